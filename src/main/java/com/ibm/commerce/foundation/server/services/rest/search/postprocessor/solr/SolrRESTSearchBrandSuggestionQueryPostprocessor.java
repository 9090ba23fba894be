package com.ibm.commerce.foundation.server.services.rest.search.postprocessor.solr;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchAttributeConfig;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.FacetHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.SearchQueryHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.exception.BusinessObjectMediatorException;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.solr.client.solrj.response.FacetField;

/**
 * Turns the brand facet of a Solr response into a "suggestionView" list of facet maps, using
 * response keys taken from the value mapping for the chosen response template.
 */
public class SolrRESTSearchBrandSuggestionQueryPostprocessor extends
		AbstractSolrSearchQueryPostprocessor implements
		SearchQueryPostprocessor {
	/**
	 * The copyright.
	 */
	private static final String COPYRIGHT = "(c) Copyright Sample Software Ltd. 1996,2008";

	/**
	 * The class name.
	 */
	private static final String CLASSNAME = SolrRESTSearchBrandSuggestionQueryPostprocessor.class
			.getName();

	/**
	 * The logger to use for this class.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(SolrRESTSearchBrandSuggestionQueryPostprocessor.class);

	/**
	 * The mediated facets for the response.
	 */
	private LinkedList<Map<String, Object>> iFacetValues = new LinkedList<Map<String, Object>>();

	/**
	 * The search engine search profile.
	 */
	private String iSearchProfile = null;

	private String iCatalogId = null;

	private String iLanguageId = null;

    private String iStoreId  = null;

	private String iCurrencyCode = null;

	/**
	 * The REST search response structure tailoring information.
	 */
	private String iFacetEntry = null;

	/**
	 * The REST search response structure tailoring information.
	 */
	private String iFacetName = null;

	/**
	 * The REST search response structure tailoring information.
	 */
	private String iFacetValue = null;

	/**
	 * The REST search response structure tailoring information.
	 */
	private String iFacetCount = null;

	/**
	 * The value mapping keys used to obtain the REST search response
	 * structure tailoring information.
	 */
	private static final String ENTRY = "Entry";

	private static final String NAME = "name";

	private static final String VALUE = "value";

	private static final String COUNT = "count";

	private static final String FNAME = "fname";

	private static final String ESCAPE_QUOTE = "\\\\\"";

	private String iComponentId = null;

	private SolrSearchConfigurationRegistry iSearchRegistry = null;

	public SolrRESTSearchBrandSuggestionQueryPostprocessor(String componentId) {
		iComponentId = componentId;
		iSearchRegistry = SolrSearchConfigurationRegistry
				.getInstance(iComponentId);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor
	 * #invoke(com.ibm.commerce.foundation.server.services.dataaccess.
	 * SelectionCriteria, java.lang.Object[])
	 */
	@Override
	public void invoke(final SelectionCriteria selectionCriteria,
			final Object... queryResponseObjects) throws RuntimeException {
		final String METHODNAME = "invoke(SelectionCriteria, Object[])";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.entering(CLASSNAME, METHODNAME, new Object[] {
							selectionCriteria, queryResponseObjects });
		}

		// The superclass call fills iQueryResponse, iSearchResponseObject and iSelectionCriteria,
		// which are read below.
		super.invoke(selectionCriteria, queryResponseObjects);

		try {
			// Read the search control parameters.
			iSearchProfile = getControlParameterValue("_wcf.search.profile");
			iCurrencyCode = getFinalControlParameterValue("_wcf.search.currency");
			iCatalogId = getFinalControlParameterValue("_wcf.search.catalog");
			iLanguageId = getFinalControlParameterValue("_wcf.search.language");
		    iStoreId = getFinalControlParameterValue("_wcf.search.store.online");
			String responseTemplate = getControlParameterValue("_wcf.search.internal.response.template");

			SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry
					.getInstance(selectionCriteria.getComponentId());
			if (responseTemplate == null || responseTemplate.length() == 0) {
				responseTemplate = searchRegistry
						.getExtendedConfigurationPropertyValue("ResponseTemplateDefault");
			}

			// With neither a request template nor a configured default, template "0" is used.
			if (responseTemplate == null || responseTemplate.length() == 0) {
				responseTemplate = "0";
			}

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "Response template: " + responseTemplate);
			}
			// A response template of -1 leaves the search engine response unmediated.
			if (responseTemplate.equals("-1")) {
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}

				return;
			}

			// Obtain field mapping information.
			String resourceName = getControlParameterValue("_wcf.search.internal.service.resource");

			// The mapper key has the form ResponseTemplate/<template>/<resource>/FacetView, e.g.
			// ResponseTemplate/0/<resource>/FacetView.
			String mapperReferenceName = new StringBuffer(
					"ResponseTemplate")
					.append("/").append(responseTemplate).append("/").append(
							resourceName).append("/").append(
							"FacetView")
					.toString();
			String mapperName = iSearchRegistry
					.getExtendedConfigurationPropertyValue(mapperReferenceName);

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "Resource name: " + resourceName);

				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "Mapper reference name: "
								+ mapperReferenceName);

				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "Mapper name: " + mapperName);
			}

			ValueMappingService mapper = ValueMappingService
					.getInstance(iSelectionCriteria.getComponentId());

			String M_FACET_VIEW;
			String M_FACET_VIEW_SLASH;
			int lenPrefix;

			// The mapper returns keys possibly qualified with the FacetView path; String.valueOf
			// turns a missing mapping into "null" rather than failing.
			M_FACET_VIEW = String.valueOf(mapper.getExternalValue(mapperName,
					"FacetView"));
			M_FACET_VIEW_SLASH = new StringBuilder(String.valueOf(M_FACET_VIEW))
					.append("/").toString();
			lenPrefix = M_FACET_VIEW_SLASH.length();

			iFacetEntry = String.valueOf(mapper.getExternalValue(mapperName,
					ENTRY));
			// Strip the "<FacetView>/" prefix so the key is relative to a single facet map, e.g.
			// "facetView/entry" becomes "entry" when M_FACET_VIEW is "facetView".
			if (iFacetEntry.startsWith(M_FACET_VIEW_SLASH)) {
				iFacetEntry = iFacetEntry.substring(lenPrefix);
			}

			iFacetValue = String.valueOf(mapper.getExternalValue(mapperName,
					VALUE));
			if (iFacetValue.startsWith(M_FACET_VIEW_SLASH)) {
				iFacetValue = iFacetValue.substring(lenPrefix);
			}

			iFacetName = String.valueOf(mapper
					.getExternalValue(mapperName, NAME));
			if (iFacetName.startsWith(M_FACET_VIEW_SLASH)) {
				iFacetName = iFacetName.substring(lenPrefix);
			}

			iFacetCount = String.valueOf(mapper.getExternalValue(mapperName,
					COUNT));

			if (iFacetCount.startsWith(M_FACET_VIEW_SLASH)) {
				iFacetCount = iFacetCount.substring(lenPrefix);
			}
			
			FacetField facetField = iQueryResponse
			.getFacetField("mfName_ntk_cs");
			// Suggestions are produced only when the brand facet field has at least one value;
			// otherwise the response is left without "suggestionView".
			if (facetField != null && (facetField.getValueCount() > 0)) {
				
				Map<Long, SolrSearchAttributeConfig> facetsFromSolrResponse = FacetHelper
				.getFacetInfo(iQueryResponse.getFacetFields(),
						iSearchProfile, iStoreId, iCurrencyCode, iLanguageId);
				final String category = getControlParameterValue("_wcf.search.category");

				Map<Long, SolrSearchAttributeConfig> facetConfigurations = new HashMap<Long, SolrSearchAttributeConfig>();

				if (facetsFromSolrResponse != null
						&& facetsFromSolrResponse.size() != 0) {
					facetConfigurations.putAll(facetsFromSolrResponse);
				}

				TreeSet<Long> lnFacetableAttributes = new TreeSet<Long>();

				if (facetConfigurations != null
						&& facetConfigurations.size() != 0) {
					lnFacetableAttributes.addAll(facetConfigurations.keySet());
				}

				List<Long> lnSortedFacetableAttributes = new ArrayList<Long>();

				// A single attribute needs no ordering; more than one is ordered by the store and
				// category settings. The store ID must be numeric, and any failure here is wrapped
				// as a mediator exception.
				if (lnFacetableAttributes.size() != 0) {
					try {
						if (lnFacetableAttributes.size() == 1) {
							lnSortedFacetableAttributes
									.addAll(lnFacetableAttributes);
						} else {
							lnSortedFacetableAttributes = FacetHelper
									.sortFacets(Integer.valueOf(iStoreId),
											category, FacetHelper
													.isKeywordSearch(selectionCriteria),
											lnFacetableAttributes);
						}
					} catch (Exception e) {
						throw new BusinessObjectMediatorException(e
								.getLocalizedMessage(), CLASSNAME, METHODNAME,
								e);
					}
				}

				// Construct list of facets in correct order
				for (Iterator<Long> itrSortedFacetableAttributes = lnSortedFacetableAttributes
						.iterator(); itrSortedFacetableAttributes.hasNext();) {
					Long nFacetableAttributeId = itrSortedFacetableAttributes
							.next();
					SolrSearchAttributeConfig solrSearchAttributeConfig = facetConfigurations
							.get(nFacetableAttributeId);

					// Attributes without a facet configuration are skipped.
					if (solrSearchAttributeConfig != null) {
						mediateFacet(solrSearchAttributeConfig, iSearchProfile,
								category, iFacetValues, iFacetName,
								iFacetValue, iFacetEntry, iSearchRegistry,
								iCatalogId, iStoreId, iCurrencyCode,
								iLanguageId, selectionCriteria);
					}
				}

				// Every mediated facet is tagged "Brand", replacing the identifier set in
				// mediateFacet.
				for (int i = 0; i < iFacetValues.size(); i++) {
					Map<String, Object> map = iFacetValues.get(i);
					map.put("identifier", "Brand");
				}

				// Add the mediated response to the search response object's response object.
				iSearchResponseObject.getResponse().put("suggestionView",
						iFacetValues);

			} else {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME,
							"No suggestions found");
				}
			}
		} catch (Exception e) {
			// Checked exceptions are wrapped so the method keeps to the unchecked signature of
			// invoke.
			throw new RuntimeException(e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Mediate the facet associated with the specified attribute ID and add it to the facet list.
	 * 
	 * @param aSolrSearchAttributeConfig
	 *            The Solr search configuration for an attribute associated with a facet.
	 * @param astrSearchProfile
	 *            The current search profile.
	 * @param astrCategory
	 *            The current category name (possibly <code>null</code>).
	 * @param aFacetValues
	 *            The <code>List</code> of mediated facets for the response.
	 * @param aFacetName
	 *            The response key of the facet name.
	 * @param aFacetValue
	 *            The response key of the facet value.
	 * @param aFacetEntry
	 *            The response key of the facet entries.
	 * @param searchRegistry
	 *            The Solr search configuration registry.
	 * @param catalogId 
	 * @param storeId 
	 * @param currencyCode 
	 * @param languageId 
	 * @param selectionCriteria 
	 * 
	 * @throws NumberFormatException
	 *             if the store ID is not numeric.
	 * @throws Exception
	 *             if an exception occurs.
	 */
	private void mediateFacet(SolrSearchAttributeConfig aSolrSearchAttributeConfig,
			String astrSearchProfile,
			String astrCategory,
			LinkedList<Map<String, Object>> aFacetValues,
			String aFacetName,
			String aFacetValue,
			String aFacetEntry,
			final SolrSearchConfigurationRegistry searchRegistry, 
			String catalogId, 
			String storeId, 
			String currencyCode, 
			String languageId, 
			SelectionCriteria selectionCriteria)
			throws NumberFormatException, Exception {
		final String METHODNAME = "mediateFacet(SolrSearchAttributeConfig, String, String,"
				+ "LinkedList<Map<String,Object>>,String,String,String,String,"
				+ "SolrSearchConfigurationRegistryString,String,String,"
				+ "selectionCriteria)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					aSolrSearchAttributeConfig, astrSearchProfile,
					astrCategory, aFacetValues, aFacetName, aFacetValue,
					aFacetEntry, searchRegistry, catalogId, storeId,
					currencyCode, languageId, selectionCriteria });
		}

		// Determine whether or not the last facet value is to be ignored.

		 FacetField facetField = aSolrSearchAttributeConfig.getFacetField();
		 String facetName = facetField.getName();
		int nFacetConstraintLimit = SearchQueryHelper.getFacetConstraintLimit(facetName);

		boolean bSkipLastValue = false;

		// A limit of -1 or lower means no limit, so every value is kept. When the engine returned
		// more values than the limit, the extra one only signals that more exist and is dropped,
		// e.g. limit 10 and 11 values gives 10 entries.
		if (nFacetConstraintLimit > -1) {
			if (facetField.getValueCount() > nFacetConstraintLimit) {
				bSkipLastValue = true;
			}
		}

		Map<String, Object> mpFacetValue = new LinkedHashMap<String, Object>();
		mpFacetValue.put(aFacetValue, facetName);
		List<Map<String, Object>> facetEntries = facetValues(
				aSolrSearchAttributeConfig, bSkipLastValue, astrCategory,
				catalogId, storeId, selectionCriteria, iSearchRegistry);

		// A facet with no remaining entries is left out of the response entirely, because the map
		// is only added to the list after this check.
		if (facetEntries == null || facetEntries.size() == 0) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER
						.exiting(
								CLASSNAME,
								METHODNAME,
								facetEntries);
			}

			return;
		}

		// mediated Facet
		aFacetValues.add(mpFacetValue);

		mpFacetValue.put(aFacetEntry, facetEntries);

	
		mpFacetValue.put(aFacetName, FacetHelper
				.getFacetShowName(facetName, iSearchRegistry,
						iStoreId, iLanguageId));
	
		// The store ID must be numeric here, or Integer.valueOf throws NumberFormatException.
		Map<String, String> customFacetProperties = FacetHelper
				.getFacetConfigurationForSearchColumn("CatalogEntry",
						astrSearchProfile, Integer.valueOf(storeId), currencyCode,
						languageId, facetName);

		// The per-facet identifier is overwritten with "Brand" in invoke after all facets are
		// mediated.
		mpFacetValue.put("identifier", customFacetProperties.get(FNAME));

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Retrieve a list of the specified facet's values, excluding those with 0
	 * (zero) counts and the last value if the number of values exceeds the
	 * configured limit.
	 * 
	 * @param aFacet
	 *            The {@link SolrSearchAttributeConfig} of the facet whose values are to
	 *            be retrieved.
	 * @param abSkipLastValue
	 *            <code>true</code> if the last value is to be skipped.
	 * @param astrCategoryId
	 *            The current category identifier.
	 * @param aCatalogId
	 * @param aStoreId
	 * @param selectionCriteria
	 * @param searchRegistry
	 * 
	 * @return A <code>List</code> of objects, where each item contains values
	 *         for a single attribute-value pair. Each object contains the values
	 *         corresponding to the following keys: <li>iFacetName</li>
	 *         <li>iFacetValue</li> <li>iFacetCount</li>
	 * @throws AbstractApplicationException
	 */
	private List<Map<String, Object>> facetValues(
			SolrSearchAttributeConfig aFacet, Boolean abSkipLastValue,
			String astrCategoryId, String aCatalogId, String aStoreId,
			SelectionCriteria selectionCriteria,
			final SolrSearchConfigurationRegistry searchRegistry)
			throws AbstractApplicationException {
		final String METHODNAME = "facetValues(SolrSearchAttributeConfig,Boolean,"
				+ "String,String,String,selectionCriteria,"
				+ "SolrSearchConfigurationRegistry)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aFacet,
					abSkipLastValue, astrCategoryId, aCatalogId, aStoreId,
					selectionCriteria, searchRegistry });
		}

		 // Both the field name and the value list come from the attribute's facet field; the list
		 // is only read unless the last value is dropped.
		 FacetField facetField = aFacet.getFacetField();
		List<FacetField.Count> facetFieldValues = aFacet.getFacetField().getValues();

		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
					"map for facetFieldValues: "
							+ aFacet.getFacetFieldValues());
		}
		List<Map<String, Object>> facetEntries = new LinkedList<Map<String, Object>>();

		if (facetFieldValues != null && facetFieldValues.size() != 0) {
			// Obtain the attribute facet values.
			 
			String strFacetName = facetField.getName();

			// Ignore the last value if necessary.
			if (abSkipLastValue) {
				 
				int valueCount = facetFieldValues.size() ;
				if (valueCount > 1) {
					facetFieldValues = new ArrayList<FacetField.Count> (facetFieldValues); 
					// Copy before removing so the list owned by the Solr facet field is not
					// altered; with a single value nothing is dropped, so a one-value facet is
					// never emptied by the limit.
					facetFieldValues.remove(valueCount - 1);
					
				}
					
			}

			for (Iterator<FacetField.Count> itrValues = facetFieldValues.iterator(); itrValues
					.hasNext();) {
					 
				FacetField.Count facetFieldCountValue = itrValues
						.next();

				long count = facetFieldCountValue.getCount();
				// Values with a zero or negative count are dropped, so a facet can end up with no
				// entries even when Solr returned values.
				if (count <= 0) {
					continue;
				}

				// Escape double-quote characters.

				String strValueName = facetFieldCountValue.getName();

				if (strValueName != null) {
					// Each '"' becomes '\"' so the value can sit inside the quoted filter built
					// below; ESCAPE_QUOTE needs four backslashes because replaceAll treats a
					// backslash in the replacement as an escape.
					strValueName = strValueName.replaceAll("\"", ESCAPE_QUOTE);
				}

				Map<String, Object> facetEntry = new LinkedHashMap<String, Object>();

				String strLabel = facetFieldCountValue.getName();
				String strFacetValue = null;

				// Builds a filter such as mfName_ntk_cs:"value" from the escaped value, while the
				// label keeps the unescaped name.
				strFacetValue = new StringBuilder(strFacetName).append(":")
						.append("\"").append(strValueName).append("\"")
						.toString();
				
				facetEntry.put(iFacetName, strLabel);
				// The facet value is URL encoded, as it contains '"' symbols,
				// e.g. mfName_ntk_cs:"value".
				try {
					// The filter is URL encoded as UTF-8 so its quotes and spaces survive when
					// sent back as a request parameter; if encoding fails the raw filter is used.
					String strEncodedFacetValue = URLEncoder.encode(strFacetValue, "UTF-8");
					strFacetValue = strEncodedFacetValue;
				}
				catch (UnsupportedEncodingException exc) {
					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
								"Unable to URL encode facet value '" + strFacetValue + "'. The " +
								"value will not be encoded.");
					}
				}
				
				facetEntry.put(iFacetValue, strFacetValue);
				String strCount = String.valueOf(count);

				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
							"strFacetValue: " + strFacetValue + " strCount: "
									+ strCount + " strLabel: " + strLabel);
				}

				facetEntry.put(iFacetCount, strCount);

				facetEntries.add(facetEntry);
			}
		} else {
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
						"The search engine response does not contain any "
								+ "facet values");
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, facetEntries);
		}

		return facetEntries;
	}
}
