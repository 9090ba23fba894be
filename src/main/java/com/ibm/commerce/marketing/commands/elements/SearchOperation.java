/*
 * Turns a marketing element's stored filter and sort settings into a catalog entry search and
 * answers the unique ids found. doSearch settles the page, calls buildSearchCriteria, which uses
 * buildFilterQueries (each filter through buildFilterQuery) and buildSort, then runs the criteria
 * through the expression provider and processor and reads CatalogEntryView from the response.
 * splitList and unmask share one backslash masking rule: splitting keeps the masks so a piece can
 * be split again at "|", and unmasking happens only once a piece is final. An instance holds only
 * what its constructor was given, and a failed search is logged, not thrown.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.registry.BaseStoreProperty;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreObject;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreRegistry;
import com.ibm.commerce.foundation.rest.util.StoreConfigurationHelper;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;
import com.ibm.commerce.foundation.server.services.rest.search.expression.solr.SolrRESTSearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.rest.search.processor.solr.SolrRESTSearchExpressionProcessor;
import com.ibm.commerce.foundation.server.services.search.processor.SearchResponse;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.solr.client.solrj.util.ClientUtils;

/**
 * The catalog entry search of the marketing elements (the search actions and targets). It runs
 * through the search server's catalog entry search (the expression providers and processor of the
 * search profile, as the productview REST resource does) in the store's master catalog, language
 * and currency, and answers the unique ids of the catalog entries found, in the order of the
 * search.
 * <p>
 * The element's filters come as parallel comma-separated lists in the search parameters:
 * filterName (index fields), filterOperator (=, !=, &gt;, &lt;, &gt;=, &lt;=, between),
 * filterValue (the values of one filter separated by "|"; = and != take any of them) and
 * filterValue2 (the upper bound of between); a separator inside a value is masked with a
 * backslash. orderByField and orderBySequence (asc or desc) are the sort. Each filter becomes a
 * filter query of the search; the search term list, when there is one, is the search term.
 */
public class SearchOperation {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    private static final String CLASSNAME = SearchOperation.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchOperation.class);

    /** The component of the catalog search configuration (search profiles, value mappings). */
    private static final String SEARCH_COMPONENT_ID = "com.ibm.commerce.catalog"; //$NON-NLS-1$

    /**
     * Each of these holds a comma-separated list; the Nth entries of filterName, filterOperator,
     * filterValue and filterValue2 together form one filter.
     */
    private static final String PARAM_FILTER_NAME = "filterName"; //$NON-NLS-1$
    private static final String PARAM_FILTER_OPERATOR = "filterOperator"; //$NON-NLS-1$
    private static final String PARAM_FILTER_VALUE = "filterValue"; //$NON-NLS-1$
    private static final String PARAM_FILTER_VALUE2 = "filterValue2"; //$NON-NLS-1$
    /**
     * Also parallel lists: the Nth sequence belongs to the Nth field.
     */
    private static final String PARAM_ORDER_BY_FIELD = "orderByField"; //$NON-NLS-1$
    private static final String PARAM_ORDER_BY_SEQUENCE = "orderBySequence"; //$NON-NLS-1$

    /**
     * Keys of the paging map: the start number and max items are read, and the start, total and
     * complete indicator are written back after a search.
     */
    private static final String PAGING_START_NUMBER = "recordSetStartNumber"; //$NON-NLS-1$
    private static final String PAGING_REFERENCE_ID = "recordSetReferenceId"; //$NON-NLS-1$
    private static final String PAGING_MAX_ITEMS = "maxItems"; //$NON-NLS-1$
    private static final String PAGING_COMPLETE = "recordSetCompleteIndicator"; //$NON-NLS-1$
    private static final String PAGING_TOTAL = "recordSetTotal"; //$NON-NLS-1$

    /**
     * Control parameters of the criteria: store, language, currency and catalog scope the search,
     * while the internal ones carry the filter queries, mandatory query, sort and REST resource
     * built here.
     */
    private static final String CONTROL_PARAMETER_STORE = "_wcf.search.store.online"; //$NON-NLS-1$
    private static final String CONTROL_PARAMETER_LANGUAGE = "_wcf.search.language"; //$NON-NLS-1$
    private static final String CONTROL_PARAMETER_CURRENCY = "_wcf.search.currency"; //$NON-NLS-1$
    private static final String CONTROL_PARAMETER_CATALOG = "_wcf.search.catalog"; //$NON-NLS-1$
    private static final String CONTROL_PARAMETER_TYPE = "_wcf.search.type"; //$NON-NLS-1$
    private static final String CONTROL_PARAMETER_TERM = "_wcf.search.term"; //$NON-NLS-1$
    private static final String CONTROL_PARAMETER_PAGE_SIZE = "_wcf.search.page.size"; //$NON-NLS-1$
    private static final String CONTROL_PARAMETER_PAGE_NUMBER = "_wcf.search.page.number"; //$NON-NLS-1$
    private static final String CONTROL_PARAMETER_FILTER_QUERY = "_wcf.search.internal.filterquery"; //$NON-NLS-1$
    private static final String CONTROL_PARAMETER_MANDATORY_QUERY = "_wcf.search.internal.mandatory.query"; //$NON-NLS-1$
    private static final String CONTROL_PARAMETER_SORT = "_wcf.search.internal.sort"; //$NON-NLS-1$
    private static final String CONTROL_PARAMETER_RESOURCE = "_wcf.search.internal.service.resource"; //$NON-NLS-1$

    /**
     * Keys read from the response map: a list of entry views, each a map whose uniqueID is
     * answered.
     */
    private static final String RESPONSE_CATALOG_ENTRY_VIEW = "CatalogEntryView"; //$NON-NLS-1$
    private static final String RESPONSE_UNIQUE_ID = "uniqueID"; //$NON-NLS-1$

    /**
     * The activity and element ids appear only in log and trace messages; the store id also scopes
     * the search.
     */
    private final int iActivityId;
    private final int iElementId;
    private final int iStoreId;
    /**
     * Null means the store's default language, resolved in buildSearchCriteria.
     */
    private final Integer iLanguageId;
    /**
     * May be null, in which case no filters and no sort are built.
     */
    private final Map iSearchParameters;
    private final Integer iSearchType;

    /**
     * A search of the element in the store's default language.
     *
     * @param activityId the activity of the element (for the trace)
     * @param elementId the element
     * @param storeId the store searched
     * @param searchParameters the element's search parameters (filters and sort)
     * @param searchType the catalog entry search type (1000: products and items without a
     *        product, 10: ...), or null for the profile's
     */
    public SearchOperation(int activityId, int elementId, int storeId, Map searchParameters, Integer searchType) {
        // Passes a null language, so the store default applies.
        this(activityId, elementId, storeId, null, searchParameters, searchType);
    }

    /**
     * A search of the element in the language given (the store's default when null).
     */
    public SearchOperation(int activityId, int elementId, int storeId, Integer languageId, Map searchParameters,
            Integer searchType) {
        iActivityId = activityId;
        iElementId = elementId;
        iStoreId = storeId;
        iLanguageId = languageId;
        iSearchParameters = searchParameters;
        iSearchType = searchType;
    }

    /**
     * Searches with the default marketing search profile.
     *
     * @param searchTerms the search terms, or null to search by the filters alone
     * @param displayMax the most catalog entries to answer
     * @return the unique ids of the catalog entries found; empty when the search fails
     */
    public List<String> doSearch(String searchTerms, BigInteger displayMax) {
        // Passes a null profile, which buildSearchCriteria replaces by the default marketing
        // profile.
        return doSearch(searchTerms, displayMax, null);
    }

    /**
     * Searches with the search profile given (the default marketing profile when null or blank).
     */
    public List<String> doSearch(String searchTerms, BigInteger displayMax, String searchProfile) {
        // No paging map: the first page of displayMax entries is answered.
        return doSearch(searchTerms, displayMax, searchProfile, null);
    }

    /**
     * Searches one page. The paging parameters (recordSetStartNumber, the index of the first entry;
     * maxItems, the size of the page) choose the page; after the search they hold the page that
     * was answered: its start, recordSetTotal and recordSetCompleteIndicator (true when no entry
     * follows the page). recordSetReferenceId is kept as given.
     *
     * @param pagingParameters the paging parameters, or null to answer the first displayMax entries
     */
    public List<String> doSearch(String searchTerms, BigInteger displayMax, String searchProfile,
            Map<String, String> pagingParameters) {
        final String METHODNAME = "doSearch(String, BigInteger, String, Map)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { searchTerms, displayMax, searchProfile, pagingParameters });
        }

        List<String> catalogEntryIds = new ArrayList<String>();
        // displayMax falls back to the constant default; in a paging map, maxItems overrides it,
        // and a blank or non-numeric value keeps it.
        int pageSize = displayMax != null ? displayMax.intValue() : SearchOperationConstants.DISPLAY_MAX_DEFAULT.intValue();
        int startNumber = 0;
        if (pagingParameters != null) {
            pageSize = parseInt(pagingParameters.get(PAGING_MAX_ITEMS), pageSize);
            startNumber = parseInt(pagingParameters.get(PAGING_START_NUMBER), 0);
        }
        // A zero or negative page size answers nothing and leaves the paging map untouched; it
        // also keeps the division below from dividing by zero.
        if (pageSize <= 0) {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, catalogEntryIds);
            }
            return catalogEntryIds;
        }

        // the search answers whole pages: the start of the page that holds the start asked for
        startNumber = startNumber / pageSize * pageSize;
        try {
            // With a start of 25 and a page size of 10 the start has become 20, and
            // buildSearchCriteria asks for page 20 / 10 + 1 = 3.
            SearchCriteria searchCriteria = buildSearchCriteria(searchTerms, searchProfile, pageSize, startNumber);
            // The provider is invoked on the criteria before the processor searches with them;
            // both work for the catalog search component.
            new SolrRESTSearchExpressionProvider(SEARCH_COMPONENT_ID).invoke(searchCriteria);
            SearchResponse searchResponse = new SolrRESTSearchExpressionProcessor(SEARCH_COMPONENT_ID).performSearch(searchCriteria);
            // A null response, or one that is not a map, gives no ids and no paging update.
            Object response = searchResponse != null ? searchResponse.getResponse() : null;
            if (response instanceof Map) {
                Map responseMap = (Map) response;
                Object views = responseMap.get(RESPONSE_CATALOG_ENTRY_VIEW);
                if (views instanceof List) {
                    // Views without a uniqueID are skipped, and collection stops at the page size
                    // even if the response holds more.
                    for (Iterator it = ((List) views).iterator(); it.hasNext() && catalogEntryIds.size() < pageSize;) {
                        Object view = it.next();
                        if (view instanceof Map && ((Map) view).get(RESPONSE_UNIQUE_ID) != null) {
                            catalogEntryIds.add(((Map) view).get(RESPONSE_UNIQUE_ID).toString());
                        }
                    }
                }
                if (pagingParameters != null) {
                    Object total = responseMap.get(PAGING_TOTAL);
                    // A missing total falls back to the number of ids collected; an unparsable one
                    // throws, leaving the paging map as given while the ids already collected are
                    // still returned.
                    long recordSetTotal = total != null ? Long.parseLong(total.toString()) : catalogEntryIds.size();
                    pagingParameters.put(PAGING_START_NUMBER, String.valueOf(startNumber));
                    pagingParameters.put(PAGING_TOTAL, String.valueOf(recordSetTotal));
                    // Example: start 20 with 10 ids and a total of 30 gives 30 >= 30, so complete
                    // is true; with a total of 45 it is false.
                    pagingParameters.put(PAGING_COMPLETE,
                            String.valueOf(startNumber + catalogEntryIds.size() >= recordSetTotal));
                    if (!pagingParameters.containsKey(PAGING_REFERENCE_ID)) {
                        // The key is added with a null value, so the paging map must accept nulls.
                        pagingParameters.put(PAGING_REFERENCE_ID, null);
                    }
                }
            }
        } catch (Exception e) {
            // the marketing element answers no catalog entries when its search cannot run (no
            // search index for the store, a filter on a field the index does not have)
            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "The search of activity " + iActivityId + " element " //$NON-NLS-1$ //$NON-NLS-2$
                    + iElementId + " in store " + iStoreId + " failed: " + e, e); //$NON-NLS-1$ //$NON-NLS-2$
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, catalogEntryIds);
        }
        return catalogEntryIds;
    }

    /**
     * The search criteria of the search: the store's language, currency and master catalog, the
     * profile, the page, the search type, the term, and a filter query for each filter.
     */
    protected SearchCriteria buildSearchCriteria(String searchTerms, String searchProfile, int pageSize, int startNumber)
            throws Exception {
        // The parameter map starts empty; everything the search needs is set as control parameters
        // below.
        SearchCriteria searchCriteria = new SearchCriteria(SEARCH_COMPONENT_ID);
        searchCriteria.setParameterMap(new LinkedHashMap<String, String[]>());
        // A blank profile counts as none.
        searchCriteria.setSearchProfile(searchProfile != null && searchProfile.trim().length() > 0 ? searchProfile.trim()
                : SearchOperationConstants.DEFAULT_SEARCH_PROFILE);
        String storeId = String.valueOf(iStoreId);
        searchCriteria.setControlParameterValue(CONTROL_PARAMETER_STORE, storeId);

        Integer languageId = iLanguageId;
        String currency = null;
        // A store missing from the registry leaves the language as given, possibly null, and no
        // currency, so those control parameters are omitted.
        StoreObject store = StoreRegistry.getInstance().get(Integer.valueOf(iStoreId));
        if (store != null) {
            if (languageId == null) {
                languageId = ((BaseStoreProperty) store.getStoreProperty("defaultLanguageId")).getDefaultLanguageId(); //$NON-NLS-1$
            }
            // The currency is always the store default; unlike the language it cannot be passed
            // in.
            currency = ((BaseStoreProperty) store.getStoreProperty("defaultCurrency")).getDefaultCurrency(); //$NON-NLS-1$
        }
        if (languageId != null) {
            searchCriteria.setControlParameterValue(CONTROL_PARAMETER_LANGUAGE, languageId.toString());
        }
        if (currency != null) {
            searchCriteria.setControlParameterValue(CONTROL_PARAMETER_CURRENCY, currency.trim());
        }
        // When the store has no default catalog id, the catalog parameter is left unset.
        String catalogId = StoreConfigurationHelper.getDefaultCatalogId(storeId);
        if (catalogId != null) {
            searchCriteria.setControlParameterValue(CONTROL_PARAMETER_CATALOG, catalogId);
        }
        // doSearch reads the CatalogEntryView list in the shape of this resource's response.
        searchCriteria.setControlParameterValue(CONTROL_PARAMETER_RESOURCE, "productview"); //$NON-NLS-1$
        if (iSearchType != null) {
            searchCriteria.setControlParameterValue(CONTROL_PARAMETER_TYPE, iSearchType.toString());
        }
        searchCriteria.setControlParameterValue(CONTROL_PARAMETER_PAGE_SIZE, String.valueOf(pageSize));
        // Pages count from one: start 0 gives page 1, and doSearch has already made the start a
        // multiple of the page size.
        searchCriteria.setControlParameterValue(CONTROL_PARAMETER_PAGE_NUMBER, String.valueOf(startNumber / pageSize + 1));

        // The literal text null counts as no term, like a blank one; then the match-all query lets
        // the filters alone choose.
        if (searchTerms != null && searchTerms.trim().length() > 0 && !"null".equals(searchTerms.trim())) { //$NON-NLS-1$
            searchCriteria.setControlParameterValue(CONTROL_PARAMETER_TERM, searchTerms.trim());
        } else {
            // the filters alone choose the entries
            searchCriteria.setControlParameterValue(CONTROL_PARAMETER_MANDATORY_QUERY, "*:*"); //$NON-NLS-1$
        }

        // Added rather than set, so each filter becomes its own filter query and all of them must
        // hold.
        for (String filterQuery : buildFilterQueries()) {
            searchCriteria.addControlParameterValue(CONTROL_PARAMETER_FILTER_QUERY, filterQuery);
        }
        // Null leaves the sort parameter unset.
        String sort = buildSort();
        if (sort != null) {
            searchCriteria.setControlParameterValue(CONTROL_PARAMETER_SORT, sort);
        }
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "buildSearchCriteria", //$NON-NLS-1$
                    "activity " + iActivityId + " element " + iElementId + ": " + searchCriteria); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        return searchCriteria;
    }

    /**
     * The filter queries of the element's filters: the Nth entry of each filter list is one
     * filter. An entry without a field name (an empty list) adds none.
     */
    protected List<String> buildFilterQueries() {
        List<String> filterQueries = new ArrayList<String>();
        // Without search parameters there are no filters.
        if (iSearchParameters == null) {
            return filterQueries;
        }
        // Example: filterName price,brand, filterOperator between,=, filterValue 10,Acme|Best and
        // filterValue2 50 give price:[10 TO 50] and brand:(Acme OR Best); the second filter has no
        // filterValue2 entry and gets an empty one.
        List<String> names = splitList(getParameter(PARAM_FILTER_NAME), ',');
        List<String> operators = splitList(getParameter(PARAM_FILTER_OPERATOR), ',');
        List<String> values = splitList(getParameter(PARAM_FILTER_VALUE), ',');
        List<String> values2 = splitList(getParameter(PARAM_FILTER_VALUE2), ',');
        for (int i = 0; i < names.size(); i++) {
            // Names are unmasked and trimmed; an empty name or the text null skips that filter
            // while its list positions still count.
            String name = unmask(names.get(i)).trim();
            if (name.length() == 0 || "null".equals(name)) { //$NON-NLS-1$
                continue;
            }
            // A missing operator defaults to =, and a missing value to empty, which makes the
            // filter add nothing.
            String operator = i < operators.size() ? unmask(operators.get(i)).trim() : "="; //$NON-NLS-1$
            // The value stays masked so buildFilterQuery can split it at "|" without breaking a
            // masked bar.
            String value = i < values.size() ? values.get(i) : ""; //$NON-NLS-1$
            String value2 = i < values2.size() ? unmask(values2.get(i)).trim() : ""; //$NON-NLS-1$
            String filterQuery = buildFilterQuery(name, operator, value, value2);
            if (filterQuery != null) {
                filterQueries.add(filterQuery);
            }
        }
        return filterQueries;
    }

    /**
     * The filter query of one filter, or null when the filter has no value.
     *
     * @param name the index field
     * @param operator the comparison
     * @param value the value list of the filter ("|" between the values, still masked)
     * @param value2 the upper bound of a between
     */
    protected String buildFilterQuery(String name, String operator, String value, String value2) {
        // The field name is escaped so characters special to the query syntax are taken literally.
        String field = ClientUtils.escapeQueryChars(name);
        // between is matched ignoring case and the other operators exactly; its low bound is the
        // whole value, not split at "|".
        if ("between".equalsIgnoreCase(operator)) { //$NON-NLS-1$
            String low = unmask(value).trim();
            // Both bounds empty drops the filter; a single empty bound becomes * and opens that
            // side, so low 10 with no upper bound gives [10 TO *].
            if (low.length() == 0 && value2.length() == 0) {
                return null;
            }
            return field + ":[" + bound(low) + " TO " + bound(value2) + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        if (">".equals(operator) || ">=".equals(operator) || "<".equals(operator) || "<=".equals(operator)) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            String bound = unmask(value).trim();
            if (bound.length() == 0) {
                return null;
            }
            bound = ClientUtils.escapeQueryChars(bound);
            // Curly braces exclude the bound: > 5 gives {5 TO *] and < 5 gives [* TO 5}, while >=
            // and <= use square brackets to include it.
            if (">".equals(operator)) { //$NON-NLS-1$
                return field + ":{" + bound + " TO *]"; //$NON-NLS-1$ //$NON-NLS-2$
            } else if (">=".equals(operator)) { //$NON-NLS-1$
                return field + ":[" + bound + " TO *]"; //$NON-NLS-1$ //$NON-NLS-2$
            } else if ("<".equals(operator)) { //$NON-NLS-1$
                return field + ":[* TO " + bound + "}"; //$NON-NLS-1$ //$NON-NLS-2$
            }
            return field + ":[* TO " + bound + "]"; //$NON-NLS-1$ //$NON-NLS-2$
        }
        // Every other operator lists the values as alternatives, so Acme|Best gives field:(Acme OR
        // Best); empty pieces are skipped, and none left drops the filter.
        StringBuilder anyOf = new StringBuilder();
        for (String one : splitList(value, '|')) {
            String v = unmask(one).trim();
            if (v.length() == 0) {
                continue;
            }
            if (anyOf.length() > 0) {
                anyOf.append(" OR "); //$NON-NLS-1$
            }
            anyOf.append(ClientUtils.escapeQueryChars(v));
        }
        if (anyOf.length() == 0) {
            return null;
        }
        String query = field + ":(" + anyOf + ")"; //$NON-NLS-1$ //$NON-NLS-2$
        // A leading minus turns the clause into an exclusion of entries with any of the values.
        if ("!=".equals(operator)) { //$NON-NLS-1$
            return "-" + query; //$NON-NLS-1$
        }
        // Any operator other than = and != falls through to a plain match, noted only in the
        // trace.
        if (!"=".equals(operator) && LoggingHelper.isTraceEnabled(LOGGER)) { //$NON-NLS-1$
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "buildFilterQuery", //$NON-NLS-1$
                    "operator " + operator + " of " + name + " compared as ="); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        return query;
    }

    /** The sort of the element: its order by fields with their sequences (asc unless desc). */
    protected String buildSort() {
        if (iSearchParameters == null) {
            return null;
        }
        // Example: orderByField price,name with orderBySequence desc gives price desc,name asc; a
        // missing or unknown sequence means asc.
        List<String> fields = splitList(getParameter(PARAM_ORDER_BY_FIELD), ',');
        List<String> sequences = splitList(getParameter(PARAM_ORDER_BY_SEQUENCE), ',');
        StringBuilder sort = new StringBuilder();
        for (int i = 0; i < fields.size(); i++) {
            // Fields are unmasked but not escaped; an empty or null field is skipped without
            // adding a comma.
            String field = unmask(fields.get(i)).trim();
            if (field.length() == 0 || "null".equals(field)) { //$NON-NLS-1$
                continue;
            }
            String sequence = i < sequences.size() ? unmask(sequences.get(i)).trim() : ""; //$NON-NLS-1$
            if (sort.length() > 0) {
                sort.append(',');
            }
            sort.append(field).append("desc".equalsIgnoreCase(sequence) ? " desc" : " asc"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        // No usable field gives null, which leaves the sort unset.
        return sort.length() > 0 ? sort.toString() : null;
    }

    private String getParameter(String name) {
        // Any value type is accepted through its toString form.
        Object value = iSearchParameters.get(name);
        return value != null ? value.toString() : null;
    }

    private static String bound(String value) {
        // An empty bound becomes * for an open range end; any other is escaped.
        return value == null || value.length() == 0 ? "*" : ClientUtils.escapeQueryChars(value); //$NON-NLS-1$
    }

    /**
     * Blank or non-numeric text gives the default instead of failing.
     */
    private static int parseInt(String value, int defaultValue) {
        if (value == null || value.trim().length() == 0) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Splits a list at the separator; a separator (or a backslash) after a backslash belongs to
     * the value and stays masked, for the next split. Null gives an empty list.
     */
    static List<String> splitList(String list, char separator) {
        // Example: a\,b,c split at ',' gives a\,b and c, and unmask later turns the first into
        // a,b; a trailing separator adds an empty last entry, and null or empty input gives an
        // empty list.
        List<String> result = new ArrayList<String>();
        if (list == null || list.length() == 0) {
            return result;
        }
        StringBuilder value = new StringBuilder();
        for (int i = 0; i < list.length(); i++) {
            char c = list.charAt(i);
            // A backslash and the character after it are copied together so that character is
            // never taken as a separator; a backslash at the very end is kept as plain text.
            if (c == '\\' && i + 1 < list.length()) {
                value.append(c).append(list.charAt(++i));
            } else if (c == separator) {
                result.add(value.toString());
                value.setLength(0);
            } else {
                value.append(c);
            }
        }
        // The last piece is added after the loop, so a list with no separator gives one entry.
        result.add(value.toString());
        return result;
    }

    /** The value with its masks removed. */
    static String unmask(String value) {
        // Each backslash is dropped and the next character kept, so two backslashes give one; a
        // final lone backslash is kept.
        StringBuilder result = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' && i + 1 < value.length()) {
                c = value.charAt(++i);
            }
            result.append(c);
        }
        return result.toString();
    }
}
