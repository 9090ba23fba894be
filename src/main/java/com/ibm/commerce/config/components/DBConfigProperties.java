package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Wrapper Class to hold a client side representation of database configuration
 * properties
 */
public class DBConfigProperties extends CMTopLevelComponentProperties
{
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";
   // bDBCreate == true = create, false = transfer
  private boolean bDBCreate = true;

  // Below, are DBA Popup Properties:
  private String strDBAPwd = "";

  private String strDBAPwdCfm = "";

  private String strDBAName = "";

  private String strDBAHomeDir = "";

  // Following, are Database Popup Properties:
  private String strDBType = "";

  private String strDBName = "";

  private String strDBServiceName = "";

  private boolean bDBRemote = false;

  private String strDBServerName = "";

  private String strDBServerPort = "";

  private String strDBNodeName = "";

  private String strDBLocationName = "";

  private String strDBSchemaOwner = "";

  private String strDBNamePrefix = "";
  
  // Database Oracle User ID/PWD popup properties:
  private String strDBOraUserID = "";

  // Oracle Advanced Options popup properties:
  private String strOraDatafilePath = "";

  private String strOraTablespaceName = "WCTBLSPC";

  private String strOraTmpTablespaceName = "temp";

  // Advanced tuning options visible?
  private boolean bAdvancedOptions = false;

  // Oracle Advanced Tuning popup properties:
  private String strOraTablespaceSize = "100";

  // DB2 Advanced Tuning popup properties:
  private String strDB2ApplicationHeap = "16384";

  private String strDB2SQLStatementHeap = "60000";

  private String strDB2ControlHeap = "8192";

  private String strDB2LockListStorage = "400";

  /** Parameter numbers for this component * */
  private final static int
    PARAM_NUM_SERVER_PORT = 13,
    PARAM_NUM_SERVER_NODE = 14,
    PARAM_NUM_ORACLE_DATAFILE = 15,
    PARAM_NUM_ORACLE_TABLESPACE = 16,
    PARAM_NUM_ORACLE_TMP_TABLESPACE = 17,
    PARAM_NUM_ADVANCED_OPTIONS = 18,
    PARAM_NUM_ORACLE_TABLESPACE_SIZE = 19,
    PARAM_NUM_DB2_APPHEAP = 20,
    PARAM_NUM_DB2_SQLHEAP = 21,
    PARAM_NUM_DB2_CONTROLHEAP = 22,
    PARAM_NUM_DB2_LOCKLIST = 23,
  //DB2 for 390
    PARAM_NUM_DB2_390_LOCATION_NAME = 24,
    PARAM_NUM_DB2_390_SCHEMA_OWNER = 25,
    PARAM_NUM_DB2_390_NAME_PREFIX = 26;

  /**
   * Do-nothing default constructor.
   */
  public DBConfigProperties()
  {
    super();
  }

  /**
   * Creates the properties bound to the given loader.
   * 
   * @param cmLoader
   *          Remote Loader class for communication with back end
   */
  public DBConfigProperties(CMRMIConnection cmLoader)
  {
    super();
    this.cmLoader = cmLoader;
  }

  /**
   * Copy Constructor method for creating a copy of the DBConfiguration object.
   * 
   * @param srcProps
   *          properties object to be copied
   * @param cmLoader
   *          Remote Loader class for communication with back end
   */
  public DBConfigProperties(DBConfigProperties srcProps, CMRMIConnection cmLoader)
  {
    this(cmLoader);
    this.bDBCreate = srcProps.getDBCreate();
    this.strDBAPwd = srcProps.getDBAPwd();
    this.strDBAName = srcProps.getDBAName();
    this.strDBAHomeDir = srcProps.getDBAHomeDir();
    this.strDBType = srcProps.getDBType();
    this.strDBName = srcProps.getDBName();
    this.strDBServiceName = srcProps.getDBServiceName();
    this.bDBRemote = srcProps.getDBRemote();
    this.strDBServerName = srcProps.getDBServerName();
    this.strDBServerPort = srcProps.getDBServerPort();
    this.strDBNodeName = srcProps.getDBNodeName();
    this.strDBLocationName = srcProps.getDBLocationName();
    this.strDBSchemaOwner = srcProps.getDBSchemaOwner();
    this.strDBNamePrefix = srcProps.getDBNamePrefix();
    this.strDBOraUserID = srcProps.getDBOraUserID();
    this.strOraDatafilePath = srcProps.getStrOraDatafilePath();
    this.strOraTablespaceName = srcProps.getStrOraTablespaceName();
    this.strOraTmpTablespaceName = srcProps.getStrOraTmpTablespaceName();
    this.bAdvancedOptions = srcProps.getAdvancedOptions();
    this.strOraTablespaceSize = srcProps.getStrOraTablespaceSize();
    this.strDB2ApplicationHeap = srcProps.getStrDB2ApplicationHeap();
    this.strDB2SQLStatementHeap = srcProps.getStrDB2SQLStatementHeap();
    this.strDB2ControlHeap = srcProps.getStrDB2ControlHeap();
    this.strDB2LockListStorage = srcProps.getStrDB2LockListStorage();
  }

  /**
   * @return Returns the String DBA name.
   */
  public String getDBAName()
  {
    return strDBAName;
  }

  /**
   * @return Returns the String DBA pwd.
   */
  public String getDBAPwd()
  {
    return strDBAPwd;
  }

  /**
   * @return Returns the String DBA pwd confirmed.
   */
  public String getDBAPwdCfm()
  {
    return strDBAPwdCfm;
  }

  /**
   * @return Returns the String DBA home directory.
   */
  public String getDBAHomeDir()
  {
    return strDBAHomeDir;
  }

  /**
   * @return Returns the DB name.
   */
  public String getDBName()
  {
    return strDBName;
  }

  /**
   * @return Returns the DB Oracle Service Name.
   */
  public String getDBServiceName()
  {
    return strDBServiceName;
  }

  /**
   * @return Returns the DB node name.
   */
  public String getDBNodeName()
  {
    return strDBNodeName;
  }

  /**
   * @return Returns the DB location name.
   */
  public String getDBLocationName()
  {
    return strDBLocationName;
  }

  /**
   * @return Returns the DB schema owner.
   */
  public String getDBSchemaOwner()
  {
    return strDBSchemaOwner;
  }

  /**
   * @return Returns the DB name prefix.
   */
  public String getDBNamePrefix()
  {
    return strDBNamePrefix;
  }

  /**
   * @return Returns the DB Oracle User ID.
   */
  public String getDBOraUserID()
  {
    return strDBOraUserID;
  }

  /**
   * @return Returns the remote DB flag.
   */
  public boolean getDBRemote()
  {
    return bDBRemote;
  }

  /**
   * @return Returns the remote DB server name.
   */
  public String getDBServerName()
  {
    return strDBServerName;
  }

  /**
   * @return Returns the remote DB server port.
   */
  public String getDBServerPort()
  {
    return strDBServerPort;
  }

  /**
   * @return Returns the DB type.
   */
  public String getDBType()
  {
    return strDBType;
  }

  /**
   * Gets the properties for this component via the Hashtable form.
   * 
   * @return Hashtable
   */
  public Hashtable getProperties()
  {
    // The superclass call is made first so that ht_properties is ready before this component adds
    // its keys.
    super.getProperties();

    ht_properties.put(new Integer(1), new Boolean(bDBCreate));
    // Key 2 always holds the inverse of key 1, so create and transfer are never both true.
    // setProperties reads only key 1.
    ht_properties.put(new Integer(2),
        new Boolean(!bDBCreate));
    ht_properties.put(new Integer(3), strDBAName);
    ht_properties.put(new Integer(4), strDBAPwd);
    ht_properties.put(new Integer(5),
        strDBAPwdCfm);
    ht_properties.put(new Integer(6),
        strDBAHomeDir);
    ht_properties.put(new Integer(7), strDBName);
    ht_properties.put(new Integer(8),
        strDBServiceName);
    ht_properties.put(new Integer(9),
        strDBType);
    ht_properties.put(new Integer(10), strDBOraUserID);
    ht_properties.put(new Integer(11),
        new Boolean(bDBRemote));
    ht_properties.put(new Integer(12),
        strDBServerName);
    ht_properties.put(new Integer(PARAM_NUM_SERVER_PORT), strDBServerPort);
    ht_properties.put(new Integer(PARAM_NUM_SERVER_NODE), strDBNodeName);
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
    ht_properties.put(new Integer(PARAM_NUM_DB2_APPHEAP), strDB2ApplicationHeap);
    ht_properties.put(new Integer(PARAM_NUM_DB2_SQLHEAP),
        strDB2SQLStatementHeap);
    ht_properties.put(new Integer(PARAM_NUM_DB2_CONTROLHEAP), strDB2ControlHeap);
    ht_properties.put(new Integer(PARAM_NUM_DB2_LOCKLIST), strDB2LockListStorage);
    ht_properties.put(new Integer(PARAM_NUM_DB2_390_LOCATION_NAME),
        strDBLocationName);
    ht_properties.put(new Integer(PARAM_NUM_DB2_390_SCHEMA_OWNER),
        strDBSchemaOwner);
    ht_properties.put(new Integer(PARAM_NUM_DB2_390_NAME_PREFIX),
        strDBNamePrefix);

    return ht_properties;
  }

  /**
   * Gets the properties for this component in the Vector form.
   * 
   * @return Vector
   */
  public Vector getPropertiesInVector()
  {
    Vector props = new Vector();

    props.add(new StringBuffer("bCreateDB=").append(bDBCreate).toString());
    props.add(new StringBuffer("dbaName=").append(strDBAName).toString());
    props.add(new StringBuffer("dbaHomeDir=").append(strDBAHomeDir).toString());
    props.add(new StringBuffer("dbName=").append(strDBName).toString());
    props.add(new StringBuffer("serviceName=").append(strDBServiceName)
        .toString());
    // strDBType must not be null here, because it is lower-cased for several entries.
    props.add(new StringBuffer("dbType=").append(strDBType.toLowerCase()).toString());
    
    // On OS/400 the EJB type is fixed, and no WASJDBCDriverType line is written.
    if (CMUtil.isOS400())
    {
      props.add("ejbType=os400");
    }
    else
    {
      props.add(new StringBuffer("ejbType=").append(strDBType.toLowerCase()).toString());
      props.add(new StringBuffer("WASJDBCDriverType=").append(strDBType.toLowerCase()).toString());
    }
    props.add(new StringBuffer("oracleUserName=").append(strDBOraUserID)
        .toString());
    props.add(new StringBuffer("isRemoteDB=").append(new Boolean(bDBRemote))
        .toString());
    // An empty host name becomes the @HOSTNAME@ placeholder instead of an empty value. A null host
    // name would throw here.
    if (strDBServerName.equals(""))
      props.add("dbHostname=@HOSTNAME@");
    else
      props.add(new StringBuffer("dbHostname=").append(strDBServerName)
          .toString());
    props.add(new StringBuffer("dbServerPort=").append(strDBServerPort)
        .toString());
    props.add(new StringBuffer("dbNodeName=").append(strDBNodeName).toString());
    props.add(new StringBuffer("dataFilePath=").append(strOraDatafilePath)
        .toString());
    props.add(new StringBuffer("tablespaceName=").append(strOraTablespaceName)
        .toString());
    props.add(new StringBuffer("tempTablespaceName=")
        .append(strOraTmpTablespaceName).toString());
    props.add(new StringBuffer("dbLocationName=").append(strDBLocationName)
        .toString());
    props.add(new StringBuffer("dbSchemaOwner=").append(strDBSchemaOwner)
        .toString());
    props.add(new StringBuffer("dbNamePrefix=").append(strDBNamePrefix)
        .toString());

    return props;
  }

  /**
   * Sets the DBA user name.
   * 
   * @param DBAName - DBA name to set the object variable with
   */
  public void setDBAName(String DBAName)
  {
    this.strDBAName = DBAName;
  }
  /**
   * Sets the DBA user password.
   * 
   * @param psswd - DBA password to set the object variable with
   */
  public void setDBAPwd(String psswd)
  {
    this.strDBAPwd = psswd;
  }

  /**
   * Sets the DBA confirm user password.
   * 
   * @param psswd - DBA confirm password to set the object variable with
   */
  public void setDBAPwdCfm(String psswd)
  {
    this.strDBAPwdCfm = psswd;
  }

  /**
   * Sets the DBA home directory.
   * 
   * @param dir - DBA home directory to set the object variable with
   */
  public void setDBAHomeDir(String dir)
  {
    this.strDBAHomeDir = dir;
  }

  /**
   * Sets the name of the database.
   * 
   * @param name - the database name to set the object variable with
   */
  public void setDBName(String name)
  {
    this.strDBName = name;
  }

  /**
   * Sets the Oracle Service name of the database.
   * 
   * @param name - the database Service name to set the object variable
   *            with
   */
  public void setDBServiceName(String name)
  {
    this.strDBServiceName = name;
  }

  /**
   * Sets the node name of the database.
   * 
   * @param name - the database node name to set the object variable
   *            with
   */
  public void setDBNodeName(String name)
  {
    this.strDBNodeName = name;
  }

  /**
   * Sets the location name of the DB2 390 database.
   * 
   * @param name - the database location name to set the object variable
   *            with
   */
  public void setDBLocationName(String name)
  {
    this.strDBLocationName = name;
  }

  /**
   * Sets the schema owner of the DB2 390 database.
   * 
   * @param schema
   *          the database schema owner to set the object variable with
   */
  public void setDBSchemaOwner(String schema)
  {
    this.strDBSchemaOwner = schema;
  }

  /**
   * Sets the name prefix of the database.
   * 
   * @param prefix - the database name prefix to set the object variable
   *            with
   */
  public void setDBNamePrefix(String prefix)
  {
    this.strDBNamePrefix = prefix;
  }

  /**
   * Sets the Oracle User ID.
   * 
   * @param oraUserID - the oracle user id to set the object variable
   *            with
   */
  public void setDBOraUserID(String oraUserID)
  {
    this.strDBOraUserID = oraUserID;
  }

  /**
   * Sets the remote DB flag.
   * 
   * @param bool - remote DB flag
   */
  public void setDBRemote(boolean bool)
  {
    this.bDBRemote = bool;
  }

  /**
   * Sets the remote DB host.
   * 
   * @param name - remote DB host.
   */
  public void setDBServerName(String name)
  {
    this.strDBServerName = name;
  }

  /**
   * Sets the remote DB port.
   * 
   * @param port
   *          remote DB port.
   */
  public void setDBServerPort(String port)
  {
    this.strDBServerPort = port;
  }

  /**
   * Sets the DB type.
   * 
   * @param DBType - DB type to set the object variable with (Oracle,
   *            DB2,etc..)
   */
  public void setDBType(String DBType)
  {
    this.strDBType = DBType;
  }

  /**
   * Does nothing.
   */
  public void setParameters()
  {
  }

  /**
   * Saves the corresponding "Strings" contained in the Hashtable to the
   * appropriate member variable.
   * 
   * Assumption: the Hashtable contains the expected key identifiers.
   * 
   * @param propertiesTable -
   *          Contains String information with database property information
   */
  public void setParameters(Hashtable propertiesTable)
  {
    if (((String) propertiesTable.get("CreateDB")).equals("true"))
    {
      this.bDBCreate = true;
    }
    else
    {
      this.bDBCreate = false;
    }
    this.strDBAPwd = (String) propertiesTable.get("DBAPwd");
    this.strDBAName = (String) propertiesTable.get("DBAName");
    this.strDBAHomeDir = (String) propertiesTable.get("DBAHomeDir");
    this.strDBName = (String) propertiesTable.get("name");
    this.strDBServiceName = (String) propertiesTable.get("ServiceName");
    this.strDBType = (String) propertiesTable.get("DBMSName");
    this.strDBServerName = (String) propertiesTable.get("DBHost");
    this.strDBServerPort = (String) propertiesTable.get("DBServerPort");
    this.strDBNodeName = (String) propertiesTable.get("DBNode");
    this.strDBLocationName = (String) propertiesTable.get("DBLocation");
    this.strDBSchemaOwner = (String) propertiesTable.get("DBSchema");
    this.strDBNamePrefix = (String) propertiesTable.get("DBNamePrefix");
    this.strDBOraUserID = (String) propertiesTable.get("OraUserID");
    if (((String) propertiesTable.get("RemoteDB")).equals("true"))
    {
      this.bDBRemote = true;
    }
    else
    {
      this.bDBRemote = false;
    }

    //Are advanced options visible?
    if (((String) propertiesTable.get("AdvOptions")).equals("true"))
    {
      this.bAdvancedOptions = true;
    }
    else
    {
      this.bAdvancedOptions = false;
    }

    // The comparison is case-sensitive: any DB type other than exactly "Oracle" takes the DB2
    // branch. Fields for the branch not taken keep their current values.
    if (strDBType.equals("Oracle"))
    {
      strOraDatafilePath = (String) propertiesTable.get("OraDataFilePath");
      strOraTablespaceName = (String) propertiesTable.get("OraTblSpaceName");
      strOraTmpTablespaceName = (String) propertiesTable
          .get("OraTmpTblSpaceName");
      // Without advanced options, the tuning fields keep their previous or default values instead
      // of being cleared.
      if (bAdvancedOptions)
      {
        strOraTablespaceSize = (String) propertiesTable.get("OraTblSpaceSize");
      }
    }
    else
    { //DB2
      if (bAdvancedOptions)
      {
        strDB2ApplicationHeap = (String) propertiesTable.get("DB2AppHeap");
        strDB2SQLStatementHeap = (String) propertiesTable.get("DB2StmtHeap");
        strDB2ControlHeap = (String) propertiesTable.get("DB2CtrlHeap");
        strDB2LockListStorage = (String) propertiesTable.get("DB2LckLstStorage");
      }
    }

  }
  
  /**
   * Sets the properties for this component via the Hashtable form.
   */
  public void setProperties(Hashtable attributes)
  {
    // Expects the Integer keys written by getProperties. Keys 1, 11 and the advanced-options key
    // must hold Booleans, or unboxing throws. Key 2 is ignored, and create/transfer is taken from
    // key 1 alone. Any missing String key sets its field to null.
    super.setProperties(attributes);
    
    this.bDBCreate = ((Boolean)attributes.get(new Integer(1))).booleanValue();
    this.strDBAName = (String) attributes.get(new Integer(3));
    this.strDBAPwd = (String) attributes.get(new Integer(4));
    this.strDBAPwdCfm =  (String) attributes.get(new Integer(5));
    this.strDBAHomeDir = (String) attributes.get(new Integer(6));
    this.strDBName = (String) attributes.get(new Integer(7));
    this.strDBServiceName = (String) attributes.get(new Integer(8));
    this.strDBType = (String) attributes.get(new Integer(9));
    this.strDBOraUserID = (String) attributes.get(new Integer(10));
    this.bDBRemote = ((Boolean)attributes.get(new Integer(11))).booleanValue();
    this.strDBServerName = (String) attributes.get(new Integer(12));
    this.strDBServerPort = (String) attributes.get(new Integer(PARAM_NUM_SERVER_PORT));
    this.strDBNodeName = (String) attributes.get(new Integer(PARAM_NUM_SERVER_NODE));
    this.strOraDatafilePath = (String) attributes.get(new Integer(PARAM_NUM_ORACLE_DATAFILE));
    this.strOraTablespaceName = (String) attributes.get(new Integer(PARAM_NUM_ORACLE_TABLESPACE));
    this.strOraTmpTablespaceName = (String) attributes.get(new Integer(PARAM_NUM_ORACLE_TMP_TABLESPACE));
    this.bAdvancedOptions = ((Boolean)attributes.get(new Integer(PARAM_NUM_ADVANCED_OPTIONS))).booleanValue();
    this.strOraTablespaceSize = (String) attributes.get(new Integer(PARAM_NUM_ORACLE_TABLESPACE_SIZE));
    this.strDB2ApplicationHeap = (String) attributes.get(new Integer(PARAM_NUM_DB2_APPHEAP));
    this.strDB2SQLStatementHeap = (String) attributes.get(new Integer(PARAM_NUM_DB2_SQLHEAP));
    this.strDB2ControlHeap = (String) attributes.get(new Integer(PARAM_NUM_DB2_CONTROLHEAP));
    this.strDB2LockListStorage = (String) attributes.get(new Integer(PARAM_NUM_DB2_LOCKLIST));
    this.strDBLocationName =  (String) attributes.get(new Integer(PARAM_NUM_DB2_390_LOCATION_NAME));
    this.strDBSchemaOwner =  (String) attributes.get(new Integer(PARAM_NUM_DB2_390_SCHEMA_OWNER));
    this.strDBNamePrefix =  (String) attributes.get(new Integer(PARAM_NUM_DB2_390_NAME_PREFIX));
  }

  /**
   * @return Returns the bDBCreate.
   */
  public boolean getDBCreate()
  {
    return bDBCreate;
  }

  /**
   * @param dBCreate
   *          The bDBCreate to set.
   */
  public void setDBCreate(boolean dBCreate)
  {
    bDBCreate = dBCreate;
  }

  /**
   * @return Returns the strOraDatafilePath.
   */
  public String getStrOraDatafilePath()
  {
    return strOraDatafilePath;
  }

  /**
   * @param strOraDatafilePath
   *          The strOraDatafilePath to set.
   */
  public void setStrOraDatafilePath(String strOraDatafilePath)
  {
    this.strOraDatafilePath = strOraDatafilePath;
  }

  /**
   * @return Returns the strOraTablespaceName.
   */
  public String getStrOraTablespaceName()
  {
    return strOraTablespaceName;
  }

  /**
   * @param strOraTablespaceName
   *          The strOraTablespaceName to set.
   */
  public void setStrOraTablespaceName(String strOraTablespaceName)
  {
    this.strOraTablespaceName = strOraTablespaceName;
  }

  /**
   * @return Returns the strOraTmpTablespaceName.
   */
  public String getStrOraTmpTablespaceName()
  {
    return strOraTmpTablespaceName;
  }

  /**
   * @param strOraTmpTablespaceName
   *          The strOraTmpTablespaceName to set.
   */
  public void setStrOraTmpTablespaceName(String strOraTmpTablespaceName)
  {
    this.strOraTmpTablespaceName = strOraTmpTablespaceName;
  }

  /**
   * @return Returns the strOraTablespaceSize.
   */
  public String getStrOraTablespaceSize()
  {
    return strOraTablespaceSize;
  }

  /**
   * @param strOraTablespaceSize
   *          The strOraTablespaceSize to set.
   */
  public void setStrOraTablespaceSize(String strOraTablespaceSize)
  {
    this.strOraTablespaceSize = strOraTablespaceSize;
  }

  /**
   * @return Returns the strDB2ApplicationHeap.
   */
  public String getStrDB2ApplicationHeap()
  {
    return strDB2ApplicationHeap;
  }

  /**
   * @param strDB2ApplicationHeap
   *          The strDB2ApplicationHeap to set.
   */
  public void setStrDB2ApplicationHeap(String strDB2ApplicationHeap)
  {
    this.strDB2ApplicationHeap = strDB2ApplicationHeap;
  }

  /**
   * @return Returns the strDB2ControlHeap.
   */
  public String getStrDB2ControlHeap()
  {
    return strDB2ControlHeap;
  }

  /**
   * @param strDB2ControlHeap
   *          The strDB2ControlHeap to set.
   */
  public void setStrDB2ControlHeap(String strDB2ControlHeap)
  {
    this.strDB2ControlHeap = strDB2ControlHeap;
  }

  /**
   * @return Returns the strDB2LockListStorage.
   */
  public String getStrDB2LockListStorage()
  {
    return strDB2LockListStorage;
  }

  /**
   * @param strDB2LockListStorage
   *          The strDB2LockListStorage to set.
   */
  public void setStrDB2LockListStorage(String strDB2LockListStorage)
  {
    this.strDB2LockListStorage = strDB2LockListStorage;
  }

  /**
   * @return Returns the strDB2SQLStatementHeap.
   */
  public String getStrDB2SQLStatementHeap()
  {
    return strDB2SQLStatementHeap;
  }

  /**
   * @param strDB2SQLStatementHeap
   *          The strDB2SQLStatementHeap to set.
   */
  public void setStrDB2SQLStatementHeap(String strDB2SQLStatementHeap)
  {
    this.strDB2SQLStatementHeap = strDB2SQLStatementHeap;
  }

  /**
   * @return Returns the bAdvancedOptions.
   */
  public boolean getAdvancedOptions()
  {
    return bAdvancedOptions;
  }

  /**
   * @param advancedOptions
   *          The bAdvancedOptions to set.
   */
  public void setAdvancedOptions(boolean advancedOptions)
  {
    bAdvancedOptions = advancedOptions;
  }

}
