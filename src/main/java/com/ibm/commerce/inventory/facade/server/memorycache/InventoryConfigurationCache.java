package com.ibm.commerce.inventory.facade.server.memorycache;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invcnf;
import com.ibm.commerce.inventory.facade.server.helper.InventoryConfigurationHelper;
import com.ibm.websphere.cache.DistributedMap;

import java.util.HashMap;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;

public class InventoryConfigurationCache {
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
    
    
    /**
     * class name
     */
	private static final String CLASSNAME = "com.ibm.commerce.inventory.facade.server.memorycache.InventoryConfigurationCache";
	
	/**
     * Logger instance
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(InventoryConfigurationCache.class);
    
   
    /**
     * InventoryConfigurationCache configration group name
     */
    private static final String INVENTORY_CONFIG_SECTION = "InventoryConfigurationCache";
    
    /**
     * InventoryConfigurationCache Jndi name
     */
    private static final String IC_CACHE_NAME_PROPERTY = "InventoryConfigurationCacheJNDI";
    
    /**
     * InventoryConfigurationCache use cache
     */
    private static final String IC_USE_CACHE_PROPERTY = "UseCache";
    
    /**
     * InventoryConfigurationCache load all entries into memory at beginning
     */
    private static final String LOAD_ALL_CONFIGRATION_DATA = "LoadAllConfigrationData";

	/**
     * True if the cache is in use.
     */
    private boolean cacheEnabled = true;
    
    /** 
     * inventory configuration cache 
     */
    private static DistributedMap inventoryConfigurationCache = null;
    
    
    /**
     * the property: JNDI name of the InventoryConfiguration Cache 
     */
    private String inventoryConfigurationCacheJNDI = "dmap/IC_Cache";	

	/**
     * Property indicating whether use of the cache should be enabled.     
     * Specify "true" to enable cache usage or "false" to disable it.
     */
    private String useCache = "true";
    
    /**
     * Property indicating whether all configuration data should be existed in 
     * the memory.
     * Specify "true" to load all the data into memory. Database will not be hit 
     * at runtime to retrieve data.
     * Specify "false" to set no data to start with. The data will be loaded 
     * during runtime when DB is hit if the data is not existed in cache.
     */
    private String isLoadAll = "false";
    
    
    /**
     * Property indicating whether all configuration data should be existed in 
     * the memory.
     */
    private boolean loadAllEntriesIntoMemory = false;
    
    /*
     * The singleton instance of this class.
     */
    private static InventoryConfigurationCache singleton = null;
    
    // Make sure initialize() only gets called once.
    private static boolean initialized = false;
    
    /**
     * Private so that instances are created only through singleton().
     */
    private InventoryConfigurationCache() {}
    
    public boolean isCacheEnabled() { return cacheEnabled; }
    
    /**
     * Returns a reference to the InventoryConfiguration cache
     *
     * @return InventoryConfigurationCache
     */
    public static DistributedMap getInventoryConfigurationCache() 
    {
    	// Stays null when caching was disabled during initialize, so callers must check for null
    	// before using it.
    	return inventoryConfigurationCache; 
    }
    
    /**
     * return the cache expiry time for ATP above the threshold, taken from the given inventory configuration. 
     * 
     * @param catentryId
     * @param onlineStoreId
     * @param physicalStoreId
     * 
     * @return cache expiry time above threshold quantity, or null if not found
     */
    public Integer getCacheExpiryTimeAboveThresholdQuantity(String catentryId, String onlineStoreId, String physicalStoreId)
    {
    	final String METHOD_NAME = "getCacheExpiryTimeAboveThresholdQuantity";
    	final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	    LOGGER.entering(CLASSNAME, "getCacheExpiryTimeAboveThresholdQuantity");
    	if (traceEnabled) {
    		LOGGER.logp(Level.FINE, CLASSNAME, "getCacheExpiryTimeAboveThresholdQuantity", new StringBuilder(" Try to get inventory configuration by Id: ").append(catentryId).toString() );
    	}
    	
    	Integer cacheExpriyTimeAboveThresholdQuantity = null;
		
		// Null ids are passed through; the lookup turns them into empty key slots.
		Invcnf inventoryConfig = getInventoryConfigurationByCatentryAndStore(catentryId, onlineStoreId, physicalStoreId);
		try
		{
			if(inventoryConfig != null)
			{
				cacheExpriyTimeAboveThresholdQuantity = inventoryConfig.getChexpabovethres();
			}
		}
		catch (ClassCastException cce)
    	{
    		cacheExpriyTimeAboveThresholdQuantity = null;
    		//class was probably changed or we have bad data in the cache somehow, so clear it for next time
    		inventoryConfigurationCache.clear();
    		if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, "getCacheExpiryTimeAboveThresholdQuantity", "cleared cache due to ClassCastException");
    	}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		    LOGGER.exiting(CLASSNAME, "getCacheExpiryTimeAboveThresholdQuantity");
		return cacheExpriyTimeAboveThresholdQuantity;
    }
    
    /**
     * return the cache expiry time for ATP below the threshold, taken from the given inventory configuration. 
     * 
     * @param catentryId
     * @param onlineStoreId
     * @param physicalStoreId
     * 
     * @return cache expiry time below threshold quantity, or null if not found
     */
    public Integer getCacheExpiryTimeBelowThresholdQuantity(String catentryId, String onlineStoreId, String physicalStoreId)
    {
    	final String METHOD_NAME = "getCacheExpiryTimeBelowThresholdQuantity";
    	final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	    LOGGER.entering(CLASSNAME, "getCacheExpiryTimeBelowThresholdQuantity");
    	if (traceEnabled) {
    		LOGGER.logp(Level.FINE, CLASSNAME, "getCacheExpiryTimeBelowThresholdQuantity", new StringBuilder(" Try to get inventory configuration by Id: ").append(catentryId).toString() );
    	}
    	
    	Integer cacheExpriyTimeBelowThresholdQuantity = null;
		
		Invcnf inventoryConfig = getInventoryConfigurationByCatentryAndStore(catentryId, onlineStoreId, physicalStoreId);
		try
		{
			if(inventoryConfig != null)
			{
				cacheExpriyTimeBelowThresholdQuantity = inventoryConfig.getChexpbelowthres();
			}
		}
		catch (ClassCastException cce)
    	{
			cacheExpriyTimeBelowThresholdQuantity = null;
    		//class was probably changed or we have bad data in the cache somehow, so clear it for next time
    		inventoryConfigurationCache.clear();
    		if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, "getCacheExpiryTimeBelowThresholdQuantity", "cleared cache due to ClassCastException");
    	}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		    LOGGER.exiting(CLASSNAME, "getCacheExpiryTimeBelowThresholdQuantity");
		return cacheExpriyTimeBelowThresholdQuantity;
    }
    
    /**
     * Refreshes the cache.  This causes all objects in the cache to expire.
     */
    public void refresh()
    {
    	// When caching is disabled this does nothing, which also avoids touching a map that was
    	// never looked up.
    	if(cacheEnabled)
    	{
    		// In load-all mode the cache is rebuilt from the database right away, because lookups
    		// in that mode never go to the database and would otherwise find nothing. A load-all
    		// configuration whose last full load failed tries the full load again.
    		if(loadAllEntriesIntoMemory || Boolean.valueOf(isLoadAll).booleanValue())
    		{
    			loadAllConfigData();
    		}
    		else
    		{
    			inventoryConfigurationCache.clear();
    		}
    	}
    }
    
    private void loadAllConfigData() {
    	final String METHOD_NAME = "loadAllConfigData";
    	final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    	
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	    LOGGER.entering(CLASSNAME, "loadAllConfigData");
    	
    	if (traceEnabled) {
    		LOGGER.logp(Level.FINE, CLASSNAME, "loadAllConfigData", " Try to get inventory configuration all");
    	}

    	// Starting from an empty map means a failed database read leaves the cache emptied rather
    	// than keeping stale entries, because the clear and putAll below still run.
    	HashMap<String, Invcnf> inventoryConfig=new HashMap<String, Invcnf>();
		try {
			inventoryConfig = InventoryConfigurationHelper.getAllInventoryConfigurationFromDB();
			loadAllEntriesIntoMemory = true;
		} catch (AbstractApplicationException e) {
			if (traceEnabled) {
	    		LOGGER.logp(Level.FINE, CLASSNAME, "loadAllConfigData",  new StringBuilder("Meet exception when load all the configuration data, the exception is: ").append(e).toString() );
	    	}
			// Without a full load, lookups go to the cache and database instead of memory only.
			loadAllEntriesIntoMemory = false;
		}

		// Clearing before putAll drops entries that no longer exist in the database; between the
		// two calls readers briefly see an empty cache.
		inventoryConfigurationCache.clear();
		inventoryConfigurationCache.putAll(inventoryConfig);
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		    LOGGER.exiting(CLASSNAME, "loadAllConfigData");
    }
    
    /**
     * return InventoryConfiguration from memory, if it is not here, the database will not be looked up.
     * 
     * @param catentryId
     * @param onlineStoreId
     * @param physicalStoreId
     * 
     * @return inventoryConfig
     *  
     */
	public Invcnf getInventoryConfigurationFromMemoryOnly(String catentryId, String onlineStoreId, 	String physicalStoreId)
	{
		final String METHOD_NAME = "getInventoryConfigurationFromMemoryOnly(catentryId,onlineStoreId, physicalStoreId)";
    	final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	    LOGGER.entering(CLASSNAME, "getInventoryConfigurationFromMemoryOnly(catentryId,onlineStoreId, physicalStoreId)");
		Invcnf inventoryConfig = null;
		
		Vector<String> vcKeys = new Vector<String>();
		// The physical store takes priority: when it is valid the online store is ignored
		// entirely, and when neither store id is valid no keys are built and null is returned.
		if(InventoryConfigurationHelper.isValidStoreId(physicalStoreId))
		{
			// Keys run from most specific (catentry and store) to least (neither), each built with
			// the same "catentry,online,physical" layout that loadAllConfigData is expected to use
			// for its map keys.
			vcKeys.add(composeCatentryAndStoreKeyForInventoryConfigurationCache(catentryId, null, physicalStoreId));
			vcKeys.add(composeCatentryAndStoreKeyForInventoryConfigurationCache(catentryId, null, null));
			vcKeys.add(composeCatentryAndStoreKeyForInventoryConfigurationCache(null, null, physicalStoreId));
			vcKeys.add(composeCatentryAndStoreKeyForInventoryConfigurationCache(null, null, null));
		}
		else if(InventoryConfigurationHelper.isValidStoreId(onlineStoreId))
		{
			vcKeys.add(composeCatentryAndStoreKeyForInventoryConfigurationCache(catentryId, onlineStoreId, null));
			vcKeys.add(composeCatentryAndStoreKeyForInventoryConfigurationCache(catentryId, null, null));
			vcKeys.add(composeCatentryAndStoreKeyForInventoryConfigurationCache(null, onlineStoreId, null));
			vcKeys.add(composeCatentryAndStoreKeyForInventoryConfigurationCache(null, null, null));
		}
		
		try
		{
    	
			for(int i=0;cacheEnabled && i<vcKeys.size();i++)
			{
				if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, "getInventoryConfigurationFromMemoryOnly(catentryId,onlineStoreId, physicalStoreId)", new StringBuilder(" getInventoryConfigurationFromMemoryOnly, key=").append(vcKeys.get(i)).toString());
				// Each get goes straight to the distributed map; the loop does not run when caching
				// is disabled, so null is returned then.
				Invcnf tempInventoryConfig= (Invcnf) inventoryConfigurationCache.get(vcKeys.get(i));
				if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, "getInventoryConfigurationFromMemoryOnly(catentryId,onlineStoreId, physicalStoreId)", new StringBuilder(" getInventoryConfigurationFromMemoryOnly, value= ").append(tempInventoryConfig).toString());
	    		
				// Every candidate key is checked and the one with the highest precedence wins, so
				// the order of the keys does not decide the result; on equal precedence the
				// earlier key is kept.
				if(tempInventoryConfig != null && 
						(inventoryConfig==null || tempInventoryConfig.getPrecedence()>inventoryConfig.getPrecedence()))
				{
					inventoryConfig=tempInventoryConfig;
				}
				
			}
			if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, "getInventoryConfigurationFromMemoryOnly(catentryId,onlineStoreId, physicalStoreId)", new StringBuilder(" Final inventory config:  ").append(inventoryConfig).toString());
		}
		catch (ClassCastException cce)
    	{
			inventoryConfig = null;
    		if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, "getInventoryConfigurationFromMemoryOnly(catentryId,onlineStoreId, physicalStoreId)", " Inventory Config is set to null due to exception meet ");
    	}
		if(traceEnabled)
		    LOGGER.exiting(CLASSNAME, "getInventoryConfigurationFromMemoryOnly(catentryId,onlineStoreId, physicalStoreId)");
		return inventoryConfig;	
	}
    
    /**
     * Initializes the cache
     * <p>Runs all the operations necessary to make cache usable.
     * <p>
     * @exception the exception that occurred during initialization
     */    
    public synchronized void initialize() throws Exception
    {
		final String METHOD_NAME = "initialize";
    	final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		// The instance is published as the singleton before configuration is read, so it is set
		// even when the later steps fail.
		singleton = this;
		
		try
		{
			if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, "initialize", "Trying to find configuration: InventoryConfigurationCache");
    		
    		ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.inventory");    		
    		inventoryConfigurationCacheJNDI 
    			= config.getValueByConfigGroupingNameAndPropertyName(INVENTORY_CONFIG_SECTION, IC_CACHE_NAME_PROPERTY );
    		
    		if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, "initialize", new StringBuilder("DM_CACHE_NAME=").append(inventoryConfigurationCacheJNDI).toString());
    		
    		useCache = config.getValueByConfigGroupingNameAndPropertyName(INVENTORY_CONFIG_SECTION, IC_USE_CACHE_PROPERTY );
    		
    		isLoadAll = config.getValueByConfigGroupingNameAndPropertyName(INVENTORY_CONFIG_SECTION, LOAD_ALL_CONFIGRATION_DATA );
    		// A missing or empty LoadAllConfigrationData keeps the previous load-all setting,
    		// which starts as false; any value other than "true", ignoring case, turns it off.
    		if(isLoadAll!=null && isLoadAll.length()>0)
    			loadAllEntriesIntoMemory = Boolean.valueOf(isLoadAll).booleanValue();
    		
    		if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, "initialize", new StringBuilder("DM_USE_CACHE=").append(useCache).toString());               
    		
			// Any useCache value except "false", ignoring case, enables caching; only a null JNDI
			// name or a null or "false" flag disables it here.
			if (inventoryConfigurationCacheJNDI == null || useCache == null || 
					useCache.equalsIgnoreCase("false") )
			{
				cacheEnabled = false;
				LOGGER.logp(Level.FINE, CLASSNAME, "initialize", 
						"Cache JNDI or useCache flag not properly configured, cache disabled.");
			}
			else
			{

				InitialContext ic = new InitialContext();
				// A JNDI lookup failure lands in the catch below, which disables caching instead
				// of propagating, so initialize rarely throws.
				inventoryConfigurationCache = (DistributedMap) ic.lookup(inventoryConfigurationCacheJNDI);
				
				if (inventoryConfigurationCache == null)
					cacheEnabled = false;
				
				if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, "initialize", 
						new StringBuilder("Initialized the caches: PriceRule Cache=").append(inventoryConfigurationCache).toString());
			}
		
		}
		catch (Exception e)
		{
			if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, "initialize", new StringBuilder("Exception: ").append(e).toString());
			cacheEnabled = false;
		}
		
		// The full load runs outside the try block, so an exception from it propagates out of
		// initialize before initialized is set, and singleton() will try again on the next call.
		if (cacheEnabled && loadAllEntriesIntoMemory)
		{
			loadAllConfigData();
		}
		
		if (!cacheEnabled && traceEnabled)
			LOGGER.logp(Level.FINE, CLASSNAME, "initialize", "Caching is disabled.");

		// Set even when caching ended up disabled, so the configuration is read only once and
		// never retried.
		initialized = true;

    }
	
	/**
     * return InventoryConfiguration from cache, if it is not there, pull it from database
     * 
     * @param catentryId
     * @param onlineStoreId
     * @param physicalStoreId
     * 
     * @return inventoryConfig
     */
	public Invcnf getInventoryConfigurationFromCacheOrDB(String catentryId, String onlineStoreId, String physicalStoreId)
	{
		final String METHOD_NAME = "getInventoryConfigurationFromCacheOrDB";
    	final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    	
		Invcnf inventoryConfig = null;
		
		// The key uses the exact ids given, with no fallback to broader keys, so a database result
		// is cached under the specific combination that was requested.
		String key = composeCatentryAndStoreKeyForInventoryConfigurationCache(catentryId, onlineStoreId, physicalStoreId);
		if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, "getInventoryConfigurationFromCacheOrDB", new StringBuilder("cache key: ").append(key).toString());
    	try
    	{
    		if (cacheEnabled)
    			inventoryConfig = (Invcnf) inventoryConfigurationCache.get(key);
    	}
    	catch (ClassCastException cce)
    	{
    		inventoryConfig = null;
    		//class was probably changed or we have bad data in the cache somehow, so clear it for next time
    		inventoryConfigurationCache.clear();
    		if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, "getInventoryConfigurationFromCacheOrDB", "cleared cache due to ClassCastException");
    	}
    	
    	// A cache miss or a cleared bad entry both fall through to the database; a null database
    	// result is not cached, so the next call queries the database again.
    	if (inventoryConfig == null)
	    {
			try 
			{
				inventoryConfig = InventoryConfigurationHelper.getInventoryConfigurationFromDB(catentryId, onlineStoreId, physicalStoreId);
				if(inventoryConfig!=null)
				{
					if (cacheEnabled)
						inventoryConfigurationCache.put(key, inventoryConfig);
					if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, "getInventoryConfigurationFromCacheOrDB",  
							new StringBuilder("Inventory configuration retrieved from the database: ").append(catentryId).toString());					
				}
				else 
				{
					if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, "getInventoryConfigurationFromCacheOrDB", 	
							new StringBuilder("Can not find the inventory configuration from database: ").append(catentryId).toString() );
				}
			}
			catch (Exception e) 
			{
				if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, "getInventoryConfigurationFromCacheOrDB", 	
						new StringBuilder("Meet exception when try to get the configuration from database, the exception is : ").append(e).toString());
			}
	    }
    	else
    	{
    		if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, "getInventoryConfigurationFromCacheOrDB",  
    				new StringBuilder("Inventory configuration retrieved from the cache: ").append(catentryId).
    				append(" in online store ").append(onlineStoreId).
    				append(" or physical store ").append(physicalStoreId).toString() );
    	}
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	    LOGGER.exiting(CLASSNAME, "getInventoryConfigurationFromCacheOrDB");
	    return inventoryConfig;
	}

    /**
     * return InventoryConfiguration from memory only when all entries are loaded into memory,
     * otherwise from cache, falling back to the database
     * 
     * @param catentryId
     * @param onlineStoreId
     * @param physicalStoreId
     * 
     * @return inventoryConfig
     */
	public Invcnf getInventoryConfigurationByCatentryAndStore(String catentryId, String onlineStoreId, String physicalStoreId) 
	{
		final String METHOD_NAME = "getInventoryConfigurationByCatentryAndStore";
    	final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	    LOGGER.entering(CLASSNAME, "getInventoryConfigurationByCatentryAndStore");
    	if (traceEnabled) {
    		LOGGER.logp(Level.FINE, CLASSNAME, "getInventoryConfigurationByCatentryAndStore", new StringBuilder(" Try to get inventory configuration by catentry id: ").append(catentryId).
    				append(" in online store ").append(onlineStoreId).
    				append(" or physical store ").append(physicalStoreId).toString() );
    	}
    	
    	Invcnf inventoryConfig = null; 
    	
    	// In load-all mode a missing entry returns null without a database query, so results
    	// depend on the last full load.
    	if(cacheEnabled && loadAllEntriesIntoMemory){//process with no database hit
    		inventoryConfig = getInventoryConfigurationFromMemoryOnly(catentryId, onlineStoreId, physicalStoreId);
    	}
    	else
    	{//process with cache database hit
	    	inventoryConfig = getInventoryConfigurationFromCacheOrDB(catentryId, onlineStoreId, physicalStoreId);
    	}
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	    LOGGER.exiting(CLASSNAME, "getInventoryConfigurationByCatentryAndStore");
		return inventoryConfig;	
	}
	
	/** 
	 * 
	 * get InventoryConfigurationCache instance. 
	 * 
	 * @return com.ibm.commerce.inventory.facade.server.memorycache.InventoryConfigurationCache
	 */
	public static InventoryConfigurationCache singleton()
	{
		// This first check is unsynchronized; initializeCache checks again under the class lock so
		// only one thread initializes.
		if (!initialized)
		{
			initializeCache();
		}
	
		return singleton;
	}
    
    /**
     * Initializes the Cache
     * 
     */
    private static synchronized void initializeCache()
	{
    	final String METHOD_NAME = "initializeCache";
    	final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		// A second check under the lock, because another thread may have finished initialization
		// while this one waited.
		if (initialized)
		{
			return;
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, "initializeCache");		
		try
		{
			// Reuses an instance that an earlier failed attempt already created.
			if (singleton == null)
			{
				singleton = new InventoryConfigurationCache();
			}
			singleton.initialize();					
		}
		catch (Exception e)
		{
			if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, "initializeCache", new StringBuilder("Exception: ").append(e).toString());
			// Errors are swallowed, so singleton() still returns an instance, possibly with
			// caching disabled.
			e.printStackTrace();
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		    LOGGER.exiting(CLASSNAME, "initializeCache");
	}
    
    private String composeCatentryAndStoreKeyForInventoryConfigurationCache(String catentryId, 	String onlineStoreId,String physicalStoreId) 
    {
		final String METHOD_NAME = "composeCatentryAndStoreKeyForInventoryConfigurationCache";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, "composeCatentryAndStoreKeyForInventoryConfigurationCache", new Object[]{catentryId, onlineStoreId, physicalStoreId});
		
        final String SEPARATOR = ",";
        final String EMPTYVALUE="";
        // Nulls become empty strings so a missing id gives an empty slot, e.g. (null, "10001",
        // null) yields ",10001," and (null, null, null) yields ",,".
        catentryId=(catentryId!=null)? catentryId:EMPTYVALUE;
        onlineStoreId=(onlineStoreId!=null)? onlineStoreId:EMPTYVALUE;
        physicalStoreId=(physicalStoreId!=null)? physicalStoreId:EMPTYVALUE;
        
		// The capacity counts only one separator although two are appended, so the builder may
		// grow once; the capacity never affects the resulting key.
		StringBuilder tmp = new StringBuilder(String.valueOf(catentryId).length()
				+ String.valueOf(onlineStoreId).length() 
				+ SEPARATOR.length()
				+ String.valueOf(physicalStoreId).length());
		tmp.append(catentryId).append(SEPARATOR).append(onlineStoreId).append(SEPARATOR).append(physicalStoreId);
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, "composeCatentryAndStoreKeyForInventoryConfigurationCache", new Object[]{tmp});
		return tmp.toString();
	}

}
