/*
 * Reads a store's facet configuration through named JDBC queries and shapes Solr facet results for
 * the REST response. The configuration methods run the store facet query, and for a category also
 * the category facet query. facetProperties turns each row into a map of lower-case property
 * names, keyed by the index field in propertyvalue. getFacetInfo keeps the Solr facet fields that
 * have a search attribute configuration and attaches each field to a clone of that configuration.
 * sortFacets orders those attribute ids, and facetValues and getFacetShowName then build each
 * facet's entries and display name. Nothing is kept between calls except the constants and the
 * registry instance.
 */
package com.ibm.commerce.foundation.internal.server.services.search.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.FacetFieldValue;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchAttributeConfig;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.apache.solr.client.solrj.response.FacetField;

/**
 * The facets of a store's catalog entry index: the facet configuration of the store (the FACET rows
 * of the store's search attributes, SRCHATTR, and the index field of each attribute's "facet"
 * property, SRCHATTRPROP), overridden per category by FACETCATGRP, as the search expression providers
 * pass it on to the facet query preprocessor; and the facet fields of a Solr response as the facet
 * views of the REST response (the configured facets of the response in their sequence, their values
 * with counts, and the names they are shown with).
 */
public class FacetHelper {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Passed as the source class to the entering, exiting and logp trace calls.
	 */
	private static final String CLASSNAME = FacetHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(FacetHelper.class);

	/** The component whose query templates (wc-query-SearchAttribute.tpl) hold the facet queries. */
	private static final String QUERY_COMPONENT_ID = "com.ibm.commerce.search"; //$NON-NLS-1$

	/**
	 * Query names that JDBCQueryService resolves under QUERY_COMPONENT_ID; each is run through
	 * query with the parameter names built at its call site.
	 */
	private static final String QUERY_FACETS_OF_STORE = "IBM_Select_Facets_By_Store"; //$NON-NLS-1$

	private static final String QUERY_FACETS_OF_CATEGORY = "IBM_Select_Category_Facets_By_Store_And_Category"; //$NON-NLS-1$

	private static final String QUERY_FACETS_OF_SEARCH_COLUMNS = "IBM_Select_Facets_By_Store_And_Search_Columns"; //$NON-NLS-1$

	private static final String QUERY_ATTRIBUTE_VALUES = "IBM_Select_Attribute_Value_Image_And_Sequence"; //$NON-NLS-1$

	/**
	 * Sent as "propertyName" to every query, so rows come only from the facet property of the
	 * search attributes.
	 */
	private static final String PROPERTY_NAME_FACET = SolrSearchAttributeConfig.PROPERTY_NAME_FACET;

	/**
	 * The category facet has a search field name and a facet field name. getFacetInfo falls back
	 * from the facet name to the search name, and getFacetShowName falls back from the search name
	 * to the facet name.
	 */
	private static final String PARENT_CATALOG_GROUP_ID_SEARCH_FIELD = "parentCatgroup_id_search"; //$NON-NLS-1$

	private static final String PARENT_CATALOG_GROUP_ID_FACET_FIELD = "parentCatgroup_id_facet"; //$NON-NLS-1$

	/** Extended configuration: only the leaf categories of an entry are its category facet values. */
	private static final String PROPERTY_DISPLAY_LEAF_CATEGORIES_ONLY = "DisplayLeafCategoriesOnly"; //$NON-NLS-1$

	/** The sort order of a facet whose values are shown in the sequence of their attribute values. */
	private static final String SORT_ORDER_SEQUENCE = "2"; //$NON-NLS-1$

	/**
	 * Keys of each facet entry map built by facetValues; LABEL, COUNT, VALUE and EXTENDED_DATA go
	 * in that insertion order.
	 */
	private static final String COUNT = "count"; //$NON-NLS-1$

	private static final String LABEL = "label"; //$NON-NLS-1$

	private static final String VALUE = "value"; //$NON-NLS-1$

	private static final String EXTENDED_DATA = "extendedData"; //$NON-NLS-1$

	private static final String UNIQUE_ID = "uniqueId"; //$NON-NLS-1$

	private static final String PARENT_IDS = "parentIds"; //$NON-NLS-1$

	/**
	 * Joins field name and raw value in an entry's search expression, as in "color:red".
	 */
	private static final String ENTRY_VALUE_DELIMITER = ":"; //$NON-NLS-1$

	/** The suffix of an attribute's facet field that the attribute's identifier in the facet list lacks. */
	private static final String NTK_CS = "_NTK_CS"; //$NON-NLS-1$

	/** The facet properties by the columns of the facet queries. */
	private static final String[][] FACET_PROPERTY_COLUMNS = new String[][] { { "facet_id", "FACET_ID" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "srchattr_id", "SRCHATTR_ID" }, { "displayable", "DISPLAYABLE" }, { "sortorder", "SORTORDER" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			{ "keyword_search", "KEYWORD_SEARCH" }, { "zero_display", "ZERO_DISPLAY" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			{ "max_display", "MAX_DISPLAY" }, { "propertyvalue", "PROPERTYVALUE" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			{ "attrsequence", "SEQUENCE" }, { "selection", "SELECTION" }, { "group_id", "GROUP_ID" } }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

	public FacetHelper() {
	}

	/**
	 * A new query service is made per call, and any exception, runtime ones included, is rethrown
	 * as FoundationApplicationException so callers handle one checked type.
	 */
	private static List<Map<String, Object>> query(String astrQueryName, Map<String, List<Object>> aParameters)
			throws FoundationApplicationException {
		try {
			return new JDBCQueryService(QUERY_COMPONENT_ID).executeQuery(astrQueryName, aParameters);
		} catch (Exception e) {
			throw new FoundationApplicationException(e);
		}
	}

	/**
	 * Takes alternating name and value arguments. A List value is passed on as the parameter's
	 * value list; any other value, null included, becomes a one-element list. For example,
	 * ("storeId", 10001, "columns", list) gives {storeId=[10001], columns=list}. An odd argument
	 * count throws ArrayIndexOutOfBoundsException.
	 */
	private static Map<String, List<Object>> parameters(Object... aNamesAndValues) {
		Map<String, List<Object>> parameters = new HashMap<String, List<Object>>();
		for (int i = 0; i < aNamesAndValues.length; i += 2) {
			Object value = aNamesAndValues[i + 1];
			List<Object> values = value instanceof List ? (List<Object>) value : java.util.Collections.singletonList(value);
			parameters.put((String) aNamesAndValues[i], values);
		}
		return parameters;
	}

	private static String string(Object aValue) {
		// Null stays null; other values are stringified and trimmed, so a numeric column 2 becomes
		// "2" and a padded "1 " becomes "1".
		return aValue == null ? null : String.valueOf(aValue).trim();
	}

	/**
	 * The facet properties of the rows, by the index field of each facet.
	 */
	private static Map<String, Map<String, String>> facetProperties(List<Map<String, Object>> aRows) {
		// Insertion order follows the query's row order. A later row with the same propertyvalue
		// replaces the earlier map but keeps its position, and a null propertyvalue becomes a null
		// key.
		Map<String, Map<String, String>> facets = new LinkedHashMap<String, Map<String, String>>();
		for (Map<String, Object> row : aRows) {
			Map<String, String> properties = new HashMap<String, String>();
			// Every configured column is copied, so a column missing from the row is present with
			// a null value.
			for (String[] column : FACET_PROPERTY_COLUMNS) {
				properties.put(column[0], string(row.get(column[1])));
			}
			facets.put(properties.get("propertyvalue"), properties); //$NON-NLS-1$
		}
		return facets;
	}

	/**
	 * @return whether only the leaf categories of a catalog entry are the values of the category
	 *         facet (the extended configuration property DisplayLeafCategoriesOnly)
	 */
	public static boolean displayLeafCategoriesOnly() {
		// parseBoolean yields false for an unset property or any text other than "true" in any
		// case.
		return Boolean.parseBoolean(SolrSearchConfigurationRegistry.getInstance().getExtendedConfigurationPropertyValue(
				PROPERTY_DISPLAY_LEAF_CATEGORIES_ONLY));
	}

	/**
	 * @return the sort order of the category facet (1 by name, else by sequence), from the extended
	 *         configuration property CategoryFacetSortOrder; 0 (sequence) when it is not set
	 */
	public static String getCategoryFacetSortOrder() {
		String sortOrder = SolrSearchConfigurationRegistry.getInstance().getExtendedConfigurationPropertyValue("CategoryFacetSortOrder"); //$NON-NLS-1$
		// A set value is returned as it is, without checking that it is a known order.
		return sortOrder == null ? "0" : sortOrder; //$NON-NLS-1$
	}

	/**
	 * The facets of the store for a keyword search: the store's facets that are used in keyword
	 * search, by their index field.
	 */
	public static Map<String, Map<String, String>> getFacetConfigurationForKeywordSearch(String astrIndexType, String astrLanguageId,
			Integer anStoreId, String astrSearchProfile, String astrCurrency, String astrCategory) throws FoundationApplicationException {
		final String METHODNAME = "getFacetConfigurationForKeywordSearch"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrIndexType, astrLanguageId, anStoreId, astrSearchProfile, astrCurrency, astrCategory });
		}
		Map<String, Map<String, String>> facets = new LinkedHashMap<String, Map<String, String>>();
		for (Map.Entry<String, Map<String, String>> facet : facetProperties(
				query(QUERY_FACETS_OF_STORE, parameters("storeId", anStoreId, "indexType", astrIndexType, "propertyName", PROPERTY_NAME_FACET))).entrySet()) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			// Only a trimmed "1" selects the facet; null, "0" or any other value leaves it out,
			// and the store's row order is kept.
			if ("1".equals(facet.getValue().get("keyword_search"))) { //$NON-NLS-1$ //$NON-NLS-2$
				facets.put(facet.getKey(), facet.getValue());
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, facets);
		}
		return facets;
	}

	/**
	 * The facets of the store when browsing a category: the store's facets, with the category's own
	 * settings (displayable, sequence) where the category has them.
	 */
	public static Map<String, Map<String, String>> getFacetConfigurationForCategory(String astrCategory, String astrLanguageId,
			String astrIndexType, String astrSearchProfile, boolean abIncludeStoreFacets, Integer anStoreId, String astrCurrency,
			String astrCatalogId) throws FoundationApplicationException {
		final String METHODNAME = "getFacetConfigurationForCategory"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrCategory, astrLanguageId, astrIndexType, astrSearchProfile,
					Boolean.valueOf(abIncludeStoreFacets), anStoreId, astrCurrency, astrCatalogId });
		}
		Map<String, Map<String, String>> facets = new LinkedHashMap<String, Map<String, String>>();
		// When store facets are excluded, the map starts empty, so every category row is added
		// whole.
		if (abIncludeStoreFacets) {
			facets.putAll(facetProperties(query(QUERY_FACETS_OF_STORE,
					parameters("storeId", anStoreId, "indexType", astrIndexType, "propertyName", PROPERTY_NAME_FACET)))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		// Long.valueOf throws NumberFormatException for a null or non-numeric category id before
		// any category row is read.
		for (Map<String, Object> row : query(QUERY_FACETS_OF_CATEGORY, parameters("storeId", anStoreId, "categoryId", //$NON-NLS-1$ //$NON-NLS-2$
				Long.valueOf(astrCategory), "indexType", astrIndexType, "propertyName", PROPERTY_NAME_FACET))) { //$NON-NLS-1$ //$NON-NLS-2$
			// Reuses the column mapping for one row; the one-row result always has exactly one
			// entry.
			Map<String, String> properties = facetProperties(java.util.Collections.singletonList(row)).values().iterator().next();
			Map<String, String> storeProperties = facets.get(properties.get("propertyvalue")); //$NON-NLS-1$
			// For a facet the store also has, only displayable and attrsequence are replaced. Sort
			// order, maximum display and the other store settings stay in effect. The map changed
			// was built in this call, not shared.
			if (storeProperties != null) {
				storeProperties.put("displayable", properties.get("displayable")); //$NON-NLS-1$ //$NON-NLS-2$
				storeProperties.put("attrsequence", properties.get("attrsequence")); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				// A category-only facet is appended after the store facets, in category row order.
				facets.put(properties.get("propertyvalue"), properties); //$NON-NLS-1$
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, facets);
		}
		return facets;
	}

	/**
	 * The facet properties (srchattr_id, selection, max_display, group_id) of the search attribute
	 * whose facet is the index column.
	 */
	public static Map<String, String> getFacetConfigurationForSearchColumn(String astrIndexType, String astrSearchProfile,
			Integer anStoreId, String astrCurrency, String astrLanguageId, String astrColumnName) throws FoundationApplicationException {
		return SolrSearchConfigurationRegistry.getFacetConfigurationForSearchColumn(astrIndexType, astrSearchProfile, anStoreId,
				astrCurrency, astrLanguageId, astrColumnName);
	}

	/**
	 * The facet properties of the store's facets on the index columns, by index column.
	 */
	public static Map<String, Map<String, String>> getFacetConfigurationForSearchColumns(int anStoreId, List<String> aColumns)
			throws FoundationApplicationException {
		// Unordered, unlike the keyword and category variants, so callers must look facets up by
		// column.
		Map<String, Map<String, String>> facets = new HashMap<String, Map<String, String>>();
		// A null or empty column list returns an empty map without querying.
		if (aColumns != null && !aColumns.isEmpty()) {
			// The columns are passed as a List, so parameters binds them as one multi-valued
			// parameter.
			facets.putAll(facetProperties(query(QUERY_FACETS_OF_SEARCH_COLUMNS, parameters("storeId", Integer.valueOf(anStoreId), //$NON-NLS-1$
					"propertyName", PROPERTY_NAME_FACET, "columns", new ArrayList<Object>(aColumns))))); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return facets;
	}

	/**
	 * The sequence and images of the values of the attributes (each named as its facet's index
	 * column in upper case without its _NTK_CS suffix): by index column, by value, the list of sequence,
	 * image 1, image 2 and the store of the value.
	 */
	public static Map<String, Map> fetchAttributeValueImageAndSequence(int anStoreId, int anLanguageId, long alMasterCatalogId,
			List<String> aAttributeList) throws FoundationApplicationException {
		// Each value is a Map from attribute value to its four-element info list; the raw Map type
		// carries that shape.
		Map<String, Map> values = new HashMap<String, Map>();
		if (aAttributeList == null || aAttributeList.isEmpty()) {
			return values;
		}
		for (Map<String, Object> row : query(QUERY_ATTRIBUTE_VALUES, parameters("storeId", Integer.valueOf(anStoreId), //$NON-NLS-1$
				"languageId", Integer.valueOf(anLanguageId), "masterCatalogId", Long.valueOf(alMasterCatalogId), //$NON-NLS-1$ //$NON-NLS-2$
				"propertyName", PROPERTY_NAME_FACET))) { //$NON-NLS-1$
			// The query returns every facet attribute value of the store and catalog. Filtering
			// against the requested attributes happens here, row by row.
			String column = string(row.get("PROPERTYVALUE")); //$NON-NLS-1$
			// The name is upper-cased and cut at the first _NTK_CS. For example, "color_ntk_cs"
			// becomes "COLOR_NTK_CS" and then "COLOR", while the result is still keyed by the
			// unchanged "color_ntk_cs".
			String attribute = column.toUpperCase();
			if (attribute.indexOf(NTK_CS) > -1) {
				attribute = attribute.substring(0, attribute.indexOf(NTK_CS));
			}
			// contains is case-sensitive, so the requested attribute names must already be upper
			// case to match.
			if (!aAttributeList.contains(attribute)) {
				continue;
			}
			Map<String, List<String>> columnValues = values.get(column);
			if (columnValues == null) {
				columnValues = new HashMap<String, List<String>>();
				values.put(column, columnValues);
			}
			// Callers read the list by position: 0 sequence, 1 image 1, 2 image 2, 3 store id,
			// each trimmed or null.
			List<String> info = new ArrayList<String>(4);
			info.add(string(row.get("SEQUENCE"))); //$NON-NLS-1$
			info.add(string(row.get("IMAGE1"))); //$NON-NLS-1$
			info.add(string(row.get("IMAGE2"))); //$NON-NLS-1$
			info.add(string(row.get("STOREENT_ID"))); //$NON-NLS-1$
			// A repeated value within one column replaces the earlier row's list.
			columnValues.put(string(row.get("VALUE")), info); //$NON-NLS-1$
		}
		return values;
	}

	/**
	 * The search attribute configurations of the facet fields of a Solr response, each with its
	 * facet field, by search attribute: the fields that the store configures as facets.
	 */
	public static Map<Long, SolrSearchAttributeConfig> getFacetInfo(List<FacetField> aFacetFields, String astrSearchProfile,
			String astrStoreId, String astrCurrency, String astrLanguageId) throws FoundationApplicationException {
		final String METHODNAME = "getFacetInfo"; //$NON-NLS-1$
		// Keeps the order of the Solr facet fields. If two fields map to the same search
		// attribute, the later configuration replaces the earlier one but keeps its position.
		Map<Long, SolrSearchAttributeConfig> facets = new LinkedHashMap<Long, SolrSearchAttributeConfig>();
		if (aFacetFields == null || aFacetFields.isEmpty()) {
			return facets;
		}
		// Integer.valueOf throws NumberFormatException for a non-numeric store id.
		Map<String, SolrSearchAttributeConfig> configurations = SolrSearchConfigurationRegistry.getInstance().getIndexColumnNameByType(
				Integer.valueOf(astrStoreId), PROPERTY_NAME_FACET, "CatalogEntry"); //$NON-NLS-1$
		for (FacetField facetField : aFacetFields) {
			String name = facetField.getName();
			SolrSearchAttributeConfig configuration = configurations.get(name);
			if (configuration == null && PARENT_CATALOG_GROUP_ID_FACET_FIELD.equals(name)) {
				configuration = configurations.get(PARENT_CATALOG_GROUP_ID_SEARCH_FIELD);
			}
			// Fields with no configuration, or with one lacking a search attribute id, are skipped
			// and only traced.
			if (configuration == null || configuration.getSrchattrId() == null) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Not a configured facet: " + name); //$NON-NLS-1$
				}
				continue;
			}
			try {
				// The configuration is an entry of the registry's map. Setting the facet field on
				// a clone leaves that entry unchanged for other responses.
				configuration = (SolrSearchAttributeConfig) configuration.clone();
			} catch (CloneNotSupportedException e) {
				throw new FoundationApplicationException(e);
			}
			configuration.setFacetField(facetField);
			facets.put(configuration.getSrchattrId(), configuration);
		}
		return facets;
	}

	/**
	 * @return whether the search of the criteria is by a search term
	 */
	public static boolean isKeywordSearch(SelectionCriteria aSelectionCriteria) {
		String term = new SearchCriteria(aSelectionCriteria).getControlParameterValue("_wcf.search.term"); //$NON-NLS-1$
		// A term of only whitespace does not count as a keyword search.
		return term != null && term.trim().length() > 0;
	}

	/**
	 * The search attributes of the facets in their display sequence: the sequence of the store's
	 * facet, or the category's where the category sets one (not for a keyword search); attributes
	 * without a sequence last, in the given order.
	 */
	public static List<Long> sortFacets(Integer anStoreId, String astrCategory, boolean abKeywordSearch, Collection<Long> aSearchAttributes)
			throws FoundationApplicationException {
		final Map<Long, Double> sequences = new HashMap<Long, Double>();
		List<Map<String, Object>> rows = query(QUERY_FACETS_OF_STORE,
				parameters("storeId", anStoreId, "indexType", "CatalogEntry", "propertyName", PROPERTY_NAME_FACET)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// Category rows are appended after the store rows, so the loop below overwrites a store
		// sequence with the category's for the same attribute. The query's list is copied first so
		// it is not modified.
		if (!abKeywordSearch && astrCategory != null && astrCategory.trim().length() > 0) {
			rows = new ArrayList<Map<String, Object>>(rows);
			rows.addAll(query(QUERY_FACETS_OF_CATEGORY, parameters("storeId", anStoreId, "categoryId", Long.valueOf(astrCategory.trim()), //$NON-NLS-1$ //$NON-NLS-2$
					"indexType", "CatalogEntry", "propertyName", PROPERTY_NAME_FACET))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		for (Map<String, Object> row : rows) {
			Object sequence = row.get("SEQUENCE"); //$NON-NLS-1$
			// Rows without an attribute id or a sequence add nothing. A non-numeric sequence makes
			// Double.valueOf throw NumberFormatException.
			if (row.get("SRCHATTR_ID") != null && sequence != null) { //$NON-NLS-1$
				sequences.put(Long.valueOf(string(row.get("SRCHATTR_ID"))), Double.valueOf(string(sequence))); //$NON-NLS-1$
			}
		}
		List<Long> sorted = new ArrayList<Long>(aSearchAttributes);
		// Attributes with a sequence sort ascending, and those without one go last. Because
		// Collections.sort is stable, ties and unsequenced attributes keep the given order. For
		// example, sequences {5=2.0, 7=1.0} sort [9, 5, 7] to [7, 5, 9].
		java.util.Collections.sort(sorted, new java.util.Comparator<Long>() {
			@Override
			public int compare(Long a, Long b) {
				Double sa = sequences.get(a);
				Double sb = sequences.get(b);
				if (sa == null) {
					return sb == null ? 0 : 1;
				}
				return sb == null ? -1 : sa.compareTo(sb);
			}
		});
		return sorted;
	}

	/**
	 * @return whether the store shows the values of the facet in the sequence of their attribute
	 *         values (its sort order 2) rather than by count
	 */
	public static boolean sortValuesBySequence(SolrSearchAttributeConfig aFacetConfiguration, int anStoreId)
			throws FoundationApplicationException {
		// Runs the store query on every call. Only store rows are consulted, so a category's own
		// settings never decide the value order.
		for (Map<String, Object> row : query(QUERY_FACETS_OF_STORE,
				parameters("storeId", Integer.valueOf(anStoreId), "indexType", "CatalogEntry", "propertyName", PROPERTY_NAME_FACET))) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			// The first row with the facet's attribute id decides: a SORTORDER of "2" gives true,
			// and "1" or null gives false. No matching row, or a null attribute id, gives false.
			if (aFacetConfiguration.getSrchattrId() != null && aFacetConfiguration.getSrchattrId().toString().equals(string(row.get("SRCHATTR_ID")))) { //$NON-NLS-1$
				return SORT_ORDER_SEQUENCE.equals(string(row.get("SORTORDER"))); //$NON-NLS-1$
			}
		}
		return false;
	}

	/**
	 * The values of the facet field with their counts, as facet entries: the label, the count, the
	 * value to search the facet by ("field:value", URL encoded) and its unique id; the last value
	 * left out when Solr returned one more than the facet shows. A category facet's values are
	 * "catalog_category" pairs of the catalog searched: the category is the label.
	 */
	public static List<Map<String, Object>> facetValues(SolrSearchAttributeConfig aFacetConfiguration, boolean abSkipLastValue,
			String astrCategory, String astrCatalogId, String astrStoreId, SelectionCriteria aSelectionCriteria,
			SolrSearchConfigurationRegistry aRegistry) {
		List<Map<String, Object>> entries = new ArrayList<Map<String, Object>>();
		FacetField facetField = aFacetConfiguration.getFacetField();
		List<FacetField.Count> counts = facetField.getValues();
		if (counts == null) {
			return entries;
		}
		// Drops the extra value fetched to tell whether more exist; for example, 11 counts with
		// the flag give 10 entries. An empty list stays at 0.
		int size = abSkipLastValue && !counts.isEmpty() ? counts.size() - 1 : counts.size();
		String fieldName = facetField.getName();
		boolean isCategoryFacet = PARENT_CATALOG_GROUP_ID_FACET_FIELD.equals(fieldName);
		for (int i = 0; i < size; i++) {
			FacetFieldValue value = new FacetFieldValue(counts.get(i));
			String label = value.getName();
			if (isCategoryFacet) {
				// A category value such as "10001_10012" is kept only when it starts with the
				// searched catalog id plus "_". Its label becomes the text after the last
				// underscore, "10012". With a null catalog id, every value is kept.
				int separator = label.lastIndexOf('_');
				if (astrCatalogId != null && !label.startsWith(astrCatalogId + "_")) { //$NON-NLS-1$
					continue;
				}
				label = label.substring(separator + 1);
			}
			Map<String, Object> entry = new LinkedHashMap<String, Object>();
			entry.put(LABEL, label);
			entry.put(COUNT, Long.valueOf(value.getCount()));
			// The expression uses the full raw value, not the shortened label, for example
			// "parentCatgroup_id_facet:10001_10012", which URL-encodes to
			// "parentCatgroup_id_facet%3A10001_10012".
			String expression = new StringBuilder(fieldName).append(ENTRY_VALUE_DELIMITER).append(value.getName()).toString();
			try {
				entry.put(VALUE, URLEncoder.encode(expression, "UTF-8")); //$NON-NLS-1$
			} catch (UnsupportedEncodingException e) {
				// UTF-8 is an encoding every Java platform supports, so this unencoded fallback
				// keeps the entry usable should the encoder refuse it.
				entry.put(VALUE, expression);
			}
			Map<String, Object> extendedData = new LinkedHashMap<String, Object>();
			// The unique id is derived from the unencoded expression, so it does not depend on URL
			// escaping.
			extendedData.put(UNIQUE_ID, SpecialCharacterHelper.convertStrToAscii(expression));
			if (isCategoryFacet) {
				// For a category, parentIds holds the same category id as the label.
				extendedData.put(PARENT_IDS, label);
			}
			entry.put(EXTENDED_DATA, extendedData);
			entries.add(entry);
		}
		return entries;
	}

	/**
	 * @return the name the facet is shown with: its search attribute's name
	 */
	public static String getFacetShowName(String astrFacetName, SolrSearchConfigurationRegistry aRegistry, String astrStoreId,
			String astrLanguageId) throws FoundationApplicationException {
		// Integer.valueOf throws NumberFormatException for a non-numeric store or language id.
		String name = aRegistry.getIndexShowName(Integer.valueOf(astrStoreId), Integer.valueOf(astrLanguageId), astrFacetName,
				PROPERTY_NAME_FACET);
		// Only the category search field retries under its facet field name; other names get a
		// single lookup.
		if (name == null && PARENT_CATALOG_GROUP_ID_SEARCH_FIELD.equals(astrFacetName)) {
			name = aRegistry.getIndexShowName(Integer.valueOf(astrStoreId), Integer.valueOf(astrLanguageId),
					PARENT_CATALOG_GROUP_ID_FACET_FIELD, PROPERTY_NAME_FACET);
		}
		// Without a configured name, the index field name itself is shown.
		return name == null ? astrFacetName : name;
	}
}
