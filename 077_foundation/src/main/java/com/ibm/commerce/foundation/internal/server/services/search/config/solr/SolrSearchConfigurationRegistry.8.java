package com.ibm.commerce.foundation.internal.server.services.search.config.solr;

import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.datatype.CacheRule;
import com.ibm.commerce.dynacache.commands.DistributedMapCache;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.server.services.registry.BaseStoreProperty;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreObject;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreRegistry;
import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

public class SolrSearchConfigurationRegistry {
    /**
	 * Class name
	 */
	private final static String CLASSNAME = SolrSearchConfigurationRegistry.class.getName();

	/**
	 * Logger
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchConfigurationRegistry.class);
    
    /**
	 * Default Master Catalog ID.
	 */
	private static final Long DEFAULT_MASTER_CATALOG_ID = new Long(0);

	/**
	 * A System distributed cache used to hold all searchable attributes information (field name, attribute identifier, etc.)
	 */
	private static final com.ibm.commerce.dynacache.commands.DistributedMapCache MY_FIND_SEARCH_ATTRIBUTES_CACHE 	= myFindSearchAttributesInitializeDistributedMapCache();
	
	
	/**
	 * The name of the dynamic cache that is used to cache the attribute names
	 */
	private static final String ATTRIBUTE_NAME_CACHE_NAME = CACHE_NAME + ".NAME";
	
	/**
	 * The name of the attribute description table which needs to be registered with the dynamic cache
	 */
	private static final String ATTRDESC_TABLE = CacheRule.ATTRDESC_TABLE;
	
	/**
	 * The name of the attribute table which needs to be registered with the dynamic cache
	 */
	private static final String ATTR_TABLE = CacheRule.ATTR_TABLE;
	
	
	
	/**
	 * Data and dependency ID generator of the attribute name cache.
	 */
	private static final MyFindSearchAttributeName MY_FIND_SEARCH_ATTRIBUTE_NAME 	= new MyFindSearchAttributeName(); 
	
	/**
	 * A System distributed cache used to find search attribute names.
	 */
	private static final com.ibm.commerce.dynacache.commands.DistributedMapCache MY_FIND_SEARCH_ATTRIBUTE_NAME_CACHE 	= 
		myFindSearchAttributeNameInitializeDistributedMapCache();		
	
	
	/**
	 * Field values for distributed map cache keys.
	 */
	private static final String SELECT_SEARCHABLE_ATTR_NAME             =  "SELECT_SEARCHABLE_ATTR_NAME";
	
	
	
	/*
	 * Initialize the distributed map cache instance.  When we initialize this
	 * distributed map cache, by default we must provide the dependency ID 
	 * generator and cacheable data generator via the following mutator methods:
	 * <code>DistributedMapCache.setDependencyIdGenerator</code> and 
	 * <code>DistributedMapCache.setCacheableDataGenerator</code>.
	 */
	private static final DistributedMapCache myFindSearchAttributeNameInitializeDistributedMapCache() {
		DistributedMapCache dmapCache = new DistributedMapCache(ATTRIBUTE_NAME_CACHE_NAME);

		// Invalidation is registered for the attribute tables only when dynamic caching is on.
		// Changes to those tables then evict cached attribute names.
		if (dmapCache.isDynamicCachingEnabled()) {
			CacheRule.enableDynamicInvalidationsForTable(ATTR_TABLE, ATTRIBUTE_NAME_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(ATTRDESC_TABLE, ATTRIBUTE_NAME_CACHE_NAME);
		}
		
        // Both generators must be set before the first getOrPut on this cache. This initializer
        // runs during static init, so MY_FIND_SEARCH_ATTRIBUTE_NAME must be declared above the
        // field that calls it, or it would still be null here.
        dmapCache.setCacheableDataGenerator(MY_FIND_SEARCH_ATTRIBUTE_NAME);
        dmapCache.setDependencyIdGenerator(MY_FIND_SEARCH_ATTRIBUTE_NAME);
        
        return dmapCache;
	}
	
	
	/**
	 * Returns a list of store IDs which starts with the Integer 0 followed by the stores in the
	 * catalog store path of the given store. The returned list contains all the store IDs of the
	 * stores whose searchable attributes could potentially be used within the provided store.
	 * 
	 * @param anStoreId
	 *            - the store id of the store for which the associated store IDs should be retrieved
	 * @return List - Store ID 0 and the store IDs of the related stores that can share search attributes.
	 * @throws NamingException
	 * @throws SQLException
	 */
	private static List getStoreIds(Integer anStoreId) throws NamingException,
			SQLException {

		// The catalog store path may be null, which is treated as empty. Null entries and repeats
		// are dropped, so each store ID appears once.
		Integer[] storePath = StoreUtil.getStorePath(anStoreId, "com.ibm.commerce.catalog");
		final int len = (storePath == null) ? 0 : storePath.length;
		// The capacity is one more than the path length, to leave room for store 0.
		final List storeIdList = new ArrayList(len + 1);
		
		// The order of storeIds is important - always start from the Master
		// catalog held in Store 0
		storeIdList.add(new Integer(0));
		
		for (int i = 0; i < len; i++) {
			final Integer relatedStoreId = storePath[i];
			// contains() is a linear scan, which is acceptable for short store paths. It also
			// keeps the first position of any repeated ID.
			if ((relatedStoreId != null) && !storeIdList.contains(relatedStoreId)) {
				storeIdList.add(relatedStoreId);
			}
		}
		
		return storeIdList;
	}
	
	
	/**
	 * Returns the solr index column name defined in the search attribute that
	 * matches the given attribute identifier, store id, property name, and the
	 * type of index to which the search attribute belongs. If the search
	 * attributes specific to the provided store cannot be determined the
	 * master catalog level attributes will be checked. If no attribute
	 * can be found that matches the given criteria, null will be
	 * returned.
	 * 
	 * @param storeId
	 *            the store to which the attribute identifier is associated
	 * @param identifier
	 *            the identifier of a store attribute
	 * @param propertyName
	 *            the property name for the attribute identifier
	 * @param indexType
	 *            the type of index in which the search attribute being searched is defined.
	 * @return the solr index column name defined in the search attribute that
	 *         matches the given attribute identifier and store id, or null if
	 *         nothing is found.
	 * @throws FoundationApplicationException
	 *             if an error occurred while getting index column name
	 */
	public String getIndexColumnName(Integer storeId,
			String identifier, String propertyName, String indexType)
			throws FoundationApplicationException {

		final String METHODNAME = "getIndexColumnName(Integer, String, String, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId, identifier, propertyName, indexType });
		}

		/*
		 * Get cache
		 */
		Map<String, SolrSearchAttributeConfig> mapSolrSearchAttributeByIdentifier = null;
		try {
			// One cache entry, under an empty key, holds every search attribute. The first element
			// of the collection is a map from "indexType:masterCatalogId:identifier" to its
			// config. If the collection is null or empty, the map stays null.
			Collection collResult = MY_FIND_SEARCH_ATTRIBUTES_CACHE
					.getOrPut(new Serializable[] {});
			if (collResult != null) {
				Iterator iterResult = collResult.iterator();
				if (iterResult != null && iterResult.hasNext()) {
					mapSolrSearchAttributeByIdentifier = (Map) iterResult
							.next();
				}
			} else {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME,
							"Search attribute cache can not be retrieved from data cache.");
				}
			}
		} catch (ObjectNotFoundException onfe) {
			// Cache lookup failures are wrapped so that callers see a single checked exception
			// type.
			throw new FoundationApplicationException(onfe);
		} catch (ECSystemException ece) {
			throw new FoundationApplicationException(ece);
		}

		/*
		 * Prepare returns
		 */
		String indexName = null;

		/*
		 * Get the master catalog ID of the store
		 */
		StoreRegistry registry = StoreRegistry.getInstance();
		// An unknown store ID yields null from the registry. The method then returns null rather
		// than throwing.
		StoreObject store = registry.get(storeId);
		if (store != null) {
			// The master catalog ID is taken from the store's "masterCatalogId" property, and it
			// selects which keys apply to this store.
			BaseStoreProperty baseProp = (BaseStoreProperty) store.getStoreProperty("masterCatalogId");
			Long masterCatalogId = baseProp.getMasterCatalogId();

			/*
			 * Get the SolrSearchAttributeConfig from cache
			 */
			String key = indexType + ":" + masterCatalogId + ":" + identifier;
			SolrSearchAttributeConfig attr = mapSolrSearchAttributeByIdentifier
					.get(key);
			// A store-level entry takes priority. The shared entry under master catalog 0 is tried
			// only when the store's own catalog defines nothing for this identifier.
			if (attr == null) {
				key = indexType + ":" + DEFAULT_MASTER_CATALOG_ID + ":" + identifier;
				attr = mapSolrSearchAttributeByIdentifier.get(key);
			} else {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							"Attribute is defined for the store, do not need to fall back to master catalog 0.");
				}
			}

			if (attr != null) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME, "Attribute is defined: "
									+ attr);
				}
				// A matching attribute can still return null if it has no index name for the given
				// property.
				indexName = attr.getIndexNameForProperty(propertyName);
			} else {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							"Attribute is not defined for the store nor master catalog 0.");
				}
			}

		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "Store ID " + storeId
								+ " is not valid and cannot be retrieved from store registry.");
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, indexName);
		}

		return indexName;
	}

	/**
	 * Returns the solr index column name defined in the search attribute that
	 * matches the given attribute identifier, store id and property name. If
	 * the search attributes specific to the provided store cannot be determined
	 * the master catalog level attributes will be checked. If no attribute can
	 * be found that matches the given criteria, null will be
	 * returned.
	 * 
	 * @param storeId
	 *            the store to which the attribute identifier is associated
	 * @param identifier
	 *            the identifier of a store attribute
	 * @param propertyName
	 *            the property name for the attribute identifier
	 * @return the solr index column name defined in the search attribute that
	 *         matches the given attribute identifier and store id, or null if
	 *         nothing is found.
	 * @throws FoundationApplicationException
	 *             if an error occurred while getting index column name
	 */
	public String getIndexColumnName(Integer storeId,
			String identifier, String propertyName)
			throws FoundationApplicationException {

		final String METHODNAME = "getIndexColumnName(Integer, String, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId,
					identifier, propertyName });
		}

		/*
		 * By default we will use catalog entry
		 */
		String indexName = getIndexColumnName(storeId, identifier, propertyName,
				"CatalogEntry");

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, indexName);
		}

		return indexName;
	}

	/**
	 * Returns the mapping of solr index column name to SolrSearchAttributeConfig of the attributes
	 * that belong to the indicated search type and which are defined for the
	 * specified store and/or master catalog level attributes. If no attribute
	 * can be found that matches the given criteria or the type of search index
	 * requested doesn't match any attribute definition, an empty map will be
	 * returned.
	 * 
	 * @param storeId
	 *            the store to which the attribute identifier is associated
	 * @param propertyName
	 *            the property name for the attribute identifier
	 * @param indexType
	 *            the type of index in which the search attribute being searched
	 *            is defined.
	 * @return a mapping of solr index column name to SolrSearchAttributeConfig.
	 *         If no attribute is defined for the store/catalog or the
	 *         indicated index type cannot be found, map size is 0.
	 * @throws FoundationApplicationException
	 *             if an error occurred while getting index column name
	 */
	public Map<String, SolrSearchAttributeConfig> getIndexColumnNameByType(
			Integer storeId, String propertyName, String indexType)
			throws FoundationApplicationException {

		final String METHODNAME = "getIndexColumnNameByType(Integer, String, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId,
					propertyName, indexType });
		}

		/*
		 * Get cache
		 */
		Map<String, SolrSearchAttributeConfig> mapSolrSearchAttributeByIdentifier = null;
		// A new map is built on every call, so callers may modify it. It stays empty when the
		// store is unknown or nothing matches.
		Map<String, SolrSearchAttributeConfig> mapSolrSearchAttributeByPropertyName = new LinkedHashMap<String, SolrSearchAttributeConfig>();
		try {

			Collection collResult = MY_FIND_SEARCH_ATTRIBUTES_CACHE
					.getOrPut(new Serializable[] {});
			if (collResult != null) {
				Iterator iterResult = collResult.iterator();
				if (iterResult != null && iterResult.hasNext()) {
					mapSolrSearchAttributeByIdentifier = (Map) iterResult
							.next();
				}
			} else {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME,
							"Search attribute cache can not be retrieved from data cache.");
				}
			}

		} catch (ObjectNotFoundException onfe) {
			throw new FoundationApplicationException(onfe);
		} catch (ECSystemException ece) {
			throw new FoundationApplicationException(ece);
		}

		/*
		 * The list of attr for master catalog (to determine if it is overridden
		 * by store level attr)
		 */
		List<String> catalogLevel = new ArrayList<String>();

		/*
		 * Get the master catalog ID of the store
		 */
		StoreRegistry registry = StoreRegistry.getInstance();
		StoreObject store = registry.get(storeId);

		if (store != null) {
			// This reads the same master catalog property as getIndexColumnName, so both methods
			// resolve a store to the same catalog keys.
			BaseStoreProperty baseProp = (BaseStoreProperty) store.getStoreProperty("masterCatalogId");
			Long masterCatalogId = baseProp.getMasterCatalogId();

			// Both prefixes end in ":" so that catalog 1 does not match keys of catalog 10. For
			// example, "CatalogEntry:1:" is not a prefix of "CatalogEntry:10:x".
			String masterPrefix = indexType + ":"
					+ String.valueOf(masterCatalogId.longValue()) + ":";
			String defaultMasterPrefix = indexType + ":"
					+ String.valueOf(DEFAULT_MASTER_CATALOG_ID.longValue())
					+ ":";

			/*
			 * Check the attributes for the provided store first.
			 */
			for (Map.Entry<String, SolrSearchAttributeConfig> entry : mapSolrSearchAttributeByIdentifier
					.entrySet()) {
				String key = entry.getKey();
				if (key.startsWith(masterPrefix)) {

					String indexName = entry.getValue().getIndexNameForProperty(
							propertyName);
					/*
					 * We need to check the attributes with specific property
					 * names
					 */
					if (indexName != null && indexName.length() > 0) {
						catalogLevel.add((String) key.substring(masterPrefix
								.length(), key.length()));
					}
				}
			}

			/*
			 * Check master catalog for attributes that might not be overridden
			 * for the requested store
			 */
			for (Map.Entry<String, SolrSearchAttributeConfig> entry : mapSolrSearchAttributeByIdentifier
					.entrySet()) {
				String key = entry.getKey();
				boolean isReadyToPutIntoMap = false;

				if (key.startsWith(defaultMasterPrefix)) {
					String fieldName = (String) key.substring(
							defaultMasterPrefix.length(), key.length());

					/*
					 * Do we override the attribute for the store?
					 */
					if (!catalogLevel.contains(fieldName)) {
						isReadyToPutIntoMap = true;
					}

				}

				// When the store's master catalog is itself 0, both prefixes are the same. Every
				// catalog 0 entry is then recorded in the first pass and still added here through
				// the masterPrefix test.
				if (key.startsWith(masterPrefix) || isReadyToPutIntoMap) {
					SolrSearchAttributeConfig attr = entry.getValue();
					String indexName = attr.getIndexNameForProperty(propertyName);
					/*
					 * We only return the attributes with specific property
					 * names
					 */
					if (indexName != null && indexName.length() > 0) {
						mapSolrSearchAttributeByPropertyName.put(indexName,
								attr);
					}
				}

			}

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME,
					mapSolrSearchAttributeByPropertyName);
		}

		return mapSolrSearchAttributeByPropertyName;
	}

	/**
	 * Returns the mapping of solr index column name to SolrSearchAttributeConfig of the catalog
	 * attributes that are defined for the specified store and/or master catalog
	 * level attributes. If no attribute can be found that matches the given
	 * criteria, an empty map will be returned.
	 * 
	 * @param storeId
	 *            the store to which the attribute identifier is associated
	 * @param propertyName
	 *            the property name for the attribute identifier
	 * @return a mapping of solr field name to SolrSearchAttributeConfig.
	 *         If no attribute is defined for the store/catalog, map size is 0.
	 * @throws FoundationApplicationException
	 *             if an error occurred while getting index column name
	 */
	public Map<String, SolrSearchAttributeConfig> getIndexColumnNameByType(
			Integer storeId, String propertyName)
			throws FoundationApplicationException {

		final String METHODNAME = "getIndexColumnNameByType(Integer, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId,
					propertyName });
		}

		/*
		 * By default we will use catalog entry
		 */
		Map<String, SolrSearchAttributeConfig> mapSolrSearchAttributeByPropertyName = getIndexColumnNameByType(
				storeId, propertyName, "CatalogEntry");

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME,
					mapSolrSearchAttributeByPropertyName);
		}

		return mapSolrSearchAttributeByPropertyName;
	}
	
	/**
	 * Returns the index column display name for a given index column name and store.
	 * 
	 * @param storeId The store for the key
	 * @param languageId The language id for the attribute display name
	 * @param fieldName The index column name
	 * @param propertyName The property name of the index column
	 * @param indexType the type of index in which the search attribute being searched is defined (ie.: CatalogEntry)
	 * @return a String containing the mapped index column display name for the given index column name and store id. Null if no mapping could be found
	 * @throws FoundationApplicationException
	 */
	public String getIndexShowName(Integer storeId, Integer languageId, String fieldName, String propertyName, String indexType) throws FoundationApplicationException {

		final String METHODNAME = "getIndexShowName(Integer, Integer, String, String, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{ storeId, languageId, fieldName, propertyName, indexType });
		}
		
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Search attribute distributed map contents: " + MY_FIND_SEARCH_ATTRIBUTES_CACHE);
		}

		/*
		 * Get cache
		 */
		Map<String, String> mapSolrSearchAttributeByFieldName = null;
		try {
			Collection collResult = MY_FIND_SEARCH_ATTRIBUTES_CACHE.getOrPut(new Serializable[]{});
			if (collResult != null) {
				Iterator iterResult = collResult.iterator();
				if (iterResult != null && iterResult.hasNext()) {
					// The cached collection holds two maps in a fixed order. The first is keyed by
					// identifier and the second by index field name. The first is skipped here, so
					// changing the order in which the generator fills the collection would break
					// this lookup.
					iterResult.next();
					if (iterResult.hasNext()) {
						// The first value is map for identifier, and the second value is map for index field name
						mapSolrSearchAttributeByFieldName = (Map)iterResult.next();
					}
				}
			} else {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search attribute cache can not be retrieved from data cache.");
				}
			}
		} catch (ObjectNotFoundException onfe) {
			throw new FoundationApplicationException(onfe);
		} catch (ECSystemException ece) {
			throw new FoundationApplicationException(ece);
		}
		
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Map fetched from the cache: " + mapSolrSearchAttributeByFieldName);
		}

		/*
		 * Prepare returns
		 */
		String fieldShowName = null;

		/*
		 * Get the master catalog ID of the store
		 */
		StoreRegistry registry = StoreRegistry.getInstance();
		StoreObject store = registry.get(storeId);
		
		if (store != null) {
			BaseStoreProperty baseProp = (BaseStoreProperty)store.getStoreProperty("masterCatalogId");
			Long masterCatalogId = baseProp.getMasterCatalogId();

			/*
			 * Get the attribute identifier of the index field from cache
			 */
			String key1 = indexType + ":" + masterCatalogId + ":" + propertyName + ":" + fieldName;
			if( LOGGER.isLoggable( Level.FINEST ) ) {
				LOGGER.logp( Level.FINEST, CLASSNAME, METHODNAME, "Key1: " + key1 );
			}
			String identifier = mapSolrSearchAttributeByFieldName.get(key1);
			if( LOGGER.isLoggable( Level.FINEST ) ) {
				LOGGER.logp( Level.FINEST, CLASSNAME, METHODNAME, "Identifier fetched using key1: " + identifier );
			}
			// This falls back to the catalog 0 definition in the same way as getIndexColumnName.
			if (identifier == null) {
				String key2 = indexType + ":" + DEFAULT_MASTER_CATALOG_ID + ":" + propertyName + ":" + fieldName;
				if( LOGGER.isLoggable( Level.FINEST ) ) {
					LOGGER.logp( Level.FINEST, CLASSNAME, METHODNAME, "Key2: " + key2 );
				}
				identifier = mapSolrSearchAttributeByFieldName.get(key2);
				if( LOGGER.isLoggable( Level.FINEST ) ) {
					LOGGER.logp( Level.FINEST, CLASSNAME, METHODNAME, "Identifier fetched using key2: " + identifier );
				}
			}
			if (identifier != null) {
				// The identifier is assumed to start with the "_cat." prefix, and that prefix is
				// cut off. For example, "_cat.color" gives "color". An identifier shorter than the
				// prefix would throw StringIndexOutOfBoundsException here.
				final String name = (String)identifier.substring("_cat.".length(), identifier.length());
				fieldShowName = name;
				
				if( LOGGER.isLoggable( Level.FINEST ) ) {
					LOGGER.logp( Level.FINEST, CLASSNAME, METHODNAME, "Setting fieldShowName to name: " + fieldShowName + ". This will be updated to the attribute name if the search index column is attribute based." );
				}
				
				// Only attribute-based fields get the extra display-name lookup. The prefixes are
				// compared in lower case, so "ADS_F..." and "ads_f..." are treated the same. Any
				// other field keeps the stripped identifier as its show name.
				if( fieldName != null ) {
					final String fieldNameLowerCase = fieldName.toLowerCase();
					
					/* If attribute based, get the display name instead (identifier would be name instead of display name) */
					if ( fieldNameLowerCase.startsWith("ads_f")    ||
						 fieldNameLowerCase.startsWith("adi_f")    ||
						 fieldNameLowerCase.startsWith("adf_f")    ||
						 fieldNameLowerCase.startsWith("xf_ads_f") ||
						 fieldNameLowerCase.startsWith("xf_adi_f") ||
						 fieldNameLowerCase.startsWith("xf_adf_f")) {
								
						if( LOGGER.isLoggable( Level.FINEST ) ) {
							LOGGER.logp( Level.FINEST, CLASSNAME, METHODNAME, "Attribute identifier to lookup attribute for: " + name + ", language ID: " + languageId );
						}
						
						try {								
							// The cache key combines a fixed tag with the stripped name, the
							// language and the store. Each language and store therefore gets its
							// own entry, and a lookup for one language never returns another
							// language's name.
							final Serializable[] filterKey = new Serializable[]{"FindSearchAttributeName", name, languageId, storeId};
							Collection attributeNameResult = MY_FIND_SEARCH_ATTRIBUTE_NAME_CACHE.getOrPut( filterKey );
							if (attributeNameResult != null) {
								Iterator it = attributeNameResult.iterator();
								if (it.hasNext()) {
									ArrayList<Object> record = (ArrayList<Object>) it.next();
									// Each cached record is read as a list whose second element
									// (index 1) holds the display name. If the lookup finds
									// nothing, fieldShowName keeps the stripped identifier set
									// above.
									fieldShowName = (String) record.get(1); 
									
									if( LOGGER.isLoggable( Level.FINEST ) ) {
										LOGGER.logp( Level.FINEST, CLASSNAME, METHODNAME, "Attribute name retrieved from catalog service: " + fieldShowName );
									}
								}
							} else {
								if( LOGGER.isLoggable( Level.FINEST ) ) {
									LOGGER.logp( Level.FINEST, CLASSNAME, METHODNAME, "No name was retrieved for this identifier: " + name );
								}
							}
						} catch (ObjectNotFoundException onfe) {
							throw new FoundationApplicationException(onfe);
						} catch (ECSystemException ece) {
							throw new FoundationApplicationException(ece);
						}		
					}
				}
			}
			else {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
							METHODNAME, "Index field name is not defined for the store nor master catalog 0.");
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, fieldShowName);
		}

		return fieldShowName;
	}

	/**
	 * Returns an index column display name that is mapped to the provided store and index column name.
	 * 
	 * @param storeId The store for the key
	 * @param languageId The language id for the attribute display name
	 * @param fieldName The index column name
	 * @param propertyName the property name attribute for the attribute identifier
	 * @return a String containing the index column display name that is mapped to the provided store and index column name.
	 * @throws FoundationApplicationException
	 */
	public String getIndexShowName(Integer storeId, Integer languageId, String fieldName, String propertyName) throws FoundationApplicationException {

		final String METHODNAME = "getIndexShowName(Integer, Integer, String, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{ storeId, languageId, fieldName, propertyName });
		}

		/*
		 * By default we will use catalog entry
		 */
		String fieldShowName = getIndexShowName(storeId, languageId, fieldName, propertyName, "CatalogEntry");
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, fieldShowName);
		}
		
		return fieldShowName;
	}
	
	
}
