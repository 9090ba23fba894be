package com.ibm.commerce.foundation.server.services.rest.search.postprocessor.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.server.services.context.RemoteContextServiceFactory;
import com.ibm.commerce.foundation.internal.server.services.registry.BaseStoreProperty;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreObject;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchAttributeConfig;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.FacetEntrySequenceComparator;
import com.ibm.commerce.foundation.internal.server.services.search.util.FacetHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.FacetQuery;
import com.ibm.commerce.foundation.internal.server.services.search.util.SearchQueryHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.SpecialCharacterHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.StoreHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.exception.BusinessObjectMediatorException;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.solr.client.solrj.response.FacetField;

/**
 * Handles the facet elements in the Solr query response. 
 */
@SuppressWarnings("rawtypes")
public class SolrRESTSearchFacetQueryPostprocessor extends AbstractSolrSearchQueryPostprocessor implements
		SearchQueryPostprocessor {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = SolrRESTSearchFacetQueryPostprocessor.class.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(SolrRESTSearchFacetQueryPostprocessor.class);

	private String iComponentId = null;

	private SolrSearchConfigurationRegistry iSearchRegistry = null;

	// This map contains a map of facet name to properties
	private Map<String, Map<String, String>> iFacetProperties = new LinkedHashMap<String, Map<String, String>>();

	// This map contains a collection of facet information
	private LinkedList<Map<String, Object>> iFacetValues = new LinkedList<Map<String, Object>>();

	private String iSearchProfile = null;

	private String iCatalogId = null;

	private String iLanguageId = null;

	private String iStoreId = null;
	
	private String iCurrencyCode = null;

	private String iFacetEntry = null;

	private String iFacetName = null;

	private String iFacetValue = null;

	//Additional mandatory property keys to flatten out to the client
	private static final String COUNT = "count";

	private static final String LABEL = "label";

	private static final String UNIQUE_ID = "uniqueId";

	private static final String SEQUENCE = "sequence";

	private static final String ENTRY = "Entry";

	private static final String NAME = "name";

	private static final String VALUE = "value";

	private static final String IMAGE = "image";

	private static final String IMAGE1 = "image1";

	private static final String IMAGE2 = "image2";

	//Boolean keys/values
	private static final String TRUE = "true";

	private static final String FALSE = "false";

	//Attribute facet property keys
	private static final String ATTRIBUTE_FACET_ALLOW_MUTIPLE_VALUE_SELECTION = "allowMultipleValueSelection";

	private static final String ATTRIBUTE_FACET_ALL_VALUES_RETURNED = "allValuesReturned";

	private static final String ATTRIBUTE_FACET_MAX_DISPLAY = "maximumValuesToDisplay";

	private static final String ATTRIBUTE_MERCHANDISING_FACET_GROUP_ID = "groupId";

	//Cached search meta data converter implementation classes
	private static Map<String, Class> iSearchMetaDataConverterClasses = new ConcurrentHashMap<String, Class>();

	// The component ID for the catalog
	private static final String COMPONENT_ID = "com.ibm.commerce.catalog";

	//Facet load factor (75%)
	private static final int DEFAULT_LOAD_FACTOR_NUMERATOR = 100;

	private static final int DEFAULT_LOAD_FACTOR_DENOMINATOR = 75;

	private static final String STR_AD = "AD";
	private static final String STR_NTK_CS = "_NTK_CS";
	private static final String PARENT_CATALOG_GROUP_ID_SEARCH_FIELD = "parentCatgroup_id_search";
	private static final String PARENT_CATALOG_GROUP_ID_FACET_FIELD = "parentCatgroup_id_facet";
	private static final String EXTENDED_DATA = "extendedData";
	private static final String STR_SRCHATTR_ID = "srchattr_id";
	private static final String STR_SELECTION = "selection";
	private static final String STR_MAX_DISPLAY = "max_display";
	private static final String STR_GROUP_ID = "group_id";
	private static final String PRICE_FACET_NAME_PREFEIX = "price_";
	private static final String ENTRY_VALUE_DELIMETER = ":"; //$NON-NLS-1$

	public SolrRESTSearchFacetQueryPostprocessor (
		String componentId)
	{
		// The registry for this component is used by mediateFacet. invoke uses the one for the
		// selection criteria's component.
		this.iComponentId = componentId;
		this.iSearchRegistry = SolrSearchConfigurationRegistry
				.getInstance(this.iComponentId);
	}

	/**
	 * Invoke the post processor.
	 * 
	 * @param selectionCriteria
	 *            The selection criteria.
	 * @param queryResponseObjects
	 *            The array of query response objects
	 * @throws RuntimeException
	 *            If an unexpected error occurs.
	 */
	@Override
	public void invoke (
		final SelectionCriteria selectionCriteria,
		Object... queryResponseObjects)
			throws RuntimeException
	{
		final String METHODNAME = "invoke(SelectionCriteria, Object[])"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					selectionCriteria, queryResponseObjects });

		// super cares about parsing out the top level objects from the query response
		// This will be the start of any Solr post processor
		super.invoke(selectionCriteria, queryResponseObjects);

		// If there aren't any results, don't look for facets
		boolean bSkip = false;
		// Facets are processed only when there are matches and at least one of the facet-field or
		// facet-query sections is present. Either condition alone ends the call with no facet view
		// added.
		if ((iSearchResponseObject == null)
				|| BigInteger.ZERO.equals(iSearchResponseObject.getTotalMatches())) {
			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, new StringBuilder(
								"The total number of objects is zero. ")
								.append(iSearchResponseObject).toString()); //$NON-NLS-1$
			bSkip = true;
		}

		// If we did not receive one of the facet portions of the response, don't process anything
		if ((iQueryResponse.getFacetFields() == null || iQueryResponse
				.getFacetFields().isEmpty())
				&& (iQueryResponse.getFacetQuery() == null || iQueryResponse
						.getFacetQuery().isEmpty())) {
			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER
						.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								new StringBuilder(
										"iQueryResponse.getFacetFields(): ").append(iQueryResponse.getFacetFields()).append(" iQueryResponse.getFacetQuery(): ").append(iQueryResponse.getFacetQuery()).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			bSkip = true;
		}

		if (bSkip) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME);
			return;
		}

		try {
			// Get some repeatedly referenced values
			this.iSearchProfile = getControlParameterValue("_wcf.search.profile");
			this.iCurrencyCode = getFinalControlParameterValue("_wcf.search.currency");
			this.iCatalogId = getFinalControlParameterValue("_wcf.search.catalog");
			this.iLanguageId = getFinalControlParameterValue("_wcf.search.language");
			this.iStoreId = getFinalControlParameterValue("_wcf.search.store.online");

			String responseTemplate = getControlParameterValue("_wcf.search.internal.response.template");

			// Get a configuration registry using the component ID where the CMD
			// implementation is physically located as a configuration builder
			SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry
					.getInstance(selectionCriteria.getComponentId());

			// If no response template has been specified by name then use the configured default, else 0
			if (responseTemplate == null || responseTemplate.length() == 0) {
				responseTemplate = searchRegistry
						.getExtendedConfigurationPropertyValue("ResponseTemplateDefault"); //$NON-NLS-1$
			}

			// If neither the request nor the configuration names a template, template "0" is used.
			// Template "-1" skips facet post-processing entirely.
			if (responseTemplate == null || responseTemplate.length() == 0)
				responseTemplate = "0";

			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, new StringBuilder("Response template: ")
								.append(responseTemplate).toString());

			// Do not perform any further post processing if cancel = -1
			if (responseTemplate
					.equals("-1")) {
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
					LOGGER.exiting(CLASSNAME, METHODNAME);
				return;
			}

			String resourceName = getControlParameterValue("_wcf.search.internal.service.resource");

			// Dynamically construct the reference name that will be used to locate a response template mapper class name used
			// in this context when mediating the original Solr response into a strongly typed view.
			String mapperReferenceName = new StringBuffer(
					"ResponseTemplate")
					.append("/").append(
							responseTemplate).append("/")
					.append(resourceName).append("/")
					.append("FacetView").toString();

			// Get the mapper class name using the component ID where this CMD implementation is physically located.
			String mapperName = searchRegistry
					.getExtendedConfigurationPropertyValue(mapperReferenceName);

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, new StringBuilder("Resource name: ").append(
								resourceName).toString());
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, new StringBuilder("Mapper reference name: ")
								.append(mapperReferenceName).toString());
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, new StringBuilder("Mapper name: ").append(
								mapperName).toString());
			}

			ValueMappingService mapper = ValueMappingService
					.getInstance(iSelectionCriteria.getComponentId());

			// Get the naming convention for the current facet view
			String M_FACET_VIEW = String.valueOf(mapper.getExternalValue(
					mapperName, "FacetView"));

			String M_FACET_VIEW_SLASH = new StringBuilder(M_FACET_VIEW).append(
					"/").toString();

			// Get the property naming convention within the current facet view that 
			// we'll need to reference the current property key/value pairs and name them.
			int lenPrefix = M_FACET_VIEW_SLASH.length();
			iFacetEntry = String.valueOf(mapper.getExternalValue(mapperName,
					ENTRY));
			if (iFacetEntry.startsWith(M_FACET_VIEW_SLASH))
				iFacetEntry = iFacetEntry.substring(lenPrefix);

			iFacetValue = String.valueOf(mapper.getExternalValue(mapperName,
					VALUE));
			if (iFacetValue.startsWith(M_FACET_VIEW_SLASH))
				iFacetValue = iFacetValue.substring(lenPrefix);

			iFacetName = String.valueOf(mapper.getExternalValue(mapperName,
					NAME));
			if (iFacetName.startsWith(M_FACET_VIEW_SLASH))
				iFacetName = iFacetName.substring(lenPrefix);

			Map<Long, SolrSearchAttributeConfig> facetConfigurations = new HashMap<Long, SolrSearchAttributeConfig>();

			Map<Long, SolrSearchAttributeConfig> facetsFromSolrResponse = FacetHelper
					.getFacetInfo(iQueryResponse.getFacetFields(), iSearchProfile, iStoreId, iCurrencyCode, iLanguageId);
			if (facetsFromSolrResponse != null && !facetsFromSolrResponse.isEmpty()) {
				facetConfigurations.putAll(facetsFromSolrResponse);
			}

			Map<Long, SolrSearchAttributeConfig> facetQueriesFromSolrResponse = getFacetQueryInfo(iQueryResponse.getFacetQuery());

			FacetQuery facetQuery = null;
			if (facetQueriesFromSolrResponse != null && !facetQueriesFromSolrResponse.isEmpty()) {
				// facetQuery is used to retrieve facet query result
				facetQuery = new FacetQuery(iQueryResponse.getFacetQuery(), facetQueriesFromSolrResponse);
				// adding additional facet query configuration
				for (Map.Entry<Long, SolrSearchAttributeConfig> entry : facetQueriesFromSolrResponse.entrySet()) {
					// This re-keys each facet-query config by its srchattr_id, so configs stored
					// under a negative offset key collapse back onto the real ID here. When IDs
					// are equal the last one iterated wins, and a facet-query entry replaces any
					// facet-field config with the same ID.
					facetConfigurations.put(entry.getValue().getSrchattrId(), entry.getValue());
				}
			}

			// Order the enabled facets based on the current category context
			// Get a sorted set of Long ordered numbers
			TreeSet<Long> lnFacetableAttributes = new TreeSet<Long>();
			
			// Null keys are left out, so a facet whose config has no srchattr_id is never
			// mediated.
			if (facetConfigurations != null && !facetConfigurations.isEmpty()) {
				for (Long key: facetConfigurations.keySet()) {
					if ( key != null) {
						lnFacetableAttributes.add(key);
					}
				}
			}

			if (!lnFacetableAttributes.isEmpty()) {
				// List for sorted facets
				List<Long> lnSortedFacetableAttributes = new ArrayList<Long>();

				String category = getControlParameterValue("_wcf.search.category");

				// If there is only one facet then don't waste time sorting it
				try {
					// A single facet gets no ordering call, so FacetHelper.sortFacets is called
					// only when there are two or more facets, with the store id parsed as an
					// Integer.
					if (lnFacetableAttributes.size() == 1) {
						lnSortedFacetableAttributes.addAll(lnFacetableAttributes);
					} 
					else {
						lnSortedFacetableAttributes = FacetHelper.sortFacets(
								Integer.valueOf(iStoreId),category, FacetHelper
										.isKeywordSearch(selectionCriteria), 
										lnFacetableAttributes);
					}
				} catch (Exception e) {
					throw new BusinessObjectMediatorException(e.getLocalizedMessage(), 
							CLASSNAME, METHODNAME, e);
				}

				for (Iterator<Long> i = lnSortedFacetableAttributes.iterator(); i.hasNext();) {
					Long nFacetableAttributeId = i.next();
					SolrSearchAttributeConfig solrSearchAttributeConfig = facetConfigurations
							.get(nFacetableAttributeId);
					if (solrSearchAttributeConfig != null) {
						if (facetQueriesFromSolrResponse != null
								&& facetQueriesFromSolrResponse.containsKey(solrSearchAttributeConfig.getSrchattrId())
								&& facetQuery != null) {
							// For a facet query the entries are looked up by the sorted key. That
							// key can be the real srchattr_id or an offset key, and it is only
							// mediated when FacetQuery holds a list under it.
							List<FacetQuery.FacetNameValueCount> lFacetsFromFacetQuery = (List) facetQuery.getFacetQueriesById().get(nFacetableAttributeId);
							if (lFacetsFromFacetQuery != null) {
								mediateFacetQueryResult(lFacetsFromFacetQuery);
							}
						} else {
							mediateFacet(solrSearchAttributeConfig, iSearchProfile, category,
									selectionCriteria);
						}
					}
				}
			}
			// Sort any Facet Values that need to be sorted by a specific order
			sortFacetValues();

			// Add the faceting information as part of the search response.
			iSearchResponseObject.getResponse().put(M_FACET_VIEW, iFacetValues);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Within all of the FacetEntryViewType objects, there is more information that is required.
	 * The image and sequence information from the ATTRVALUE table is required.  It is also dependent
	 * upon how the search index in MERCHANDISING was configured.  This method first determines what
	 * information to retrieve, if any, and then makes a call to the FacetHelper to retrieve that info
	 * from the database.  Finally, another method is called to update any FacetEntryViewType's based
	 * upon the results of the database query.
	 */
	private void sortFacetValues() {
		final String METHODNAME = "sortFacetValues()"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		// Retrieve the _wcf.search.internal.preview parameter to determine if this request is for preview
	    String isPreview = getControlParameterValue("_wcf.search.internal.preview");
	    boolean isPreviewMode = false;
	    
	    if(isPreview != null && isPreview.equals(Boolean.TRUE.toString())) {
	    	isPreviewMode = true;
	    }

		// Determine which facets need to have their index attribute value information retrieved from the database
		// First build the search column list
		List<String> facetableSearchIndexColumList = new ArrayList<String>();
		
		// Next build the attribute list
		List<String> facetableAttributeList = new ArrayList<String>();

		// Iterated through each Facet Value and extract what is necessary to support the query
		for (Map<String, Object> facet : this.iFacetValues) {
			// Get the search column
			String facetValue = facet.get(this.iFacetValue).toString();
			if (facetValue != null && facetValue.length() > 0) {
				//If this is an attribute then add it to the appropriate list
				String searchColumnName = facetValue.trim().toUpperCase();

				//Does it start with AD
				if (searchColumnName.startsWith(STR_AD)) {
					// Cut off everything from _NTK_CS on
					int pos = searchColumnName.indexOf(STR_NTK_CS);
					if (pos > -1) {
						searchColumnName = searchColumnName.substring(0, pos);
					}

					facetableAttributeList.add(searchColumnName);
					facetableSearchIndexColumList.add(facetValue);
				}
			}
		}

		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
					new StringBuilder("facetableAttributeList: ").append(
							facetableAttributeList).toString()); //$NON-NLS-1$
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
					new StringBuilder("facetableSearchIndexColumList: ")
							.append(facetableSearchIndexColumList).toString()); //$NON-NLS-1$
		}

		// Make a call to the FacetHelper to find the search index column
		// configuration data
		try {
			if (facetableAttributeList.size() > 0) {
				// Get the configuration for all of the facets
				Map<String, Map<String, String>> facetPropertyConfiguration = FacetHelper
						.getFacetConfigurationForSearchColumns(Integer
								.parseInt(iStoreId),
								facetableSearchIndexColumList);
				// The master catalog comes from the store's masterCatalogId property when the
				// store is registered. Otherwise it comes from the catalog context.
				String masterCatalogId = null;
				if(iStoreId != null)
				{
					StoreObject store = StoreRegistry.getInstance().get(Integer.parseInt(iStoreId));
					if(store != null)
					{
						BaseStoreProperty baseStoreProperty = (BaseStoreProperty) store.getStoreProperty("masterCatalogId");
						masterCatalogId = baseStoreProperty.getMasterCatalogId().toString();
					}
					else
					{
						masterCatalogId = RemoteContextServiceFactory.getContextAsString("com.ibm.commerce.context.catalog.catalog");
					}
				}
				else
				{
					masterCatalogId = RemoteContextServiceFactory.getContextAsString("com.ibm.commerce.context.catalog.catalog");
				}
				// Get the IMAGE and SEQUENCE values for the Attribute Value ID's
				Map<String, Map> facetValueImageAndSequenceInfo = new HashMap<String, Map>(
						facetableAttributeList.size());
				// The sized HashMap created above is replaced by this call's result at once. The
				// update only runs when some image or sequence data came back.
				facetValueImageAndSequenceInfo = FacetHelper
						.fetchAttributeValueImageAndSequence(Integer
								.parseInt(iStoreId), Integer
								.parseInt(iLanguageId), Long
								.parseLong(masterCatalogId), facetableAttributeList);
				// Determine if the information is to be used for ordering and
				// setting the IMAGE on the facets
				if (facetValueImageAndSequenceInfo.size() > 0) {
					updateFacetValue(facetPropertyConfiguration,
							facetValueImageAndSequenceInfo, isPreviewMode);
				}
			}
		}
		// Trace the problem and rethrow it
		catch (Exception e) {
			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER
						.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								new StringBuilder(
										"Unable to mediate the IMAGE and SEQUENCE information from the database and update the FacetEntryViewType's.  The error was: ").append(ExceptionHelper.convertStackTraceToString(e)).toString()); //$NON-NLS-1$
			throw new RuntimeException(e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * This method gets called from the sortFacetValues method.  It applies the SEQUENCE
	 * and IMAGE data retrieved from the database to the attribute facet entries.  If the
	 * search index configuration requires sorting the facet values based upon SEQUENCE
	 * then it is done here, followed by trimming to the facet limit.
	 */
	private void updateFacetValue(
		Map<String, Map<String, String>> aFacetParameterConfiguration,
		Map<String, Map> aFacetValueImageAndSequenceInfo,
		boolean isPreviewMode) {
		final String METHODNAME = "updateFacetValue(Map<String, Map<String, String>>, Map<String, Map>, boolean)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					aFacetParameterConfiguration,
					aFacetValueImageAndSequenceInfo,
					Boolean.valueOf(isPreviewMode) });
		}

		for (Map<String, Object> facet : this.iFacetValues) {
			// Determine if this attribute requires the image and sequence information
			String searchColumn = facet.get(this.iFacetValue).toString();
			List<Map<String, Object>> facetEntries = (List<Map<String, Object>>) facet
					.get(this.iFacetEntry);
			boolean bProcessAttributeFacet = false;
			if (searchColumn != null && searchColumn.length() > 0) {
				String searchColumnNameUpperCase = searchColumn.trim()
						.toUpperCase();
				if (searchColumnNameUpperCase.startsWith(STR_AD)) {
					bProcessAttributeFacet = true;
				}
			}
			if (bProcessAttributeFacet) {
				// Create a map that will be used to facilitate the sequence and
				// image work needed for the attribute
				Map<String, List> facetValueInfo = aFacetValueImageAndSequenceInfo
						.get(searchColumn);

				// Retrieve the sort order configuration property from the search
				// attribute configuration data
				Map<String, String> facetProperties = aFacetParameterConfiguration
						.get(searchColumn);
				boolean sortFacetEntriesByAttributeValueSequence = false;
				// Only sortorder "2" orders the entries by attribute value sequence, and only then
				// are they trimmed to the facet limit.
				if (facetProperties != null) {
					String sortOrder = facetProperties
							.get("sortorder");
					if (sortOrder != null
							&& sortOrder
									.equals("2")) {
						sortFacetEntriesByAttributeValueSequence = true;
					}
				}

				for (Map<String, Object> facetEntry : facetEntries) {
					String facetEntryValue = facetEntry.get(LABEL)
							.toString();
					if (facetValueInfo != null && facetValueInfo.size() > 0) {
						if (facetEntryValue != null
								&& facetEntryValue.length() > 0) {
							List<String> facetEntryValueInfo = facetValueInfo
									.get(facetEntryValue);

							if (facetEntryValueInfo != null
									&& facetEntryValueInfo.size() > 0) {
								// Each value info list is indexed positionally as [sequence,
								// image1, image2, storeId], so a non-empty list with fewer than
								// four elements throws IndexOutOfBoundsException.
								String facetEntryValueSequence = facetEntryValueInfo
										.get(0);
								String facetEntryValueImage1 = facetEntryValueInfo.get(1);
									
								String facetEntryValueImage2 = facetEntryValueInfo.get(2);
								
								String facetEntryStoreId = facetEntryValueInfo.get(3);
								
								// If a storeId was returned, convert it to an Integer object and use it to construct 
								// the image path in a store qualified way.
								if(facetEntryStoreId != null)
								{	
									Integer attributeValueStoreId = Integer.parseInt(facetEntryStoreId);
																	
									if (facetEntryValueImage1 != null) 
									{
										facetEntryValueImage1 = StoreHelper.getQualifiedImagePath(facetEntryValueImage1, attributeValueStoreId, isPreviewMode);
									}
									
									if (facetEntryValueImage2 != null) 
									{
										facetEntryValueImage2 = StoreHelper.getQualifiedImagePath(facetEntryValueImage2, attributeValueStoreId, isPreviewMode);
									}
								}

								// Get the extended data
								Map<String, Object> extendedData = (Map<String, Object>) facetEntry
										.get(EXTENDED_DATA);

								if (facetEntryValueSequence != null) {
									// Add the sequence
									extendedData.put(SEQUENCE,
											facetEntryValueSequence);
								}
								if (facetEntryValueImage1 != null) {
									// Add image1
									extendedData.put(IMAGE1,
											facetEntryValueImage1);
								}
								if (facetEntryValueImage2 != null) {
									// Add image2
									extendedData.put(IMAGE2, facetEntryValueImage2);
								}

								// Set IMAGE from image1 if it is available,
								// otherwise from image2.
								if (facetEntryValueImage1 != null
										&& facetEntryValueImage1.length() > 0) {
									facetEntry.put(IMAGE,
											facetEntryValueImage1);
								} else {
									if (facetEntryValueImage2 != null
											&& facetEntryValueImage2.length() > 0) {
										facetEntry.put(IMAGE,
												facetEntryValueImage2);
									}
								}
							}
						}
					}
				}
				// See if these need to be sorted by the SEQUENCE value
				if (sortFacetEntriesByAttributeValueSequence) {
					this.sortFacetEntriesByAttributeValueSequence(facetEntries);
					this.trimFacetValues(facetEntries, searchColumn);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * This method takes a list of facet entries and removes all but n number of elements in the list.
	 * n is the facet constraint limit of the search column.  This method assumes the facet entries
	 * have already been sorted.
	 * 
	 * @param alFacetValues Sorted facet values
	 * @param astrSearchColumnName Facet name (search column)
	 */
	private void trimFacetValues (List<Map<String, Object>>alFacetValues,String astrSearchColumnName){
		final String METHODNAME = "trimFacetValues(List<Map<String, Object>>, String)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {					alFacetValues,					astrSearchColumnName });
		}
		
		int nMaxDisplay = SearchQueryHelper.getFacetConstraintLimit(astrSearchColumnName);
	
		// Trimming happens only when the limit is positive and smaller than the list. The list is
		// changed in place because it is the same object held in the facet map. For example, 12
		// entries with a limit of 10 keeps the first 10.
		if (nMaxDisplay > 0 && nMaxDisplay < alFacetValues.size()) {
			List<Map<String, Object>> facetValues = new ArrayList<Map<String, Object>>(nMaxDisplay);
			facetValues.addAll(alFacetValues.subList(0, nMaxDisplay));
			alFacetValues.clear();
			alFacetValues.addAll(facetValues);
		}
		
		if (LoggingHelper.isTraceEnabled(LOGGER))
			LOGGER
					.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							new StringBuilder(
									"Displaying ").append(nMaxDisplay).append(" facet values: ").append(alFacetValues).toString()); //$NON-NLS-1$ //$NON-NLS-2$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	/**
	 * This method returns the max display.
	 * Return -1 if max display is not a number, otherwise the parsed number.
	 * @param aFacetProperties 
	 * @return Integer
	 */
	private Integer getMaxDisplay(Map<String, String> aFacetProperties) {

		final String METHODNAME = "getMaxDispay(Map<String, String> )"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,aFacetProperties);
		}
		
		// This stays -1 when the value is missing or not a number. A null value makes
		// Integer.valueOf throw NumberFormatException, which is caught here.
		Integer nMaxDisplay = -1;
		String strMaxDisplay = aFacetProperties.get(STR_MAX_DISPLAY);
		try {
			nMaxDisplay = Integer.valueOf(strMaxDisplay);
		} catch(NumberFormatException ex) {
			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER
						.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								new StringBuilder("Unable to convert max display limit to integer: ").append(strMaxDisplay).toString()); //$NON-NLS-1$
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME, nMaxDisplay);
		}
		
		return nMaxDisplay;
	}
	/**
	 * This method will sort the facet values by sequence irrespective of whether there are images or
	 * not.
	 * 
	 * @param facetEntries The values to be sorted
	 */
	private void sortFacetEntriesByAttributeValueSequence(
			List<Map<String, Object>> facetEntries) {
		final String METHODNAME = "sortFacetEntriesByAttributeValueSequence(List<Map<String, Object>>)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, facetEntries);
		}
		
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
					new StringBuilder("Facet entries before sorting: (")
							.append(facetEntries.size()).append(") ")
							.append(facetEntries).toString());
		}

		// Sort the facet values that are to be displayed.
		List<Map<String, Object>> sortedFacetEntryList = new ArrayList<Map<String, Object>>();
		sortedFacetEntryList.addAll(facetEntries);
		// This sorts a copy, then refills the original list in place, so the facet map keeps the
		// same list object.
		Collections.sort(sortedFacetEntryList, new FacetEntrySequenceComparator());

		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
					new StringBuilder("Facet entries after sorting: (")
							.append(sortedFacetEntryList.size()).append(") ")
							.append(sortedFacetEntryList).toString());
		}

		// Clear the current entries
		facetEntries.clear();
		// Add all of the sorted entries
		facetEntries.addAll(sortedFacetEntryList);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * This is a wrapper method that loops through the list of facet results for a particular facet
	 * field query.  It then adds the field name, facet values, and counts in the appropriate
	 * place in the response object.
	 * 
	 * @param alFacetsFromFacetQuery
	 * @throws NumberFormatException
	 * @throws FoundationApplicationException
	 */
	private void mediateFacetQueryResult(
			List<FacetQuery.FacetNameValueCount> alFacetsFromFacetQuery)
				throws NumberFormatException, FoundationApplicationException {
		final String METHODNAME = "mediateFacetQueryResult(List<FacetNameValueCount>)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, alFacetsFromFacetQuery);
		}

		Iterator<FacetQuery.FacetNameValueCount> itrFacets = alFacetsFromFacetQuery.iterator();
		List<Map<String, Object>> lFacetEntryValues = new LinkedList<Map<String,Object>>();
		Map<String, Object> facetValue = new LinkedHashMap<String, Object>();
		Map<String, Object> facetEntry = null;

		// The facet is added to the results before its contents are filled, so even an empty query
		// list leaves one facet entry holding only its entry list.
		iFacetValues.add(facetValue);

		// This is the top level of the facet objects.  The facet name, field, and configuration should be in this object.
		if (itrFacets.hasNext()) {
			// Get the name and count of the search index column
			FacetQuery.FacetNameValueCount facetInfo = itrFacets.next();

			// Put field name and initial field value in facetValue
			facetValue.put(iFacetValue, facetInfo.getFacetName());
			
			// the result will be overridden later in this method.
			facetValue.put(iFacetName, facetInfo.getFacetName()); 
			facetEntry = addFacetEntry(facetInfo);
			lFacetEntryValues.add(facetEntry);
		}

		while (itrFacets.hasNext()) {
			FacetQuery.FacetNameValueCount facetInfo = itrFacets.next();

			facetEntry = addFacetEntry(facetInfo);
			lFacetEntryValues.add(facetEntry);
		}
        
		facetValue.put(iFacetEntry, lFacetEntryValues);

		if (facetValue != null && facetValue.size() > 0) {
			// This requires iFacetName to be set. With an empty query list no name was put, so
			// toString throws a NullPointerException.
			String facetGroupValue = facetValue.get(iFacetName).toString();

			String compatiblePriceIndexMode = StoreHelper.getCompatiblePriceIndexMode(iStoreId);
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				if(compatiblePriceIndexMode != null){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							new StringBuilder("compatiblePriceIndexMode:").append(compatiblePriceIndexMode).toString());
				}else{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"Not define compatiblePriceIndexMode, will use compatible mode");
				}
			}

			// if facetGroupValue like price_xxxxx use price_${search.currency.code}
			// for getting showname
			if(facetGroupValue.startsWith(PRICE_FACET_NAME_PREFEIX) && 
					compatiblePriceIndexMode != null && "1.0".equals(compatiblePriceIndexMode)){
				String iCurrencyCode = getFinalControlParameterValue("_wcf.search.currency");
				String priceCurrencyPrefix = PRICE_FACET_NAME_PREFEIX.concat(iCurrencyCode);
				facetGroupValue = priceCurrencyPrefix;
			}
			
			SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry
			.getInstance(iSelectionCriteria.getComponentId());
			// The show name is looked up under "facet", then "facet-range", then
			// "facet-dynamicrange". If all three miss, the name is set to null.
			String showName = searchRegistry.getIndexShowName(Integer.valueOf(iStoreId), 
															Integer.valueOf(iLanguageId), 
															facetGroupValue, 
														    "facet");
			if (showName == null) {
				showName = searchRegistry.getIndexShowName(Integer.valueOf(iStoreId), 
						Integer.valueOf(iLanguageId), facetGroupValue, "facet-range");
			}
			
			if (showName == null) {
				showName = searchRegistry.getIndexShowName(Integer.valueOf(iStoreId), 
						Integer.valueOf(iLanguageId), facetGroupValue, "facet-dynamicrange");
			}
			facetValue.put(iFacetName, showName);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
    
	private Map<String, Object> addFacetEntry(FacetQuery.FacetNameValueCount facetInfo)
	{
		final String METHODNAME = "addFacetEntry(FacetNameValueCount)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, facetInfo);
		}
		
		String strFacetName = facetInfo.getFacetName();
		String strFacetEntryLabel = facetInfo.getFacetValue();
		Integer nCount = facetInfo.getCount();

		Map<String, Object> facetEntry = new HashMap<String, Object>();

		// When the count is null, an empty map is returned and still added to the entry list.
		if (nCount != null) {

			facetEntry.put(COUNT, nCount);

			facetEntry.put(LABEL, strFacetEntryLabel);
			
			Map<String, Object> extendedData = new HashMap<String, Object>();
			facetEntry.put(EXTENDED_DATA, extendedData);
			
			// The entry value is "<facet name>:<facet label>", used later to search with this facet query,
			// for example: vendor_facet:Vendor X
			String strExpression = new StringBuilder(String.valueOf(strFacetName)).append(ENTRY_VALUE_DELIMETER).append(strFacetEntryLabel).toString();
			// The unique id comes from the same "<name>:<label>" expression, made safe by
			// converting it to ASCII.
			String uniqueId = SpecialCharacterHelper.convertStrToAscii(strExpression);
			extendedData.put(UNIQUE_ID, uniqueId);			
			
			try {				
				// The value is URL-encoded as UTF-8. The unencoded fallback can't happen in
				// practice, since every Java platform must support UTF-8.
				facetEntry.put(iFacetValue, URLEncoder.encode(strExpression, "UTF-8"));
			}
			catch (UnsupportedEncodingException e) {
				facetEntry.put(iFacetValue, strExpression); 
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, facetEntry);
		}
		return facetEntry;
	}

	/**
	 * Mediates the configured facet using the facet field in the Solr response and an optional category context.
	 * 
	 * @param aSolrSearchAttributeConfig The Solr response facet field and search attribute configuration.
	 * @param astrSearchProfile The search profile.
	 * @param astrCategory The optional category ID.
	 * @param selectionCriteria The selection criteria.
	 * @throws NumberFormatException
	 * @throws Exception
	 */
	private void mediateFacet(
		SolrSearchAttributeConfig aSolrSearchAttributeConfig ,
		String astrSearchProfile,
		String astrCategory,
		SelectionCriteria selectionCriteria)
			throws NumberFormatException, Exception
	{
		final String METHODNAME = "mediateFacet(SolrSearchAttributeConfig,String,String,SelectionCriteria)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					aSolrSearchAttributeConfig, astrSearchProfile, astrCategory,
					selectionCriteria });
		}

		FacetField facetField = aSolrSearchAttributeConfig.getFacetField();
		String facetName = facetField.getName();
		
		//Treat the PARENT_CATALOG_GROUP_ID_FACET_FIELD facet as if it 
		//was the PARENT_CATALOG_GROUP_ID_SEARCH_FIELD facet when only leaf categories are displayed.
		if(facetName.equals(PARENT_CATALOG_GROUP_ID_FACET_FIELD) && FacetHelper.displayLeafCategoriesOnly()){
			facetName = PARENT_CATALOG_GROUP_ID_SEARCH_FIELD;
		}

		// Check to see if we need to remove the last value
		int nFacetConstraintLimit = SearchQueryHelper.getFacetConstraintLimit(facetName);
		
		boolean bSkipLastValue = false;
		
		boolean bAllValuesReturned = true;
		// A limit of -1 means no limit. When Solr returns more values than the limit, the result
		// is marked as not holding all values. Unless the facet is ordered by sequence, the extra
		// last value is dropped so that only the limit is shown.
		if ((nFacetConstraintLimit > -1)
				&& (facetField.getValueCount() > nFacetConstraintLimit)) {
			
			bAllValuesReturned = false;
			
			//If facetSort=sequence then we must not skip last value because it is possible for a low sequence
			//to trump a higher.  We really need to sort if possible
			if(!FacetHelper.sortValuesBySequence(aSolrSearchAttributeConfig,Integer.parseInt(iStoreId))){
				// We must skip the last one
				bSkipLastValue = true;
			}
		}

		List<Map<String, Object>> facetEntries = FacetHelper.facetValues(
				aSolrSearchAttributeConfig,
				bSkipLastValue, 
				astrCategory, 
				iCatalogId, 
				iStoreId,
				selectionCriteria, iSearchRegistry);

		// Don't add empty facets
		if ((facetEntries != null) && !facetEntries.isEmpty()) {

			Map<String, Object> facetValue = new LinkedHashMap<String, Object>();

			facetValue.put(iFacetValue, facetName);
			facetValue.put(iFacetEntry, facetEntries);

			iFacetValues.add(facetValue);

			Integer selection = aSolrSearchAttributeConfig.getSelection();
			String strIsMultiSelection = FALSE;
			if (selection != null) {
				// Only a selection value of exactly 1 allows selecting several values. A null or
				// any other value gives "false".
				strIsMultiSelection = (selection.equals(Integer.valueOf(1))) ? TRUE
						: FALSE;
			}
			facetValue.put(iFacetName, FacetHelper.getFacetShowName(facetName, iSearchRegistry, iStoreId, iLanguageId));

			Map<String, Object> extendedData = new LinkedHashMap<String, Object>();
			facetValue.put(EXTENDED_DATA, extendedData);

			extendedData.put(ATTRIBUTE_FACET_ALLOW_MUTIPLE_VALUE_SELECTION,
					strIsMultiSelection);
			extendedData.put(ATTRIBUTE_FACET_MAX_DISPLAY, String.valueOf(aSolrSearchAttributeConfig
					.getMaxDisplay()));			
			
			extendedData.put(ATTRIBUTE_MERCHANDISING_FACET_GROUP_ID, String.valueOf(aSolrSearchAttributeConfig.getGroupId()));
			
			extendedData.put(ATTRIBUTE_FACET_ALL_VALUES_RETURNED, bAllValuesReturned);
			
			Map<String, String> customFacetProperties = FacetHelper.getFacetConfigurationForSearchColumn("CatalogEntry", iSearchProfile, 
                    Integer.valueOf(iStoreId), iCurrencyCode, iLanguageId, facetName);
			
			//Add these custom properties to the facet view.
			//Remove null values first
			customFacetProperties = removeNullValues(customFacetProperties);
			// This loop runs for the size of the filtered map, so it visits every key exactly
			// once. Custom properties are added last, so a custom key with the same name as a
			// built-in one, such as groupId, replaces it.
			Iterator it = customFacetProperties.keySet().iterator();
			int size = customFacetProperties.size();
			for (int i = 0; i < size; i++) {
				String key = (String)it.next();
				String value = String.valueOf(customFacetProperties.get(key));
				extendedData.put(key,value);
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, facetEntries);
		}
	}
    
	/**
	 * Gets facet information from queries and its corresponding configuration keyed by the search attribute ID.
	 * 
	 * @return Map Facet information from queries keyed by search attribute ID.
	 */
	private Map<Long, SolrSearchAttributeConfig> getFacetQueryInfo(Map<String, Integer> facetQueryMap)
			throws NumberFormatException, Exception {
		final String METHODNAME = "getFacetQueryInfo(Map<String, Integer>)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, facetQueryMap);
		}

		Map<Long, SolrSearchAttributeConfig> map = new LinkedHashMap<Long, SolrSearchAttributeConfig>();
		
		if(facetQueryMap != null && facetQueryMap.size() != 0) {
			long nSrchAttIdOffset = 0;
			Set<String> fieldNamesSet = new HashSet<String>();
			for (Map.Entry<String, Integer> entry : facetQueryMap.entrySet()) {
				String strFacetQuery = entry.getKey();
				// This splits on the first colon only, so "price_USD:[0 TO 10]" gives the field
				// "price_USD" and keeps any colons inside the query value. A key with no colon
				// gives one element and is skipped.
				String[] arrstrFacetQuery = strFacetQuery.split(":", 2);
				// ignore facet queries without a field name and queries on an already handled field
				if(arrstrFacetQuery.length != 2 || fieldNamesSet.contains(arrstrFacetQuery[0])){
					continue;
				}
				
				Map<String, String> facetProperties = FacetHelper.getFacetConfigurationForSearchColumn("CatalogEntry", iSearchProfile,
						Integer.valueOf(iStoreId), iCurrencyCode, iLanguageId, arrstrFacetQuery[0]);
				
				if(facetProperties == null || facetProperties.isEmpty()) {
					// ignore facet query with no configuration item defined in Solr
					continue;
				}
				
				Long srchattrId = null;
				String tempStr = facetProperties.get(STR_SRCHATTR_ID);
				if (tempStr != null && !tempStr.isEmpty()) {
					srchattrId = Long.valueOf(tempStr);
				}
				
				Integer facetSelection = null;
				tempStr = facetProperties.get(STR_SELECTION);
				if (tempStr != null && !tempStr.isEmpty()) {
					facetSelection = Integer.valueOf(tempStr);
				}

				
				Integer facetMaxDisplay = null;
				tempStr = facetProperties.get(STR_MAX_DISPLAY);
				if (tempStr != null && !tempStr.isEmpty()) {
					facetMaxDisplay = Integer.valueOf(tempStr);
				}

				Long facetGroupId = null;
				tempStr = facetProperties.get(STR_GROUP_ID);
				if (tempStr != null && !tempStr.isEmpty()) {
					facetGroupId = Long.valueOf(tempStr);
				}

				// The first three constructor arguments are passed as null, and the facet field is
				// attached as an empty FacetField that carries only the field name.
				SolrSearchAttributeConfig attr = new SolrSearchAttributeConfig(null, null, null, srchattrId , facetSelection, facetMaxDisplay, facetGroupId);
				
				FacetField facetField = new FacetField(arrstrFacetQuery[0]);
				attr.setFacetField(facetField);
				
				// Two facet queries can map to the same srchattr_id, and the second would
				// overwrite the first in the map. Each such duplicate instead gets a key counting
				// up from Long.MIN_VALUE (MIN_VALUE, MIN_VALUE+1, ...), so every key stays
				// distinct and sorts ahead of the real IDs in the TreeSet used for ordering.
				if (map.containsKey(srchattrId)) { 
					// Duplicate srchattrId (for example: price, price_USD):
					// key it in the negative range by offset
					map.put(Long.MIN_VALUE + (nSrchAttIdOffset++), attr); 
				} else {
					// using srchattrId as map key.
					map.put(srchattrId, attr);
				}
				
				// The field is recorded only after it is accepted, so a field whose configuration
				// was missing is looked up again if it shows up in a later query.
				fieldNamesSet.add(arrstrFacetQuery[0]);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, map);
		}
		return map;
	}
		
	/**
	 * This looks the name up under "facet", then under "facet-classicAttribute". A registry
	 * failure is rethrown unchecked.
	 */
	private String getFacetShowName(String astrFacetFieldName)
	{
		final String METHODNAME = "getFacetShowName(String)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, astrFacetFieldName);
		}
		
		String strShowName = null;
		try {
			strShowName = iSearchRegistry.getIndexShowName(Integer.valueOf(iStoreId), 
					Integer.valueOf(iLanguageId), astrFacetFieldName, "facet");
			if (strShowName == null) {
				strShowName = iSearchRegistry.getIndexShowName(Integer.valueOf(iStoreId), 
						Integer.valueOf(iLanguageId), astrFacetFieldName, "facet-classicAttribute");
			}
		} catch (FoundationApplicationException ex) {
			throw new RuntimeException(ex);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME,strShowName);
		}
		
		return strShowName;
	}
	
	/**
	 * This method ensures that all values in the map do not have a null value.  If one
	 * does it is not added to the new map.
	 * 
	 * @param aMap Map that is to be cleaned
	 */
	private Map removeNullValues(Map aMap)
	{
		int size = aMap.size();
		Map mapWithoutNullValues = new HashMap(size);
		
		Iterator<String> itrKeys = aMap.keySet().iterator();
		while (itrKeys.hasNext()) {
			String strKey = itrKeys.next();
			Object value = aMap.get(strKey);
			if (value != null) {
				mapWithoutNullValues.put(strKey, value);
			}
		}
		return mapWithoutNullValues;
	}
}
