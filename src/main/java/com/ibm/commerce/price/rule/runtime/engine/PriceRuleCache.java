/*
 * Keeps price rules, rule elements, price equations and price constants in one shared distributed
 * map, loading each from its persistence manager on a miss and storing it for later calls. Callers
 * get the instance from singleton(), which runs initializeCache and then initialize once to read
 * the component configuration and look up the map by its JNDI name. If that configuration or
 * lookup fails, cacheEnabled becomes false and every getter goes straight to persistence. Each
 * kind of object lives under its own key prefix in the same map, while rules looked up by name use
 * a bare "name,storeId" key. The remove methods invalidate those keys, and removePriceRule also
 * reaches the name-and-store keys of related stores.
 */
package com.ibm.commerce.price.rule.runtime.engine;

import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.datatype.CacheConfigurationInfo;
import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.component.cache.datatype.Scrubb;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prconstant;
import com.ibm.commerce.price.rule.runtime.objects.PriceEquationObject;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleElementObject;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleObject;
import com.ibm.commerce.price.rule.runtime.persistence.PriceConstantPersistenceManager;
import com.ibm.commerce.price.rule.runtime.persistence.PriceEquationPersistenceManager;
import com.ibm.commerce.price.rule.runtime.persistence.PriceRulePersistenceManager;
import com.ibm.websphere.cache.DistributedMap;
import com.ibm.websphere.cache.DynamicCacheAccessor;

import java.io.Serializable;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;

/**
 * Holds no instance state; every field is static, so all callers share the same map and flags
 * whichever instance they call through.
 */
public class PriceRuleCache {
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
    private static final String CLASSNAME = PriceRuleCache.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(PriceRuleCache.class);
    
	/**
	 * Cache configuration is looked up under the persistence manager's class name, not under this
	 * class's name.
	 */
	private static final String DATA_CACHE_NAME = PriceRulePersistenceManager.class.getName();
	private static final CacheConfigurationInfo MY_CACHE_INFO = CacheConfigurationInfo.getCacheInfo(DATA_CACHE_NAME);
	/**
	 * Both flags must hold, and the result is fixed once at class load; later configuration
	 * changes do not affect it.
	 */
	private static final boolean REDUCE_MEMORY_ENABLED = MY_CACHE_INFO.isReduceMemory() && MY_CACHE_INFO.isDynamicCachingEnabled();
	
	private static final String PRICERULE_CONFIG_SECTION = "PriceRuleCache";
	private static final String PR_CACHE_NAME_PROPERTY = "PR_CACHE_NAME";
	private static final String PR_USE_CACHE_PROPERTY = "UseCache";
	/**
	 * Starts from the platform's global caching switch; initialize may turn it off but nothing
	 * turns it back on, and being static it is shared by every caller.
	 */
	private static boolean cacheEnabled = DynamicCacheAccessor.isCachingEnabled();
	/**
	 * Stays null until initialize finds the map; the getters touch it only when cacheEnabled is
	 * true, so a failed or skipped lookup must leave that flag false.
	 */
	private static DistributedMap priceRuleCache = null;
	/**
	 * Default JNDI name, overwritten in initialize by the configured PR_CACHE_NAME value even when
	 * that value is null.
	 */
	private static String priceRuleCacheJNDI = "dmap/PR_Cache";
	private static String useCache = "true";
	private static PriceRuleCache singleton = null;
	/**
	 * Set only at the end of initialize, so once it is true singleton() skips the synchronized
	 * initialization.
	 */
	private static boolean initialized = false;
	/**
	 * The four prefixes keep ids of different kinds apart in the one map: id 10001 is stored as
	 * PR_RULE_10001 for a rule and PR_ELEM_10001 for an element, so each getter's cast finds the
	 * type it expects.
	 */
	private static final String PREFIX_PRICERULE = "PR_RULE_";
	private static final String PREFIX_PRICERULE_ELEMENT = "PR_ELEM_";
	private static final String PREFIX_PRICERULE_EQUATION = "PR_EQ_";
	private static final String PREFIX_PRICECONSTANT = "PR_CONS_";
	
	/**
	 * Private, so instances come only from singleton() through initializeCache.
	 */
	private PriceRuleCache() {
		
	}
	
	/**
	 * Returns the shared map, which is null before initialization and stays null when the JNDI
	 * lookup was skipped or threw.
	 */
	public static DistributedMap getPriceRuleCache() {
		return priceRuleCache;
	}
	
	/**
	 * get a specified price rule by its id
	 * 
	 * @param pricerule id
	 */
	public PriceRuleObject getPriceRule(String priceRuleId) {
		final String METHOD_NAME = "getPriceRule";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		
		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, " Try to get price rule by Id: " + priceRuleId);
		}
		
		PriceRuleObject priceRule = null;		
		
		// Key example: id "10001" gives "PR_RULE_10001"; a null id gives "PR_RULE_null", because
		// string concatenation writes null as that text.
		String key = PREFIX_PRICERULE + priceRuleId;
		if (cacheEnabled) {
			try {
				// A value of another class under this key makes the cast fail; the whole shared
				// map is then cleared, dropping every rule, element, equation and constant, and
				// the rule is reloaded below.
				priceRule = (PriceRuleObject) priceRuleCache.get(key);
			} catch (ClassCastException cce) {
				priceRule = null;
				priceRuleCache.clear();
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "cleared cache due to ClassCastException");
				}
			}
		}
		
		// Reached on a cache miss, after the map was cleared, or whenever caching is disabled.
		if (priceRule == null) {
			try {
				priceRule = PriceRulePersistenceManager.findPriceRuleById(priceRuleId);				
				if (priceRule != null) {
					// The root element is loaded separately and attached before the put, so a rule
					// read from the map already carries its root element and needs no second
					// query.
					PriceRuleElementObject prElement = PriceRulePersistenceManager.findRootElementByPriceRule(priceRuleId);
					priceRule.setRootElement(prElement);
					
					if (cacheEnabled) {
						if (REDUCE_MEMORY_ENABLED) {
							// When REDUCE_MEMORY_ENABLED holds, the rule goes through
							// Scrubb.objectt before the put; the same object is also what this
							// caller gets back.
							Scrubb.objectt(priceRule);
						}
						// A rule that is not found is never cached, so each later request for that
						// id queries persistence again.
						priceRuleCache.put(key, priceRule);
					}
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "PriceRule retrieved from the database: " + priceRuleId);
					}
				} else {
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "Can not find the price rule: " + priceRuleId);
					}					
				}
			} catch (Exception e) {
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "Exception: " + e);
				}
				e.printStackTrace();
			}
		} else {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "PriceRule retrieved from the cache: " + priceRuleId);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
		
		return priceRule;		
	}
	
	/**
	 * get a specified price rule by its name and store id
	 * 
	 * @param price rule name
	 * @param store id
	 * @return pricerule object
	 */
	public PriceRuleObject getPriceRuleByNameAndStore(String priceRuleName, String storeId) {
		final String METHOD_NAME = "getPriceRuleByNameAndStore";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		
		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, " Try to get price rule by name: " + priceRuleName + " in store " + storeId);
		}
		
		PriceRuleObject priceRule = null;		
		
		// Key example: name "Rule A" and store "10101" give "Rule A,10101", with no prefix, unlike
		// the id-based keys.
		String key = composePriceRuleNameAndStoreKeyForPriceRuleCache(priceRuleName, storeId);
		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, " price rule name and store key: " + key);
		}
		
		if (cacheEnabled) {
			try {
				priceRule = (PriceRuleObject) priceRuleCache.get(key);
			} catch (ClassCastException cce) {
				priceRule = null;
				priceRuleCache.clear();
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "cleared cache due to ClassCastException");
				}
			}
		}
		
		if (priceRule == null) {
			try {
				// Only the name is passed to the persistence lookup; storeId takes part in the
				// cache key alone.
				priceRule = PriceRulePersistenceManager.findPriceRuleByNameAndStorePath(priceRuleName);				
				if (priceRule != null) {
					// The root element is found through the loaded rule's own id, since the caller
					// supplied only a name.
					PriceRuleElementObject prElement = PriceRulePersistenceManager.findRootElementByPriceRule(priceRule.getPriceRuleId());
					priceRule.setRootElement(prElement);
					
					if (cacheEnabled) {
						if (REDUCE_MEMORY_ENABLED) {
							Scrubb.objectt(priceRule);
						}
						// Stored under the name-and-store key only; the PR_RULE_ id key is not
						// filled here, so getPriceRule still queries persistence on its first call
						// for this rule.
						priceRuleCache.put(key, priceRule);
					}
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "PriceRule retrieved from the database: " + priceRuleName);
					}
				} else {
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "Can not find the price rule: " + priceRuleName);
					}					
				}
			} catch (Exception e) {
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "Exception: " + e);
				}
				e.printStackTrace();
			}
		} else {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "PriceRule retrieved from the cache: " + priceRuleName + "," + storeId);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
		
		return priceRule;		
	}
	
	/**
	 * get a specified price rule element by its id
	 * 
	 * @param pricerule element id
	 */		
	public PriceRuleElementObject getPriceRuleElement(String elementId) {
		final String METHOD_NAME = "getPriceRuleElement";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		
		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, " Try to get price rule element by Id: " + elementId);
		}
		
		PriceRuleElementObject element = null;		
		
		// Key example: element "501" gives "PR_ELEM_501".
		String key = PREFIX_PRICERULE_ELEMENT + elementId;
		if (cacheEnabled) {
			try {
				element = (PriceRuleElementObject) priceRuleCache.get(key);
			} catch (ClassCastException cce) {
				element = null;
				priceRuleCache.clear();
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "cleared cache due to ClassCastException");
				}
			}
		}
		
		if (element == null) {
			try {
				// Elements are loaded on their own; no root or child lookup follows, unlike
				// getPriceRule.
				element = PriceRulePersistenceManager.findElementById(elementId);	
				
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "PriceRule retrieved from the database: " + elementId);
				}
				if (cacheEnabled) {
					if (REDUCE_MEMORY_ENABLED) {
						Scrubb.objectt(element);
					}
					// Once stored, the element is served from the map until removePriceRuleElement
					// invalidates this key or a failed cast clears the map.
					priceRuleCache.put(key, element);
				}
			} catch (Exception e) {
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "Exception: " + e);
				}
				e.printStackTrace();
			}
		} else {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "PriceRule retrieved from the cache: " + elementId);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
		
		return element;		
	}
	
	/**
	 * get a specified price equation by its id
	 * 
	 * @param price equation id
	 */		
	public PriceEquationObject getPriceEquation(String priceEquationId) {
		final String METHOD_NAME = "getPriceEquation";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		
		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, " Try to get price equation by Id: " + priceEquationId);
		}
		
		PriceEquationObject equation = null;		
		
		// Key example: equation "77" gives "PR_EQ_77".
		String key = PREFIX_PRICERULE_EQUATION + priceEquationId;

		if (cacheEnabled) {
			try {
				equation = (PriceEquationObject) priceRuleCache.get(key);
			} catch (ClassCastException cce) {
				equation = null;
				priceRuleCache.clear();
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "cleared cache due to ClassCastException");
				}
			}
		}
		
		if (equation == null) {
			try {
				// Loaded through the equation persistence manager rather than the rule one;
				// otherwise the read-through steps match getPriceRuleElement.
				equation = PriceEquationPersistenceManager.findPriceEquationById(priceEquationId);	
				
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "PriceEquation retrieved from the database: " + priceEquationId);
				}
				if (cacheEnabled) {
					if (REDUCE_MEMORY_ENABLED) {
						Scrubb.objectt(equation);
					}
					priceRuleCache.put(key, equation);
				}
			} catch (Exception e) {
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "Exception: " + e);
				}
				e.printStackTrace();
			}
		} else {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "PriceEquation retrieved from the cache: " + priceEquationId);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
		
		return equation;		
	}
	
	/**
	 * get a specified price constant by its id
	 * 
	 * @param price constant id
	 */	
	public Prconstant getPriceConstant(String priceConstantId) {
		final String METHOD_NAME = "getPriceConstant";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		
		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, " Try to get price constant by Id: " + priceConstantId);
		}
		
		Prconstant priceConstant = null;		
		
		String key = PREFIX_PRICECONSTANT + priceConstantId;
		if (cacheEnabled) {
			try {
				// Constants are stored wrapped, so the stored value is cast to the wrapper and
				// unwrapped; an unwrapped Prconstant under this key fails the cast and clears the
				// whole map, like the other getters.
				FootprintSizeableHelper wrappedPrconstant = (FootprintSizeableHelper) priceRuleCache.get(key);
				priceConstant = (Prconstant)FootprintSizeableHelper.unWrap(wrappedPrconstant);
			} catch (ClassCastException cce) {
				priceConstant = null;
				priceRuleCache.clear();
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "cleared cache due to ClassCastException");
				}
			}
		}
		
		if (priceConstant == null) {
			try {
				// Persistence returns a list and only its first entry is used; a null or empty
				// list leaves priceConstant null, so nothing is cached.
				List priceConstantList = PriceConstantPersistenceManager.getPriceConstantDetailsByID(priceConstantId);
				if (priceConstantList != null && priceConstantList.size() > 0) {
					priceConstant = (Prconstant)priceConstantList.get(0);
				}
				if (priceConstant != null) {
					// Constants skip Scrubb.objectt even when REDUCE_MEMORY_ENABLED holds; only
					// the wrapper is applied before the put.
					if (cacheEnabled) {					
						// cache wrapped Prconstant to optimize the footprint					
						priceRuleCache.put(key, FootprintSizeableHelper.wrap((Serializable) priceConstant));
					}
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "get price constant from the database by Id: " + priceConstantId);
					}
				} else {
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "Can't find the price constant either from cache or database by Id: " 
								+ priceConstantId);
					}					
				}
								
			} catch (Exception e) {
				// Unlike the other getters, any failure here makes the method return null,
				// including one raised by the wrap or the put after the constant was read.
				priceConstant = null;
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "Exception: " + e);
				}
				e.printStackTrace();
			}
		} else {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "get price constant from the cache by Id: " + priceConstantId);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
		
		return priceConstant;		
	}
	
	/**
	 * get the singleton instance of the cache
	 * 
	 * @return singleton
	 */
	public static PriceRuleCache singleton() {
		// Checked without a lock so later calls avoid synchronization; initializeCache checks
		// again under the class lock, so two first callers initialize only once.
		if (!initialized) {
			initializeCache();
		}
		
		return singleton;
	}
	
	/**
	 * initialize the DynaCache distributed map cache
	 * 
	 */
	private static synchronized void initializeCache() {
		final String METHOD_NAME = "initializeCache";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		// Second check under the lock: a caller that waited while another thread finished
		// initializing returns here.
		if (initialized) {
			return;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		
		try {
			if (singleton == null) {
				singleton = new PriceRuleCache();
			}
			// initialize assigns singleton and sets initialized itself; if it throws before
			// initialized is set, the exception is only printed and the next singleton() call
			// tries again.
			singleton.initialize();
		} catch (Exception e) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "Exception: " + e);
			}
			e.printStackTrace();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}
	
	/**
	 * read the cache configuration and look up the distributed map;
	 * caching is disabled when the configuration or lookup fails
	 * 
	 */
	public synchronized void initialize()
			throws Exception
	{
		final String METHOD_NAME = "initialize";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		// Assigned first, so whichever instance is initialized becomes the one singleton()
		// returns.
		singleton = this;

		// Configuration is read only when the platform switch left caching on; otherwise the map
		// is never looked up and stays null.
		if (cacheEnabled) {
			try {
				String cfgGroup = PRICERULE_CONFIG_SECTION;
				String cfgProperty = PR_CACHE_NAME_PROPERTY;
				
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "Trying to find configuration: " + cfgGroup);
				}
				// Both properties come from the PriceRuleCache group of the price component
				// configuration; if no configuration object is returned, dereferencing it throws
				// and the catch below disables caching.
				ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.price");
				priceRuleCacheJNDI = config.getValueByConfigGroupingNameAndPropertyName(cfgGroup, cfgProperty);				
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "DM_CACHE_NAME=" + priceRuleCacheJNDI);
				}
				
				cfgProperty = PR_USE_CACHE_PROPERTY;
				useCache = config.getValueByConfigGroupingNameAndPropertyName(cfgGroup, cfgProperty);	
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "DM_USE_CACHE=" + useCache);
				}
				
				// Caching stays on only with a cache name and a UseCache value other than "false"
				// in any letter case: "FALSE" disables it, while "true", "yes" or any other text
				// keeps it on.
				if (priceRuleCacheJNDI == null || useCache == null || useCache.equalsIgnoreCase("false")) {
					cacheEnabled = false;
				} else {
					InitialContext ic = new InitialContext();
					// The lookup may throw a NamingException, or a ClassCastException when the
					// name is bound to another type; both land in the catch and disable caching.
					priceRuleCache = (DistributedMap) ic.lookup(priceRuleCacheJNDI);
					
					if (priceRuleCache == null ){
						cacheEnabled = false;
					}
					
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "Initialized the caches: PriceRule Cache=" + priceRuleCache);
					}
				}
			} catch (Exception e) {
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "Exception: " + e);
				}
				// Any failure disables caching for the rest of the run, since nothing sets the
				// flag back to true.
				cacheEnabled = false;
			}
		}
		
		if (!cacheEnabled) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "Caching is disabled.");
			}
		}
		
		// Set even when caching ended up disabled, so a failed configuration is not retried on
		// later singleton() calls.
		initialized = true;
	}
	
	/**
	 * remove specified price rule from the cache
	 * 
	 * @param price rule id
	 */	
	public void removePriceRule(String priceRuleId) {
		final String METHOD_NAME = "removePriceRule";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "priceRuleId= " + priceRuleId);
		}
		
		try {
			//remove the price rule
			PriceRuleObject priceRule = getPriceRule(priceRuleId);
			if (priceRule != null && cacheEnabled) {
				String priceRuleKey = PREFIX_PRICERULE + priceRuleId;
				// The id key is invalidated first; the name-and-store keys need the rule's name
				// and store, which is why the object was fetched.
				priceRuleCache.invalidate(priceRuleKey);
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "invalidated price rule from PR_Cache by price rule id:" + priceRuleId);
				}
				
				//also need to remove all relevant cache data created by storeId
				Integer[] storeIds = StoreUtil.getStoresForRelatedStore(priceRule.getStoreId(), "com.ibm.commerce.pricerule");
				if (storeIds != null && storeIds.length > 0) {
			    	for(int i = 0; i < storeIds.length; i++){
			    		// Each call first looks the rule up by name, which may load and cache it
			    		// under that key before invalidating it.
			    		removePriceRuleByNameAndStore(priceRule.getName(),String.valueOf(storeIds[i]));
			    	}
				}
		    	removePriceRuleByNameAndStore(priceRule.getName(),String.valueOf(priceRule.getStoreId()));	
		    	if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "invalidated price rule from PR_Cache by price rule name and store id:" + priceRule.getName() + " " + priceRule.getStoreId());
				}
			}
		} catch (Exception e) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "Exception: " + e);
			}
			e.printStackTrace();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}			
	}
	
	/**
	 * remove specified price rule from the cache by price rule name and store id
	 * 
	 * @param price rule name
	 * @param store id
	 */	
	public void removePriceRuleByNameAndStore(String priceRuleName, String storeId) {
		final String METHOD_NAME = "removePriceRuleByNameAndStore";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "priceRuleName= " + priceRuleName + ",storeId=" + storeId);
		}
		
		try {
			//remove the price rule
			PriceRuleObject priceRule = getPriceRuleByNameAndStore(priceRuleName, storeId);
			if (priceRule != null && cacheEnabled) {
				// Rebuilt by the same composer the getter uses, so both sides produce the same
				// "name,storeId" key.
				String priceRuleKey = composePriceRuleNameAndStoreKeyForPriceRuleCache(priceRuleName, storeId);
				priceRuleCache.invalidate(priceRuleKey);
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "invalidated price rule from PR_Cache");
				}
			}
		} catch (Exception e) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "Exception: " + e);
			}
			e.printStackTrace();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}			
	}
	
	/**
	 * remove specified price rule element from the cache
	 * 
	 * @param price rule element id
	 */	
	public void removePriceRuleElement(String priceElementId) {
		final String METHOD_NAME = "removePriceRuleElement";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "elementId= " + priceElementId);
		}
		
		try {
			//remove the price rule element
			PriceRuleElementObject priceRuleElement = getPriceRuleElement(priceElementId);
			if (priceRuleElement != null && cacheEnabled) {
				String priceRuleElementKey = PREFIX_PRICERULE_ELEMENT + priceElementId;
				priceRuleCache.invalidate(priceRuleElementKey);
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "invalidated price rule element from PR_Cache");
				}
			}
		} catch (Exception e) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "Exception: " + e);
			}
			e.printStackTrace();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}			
	}
	
	/**
	 * remove specified price equation from the cache
	 * 
	 * @param price rule equation id
	 */	
	public void removePriceEquation(String priceEquationId) {
		final String METHOD_NAME = "removePriceEquation";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "priceEquationId= " + priceEquationId);
		}
		
		try {
			//remove the price equation
			PriceEquationObject priceEquation = getPriceEquation(priceEquationId);
			if (priceEquation != null && cacheEnabled) {
				String priceEquationKey = PREFIX_PRICERULE_EQUATION + priceEquationId;
				priceRuleCache.invalidate(priceEquationKey);
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "invalidated price rule equation from PR_Cache");
				}
			}
		} catch (Exception e) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "Exception: " + e);
			}
			e.printStackTrace();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}			
	}
	
	/**
	 * invalidate price constant from the cache
	 * 
	 * @param price constant id
	 */	
	public void invalidatePriceConstantFromCache(String priceConstantId) {
		final String METHOD_NAME = "invalidatePriceConstantFromCache";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "priceConstantId= " + priceConstantId);
		}
		
		try {
			//remove price constant from cache
			
			if (cacheEnabled) {
				String key = PREFIX_PRICECONSTANT + priceConstantId;
				priceRuleCache.invalidate(key);
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "invalidated price constant from PR_Cache by price constant id:" + priceConstantId);
				}
			}
		} catch (Exception e) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME , METHOD_NAME, "Exception: " + e);
			}
			e.printStackTrace();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}		
	}
	/**
	 * compose price rule name and store id as the key for price rule cache
	 * 
	 * @param price rule name
	 * @param store id
	 */
	private String composePriceRuleNameAndStoreKeyForPriceRuleCache(String priceRuleName, String storeId) {
		final String METHOD_NAME = "composePriceRuleNameAndStoreKeyForPriceRuleCache";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {priceRuleName, storeId});
		}
		
		String SEPARATOR = ",";
		// The capacity is the exact length of the result: for "Rule A" and "10101" that is 6 + 5 +
		// 1 = 12; String.valueOf counts a null name or store as the four letters of "null",
		// matching what append writes.
		StringBuilder tmp = new StringBuilder(String.valueOf(priceRuleName).length() +  String.valueOf(storeId).length() + (1 * SEPARATOR.length()));
		tmp.append(priceRuleName);
		tmp.append(SEPARATOR);
		tmp.append(storeId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// The builder itself is handed to the exit trace, so the logged value is its current
			// contents, the same text that toString returns below.
			LOGGER.exiting(CLASSNAME, METHOD_NAME, new Object[] {tmp});
		}
		
		return tmp.toString();
	}
}
