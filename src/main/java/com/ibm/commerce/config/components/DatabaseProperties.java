/*
 * Holds the database settings of a configuration component and moves them between several forms.
 * The fields are filled by the copy constructors, by platform and current-user defaults in
 * setParameters(), by a table with string keys in setParameters(Hashtable), and by a table with
 * Integer keys in setProperties. getProperties writes the fields back out under Integer keys 1 to
 * 26, and getPropertiesInVector turns them into "name=value" lines whose driver, SQL directory and
 * JDBC URL depend on the database type. The two setDbConfigProps methods copy between this object
 * and a DBConfigProperties in opposite directions. Many steps branch on CMUtil.isOS400(), so which
 * fields are read or written depends on the platform.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMTreeNode;

import java.util.Hashtable;
import java.util.Vector;

/**
 * cmLoader and ht_properties are not declared here, so they come from the superclass;
 * getProperties fills and returns the inherited table.
 */
public class DatabaseProperties extends CMTopLevelComponentProperties {
   public String classID = "com.ibm.commerce.config.components.DatabaseProperties";
   public String methodID;

   /**
    * Public length limits for callers; the setters in this class store values as given.
    */
   public static final int MAX_DBLENGTH = 8;
   public static final int MAX_DBAName = 20;
   public static final int MAX_DBUserName = 20;
   //Constants for remote database support
   public static final int MAX_DBSERVERPORT = 99999;
   /**
    * Like the limits above, these bound the remote-database fields; MAX_DBSERVERPORT bounds the
    * port's numeric value, while the port itself is kept as a String.
    */
   public static final int MAX_DBNODENAME = 8;
   public static final int MAX_DBLOCATIONNAME = 8;
   public static final int MAX_DBSCHEMAOWNER = 8;
   public static final int MAX_DBNAMEPREFIX = 6;

   /**
    * Each trailing field comment names the key that setParameters(Hashtable) reads into that
    * field. Every field starts as "" or a fixed boolean, so a getter returns null only after a
    * setter or a table load has stored null.
    */
   private String strDBAPwd = ""; //DBAPwd
   private String strDBAName = ""; //DBAName
   private String strDBAHomeDir = ""; //DBAHomeDir
   private String strDBType = ""; //DBMSName
   private String strDBName = ""; //name
   private String strDBServiceName = ""; //ServiceName
   private String strDBUserName = ""; //DBUserID
   private String strDBUserPwd = ""; //DBUserPwd
   /**
    * Written to and read from key 12 by getProperties and setProperties, and separate from
    * strDBUserPwdCfirm, which only getProperties writes (key 17) and only setParameters() clears.
    */
   private String strDBUserPwdCfm = "";
   private String strDBUserHomeDir = ""; //DBUserHomeDir
   private boolean bDBRemote = false;
   private String strDBServerName = "";
   private String strDBServerPort = "";
   private String strDBNodeName = "";
   private String strDBLocationName = "";
   private String strDBSchemaOwner = "";
   private String strDBNamePrefix = "";
   private String strDBOraUserID = "";
   /**
    * Defaults to true, but setProperties sets it to false on OS/400 whatever key 14 holds.
    */
   private boolean bRunDB2SG = true; //RunDB2SG
   private boolean bDBStaging = false;
   private boolean bDBActive = true; //active
   /**
    * Has no key in either Hashtable form; it changes only through setDBCreate and
    * setDbConfigProps(DBConfigProperties).
    */
   private boolean bDBCreate = true;
   private boolean bSchemaCreate = true;
   /**
    * The copy constructor and setDbConfigProps(DBConfigProperties) store another object's
    * reference here, so it can be shared, and writes made by setDbConfigProps(CMTreeNode) reach
    * every holder of that reference.
    */
   private DBConfigProperties dbConfigProps = new DBConfigProperties();
   private String str400DBName = "";
   private String str400DBUserPwd = "";
   private String strDBDefaultLang = ""; //DefaultLang
   private String strDBUserPwdCfirm = ""; // Confirm password
   private String str400DBServerName = "";
   /**
    * Read by getPropertiesInVector both as dbExist and, on OS/400 with type DB2, negated as
    * bCreateDB.
    */
   private boolean bDBExist = false;
   private String strJDBCDriverType = "";
   /**
    * setParameters(Hashtable) sets this when the key DoNotCreateDB is present, and it is carried
    * by both copy constructors.
    */
   private boolean bDoNotCreate = false;

   /**
    * Leaves cmLoader unassigned; every field keeps its initializer value until a setter or
    * setParameters call.
    */
   public DatabaseProperties() {
      ;
   }

   /**
    * Stores the connection in the inherited cmLoader; the fields keep their initial values.
    */
   public DatabaseProperties(CMRMIConnection loader) {
      cmLoader = loader;
   }

   /**
    * Copies field by field through the source's getters, so String fields share the same objects
    * as the source. strDBUserPwdCfm, strDBUserPwdCfirm, str400DBName, str400DBUserPwd and
    * bDBCreate are not copied and keep their initial values.
    */
   public DatabaseProperties(DatabaseProperties srcProps, CMRMIConnection loader) {
      this(loader);
      bSchemaCreate = srcProps.isBSchemaCreate();
      strDBAPwd = srcProps.getDBAPwd();
      strDBAName = srcProps.getDBAName();
      strDBAHomeDir = srcProps.getDBAHomeDir();
      strDBType = srcProps.getDBType();
      strDBName = srcProps.getDBName();
      strDBServiceName = srcProps.getDBServiceName();
      strDBUserName = srcProps.getDBUserName();
      strDBUserPwd = srcProps.getDBUserPwd();
      strDBUserHomeDir = srcProps.getDBUserHomeDir();
      bDBRemote = srcProps.getDBRemote();
      strDBServerName = srcProps.getDBServerName();
      strDBServerPort = srcProps.getDBServerPort();
      strDBNodeName = srcProps.getDBNodeName();
      strDBLocationName = srcProps.getDBLocationName();
      strDBSchemaOwner = srcProps.getDBSchemaOwner();
      strDBNamePrefix = srcProps.getDBNamePrefix();
      bDBStaging = srcProps.getDBStaging();
      bDBActive = srcProps.getDBActive();
      strDBOraUserID = srcProps.getDBOraUserID();
      bRunDB2SG = srcProps.getRunDB2SG();
      // The four OS/400 fields are copied only on that platform; on any other platform they keep
      // their initial values.
      if (CMUtil.isOS400()) {
         strDBDefaultLang = srcProps.getDBDefaultLang();
         bDBExist = srcProps.getDBExist();
         strJDBCDriverType = srcProps.getJDBCDriverType();
         str400DBServerName = srcProps.get400DBServerName();
      }
      // The source's DBConfigProperties instance is shared, not duplicated, so a change through
      // either object is seen by both.
      dbConfigProps = srcProps.getDbConfigProps();
      bDoNotCreate = srcProps.isDoNotCreate();
   }

   /**
    * Builds from a PMDatabaseProperties, taking only the fields it offers; cmLoader stays
    * unassigned, and schema, location, prefix, staging, active and OS/400 fields keep their
    * initial values.
    */
   public DatabaseProperties(PMDatabaseProperties srcProps) {
      strDBAPwd = srcProps.getDBAPwd();
      strDBAName = srcProps.getDBAName();
      strDBAHomeDir = srcProps.getDBAHomeDir();
      strDBType = srcProps.getDBType();
      strDBName = srcProps.getDBName();
      strDBServiceName = srcProps.getDBServiceName();
      strDBUserName = srcProps.getDBUserName();
      strDBUserPwd = srcProps.getDBUserPwd();
      strDBUserHomeDir = srcProps.getDBUserHomeDir();
      bDBRemote = srcProps.getDBRemote();
      strDBServerName = srcProps.getDBServerName();
      strDBServerPort = srcProps.getDBServerPort();
      strDBNodeName = srcProps.getDBNodeName();
      strDBOraUserID = srcProps.getDBOraUserID();
      bDoNotCreate = srcProps.isDoNotCreate();
   }

   public boolean getDBActive() {
      return bDBActive;
   }

   public String getDBAName() {
      return strDBAName;
   }

   public String getDBAPwd() {
      return strDBAPwd;
   }

   public String getDBAHomeDir() {
      return strDBAHomeDir;
   }

   public String getDBDefaultLang() {
      return strDBDefaultLang;
   }

   public String getDBName() {
      return strDBName;
   }

   public String getDBServiceName() {
      return strDBServiceName;
   }

   public String getDBNodeName() {
      return strDBNodeName;
   }

   public String getDBLocationName() {
      return strDBLocationName;
   }

   public String getDBSchemaOwner() {
      return strDBSchemaOwner;
   }

   public String getDBNamePrefix() {
      return strDBNamePrefix;
   }

   public String getDBOraUserID() {
      return strDBOraUserID;
   }

   public boolean getDBRemote() {
      return bDBRemote;
   }

   public String getDBServerName() {
      return strDBServerName;
   }

   public String getDBServerPort() {
      return strDBServerPort;
   }

   public String get400DBServerName() {
      return str400DBServerName;
   }

   public boolean getDBStaging() {
      return bDBStaging;
   }

   public String getDBType() {
      return strDBType;
   }

   public String getDBUserName() {
      return strDBUserName;
   }

   public String getDBUserPwd() {
      return strDBUserPwd;
   }

   public String getDBUserPwdCfm() {
      return strDBUserPwdCfm;
   }

   public String getDBUserHomeDir() {
      return strDBUserHomeDir;
   }

   /**
    * Calls the superclass version first, then adds this class's values to the inherited
    * ht_properties and returns that same table. Hashtable.put throws NullPointerException on a
    * null value, so only the four fields checked below are made safe; any other String field left
    * null (for example after setParameters(Hashtable) met a missing key) makes this method throw.
    */
   public Hashtable getProperties() {
      super.getProperties();
      // Key 1 holds the schema-create flag and key 2 its negation; setProperties reads back only
      // key 1.
      ht_properties.put(new Integer(1), new Boolean(bSchemaCreate));
      ht_properties.put(new Integer(2), new Boolean(!bSchemaCreate));
      // The "" replacement is stored back into the field, so it lasts beyond this call.
      if (strDBAName == null) {
         strDBAName = "";
      }
      if (strDBAPwd == null) {
         strDBAPwd = "";
      }
      if (strDBAHomeDir == null) {
         strDBAHomeDir = "";
      }
      ht_properties.put(new Integer(3), strDBAName);
      ht_properties.put(new Integer(4), strDBAPwd);
      ht_properties.put(new Integer(5), strDBAHomeDir);
      ht_properties.put(new Integer(6), strDBName);
      ht_properties.put(new Integer(7), strDBServiceName);
      ht_properties.put(new Integer(8), strDBType);
      ht_properties.put(new Integer(9), strDBOraUserID);
      ht_properties.put(new Integer(10), strDBUserName);
      ht_properties.put(new Integer(11), strDBUserPwd);
      ht_properties.put(new Integer(12), strDBUserPwdCfm);
      ht_properties.put(new Integer(13), strDBUserHomeDir);
      ht_properties.put(new Integer(14), new Boolean(bRunDB2SG));
      // Keys 15 and 16 repeat the name and password of keys 6 and 11; setProperties uses them only
      // on OS/400, where they override those values.
      ht_properties.put(new Integer(15), strDBName);
      ht_properties.put(new Integer(16), strDBUserPwd);
      // Key 17 is not read by setProperties.
      ht_properties.put(new Integer(17), strDBUserPwdCfirm);
      ht_properties.put(new Integer(18), new Boolean(bDBStaging));
      ht_properties.put(new Integer(19), new Boolean(bDBActive));
      ht_properties.put(new Integer(20), new Boolean(bDBRemote));
      ht_properties.put(new Integer(21), strDBServerName);
      ht_properties.put(new Integer(22), strDBServerPort);
      ht_properties.put(new Integer(23), strDBNodeName);
      ht_properties.put(new Integer(24), str400DBServerName);
      ht_properties.put(new Integer(25), new Boolean(bDBExist));
      if (strJDBCDriverType == null) {
         strJDBCDriverType = "";
      }
      ht_properties.put(new Integer(26), strJDBCDriverType);

      return ht_properties;
   }

   /**
    * Produces ordered "name=value" strings; database type names are lowercased, so "DB2" gives
    * "dbType=db2". strDBType must not be null, since toLowerCase and equalsIgnoreCase are called
    * on it. A type matching none of the three ConfigManagerString lookups below still yields the
    * common lines but no sqldir, driver or jdbcURL line.
    */
   public Vector getPropertiesInVector() {
      Vector props = new Vector();
      props.add(new StringBuffer("bCreateSchema=").append(bSchemaCreate).toString());
      // On OS/400 with a remote database, dbName comes from the OS/400 server name field rather
      // than the database name.
      if (CMUtil.isOS400() && bDBRemote) {
         props.add(new StringBuffer("dbName=").append(str400DBServerName).toString());
      }
      else {
         props.add(new StringBuffer("dbName=").append(strDBName).toString());
      }
      props.add(new StringBuffer("serviceName=").append(strDBServiceName).toString());
      props.add(new StringBuffer("dbType=").append(strDBType.toLowerCase()).toString());
      // On OS/400 ejbType is fixed and no WASJDBCDriverType line is written; elsewhere both take
      // the lowercased database type.
      if (CMUtil.isOS400()) {
         props.add("ejbType=os400");
      }
      else {
         props.add(new StringBuffer("ejbType=").append(strDBType.toLowerCase()).toString());
         props.add(new StringBuffer("WASJDBCDriverType=").append(strDBType.toLowerCase()).toString()); //ejbType and WASJDBCDriverType can be the same
      }
      props.add(new StringBuffer("oracleUserName=").append(strDBOraUserID).toString());
      props.add(new StringBuffer("dbUserName=").append(strDBUserName).toString());
      // The schema comes from the schema owner only for the DB2_390 type, and from the database
      // user name otherwise, upper-cased either way: user "wcs" gives "schemaName=WCS".
      if ((strDBType.equalsIgnoreCase(ConfigManagerString.get("DB_chce_DB2_390")))) {
         props.add(new StringBuffer("schemaName=").append(strDBSchemaOwner.toUpperCase()).toString());
      }
      else {
         props.add(new StringBuffer("schemaName=").append(strDBUserName.toUpperCase()).toString());
      }
      props.add(new StringBuffer("dbUserHomeDir=").append(strDBUserHomeDir).toString());
      props.add(new StringBuffer("dbActive=").append(bDBActive).toString());
      props.add(new StringBuffer("isRemoteDB=").append(bDBRemote).toString());
      // An empty server name writes the literal token @HOSTNAME@ as the host value.
      if (strDBServerName.equals("")) {
         props.add("dbHostname=@HOSTNAME@");
      }
      else {
         props.add(new StringBuffer("dbHostname=").append(strDBServerName).toString());
      }
      props.add(new StringBuffer("dbExist=").append(bDBExist).toString());
      props.add("loadmethod=sqlimport");
      props.add("idResolveMethod=mixed");
      if (strDBType.equalsIgnoreCase(ConfigManagerString.get("DB_chce_DB2"))) {
         props.add("sqldir=db2");
         props.add("triggerDelimiter=#");
         props.add("jdbcDriver=COM.ibm.db2.jdbc.app.DB2Driver");
         // Starts empty and is always overwritten below; its value follows "$$$" in the DB2
         // jdbcURL line.
         String str400URL = "";
         if (bDBRemote) {
            str400URL = new StringBuffer("jdbc:as400://").append(strDBServerName).append("/").append(strDBUserName).append(";database name=").append(str400DBServerName).toString();
         }
         else {
            str400URL = new StringBuffer("jdbc:db2://").append(strDBName).append("/").append(strDBUserName).toString();
         }
         props.add(new StringBuffer("jdbcURL=jdbc:db2:").append(strDBName).append("$$$").append(str400URL).toString());
         // On OS/400 a second sqldir line is added after "sqldir=db2", so the list holds both
         // entries in that order; bCreateDB is the opposite of bDBExist.
         if (CMUtil.isOS400()) {
            props.add("sqldir=os400");
            props.add("mlcustomizer=ISeries_LODWCSDTA_Customizer");
            props.add("idcustomizer=ISeries_RESWCSID_Customizer");
            props.add(new StringBuffer("bCreateDB=").append(!bDBExist).toString());
         }
      }
      else if (strDBType.equalsIgnoreCase(ConfigManagerString.get("DB_chce_DB2_390"))) {
         props.add("sqldir=db2_390");
         props.add("triggerDelimiter=#");
         props.add("jdbcDriver=COM.ibm.db2.jdbc.app.DB2Driver");
         props.add(new StringBuffer("jdbcURL=jdbc:db2:").append(strDBName).toString());
         props.add("bCmdline=false");
      }
      else if (strDBType.equalsIgnoreCase(ConfigManagerString.get("DB_chce_Oracle"))) {
         props.add("sqldir=oracle");
         props.add("triggerDelimiter=/");
         props.add("idcustomizer=OracleConnectionCustomizer.properties");
         props.add("jdbcDriver=oracle.jdbc.driver.OracleDriver");
         // Remote example: host "dbhost", port "1521", service "orcl" gives
         // "jdbc:oracle:thin:@dbhost:1521:orcl". The local form puts the @HOSTNAME@ token where
         // the host goes, giving "@@HOSTNAME@:".
         if (bDBRemote) {
            props.add(new StringBuffer("jdbcURL=jdbc:oracle:thin:@").append(strDBServerName).append(":").append(strDBServerPort).append(":").append(strDBServiceName).toString());
         }
         else {
            props.add(new StringBuffer("jdbcURL=jdbc:oracle:thin:@@HOSTNAME@:").append(strDBServerPort).append(":").append(strDBServiceName).toString());
         }
      }
      return props;
   }

   public boolean getRunDB2SG() {
      return bRunDB2SG;
   }

   public void setDBActive(boolean bool) {
      bDBActive = bool;
   }

   public void setDBAName(String DBAName) {
      strDBAName = DBAName;
   }

   public void setDBAPwd(String psswd) {
      strDBAPwd = psswd;
   }

   public void setDBAHomeDir(String dir) {
      strDBAHomeDir = dir;
   }

   /**
    * Stores the index as a decimal string: 3 becomes "3".
    */
   public void setDBDefaultLang(int LangIndex) {
      strDBDefaultLang = Integer.toString(LangIndex);
   }

   public void setDBName(String name) {
      strDBName = name;
   }

   public void setDBServiceName(String name) {
      strDBServiceName = name;
   }

   public void set400DBServerName(String name) {
      str400DBServerName = name;
   }

   public void setDBNodeName(String name) {
      strDBNodeName = name;
   }

   public void setDBLocationName(String name) {
      strDBLocationName = name;
   }

   public void setDBSchemaOwner(String schema) {
      strDBSchemaOwner = schema;
   }

   public void setDBNamePrefix(String prefix) {
      strDBNamePrefix = prefix;
   }

   public void setDBOraUserID(String oraUserID) {
      strDBOraUserID = oraUserID;
   }

   public void setDBRemote(boolean bool) {
      bDBRemote = bool;
   }

   public void setDBServerName(String name) {
      strDBServerName = name;
   }

   public void setDBServerPort(String port) {
      strDBServerPort = port;
   }

   public void setDBStaging(boolean bool) {
      bDBStaging = bool;
   }

   public void setDBType(String DBType) {
      strDBType = DBType;
   }

   public void setDBUserName(String UserName) {
      strDBUserName = UserName;
   }

   public void setDBUserPwd(String UserPwd) {
      strDBUserPwd = UserPwd;
   }

   public void setDBUserHomeDir(String dir) {
      strDBUserHomeDir = dir;
   }

   /**
    * Resets the fields to defaults worked out from the platform and the user running the process.
    * strDBAPwd is set to the literal text "setParameters". bDBExist, bDBCreate and bDoNotCreate
    * are left as they are.
    */
   public void setParameters() {
      strDBAPwd = "setParameters";
      bSchemaCreate = true;
      // DBA name: "user" on OS/400; on Unix JNIAccess.GetUserName() when running as root and
      // CMUtil.getCurrentUser() otherwise; JNIAccess.GetUserName() on any other platform.
      if (CMUtil.isOS400()) {
         strDBAName = "user";
      }
      else if (CMUtil.isOSUnix()) {
         if (CMUtil.isUserRoot()) {
            strDBAName = JNIAccess.GetUserName();
         }
         else {
            strDBAName = CMUtil.getCurrentUser();
         }
      }
      else {
         strDBAName = JNIAccess.GetUserName();
      }
      // On OS/400 the database name keeps its current value.
      if (!CMUtil.isOS400()) {
         strDBName = "mall";
      }
      strDBServiceName = "";
      // On Unix the type is DB2 when the DBA name is a DB2 user or the process runs as root, and
      // Oracle otherwise; every other platform gets DB2.
      if (CMUtil.isOSUnix()) {
         boolean bDB2 = JNIAccess.ICIsDB2User(strDBAName);
         if (!bDB2) {
            if (CMUtil.isUserRoot()) {
               strDBType = "DB2";
            }
            else {
               strDBType = "Oracle";
            }
         }
         else {
            strDBType = "DB2";
         }
      }
      else
         strDBType = "DB2";
      // The database user name follows the same platform rules as the DBA name above.
      if (CMUtil.isOS400()) {
         strDBUserName = "user";
      }
      else if (CMUtil.isOSUnix()) {
         if (CMUtil.isUserRoot()) {
            strDBUserName = JNIAccess.GetUserName();
         }
         else {
            strDBUserName = CMUtil.getCurrentUser();
         }
      }
      else {
         strDBUserName = JNIAccess.GetUserName();
      }
      strDBUserPwd = "";
      strDBUserPwdCfirm = "";
      bRunDB2SG = true;
      bDBRemote = false;
      bDBStaging = false;
      bDBActive = true;
      strDBServerName = "";
      strDBServerPort = "";
      // Must come after the database name is set, since the node name copies it: "mall" on every
      // platform but OS/400.
      strDBNodeName = strDBName;
      strDBLocationName = "";
      strDBSchemaOwner = "";
      strDBNamePrefix = "";
      strDBOraUserID = "";
      // For Oracle, the DBA and user names worked out above are cleared after the Oracle user ID
      // has been taken from the user name.
      if (strDBType.equals("Oracle")) {
         if (CMUtil.isUserRoot()) {
            strDBOraUserID = strDBUserName;
         }
         else {
            strDBOraUserID = "";
         }
         strDBAName = "";
         strDBUserName = "";
      }
      if (CMUtil.isOS400()) {
         strDBDefaultLang = "";
      }
      strDBAHomeDir = "";
      strDBUserHomeDir = "";
      str400DBServerName = "";
      dbConfigProps = new DBConfigProperties();
      strJDBCDriverType = "";
   }

   /**
    * Loads the fields from a table with string keys. A missing key stores null in a String field.
    * RemoteDB, active and RunDB2SG must be present, or equals throws NullPointerException after
    * the earlier fields have already been assigned. Only the exact, case-sensitive value "true"
    * gives true.
    */
   public void setParameters(Hashtable propertiesTable) {
      // SchemaCreate
      if ((String) propertiesTable.get("CreateSchema") != null) {
         if (((String) propertiesTable.get("CreateSchema")).equals("true")) {
            bSchemaCreate = true;
         }
         else {
            bSchemaCreate = false;
         }
      }
      strDBAPwd = (String) propertiesTable.get("DBAPwd");
      strDBAName = (String) propertiesTable.get("DBAName");
      strDBAHomeDir = (String) propertiesTable.get("DBAHomeDir");
      strDBName = (String) propertiesTable.get("name");
      strDBServiceName = (String) propertiesTable.get("ServiceName");
      strDBType = (String) propertiesTable.get("DBMSName");
      strDBUserName = (String) propertiesTable.get("DBUserID");
      strDBUserHomeDir = (String) propertiesTable.get("DBUserHomeDir");
      strDBUserPwd = (String) propertiesTable.get("DBUserPwd");
      strDBServerName = (String) propertiesTable.get("DBHost");
      strDBServerPort = (String) propertiesTable.get("DBServerPort");
      strDBNodeName = (String) propertiesTable.get("DBNode");
      strDBLocationName = (String) propertiesTable.get("DBLocation");
      strDBSchemaOwner = (String) propertiesTable.get("DBSchema");
      strDBNamePrefix = (String) propertiesTable.get("DBNamePrefix");
      strDBOraUserID = (String) propertiesTable.get("OraUserID");

      if (((String) propertiesTable.get("RemoteDB")).equals("true")) {
         bDBRemote = true;
      }
      else {
         bDBRemote = false;
      }

      if (((String) propertiesTable.get("active")).equals("true")) {
         bDBActive = true;
      }
      else {
         bDBActive = false;
      }

      if (((String) propertiesTable.get("RunDB2SG")).equals("true")) {
         bRunDB2SG = true;
      }
      else {
         bRunDB2SG = false;
      }
      if (CMUtil.isOS400()) {
         strDBDefaultLang = (String) propertiesTable.get("DefaultLang");
         // DBExist can only set the flag to true; any other value or a missing key leaves its
         // current value.
         if ((String) propertiesTable.get("DBExist") != null && ((String) propertiesTable.get("DBExist")).equals("true"))
            bDBExist = true;
         strJDBCDriverType = (String) propertiesTable.get("JDBCDriverType");
      }

      // The mere presence of DoNotCreateDB sets the flag, even if its value is "false"; a missing
      // key leaves it unchanged.
      if (propertiesTable.get("DoNotCreateDB") != null) {
         bDoNotCreate = true;
      }
   }

   /**
    * Reads back the Integer keys written by getProperties, after the superclass reads its own. The
    * Boolean keys 1, 14, 18, 19 and 20 must be present, or booleanValue throws
    * NullPointerException; missing String keys store null.
    */
   public void setProperties(Hashtable attributes) {
      super.setProperties(attributes);
      bSchemaCreate = ((Boolean) attributes.get(new Integer(1))).booleanValue();
      strDBAName = (String) attributes.get(new Integer(3));
      strDBAPwd = (String) attributes.get(new Integer(4));
      strDBAHomeDir = (String) attributes.get(new Integer(5));
      strDBName = (String) attributes.get(new Integer(6));
      strDBServiceName = (String) attributes.get(new Integer(7));
      strDBType = (String) attributes.get(new Integer(8));
      strDBOraUserID = (String) attributes.get(new Integer(9));
      strDBUserName = (String) attributes.get(new Integer(10));
      strDBUserPwd = (String) attributes.get(new Integer(11));
      strDBUserPwdCfm = (String) attributes.get(new Integer(12));
      strDBUserHomeDir = (String) attributes.get(new Integer(13));
      bRunDB2SG = ((Boolean) attributes.get(new Integer(14))).booleanValue();
      // This block comes after keys 6, 11 and 14 are read, so on OS/400 keys 15 and 16 replace the
      // name and password, and bRunDB2SG ends up false. Key 25 is optional here.
      if (CMUtil.isOS400()) {
         strDBName = (String) attributes.get(new Integer(15));
         strDBUserPwd = (String) attributes.get(new Integer(16));
         bRunDB2SG = false;
         str400DBServerName = (String) attributes.get(new Integer(24));
         if (attributes.containsKey(new Integer(25)))
            bDBExist = ((Boolean) attributes.get(new Integer(25))).booleanValue();

         strJDBCDriverType = (String) attributes.get(new Integer(26));
      }
      bDBStaging = ((Boolean) attributes.get(new Integer(18))).booleanValue();
      bDBActive = ((Boolean) attributes.get(new Integer(19))).booleanValue();
      bDBRemote = ((Boolean) attributes.get(new Integer(20))).booleanValue();
      strDBServerName = (String) attributes.get(new Integer(21));
      strDBServerPort = (String) attributes.get(new Integer(22));
      strDBNodeName = (String) attributes.get(new Integer(23));
   }

   public void setRunDB2SG(boolean bool) {
      bRunDB2SG = bool;
   }

   public boolean getDBCreate() {
      return bDBCreate;
   }

   public void setDBCreate(boolean dBCreate) {
      this.bDBCreate = dBCreate;
   }

   public DBConfigProperties getDbConfigProps() {
      return dbConfigProps;
   }

   /**
    * Copies the given object's values into this object's fields through the setters, with a null
    * DBA home directory becoming "", then keeps the object itself. Later changes to that object
    * show through getDbConfigProps but do not reach the fields already copied.
    */
   public void setDbConfigProps(DBConfigProperties dbConfigProps) {
      this.setDBName(dbConfigProps.getDBName());
      this.setDBAName(dbConfigProps.getDBAName());
      this.setDBAPwd(dbConfigProps.getDBAPwd());
      this.setDBCreate(dbConfigProps.getDBCreate());
      this.setDBRemote(dbConfigProps.getDBRemote());
      this.setDBServerName(dbConfigProps.getDBServerName());
      this.setDBServerPort(dbConfigProps.getDBServerPort());
      this.setDBNodeName(dbConfigProps.getDBNodeName());
      this.setDBLocationName(dbConfigProps.getDBLocationName());
      this.setDBSchemaOwner(dbConfigProps.getDBSchemaOwner());
      this.setDBNamePrefix(dbConfigProps.getDBNamePrefix());
      this.setDBServiceName(dbConfigProps.getDBServiceName());
      this.setDBType(dbConfigProps.getDBType());
      if (dbConfigProps.getDBAHomeDir() != null)
         this.setDBAHomeDir(dbConfigProps.getDBAHomeDir());
      else
         this.setDBAHomeDir("");
      this.dbConfigProps = dbConfigProps;
   }

   /**
    * Works in the opposite direction from the overload above, writing this object's current field
    * values into the held dbConfigProps. Because that instance may be shared (see the copy
    * constructor), every holder of it sees the writes.
    */
   public void setDbConfigProps(CMTreeNode DBNode) {
      dbConfigProps.setDBName(this.getDBName());
      dbConfigProps.setDBAName(this.getDBAName());
      dbConfigProps.setDBAPwd(this.getDBAPwd());
      dbConfigProps.setDBAHomeDir(this.getDBAHomeDir());
      dbConfigProps.setDBCreate(this.getDBCreate());
      dbConfigProps.setDBRemote(this.getDBRemote());
      dbConfigProps.setDBServerName(this.getDBServerName());
      dbConfigProps.setDBServerPort(this.getDBServerPort());
      dbConfigProps.setDBNodeName(this.getDBNodeName());
      dbConfigProps.setDBLocationName(this.getDBLocationName());
      dbConfigProps.setDBSchemaOwner(this.getDBSchemaOwner());
      dbConfigProps.setDBNamePrefix(this.getDBNamePrefix());
      dbConfigProps.setDBServiceName(this.getDBServiceName());
      dbConfigProps.setDBType(this.getDBType());
   }

   public boolean getDBExist() {
      return bDBExist;
   }

   public void setDBExist(boolean dBExist) {
      bDBExist = dBExist;
   }

   public boolean isDoNotCreate() {
      return bDoNotCreate;
   }

   public void setDoNotCreate(boolean bDoNotCreate) {
      this.bDoNotCreate = bDoNotCreate;
   }

   public String getJDBCDriverType() {
      return strJDBCDriverType;
   }

   public void setJDBCDriverType(String strJDBCDriverType) {
      this.strJDBCDriverType = strJDBCDriverType;
   }

   /**
    * This flag is stored under key 1 in getProperties and copied by the copy constructor.
    */
   public boolean isBSchemaCreate() {
      return bSchemaCreate;
   }

   public void setBSchemaCreate(boolean b) {
      bSchemaCreate = b;
   }

}
