/*
 * Rewrites properties and XML configuration files on disk so that a local test container uses a
 * chosen commerce database, payments database or portal setting. main wraps the command-line
 * arguments in an instance, and processArgs parses them into public fields and one of three static
 * mode flags. configure then calls every update method in turn, and each method checks the flags
 * itself and does nothing when its mode is off. Properties files are copied line by line into a
 * temporary file, with matching keys replaced. XML files are parsed with Xerces into a DOM, edited
 * in place and serialized back over the original. The update methods only read the parsed fields,
 * so processArgs must run before configure.
 */
package com.ibm.commerce.litecontainer;

import com.ibm.commerce.util.nc_crypt;
import com.ibm.ws.security.util.WSEncoderDecoder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import org.apache.xerces.parsers.DOMParser;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Command-line tool built once per run. Instance fields carry the settings from processArgs to the
 * update methods. The mode flags are static so that the static showUsage can tell which command
 * was attempted.
 */
public final class LiteConfigure
{
    private final static String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";

    /**
     * Directory holding the runtime jars, overridable by the system property. It prefixes each
     * driver location chosen in processArgs; e.g. the default yields
     * ../AppServer/classes/db2java.jar for db2.
     */
    public static String _runtimeJars = System.getProperty("com.ibm.commerce.litecontainer.runtimeJars","../AppServer/classes");
    /**
     * Root under which DataSources.properties and Env.properties are looked up, in the
     * com/ibm/commerce/litecontainer subdirectory. It is overridable by the system property.
     */
    public static String _properties = System.getProperty("com.ibm.commerce.litecontainer.properties","../properties");
    
    /**
     * Message keys passed to LiteUtil.getMessage for console output. ERR_FILE_DOES_NOT_EXIST is
     * printed by the update methods just before they exit with -2. The rest are printed while
     * processArgs validates the arguments.
     */
    public static String ERR_FILE_DOES_NOT_EXIST = "ERR_FILE_DOES_NOT_EXIST";    
    public static String ERR_INVALID_PARAMETER = "ERR_INVALID_PARAMETER";    
    public static String ERR_MISSING_DB_ADMIN = "ERR_MISSING_DB_ADMIN";    
    public static String ERR_MISSING_DB_ADMIN_PASSWORD = "ERR_MISSING_DB_ADMIN_PASSWORD";    
    public static String ERR_MISSING_DB_USER = "ERR_MISSING_DB_USER";
    public static String ERR_MISSING_DB_USER_PASSWORD = "ERR_MISSING_DB_USER_PASSWORD";    
    public static String ERR_MISSING_DB_NAME = "ERR_MISSING_DB_NAME";   
    public static String ERR_MISSING_DB_HOME = "ERR_MISSING_DB_HOME";
    public static String ERR_INVALID_DB_TYPE = "ERR_INVALID_DB_TYPE";

    /**
     * Raw arguments. The first selects the command (setDB, setPayments or setPortal). The rest are
     * flag/value pairs, or enable/disable words for setPortal.
     */
    public String[] _args;
    
    /**
     * Holds the -dbType value as typed (cloudscape, db2, oracle, as400) until processArgs rewrites
     * it to DB2J, DB2, Oracle or as400. Every update method compares against those rewritten
     * spellings case-sensitively.
     */
    public String _dbType;
    public String _dbAdminID;
    /**
     * Only ever assigned the result of nc_crypt.encrypt, never the typed text, and written as-is
     * into config.xml.
     */
    public String _dbAdminPassword;
    /**
     * Written to the DBMSName attribute of config.xml; only the setDB branches of processArgs
     * assign it.
     */
    public String _dbMSName;    
    public String _dbUserID;
    /**
     * The nc_crypt form of the typed user password. This form is what DataSources.properties and
     * config.xml receive.
     */
    public String _dbUserPassword;
    /**
     * The typed user password kept unencrypted, because resources.xml needs it run through
     * WSEncoderDecoder rather than nc_crypt.
     */
    public String _dbUserPasswordUnencrypted;
    /**
     * Database name, also copied into _serviceName for the Oracle and as400 types and used as the
     * last part of most built JDBC URLs.
     */
    public String _dbName;
    /**
     * Port, host and node start as empty strings rather than null. This lets processArgs test them
     * with equals("") and keeps null out of the XML attributes; an empty port becomes 1521 for the
     * Oracle type.
     */
    public String _dbServerPort = "";
    /**
     * Install directory whose bin subdirectory is appended to the test servers' PATH entry; setDB
     * requires it for db2 and oracle only.
     */
    public String _dbHome;
    /**
     * Set to a fixed name per type by the setDB branches. The text jdbc/ plus this name is the
     * JNDI name written wherever the default datasource is referenced.
     */
    public String _dataSourceName;
    /**
     * Empty for DB2 and DB2J, equal to the database name for Oracle and as400; it ends up in the
     * ServiceName attribute of config.xml.
     */
    public String _serviceName;
    /**
     * Driver jar path under _runtimeJars, written to the JDBCDriverLocation attribute of the
     * Websphere element in config.xml.
     */
    public String _jdbcDriverLocation;
    public String _idResolverCustomizerFile;
    public String _dbHost = "";
    public String _dbNode = "";
    /**
     * Kept as the text "true" or "false" because it is copied straight into the RemoteDB
     * attribute. Only setDB with db2 or oracle and a non-empty -dbHost sets it to true.
     */
    public String _remoteDB = "false";
    /**
     * "true" or "false" from the setPortal word, copied into the enabled attribute of the portal
     * HTTP adapters.
     */
    public String _enablePortal;
    /**
     * Value of -pip. Null keeps the server configs on the wpm.WSADpip property with a fixed value;
     * any other value switches them to wpm.pip with this value.
     */
    public String _wpmpip = null;// use default
    
    /**
     * Mode flags set by processArgs from the first argument. In a run started from main at most
     * one of them becomes true. They are read by every update method and by showUsage.
     */
    public static boolean _configureDB = false;
    public static boolean _configurePayments = false;
    public static boolean _configurePortal = false;
    
    /**
     * Exit status is -1 when the arguments fail to parse, and 0 once configure returns, even if an
     * update only printed a stack trace. A missing required file ends the run earlier with -2 from
     * inside configure.
     */
    public static void main(String[] args)
    {
        LiteConfigure liteConfigure = new LiteConfigure(args);
        
        if(!liteConfigure.processArgs())
        {
            showUsage();
            System.exit(-1);
        }
        
        liteConfigure.configure();
        System.exit(0);
    }
    
    public LiteConfigure(String[] args)
    {
        _args = args;
    }
    
    /**
     * Calls every update regardless of mode, since each one decides from the static flags whether
     * its file applies. The updates change no fields, so their order does not affect the values
     * written. However, a missing DataSources.properties, Env.properties or config.xml exits the
     * process there, leaving every later file unchanged.
     */
    public void configure()
    {
        updateDataSources();

        updateEnv();
        
        updateConfigXML();
        
        updateLightServerConfig();
        
        updateFullServerConfig();

        updateFullServerXML();

        updateFullResourcesXML();
    
    }
    
    /**
     * For setDB or setPayments, streams DataSources.properties into a .temp file, replacing lines
     * whose key matches the selected type and copying all others unchanged, then swaps the temp
     * file in. Matching uses startsWith on the key plus '=', so db2DataSource.url= never hits
     * paymentsDB2DataSource.url=. A missing file prints an error and exits with -2.
     */
    public void updateDataSources()
    {
        if(_configureDB || _configurePayments)
        {
            String fileName = new StringBuffer(String.valueOf(_properties))
                                    .append("/com/ibm/commerce/litecontainer/DataSources.properties")
                                    .toString();
    
            File file = new File(fileName);
            if(file.exists())
            {
                // Output goes to a sibling .temp file, so the original is untouched until every
                // line has been written.
                File tempFile = new File(new StringBuffer(fileName).append(".temp").toString());
                try
                {
                    FileWriter fileWriter = new FileWriter(tempFile);
                    BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);                
                
                    FileReader fileReader = new FileReader(file);
                    BufferedReader bufferedReader = new BufferedReader(fileReader);  
                
                    // Lines are read one at a time; readLine strips the line terminator, which is
                    // added back by newLine below.
                    String line = bufferedReader.readLine();
                    
                    boolean first = true;
                    
                    // Each line passes through the setDB block and then the setPayments block, but
                    // only one flag is set per run, so at most one block rewrites any given line.
                    while(line != null)
                    {                     
                        if(_configureDB)
                        {
                            // defaultDataSource property
                            if(line.startsWith("default="))
                            {   
                                // The whole value is replaced, whatever it was; e.g. with the db2
                                // data source name it becomes default=jdbc/ followed by that name.
                                line = new StringBuffer("default=jdbc/").append(_dataSourceName).toString();
                            }
                    
                            if(_dbType.equals("DB2"))
                            {
                                if(line.startsWith("db2DataSource.url="))
                                {
                                    // Example: -dbName mall gives db2DataSource.url=jdbc:db2:mall,
                                    // with user and password lines following the same key=value
                                    // pattern.
                                    line = new StringBuffer("db2DataSource.url=jdbc:db2:").append(_dbName).toString();
                                }
                                else if(line.startsWith("db2DataSource.user="))
                                {
                                    line = new StringBuffer("db2DataSource.user=").append(_dbUserID).toString();
                                }
                                else if(line.startsWith("db2DataSource.password="))
                                {
                                    line = new StringBuffer("db2DataSource.password=").append(_dbUserPassword).toString();
                                }
                                else if(line.startsWith("paymentsDataSource.url="))
                                {
                                    // For each server database type, the payments URL is a fixed
                                    // local path under ../db rather than one built from the
                                    // arguments.
                                    line = "paymentsDataSource.url=jdbc:db2j:../db/db2/payment";
                                }
                            }
                            
                            if(_dbType.equals("Oracle"))
                            {
                                if(line.startsWith("oracleDataSource.url="))
                                {
                                    // Built as host:port:name. If -dbHost and -dbServerPort were
                                    // omitted, processArgs has already supplied localhost and
                                    // 1521, so -dbName mall gives
                                    // jdbc:oracle:thin:@localhost:1521:mall.
                                    line = new StringBuffer("oracleDataSource.url=jdbc:oracle:thin:@")
                                                      .append(_dbHost)
                                                     .append(":")
                                                     .append(_dbServerPort)
                                                     .append(":")
                                                     .append(_dbName)
                                                     .toString();
                                }
                                else if(line.startsWith("oracleDataSource.user="))
                                {
                                    line = new StringBuffer("oracleDataSource.user=").append(_dbUserID).toString();
                                }
                                else if(line.startsWith("oracleDataSource.password="))
                                {
                                    line = new StringBuffer("oracleDataSource.password=").append(_dbUserPassword).toString();
                                }
                                else if(line.startsWith("paymentsDataSource.url="))
                                {
                                    line = "paymentsDataSource.url=jdbc:db2j:../db/oracle/payment";
                                }
                            }
                            
                            if(_dbType.equals("as400"))
                            {
                                if(line.startsWith("iSeriesDataSource.url="))
                                {
                                    line = new StringBuffer("iSeriesDataSource.url=jdbc:as400://").append(_dbHost).append("/").append(_dbUserID).toString();
                                }
                                else if(line.startsWith("iSeriesDataSource.user="))
                                {
                                    line = new StringBuffer("iSeriesDataSource.user=").append(_dbUserID).toString();
                                }
                                else if(line.startsWith("iSeriesDataSource.password="))
                                {
                                    line = new StringBuffer("iSeriesDataSource.password=").append(_dbUserPassword).toString();
                                }
                                else if(line.startsWith("paymentsDataSource.url="))
                                {
                                    line = "paymentsDataSource.url=jdbc:db2j:../db/as400/payment";
                                }                                
                            }
                                        
                            // For the DB2J type only the payments URL changes here; the default=
                            // line has already been rewritten above.
                            if(_dbType.equals("DB2J"))
                            {
                                if(line.startsWith("paymentsDataSource.url="))
                                {
                                    line = "paymentsDataSource.url=jdbc:db2j:../db/payment";
                                }
                            }
                        }
                                    
                        // Payments mode points the type-specific payments datasource at the chosen
                        // database and repoints the WPM DataSource alias to it. The backslash
                        // before the space is the properties-file escape for a space inside a key.
                        if(_configurePayments)
                        {
                            if(_dbType.equals("DB2"))
                            {
                                if(line.startsWith("paymentsDB2DataSource.url="))
                                {
                                    line = new StringBuffer("paymentsDB2DataSource.url=jdbc:db2:").append(_dbName).toString();
                                }
                                else if(line.startsWith("paymentsDB2DataSource.user="))
                                {
                                    line = new StringBuffer("paymentsDB2DataSource.user=").append(_dbUserID).toString();
                                }
                                else if(line.startsWith("paymentsDB2DataSource.password="))
                                {
                                    line = new StringBuffer("paymentsDB2DataSource.password=").append(_dbUserPassword).toString();
                                }
                                else if(line.startsWith("jdbc/WPM\\ DataSource="))
                                {
                                    line = "jdbc/WPM\\ DataSource=paymentsDB2DataSource";
                                }
                            }
                            
                            if(_dbType.equals("Oracle"))
                            {
                                if(line.startsWith("paymentsOracleDataSource.url="))
                                {
                                    // Same host:port:name form as the setDB URL, relying on the
                                    // port and host defaults that processArgs fills in for the
                                    // Oracle type.
                                    line = new StringBuffer("paymentsOracleDataSource.url=jdbc:oracle:thin:@")
                                                      .append(_dbHost)
                                                     .append(":")
                                                     .append(_dbServerPort)
                                                     .append(":")
                                                     .append(_dbName)
                                                     .toString();
                                }
                                else if(line.startsWith("paymentsOracleDataSource.user="))
                                {
                                    line = new StringBuffer("paymentsOracleDataSource.user=").append(_dbUserID).toString();
                                }
                                else if(line.startsWith("paymentsOracleDataSource.password="))
                                {
                                    line = new StringBuffer("paymentsOracleDataSource.password=").append(_dbUserPassword).toString();
                                }
                                else if(line.startsWith("jdbc/WPM\\ DataSource="))
                                {
                                    line = "jdbc/WPM\\ DataSource=paymentsOracleDataSource";
                                }
                            }
                            
                            if(_dbType.equals("as400"))
                            {
                                if(line.startsWith("paymentsiSeriesDataSource.url="))
                                {
                                    line = new StringBuffer("paymentsiSeriesDataSource.url=jdbc:as400://").append(_dbHost).append("/").append(_dbName).toString();
                                }
                                else if(line.startsWith("paymentsiSeriesDataSource.user="))
                                {
                                    line = new StringBuffer("paymentsiSeriesDataSource.user=").append(_dbUserID).toString();
                                }
                                else if(line.startsWith("paymentsiSeriesDataSource.password="))
                                {
                                    line = new StringBuffer("paymentsiSeriesDataSource.password=").append(_dbUserPassword).toString();
                                }
                                else if(line.startsWith("jdbc/WPM\\ DataSource="))
                                {
                                    line = "jdbc/WPM\\ DataSource=paymentsiSeriesDataSource";
                                }                                
                            }
                            
                            // For DB2J the alias points back at the plain paymentsDataSource entry
                            // rather than a type-specific one.
                            if(_dbType.equals("DB2J"))
                            {
                                if(line.startsWith("jdbc/WPM\\ DataSource="))
                                {
                                    line = "jdbc/WPM\\ DataSource=paymentsDataSource";
                                }
                            } 
                        }  
                    
                        // A newline is written before every line except the first. The rewritten
                        // file therefore ends without a trailing line break and uses the platform
                        // line separator throughout, whatever the input used.
                        if(!first)
                        {
                            bufferedWriter.newLine();
                        }
                        else
                        {
                            first = false;
                        }

                        bufferedWriter.write(line);
                        
                        line = bufferedReader.readLine();
                    }  
                    bufferedReader.close();
                    fileReader.close();
                    bufferedWriter.close();
                    fileWriter.close();
                
                    // The original is deleted first, because File.renameTo may refuse to replace
                    // an existing file on some platforms.
                    file.delete();
                    tempFile.renameTo(file);
                }
                catch(Exception e)
                {
                    // A read or write failure is only printed. The method returns normally and
                    // configure goes on to the next file.
                    e.printStackTrace();
                }
            }
            else
            {  
                // A missing properties file is fatal, so none of the later updates in configure
                // run.
                System.out.println(LiteUtil.getMessage(ERR_FILE_DOES_NOT_EXIST,fileName));
                System.exit(-2);
            }
        
        }
    }
    
    /**
     * For setDB only, rewrites Env.properties with the same temp-file copy used for
     * DataSources.properties, changing just the database-type and datasource entries. The \:
     * inside the keys is the properties escape for a colon.
     */
    public void updateEnv()
    {
        if(_configureDB)
        {
            String fileName = new StringBuffer(String.valueOf(_properties))
                                    .append("/com/ibm/commerce/litecontainer/Env.properties")
                                    .toString();
    
            File file = new File(fileName);
            if(file.exists())
            {
                File tempFile = new File(new StringBuffer(fileName).append(".temp").toString());
                try
                {
                    FileWriter fileWriter = new FileWriter(tempFile);
                    BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);                
                
                    FileReader fileReader = new FileReader(file);
                    BufferedReader bufferedReader = new BufferedReader(fileReader);  
                
                    String line = bufferedReader.readLine();
                    
                    boolean first = true;
                
                    while(line != null)
                    {
                        if(line.startsWith("java\\:comp/env/WCDBType="))
                        {   
                            // The as400 type is recorded under the separate name DB2400. Every
                            // other type is written as processArgs normalized it, e.g. DB2J, DB2
                            // or Oracle.
                            if(_dbType.equals("as400"))
                            {
                                line = "java\\:comp/env/WCDBType=DB2400";
                            }
                            else
                            {
                                line = new StringBuffer("java\\:comp/env/WCDBType=").append(_dbType).toString();
                            }
                        }
                        else if(line.startsWith("java\\:comp/env/jdbc/WCDataSource="))
                        {    
                            // The value is jdbc/ plus _dataSourceName, the same JNDI name written
                            // to the default= line of DataSources.properties.
                            line = new StringBuffer("java\\:comp/env/jdbc/WCDataSource=jdbc/").append(_dataSourceName).toString();
                        }        
                                
                        if(!first)
                        {
                            bufferedWriter.newLine();
                        }
                        else
                        {
                            first = false;
                        }

                        bufferedWriter.write(line);
                        line = bufferedReader.readLine();
                    }  
                    
                    bufferedReader.close();
                    fileReader.close();
                    bufferedWriter.close();
                    fileWriter.close();
                
                    file.delete();
                    tempFile.renameTo(file);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
            else
            {  
                System.out.println(LiteUtil.getMessage(ERR_FILE_DOES_NOT_EXIST,fileName));
                System.exit(-2);
            }
        }
    }
    
    /**
     * Edits ../conf/xml/config.xml, relative to the working directory, for setDB or setPortal.
     * setDB copies the database settings onto the first DB, Websphere and DevTools elements and
     * adjusts the tools XML path. setPortal sets enabled on the portal HTTP adapters. A missing
     * file prints an error and exits with -2.
     */
    public void updateConfigXML()
    {
        if(_configureDB || _configurePortal)
        {
            String fileName = "../conf/xml/config.xml";
            
            File file = new File(fileName);
            if(file.exists())
            {
                try
                {
                    DOMParser parser = new DOMParser();
                    
                    FileReader fileReader = new FileReader(fileName);
                    InputSource inputSource = new InputSource(fileReader);
                    parser.parse(inputSource);
                    // The reader is closed once parsing finishes, so the same path can be
                    // truncated and rewritten further down.
                    fileReader.close();
                    
                    Document document = parser.getDocument();

                    if(_configureDB)
                    {
	                    // If the file has no DB element, item(0) is null and the resulting
	                    // exception is caught below, so the file is not rewritten. The two
	                    // passwords written here are the nc_crypt forms.
	                    Element element = (Element) document.getElementsByTagName("DB").item(0);
	                    element.setAttribute("DBAName", _dbAdminID);
	                    element.setAttribute("DBAPwd", _dbAdminPassword);
	                    element.setAttribute("DBMSName", _dbMSName);    
	                    element.setAttribute("DBUserID", _dbUserID);
	                    element.setAttribute("DBUserPwd", _dbUserPassword);
	                    element.setAttribute("name", _dbName);
	                    element.setAttribute("DBServerPort", _dbServerPort);
	                    element.setAttribute("DBHost", _dbHost);
	                    element.setAttribute("DBNode", _dbNode);
	                    element.setAttribute("RemoteDB", _remoteDB);
	                    element.setAttribute("ServiceName", _serviceName);                	
	                    
	                    element = (Element) document.getElementsByTagName("Websphere").item(0);
	                    element.setAttribute("DatasourceName", _dataSourceName);
	                    element.setAttribute("JDBCDriverLocation", _jdbcDriverLocation);
	                    
	                    element = (Element) document.getElementsByTagName("DevTools").item(0);            
	                    element.setAttribute("IDResolverCustomizerFile", _idResolverCustomizerFile);
	                }
                    
                    if(_configurePortal)
                    {
						// Every HttpAdapter is scanned, and only those named WAPPORTAL or PORTAL
						// get the new enabled value; adapters with other names are left alone.
						NodeList elements = document.getElementsByTagName("HttpAdapter");
						for (int i=0;i<elements.getLength();i++) {
							Element element = (Element) elements.item(i);
							String name = element.getAttribute("name");
							if ("WAPPORTAL".equals(name) || "PORTAL".equals(name)) {
		                    	element.setAttribute("enabled", _enablePortal);
			                }						    
						}
					}
					if (_configureDB && _dbType.equalsIgnoreCase("DB2J")) // using Cloudscape, so prepend $WCSdirectory$/xml/tools/db2j; to XMLPath of ToolsGeneralConfig
					{
						String db2jappend = "$WCSdirectory$/xml/tools/db2j;" ;
						Element toolsElement = (Element) document.getElementsByTagName("ToolsGeneralConfig").item(0);
						String xmlpath = toolsElement.getAttribute("XMLPath");
						// Example: an XMLPath of a;b becomes $WCSdirectory$/xml/tools/db2j;a;b.
						String XMLPath = db2jappend + xmlpath;
						toolsElement.setAttribute("XMLPath",XMLPath);  
					}
					else if (_configureDB) // here we want to remove the Cloudscape location, if it exists, XMLPath of ToolsGeneralConfig place 
					{
						String db2jappend = "$WCSdirectory$/xml/tools/db2j;";
						Element toolsElement = (Element) document.getElementsByTagName("ToolsGeneralConfig").item(0);
						String xmlpath = toolsElement.getAttribute("XMLPath");
						if (xmlpath.indexOf(db2jappend)>-1)
						{						
							// Keeps only the text after the marker; e.g.
							// $WCSdirectory$/xml/tools/db2j;a;b becomes a;b.
							String XMLPath = xmlpath.substring(xmlpath.indexOf(db2jappend) + db2jappend.length(), xmlpath.length());
							toolsElement.setAttribute("XMLPath",XMLPath);  
					   	}
					}
							
                    // config.xml is declared ISO-8859-1, indented by 2 and wrapped at a
                    // 30-character line width, unlike the UTF-8 output of the other XML files.
                    OutputFormat outputFormat = new OutputFormat(document, "ISO-8859-1", true);
                    outputFormat.setIndenting(true);
                    outputFormat.setIndent(2);
                    outputFormat.setLineWidth(30);         
                    
                    FileWriter fileWriter = new FileWriter(fileName);
                    
                    XMLSerializer xmlSerializer = new XMLSerializer(fileWriter, outputFormat);               
                    xmlSerializer.serialize(document);
                    
                    fileWriter.close();
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }            
            }
            else
            {        
                System.out.println(LiteUtil.getMessage(ERR_FILE_DOES_NOT_EXIST,fileName));
                System.exit(-2);
            }
        }
    }
    
    /**
     * Edits the light test-server definition for setDB or setPayments. setDB appends the database
     * bin directory to the PATH entry for the server types and records the lowercase database
     * type. setPayments rewrites the payments system properties. Unlike the properties files and
     * config.xml, a missing file is skipped silently without exiting.
     */
    public void updateLightServerConfig()
    {
        if(_configureDB || _configurePayments)
        {
            String fileName = "../workspace/Servers/LightCommerceTestEnvironment.ss";
            
            File file = new File(fileName);
            if(file.exists())
            {
                try
                {
                    DOMParser parser = new DOMParser();
                    
                    FileReader fileReader = new FileReader(fileName);
                    InputSource inputSource = new InputSource(fileReader);
                    parser.parse(inputSource);
                    fileReader.close();
                    
                    Document document = parser.getDocument();

                    if(_configureDB)
                    {
	                   // The DB2J type needs no PATH change; only the three server types add their
	                   // bin directory.
	                   if(_dbType.equals("DB2") || _dbType.equals("Oracle") || _dbType.equals("as400"))
	                   {                    
		                    Element element = (Element) document.getElementsByTagName("environment").item(0);
		                    
		                    NodeList children = element.getChildNodes();
		                    
		                    // Example on Windows with -dbHome C:\SQLLIB: the entry becomes
		                    // C:\SQLLIB\bin; with the path separator already on the end, so it is
		                    // appended straight onto the existing value.
		                    String newPathEntry = new StringBuffer(String.valueOf(_dbHome)).append(File.separator).toString();
		                    newPathEntry = new StringBuffer(newPathEntry).append("bin").append(File.pathSeparator).toString();
		                         
		                    // Only direct child elements of the first environment element are
		                    // searched, and only those whose name attribute is exactly PATH are
		                    // changed.
		                    for(int i=0;i<children.getLength();i++)
		                    {
		                        Node node = children.item(i);
		                        if(node.getNodeType() == Node.ELEMENT_NODE)
		                        {
		                            element = (Element) node;
		                            if("PATH".equals(element.getAttribute("name")))
		                            {
		                                String value = element.getAttribute("value");
		                                // The contains check stops repeated runs from appending
		                                // the same entry a second time.
		                                if(value.indexOf(newPathEntry) == -1)
		                                {
		                                    element.setAttribute("value",new StringBuffer(String.valueOf(value)).append(newPathEntry).toString());
		                                }
		                            }
		                        }
		                    }
		                }
		                
		                // The length check lets files without a database-type element pass
		                // unchanged. Only the first one is set; e.g. DB2J is stored as db2j.
		                NodeList elements = document.getElementsByTagName("database-type");
		                if(elements != null && elements.getLength() > 0)
		                {
		                    Element element = (Element) elements.item(0);
		                    element.setAttribute("type",_dbType.toLowerCase());
		                }	                            
		            }
                    
                    if(_configurePayments)
                    {
                        // Every property under the first system-properties element is examined.
                        // The pip property is matched under either name, so each run can switch it
                        // between the two.
                        NodeList elements = document.getElementsByTagName("system-properties");
                        if(elements != null && elements.getLength() > 0)
                        {
                            Element element = (Element) elements.item(0);
                            NodeList children = element.getElementsByTagName("property");
                            for(int i=0;i<children.getLength();i++)
                            {
                                Element child = (Element) children.item(i);
                                String name = child.getAttribute("name");
                                if("wpm.pip".equals(name)
                                   || "wpm.WSADpip".equals(name))
                                {
                                    if (_wpmpip == null)
                                    {
                                        child.setAttribute("name", "wpm.WSADpip");
                                        child.setAttribute("value", "password");
                                    }
                                    else
                                    {
                                        child.setAttribute("name", "wpm.pip");
                                        child.setAttribute("value", _wpmpip);
                                    }
                                }
                                else if("wpm.DBOwner".equals(name))
                                {
                                    // The owner is the user ID in upper case, e.g. app becomes
                                    // APP. processArgs only returns true when _dbUserID has been
                                    // supplied or defaulted.
                                    child.setAttribute("value", _dbUserID.toUpperCase());
                                }
                            }
                        }
                    }
                    
                    // Written back with a UTF-8 declaration and 2-space indenting over the file
                    // that was just parsed.
                    OutputFormat outputFormat = new OutputFormat(document, "UTF-8", true);
                    outputFormat.setIndenting(true);
                    outputFormat.setIndent(2);
                    
                    FileWriter fileWriter = new FileWriter(fileName);
                    
                    XMLSerializer xmlSerializer = new XMLSerializer(fileWriter, outputFormat);               
                    xmlSerializer.serialize(document);
                    
                    fileWriter.close();            
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }    
        }
    }

    /**
     * Applies the same PATH, database-type and payments property edits as updateLightServerConfig
     * to the full test-server definition. The two bodies are identical apart from the file path. A
     * missing file is skipped silently.
     */
    public void updateFullServerConfig()
    {
        if(_configureDB || _configurePayments)
        {
            String fileName = "../workspace/Servers/FullCommerceTestEnvironment.ss";
            
            File file = new File(fileName);
            if(file.exists())
            {
                try
                {
                    DOMParser parser = new DOMParser();
                    
                    FileReader fileReader = new FileReader(fileName);
                    InputSource inputSource = new InputSource(fileReader);
                    parser.parse(inputSource);
                    fileReader.close();
                    
                    Document document = parser.getDocument();

                    if(_configureDB)
                    {	                    
	                    if(_dbType.equals("DB2") || _dbType.equals("Oracle") || _dbType.equals("as400"))
	                    {                    
		                    Element element = (Element) document.getElementsByTagName("environment").item(0);
		                    
		                    NodeList children = element.getChildNodes();
		                    
		                    String newPathEntry = new StringBuffer(String.valueOf(_dbHome)).append(File.separator).toString();
		                    newPathEntry = new StringBuffer(newPathEntry).append("bin").append(File.pathSeparator).toString();
		                         
		                    for(int i=0;i<children.getLength();i++)
		                    {
		                        Node node = children.item(i);
		                        if(node.getNodeType() == Node.ELEMENT_NODE)
		                        {
		                            element = (Element) node;
		                            if("PATH".equals(element.getAttribute("name")))
		                            {
		                                String value = element.getAttribute("value");
		                                if(value.indexOf(newPathEntry) == -1)
		                                {
		                                    element.setAttribute("value",new StringBuffer(String.valueOf(value)).append(newPathEntry).toString());
		                                }
		                            }
		                        }
		                    }
		                }
		                
		                // The type attribute ends up lowercased; e.g. Oracle is stored as oracle,
		                // while as400 is unchanged.
		                NodeList elements = document.getElementsByTagName("database-type");
		                if(elements != null && elements.getLength() > 0)
		                {
		                    Element element = (Element) elements.item(0);
		                    element.setAttribute("type",_dbType.toLowerCase());
		                }	                            
		            }
                    
                    if(_configurePayments)
                    {
                        NodeList elements = document.getElementsByTagName("system-properties");
                        if(elements != null && elements.getLength() > 0)
                        {
                            Element element = (Element) elements.item(0);
                            NodeList children = element.getElementsByTagName("property");
                            for(int i=0;i<children.getLength();i++)
                            {
                                Element child = (Element) children.item(i);
                                String name = child.getAttribute("name");
                                if("wpm.pip".equals(name)
                                   || "wpm.WSADpip".equals(name))
                                {
                                    if (_wpmpip == null)
                                    {
                                        child.setAttribute("name", "wpm.WSADpip");
                                        child.setAttribute("value", "password");
                                    }
                                    else
                                    {
                                        child.setAttribute("name", "wpm.pip");
                                        child.setAttribute("value", _wpmpip);
                                    }
                                }
                                else if("wpm.DBOwner".equals(name))
                                {
                                    // Same upper-casing of the user ID as in the light server
                                    // definition, so both test servers report one owner.
                                    child.setAttribute("value", _dbUserID.toUpperCase());
                                }
                            }
                        }
                    }
                    
                    OutputFormat outputFormat = new OutputFormat(document, "UTF-8", true);
                    outputFormat.setIndenting(true);
                    outputFormat.setIndent(2);
                    
                    FileWriter fileWriter = new FileWriter(fileName);
                    
                    XMLSerializer xmlSerializer = new XMLSerializer(fileWriter, outputFormat);               
                    xmlSerializer.serialize(document);
                    
                    fileWriter.close();            
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }    
        }
    }

	/**
	 * For setDB with a server database type, repoints each components element that already has a
	 * defaultDatasourceJNDIName to jdbc/ plus _dataSourceName. The DB2J type and a missing file
	 * both leave server.xml untouched.
	 */
	public void updateFullServerXML()
	{
		if (_configureDB) {
			String fileName = "../conf/servers/fullconfig/cells/localhost/nodes/localhost/servers/server1/server.xml";

			File file = new File(fileName);
			if (file.exists()) {
				if (_dbType.equals("DB2") || _dbType.equals("Oracle") || _dbType.equals("as400"))
				{
					try
					{
						DOMParser parser = new DOMParser();

						FileReader fileReader = new FileReader(fileName);
						InputSource inputSource = new InputSource(fileReader);
						parser.parse(inputSource);
						fileReader.close();

						Document document = parser.getDocument();

						NodeList elements = document.getElementsByTagName("components");
						for (int i = 0; i < elements.getLength(); i++)
						{
							Element element = (Element)elements.item(i);
							String defaultDatasourceJNDIName = element.getAttribute("defaultDatasourceJNDIName");
								// DOM getAttribute returns an empty string for a missing
								// attribute, so the length test limits the change to components
								// that already name a datasource.
								if (defaultDatasourceJNDIName != null && defaultDatasourceJNDIName.length() > 0)
							{
								element.setAttribute("defaultDatasourceJNDIName", new StringBuffer("jdbc/").append(_dataSourceName).toString());
							}
						}

						OutputFormat outputFormat = new OutputFormat(document, "UTF-8", true);
						outputFormat.setIndenting(true);
						outputFormat.setIndent(2);

						FileWriter fileWriter = new FileWriter(fileName);

						XMLSerializer xmlSerializer = new XMLSerializer(fileWriter, outputFormat);
						xmlSerializer.serialize(document);

						fileWriter.close();
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * For setDB with a server database type, finds the first factories element named jdbc/ plus
	 * _dataSourceName. It writes the database name, user and encoded password, then updates the
	 * portNumber, URL and serverName resource properties beneath it. The file is rewritten even
	 * when no factory matches.
	 */
	public void updateFullResourcesXML()
	{
		if (_configureDB) {
			String fileName = "../conf/servers/fullconfig/cells/localhost/nodes/localhost/servers/server1/resources.xml";

			File file = new File(fileName);
			if (file.exists()) {
				if (_dbType.equals("DB2") || _dbType.equals("Oracle") || _dbType.equals("as400"))
				{
					// resources.xml stores the typed password run through WSEncoderDecoder.encode,
					// which is why processArgs keeps an unencrypted copy beside the nc_crypt one.
					WSEncoderDecoder wsEncoderDecoder = new WSEncoderDecoder();

					try
					{
						DOMParser parser = new DOMParser();

						FileReader fileReader = new FileReader(fileName);
						InputSource inputSource = new InputSource(fileReader);
						parser.parse(inputSource);
						fileReader.close();

						Document document = parser.getDocument();

						NodeList elements = document.getElementsByTagName("factories");

						for (int i = 0; i < elements.getLength(); i++)
						{
							Element element = (Element) elements.item(i);

							// The target name is rebuilt on every pass because the inner loop
							// reuses the variable for property names.
							String name = new StringBuffer("jdbc/").append(_dataSourceName).toString();
							if (name.equals(element.getAttribute("name")))
							{
								element.setAttribute("databaseName", _dbName);
								element.setAttribute("defaultUser", _dbUserID);
								element.setAttribute("defaultPassword", wsEncoderDecoder.encode(_dbUserPasswordUnencrypted));

								// Searches all descendant resourceProperties of the matched
								// factory; names other than the three handled here keep their
								// values.
								NodeList resourceProperties = element.getElementsByTagName("resourceProperties");
								for (int j=0;j<resourceProperties.getLength();j++)
								{
									Element resourceProperty = (Element) resourceProperties.item(j);
									name = resourceProperty.getAttribute("name");
									if ("portNumber".equals(name))
									{
										resourceProperty.setAttribute("value", _dbServerPort);
									}
									else if ("URL".equals(name))
									{
										// Uses the same host:port:name thin-driver form as
										// DataSources.properties, e.g.
										// jdbc:oracle:thin:@localhost:1521:mall.
										resourceProperty.setAttribute("value", new StringBuffer("jdbc:oracle:thin:@").append(_dbHost).append(":").append(_dbServerPort).append(":").append(_dbName).toString());
									}
									else if ("serverName".equals(name))
									{
										resourceProperty.setAttribute("value", _dbHost);
									}
								}

								// Only the first factory with the matching name is updated.
								break;
							}
						}

						OutputFormat outputFormat = new OutputFormat(document, "UTF-8", true);
						outputFormat.setIndenting(true);
						outputFormat.setIndent(2);

						FileWriter fileWriter = new FileWriter(fileName);

						XMLSerializer xmlSerializer = new XMLSerializer(fileWriter, outputFormat);
						xmlSerializer.serialize(document);

						fileWriter.close();
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
			}
		}
	}

    /**
     * Parses _args into the fields and sets one mode flag, returning true only when the command is
     * known and its required values are present. Unknown flags in setDB and setPayments are
     * reported but do not fail the parse. For setPortal the last word decides. With no arguments
     * or an unknown command it returns false and sets no flag.
     */
    public boolean processArgs()
    {
        boolean correctSyntax = false;
        
        if(_args != null && _args.length >= 1)
        {
            if("setDB".equals(_args[0]))
            {
                _configureDB = true;
                
                // Each value flag advances i past its value. If a flag is the last argument,
                // nothing is read and the field keeps its earlier value. Example: setDB -dbType
                // db2 -dbName mall reads db2 at index 2 and mall at index 4.
                for(int i=1;i<_args.length;i++)
                {
                    String arg = _args[i];
					if("-dbType".equals(arg)) {
						if(++i < _args.length) _dbType = _args[i];
					}
					else if("-dbAdminID".equals(arg)) {
						if(++i < _args.length) _dbAdminID = _args[i];
					}
					else if("-dbAdminPassword".equals(arg)) {
						// The admin password is kept only in nc_crypt form; no unencrypted copy
						// exists.
						if(++i < _args.length) _dbAdminPassword = nc_crypt.encrypt(_args[i], null);
					}
					else if("-dbUserID".equals(arg)) {
						if(++i < _args.length) _dbUserID = _args[i];
					}
					else if("-dbUserPassword".equals(arg)) {
						if(++i < _args.length) {
							_dbUserPasswordUnencrypted = _args[i]; // this is for resources.xml
							_dbUserPassword = nc_crypt.encrypt(_args[i], null);
						}
					}
					else if("-dbName".equals(arg)) {
						if(++i < _args.length) _dbName = _args[i];
					}
					else if("-dbHome".equals(arg)) {
						if(++i < _args.length) _dbHome = _args[i];
					}
					else if("-dbHost".equals(arg)) {
						if(++i < _args.length) _dbHost = _args[i];
					}
					else if("-dbServerPort".equals(arg)) {
						if(++i < _args.length) _dbServerPort = _args[i];
					}
					else if("-dbNode".equals(arg)) {
						if(++i < _args.length) _dbNode = _args[i];
					}
                    else
                    {
                        // invalid parameter
                        System.out.println(LiteUtil.getMessage(ERR_INVALID_PARAMETER,arg));
                    }
                }
                
                // Types are matched on the lowercase spelling as typed. With no -dbType every
                // comparison fails and the invalid-type branch reports it. The cloudscape choice
                // overwrites the identity, password and name fields with fixed values and picks
                // the data-source name and driver jar itself.
                if("cloudscape".equals(_dbType))
                {
                    correctSyntax = true;
                    _dbType = "DB2J";
                    _dbAdminID = "user";
                    _dbAdminPassword = nc_crypt.encrypt("password", null);
                    _dbUserID = "APP";
                    _dbUserPassword = nc_crypt.encrypt("password", null);
                    _dbUserPasswordUnencrypted = "password";
                    _dbName = "../db/mall";
                    _dbMSName = "DB2J";
                    _dataSourceName = "WebSphere Commerce DB2J DataSource demo";
                    _jdbcDriverLocation = new StringBuffer(String.valueOf(_runtimeJars)).append("/db2j.jar").toString();
                    _idResolverCustomizerFile = "DB2JConnectionCustomizer";
                    _serviceName = "";
                }
                else if("db2".equals(_dbType))
                {
                    correctSyntax = true;
                    _dbType = "DB2";
                    
                    // The checks form an else-if chain, so only the first missing value is
                    // reported; e.g. without -dbAdminID the missing passwords go unmentioned. The
                    // assignments after the chain run even when a check fails.
                    if(_dbAdminID == null)
                    {
                        System.out.println(LiteUtil.getMessage(ERR_MISSING_DB_ADMIN));
                        correctSyntax = false;
                    }
                    else if(_dbAdminPassword == null)
                    {
                        System.out.println(LiteUtil.getMessage(ERR_MISSING_DB_ADMIN_PASSWORD));
                        correctSyntax = false;
                    }
                    else if(_dbUserID == null)
                    {
                        System.out.println(LiteUtil.getMessage(ERR_MISSING_DB_USER));
                        correctSyntax = false;
                    }
                    else if(_dbUserPassword == null)
                    {
                        System.out.println(LiteUtil.getMessage(ERR_MISSING_DB_USER_PASSWORD));
                        correctSyntax = false;
                    }
                    else if(_dbName == null)
                    {
                        System.out.println(LiteUtil.getMessage(ERR_MISSING_DB_NAME));
                        correctSyntax = false;
                    }
                    else if(_dbHome == null)
                    {
                        System.out.println(LiteUtil.getMessage(ERR_MISSING_DB_HOME,"DB2"));
                        correctSyntax = false;
                    }
                    
                    _dbMSName = "DB2";
                    _dataSourceName = "WebSphere Commerce DB2 DataSource demo";
                    // Driver jar for this type under _runtimeJars; e.g. the default root gives
                    // ../AppServer/classes/db2java.jar.
                    _jdbcDriverLocation = new StringBuffer(String.valueOf(_runtimeJars)).append("/db2java.jar").toString();
                    _idResolverCustomizerFile = "DB2ConnectionCustomizer";
                    
                    _serviceName = "";
                    // A non-empty -dbHost marks the database as remote. For db2 an empty host
                    // stays empty rather than becoming localhost.
                    if(!_dbHost.equals(""))
                    {
                        _remoteDB = "true";
                    }
                }
                else if("oracle".equals(_dbType))
                {
                    correctSyntax = true;
                    _dbType = "Oracle";
                    
                    if(_dbAdminID == null)
                    {
                        System.out.println(LiteUtil.getMessage(ERR_MISSING_DB_ADMIN));
                        correctSyntax = false;
                    }
                    else if(_dbAdminPassword == null)
                    {
                        System.out.println(LiteUtil.getMessage(ERR_MISSING_DB_ADMIN_PASSWORD));
                        correctSyntax = false;
                    }
                    else if(_dbUserID == null)
                    {
                        System.out.println(LiteUtil.getMessage(ERR_MISSING_DB_USER));
                        correctSyntax = false;
                    }
                    else if(_dbUserPassword == null)
                    {
                        System.out.println(LiteUtil.getMessage(ERR_MISSING_DB_USER_PASSWORD));
                        correctSyntax = false;
                    }
                    else if(_dbName == null)
                    {
                        System.out.println(LiteUtil.getMessage(ERR_MISSING_DB_NAME));
                        correctSyntax = false;
                    }
                    else if(_dbHome == null)
                    {
                        System.out.println(LiteUtil.getMessage(ERR_MISSING_DB_HOME,"Oracle"));
                        correctSyntax = false;
                    }
                    
                    _dbMSName = "Oracle";
                    _dataSourceName = "WebSphere Commerce Oracle DataSource demo";
                    _jdbcDriverLocation = new StringBuffer(String.valueOf(_runtimeJars)).append("/classes12.jar").toString();
                    _idResolverCustomizerFile = "OracleConnectionCustomizer";
                    
                    // Example: oracle without -dbServerPort or -dbHost yields port 1521, host
                    // localhost and RemoteDB false, with the service name taken from the database
                    // name.
                    if(_dbServerPort.equals(""))
                    {
                        _dbServerPort = "1521";
                    }
                    _serviceName = _dbName;
                    if(!_dbHost.equals(""))
                    {
                        _remoteDB = "true";
                    }
                    else
                    {
                        _dbHost = "localhost";
                    }
                }
                else if("as400".equals(_dbType))
                {
                    correctSyntax = true;
                    _dbType = "as400";
                    
                    // The as400 type needs no admin account or home directory, so only user,
                    // password and name are checked.
                    if(_dbUserID == null)
                    {
                        System.out.println(LiteUtil.getMessage(ERR_MISSING_DB_USER));
                        correctSyntax = false;
                    }
                    else if(_dbUserPassword == null)
                    {
                        System.out.println(LiteUtil.getMessage(ERR_MISSING_DB_USER_PASSWORD));
                        correctSyntax = false;
                    }
                    else if(_dbName == null)
                    {
                        System.out.println(LiteUtil.getMessage(ERR_MISSING_DB_NAME));
                        correctSyntax = false;
                    }
                    
                    _dbMSName = "as400";
                    _dataSourceName = "WebSphere Commerce iSeries DataSource demo";
                    _jdbcDriverLocation = new StringBuffer(String.valueOf(_runtimeJars)).append("/jtopen.jar").toString();
                    _idResolverCustomizerFile = "Toolbox_RESWCSID_Customizer";
                    
                    _serviceName = _dbName;
                }
                else
                {
                    // invalid db type
                    System.out.println(LiteUtil.getMessage(ERR_INVALID_DB_TYPE,_dbType));
                    correctSyntax = false;
                }
            }
            else if("setPayments".equals(_args[0]))
            {
                // Payments mode accepts neither admin nor home flags, and adds -pip for the
                // payments password.
                _configurePayments = true;
                
                for(int i=1;i<_args.length;i++)
                {
                    String arg = _args[i];
					if("-dbType".equals(arg)) {
						if (++i < _args.length) _dbType = _args[i];
					} else if ("-dbUserID".equals(arg)) {
						if (++i < _args.length) _dbUserID = _args[i];
					} else if ("-dbUserPassword".equals(arg)) {
						if (++i < _args.length) {
							_dbUserPasswordUnencrypted = _args[i]; // this is for resources.xml
							_dbUserPassword = nc_crypt.encrypt(_args[i], null);
						}
					} else if ("-dbName".equals(arg)) {
						if (++i < _args.length) _dbName = _args[i];
					} else if ("-dbHost".equals(arg)) {
						if (++i < _args.length) _dbHost = _args[i];
					} else if ("-dbServerPort".equals(arg)) {
						if (++i < _args.length) _dbServerPort = _args[i];
					} else if ("-dbNode".equals(arg)) {
						if (++i < _args.length) _dbNode = _args[i];
					} else if ("-pip".equals(arg)) {
						if (++i < _args.length) _wpmpip = _args[i];
					} else
                    {
                        // invalid parameter
                        System.out.println(LiteUtil.getMessage(ERR_INVALID_PARAMETER,arg));
                    }
                }
                
                // As in setDB, cloudscape replaces the user, password and database name with fixed
                // values. No data-source, driver or DBMS fields are set, and the setPayments edits
                // read none of them.
                if("cloudscape".equals(_dbType))
                {
                    correctSyntax = true;
                    _dbType = "DB2J";
                    _dbUserID = "APP";
                    _dbUserPassword = nc_crypt.encrypt("password", null);
                    _dbUserPasswordUnencrypted = "password";
                    _dbName = "../db/mall";
                    _serviceName = "";
                }
                else if("db2".equals(_dbType))
                {
                    correctSyntax = true;
                    _dbType = "DB2";
                    
                    // Same else-if chain as setDB, so only the first missing user, password or
                    // name is reported.
                    if(_dbUserID == null)
                    {
                        System.out.println(LiteUtil.getMessage(ERR_MISSING_DB_USER));
                        correctSyntax = false;
                    }
                    else if(_dbUserPassword == null)
                    {
                        System.out.println(LiteUtil.getMessage(ERR_MISSING_DB_USER_PASSWORD));
                        correctSyntax = false;
                    }
                    else if(_dbName == null)
                    {
                        System.out.println(LiteUtil.getMessage(ERR_MISSING_DB_NAME));
                        correctSyntax = false;
                    }
                    
                    _serviceName = "";
                }
                else if("oracle".equals(_dbType))
                {
                    correctSyntax = true;
                    _dbType = "Oracle";
                    
                    if(_dbUserID == null)
                    {
                        System.out.println(LiteUtil.getMessage(ERR_MISSING_DB_USER));
                        correctSyntax = false;
                    }
                    else if(_dbUserPassword == null)
                    {
                        System.out.println(LiteUtil.getMessage(ERR_MISSING_DB_USER_PASSWORD));
                        correctSyntax = false;
                    }
                    else if(_dbName == null)
                    {
                        System.out.println(LiteUtil.getMessage(ERR_MISSING_DB_NAME));
                        correctSyntax = false;
                    }
                    
                    // Same port and host defaults as the Oracle branch of setDB, but the remote
                    // flag is never changed here.
                    if(_dbServerPort.equals(""))
                    {
                        _dbServerPort = "1521";
                    }
                    _serviceName = _dbName;
                    if(_dbHost.equals(""))
                    {
                        _dbHost = "localhost";
                    }
                }
                else if("as400".equals(_dbType))
                {
                
                    correctSyntax = true;
                    _dbType = "as400";
                    
                    if(_dbUserID == null)
                    {
                        System.out.println(LiteUtil.getMessage(ERR_MISSING_DB_USER));
                        correctSyntax = false;
                    }
                    else if(_dbUserPassword == null)
                    {
                        System.out.println(LiteUtil.getMessage(ERR_MISSING_DB_USER_PASSWORD));
                        correctSyntax = false;
                    }
                    else if(_dbName == null)
                    {
                        System.out.println(LiteUtil.getMessage(ERR_MISSING_DB_NAME));
                        correctSyntax = false;
                    }
                    else if(_dbHost == null)
                    {
                        System.out.println(LiteUtil.getMessage(ERR_MISSING_DB_NAME));
                        correctSyntax = false;
                    }
                    
                    _serviceName = _dbName;
                }
                else
                {
                    // invalid db type
                    System.out.println(LiteUtil.getMessage(ERR_INVALID_DB_TYPE,_dbType));
                    correctSyntax = false;
                }
                
                if (_wpmpip == null)
                {
                    // use default, do not set _wpmpip to anything
                }                
            }
            else if("setPortal".equals(_args[0]))
            {
                // Each word overwrites both the result and _enablePortal, so only the last one
                // counts. setPortal enable disable writes false and succeeds, while setPortal
                // enable foo fails. With no word after setPortal the result stays false.
                _configurePortal = true;
                
                for(int i=1;i<_args.length;i++)
                {
                    String arg = _args[i];
					if("enable".equals(arg)) {
						correctSyntax = true;
						_enablePortal = "true";
					} else if ("disable".equals(arg)) {
						correctSyntax = true;
						_enablePortal = "false";
					} else {
						// invalid parameter
						correctSyntax = false;
						System.out.println(LiteUtil.getMessage(ERR_INVALID_PARAMETER, arg));
					}
                }
            }
        }
        
        return correctSyntax;
    }
    
    /**
     * Prints the syntax for whichever command processArgs recognised, read from the static flags
     * and checking payments first. When the first argument matched no command, only the generic
     * command list is shown.
     */
    public static void showUsage()
    {
        if(_configurePayments)
        {
            System.out.println("java com.ibm.commerce.litecontainer.LiteConfigure setPayments -dbType cloudscape");
            System.out.println("");
            System.out.println("or");
            System.out.println("");
            System.out.println("java com.ibm.commerce.litecontainer.LiteConfigure setPayments -pip password");
            System.out.println("                                                              -dbType db2");
            System.out.println("                                                              -dbName name");
            System.out.println("                                                              -dbUserID userID");
            System.out.println("                                                              -dbUserPassword userPassword");
            System.out.println("                                                              -dbHost serverHostName");
            System.out.println("                                                              -dbServerPort serverPortNumber");
            System.out.println("                                                              -dbNode nodeName");
            System.out.println("");
            System.out.println("or");
            System.out.println("");
            System.out.println("java com.ibm.commerce.litecontainer.LiteConfigure setPayments -pip password");
            System.out.println("                                                              -dbType oracle");
            System.out.println("                                                              -dbName name");
            System.out.println("                                                              -dbUserID userID");
            System.out.println("                                                              -dbUserPassword userPassword");
            System.out.println("                                                              -dbHost serverHostName");
            System.out.println("                                                              -dbServerPort serverPortNumber");
            System.out.println("or");
            System.out.println("");
            System.out.println("java com.ibm.commerce.litecontainer.LiteConfigure setPayments -pip password");
            System.out.println("                                                              -dbType as400");
            System.out.println("                                                              -dbName name");
            System.out.println("                                                              -dbUserID userID");
            System.out.println("                                                              -dbUserPassword userPassword");
            System.out.println("                                                              -dbHost serverHostName");
            System.out.println("                                                              -dbServerPort serverPortNumber");
        }
        else if(_configurePortal)
        {
            System.out.println("java com.ibm.commerce.litecontainer.LiteConfigure setPortal enable | disable");
        }
        else if(_configureDB)
        {
            System.out.println("java com.ibm.commerce.litecontainer.LiteConfigure setDB -dbType cloudscape");
            System.out.println("");
            System.out.println("or");
            System.out.println("");
            System.out.println("java com.ibm.commerce.litecontainer.LiteConfigure setDB -dbType db2");
            System.out.println("                                                        -dbName name");
            System.out.println("                                                        -dbAdminID adminID");
            System.out.println("                                                        -dbAdminPassword adminPassword");
            System.out.println("                                                        -dbUserID userID");
            System.out.println("                                                        -dbUserPassword userPassword");
            System.out.println("                                                        -dbHome DB2_HOME");
            System.out.println("                                                        -dbHost serverHostName");
            System.out.println("                                                        -dbServerPort serverPortNumber");
            System.out.println("                                                        -dbNode nodeName");
            System.out.println("");
            System.out.println("or");
            System.out.println("");
            System.out.println("java com.ibm.commerce.litecontainer.LiteConfigure setDB -dbType oracle");
            System.out.println("                                                        -dbName name");
            System.out.println("                                                        -dbAdminID adminID");
            System.out.println("                                                        -dbAdminPassword adminPassword");
            System.out.println("                                                        -dbUserID userID");
            System.out.println("                                                        -dbUserPassword userPassword");
            System.out.println("                                                        -dbHome ORACLE_HOME");
            System.out.println("                                                        -dbHost serverHostName");
            System.out.println("                                                        -dbServerPort serverPortNumber");
            System.out.println("or");
            System.out.println("");
            System.out.println("java com.ibm.commerce.litecontainer.LiteConfigure setDB -dbType as400");
            System.out.println("                                                        -dbName name");
            System.out.println("                                                        -dbUserID userID");
            System.out.println("                                                        -dbUserPassword userPassword");
            System.out.println("                                                        -dbHost serverHostName");
            System.out.println("                                                        -dbServerPort serverPortNumber");
        }
        else
        {
            System.out.println("java com.ibm.commerce.litecontainer.LiteConfigure [setDB | setPayments | setPortal]");
        }
    }
}
