package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMTreeNode;

import java.util.Hashtable;

/** 
 * Configuration properties for the Member Subsystem
 *
 * @see CMTopLevelComponentProperties
 */ 
public class MemberSubSystemProperties extends CMTopLevelComponentProperties
{
	//debug utils
	public String classID     = "com.ibm.commerce.config.components.MemberSubSystemProperties";
	/**
	 * Holds the name of the last method entered, for the debug trace. Each logging accessor
	 * overwrites it before calling out.
	 */
	public String methodID;
	

	/** Max length allowed for file paths*/
	public final static int MAX_FILE_LENGTH    = 256;

	/**
	 * The string forms are those stored in configuration. The int forms are indices used
	 * elsewhere, and version "3" maps to 0, not 3.
	 */
	public final static String LDAP_VERSION_3   ="3";
	public final static String LDAP_VERSION_2   ="2";
	public final static int    LDAP_VERSION_3_VALUE   = 0;
	public final static int    LDAP_VERSION_2_VALUE   = 1;

	public final static int DO_NOT_USE_SSL      = 0;
	public final static int USE_SSL             = 1;

	public final static int DO_NOT_USE_SINGLE_SIGNON   = 0;
	public final static int USE_SINGLE_SIGNON          = 1;

	public final static String DEFAULT_PORT     = "389";

	public final static String AUTH_MODE_LDAP   = "LDAP";
	public final static String AUTH_MODE_DB     = "DB";
	public final static String AUTH_MODE_OTHER  = "OTHER";
			
	/**
	 * setParameters(CMTreeNode) maps AuthenticationMode text to these values, and any unknown text
	 * becomes 2.
	 */
	public final static int AUTH_MODE_LDAP_VALUE   = 0;
	public final static int AUTH_MODE_DB_VALUE     = 1;
	public final static int AUTH_MODE_OTHER_VALUE = 2; 

	public final static String PROFILE_DATA_STORAGE_LDAP    = "LDAP";
	public final static String PROFILE_DATA_STORAGE_DB      = "DB";

	public final static String LDAP_AUTH_MODE_SIMPLE = "SIMPLE";
	public final static String LDAP_AUTH_MODE_NONE   = "NONE";

	public final static int    LDAP_AUTH_MODE_SIMPLE_VALUE   = 0;
	public final static int    LDAP_AUTH_MODE_NONE_VALUE     = 1;	

	public final static String LDAP_TYPE_SECUREWAY   = "SECUREWAY";
	public final static String LDAP_TYPE_NETSCAPE    = "NETSCAPE";
	public final static String LDAP_TYPE_ACTIVEDIR   = "ACTIVEDIR";
	public final static String LDAP_TYPE_DOMINO      = "DOMINO";
	public final static String LDAP_TYPE_IDS   = "IBM_DIRECTORY_SERVER";

	/**
	 * The int order differs from the string constants: Domino is 1 and Netscape is 3. Convert by
	 * name, never by position.
	 */
	public final static int LDAP_TYPE_SECUREWAY_VALUE  = 0;
	public final static int LDAP_TYPE_DOMINO_VALUE     = 1;	
	public final static int LDAP_TYPE_ACTIVEDIR_VALUE  = 2;
	public final static int LDAP_TYPE_NETSCAPE_VALUE   = 3;
   
	/**
	 * These are alternate spellings of the Active Directory and Domino type names, kept separate
	 * from the LDAP_TYPE_ strings matched when reading the tree.
	 */
	public final static String LDAP_TYPE_ACTIVEDIR_WAS   = "ACTIVE_DIRECTORY";
	public final static String LDAP_TYPE_DOMINO_WAS      = "DOMINO502";

	/**
	 * These are space-separated LDAP object class lists for new person entries, one per directory
	 * type.
	 */
	public final static String DEFAULT_SECUREWAY_PERSON_OCS = "top person organizationalPerson inetOrgPerson ePerson";
	public final static String DEFAULT_NETSCAPE_PERSON_OCS  = "top person organizationalPerson inetOrgPerson";
    public final static String DEFAULT_ACTIVEDIR_PERSON_OCS = "top person organizationalPerson user";
	public final static String DEFAULT_DOMINO_PERSON_OCS    = "top person organizationalPerson inetOrgPerson ePerson dominoPerson";

	public final static String DEFAULT_SECUREWAY_ORG_OCS = "top organization";	
	public final static String DEFAULT_NETSCAPE_ORG_OCS  = "top organization";	
    public final static String DEFAULT_ACTIVEDIR_ORG_OCS = "top organization";	
	public final static String DEFAULT_DOMINO_ORG_OCS    = "top organization";	

	public final static String DEFAULT_SECUREWAY_ORGUNIT_OCS = "top organizationalUnit";	
	public final static String DEFAULT_NETSCAPE_ORGUNIT_OCS  = "top organizationalUnit";	
    public final static String DEFAULT_ACTIVEDIR_ORGUNIT_OCS = "top organizationalUnit";	
	public final static String DEFAULT_DOMINO_ORGUNIT_OCS    = "top organizationalUnit";	
	
	public final static String DEFAULT_MAPPING_FILENAME  = "ldapmap.xml";	
	public final static String DEFAULT_MAPPING_DTD_FILENAME  = "ldapmap.dtd";

	public final static String DEFAULT_ENTRY_FILENAME  = "ldapentry.xml";		
	public final static String DEFAULT_ENTRY_DTD_FILENAME  = "ldapentry.dtd";

	public final static String DEFAULT_TIMEOUT = "0";
	public final static String DEFAULT_PERSONRDN = "uid";
	public final static String DEFAULT_MIGRATE_USERS = "OFF";
	
	/** Selected Value of RDB versus LDAP for authenticating the user*/
	private int nAuthMode;

	private String strProfileDataStorage;

	private String strVersion;

	private int nSingleSignon;

	
	/*Hostname/IP address of the LDAP server*/
	private String strHost;	

	/*Port address of the LDAP server*/
	private String strPort;

	/*Admin name from LDAP*/
	private String strAdminDN = null;
	
	/*Admin password from LDAP*/
	private String strAdminPW;

	 /*Search root for LDAP entries*/
	private String strSearchRoot;

	 /*Default base for LDAP entries*/
	private String strDefaultBase; 

	/*Authentication mode used with the LDAP server*/
	private int nLDAPAuthMode;

	/*Type of LDAP server*/
	private int nLDAPType;

	private String strTimeOut;

	private String strEntryFileName;

	private String strMigrateUsers;

	private String strBaseDN = null;

	
	//WMM related variables

	public final static String DEFAULT_WMM_URL = "iiop://localhost:2809";

	/**
	 * This is the default JNDI name of the member service home, paired with DEFAULT_WMM_URL in
	 * setParameters().
	 */
	public final static String DEFAULT_WMM_EJB = "ejb/MemberServiceHome";
	
	/**
	 * A numeric flag read with parseInt from the WMM subtree. It is 0 by default.
	 */
	private int remoteWMM;
	private String wmmURL;
	private String wmmEJBName;

	

	/**
	 * Constructor
	 */
	public MemberSubSystemProperties()
	{	
		super();
		// The WMM strings start as "" so they are non-null even when no WMM subtree is read.
		remoteWMM = 0;
		wmmURL = "";
		wmmEJBName = "";
	}


	/**
	 * Creates a new properties entity with the appropriate configuration manager connection
	 *
	 * @param loader - Connection to the server interface for configuration data retrieval
	 */
	public MemberSubSystemProperties(CMRMIConnection loader)
	{
		super();	
		
		cmLoader = loader;
		
		remoteWMM = 0;
		wmmURL = "";
		wmmEJBName = "";
	}
	

	/**
	 * Creates a new properties entity with the appropriate configuration manager connection
	 * copying attributes from a saved entity
	 *
	 * @param loader - Connection to the server interface for configuration data retrieval
	 */
	public MemberSubSystemProperties(MemberSubSystemProperties srcProps, CMRMIConnection loader)
	{
		// this(loader) runs first so the WMM fields are initialised before being overwritten from
		// srcProps.
		this(loader);

		
		// strVersion and strBaseDN are not copied and stay null in the new object.
		this.nAuthMode = srcProps.getAuthMode();
		this.strProfileDataStorage = srcProps.getProfileDataStorage();
		this.remoteWMM = srcProps.getRemoteWMM();
		this.nSingleSignon = srcProps.getSingleSignon();
		
		this.strHost = srcProps.getHost(); 
		this.strPort = srcProps.getPort();
		this.strAdminDN = srcProps.getAdminDN();
		this.strAdminPW = srcProps.getAdminPW();

		this.nLDAPAuthMode = srcProps.getLDAPAuthMode();
		this.nLDAPType = srcProps.getLDAPType();
		this.strTimeOut = srcProps.getTimeOut();
		this.strEntryFileName = srcProps.getEntryFileName();
		this.strMigrateUsers = srcProps.getMigrateUsers();
		this.wmmEJBName = srcProps.getWmmEJBName();
		this.wmmURL = srcProps.getWmmURL();
	}
	

	/**
	 * This method gets the baseDN from the directory 
	 * information where all other LDAP entries are 
	 * retrieved from
	 *
	 */
	public String getBaseDN()
	{	
		methodID = "getBaseDN";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return strBaseDN;
	}	


	/**
	 * This method gets the adminName from the directory 
	 * information which is used for authentication
	 */
	public String  getAdminDN()
	{	
		methodID = "getAdminDN";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return strAdminDN;
	}	
	

	public String  getAdminPW()
	{	
		methodID = "getAdminPW";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return strAdminPW;
	}	


	/** 
	 * Returns value of RDB versus LDAP for authenticating the user
	 *
	 * @return nAuthMode integer with value of RDB or LDAP
	 */
	public int getAuthMode()
	{
		methodID = "getAuthMode";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return nAuthMode;
	}	
	

	public String  getEntryFileName()
	{	
		methodID = "getEntryFileName";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return strEntryFileName;
	}	
	
	public String  getMigrateUsers()
	{	
		methodID = "getMigrateUsers";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return strMigrateUsers;
	}	

	
				
	/**
	* returns the hostname or IP address of LDAP server
	*
	* @return strHost string with hostname or IP address
	*/
	public String  getHost()
	{	
		methodID = "getHost";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return strHost;
	}	

	

	/**
	* returns the attribute for LDAP authentication mode
	*
	* @return nLDAPAuthMode
	*/
	public int getLDAPAuthMode()
	{
		methodID = "getLDAPAuthMode";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return nLDAPAuthMode;
	}	


	/**
	* returns the type of LDAP server
	*
	* @return nLDAPType
	*/
	public int getLDAPType()
	{
		methodID = "getLDAPType";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return nLDAPType;
	}

	/**
	* returns the port address on which host is listening
	*
	* @return strPort
	*/
	public String  getPort()
	{
		methodID = "getPort";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return strPort;
	}	


	public String getProfileDataStorage()
	{
		methodID = "getProfileDataStorage";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return strProfileDataStorage;
	}	



	/**
	 * This method gets the table of properties for serialization.
	 *
	 * @return ht_properties Hashtable of attributes used in the member subsystem component
	 */
	public Hashtable getProperties()
	{
		super.getProperties();

		// Keys 1 to 12 are the serialized layout and must match setProperties key for key. Key 1
		// is always written. The rest are written only when an admin DN is set.
		ht_properties.put(new Integer(1),         new Integer(nAuthMode));
		
		
		// Hashtable rejects null values, so every field written in this block must be non-null
		// once strAdminDN is set. That is why the constructors start the WMM strings as "" rather
		// than null.
		if (strAdminDN!=null)
		{
			ht_properties.put(new Integer(2), new Integer(nSingleSignon));
			ht_properties.put(new Integer(3), strEntryFileName);	
			ht_properties.put(new Integer(4), new Integer(remoteWMM));
			ht_properties.put(new Integer(5), new Integer(nLDAPType));
			ht_properties.put(new Integer(6), strHost);
			ht_properties.put(new Integer(7), strPort);
			ht_properties.put(new Integer(8), strAdminDN);
			ht_properties.put(new Integer(9), strAdminPW);
			ht_properties.put(new Integer(10), strAdminPW);			
			ht_properties.put(new Integer(11), wmmURL);
			ht_properties.put(new Integer(12), wmmEJBName);
		}

		return ht_properties;
	}


	public int getSingleSignon()
	{
		methodID = "getSingleSignon";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return nSingleSignon;
	}

	

	public String getTimeOut()
	{
		methodID = "getTimeOut";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return strTimeOut;
	}

	
	
	/**
	* returns the version configured for LDAP
	*
	* @return strVersion
	*/
	public String getVersion()
	{
		methodID = "getVersion";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return strVersion;
	}

	

	public void setBaseDN(String strBaseDN)
	{	
		// The trace names here are logged as written.
		methodID = "setBaseD";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		this.strBaseDN = strBaseDN;
	}	


	public void setAdminDN(String strAdminDN)
	{	
		methodID = "setAdminD";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		this.strAdminDN = strAdminDN;
	}
	
	
	public void setAdminPW(String strAdminPW)
	{	
		methodID = "setAdminPW";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		this.strAdminPW = strAdminPW;
	}
	
	
	public void setAuthMode(int nAuthMode)
	{
		methodID = "setAuthMode";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		this.nAuthMode = nAuthMode;
	}

	
	public void setEntryFileName(String strEntryFileName)
	{	
		methodID = "setEntryFileName";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		this.strEntryFileName = strEntryFileName;
	}
	
	public void setMigrateUsers(String strMigrateUsers)
	{	
		methodID = "setMigrateUsers";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		this.strMigrateUsers = strMigrateUsers;
	}

	public void setHost(String strHost)
	{	
		methodID = "setHost";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		this.strHost = strHost;
	}

	
	public void setLDAPAuthMode(int nLDAPAuthMode)
	{
		methodID = "setLDAPAuthMode";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		this.nLDAPAuthMode = nLDAPAuthMode;
	}

	
	public void setLDAPType(int nLDAPType)
	{
		methodID = "setLDAPType";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		this.nLDAPType = nLDAPType;
	}

	

	/**
	* InitDefaultAttribution
	* Sets default parameters for Member Subsystem
	*/
	public void setParameters()
	{
		// These defaults give a non-null admin DN of "", so getProperties writes the full key set
		// afterwards. Every field it writes is non-null here, provided the host lookup returns a
		// value.
		nAuthMode = AUTH_MODE_LDAP_VALUE;
		strProfileDataStorage = PROFILE_DATA_STORAGE_LDAP;
		strVersion = MemberSubSystemProperties.LDAP_VERSION_3;
		remoteWMM = 0;
		nSingleSignon = DO_NOT_USE_SINGLE_SIGNON;

		strHost = JNIAccess.GetHostName();
		strPort = DEFAULT_PORT;
		strAdminDN = "";
		strAdminPW = "";

		// The path is built from the install directory. For example, with "/opt/wc" and "/" as
		// separator it gives "/opt/wc/xml/ldap/ldapentry.xml".
		strEntryFileName = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + "xml" + CMUtil.getFileSeparator() + "ldap" + CMUtil.getFileSeparator()+ DEFAULT_ENTRY_FILENAME;
		
		
		nLDAPAuthMode = LDAP_AUTH_MODE_SIMPLE_VALUE;
		// SecureWay (value 0) is the default directory type.
		nLDAPType = LDAP_TYPE_SECUREWAY_VALUE;
		// The timeout is kept as text, and the default is "0".
		strTimeOut = DEFAULT_TIMEOUT;

		strMigrateUsers = this.DEFAULT_MIGRATE_USERS;
		
		wmmURL = DEFAULT_WMM_URL;
		wmmEJBName = DEFAULT_WMM_EJB;
	}


	/**
	* InitAttribution
	* Sets attributes of the context based on info from Node
	*
 	* @param node CMTreeNode object for extracting attributes
	*/
	public void setParameters(CMTreeNode node)
	{
		// Missing AuthenticationMode throws NullPointerException here. Any value other than "LDAP"
		// or "DB" becomes AUTH_MODE_OTHER_VALUE. ProfileDataStorage is stored as read and may be
		// null.
		String strAuthMode = (String)node.getAttrs().get("AuthenticationMode");
	
		strProfileDataStorage = (String)node.getAttrs().get("ProfileDataStorage");

		if (strAuthMode.equals(AUTH_MODE_LDAP) ) 
			this.nAuthMode = AUTH_MODE_LDAP_VALUE;
		else if (strAuthMode.equals(AUTH_MODE_DB))
			this.nAuthMode = AUTH_MODE_DB_VALUE;
		else	
			this.nAuthMode = AUTH_MODE_OTHER_VALUE;


			// Directory and WMM settings are read only when a Directory subtree exists. Without
			// one, host, port, admin DN and the WMM fields keep their earlier values, and only the
			// migrate flag is reset to its default.
			CMTreeNode dirNode = node.findSubTree("Directory");

			if (dirNode != null)
			{			
				Hashtable dirAttrs = dirNode.getAttrs(); 

				strHost     = (String)dirAttrs.get("LdapHost");			
				strPort     = (String)dirAttrs.get("LdapPort");			
				
				strAdminDN  = (String)dirAttrs.get("LdapAdminDN");
				strAdminPW  = (String)dirAttrs.get("LdapAdminPW");

				String strLDAPType = (String)dirAttrs.get("LdapType");

				// Any LdapType other than SECUREWAY, NETSCAPE or ACTIVEDIR, including
				// LDAP_TYPE_IDS, is stored as LDAP_TYPE_DOMINO_VALUE. A missing LdapType throws
				// NullPointerException.
				if (strLDAPType.equals(this.LDAP_TYPE_SECUREWAY))
					nLDAPType = LDAP_TYPE_SECUREWAY_VALUE;
				else if (strLDAPType.equals(this.LDAP_TYPE_NETSCAPE))
					nLDAPType = this.LDAP_TYPE_NETSCAPE_VALUE;
				else if (strLDAPType.equals(this.LDAP_TYPE_ACTIVEDIR))
					nLDAPType = this.LDAP_TYPE_ACTIVEDIR_VALUE;
				else 
					nLDAPType = this.LDAP_TYPE_DOMINO_VALUE;

					
				// SingleSignOn must be a decimal integer string. A missing or non-numeric value
				// throws, leaving the fields after this one unset.
				nSingleSignon =  Integer.parseInt((String)dirAttrs.get("SingleSignOn"));
				strEntryFileName =  (String)dirAttrs.get("EntryFileName");
				strMigrateUsers =  (String)dirAttrs.get("MigrateUsersFromWCSdb");

				// Older trees may lack MigrateUsersFromWCSdb, so null falls back to "OFF".
				if (strMigrateUsers == null)
					strMigrateUsers = this.DEFAULT_MIGRATE_USERS;

					// The WMM subtree is looked up under the member node, not under Directory. If
					// it is absent, the constructor's empty WMM strings stay in place.
					CMTreeNode wmmNode = node.findSubTree("WMM");

					if(wmmNode!=null)
					{
						Hashtable wmmMap = wmmNode.getAttrs();
						// remoteWMM must be numeric text, or parseInt throws
						// NumberFormatException.
						remoteWMM = Integer.parseInt((String)wmmMap.get("remoteWMM"));
						wmmEJBName = (String)wmmMap.get("WMMEjbName");
						wmmURL = (String)wmmMap.get("WMMProviderUrl");

						
					}		
				}		
				else
					strMigrateUsers = this.DEFAULT_MIGRATE_USERS;
	}


	/**
	 * This method sets the port value variable
	 *
	 * @param strPort String corresponding to the port
	 */
	public void setPort(String strPort)
	{
		methodID = "setPort";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		this.strPort = strPort;
	}	


	/**
	 * This method sets the profile data storage (LDAP or DB)
	 *
	 * @param strProfileDataStorage String corresponding to the profile data storage
	 */
	public void setProfileDataStorage(String strProfileDataStorage)
	{
		methodID = "setProfileDataStorage";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		this.strProfileDataStorage = strProfileDataStorage;
	}	


	/**
	 * This method sets the table of properties used in serialization.
	 *
	 * @param attributes Hashtable of attributes to initialize the context's parameters
	 */
	public void setProperties(Hashtable attributes)
	{
		super.setProperties(attributes);
		
		// Key 1 is unboxed directly. Keys 2, 4 and 5 are unboxed only when present, since a table
		// from getProperties with a null admin DN has only key 1.
		this.nAuthMode = ((Integer)attributes.get(new Integer(1))).intValue();
		if (attributes.get(new Integer(2)) != null)
			this.nSingleSignon = ((Integer)attributes.get(new Integer(2))).intValue();

		// String keys that are absent simply leave the field null.
		this.strEntryFileName = (String)attributes.get(new Integer(3));	
		if (attributes.get(new Integer(4)) != null)
			this.remoteWMM= ((Integer)attributes.get(new Integer(4))).intValue();	
		if (attributes.get(new Integer(5)) != null)
			this.nLDAPType = ((Integer)attributes.get(new Integer(5))).intValue();
		
		this.strHost = (String)attributes.get(new Integer(6));
		this.strPort = (String)attributes.get(new Integer(7));
		this.strAdminDN = (String)attributes.get(new Integer(8));
		this.strAdminPW = (String)attributes.get(new Integer(9));
		// Keys 9 and 10 are both read into strAdminPW, so key 10 decides the final value.
		this.strAdminPW = (String)attributes.get(new Integer(10));
		this.wmmURL = (String)attributes.get(new Integer(11));
		this.wmmEJBName = (String)attributes.get(new Integer(12));
		
	}	

	/**
	 * This method sets the singleSignOn value variable
	 *
	 * @param nSingleSignon int corresponding to the single sign-on setting
	 */
	public void setSingleSignon(int nSingleSignon)
	{
		methodID = "setSingleSignon";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		this.nSingleSignon = nSingleSignon;
	}	

	/**
	 * This method sets the timeout value variable
	 *
	 * @param strTimeOut String corresponding to the timeout value
	 */
	public void setTimeOut(String strTimeOut)
	{
		methodID = "setTimeOut";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		this.strTimeOut = strTimeOut;
	}	

	/**
	 * This method sets the version of LDAP 2 or 3
	 *
	 * @param strVersion String corresponding to the version
	 */
	public void setVersion(String strVersion)
	{
		methodID = "setVersion";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		this.strVersion = strVersion;
	}




public int getRemoteWMM()
{
	return remoteWMM;
}

	public void setRemoteWMM(int remoteWMM)
	{
		this.remoteWMM= remoteWMM;
	}

	/**
	 * This method returns the WMM EJB name
	 */
	public String getWmmEJBName()
	{
		return wmmEJBName;

	}
	

	/**
	 * This method returns the WMM provider URL
	 */
	public String getWmmURL()
	{
		return wmmURL;
	}

	/**
	 * This method sets the WMM EJB name
	 */
	public void setWmmEJBName(String wmmEJBName)
	{
		this.wmmEJBName = wmmEJBName;
	}
	
	/**
	 * This method sets the WMM provider URL
	 */
	public void setWmmURL(String wmmURL)
	{
		this.wmmURL = wmmURL;
	}


}
