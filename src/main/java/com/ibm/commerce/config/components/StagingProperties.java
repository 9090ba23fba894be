/*
 * Holds the staging and content-management settings of a component and converts them between three
 * forms: individual fields, a table keyed by integer parameter numbers, and a list of "key=value"
 * strings. getProperties writes the fields into the inherited ht_properties table, and
 * setProperties reads them back under the same keys, so both depend on the constants below.
 * getPropertiesInVector always emits the two flags. Only when both flags are true does it add the
 * content-management settings and a JDBC URL built from the database type. The copy constructor
 * and the setters let callers fill the fields directly, without a table.
 */
package com.ibm.commerce.config.components;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Staging properties of Action guided component
 * 
 */
public class StagingProperties extends CMTopLevelComponentProperties
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";

	/**
	 * Keys shared by getProperties and setProperties; each number must stay distinct, since two
	 * settings with the same number would overwrite each other in the table.
	 */
	private static final int PARAM_NUM_BSTAGING = 1;
	private static final int PARAM_NUM_BCONTENTMGMT = 2;
	private static final int PARAM_NUM_READPREFIX = 3;
	private static final int PARAM_NUM_WRITEPREFIX = 4;
	private static final int PARAM_NUM_WORKSPACES = 5;
	private static final int PARAM_NUM_TARGETAPP = 6;
	private static final int PARAM_NUM_DBTYPE = 7;
	private static final int PARAM_NUM_DATASOURCENAME = 8;
	private static final int PARAM_NUM_DBNAME = 9;
	private static final int PARAM_NUM_DBUSERID = 10;
	private static final int PARAM_NUM_DBUSERPWD = 11;
	private static final int PARAM_NUM_DBUSERPWDCFM = 12;
	private static final int PARAM_NUM_DBSERVERHOSTNAME = 13; 
	private static final int PARAM_NUM_DBSERVERPORT = 14; 

	/**
	 * Both flags start false, so a default-constructed object gives only the two flag entries from
	 * getPropertiesInVector.
	 */
	private boolean bStagingEnable = false;
	private boolean bContentMgmtEnable = false;

	// If Content Management is enabled, those parameters will be provided.
	private String strReadPrefix;
	/**
	 * String fields start null; port and workspace count are kept as strings and passed through
	 * verbatim.
	 */
	private String strWritePrefix;
	private String strWorkspaces;
	private String strDatabaseType;
	private String strDatasourceName;
	private String strDBName;
	private String strDBUserID;
	private String strDBUserPwd;
	private String strDBServerHostname;
	private String strDBServerPort;
	private String strTargetApp;

	/**
	 * public default constructor
	 */
	public StagingProperties()
	{
		// default constructor
	}

	/**
	 * public constructor using properties from the given component properties
	 * object as initial properties for this staging properties object
	 * 
	 * @param srcProps source component properties object providing initial properties for this object
	 * 
	 */
	public StagingProperties(StagingProperties srcProps)
	{
		this();

		// Copies field by field through the source's getters, so a null srcProps throws
		// NullPointerException here; String references are shared, which is harmless because
		// Strings are immutable.
		bStagingEnable = srcProps.isBStagingEnable();
		bContentMgmtEnable = srcProps.isBContentMgmtEnable();
		strReadPrefix =srcProps.getStrReadPrefix();
		strWritePrefix = srcProps.getStrWritePrefix();
		strWorkspaces = srcProps.getStrWorkspaces();
		strDatabaseType = srcProps.getStrDatabaseType();
		strDatasourceName = srcProps.getStrDatasourceName();
		strDBName = srcProps.getStrDBName();
		strDBUserID = srcProps.getStrDBUserID();
		strDBUserPwd = srcProps.getStrDBUserPwd();
		strDBServerHostname = srcProps.getStrDBServerHostname();
		strDBServerPort = srcProps.getStrDBServerPort();
		strTargetApp = srcProps.getStrTargetApp();
		
	}

	/**
	 * getProperties:
	 * Encapsulate the Staging properties into a table objects.
	 * @return Table of properties information
	 */
	public Hashtable getProperties()
	{
		// The superclass call runs first and its return value is ignored; the entries below go
		// into the inherited ht_properties table, and put replaces any earlier value stored under
		// the same key.
		super.getProperties();

		// Flags are boxed as Boolean because setProperties casts these keys back to Boolean;
		// storing any other type would make that cast fail.
		ht_properties.put(new Integer(PARAM_NUM_BSTAGING), new Boolean(bStagingEnable));
		ht_properties.put(new Integer(PARAM_NUM_BCONTENTMGMT), new Boolean(bContentMgmtEnable));
		// Hashtable rejects null values, so every String field must be set before this method
		// runs; a default-constructed object makes this put throw NullPointerException.
		ht_properties.put(new Integer(PARAM_NUM_READPREFIX), strReadPrefix);
		ht_properties.put(new Integer(PARAM_NUM_WRITEPREFIX), strWritePrefix);
		ht_properties.put(new Integer(PARAM_NUM_WORKSPACES), strWorkspaces);
		ht_properties.put(new Integer(PARAM_NUM_DBTYPE), strDatabaseType);
		ht_properties.put(new Integer(PARAM_NUM_DATASOURCENAME), strDatasourceName);
		ht_properties.put(new Integer(PARAM_NUM_DBNAME), strDBName);
		ht_properties.put(new Integer(PARAM_NUM_DBUSERID), strDBUserID);
		ht_properties.put(new Integer(PARAM_NUM_DBUSERPWD), strDBUserPwd);
		ht_properties.put(new Integer(PARAM_NUM_DBSERVERHOSTNAME), strDBServerHostname);
		ht_properties.put(new Integer(PARAM_NUM_DBSERVERPORT), strDBServerPort);
		ht_properties.put(new Integer(PARAM_NUM_TARGETAPP), strTargetApp);

		return ht_properties;
	}

	/**
	 * getPropertiesInVector:
	 * Encapsulate the Staging properties into a vector of strings
	 * required by config manager
	 * @return Vector of properties information, where each one will be used as 1 value
	 */
	public Vector getPropertiesInVector()
	{
		// A new Vector is built on each call, so changes made by the caller never reach this
		// object.
		Vector props = new Vector();

		// append(boolean) writes "true" or "false", giving for example "isStaging=true".
		props.add(new StringBuffer("isStaging=").append(bStagingEnable).toString());
		props.add(new StringBuffer("isContentManagement=").append(bContentMgmtEnable).toString());
		
		// The detail entries need both flags; staging true with content management false still
		// yields just the two flag entries.
		if ( (bStagingEnable && bContentMgmtEnable) == true)
		{
			// append(String) writes the text "null" for a null field, so an unset prefix appears
			// as "cmReadPrefix=null" rather than failing.
			props.add(new StringBuffer("cmReadPrefix=").append(strReadPrefix).toString());
			props.add(new StringBuffer("cmWritePrefix=").append(strWritePrefix).toString());
			props.add(new StringBuffer("cmNumWorkspaces=").append(strWorkspaces).toString());
			props.add(new StringBuffer("cmTargetApp=").append(strTargetApp).toString());
			props.add(new StringBuffer("cmDatabaseType=").append(strDatabaseType).toString());
			props.add(new StringBuffer("cmDatasourceName=").append(strDatasourceName).toString());
			props.add(new StringBuffer("cmDBName=").append(strDBName).toString());
			props.add(new StringBuffer("cmDBUserID=").append(strDBUserID).toString());
			props.add(new StringBuffer("cmDBUserPassword=").append(strDBUserPwd).toString());
			if ( strDatabaseType.equalsIgnoreCase(ConfigManagerString.get("DB_chce_DB2"))) {
				// db2 is used
				props.add(new StringBuffer("cmJdbcURL=jdbc:db2:").append(strDBName).append("$$$").append("jdbc:db2:").append("//").append(strDBName).append("/").append(strDBUserID).toString());
			} else if ( strDatabaseType.equalsIgnoreCase(ConfigManagerString.get("DB_chce_DB2_390"))) {
				// db2 for zos is used
				props.add(new StringBuffer("cmJdbcURL=jdbc:db2:").append(strDBName).toString());
			} else if ( strDatabaseType.equalsIgnoreCase(ConfigManagerString.get("DB_chce_Oracle"))) {
				// Host, port and name are joined with colons, so host "dbhost", port "5000" and
				// name "CMDB" give "cmJdbcURL=jdbc:oracle:thin:@dbhost:5000:CMDB"; the port is not
				// checked to be numeric.
				props.add(new StringBuffer("cmJdbcURL=jdbc:oracle:thin:@").append(strDBServerHostname).append(":").append(strDBServerPort).append(":").append(strDBName).toString());
				// Only the Oracle branch adds separate server-name and port entries; the DB2
				// branches never list hostname or port.
				props.add(new StringBuffer("cmDbServerName=").append(strDBServerHostname).toString());
				props.add(new StringBuffer("cmDbServerPort=").append(strDBServerPort).toString());
			}
		}

		return props;
	}

	/**
	 * setParameters: not used
	 */
	public void setParameters(Hashtable propertiesTable)
	{
		// set parameters dummy here
		// all parameters are set directly by action object
	}

	/**
	 * setProperties:
	 *  sets the staging properties from the given table
	 */
	public void setProperties(Hashtable attributes)
	{
		// light-weight set properties must be implemented since compared
		// to setParameters, setProperties was called more frequently
		// This method is called in 2 case: 
		// 1) set initial component parameters during initialization step
		// 2) set updated component parameters when "Save" button is clicked.

		super.setProperties(attributes);

		// Casting and unboxing mean a missing flag key throws NullPointerException, and a
		// non-Boolean value throws ClassCastException, after super.setProperties has already run.
		bStagingEnable = ((Boolean) attributes.get(new Integer(PARAM_NUM_BSTAGING))).
				booleanValue();
		bContentMgmtEnable = ((Boolean) attributes.get(new Integer(
				PARAM_NUM_BCONTENTMGMT))).booleanValue();
		// Missing String keys raise no error here; the field just becomes null, which later makes
		// getProperties throw when it puts that null.
		strReadPrefix = (String) attributes.get(new Integer(PARAM_NUM_READPREFIX));
		strWritePrefix = (String) attributes.get(new Integer(PARAM_NUM_WRITEPREFIX));
		strWorkspaces = (String) attributes.get(new Integer(PARAM_NUM_WORKSPACES));
		strTargetApp = (String) attributes.get(new Integer(PARAM_NUM_TARGETAPP));
		strDatabaseType = (String) attributes.get(new Integer(PARAM_NUM_DBTYPE));
		strDatasourceName= (String) attributes.get(new Integer(PARAM_NUM_DATASOURCENAME));
		strDBName = (String) attributes.get(new Integer(PARAM_NUM_DBNAME));
		strDBUserID = (String) attributes.get(new Integer(PARAM_NUM_DBUSERID));
		strDBUserPwd = (String) attributes.get(new Integer(PARAM_NUM_DBUSERPWD));
		strDBServerHostname = (String) attributes.get(new Integer(PARAM_NUM_DBSERVERHOSTNAME));
		strDBServerPort = (String) attributes.get(new Integer(PARAM_NUM_DBSERVERPORT));
	}

	/**
	 * returns whether Content Management is enabled.
	 *
	 * @return boolean whether Content Management is enabled or disabled
	 */
	public boolean isBContentMgmtEnable()
	{
		// The flag is kept separately from the detail fields, which are not cleared when it is
		// false.
		return bContentMgmtEnable;
	}

	/**
	 * returns whether Staging is enabled or disabled
	 *
	 * @return boolean whether Staging is enabled or disabled
	 */
	public boolean isBStagingEnable()
	{
		return bStagingEnable;
	}
	/**
	 * returns database name
	 *
	 * @return String database name for Content Management
	 */
	public String getStrDBName()
	{
		return strDBName;
	}

	/**
	 * returns database userid
	 *
	 * @return String database user ID for Content Management
	 */
	public String getStrDBUserID()
	{
		return strDBUserID;
	}

	/**
	 * returns database password
	 *
	 * @return String database password for Content Management
	 */
	public String getStrDBUserPwd()
	{
		// The password is returned as stored, and getPropertiesInVector emits the same value as
		// "cmDBUserPassword=".
		return strDBUserPwd;
	}

	/**
	 * returns read prefix
	 *
	 * @return String read prefix for Content Management
	 */
	public String getStrReadPrefix()
	{
		return strReadPrefix;
	}

	/**
	 * returns target application
	 *
	 * @return String target application for Content Management
	 */
	public String getStrTargetApp()
	{
		return strTargetApp;
	}
	/**
	 * returns number of workspaces
	 *
	 * @return String number of workspaces for Content Management
	 */
	public String getStrWorkspaces()
	{
		return strWorkspaces;
	}

	/**
	 * returns write prefix
	 *
	 * @return String write prefix for Content Management
	 */
	public String getStrWritePrefix()
	{
		return strWritePrefix;
	}

	/**
	 * sets whether Content Management is enabled
	 *
	 * @param boolean whether Content Management is enabled or disabled
	 */	
	public void setBContentMgmtEnable(boolean enable)
	{
		// Turning content management off keeps the detail fields; they still go into getProperties
		// and reappear in the vector if the flag is turned back on.
		bContentMgmtEnable = enable;
	}

	/**
	 * sets whether Staging is enabled
	 *
	 * @param boolean whether Staging is enabled or disabled
	 */	
	public void setBStagingEnable(boolean enable)
	{
		// Staging must also be true for any content-management detail to reach
		// getPropertiesInVector.
		bStagingEnable = enable;
	}
	/**
	 * sets database name
	 *
	 * @param String database name to set for Content Management 
	 */
	public void setStrDBName(String value)
	{
		strDBName = value;
	}

	/**
	 * sets database userid
	 *
	 * @param String database user ID to set for Content Management 
	 */
	public void setStrDBUserID(String value)
	{
		strDBUserID = value;
	}

	/**
	 * sets database password
	 *
	 * @param String database password to set for Content Management 
	 */
	public void setStrDBUserPwd(String value)
	{
		strDBUserPwd = value;
	}

	/**
	 * sets read prefix
	 *
	 * @param String read prefix to set for Content Management 
	 */
	public void setStrReadPrefix(String value)
	{
		strReadPrefix = value;
	}

	/**
	 * sets target application
	 *
	 * @param String target application to set for Content Management 
	 */
	public void setStrTargetApp(String value)
	{
		strTargetApp = value;
	}
	/**
	 * sets number of workspace
	 *
	 * @param String workspaces to set for Content Management 
	 */
	public void setStrWorkspaces(String value)
	{
		strWorkspaces= value;
	}

	/**
	 * sets write prefix
	 *
	 * @param String write prefix to set for Content Management 
	 */
	public void setStrWritePrefix(String value)
	{
		strWritePrefix = value;
	}
		
	/**
	 * returns database instance name if DB2 is used
	 *
	 * @return String database server name for Content Management
	 */
	public String getStrDatasourceName()
	{
		// The datasource name is stored and listed as cmDatasourceName, but no cmJdbcURL branch
		// uses it.
		return strDatasourceName;
	}

	/**
	 * returns database server hostname if Oracle is used
	 *
	 * @return String database server hostname for Content Management
	 */
	public String getStrDBServerHostname()
	{
		// Only the Oracle branch of getPropertiesInVector reads the hostname.
		return strDBServerHostname;
	}	
	
	/**
	 * returns database server port if Oracle is used
	 *
	 * @return String database server port for Content Management
	 */
	public String getStrDBServerPort()
	{
		// The port stays a string and is concatenated verbatim into the Oracle URL.
		return strDBServerPort;
	}	
	
	/**
	 * sets database instance name if DB2 is used
	 *
	 * @param String database instance name for Content Management
	 */
	public void setStrDatasourceName(String value)
	{
		strDatasourceName = value;
	}	
	
	/**
	 * sets database server hostname if Oracle is used
	 *
	 * @param String server hostname for Content Management
	 */
	public void setStrDBServerHostname(String value)
	{
		strDBServerHostname = value;
	}
	
	/**
	 * sets database server port if Oracle is used
	 *
	 * @param String database server port for Content Management
	 */
	public void setStrDBServerPort(String value)
	{
		strDBServerPort = value;
	}
	
	/**
	 * returns database type
	 *
	 * @return String database type for Content Management
	 */
	public String getStrDatabaseType() {

		// The type chooses the cmJdbcURL branch and must be non-null whenever both flags are true.
		return strDatabaseType;
	}
	
	/**
	 * sets database type
	 *
	 * @param String database type for Content Management
	 */
	public void setStrDatabaseType(String value) {
		
		// Any string is accepted; only values equal, ignoring case, to one of the three
		// ConfigManagerString choices produce a JDBC URL.
		this.strDatabaseType = value;
	}
	
	
}
