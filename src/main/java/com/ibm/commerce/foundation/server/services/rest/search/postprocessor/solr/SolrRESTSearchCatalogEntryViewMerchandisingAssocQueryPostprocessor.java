package com.ibm.commerce.foundation.server.services.rest.search.postprocessor.solr;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.cache.ThreadLocalFoundationProxy;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;
import com.ibm.commerce.foundation.server.services.search.SearchServiceFacade;
import com.ibm.commerce.foundation.server.services.search.processor.SearchResponse;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * This Solr search post processor adds the merchandising associations of the
 * catalog entries found in the search response to that response.
 */
public class SolrRESTSearchCatalogEntryViewMerchandisingAssocQueryPostprocessor
		extends AbstractSolrSearchQueryPostprocessor implements
		SearchQueryPostprocessor
{

	private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";
	private static final String CLASSNAME = SolrRESTSearchCatalogEntryViewMerchandisingAssocQueryPostprocessor.class
			.getName();
	private static final Logger LOGGER = LoggingHelper
			.getLogger(SolrRESTSearchCatalogEntryViewMerchandisingAssocQueryPostprocessor.class);
	private static final ThreadLocalFoundationProxy RUNNING_SEARCH =
			ThreadLocalFoundationProxy.newThreadLocalFoundationProxy();
	private static final Object RUNNING_SEARCH_INDICATOR = new Object();

	/**
	 * Component ID passed to the constructor, used to look up the search
	 * configuration registry.
	 */
	private String iComponentId = null;
	private SolrSearchConfigurationRegistry iSearchRegistry = null;
	// Constants:
	/**
	 * Search profile, used by this processor, to identify the catalog entries.
	 */
	private static final String STR_FIND_MERCHANDISING_ASSOC_SEARCH_PROFILE =
			"IBM_findCatalogEntryAssociatedMerchandising";
	/**
	 * Merchandising associations field names, as described in the query results.
	 * These fields are used to parse the known merchandising associations
	 * columns from the result set.
	 */
	private static final String INTERNAL_MERCHANDISING_ASSOC_QUANTITY_FIELD =
			"QUANTITY";
	private static final String INTERNAL_MERCHANDISING_ASSOC_MASSOCTYPE_ID_FIELD =
			"MASSOCTYPE_ID";
	private static final String INTERNAL_MERCHANDISING_ASSOC_CATENTRY_ID_TO_FIELD =
			"CATENTRY_ID_TO";
	private static final String INTERNAL_MERCHANDISING_ASSOC_CATENTRY_ID_FROM_FIELD =
			"CATENTRY_ID_FROM";
	/**
	 * Query parameter names used when filtering on data.
	 */
	private static final String INTERNAL_DB_UNIQUE_ID = "UniqueID";
	private static final String MASSOCIATION_TYPE = "AssociationType";
	private static final String INTERNAL_DB_STOREPATH_ID = "StorePath";
	/**
	 * Fields and parameters that are used by query and use case.
	 */
	private String iStorePath = null;
	private String iStoreId = null;
	private ValueMappingService iMappingService = null;
	// Mapper name for the "CatalogEntryView" resource.
	private String iCatalogEntryViewMapper = null;
	// External field name mapped from "catalogEntryView".
	private String iCatalogEntryViewName = null;
	// External field name mapped from "catentry_id".
	private String iCatalogEntryViewUniqueIdName = null;
	// External field name mapped from "catalogEntryGroupView".
	// Catalog entries in the results may be grouped, and are thus placed in a
	// map in the response, under this field.
	private String iCatalogEntryGroupViewName = null;
	// Mapper name for the "CatalogEntryView/MerchandisingAssociations" resource.
	private String iMerchandisingAssocMapper = null;
	// External field name mapped from "merchandisingAssociations".
	// This would be the field name in the JSON response
	private String iMerchandisingAssocName = null;
	private String iQuantityName = null;
	private String iAssociationTypeIdName = null;
	// Configurable constants
	/**
	 * Component ID used for the JDBC query service.
	 */
	private static final String CONFIG_DEFAULT_COMPONENT_ID =
			"com.ibm.commerce.catalog";
	/**
	 * Query that returns merchandising associations of a list of products.
	 */
	private static final String GET_MERCHANDISING_ASSOCIATIONS_QUERY =
			"IBM_GET_MERCHANDISING_ASSOCIATIONS_BY_CATALOG_ENTRY_ID";
	/**
	 * Workspace variant of the query above, used when a read schema is set.
	 */
	private static final String GET_MERCHANDISING_ASSOCIATIONS_QUERY_WORKSPACE =
			"IBM_GET_MERCHANDISING_ASSOCIATIONS_BY_CATALOG_ENTRY_ID_WORKSPACE";
	/**
	 * Query that returns merchandising associations of a list of products,
	 * restricted to the specified association types.
	 */
	private static final String GET_SPECIFIED_MERCHANDISING_ASSOCIATIONS_QUERY =
			"IBM_GET_MERCHANDISING_ASSOCIATIONS_BY_CATALOG_ENTRY_ID_AND_ASSOCIATION_TYPE";
	/**
	 * Workspace variant of the query above, used when a read schema is set.
	 */
	private static final String GET_SPECIFIED_MERCHANDISING_ASSOCIATIONS_QUERY_WORKSPACE =
			"IBM_GET_MERCHANDISING_ASSOCIATIONS_BY_CATALOG_ENTRY_ID_AND_ASSOCIATION_TYPE_WORKSPACE";
	private static final int DEFAULT_LOAD_FACTOR_NUMERATOR = 100;
	private static final int DEFAULT_LOAD_FACTOR_DENOMINATOR = 75;

	/**
	 * Creates the post processor and looks up the search configuration
	 * registry for the given component.
	 *
	 * @param componentId
	 *            (Required) component ID
	 */
	public SolrRESTSearchCatalogEntryViewMerchandisingAssocQueryPostprocessor(
			String componentId)
	{
		iComponentId = componentId;
		iSearchRegistry =
				SolrSearchConfigurationRegistry.getInstance(iComponentId);
	}

	/**
	 * Add the merchandising associations details to the search response.
	 * <p/>
	 * Note, this method returns instantly if the same search handler is invoked
	 * again on the same thread while it is already running.
	 *
	 * @param selectionCriteria
	 *            (Required) - selection criteria that generated the search
	 *            response objects
	 * @param queryResponseObjects
	 *            (Optional) - the search response objects received by the
	 *            previous postprocessor in the execution list
	 * @throws RuntimeException
	 *             to indicate invalid user inputs
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void invoke(SelectionCriteria selectionCriteria,
			Object... queryResponseObjects) throws RuntimeException
	{
		final String METHODNAME = "invoke(SelectionCriteria, Object[])";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					selectionCriteria, queryResponseObjects });
		}
		// Deal with recursive calls on the same thread.
		if (RUNNING_SEARCH.get() != null)
		{
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						"This method can be invoked only once in the context of a single thread; exiting...");
			}
		}
		else
		{
			try
			{
				// The marker is set before any other work, including super.invoke, so a reentrant
				// call made anywhere below finds it.
				RUNNING_SEARCH.set(RUNNING_SEARCH_INDICATOR);

				super.invoke(selectionCriteria, queryResponseObjects);

				// init
				initContextParameters();
				// init of the mapping service parameter
				initMappingParameters();
				// get catalog entry results
				List<String> productIdList = new ArrayList<String>();
				List<Map<String, Object>> catalogEntryViews =
						(LinkedList<Map<String, Object>>) iSearchResponseObject
								.getResponse().get(iCatalogEntryViewName);
				// When the response holds no flat list, the catalog entries are taken from the
				// grouped map instead, with every group flattened into a single list. The same
				// entry maps are then changed in place, so the grouped response is updated too.
				if (catalogEntryViews == null || catalogEntryViews.isEmpty())
				{
					Map<String, LinkedList<Map<String, Object>>> catalogEntryGroups =
							(Map<String, LinkedList<Map<String, Object>>>) iSearchResponseObject
									.getResponse().get(iCatalogEntryGroupViewName);
					if (catalogEntryGroups != null && catalogEntryGroups.size() > 0)
					{
						catalogEntryViews = new LinkedList<Map<String, Object>>();
						for (Map.Entry<String, LinkedList<Map<String, Object>>> catalogEntryGroup : catalogEntryGroups
								.entrySet())
						{
							catalogEntryViews.addAll(catalogEntryGroup.getValue());
						}
					}
				}
				if (catalogEntryViews != null && !catalogEntryViews.isEmpty())
				{
					for (Map<String, Object> catalogEntryView : catalogEntryViews)
					{
						String catalogEntryUniqueId =
								(String) catalogEntryView.get(iCatalogEntryViewUniqueIdName);
						// Entries without a unique id are skipped here. They still take part in
						// the later loops, where a null id finds no associations.
						if (catalogEntryUniqueId != null)
						{
							productIdList.add(catalogEntryUniqueId);
						}
					}
				}
				if (!productIdList.isEmpty())
				{
					// find the associationTypes if this was provided
					// from the service request
					List<String> associationTypeParams =
							getControlParameterValues("_wcf.search.association.type");
					List<String> associationTypeList = new ArrayList<String>();
					if (associationTypeParams != null && associationTypeParams.size() > 0)
					{
						for (String value : associationTypeParams)
						{
							if (value != null)
							{
								// upper case values for association types
								// to handle case sensitive results
								// from rest service where values are
								// provided in lower case
								associationTypeList.add(value.toUpperCase());
							}
						}
					}
					// we have product Ids
					// read the catalogEntry merchandising associations
					HashMap<String, List<HashMap<String, Object>>> catalogEntryMerchandisingAssoc =
							readCatalogEntryMerchandisingAssoc(productIdList, associationTypeList);
					// An empty map means no association rows were found, and the response is left
					// unchanged.
					if (!catalogEntryMerchandisingAssoc.isEmpty())
					{
						// This map serves as a set of associated ids, so an entry linked from
						// several sources is searched for only once. For example, if A and B both
						// link to C, the index search receives C a single time.
						HashMap<String, String> hmAssociatedProductList = new HashMap<String, String>();
						for (Map<String, Object> catalogEntryView : catalogEntryViews)
						{
							String catalogEntryUniqueId =
									(String) catalogEntryView.get(iCatalogEntryViewUniqueIdName);
							// construct a list of associated product Ids
							List<HashMap<String, Object>> productMerchandisingAssocList =
									catalogEntryMerchandisingAssoc.get(catalogEntryUniqueId);
							if (productMerchandisingAssocList != null)
							{
								for (HashMap<String, Object> merchAssoc : productMerchandisingAssocList)
								{
									// Gather the associated product unique id
									String associatedProductId =
											merchAssoc.get(
													INTERNAL_MERCHANDISING_ASSOC_CATENTRY_ID_TO_FIELD).toString();
									hmAssociatedProductList.put(associatedProductId,
											associatedProductId);
								}
							}
						}
						// Fetch the associated catalog entries from the search index
						if (!hmAssociatedProductList.isEmpty())
						{
                            // A single index search fetches every associated entry, so the number
                            // of searches does not grow with the number of source entries.
                            Map<String, Object> indexedAssociatedProductMap = fetchIndexedCatalogEntryById(hmAssociatedProductList.keySet());
                            for(Map<String, Object> catalogEntryView: catalogEntryViews)
                            {
                                String catalogEntryUniqueId = (String) catalogEntryView.get(iCatalogEntryViewUniqueIdName);
                                // construct a list of associated product Ids
                                List<HashMap<String, Object>> productMerchandisingAssocList = catalogEntryMerchandisingAssoc.get(catalogEntryUniqueId);
                                List<HashMap<String, Object>> finalMerchandisingAssociationList = new ArrayList<HashMap<String, Object>>();
                                if (productMerchandisingAssocList != null)
                                {
                                    for (HashMap<String, Object> merchAssoc : productMerchandisingAssocList)
                                    {
                                        String associatedProductId = String.valueOf(merchAssoc.get(INTERNAL_MERCHANDISING_ASSOC_CATENTRY_ID_TO_FIELD));
                                        String associationTypeId = String.valueOf(merchAssoc.get(INTERNAL_MERCHANDISING_ASSOC_MASSOCTYPE_ID_FIELD));
                                        Object associatedQuantity = merchAssoc.get(INTERNAL_MERCHANDISING_ASSOC_QUANTITY_FIELD);
                                        // Associations whose target is not in the index result are
                                        // dropped, so entries that the search profile does not
                                        // return never show up as associations.
                                        if(indexedAssociatedProductMap.containsKey(associatedProductId))
                                        {
                                            // The indexed entry is copied before the type and
                                            // quantity are added. The same target can be linked
                                            // from several sources with a different type or
                                            // quantity each, and they must not overwrite each
                                            // other in one shared map.
                                            HashMap<String, Object> finalMerchandisingAssociationMap = new HashMap<String, Object>((HashMap)indexedAssociatedProductMap.get(associatedProductId));
                                            // String.valueOf turns a null type id into the text
                                            // "null" rather than failing. Trimming removes padding
                                            // that a fixed-width column may carry.
                                            finalMerchandisingAssociationMap.put(iAssociationTypeIdName, associationTypeId.trim());
                                            finalMerchandisingAssociationMap.put(iQuantityName, associatedQuantity);
                                            finalMerchandisingAssociationList.add(finalMerchandisingAssociationMap);
                                        }
                                    }
                                }
                                //Once this logic construct the list. Add it to the final response
                                if(!finalMerchandisingAssociationList.isEmpty())
                                {
                                    // The association field is added only when at least one
                                    // association survived, so entries without any get no empty
                                    // list.
                                    catalogEntryView.put(iMerchandisingAssocName, finalMerchandisingAssociationList);
                                }
                            }
						}
					}
				}
			}
			catch (Exception e)
			{
				// Ignore the failure of this post processor and
				// return the response without updated fields
				e.printStackTrace();
			}
			finally
			{
				// The marker is cleared in finally so that a failed run does not leave this thread
				// unable to run the postprocessor again. Pooled threads would otherwise skip every
				// later request.
				RUNNING_SEARCH.set(null);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Searches the index for the associated catalog entries by their unique
	 * ids.
	 *
	 * @param asetAssociatedProductList
	 *            unique ids of the associated catalog entries
	 * @return the indexed catalog entries keyed by unique id
	 */
	@SuppressWarnings("unchecked")
	private Map<String, Object> fetchIndexedCatalogEntryById(
			Set<String> asetAssociatedProductList)
	{
		final String METHODNAME =
				"fetchIndexedCatalogEntryById(Set<String> asetAssociatedProductList)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, asetAssociatedProductList);
		}
		Map<String, Object> indexedCatalogEntryMap = new HashMap<String, Object>();
		// The nested search works on a clone, so changing its profile, term and paging does not
		// alter the criteria of the running request.
		SearchCriteria searchCriteria =
				((SearchCriteria) iSelectionCriteria).clone();
		searchCriteria.setSearchProfile(STR_FIND_MERCHANDISING_ASSOC_SEARCH_PROFILE);
		// The search term is the space separated list of associated product ids
		List<String> tempProductList = new ArrayList<String>();
		StringBuffer resultQueryBuilder = new StringBuffer();
		for (String product : asetAssociatedProductList)
		{
			resultQueryBuilder.append(product).append(" ");
		}
		// All ids are joined into one space-separated search term, for example "101 102 103"; the
		// trim drops the trailing space.
		tempProductList.add(resultQueryBuilder.toString().trim());
		searchCriteria.setControlParameterValue("_wcf.search.term",
				tempProductList);
		// The filter and optional queries of the original request are reset so they cannot hide
		// associated entries from the nested search.
		searchCriteria
				.resetControlParameter("_wcf.search.internal.filterquery");
		searchCriteria
				.resetControlParameter("_wcf.search.internal.optional.query");
		// reset the paging parameter to allow for the fetch of all product
		// records
		searchCriteria.resetControlParameter("_wcf.search.page.size");
		searchCriteria.resetControlParameter("_wcf.search.page.number");
		searchCriteria.setPagingMaxItems(null);
		searchCriteria.setPagingRecordSetStartNumber(null);
		try
		{
			SearchResponse searchResponse =
					SearchServiceFacade.getInstance(searchCriteria.getComponentId())
							.performSearch(searchCriteria);
			if (searchResponse != null)
			{
				List<Map<String, Object>> catalogEntryViews =
						(LinkedList<Map<String, Object>>) searchResponse.getResponse()
								.get(iCatalogEntryViewName);
				if (catalogEntryViews != null)
				{
					for (Map<String, Object> catalogEntryView : catalogEntryViews)
					{
						// Index results without a unique id field cannot be matched to an
						// association and are only traced.
						if (catalogEntryView.containsKey(iCatalogEntryViewUniqueIdName))
						{
							String catalogEntryUniqueId =
									catalogEntryView.get(iCatalogEntryViewUniqueIdName)
											.toString();
							indexedCatalogEntryMap.put(catalogEntryUniqueId, catalogEntryView);
						}
						else
						{
							if (LoggingHelper.isTraceEnabled(LOGGER))
							{
								LOGGER.logp(
										LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
										CLASSNAME,
										METHODNAME,
										"A catalogEntryView type found in the components is not supported. Expecting either Product Bean, or Item bean types only"
												+ "" + catalogEntryView);
							}
						}
					}
				}
			}
		}
		catch (AbstractApplicationException e)
		{
			// A checked search failure is wrapped so that it reaches the catch-all in invoke.
			throw new RuntimeException(e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, indexedCatalogEntryMap);
		}
		return indexedCatalogEntryMap;
	}

	/**
	 * Returns the merchandising associations found in the database table
	 * using the catalog entries IDs and the optional list of association types
	 * provided as a parameter.
	 *
	 * @param productIdList
	 *            (Required) list of product id used to build the merchandising
	 *            association by catalog entry id.
	 * @param associationTypeList
	 *            (Optional) association types to restrict the fetch to
	 * @return the merchandising association records keyed by the source
	 *         catalog entry id
	 * @throws Exception
	 */
	private HashMap<String, List<HashMap<String, Object>>> readCatalogEntryMerchandisingAssoc(
			List<String> productIdList, List<String> associationTypeList)
			throws Exception
	{
		final String METHODNAME =
				"readCatalogEntryMerchandisingAssoc(List<String> productIdList, List<String> associationTypeList)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, productIdList);
		}
		HashMap<String, List<HashMap<String, Object>>> merchandisingAssoc =
				new HashMap<String, List<HashMap<String, Object>>>();
		// Set the input parameters and invoke the appropriate query to retrieve
		// rows for the given product list
		JDBCQueryService service = new JDBCQueryService(CONFIG_DEFAULT_COMPONENT_ID);
		Map queryParameters = new HashMap(2);
		queryParameters.put(INTERNAL_DB_UNIQUE_ID, productIdList);
		String query = GET_MERCHANDISING_ASSOCIATIONS_QUERY;
		String workspaceQuery = GET_MERCHANDISING_ASSOCIATIONS_QUERY_WORKSPACE;
		// select appropriate set of queries based on whether association types
		// are passed as input data
		if (associationTypeList != null && associationTypeList.size() > 0)
		{
			// The association type parameter is supplied, and the type-restricted queries chosen,
			// only when types were given. An empty list fetches every type.
			queryParameters.put(MASSOCIATION_TYPE, associationTypeList);
			query = GET_SPECIFIED_MERCHANDISING_ASSOCIATIONS_QUERY;
			workspaceQuery =
					GET_SPECIFIED_MERCHANDISING_ASSOCIATIONS_QUERY_WORKSPACE;
		}
		List storePathList = new ArrayList();
		if (iStorePath != null)
		{
			// The _wcf.search.internal.store.path parameter may contain
			// multiple store ids separated by a space,
			// if that's the case, we split that parameter and pass it
			// as a list of strings on the query parameter
			// Otherwise, we pass the online store id
			String[] storePathArray = iStorePath.split(" ");
			for (String storeId : storePathArray)
			{
				storePathList.add(storeId);
			}
		}
		else
		{
			storePathList.add(iStoreId);
		}
		queryParameters.put(INTERNAL_DB_STOREPATH_ID, storePathList);
		List<HashMap> results = null;
		SolrSearchConfigurationRegistry.getInstance(iComponentId);
		String readSchema = SolrSearchConfigurationRegistry.getReadSchema();
		// A non-empty read schema switches to the workspace query, with the schema passed as the
		// "$SCHEMA$" parameter.
		if (readSchema != null && readSchema.length() > 0)
		{
			queryParameters.put("$SCHEMA$", Arrays.asList(readSchema));
			results = service.executeQuery(workspaceQuery, queryParameters);
		}
		else
		{
			results = service.executeQuery(query, queryParameters);
		}
		// Parse the results and gather the merchandising associations for each
		// of the products requested in the input.
		if (results != null)
		{
			for (HashMap record : results)
			{
				// The rows are grouped by source entry id. String.valueOf matches the text form of
				// the String ids used as keys in invoke.
				String catentryIdFrom =
						String.valueOf(record.get(INTERNAL_MERCHANDISING_ASSOC_CATENTRY_ID_FROM_FIELD));
				if (merchandisingAssoc.containsKey(catentryIdFrom))
				{
					merchandisingAssoc.get(catentryIdFrom).add(record);
				}
				else
				{
					List<HashMap<String, Object>> merchandisingAssocList =
							new ArrayList<HashMap<String, Object>>();
					merchandisingAssocList.add(record);
					merchandisingAssoc.put(catentryIdFrom, merchandisingAssocList);
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, merchandisingAssoc);
		}
		return merchandisingAssoc;
	}

	/**
	 * Reads the store path and the online store id from the control
	 * parameters.
	 */
	private void initContextParameters()
	{
		final String METHODNAME = "initContextParameters";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		try
		{
			// Both values are read again on every call because they belong to the current request,
			// while this object may serve many requests.
			iStorePath = getControlParameterValue("_wcf.search.internal.store.path");
			iStoreId = getControlParameterValue("_wcf.search.store.online");
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"Store Path=" + iStorePath + "StoreId=" + iStoreId);
			}
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Initialize the external field names used in the response from the
	 * value mapping service.
	 */
	protected void initMappingParameters()
	{
		final String METHODNAME = "initMappingParameters";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {});
		}
		iMappingService =
				ValueMappingService.getInstance(iSelectionCriteria.getComponentId());
		SearchCriteria searchCriteria =
				new SearchCriteria(iSelectionCriteria);
		String resourceName =
				searchCriteria.getControlParameterValue("_wcf.search.internal.service.resource");
		// The catalog entry names and the merchandising association names come from separate
		// mappers, so each external field is looked up under its own resource.
		iCatalogEntryViewMapper = getMapperName(searchCriteria, resourceName, "CatalogEntryView");
		iCatalogEntryViewName =
				getExternalFieldName(iMappingService, iCatalogEntryViewMapper,
						"catalogEntryView");
		iCatalogEntryViewUniqueIdName =
				getExternalFieldName(iMappingService, iCatalogEntryViewMapper, "catentry_id");
		// The group field name is resolved through a fixed mapper, not through one derived from
		// the resource.
		iCatalogEntryGroupViewName =
				getExternalFieldName(iMappingService, "XPathToGroupingBODResponseFieldNameMapping",
						"catalogEntryGroupView");
		iMerchandisingAssocMapper =
				getMapperName(searchCriteria, resourceName, "CatalogEntryView/MerchandisingAssociations");
		iMerchandisingAssocName =
				getExternalFieldName(iMappingService, iMerchandisingAssocMapper,
						"merchandisingAssociations");
		iQuantityName =
				getExternalFieldName(iMappingService, iMerchandisingAssocMapper, "QUANTITY");
		iAssociationTypeIdName =
				getExternalFieldName(iMappingService, iMerchandisingAssocMapper, "MASSOCTYPE_ID");
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
