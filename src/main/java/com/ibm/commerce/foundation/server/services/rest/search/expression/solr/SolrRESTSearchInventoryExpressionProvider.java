package com.ibm.commerce.foundation.server.services.rest.search.expression.solr;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.server.services.registry.ExtendedStoreProperty;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreObject;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.StoreHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>
 * <code>SolrRESTSearchInventoryExpressionProvider</code> is the search query expression provider that dynamically
 * constructs the new filter query and boost query.
 * </p>
 * 
 *
 */
public class SolrRESTSearchInventoryExpressionProvider extends AbstractSolrSearchExpressionProvider implements SearchExpressionProvider {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASSNAME = SolrRESTSearchInventoryExpressionProvider.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchInventoryExpressionProvider.class);

    private static final String PROPERTY_NAME_FILTER_INVENTORY_BY_STORE = "FilterInventoryByStoreAndFulfillmentCenter";
    
    private static final String PROPERTY_NAME_ONLINE_PHYSICAL_STORE_QUALIFIER = "OnlinePhysicalStoreQualifier";
    
    private static final String PROPERTY_NAME_CONVERT_PHYSICAL_STORE_FULFILLMENT_CENTER = "ConvertPhysicalStoreToFulfillmentCenter";
    
    private static final String PROPERTY_NAME_IS_STORE_INVENTORY_SHARING_CONFIGURED = "IsStoreInventorySharingConfigured";
    
    
    
    private static final String INVENTORY_INDEX_SUB_TYPE = "Inventory";

    private static final String INVENTORY_GENERIC_FIELD_NAME = "inventory";
    
    private static final String CTRL_PARAM_OLD_COMPATIBLE_SEARCH_STORE = "_wcf.search.store";

    private static final String INVENTORY_FILTER_PREFIX = "inventory:";

    private String iComponentId = null;

    private SolrSearchConfigurationRegistry iSearchRegistry = null;

    /**
     * Creates the provider for the given component and looks up its search configuration registry.
     */
    public SolrRESTSearchInventoryExpressionProvider(String componentId) {
        iComponentId = componentId;
        iSearchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
    }

    /**
     * This method replaces the inventory conditions in the internal filter queries and boost queries with expressions
     * built from the configured inventory function pattern, once for the online store and once for each physical store
     * or fulfillment center.
     *
     * @param selectionCriteria
     *            : Selection Criteria Object which contains the criteria for this search provider.
     */
    @Override
    public void invoke(SelectionCriteria selectionCriteria) throws RuntimeException {

        final String METHODNAME = "invoke(SelectionCriteria)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria });
        }

        // Call super's method which sets up the selection criteria and control parameters
        // which are accessible throughout this class
        super.invoke(selectionCriteria);

        String storeId = null;
        String catalogId = null;
        String langId = null;
        String coreName = null;

        List<String> indexSubtypes = null;
        boolean convertStlocToFfmcenter = true;
        
        // Each of catalog, language and online store must be present for a core name to be looked
        // up; if any is missing, coreName stays null and the whole rewrite is skipped without
        // error.
        catalogId = getFinalControlParameterValue("_wcf.search.catalog");
        langId = getFinalControlParameterValue("_wcf.search.language");
        storeId = getFinalControlParameterValue("_wcf.search.store.online");

        try {
            if (storeId != null && langId != null && catalogId != null) {
                // Integer.valueOf throws NumberFormatException on a non-numeric id; the catch
                // below wraps it in a RuntimeException.
                coreName = iSearchRegistry.getCoreName(Integer.valueOf(storeId), "CatalogEntry", Integer.valueOf(langId));
            }

            if (coreName != null) {
                indexSubtypes = iSearchRegistry.getIndexSubtype(coreName);
            }

            if (indexSubtypes != null && indexSubtypes.contains(INVENTORY_INDEX_SUB_TYPE)) {
            /**
             * If store inventory sharing is configured, resolve the inventory asset store ID and use it
             * in place of the online store ID.
             */
            Boolean isInventoryShared = Boolean.valueOf(iSearchRegistry.getExtendedConfigurationPropertyValue(PROPERTY_NAME_IS_STORE_INVENTORY_SHARING_CONFIGURED));
            // Boolean.valueOf never returns null, so only the value matters: an absent or
            // non-"true" property means sharing is off.
            if (isInventoryShared != null && isInventoryShared){
            	 String relatedStoreId = null;
                 // Only the first store in the inventory store path is used as the asset store; an
                 // empty or null path keeps the online store id.
                 StoreObject[] stores = StoreHelper.getStorePathByType(Integer.valueOf(storeId), "com.ibm.commerce.inventory");
                   if(stores!=null && stores.length>0){
                	   relatedStoreId = stores[0].getUniqueIdentifier().toString();
                   }
       			// replace store id with asset store id
    			if (relatedStoreId != null) {
    				if (LoggingHelper.isTraceEnabled(LOGGER)) {
    					LOGGER.logp(
    							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
    							CLASSNAME,
    							METHODNAME,
    							new StringBuilder(
    									"Inventory sharing is enabled, replacing the store id: ")
    									.append(storeId)
    									.append(", with the asset store id: ")
    									.append(relatedStoreId).toString());
    				}
    				// From here on storeId is the asset store id, and it is the first argument
    				// passed to every formatted inventory expression below.
    				storeId = relatedStoreId;
    				}
            			
            }
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder(
                        "Inventory Search Expressions is being constructed for store id: ").append(storeId)
                        .toString());
            }

            List<String> physicalStoresIDs = getControlParameterValues("_wcf.search.store.physical");
            
            // An empty physical store list falls back to the older store control parameter, which
            // may itself be null.
            if (physicalStoresIDs == null || physicalStoresIDs.size() == 0) {
                physicalStoresIDs = getControlParameterValues(CTRL_PARAM_OLD_COMPATIBLE_SEARCH_STORE);
            }
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder(
                        "List of physical stores: ").append(physicalStoresIDs).toString());
            }

            // List of final store Ids including that of online store and physical store(s) to be considered for inventory filtering
            ArrayList<String> finalStoresArrayList = new ArrayList<String>();
            
            // Get the value of the extended config property which determines if the physical store id in the search request needs to be replaced with its associated fulfillment-center id
            convertStlocToFfmcenter = Boolean.valueOf(iSearchRegistry.getExtendedConfigurationPropertyValue(PROPERTY_NAME_CONVERT_PHYSICAL_STORE_FULFILLMENT_CENTER));
            // A missing property parses as false, so the default path is the qualifier branch, not
            // the fulfillment center conversion.
            if (convertStlocToFfmcenter) {
            		if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder(
                                "ConvertPhysicalStoreToFulfillmentCenter:").append(convertStlocToFfmcenter).toString());
                    }

            		// Finding online store default fulfillment center id. We need to add this ID into the finalStoresArrayList list.
            		finalStoresArrayList.add(String.valueOf(findOnlineStoreDefaultFulfillmentCenterId(storeId)));            		            		
            		
            		//  Find the default fulfillmentcenter id for each of the physical store id
            		List<String> ffmCenterIds = findPhysicalStoreDefaultFulfillmentCenterId(physicalStoresIDs);
            		// Add all the fulfillment-center ids to the finalStoresArrayList list to be considered for filtering.
            		for (String ffmCenter_Id : ffmCenterIds) {
                        // Empty ids are skipped so no expression is built with a blank store
                        // argument.
                        if (ffmCenter_Id.length() > 0) {
                            finalStoresArrayList.add(ffmCenter_Id);
                        }
                }
            } else if (!convertStlocToFfmcenter) {
            		if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder(
                                "ConvertPhysicalStoreToFulfillmentCenter:").append(convertStlocToFfmcenter).toString());
                    }

            		// Get the online store-physical store relation qualifier 
            		String online_physical_store_qualifier = iSearchRegistry.getExtendedConfigurationPropertyValue(PROPERTY_NAME_ONLINE_PHYSICAL_STORE_QUALIFIER);
            		// No fulfillment center is resolved in this case, so the qualifier and the physical store ids are added to finalStoresArrayList to qualify the documents being searched.
            		finalStoresArrayList.add(online_physical_store_qualifier);
            		
            		// Add each of the physical store ids (passed in the request) to the finalStoresArrayList to be considered for filtering.
            		for (String physicalStore_Id : physicalStoresIDs) {
            			if (physicalStore_Id.length() > 0) {
            				finalStoresArrayList.add(physicalStore_Id);
            			}
            		}	
            }
            	
            
            // The list is never null and, since both branches add one element first, never empty,
            // so this check always passes.
            if (finalStoresArrayList != null  && finalStoresArrayList.size() > 0) {
            		if (LoggingHelper.isTraceEnabled(LOGGER)) {
            			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder(
            					"List of all final stores: ").append(finalStoresArrayList.toString()).toString());
            		}
                // Access the internal query fields.
                Map<String, List<RelationalExpression>> controlParameters = iSelectionCriteria.getControlParameters();
                // The pattern is a String.format template taking three arguments in order: the
                // resolved store id, one final store id, and the inventory value.
                String functionPatternString = iSearchRegistry.getExtendedConfigurationPropertyValue(PROPERTY_NAME_FILTER_INVENTORY_BY_STORE);

                List<RelationalExpression> internalFilterQueryList = controlParameters.get("_wcf.search.internal.filterquery");
                
                if (internalFilterQueryList != null && internalFilterQueryList.size() > 0) {
                    boolean needToProcessInventoryFilterQuery = false;
                    // Convert list to array
                    String[] internalFilterQueries = new String[internalFilterQueryList.size()];

                    
                    for (int j = 0; j < internalFilterQueryList.size(); j++) {
                        // Only the first value of each filter query expression is read; any
                        // further values are ignored.
                        internalFilterQueries[j] = (String) internalFilterQueryList.get(j).getValues().get(0);
                        needToProcessInventoryFilterQuery = needToProcessInventoryFilterQuery || (internalFilterQueries[j].contains(INVENTORY_FILTER_PREFIX));
                    }
                    
                    // Only rewrite the filter queries when at least one of them has an inventory condition
                    if (needToProcessInventoryFilterQuery){
                    
                    
                    // The split is on any occurrence of AND or OR, including inside words or
                    // values, so conditions should keep these tokens only as operators.
                    Pattern p = Pattern.compile("AND|OR");

                    for (String internalFilterQuery : internalFilterQueries) {
                        // Use the pattern
                        Matcher matcher = p.matcher(internalFilterQuery);

                        StringBuffer sbFilterQueryBuilder = new StringBuffer();
                        StringBuffer sbInventoryFilterQueryBuilder = new StringBuffer();
                        int pos = 0;
                        String strPreceedingOperator = "", strFollowingOperator = "";
                        boolean hasMatch = false;
                        // Check all occurrences
                        while (matcher.find()) {
                            int start = matcher.start();
                            int end = matcher.end();
                            // Each segment runs from the previous operator to this one; the
                            // operator that ended the previous segment is used to join this one.
                            String subStr = internalFilterQuery.substring(pos, start).trim();
                            strFollowingOperator = internalFilterQuery.substring(start, end).trim();
                            int nInventoryFieldIndex = subStr.indexOf(INVENTORY_FILTER_PREFIX);
                            if (nInventoryFieldIndex >= 0) {
                                hasMatch = true;
                                // The value is everything after the first colon following
                                // "inventory:", e.g. "inventory:1" gives "1", combined with each
                                // final store as "expr1 OR expr2".
                                int m = subStr.indexOf(":", nInventoryFieldIndex);
                                String value = subStr.substring(m + 1);

                              //Prepare query expression with each final store Id
                               
                                StringBuilder filterQueryExpression = new StringBuilder();
                                for (String finalStore_id : finalStoresArrayList) {
                            	    if (filterQueryExpression.length() > 0) {
                                    filterQueryExpression.append(" OR ");
                            	    }
                            	    filterQueryExpression.append(String.format(functionPatternString,storeId,finalStore_id,value));
                                }
                                // Only the literal "inventory:<value>" text is replaced, so a
                                // bracketed or spaced form that differs from this text stays
                                // unchanged.
                                subStr = subStr.replace(INVENTORY_FILTER_PREFIX + value, filterQueryExpression);
                                // Inventory and non-inventory conditions go into separate
                                // builders, each keeping its own preceding operator; the operators
                                // are not preserved between the two groups.
                                sbInventoryFilterQueryBuilder = addConditionToFilterQuery(sbInventoryFilterQueryBuilder, subStr,
                                        strPreceedingOperator);

                            } else {
                                sbFilterQueryBuilder = addConditionToFilterQuery(sbFilterQueryBuilder, subStr, strPreceedingOperator);
                            }

                            strPreceedingOperator = strFollowingOperator;
                            pos = end;
                        }

                        // The tail after the last operator is handled the same way, since the loop
                        // only processes segments that end in an operator.
                        String subStr = internalFilterQuery.substring(pos).trim();
                        int nInventoryFieldIndex = subStr.indexOf(INVENTORY_FILTER_PREFIX);
                        if (nInventoryFieldIndex >= 0) {
                            hasMatch = true;
                            int m = subStr.indexOf(":", nInventoryFieldIndex);
                            String value = subStr.substring(m + 1);
                            
                          //Prepare query expression with each store Id
                            
                            StringBuilder filterQueryExpression = new StringBuilder();
                            for (String finalStore_id : finalStoresArrayList) {
                        	    if (filterQueryExpression.length() > 0) {
                                filterQueryExpression.append(" OR ");
                        	    }
                        	    filterQueryExpression.append(String.format(functionPatternString,storeId,finalStore_id, value));
                            }
                            subStr = subStr.replace(INVENTORY_FILTER_PREFIX + value, filterQueryExpression);
                            sbInventoryFilterQueryBuilder = addConditionToFilterQuery(sbInventoryFilterQueryBuilder, subStr,
                                    strPreceedingOperator);
                    
                        } else {
                            sbFilterQueryBuilder = addConditionToFilterQuery(sbFilterQueryBuilder, subStr, strPreceedingOperator);
                        }

                        // The original query is replaced only when it had an inventory condition;
                        // the rewritten result becomes up to two separate filter queries, which
                        // Solr combines with AND.
                        if (hasMatch) {
                            // Remove original fq
                            removeControlParameterValue("_wcf.search.internal.filterquery", internalFilterQuery);
                            

                            // Add inventory filter query
                            if (sbInventoryFilterQueryBuilder.length() > 0) {

                                addControlParameterValue("_wcf.search.internal.filterquery", new StringBuilder(
                                        "(").append(sbInventoryFilterQueryBuilder.toString())
                                        .append(")").toString());
                            }

                            // Add regular filter query
                            if (sbFilterQueryBuilder.length() > 0) {
                                addControlParameterValue("_wcf.search.internal.filterquery", new StringBuilder(
                                        "(").append(sbFilterQueryBuilder.toString())
                                        .append(")").toString());
                            }
                        }
                    }
                  }
                }
                    // Boost queries are rewritten whenever the core has the Inventory subtype,
                    // even if no filter query needed changes.
                    List<RelationalExpression> internalBoostQueryList = controlParameters.get("_wcf.search.internal.boostquery");

                    if (internalBoostQueryList != null && internalBoostQueryList.size() > 0) {
                        // Convert list to array
                        String[] internalBoostQueries = new String[internalBoostQueryList.size()];
                        for (int j = 0; j < internalBoostQueryList.size(); j++) {
                            internalBoostQueries[j] = (String) internalBoostQueryList.get(j).getValues().get(0);
                        }

                        // Matches inventory boost terms of the form inventory:<value>^<factor>
                        Pattern p = Pattern.compile("inventory:.*?\\^\\d+(\\.\\d+)?");
                        for (String internalBoostQuery : internalBoostQueries) {
                            Matcher matcher = p.matcher(internalBoostQuery);
                            boolean hasMatch = false;
                            String resultQuery = new String(internalBoostQuery);
                            while (matcher.find()) {
                                hasMatch = true;
                                StringBuilder boostQueryExpression = new StringBuilder();
                                int start = matcher.start();
                                int end = matcher.end();
                                String value = internalBoostQuery.substring(start, end).trim();
                                int n = value.indexOf("^");
                                String boostValue = value.substring("inventory:".length(), n);
                                String boostFactor = value.substring(n + 1);

                                boostQueryExpression.append("(");
                                // With an empty value the expression is "()" followed by the
                                // factor, because the parentheses are added regardless of the
                                // value.
                                if (boostValue != null && boostValue.length() > 0) {

                                    boolean isFirst = true;
                                    for (String finalStore_id : finalStoresArrayList) {
                                            if (!isFirst) {
                                                    boostQueryExpression.append(" OR ");
                                            } else {
                                                    isFirst = false;
                                            }
                                    boostQueryExpression.append(String.format(functionPatternString, storeId,finalStore_id, boostValue));
                                    }
                                }
                                boostQueryExpression.append(")");
                                boostQueryExpression.append("^");
                                boostQueryExpression.append(boostFactor);
                                // replace swaps every occurrence of this exact term, so duplicate
                                // terms in one query are all rewritten on the first match.
                                resultQuery = resultQuery.replace(value, boostQueryExpression.toString());
                            }

                            if (hasMatch) {
                                // Remove the old boost query
                                removeControlParameterValue("_wcf.search.internal.boostquery", internalBoostQuery);

                                // Add the new boost query
                                addControlParameterValue("_wcf.search.internal.boostquery", resultQuery);

                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Every checked or runtime failure, including number parsing and registry lookups, is
            // surfaced as a RuntimeException wrapping the cause.
            throw new RuntimeException(e);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Method used to attach a condition to the filter query
     *
     * @param asbFilterQuery
     * @param astrCondition
     * @param astrPreceedingOperator
     * @return
     */

    private StringBuffer addConditionToFilterQuery(StringBuffer asbFilterQuery, String astrCondition,
            String astrPreceedingOperator) {
        final String METHODNAME = "addConditionToFilterQuery()";

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { asbFilterQuery, astrCondition, astrPreceedingOperator });
        }

        if (asbFilterQuery != null && astrCondition != null) {
            // The operator is added only between conditions, so the first condition in a builder
            // never starts with an operator.
            if (astrPreceedingOperator != null && asbFilterQuery.length() > 0) {
                asbFilterQuery.append(" ");
                asbFilterQuery.append(astrPreceedingOperator);
                asbFilterQuery.append(" ");
            }

            asbFilterQuery.append(astrCondition);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, asbFilterQuery);
        }

        return asbFilterQuery;
    }
    
    /**
	 * Find the online store fulfillmentcenter id for the passed store id. The default fulfillmentcenter configured in online store attribute - fulfillmentcenter id will be used.
	 * @param storeId - store id
	 * @return  fulfillmentcenter id. 
     * @throws FoundationApplicationException 
	 */
	protected Integer findOnlineStoreDefaultFulfillmentCenterId(String storeId) throws FoundationApplicationException {
		final String METHODNAME = "findOnlineStoreDefaultFulfillmentCenterId(String)";

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId });
        }
        
		Integer fulfillmentcenterId = null;
		StoreRegistry registry = StoreRegistry.getInstance();
		// A non-numeric store id throws NumberFormatException; an unknown store returns null,
		// which the caller adds to the list as the string "null".
		StoreObject store = registry.get(Integer.valueOf(storeId));

		if (store != null) {
			ExtendedStoreProperty extendedStoreProperty = (ExtendedStoreProperty) store.getStoreProperty("fulfillmentcenterId");
			// This assumes the store has a fulfillmentcenterId property of this type; a missing
			// property throws NullPointerException.
			fulfillmentcenterId = extendedStoreProperty.getFulfillmentCenterId();
		}
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, fulfillmentcenterId);
        }

		return fulfillmentcenterId;
	}
	
	/**
	 * Find the fulfillmentcenter ids for the passed physical stores. The passed list is cleared and reused for the result.
	 * @param physicalStoresIdsList - physical store ids
	 * @return  list of fulfillmentcenter ids associated with the physical store ids. 
     * @throws Exception 
	 */
	private List<String> findPhysicalStoreDefaultFulfillmentCenterId(List<String> physicalStoresIdsList) throws Exception {
		final String METHODNAME = "findPhysicalStoreDefaultFulfillmentCenterId(List<String>)";

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { physicalStoresIdsList });
        }
        
        // physicalStores will have list of physical stores to be considered for filtering. We will loop through this list and find the fulfillment-center ids.
		String[] physicalStoresIds = (physicalStoresIdsList.toString()).replace( '[' , ' ' ).replace(']',' ').trim().split("\\s*,\\s*");
		
		// fulfillmentCenterList will have the list of fulfillment-center ids associated with the physical store ids
		List<String> fulfillmentCenterList = physicalStoresIdsList;
		// Clear the contents of the list so that we can add the fulfillment-center Ids.
		fulfillmentCenterList.clear();
		
		// Loop through the list of physical stores and resolve the fulfillment-center ids associated with these physical store ids
		for (String physicalStore : physicalStoresIds) {
			if (physicalStore != null && physicalStore.length() > 0) {
				// Only the first related fulfillment center is used; an empty result throws
				// IndexOutOfBoundsException.
				String ffmcenterId = iSearchRegistry.resolvePhysicalStorefulfillmentCenterRelation(physicalStore).get(0);
				// Associate the fulfillmentcenterId in the list against each of the physical store Id
				fulfillmentCenterList.add(ffmcenterId);
			}
		}	
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, fulfillmentCenterList);
        }

        // Return the list of fulfillment-centers associated with the physical stores selected
		return fulfillmentCenterList;	
	}

}
