/*
 * Checks which catalog groups a shopper may see by running a facet search against the catalog
 * index and keeping the groups whose facet count is above zero. It also converts contract id lists
 * between space-, comma- and semicolon-separated strings and lists of strings, longs or objects.
 * getFinalUsableContract picks the contract string for a search: the store default when the
 * request names none, the requested ids joined with spaces when entitlement checking is off, and
 * otherwise the result of getContractFromRemoteOrLocal. applyFieldNamingPattern uses that contract
 * string to expand a price_ field into one field per contract, and reverseFieldNamingPattern
 * strips that suffix again. All methods are static and keep no state of their own beyond the
 * logger.
 */
package com.ibm.commerce.foundation.internal.server.services.search.util;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextService;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.entitlement.EntitlementContext;
import com.ibm.commerce.context.exception.BusinessContextNotFoundException;
import com.ibm.commerce.context.exception.BusinessContextServiceException;
import com.ibm.commerce.component.cache.datatype.CustomProperties;
import com.ibm.commerce.component.cache.util.TransactionCache;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper;
import com.ibm.commerce.foundation.internal.server.services.context.RemoteContextServiceFactory;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;
import com.ibm.commerce.foundation.server.services.search.SearchServiceFacade;
import com.ibm.commerce.foundation.server.services.search.processor.SearchResponse;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Used only through its static methods; no field is changed after class initialization, so calls
 * from concurrent requests share nothing mutable here.
 */
public class EntitlementHelper {

	private static final String COPYRIGHT =  "(c) Copyright Acme Software Inc. " +
	"1996,2008";

	private static final String CLASSNAME = EntitlementHelper.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(EntitlementHelper.class);

	/**
	 * One component id is passed to SearchCriteria, the configuration registry and the search
	 * facade, so all three resolve the same component's configuration.
	 */
	private static final String COMPONENTID = "com.ibm.commerce.catalog";

	/**
	 * Used both as the search profile on the criteria and to look up the index name, so the core
	 * searched matches the profile that builds the facet query.
	 */
	private static final String STR_FIND_CATALOG_GROUP_BY_FACET_SEARCH_PROFILE =  "IBM_findCatalogGroupByFacet";
	/**
	 * Key under which the search response map holds the facet label-to-count map read back in
	 * performCatgroupEntitlement.
	 */
	private static final String FACET_VIEW_NAME = "FacetView";
	/**
	 * Joins catalog id to group id in facet values and field name to contract id in price fields;
	 * the same character is the split point when those values are read back.
	 */
	private static final String UNDERLINE = "_";
	private static final String SEMICOLON = ";";

	//build a query using entitlement check catalog groups
	private static String getCategoryFacetQueryString(String catalogId, List<String> catalogGroupIds){
		final String METHODNAME = "getCategoryFacetQueryString(String catalogId.List<String> catalogGroupIds)";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{catalogId, catalogGroupIds});
		}

		// For catalog 10001 and groups ["-1","5","7"], the two non-top groups become "10001_5" and
		// "10001_7", each passed through SearchQueryHelper.assignToCatalogGroupIdField, then
		// joined with spaces.
		StringBuilder facetQueryStringBuilder = new StringBuilder();
		String aFacetQueryString = null;
		String separator = " ";
		for(String catalogGroupId:catalogGroupIds){
			// "-1" marks the top category and adds nothing, so a list holding only "-1" yields an
			// empty string, which the caller reads as nothing to check.
			if(catalogGroupId.equals("-1")){//top category
				continue;
			}

			aFacetQueryString = SearchQueryHelper.assignToCatalogGroupIdField(new StringBuilder(String.valueOf(catalogId)).append(UNDERLINE).append(catalogGroupId).toString());
			facetQueryStringBuilder.append(aFacetQueryString);
			facetQueryStringBuilder.append(separator);
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, facetQueryStringBuilder.toString());
		}

		// Trimming drops the separator appended after the last term; empty input gives "".
		return facetQueryStringBuilder.toString().trim();
	}

	/**
	 * Returns the categories unchanged when the cached entitlement flag is off, an empty list for
	 * empty input, null when only the top category was passed, and otherwise the group ids the
	 * search reports with a count above zero.
	 */
	public static List<String> performCatgroupEntitlement(List<String> contractIdAsList, String catalogId, String storeId, String isPreview, String langId, List<String> categories) throws RuntimeException {
		final String METHODNAME = "performCatgroupEntitlement(List<String> contractIdAsList,String catalogId, String storeId, String isPreview, String lang_id, List<String> categories)";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME, new Object[] {contractIdAsList, catalogId, storeId, isPreview, langId, categories });
		}

		String checkEntitlement = null;
		// The flag is read from the per-transaction cache under StoreHelper's class name and key
		// "1"; this method never stores it, so with no entry cachedValue is null and the
		// categories are returned as given.
		CustomProperties transactionCache = TransactionCache.get();
		Object cachedValue = transactionCache.get(StoreHelper.class.getName(), "1");
		if (cachedValue != null){
			checkEntitlement = (String) cachedValue;
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "checkEntitlement: " + checkEntitlement);
			}
		}

		// Both "true" and "1" turn the check on; any other value, null included, skips the search.
		if ("true".equals(checkEntitlement) || "1".equals(checkEntitlement)) {
			ArrayList<String> entitledCatalogGroupList = new ArrayList<String>();
			String[] catalogGroupIds = new String[categories.size()];
			categories.toArray(catalogGroupIds);

			// An empty category list skips the search and returns the new empty list, not null.
			if(catalogGroupIds.length>0){
				String categoryFacetQueryString = EntitlementHelper.getCategoryFacetQueryString(catalogId, categories);

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "categoryFacetQueryString: " + categoryFacetQueryString);
				}

				// An empty query means every id was "-1"; the method then returns null rather than
				// a list, so callers must tell null apart from empty.
				if(categoryFacetQueryString.equals("")){
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Top category, no need check entitlement");
					}
					return null;
				}

				try {
					// The criteria carry catalog, language, store, preview flag and the contract
					// list (set as both current and requested contract) so the facet counts
					// reflect what those contracts entitle.
					SearchCriteria targetSearchCriteria = new SearchCriteria(COMPONENTID);
					targetSearchCriteria.setControlParameterValue("_wcf.search.catalog", catalogId);
					targetSearchCriteria.setControlParameterValue("_wcf.search.language", langId);
					targetSearchCriteria.setControlParameterValue("_wcf.search.store.online", storeId);
					targetSearchCriteria.setControlParameterValue("_wcf.search.current.contract", contractIdAsList);
					targetSearchCriteria.setControlParameterValue("_wcf.search.contract", contractIdAsList);
					targetSearchCriteria.setControlParameterValue("_wcf.search.internal.preview", isPreview);

					// Paging starts at record zero with no maximum set, since only the facet
					// counts are read from the response.
					targetSearchCriteria.setPagingMaxItems(null);
					targetSearchCriteria.setPagingRecordSetStartNumber(BigInteger.ZERO);

					targetSearchCriteria.setControlParameterValue("_wcf.search.type", "12");
					targetSearchCriteria.setSearchProfile(STR_FIND_CATALOG_GROUP_BY_FACET_SEARCH_PROFILE);
					// Restricts facet counting to the catalogId_groupId values built above, one
					// count per requested group.
					targetSearchCriteria.addControlParameterValue("_wcf.search.facetquery.field", categoryFacetQueryString);

					SolrSearchConfigurationRegistry iSearchRegistry = SolrSearchConfigurationRegistry.getInstance(COMPONENTID);
					// catalogId and langId go through Long.valueOf and Integer.valueOf here; a
					// non-numeric value throws NumberFormatException, which the catch below does
					// not intercept because it handles only AbstractApplicationException.
					String indexName = iSearchRegistry.getCoreName(Long.valueOf(catalogId),iSearchRegistry.getIndexName(STR_FIND_CATALOG_GROUP_BY_FACET_SEARCH_PROFILE),Integer.valueOf(langId));
					targetSearchCriteria.setControlParameterValue("_wcf.search.index", indexName);//the target is catalog index

					SearchResponse searchResponse = SearchServiceFacade.getInstance(targetSearchCriteria.getComponentId()).performSearch(targetSearchCriteria);

					if(searchResponse!=null){
						Map<String, Object> iRESTQueryResponse = searchResponse.getResponse();

						if(iRESTQueryResponse!=null){
							Object facetValues = iRESTQueryResponse.get(FACET_VIEW_NAME);

							if(facetValues != null){
								// The facet view maps each facet label to its count; LinkedHashMap
								// keeps the order the response built, and the returned list
								// follows that order.
								LinkedHashMap<String, Integer> facetList = (LinkedHashMap<String, Integer>)facetValues;
								Iterator<String> it = facetList.keySet().iterator();
								while(it.hasNext()){
									String facetLabel = it.next();
									Object facetCount = (Object)facetList.get(facetLabel);
									// Counts that are not Integer, or are zero or less, are
									// skipped, so such groups are treated as not entitled.
									if(facetCount instanceof Integer){
										Integer count = (Integer)facetCount;
										if(count.intValue()>0){
											// The group id is the text after the last underscore:
											// label "10001_5" yields "5".
											String aEntitledCatalogGroupId = facetLabel.substring(facetLabel.lastIndexOf(UNDERLINE) + 1);
											if (LoggingHelper.isTraceEnabled(LOGGER)) {
												LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "CatalogGroupId: " + aEntitledCatalogGroupId + " is entitled");
											}
											entitledCatalogGroupList.add(aEntitledCatalogGroupId);
										}
									}
								}
							}
						}
					}
					// These three branches only write trace messages; the list returned is the
					// same in each.
					if(entitledCatalogGroupList.size() ==0){
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The user is entitled to none of the categories.");
						}
					}else if(entitledCatalogGroupList.size() ==catalogGroupIds.length){
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The user is entitled to all of the categories.");
						}
					}else{
						if(entitledCatalogGroupList.size() > 0){
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The user is entitled to a subset of the categories.");
							}
						}
					}
				} catch (AbstractApplicationException e) {
					// The stack trace is logged only when trace is enabled, but the exception is
					// always rethrown unchecked.
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, ExceptionHelper.convertStackTraceToString(e));
					}
					throw new RuntimeException(e);
				}
			}

			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME,METHODNAME);
			}

			return entitledCatalogGroupList;
		}

		return categories;
	}

	//support the special case[value1, value2]
	public static ArrayList<Long> getContractIdAsLongListFromString(String contractIdsString){
		// Null or blank input returns null, unlike getContractIdAsStringListFromString, which
		// returns an empty list.
		final String METHODNAME = "getContractIdAsLongListFromString(String contractIdsString)";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME,contractIdsString);
		}

		if( contractIdsString ==null || contractIdsString.trim().length()==0 ){
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}

			return null;
		}

		// When both brackets appear, the first and last characters are dropped: "[1, 2]" becomes
		// "1, 2".
		if(contractIdsString !=null && contractIdsString.indexOf("[")!=-1 && contractIdsString.indexOf("]")!=-1){
			contractIdsString = contractIdsString.substring(1, contractIdsString.length()-1);
		}

		ArrayList<Long> contractIdAsList = new ArrayList<Long>();
		String separator = " ";
		String comma = ",";

		// Commas take precedence over spaces; "1, 2" splits into "1" and " 2", and each part is
		// trimmed before parsing, giving [1, 2].
		if(contractIdsString.indexOf(comma)!=-1){
			String[] contractIdElement = contractIdsString.split(comma);

			contractIdAsList = new ArrayList<Long>(contractIdElement.length);

			for(int j = 0;j< contractIdElement.length;j++){
				contractIdAsList.add(Long.parseLong(contractIdElement[j].trim()));
			}
		}else{
			// Without a comma the string is split on single spaces and tokens are parsed
			// untrimmed: "1 2" gives [1, 2], and any non-numeric token throws
			// NumberFormatException to the caller.
			String[] contractIdElement = contractIdsString.split(separator);

			contractIdAsList = new ArrayList<Long>(contractIdElement.length);

			for(int j = 0;j< contractIdElement.length;j++){
				contractIdAsList.add(Long.parseLong(contractIdElement[j]));
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return contractIdAsList;
	}

	/**
	 * Null or blank input returns an empty list, so callers can iterate without a null check.
	 */
	public static ArrayList<String> getContractIdAsStringListFromString(String contractIdsString){
		final String METHODNAME = "getContractIdAsStringListFromString(String contractIdsString)";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME,contractIdsString);
		}

		ArrayList<String> contractIdAsList = new ArrayList<String>();
		String separator = " ";

		if(contractIdsString==null || contractIdsString.trim().length()==0){
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}

			return contractIdAsList;
		}

		// A semicolon anywhere selects semicolon splitting: "1;2" gives ["1","2"]; parts are not
		// trimmed, so "1; 2" gives ["1"," 2"].
		if( contractIdsString.indexOf(SEMICOLON) != -1){
			String[] contractIdElement = contractIdsString.trim().split(SEMICOLON);

			if(contractIdElement != null && contractIdElement.length > 0){
				contractIdAsList = new ArrayList<String>(contractIdElement.length);

				for(int i=0;i<contractIdElement.length;i++){
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Contract " + i + " : " + contractIdElement[i]);
					}
					contractIdAsList.add(contractIdElement[i]);
				}
			}
		}else{
			// With no semicolon the trimmed string is split on single spaces: "1 2" gives
			// ["1","2"].
			String[] contractIdElement = contractIdsString.trim().split(separator);

			if(contractIdElement != null && contractIdElement.length > 0){
				contractIdAsList = new ArrayList<String>(contractIdElement.length);

				for(int i=0;i<contractIdElement.length;i++){
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Contract " + i + " : " + contractIdElement[i]);
					}
					contractIdAsList.add(contractIdElement[i]);
				}
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return contractIdAsList;
	}

	/**
	 * Null or empty input returns null; otherwise elements are joined with single spaces, so
	 * ["1","2"] gives "1 2".
	 */
	public static String getContractIdAsStringFromStringList(List<String> contractIdsAsArrayList){
		final String METHODNAME = "getContractIdAsStringFromList(List<String> contractIdsAsArrayList)";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME,contractIdsAsArrayList);
		}

		if(contractIdsAsArrayList==null || contractIdsAsArrayList.size()==0 ){
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}

			return null;
		}

		String separator = " ";
		StringBuilder sb = new StringBuilder();

		for(String contractIDElement:contractIdsAsArrayList){
			sb.append(contractIDElement);
			sb.append(separator);
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, sb.toString().trim());
		}

		return sb.toString().trim();
	}

	/**
	 * Unlike the String and Long versions, null input returns "" and an empty list also yields "",
	 * since the loop adds nothing; each element is read with toString, so elements must be
	 * non-null.
	 */
	public static String getContractIdAsStringFromObjectList(List<Object> contractIdsAsArrayList){
		final String METHODNAME = "getContractIdAsStringFromObjectList(List<Object> contractIdsAsArrayList)";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME,contractIdsAsArrayList);
		}

		if(contractIdsAsArrayList==null ){
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}

			return "";
		}

		String separator = " ";
		StringBuilder sb = new StringBuilder();

		for(Object contractIDElement:contractIdsAsArrayList){
			sb.append(contractIDElement.toString());
			sb.append(separator);
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, sb.toString().trim());
		}

		return sb.toString().trim();
	}

	/**
	 * Same contract as getContractIdAsStringFromStringList: null for null or empty input, and [1,
	 * 2] gives "1 2".
	 */
	public static String getContractIdAsStringFromLongList(List<Long> contractIdsAsArrayList){
		final String METHODNAME = "getContractIdAsStringFromList(Long<String> contractIdsAsArrayList)";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME,contractIdsAsArrayList);
		}

		if(contractIdsAsArrayList==null || contractIdsAsArrayList.size()==0 ){
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}

			return null;
		}

		String separator = " ";
		StringBuilder sb = new StringBuilder();

		for(Long contractIDElement:contractIdsAsArrayList){
			sb.append(contractIDElement.toString());
			sb.append(separator);
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return sb==null? null : sb.toString().trim();
	}

	/**
	 * Flattens elements that themselves hold several space-separated ids: ["1 2", 3] gives
	 * ["1","2","3"]; StringTokenizer skips empty tokens, so runs of spaces add nothing. The input
	 * list must be non-null.
	 */
	public static  ArrayList<String> getContractIdAsStringListFromObjectList(List contractIdsAsObjectList){
		final String METHODNAME = "getContractIdAsStringListFromObjectList(List contractIdsAsObjectList)";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME,contractIdsAsObjectList);
		}

		String separator = " ";
		ArrayList<String> contractIdsAsStringList = new ArrayList<String>();

		for(Object contractIDElement:contractIdsAsObjectList){
			String strContractIDElement = contractIDElement.toString().trim();

			StringTokenizer st = new StringTokenizer(strContractIDElement,separator);

			while (st.hasMoreElements()) {
				contractIdsAsStringList.add(st.nextElement().toString().trim());
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME,contractIdsAsStringList);
		}

		return contractIdsAsStringList;
	}

	/**
	 * Returns a space-separated contract id string for the search, or throws RuntimeException when
	 * no contract is requested and the store has no default.
	 */
	public static String getFinalUsableContract(SearchCriteria searchCriteria){
		final String METHODNAME = "getFinalUsableContract(SearchCriteria searchCriteria)";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME,searchCriteria);
		}

		String finalUsableContract = null;
		List<Object> userSpecifiedContract = searchCriteria.getControlParameterValues("_wcf.search.contract");
		String strStoreId = searchCriteria.getControlParameterValue("_wcf.search.store.online");
		// With no contract in the request, the store's default contract is the only candidate; a
		// null default ends the search with an exception rather than an unrestricted result.
		if( userSpecifiedContract==null || userSpecifiedContract.size() == 0){
			Long defaultContractId = StoreHelper.getDefaultContract(strStoreId);

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Default contract is: " + defaultContractId);
			}

			if(defaultContractId == null){
				throw new RuntimeException("No default contract for this store");
			}else{
				finalUsableContract = defaultContractId.toString();

				if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "defautl contract was found: " + defaultContractId);
				}
			}
		} else{
			// The flag here comes from StoreHelper using the criteria, the search profile and the
			// store, not from the transaction cache read in performCatgroupEntitlement.
			String checkEntitlement = StoreHelper.getCheckEntitlementFlag(searchCriteria,	searchCriteria.getControlParameterValue("_wcf.search.profile"), strStoreId);

			// With checking off, the requested ids are passed through joined by spaces without
			// checking them against the user's contracts.
			if(!"true".equals(checkEntitlement) && !"1".equals(checkEntitlement)){
				finalUsableContract = getContractIdAsStringFromObjectList(userSpecifiedContract);
			}else{
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME, METHODNAME ,"Check entitlement is enabled");
				}
				finalUsableContract = getContractFromRemoteOrLocal(searchCriteria);
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, finalUsableContract);
		}

		return finalUsableContract;
	}

	/**
	 * Resolves the run-as user, records it on the criteria, and asks StoreHelper which of the
	 * requested contracts that user may use; the result is space-separated, or null when the
	 * lookup returns none.
	 */
	public static String getContractFromRemoteOrLocal(SearchCriteria searchCriteria) {
		final String METHODNAME = "getContractFromRemoteOrLocal(SearchCriteria searchCriteria)";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME,searchCriteria);
		}

		String contractAsString = null;

		try {
			List<Object> userSpecifiedContract = searchCriteria.getControlParameterValues("_wcf.search.contract");
			// Requested contracts may arrive as single values holding several space-separated ids,
			// so they are flattened first.
			ArrayList<String> userSpecifiedContractAsList = EntitlementHelper.getContractIdAsStringListFromObjectList(userSpecifiedContract);
			String strStoreId = searchCriteria.getControlParameterValue("_wcf.search.store.online");

			//get runAsId from context service
			String strUserId = RemoteContextServiceFactory.getContextAsString("com.ibm.commerce.context.base.runAsId");
			// Without a runAsId in the context, the extended property
			// UseGenericUserIfSessionNotAvailable, read with Boolean.valueOf, decides whether the
			// generic user id is used; otherwise a severe message is logged and the lookup
			// continues with a null user.
			if(strUserId== null){
				String useGenericUserIfSessionNotAvailable = SolrSearchConfigurationRegistry.getInstance().getExtendedConfigurationPropertyValue("UseGenericUserIfSessionNotAvailable");

				if (useGenericUserIfSessionNotAvailable != null && Boolean.valueOf(useGenericUserIfSessionNotAvailable)){
					strUserId = "-1002";

					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME, METHODNAME ,"Could not resolve runAsId, will use generic user as runAsId");
					}
				}else{
					LOGGER.logp(Level.SEVERE,CLASSNAME, METHODNAME, "RunAsId is not available in the user session");
				}
			}

			// The resolved user, possibly null, is written back into the criteria so later
			// processing of the same search sees it.
			searchCriteria.setControlParameterValue("_wcf.search.runAsId", strUserId);

			List<Long> contractIdAsList = StoreHelper.getUsableContractAsList(strUserId, strStoreId, userSpecifiedContractAsList);

			contractAsString = EntitlementHelper.getContractIdAsStringFromLongList(contractIdAsList);
		} catch (Exception e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "No final usable contract" + ExceptionHelper.convertStackTraceToString(e));
			}
			throw new RuntimeException(e);
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, contractAsString);
		}

		return contractAsString;
	}

	/**
	 * This method applies field name with or without pattern depending on the value of compatiblePriceIndexMode configuration
	 * @para origFieldName, iSelectionCriteria
	 * @return Field Name(s) with or without the pattern added
	 */
	public static List<String> applyFieldNamingPattern(String origFieldName, SelectionCriteria iSelectionCriteria){
		final String METHODNAME = "applyFieldNamingPattern(String origFieldName,iSelectionCriteria)";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{origFieldName, iSelectionCriteria});
		}

		ArrayList<String> fieldNameWithPattern = new ArrayList<String>();

		// Only field names starting with "price_" can be expanded; any other name, or null, comes
		// back as a one-element list.
		if( origFieldName !=null && origFieldName.startsWith("price_")) {
			// A SearchCriteria is built around the selection criteria only to read the store id.
			SearchCriteria searchCriteria = new SearchCriteria(iSelectionCriteria);
			String storeId = searchCriteria.getControlParameterValue("_wcf.search.store.online");
			String compatiblePriceIndexMode = StoreHelper.getCompatiblePriceIndexMode(storeId);

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				if(compatiblePriceIndexMode!=null){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "compatiblePriceIndexMode:" + compatiblePriceIndexMode);
				}else{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Not define compatiblePriceIndexMode, will use compatible mode");
				}
			}

			// Only the exact mode "1.0" expands the field per contract; a null or any other mode
			// leaves the name unchanged.
			if(compatiblePriceIndexMode!=null && "1.0".equals(compatiblePriceIndexMode)){
				String strContractId = null;
				boolean isRunningOnSearchServer = SolrSearchConfigurationRegistry.getInstance().isRunningOnSearchServer();

				// On the search server the contract comes from getFinalUsableContract, which needs
				// iSelectionCriteria to be a SearchCriteria for the cast; elsewhere it comes from
				// the entitlement context's current trading agreement ids.
				if ( isRunningOnSearchServer ){
					strContractId = EntitlementHelper.getFinalUsableContract((SearchCriteria) iSelectionCriteria);
				}else{
					BusinessContextService service = BusinessContextServiceFactory.getBusinessContextService();
					ActivityToken activityToken = ((BusinessContextInternalService) service).getActivityToken();

					try {
						EntitlementContext entitlementCtx = (EntitlementContext)service.findContext(activityToken, "com.ibm.commerce.context.entitlement.EntitlementContext");

						strContractId = entitlementCtx.getCurrentTradingAgreementIds() ;
					} catch (BusinessContextNotFoundException e) {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "No final usable contract in context" + ExceptionHelper.convertStackTraceToString(e));
						}
						throw new RuntimeException(e);
					} catch (BusinessContextServiceException e) {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "No final usable contract in context" + ExceptionHelper.convertStackTraceToString(e));
						}
						throw new RuntimeException(e);
					}
				}

				// The contract string is split on semicolons or spaces; a null or blank string
				// gives an empty list, and then no field name is returned at all.
				List<String> contractIdList = EntitlementHelper.getContractIdAsStringListFromString(strContractId);

				for(String contract:contractIdList){
					// Each contract adds a suffix: "price_USD" with contracts "10001;10002" yields
					// "price_USD_10001" and "price_USD_10002".
					String newFieldName = new StringBuilder(origFieldName).append(UNDERLINE).append(contract).toString();

					fieldNameWithPattern.add(newFieldName);

					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "create new field name with: " + newFieldName);
					}
				}
			}else{
				fieldNameWithPattern.add(origFieldName);

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "applied field pattern: " + origFieldName);
				}
			}
		}else{
			fieldNameWithPattern.add(origFieldName);

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "applied field pattern: " + origFieldName);
			}
		}

		return fieldNameWithPattern;
	}

	/**
	 * This method reverse field name back to orginal without pattern depending on the value of compatiblePriceIndexMode configuration
	 * @para origFieldName, storeId
	 * @return Field Name without the pattern added
	 */
	public static String reverseFieldNamingPattern(String origFieldName, String storeId){
		final String METHODNAME = "reverseFieldNamingPattern(String origFieldName,storeId)";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{origFieldName, storeId});
		}

		String fieldNameWithoutContract = origFieldName;

		// Names that do not start with "price_", and null, are returned as given.
		if( origFieldName != null && origFieldName.startsWith("price_")) {
			String compatiblePriceIndexMode = StoreHelper.getCompatiblePriceIndexMode(storeId);

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				if(compatiblePriceIndexMode!=null){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "compatiblePriceIndexMode:" + compatiblePriceIndexMode);
				}else{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Not define compatiblePriceIndexMode, will use compatible mode");
				}
			}

			// Only in mode "1.0" is a contract suffix assumed; in any other mode the name is kept
			// whole.
			if(compatiblePriceIndexMode!=null && "1.0".equals(compatiblePriceIndexMode)){
				int firstIndex = origFieldName.indexOf(UNDERLINE);
				int lastIndex = origFieldName.lastIndexOf(UNDERLINE);

				// Text from the last underscore on is removed only when the name holds at least
				// two underscores: "price_USD_10001" becomes "price_USD", while "price_USD" is
				// left alone because its first and last underscore coincide.
				if(firstIndex != lastIndex){
					fieldNameWithoutContract = origFieldName.substring(0, lastIndex);
				}
			}else{
				fieldNameWithoutContract = origFieldName;
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, fieldNameWithoutContract);
		}

		return fieldNameWithoutContract;
	}
}
