package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

import java.util.Hashtable;

/**
 * Holds database configuration values with defaults. They can be moved through a Hashtable keyed
 * by the Integer constants (getProperties/setProperties) or loaded from a Hashtable of strings
 * keyed by parameter name (setParameters).
 */
public class PMDBConfigProperties extends CMTopLevelComponentProperties {
	
	public static final String COPYRIGHT = "(c) Copyright Sample Software Ltd 1996,2006";
	 
	/** if true this configuration is creating a new database */
	private boolean bDBCreate = true;	
	/** System administrator password. */
	private String strDBAPwd = "";
	/** System administrator password confirmation. */
	private String strDBAPwdCfm = "";	
	/** System administrator name.*/
	private String strDBAName = "";	
	/** DBMS home directory.*/
	private String strDBAHomeDir = "";	
	/** Database manager name: DB2, Oracle */
	private String strDBType = "";
	/** database name: name of the database */
	private String strDBName = "";
	/** database service name */
	private String strDBServiceName = "";
	/* flag determining if the database is local or remote */
	private boolean bDBRemote = false;
	/* name of remote host */
	private String strDBServerName = "";
	/* name of remote host port number */
	private String strDBServerPort = "";
	/** node name */
	private String strDBNodeName = "";
	/** location name */
	private String strDBLocationName = "";
	/** schema owner */
	private String strDBSchemaOwner = "";
	/** name prefix */
	private String strDBNamePrefix = "";
    /** oracle user id **/
    private String strDBOraUserID = "";
    /** oracle datafile path **/
    private String strOraDatafilePath = "";
    /** oracle tablespace **/
    private String strOraTablespaceName = "WPMTBLSPC";
    /** oracle temp tablespace **/
    private String strOraTmpTablespaceName = "temp";
    /** flag determining if the advanced options should be used **/
    private boolean bAdvancedOptions = false;
    /** default oracle tablespace size **/
    private String strOraTablespaceSize = "100";
    /** default DB2 tuning parameters application heap **/
    private String strDB2ApplicationHeap = "16384";
    /** default DB2 tuning parameters SQL statement heap **/
    private String strDB2SQLStatementHeap = "60000";
    /** default DB2 tuning parameters application control heap **/
    private String strDB2ControlHeap = "8192";
    /** default DB2 tuning parameters application lock list storage **/
    private String strDB2LockListStorage = "400";
    
	// key values for hashtable ht_properties
		private static final int PARAM_NUM_SERVER_PORT			= 13;
		private static final int PARAM_NUM_SERVER_NODE			= 14;
		private static final int PARAM_NUM_ORACLE_DATAFILE		= 15;
		private static final int PARAM_NUM_ORACLE_TABLESPACE		= 16;
		private static final int PARAM_NUM_ORACLE_TMP_TABLESPACE	= 17;
		private static final int PARAM_NUM_ADVANCED_OPTIONS		= 18;
		private static final int PARAM_NUM_ORACLE_TABLESPACE_SIZE 	= 19;
		private static final int PARAM_NUM_DB2_APPHEAP			= 20;
		private static final int PARAM_NUM_DB2_SQLHEAP			= 21;
		private static final int PARAM_NUM_DB2_CONTROLHEAP		= 22;
		private static final int PARAM_NUM_DB2_LOCKLIST			= 23;
		private static final int PARAM_NUM_DB2_390_LOCATION_NAME	= 24;
		private static final int PARAM_NUM_DB2_390_SCHEMA_OWNER	= 25;
		private static final int PARAM_NUM_DB2_390_NAME_PREFIX	= 26;
	// ---------------------------
	
	/**
	 * PMDBConfigProperties constructor.
	 */
	public PMDBConfigProperties() {
		super();
	}
	
	/**
	 * PMDBConfigProperties constructor.
	 *
	 * @param loader CMRMIConnection data communication object
	 */
	public PMDBConfigProperties(CMRMIConnection loader) {
		super();
		// cmLoader is inherited from the parent class. It is only assigned here and is not used by
		// the code in this class.
		cmLoader = loader;
	}
	
	/**
	 * PMDBConfigProperties constructor.
	 *
	 * @param srcProps PMDBConfigProperties
	 * @param loader CMRMIConnection data communication object
	 */
	public PMDBConfigProperties(PMDBConfigProperties srcProps, CMRMIConnection loader) {
		// Copies every field from srcProps except the password confirmation, which is left as the
		// empty string.
		this(loader);
		bDBCreate = srcProps.getDBCreate();
		// Strings are immutable, so sharing the references with srcProps is enough for an
		// independent copy.
		strDBAPwd = srcProps.getDBAPwd();
		strDBAName = srcProps.getDBAName();
		strDBAHomeDir = srcProps.getDBAHomeDir();
		strDBType  = srcProps.getDBType();
		strDBName  = srcProps.getDBName();
		strDBServiceName  = srcProps.getDBServiceName();
		bDBRemote = srcProps.getDBRemote();
		strDBServerName  = srcProps.getDBServerName();
		strDBServerPort  = srcProps.getDBServerPort();
		strDBNodeName = srcProps.getDBNodeName();
		strDBLocationName = srcProps.getDBLocationName();
		strDBSchemaOwner = srcProps.getDBSchemaOwner();
		strDBNamePrefix = srcProps.getDBNamePrefix();
		strDBOraUserID = srcProps.getDBOraUserID();
		strOraDatafilePath = srcProps.getStrOraDatafilePath();
		strOraTablespaceName = srcProps.getStrOraTablespaceName();
		strOraTmpTablespaceName = srcProps.getStrOraTmpTablespaceName();
		bAdvancedOptions = srcProps.getAdvancedOptions();
		strOraTablespaceSize = srcProps.getStrOraTablespaceSize();
		strDB2ApplicationHeap = srcProps.getStrDB2ApplicationHeap();
		strDB2SQLStatementHeap = srcProps.getStrDB2SQLStatementHeap();
		strDB2ControlHeap = srcProps.getStrDB2ControlHeap();
		strDB2LockListStorage = srcProps.getStrDB2LockListStorage();
	}
	
	/**
	 * Get the System Administrator name.
	 *
	 * @return strDBAName
	 */
	public String getDBAName() {
		return strDBAName;
	}
	
	/**
	 * Get the System Administrator password.
	 *
	 * @return strDBAPwd
	 */
	public String getDBAPwd() {
		return strDBAPwd;
	}
	
	/**
	 * Get the System Administrator password confirmation.
	 *
	 * @return strDBAPwdCfm
	 */
	public String getDBAPwdCfm() {
		return strDBAPwdCfm;
	}
	
	/**
	 * Get the System Administrator home directory.
	 *
	 * @return strDBAHomeDir
	 */
	public String getDBAHomeDir() {
		return strDBAHomeDir;
	}
	
	/**
	 * Get the database name.
	 *
	 * @return strDBName
	 */
	public String getDBName() {
		return strDBName;
	}
	
	/**
	 * Get the database service name.
	 *
	 * @return strDBServiceName
	 */
	public String getDBServiceName() {
		return strDBServiceName;
	}
	
	/**
	 * Get the database node name.
	 *
	 * @return strDBNodeName
	 */
	public String getDBNodeName() {
		return strDBNodeName;
	}
	
	/**
	 * Get the database location name.
	 *
	 * @return strDBLocationName
	 */
	public String getDBLocationName() {
		return strDBLocationName;
	}
	
	/**
	 * Get the database schema owner.
	 *
	 * @return strDBSchemaOwner
	 */
	public String getDBSchemaOwner() {
		return strDBSchemaOwner;
	}
	
	/**
	 * Get the database table prefix name.
	 *
	 * @return strDBNamePrefix
	 */
	public String getDBNamePrefix() {
		return strDBNamePrefix;
	}
	
	/**
	 * Get the database Oracle user ID.
	 *
	 * @return strDBOraUserID
	 */
	public String getDBOraUserID() {
		return strDBOraUserID;
	}
	
	/**
	 * Get flag determining if the database is local or remote.
	 *
	 * @return bDBRemote
	 */
	public boolean getDBRemote() {
		return bDBRemote;
	}
	
	/**
	 * Get the database server name.
	 *
	 * @return strDBServerName
	 */
	public String getDBServerName() {
		return strDBServerName;
	}
	
	/**
	 * Get the database server port.
	 *
	 * @return strDBServerPort
	 */
	public String getDBServerPort() {
		return strDBServerPort;
	}
	
	/**
	 * Get the database type.
	 *
	 * @return strDBType
	 */
	public String getDBType() {
		return strDBType;
	}
	
	/**
	 * Return a hashtable object that contains all properties of this object.
	 *
	 * @return ht_properties hashtable PMDBConfigProperties
	 */
	public Hashtable getProperties() {
		
		// The parent fills ht_properties first, and the puts below then add this class's keys 1 to
		// 26. If the parent used any of the same numbers, these puts would overwrite them.
		super.getProperties();
		
		// Keys 1 and 2 always carry opposite values taken from the single bDBCreate flag.
		// setProperties reads back key 1 only, so key 2 is never used as input.
		ht_properties.put(new Integer(1),
					new Boolean(bDBCreate));
        ht_properties.put(new Integer(2),
	   				new Boolean(!bDBCreate));
        ht_properties.put(new Integer(3),
					strDBAName);
		ht_properties.put(new Integer(4), 
					strDBAPwd);
		// Any null field makes Hashtable.put throw NullPointerException, so every String field
		// must be non-null at this point. The empty-string defaults ensure this on a new object.
		ht_properties.put(new Integer(5), 
					strDBAPwdCfm);
		ht_properties.put(new Integer(6),
					strDBAHomeDir);
		ht_properties.put(new Integer(7),
					strDBName);
		ht_properties.put(new Integer(8),
					strDBServiceName);
		ht_properties.put(new Integer(9),
					strDBType);
		ht_properties.put(new Integer(10),
					strDBOraUserID);
					
		ht_properties.put(new Integer(11),
					new Boolean(bDBRemote));
		ht_properties.put(new Integer(12),
					strDBServerName);
		ht_properties.put(new Integer(PARAM_NUM_SERVER_PORT),
					strDBServerPort);
		ht_properties.put(new Integer(PARAM_NUM_SERVER_NODE),
					strDBNodeName);

		// add oracle and db2 advanced options
		ht_properties.put(new Integer(PARAM_NUM_ORACLE_DATAFILE),
					strOraDatafilePath);
		ht_properties.put(new Integer(PARAM_NUM_ORACLE_TABLESPACE),
					strOraTablespaceName);
		ht_properties.put(new Integer(PARAM_NUM_ORACLE_TMP_TABLESPACE),
					strOraTmpTablespaceName);
		ht_properties.put(new Integer(PARAM_NUM_ADVANCED_OPTIONS),
					new Boolean(bAdvancedOptions));
		ht_properties.put(new Integer(PARAM_NUM_ORACLE_TABLESPACE_SIZE),
					strOraTablespaceSize);
		ht_properties.put(new Integer(PARAM_NUM_DB2_APPHEAP),
					strDB2ApplicationHeap);
		ht_properties.put(new Integer(PARAM_NUM_DB2_SQLHEAP),
					strDB2SQLStatementHeap);
		ht_properties.put(new Integer(PARAM_NUM_DB2_CONTROLHEAP),
					strDB2ControlHeap);
		ht_properties.put(new Integer(PARAM_NUM_DB2_LOCKLIST),
					strDB2LockListStorage);
		ht_properties.put(new Integer(PARAM_NUM_DB2_390_LOCATION_NAME),
					strDBLocationName);
		ht_properties.put(new Integer(PARAM_NUM_DB2_390_SCHEMA_OWNER),
					strDBSchemaOwner);
		ht_properties.put(new Integer(PARAM_NUM_DB2_390_NAME_PREFIX),
					strDBNamePrefix);

		return ht_properties;
	}

	/**
	 * Set the System Administrator name.
	 *
	 * @param DBAName java.lang.String
	 */
	public void setDBAName(String DBAName) {
		strDBAName = DBAName;
	}
	
	/**
	 * Set the System Administrator password.
	 *
	 * @param psswd java.lang.String
	 */
	public void setDBAPwd(String psswd) {
		strDBAPwd = psswd;
	}
	
	/**
	 * Set the System Administrator password confirmation.
	 *
	 * @param psswd java.lang.String
	 */
	public void setDBAPwdCfm(String psswd) {
		strDBAPwdCfm = psswd;
	}
	
	/**
	 * Set the System Administrator home directory.
	 *
	 * @param dir java.lang.String
	 */
	public void setDBAHomeDir(String dir) {
		strDBAHomeDir = dir;
	}
	
	/**
	 * Set the database name.
	 *
	 * @param name java.lang.String
	 */
	public void setDBName(String name) {
		strDBName = name;
	}
	
	/**
	 * Set the database service name.
	 *
	 * @param name java.lang.String
	 */
	public void setDBServiceName(String name) {
		strDBServiceName = name;
	}
	
	/**
	 * Set the nodename where the database resides.
	 *
	 * @param name java.lang.String
	 */
	public void setDBNodeName(String name) {
		strDBNodeName = name;
	}
	
	/**
	 * Set the database location.
	 *
	 * @param name java.lang.String
	 */
	public void setDBLocationName(String name) {
		strDBLocationName = name;
	}
	
	/**
	 * Set the database schema owner.
	 *
	 * @param schema java.lang.String
	 */
	public void setDBSchemaOwner(String schema) {
		strDBSchemaOwner = schema;
	}
	
	/**
	 * Set the database table prefix.
	 *
	 * @param prefix java.lang.String
	 */
	public void setDBNamePrefix(String prefix) {
		strDBNamePrefix = prefix;
	}
	
	/**
	 * Set the database oracle user ID.
	 *
	 * @param oraUserID java.lang.String
	 */
	public void setDBOraUserID(String oraUserID) {
		strDBOraUserID = oraUserID;
	}
	
	/**
	 * Set the flag that determines if this is a remote database.
	 *
	 * @param bool boolean
	 */
	public void setDBRemote(boolean bool) {
		bDBRemote = bool;
	}
	
	/**
	 * Set the database server name.
	 *
	 * @param name java.lang.String
	 */
	public void setDBServerName(String name) {
		strDBServerName = name;
	}
	
	/**
	 * Set the server port number.
	 *
	 * @param port java.lang.String
	 */
	public void setDBServerPort(String port) {
		strDBServerPort = port;
	}
	
	/**
	 * Set the database type.
	 *
	 * @param DBType java.lang.String
	 */
	public void setDBType(String DBType) {
		strDBType = DBType;
	}
	
	/**
	 * Does nothing.
	 */
	  public void setParameters() {
	  
  }

	/**
	 * Set the properties from a table of string values keyed by parameter name.
	 *
	 * @param propertiesTable java.util.Hashtable
	 */
	  public void setParameters(Hashtable propertiesTable) {
		// Throws NullPointerException if "CreateDB" is absent, because equals is called on the
		// looked-up value. Any string other than exactly "true", including "True", yields false.
		if (((String)propertiesTable.get("CreateDB")).equals("true"))
			bDBCreate = true;
		else
			bDBCreate = false;

		// Absent keys are stored as null, replacing the empty-string defaults. Later calls such as
		// getProperties would then put null into a Hashtable and throw NullPointerException.
		strDBAPwd			=	(String)propertiesTable.get("DBAPwd");
		strDBAName			=	(String)propertiesTable.get("DBAName");
		strDBAHomeDir		=	(String)propertiesTable.get("DBAHomeDir");
		strDBName			=	(String)propertiesTable.get("name");
		strDBServiceName	=	(String)propertiesTable.get("ServiceName");
		strDBType			=	(String)propertiesTable.get("DBMSName");
		strDBServerName		=	(String)propertiesTable.get("DBHost");
		strDBServerPort		=	(String)propertiesTable.get("DBServerPort");
		strDBNodeName		=	(String)propertiesTable.get("DBNode");
		strDBLocationName	=	(String)propertiesTable.get("DBLocation");
		strDBSchemaOwner	=	(String)propertiesTable.get("DBSchema");
		strDBNamePrefix		=	(String)propertiesTable.get("DBNamePrefix");
		strDBOraUserID		=	(String)propertiesTable.get("OraUserID");
		
		// Like CreateDB, a missing "RemoteDB" entry throws NullPointerException, and only the
		// exact text "true" sets the flag.
		if (((String)propertiesTable.get("RemoteDB")).equals("true"))
			bDBRemote = true;
		else
			bDBRemote = false;

		// This flag must be read before the Oracle/DB2 branch below, since that branch decides
		// from it whether the size and heap values are taken from the table or keep their current
		// values.
		if (((String)propertiesTable.get("AdvOptions")).equals("true"))
			bAdvancedOptions = true;
		else
			bAdvancedOptions = false;

		// properties for oracle/db2
		if (strDBType.equals("Oracle")) {
			strOraDatafilePath		= (String)propertiesTable.get("OraDataFilePath");
			strOraTablespaceName	= (String)propertiesTable.get("OraTblSpaceName");
			strOraTmpTablespaceName = (String)propertiesTable.get("OraTmpTblSpaceName");

			// Without advanced options the tablespace size keeps its current value, "100" on a new
			// object, instead of being read from the table.
			if (bAdvancedOptions)
				strOraTablespaceSize = (String)propertiesTable.get("OraTblSpaceSize");
		} else {
			// Without advanced options the four DB2 tuning values keep their current values, for
			// example 16384 for the application heap on a new object.
			if (bAdvancedOptions) {
				strDB2ApplicationHeap	= (String)propertiesTable.get("DB2AppHeap");
				strDB2SQLStatementHeap	= (String)propertiesTable.get("DB2StmtHeap");
				strDB2ControlHeap		= (String)propertiesTable.get("DB2CtrlHeap");
				strDB2LockListStorage	= (String)propertiesTable.get("DB2LckLstStorage");
			}
		}
	}
	
	/**
	 * Set the properties from a hashtable keyed by parameter number.
	 *  
	 *@param attributes java.util.Hashtable
	 */
	public void setProperties(Hashtable attributes) {

		// The parent reads its own keys from the same table first, so its key numbers must not
		// overlap with this class's keys 1 to 26.
		super.setProperties(attributes);

		// Every key from 1 to 26 except 2 must be present. A missing Boolean key throws
		// NullPointerException on booleanValue(), and a value of the wrong type throws
		// ClassCastException. This is the inverse of getProperties, so both methods must keep the
		// same numbering.
		bDBCreate = ((Boolean)attributes.get(new Integer(1))).booleanValue();
		strDBAName = (String)attributes.get(new Integer(3));
		strDBAPwd = (String)attributes.get(new Integer(4)); 
		strDBAPwdCfm = (String)attributes.get(new Integer(5));
		strDBAHomeDir = (String)attributes.get(new Integer(6));
		strDBName = (String)attributes.get(new Integer(7));
		strDBServiceName = (String)attributes.get(new Integer(8));
		strDBType = (String)attributes.get(new Integer(9));
		strDBOraUserID = (String)attributes.get(new Integer(10));
		
		bDBRemote = ((Boolean)attributes.get(new Integer(11))).booleanValue();
		strDBServerName = (String)attributes.get(new Integer(12));
		strDBServerPort = (String)attributes.get(new Integer(PARAM_NUM_SERVER_PORT));
		strDBNodeName = (String)attributes.get(new Integer(PARAM_NUM_SERVER_NODE));
		strOraDatafilePath = (String) attributes.get(new Integer(PARAM_NUM_ORACLE_DATAFILE));	
		strOraTablespaceName = (String) attributes.get(new Integer(PARAM_NUM_ORACLE_TABLESPACE));	
		strOraTmpTablespaceName = (String) attributes.get(new Integer(PARAM_NUM_ORACLE_TMP_TABLESPACE));	
		bAdvancedOptions =  ((Boolean) attributes.get(new Integer(PARAM_NUM_ADVANCED_OPTIONS))).booleanValue();	
		strOraTablespaceSize = (String) attributes.get(new Integer(PARAM_NUM_ORACLE_TABLESPACE_SIZE));	
		strDB2ApplicationHeap = (String) attributes.get(new Integer(PARAM_NUM_DB2_APPHEAP));	
		strDB2SQLStatementHeap = (String) attributes.get(new Integer(PARAM_NUM_DB2_SQLHEAP));	
		strDB2ControlHeap = (String) attributes.get(new Integer(PARAM_NUM_DB2_CONTROLHEAP));	
		strDB2LockListStorage = (String) attributes.get(new Integer(PARAM_NUM_DB2_LOCKLIST));	
		
		strDBLocationName = (String) attributes.get(new Integer(PARAM_NUM_DB2_390_LOCATION_NAME));
		strDBSchemaOwner = (String) attributes.get(new Integer(PARAM_NUM_DB2_390_SCHEMA_OWNER));	
		strDBNamePrefix = (String) attributes.get(new Integer(PARAM_NUM_DB2_390_NAME_PREFIX));
	}
	/**
	 * Gets the dBCreate
	 * @return Returns a boolean
	 */
	public boolean getDBCreate() {
		return bDBCreate;
	}
	/**
	 * Sets the dBCreate
	 * @param dBCreate The dBCreate to set
	 */
	public void setDBCreate(boolean dBCreate) {
		bDBCreate = dBCreate;
	}

	/**
	 * Return the path to oracle datafiles.
	 * @return strOraDatafilePath
	 */
	public String getStrOraDatafilePath() {
		return strOraDatafilePath;
	}

	/**
	 * Set the path to oracle data file.
	 * @param path java.lang.String
	 */
	public void setStrOraDatafilePath(String path) {
		strOraDatafilePath = path;
	}
	/**
	 * Return the name of the oracle tablespace.
	 * @return strOraTablespaceName
	 */
	public String getStrOraTablespaceName() {
		return strOraTablespaceName;
	}

	/**
	 * Set the name of the oracle tablespace.
	 * @param name java.lang.String
	 */
	public void setStrOraTablespaceName(String name) {
		strOraTablespaceName = name;
	}
	
	/**
	 * Return the name of the oracle temp tablespace.
	 * @return strOraTmpTablespaceName
	 */
	public String getStrOraTmpTablespaceName() {
		return strOraTmpTablespaceName;
	}

	/**
	 * Set the name of the oracle temp tablespace.
	 * @param name java.lang.String
	 */
	public void setStrOraTmpTablespaceName(String name) {
		strOraTmpTablespaceName = name;
	}

	/**
	 * The size is kept as a String, "100" by default. setParameters replaces it only for Oracle
	 * with advanced options on.
	 */
	public String getStrOraTablespaceSize() {
		return strOraTablespaceSize;
	}

	public void setStrOraTablespaceSize(String strOraTablespaceSize) {
		this.strOraTablespaceSize = strOraTablespaceSize;
	}

	/**
	 * The DB2 tuning values are kept as numeric strings and are not validated here. setParameters
	 * replaces them only for a type other than Oracle with advanced options on.
	 */
	public String getStrDB2ApplicationHeap() {
		return strDB2ApplicationHeap;
	}

	public void setStrDB2ApplicationHeap(String strDB2ApplicationHeap) {
		this.strDB2ApplicationHeap = strDB2ApplicationHeap;
	}

	public String getStrDB2ControlHeap() {
		return strDB2ControlHeap;
	}

	public void setStrDB2ControlHeap(String strDB2ControlHeap) {
		this.strDB2ControlHeap = strDB2ControlHeap;
	}

	public String getStrDB2LockListStorage() {
		return strDB2LockListStorage;
	}

	public void setStrDB2LockListStorage(String strDB2LockListStorage) {
		this.strDB2LockListStorage = strDB2LockListStorage;
	}

	public String getStrDB2SQLStatementHeap() {
		return strDB2SQLStatementHeap;
	}

	public void setStrDB2SQLStatementHeap(String strDB2SQLStatementHeap) {
		this.strDB2SQLStatementHeap = strDB2SQLStatementHeap;
	}

	/**
	 * This flag decides whether setParameters reads the Oracle tablespace size and the DB2 tuning
	 * values from its input.
	 */
	public boolean getAdvancedOptions() {
		return bAdvancedOptions;
	}

	public void setAdvancedOptions(boolean advancedOptions) {
		bAdvancedOptions = advancedOptions;
	}
}
