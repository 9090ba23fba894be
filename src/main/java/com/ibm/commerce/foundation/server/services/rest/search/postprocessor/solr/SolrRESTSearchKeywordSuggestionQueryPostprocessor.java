/*
 * Builds keyword suggestions from the search hits for the term in "_wcf.search.term", then
 * attaches them to the response under "suggestionView". The raw document list is removed from the
 * response, and each document's "term_suggest" values are cleared of stop words. They are then cut
 * into word shingles that start at the search term, and a map counts how often each shingle
 * occurs. The most frequent shingles, or the first ones found when frequency sorting is off,
 * become an entry list of term/frequency pairs, capped at the suggestion limit.
 */
package com.ibm.commerce.foundation.server.services.rest.search.postprocessor.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPostprocessor;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import org.apache.solr.common.SolrDocumentList;

/**
 * Solr keyword suggestion query postprocessor
 *
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class SolrRESTSearchKeywordSuggestionQueryPostprocessor extends AbstractSolrSearchQueryPostprocessor implements SearchQueryPostprocessor {
    private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008";

    /** Fully-qualified class name */
    private static final String CLASSNAME = SolrRESTSearchKeywordSuggestionQueryPostprocessor.class.getName();

    /** Logger */
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchKeywordSuggestionQueryPostprocessor.class);

    /** Default maximum number of suggestions */
    private static final Integer DEFAULT_LIMIT = 4;
    /** Default maximum size of shingles */
    private static final Integer DEFAULT_MAX_SHINGLE_SIZE = 3;
    /** Default value for sort by frequency option */
    private static final Boolean DEFAULT_SORR_BY_FREQUENCY = true;
    /** Default RegEx pattern of stop words */
    private static final String DEFAULT_STOP_WORDS = "\\s+(a|an|and|are|as|at|be|but|by|for|if|in|into|is|it|no|not|of|on|or|such|that|the|their|then|there|these|they|this|to|was|will|with|,|')\\s+";


    // Shared by every instance. These settings are loaded from the configuration registry on the
    // first invoke that has a non-blank term and are reused afterwards, so configuration changes
    // made later do not reach them.
    private static Pattern pattern = null;
    private static Integer maxShingleSize = null;
    private static Boolean sortByFrequency = null;

    /**
     * Constructor of class SolrRESTSearchKeywordSuggestionQueryPostprocessor
     * 
     * @param componentId
     *            the component id
     */
    public SolrRESTSearchKeywordSuggestionQueryPostprocessor(String componentId) {
        super();
    }

    @Override
    public void invoke(SelectionCriteria selectionCriteria, Object... queryResponseObjects) throws RuntimeException {
        final String METHODNAME = "invoke(SelectionCriteria, Object[])";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria, queryResponseObjects });
        }

        super.invoke(selectionCriteria, queryResponseObjects);

        List lSuggestionList = new ArrayList();
        // A null or blank term skips the whole search and still adds a "Keyword" entry, but with
        // an empty list.
        String term = getControlParameterValue("_wcf.search.term");
        if (term != null && term.trim().length() > 0) {

            SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance();

            int limit = 0;
            int j = 0;

            // retrieve the limit of keyword suggestions
            limit = (getControlParameterValue("_wcf.search.suggestion.limit") != null) ? Integer.valueOf(getControlParameterValue("_wcf.search.suggestion.limit")) : DEFAULT_LIMIT;

            // The "SkipWords" setting replaces the whole default stop-word pattern. Matching
            // ignores case, and the pattern needs whitespace on both sides of a word, so stop
            // words at the start or end of a suggestion are kept.
            if (pattern == null) {
                String stopWords = (searchRegistry.getExtendedConfigurationPropertyValue("SkipWords") != null) ? String.valueOf(searchRegistry.getExtendedConfigurationPropertyValue("SkipWords")) : DEFAULT_STOP_WORDS;
                pattern = Pattern.compile(stopWords, Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
            }

            if (maxShingleSize == null) {
                maxShingleSize = searchRegistry.getExtendedConfigurationPropertyValue("SearchBasedKeywordSuggestionsMaxShingleSize") != null ? Integer.valueOf(searchRegistry
                                .getExtendedConfigurationPropertyValue("SearchBasedKeywordSuggestionsMaxShingleSize")) : DEFAULT_MAX_SHINGLE_SIZE;
            }

            if (sortByFrequency == null) {
                sortByFrequency = searchRegistry.getExtendedConfigurationPropertyValue("SearchBasedKeywordSuggestionsSortByFrequencyOption") != null ? Boolean.valueOf(searchRegistry
                                .getExtendedConfigurationPropertyValue("SearchBasedKeywordSuggestionsSortByFrequencyOption")) : DEFAULT_SORR_BY_FREQUENCY;
            }

            // The number of words in the term sets the shortest shingle. A two-word term yields
            // shingles of at least two words.
            String searchTermTokens[] = term.split(" ");
            // remove() takes the document list out of the response map whatever its type, so the
            // raw hits are never returned in the response.
            Object documentsListObj = iSearchResponseObject.getResponse().remove("DocumentList");
            if (documentsListObj instanceof SolrDocumentList) {
                SolrDocumentList documentsList = (SolrDocumentList) documentsListObj;
                if (documentsList != null && !documentsList.isEmpty()) {
                    Map<String, Integer> suggestionsFrequency = new HashMap<String, Integer>();
                    /*
                     * Find suggestions from all the term_suggest columns in the hits
                     */
                    for (Map<String, Object> solrDocument : documentsList) {
                        // A document's term_suggest value can be a multi-valued List or a single
                        // value, and a single value is wrapped into a one-item list.
                        Object termSuggestionObj = solrDocument.get("term_suggest");
                        if (termSuggestionObj != null) {
                            List<String> termSuggestionList = new ArrayList<String>();
                            if (termSuggestionObj instanceof List) {
                                termSuggestionList = (List<String>) termSuggestionObj;
                            } else {
                                termSuggestionList.add(String.valueOf(termSuggestionObj));
                            }

                            for (String termSuggestion : termSuggestionList) {
                                Boolean match = true;
                                // The replace runs again until nothing matches, because one match
                                // consumes the space that the next stop word needs. For example,
                                // "top of the line" becomes "top the line" on the first pass and
                                // "top line" on the second.
                                while (match) {
                                    termSuggestion = pattern.matcher(termSuggestion.trim().toLowerCase()).replaceAll(" ");
                                    match = pattern.matcher(termSuggestion).find();
                                }

                                // The suggestion is lowercased by the loop above and the term is
                                // lowercased here, so the comparison ignores case. A suggestion
                                // that does not contain the term adds nothing.
                                int index = termSuggestion.indexOf(term.toLowerCase());
                                if (index > -1) {
                                    String matchedSubStringOfSearchTerm = termSuggestion.substring(index);

                                    StringBuilder suggestion = new StringBuilder();
                                    int i = 0;
                                    // For example, with term "red", maxShingleSize 3 and
                                    // suggestion "red cotton shirt dress", the counts of "red",
                                    // "red cotton" and "red cotton shirt" each go up by one, and
                                    // the loop stops at three words.
                                    for (String suggestionTerm : matchedSubStringOfSearchTerm.split(" ")) {
                                        suggestion.append(suggestionTerm);

                                        i++;
                                        if (i >= searchTermTokens.length) {
                                            String finalSuggetion = String.valueOf(suggestion);
                                            Integer frequencey = suggestionsFrequency.containsKey(finalSuggetion) ? suggestionsFrequency.get(finalSuggetion) + 1 : 1;
                                            suggestionsFrequency.put(finalSuggetion, frequencey);

                                            // j holds the number of distinct suggestions found so
                                            // far. Without frequency sorting it lets all three
                                            // loops stop as soon as limit distinct shingles exist.
                                            j = suggestionsFrequency.size();
                                            if (i == maxShingleSize) {
                                                break;
                                            }
                                        }
                                        suggestion.append(" ");

                                        if (!sortByFrequency && j == limit) {
                                            break;
                                        }
                                    }
                                }

                                if (!sortByFrequency && j == limit) {
                                    break;
                                }
                            }
                        }

                        if (!sortByFrequency && j == limit) {
                            break;
                        }
                    }

                    // The comparator orders by descending count, so the most frequent shingles are
                    // polled first. The order between equal counts is not defined.
                    if (sortByFrequency && !suggestionsFrequency.isEmpty()) {
                        PriorityQueue<Map.Entry<String, Integer>> pq = new PriorityQueue<Map.Entry<String, Integer>>(suggestionsFrequency.size(), new Comparator<Map.Entry<String, Integer>>() {
                            @Override
                            public int compare(Map.Entry<String, Integer> entry1, Map.Entry<String, Integer> entry2) {
                                return entry2.getValue().compareTo(entry1.getValue());
                            }

                        });
                        pq.addAll(suggestionsFrequency.entrySet());
                        int k = 0;
                        while (!pq.isEmpty()) {
                            Map.Entry<String, Integer> entry = pq.poll();
                            Map<String, String> map = new HashMap<String, String>(1);
                            map.put("term", entry.getKey());
                            map.put("frequency", String.valueOf(entry.getValue()));
                            lSuggestionList.add(map);
                            // The limit is counted here because polling stops after limit entries.
                            // A limit of zero or below never matches ++k, so every suggestion is
                            // returned.
                            if (++k == limit)
                                break;
                        }
                    } else {
                        int k = 0;
                        // HashMap iteration order is not the order in which the shingles were
                        // found. The entries kept under the limit are therefore arbitrary, apart
                        // from their count.
                        for (Map.Entry<String, Integer> entry : suggestionsFrequency.entrySet()) {
                            Map<String, String> map = new HashMap<String, String>(1);
                            map.put("term", entry.getKey());
                            map.put("frequency", String.valueOf(entry.getValue()));
                            lSuggestionList.add(map);
                            if (++k == limit)
                                break;
                        }
                    }
                }
            }
        }
        Map<String, Object> keywordSuggestions = new HashMap<String, Object>();

        keywordSuggestions.put("identifier", "Keyword");
        keywordSuggestions.put("entry", lSuggestionList);

        List<Map<String, Object>> container = new LinkedList<Map<String, Object>>();
        container.add(keywordSuggestions);

        // If another post-processor already placed a suggestionView list, the keyword entry is
        // appended to it. The existing value must be a List, or the cast fails.
        Object suggestionView = iSearchResponseObject.getResponse().get("suggestionView");
        if (suggestionView != null) {
            ((List) suggestionView).add(keywordSuggestions);
        } else {
            iSearchResponseObject.getResponse().put("suggestionView", container);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

}
