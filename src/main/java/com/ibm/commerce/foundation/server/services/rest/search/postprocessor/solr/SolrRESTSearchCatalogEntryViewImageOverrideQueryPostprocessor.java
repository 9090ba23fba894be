package com.ibm.commerce.foundation.server.services.rest.search.postprocessor.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.ProductDisplayConfigurationHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.StoreHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * A Solr specific implementation of the {@link SearchQueryPostprocessor} interface. It is responsible for
 * overriding images in catalogEntryView of search service responses when product display configuration is
 * enabled in a store.
 */
public class SolrRESTSearchCatalogEntryViewImageOverrideQueryPostprocessor extends
		AbstractSolrSearchQueryPostprocessor implements SearchQueryPostprocessor {
	/** The class name */
	private static final String CLASSNAME = SolrRESTSearchCatalogEntryViewImageOverrideQueryPostprocessor.class
			.getName();
	/** The Logger instance used by this class for logging */
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchCatalogEntryViewImageOverrideQueryPostprocessor.class);
	/** The constant {@value SolrRESTSearchCatalogEntryViewImageOverrideQueryPostprocessor#STR_FIND_SKUS_SEARCH_PROFILE} is used to represent 
	 * the search profile used to find SKUs of a base product.
	 */
	private static final String STR_FIND_SKUS_SEARCH_PROFILE = "IBM_findCatalogEntrySKUs";
	
	/**
	 * These fields hold the external field names resolved by initMappingParameters; they stay null
	 * until invoke has run with product display configuration enabled.
	 */
	private ValueMappingService iMappingService = null;
	private String iCatalogEntryViewMapper = null;
	
	private String iCatalogEntryViewName = null;
	private String istrCatalogEntryViewStoreIdName = null;
	private String istrThumbnailFieldName = null;
	private String istrProductIdName = null;
	private String iComponentId = null;
	private SolrSearchConfigurationRegistry iSearchRegistry = null;

	/**
	 * Constructor.
	 * @param aComponentId The component id of this query postprocessor.
	 */
	public SolrRESTSearchCatalogEntryViewImageOverrideQueryPostprocessor(String aComponentId) {
		// The parent class sets iSearchResponseObject and iSelectionCriteria in super.invoke,
		// which must run before anything below reads them.
		super();
		iComponentId = aComponentId;
		// The registry is resolved once per component id at construction and is not refreshed
		// afterwards.
		iSearchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void invoke(final SelectionCriteria aSelectionCriteria, Object ... aQueryResponseObjects)
			throws RuntimeException {
		final String METHODNAME = "invoke(SelectionCriteria, Object[])";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aSelectionCriteria, aQueryResponseObjects });
		}
	
		// call super
		super.invoke(aSelectionCriteria, aQueryResponseObjects);

		// check if product display configuration is enabled
		final boolean isProductDisplayConfigurationEnabled = ProductDisplayConfigurationHelper
				.isProductDisplayConfigurationEnabled(iComponentId);
		// Product display related updates must be done only when they are enabled
		if (isProductDisplayConfigurationEnabled) {

			// init mapping parameters
			initMappingParameters();
			// Fetch catalogEntryView from the query response
			List<Map<String, Object>> catalogEntryViews = (LinkedList<Map<String, Object>>) iSearchResponseObject.getResponse().get(iCatalogEntryViewName);

			// When the catalogEntryViews response is not null, proceed with the response processing
			if (catalogEntryViews != null) {

				// Fetch the image display item index field name
				final String strImageDisplayItemIndexFieldName = getProductDisplayIndexFieldNameForResultQuery();

				// proceed with processing only when the field name is not null
				if (strImageDisplayItemIndexFieldName != null) {
					/*
					 * For each catalogEntryView if image display item id has been set
					 *  1. Set imageDisplayItemID property with the retrieved value,
					 *  2. From the image display item id, find and set the thumbnail property.
					 */
					for (Map<String, Object> catalogEntryView : catalogEntryViews) {
						// Fetch image display item id
						String strImageDisplayItemId = fetchImageDisplayItemId(catalogEntryView, strImageDisplayItemIndexFieldName);

						// A null id means the index field was absent, unparsable or zero; the
						// entry keeps its original thumbnail, but the index field is still removed
						// below.
						if (strImageDisplayItemId != null) {
							// Set image display item id
							catalogEntryView.put("imageDisplayItemID", strImageDisplayItemId);

							/**
							 *  override image properties of the catalogEntryView item, so that the name of the resource,
							 *  defined in the image display item is automatically reflected in the REST response.
							 */
							String strReplacementThumbnail = ProductDisplayConfigurationHelper.fetchProductThumbnail(strImageDisplayItemId, iComponentId, iSelectionCriteria);
							// if the replacement thumbnail is not null, update the catalogEntryView accordingly
							if (strReplacementThumbnail != null && !strReplacementThumbnail.isEmpty()) {
								// The helper returns a bare resource name, so it must be qualified
								// against the product's own store, which can differ from the
								// request store. If the store id is missing the original thumbnail
								// is kept rather than written as null.
								strReplacementThumbnail = getQualifiedImagePath(catalogEntryView, iSelectionCriteria, strReplacementThumbnail);
								if (strReplacementThumbnail != null) {
									catalogEntryView.put(istrThumbnailFieldName, strReplacementThumbnail);
								}
							}
						}

						// At the end, remove the image display item index field from the document
						catalogEntryView.remove(strImageDisplayItemIndexFieldName);
					}
				}
			} else {
				// A missing catalogEntryView list is not an error; the response is left unchanged
				// and only a trace is written.
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"property name: " + iCatalogEntryViewName + " cannot be found in the response.");
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Checks whether the request is in preview mode or not. 
	 * @return true when in preview mode, false otherwise.
	 */
	private boolean isInPreviewMode() {
		String METHODNAME = "isInPreviewMode";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Preview mode decides which image path StoreHelper builds, so the same product can get a
		// different qualified path in preview than in production.
		String isPreview = getControlParameterValue("_wcf.search.internal.preview");
		boolean isPreviewMode = false;
		// Only the exact lowercase string "true" turns preview on; "TRUE", "yes" or null all count
		// as not in preview.
		if (isPreview != null && isPreview.equals(Boolean.TRUE.toString())) {
			isPreviewMode = true;
		} 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, isPreviewMode);
		}
		return isPreviewMode;
	}
	
	/**
	 * Initializes the mapping parameters. 
	 */
	protected void initMappingParameters() {
		String METHODNAME = "initMappingParameters";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] inputParameters = {};
			LOGGER.entering(CLASSNAME, METHODNAME, inputParameters);
		}

		// The mapping fields are refreshed from the selection criteria of each call, so they must
		// be initialised before any response field is read. The instance keeps them between calls,
		// which makes one instance unsuitable for concurrent requests.
		iMappingService = ValueMappingService.getInstance(iSelectionCriteria.getComponentId());
		SearchCriteria searchCriteria = new SearchCriteria(iSelectionCriteria);
		// Get the resource name associated with the entity that we are processing
		String resourceName = searchCriteria
				.getControlParameterValue("_wcf.search.internal.service.resource");

		// Fetch catalogEntryView mapper
		iCatalogEntryViewMapper = getMapperName(searchCriteria,
				resourceName,
				"CatalogEntryView");

		// Get the name of catalogEntryView property as in the response
		iCatalogEntryViewName = getExternalFieldName(iMappingService, iCatalogEntryViewMapper, "catalogEntryView");
		
		// Get the name of store ID property as in the response
		istrCatalogEntryViewStoreIdName = getExternalFieldName(iMappingService, iCatalogEntryViewMapper,
				"storeent_id");
		
		// Get the name of thumbnail property as in the response
		istrThumbnailFieldName = getExternalFieldName(iMappingService, iCatalogEntryViewMapper,
				"thumbnail");
		
		// Get the name of product id field
		istrProductIdName = getExternalFieldName(iMappingService, iCatalogEntryViewMapper,
				"catentry_id");
		

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Gets the name of the image display item index field for the result query. 
	 * @return name of the image display item index field, or null if there is none.
	 */
	private String getProductDisplayIndexFieldNameForResultQuery() {
		// A null field name means no image display configuration applies to this category and
		// store, and invoke then skips every entry, leaving them all unchanged.
		final String METHODNAME = "getProductDisplayIndexFieldNameForResultQuery";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Fetch category id
		String strCategoryId = getControlParameterValue("_wcf.search.category");
		// Fetch store id
		String strStoreId = getFinalControlParameterValue("_wcf.search.store.online");
		// Fetch image display item index field name
		final String strImageDisplayItemIndexFieldName = ProductDisplayConfigurationHelper
				.getProductDisplayIndexFieldNameForResultQuery(strCategoryId, strStoreId, "image");

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, strImageDisplayItemIndexFieldName);
		}

		return strImageDisplayItemIndexFieldName;
	}
	
	/**
	 * @param aCatalogEntryView
	 *            the catalogEntryView from which the image display item id needs to be fetched.
	 * @param astrImageDisplayItemIndexFieldName
	 *            the name of the image display item index field name
	 * @return the image display item id, if available, null otherwise.
	 */
	private String fetchImageDisplayItemId(final Map<String, Object> aCatalogEntryView,
			final String astrImageDisplayItemIndexFieldName) {

		final String METHODNAME = "fetchImageDisplayItemId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aCatalogEntryView, astrImageDisplayItemIndexFieldName });
		}

		// The id stays null unless a non-zero numeric value is found, and that null is what tells
		// invoke to skip the override.
		String strImageDisplayItemId = null;

		// Set image display item id, if it is available
		final String internalValue = (String) aCatalogEntryView.get(astrImageDisplayItemIndexFieldName);
		if (internalValue != null) {
			// convert the internal value to a number
			long nDisplayItemId = 0;
			try {
				// Double is parsed rather than Long because the index value may come back in
				// decimal form, e.g. "10001.0" becomes 10001; any fraction is truncated toward
				// zero. A non-numeric value leaves the id at 0, so no display item is set.
				nDisplayItemId = Double.valueOf(internalValue).longValue();
			} catch (NumberFormatException ex) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							"Unable to convert the display item id '" + internalValue
									+ "' to a number... Something is fundamentally wrong here!");
				}
			}

			// Display item id is not 0
			if (nDisplayItemId != 0) {
				// Prefix the display item id with the product id prefix
				strImageDisplayItemId = fetchProductIdPrefix(aCatalogEntryView) + String.valueOf(nDisplayItemId);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, strImageDisplayItemId);
		}

		return strImageDisplayItemId;

	}
	
	/**
	 * Qualifies the image path using the store of the catalog entry.
	 * @param aCatalogEntryView the catalogEntryView holding the store id of the product.
	 * @param aSelectionCriteria the selection criteria of the request.
	 * @param astrImagePath the image path to qualify.
	 * @return the qualified image path, or null when the store id is missing.
	 */
	private String getQualifiedImagePath(final Map<String, Object> aCatalogEntryView,
			final SelectionCriteria aSelectionCriteria, final String astrImagePath) {

		final String METHODNAME = "getQualifiedImagePath";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aCatalogEntryView, aSelectionCriteria,
					astrImagePath });
		}
		// The path stays null when the store id is absent, and invoke treats null as keep the
		// existing thumbnail.
		String astrQualifiedImagePath = null;

		// Determine the qualified image path
		final String strProductStoreId = (String) aCatalogEntryView.get(istrCatalogEntryViewStoreIdName);
		if (strProductStoreId != null) {
			// Integer.valueOf throws NumberFormatException on a non-numeric store id; nothing here
			// catches it, so it propagates out of invoke.
			astrQualifiedImagePath = StoreHelper.getQualifiedImagePath(astrImagePath,
					Integer.valueOf(strProductStoreId), isInPreviewMode(), aSelectionCriteria);
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						"The response is missing the store id of the product. "
								+ "The path to overriding image can not be determined.");
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, astrQualifiedImagePath);
		}

		return astrQualifiedImagePath;

	}
	
	/**
	 * Fetches the product id prefix for the product id of the catalog entry.
	 * @param aCatalogEntryView the catalogEntryView holding the product id.
	 * @return the product id prefix.
	 */
	private String fetchProductIdPrefix(Map<String, Object> aCatalogEntryView) {

		// The prefix comes from this entry's own product id, so the display item id is built per
		// entry. When the product id field is missing, null is passed on to the helper as it
		// stands.
		final String METHODNAME = "fetchProductIdPrefix";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aCatalogEntryView);
		}

		// Fetch product id value
		final String strProductIdValue = (String) aCatalogEntryView.get(istrProductIdName);
		
		// Fetch product id prefix and return
		String strProductIdPrefix = ProductDisplayConfigurationHelper.fetchProductIdPrefix(strProductIdValue);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, strProductIdPrefix);
		}

		return strProductIdPrefix;

	}
}
