package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMMigration;

import java.util.Hashtable;

/**
 * The Properties class for WebServer component
 */
public class PMWebServerProperties extends CMTopLevelComponentProperties
{
//  Strings used for Method and Debug statements
    public String classID = "com.ibm.commerce.config.components.PMWebServerProperties"; 
    public String methodID;
    
//  Web Server Types 
    public static final int HTTP_SERVER = 0;
    public static final int NETSCAPE = 1;
    public static final int DOMINO = 2;
    public static final int IIS = 3;
	public static final int MANUAL = 4;
    
    //static variables to determine which authentication is used to connect
    public static final int AUTH_BASIC = 0;
    public static final int AUTH_X509 = 1;
    
    //default server port number
    public static int DEFAULT_SERVER_PORT = 5432;
    
   // default server number
   public static int DEFAULT_SERVER_NUMBER = 1;
   
    public static final String HTTP_SERVICE = "IBMHTTPServer";
    
// WebServer locations
    public static final int LOCAL = 0;
    public static final int FTP = 1;
	public static final int MAPPED = 2;
   
    
//  web server type associated with this component
    private int m_nWSType;
    //For web server host name and documentation root path name 
    private String strHostname="";
    private String strDocRoot="";
    //For security configuration directory
    private String strSecConfPath="";
    //For nonsecurity configuration directory
    private String strNonsecConfPath="";
   
    private int nServerPort;
    
// boolean to indicate whether local or remote Web Server 
    private boolean bRemoteWS=false;
// boolean to indicate whether FTP or MAPPED to transfer web server files 
    private boolean bViaFTP=false;
// remote web server plug-ins installation path
    private String strRemoteInstallPath="";
// mapped drive installation path variable
	private String strMappedInstallPath="";
// ftp settings
    private String strFTPServerName="";
    private int FTPServerPort=21;
    private String strFTPServerUser="";
    private String strFTPServerPwd="";
// boolean to mirror GUI selection as to whether user specifies config path explicitly
    private boolean bSpecifyConfig=false;
// make sure to use SSL for remote web server administration
    private boolean bUseSSL=false;
    // the SSL port number for the remote web server 
    private int nSSLPort;
    // Remote plugin installation path
     private String strRemotePluginInstallPath="";
    //For configuration directory for the Websphere plug-in
    private String strRemoteConfigPath="";   
   private boolean bStartWS = false;
   
   private boolean bMigrate = false;
   private CMMigration cmMigrate = null;
   
    /**
     * Constructs an instance of PMWebServerProperties.java
     */
    public PMWebServerProperties()
    {
          super();
    }
    
    public PMWebServerProperties(CMRMIConnection loader)
    {
    	 super();
    	 cmLoader = loader;
    }
    
    /**
     * With this constructor every writeLog call goes to cmMigrate, and the getters and setters
     * below skip their debug "out" trace, so this object can be used without a loader connection.
     */
    public PMWebServerProperties(CMMigration instMigrate)
    {
    	bMigrate = true;
    	cmMigrate = instMigrate;
    	cmLoader = null;
    }
    
	public PMWebServerProperties(String strHost,
                                        String strProtocol,
                                        int nPort) {
        // This constructor opens its own CMRMIConnection from host, protocol and port instead of
        // taking one that already exists.
        cmLoader = new CMRMIConnection(strHost, strProtocol, nPort);
	}
	
	
	/**
	 * Log entries go to the migration object when it was built for migration and to the inherited
	 * logger otherwise. cmMigrate is set only by the CMMigration constructor, so bMigrate must
	 * never be true without it.
	 */
	public void writeLog(String msg, int nType)
	{
		if(bMigrate)
			cmMigrate.writeLog(msg,nType);
		else
	     	super.writeLog(msg,nType);
	}
    /**
        * Returns the documentation root of the web server
     * @return String
     */
    public String getDocRoot() 
    {
        methodID = "getDocRoot";
        if(bMigrate == false)
           	out("_DEBUG_METHOD_ENTRY", classID, methodID);
        return strDocRoot;
    }


    /**
     * Returns the host name of the web server
     * @return String
     */
    public String getHostname() {
        methodID = "getHostname";
        if(bMigrate == false)
           	out("_DEBUG_METHOD_ENTRY", classID, methodID);
        return strHostname;
    }


      public boolean getViaFTP()  {
        return bViaFTP;
      }

      public String getFTPServername()  {
        return strFTPServerName;
      }

       public int getFTPPortnumber()  {
        return FTPServerPort;
       }

      public String getFTPUser()  {
        return strFTPServerUser;
      }

      public String getFTPPassword() {
        return strFTPServerPwd;
      }

      public boolean getSpecifyConfig()  {
        return bSpecifyConfig;
      }

      public String getNonsecConfPath()  {
        return strNonsecConfPath;
      }

       public String getRemoteInstallPath()  {
        return strRemoteInstallPath;
       }

         public String getMappedInstallPath()  {
        	return strMappedInstallPath;
         }      

      public String getSecConfPath()  {
        return strSecConfPath;
      }

      /**
       * Keys 1 to 19 must stay in step with setProperties: each key holds the same field and the
       * same boxed type on both sides. Adding a field means claiming a new key in both methods.
       */
      public Hashtable getProperties()  {
        // The parent fills ht_properties first, and this class then writes keys 1 to 19 into it.
        // Any parent entry under those keys gets overwritten.
        super.getProperties();
        // Booleans and ints are boxed here because setProperties casts them back with Boolean and
        // Integer.
        ht_properties.put(new Integer(1), new Boolean(bRemoteWS));
        ht_properties.put(new Integer(2), strHostname);
        ht_properties.put(new Integer(3), new Integer(m_nWSType));
        ht_properties.put(new Integer(4), strDocRoot);
        ht_properties.put(new Integer(5), new Integer(nServerPort)); 
       ht_properties.put(new Integer(6), strNonsecConfPath);
       ht_properties.put(new Integer(7),new Boolean(bUseSSL));
       ht_properties.put(new Integer(8),new Integer(nSSLPort));
       ht_properties.put(new Integer(9),strSecConfPath);
       ht_properties.put(new Integer(10),strRemoteInstallPath);
       ht_properties.put(new Integer(11),strRemotePluginInstallPath);
       ht_properties.put(new Integer(12),strRemoteConfigPath);
       ht_properties.put(new Integer(13),new Boolean(bViaFTP));
       ht_properties.put(new Integer(14),strFTPServerName);
       ht_properties.put(new Integer(15),new Integer(FTPServerPort));
       ht_properties.put(new Integer(16),strFTPServerUser);
       // The FTP password is stored in the table as plain text under key 17.
       ht_properties.put(new Integer(17),strFTPServerPwd);
       ht_properties.put(new Integer(18),new Boolean(bSpecifyConfig));
       ht_properties.put(new Integer(19),strMappedInstallPath);
 
        return ht_properties;
      }

      /**
       * Returns the server port associated with the web server type.
       * @return int
       */

      public int getWSServerPort() {
		
          return nServerPort;
        }

        /**
         * Returns the web server type.
         * @return int
         */
        public int getWSType() {
          methodID = "getWSType";
          if(bMigrate == false)
           	out("_DEBUG_METHOD_ENTRY", classID, methodID);
          return m_nWSType;
        }

    /**
        * Sets the document root of the web server
     * @param strDR the document root of the web server
     */
    public void setDocRoot(String strDR) 
    {
        methodID = "setDocRoot";
        if(bMigrate == false)
           	out("_DEBUG_METHOD_ENTRY", classID, methodID);
       
        strDocRoot = strDR;
    }
    /**
        * Sets the host name of the web server
     * @param strHost the host name of the web server
     */
    public void setHostname(String strHost)
    {
        methodID = "setHostname";
        if(bMigrate == false)
           	out("_DEBUG_METHOD_ENTRY", classID, methodID);
        
        strHostname = strHost;
    }

     public void setSecPath(String secConfPath ) { 
         methodID="setSecPath";
         if(bMigrate == false)
           	out("_DEBUG_METHOD_ENTRY", classID, methodID);      
        strSecConfPath=secConfPath;   
    }   

   
    public void setNonsecPath(String nonsecConfPath) {
         methodID="setNonsecPath";
         if(bMigrate == false)
           	out("_DEBUG_METHOD_ENTRY", classID, methodID);     
        strNonsecConfPath=nonsecConfPath;
    }

    public void setViaFTP(boolean bFTP)  {
        bViaFTP=bFTP;
	 }
   
    public void setFTPServername(String FTPServer)  {
        strFTPServerName=FTPServer;
    }

     public void setFTPPortnumber(int port) {
         FTPServerPort=port;
     } 

      public void setFTPUser(String user)  {
        strFTPServerUser=user;
      }

      public void setFTPPassword(String pwd) {
          strFTPServerPwd=pwd;
      }
  
    public void setNonsecConfPath(String nonsecConfPath) {
         strNonsecConfPath=nonsecConfPath;
    }

    public void setSecConfPath(String secConfPath ) { 
        strSecConfPath=secConfPath;
    }   

     /**
      * Each key from 1 to 19 must be present with the expected type. A missing Boolean or Integer
      * key throws NullPointerException while it is unboxed, and a wrong type throws
      * ClassCastException. Fields assigned before the failure keep their new values.
      */
     public void setProperties(Hashtable attributes) {
        super.setProperties(attributes);
        // Fields are read in key order, so a failure partway through leaves the object partly
        // updated.
        bRemoteWS= ((Boolean)attributes.get(new Integer(1))).booleanValue();
        strHostname= (String)attributes.get(new Integer(2));
        m_nWSType = ((Integer) attributes.get(new Integer(3))).intValue();
        strDocRoot = (String)attributes.get(new Integer(4));
        nServerPort = ((Integer)attributes.get(new Integer(5))).intValue();
        strNonsecConfPath=(String)attributes.get(new Integer(6));
        bUseSSL=((Boolean)attributes.get(new Integer(7))).booleanValue();
        nSSLPort=((Integer)attributes.get(new Integer(8))).intValue();
        strSecConfPath=(String)attributes.get(new Integer(9));
        strRemoteInstallPath=(String)attributes.get(new Integer(10));
        strRemotePluginInstallPath=(String)attributes.get(new Integer(11));
       strRemoteConfigPath=(String)attributes.get(new Integer(12));
       bViaFTP=((Boolean)attributes.get(new Integer(13))).booleanValue();
        strFTPServerName=(String)attributes.get(new Integer(14));
        // The FTP port defaults to 21, but this line overwrites it with whatever the table holds.
        FTPServerPort=((Integer)attributes.get(new Integer(15))).intValue();
        strFTPServerUser=(String)attributes.get(new Integer(16));
        strFTPServerPwd=(String)attributes.get(new Integer(17));
        bSpecifyConfig=((Boolean)attributes.get(new Integer(18))).booleanValue();
        strMappedInstallPath=(String)attributes.get(new Integer(19));
        	
      }

      public void setRemoteInstallPath(String remoteIHSConfPath)   {
          strRemoteInstallPath=remoteIHSConfPath;
          }
        
      public void setMappedInstallPath(String mappedIHSPath)  {
    	  strMappedInstallPath = mappedIHSPath;
          }  

      public void setSpecifyConfig(boolean bMapped){
        bSpecifyConfig =bMapped;
       }
       
       public void setStartFlag(boolean bStart)  {
          methodID="setStartFlag";
          if(bMigrate == false)
           	out("_DEBUG_METHOD_ENTRY", classID, methodID);
          bStartWS = bStart;
        }
    /**
         * Sets the server port associated with this WebServer 
         * @param nServerPort the new server port
         */
        public void setWSServerPort(int nServerPort) {
                this.nServerPort = nServerPort;
        }

        /**
         * Sets the web server type.
         * @param nWSType the new Web server type.
         */
        public void setWSType(int nWSType) {
            methodID = "setWSType";
            if(bMigrate == false)
           	   out("_DEBUG_METHOD_ENTRY", classID, methodID);
            m_nWSType = nWSType;
        }


        /**
         * Returns true if this is a remote web server, false otherwise.
         * @return boolean
         */
        public boolean getRemoteWS() 
        {
                methodID = "getRemoteWS";
                if(bMigrate == false)
                   	out("_DEBUG_METHOD_ENTRY", classID, methodID);
                
                return bRemoteWS;        
        }    

        /**
         * Sets the value of bRemoteWS which indicates whether the web server
         * is remote
         * @param bRemote true if remote, false if local web server 
         */
        public void setRemoteWS(boolean bRemote) 
        {
                methodID = "setRemoteWS";
                if(bMigrate == false)
                   	out("_DEBUG_METHOD_ENTRY", classID, methodID);
                
                bRemoteWS = bRemote;     
        }

        /**
         * return the main Web Server properties in string representation
         * @return String
         */
        public String toString() 
        {

                methodID = "toString";
                if(bMigrate == false)
                   	out("_DEBUG_METHOD_ENTRY", classID, methodID);
                         
                StringBuffer strBuffer = new StringBuffer();
                strBuffer.append("[ ");
                strBuffer.append(new StringBuffer(String.valueOf(bRemoteWS)).append(", ").toString());
                strBuffer.append(new StringBuffer(String.valueOf(strHostname)).append(", ").toString());
                strBuffer.append(new StringBuffer(String.valueOf(m_nWSType)).append(", ").toString());
                strBuffer.append(new StringBuffer(String.valueOf(nServerPort)).append(", ").toString());
                strBuffer.append(" ]");
                strBuffer.append("\n");
                strBuffer.append("[ "); 
                strBuffer.append(new StringBuffer(" Modified : \t").append(bStartWS).append("  ]").toString());           
                return strBuffer.toString();
        }


	/**
	 * Returns the bUseSSL.
	 * @return boolean
	 */
	public boolean isUseSSL() {
		return bUseSSL;
	}

	/**
	 * Sets the bUseSSL.
	 * @param bUseSSL The bUseSSL to set
	 */
	public void setUseSSL(boolean bUseSSL) {
		this.bUseSSL = bUseSSL;
	}

	/**
	 * Returns the SSL port.
	 * @return int
	 */
	public int getSSLPort() {
		return nSSLPort;
	}
	

	/**
	 * Sets the SSL port.
	 * @param nSSLPort The SSL port to set
	 */
	public void setSSLPort(int nSSLPort) {
		this.nSSLPort = nSSLPort;
	}

	/**
	 * Returns the strRemoteConfigPath.
	 * @return String
	 */
	public String getRemoteConfigPath() {
		return strRemoteConfigPath;
	}

	/**
	 * Sets the strRemoteConfigPath.
	 * @param string The strRemoteConfigPath to set
	 */
	public void setRemoteConfigPath(String string) {
		this.strRemoteConfigPath = string;
	}

	/**
	 * Returns the strRemotePluginInstallPath.
	 * @return String
	 */
	public String getRemotePluginInstallPath() {
		return strRemotePluginInstallPath;
	}

	/**
	 * Sets the strRemotePluginInstallPath.
	 * @param string The strRemotePluginInstallPath to set
	 */
	public void setRemotePluginInstallPath(String string) {
		this.strRemotePluginInstallPath = string;
	}

}/* End of PMWebServerProperties Class*/
