package com.ibm.commerce.component.cache.config;

import com.ibm.commerce.datatype.TypedProperty;

/**
 * Cache switches resolved once, when the class initialises, from CacheConstants and config
 * properties. Static fields initialise top to bottom, so a field that reads another field must be
 * declared after it.
 */
public class CacheControlParams {

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	
	//	used for setting delay in user of the cache
	public static final boolean DEFAULT_DELAY_INVALIDATION_REGISTRATION_FOR_USER = CacheConstants.DELAY_INVALIDATION_REGISTRATION == null ? 
		CacheConstants.DEFAULT_DEFAULT_DELAY_INVALIDATION_REGISTRATION_FOR_USER : CacheConstants.DELAY_INVALIDATION_REGISTRATION.booleanValue();

	/**
	 * Unlike the user variant above, an unset (null) setting resolves to false here. With
	 * DELAY_INVALIDATION_REGISTRATION null, users get true and everything else gets false. A
	 * non-null value sets both alike.
	 */
	public static final boolean DEFAULT_DELAY_INVALIDATION_REGISTRATION = CacheConstants.DELAY_INVALIDATION_REGISTRATION == null ? 
		false : CacheConstants.DELAY_INVALIDATION_REGISTRATION.booleanValue();

	public static final int DEFAULT_MAX_INACTIVITY_TIME_FOR_USER       = CacheConstants.DEFAULT_DEFAULT_MAX_INACTIVITY_TIME_FOR_USER;

	/**
	 * Read once from config at class initialisation. LOCAL_CACHING_ENABLED below copies it, so
	 * this line must stay above that one.
	 */
	public static final boolean DYNAMIC_CACHING_ENABLED = getDynamicCachingEnabled();
	
	// local caching follows the dynamic caching setting
	public static final boolean LOCAL_CACHING_ENABLED = DYNAMIC_CACHING_ENABLED;

	/**
	 * Is command caching disabled?  This is true if
	 * the command caching value equals the keyword "off".
	 */
	public static final boolean COMMAND_CACHING_DISABLED = getCommandCachingDisabled();

	/**
	 * Is command caching enabled?  This is true if
	 * the command caching value equals the keyword "on".
	 */
	public static final boolean COMMAND_CACHING_ENABLED = getCommandCachingEnabled();

	// Delay after invalidation milliseconds
	public static final int DELAY_AFTER_INVALIDATION_MILLISECONDS = CacheConstants.DELAY_AFTER_INVALIDATION_MILLISECONDS_DEFAULT;
	public static final int DYNAMIC_INVALIDATION_DURATION_SECONDS = CacheConstants.DYNAMIC_INVALIDATION_DURATION_SECONDS_DEFAULT;
	public static final int MAX_DYNAMIC_INVALIDATION_IDS_PER_TRANSACTION = CacheConstants.MAX_DYNAMIC_INVALIDATION_IDS_PER_TRANSACTION_DEFAULT;
	public static final boolean CLEAR_CACHE_ON_MAX_INVALIDATION_IDS_PER_TRANSACTION = CacheConstants.CLEAR_CACHE_ON_MAX_INVALIDATION_IDS_PER_TRANSACTION_DEFAULT;
	public static final int MAX_INVALIDATION_IDS_PER_TRANSACTION = CacheConstants.MAX_INVALIDATION_IDS_PER_TRANSACTION_DEFAULT;
	public static final int TRANSACTION_CACHE_MAX_SIZE = CacheConstants.TRANSACTION_CACHE_MAX_SIZE_DEFAULT;
	
	
	// Name prefixes depending on whether the container is running on the search server
	public static final String CNP = (CacheConstants.RUNNING_ON_SEARCH_SERVER != null && CacheConstants.RUNNING_ON_SEARCH_SERVER.booleanValue() ? "Search" : "WC");
	public static final String CNP2 = (CacheConstants.RUNNING_ON_SEARCH_SERVER != null && CacheConstants.RUNNING_ON_SEARCH_SERVER.booleanValue() ? "Search" : "WCSearch");

	public static String getTransactionCacheConfigName() {
		return CacheConstants.TRANSACTION_CACHE_CONFIG_NAME;
	}

	public static String getDynamicCacheConfigName() {
		return CacheConstants.DYNAMIC_CACHE_CONFIG_NAME;
	}
	
	/**
	 * Reads the key "CrossTransactionCache/enabled", passing "true" as the fallback. Only the
	 * exact, case-sensitive text "true" enables caching, and any other value disables it. A null
	 * result gives false, because equals is called on the literal.
	 */
	public static boolean getDynamicCachingEnabled()  {
		final String DYNAMIC_CACHING_ENABLED_KEYWORD = "true";
		final String DYNAMIC_CACHING_DISABLED_KEYWORD = "false";
		final String DYNAMIC_CACHING_CONFIG = CacheConstants.DYNAMIC_CACHE_CONFIG_NAME + "/enabled";
		boolean bResult = DYNAMIC_CACHING_ENABLED_KEYWORD.equals(CacheConfigProperties.getValue(DYNAMIC_CACHING_CONFIG, DYNAMIC_CACHING_ENABLED_KEYWORD));
		return bResult;
	}


	/**
	 * Auto caching is always enabled.
	 */
	public static boolean isAutoCachingEnabled()  {
		return true;
	}

	/**
	 * Return MaxTimeToLive for an implicitly cached query.
	 */
	public static int getMaxTimeToLiveForImplicitCacheEntries()  {
		return CacheConstants.IMPLICIT_MAX_TIME_TO_LIVE;
	}

	/**
	 * Return MaxAdditionalTimeToLive for an implicitly cached query.
	 */
	public static int getMaxAdditionalTimeToLiveForImplicitCacheEntries()  {
		return CacheConstants.IMPLICIT_MAX_ADDITIONAL_TIME_TO_LIVE;
	}

	/**
	 * Implicit caching is always enabled.
	 */
	public static boolean isImplicitCachingEnabled()  {
		return true;
	}

	/**
	 * Is auto-cache caching enabled?
	 * This is turned on if AUTO_CACHE_INVALIDATABLE_QUERIES is enabled.
	 */
	public static final boolean isAutoCacheInvalidatableQueries()  {
		return CacheConstants.AUTO_CACHE_INVALIDATABLE_QUERIES;
	}

	/**
	 * Returns Default invalidation job interval in seconds.
	 * Default: Disabled
	 */
	public static int getInvalidationJobInterval()  {
		return CacheConstants.INVALIDATION_JOB_INTERVAL;
	}

	private static TypedProperty myGetTypedPropertyConfigValue(String parmCfgName,String parmDefaultValue) {
		final String VALUE_LOCAL = parmDefaultValue;
		TypedProperty value = null;
		return value;
	} 

	private static final String INVALIDATION_JOB_PARAMETERS_DEFAULT = CacheConstants.INVALIDATION_JOB_PARAMETERS_DEFAULT;
		
	/** 
	 * The invalidation job parameters.
	 * Default: "localJVMOnly=true&maxSeconds=1&maxSecondsPerTransaction=0"
	 */
	private static final TypedProperty INVALIDATION_JOB_PARAMETERS = myGetTypedPropertyConfigValue(CacheConstants.DYNAMIC_CACHE_CONFIG_NAME + "/invalidationJobParameters", INVALIDATION_JOB_PARAMETERS_DEFAULT);

	public static final boolean REDUCE_INVALIDATION_IDS_ENABLED = false;
	
	/**
	 * Returns the default invalidation job parameters
	 * @return
	 */
	public static TypedProperty getInvalidationJobParameters()  {
		return INVALIDATION_JOB_PARAMETERS;
	}

    /**
     * Return boolean of whether to clear the user cache.
     * This is always true.
     */
	public static boolean isClearUserCacheOnLogoff() {
        return CacheConstants.CLEAR_USER_ON_LOGOFF;
    }

    /**
     * Return boolean of whether to clear the user data cache.
     * This is always false.
     */
    public static boolean isClearUserDataCacheOnLogoff() {
        return CacheConstants.CLEAR_USER_DATA_CACHE_ON_LOGOFF;
    }
	
	/**
	 * getCommandCachingValue always returns "default", which matches neither "off" nor "on". So
	 * this method and getCommandCachingEnabled both return false, and so do the two
	 * COMMAND_CACHING flags.
	 */
	public static boolean getCommandCachingDisabled() {
		final String COMMAND_CACHING_DISABLED_KEYWORD = "off";
		return COMMAND_CACHING_DISABLED_KEYWORD.equals(getCommandCachingValue());
	}

	public static boolean getCommandCachingEnabled() {
		final String COMMAND_CACHING_ENABLED_KEYWORD = "on";
		return COMMAND_CACHING_ENABLED_KEYWORD.equals(getCommandCachingValue());
	}

	public static String getCommandCachingValue()  {
		final String COMMAND_CACHING_DEFAULT_KEYWORD = "default";
		return COMMAND_CACHING_DEFAULT_KEYWORD;
	}

	/**
	 * Is base caching enabled?  This is true if the base
	 * caching value equals the keyword "on".
	 */
	public static final boolean BASE_CACHING_ENABLED = getBaseCachingEnabled();
	
	/**
	 * getBaseCachingValue always returns "default", not "on", so this method and
	 * BASE_CACHING_ENABLED are both false.
	 */
	public static boolean getBaseCachingEnabled() {
		String BASE_CACHING_ENABLED_KEYWORD = "on";
		return BASE_CACHING_ENABLED_KEYWORD.equals(getBaseCachingValue());
	}

	private static String getBaseCachingValue()  {
		final String BASE_CACHING_DEFAULT_KEYWORD = "default";
		return BASE_CACHING_DEFAULT_KEYWORD;
	}


	/**
	 * Determine if the dynamic cache is globally enabled. <p>
	 */
	public static boolean isDynamicCachingGloballyEnabled() {
		  // LOCAL_CACHING_ENABLED is a copy of DYNAMIC_CACHING_ENABLED, so this is true exactly
		  // when dynamic caching is enabled.
		  return DYNAMIC_CACHING_ENABLED ||
				 LOCAL_CACHING_ENABLED;
	}

	/**
	 * Determine if local caching is globally enabled. <p>
	 */
	public static boolean isLocalCachingGloballyEnabled() {
		  return LOCAL_CACHING_ENABLED;
	}
	
	/**
	 * Determine if local cacheOnMiss is globally enabled. <p>
	 */
	public static boolean isLocalCacheOnMissGloballyEnabled() {
		  return CacheConstants.LOCAL_CACHE_ON_MISS;
	}

    /**
     * Determine if reduce invalidation Ids setting is globally enabled. <p>
     */
    public static boolean isReduceInvalidationIdsGloballyEnabled() {
    	return CacheConstants.REDUCE_MEMORY;
    }
	/**
	 * Determine if the global transaction cache is enabled/disabled
	 * This will control transaction level caching.	  Default is true
	 */
	public static boolean isTransactionCachingGloballyEnabled()  {
		return CacheConstants.TRANSACTION_CACHING_ENABLED;
	}

	public static boolean isClearCacheOnMaxDynamicInvalidationIdsPerTransaction() {
		return CacheConstants.CLEAR_CACHE_ON_MAX_INVALIDATION_IDS_PER_TRANSACTION_DEFAULT;
	}
	/**
	 * These getters read CacheConstants directly rather than the matching static fields above.
	 * Both give the same numbers, because those fields are copies of the same constants.
	 */
	public static int getMaxDynamicInvalidationIdsPerTransaction() {
		return CacheConstants.MAX_DYNAMIC_INVALIDATION_IDS_PER_TRANSACTION_DEFAULT;
	}
	public static int getDynamicInvalidationDurationSeconds()  {
		return CacheConstants.DYNAMIC_INVALIDATION_DURATION_SECONDS_DEFAULT;
	}
	public static int getDelayAfterInvalidationMilliseconds()  {
		return CacheConstants.DELAY_AFTER_INVALIDATION_MILLISECONDS_DEFAULT;
	}
	public static int getMaxInvalidationIdsPerTransaction()  {
		return CacheConstants.MAX_INVALIDATION_IDS_PER_TRANSACTION_DEFAULT;
	}
	public static int getTransactionCacheMaxSize()  {
		return CacheConstants.TRANSACTION_CACHE_MAX_SIZE_DEFAULT;
	}

}
