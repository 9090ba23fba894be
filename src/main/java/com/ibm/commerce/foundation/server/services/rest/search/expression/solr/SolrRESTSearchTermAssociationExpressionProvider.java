package com.ibm.commerce.foundation.server.services.rest.search.expression.solr;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.SearchTermAssociationHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class creates an expression for the search term association.
 */
public class SolrRESTSearchTermAssociationExpressionProvider extends AbstractSolrSearchExpressionProvider implements SearchExpressionProvider{

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008"; //$NON-NLS-1$
    private static final String CLASSNAME = SolrRESTSearchTermAssociationExpressionProvider.class.getName();
    private static final Logger LOGGER =
            LoggingHelper.getLogger(SolrRESTSearchTermAssociationExpressionProvider.class);

    private String iComponentId = null;

    /**
     * Flat list of the terms each synonym entry was found for, kept index-aligned with the synonym
     * list built by the lookup methods. It is instance state, so one instance must not run two
     * lookups at once; each lookup clears it before use.
     */
    List<String> ilSearchTermsWithSynonyms = new ArrayList<String>();

    /**
     * Group 1 is the whole quoted phrase with its quotes, group 2 the text inside. The parser adds
     * group 2 as one keyword, then drops group 1 from the term. An empty pair of quotes does not
     * match, because at least one character is required inside.
     */
    private static final String EXPRESSION_DOUBLE_QUOTE = "(\"([^\"]+)\")"; //$NON-NLS-1$
    private static final Pattern PATTERN_DOUBLE_QUOTE = Pattern.compile(EXPRESSION_DOUBLE_QUOTE);

    private static final String EXPRESSION_SINGLE_QUOTE = "('([^']+)')"; //$NON-NLS-1$
    private static final Pattern PATTERN_SINGLE_QUOTE = Pattern.compile(EXPRESSION_SINGLE_QUOTE);

    /**
     * A min-match option equal to this value turns the query-expansion handling for min match and
     * STA off. The same zero also serves as the compatibility mode value that selects the original
     * algorithm.
     */
    private static final int    IGNORE_QUERY_EXPANSION_FOR_MIN_MATCH_STA = 0;

    /*
     * Compatibility mode value that selects the original synonym lookup algorithm.
     */
    private static final String SYNONYM_COMPATIBILITY_MODE = "SynonymCompatibilityMode"; //$NON-NLS-1$
    /**
     * Compared against the configured SynonymCompatibilityMode in lookupSynonyms. When they are
     * equal, getSynonymsOriginalAlgorithm runs instead of getSynonyms.
     */
    private int synonym_compatibility_mode_original_algorithm=IGNORE_QUERY_EXPANSION_FOR_MIN_MATCH_STA;

    /**
     * Constructor to set component ID.
     *
     * @param aComponentId component Id.
     */
    public SolrRESTSearchTermAssociationExpressionProvider(String aComponentId){
        super();
        iComponentId = aComponentId;
    }

    /**
     * Looks up the search term associations for the search term and adds them, and the terms they were
     * found for, as control parameters. If search term associations didn't apply to a keyword, the keyword
     * itself is used.
     *
     * @param selectionCriteria selection criteria.
     * @exception RuntimeException exception.
     */
    @Override
    public void invoke(final SelectionCriteria selectionCriteria) throws RuntimeException{
        final String METHODNAME = "invoke(SelectionCriteria)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria });
        }

        super.invoke(selectionCriteria);

        String searchTerm = getControlParameterValue("_wcf.search.term"); //$NON-NLS-1$

        // null searchTerm trim() would throw nullpointException, store as null searchTerm instead.
        searchTerm = searchTerm == null ? null : searchTerm.trim();
        String type = getControlParameterValue("_wcf.search.type"); //$NON-NLS-1$

        if (LoggingHelper.isTraceEnabled(LOGGER)){
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search term: " //$NON-NLS-1$
                    + searchTerm);
        }
        boolean useSolrSynonymExpansion = false;
        String coreName = getControlParameterValue("_wcf.search.index"); //$NON-NLS-1$
        String profile = getControlParameterValue("_wcf.search.profile"); //$NON-NLS-1$
        // Both sides of the OR test the same thing, so only a non-empty index name gets past this
        // check; the profile is never tested here. A null or empty index name goes to the
        // ConfigurationException below, which reports the profile.
        if ((coreName != null && coreName.length() >= 1) || (coreName != null && coreName.length() >= 1)) {
            final SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
            // When Solr does its own synonym expansion, the search term association lookup is
            // skipped entirely. The keywords alone are passed on as synonym parameters.
            useSolrSynonymExpansion = searchRegistry.useSolrSynonymExpansion(coreName);

            if (!(useSolrSynonymExpansion)) {
                if (searchTerm != null && searchTerm.length() > 0) {
                    // Caps how many associated terms the lookup may add in total. With a threshold
                    // of 300, expansion stops once the running count of resolved terms brings it
                    // down to 0 or below.
                    String threshold = searchRegistry.getExtendedConfigurationPropertyValue("SynonymExpansionThreshold"); //$NON-NLS-1$
                    if (threshold == null || threshold.length() == 0){
                        threshold = "300"; //$NON-NLS-1$
                    }

                    if (LoggingHelper.isTraceEnabled(LOGGER)){
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                "Synonym expansion threshold: " + threshold); //$NON-NLS-1$
                    }

                    final String langId = getFinalControlParameterValue("_wcf.search.language"); //$NON-NLS-1$
                    final String storeId = getFinalControlParameterValue("_wcf.search.store.online"); //$NON-NLS-1$

                    // A configured value that is not an integer throws NumberFormatException here.
                    final Integer nThreshold = Integer.valueOf(threshold);

                    // lookupSynonyms refills ilSearchTermsWithSynonyms, so it must run before the
                    // loop below that copies that list into control parameters.
                    List<String> synonyms = lookupSynonyms(searchTerm, type, nThreshold, storeId, langId, selectionCriteria);

                    for (String synonym : synonyms){
                        addControlParameterValue(
                                "_wcf.search.internal.synonyms", synonym); //$NON-NLS-1$
                    }

                    Iterator<String> itr = ilSearchTermsWithSynonyms.iterator();
                    while (itr.hasNext()){
                        addControlParameterValue("search.internal.terms.with.synonyms", itr.next()); //$NON-NLS-1$
                    }

                    // add synonyms of full search phrase.
                    String strSynonymsForFullSearchPhrase = (synonyms.size() == 1) ? synonyms.get(0) : getSynonymsForFullSearchPhrase(searchTerm, type, nThreshold, storeId, langId);
                    if (strSynonymsForFullSearchPhrase != null) {
                        addControlParameterValue("search.internal.fullsearchphrase.synonyms", strSynonymsForFullSearchPhrase); //$NON-NLS-1$
                    }
                }
            } else {
                /*
                 * Code used when solr synonym expansion is used.  It simply takes the keywords in the search term and turns
                 * them into synonym parameters.  The keywords are not being looked up in the Search Term Association
                 * database table so synonym expansion is skipped.
                 */
                if (searchTerm != null && searchTerm.trim().length() > 0) {
                    List<String> searchTermList = parseKeywordsFromSearchTerm(searchTerm, type);

                    for (String singleSearchTerm : searchTermList) {
                        addControlParameterValue("_wcf.search.internal.synonyms", singleSearchTerm); //$NON-NLS-1$
                    }
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        } else {
            // Thrown for a missing or empty index name. When this happens, neither synonym
            // parameters nor exit tracing are written.
            throw new ConfigurationException("CWXFS1003E",
                    new Object[] { profile },
                    CLASSNAME,
                    METHODNAME);
        }
    }

    /**
     * Return a list of synonyms for the input specified search term. Please
     * note that this use query expansion algorithm. Here is the detail
     * algorithm steps:
     * <p/>
     * E.g. search term contains four keywords k1 k2 k3 k4.  ilSearchTermsWithSynonyms = a flat list including synonym terms (not encoded terms)
     * Step 1: if search term has 4 or more keywords, check quadruple (k1, k2, k3, k4)
     * If exist, add to synonym list and ilSearchTermsWithSynonyms.
     * Step 2: Check triple (k1, k2, k3).
     * If exist, add to synonym list and ilSearchTermsWithSynonyms.
     * Step 3: Check triple (k2, k3, k4).
     * If exist, add to synonym list and ilSearchTermsWithSynonyms.
     * Step 4: Check double (k1, k2).
     * If exist, add to synonym list and ilSearchTermsWithSynonyms.
     * Step 5: Check double (k2, k3).
     * If exist, add to synonym list and ilSearchTermsWithSynonyms.
     * Step 6: Check double (k3, k4).
     * If exist, add to synonym list and ilSearchTermsWithSynonyms.
     * Step 7: For each of k1, k2, k3 and k4 not replaced by a multiword term, check STA.
     * Step 8: If there is no synonym for single keyword as well, add the keyword into synonym list
     *         and ilSearchTermsWithSynonyms.
     * Step 9: combine synonyms and encode each term with delimiter.
     *
     * @param searchTerm
     *            search term.
     * @param type
     *            Search type.
     * @param threshold
     *            Threshold value.
     * @param storeIdentifier
     *            Store identifier.
     * @param languageId
     *            Enternal Language Id.
     * @param aSelectionCriteria
     *            SelectionCriteria
     * @return list of synonyms.
     */
    private List<String> getSynonyms(String searchTerm, final String type, final Integer threshold,
            final String storeIdentifier, final String languageId, final SelectionCriteria aSelectionCriteria) {
        final String METHODNAME = "getSynonyms(String, String, Integer, String, String, SelectionCriteria)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { searchTerm, type, threshold, storeIdentifier,
                    languageId, aSelectionCriteria });
        }
        // Set when any multiterm lookup added an entry. decideWhetherAndWhereToSetMinMatchParam
        // uses it to choose where min match goes.
        boolean multiTermSTAMappingFound = false;
        Integer localThreshold = threshold;
        List<String> synonyms = new ArrayList<String>();
        // clean this list
        ilSearchTermsWithSynonyms.clear();
        // The early return still clears ilSearchTermsWithSynonyms first, so the caller never sees
        // entries left over from an earlier call.
        if (searchTerm == null || searchTerm.length() <= 0) {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                LOGGER.exiting(CLASSNAME, METHODNAME, synonyms);
            }
            return synonyms;
        }

        try {
             searchTerm = searchTerm.trim();
             List<String> keywords = parseKeywordsFromSearchTerm(searchTerm, type);
             List<String> noSTAKeywords = new ArrayList<>(keywords.size());
             int nTermsProcessed = 0;
             // This test comes too late to guard anything: keywords.size() on the line above has
             // already been called. It is only reached with a non-null list.
             if (keywords != null) {
                 // Keep track of which words were replaced by STA processing as multiterm
                 boolean[] barrReplacedTermsLocations = new boolean[keywords.size()];
                 Arrays.fill(barrReplacedTermsLocations, false);

                 int nSynIdx = 0;
                 // Group sizes run 4, then 3, then 2, so longer phrases claim their words first.
                 // For k1 k2 k3 k4, a hit on "k1 k2 k3" flags positions 0 to 2, and the later pair
                 // "k2 k3" is not looked up.
                 for (int idx = 4; idx > 1; idx--) {
                     List<String> lstrMWSynonyms = new ArrayList<String>(keywords.size());
                     if (keywords.size() >= idx) {
                         nTermsProcessed = processMultiWordSynonyms(keywords, synonyms, lstrMWSynonyms, localThreshold, storeIdentifier,
                                 languageId, barrReplacedTermsLocations, idx);
                         // insert multiterm synonyms to the beginning of main list of synonyms
                         Iterator<String> mwIterator = lstrMWSynonyms.iterator();
                         // Each group size puts its entries at the front of the list. This matches
                         // how processMultiWordSynonyms inserts the looked-up phrases at the front
                         // of ilSearchTermsWithSynonyms, which keeps the two lists aligned.
                         nSynIdx = 0;
                         while (mwIterator.hasNext()) {
                             synonyms.add(nSynIdx++, mwIterator.next());
                         }
                         // A return of -1 means the threshold was used up inside the multiword
                         // pass. Setting it to 0 makes every later single-word lookup run with no
                         // budget left.
                         if (nTermsProcessed < 0) {
                             // Threshold exceeded in processing multiterm terms
                             localThreshold = 0;
                             break;
                         }
                         // Example: a threshold of 300 and 5 terms resolved for pairs leaves 295
                         // for the single words.
                         localThreshold = localThreshold - nTermsProcessed;
                     }
                 }

                 if (!synonyms.isEmpty()) {
                     multiTermSTAMappingFound = true;
                 }

                 // Single-word entries go in from position 0 upward, so they come before the
                 // multiword entries. The final order is keywords first, then phrases.
                 nSynIdx = 0;

                 String encodedSynonyms;

                 for (int idx = 0; idx < keywords.size(); idx++) {
                     if (!barrReplacedTermsLocations[idx]) {
                         String keyword = keywords.get(idx);
                         Set<String> resolvedTermSet = SearchTermAssociationHelper.getSrchTermAssoc(keyword, languageId,
                                 localThreshold, storeIdentifier);

                         if (resolvedTermSet != null && resolvedTermSet.size() > 0) {
                             localThreshold = localThreshold - resolvedTermSet.size();
                             // The entry that crosses the threshold is dropped, and every
                             // remaining keyword, even one without associations, is left out of
                             // the list.
                             if (localThreshold <= 0) {
                                 if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                     LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
                                             "Aborted synonym expansion after exceeding threshold");
                                 }
                                 localThreshold = 0;
                                 break;
                             }
                             encodedSynonyms = encodeSynonyms(resolvedTermSet);
                             // The same index is passed for both lists, so
                             // ilSearchTermsWithSynonyms stays aligned with synonyms.
                             addSingleWordSynonym(keyword, synonyms, nSynIdx, encodedSynonyms);
                             nSynIdx++;

                         } else {
                             // If there is no STA and no synonyms for a keyword, then add keyword itself.
                             addSingleWordSynonym(keyword, synonyms, nSynIdx, keyword);

                             nSynIdx++;
                             // Duplicate keywords are listed once here, even though each duplicate
                             // still goes through addSingleWordSynonym.
                             if (!noSTAKeywords.contains(keyword)) {
                                 noSTAKeywords.add(keyword);
                             }
                         }
                     }
                 }
                 // check if server should set minMatch parameter and if it should be set inside query
                 decideWhetherAndWhereToSetMinMatchParam(aSelectionCriteria, multiTermSTAMappingFound, barrReplacedTermsLocations, synonyms);

                 // synonyms at this point may be a mixture of multiterm and single-term synonyms
                 if (LoggingHelper.isTraceEnabled(LOGGER)) {
                     LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                             "Encoded synonyms of search term '" + searchTerm + "' are " + synonyms);
                     LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                             "Search terms used to look up synonyms: " + ilSearchTermsWithSynonyms.toString());
                     LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                             "Keywords without STA expansion are " + noSTAKeywords);
                 }
             }
        } catch (Exception e) {
             LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Caught exception: " + e.toString());
             // Any failure during lookup, including a null keyword list, reaches the caller as an
             // unchecked exception wrapping the cause.
             throw new RuntimeException(e);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, synonyms);
        }
        return synonyms;

    } // End getSynonyms

    /**
     * Return a list of synonyms for the input specified search term. Please
     * note that this use the original algorithm.
     *
     * @param searchTerm
     *            search term.
     * @param type
     *            Search type.
     * @param threshold
     *            Threshold value.
     * @param storeIdentifier
     *            Store identifier.
     * @param languageId
     *            Enternal Language Id.
     * @return list of synonyms.
     */
    private List<String> getSynonymsOriginalAlgorithm(final String searchTerm, final String type, final Integer threshold,
            final String storeIdentifier, final String languageId) {

        final String METHODNAME = "getSynonymsOriginalAlgorithm(String, String, Integer, String, String)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { searchTerm, type, threshold, storeIdentifier, languageId });
        }

        Integer localThreshold = threshold;
        List<String> synonyms = new ArrayList<String>();
        // clean this list
        ilSearchTermsWithSynonyms.clear();

        if (searchTerm == null || searchTerm.length() <= 0) {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] { synonyms });
            }
            return synonyms;
        }

        try{
            String term = searchTerm.trim();

            List<String> keywords = parseKeywordsFromSearchTerm(term, type);

            List<String> noSTAKeywords = new ArrayList<String>(keywords.size());

            // Single words are looked up first, then pairs, triples and quadruples. No word is
            // marked as replaced, so one word can contribute to entries at several group sizes.
            if ((keywords != null) && (keywords.size() > 0) ){

                for (String keyword : keywords)
                {

                    Set<String> resolvedTermSet = SearchTermAssociationHelper.getSrchTermAssoc(keyword, languageId,
                            localThreshold, storeIdentifier);

                    if ((resolvedTermSet == null)||(resolvedTermSet.size() <= 0)){
                        // Duplicate entries are skipped. The term they were found for is only
                        // recorded along with a new entry, which keeps the two lists the same
                        // length.
                        if (!synonyms.contains(keyword)) {
                            synonyms.add(keyword);
                            ilSearchTermsWithSynonyms.add(keyword);
                        }
                        if (!noSTAKeywords.contains(keyword)) {
                            noSTAKeywords.add(keyword);
                        }
                    }
                    else{
                        localThreshold = localThreshold - resolvedTermSet.size();
                        if (localThreshold <= 0){

                            if (LoggingHelper.isTraceEnabled(LOGGER)){
                                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
                                        "Aborted synonym expansion after exceeding threshold");
                            }

                            localThreshold = 0;

                            // Leaving the keyword loop does not skip the multiword passes below.
                            // Their localThreshold > 0 check is what stops them.
                            break;
                        }

                        String encodedSynonyms = encodeSynonyms(resolvedTermSet);
                        if (!synonyms.contains(encodedSynonyms)) {
                            synonyms.add(encodedSynonyms);
                            ilSearchTermsWithSynonyms.add(keyword);
                        }
                    }
                }// End for each keyword

                // This check is to process double words.
                if ((keywords.size() > 1) && (localThreshold > 0)){
                    // A list of n keywords has n-1 adjacent pairs. For example, "a b c" gives "a
                    // b" and "b c".
                    for (int i = 0; i < (keywords.size() - 1); i++){
                        String doubleWord = keywords.get(i) + " " + keywords.get(i+1);
                        Set<String> resolvedTermSet = SearchTermAssociationHelper.getSrchTermAssoc(doubleWord, languageId,
                                localThreshold, storeIdentifier);

                        if ((resolvedTermSet != null)&&(resolvedTermSet.size() > 0)){
                            localThreshold = localThreshold - resolvedTermSet.size();
                            if (localThreshold <= 0){
                                if (LoggingHelper.isTraceEnabled(LOGGER)){
                                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
                                            "Aborted synonym expansion after exceeding threshold");
                                }

                                localThreshold = 0;

                                break;
                            }

                            String encodedSynonyms = encodeSynonyms(resolvedTermSet);
                            if (!synonyms.contains(encodedSynonyms)) {
                                synonyms.add(encodedSynonyms);
                                ilSearchTermsWithSynonyms.add(doubleWord);
                            }
                        }
                    }
                }// End of checking double words

                // This check is to process triple words.
                if ((keywords.size() > 2) && (localThreshold > 0)){
                    // A list of n keywords gives n-2 triples, and n-3 quadruples in the next pass.
                    for (int i = 0; i < (keywords.size() - 2); i++){
                        String tripleWord = keywords.get(i) + " " + keywords.get(i+1) + " " + keywords.get(i+2);
                        Set<String> resolvedTermSet = SearchTermAssociationHelper.getSrchTermAssoc(tripleWord, languageId,
                                localThreshold, storeIdentifier);

                        if ((resolvedTermSet != null)&&(resolvedTermSet.size() > 0)){
                            localThreshold = localThreshold - resolvedTermSet.size();
                            if (localThreshold <= 0){

                                if (LoggingHelper.isTraceEnabled(LOGGER)){
                                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
                                            "Aborted synonym expansion after exceeding threshold");
                                }

                                localThreshold = 0;

                                break;
                            }
                            String encodedSynonyms = encodeSynonyms(resolvedTermSet);
                            if (!synonyms.contains(encodedSynonyms)) {
                                synonyms.add(encodedSynonyms);
                                ilSearchTermsWithSynonyms.add(tripleWord);
                            }
                        }
                    }
                }// End of checking triple words

                // This check is to process quadruple words.
                if ((keywords.size() > 3) && (localThreshold > 0)){

                    for (int i = 0; i < (keywords.size() - 3); i++){
                        String quadrupleWord = keywords.get(i) + " " + keywords.get(i+1) + " " + keywords.get(i+2) + " " + keywords.get(i+3);
                        Set<String> resolvedTermSet = SearchTermAssociationHelper.getSrchTermAssoc(quadrupleWord, languageId,
                                localThreshold, storeIdentifier);

                        if ((resolvedTermSet != null) && (resolvedTermSet.size() > 0)) {

                            localThreshold = localThreshold - resolvedTermSet.size();
                            if (localThreshold <= 0){

                                if (LoggingHelper.isTraceEnabled(LOGGER)){
                                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
                                            "Aborted synonym expansion after exceeding threshold");
                                }

                                localThreshold = 0;

                                break;
                            }
                            String encodedSynonyms = encodeSynonyms(resolvedTermSet);
                            if (!synonyms.contains(encodedSynonyms)) {
                                synonyms.add(encodedSynonyms);
                                ilSearchTermsWithSynonyms.add(quadrupleWord);
                            }
                        }
                    }
                }// End of checking quadruple words
            }

            // synonyms at this point may be a mixture of multiterm and single-term synonyms
            if (LoggingHelper.isTraceEnabled(LOGGER)){
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "Encoded synonyms of search term '"+term+"' are "+synonyms);
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "Search terms used to look up synonyms: " +ilSearchTermsWithSynonyms.toString());
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "Keywords without STA expansion are " + noSTAKeywords);
            }

        } catch (Exception e) {
            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Caught exception: " + e.toString());
            throw new RuntimeException(e);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] { synonyms });
        }

        return synonyms;

    } // End getSynonymsOriginalAlgorithm

    /**
     * This method is used to lookup synonyms for possible multiword terms
     * within keywords based on the passed in number of words in multiterm.
     *
     * @param alstrKeywords
     *            list of Keywords.
     * @param alstrProcessedSynonyms
     *            list of final Synonyms for all search keywords/multiword terms
     * @param alstrSynonyms
     *            to be updated with synonyms in this call
     * @param anThreshold
     *            Threshold value.
     * @param astrStoreId
     *            Store identifier.
     * @param astrLanguageId
     *            Internal Language Id.
     * @param abarrReplacedTermsLocations
     *            Array where it is marked which word was replaced by multiterm synonyms.
     * @param anMultiWordGroupSize
     *            Number of words in multiterm being processed
     * @return int number of synonyms processed for multiterm terms, or -1 when the threshold was exceeded.
     * @exception ECException on error.
     */
    private int processMultiWordSynonyms(final List<String> alstrKeywords, final List<String> alstrProcessedSynonyms, final List<String> alstrSynonyms, int anThreshold,
            final String astrStoreId, final String astrLanguageId, boolean[] abarrReplacedTermsLocations, int anMultiWordGroupSize) throws ECException {

        final String METHODNAME = "processMultiWordSynonyms(List<String>, List<String>, List<String>, String, String, int)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { alstrKeywords, alstrProcessedSynonyms, alstrSynonyms, anThreshold,
                                                                  astrStoreId, astrLanguageId });
        }

        int nNumberOfProcessedSynonyms = 0;

        // A null store or language id leaves the result at 0, and no lookup is done.
        if (alstrKeywords != null && alstrSynonyms != null && astrStoreId != null && astrLanguageId != null) {
            String strMultiWord;
            // A single keyword never forms a multiword group. A threshold that is already used up
            // also skips the whole pass.
            if (alstrKeywords.size() > 1 && anThreshold > 0) {
                int nTermsWithSynIdx = 0;

                // The start index goes up to size minus group size, so every group fits in the
                // list. For 5 keywords and a group of 3, the starts are 0, 1 and 2.
                for (int i = 0; i <= alstrKeywords.size() - anMultiWordGroupSize; i++) {
                    StringBuilder sbMultiWord = new StringBuilder(100);

                    // Use non-replaced terms for multiwords so that
                    // synonyms are looked up only for a single replacement level.
                    String strTerm = getTermIfNotReplaced(alstrKeywords, i, abarrReplacedTermsLocations);
                    if (strTerm != null) {
                        sbMultiWord.append(strTerm);
                        boolean bSkipPhrase = false;
                        for (int mwIdx = 1 ; mwIdx < anMultiWordGroupSize ; mwIdx++) {
                            strTerm = getTermIfNotReplaced(alstrKeywords, i + mwIdx, abarrReplacedTermsLocations);
                            if (strTerm == null ) {
                                bSkipPhrase = true;
                                break;
                            }
                            sbMultiWord.append(" ");
                            sbMultiWord.append(strTerm);
                        }
                        if (bSkipPhrase) {
                            continue;
                        }

                        strMultiWord = sbMultiWord.toString();
                        Set<String> resolvedTermSet = SearchTermAssociationHelper.getSrchTermAssoc(strMultiWord, astrLanguageId,
                                anThreshold, astrStoreId);

                        if ((resolvedTermSet != null)&&(resolvedTermSet.size() > 0)){
                            anThreshold = anThreshold - resolvedTermSet.size();
                            if (anThreshold <= 0){

                                if (LoggingHelper.isTraceEnabled(LOGGER)){
                                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
                                            "Aborted synonym expansion after exceeding threshold");
                                }
                                // A return of -1 tells the caller the threshold was exceeded. Any
                                // count gathered before this point is discarded.
                                nNumberOfProcessedSynonyms = -1;
                                break;
                            }

                            nNumberOfProcessedSynonyms = nNumberOfProcessedSynonyms + resolvedTermSet.size();
                            String encodedSynonyms = encodeSynonyms(resolvedTermSet);
                            // Only a new entry is recorded. Entries already in this pass's list or
                            // in the caller's list are not added again.
                            if (!alstrSynonyms.contains(encodedSynonyms) && (!alstrProcessedSynonyms.contains(encodedSynonyms))) {
                                alstrSynonyms.add(encodedSynonyms);
                                // Phrases are put in order from the front of the term list,
                                // matching how the caller puts this pass's synonyms at the front
                                // of its own list.
                                ilSearchTermsWithSynonyms.add(nTermsWithSynIdx++, strMultiWord);
                            }
                            // A word counts as replaced only when the phrase is not among its own
                            // associated terms. A mapping that keeps the phrase and adds more
                            // terms leaves the words available for shorter groups and single-word
                            // lookup.
                            if (!resolvedTermSet.contains(strMultiWord)) {
                                // Flag multiword replacement - terms to skip for single-term synonym expansion
                                for (int mwIdx = 0 ; mwIdx < anMultiWordGroupSize ; mwIdx++) {
                                    // This can flag words even when the entry was a duplicate and
                                    // was not added to the lists.
                                    abarrReplacedTermsLocations[i + mwIdx] = true;
                                }
                            }
                        }
                    }
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, nNumberOfProcessedSynonyms);
        }

        return nNumberOfProcessedSynonyms;
    }

    /**
     * This method retieves single term from keywords array for location passed.
     *
     * @param alstrKeywords
     *            list of Keywords.
     * @param anLocation
     *            Location within keywords array.
     * @param abarrReplacedTermsLocations
     *            Array where it is marked which word was replaced by multiterm synonyms.
     * @return String term if its location was not replaced by multiword term synonyms.
     */
    private String getTermIfNotReplaced(final List<String> alstrKeywords, final int anLocation, final boolean[] abarrReplacedTermsLocations){

        final String METHODNAME = "getTermIfNotReplaced(List<String>, int, boolean)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { alstrKeywords, anLocation, abarrReplacedTermsLocations });
        }

        String strTerm = null;
        // The location must be inside both the array and the list. Callers keep it there through
        // the loop bounds in processMultiWordSynonyms.
        if ( !abarrReplacedTermsLocations[anLocation]) {
            strTerm = alstrKeywords.get(anLocation);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, strTerm);
        }

        return strTerm;
    }
    /**
     * This method return a encoded list of synonyms for the input
     * specified full search phrase.
     *
     * @param astrSearchTerm
     *            search term.
     * @param astrType
     *            Search type.
     * @param anThreshold
     *            Threshold value.
     * @param astrStoreIdentifier
     *            Store identifier.
     * @param astrLanguageId
     *            Internal Language Id.
     * @return String encoded list of synonyms, whenever found. Otherwise, returns null.
     */
    private String getSynonymsForFullSearchPhrase(final String astrSearchTerm, final String astrType, final Integer anThreshold,
            final String astrStoreIdentifier, final String astrLanguageId) {

        final String METHODNAME = "getSynonymsForFullSearchPhrase(String, String, Integer, String, String)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrSearchTerm, astrType, anThreshold, astrStoreIdentifier, astrLanguageId });
        }

        String strSynonyms = null;
        // Runs of whitespace are collapsed to single spaces, so "ac   adapter" is looked up as "ac
        // adapter". Throws if the search term is null.
        String strSearchTerm = astrSearchTerm.replaceAll("\\s+", " ").trim();
        // Strip the enclosing quotes (single or double) before the full phrase lookup
        Matcher doubleQuoteMatcher = PATTERN_DOUBLE_QUOTE.matcher(strSearchTerm);
        Matcher singleQuoteMatcher = PATTERN_SINGLE_QUOTE.matcher(strSearchTerm);

        // Quotes are only removed when they wrap the whole phrase, since matches() needs the
        // entire string to match. For "\"ac adapter\"", the lookup is for ac adapter. Text like
        // "\"a\" b" keeps its quotes.
        if (doubleQuoteMatcher.matches() || singleQuoteMatcher.matches()) {
            strSearchTerm = strSearchTerm.substring(1, strSearchTerm.length() - 1);
        }
        try {
                Set<String> resolvedTermSet = SearchTermAssociationHelper.getSrchTermAssoc(strSearchTerm, astrLanguageId,
                            anThreshold, astrStoreIdentifier);

            if ((resolvedTermSet != null)&&(resolvedTermSet.size() > 0)) {
                strSynonyms = encodeSynonyms(resolvedTermSet);
            }
        } catch (Exception e) {
            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Caught exception: " + e.toString());
            throw new RuntimeException(e);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, strSynonyms);
        }
        return strSynonyms;
    }

    /**
     * This method is used to parse a search term into keywords
     *
     * @param searchTerm
     *            Search term.
     * @param type
     *            Search type.
     * @return list of keyowrds.
     */
    private List<String> parseKeywordsFromSearchTerm(final String searchTerm, final String type) {

        final String METHODNAME = "parseKeywordsFromSearchTerm(String searchTerm, String type)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { searchTerm, type });
        }

        // A null search term returns null, not an empty list.
        List<String> keywordList = null;
        if (searchTerm != null) {
            // With no search type, the whole term becomes one lowercase keyword and nothing is
            // split.
            if (type == null) {
                keywordList = new ArrayList<String>(1);
                keywordList.add(searchTerm.toLowerCase());
                if (LoggingHelper.isTraceEnabled(LOGGER)){
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            "Search Type is not set, stop parsing keywords from search term.");
                }
            }else{
                keywordList = new ArrayList<String>();
                // Do not parse searchTerm for the following search types
                if (type.equals("1") || type.equals("11") || type.equals("101") || type.equals("1001") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                        || type.equals("10001")) { //$NON-NLS-1$
                    keywordList.add(searchTerm.toLowerCase());
                } else {
                    String parsedSearchTerm = searchTerm;
                    // handle the phrase in double quotes including double quotes itself.
                    // For example, if search phrase is "ac adapter", then it is used as a single keyword
                    Matcher matcher = PATTERN_DOUBLE_QUOTE.matcher(parsedSearchTerm);
                    // Phrases in double quotes are added first, so they come before single-quoted
                    // phrases and plain words. The keywords are not in the order they appear in
                    // the term.
                    while (matcher.find()){
                        keywordList.add(matcher.group(2).toLowerCase());
                    }
                    // Removing the quoted phrases can leave two spaces where they were. The
                    // whitespace split below handles that.
                    parsedSearchTerm = parsedSearchTerm.replaceAll(EXPRESSION_DOUBLE_QUOTE, "").trim();
                    if (!parsedSearchTerm.equals("")) {
                        // handle the phrase in single quotes including single quotes itself.
                        // For example, if search phrase is 'ac adapter', then it is used as a single keyword
                        matcher = PATTERN_SINGLE_QUOTE.matcher(parsedSearchTerm);
                        while (matcher.find()){
                            keywordList.add(matcher.group(2).toLowerCase());
                        }
                        parsedSearchTerm = parsedSearchTerm.replaceAll(EXPRESSION_SINGLE_QUOTE, "").trim();
                        if (!parsedSearchTerm.equals("")){
                            // remove backslashes, then split on whitespace
                            parsedSearchTerm = parsedSearchTerm.replaceAll("\\\\", "").trim();
                            // The text is trimmed and known to be non-empty, so the split yields
                            // no empty leading token.
                            String []keywords = parsedSearchTerm.split("\\s+");

                            for (String aKeyword : keywords){
                                keywordList.add(aKeyword.toLowerCase());
                            }// End for aKeyword
                        }
                    }
                }
            } // End else
        } // End if (searchTerm != null) {

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, keywordList);
        }

        return keywordList;
    }

    /**
     * This method is used to encode a list of search term synonyms.
     *
     * @param resolvedTermSet
     *            Resolved term set.
     * @return String encoded synonyms.
     */
    private String encodeSynonyms(final Set<String> resolvedTermSet) {

        final String METHODNAME = "encodeSynonyms(Set)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { resolvedTermSet });
        }

        StringBuilder resolvedTermStringBuilder = new StringBuilder();
        for (String resolvedTerm : resolvedTermSet) {
            if (resolvedTermStringBuilder.length() > 0){
                // Entries are joined with this marker. A set of one term gives just that term with
                // no marker, and the min-match checks use the marker to tell expansion entries
                // from single replacements.
                resolvedTermStringBuilder.append("<SY@SP>"); //$NON-NLS-1$
            }
            resolvedTermStringBuilder.append(resolvedTerm);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, resolvedTermStringBuilder);
        }

        return resolvedTermStringBuilder.toString();
    }

    /**
     * This method decides for which case (expand query for min match algorithm, or multiterm found, or search rule defined) setMinMatch param should be enabled / disabled.
     * Also, for expand query for min match algorithm, this method decides where the MinMatch param needs to be set (inside or outside of query).
     *
     * @param aSelectionCriteria selection criteria
     * @param bMultiwordSTAFound whether a multiterm STA mapping was found
     * @param barrReplacedTermsLocations indicates which terms were replaced by multiterm synonyms
     * @param alSynonyms list of synonyms
     */
    private void decideWhetherAndWhereToSetMinMatchParam(final SelectionCriteria aSelectionCriteria, boolean bMultiwordSTAFound,
        boolean[] barrReplacedTermsLocations, List<String> alSynonyms) {

        final String METHODNAME =
            "decideWhetherAndWhereToSetMinMatchParam (SelectionCriteria,boolean, boolean[],List<String>)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aSelectionCriteria,bMultiwordSTAFound, barrReplacedTermsLocations, alSynonyms });
        }

        boolean multiwordReplacementFound = false;
        boolean bUseQueryExpansionAlgorithmForMinMatchAndSTA = false;
        // True by default: min match goes outside the query unless a branch below decides
        // otherwise.
        boolean bSetMinMatchParamOutsideOfQuery = true;

        final String searchTerm = getControlParameterValue("_wcf.search.term"); //$NON-NLS-1$
        // Reads the raw, untrimmed term again rather than the trimmed one used for the lookups.
        final boolean multiwordSearchTerm = SearchTermAssociationHelper.isMultiWordTerm(searchTerm);
        boolean searchRuleInUse = false;

        String useMinMatchInSubQuery = "false"; //$NON-NLS-1$

        // This call also writes the _wcf.search.internal.sta.with.minMatch.query control parameter
        // as a side effect.
        bUseQueryExpansionAlgorithmForMinMatchAndSTA =
            checkIfUseQueryExpansionAlgorithmForMinMatchAndSTA(aSelectionCriteria);
        if (bUseQueryExpansionAlgorithmForMinMatchAndSTA) {
            final int minMatchOption = SearchTermAssociationHelper.getMinMatchOptionsForSTA(aSelectionCriteria);
            boolean synOrAlsoSearchForSTAFound = false;

            if (!multiwordSearchTerm) {
                // A single-word term never gets min match outside the query while query expansion
                // is in use. It goes inside only with option 4 and an expansion entry present.
                bSetMinMatchParamOutsideOfQuery = false;
                synOrAlsoSearchForSTAFound = doesSynonymOrAlsoSearchForExist(alSynonyms, ilSearchTermsWithSynonyms);
                if ((minMatchOption == 4) && (synOrAlsoSearchForSTAFound)) {
                    useMinMatchInSubQuery = "true"; //$NON-NLS-1$
                }
            } else {
                if (minMatchOption == 3) {
                    useMinMatchInSubQuery = "true"; //$NON-NLS-1$
                    bSetMinMatchParamOutsideOfQuery = false;
                } else if (minMatchOption == 2) {
                    // check if multiword replacement was done - if yes, do not include minMatch inside.
                    if (bMultiwordSTAFound) {
                        bSetMinMatchParamOutsideOfQuery = false;
                        // Two adjacent replaced positions are enough to count as a multiword
                        // replacement. In that case min match is not put inside the subquery.
                        multiwordReplacementFound = multiwordInsteadSearchForFound(barrReplacedTermsLocations);
                        if (!multiwordReplacementFound) {
                            useMinMatchInSubQuery = "true"; //$NON-NLS-1$
                        }
                    } else {
                        // check if search rule found.
                        searchRuleInUse = isSearchRuleUsed(aSelectionCriteria);
                        if (searchRuleInUse) {
                            bSetMinMatchParamOutsideOfQuery = false;
                        }
                    }
                } else if (minMatchOption == 4) {
                    boolean bSynonymOrAlsoSearchForSTAExist = doesSynonymOrAlsoSearchForExist(alSynonyms, ilSearchTermsWithSynonyms);
                    boolean insteadSearchForFound = isInsteadSearchForFound(alSynonyms, ilSearchTermsWithSynonyms);
                    if (bSynonymOrAlsoSearchForSTAExist && !insteadSearchForFound) {
                        useMinMatchInSubQuery = "true"; //$NON-NLS-1$
                        bSetMinMatchParamOutsideOfQuery = false;
                    } else {
                        searchRuleInUse = isSearchRuleUsed(aSelectionCriteria);
                        if (searchRuleInUse) {
                            bSetMinMatchParamOutsideOfQuery = false;
                        }
                    }
                } else {
                    searchRuleInUse = isSearchRuleUsed(aSelectionCriteria);
                    if (searchRuleInUse) {
                        bSetMinMatchParamOutsideOfQuery = false;
                    }
                }
            }
        }

        // Both parameters are always written, even when query expansion is not in use: "true" and
        // "false" in that case.
        setControlParameterValue(
            "_wcf.search.internal.set.min.match", //$NON-NLS-1$
            String.valueOf(bSetMinMatchParamOutsideOfQuery));

        setControlParameterValue("_wcf.search.internal.mm.in.subquery", //$NON-NLS-1$
                useMinMatchInSubQuery);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * This method checks whether, at some position, the synonym entry differs from the search term
     * and holds encoded synonyms.
     *
     * @param searchTermWithSTA list of synonym entries
     * @param searchTermWithoutSTA list of search terms the synonyms were looked up for
     * @return boolean indicating whether a synonym or also-search-for association exists
     */
    private boolean doesSynonymOrAlsoSearchForExist(List<String> searchTermWithSTA, List<String> searchTermWithoutSTA) {

        final String METHODNAME = "doesSynonymOrAlsoSearchForExist(List<String>, List<String>)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { searchTermWithSTA, searchTermWithoutSTA });
        }

        boolean bSynOrAlsoSearchForFound = false;
        int searchTermLength = searchTermWithoutSTA.size();

        // Only runs the comparison when the two lists have the same length. Lists of different
        // length always give false.
        if (searchTermWithSTA.size() == searchTermLength) {
            for (int i = 0; i < searchTermLength; i++) {
                // Uses != on references, not equals(). A keyword with no associations is stored as
                // the same String object in both lists and so counts as unchanged. An entry that
                // holds the marker always differs from its term in content as well.
                if (searchTermWithSTA.get(i) != searchTermWithoutSTA.get(i) && searchTermWithSTA.get(i).contains("<SY@SP>")) { //$NON-NLS-1$
                    bSynOrAlsoSearchForFound = true;
                    break;
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, bSynOrAlsoSearchForFound);
        }

        return bSynOrAlsoSearchForFound;
    }

    /**
     * This method checks if Seach Rule is used.
     *
     * @param aSelectionCriteria selection criteria
     * @return boolean indicating whether search rule used or not
     */
    private boolean isSearchRuleUsed(final SelectionCriteria aSelectionCriteria) {

        final String METHODNAME = "isSearchRuleUsed(SelectionCriteria)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aSelectionCriteria);
        }

        boolean bSearchRuleUsed = false;
        final Map<String, List<RelationalExpression>> controlParameters = aSelectionCriteria.getControlParameters();

        List<RelationalExpression> lQueryOptionalExpressions = controlParameters
                .get("_wcf.search.internal.optional.query"); //$NON-NLS-1$
        String strOptionalQuery = SearchTermAssociationHelper.combineQueryExpressions(lQueryOptionalExpressions, " OR "); //$NON-NLS-1$
        // A combined optional query that is empty or only matches everything ("*:*", case ignored)
        // does not count as a search rule.
        if ((strOptionalQuery != null && strOptionalQuery.trim().length() > 0) && !strOptionalQuery.equalsIgnoreCase("*:*")) { //$NON-NLS-1$
            bSearchRuleUsed = true;
        }

        setControlParameterValue("_wcf.search.internal.searchRule.found", String.valueOf(bSearchRuleUsed)); //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, bSearchRuleUsed);
        }

        return bSearchRuleUsed;

    }

    /**
     * This method checks if query expansion algorithm is to be used or not for STA processing and MinMatch algorithm.
     * It is used when a min match option for STA is set, the option is 4 or a minMatch value other than 1
     * is set on the client, and the search type is ANY.
     *
     * @param aSelectionCriteria selection criteria
     * @return boolean indicating whether query expansion algorithm is to be used or not.
     */
    private boolean checkIfUseQueryExpansionAlgorithmForMinMatchAndSTA(
            final SelectionCriteria aSelectionCriteria) {

        final String METHODNAME = "checkIfUseQueryExpansionAlgorithmForMinMatchAndSTA (SelectionCriteria)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aSelectionCriteria);
        }

        boolean bUseQueryExpansionAlgorithmForMinMatchAndSTA = false;
        boolean bIsAnySearchType = false;

        final int minMatchOption = SearchTermAssociationHelper.getMinMatchOptionsForSTA(aSelectionCriteria);

        if (minMatchOption != IGNORE_QUERY_EXPANSION_FOR_MIN_MATCH_STA) {
            // The option must be nonzero, and then either 4 or a client min-match value other than
            // "1". The search type must also be ANY.
            if (minMatchOption == 4 || isMinMatchOtherThanOne(aSelectionCriteria)) {
                final String searchType = getControlParameterValue("_wcf.search.type"); //$NON-NLS-1$
                bIsAnySearchType = SearchTermAssociationHelper.checkIfSearchTypeIsAny(searchType);
                if (bIsAnySearchType) {
                    bUseQueryExpansionAlgorithmForMinMatchAndSTA = true;
                }
            }
        }

        setControlParameterValue("_wcf.search.internal.sta.with.minMatch.query", //$NON-NLS-1$
                String.valueOf(bUseQueryExpansionAlgorithmForMinMatchAndSTA));

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, bUseQueryExpansionAlgorithmForMinMatchAndSTA);
        }

        return bUseQueryExpansionAlgorithmForMinMatchAndSTA;
    }

    /**
     * This method checks whether, at some position, the synonym entry differs from the search term
     * and holds no encoded synonyms, i.e. the search term was replaced.
     *
     * @param searchTermWithSTA
     * @param searchTermWithoutSTA
     * @return boolean indicating whether an instead-search-for replacement was found
     */
    private boolean isInsteadSearchForFound(List<String> searchTermWithSTA, List<String> searchTermWithoutSTA) {

        final String METHODNAME = "isInsteadSearchForFound(List<String>, List<String>)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { searchTermWithSTA, searchTermWithoutSTA });
        }

        boolean bInsteadReplacementFound = false;
        int searchTermLength = searchTermWithoutSTA.size();

        if (searchTermWithSTA.size() == searchTermLength) {
            for (int i = 0; i < searchTermLength; i++) {
                // Reference comparison, as in doesSynonymOrAlsoSearchForExist. A single-term
                // mapping gives an encoded entry with no marker, and that entry is a different
                // object from the keyword, so it counts as an instead-search-for replacement.
                if (searchTermWithSTA.get(i) != searchTermWithoutSTA.get(i) && !searchTermWithSTA.get(i).contains("<SY@SP>")) { //$NON-NLS-1$
                    bInsteadReplacementFound = true;
                    break;
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, bInsteadReplacementFound);
        }

        return bInsteadReplacementFound;
    }

    /**
     * This method checks if minMatch is set on the client and if its value is different from 1.
     *
     * @param aSelectionCriteria
     * @return boolean indicates whether minMatch is set on the client and if its value is different from 1.
     */
    private boolean isMinMatchOtherThanOne(SelectionCriteria aSelectionCriteria) {

        final String METHODNAME = "isMinMatchOtherThanOne (SelectionCriteria)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aSelectionCriteria);
        }

        boolean bMinMatchOtherThanOne = false;
        String minMatchVal = SearchTermAssociationHelper.getMinMatchValue(aSelectionCriteria);

        minMatchVal = minMatchVal == null ? null : minMatchVal.trim();
        if (minMatchVal != null && minMatchVal.length() > 0) {
            // The value is compared as text, so "1.0" or "01" still count as other than one.
            if (!minMatchVal.equals("1")) {
                bMinMatchOtherThanOne = true;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, bMinMatchOtherThanOne);
        }

        return bMinMatchOtherThanOne;
    }

    /**
     * This method checks whether two adjacent term locations were replaced by multiword synonyms.
     *
     * @param barrReplacedTermsLocations
     * @return boolean indicating whether two adjacent terms were replaced.
     */
    private boolean multiwordInsteadSearchForFound(boolean[] barrReplacedTermsLocations) {

        final String METHODNAME = "multiwordInsteadSearchForFound(boolean[])"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, barrReplacedTermsLocations);
        }

        int arrayLength = barrReplacedTermsLocations.length;
        boolean multiWordFound = false;

        // Needs two flagged positions next to each other. A single replaced position gives false,
        // as do arrays shorter than 2.
        for (int index = 0; index < arrayLength - 1; index++) {
            if (barrReplacedTermsLocations[index] && barrReplacedTermsLocations[index + 1]) {
                multiWordFound = true;
                break;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, multiWordFound);
        }

        return multiWordFound;
    }

    /**
     * This method looks up for synonyms.
     * If property SynonymCompatibilityMode is set to value 0 then original algorithm is used.
     *
     * @param astrSearchTerm
     * @param astrType
     * @param anThreshold
     * @param astrStoreId
     * @param langId
     * @param aSelectionCriteria
     * @return list of synonyms.
     */
    private List<String> lookupSynonyms (final String astrSearchTerm, final String astrType, final Integer anThreshold, final String astrStoreId, final String langId,
        final SelectionCriteria aSelectionCriteria) {

        final String METHODNAME = "lookupSynonyms(String searchTerm, String type, Integer threshold, String astrStoreId, String langId, SelectionCriteria aSelectionCriteria)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrSearchTerm, astrType, anThreshold, astrStoreId, langId, aSelectionCriteria});
        }

        // Obtain the property 'SynonymCompatibilityMode'
        int nMode = 1; //default - new algorithm is used

        // Read from the registry instance obtained without a component id, unlike the threshold in
        // invoke. A value that is not an integer throws NumberFormatException.
        final String synonymsCompatibilityMode = SolrSearchConfigurationRegistry.getInstance().getExtendedConfigurationPropertyValue(SYNONYM_COMPATIBILITY_MODE);
        if (synonymsCompatibilityMode != null){
            // Any value other than 0 selects getSynonyms. When the property is absent the mode
            // defaults to 1, which also selects getSynonyms.
            nMode = Integer.valueOf(synonymsCompatibilityMode);
        }

        if (LoggingHelper.isTraceEnabled(LOGGER)){
            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
                    "Synonym expansion mode: " + nMode);
        }

        List<String> lstrSynonyms = null;

        if (synonym_compatibility_mode_original_algorithm == nMode){
            // astrSearchTerm must not be null, or trim() throws. invoke only calls this with a
            // non-empty term.
            lstrSynonyms = getSynonymsOriginalAlgorithm(astrSearchTerm.trim(), astrType, anThreshold, astrStoreId, langId);
        }
        else{
            lstrSynonyms = getSynonyms(astrSearchTerm.trim(), astrType, anThreshold, astrStoreId, langId, aSelectionCriteria);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] { lstrSynonyms });
        }

        return lstrSynonyms;
    }

    /**
     * This method will add single word / phrase synonyms at given location. It will also delete it if its position
     * was higher.
     *
     * @param astrKeyword Keyword
     * @param alstrSynonyms Synonyms list
     * @param anSynIdx Index of location where to place show single synonym
     * @param astrEncodedSynonyms encoded synonym entry
     */
    private void addSingleWordSynonym(String astrKeyword, List<String> alstrSynonyms, int anSynIdx, String astrEncodedSynonyms) {

        final String METHODNAME = "addSingleWordSynonym(String, List<String>, int, String)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrKeyword, alstrSynonyms, anSynIdx, astrEncodedSynonyms});
        }
        // If the entry already sits at or after the target index, it is removed from both lists at
        // that position before being put back at the target. The two lists must stay
        // index-aligned, or the wrong term gets removed.
        int nMWSynIdx = alstrSynonyms.indexOf(astrEncodedSynonyms);

        // An identical entry found before anSynIdx is left in place, so the entry then appears
        // twice.
        if (nMWSynIdx >= anSynIdx) {
            // As such synonym already exists, but in different location.
            alstrSynonyms.remove(nMWSynIdx);
            ilSearchTermsWithSynonyms.remove(nMWSynIdx);
        }

        alstrSynonyms.add(anSynIdx, astrEncodedSynonyms);

        ilSearchTermsWithSynonyms.add(anSynIdx, astrKeyword);

        if (LoggingHelper.isTraceEnabled(LOGGER)){
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "Updated list of synonyms : " + alstrSynonyms);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
