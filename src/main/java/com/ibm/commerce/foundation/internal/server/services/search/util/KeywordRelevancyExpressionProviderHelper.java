package com.ibm.commerce.foundation.internal.server.services.search.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This Helper contains methods that are useful during the construction of search expression string to be sent to Solr.
 */

public class KeywordRelevancyExpressionProviderHelper {
    /** Copyright statement. */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** The class name. Used for logging purpose. */
    private static final String CLASSNAME = KeywordRelevancyExpressionProviderHelper.class.getName();

    private static final String STR_DOUBLE_QUOTE = "\"";
    private static final String STR_SINGLE_QUOTE = "'";

    private static final int ONE_QUERY_CASE = 0;
    
    
    /**
     * Returns a search expression based on the provided search phrase string that attempts to match all search terms.
     * Each set of synonyms is grouped in brackets; multi-word search phrases are additionally matched as a whole.
     * 
     * @param astrSearchPhrase a Solr-compatible search phrase
     * @param locale the locale
     * @param aSelectionCriteria selection criteria within context of which the search term is initiated
     * 
     * @return the Solr-compatible query string to use to match all terms
     */
    public static final String queryStringToMatchAllTerms(String astrSearchPhrase, Locale locale, SelectionCriteria aSelectionCriteria) {
    	String METHODNAME = "queryStringToMatchAllTerms(String, Locale, SelectionCriteria)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{astrSearchPhrase, locale.getLanguage(), aSelectionCriteria});
        }
        
        String handledTerm = preProcessSearchPhrase(astrSearchPhrase);

        // get the request params
        ControlParameterManager controlParamManager = new ControlParameterManager(aSelectionCriteria);
        
        // get the threshold
        int threshold = getSynonymExpansionThreshold();
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME, new StringBuilder("Synonym threshold: ").append(threshold).toString());
        
        StringBuilder sbSearchExpression = new StringBuilder();
        
        List<String> synonyms = controlParamManager.getControlParameterValues("_wcf.search.internal.synonyms");
        List<String> searchTermsWithSynonyms = controlParamManager.getControlParameterValues("search.internal.terms.with.synonyms");
        int counter = 1;
        Iterator<String> itrSearchTermsWithSynonyms = searchTermsWithSynonyms.iterator();
        for (String synonym : synonyms) {
            if (synonym.length() > 0) {
                String originalSearchTermWithSynonyms = "";
                // The two control-parameter lists are walked in parallel by position. If the terms
                // list is shorter, the original term stays empty and is treated as a single word,
                // which gives a "+" prefix.
                if (itrSearchTermsWithSynonyms.hasNext()) {
                    originalSearchTermWithSynonyms = itrSearchTermsWithSynonyms.next();
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Original search term: '").append(originalSearchTermWithSynonyms).append("', STAs: ").append(synonym).toString());
                    }
                } else {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The original term used to look up the current set of synonyms is missing. This should never happen!");
                    }
                }
                boolean bMatchSynonym = true;
                if (!SearchTermAssociationHelper.isMultiWordTerm(originalSearchTermWithSynonyms)) {
                    // single word terms are prefixed with a "+"
                	sbSearchExpression.append("+");
                } else {
                    // check if the searchTerm is same as the searchPhrase passed in, this will be the case for multi-word.
                    if (originalSearchTermWithSynonyms.equals(removeSurroundingQuotes(astrSearchPhrase.trim()))) {
                        // the full search phrase and its synonyms are matched separately below
                        bMatchSynonym = false;
                    }
                }
                if (bMatchSynonym) {
                	sbSearchExpression.append("(");
                    String[] synonymTerms = synonym.split("<SY@SP>");
                    for (int idx = 0; idx < synonymTerms.length; idx++) {
                        String synonymTerm = synonymTerms[idx];
                        if (synonymTerm.length() > 0) {
                            synonymTerm = (String) SpecialCharacterHelper.getHandledString(synonymTerm.trim(), true);
                            // The separator is decided by array index, not by the count of emitted
                            // terms. An empty first entry therefore still leaves a leading space
                            // inside the bracket.
                            if (idx > 0) {
                            	sbSearchExpression.append(" ");
                            }
                            // Terms with the wildcards * or ? are lower-cased and never quoted,
                            // because quoting would make the wildcard literal. Other terms keep
                            // their case and are quoted only if they contain several words.
                            if (!synonymTerm.contains("*") && !synonymTerm.contains("?")) {
                                sbSearchExpression.append(addQuotesToMultiWordTerm(synonymTerm));
                            }
                            else {
                                sbSearchExpression.append(synonymTerm.toLowerCase(locale));
                            }
                            // The counter is shared across all synonym groups and starts at 1, so
                            // with threshold 300 the 301st emitted term still gets appended before
                            // the check trips. The break only leaves the inner loop; the outer
                            // loop keeps going and later groups can still add terms, each one
                            // appended and then checked again. A threshold of zero or below turns
                            // the limit off.
                            if(threshold > 0 && counter++ > threshold){
                                // limits the number of synonyms to be expanded based on the configured threshold value
                                if(LoggingHelper.isTraceEnabled(LOGGER)){
                                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Maximum number of synonym expansion has been exceeded - current:").append(counter).append(" vs threshold:").append(threshold).toString());
                                }    
                                break;
                            }                            
                        }
                    }
                    sbSearchExpression.append(")");
                    sbSearchExpression.append(" ");
                }
            }
        }

       // The trailing space after the last ")" is removed so that the " (" added below, or the
       // returned string, has no doubled space.
       sbSearchExpression = trimSuffix(sbSearchExpression," ");

        if (SearchTermAssociationHelper.isMultiWordTerm(handledTerm)) {
            sbSearchExpression.append(" ");
            sbSearchExpression.append("(");
            sbSearchExpression.append(handledTerm);
            sbSearchExpression.append(")");
            // The running counter is passed in, but getSynonymsForFullSearchPhrase overwrites it
            // with its own term count, so the full-phrase synonyms are checked against the
            // threshold on their own.
            String strSynonymsForFullSearchPhrase = getSynonymsForFullSearchPhrase(counter,locale,aSelectionCriteria);
            if (strSynonymsForFullSearchPhrase != null && !strSynonymsForFullSearchPhrase.isEmpty()) {
            	// The opening bracket is inserted at index 0 only once full-phrase synonyms exist.
            	// That wraps the term groups and the whole phrase together so that the phrase
            	// synonyms become an alternative to that block. For example, "(+(a) +(b) (a b))
            	// (c)".
            	sbSearchExpression.insert(0, "(");
            	sbSearchExpression.append(")");
            	sbSearchExpression.append(" ");
            	sbSearchExpression.append("(");
            	sbSearchExpression.append(strSynonymsForFullSearchPhrase);
            	sbSearchExpression.append(")");
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, sbSearchExpression);
        }
              
        return sbSearchExpression.toString();
    }
 
    
    /**
     * Returns a search expression based on the provided search phrase string that attempts to match any of the search terms.
     * 
     * @param astrSearchPhrase a Solr-compatible search phrase
     * @param locale the locale
     * @param bUseQueryExpansionAlgorithmForMinMatchAndSTA whether to use the query expansion algorithm for minimum match and search term association
     * @param queryType the query type
     * @param aSelectionCriteria selection criteria within context of which the search term is initiated
     * 
     * @return the Solr-compatible query string to use to match any term
     */
    public static final String queryStringToMatchAnyTerm(String astrSearchPhrase, Locale locale,
	    boolean bUseQueryExpansionAlgorithmForMinMatchAndSTA, int queryType, SelectionCriteria aSelectionCriteria) {
		String METHODNAME = "queryStringToMatchAnyTerm(String, Locale, boolean, int, SelectionCriteria)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{astrSearchPhrase, locale.getLanguage(), bUseQueryExpansionAlgorithmForMinMatchAndSTA, queryType, aSelectionCriteria});
        }
        
        // get the request params
        ControlParameterManager controlParamManager = new ControlParameterManager(aSelectionCriteria);
        int minMatchOption = SearchTermAssociationHelper.getMinMatchOptionsForSTA(aSelectionCriteria);
        
        StringBuilder sbSearchExpression = new StringBuilder();
        
        List<String> synonyms = controlParamManager.getControlParameterValues(
                "_wcf.search.internal.synonyms");
        
        // Query types other than 1 and 2, including ONE_QUERY_CASE (0), keep the full synonym list
        // unchanged.
        if(bUseQueryExpansionAlgorithmForMinMatchAndSTA){
			switch (queryType) {
			case 1:// the original query
                // Min-match option 4 drops synonym expansion entirely and uses the raw
                // _wcf.search.term split on whitespace, one entry per word.
                if (minMatchOption != 4) {
                    synonyms = getSynonymWithoutMultiTermSTAExpansion(
                                synonyms, aSelectionCriteria);
                }else{
                     String searchTerms = controlParamManager.getControlParameterValue(
                                "_wcf.search.term");
                      synonyms = getListFromString(searchTerms);
                 }
                 break;
			case 2:// the query that contains only multi-term STA expansion
				// For query type 2 with any option other than 2, the full list is used unchanged.
				if (minMatchOption == 2) {
					synonyms = getSubQueryWithOnlyMultiTermSTAExpansion(synonyms, aSelectionCriteria);
				}
				break;
			}
		}
		
        // get the threshold
        int threshold = getSynonymExpansionThreshold();

        int counter = 1;
        for (String synonym : synonyms) {
            if (synonym.length() > 0 ) {
                String[] synonymTerms = synonym.split("<SY@SP>");
                //group the synonyms in brackets when useQueryExpansionAlgorithmForMinMatchAndSTA is true
                boolean bUseBrakets = synonymTerms.length > 1 && bUseQueryExpansionAlgorithmForMinMatchAndSTA;
                if(bUseBrakets){
                    sbSearchExpression.append("(");
                }
                for( String synonymTerm: synonymTerms){
                    if (synonymTerm.length() > 0) {
                        synonymTerm = (String)SpecialCharacterHelper.getHandledString(synonymTerm, true);
                        synonymTerm = synonymTerm.trim();
                        if(!synonymTerm.contains("*") && !synonymTerm.contains("?")){
                            synonymTerm = addQuotesToMultiWordTerm(synonymTerm);
                            sbSearchExpression.append(synonymTerm);
                        }else{
                            sbSearchExpression.append(synonymTerm.toLowerCase(locale));
                        }
                        // When the limit trips, the trailing space and any open ")" for this group
                        // are still handled below, so brackets stay balanced. Later groups are
                        // still processed.
                        if(threshold > 0 && counter++ > threshold){
                            // limits the number of synonyms to be expanded based on the configured threshold value
                            if(LoggingHelper.isTraceEnabled(LOGGER)){
                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Maximum number of synonym expansion has been exceeded - current:").append(counter).append(" vs threshold:").append(threshold).toString());
                            }
                            break;
                        }
                        sbSearchExpression.append(" ");
                    }
                }
				// The bUseBrakets check alone is enough, because it already implies the flag.
				if (bUseQueryExpansionAlgorithmForMinMatchAndSTA && bUseBrakets) {
					sbSearchExpression.append(")").append(" ");
				}
            }
        }

        sbSearchExpression = trimSuffix(sbSearchExpression,
        		" ");

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, sbSearchExpression);
        }
        return sbSearchExpression.toString();
    }

    /**
     * This method is used for spliting the string into a list of string.
     * 
     * @param sTerm
     *            this is a string
     * 
     * @return a list of string
     * 
     */	
	public static final List<String> getListFromString(String sTerm) {
		// Returns an empty list, never null, for null input. Tokens are split on the default
		// StringTokenizer delimiters, meaning whitespace.
		List<String> stringList = new ArrayList<String>();
		if (sTerm != null) {
			StringTokenizer strTok = new StringTokenizer(sTerm);
			while (strTok.hasMoreTokens()) {
				stringList.add(strTok.nextToken().toString());
			}
			return stringList;
		} else {
			return stringList;
		}
	}

    /**
     * Pre-processes search phrase before it is further proceed by queryStringToMatchAllTerms or queryStringToMatchAnyTerm.
     * Handles the special characters in the input search phrase. Quotes surrounding the input search phrase
     * are kept out of this handling and put back afterwards.
     * 
     * @param String astrSearchPhrase the input string
     * 
     * @return String the pre-processed input search phrase. 
     */    
    public static final String preProcessSearchPhrase(String astrSearchPhrase){
    	String METHODNAME = "preProcessSearchPhrase(String)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, astrSearchPhrase);
        }
        
        String strPreProcessedSearchPhrase = astrSearchPhrase.trim();
        
        // if the search phrase is surrounded by quotes, remove them
        boolean bSearchPhraseIsInQuotes = isSurroundedByQuotes(strPreProcessedSearchPhrase);
        // The default is the double-quote character. It is used only when the phrase turns out to
        // be quoted, in which case it is replaced below.
        Character chQuote = 0x22;
        if (bSearchPhraseIsInQuotes) {
            // store the type of quotes being used
            chQuote = strPreProcessedSearchPhrase.charAt(0);
            strPreProcessedSearchPhrase = removeSurroundingQuotes(strPreProcessedSearchPhrase);
        }
        
        // Special characters are handled with the surrounding quotes removed, so the outer quotes
        // are not escaped and survive as phrase delimiters.
        strPreProcessedSearchPhrase = (String)SpecialCharacterHelper.getHandledString(strPreProcessedSearchPhrase, false);
        
        // add back the right type of quotes
        if (bSearchPhraseIsInQuotes) {
            strPreProcessedSearchPhrase = chQuote + strPreProcessedSearchPhrase + chQuote;
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, strPreProcessedSearchPhrase);
        }
        
        return strPreProcessedSearchPhrase;
    }    
    
    /**
     * Checks if the input string is surrounded with double or single quotes.
     * 
     * @param astrInput the input string
     * 
     * @return true if surrounded by quotes or false if not
     */
    public static final boolean isSurroundedByQuotes(String astrInput) {
        String METHODNAME = "isSurrounedByQuotes(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, astrInput);
        }
        
        boolean bSurroundedByQuotes = false;
                
        // if the string is surrounded by double quotes or by single quotes
        if (astrInput.startsWith(STR_DOUBLE_QUOTE) && astrInput.endsWith(STR_DOUBLE_QUOTE) || astrInput.startsWith(STR_SINGLE_QUOTE) && astrInput.endsWith(STR_SINGLE_QUOTE)) {
            bSurroundedByQuotes = true;
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, bSurroundedByQuotes);
        }
        
        return bSurroundedByQuotes;
    }   
    
    /**
     * Removes double or single quotes that surround the input search phrase.
     * 
     * @param astrStringToProcess The input string
     * 
     * @return The processed string.
     */
    public static final String removeSurroundingQuotes(String astrStringToProcess) {
        String METHODNAME = "removeSurroundingQuotes()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, astrStringToProcess);
        }
        
        String strProcessedString = astrStringToProcess;
        
        // if the string is surrounded by double quotes or by single quotes
        if (astrStringToProcess.startsWith(STR_DOUBLE_QUOTE) && astrStringToProcess.endsWith(STR_DOUBLE_QUOTE) 
                || astrStringToProcess.startsWith(STR_SINGLE_QUOTE) && astrStringToProcess.endsWith(STR_SINGLE_QUOTE)) {
            // For a one-character quote, substring(1, 0) throws StringIndexOutOfBoundsException. A
            // quoted pair such as "''" becomes empty.
            strProcessedString = astrStringToProcess.substring(1, (astrStringToProcess.length() - 1));
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, strProcessedString);
        }
        return strProcessedString;
    }

    /**
     * Returns a search expression for the synonyms of the full search phrase.
     * 
     * @param nCounter the current synonym counter
     * @param aLocale the locale.
     * @param aSelectionCriteria the selection criteria
     * 
     * @return the Solr-compatible query string for processing the synonyms for the full search phrase
     */
    public static final String getSynonymsForFullSearchPhrase(int nCounter, Locale aLocale, SelectionCriteria aSelectionCriteria){
    	String METHODNAME = "getSynonymsForFullSearchPhrase(int, Locale, SelectionCriteria)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME,METHODNAME,new Object[]{nCounter, aLocale.getLanguage(), aSelectionCriteria});
        }
        
        // get the threshold
        int threshold = getSynonymExpansionThreshold();
        
        // This stays null when the control parameter is absent or the term count exceeds the
        // threshold. Callers check for both null and empty.
        String strSynonymsExpression = null;
        // get the request params
        ControlParameterManager controlParamManager = new ControlParameterManager(aSelectionCriteria);
        
        String strSynonymsForFullSearchPhrase = controlParamManager.
                getControlParameterValue("search.internal.fullsearchphrase.synonyms");
        if (strSynonymsForFullSearchPhrase != null) {
            String[] synonymTerms = strSynonymsForFullSearchPhrase.split("<SY@SP>");
            // The parameter value is reused as the term count. Empty entries produced by the split
            // are counted too.
            nCounter = synonymTerms.length;
            // This comparison has no guard for a threshold of zero or below, unlike the other two
            // loops. Any synonyms at all would then exceed it.
            if(nCounter > threshold){
                if(LoggingHelper.isTraceEnabled(LOGGER)){
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Maximum number of synonym expansion has been exceeded - current:").append(nCounter).append(" vs threshold:").append(threshold).toString());
                }
            } else {
                strSynonymsExpression = processSynonymsForExactSearchPhrase(synonymTerms,aLocale);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, strSynonymsExpression);
        }
        
        return strSynonymsExpression;
    }
    
    /**
     * Returns a search expression for the synonyms of an exact search phrase.
     * 
     * @param anarrstrSynonymTerms synonym terms to match for the exact search phrase
     * @param aLocale a locale
     * 
     * @return the Solr-compatible query string for processing the synonyms for the exact search phrase
     */
    public static final String processSynonymsForExactSearchPhrase(String[] anarrstrSynonymTerms,Locale aLocale) {
    	String METHODNAME = "processSynonymsForExactSearchPhrase(String[], Locale)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {anarrstrSynonymTerms,aLocale});
        }

        StringBuffer strSearchExpression = new StringBuffer();
        for (int idx = 0; idx < anarrstrSynonymTerms.length; idx++) {            
            String synonymTerm = anarrstrSynonymTerms[idx];
            if(synonymTerm.length()>0) {
                synonymTerm = (String)SpecialCharacterHelper.getHandledString(synonymTerm.trim(), true);
                if(!synonymTerm.contains("*") && !synonymTerm.contains("?")){
                    synonymTerm = addQuotesToMultiWordTerm(synonymTerm);
                    strSearchExpression.append(synonymTerm);
                }else{
                    strSearchExpression.append(synonymTerm.toLowerCase(aLocale));
                }
                strSearchExpression.append(" ");
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, strSearchExpression);
        }
        // The trim removes the separator space left after the last term.
        return strSearchExpression.toString().trim();
    }

    /**
     * Removes the given suffix if the string ends with it.
     */
    public static final StringBuilder trimSuffix(StringBuilder asbStringToTrim, String astrSuffix)    {
        int nSuffixLength = astrSuffix.length();        
        int nStringLength = asbStringToTrim.length();
        // The delete range is computed from the lengths before deleting. For example, "abc " with
        // " " removes index 3 to 4, leaving "abc".
        return asbStringToTrim.toString().endsWith(astrSuffix) ? asbStringToTrim.delete(nStringLength-nSuffixLength, nStringLength): asbStringToTrim;        
    }
    
    public static final int getSynonymExpansionThreshold(){
            String METHODNAME = "getSynonymExpansionThreshold()";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        String synonymExpansionThreshold = SolrSearchConfigurationRegistry.getInstance().getExtendedConfigurationPropertyValue("SynonymExpansionThreshold");
         // by default the threshold is 300 always
        int threshold = 300;
        if (synonymExpansionThreshold != null) {
            // A non-numeric configured value throws NumberFormatException here. There is no
            // fallback to 300.
            threshold = Integer.valueOf(synonymExpansionThreshold);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, threshold);
        }
        return threshold;
    }
    /**
     * This method is to get the List<String> of single word term STA query string.
     * e.g. input: (termA* OR termB* OR termC*) word (multi word)
     *      output: (termA* OR termB* OR termC*) word
     *      
     * @param searchTermWithALLSTA - the query string with all the STA
     * @param aSelectionCriteria - the selection criteria
     * 
     * @return List<String> that will hold just the single word term STA queries.
     */
	public static final List<String> getSynonymWithoutMultiTermSTAExpansion(
			List<String> searchTermWithALLSTA, SelectionCriteria aSelectionCriteria) {
		String METHODNAME = "getSynonymWithoutMultiTermSTAExpansion(List<String>, SelectionCriteria)" ;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,
					METHODNAME,
					new Object[] { searchTermWithALLSTA.toString(), aSelectionCriteria });
		}

		// get the request params
		ControlParameterManager controlParamManager = new ControlParameterManager(
				aSelectionCriteria);
		List<String> searchQueryWithoutExpandedSTAs = controlParamManager
				.getControlParameterValues("search.internal.terms.with.synonyms");   // contains the queries without STA expansion
		List<String> subqueryWithoutMultiTermExpansion = new ArrayList<String>();

		// Both lists are indexed by the same position, so a size mismatch is rejected rather than
		// risking misaligned pairs.
		if (searchTermWithALLSTA.size() != searchQueryWithoutExpandedSTAs.size()) {
			throw new RuntimeException(
					"the size of synonyms with and without STA are not the same!");
		}
		for (int i = 0; i < searchQueryWithoutExpandedSTAs.size(); i++) {
			// A multi-word term is kept only when its expanded form has no "<SY@SP>" separator,
			// meaning it was not expanded into several synonyms. Single-word terms are always
			// kept.
			if (!(SearchTermAssociationHelper.isMultiWordTerm(searchQueryWithoutExpandedSTAs.get(i)))
				    // if the STA is single word term, then it will be counted as no STA expansion
					|| (SearchTermAssociationHelper.isMultiWordTerm(searchQueryWithoutExpandedSTAs.get(i)) &&  !searchTermWithALLSTA.get(i).contains("<SY@SP>"))
					) {
				// copy over all the single term STA expansions of multi-word terms and all the single term
				subqueryWithoutMultiTermExpansion.add(searchTermWithALLSTA.get(i));
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, 
			        METHODNAME, 
			        subqueryWithoutMultiTermExpansion);
		}
		return subqueryWithoutMultiTermExpansion;
	}

	/**
	 * This method is to get the List<String> of multi-term STA query string. 
	 * e.g. input: (termA* OR termB* OR termC*) "multi word" (other)
	 *      output: "multi word"
	 *      
	 * @param searchTermWithALLSTA - the query string with all the STA
     * @param aSelectionCriteria - the selection criteria
	 * 
	 * @return List<String> that will hold just the multi-term STA queries.
	 */
	public static final List<String> getSubQueryWithOnlyMultiTermSTAExpansion(
			List<String> searchTermWithALLSTA, SelectionCriteria aSelectionCriteria) {
		String METHODNAME = "getSubQueryWithOnlyMultiTermSTAExpansion(List<String>, SelectionCriteria)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,
					METHODNAME,
					new Object[] { searchTermWithALLSTA.toString(), aSelectionCriteria });
		}

		// get the request params
		ControlParameterManager controlParamManager = new ControlParameterManager(
				aSelectionCriteria);
		List<String> searchQueryWithoutExpandedSTAs = controlParamManager
				.getControlParameterValues("search.internal.terms.with.synonyms"); // contains the queries without STA expansion
		List<String> subqueryWithOnlyMultiTermExpansion = new ArrayList<String>();

		if (searchTermWithALLSTA.size() != searchQueryWithoutExpandedSTAs.size()) {
			throw new RuntimeException(
					"the size of synonyms with and without STA are not the same!");
		}
		for (int i = 0; i < searchQueryWithoutExpandedSTAs.size(); i++) {
			// This is the counterpart of getSynonymWithoutMultiTermSTAExpansion. Here every
			// multi-word term is copied whether or not it was expanded.
			if (SearchTermAssociationHelper.isMultiWordTerm(searchQueryWithoutExpandedSTAs.get(i))) {
				// if the query without STA expansion is a multiple word term, then copy over the STA query
				String correspondingSynonymTerm = searchTermWithALLSTA.get(i);
				subqueryWithOnlyMultiTermExpansion.add(correspondingSynonymTerm);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,
					METHODNAME,
					subqueryWithOnlyMultiTermExpansion);
		}
		return subqueryWithOnlyMultiTermExpansion;
	}
    
    /**
     * Checks if the search type excludes the terms (NONE).
     * 
     * @param type the search type
     * 
     * @return true or false
     */
    public static final boolean isIncludeNone(String type) {
    	// The type codes compared here are exact string matches. A null type gives false.
    	if("3".equals(type) || 
    			"13".equals(type) ||
    			"103".equals(type) ||
    			"1003".equals(type) ||
    			"10003".equals(type)) {
    		return true;
    	}else {
    		return false;
    	}
    }

	/**
	 * Checks if the search type is an exact search.
	 * 
	 * @param type
	 *            the search type
	 * 
	 * @return true or false
	 */
    public static final boolean isIncludeExact(String type) {
    	
    	if("1".equals(type) || 
    			"11".equals(type) ||
    			"101".equals(type) ||
    			"1001".equals(type) ||
    			"10001".equals(type)) {
    		return true;
    	}else {
    		return false;
    	}
    }
    
    /**
     * Checks if the search type requires all terms to match.
     * 
     * @param type the search type
     * 
     * @return true or false
     */
    public static final boolean isIncludeAll(String type) {
    	if ("2".equals(type) || 
    			"12".equals(type) ||
    			"102".equals(type) ||
    			"1002".equals(type) ||
    			"10002".equals(type)) {
    		return true;
    	} else {
    		return false;
    	}
    }
    
    /**
     * Add a search exclusion clause to the SearchExpression
     * 
     * @param searchExpression - the search expression where the clause is to be added
     * @param excludeTerm - the term to be excluded
     * @param excludeType - the excluded option to be taken for the search
     *  
     * @return StringBuilder the search expression with exclusion clause added
     */
    public static final StringBuilder addExcludeTermToSearchExpression(StringBuilder searchExpression, String excludeTerm, String excludeType) {
        String METHODNAME = "addExcludeTermToSearchExpression(StringBuilder, String, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{searchExpression.toString(), excludeTerm, excludeType});
        }
        
        String escapedExcludeTerm = (String)SpecialCharacterHelper.getHandledString(excludeTerm.trim(), false);
        // The exclusion is added only when the handled term is non-blank. All match types are
        // turned into an ANY exclusion, and the warning is only logged when tracing is on.
        if(escapedExcludeTerm != null && escapedExcludeTerm.trim().length()>0){
        	if((isIncludeAll(excludeType) || isIncludeExact(excludeType)|| isIncludeNone(excludeType)) && LoggingHelper.isTraceEnabled(LOGGER)) {
        		LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, new StringBuilder("Match type ")
        				.append(excludeType)
        				.append(" is not supported with exclusion;")
        				.append(" falling back to use ANY.").toString());
        	}
        	searchExpression = getExcludeAnyExpression(searchExpression, escapedExcludeTerm);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, searchExpression.toString());
        }
        
        return searchExpression;
    }
    
    /**
     * Appends an exclusion clause of the form '-(term) ' to the search expression.
     * 
     * @param searchExpression - the search expression where the clause is to be added 
     * @param escapedExcludeTerm - the term to be excluded
     *  
     * @return StringBuilder the search expression with exclusion clause added
     */
    public static final StringBuilder getExcludeAnyExpression(StringBuilder searchExpression, String escapedExcludeTerm) {
    	searchExpression.append("-");
        searchExpression.append("(");
        searchExpression.append(escapedExcludeTerm);
        searchExpression.append(")");
        searchExpression.append(" ");
        
        return searchExpression;
    }
    
    /**
     * Constructs & Returns a Search Expression String for SOLR based on search type input
     * Search Types are handled as follows:
     * ALL - Use 'queryStringToMatchAllTerms' to construct the expression
     * ANY - Use 'queryStringToMatchAnyTerm' to construct the expression
     * NONE - Transform into form '-"term1" -"term2" ...'.
     * EXACT - Add quotation marks to multi-word search terms
     * 
     * @param term
     *            term to construct search expression
     * @param locale
     *            the locale
     * @param aSelectionCriteria
     *            selection criteria for the request
     * @param searchExpression
     *            search expression so far constructed
     * @param bUseQueryExpansionAlgorithmForMinMatchAndSTA
     *            whether to use the query expansion algorithm for minimum match and search term association
     * @param searchType
     *            search type for the search as submitted in combined_keywords
     *            param in the callers search request
     * 
     * @return the updated search expression for SOLR
     * 
     */
    public static StringBuilder constructSearchExpressionBySearchType(String term,Locale locale,
    		SelectionCriteria aSelectionCriteria,
			StringBuilder searchExpression,boolean bUseQueryExpansionAlgorithmForMinMatchAndSTA, String searchType) {
    	String METHODNAME = "constructSearchExpressionBySearchType(String, Locale, SelectionCriteria, StringBuilder, boolean, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{term, locale.getLanguage(), aSelectionCriteria, searchExpression.toString(), bUseQueryExpansionAlgorithmForMinMatchAndSTA, searchType});
        }
    	
    	// handledTerm is used only by the NONE and EXACT branches. The ALL and ANY branches pass
    	// the raw term, and their own methods handle special characters.
    	String handledTerm = (String)SpecialCharacterHelper.getHandledString(term.trim(), false);
    	
    	if(isIncludeAll(searchType)){
        	// When the expression already has content, the new clause is wrapped as "+(...)" so
        	// that it is required alongside what came before. An empty expression gets the bare
        	// clause.
        	if (searchExpression.length() > 0) {
        		// it needs to be transformed into "+(ALL(..))"
        		searchExpression.append("+");
        		searchExpression.append("(");
	        	searchExpression.append(queryStringToMatchAllTerms(term, locale, aSelectionCriteria));
	        	searchExpression.append(")");
        	} else {
        		searchExpression.append(queryStringToMatchAllTerms(term, locale, aSelectionCriteria));
        	}
    	}else if(isIncludeNone(searchType)){
    		/* transform each token of the term into '-"token" ' */
    		String[] handledTerms = handledTerm.split("<SY@SP>");
    		for (String token : handledTerms) {
    			if (token.length() > 0) {
    				searchExpression.append("-");
    				searchExpression.append(STR_DOUBLE_QUOTE);
    				searchExpression.append(token);
    				searchExpression.append(STR_DOUBLE_QUOTE);
    				searchExpression.append(" ");
    			}
    		}
    	}else if(isIncludeExact(searchType)){
    		searchExpression.append(addQuotesToMultiWordTerm(handledTerm));
    		searchExpression.append(" ");
    	}else {
    		if (searchExpression.length() > 0) {
        		// it needs to be transformed into "+(ANY(..))"
        		searchExpression.append("+");
        		searchExpression.append("(");
	        	searchExpression.append(queryStringToMatchAnyTerm(term, locale, bUseQueryExpansionAlgorithmForMinMatchAndSTA, ONE_QUERY_CASE, aSelectionCriteria));
	        	searchExpression.append(")");
        	} else {
        		searchExpression.append(queryStringToMatchAnyTerm(term, locale, bUseQueryExpansionAlgorithmForMinMatchAndSTA, ONE_QUERY_CASE, aSelectionCriteria));
        	}
    	}
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, searchExpression.toString());
        }
    	
    	return searchExpression;
    }
    
    /**
     * Construct one SOLR query with minMatch parameter
     * 
     * @param sbSearchExpression a Solr-compatible query string with any excluded terms
     * @param astrSearchPhrase a Solr-compatible search phrase
     * @param locale the locale.
     * @param bUseQueryExpansionAlgorithmForMinMatchAndSTA indicate if use the query Expansion Algorithm for
     *                  mininum match value and search term association. 
     * @param queryType the query type.
     * @param aSelectionCriteria selection criteria within context of which the search term is initiated
     * 
     * @return StringBuilder a one SOLR query with minMatch parameter
     */
    public static final StringBuilder constructOneQueryWithMinMatch(StringBuilder sbSearchExpression, 
            String astrSearchPhrase, Locale locale, boolean bUseQueryExpansionAlgorithmForMinMatchAndSTA, int queryType, SelectionCriteria aSelectionCriteria) {
        String METHODNAME = "constructOneQueryWithMinMatch(StringBuilder, String, Locale, boolean, int, SelectionCriteria)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{sbSearchExpression, astrSearchPhrase, locale, bUseQueryExpansionAlgorithmForMinMatchAndSTA, queryType, aSelectionCriteria});
        }

	StringBuilder searchQuery = new StringBuilder();
	String minMatchVal =SearchTermAssociationHelper.getMinMatchValue(aSelectionCriteria);
        minMatchVal = (minMatchVal == null ? null: minMatchVal.trim());
        String searchExpression = queryStringToMatchAnyTerm(astrSearchPhrase, locale, bUseQueryExpansionAlgorithmForMinMatchAndSTA, queryType, aSelectionCriteria);
	if(sbSearchExpression!=null && sbSearchExpression.length()>0){
		// The query is nested in a _query_ local-params string, so the inner expression has its
		// quotes passed through skipQuotes. The caller's sbSearchExpression, which holds any
		// exclusions, is appended as is. A null minMatchVal is written out as the text "null".
		searchQuery.append("(_query_:\"{!edismax ").append("mm='")
			.append(minMatchVal).append("'} ").append(sbSearchExpression).append(SpecialCharacterHelper.skipQuotes(searchExpression)).append("\")");
	}else{
		searchQuery.append("(_query_:\"{!edismax ").append("mm='")
			.append(minMatchVal).append("'} ").append(SpecialCharacterHelper.skipQuotes(searchExpression)).append("\")");
	}
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, searchQuery.toString());
        }
        
        return searchQuery;
    }
    
    /**
     * Look up locale based on langID.
     * 
     * @param language lang code
     * 
     * @return Locale
     */
    public static final Locale lookupLocale(String language) {
        String METHODNAME = "lookupLocale(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        Locale locale = null;
        if(language != null && language.length()>0){
            Object externalName = ValueMappingService.getInstance("com.ibm.commerce.foundation").getExternalValue("langId", language);
            // A mapped value equal to the input, or no mapping at all, leaves the locale null.
            // Only empty or null input falls back to the default locale.
            if(externalName!=null && !externalName.equals(language)){
                // The mapped name must contain "_". Otherwise variants[1] throws
                // ArrayIndexOutOfBoundsException.
                String[] variants = String.valueOf(externalName).split("_");
                locale = new Locale(variants[0], variants[1]);
            }
        }else{
            locale = Locale.getDefault();
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, locale);
        }
        
        return locale;
    }
    
    /**
     * Process a term so that if it is a phrase i.e. contains spaces, surround it by quotes.
     * 
     * @param astrTerm the input term
     * 
     * @return String the processed term
     */
    private static String addQuotesToMultiWordTerm(String astrTerm){
        String METHODNAME = "addQuotesToMultiWordTerm(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, astrTerm);
        }
        
        String strProcessedTerm = astrTerm;
        
        // Only multi-word terms are quoted, so Solr matches them as a phrase. Single words pass
        // through unchanged.
        if(SearchTermAssociationHelper.isMultiWordTerm(astrTerm)){
            strProcessedTerm = new StringBuilder("\"").append(astrTerm).append("\"").toString();
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, strProcessedTerm);
        }      
        return strProcessedTerm;
    }

    /** Class wide Logger */
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchQueryHelper.class);

}
