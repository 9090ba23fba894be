package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMTreeNode;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * <BR>
 * <BR>
 * <ul>
 * <li> This object holds the Cache settings, the Cacheable URLs, the Keys and KeySets, and the top level component settings.
 * <li> The cache related information, such as Cache Enabled, Cache File Path, Mandatory Key, Command Key, Connection Timeout, are represented
 * as one type of parameter
 * <li> The CacheableURL contains the URL and its associated parameters. It is represented as a Hashtable when transferred. The key that
 * identifies the 'value' contains the field type. For example, 1 identifies a URL, 2 - session dependency, 3 - user dependency, 4 - number
 * of keyset values.
 * <li> The KeySet information is represented as a Hashtable when transferred. The key that identifies the 'value' contains the
 * field type: 1 identifies the KeySet name, 2 - hash key substring, 3 - member key substring, 5 - number of keys.
 * </ul>
 */

public class CacheProperties extends CMTopLevelComponentProperties {
    /**
     * These flags all equal true and are not used to initialize fields; initialize() sets every
     * boolean to false.
     */
    public static final boolean AUTO_PAGE_INVALIDATION    = true;
    public static final boolean ENABLE_TRIGGER			  = true;
    public static final boolean MANDATORY_KEY             = true;
    public static final boolean COMMAND_KEY               = true;
    public static final boolean SESSION_DEPENDENT         = true;
    public static final boolean CACHE_ENABLED			  = true;
    /**
     * These defaults are applied by initialize(). The refresh period is in minutes, matching what
     * setParameters(CMTreeNode) stores after dividing by 60.
     */
    public static final int     DEF_MAX_REFRESH_PERIOD    = 3600;
    public static final int     DEF_CLEANUP_POLLING_INTERVAL = 600;
    public static final int     DEF_CLEANUP_AGENT_PORT    = 80;
    public static final String  DEF_CLEANUP_AGENT_HOSTNAME = "localhost";
    public static final String  DEFAULT_WEB_APP_PATH      = "/webapp/wcs/stores/servlet";

    private boolean  m_bAutoPageInvalidation;
    private boolean  m_bCacheEnabled;
    private boolean  m_bEnableTrigger;
    private boolean  m_bMandatoryKey;
    private boolean  m_bCommandKey;
    private boolean  m_bSessionDependent;
    private boolean  m_bUnlimited;
    private int      m_nCacheDirsPerMember;
    private int      m_nMaxObjectsPerMember;
    private int      m_nConnectionTimeout;
    private int      m_nDaemonPort;
    private int      m_nMaxThreads;
    private int      m_nMaxRefreshPeriod;
    private int      m_nCleanupPollingInterval;
    private int      m_nCleanupAgentPort;
    private int      m_nKeys;
    private int      m_nKeySets;
    private String   m_strKey                  = "";
    private String   m_strKeySet               = "";
    private String   m_strCacheableURL         = "";
    private String	 m_strCleanupAgentHostname;
    private String   m_strDaemonBindAddress    = "";
    private String   m_strDaemonClassName      = "";
    private String   m_strStoreClassName       = "";
    private String   m_strWebAppPath           = "";
    private String   m_strCacheFilePath        = "";
    private String   m_strHashKey              = "";
    private String   m_strMemberKey            = "";
    private Vector   m_vCachableURL;
    private Vector   m_vKeySet;
    private Vector   m_vKeys;
    private Hashtable ht_CacheableURLproperties = null;
    private Hashtable ht_KeySetproperties = null;

    public CacheProperties() {
        initialize();
    }

    public CacheProperties(CMRMIConnection cmLoader) {
        initialize();
        // initialize() runs first, and cmLoader is assigned after it.
        this.cmLoader = cmLoader;
    }

    public boolean getAutoPageInvalidation() {
        return m_bAutoPageInvalidation;
    }

    public String getCachURL() {
        return m_strCacheableURL;
    }

    public Vector getCachableURL() {
        return m_vCachableURL;
    }

    public int getCacheDirsPerMember() {
        return m_nCacheDirsPerMember;
    }

    public boolean getCacheEnabled() {
        return m_bCacheEnabled;
    }

    public String getCacheFilePath() {
        return m_strCacheFilePath;
    }

    public Hashtable getCacheableURLProperties() {
        // The same Hashtable instance is reused and cleared on every call, so a table returned
        // earlier changes under its holder when this runs again. Callers that keep it must copy it
        // first.
        if (ht_CacheableURLproperties == null) {
            ht_CacheableURLproperties = new Hashtable();
        } else {
            ht_CacheableURLproperties.clear();
        }

        if (m_strCacheableURL != null) {
            // Key 1 is never null in the result, because a null URL is sent as an empty string.
            // Key 3 is always the negation of key 2. For example, a session-dependent URL with 2
            // keysets gives {1=url, 2=true, 3=false, 4=2}.
            ht_CacheableURLproperties.put(new Integer(1), new String(m_strCacheableURL));
        } else {
            ht_CacheableURLproperties.put(new Integer(1), new String(""));
        }
        ht_CacheableURLproperties.put(new Integer(2), new Boolean(m_bSessionDependent));
        ht_CacheableURLproperties.put(new Integer(3), new Boolean(!m_bSessionDependent));
        ht_CacheableURLproperties.put(new Integer(4), new Integer(m_nKeySets));

        return ht_CacheableURLproperties;
    }

    public String getCleanupAgentHostname() {
    	return m_strCleanupAgentHostname;
    }
    
    public int getCleanupAgentPort() {
    	return m_nCleanupAgentPort;
    }
    
    public int getCleanupPollingInterval() {
    	return m_nCleanupPollingInterval;
    }
    
    public boolean getCommandKey() {
        return m_bCommandKey;
    }

    public int getConnectionTimeout() {
        return m_nConnectionTimeout;
    }

    public String getDaemonBindAddress() {
        return m_strDaemonBindAddress;
    }

    public int getDaemonPort() {
        return m_nDaemonPort;
    }

    public boolean getEnableTrigger() {
    	return m_bEnableTrigger;
    }
    
    public String getHashKey() {
    	return m_strHashKey;
    }
    
    public String getKey() {
        return m_strKey;
    }

    public Vector getKeySet() {
        return m_vKeySet;
    }

    public Hashtable getKeySetProperties() {
        // Like getCacheableURLProperties, this reuses and clears one table per instance. Null
        // strings are sent as "", so keys 1 to 3 are never null. Key 4 is skipped: the key count
        // sits under key 5.
        if (ht_KeySetproperties == null) {
            ht_KeySetproperties = new Hashtable();
        } else {
            ht_KeySetproperties.clear();
        }

        if (m_strKeySet != null) {
            ht_KeySetproperties.put(new Integer(1), m_strKeySet);
        } else {
            ht_KeySetproperties.put(new Integer(1), new String(""));
        }

        if (m_strHashKey != null) {
            ht_KeySetproperties.put(new Integer(2), m_strHashKey);
        } else {
            ht_KeySetproperties.put(new Integer(2), new String(""));
        }

        if (m_strMemberKey != null) {
            ht_KeySetproperties.put(new Integer(3), m_strMemberKey);
        } else {
            ht_KeySetproperties.put(new Integer(3), new String(""));
        }

        ht_KeySetproperties.put(new Integer(5), new Integer(m_nKeys));

        return ht_KeySetproperties;
    }

    public Vector getKeys() {
        return m_vKeys;
    }

    public boolean getMandatoryKey() {
        return m_bMandatoryKey;
    }

    public int getMaxObjectsPerMember() {
        return m_nMaxObjectsPerMember;
    }

    public int getMaxRefreshPeriod() {
    	return m_nMaxRefreshPeriod;
    }
    
    public int getMaxThreads() {
        return m_nMaxThreads;
    }

    public String getMemberKey() {
        return m_strMemberKey;
    }

    public int getNumKeySets() {
        return m_nKeySets;
    }

    public int getNumKeys() {
        return m_nKeys;
    }

	/**
	 * Returns the cache parameters in a Hashtable, stored on top of the TopLevelComponent parameters.
     *
	 * <br><strong>type</strong> 
	 * -	1 identifies Enable Triggers
	 * <br>-    2 - Cache Enabled
	 * <br>-    3 - Cache File Path
	 * <br>-    4 - Cache Dirs Per Member
	 * <br>-    5 - Unlimited
	 * <br>-    6 - Max Objects Per Member
 	 * <br>-    7 - Connection Timeout
	 * <br>-    8 - Daemon Bind Address
	 * <br>-    9 - Daemon Port
	 * <br>-    10 - Daemon Max Threads
	 * <br>-    11 - Store Class Name
	 * <br>-    12 - Web App Path
	 * <br>-    13 - Auto Page Invalidation
	 * <br>-    14 - Max Refresh Period
	 * <br>-    15 - Cleanup Polling Interval
	 * <br>-    16 - Cleanup Agent Hostname
	 * <br>-    17 - Cleanup Agent Port

     * @return  the properties of the CacheProperties
	 */
    public Hashtable getProperties() {
		// The parent fills ht_properties first and these puts then overwrite keys 1 to 17. Any
		// parent entry with the same key is therefore replaced, and setProperties must read the
		// same keys with the same types. Hashtable rejects null values, so a null file path, bind
		// address, store class, web app path or hostname throws NullPointerException here. That is
		// the state after initialize() until setParameters runs.
		super.getProperties();
		ht_properties.put(new Integer(1), new Boolean(m_bEnableTrigger));
		ht_properties.put(new Integer(2), new Boolean(m_bCacheEnabled));
		ht_properties.put(new Integer(3), m_strCacheFilePath);
		ht_properties.put(new Integer(4), new Integer(m_nCacheDirsPerMember));
		ht_properties.put(new Integer(5), new Boolean(m_bUnlimited));
		ht_properties.put(new Integer(6), new Integer(m_nMaxObjectsPerMember));
		ht_properties.put(new Integer(7), new Integer(m_nConnectionTimeout));
		ht_properties.put(new Integer(8), m_strDaemonBindAddress);
		ht_properties.put(new Integer(9), new Integer(m_nDaemonPort));
		ht_properties.put(new Integer(10), new Integer(m_nMaxThreads));
		ht_properties.put(new Integer(11), m_strStoreClassName);
		ht_properties.put(new Integer(12), m_strWebAppPath);
		ht_properties.put(new Integer(13), new Boolean(m_bAutoPageInvalidation));
		ht_properties.put(new Integer(14), new Integer(m_nMaxRefreshPeriod));   
		ht_properties.put(new Integer(15), new Integer(m_nCleanupPollingInterval));
		ht_properties.put(new Integer(16), m_strCleanupAgentHostname);
		ht_properties.put(new Integer(17), new Integer(m_nCleanupAgentPort));
       
		return ht_properties;
	}

    public boolean getSessionDependent() {
        return m_bSessionDependent;
    }

    public String getStoreClassName() {
        return m_strStoreClassName;
    }

    public boolean getUnlimited() {
        return m_bUnlimited;
    }

    public String getWebAppPath() {
        return m_strWebAppPath;
    }

    public void initialize() {
        //set up initial values
        m_bAutoPageInvalidation   = false;
        m_bCacheEnabled           = false;
        m_bEnableTrigger          = false;
        m_bMandatoryKey           = false;
        m_bCommandKey             = false;
        m_bSessionDependent       = false;
        m_bUnlimited              = false;
        m_nCacheDirsPerMember     = 0;
        m_nMaxObjectsPerMember    = 0;
        m_nConnectionTimeout      = 0;
        m_nDaemonPort             = 0;
        m_nMaxThreads             = 0;
        m_nKeys                   = 0;
        m_nKeySets                = 0;
        // The refresh period, cleanup and web app path fields start at their named defaults. The
        // string fields start null, which getProperties cannot store in a Hashtable until
        // setParameters or the setters fill them.
        m_nMaxRefreshPeriod       = DEF_MAX_REFRESH_PERIOD;
        m_nCleanupPollingInterval = DEF_CLEANUP_POLLING_INTERVAL;
        m_nCleanupAgentPort       = DEF_CLEANUP_AGENT_PORT;
        m_strCleanupAgentHostname = DEF_CLEANUP_AGENT_HOSTNAME;
        
        m_strDaemonBindAddress    = null;
        m_strStoreClassName       = null;
        m_strWebAppPath           = DEFAULT_WEB_APP_PATH;
        m_strCacheFilePath        = null;
        m_strHashKey              = null;
        m_strMemberKey            = null;
        m_strCacheableURL         = null;
        m_vCachableURL            = null;
        m_vKeySet                 = null;
        m_vKeys                   = null;
        m_strKeySet               = null;
        m_strKey                  = null;
    }

    /** 
     * Sets the parameters for auto page invalidation
     *
     * @param	auto_page_invalidation	 	a boolean field to indicate whether it should auto page invalidate
     */
    public void setAutoPageInvalidation(boolean auto_page_invalidation) {
        m_bAutoPageInvalidation = auto_page_invalidation;
    }

    /** 
     * Sets the parameters for cacheable URL
     *
     * @param	cachableURL	 	a string field to indicate the cacheable URL
     */
    public void setCachURL(String cachableURL) {
        m_strCacheableURL = cachableURL;
    }

    /** 
     * Sets the parameters for cacheable URL
     *
     * @param	cacheable_urls	 	a Vector of the cacheable URLs
     */
    public void setCachableURL(Vector cacheable_urls) {
        m_vCachableURL = cacheable_urls;
    }

    /** 
     * Sets the parameters for cache directories per member
     *
     * @param	cache_dirs_per_member	 	a integer field to indicate the number of cache directories per member
     */
    public void setCacheDirsPerMember(int cache_dirs_per_member) {
        m_nCacheDirsPerMember = cache_dirs_per_member;
    }

    /** 
     * Sets the parameters for cache enabling
     *
     * @param	cache_enabled	 	a boolean field to indicate whether the cache is enabled
     */
    public void setCacheEnabled(boolean cache_enabled) {
        m_bCacheEnabled = cache_enabled;
    }

    /** 
     * Sets the parameters for cache file path
     *
     * @param	cache_filepath	 	a string field to indicate the location of the cache files
     */
    public void setCacheFilePath(String cache_filepath) {
        m_strCacheFilePath = cache_filepath;
    }

    /** 
     * Sets the parameters for cache properties
     *
     * @param	cache_properties	 	a Hashtable field to hold the cacheable URL properties
     */
    public void setCacheableURLProperties(Hashtable cache_properties) {
        if (ht_CacheableURLproperties == null) {
            ht_CacheableURLproperties = new Hashtable();
        } else if (ht_CacheableURLproperties != cache_properties) {
            ht_CacheableURLproperties.clear();
        }

        ht_CacheableURLproperties = cache_properties;
        // The table replaces the holder outright. The clear() above empties the previous table,
        // unless it is the one passed in (as handed out by getCacheableURLProperties). Key 1 must hold a
        // String or null, key 2 a Boolean and key 4 an Integer; a missing key 2 or 4 throws
        // NullPointerException on unboxing. Key 3 is not read back, because it is always the
        // negation of key 2.
        m_strCacheableURL         = (String)ht_CacheableURLproperties.get(new Integer(1));
        m_bSessionDependent       = ((Boolean)ht_CacheableURLproperties.get(new Integer(2))).booleanValue();
        m_nKeySets                = ((Integer)ht_CacheableURLproperties.get(new Integer(4)));
    }

    /** 
     * Sets the hostname of the cache cleanup agent
     *
     * @param  hostname  	 	a string field to indicate the hostname of the cache cleanup agent
     */
    public void setCleanupAgentHostname(String hostname) {
        m_strCleanupAgentHostname = hostname;
    }

    /** 
     * Sets the port of the cache cleanup agent
     *
     * @param  port  	 		a integer field to indicate the port of the cache cleanup agent
     */
    public void setCleanupAgentPort(int port) {
        m_nCleanupAgentPort = port;
    }

    /** 
     * Sets the polling interval of the cache cleanup agent
     *
     * @param  interval  	 	a integer field to indicate the polling interval of the cache cleanup agent
     */
    public void setCleanupPollingInterval(int interval) {
        m_nCleanupPollingInterval = interval;
    }

    /** 
     * Sets the parameters for the command key
     *
     * @param	is_command_key	 	a boolean field to indicate whether it is a command key
     */
    public void setCommandKey(boolean is_command_key) {
        m_bCommandKey = is_command_key;
    }

	/**
	 * Sets the parameters for cache daemon connection timeout
	 * @param	timeout	 	a integer field to indicate the connection timeout
	 */
	public void setConnectionTimeout(int timeout){
		m_nConnectionTimeout = timeout;
	}
   
	/**
	 * Sets the parameters for cache daemon bind address
	 * @param	address	 	the cache daemon bind address
	 */
	public void setDaemonBindAddress(String address){
		m_strDaemonBindAddress = address;
    }

	/**
	 * Sets the parameters for cache daemon port
	 * @param	port	 	the cache daemon port
	 */
	public void setDaemonPort(int port){
		m_nDaemonPort = port;
	}
	
    /** 
     * Sets the value of enable trigger parameter
     *
     * @param	b	 	a boolean field to indicate whether cache cleanup triggers are enabled
     */
	public void setEnableTrigger(boolean b) {
		m_bEnableTrigger = b;
    }

    /** 
     * Sets the hash key substring
     *
     * @param	hash_key	 	a string field to indicate the hash key substring
     */
	public void setHashKey(String hash_key) {
		m_strHashKey = hash_key;
    }
    
    /** 
     * Sets the parameters for the key
     *
     * @param	key	 	a string field to indicate the name of the key
     */
    public void setKey(String key) {
        m_strKey = key;
    }

    /** 
     * Sets the parameters for the set of keys
     *
     * @param	keySet	 	a Vector field to hold the keySets
     */
    public void setKeySet(Vector keySet) {
        m_vKeySet = keySet;
    }

    /** 
     * Sets the keyset properties
     *
     * @param	keySet_properties	 	a Hashtable field to hold the properties of the keySets
     */
    public void setKeySetProperties(Hashtable keySet_properties) {
        if (ht_KeySetproperties == null) {
            ht_KeySetproperties = new Hashtable();
        } else if (ht_KeySetproperties != keySet_properties) {
            ht_KeySetproperties.clear();
        }

        ht_KeySetproperties = keySet_properties;
        // The caller's table becomes the holder, and a different earlier holder is cleared first. Keys 1
        // to 3 must be Strings or absent, and absent keys leave the fields null. Key 5 must be an
        // Integer; if it is missing, unboxing throws NullPointerException. Key 4 is unused in this
        // layout.
        m_strKeySet         = (String)ht_KeySetproperties.get(new Integer(1));
        m_strHashKey        = (String)ht_KeySetproperties.get(new Integer(2));
        m_strMemberKey      = (String)ht_KeySetproperties.get(new Integer(3));
        m_nKeys             = ((Integer)ht_KeySetproperties.get(new Integer(5)));
    }

    /** 
     * Sets the keys
     *
     * @param	keys	 	a Vector field to hold the keys
     */
    public void setKeys(Vector keys) {
        m_vKeys  = keys;
    }

    /** 
     * Sets the parameters for mandatory key mode
     *@param   mandatory_key  		a boolean field to indicate whether this is a mandatory key cache
     **/
     public void setMandatoryKey(boolean mandatory_key) {
         m_bMandatoryKey = mandatory_key;
     }
   
   /**  
    * Sets the parameters for max Objects Per member 
    * @param   max_objects  		a integer field to indicate the max object per member
    **/
   
    public void setMaxObjectsPerMember(int max_objects) {
        m_nMaxObjectsPerMember = max_objects;
    }

    /** 
     * Sets the maximum allowed refresh time period of a cacheable page (in minutes)
     *
     * @param  	period	 	a integer field to indicate the maximum allowed refresh time period
     */
    public void setMaxRefreshPeriod(int period) {
        m_nMaxRefreshPeriod = period;
    }

    /** 
     * This is the integer value for the max number of threads.
     **/
    public void setMaxThreads(int maxThreads) {
        m_nMaxThreads = maxThreads;
    }

    /** 
     * Sets the keySet member key substring
     *
     * @param	member_key	 	a string field to indicate the member key substring
     */
    public void setMemberKey(String member_key) {
        m_strMemberKey = member_key;
    }

    /** 
     * Sets the number of keysets
     *
     * @param	number_keySets	 	an integer field to indicate the number of keySets
     */
    public void setNumKeySets(int number_keySets) {
        m_nKeySets = number_keySets;
    }

    /** 
     * Sets the number of keys
     *
     * @param	number_keys	 		an integer field to indicate the number of keys
     */
    public void setNumKeys(int number_keys) {
        m_nKeys = number_keys;
    }

	/**
	 * Generates and sets the parameters for the cache properties with default values.
	 * <ul>
	 * <li>AutoPageInvalidation = False
	 * <li>CacheEnabled = False  
	 * <li>CacheFilePath = E:/Ibm/CommerceSuite/cache
	 * <li>CommandKey = False
	 * <li>Session Dependent = False
	 * <li>CacheDirsPerMember = 100
	 * <li>MaxObjectsPerMember = 500
	 * <li>ConnectionTimeout = 250
	 * <li>CacheDaemonPort = 16999
	 * <li>CacheDaemonMaxThreads = 64
	 * <li>CacheDaemonBindAddress  = $SERVER_NAME$ (if is OS400); localhost (all other platforms)
	 * <li>CacheStoreClassName = com.ibm.commerce.cache.FileSystemCacheStore
	 * </ul>
	 */		
    public void setParameters() {
        // reset the original CacheProperties setup
        m_bAutoPageInvalidation = false;
        m_bCommandKey      = false;
        m_bSessionDependent = false;
    
        // set the new CacheProperties setup
        m_bCacheEnabled       = false;
        m_nCacheDirsPerMember = 100;
        m_nMaxObjectsPerMember = 500;
        m_nConnectionTimeout = 250;
        m_nDaemonPort        = 16999;
        m_nMaxThreads        = 64;
        // On OS/400 a placeholder string is written instead of a host name; elsewhere the daemon
        // binds to localhost.
        if (CMUtil.isOS400()){
        	m_strDaemonBindAddress = "$SERVER_NAME$";
        }else{
        	m_strDaemonBindAddress = "localhost";
        }
        m_strStoreClassName   = "com.ibm.commerce.cache.FileSystemCacheStore";
        m_strCacheFilePath    = "E:/Ibm/CommerceSuite/cache";
    }

	/**
	 * Sets the parameters for the top level component by parsing a CMTreeNode. 
	 * This function is overridden to handle the Cache node and its Cacheable URL children.
	 * @param		node	 	a component tree node.
	 */

    public void setParameters(CMTreeNode node) {
        String                  tagName = node.getTagName();
        CMTreeNode              childNode;
        Hashtable               attrs;

        String                  urlStr;
        Vector                  vCachableURL = new Vector();
        Hashtable               paramsTable = new Hashtable();
        Enumeration             childrens;

        if (tagName.equals("Cache")) {
            attrs = node.getAttrs();

            String bEnabled = (String)attrs.get("Enabled");
            // Every attribute read in this branch must be present. A missing one throws
            // NullPointerException, and a non-numeric value throws NumberFormatException, leaving
            // the earlier setters already applied. Any value other than "True" in any case reads
            // as false.
            if (bEnabled.equalsIgnoreCase("True")) {
                setCacheEnabled(true);
            } else {
                setCacheEnabled(false);
            }

            bEnabled = (String)attrs.get("AutoPageInvalidation");
            if (bEnabled.equalsIgnoreCase("True")) {
                setAutoPageInvalidation(true);
            } else {
                setAutoPageInvalidation(false);
            }
            
            bEnabled = (String)attrs.get("useCacheCleanupTriggers");
            if (bEnabled.equalsIgnoreCase("True")) {
                setEnableTrigger(true);
            } else {
                setEnableTrigger(false);
            }

            setCacheDirsPerMember(Integer.valueOf((String)attrs.get("CacheDirsPerMember")).intValue());
            setConnectionTimeout(Integer.valueOf((String)attrs.get("CacheConnectionTimeout")).intValue());
            setMaxThreads(Integer.valueOf((String)attrs.get("CacheDaemonMaxThreads")).intValue());
            setCacheFilePath((String)attrs.get("CacheFilePath"));
            setDaemonBindAddress((String)attrs.get("CacheDaemonBindAddress"));
            int maxObjects = Integer.valueOf((String)attrs.get("MaxObjectsPerMember")).intValue();
            setMaxObjectsPerMember(maxObjects);
            // A limit of 0 means an unlimited number of objects. The Unlimited flag is derived
            // here, not read from an attribute.
            if(maxObjects == 0){
            	//the max objects value is set to 0, indicating unlimited number
            	setUnlimited(true);
            } else {
                setUnlimited(false);
            }
            setDaemonPort(Integer.valueOf((String)attrs.get("CacheDaemonPort")).intValue());

            setStoreClassName((String)attrs.get("CacheStoreClassName"));
            setWebAppPath((String)attrs.get("WCSAppPath"));

            // Since the value is read in as seconds, we will take the value and divide by 60 to get minute value.
            setMaxRefreshPeriod(Integer.valueOf((String)attrs.get("MaxAllowedRefreshPeriod")).intValue() / 60);

            setCleanupPollingInterval(Integer.valueOf((String)attrs.get("CacheCleanupPollingInterval")).intValue());
            setCleanupAgentHostname((String)attrs.get("CacheCleanupAgentHostname"));
            setCleanupAgentPort(Integer.valueOf((String)attrs.get("CacheCleanupAgentPort")).intValue());

            childrens = node.children();
            while (childrens.hasMoreElements()) {
                childNode = (CMTreeNode)childrens.nextElement();
                attrs     = childNode.getAttrs();
                urlStr    = (String)attrs.get("name");
                // Children without a "name" attribute are skipped. Each entry kept is a Vector
                // [url, sessionDependent, !sessionDependent], which is the layout toString reads:
                // String first, then Booleans.
                if (urlStr != null) {
                    vCachableURL.addElement(new Vector());
                    ((Vector)vCachableURL.lastElement()).addElement(urlStr);

                    // Boolean(String) is true only for "true" in any case, so an absent or other
                    // value gives false.
                    Boolean sessionDepend = new Boolean((String)attrs.get("sessionDependent"));
                    ((Vector)vCachableURL.lastElement()).addElement(new Boolean(sessionDepend.booleanValue()));
                    ((Vector)vCachableURL.lastElement()).addElement(new Boolean(!sessionDepend.booleanValue()));
                }
            }
            // The URL list is rebuilt from the children on each parse and replaces any earlier
            // one.
            setCachableURL(vCachableURL);

            return;
        }

    // other tag name will be handled as top level component
        super.setParameters(node);
        return;

    }

    /** 
     * Sets the cache properties
     *
     * @param	cache_properties	 	a Hashtable field to hold the properties of the cache
     */

    public void setProperties(Hashtable cache_properties) {
        // The parent stores the table into ht_properties, and the fields are read back from it.
        // Every key from 1 to 17 must be present and have the type getProperties writes, or a
        // ClassCastException or NullPointerException follows.
        super.setProperties(cache_properties);
	
		m_bEnableTrigger		  = ((Boolean)ht_properties.get(new Integer(1))).booleanValue();
		m_bCacheEnabled           = ((Boolean)ht_properties.get(new Integer(2))).booleanValue();
		m_strCacheFilePath        = (String)ht_properties.get(new Integer(3));
		m_nCacheDirsPerMember     = ((Integer)ht_properties.get(new Integer(4))).intValue();
		m_bUnlimited              = ((Boolean)ht_properties.get(new Integer(5))).booleanValue();
		m_nMaxObjectsPerMember    = ((Integer)ht_properties.get(new Integer(6))).intValue();
		m_nConnectionTimeout      = ((Integer)ht_properties.get(new Integer(7))).intValue();
		m_strDaemonBindAddress    = (String)ht_properties.get(new Integer(8));
		m_nDaemonPort             = ((Integer)ht_properties.get(new Integer(9))).intValue();
		m_nMaxThreads             = ((Integer)ht_properties.get(new Integer(10))).intValue();
		m_strStoreClassName       = (String)ht_properties.get(new Integer(11));
		m_strWebAppPath           = (String)ht_properties.get(new Integer(12));
		m_bAutoPageInvalidation   = ((Boolean)ht_properties.get(new Integer(13))).booleanValue();
		m_nMaxRefreshPeriod       = ((Integer)ht_properties.get(new Integer(14))).intValue();
		m_nCleanupPollingInterval = ((Integer)ht_properties.get(new Integer(15))).intValue();
		m_strCleanupAgentHostname = (String)ht_properties.get(new Integer(16));
		m_nCleanupAgentPort       = ((Integer)ht_properties.get(new Integer(17))).intValue();
     
    }

    /** 
     * Sets the session dependency
     *
     * @param	is_session_dependent	 	a boolean field to indicate whether it is session dependent 
     */
    public void setSessionDependent(boolean is_session_dependent) {
        m_bSessionDependent = is_session_dependent;
    }

    /** 
     * Sets the Cache Store Class Name
     *
     * @param	cache_store_class_name	 	a String field to indicate the cache store class name 
     */
    public void setStoreClassName(String cache_store_class_name) {
            m_strStoreClassName = cache_store_class_name;
        }

    /** 
     * Sets the Unlimited property of the Max Cache Objects
     *
     * @param	isUnlimited	 	a boolean field to indicate the Max Number Of Cache Objects is unlimited 
     */
    public void setUnlimited(boolean isUnlimited) {
            m_bUnlimited = isUnlimited;
        }
    /**
      * Sets the web application path
      * @param	webapppath	 	a String field to indicate the web app path 
      * 
      */
    public void setWebAppPath(String webapppath) {
        m_strWebAppPath = webapppath;
    }

	/**
	 * Prints the property of a KeySet to String.
	 * @return		a string that contains the name of the KeySet, hash key substring, member key substring and number of keys.
	 */
    public String toKeySetString() {
         StringBuffer buffer = new StringBuffer();
         
         buffer.append("Key set : " + m_strKeySet + "\n");
         buffer.append("Hash Key : " + m_strHashKey + "\n");
         buffer.append("MemberKey : " + m_strMemberKey + "\n");
         buffer.append("Number of keys : " + m_nKeys + "\n");
         
         return buffer.toString();
    }

	/**
	 * Prints the property of a CacheProperties to String.
	 * @return		a string that contains the properties of the CacheProperties, which includes the properties of the Cache, Cachable URL and KeySet.
	 */
    public String toString() {
        // Logs at level 8 before building the dump.
        writeLog("CacheProperties : toString()", 8);

        StringBuffer buffer = new StringBuffer();
        Vector       vSet, vContent;

        buffer.append("CacheEnabled : " + m_bCacheEnabled + "\n");
        buffer.append("CacheFilePath : " + m_strCacheFilePath + "\n");
        buffer.append("Mandatory Key : " + m_bMandatoryKey + "\n");
        buffer.append("Command Key : " + m_bCommandKey + "\n");
        buffer.append("Session Dependent : " + m_bSessionDependent + "\n");
        buffer.append("Connection Timeout : " + m_nConnectionTimeout + "\n");
        buffer.append("Cache Daemon Port : " + m_nDaemonPort + "\n");
        buffer.append("Cache Daemon Max Threads : " + m_nMaxThreads + "\n");
        buffer.append("Cache Dirs Per Member : " + m_nCacheDirsPerMember + "\n");
        buffer.append("Max Objects Per Member : " + m_nMaxObjectsPerMember + "\n");
        buffer.append("Cache Daemon Bind Address : " + m_strDaemonBindAddress + "\n");
        buffer.append("Cache Store Class Name : " + m_strStoreClassName + "\n");
        buffer.append("Web App Path : " + m_strWebAppPath + "\n");
        buffer.append("Auto Page Invalidation : " + m_bAutoPageInvalidation + "\n");
        buffer.append("Enable Triggers : " + m_bEnableTrigger + "\n");
        buffer.append("Max Allowed Refresh Period : " + m_nMaxRefreshPeriod + "\n");
        buffer.append("Cleanup Polling Interval : " + m_nCleanupPollingInterval + "\n");
        buffer.append("Cleanup Agent Hostname : " + m_strCleanupAgentHostname + "\n");
        buffer.append("Cleanup Agent Port : " + m_nCleanupAgentPort + "\n");
        buffer.append("Hash Key : " + m_strHashKey + "\n");
        buffer.append("Member Key : " + m_strMemberKey + "\n");

        // Each URL entry must hold a String at index 0 and Booleans after it, or the casts throw
        // ClassCastException. Key sets are printed as Strings only, and key entries use the same
        // String-then-Boolean layout.
        if ((m_vCachableURL != null) && (m_vCachableURL.size() > 0)) {
            buffer.append("[ ");
            vSet = m_vCachableURL;

            for (int i = 0; i < vSet.size(); i++) {
                vContent = (Vector)vSet.elementAt(i);
                for (int j = 0; j < vContent.size(); j++) {
                    if (j == 0) {
                        buffer.append(((String)vContent.elementAt(j)) + ", ");
                    } else {
                        buffer.append(((Boolean)vContent.elementAt(j)).toString() + ", ");
                    }
                }
                buffer.append("\n");
            }
            buffer.append("]\n");
        }
        if ((m_vKeySet != null) && (m_vKeySet.size() > 0)) {
            buffer.append("[ ");
            vSet = m_vKeySet;

            for (int i = 0; i < vSet.size(); i++) {
                vContent = (Vector)vSet.elementAt(i);
                for (int j = 0; j < vContent.size(); j++) {
                    buffer.append(((String)vContent.elementAt(j)) + ", ");
                }
                buffer.append("\n");
            }
            buffer.append("]\n");
        }
        if ((m_vKeys != null) && (m_vKeys.size() > 0)) {
            buffer.append("[ ");
            vSet = m_vKeys;

            for (int i = 0; i < vSet.size(); i++) {
                vContent = (Vector)vSet.elementAt(i);
                for (int j = 0; j < vContent.size(); j++) {
                    if (j == 0) {
                        buffer.append(((String)vContent.elementAt(j)) + ", ");
                    } else {
                        buffer.append(((Boolean)vContent.elementAt(j)).toString() + ", ");
                    }
                }
                buffer.append("\n");
            }
            buffer.append("]\n");
        }
        return buffer.toString();
    }
}
