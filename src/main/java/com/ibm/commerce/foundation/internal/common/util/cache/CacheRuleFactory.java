package com.ibm.commerce.foundation.internal.common.util.cache;

import com.ibm.commerce.foundation.common.config.FoundationConfiguration;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The Class CacheRuleFactory. This class provides a mechanism to obtain a reference to 
 * a CacheRuleProvider instance, which could be used to retrieve caching execution and configuration 
 * information, and cache related operations. 
 */
public final class CacheRuleFactory
{
	private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

	private static final String CLASSNAME = CacheRuleFactory.class.getName();

	@SuppressWarnings("deprecation")
	private static final Logger LOGGER = LoggingHelper.getLogger(CacheRuleFactory.class);

	private static final CacheRuleFactory SINGLETON = new CacheRuleFactory();

	/**
	 * Gets the single instance of CacheRuleFactory.
	 * This method returns the single instance of CacheRuleFactory.
	 *
	 * @return            CacheRuleFactory
	 */
	public static CacheRuleFactory getInstance()
	{
		return SINGLETON;
	}
	
	private CacheRuleProvider iCacheRuleProvider = null;

	/**
	 * CacheRuleFactory.
	 * This is a private constructer to ensure that the class can not be instantiated. 
	 */	
	private CacheRuleFactory()
	{		
		// The provider's class name is read as a key of a resource bundle named after this class,
		// not as a value.
		final String CACHE_RULE_PROVIDER_PROPERTY_FILE = CLASSNAME;
		try {				
			// Outside J2EE no provider is loaded, so every method below falls back to its no-op or
			// zero result.
			if(FoundationConfiguration.isJ2EE())
			{
				ResourceBundle bundle = ResourceBundle.getBundle(CACHE_RULE_PROVIDER_PROPERTY_FILE);
				Enumeration enumeration  = bundle.getKeys();
				// An empty bundle leaves the provider null; with several keys only the first from
				// the enumeration is used, and bundle key order is not defined.
				if (enumeration.hasMoreElements()) {
					String iCacheRuleProviderClassName = (String) enumeration.nextElement();
					// if the property file contains more than one entry, only get the first entry
					iCacheRuleProvider = (CacheRuleProvider) Class.forName(iCacheRuleProviderClassName).newInstance();
				}
			}
		}
		catch (MissingResourceException e) {
			// A missing bundle or a class that cannot be loaded or instantiated is logged at
			// CONFIG only, so the factory still builds and runs with no provider.
			LOGGER.log(Level.CONFIG, e.getMessage(), e);
		}
		catch (InstantiationException e) {
			LOGGER.log(Level.CONFIG, e.getMessage(), e);
		}
		catch (IllegalAccessException e) {
			LOGGER.log(Level.CONFIG, e.getMessage(), e);
		}
		catch (ClassNotFoundException e) {
			LOGGER.log(Level.CONFIG, e.getMessage(), e);
		}				
	}

	/**
	 * Clear the cache.
	 * This method clear all the cache rules and their related caches.
	 */
	public void clearCache() {
		// Without a provider there is nothing to clear, so this does nothing.
		if(iCacheRuleProvider != null)
		iCacheRuleProvider.clearCache();
	}
	/**
	 * Gets the create operation mask.
	 * This method returns the database operation mask value for the "CREATE" operation.
	 *
	 * @return            bit-based operation mask signifying the "CREATE" operation
	 */
	public int getCreateOperationMask(){
		// Zero is returned when no provider is loaded, so any combination of these masks is also
		// zero in that case.
		return iCacheRuleProvider == null ? 0 : iCacheRuleProvider.getCreateOperationMask();
	}

	/**
	 * Gets the update operation mask.
	 * This method returns the database operation mask value for the "UPDATE" operation.
	 *
	 * @return            bit-based operation mask signifying the "UPDATE" operation
	 */
	public int getUpdateOperationMask(){
		return iCacheRuleProvider == null ? 0 : iCacheRuleProvider.getUpdateOperationMask();
	}

	/**
	 * Gets the delete operation mask.
	 * This method returns the database operation mask value for the "DELETE" operation.
	 *
	 * @return            bit-based operation mask signifying the "DELETE" operation
	 */
	public int getDeleteOperationMask(){
		return iCacheRuleProvider == null ? 0 : iCacheRuleProvider.getDeleteOperationMask();
	}

	/**
	 * Checks if given table is cached by at least one finder method in this JVM.
	 * 
	 * @param astrTableName Name of the table to be looked for.
	 * @return True if the table is cached and needs invalidation when changed, otherwise false.
	 */
	public boolean requiresInvalidations(String astrTableName) {
		// Without a provider no table is reported as needing invalidation.
		boolean bResult = false;
		if(iCacheRuleProvider != null){
			bResult = iCacheRuleProvider.requiresInvalidations(astrTableName);
		}
		return bResult;
	}

	/**
	 * Generates and issues all related dynamic cache invalidations for given table. 
	 * The issued invalidations will include:
	 * 1.) all dependency IDs specified by cache rules related to this table.
	 * 2.) table wide dependency ID for each of cache which caches database entries for this table.
	 * 
	 * @param astrTableName Name of the table which has been modified.
	 * @param aOperationFlags one or combination of the operation masks returned by
	 * getCreateOperationMask(), getUpdateOperationMask() and getDeleteOperationMask().
	 */
	public void generateAndIssueInvalidationsForTable(String astrTableName, int aOperationFlags) {
		// Invalidations are dropped silently when no provider is loaded.
		if(iCacheRuleProvider != null){
			iCacheRuleProvider.generateAndIssueInvalidationsForTable(astrTableName, aOperationFlags);
		}
	}

	/**
	 * Generates and issues all related dynamic cache invalidations for given table. 
	 * The issued invalidations will include:
	 * 1.) all existing dependency IDs specified by cache rules related to this table.
	 * 2.) table wide dependency ID for each of cache regions which have been caching database entries for this table.
	 * 
	 * @param astrTableName Name of the table which has been modified.
	 * @param amapColumnName2Value a map of primary key and/or index column name-value pair(s) where the key is
	 * column name (java.lang.String) and the value(s) could be either single value (java.lang.Object) or 
	 * an array of values (Object[]).
	 * e.g. 
	 * for one column and one value pair, the map could be {tableOrIndexColName, anObjectValue}
	 * for one column and multiple values, the map could be {primaryKeyColName, [anObjectValue, anotherObjectValue]} 
	 * 
	 * @param aOperationFlags one or combination of the operation masks returned by
	 * getCreateOperationMask(), getUpdateOperationMask() and getDeleteOperationMask().
	 */
	public void generateAndIssueInvalidationsForTable(
		String astrTableName,
		Map amapColumnName2Value,
		int aOperationFlags) {
		// Same as the two-argument form: nothing is issued without a provider.
		if(iCacheRuleProvider != null){
			iCacheRuleProvider.generateAndIssueInvalidationsForTable(astrTableName, amapColumnName2Value, aOperationFlags);
		}
	}
	
	/**
	 * Executes given cached SQL query routed to a CacheRuleProvider.
	 * 
	 * @param astrCacheName Name of the cache this operation is run against,
	 * @param astrSQLQuery SQL query string to be cached, 
	 * @param alistParameterValues list of query parameter values,
	 * @param aarserCacheKeys Array containing all arguments which have been used to obtain
	 * generate cache key for search in the cache.
	 * @param asetTableNames Set containing table names, retrieved using database entries
	 * are cached.
	 * @param aCacheMissObject the cache miss object.
	 * @param aCacheMissMethod the cache miss method.
	 * @return Collection collection containing database table primary keys which are 
	 * result of given SQL query.
	 */
	public Collection executeCachedSQLQuery(
		String astrCacheName, 
		String astrSQLQuery, 
		List alistParameterValues, 
		Serializable[] aarserCacheKeys, 
		Set asetTableNames,
		Object aCacheMissObject,
		Method aCacheMissMethod){	
		// Callers get null, not an empty collection, when no provider is loaded.
		Collection collResult = null;
		if(iCacheRuleProvider != null)
		collResult =
			iCacheRuleProvider.executeCachedSQLQuery(
				astrCacheName,
				astrSQLQuery,
				alistParameterValues,
				aarserCacheKeys,
				asetTableNames,
				aCacheMissObject,
				aCacheMissMethod);
		return collResult;
	}
}
