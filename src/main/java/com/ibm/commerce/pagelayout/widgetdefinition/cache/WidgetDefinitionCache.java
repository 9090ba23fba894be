/*
 * Caches widget definitions in a distributed map cache and fills it on demand through the data
 * service. The public getWidgetDefinition overloads turn a request into finder parameters (access
 * profile, key values, store ids). They walk the store path from StoreUtil and call
 * fetchWidgetDefinition once per candidate store until one returns a result. On a cache miss,
 * getOrPut calls the nested generator, which builds a SelectionCriteria from the argument count,
 * reads the noun and wraps it as a cacheable type. It also sets the table and column rules used to
 * invalidate the entry when PLWIDGETDEF or PLSTOREWIDGET rows change.
 */
package com.ibm.commerce.pagelayout.widgetdefinition.cache;

import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.component.cache.finder.AbstractFinderResult;
import com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.component.cache.finder.CacheableDataGenerator;
import com.ibm.commerce.dynacache.commands.DistributedMapCache;
import com.ibm.commerce.server.ECConstants;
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
import com.ibm.commerce.pagelayout.cache.datatypes.impl.CacheableWidgetDefinitionTypeImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutApplicationException;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.NoResultException;

/**
 * @ibm-private-in-use
 * 
 * This class is using Dynamic Cache internally for storing widget definitions.
 * {@link #getWidgetDefinition(Long, Integer, String)} is used to get the given widget definition type from cache.
 * In case the WidgetDefinitionType is not found it is fetched and cached.
 * 
 */
public class WidgetDefinitionCache {

	/**
	 * The copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The logger used to log trace information.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(WidgetDefinitionCache.class);
	
	/** The classname for the WidgetDefinitionCache. */
	private static final String CLASSNAME = WidgetDefinitionCache.class.getName();
	
	/**
	 * The cache instance name and the name under which table invalidations are registered in
	 * myInitWidgetDefinitionCache; it equals CLASSNAME.
	 */
	private static final String WIDGET_DEFINITION_CACHE_NAME = WidgetDefinitionCache.class.getName();

	/**
	 * Value-mapping key used in generateCacheableData to turn the caller's access profile (finder
	 * argument 0) into its internal value.
	 */
	private static final String ACCESS_PROFILE_EXTERNAL_NAME = "WidgetDefinitionAccessProfile";
	
	/**
	 * XPath parameter names shared by the two XPath keys and the criteria builders. In the
	 * identifier query, UniqueID carries the defining store's id rather than the widget definition
	 * id.
	 */
	private static final String PARAM_UNIQUE_ID = "UniqueID";

	private static final String PARAM_WIDGET_IDENTIFIER = "Identifier";

	private static final String PARAM_SUBSCRIBING_STORE_ID = "SubscribingStoreId";

	/**
	 * xPathKey for getWidgetDefinition by Unique Id.
	 */
	private static final String GET_WIDGET_DEFINITION_BY_UNIQUE_ID_XPATH_KEY = "/WidgetDefinition["
																					+ "WidgetDefinitionIdentifier["
																						+ PARAM_UNIQUE_ID
																						+ "="
																					+ "]" // widgetDefinitionIdentifier
																					+ " and "
																					+ PARAM_SUBSCRIBING_STORE_ID
																					+ "="
																					+ "]"; // subscribingStoreId"
	
	/**
	 * xPathKey for getWidgetDefinition by External Identifier and Store UniqueId.
	 */
	private static final String GET_WIDGET_DEFINITION_BY_IDENTIFIER_XPATH_KEY = "/WidgetDefinition["
																					+ "WidgetDefinitionIdentifier["
																						+ "WidgetDefinitionExternalIdentifier["
																							+ PARAM_WIDGET_IDENTIFIER
																							+ "="
																							+ " and "
																							+ "StoreIdentifier["
																								+ PARAM_UNIQUE_ID
																								+ "="
																							+ "]" // StoreIdentifier
																						+ "]" // WidgetDefinitionExternalIdentifier
																					+ "]" // widgetDefinitionIdentifier
																					+ " and "
																					+ PARAM_SUBSCRIBING_STORE_ID
																					+ "="
																					+ "]"; // subscribingStoreId"

	/** PLWIDGETDEF table name. */
	private static final String PLWIDGETDEF_TABLE = CacheRule.PLWIDGETDEF_TABLE;
	
	/** PLWIDGETDEF WidgetDefinitionUniqueID column name . */	
	private static final String PLWIDGETDEF_ID_COLUMN = CacheRule.PLWIDGETDEF_KEY_COLUMN_PLWIDGETDEF_ID_1;
	
	/** PLWIDGETDEF Identifier column name. */	
	private static final String PLWIDGETDEF_IDENTIFIER_COLUMN = CacheRule.PLWIDGETDEF_COLUMN_IDENTIFIER_3;
	
	/** PLWIDGETDEF StoreUniqueID column name . */		
	private static final String PLWIDGETDEF_STOREENT_ID_COLUMN = CacheRule.PLWIDGETDEF_COLUMN_STOREENT_ID_2;
	
	
	/** PLSTOREWIDGET table name. */
	private static final String PLSTOREWIDGET_TABLE = CacheRule.PLSTOREWIDGET_TABLE;

	/** PLSTOREWIDGET PLWIDGETDEF_ID column name . */	
	private static final String PLSTOREWIDGET_PLWIDGETDEF_ID_COLUMN = CacheRule.PLSTOREWIDGET_COLUMN_PLWIDGETDEF_ID_2;
	
	/** PLSTOREWIDGET StoreUniqueID column name . */		
	private static final String PLSTOREWIDGET_STOREENT_ID_COLUMN = CacheRule.PLSTOREWIDGET_COLUMN_STOREENT_ID_3;
	
	/**
	 * Using Dynamic Cache to use generate WidgetDefinition instances for the request.
	 */
	private static final class FetchNounUsingDataServiceFacade implements
			CacheableDataGenerator, CacheDependencyIdGenerator {

		/** 
		 * The generation rules used to determine which tables/columns are used by the find(UniqueID).
		 */
		private static final CacheRule[] FIND_BY_UNIQUE_ID_DEPENDENCIES = new CacheRule[]{
                        new CacheRule(PLWIDGETDEF_TABLE, new CacheRule.ColumnInfo[] {
                                CacheRule.newColumnInfo(PLWIDGETDEF_ID_COLUMN,CacheRule.newFinderArgIndex(1))
                            }),
                        new CacheRule(PLSTOREWIDGET_TABLE, new CacheRule.ColumnInfo[] {
                                CacheRule.newColumnInfo(PLSTOREWIDGET_PLWIDGETDEF_ID_COLUMN,CacheRule.newFinderArgIndex(1)),
                                CacheRule.newColumnInfo(PLSTOREWIDGET_STOREENT_ID_COLUMN,CacheRule.newFinderArgIndex(2))
                            })
                      };

		/** 
		 * The generation rules used to determine which tables/columns are used by the find(ExternalIdentifier).
		 */
		private static final CacheRule[] FIND_BY_IDENTIFIER_DEPENDENCIES = new CacheRule[]{
                        new CacheRule(PLWIDGETDEF_TABLE, new CacheRule.ColumnInfo[] {
                                CacheRule.newColumnInfo(PLWIDGETDEF_IDENTIFIER_COLUMN,CacheRule.newFinderArgIndex(1)),
                                CacheRule.newColumnInfo(PLWIDGETDEF_STOREENT_ID_COLUMN,CacheRule.newFinderArgIndex(2))
                            })
                      };

		/**
		 * Executes the finder arguments of the given <code>finderResult</code> using a SelectionCriteria.
		 */
		public Collection generateCacheableData(
				com.ibm.commerce.component.cache.finder.AbstractFinderResult finderResult) throws Exception {
			// Argument layout: index 0 is always the access profile. A size of 3 means (profile,
			// unique id, store id); a size of 4 means (profile, identifier, defining store id,
			// subscribing store id).
			final String METHODNAME = "generateCacheableData";
            boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);            
            if (isEntryExitTraceEnabled) {
                LOGGER.entering(CLASSNAME, METHODNAME, finderResult);
            }
            // an empty list is returned when nothing is found.
            List data = Collections.emptyList();
            // When there are fewer than two arguments or an unexpected count, no criteria is built
            // and the empty list is cached as the result.
            List finderArgs = finderResult.getFinderArgs();
            if(finderArgs != null && finderArgs.size() > 1) {
            	// The finder argument is an external access-profile name; the value-mapping
            	// service resolves the internal profile that the data service query uses.
            	ValueMappingService valuemappingService = ValueMappingService.getInstance("com.ibm.commerce.pagelayout");
            	String accessProfile = (String) valuemappingService.getInternalValue(ACCESS_PROFILE_EXTERNAL_NAME, finderArgs.get(0));
            	SelectionCriteria criteria = null;
            	// The argument count alone tells the two lookups apart, so both public overloads
            	// must keep their parameter arrays at exactly 3 and 4 entries.
            	if(finderArgs.size() == 3) { // find(Long, Integer)
                    criteria = newFindByUniqueIDSelectionCriteria(String.valueOf(finderArgs.get(1)), accessProfile, String.valueOf(finderArgs.get(2)));
            	} else if(finderArgs.size() == 4) { // find(String, Integer, Integer)
                    criteria = newFindByIdentifierAndStoreIDSelectionCriteria((String)finderArgs.get(1), String.valueOf(finderArgs.get(2)), accessProfile, String.valueOf(finderArgs.get(3)));
            	}
            	// Only the first noun returned is kept. It is converted with
            	// CacheableWidgetDefinitionTypeImpl.createFrom so the stored entry is of the
            	// cacheable type.
            	if(criteria != null) {
                    List nouns = executeSelectionCriteria(criteria);
                    if(nouns != null && nouns.size() > 0) {
                    	data = new ArrayList(1);
                    	WidgetDefinitionType widgetDefinition = (WidgetDefinitionType) nouns.iterator().next();
                    	data.add(CacheableWidgetDefinitionTypeImpl.createFrom(widgetDefinition));
                    }                	
            	}
            }
            return data;
		}

		/**
		 * Returns the rules used to incorporate the given <code>finderResult</code> into the dependency identifiers.
		 */
		public Collection generateCacheDependencyIds(AbstractFinderResult finderResult) throws Exception {
			// Selects invalidation rules by argument count, using the same 3-versus-4 split as
			// generateCacheableData. Any count other than 3 takes the identifier branch.
			CacheRule[] dependencies = null;
        	// The unique-id lookup already knows the widget definition id from argument 1, so the
        	// static rules cover PLWIDGETDEF by id and PLSTOREWIDGET by id plus store (argument
        	// 2).
        	if(finderResult.getFinderArgs().size() == 3) { // find(Long, Integer)
        		dependencies = FIND_BY_UNIQUE_ID_DEPENDENCIES;
        	} else { // find(String, Integer, Integer)
        		// Here we know the finder arg.
        		dependencies = FIND_BY_IDENTIFIER_DEPENDENCIES;
        		// Also need to add PLWIDGETDEF with the widget definition unique ID.
        		Collection cachedData = finderResult.getFinderResult();
        		// The identifier lookup does not know the definition's unique id until the query
        		// has run. Extra rules keyed on that id are added only when a result was found and
        		// it carries a unique id.
        		if(cachedData != null && cachedData.size()>0) {
        			WidgetDefinitionType widgetDefinition = (WidgetDefinitionType)cachedData.iterator().next();
        			if(widgetDefinition.getWidgetDefinitionIdentifier() != null && widgetDefinition.getWidgetDefinitionIdentifier().getUniqueID() != null) {
		                // parseLong throws NumberFormatException if the unique id is not numeric;
		                // that exception leaves this method uncaught.
		                Long widgetDefinitionId = Long.parseLong(widgetDefinition.getWidgetDefinitionIdentifier().getUniqueID());
		                // assigning PLWIDGETDEFTABLE
		                int i = dependencies.length;
		                // Grows the single static identifier rule into a three-slot array. For
		                // example, length 1 gives i = 1 and a new array of length 3: slot 0 is the
		                // copied rule, slot 1 is the PLWIDGETDEF id rule, and slot 2 is the
		                // PLSTOREWIDGET rule.
		                dependencies = new CacheRule[dependencies.length + 2];
		                // The static array is copied rather than written to. It is shared by every
		                // cache entry, so changing it would alter the rules of all later
		                // identifier lookups.
		                System.arraycopy(FIND_BY_IDENTIFIER_DEPENDENCIES, 0, dependencies, 0, FIND_BY_IDENTIFIER_DEPENDENCIES.length);
		                // A literal value is used here instead of a finder argument index, because
		                // the id comes from the result, not from the arguments.
		                dependencies[i++] = new CacheRule(PLWIDGETDEF_TABLE,new CacheRule.ColumnInfo[] {
								CacheRule.newColumnInfo(PLWIDGETDEF_ID_COLUMN,CacheRule.newValue(widgetDefinitionId))
								});
		                // assigning PLSTOREWIDGET with widget definition unique ID + subscribing store ID
		                dependencies[i] = new CacheRule(PLSTOREWIDGET_TABLE,new CacheRule.ColumnInfo[] {
				                        CacheRule.newColumnInfo(PLSTOREWIDGET_PLWIDGETDEF_ID_COLUMN,CacheRule.newValue(widgetDefinitionId)),
				                        CacheRule.newColumnInfo(PLSTOREWIDGET_STOREENT_ID_COLUMN,CacheRule.newFinderArgIndex(3))
				                        });        				
        			}
        		}
        	}
        	// The rules are handed to the finder result itself, and the returned collection is not
        	// used to carry them.
        	finderResult.setDependencyIdGenerationRules(dependencies);
            // this method always returns null
            return null;
		}

	}
	
	// shared generator instance for the widget definition cache.
	private static final WidgetDefinitionCache.FetchNounUsingDataServiceFacade MY_FIND_WIDGET_DEFINITION = new WidgetDefinitionCache.FetchNounUsingDataServiceFacade();

	/**
	 * Static initialization runs in textual order, so MY_FIND_WIDGET_DEFINITION is already set
	 * when this initializer registers it. Moving this field above it would register null
	 * generators.
	 */
	private static final DistributedMapCache myWidgetDefinitionDistributedMapCache = myInitWidgetDefinitionCache();

	/**
	 * Builds the single cache shared by all lookups in this class and wires the nested generator
	 * in as both the data producer and the dependency-id producer.
	 */
	private static DistributedMapCache myInitWidgetDefinitionCache() {
		DistributedMapCache cache = new DistributedMapCache(WIDGET_DEFINITION_CACHE_NAME);
		// Table-driven invalidation for both tables is registered only when dynamic caching is
		// active. Otherwise getOrPut is left to the cache's own behaviour.
		if (cache.isDynamicCachingEnabled()){
			CacheRule.enableDynamicInvalidationsForTable(CacheRule.PLWIDGETDEF_TABLE,WIDGET_DEFINITION_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(CacheRule.PLSTOREWIDGET_TABLE,WIDGET_DEFINITION_CACHE_NAME);
		}
		cache.setCacheableDataGenerator(MY_FIND_WIDGET_DEFINITION);
		cache.setDependencyIdGenerator(MY_FIND_WIDGET_DEFINITION);
		return cache;
	}
	

	/**
	 * Gets the given WidgetDefinition by its Unique Id and returns the widget
	 * definition which has the highest priority based on the given path of
	 * storeIds.
	 * 
	 * @param widgetDefinitionUniqueID -
	 *            the unique id of the widgetDefinition
	 * @param storeId -
	 *            the current storeEntityId
	 * @return an EObject instance of {@link WidgetDefinitionType}.
	 * @throws PageLayoutApplicationException 
	 */
	public static WidgetDefinitionType getWidgetDefinition(
							Long widgetDefinitionUniqueID,
							Integer storeId,
							String accessProfile) throws PageLayoutApplicationException {

		// Tries each store on the path in order and returns the first hit, or null if no store
		// yields a definition.
		final String METHODNAME = "getWidgetDefinition(Long, Integer, String)";
		boolean isEntryExitTraceEnabled = LoggingHelper
				.isEntryExitTraceEnabled(LOGGER);

		if (isEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{widgetDefinitionUniqueID, storeId, accessProfile});
		}

		WidgetDefinitionType widgetDefinition = null;
		
		// A null access profile falls back to a fixed default profile name, which then becomes
		// part of the cache key.
		if(accessProfile == null) {
			accessProfile = "IBM_Store_Summary";
		}
		
		// With no explicit store, the current store comes from PageLayoutComponentHelper before
		// the path is resolved.
		if (storeId == null) {
			storeId = PageLayoutComponentHelper.getStoreId();
		}
	
		// For example, a path of {10, 1} gives cache lookups with keys (profile, id, 10) and then
		// (profile, id, 1). The loop stops at the first non-null result, so earlier stores in the
		// path take precedence.
		Integer[] storePath = getStorePath(storeId);
		for (Integer thisStoreId : storePath) {
			Serializable[] parameters = new Serializable[]{accessProfile, widgetDefinitionUniqueID, thisStoreId};
			widgetDefinition = fetchWidgetDefinition(parameters);
			if(widgetDefinition != null) {
				break;
			}
		}
		
		if (isEntryExitTraceEnabled){
			LOGGER.exiting(CLASSNAME, METHODNAME, widgetDefinition);
		}
		
		return widgetDefinition;
	}
	
	/**
	 * Indicates whether widget definition caching is enabled for the given access profile.
	 * @param accessProfile 'WidgetDefinitionAccessProfile' external name
	 * @return true if the access profile is configured as cached
	 */
	public static boolean isCachingEnabledForAccessProfile(String accessProfile) {
		// Caching is reported as enabled when the pagelayout component configuration holds any
		// value for this profile under the CachedAccessProfilesForWidgetDefinition grouping. The
		// value itself is not examined.
		if(ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.pagelayout")
				.getValueByConfigGroupingNameAndPropertyName("CachedAccessProfilesForWidgetDefinition", accessProfile) != null) {
			return true;
		}
		return false;
	}
	
	/**
	 * Gets the given WidgetDefinition by its identifier.
	 * 
	 * @param widgetDefinitionIdentifier -
	 *            the widget definition identifier
	 * @return an EObject instance of <code>WidgetDefinition</code>.
	 * @throws PageLayoutApplicationException 
	 */
	public static WidgetDefinitionType getWidgetDefinition(
							String widgetDefinitionIdentifier, 
							Integer storeId,
							String accessProfile) throws PageLayoutApplicationException {
		
		// Two nested walks find the definition. Each subscribing store on the path is tried in
		// turn, and for each one every defining store on that store's own path is tried. The
		// shared, store-less id is tried last, before moving on to the next subscribing store.
		final String METHODNAME = "getWidgetDefinition(String, Integer)";
		boolean isEntryExitTraceEnabled = LoggingHelper
				.isEntryExitTraceEnabled(LOGGER);

		if (isEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{widgetDefinitionIdentifier, storeId});
		}

		if(accessProfile == null) {
			accessProfile = "IBM_Store_Summary";
		}
		
		WidgetDefinitionType widgetDefinition = null;
		// A four-entry array sends the generator down its identifier branch. Slots 2 and 3 are
		// overwritten on each iteration, and the same array instance is passed to every fetch.
		Serializable[] parameters = new Serializable[4];
		parameters[0] = accessProfile;
		parameters[1] = widgetDefinitionIdentifier;
		
		if (storeId == null) {
			storeId = PageLayoutComponentHelper.getStoreId();
		}
		// For example, storeId 10 with path {10, 1} first tries subscribing store 10 with defining
		// stores from getStorePath(10). It then tries EC_NO_STOREID, and only then moves to
		// subscribing store 1.
		Integer[] relatedSubscribingStores = getStorePath(storeId);
		for (Integer relatedSubscribingStore : relatedSubscribingStores) {
			parameters[3] = relatedSubscribingStore;
			// fetch widget definition for publishing stores associated with the subscribing store.
			Integer[] relatedDefinitionStoreForSubscribingStore = getStorePath(relatedSubscribingStore);
			// The inner break only leaves this loop; the check below is what ends the outer loop
			// once a definition is found.
			for (Integer relatedDefinitionStore : relatedDefinitionStoreForSubscribingStore) {
				parameters[2] = relatedDefinitionStore;
				widgetDefinition = fetchWidgetDefinition(parameters);
				if(widgetDefinition != null) {
					break;
				}
			}
			// check shared stores
			if(widgetDefinition == null) {
				// Fallback for definitions held under the no-store id, tried after every defining
				// store of the current subscribing store has missed.
				parameters[2] = ECConstants.EC_NO_STOREID;
				widgetDefinition = fetchWidgetDefinition(parameters);
			}
			if(widgetDefinition != null) {
				break;
			}
		}
		
		
		if (isEntryExitTraceEnabled){
			LOGGER.exiting(CLASSNAME, METHODNAME, widgetDefinition);
		}

		return widgetDefinition;
	}
	
	/**
	 * Builds the unique-id query. Both values are passed as strings, so the caller turns the Long
	 * and Integer finder arguments into strings with String.valueOf.
	 */
	private static SelectionCriteria newFindByUniqueIDSelectionCriteria(
	                String uniqueID, String accessProfile, String subscribingStoreId) {
	
	    SelectionCriteria criteria = new SelectionCriteria();
        criteria.setComponentId("com.ibm.commerce.pagelayout");
        criteria.setXPathKey(GET_WIDGET_DEFINITION_BY_UNIQUE_ID_XPATH_KEY);
        criteria.setXPathParameter(new RelationalExpression(PARAM_UNIQUE_ID, uniqueID));
        criteria.setXPathParameter(new RelationalExpression(PARAM_SUBSCRIBING_STORE_ID, subscribingStoreId));
        criteria.setAccessProfile(accessProfile);
        
        return criteria;
	}
	
	/**
	 * The storeId argument is the defining store and is bound to the UniqueID parameter inside
	 * StoreIdentifier. subscribingStoreId is bound to the top-level SubscribingStoreId parameter.
	 */
	private static SelectionCriteria newFindByIdentifierAndStoreIDSelectionCriteria(
	                String widgetIdentifier, String storeId, String accessProfile, String subscribingStoreId) {
		
		SelectionCriteria criteria = new SelectionCriteria();
		criteria.setComponentId("com.ibm.commerce.pagelayout");
		criteria.setXPathKey(GET_WIDGET_DEFINITION_BY_IDENTIFIER_XPATH_KEY);        
		criteria.setXPathParameter(new RelationalExpression(PARAM_WIDGET_IDENTIFIER, widgetIdentifier));
		criteria.setXPathParameter(new RelationalExpression(PARAM_SUBSCRIBING_STORE_ID, subscribingStoreId));
		criteria.setXPathParameter(new RelationalExpression(PARAM_UNIQUE_ID, storeId));     
		criteria.setAccessProfile(accessProfile);
		
		return criteria;
	}
	
	/**
	 * Executes a read operation for the given SelectionCriteria and returns the result.
	 * @param criteria
	 * @return List
	 * @throws AbstractApplicationException
	 */
	private static List executeSelectionCriteria(SelectionCriteria criteria) throws AbstractApplicationException{
	    // Application exceptions pass through unchanged; every other failure is wrapped as a
	    // FoundationApplicationException with the same message key.
	    final String METHODNAME = "executeSelectionCriteria";
	    boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
	    if (isEntryExitTraceEnabled) {
	        LOGGER.entering(CLASSNAME, METHODNAME, criteria);
	    }
	
	    DataServiceFacade dataService = null;
	    List nouns = null;
	    ReadBusinessObjectMediator mediator = null;
	    try {
	        dataService = DataServiceFacade
	                .getInstance("com.ibm.commerce.pagelayout");
	        // The nouns are read only after the try block, so exceptions thrown by getNouns are
	        // not converted by the handlers below.
	        mediator = dataService.getReadNounMediator(criteria);
	    } catch (AbstractApplicationException e) {
	        throw e;
	    } catch (FoundationSystemException e) {
	        // When the system exception has a cause and carries one specific message key, the
	        // cause becomes the message parameter. In every other case the exception's own message
	        // is used.
	        Object[] exParams = null;
	        if (e.getCause() != null
	                && e.getMessageKey().compareTo("CWXFR0010E") == 0) {
	            exParams = new Object[] { e.getCause() };
	        } else {
	            exParams = new Object[] { e.getMessage() };
	        }
	        throw new FoundationApplicationException("CWXFD3134E", exParams,
	                CLASSNAME, METHODNAME, e);
	    } catch (Exception e) {
	        throw new FoundationApplicationException("CWXFD3134E",
	                new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
	    }
	
	    // If no mediator is returned, null is returned. generateCacheableData handles this the
	    // same as an empty result.
	    if (mediator != null) {
	        nouns = mediator.getNouns();
	    }
	
	    if (isEntryExitTraceEnabled) {
	        LOGGER.exiting(CLASSNAME, METHODNAME, nouns);
	    }
	
	    return nouns;
	}

	/**
	 * To Fetch the widget definition from the cache for the given finder parameters
	 * @param parameters
	 * @return the widget definition, or null if none is found
	 * @throws PageLayoutApplicationException 
	 */
	private static WidgetDefinitionType fetchWidgetDefinition(Serializable[] parameters) throws PageLayoutApplicationException {
		final String METHODNAME = "fetchWidgetDefinition";
		boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (isEntryExitTraceEnabled){
			LOGGER.entering(CLASSNAME, METHODNAME, parameters);
		}
		
		WidgetDefinitionType widgetDefinition = null;
        try {
                // getOrPut returns the cached collection for this key or, on a miss, runs
                // generateCacheableData and stores its result. The parameter array's content is
                // therefore the cache key.
                Collection result = myWidgetDefinitionDistributedMapCache.getOrPut(parameters);
                // An empty collection means no definition exists for this key. The miss is cached
                // too, so repeated lookups for an absent definition do not query again.
                if(result.size() > 0) {
                		// The cached entry is converted back into a data object before it is
                		// returned, rather than being handed out as the stored instance.
                		widgetDefinition = CacheableWidgetDefinitionTypeImpl.createEMFDataObject((WidgetDefinitionType)result.iterator().next());        	
                }
        } catch (ECSystemException e) {
        	if (isTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving data from cache", e);
			}
        	// Cache failures and not-found exceptions are both turned into the same application
        	// exception, with the finder parameters as message arguments.
        	throw new PageLayoutApplicationException("_APP_COULD_NOT_CACHE_WIDGET_DEFINITION", parameters, CLASSNAME, METHODNAME, e);
		} catch (NoResultException | ObjectNotFoundException e) {
			if (isTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving data from cache", e);
			}
			throw new PageLayoutApplicationException("_APP_COULD_NOT_CACHE_WIDGET_DEFINITION", parameters, CLASSNAME, METHODNAME, e);
        }

        if (isEntryExitTraceEnabled){
        	LOGGER.exiting(CLASSNAME, METHODNAME, widgetDefinition);
        }		
		
		return widgetDefinition;
	}
	
	private static Integer[] getStorePath(Integer storeId) throws PageLayoutApplicationException {
		final String METHODNAME = "getStorePath"; 
		boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (isEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}		
		
		// This single-store array is replaced by the StoreUtil result when the call succeeds, and
		// both catch blocks rethrow, so it is never the returned value.
		java.lang.Integer[] relatedStores =  new java.lang.Integer[]{storeId};
		
		try {
			// Resolves the store relationship path for the given store under the relationship type
			// used here. Its order sets the search precedence in both getWidgetDefinition
			// overloads.
			relatedStores = StoreUtil.getStorePath(storeId, "com.ibm.commerce.view");
		} catch (NamingException e) {
			if (isTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"An exception occurred while retrieving data from cache", e);
			}
			// Naming and SQL failures are both rethrown as the same application exception with no
			// message parameters, and the original is kept as the cause.
			throw new PageLayoutApplicationException("_APP_COULD_NOT_CACHE_WIDGET_DEFINITION",
												null, CLASSNAME, METHODNAME, e);
		} catch (SQLException e) {
			if (isTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving data from cache", e);
			}
			throw new PageLayoutApplicationException("_APP_COULD_NOT_CACHE_WIDGET_DEFINITION",
												null, CLASSNAME, METHODNAME, e);
		}
		
		if (isEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Arrays.asList(relatedStores));
		}		
		
		return relatedStores;
	}
}
