package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMTreeNode;

import java.util.Hashtable;

/**
 * Database settings for the configuration tool, kept as plain fields. getProperties and
 * setProperties exchange them through an Integer-keyed Hashtable, and the two dbConfigProps
 * methods sync them with a PMDBConfigProperties object.
 */
public class PMDatabaseProperties extends CMTopLevelComponentProperties {

	public final static String COPYRIGHT =
		"(c) Copyright Example Vendor Ltd " +
		"1996,2006";
 
	private String strDBAPwd = "";
	private String strDBAName = "";
	private String strDBAHomeDir = "";

	private String strDBType = "";
	private String strDBName = "";
	private String strDBServiceName = "";
	private String strDBUserName = "";
	private String strDBUserPwd = "";
	private String strDBUserPwdCfm = "";
	private String strDBUserHomeDir = "";

	private boolean bDBRemote = false ;
	private String strDBServerName = "";
	private String strDBServerPort = "";
	private String strDBNodeName = "";
	private String strDBLocationName = "";
	private String strDBSchemaOwner = "";
	private String strDBNamePrefix = "";
	private String strDBOraUserID = "";
	private boolean bDBCreate = true;
	
	private PMDBConfigProperties dbConfigProps = new PMDBConfigProperties();

	private String strSchemaName;
	private String ccsid;
	private boolean bDoNotCreate=false;
	private String strWASDBDriver="";


	/**
	 * Hashtable keys for getProperties and setProperties. Keys 1 to 10 are written as literals in
	 * those methods, so a new constant must not reuse any number from 1 to 22.
	 */
	private static final int PARAM_NUM_DB_USERHOMEDIR				= 11;
	/**
	 * The OS/400 keys 16, 17, 21 and 22 repeat the name, user ID and passwords that keys 4, 8, 9
	 * and 10 already carry. setProperties reads them only on OS/400.
	 */
	private static final int PARAM_NUM_DB_400NAME 					= 16;
	private static final int PARAM_NUM_DB_400USER_ID 			= 17;
	private static final int PARAM_NUM_DB_400USER_PWD 		= 21;
	private static final int PARAM_NUM_DB_400USER_PWD_CFM 	= 22;
	private static final int PARAM_NUM_DB_REMOTE				 	= 15;
	private static final int PARAM_NUM_DB_JDBCDRIVER			 	= 14;
	private static final int PARAM_NUM_DB_SERVER_NAME 	= 18;
	private static final int PARAM_NUM_DB_SERVER_PORT 	= 19;
	private static final int PARAM_NUM_DB_NODE_NAME 		= 20;
    private static final int PARAM_NUM_DB_400SCHEMA_NAME = 12;
    private static final int PARAM_NUM_DB_400CCSID = 13;

	/**
	 * Default constructor
	 */
	public PMDatabaseProperties() {
	}

	/**
	 * Constructor
	 * @param cmConn  remote connection
	 */
	public PMDatabaseProperties(CMRMIConnection cmConn) {
		super();
		cmLoader = cmConn;
	}

	/**
	 * Copy constructor
	 * @param pmDBProp  source properties
	 * @param cmConn  remote connection
	 */
	public PMDatabaseProperties(PMDatabaseProperties pmDBProp, CMRMIConnection cmConn) {
		// Runs the connection constructor first so cmLoader is set before the fields are copied.
		this(cmConn);
		strDBAPwd =	pmDBProp.getDBAPwd();
		strDBAName = pmDBProp.getDBAName();
		strDBAHomeDir =	pmDBProp.getDBAHomeDir();
		strDBType = pmDBProp.getDBType();
		strDBName =	pmDBProp.getDBName();
		strDBServiceName = pmDBProp.getDBServiceName();
		strDBUserName = pmDBProp.getDBUserName();
		strDBUserPwd = pmDBProp.getDBUserPwd();
		strDBUserPwdCfm = pmDBProp.getDBUserPwdCfm();
		strDBUserHomeDir = pmDBProp.getDBUserHomeDir();
		strWASDBDriver = pmDBProp.getWASDBDriver();
		bDBRemote =	pmDBProp.getDBRemote();
		strDBServerName = pmDBProp.getDBServerName();
		strDBServerPort = pmDBProp.getDBServerPort();
		strDBNodeName =	pmDBProp.getDBNodeName();
		strDBLocationName =	pmDBProp.getDBLocationName();
		strDBSchemaOwner = pmDBProp.getDBSchemaOwner();
		strDBNamePrefix = pmDBProp.getDBNamePrefix();
		strDBOraUserID = pmDBProp.getDBOraUserID();
		strSchemaName = pmDBProp.getDBSchemaName();
		ccsid = pmDBProp.getDBCcsid();
		bDBCreate = pmDBProp.getDBCreate();
		bDoNotCreate = pmDBProp.isDoNotCreate();
		// The source's PMDBConfigProperties object is shared, not duplicated, so later changes
		// through either object show in both.
		dbConfigProps = pmDBProp.getDbConfigProps();
	}

	/**
	 * Gets the strDBAName attribute of the PMDatabaseProperties	 
	 *
	 * @return 		String strDBAName
	 *
	 */
	public String getDBAName() {
		return strDBAName;
	}

	/**
	 * Gets the strDBAPwd attribute of the PMDatabaseProperties	 
	 *
	 * @return 		String strDBAPwd
	 *
	 */
	public String getDBAPwd() {
		return strDBAPwd;
	}

	/**
	 * Gets the strDBAHomeDir attribute of the PMDatabaseProperties	 
	 *
	 * @return 		String strDBAHomeDir
	 *
	 */
	public String getDBAHomeDir() {
		return strDBAHomeDir;
	}

	/**
	 * Gets the strDBName attribute of the PMDatabaseProperties	 
	 *
	 * @return 		String strDBName
	 *
	 */
	public String getDBName() {
		return strDBName;
	}

	/**
	 * Gets the strDBServiceName attribute of the PMDatabaseProperties	 
	 *
	 * @return 		String strDBServiceName
	 *
	 */
	public String getDBServiceName() {
		return strDBServiceName;
	}

	/**
	 * Gets the strDBNodeName attribute of the PMDatabaseProperties	 
	 *
	 * @return 		String strDBNodeName
	 *
	 */
	public String getDBNodeName() {
		return strDBNodeName;
	}

	/**
	 * Gets the strDBLocationName attribute of the PMDatabaseProperties	 
	 *
	 * @return 		String strDBLocationName
	 *
	 */
	public String getDBLocationName() {
		return strDBLocationName;
	}

	/**
	 * Gets the strDBSchemaOwner attribute of the PMDatabaseProperties	 
	 *
	 * @return 		String strDBSchemaOwner
	 *
	 */
	public String getDBSchemaOwner() {
		return strDBSchemaOwner;
	}

	/**
	 * Gets the strDBNamePrefix attribute of the PMDatabaseProperties	 
	 *
	 * @return 		String strDBNamePrefix
	 *
	 */
	public String getDBNamePrefix() {
		return strDBNamePrefix;
	}

	
	/** 
	* Gets the Oracle userid
	* 
	* @return String 
	*/ 
	public String getDBOraUserID() {
		return strDBOraUserID;
	}

	
	/** 
	* Determines if database resides locally or remotely
	* 
	* @return boolean bDBRemote  true if the database is on a remote machine
	* 				 false if the database is on the local machine.
	*/ 
	public boolean getDBRemote() {
		return bDBRemote;
	}

	/**
	 * Gets the strDBServerName attribute of the PMDatabaseProperties	 
	 *
	 * @return 		String strDBServerName
	 *
	 */
	public String getDBServerName() {
		return strDBServerName;
	}

	/**
	 * Gets the strDBServerPort attribute of the PMDatabaseProperties	 
	 *
	 * @return 		String strDBServerPort
	 *
	 */
	public String getDBServerPort() {
		return strDBServerPort;
	}

	/**
	 * Gets the strDBType attribute of the PMDatabaseProperties	 
	 *
	 * @return 		String strDBType
	 *
	 */
	public String getDBType() {
		return strDBType;
	}

	/**
	 * Gets the strDBUserName attribute of the PMDatabaseProperties	 
	 *
	 * @return 		String strDBUserName
	 *
	 */
	public String getDBUserName() {
		return strDBUserName;
	}

	/**
	 * Gets the strDBUserPwd attribute of the PMDatabaseProperties	 
	 *
	 * @return 		String strDBUserPwd
	 *
	 */
	public String getDBUserPwd() {
		return strDBUserPwd;
	}


	/**
	 * Gets the strDBUserPwdCfm attribute of the PMDatabaseProperties	 
	 *
	 * @return 		String strDBUserPwdCfm
	 *
	 */
	public String getDBUserPwdCfm() {
		return strDBUserPwdCfm;
	}

	/**
	 * Gets the strDBUserHomeDir attribute of the PMDatabaseProperties	 
	 *
	 * @return 		String strDBUserHomeDir
	 *
	 */
	public String getDBUserHomeDir() {
		return strDBUserHomeDir;
	}


	/**
	 * Gets the schema name attribute of the PMDatabaseProperties	 
	 *
	 * @return 		String strSchemaName
	 *
	 */
	
	public String getDBSchemaName() {
		return strSchemaName;
	}

	public String getDBCcsid() {
		return ccsid;
	}


	/**
	 * Gets the parameters that are set
	 * @return Hashtable object
	 */
	public Hashtable getProperties() {
		// The superclass call comes first because it prepares ht_properties, which this method
		// fills and returns.
		super.getProperties();

		ht_properties.put(new Integer(1), strDBAName);
		ht_properties.put(new Integer(2), strDBAPwd);
		ht_properties.put(new Integer(3), strDBAHomeDir);
		ht_properties.put(new Integer(4), strDBName);
		ht_properties.put(new Integer(5), strDBServiceName);
		ht_properties.put(new Integer(6), strDBType);
		ht_properties.put(new Integer(7), strDBOraUserID);
		ht_properties.put(new Integer(8), strDBUserName);
		ht_properties.put(new Integer(9), strDBUserPwd);
		// Key 10 (password confirmation) is left out on OS/400. There the confirmation travels
		// only under key 22.
		if (!CMUtil.isOS400()) {
			ht_properties.put( new Integer(10), strDBUserPwdCfm);
		}
		ht_properties.put(new Integer(PARAM_NUM_DB_USERHOMEDIR), strDBUserHomeDir);

		ht_properties.put(new Integer(PARAM_NUM_DB_400SCHEMA_NAME), strSchemaName); 

		
		// The name, user ID and password go in a second time under the OS/400 keys. This lets
		// setProperties find them whichever branch it takes.
		ht_properties.put(new Integer(PARAM_NUM_DB_400NAME), strDBName);
		ht_properties.put(new Integer(PARAM_NUM_DB_400USER_ID), strDBUserName);
		ht_properties.put(new Integer(PARAM_NUM_DB_400USER_PWD), strDBUserPwd);
		
		
		ht_properties.put(new Integer(PARAM_NUM_DB_400USER_PWD_CFM), strDBUserPwdCfm);
		
		// The remote flag is stored as a Boolean, not a String. setProperties casts it back to
		// Boolean.
		ht_properties.put( new Integer(PARAM_NUM_DB_REMOTE), new Boolean (bDBRemote) );
				ht_properties.put(new Integer(PARAM_NUM_DB_JDBCDRIVER), strWASDBDriver );
		
		ht_properties.put(new Integer(PARAM_NUM_DB_SERVER_NAME), strDBServerName);
		ht_properties.put(new Integer(PARAM_NUM_DB_SERVER_PORT), strDBServerPort);
		ht_properties.put(new Integer(PARAM_NUM_DB_NODE_NAME), strDBNodeName);

		ht_properties.put(new Integer(PARAM_NUM_DB_400CCSID), ccsid);
		
		return ht_properties;

	}


	/**
	 * Sets the strDBAName attribute of the PMDatabaseProperties object	 
	 *
	 * @param DBAName 		The new strDBAName value
	 *
	 */
	public void setDBAName(String DBAName) {
		strDBAName = DBAName;
	}

	/**
	 * Sets the strDBAPwd attribute of the PMDatabaseProperties object
	 *
	 * @param psswd 		The new strDBAPwd value
	 *
	 */
	public void setDBAPwd(String psswd) {
		strDBAPwd = psswd;
	}

	/**
	 * Sets the strDBAHomeDir attribute of the PMDatabaseProperties object	 
	 *
	 * @param dir 		The new strDBAHomeDir value
	 *
	 */
	public void setDBAHomeDir(String dir) {
		strDBAHomeDir = dir;
	}

	/**
	 * Sets the strDBName attribute of the PMDatabaseProperties object	 
	 *
	 * @param name 		The new strDBName value
	 *
	 */
	public void setDBName(String name) {
		strDBName = name;
	}

	/**
	 * Sets the strDBServiceName attribute of the PMDatabaseProperties object	 
	 *
	 * @param name 		The new strDBServiceName value
	 *
	 */
	public void setDBServiceName(String name) {
		strDBServiceName = name;
	}

	/**
	 * Sets the strDBNodeName attribute of the PMDatabaseProperties object	 
	 *
	 * @param name 		The new strDBNodeName value
	 *
	 */
	public void setDBNodeName(String name) {
		strDBNodeName = name;
	}

	/**
	 * Sets the strDBLocationName attribute of the PMDatabaseProperties object	 
	 *
	 * @param name 		The new strDBLocationName value
	 *
	 */
	public void setDBLocationName(String name) {
		strDBLocationName = name;
	}

	/**
	 * Sets the strDBSchemaOwner attribute of the PMDatabaseProperties object	 
	 *
	 * @param schema 		The new strDBSchemaOwner value
	 *
	 */
	public void setDBSchemaOwner(String schema) {
		strDBSchemaOwner = schema;
	}

	/**
	 * Sets the strDBNamePrefix attribute of the PMDatabaseProperties object	 
	 *
	 * @param prefix 		The new strDBNamePrefix value
	 *
	 */
	public void setDBNamePrefix(String prefix) {
		strDBNamePrefix = prefix;
	}

	
	/** 
	* Sets the Oracle user id
	*
	* @param oraUserID Oracle userid 
	*/ 
	public void setDBOraUserID(String oraUserID) {
		strDBOraUserID = oraUserID;
	}

	/** 
	* Sets whether the database resides on a remote machine
	*
	* @param bool  true if the database is remote, false if it is local
	*/ 
	public void setDBRemote(boolean bool) {
		bDBRemote = bool;
	}

	/**
	 * Sets the strDBServerName attribute of the PMDatabaseProperties object	 
	 *
	 * @param name 		The new String value
	 *
	 */
	public void setDBServerName(String name) {
		strDBServerName = name;
	}

	/**
	 * Sets the strDBServerPort attribute of the PMDatabaseProperties object	 
	 *
	 * @param port 		The new String value
	 *
	 */
	public void setDBServerPort(String port) {
		strDBServerPort = port;
	}


	/**
	 * Sets the strDBType attribute of the PMDatabaseProperties object	 
	 *
	 * @param DBType 		The new String value
	 *
	 */
	public void setDBType(String DBType) {
		strDBType = DBType;
	}

	
	/** 
	* Sets the strDBUserName attribute of the PMDatabaseProperties object	 
	*
	* @param UserName 		The new String value
	*/ 
	public void setDBUserName(String UserName) {
		strDBUserName = UserName;
	}


	
	/** 
	* Sets the strDBUserPwd attribute of the PMDatabaseProperties object	 
	*
	* @param UserPwd 		The new String value
	*/ 
	public void setDBUserPwd(String UserPwd) {
		strDBUserPwd = UserPwd; 	
	}

	/** 
	* Sets the strDBUserPwdCfm attribute of the PMDatabaseProperties object	 
	*
	* @param UserPwdCfm 		The new String value
	*/ 
	public void setDBUserPwdCfm(String UserPwdCfm) {
		strDBUserPwdCfm = UserPwdCfm;
	}



	
	/** 
	* Sets the strDBUserHomeDir attribute of the PMDatabaseProperties object	 
	*
	* @param dir 		The new String value
	*/ 
	public void setDBUserHomeDir(String dir) {
		strDBUserHomeDir = dir; 	
	}
	
    public String getWASDBDriver() {
    	return strWASDBDriver;
    }
    
	/** 
	* Sets the database schema name property  
	*
	* @param  schemaName 
	*/ 
    public void setDBSchemaName(String schemaName) {
    	strSchemaName=schemaName;
    }
    
	/** 
	* Sets the database CCSID property  
	*
	* @param  strCCSID 
	*/ 
    public void setDBCcsid(String strCCSID) {
    	ccsid =strCCSID;
    }
    
	/** 
	* Sets the WAS database driver property  
	*
	* @param  wasdriver 
	*/ 
    public void setWASDBDriver(String wasdriver) {
    	strWASDBDriver = wasdriver;
    }

	/** 
	* Sets the database Attributes
	*/ 
	public void setParameters() {

		// A fixed literal is stored here rather than an empty string.
		strDBAPwd = "setParameters";
		
		// On Unix the DBA name comes from the native user name only when running as root, and from
		// the current user otherwise. Other platforms always use the native user name.
		if(CMUtil.isOSUnix()) {
			if (CMUtil.isUserRoot()) strDBAName = JNIAccess.GetUserName();
			else strDBAName = CMUtil.getCurrentUser();
		}
		else strDBAName = JNIAccess.GetUserName(); 
		strDBServiceName = "";

		// strDBAName must already be set at this point, because the DB2-user check below tests it.
		if(CMUtil.isOSUnix()) {//default db type on Unix depends on whether the user is a DB2 user
			boolean bDB2 = JNIAccess.ICIsDB2User(strDBAName);
			if (!bDB2) {
				// A non-DB2 user still defaults to DB2 when running as root. Only a non-root,
				// non-DB2 Unix user gets Oracle.
				if(CMUtil.isUserRoot()) strDBType = "DB2";
				else strDBType = "Oracle";
			} else strDBType = "DB2";
		} else {
			strDBType = "DB2";
		}

		if (CMUtil.isOSUnix()) {
			if (CMUtil.isUserRoot()) strDBUserName = JNIAccess.GetUserName();		
			else strDBUserName = CMUtil.getCurrentUser();
		} else {
			strDBUserName = JNIAccess.GetUserName();
		}
		strDBUserPwd = ""; 
		bDBRemote = false ;
		strDBServerName = "";
		strDBServerPort = "";
		// This copies whatever strDBName holds at this moment, because this method does not assign
		// strDBName itself.
		strDBNodeName = strDBName;
		strDBLocationName = "";
		strDBSchemaOwner = "";	
		strDBNamePrefix = "";	
		strDBOraUserID = "";

		// strDBType must be decided before this block. The Oracle user ID is taken from
		// strDBUserName before the DBA and user names are cleared, so these lines must stay in
		// this order. For example, root on Unix with Oracle: strDBOraUserID becomes the native
		// user name and both names become "".
		if (strDBType.equals("Oracle")) {
			if (CMUtil.isUserRoot()) strDBOraUserID = strDBUserName;
			else strDBOraUserID = "";  
			strDBAName = "";
			strDBUserName = "";
		}
		strDBAHomeDir = "";
		strDBUserHomeDir = "";

		// This value and the one below are fixed defaults and are replaced whenever a properties
		// table is loaded.
		strSchemaName ="*PYMS"; // DB2 default schema
		ccsid ="*JOB"; // DB2 default ccsid 
		
		strWASDBDriver = "com.ibm.db2.jdbc.app.DB2StdConnectionPoolDataSource";

	}


	/** 
	* Sets the database attributes given values in a hashtable
	* @param propertiesTable hashtable containing the property values
	*/ 
	public void setParameters( Hashtable propertiesTable ) {

		// Any key missing from the table leaves its field null. Only WASDBDriver is turned back
		// into "".
		strDBAPwd = (String) propertiesTable.get("DBAPwd");
		strDBAName = (String) propertiesTable.get("DBAName");
		strDBAHomeDir =	(String)  propertiesTable.get("DBAHomeDir");
		strDBName = (String) propertiesTable.get("DBName");
		strDBServiceName = (String) propertiesTable.get("ServiceName");
		strDBType =	(String)  propertiesTable.get("DBMSName");
		strDBUserName = (String)  propertiesTable.get("DBUserID");
		strDBUserHomeDir =	(String)  propertiesTable.get("DBUserHomeDir");
		strDBUserPwd = (String)  propertiesTable.get("DBUserPwd");
		strDBUserPwdCfm = (String)	propertiesTable.get("DBUserPwdCfm");
		strDBServerName	= (String)  propertiesTable.get("DBHost");
		strDBServerPort	= (String)  propertiesTable.get("DBServerPort");
		strDBNodeName =	(String)  propertiesTable.get("DBNode");
		strDBLocationName =	(String)  propertiesTable.get("DBLocation");
		strDBSchemaOwner = (String)  propertiesTable.get("DBSchema");
		strDBNamePrefix = (String)  propertiesTable.get("DBNamePrefix");
		strDBOraUserID = (String)  propertiesTable.get("OraUserID");


		// "RemoteDB" must be present, or equals is called on null and throws NullPointerException.
		// Only the exact lowercase "true" sets the flag, so "TRUE" or "yes" count as false.
		if ( ( (String) propertiesTable.get("RemoteDB") ).equals("true") ) {
			bDBRemote = true ;
		} else {	
			bDBRemote = false;
		}


		strSchemaName =	(String)  propertiesTable.get("SchemaName");
		ccsid =	(String)  propertiesTable.get("ccsid");
		
		strWASDBDriver = (String) propertiesTable.get("WASDBDriver");
		// The driver defaults to "" rather than null, so callers of getWASDBDriver never get null
		// after this method.
		if (strWASDBDriver == null) {
			strWASDBDriver = "";
		}
		

	}


	/** 
	* Sets the properties object attributes given a Hashtable with the	appropriate values
	* @param attributes hashtable containing the property values
	*/ 
	public void setProperties(Hashtable attributes) {
		// The superclass reads its own keys from the same table first.
		super.setProperties(attributes);

		// Each key is cast to String, so a value of another type raises ClassCastException. A key
		// that is absent leaves the field null.
		strDBAName = (String) attributes.get(new Integer(1));
		strDBAPwd = (String) attributes.get(new Integer(2));
		strDBAHomeDir = (String) attributes.get(new Integer(3));
		strDBName = (String) attributes.get(new Integer(4));
		strDBServiceName = (String) attributes.get(new Integer(5));
		strDBType = (String) attributes.get(new Integer(6));
		strDBOraUserID = (String) attributes.get(new Integer(7));
		strDBUserName = (String) attributes.get(new Integer(8));
		strDBUserPwd = (String) attributes.get(new Integer(9));
		strDBUserPwdCfm = (String) attributes.get(new Integer(10));
		strDBUserHomeDir = (String) attributes.get(new Integer(PARAM_NUM_DB_USERHOMEDIR));

		// On OS/400 the name, user ID and passwords are read again from keys 16, 17, 21 and 22,
		// overriding the values just read from 4, 8, 9 and 10. The JDBC driver (key 14) is read
		// only on this branch.
		if (CMUtil.isOS400()) {
			strDBName = (String) attributes.get(new Integer(PARAM_NUM_DB_400NAME));
			strDBUserName = (String) attributes.get(new Integer(PARAM_NUM_DB_400USER_ID));
			strDBUserPwd = (String) attributes.get(new Integer(PARAM_NUM_DB_400USER_PWD));
			strDBUserPwdCfm = (String) attributes.get(new Integer(PARAM_NUM_DB_400USER_PWD_CFM));
			strWASDBDriver  = (String) attributes.get(new Integer(PARAM_NUM_DB_JDBCDRIVER));
			
		}
		// Key 15 must be present and hold a Boolean. If it is absent, unboxing null throws
		// NullPointerException.
		bDBRemote = ( (Boolean) attributes.get(new Integer(PARAM_NUM_DB_REMOTE))).booleanValue();
		strDBServerName = (String) attributes.get(new Integer(PARAM_NUM_DB_SERVER_NAME));
		strDBServerPort = (String) attributes.get(new Integer(PARAM_NUM_DB_SERVER_PORT));
		strDBNodeName = (String) attributes.get(new Integer(PARAM_NUM_DB_NODE_NAME));

		strSchemaName = (String) attributes.get(new Integer(PARAM_NUM_DB_400SCHEMA_NAME));
		ccsid = (String) attributes.get(new Integer(PARAM_NUM_DB_400CCSID));
		 
	}

	
	
	
	/** 
	* Gets the database configuration properties object
	* @return dbConfigProps A PMDBConfigProperties object 
	*/ 
	public PMDBConfigProperties getDbConfigProps() {
		return dbConfigProps;
	}
	
	/** 
	* Sets the db configuration properties object
	* @param dbConfigProps A PMDBConfigProperties object 
	*/ 
	public void setDbConfigProps(PMDBConfigProperties dbConfigProps) {
		// update local db properties with those from the given configuration properties
		setDBName( dbConfigProps.getDBName() );
		// The values flow from the given configuration object into this object's fields. The other
		// setDbConfigProps overload copies in the opposite direction.
		setDBAName(dbConfigProps.getDBAName() );
		setDBAPwd(dbConfigProps.getDBAPwd() );
		setDBCreate(dbConfigProps.getDBCreate() );
		setDBRemote(dbConfigProps.getDBRemote() );
		setDBServerName(dbConfigProps.getDBServerName() );
		setDBServerPort(dbConfigProps.getDBServerPort() );
		setDBNodeName(dbConfigProps.getDBNodeName() );
		setDBLocationName(dbConfigProps.getDBLocationName() );
		setDBSchemaOwner(dbConfigProps.getDBSchemaOwner() );
		setDBNamePrefix(dbConfigProps.getDBNamePrefix() );
		setDBServiceName(dbConfigProps.getDBServiceName() );
		setDBType(dbConfigProps.getDBType() );		
		// A null DBA home directory is stored as "". All the other values are copied as they are,
		// including null.
		if( dbConfigProps.getDBAHomeDir() != null ) 
			setDBAHomeDir(dbConfigProps.getDBAHomeDir() );
		else 
			setDBAHomeDir("");
		
		// The reference is stored only after its values are copied, so this object and the caller
		// share one PMDBConfigProperties from now on.
		this.dbConfigProps = dbConfigProps;
	}

	/**
	 * Pushes this object's current fields into the PMDBConfigProperties it holds. The DBNode
	 * argument is not read.
	 */
	public void setDbConfigProps(CMTreeNode DBNode ) {

		// update the configuration properties with the local db properties
		dbConfigProps.setDBName( getDBName() );
		dbConfigProps.setDBAName(getDBAName() );
		dbConfigProps.setDBAPwd(getDBAPwd() );
		// Unlike the other overload, this copies the home directory without turning null into "".
		dbConfigProps.setDBAHomeDir(getDBAHomeDir() );
		dbConfigProps.setDBCreate( getDBCreate() );
		dbConfigProps.setDBRemote(getDBRemote() );
		dbConfigProps.setDBServerName(getDBServerName() );
		dbConfigProps.setDBServerPort( getDBServerPort() );
		dbConfigProps.setDBNodeName( getDBNodeName() );
		dbConfigProps.setDBLocationName(getDBLocationName() );
		dbConfigProps.setDBSchemaOwner( getDBSchemaOwner() );
		dbConfigProps.setDBNamePrefix( getDBNamePrefix() );
		dbConfigProps.setDBServiceName(getDBServiceName() );
		dbConfigProps.setDBType(getDBType() );
	}
	
	/**
	 * Gets the database create option
	 * @return boolean bDBCreate
	 */
	public boolean  getDBCreate(){
		return bDBCreate;
	}
	/**
	 * Sets db create option
	 * @param bDBCreate
	 */
	public void setDBCreate(boolean bDBCreate) {
		// bDBCreate and bDoNotCreate are separate flags. Setting one does not change the other,
		// and neither is written by getProperties.
		this.bDBCreate = bDBCreate;
	}
	
	/**
	 * Gets whether the database should not be created
	 * @return boolean bDoNotCreate
	 */
	public boolean isDoNotCreate() {
		return bDoNotCreate;
	}
	
	/**
	 * Sets whether or not to create database
	 * @param bDoNotCreate
	 */
	public void setDoNotCreate(boolean bDoNotCreate ) {
		this.bDoNotCreate = bDoNotCreate;
	}
}
