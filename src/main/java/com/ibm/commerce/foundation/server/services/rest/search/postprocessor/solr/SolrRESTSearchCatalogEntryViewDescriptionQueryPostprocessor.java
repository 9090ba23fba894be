package com.ibm.commerce.foundation.server.services.rest.search.postprocessor.solr;

import com.google.common.collect.Lists;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.cache.ThreadLocalFoundationProxy;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.CatalogOverrideHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.StoreHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.exception.BusinessObjectMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class performs post processing function to override the catalog entry text fields based on the selected language, store, and designated
 * catalog override group.
 * 
 * <p>
 * This class extends {@link AbstractSolrSearchQueryPostprocessor} to inherit functions from its parent.
 * 
 * @see AbstractSolrSearchQueryPostprocessor
 * 
 */
public class SolrRESTSearchCatalogEntryViewDescriptionQueryPostprocessor extends AbstractSolrSearchQueryPostprocessor
		implements SearchQueryPostprocessor {
	// Logging constants
	/**
	 * The field COPYRIGHT defined the constant which is used for copyright
	 **/
	private final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	/**
	 * The field CLASSNAME defined the constant which indicate the class name
	 **/
	private final static String CLASSNAME = SolrRESTSearchCatalogEntryViewDescriptionQueryPostprocessor.class.getName();
	/**
	 * The field logger defines the constant which is used for log file
	 **/
	private final static Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchCatalogEntryViewDescriptionQueryPostprocessor.class);
	/**
	 * The field PARAM_LANGUAGE defines the constant which is used as parameter language
	 **/
	private final static String PARAM_LANGUAGE = "language";
	/**
	 * The field PARAM_UNIQUEID defines the constant which is used as parameter unique identifier
	 **/
	private final static String PARAM_UNIQUEID = "UniqueID";
	/**
	 * The field QUERY_GET_DESC_BY_ID_LANG defines the constant which is used to retrieve catalog
	 * entry descriptions based on the language and unique identifier.
	 **/
	private final static String QUERY_GET_DESC_BY_ID_LANG = "IBM_Get_CatentryDesc_By_LangId_And_CatentryId";
	/**
	 * The field QUERY_GET_DESC_BY_ID_LANG_WORKSPACE is like QUERY_GET_DESC_BY_ID_LANG but allows
	 * for the specification of an alternate work spaces.
	 */
	private static final String QUERY_GET_DESC_BY_ID_LANG_WORKSPACE = "IBM_Get_CatentryDesc_By_LangId_And_CatentryId_Workspace";
	/**
	 * The field PARAM_CATALOG_OVERRIDE_GROUP_ID defines the constant which is used to override the catalog group identifier
	 **/
	private final static String PARAM_CATALOG_OVERRIDE_GROUP_ID = "catOverrideGroupID";
	/**
	 * The field QUERY_GET_DESC_OVERRIDE_BY_ID_LANG_OVERRIDEGRP defines the constant which is used to override the catalog entry descriptions
	 * based on the language, override group identifier, and unique identifier.
	 **/
	private final static String QUERY_GET_DESC_OVERRIDE_BY_ID_LANG_OVERRIDEGRP = "IBM_Get_CatentryDescOverride_By_LangId_And_CatentryId_And_GroupId";
	/**
	 * The field QUERY_GET_DESC_OVERRIDE_BY_ID_LANG_OVERRIDEGRP_WORKSPACE is like QUERY_GET_DESC_OVERRIDE_BY_ID_LANG_OVERRIDEGRP but allows for
	 * the specification of alternate workspaces.
	 */
	private final static String QUERY_GET_DESC_OVERRIDE_BY_ID_LANG_OVERRIDEGRP_WORKSPACE = "IBM_Get_CatentryDescOverride_By_LangId_And_CatentryId_And_GroupId_Workspace";
	/**
	 * The field IN_CLAUSE_MAX_PARAMETERS defines the constant which is for the max number of input parameter
	 **/
	private final static int IN_CLAUSE_MAX_PARAMETERS = 1000;
	/**
	 * The mapping service is set again on every invoke call through initMappingParameters.
	 */
	private ValueMappingService iMappingService = null;
	/**
	 * The field iCatalogEntryViewMapper defines the constant which is used as field name mapper
	 **/
	private String iCatalogEntryViewMapper = null;
	/**
	 * The field iCatalogEntryViewName defines the external field name of the catalog entry view list
	 **/
	private String iCatalogEntryViewName = null;
	/**
	 * The field iCatalogEntryViewUniqueIdName defines the constant which is used as unique identifier of master catalog entry view
	 **/
	private String iCatalogEntryViewUniqueIdName = null;
	/**
	 * The field iCatalogEntryViewStoreIdName defines the constant which is used as store identifier of master catalog entry view
	 **/
	private String iCatalogEntryViewStoreIdName = null;
	/**
	 * The field iCatalogEntryViewNameName defines the constant which is used as name of master catalog entry view
	 **/
	private String iCatalogEntryViewNameName = null;
	/**
	 * The field iCatalogEntryViewShortDescName defines the constant which is used as short description of master catalog entry view
	 **/
	private String iCatalogEntryViewShortDescName = null;
	/**
	 * The field iCatalogEntryViewLongDescName defines the constant which is used as long description of master catalog entry view
	 **/
	private String iCatalogEntryViewLongDescName = null;
	/**
	 * The field iCatalogEntryViewKeywordName defines the constant which is a keyword of master catalog entry view
	 **/
	private String iCatalogEntryViewKeywordName = null;
	/**
	 * The field iCatalogEntryViewThumbnailName defines the constant which is used as thumbnail of master catalog entry view
	 **/
	private String iCatalogEntryViewThumbnailName = null;
	/**
	 * The field iCatalogEntryViewFullImageName defines the constant which is a full image of master catalog entry view
	 **/
	private String iCatalogEntryViewFullImageName = null;
	/**
	 * The field iCatalogEntryGroupViewName defines the constant which is used as group view of a master catalog entry view.
	 **/
	private String iCatalogEntryGroupViewName = null;
	// --------------------------------------------------------------------------------------
	// Database column name
	// --------------------------------------------------------------------------------------
	/**
	 * The field DB_COLUMN_CATENTRY_ID defines the constant which is a database column name of unique identifier for catalog entry.
	 */
	private final static String DB_COLUMN_CATENTRY_ID = "CATENTRY_ID";
	/**
	 * The field DB_COLUMN_NAME defines the constant which is a database column name of catalog entry name.
	 */
	private final static String DB_COLUMN_NAME = "NAME";
	/**
	 * The field DB_COLUMN_SHORTDESCRIPTION defines the constant which is a database column name of catalog entry short description.
	 */
	private final static String DB_COLUMN_SHORTDESCRIPTION = "SHORTDESCRIPTION";
	/**
	 * The field DB_COLUMN_LONGDESCRIPTION defines the constant which is a database column name of catalog entry long description.
	 */
	private final static String DB_COLUMN_LONGDESCRIPTION = "LONGDESCRIPTION";
	/**
	 * The field DB_COLUMN_THUMBNAIL defines the constant which is a database column name of catalog entry thumbnail reference URL.
	 */
	private final static String DB_COLUMN_THUMBNAIL = "THUMBNAIL";
	/**
	 * The field DB_COLUMN_FULLIMAGE defines the constant which is a database column name of catalog entry full image reference URL.
	 */
	private final static String DB_COLUMN_FULLIMAGE = "FULLIMAGE";
	/**
	 * The field DB_COLUMN_KEYWORD defines the constant which is a database column name of catalog entry keywords.
	 */
	private final static String DB_COLUMN_KEYWORD = "KEYWORD";
	/*
	 * Request scoped marker which is set while this postprocessor runs.
	 */
	private final static ThreadLocalFoundationProxy RUNNING_SEARCH = ThreadLocalFoundationProxy.newThreadLocalFoundationProxy();
	/**
	 * The field RUNNING_SEARCH_INDICATOR defines the constant which used to indicate the state searching.
	 */
	private final static Object RUNNING_SEARCH_INDICATOR = new Object();
	/**
	 * The field iLanguageId define the variable which is a language Id
	 */
	private String iLanguageId = null;
	/**
	 * The field iDefaultLangID define the variable which is a default language Id
	 */
	private String iDefaultLangID = null;
	/**
	 * The field iStoreId define the variable which is a store Id
	 */
	private String iStoreId = null;
	/**
	 * This component id is used to look up the search configuration registry before each database
	 * read.
	 */
	private String iComponentId = null;
	/**
	 * Creates the query postprocessor used to override the catalog entry text by the specified text based on the language, store and catalog
	 * override group.
	 * 
	 * @param componentId
	 *            component Id
	 */
	public SolrRESTSearchCatalogEntryViewDescriptionQueryPostprocessor(String componentId) {
		iComponentId = componentId;
	}
	/**
	 * {@inheritDoc} Post process the search result entry to override the text based on the selected language, store and catalog override group
	 * object.
	 * 
	 * @throws RuntimeException
	 */
	@Override
	public void invoke(SelectionCriteria selectionCriteria, Object... queryResponseObjects) throws RuntimeException {
		final String METHODNAME = "invoke(SelectionCriteria, Object[])";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria, queryResponseObjects });
		}
		// The overwrite runs unless the property says otherwise. Boolean.valueOf is true only for
		// "true", ignoring case, so any other set value, such as "yes" or "1", turns the whole
		// postprocessor off. A missing property leaves it on.
		String isOverwriteOn = SolrSearchConfigurationRegistry.getInstance().getExtendedConfigurationPropertyValue("SearchResultESiteOverwrite");
		if (isOverwriteOn != null) {
			if (!Boolean.valueOf(isOverwriteOn)) {
				return;
			}
		}
		try {
			// The request-scoped marker is set before the superclass runs, so everything called
			// from here on can see that this postprocessor is active.
			RUNNING_SEARCH.set(RUNNING_SEARCH_INDICATOR);
			// Run the superclass post-processor
			super.invoke(selectionCriteria, queryResponseObjects);
			// The external field names resolved here are the keys used to read and write every
			// view map below, so this must run before the response is read.
			initMappingParameters();
			iStoreId = getFinalControlParameterValue("_wcf.search.store.online");
			iLanguageId = getFinalControlParameterValue("_wcf.search.language");
			// The default language is taken from the online store. If the helper returns null,
			// toString fails here and the catch below rethrows it as a RuntimeException.
			iDefaultLangID = StoreHelper.getDefaultLanguageId(iStoreId).toString();
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "storeId=" + iStoreId);
			}
		} catch (Exception e) {
			// Any failure while setting up is rethrown unchecked, so the search fails rather than
			// returning text that was not overridden.
			throw new RuntimeException(e);
		}
		// ====================================================================
		// Check if catalog override group exists
		// ====================================================================
		Long catOvrGrpId = null;
		try {
			// A store with no catalog override group gets neither overrides nor language fallback,
			// because the method returns before either step.
			catOvrGrpId = CatalogOverrideHelper.getOverrideGroupIdForStore(iStoreId);
			if (catOvrGrpId == null) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Catalog override group does not exists for online store = " + iStoreId);
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				return;
			}
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "CATOVRGRP_ID = " + catOvrGrpId);
			}
		} catch (QueryServiceApplicationException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception... Failed to retreive CATENTDESCOVR_ID.", e.getMessage());
			}
			throw new RuntimeException(e);
		} catch (SQLException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception... Failed to retreive CATENTDESCOVR_ID.", e.getMessage());
			}
			throw new RuntimeException(e);
		}
		// Read and process search response
		List<String> catalogEntryIds = new ArrayList<String>();
		// The cast assumes the response holds a LinkedList under this key. Any other List type
		// raises ClassCastException.
		List<Map<String, Object>> catalogEntryViews = (LinkedList<Map<String, Object>>) iSearchResponseObject.getResponse().get(iCatalogEntryViewName);
		if (catalogEntryViews == null || catalogEntryViews.isEmpty()) {
			// A grouped response has no flat view list, so the views of every group are gathered
			// into one list. The list is new but the maps in it are the same objects, so edits
			// made below still reach the response.
			Map<String, LinkedList<Map<String, Object>>> catalogEntryGroups = (Map<String, LinkedList<Map<String, Object>>>) iSearchResponseObject
					.getResponse().get(iCatalogEntryGroupViewName);
			if (catalogEntryGroups != null && catalogEntryGroups.size() > 0) {
				catalogEntryViews = new LinkedList<Map<String, Object>>();
				for (Map.Entry<String, LinkedList<Map<String, Object>>> catalogEntryGroup : catalogEntryGroups.entrySet()) {
					catalogEntryViews.addAll(catalogEntryGroup.getValue());
				}
			}
		}
		if (catalogEntryViews != null) {
			for (Map<String, Object> catalogEntryView : catalogEntryViews) {
				// Every view must carry a unique id. A view without one fails here with a
				// NullPointerException.
				catalogEntryIds.add(catalogEntryView.get(iCatalogEntryViewUniqueIdName).toString());
			}
		}
		if (catalogEntryIds.isEmpty()) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "There are no catalog entries to override.");
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}
		// A one-element list, because the query parameter takes a list of language ids.
		List<String> langIds = new ArrayList<String>(1);
		langIds.add(iLanguageId);
		// Split the ids into partitions so the IN clause of the query
		// holds at most IN_CLAUSE_MAX_PARAMETERS items.
		List<List<String>> lCatalogEntryIdsPartitions = Lists.partition(catalogEntryIds, IN_CLAUSE_MAX_PARAMETERS);
		Iterator<List<String>> itrCatalogEntryIdsPartitions = lCatalogEntryIdsPartitions.iterator();
		// The capacity is the id count, as a guess at the number of rows. The list still grows if
		// more rows come back.
		List<HashMap> listOfPhysicalObjects = new ArrayList<HashMap>(catalogEntryIds.size());
		while (itrCatalogEntryIdsPartitions.hasNext()) {
			List<String> lCatalogEntryIds = itrCatalogEntryIdsPartitions.next();
			// Each batch is queried for the current language only, and the rows of all batches are
			// joined into one list before matching.
			List<HashMap> lPhysicalObjects = readPhysicalObjects(lCatalogEntryIds, catOvrGrpId.toString(), langIds);
			listOfPhysicalObjects.addAll(lPhysicalObjects);
		}
		// Perform override catalog entries with values from input physical objects.
		populateOverrideCatalogEntries(listOfPhysicalObjects, catalogEntryViews, selectionCriteria);
		// Perform language fallback of the override catalog entries.
		handleLanguageFallback(catalogEntryViews, catOvrGrpId.toString(), selectionCriteria);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/*
	 * Handle the language fallback when the catalog names are null in the current language.
	 */
	protected void handleLanguageFallback(List<Map<String, Object>> catalogEntryViews, String catOvrGrpId, SelectionCriteria selectionCriteria) {
		final String METHODNAME = " handleLanguageFallback()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { catalogEntryViews, catOvrGrpId, selectionCriteria });
		}
		// Fallback is needed only when both language ids are known and differ. If the current
		// language is already the default, there is nothing to fall back to.
		if (iDefaultLangID == null || iLanguageId == null || iDefaultLangID.equals(iLanguageId)) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "Don't need to handle the language fallback.  defaultLangID=" + iDefaultLangID + ", languageID="
						+ iLanguageId);
			}
			return;
		}
		if (catalogEntryViews == null || catalogEntryViews.size() <= 0) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}
		// Find all the catalog entry views which has name as null
		Iterator<Map<String, Object>> itrCatEntries = catalogEntryViews.iterator();
		List<String> catEntryIdsList = new ArrayList<String>();
		List<Map<String, Object>> catalogEntryMissingName = new ArrayList<Map<String, Object>>();
		while (itrCatEntries.hasNext()) {
			Map<String, Object> catalogEntryView = itrCatEntries.next();
			// Only views whose name is still null are collected. Their ids and the view maps are
			// kept in matching lists for the lookup below.
			if (checkLanguageFallBackRequired(catalogEntryView)) {
				String catalogEntryId = catalogEntryView.get(iCatalogEntryViewUniqueIdName).toString();
				catEntryIdsList.add(catalogEntryId); // Contains all catentryIds which may require fallback.
				catalogEntryMissingName.add(catalogEntryView);
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "catalog entry with id=" + catalogEntryId
							+ " has name as null in the current language. languageID=" + iLanguageId);
				}
			}
		}
		if (0 == catEntryIdsList.size()) {
			// Don't need to handle the language fallback since all the catalog entries have name which is not null.
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "Don't need to handle the language fallback since "
						+ "all the catalog entries have name which is not null.");
			}
			return;
		}
		// parse whether it is from preview
		String isPreview = getControlParameterValue("_wcf.search.internal.preview");
		// Only the exact text "true" turns on preview mode. Any other value, or no value, means
		// live mode.
		boolean isPreviewMode = false;
		if (isPreview != null && isPreview.equals(Boolean.TRUE.toString())) {
			isPreviewMode = true;
		}
		// Get catalog entry description overrides for the fall back language
		List<HashMap> listOfCatentdescovrs = null;
		// Override rows in the default language are read only when a group id is given. They take
		// precedence over the base descriptions read next.
		if (catOvrGrpId != null && !catOvrGrpId.isEmpty()) {
			List<String> langIds = new ArrayList<String>(1);
			langIds.add(iDefaultLangID);
			listOfCatentdescovrs = readPhysicalObjects(catEntryIdsList, catOvrGrpId, langIds);
		}
		// get catalog entry description in the fall back language
		List<HashMap> pCatEntryDescriptions = readPhysicalObjects(catEntryIdsList);
		// If neither query returned rows, the views are left untouched and their name stays null.
		if ((listOfCatentdescovrs != null && listOfCatentdescovrs.size() > 0) || pCatEntryDescriptions.size() > 0) {
			Iterator<Map<String, Object>> itrCatEntriesMissingName = catalogEntryMissingName.iterator();
			while (itrCatEntriesMissingName.hasNext()) {
				Map<String, Object> catalogEntryView = itrCatEntriesMissingName.next();
				// For each view, an override in the default language is tried first. The base
				// description in the default language is used only when no override row matched.
				boolean overrideFound = populateOverrideCatalogEntries(listOfCatentdescovrs, catalogEntryView, isPreviewMode, selectionCriteria);
				if (!overrideFound) {
					populateDescriptionFallback(pCatEntryDescriptions, catalogEntryView);
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	/**
	 * Copies the base description in the default language into one view. Only the first row with a
	 * matching id is used. The name is always replaced when the row has one, because a null name
	 * is what triggered the fallback. The other fields are filled only where the view has no value
	 * yet, so values set earlier are kept.
	 */
	private void populateDescriptionFallback(List<HashMap> pCatEntryDescriptions, Map<String, Object> catalogEntryView) {
		final String METHODNAME = " populateDescriptionFallback()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { catalogEntryView });
		}
		String catalogEntryId = catalogEntryView.get(iCatalogEntryViewUniqueIdName).toString();
		HashMap pCatEntryDescription = null;
		// Loop through catalog description entries to find the matching description
		for (HashMap catEntryDesc : pCatEntryDescriptions) {
			// Ids are compared as strings here, unlike the numeric comparison used for override
			// rows, so the text forms must match exactly.
			if (catEntryDesc.get(DB_COLUMN_CATENTRY_ID).toString().equals(catalogEntryId)) {
				pCatEntryDescription = catEntryDesc;
				break;
			}
		}
		if (pCatEntryDescription != null) {
			if (pCatEntryDescription.get(DB_COLUMN_NAME) != null) {
				catalogEntryView.put(iCatalogEntryViewNameName, pCatEntryDescription.get(DB_COLUMN_NAME).toString().trim());
			}
			if (catalogEntryView.get(iCatalogEntryViewShortDescName) == null && pCatEntryDescription.get(DB_COLUMN_SHORTDESCRIPTION) != null)
				catalogEntryView.put(iCatalogEntryViewShortDescName, pCatEntryDescription.get(DB_COLUMN_SHORTDESCRIPTION).toString().trim());
			if (catalogEntryView.get(iCatalogEntryViewLongDescName) == null && pCatEntryDescription.get(DB_COLUMN_LONGDESCRIPTION) != null)
				catalogEntryView.put(iCatalogEntryViewLongDescName, pCatEntryDescription.get(DB_COLUMN_LONGDESCRIPTION).toString().trim());
			if (catalogEntryView.get(iCatalogEntryViewKeywordName) == null && pCatEntryDescription.get(DB_COLUMN_KEYWORD) != null)
				catalogEntryView.put(iCatalogEntryViewKeywordName, pCatEntryDescription.get(DB_COLUMN_KEYWORD).toString().trim());
			if (catalogEntryView.get(iCatalogEntryViewThumbnailName) == null && pCatEntryDescription.get(DB_COLUMN_THUMBNAIL) != null)
				catalogEntryView.put(iCatalogEntryViewThumbnailName, pCatEntryDescription.get(DB_COLUMN_THUMBNAIL).toString().trim());
			if (catalogEntryView.get(iCatalogEntryViewFullImageName) == null && pCatEntryDescription.get(DB_COLUMN_FULLIMAGE) != null)
				catalogEntryView.put(iCatalogEntryViewFullImageName, pCatEntryDescription.get(DB_COLUMN_FULLIMAGE).toString().trim());
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/*
	 * Check if the catalog entry view needs fall back.  Fall back is needed if the name is null.
	 */
	protected boolean checkLanguageFallBackRequired(Map<String, Object> catEntryView) {
		final String METHODNAME = " checkLanguageFallBackRequired";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "Paratmeters: " + catEntryView);
		}
		// Only a null name triggers fallback. An empty or blank name counts as present.
		if (null == catEntryView.get(iCatalogEntryViewNameName)) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "return true");
			}
			return true;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "return false");
		}
		return false;
	}
	/**
	 * Reads the base descriptions for the given ids in the default language. If the default
	 * language id is null, the language list is empty.
	 */
	private List<HashMap> readPhysicalObjects(List catEntryUniqueIDs) {
		final String METHODNAME = " readPhysicalObjects()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "Paratmeters: " + catEntryUniqueIDs);
		}
		JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
		Map queryParameters = new HashMap(2);
		List<String> langIds = new ArrayList<String>(1);
		if (iDefaultLangID != null)
			langIds.add(iDefaultLangID);
		queryParameters.put(PARAM_LANGUAGE, langIds);
		queryParameters.put(PARAM_UNIQUEID, catEntryUniqueIDs);
		List<HashMap> results = null;
		try {
			// check whether we should read data from a certain work schema
			SolrSearchConfigurationRegistry.getInstance(iComponentId);
			String readSchema = SolrSearchConfigurationRegistry.getReadSchema();
			if (readSchema != null && readSchema.length() > 0) {
				// use the preview version of the query and pass schema name
				ArrayList list = new ArrayList();
				list.add(readSchema);
				queryParameters.put("$SCHEMA$", list);
				results = service.executeQuery(QUERY_GET_DESC_BY_ID_LANG_WORKSPACE, queryParameters);
			} else {
				// use online (live) version of the query
				results = service.executeQuery(QUERY_GET_DESC_BY_ID_LANG, queryParameters);
			}
		} catch (Exception ex) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				// TODO need to replace with NLS
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"Failed to fetch ... using query " + QUERY_GET_DESC_BY_ID_LANG);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception: " + ex.getLocalizedMessage());
			}
			// Any failure, including one from the workspace query, is reported with the name of
			// the live query.
			throw new BusinessObjectMediatorException("CWXFD3106E", new Object[] { QUERY_GET_DESC_BY_ID_LANG }, CLASSNAME, METHODNAME, ex);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return results;
	}
	/**
	 * Reads override rows for the given ids, override group and language ids. The group id is
	 * passed as a one-element list under the override group parameter.
	 */
	private List<HashMap> readPhysicalObjects(List catEntryUniqueIDs, String catOvrGrpId, List<String> langIds) {
		final String METHODNAME = " readPhysicalObjects()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "Paratmeters: " + catEntryUniqueIDs + " , " + catOvrGrpId + ", langIds" + langIds);
		}
		JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
		Map queryParameters = new HashMap(2);
		List<String> groupIds = new ArrayList<String>(1);
		if (groupIds != null)
			groupIds.add(catOvrGrpId);
		queryParameters.put(PARAM_LANGUAGE, langIds);
		queryParameters.put(PARAM_UNIQUEID, catEntryUniqueIDs);
		queryParameters.put(PARAM_CATALOG_OVERRIDE_GROUP_ID, groupIds);
		List<HashMap> results = null;
		try {
			// check whether we should read data from a certain work schema
			SolrSearchConfigurationRegistry.getInstance(iComponentId);
			// The same schema rule as the base description read applies: a non-empty read schema
			// selects the workspace form of the override query.
			String readSchema = SolrSearchConfigurationRegistry.getReadSchema();
			if (readSchema != null && readSchema.length() > 0) {
				// use the preview version of the query and pass schema name
				ArrayList list = new ArrayList();
				list.add(readSchema);
				queryParameters.put("$SCHEMA$", list);
				results = service.executeQuery(QUERY_GET_DESC_OVERRIDE_BY_ID_LANG_OVERRIDEGRP_WORKSPACE, queryParameters);
			} else {
				// use online (live) version of the query
				results = service.executeQuery(QUERY_GET_DESC_OVERRIDE_BY_ID_LANG_OVERRIDEGRP, queryParameters);
			}
		} catch (Exception ex) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				// TODO need to replace with NLS
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"Failed to fetch ... using query " + QUERY_GET_DESC_OVERRIDE_BY_ID_LANG_OVERRIDEGRP);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception: " + ex.getLocalizedMessage());
			}
			throw new BusinessObjectMediatorException("CWXFD3106E", new Object[] { QUERY_GET_DESC_OVERRIDE_BY_ID_LANG_OVERRIDEGRP }, CLASSNAME,
					METHODNAME, ex);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return results;
	}
	/**
	 * Overrides the catalog entry text by the specified text based on the language, store and catalog override group.
	 * 
	 * @param listOfPhysicalObjects
	 *            physical objects
	 * @param catalogEntryViews
	 *            statement with the results
	 * @param selectionCriteria
	 *            selection criteria
	 */
	@SuppressWarnings("unchecked")
	protected void populateOverrideCatalogEntries(List<HashMap> listOfPhysicalObjects, List<Map<String, Object>> catalogEntryViews,
			SelectionCriteria selectionCriteria) {
		final String METHODNAME = " populateOverrideCatalogEntries(List,List, SelectionCriteria)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { listOfPhysicalObjects, catalogEntryViews, selectionCriteria });
		}
		// parse whether it is from preview
		String isPreview = getControlParameterValue("_wcf.search.internal.preview");
		boolean isPreviewMode = false;
		if (isPreview != null && isPreview.equals(Boolean.TRUE.toString())) {
			isPreviewMode = true;
		}
		// Every view is matched against the same list of rows. A null or empty view list leaves
		// nothing to do.
		if (catalogEntryViews != null && catalogEntryViews.size() > 0) {
			Iterator<Map<String, Object>> itrCatEntries = catalogEntryViews.iterator();
			while (itrCatEntries.hasNext()) {
				Map<String, Object> catalogEntryView = itrCatEntries.next();
				populateOverrideCatalogEntries(listOfPhysicalObjects, catalogEntryView, isPreviewMode, selectionCriteria);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	/*
	 * Populate a single catalog entry view
	 */
	private boolean populateOverrideCatalogEntries(List<HashMap> listOfPhysicalObjects, Map<String, Object> catalogEntryView, boolean isPreviewMode,
			SelectionCriteria selectionCriteria) {
		final String METHODNAME = " populateOverrideCatalogEntries(List, Map, boolean, SelectionCriteria)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { listOfPhysicalObjects, catalogEntryView, isPreviewMode, selectionCriteria });
		}
		// The view's id is read once and compared against every row in the loop below.
		String catalogEntryId = catalogEntryView.get(iCatalogEntryViewUniqueIdName).toString();
		HashMap catentdescovr = null;
		boolean found = false;
		for (int i = 0; i < listOfPhysicalObjects.size(); i++) {
			catentdescovr = listOfPhysicalObjects.get(i);
			// Ids are compared as longs, so "0042" and "42" match. A non-numeric id on either side
			// throws NumberFormatException.
			long overrideCatalogEntryId = Long.parseLong(catentdescovr.get(DB_COLUMN_CATENTRY_ID).toString());
			if (overrideCatalogEntryId == Long.parseLong(catalogEntryId)) {
				// both the catalogEntry uniqueIDs match
				if (catentdescovr.get(DB_COLUMN_NAME) != null) {
					catalogEntryView.put(iCatalogEntryViewNameName, catentdescovr.get(DB_COLUMN_NAME).toString().trim());
				}
				if (catentdescovr.get(DB_COLUMN_SHORTDESCRIPTION) != null)
					catalogEntryView.put(iCatalogEntryViewShortDescName, catentdescovr.get(DB_COLUMN_SHORTDESCRIPTION).toString().trim());
				if (catentdescovr.get(DB_COLUMN_LONGDESCRIPTION) != null)
					catalogEntryView.put(iCatalogEntryViewLongDescName, catentdescovr.get(DB_COLUMN_LONGDESCRIPTION).toString().trim());
				// get the qualified thumbnail image path
				if (catentdescovr.get(DB_COLUMN_THUMBNAIL) != null)
					catalogEntryView.put(iCatalogEntryViewThumbnailName, StoreHelper.getQualifiedImagePath(catentdescovr.get(DB_COLUMN_THUMBNAIL)
							.toString().trim(), Integer.valueOf(iStoreId), isPreviewMode, selectionCriteria));
				// get the qualified full image path
				if (catentdescovr.get(DB_COLUMN_FULLIMAGE) != null)
					catalogEntryView.put(iCatalogEntryViewFullImageName, StoreHelper.getQualifiedImagePath(catentdescovr.get(DB_COLUMN_FULLIMAGE)
							.toString().trim(), Integer.valueOf(iStoreId), isPreviewMode, selectionCriteria));
				if (catentdescovr.get(DB_COLUMN_KEYWORD) != null)
					catalogEntryView.put(iCatalogEntryViewKeywordName, catentdescovr.get(DB_COLUMN_KEYWORD).toString().trim());
				// The loop stops at the first match, so any later rows for the same id are
				// ignored.
				found = true;
				break;
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "Found=" + found);
		}
		return found;
	}

	/**
	 * Initializes the mapping file parameters.
	 */
	protected void initMappingParameters() {
		final String METHODNAME = "initMappingParameters";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {});
		}
		// The mapping service and mapper are taken from the stored selection criteria. The
		// resource control parameter selects which mapper name is used for the catalog entry view.
		iMappingService = ValueMappingService.getInstance(iSelectionCriteria.getComponentId());
		SearchCriteria searchCriteria = new SearchCriteria(iSelectionCriteria);
		String resourceName = searchCriteria.getControlParameterValue("_wcf.search.internal.service.resource");
		iCatalogEntryViewMapper = getMapperName(searchCriteria, resourceName, "CatalogEntryView");
		iCatalogEntryViewName = getExternalFieldName(iMappingService, iCatalogEntryViewMapper, "catalogEntryView");
		iCatalogEntryViewUniqueIdName = getExternalFieldName(iMappingService, iCatalogEntryViewMapper, "catentry_id");
		iCatalogEntryViewStoreIdName = getExternalFieldName(iMappingService, iCatalogEntryViewMapper, "storeent_id");
		iCatalogEntryViewNameName = getExternalFieldName(iMappingService, iCatalogEntryViewMapper, "name");
		iCatalogEntryViewShortDescName = getExternalFieldName(iMappingService, iCatalogEntryViewMapper, "shortDescription");
		iCatalogEntryViewLongDescName = getExternalFieldName(iMappingService, iCatalogEntryViewMapper, "longDescription");
		iCatalogEntryViewKeywordName = getExternalFieldName(iMappingService, iCatalogEntryViewMapper, "keyword");
		iCatalogEntryViewThumbnailName = getExternalFieldName(iMappingService, iCatalogEntryViewMapper, "thumbnail");
		iCatalogEntryViewFullImageName = getExternalFieldName(iMappingService, iCatalogEntryViewMapper, "fullImage");
		// The group view name comes from a fixed grouping mapping rather than from the
		// per-resource mapper.
		iCatalogEntryGroupViewName = getExternalFieldName(iMappingService, "XPathToGroupingBODResponseFieldNameMapping",
				"catalogEntryGroupView");
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
