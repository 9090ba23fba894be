package com.ibm.commerce.pagelayout.layout.cache;

import com.ibm.commerce.component.cache.finder.AbstractFinderResult;
import com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.component.cache.finder.CacheableDataGenerator;
import com.ibm.commerce.dynacache.commands.DistributedMapCache;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ReadBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.pagelayout.cache.datatypes.impl.CacheableLayoutTypeImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutApplicationException;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.ObjectNotFoundException;
import javax.persistence.NoResultException;

public class LayoutCache {
	public static final String COPYRIGHT = "(c) Copyright Acme Software Ltd 1996,2008";

	private static final String CLASSNAME = LayoutCache.class.getName();
	
	private static final String CACHE_NAME = LayoutCache.class.getName();

	private static final String ACCESS_PROFILE_EXTERNAL_NAME = "LayoutAccessProfile";
	
	private static final String PARAM_UNIQUE_ID = "UniqueID";	
	
	private static final String GET_LAYOUT_BY_UNIQUE_ID_XPATH_KEY = "/Layout[LayoutIdentifier[(" + PARAM_UNIQUE_ID + "=)]]";
	
	private static final String PAGELAYOUT_TABLE = CacheRule.PAGELAYOUT_TABLE;
	private static final String PAGELAYOUT_ID_COLUMN = CacheRule.PAGELAYOUT_KEY_COLUMN_PAGELAYOUT_ID_1;
	

	/** logging */
	private static final Logger LOGGER = LoggingHelper.getLogger(LayoutCache.class);	

	/*
	 * Defines {@link CacheDependencyIdGenerator} and {@link CacheableDataGenerator} for fetching layout
	 */
	private static final class FetchNounUsingDataServiceFacade implements CacheableDataGenerator, CacheDependencyIdGenerator {
		/**
		 * Registered when the lookup by device class and layout group found nothing, so that a
		 * later non-delete change to the page layout table can invalidate the empty entry and let
		 * a newly created layout be found.
		 */
		private static final CacheRule[] NON_DELETE_EMPTY_RESULT_INVALIDATION_RULE = new CacheRule[] { new CacheRule(PAGELAYOUT_TABLE).setRestrictedToNonDelete(true).setRestrictedToEmptyResult(true) };

		/**
		 * Finder argument 1 is the layout unique ID in the three-argument key, so the dependency
		 * is on the page layout row with that ID.
		 */
		private static final CacheRule[] FIND_BY_UNIQUE_ID_DEPENDENCIES = new CacheRule[] { new CacheRule(PAGELAYOUT_TABLE,
				new CacheRule.ColumnInfo[] { CacheRule.newColumnInfo(PAGELAYOUT_ID_COLUMN, CacheRule.newFinderArgIndex(1)) })
		};

		/**
		 * Builds the cache value on a miss. The number of finder args decides the query: 3 means a
		 * lookup by unique ID, 5 means a default layout lookup. Any other count, or null args,
		 * yields an empty list.
		 */
		public Collection generateCacheableData(AbstractFinderResult finderResult) throws Exception {
			final String METHODNAME = "generateCacheableData";
			final boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
			if (isEntryExitTraceEnabled) {
				LOGGER.entering(CLASSNAME, METHODNAME, finderResult);
			}
			
			// Immutable empty list; it is replaced by a new list only when a layout is found.
			Collection data = Collections.EMPTY_LIST;
			
			final List finderArgs = finderResult.getFinderArgs();
			if (finderArgs != null && finderArgs.size() > 1) {
				// Index 0 is always the internal access profile; the store ID is last and takes no
				// part in the query, only in the cache key.
				final String accessProfile = (String)finderArgs.get(0); 
				
				SelectionCriteria criteria = null;
				if (finderArgs.size() == 3) {
					// finderArgs: accessProfile, id, storeId
					criteria = createSelectionCriteria((String)finderArgs.get(1), accessProfile);
				}
				else if (finderArgs.size() == 5) {
					// finderArgs: accessProfile, deviceClass, layoutGroup, managingTool, storeId
					criteria = createSelectionCriteria((String)finderArgs.get(1), (String)finderArgs.get(2), (String)finderArgs.get(3), accessProfile);
				}
				
				if (criteria != null) {
					final List nouns = executeSelectionCriteria(criteria);
					if (nouns != null && nouns.size() > 0) {
						data = new ArrayList(1);
						// Only the first layout returned is cached, even if the query matched
						// several.
						data.add(CacheableLayoutTypeImpl.createFrom((LayoutType) nouns.iterator().next()));
					}
				}
			}
		
			return data;
		}

		/**
		 * Dependency rules are attached to finderResult rather than returned. For a unique ID
		 * lookup the rule uses the finder argument; for a default layout lookup it uses the ID of
		 * the layout actually found, since the key holds no ID.
		 */
		public Collection generateCacheDependencyIds(AbstractFinderResult finderResult) throws Exception {
			if (finderResult.getFinderArgs().size() == 3) {
				// finderArgs: accessProfile, id, storeId
				finderResult.setDependencyIdGenerationRules(FIND_BY_UNIQUE_ID_DEPENDENCIES);
			}
			else if (finderResult.getFinderArgs().size() == 5) {
				// finderArgs: accessProfile, deviceClass, layoutGroup, managingTool, storeId
				final Collection cachedData = finderResult.getFinderResult();
				if (cachedData != null && cachedData.size() > 0) {
					final LayoutType layout = ((LayoutType) cachedData.iterator().next());
					// A found layout without an identifier or unique ID gets no rule here and
					// relies on the default dependency IDs only.
					if (layout.getLayoutIdentifier() != null && layout.getLayoutIdentifier().getUniqueID() != null) {
						finderResult.setDependencyIdGenerationRules(new CacheRule[] { new CacheRule(PAGELAYOUT_TABLE,
							new CacheRule.ColumnInfo[] { CacheRule.newColumnInfo(PAGELAYOUT_ID_COLUMN, CacheRule.newValue(layout.getLayoutIdentifier().getUniqueID())) })
						});
					}
				}
				else {
					// no layout found -- so invalidate this result when a layout is created
					finderResult.setDependencyIdGenerationRules(NON_DELETE_EMPTY_RESULT_INVALIDATION_RULE);
				}
			}
			
			return null;	// use the default dependency IDs generated using the dependency template tables
		}
		
	}

	/**
	 * Must be declared before the cache below: static fields initialize in text order, and
	 * initLayoutCache reads this field, which would still be null if the order were swapped.
	 */
	private static final FetchNounUsingDataServiceFacade FETCH_NOUN_USING_DATA_SERVICE_FACADE = new FetchNounUsingDataServiceFacade(); 

	
	/**
	 * Built once when the class loads; every lookup below shares this cache.
	 */
	private static final DistributedMapCache MY_LAYOUT_DISTRIBUTED_MAP_CACHE = initLayoutCache();
		
	
	/**
	 * Initialize Layout Distributed Map Cache
	 */
	private static DistributedMapCache initLayoutCache() {
		// create layout nounCache using the data generation facades for generating the dependency IDs
		final DistributedMapCache aCache = new DistributedMapCache(CACHE_NAME);
		aCache.setCacheableDataGenerator(FETCH_NOUN_USING_DATA_SERVICE_FACADE);
		aCache.setDependencyIdGenerator(FETCH_NOUN_USING_DATA_SERVICE_FACADE);		
		
		// initialize dynamic invalidation configuration for dependency templates if cache provider enables dynamic cache invalidation 		
		if (aCache.isDynamicCachingEnabled()) {
			// Table invalidations are wired to this cache only when the provider supports dynamic
			// caching.
			CacheRule.enableDynamicInvalidationsForTable(PAGELAYOUT_TABLE, CACHE_NAME);
		}
		
		return aCache; 
	}

	/**
	 * Checks whether the access profile is configured in set of access profiles which has caching enabled for Layout
	 */
	public static boolean isCachingEnabledForAccessProfile(final String accessProfile) {
		// True only when the access profile is listed under CachedAccessProfilesForLayout in the
		// page layout component configuration; the property value itself is not used.
		if (ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.pagelayout").getValueByConfigGroupingNameAndPropertyName("CachedAccessProfilesForLayout", accessProfile) != null) {
			return true;
		}
		return false;
	}

	/**
	 * Given the unique ID for the Layout, retrieves the appropriate Layout
	 * object
	 * 
	 * @param uniqueID
	 *            is the unique identifier of the layout
	 * @param accessProfile
	 *            determine which XML Associations to use when retrieving the layout
	 * @return LayoutType
 	 * @throws PageLayoutApplicationException 
	 */
	public static LayoutType getLayoutByUniqueID(String uniqueID, String accessProfile) throws PageLayoutApplicationException {
		final String METHODNAME = "getLayoutByUniqueID";

		boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (isEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { uniqueID, accessProfile });
		}

		LayoutType layout = null;

		// Key order must match what generateCacheableData and FIND_BY_UNIQUE_ID_DEPENDENCIES
		// expect: access profile, unique ID, store ID. Including the store ID keeps results of
		// different stores apart.
		final Serializable[] finderArgs = new Serializable[] { resolveAccessProfile(accessProfile), uniqueID, PageLayoutComponentHelper.getStoreId() };
		
		final Collection cachedData = fetchLayout(finderArgs);
		if (cachedData.size() > 0) {
			layout = (LayoutType) cachedData.iterator().next();
		}

		if (isEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, layout);
		}
		return layout;
	}

	/**
	 * Given the device class and the page group find the default Layout that
	 * has been associated with the device by managing tool zero
	 * 
	 * @param deviceClass
	 *            the device class associated with the layout
	 * @param layoutGroup
	 *            the page group associated with this layout
	 * @param accessProfile
	 *            determine which XML Associations to use when retrieving the layout
	 * @return LayoutType
 	 * @throws PageLayoutApplicationException 
	 */
	public static LayoutType getDefaultLayoutByDeviceClassAndLayoutGroup(String deviceClass, String layoutGroup, String accessProfile) throws PageLayoutApplicationException {
		final String METHODNAME = "getDefaultLayoutByDeviceClassAndLayoutGroup";

		boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (isEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { deviceClass, layoutGroup, accessProfile });
		}

		// Managing tool "0" selects the default layout associated with the device.
		LayoutType defaultLayout = getDefaultLayoutByDeviceClassLayoutGroupAndManagingTool(deviceClass, layoutGroup, "0", accessProfile);
		
		if (isEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, defaultLayout);
		}

		return defaultLayout;
	}

	/**
	 * Maps the external access profile name to its internal value before it enters the cache key,
	 * so external names that map to the same internal value share cache entries.
	 */
	private static String resolveAccessProfile(final String accessProfile) {
		final ValueMappingService valuemappingService = ValueMappingService.getInstance("com.ibm.commerce.pagelayout");
		return (String) valuemappingService.getInternalValue(ACCESS_PROFILE_EXTERNAL_NAME, accessProfile);	
	}

	/**
	 * Helper method to create SelectionCriteria to query for the default layout
	 * associated with the device class and the layout group
	 */
	private static SelectionCriteria createSelectionCriteria(String deviceClass, String layoutGroup, String managingTool, String accessProfile) {
		final SelectionCriteria criteria = new SelectionCriteria();
		
		// The device class and the layout group are XPath parameters, as the managing tool is: the
		// XPath only names them (with empty values), their values do not go into its text.
		criteria.setXPath("/Layout[(@deviceClass='') and (@layoutGroup='') and default]");
		criteria.setAccessProfile(accessProfile);
		criteria.setXPathParameter(new RelationalExpression("deviceClass", String.valueOf(deviceClass)));
		criteria.setXPathParameter(new RelationalExpression("layoutGroup", String.valueOf(layoutGroup)));
		criteria.setXPathParameter(new RelationalExpression("managingTool", managingTool));
		return criteria;
	}
	
	/**
	 * Helper method to create SelectionCriteria to query for the Layout for the given id
	 */
	private static SelectionCriteria createSelectionCriteria(String layoutId, String accessProfile) {
		final SelectionCriteria criteria = new SelectionCriteria();
		criteria.setXPathKey(GET_LAYOUT_BY_UNIQUE_ID_XPATH_KEY);
		criteria.setXPathParameter(new RelationalExpression(PARAM_UNIQUE_ID, layoutId));
		criteria.setAccessProfile(accessProfile);
		return criteria;
	}
	
	/**
	 * Executes the given selection criteria 
	 * 
	 * @return List of Layout
	 * @throws AbstractApplicationException
	 */
	private static List executeSelectionCriteria(final SelectionCriteria criteria) throws AbstractApplicationException {
		final String METHODNAME = "executeSelectionCriteria";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, criteria);
		}

		List nouns = null;
		ReadBusinessObjectMediator mediator = null;
		try {
			final DataServiceFacade dataService = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout");
			mediator = dataService.getReadNounMediator(criteria);
		} catch (AbstractApplicationException e) {
			// Application exceptions pass through unchanged so their own message is kept.
			throw e;	// could be ValidationException
		} catch (FoundationSystemException e) {
			Object[] exParams = null;
			// For CWXFR0010E with a cause, the cause is reported in place of the message.
			if (e.getCause() != null && e.getMessageKey().compareTo("CWXFR0010E") == 0) {
				exParams = new Object[] { e.getCause() };
			} else {
				exParams = new Object[] { e.getMessage() };
			}
			throw new FoundationApplicationException("CWXFD3134E", exParams, CLASSNAME, METHODNAME, e);
		} catch (Exception e) {
			throw new FoundationApplicationException("CWXFD3134E", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
		}
		
		// With no mediator the method returns null; callers treat null like an empty result.
		if (mediator != null) {	
			nouns = mediator.getNouns();
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, nouns);
		}
		return nouns;
	}
	
	/**
	 * Fetches the layout(s) from cache, if not found executes a selection criteria
	 * 
	 * @param finderArgs of the cache key
	 * @return List of Layout
	 * @throws PageLayoutApplicationException
	 */
	private static Collection fetchLayout(final Serializable[] finderArgs) throws PageLayoutApplicationException {
		final String METHODNAME = "fetchLayout";

		boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (isEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, finderArgs);
		}

		Collection result = Collections.EMPTY_SET;
		
		try {
			// On a miss the cache calls generateCacheableData with these args, then the dependency
			// generator.
			final Collection cachedResult = MY_LAYOUT_DISTRIBUTED_MAP_CACHE.getOrPut(finderArgs);
			if (cachedResult != null && cachedResult.size() > 0) {
				result = new ArrayList(cachedResult.size());
				for (Object cachedObject : cachedResult) {
					// Each cached entry is turned back into an EMF data object before it is
					// returned to callers.
					result.add(CacheableLayoutTypeImpl.createEMFDataObject((LayoutType) cachedObject));
				}
			}
		} catch (ECSystemException e) {
			if (isTraceEnabled)
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving data from cache", e);
			// Both cache failures and a missing result surface as the same application exception,
			// with the finder args as message parameters.
			throw new PageLayoutApplicationException("_APP_COULD_NOT_CACHE_LAYOUT", finderArgs, CLASSNAME, METHODNAME, e);
		} catch (NoResultException | ObjectNotFoundException e) {
			if (isTraceEnabled)
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving data from cache", e);
			throw new PageLayoutApplicationException("_APP_COULD_NOT_CACHE_LAYOUT", finderArgs, CLASSNAME, METHODNAME, e);
		}
		
		if (isEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return result;
	}
	
	
	/**
	 * Given the hereafter defined data, returns the corresponding Layout.
	 * 
	 * @param deviceClass
	 *            the device class associated with the layout
	 * @param layoutGroup
	 *            the page group associated with this layout
	 * @param managingTool
	 *            the managing tool associated with the layout
	 * @param accessProfile
	 *            determine which XML Associations to use when retrieving the layout
	 * @return LayoutType
 	 * @throws PageLayoutApplicationException 
	 */
	public static LayoutType getDefaultLayoutByDeviceClassLayoutGroupAndManagingTool(String deviceClass, String layoutGroup, String managingTool, String accessProfile) throws PageLayoutApplicationException {
		final String METHODNAME = "getDefaultLayoutByDeviceClassLayoutGroupAndManagingTool";

		boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (isEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { deviceClass, layoutGroup, managingTool, accessProfile });
		}

		LayoutType defaultLayout = null;

		// Key order must match generateCacheableData: access profile, device class, layout group,
		// managing tool, store ID.
		final Serializable[] finderArgs = new Serializable[] { resolveAccessProfile(accessProfile), deviceClass, layoutGroup, managingTool, PageLayoutComponentHelper.getStoreId() };
		
		final Collection cachedData = fetchLayout(finderArgs);
		// An empty result means no default layout; null is returned rather than an exception.
		if (cachedData.size() > 0) {
			defaultLayout = (LayoutType) cachedData.iterator().next();
		}

		if (isEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, defaultLayout);
		}

		return defaultLayout;
	}	
}
