/*
 * Builds the Solr keyword query text and the weighted edismax query field list for a catalog
 * search, and stores both as control parameters for later stages. invoke either hands the whole
 * job to the parent class, when the registry's BackCompatibleKeywordSearch property is true, or
 * reads the shopper's term, exclusions and internal flags itself. Query construction is delegated
 * to KeywordRelevancyExpressionProviderHelper, which yields either one expression or two
 * subqueries. getRelevancyFields then turns the profile's query fields into "field^weight" entries
 * from per-category relevancy data, and excludeDefaultEqualFields drops descriptive fields
 * weighted the same as defaultSearch.
 */
package com.ibm.commerce.foundation.server.services.rest.search.expression.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.KeywordRelevancyExpressionProviderHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.RelevancyHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.SearchTermAssociationHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.SpecialCharacterHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Logger;

/**************************************************************************************************
 * <div>This class contains the logic to construct a Search Expression, based on Keywords entered by
 * the shopper. It utilizes Relevancy Ranking to rank retrieved results based on the fields where
 * the Keywords were found.</div>
 **************************************************************************************************/
public class SolrRESTSearchByKeywordRelevancyExpressionProvider extends SolrRESTSearchByKeywordExpressionProvider {

    /**
     * The name of the class.
     */
    private final static String CLASSNAME = SolrRESTSearchByKeywordRelevancyExpressionProvider.class.getName();

    /**
     * Logging helper.
     */
    private final static Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchByKeywordRelevancyExpressionProvider.class);

    /* keeps the component id */
    private String iComponentId = null;

    /**
     * Creates an instance of SolrRESTSearchByKeywordRelevancyExpressionProvider.
     *
     * @param componentId -
     *            the component id
     */
    public SolrRESTSearchByKeywordRelevancyExpressionProvider(String componentId) {
        super(componentId);
        // Kept so invoke can fetch the SolrSearchConfigurationRegistry for this component on every
        // call.
        iComponentId = componentId;
    }

    /**
     * Case codes passed to the helper to pick which query form it builds: 1 for the min-match
     * subquery, 2 for the second subquery when min match also limits it, and 0 for the single
     * query.
     */
    private static final int FIRST_SUBQUERY_CASE = 1;
    private static final int SECOND_SUBQUERY_CASE = 2;
    private static final int ONE_QUERY_CASE = 0;

    /**
     * Runs the full relevancy path unless the back-compatible property is set, and writes no query
     * parameters when neither the main expression nor the first subquery ends up with any text.
     */
    @Override
    public void invoke(SelectionCriteria selectionCriteria) throws RuntimeException {

        final String METHODNAME = "invoke(SelectionCriteria)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                selectionCriteria
            });
        }

        // One registry supplies the extended properties, the store's master catalog and the
        // profile's query fields used below.
        SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);

        // Boolean.valueOf yields true only for "true" in any letter case, so an absent, empty or
        // other value takes the relevancy path.
        String fallback = searchRegistry.getExtendedConfigurationPropertyValue("BackCompatibleKeywordSearch");

        //fallback to the default one
        if ((fallback != null) && (Boolean.valueOf(fallback))) {
            // The parent builds the expression; the early return skips every relevancy step below.
            super.invoke(selectionCriteria);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            return;
        }

        //Assign selection criteria to global variable
        this.iSelectionCriteria = selectionCriteria;

        // The profile is used only at the end, to choose which query fields receive boosts.
        String profile = getControlParameterValue("_wcf.search.profile");
        StringBuilder searchExpression = new StringBuilder();

        StringBuilder searchExpressionFirstSubQuery = new StringBuilder();
        StringBuilder searchExpressionSecondSubQuery = new StringBuilder();

        // The threshold is only written to the trace log in this method.
        String synonymExpansionThreshold = searchRegistry.getExtendedConfigurationPropertyValue("SynonymExpansionThreshold");

        String term = getControlParameterValue("_wcf.search.term");
        String type = getControlParameterValue("_wcf.search.type");

        String category = getControlParameterValue("_wcf.search.category");
        // Catalog, store and language use the final parameter values, while term, type and
        // category use the plain ones.
        String catalog = getFinalControlParameterValue("_wcf.search.catalog");
        String store = getFinalControlParameterValue("_wcf.search.store.online");
        String language = getFinalControlParameterValue("_wcf.search.language");

        String excludeTerm = getControlParameterValue("_wcf.search.exclude.term");
        String excludeType = getControlParameterValue("_wcf.search.exclude.type");

        //for STA, we need change the query if STA result are non-zero and Match all is used, etc
        boolean bUseQueryExpansionAlgorithmForMinMatchAndSTA = Boolean.parseBoolean(getControlParameterValue("_wcf.search.internal.sta.with.minMatch.query"));
        //if bTwoSubQueryExpansionWithMinMatch is true, then, we will have a different solr query. For details, please check below.
        boolean bTwoSubQueryExpansionWithMinMatch = Boolean.parseBoolean(getControlParameterValue("_wcf.search.internal.mm.in.subquery"));

        // Synonyms are only joined for the trace log here; they play no part in building the query
        // in this method.
        List<String> synonyms = getControlParameterValues("_wcf.search.internal.synonyms"); // Synonyms list (i.e. shoe, footwear, spat, sneaker, etc.)

        // The store value goes through Integer.valueOf, so it must be numeric whenever it is
        // present.
        if (store != null) {
            Long masterCatalogLong = searchRegistry.getMasterCatalog(Integer.valueOf(store));
            if (masterCatalogLong != null) {
                // A master catalog found for the store replaces the catalog parameter, and that
                // value is what getRelevancyFields receives.
                catalog = String.valueOf(masterCatalogLong);
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Setting Catalog to: " + catalog);
            }
        }

        // Logging. 
        if (LoggingHelper.isTraceEnabled(LOGGER)) {

            // Builds text such as "[shoe],[footwear]" purely for the trace line below.
            StringBuffer synonymStringBuilder = new StringBuffer();

            for (String synonym : synonyms) {
                if (synonymStringBuilder.length() > 0) {
                    synonymStringBuilder.append(",");
                }
                synonymStringBuilder.append("[" + synonym + "]");
            }

            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search catalog: " + catalog);
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search category: " + category);
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search term: " + term);
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search type: " + type);
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Synonym for '" + term + "': " + "['" + synonymStringBuilder + "']");

            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search term excluded: " + excludeTerm);
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search type excluded: " + excludeType);
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Synonym expansion threshold: " + synonymExpansionThreshold);
        }

        // A missing or empty search type becomes "0" before it reaches the helper.
        if (type == null || type.length() == 0) {
            type = "0";
        }
        if (excludeType == null || excludeType.length() == 0) {
            // A missing or empty exclude type defaults to "2", and this code is what
            // addExcludeTermToSearchExpression receives.
            excludeType = "2";
        }

        // Add exclusion words to the search expression, if any.
        if (excludeTerm != null && excludeTerm.trim().length() > 0) {
            // The helper returns the builder to use from now on, so the result is reassigned
            // rather than assumed to be the same object.
            searchExpression = KeywordRelevancyExpressionProviderHelper.addExcludeTermToSearchExpression(searchExpression, excludeTerm, excludeType);
        }

        // Logging.
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exclude expression: " + searchExpression);
        }

        // Add search expression term to the query, if any.
        if (term != null && term.length() > 0) {

            // Add wild card support. Handle search string to escape Solr special characters.
            String handledTerm = (String) SpecialCharacterHelper.getHandledString(term.trim(), false);

            // The locale comes from the final language value and is used both for lowercasing and
            // by the helper calls.
            Locale locale = KeywordRelevancyExpressionProviderHelper.lookupLocale(language);

            // The raw term is tested for the * and ? wildcards, and only then is the escaped term
            // lowercased with the shopper's locale.
            if (term.contains("*") || term.contains("?")) {
                handledTerm = handledTerm.toLowerCase(locale);

                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                    "Search Term contains wild card search function, set the search term to " + handledTerm + " for locale " + locale);
                }
            }


            // The escaped term only decides whether a query is built; the helper calls below
            // receive the original term. A term of only spaces, for example, trims to empty and
            // adds nothing.
            if (handledTerm != null && handledTerm.trim().length() > 0) {

                // Option 2 from the search term association settings means min match also limits
                // the second subquery.
                int minMatchOption = SearchTermAssociationHelper.getMinMatchOptionsForSTA(selectionCriteria);
                boolean bUseMinMatchToLimitProductMatchShopperQuery = false;
                if (minMatchOption == 2) {
                    bUseMinMatchToLimitProductMatchShopperQuery = true;
                }

                // In two-subquery mode, searchExpression keeps only the exclusion text, and the
                // two builders collect the query parts stored under separate parameters.
                if (bTwoSubQueryExpansionWithMinMatch) {

                    //The first sub query uses the min match
                    searchExpressionFirstSubQuery.append(KeywordRelevancyExpressionProviderHelper.queryStringToMatchAnyTerm(term, locale, bUseQueryExpansionAlgorithmForMinMatchAndSTA, FIRST_SUBQUERY_CASE, selectionCriteria));

                    // When min match also limits the second subquery, it is built in case 2;
                    // otherwise it is built by search type and given the exclusion expression.
                    if (bUseMinMatchToLimitProductMatchShopperQuery) {
                        searchExpressionSecondSubQuery.append(KeywordRelevancyExpressionProviderHelper.queryStringToMatchAnyTerm(term, locale, bUseQueryExpansionAlgorithmForMinMatchAndSTA, SECOND_SUBQUERY_CASE, selectionCriteria));

                    } else {
                        searchExpressionSecondSubQuery.append(KeywordRelevancyExpressionProviderHelper.constructSearchExpressionBySearchType(term, locale, selectionCriteria, searchExpression, bUseQueryExpansionAlgorithmForMinMatchAndSTA, type));

                    }
                } else {

                    // The search-rule flag is read only in the single-query branch.
                    boolean isSearchRuleInUse = Boolean.parseBoolean(getControlParameterValue("_wcf.search.internal.searchRule.found"));

                    // The single min-match query is built only when both the expansion flag and
                    // the search-rule flag are true; any other combination builds by search type.
                    if (bUseQueryExpansionAlgorithmForMinMatchAndSTA && isSearchRuleInUse) {
                        //one query only, built with the min match
                        searchExpression = KeywordRelevancyExpressionProviderHelper.constructOneQueryWithMinMatch(searchExpression, term, locale, bUseQueryExpansionAlgorithmForMinMatchAndSTA, ONE_QUERY_CASE, selectionCriteria);

                    } else {

                        searchExpression = KeywordRelevancyExpressionProviderHelper.constructSearchExpressionBySearchType(term, locale, selectionCriteria, searchExpression, bUseQueryExpansionAlgorithmForMinMatchAndSTA, type);

                    }
                }

            }
        }

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Final expression: " + searchExpression);
        }

        // An expression holding only exclusions still counts as non-empty, so query fields and the
        // optional query are written even when no term was given.
        if ((searchExpression != null && searchExpression.length() > 0) || (searchExpressionFirstSubQuery != null && searchExpressionFirstSubQuery.length() > 0)) {

            // Identify fields to be query, based upon profile being used.
            String[] queryFields = searchRegistry.getQueryFields(profile);

            // The field list looks like "name^5.0 defaultSearch", with weights taken from the
            // category's relevancy data.
            addControlParameterValue("_wcf.search.internal.edismax.queryfields", getRelevancyFields(category, catalog, store, queryFields));

            // Only one of the two parameter sets is written, matching the mode in which the
            // expressions were built.
            if (bTwoSubQueryExpansionWithMinMatch) {

                addControlParameterValue("_wcf.search.internal.subquery.with.minMatch", searchExpressionFirstSubQuery.toString());
                addControlParameterValue("_wcf.search.internal.subquery.without.minMatch", searchExpressionSecondSubQuery.toString());

            } else {

                addControlParameterValue("_wcf.search.internal.optional.query", searchExpression.toString());

            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * The getRelevancyFields method fetches the set of relevancy fields in use, for the catalog
     * search.
     *
     * @param category
     * @param catalog
     * @param store
     * @param queryFields
     * @return String
     */
    private String getRelevancyFields(String category, String catalog, String store, String[] queryFields) {

        final String METHODNAME = "getRelevancyFields(String, String, String[])";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                category, catalog, Arrays.asList(queryFields)
            });
        }

        // Maps index field names to boost values for the category, catalog and store.
        Map<String, Double> relevancy = null;

        // Look up value for, and search, based upon category. Default of 0.
        if (category != null && category.length() == 0) {
            // Only an empty category becomes "0"; a null category is passed on unchanged.
            category = "0";
        }
        // A missing or empty store becomes "0" before the relevancy lookup.
        if (store == null || store.length() < 1) {
            store = "0";
        }

        // Any lookup failure is rethrown as a RuntimeException, which matches the unchecked
        // exception invoke declares.
        try {
            relevancy = RelevancyHelper.getMergedIndexFieldsInfoByCategory(category, catalog, store);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        final String DEFAULT_FIELD_NAME = "defaultSearch";

        StringBuilder relevanceFields = new StringBuilder();
        /*
         * Check if the default field is included in query fields. If it exists, include the
         * descriptive '*_f*' fields of the relevancy result.
         */
        boolean hasDefaultField = false;
        // Scans the profile's fields for an exact "defaultSearch" entry; the result also controls
        // filtering in the prefix branch below.
        for (String fieldName : queryFields) {
            if (fieldName.equals(DEFAULT_FIELD_NAME)) {
                hasDefaultField = true;
                break;
            }
        }

        if (hasDefaultField) {

            // When defaultSearch is present, these six trailing-wildcard prefixes are appended to
            // the field list. For example {"name","defaultSearch"} grows to eight entries.
            String[] dynaFieldsExtra = {
                                        "ads_f*", "adi_f*", "adf_f*", "cas_f*",
                                        "cai_f*", "caf_f*"
            };

            int oldLength = queryFields.length;
            // Arrays.copyOf makes a new, longer array, so the registry's array is left untouched;
            // arraycopy then fills the null tail with the extra prefixes.
            queryFields = Arrays.copyOf(queryFields, oldLength + dynaFieldsExtra.length);
            System.arraycopy(dynaFieldsExtra, 0, queryFields, oldLength, dynaFieldsExtra.length);
        }

        // Auto-map intelligent fields and apply them
        List<String> excludeFields = this.excludeDefaultEqualFields(relevancy, queryFields);
        // The exclusion list is computed from the widened array and then applied in the
        // trailing-wildcard branch.
        for (int i = 0; i < (queryFields.length); i++) {

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Field: " + queryFields[i]);
            }

            // A leading asterisk matches by suffix, so "*_name" adds every relevancy key ending in
            // "_name" as "key^weight", with no exclusion check.
            if (queryFields[i].startsWith("*")) {
                String qField = queryFields[i].substring(1);
                for (String key : relevancy.keySet()) {
                    if (key.endsWith(qField)) {
                        if (relevanceFields.length() > 0) {
                            relevanceFields.append(" ");
                        }
                        relevanceFields.append(key);
                        relevanceFields.append("^");
                        relevanceFields.append(relevancy.get(key));
                    }
                }

            } else if (queryFields[i].endsWith("*")) {
                // A trailing asterisk matches by prefix. With defaultSearch present, keys in the
                // exclusion list are skipped; for example, with a default weight of 1.0, "ads_f12"
                // at 1.0 is skipped while at 2.0 it adds "ads_f12^2.0".
                String qField = queryFields[i].substring(0, queryFields[i].length() - 1);

                for (String key : relevancy.keySet()) {
                    if (key.startsWith(qField, 0) && (!excludeFields.contains(key) && hasDefaultField || !hasDefaultField)) {
                        if (relevanceFields.length() > 0) {
                            relevanceFields.append(" ");
                        }
                        relevanceFields.append(key);
                        relevanceFields.append("^");
                        relevanceFields.append(relevancy.get(key));
                    }
                }

            } else {
                // A plain field name is always added, and it gets a "^weight" suffix only when the
                // relevancy map has an entry for it; "name" at 5.0 becomes "name^5.0".
                if (relevanceFields.length() > 0) {
                    relevanceFields.append(" ");
                }
                relevanceFields.append(queryFields[i]);

                if (relevancy.get(queryFields[i]) != null) {
                    relevanceFields.append("^");
                    relevanceFields.append(relevancy.get(queryFields[i]));
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        // The result is space-separated, and it is empty when no field matched.
        return relevanceFields.toString();
    }

    /*
     * Returns the descriptive '*_f' fields whose relevancy value equals the one of the default
     * search field (1.0 when the default search field has none).
     */
    private List<String> excludeDefaultEqualFields(Map<String, Double> relevancy, String[] queryFields) {

        // The queryFields argument is only logged; the result depends on the relevancy map alone.
        final String METHODNAME = "excludeDefaultEqualFields(Map<String, Double>, String[])";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                relevancy, Arrays.asList(queryFields)
            });
        }

        List<String> excludeLst = new ArrayList<String>();

        // With no defaultSearch weight in the map, 1.0 is the reference value for the comparison.
        Double rev = 1.0;
        Double revSet = relevancy.get("defaultSearch");

        if (revSet != null) {
            rev = revSet;
        }

        // Only keys with one of the six descriptive prefixes are checked, and their weight must
        // equal the reference exactly as a double.
        for (String key : relevancy.keySet()) {
            // This is Weak/Fragile
            if ((key.startsWith("ads_f") || key.startsWith("adi_f") || key.startsWith("adf_f")
                 || key.startsWith("cas_f") || key.startsWith("cai_f") || key.startsWith("caf_f"))
                && relevancy.get(key).doubleValue() == rev.doubleValue()) {

                excludeLst.add(key);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, excludeLst);
        }

        // The list may be empty, in which case no prefix-matched key is filtered.
        return excludeLst;
    }
}
