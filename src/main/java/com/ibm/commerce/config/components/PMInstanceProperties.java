package com.ibm.commerce.config.components;

import java.util.Hashtable;

/**
 * PMInstanceProperties contains the set and get methods for the component
 * contained in the properties file portion applicable to a given instance of
 * the Payment manager. This class extends CMTopLevelComponentProperties.
 * Unique attributes include the following: Instance name, password, Websphere
 * profile, cell and node names, port numbers, JDBC driver location, datasource name,
 * root path, and thread counts.
 */
public class PMInstanceProperties extends CMTopLevelComponentProperties {

    public static final String COPYRIGHT = "(c) Copyright Northwind Software 1996,2006";

    private static final int DEFAULT_WAS_PORT = 900;
    private static final int DEFAULT_PROTOCOL_THREADS = 8;
    private static final int DEFAULT_SERVICE_THREADS = 3;
    private static final String DEFAULT_MINIMUM_ACCESS_ROLE = "clerk";

    private String strInstName;
    private boolean bPasswordRequired;
    private String strInstPassword;
    private String strInstPasswordCfm = "";
    private String strWASNodeName;
    private String strWASCellName;
    private String strWASProfileName;
    private int nWASProfileStartPort;
    private int nWASPortNumber;
    private String strJDBCDriverLocation;
    private String strDatasourceName;
    private String strRootPath;

    private int nProtocolThreads;
    private int nServiceThreads;
    private String strMinimumAccessRole;
    private boolean bUnattendedRestart;
    private String strSocksServerHost;
    private int nSocksServerPort;
    private String strSiteAdminID;
    private String strWorkspacePath;
    
    private String strInstPasswordOld = "";

    /**
     * Obtains the list of properties for this instance of the Payment manager.
     * Overrides the super class's implementation of this method.
     * 
     * @return Hashtable this instance's properties HashTable
     */
    public Hashtable getProperties() {

        // Let the superclass fill ht_properties first, so the integer keys below write this
        // instance's values on top of whatever it put there.
        super.getProperties();

        // Keys 1 to 21 form a fixed positional layout that setProperties reads back with the same
        // numbers and types. Renumbering or retyping one entry here needs the same change there.
        ht_properties.put(new Integer(1),strInstName);
        // Boolean and Integer wrappers are stored because setProperties casts keys 2, 8, 9, 13,
        // 14, 16 and 18 back to those exact types.
        ht_properties.put(new Integer(2),new Boolean(bPasswordRequired));
        ht_properties.put(new Integer(3),strInstPassword);
        // The confirmation copy is reset to the password on every call, so key 4 always equals key
        // 3 in the returned table, whatever setStrInstPasswordCfm stored before.
        strInstPasswordCfm = strInstPassword;
        ht_properties.put(new Integer(4),strInstPasswordCfm);
        ht_properties.put(new Integer(5),strWASProfileName);
        ht_properties.put(new Integer(6),strWASCellName);
        ht_properties.put(new Integer(7),strWASNodeName);
        ht_properties.put(new Integer(8),new Integer(nWASProfileStartPort));
        ht_properties.put(new Integer(9),new Integer(nWASPortNumber));
        ht_properties.put(new Integer(10),strJDBCDriverLocation);
        ht_properties.put(new Integer(11),strDatasourceName);
        ht_properties.put(new Integer(12),strRootPath);
        ht_properties.put(new Integer(13),new Integer(nProtocolThreads));
        ht_properties.put(new Integer(14),new Integer(nServiceThreads));
        ht_properties.put(new Integer(15),strMinimumAccessRole);
        ht_properties.put(new Integer(16),new Boolean(bUnattendedRestart));
        ht_properties.put(new Integer(17),strSocksServerHost);
        ht_properties.put(new Integer(18),new Integer(nSocksServerPort));
        ht_properties.put(new Integer(19),strSiteAdminID);
        // A Hashtable rejects null values, so a null workspace path is turned into "" before it is
        // put. The field itself keeps the "" afterwards.
        if (strWorkspacePath == null)
        {
        	strWorkspacePath = "";
        }
        ht_properties.put(new Integer(20),strWorkspacePath);
        // Same rule as the workspace path: a null old password becomes "" both in the table and in
        // the field.
        if (strInstPasswordOld == null)
        {
        	strInstPasswordOld = "";
        }
        ht_properties.put(new Integer(21),strInstPasswordOld);

        
        // The returned table is the shared ht_properties field, not a copy, so later calls and
        // callers see the same object.
        return ht_properties;
    }

    /**
     * setParameters inserts default values for the properties of a new instance.
     */
    public void setParameters() {

        strInstName = "default";

        // A new instance starts with a password required but an empty password, so a value has to
        // be supplied before it is used.
        bPasswordRequired = true;

        strInstPassword = "";

        strInstPasswordCfm = "";

        strWASNodeName = "";
        strWASCellName = "";
        strWASProfileName = "";

        nWASPortNumber = DEFAULT_WAS_PORT;

        // This default is the same value setParameters(Hashtable) falls back to when
        // WASProfileStartPort does not parse.
        nWASProfileStartPort = 9060;

        strJDBCDriverLocation = "";

        strDatasourceName = "";
        
        strRootPath = "";

        nProtocolThreads = DEFAULT_PROTOCOL_THREADS;

        nServiceThreads = DEFAULT_SERVICE_THREADS;

        strMinimumAccessRole = DEFAULT_MINIMUM_ACCESS_ROLE;

        bUnattendedRestart = false;

        strSocksServerHost = "";

        // Zero here means no SOCKS port. It is also the fallback when SocksServerPort does not
        // parse.
        nSocksServerPort = 0;

        strSiteAdminID = "";
        
        strWorkspacePath = "";

        strInstPasswordOld = "";
     }

    /**
     * Inserts values into properties obtained from the user interface.
     * 
     * @param propertiesTable
     *            Hashtable properties obtained from the user interface
     */
    public void setParameters(Hashtable propertiesTable) {

        strInstName = (String) propertiesTable.get("InstanceName");

        // Only the exact, case-sensitive text "true" turns the flag on. "TRUE", "yes" or any other
        // text counts as false.
        if (((String) propertiesTable.get("PasswordRequired")).equals("true")) {
            bPasswordRequired = true;
        } else {
            bPasswordRequired = false;
        }

        strInstPassword = (String) propertiesTable.get("InstancePassword");
        // The old password is taken from the same InstancePassword entry. Right after this call
        // both fields hold the same text until one of them is set on its own.
        strInstPasswordOld = (String) propertiesTable.get("InstancePassword");
        strWASNodeName = (String) propertiesTable.get("WASNodeName");

        // A port that is missing or not a number falls back to DEFAULT_WAS_PORT. Integer.parseInt
        // throws NumberFormatException for null as well as for text like "abc". A parsable value
        // such as "-1" or "99999" is kept as it is, with no range check.
        try {
            String strPortNum = (String) propertiesTable.get("WASPort");
            nWASPortNumber = Integer.parseInt(strPortNum);
        }
        catch (NumberFormatException nfe) {
            nWASPortNumber = DEFAULT_WAS_PORT; // Set to the default port
        }

        strJDBCDriverLocation = (String) propertiesTable.get("JDBCDriverLocation");

        strDatasourceName = (String) propertiesTable.get("DatasourceName");
        

        strRootPath = (String) propertiesTable.get("ConfigFilePath");

        // Thread counts follow the same rule: unparsable or missing text gives the default (8
        // protocol, 3 service). Zero or negative numbers are accepted unchanged.
        try {
            String strProtocolThreads = (String) propertiesTable.get("ProtocolThreads");
            nProtocolThreads = Integer.parseInt(strProtocolThreads);
        }
        catch (NumberFormatException nfe) {
            nProtocolThreads = DEFAULT_PROTOCOL_THREADS;
        }

        try {
            String strServiceThreads = (String) propertiesTable.get("ServiceThreads");
            nServiceThreads = Integer.parseInt(strServiceThreads);
        }
        catch (NumberFormatException nfe) {
            nServiceThreads = DEFAULT_SERVICE_THREADS;
        }

        strMinimumAccessRole = (String) propertiesTable.get("MinimumAccessRole");

        if (((String) propertiesTable.get("UnattendedRestart")).equals("true")) {
            bUnattendedRestart = true;
        } else {
            bUnattendedRestart = false;
        }

        strSocksServerHost = (String) propertiesTable.get("SocksServerHost");

        // A missing or non-numeric SOCKS port becomes 0, which matches the no-port value used by
        // setParameters().
        try {
            String strSocksServerPort = (String) propertiesTable.get("SocksServerPort");
            nSocksServerPort = Integer.parseInt(strSocksServerPort);
        }
        catch (NumberFormatException nfe) {
            nSocksServerPort = 0;
        }

        strSiteAdminID = (String) propertiesTable.get("SiteAdminID");
        
        // WorkspacePath may be missing and end up null here. getProperties turns it into "" before
        // storing it.
        strWorkspacePath = (String) propertiesTable.get("WorkspacePath");

        strWASProfileName = (String) propertiesTable.get("WASProfileName");
        strWASCellName = (String) propertiesTable.get("WASCellName");
        // Falls back to the same start port used by setParameters() when the text does not parse.
        try {
            String strWASProfileStartPort = (String) propertiesTable.get("WASProfileStartPort");
            nWASProfileStartPort = Integer.parseInt(strWASProfileStartPort);
        }
        catch (NumberFormatException nfe) {
            nWASProfileStartPort = 9060; // Set to the default port
        }

    }

    /**
     * setProperties sets the individual properties for this instance of the Payment manager.
     * Overrides the super class's implementation of this method.
     * 
     * @param attributes
     *            Hashtable the properties HashTable for this instance
     */
    public void setProperties(Hashtable attributes) {

        // The superclass consumes its own entries first, before this class reads keys 1 to 21 from
        // the same table.
        super.setProperties(attributes);

        strInstName =  (String) attributes.get(new Integer(1));
        bPasswordRequired = ((Boolean) attributes.get(new Integer(2))).booleanValue();
        strInstPassword = (String) attributes.get(new Integer(3));
        // Unlike getProperties, this keeps whatever confirmation value the table holds, so key 4
        // can differ from key 3 after a restore.
        strInstPasswordCfm = (String) attributes.get(new Integer(4));
        strWASProfileName = (String) attributes.get(new Integer(5));
        strWASCellName = (String) attributes.get(new Integer(6));
        strWASNodeName = (String) attributes.get(new Integer(7));
        nWASProfileStartPort = ((Integer) attributes.get(new Integer(8))).intValue();
        nWASPortNumber = ((Integer) attributes.get(new Integer(9))).intValue();
        strJDBCDriverLocation = (String) attributes.get(new Integer(10));
        strDatasourceName = (String) attributes.get(new Integer(11));

        strRootPath = (String) attributes.get(new Integer(12));
        nProtocolThreads = ((Integer) attributes.get(new Integer(13))).intValue();
        nServiceThreads = ((Integer) attributes.get(new Integer(14))).intValue();
        strMinimumAccessRole = (String) attributes.get(new Integer(15));
        bUnattendedRestart = ((Boolean) attributes.get(new Integer(16))).booleanValue();
        strSocksServerHost = (String) attributes.get(new Integer(17));
        nSocksServerPort = ((Integer) attributes.get(new Integer(18))).intValue();
        strSiteAdminID = (String) attributes.get(new Integer(19));
        strWorkspacePath = (String) attributes.get(new Integer(20));
        strInstPasswordOld = (String) attributes.get(new Integer(21));
    }

    /**
     * @return Returns the bPasswordRequired.
     */
    public boolean getPasswordRequired() {
        return bPasswordRequired;
    }

    /**
     * @param passwordRequired
     *            The bPasswordRequired to set.
     */
    public void setPasswordRequired(boolean passwordRequired) {
        bPasswordRequired = passwordRequired;
    }

    /**
     * @return Returns the nWASPortNumber.
     */
    public int getWASPortNumber() {
        return nWASPortNumber;
    }

    /**
     * @param wASPortNumber
     *            The nWASPortNumber to set.
     */
    public void setWASPortNumber(int wASPortNumber) {
        nWASPortNumber = wASPortNumber;
    }

    /**
     * @return Returns the strDatasourceName.
     */
    public String getStrDatasourceName() {
        return strDatasourceName;
    }

    /**
     * @param strDatasourceName
     *            The strDatasourceName to set.
     */
    public void setStrDatasourceName(String strDatasourceName) {
        this.strDatasourceName = strDatasourceName;
    }

    /**
     * @return Returns the strInstName.
     */
    public String getStrInstName() {
        return strInstName;
    }

    /**
     * @param strInstName
     *            The strInstName to set.
     */
    public void setStrInstName(String strInstName) {
        this.strInstName = strInstName;
    }

    /**
     * @return Returns the strInstPassword.
     */
    public String getStrInstPassword() {
        return strInstPassword;
    }

    /**
     * @param strInstPassword
     *            The strInstPassword to set.
     */
    public void setStrInstPassword(String strInstPassword) {
        this.strInstPassword = strInstPassword;
    }

    /**
     * @return Returns the strInstPasswordCfm.
     */
    public String getStrInstPasswordCfm() {
        return strInstPasswordCfm;
    }

    /**
     * @param strInstPasswordCfm
     *            The strInstPasswordCfm to set.
     */
    public void setStrInstPasswordCfm(String strInstPasswordCfm) {
        this.strInstPasswordCfm = strInstPasswordCfm;
    }

    /**
     * @return Returns the strInstPasswordOld.
     */
    public String getStrInstPasswordOld() {
        return strInstPasswordOld;
    }

    /**
     * @param strInstPasswordOld
     *            The strInstPasswordOld to set.
     */
    public void setStrInstPasswordOld(String strInstPasswordOld) {
        this.strInstPasswordOld = strInstPasswordOld;
    }
    
    /**
     * @return Returns the strJDBCDriverLocation.
     */
    public String getStrJDBCDriverLocation() {
        return strJDBCDriverLocation;
    }

    /**
     * @param strJDBCDriverLocation
     *            The strJDBCDriverLocation to set.
     */
    public void setStrJDBCDriverLocation(String strJDBCDriverLocation) {
        this.strJDBCDriverLocation = strJDBCDriverLocation;
    }

    /**
     * @return Returns the strWASNodeName.
     */
    public String getStrWASNodeName() {
        return strWASNodeName;
    }

    /**
     * @param strWASNodeName
     *            The strWASNodeName to set.
     */
    public void setStrWASNodeName(String strWASNodeName) {
        this.strWASNodeName = strWASNodeName;
    }

    /**
     * @return strRootPath.
     */
    public String getStrRootPath()
    {
        return strRootPath;
    }


    /**
     * @param strRootPath	The strRootPath to set.
     */
    public void setStrRootPath(String strRootPath)
    {
       this.strRootPath = strRootPath;
    }
    
    /**
     * @return Returns the strMinimumAccessRole.
     */
    public String getMinimumAccessRole() {
        return strMinimumAccessRole;
    }

    /**
     * @return Returns the nProtocolThreads.
     */
    public int getProtocolThreads() {
        return nProtocolThreads;
    }
    
    /**
     * @return Returns the nServiceThreads.
     */
    public int getServiceThreads() {
        return nServiceThreads;
    }

    /**
     * @param minimumAccessRole
     *            The strMinimumAccessRole to set.
     */
    public void setMinimumAccessRole(String minimumAccessRole) {
        strMinimumAccessRole = minimumAccessRole;
    }


    /**
     * @param protocolThreads
     *            The nProtocolThreads to set.
     */
    public void setProtocolThreads(int protocolThreads) {
        nProtocolThreads = protocolThreads;
    }
    
    /**
     * @param serviceThreads
     *            The nServiceThreads to set.
     */
    public void setServiceThreads(int serviceThreads) {
        nServiceThreads = serviceThreads;
    }

    /**
     * @param bUnattendedRestart
     *            The bUnattendedRestart to set.
     */
     public void setUnattendedRestart(boolean bUnattendedRestart) {
         this.bUnattendedRestart = bUnattendedRestart;
     }
    
    /**
     * @return Returns the bUnattendedRestart.
     */
     public boolean getUnattendedRestart() {
         return bUnattendedRestart;
     }


    public String getSocksServerHost()
    {
        return strSocksServerHost;
    }


    public int getSocksServerPort()
    {
        return nSocksServerPort;
    }


    public void setSocksServerHost(String strSocksServerHost)
    {
        this.strSocksServerHost = strSocksServerHost;
    }


    public void setSocksServerPort(int nSocksServerPort)
    {
        this.nSocksServerPort = nSocksServerPort;
    }


    public String getSiteAdminID()
    {
        return strSiteAdminID;
    }


    public void setSiteAdminID(String strSiteAdminID)
    {
        this.strSiteAdminID = strSiteAdminID;
    }


    public String getWorkspacePath()
    {
        return strWorkspacePath;
    }


    public void setWorkspacePath(String strWorkspacePath)
    {
        this.strWorkspacePath = strWorkspacePath;
    }
    
    public String getWASProfileName() {
        return strWASProfileName;
    }

    public void setWASProfileName(String profileName) {
        strWASProfileName = profileName;
    }
    
    public String getWASCellName() {
        return strWASCellName;
    }

    public void setWASCellName(String cellName) {
        strWASCellName = cellName;
    }
    
    public int getWASProfileStartPort() {
        return nWASProfileStartPort;
    }

    public void setWASProfileStartPort(int startPort) {
        nWASProfileStartPort = startPort;
    }
    
}
