/*
 * Holds the WebSphere Application Server settings for a configuration: profile, cell and node
 * names, starting port, port, data source, JDBC driver type and location, and help server port. It
 * moves them between three forms: a Hashtable keyed by Integer 1 to 9 (getProperties and
 * setProperties), a Hashtable of named user entries read by setParameters, and "name=value"
 * strings built by getPropertiesInVector. Construction picks the logging path: the default and
 * copy constructors trace through the inherited out method, while the CMMigration constructor sets
 * bMigrate so that tracing goes to the migration object's writeLog. The JDBC driver type is
 * carried only when CMUtil.isOS400() is true; elsewhere it is held as an empty string.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMMigration;

import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Vector;

public class WASProperties extends CMTopLevelComponentProperties {
    public String classID = "com.ibm.commerce.config.components.WASProperties";
    /**
     * Set to the current method's name by each traced accessor just before its entry trace, so it
     * holds the name of the last traced call on this instance.
     */
    public String methodID;

    // default port will be 900
    private static final int DEFAULT_PORT = 900;

    // default help server port will be 8001
    public static final int DEFAULT_HELPSERVER_PORT = 8001;

    private String strProfileName = ""; // WebSphere profile name
    private String strCellName = ""; // WAS cell name
    private String strNodeName = ""; // WAS node name
    /**
     * Not assigned by either setParameters overload; it changes only through the copy constructor,
     * setProperties or setStartingPort.
     */
    private int m_nStartingPort; // WAS profile starting port
    private int m_nPortNum; // Port number

    private int m_nHelpServerPortNum; // Help server port number

    /**
     * Not part of the numbered table, the vector or toString; it is carried only by the copy
     * constructor and its own setter.
     */
    private String strHelpServerHostName;

    private String strAdminServer; // WAS server name, the AdminServer attribute

    private String strWASDataSource; // JDBC data source name
    private String strWASJDBCLocation; // JDBC location name
    /**
     * Starts as an empty string, and every path that loads it off a source maps null back to "",
     * so the equals call in getPropertiesInVector has a non-null value once this object has been
     * built or loaded.
     */
    private String strWASJDBCDriver = ""; // JDBC driver type
    private static final String FILENAME = "WASProperties";

    /**
     * attributes used for new migration framework
     */
    private boolean bMigrate = false;
    /**
     * Set together with bMigrate only by the CMMigration constructor; writeLog dereferences it
     * whenever bMigrate is true.
     */
    private CMMigration cmMigrate = null;

    public WASProperties() {
    }

    /**
     * Reads each value through the source's getters, so a source that is not in migration mode
     * emits one entry trace per traced getter. The new object keeps bMigrate false whatever the
     * source's mode.
     */
    public WASProperties(WASProperties srcProps) {
        this();
        strProfileName = srcProps.getProfileName();
        strCellName = srcProps.getCellName();
        strNodeName = srcProps.getNodeName();
        m_nStartingPort = srcProps.getStartingPort();
        strWASDataSource = srcProps.getWASDataSource();
        m_nPortNum = srcProps.getPortNumber();
        
        // the JDBC driver type is only kept on OS/400
        if (CMUtil.isOS400())
        {
        	// Off OS/400 the copy keeps its initial empty driver type rather than the source's
        	// value.
        	strWASJDBCDriver = srcProps.getWASJDBCDriver();
        }
        if (strWASJDBCDriver == null)
        	strWASJDBCDriver = "";
        
        strWASJDBCLocation = srcProps.getWASJDBCLocation();
        m_nHelpServerPortNum = srcProps.getHelpServerPortNumber();
        strHelpServerHostName = srcProps.getHelpServerHostName();
        strAdminServer = srcProps.getAdminServer();
    }

    /**
     * Migration mode has no loader: the inherited cmLoader is cleared. setParameters(Hashtable)
     * reads cmLoader when no JDBC location is supplied off OS/400.
     */
    public WASProperties(CMMigration instMigrate) {
        bMigrate = true;
        cmMigrate = instMigrate;
        cmLoader = null;
    }

    /**
     * Calls the appropriate logging mechanism based upon the use of the old
     * configuration manager or the new migration component. This method calls
     * component or migration depending on class variable bMigrate.
     * 
     * @param msg
     *            the string that getting written to the log file.
     * @param nType
     *            the type of logging being performed.
     */
    public void writeLog(String msg, int nType) {
        // Each traced accessor in migration mode sends its entry line here with type 8. Otherwise
        // the message goes to the superclass logger.
        if (bMigrate)
            cmMigrate.writeLog(msg, nType);
        else
            super.writeLog(msg, nType);
    }

    /**
     * get the port number
     * 
     * @return int port number
     */
    public int getPortNumber() {
        methodID = "getPortNumber";
        // Common trace pattern: outside migration the inherited out method records a method-entry
        // debug event for classID and methodID; in migration mode a "WASProperties : name()" line
        // is written with type 8.
        if (!bMigrate) {
            out("_DEBUG_METHOD_ENTRY", classID, methodID);
        } else
            writeLog("WASProperties : getPortNumber()", 8);

        return m_nPortNum;
    }

    /**
     * get the properties used in this class.
     * 
     * @return Hashtable of properties
     */
    public Hashtable getProperties() {
        // The superclass call runs first on the inherited ht_properties, and keys 1 to 9 are then
        // overwritten here. Hashtable rejects null values, so strWASDataSource and
        // strWASJDBCLocation, which start null, must already be set (for example by setParameters)
        // or put throws NullPointerException.
        super.getProperties();
        ht_properties.put(new Integer(1), strProfileName);
        ht_properties.put(new Integer(2), strCellName);
        ht_properties.put(new Integer(3), strNodeName);
        // Integer-typed keys 4, 6 and 9 are boxed here, and setProperties unboxes them with
        // Integer casts, so both methods must agree on these types.
        ht_properties.put(new Integer(4), new Integer(m_nStartingPort));
        ht_properties.put(new Integer(5), strWASDataSource);
        ht_properties.put(new Integer(6), new Integer(m_nPortNum));
        ht_properties.put(new Integer(7), strWASJDBCDriver);
        ht_properties.put(new Integer(8), strWASJDBCLocation);
        ht_properties.put(new Integer(9), new Integer(m_nHelpServerPortNum));

        // Returns the inherited table itself, so later changes to it by a caller are seen by
        // setProperties.
        return ht_properties;
    }

    /**
     * get the properties used in this class.
     * 
     * @return Vector - a vector of properties strings.
     */
    public Vector getPropertiesInVector() {
        Vector props = new Vector();
        // Starts as the stored driver type; on OS/400 it is replaced below by a DB2 driver class
        // constant.
        String jdbcDriver = strWASJDBCDriver;
        props.add(new StringBuffer("WASProfileName=").append(strProfileName)
                .toString());
        props.add(new StringBuffer("WASCellName=").append(strCellName)
                .toString());
        props.add(new StringBuffer("WASNodeName=").append(strNodeName)
                .toString());
        props.add(new StringBuffer("WASProfileStartingPort=")
                .append(m_nStartingPort).toString());
        props.add(new StringBuffer("datasourceName=").append(strWASDataSource)
                .toString());
        props.add(new StringBuffer("portNumber=").append(m_nPortNum).toString());

        if (CMUtil.isOS400())
        {
        	// On OS/400 only the exact value "native" selects the application driver; any other
        	// value, including "", selects the toolbox driver. For example "toolbox" yields
        	// DB2_TOOLBOX_DRIVER_400 and the line "WASJDBCDriverType=db2_iseries_toolbox".
        	if (strWASJDBCDriver.equals("native"))
        	{
        		jdbcDriver = DB2.DB2_APP_DRIVER_400;
        		props.add("WASJDBCDriverType=db2_iseries_native");
        	}
        	else 
        	{
        		jdbcDriver = DB2.DB2_TOOLBOX_DRIVER_400;
        		props.add("WASJDBCDriverType=db2_iseries_toolbox");
        	}
        }
        
        // Off OS/400 no driver-type line is added and this writes the stored value, usually "",
        // giving "jdbcDriver=".
        props.add(new StringBuffer("jdbcDriver=").append(jdbcDriver).toString());
        // Backslashes become forward slashes, so "C:\SQLLIB\java\db2java.zip" is written as
        // "C:/SQLLIB/java/db2java.zip". The location must be non-null here.
        props.add(new StringBuffer("jdbcDriverLocation=").append(
                strWASJDBCLocation.replace('\\', '/')).toString());
        props.add(new StringBuffer("helpServerPort=").append(
                m_nHelpServerPortNum).toString());

        return props;
    }

    /**
     * get the help server port number
     * 
     * @return int port number
     */
    public int getHelpServerPortNumber() {
        // The help server and admin server accessors emit no entry trace, unlike most accessors in
        // this class.
        return m_nHelpServerPortNum;
    }

    /**
     * get the help server host name
     * 
     * @return String help server host name
     */
    public String getHelpServerHostName() {
        return strHelpServerHostName;
    }

    /**
     * get the WAS server name
     * 
     * @return String WAS server name
     */
    public String getAdminServer() {
        return strAdminServer;
    }

    /**
     * Get the JDBC driver of WebSphere
     */
    public String getWASJDBCDriver() {
        methodID = "getWASJDBCDriver";
        if (!bMigrate) {
            out("_DEBUG_METHOD_ENTRY", classID, methodID);
        } else
            writeLog("WASProperties : getWASJDBCDriver()", 8);

        return strWASJDBCDriver;
    }

    /**
     * Get the WAS DataSource
     */
    public String getWASDataSource() {
        methodID = "getWASDataSource";
        if (!bMigrate) {
            out("_DEBUG_METHOD_ENTRY", classID, methodID);
        } else
            writeLog("WASProperties : getWASDataSource()", 8);
        return strWASDataSource;
    }

    /**
     * Get the WAS JDBC location string
     */
    public String getWASJDBCLocation() {
        methodID = "getWASJDBCLocation";
        if (!bMigrate) {
            out("_DEBUG_METHOD_ENTRY", classID, methodID);
        } else
            writeLog("WASProperties : getWASJDBCLocation()", 8);

        return strWASJDBCLocation;
    }

    /**
     * Set default values given user did not set on the command line.
     */
    public void setParameters() {
        // Fills defaults without any entry trace and leaves profile, cell, node and starting port
        // untouched. The port becomes 900 and the help server port 8001.
        strWASDataSource = "WebSphere Commerce Suite DB2 DataSource";
        m_nPortNum = DEFAULT_PORT;
        if (CMUtil.isOS400())
        	strWASJDBCDriver = "native";
        else
        	strWASJDBCDriver = "";
 
        if (CMUtil.isOS400())
        {
            strWASJDBCLocation = "/QIBM/ProdData/Java400/ext/db2_classes.jar";
        } else {
            // Location of default JDBC driver file.
            strWASJDBCLocation = new StringBuffer(String.valueOf(JNIAccess.getDB2Path()))
                    .append(CMUtil.getFileSeparator()).append("java").append(
                            CMUtil.getFileSeparator()).append("db2java.zip")
                    .toString();
        }
        
        m_nHelpServerPortNum = DEFAULT_HELPSERVER_PORT;
    }

    /**
     * set parameters used in this class.
     * 
     * @param propertiesTable Hashtable containing data from user.
     */
    public void setParameters(Hashtable propertiesTable) {
        methodID = "setParameters";
        if (!bMigrate) {
            out("_DEBUG_METHOD_ENTRY", classID, methodID);
        } else
            writeLog("WASProperties : setParameters()", 8);

        // Entries are read by name ("WASProfileName", "DatasourceName", "AdminServer",
        // "JDBCDriverLocation", "port", "HelpServerPort", "JDBCDriverType"). Missing String
        // entries leave the matching field null.
        try {
            strProfileName = (String) propertiesTable.get("WASProfileName");
            strWASDataSource = (String) propertiesTable.get("DatasourceName");
            strAdminServer = (String) propertiesTable.get("AdminServer");
            // The "JDBCDriverLocation" entry must be present; an empty string selects the default
            // location below. A null entry throws NullPointerException, which neither catch block
            // handles.
            if (((String) propertiesTable.get("JDBCDriverLocation")).equals("")) {
				if (CMUtil.isOS400())
					setWASJDBCLocation("/QIBM/ProdData/Java400/ext/db2_classes.jar");
				else {
					// Location of default JDBC driver file.
					setWASJDBCLocation(new StringBuffer(String.valueOf(cmLoader.getServerObj().getDB2Path()))
							.append(CMUtil.getFileSeparator()).append("java").append(
									CMUtil.getFileSeparator()).append("db2java.zip")
							.toString());
				}                    
            } else
                setWASJDBCLocation((String) propertiesTable
                        .get("JDBCDriverLocation"));

            // parseInt turns "900" into 900; a missing or non-numeric value throws
            // NumberFormatException. Because the help server port is parsed after this, a bad port
            // skips that parse as well.
            m_nPortNum = Integer.parseInt((String) propertiesTable.get("port"));

            m_nHelpServerPortNum = Integer.parseInt((String) propertiesTable
                    .get("HelpServerPort"));

            // Off OS/400 the driver type is not read from the table and keeps its previous value,
            // then is mapped to "" if null.
            if (CMUtil.isOS400())
            {
            	strWASJDBCDriver = (String) propertiesTable.get("JDBCDriverType");
            }
            
            // Set to empty string if we have null.
            if (strWASJDBCDriver == null)
            	strWASJDBCDriver = "";
            
        } catch (NumberFormatException nfe) {
            // Both ports fall back to their defaults even when only the help server value was bad.
            // The driver type step is skipped, and fields assigned before the failure keep their
            // new values. For example, port "abc" gives 900 and 8001.
            m_nPortNum = DEFAULT_PORT;
            m_nHelpServerPortNum = DEFAULT_HELPSERVER_PORT;

        } catch (RemoteException re) {
            // The exception is only printed; the object keeps whatever had been assigned before
            // the remote call.
            re.printStackTrace();
        }
    }

    /**
     * set the port number
     */
    public void setPortNumber(int nPortNum) {
        methodID = "setPortNumber";
        if (!bMigrate) {
            out("_DEBUG_METHOD_ENTRY", classID, methodID);
        } else
            writeLog("WASProperties : setPortNumber()", 8);

        m_nPortNum = nPortNum;

    }

    /**
     * set properties
     * 
     * @param attributes Hashtable containing properties
     */
    public void setProperties(Hashtable attributes) {
        // After the superclass call, values are read back from the inherited ht_properties under
        // the same keys getProperties writes. Keys 4, 6 and 9 must hold Integer values: a missing
        // one throws NullPointerException and another type throws ClassCastException.
        super.setProperties(attributes);

        strProfileName = (String) ht_properties.get(new Integer(1));
        strCellName = (String) ht_properties.get(new Integer(2));
        strNodeName = (String) ht_properties.get(new Integer(3));
        m_nStartingPort = ((Integer) ht_properties.get(new Integer(4)))
                .intValue();
        strWASDataSource = (String) ht_properties.get(new Integer(5));
        m_nPortNum = ((Integer) ht_properties.get(new Integer(6))).intValue();
        // Key 7 is used only on OS/400; elsewhere the driver type is reset to "" whatever the
        // table holds.
        if (CMUtil.isOS400())
        	strWASJDBCDriver = (String) ht_properties.get(new Integer(7));
        else
			strWASJDBCDriver = "";
        strWASJDBCLocation = (String) ht_properties.get(new Integer(8));
        m_nHelpServerPortNum = ((Integer) ht_properties.get(new Integer(9)))
                .intValue();
    }

    /**
     * set the help server port number
     */
    public void setHelpServerPortNumber(int nHelpServerPortNum) {
        m_nHelpServerPortNum = nHelpServerPortNum;
    }

    /**
     * set the help server host name
     */
    public void setHelpServerHostName(String helpServerHostName) {
        strHelpServerHostName = helpServerHostName;
    }

    /**
     * Set the WAS DataSource name
     */
    public void setWASDataSource(String strDataSource) {
        methodID = "setWASDataSource";
        if (!bMigrate) {
            out("_DEBUG_METHOD_ENTRY", classID, methodID);
        } else
            writeLog("WASProperties : setWASDataSource()", 8);

        strWASDataSource = strDataSource;
    }

    /**
     * Set the WAS Data Source JDBC location
     */
    public void setWASJDBCLocation(String strJDBCLocation) {
        methodID = "setWASJDBCLocation";
        if (!bMigrate) {
            out("_DEBUG_METHOD_ENTRY", classID, methodID);
        } else
            writeLog("WASProperties : setWASJDBCLocation()", 8);

        // setParameters(Hashtable) stores the location through this setter, so its trace appears
        // nested inside that method's trace.
        strWASJDBCLocation = strJDBCLocation;
    }

    /**
     * Set the WAS JDBC driver
     */
    public void setWASJDBCDriver(String strDBCDriver) {
        methodID = "setWASJDBCDriver";
        if (!bMigrate) {
            out("_DEBUG_METHOD_ENTRY", classID, methodID);
        } else
            writeLog("WASProperties : setWASJDBCDriver()", 8);

        strWASJDBCDriver = strDBCDriver;
    }

    /**
     * Return a string with the list of properties.
     */
    public String toString() {
        // Lists the profile, cell, node, ports, data source, JDBC location and driver type; the
        // help server host name and admin server are not included.
        methodID = "toString";
        if (!bMigrate) {
            out("_DEBUG_METHOD_ENTRY", classID, methodID);
        } else
            writeLog("WASProperties : toString()", 8);

        StringBuffer strBuffer = new StringBuffer();

        strBuffer.append("[ ");
        strBuffer.append(new StringBuffer("Profile name : ").append(
                strProfileName).append(", ").toString());
        strBuffer.append(new StringBuffer("Cell name : ").append(strCellName)
                .append(", ").toString());
        strBuffer.append(new StringBuffer("Node name : ").append(strNodeName)
                .append(", ").toString());
        strBuffer.append(new StringBuffer("Starting port : ").append(
                m_nStartingPort).append(", ").toString());
        strBuffer.append(new StringBuffer("WAS Data Source : ").append(
                strWASDataSource).append(", ").toString());
        strBuffer.append(new StringBuffer("Port number : ").append(m_nPortNum)
                .append(", ").toString());
        strBuffer.append(new StringBuffer("JDBC Location : ").append(
                strWASJDBCLocation).append("]").toString());
        strBuffer.append(new StringBuffer("WAS JDBC Driver : ").append(
                strWASJDBCDriver).append(", ").toString());
        strBuffer.append(new StringBuffer("Help Server Port number : ").append(
                m_nHelpServerPortNum).append("]").toString());
        return (strBuffer.toString());
    }

    public int getStartingPort() {
        // The traced name is "getStartPortNumber" rather than the method's own name, so log
        // searches must use that text.
        methodID = "getStartPortNumber";
        if (!bMigrate) {
            out("_DEBUG_METHOD_ENTRY", classID, methodID);
        } else
            writeLog("WASProperties : getStartPortNumber()", 8);

        return m_nStartingPort;
    }

    public void setStartingPort(int nPortNum) {
        // Traced as "setStartPortNumber"; the value is stored without any range check.
        methodID = "setStartPortNumber";
        if (!bMigrate) {
            out("_DEBUG_METHOD_ENTRY", classID, methodID);
        } else
            writeLog("WASProperties : setStartPortNumber()", 8);

        m_nStartingPort = nPortNum;
    }

    /**
     * The cell, node and profile accessors follow the same trace-then-access pattern, and their
     * setters store null as given.
     */
    public String getCellName() {
        methodID = "getCellName";
        if (!bMigrate) {
            out("_DEBUG_METHOD_ENTRY", classID, methodID);
        } else
            writeLog("WASProperties : getCellName()", 8);

        return strCellName;
    }

    public void setCellName(String cellName) {
        methodID = "setCellName";
        if (!bMigrate) {
            out("_DEBUG_METHOD_ENTRY", classID, methodID);
        } else
            writeLog("WASProperties : setCellName()", 8);

        strCellName = cellName;
    }

    public String getNodeName() {
        methodID = "getNodeName";
        if (!bMigrate) {
            out("_DEBUG_METHOD_ENTRY", classID, methodID);
        } else
            writeLog("WASProperties : getNodeName()", 8);

        return strNodeName;
    }

    public void setNodeName(String nodeName) {
        methodID = "setNodeName";
        if (!bMigrate) {
            out("_DEBUG_METHOD_ENTRY", classID, methodID);
        } else
            writeLog("WASProperties : setNodeName()", 8);

        strNodeName = nodeName;
    }

    public String getProfileName() {
        methodID = "getProfileName";
        if (!bMigrate) {
            out("_DEBUG_METHOD_ENTRY", classID, methodID);
        } else
            writeLog("WASProperties : getProfileName()", 8);

        return strProfileName;
    }

    public void setProfileName(String profileName) {
        methodID = "setProfileName";
        if (!bMigrate) {
            out("_DEBUG_METHOD_ENTRY", classID, methodID);
        } else
            writeLog("WASProperties : setProfileName()", 8);

        strProfileName = profileName;
    }
        
    
}
