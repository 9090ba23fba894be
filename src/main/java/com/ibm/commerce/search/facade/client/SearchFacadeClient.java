package com.ibm.commerce.search.facade.client;

import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.search.facade.datatypes.AssociationEnumerationType;
import com.ibm.commerce.search.facade.datatypes.SearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.ShowSearchTermAssociationDataAreaType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

import org.apache.solr.common.util.StrUtils;

/**
 * The Search Facade provides access to Search Term Association data. This is the
 * access layer between the business layer and Search Term Association data in persistence
 * layer. 
 */
 public class SearchFacadeClient extends AbstractSearchFacadeClient {

	// -------------------------------------------------------------------------
	// Class variables
	// -------------------------------------------------------------------------
	/**
	 * Hold the copyright statement.
	 */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * The name of this class
     */
    private static final String CLASSNAME = SearchFacadeClient.class.getName();
    
    /**
     * The logger for this class
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchFacadeClient.class);

    /**
     * The default query condition used by the method getSearchTermAssociationsToPublish
     */
    private static final String XPATH_STA_FOR_MASTERCATALOG_PUBLISH = "/SearchTermAssociation";

    /**
     * Convenience empty list of strings used as the associated terms of Synonyms
     * (there's no replacement search term)
     */
	private static final List<String> EMPTY_LIST = new ArrayList<String> ();

	/**
	 * A comma character to seperate synonyms
	 */
	private static final String SYNONYM_SEPARATOR = ",";

	/**
	 * The Single quote character needs to be escaped
	 */
	private static final char SINGLE_QUOTE = '\'';

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------
    /** Creates a new invocation of this service class. */
    public SearchFacadeClient() {
        super();
    }
    
    /**
     * Constructor
     * @param businessContext The business context
     * @param callbackHandler The callback handler provided by the client.
	 */
    public SearchFacadeClient(final BusinessContextType businessContext, final CallbackHandler callbackHandler) {
        super(businessContext, callbackHandler);
    }

	// -------------------------------------------------------------------------
	// public methods
	// -------------------------------------------------------------------------
    /**
     * Retrieves all the synonyms of a search term.
     * @param astrSearchTerm search term.
     * @param astrLanguageId language identifier.
     * @return A list of synonyms.
     */
	public List<String> getSynonyms(String astrSearchTerm, String astrLanguageId)
	throws SearchTermAssociationException {

    	final String METHODNAME = "getSynonyms(astrSearchTerm, String astrLanguageId)";  // $NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] params = {astrSearchTerm, astrLanguageId};
            LOGGER.entering(CLASSNAME, METHODNAME, params);
        }
        
        // The term goes inside a single-quoted literal in the XPath expression below, so each
        // quote is doubled first. Trimming comes before escaping, so surrounding blanks never
        // reach the query.
        String strEscapedSearchTerm = getEscapedTerm(astrSearchTerm.trim());
            
        SelectionCriteriaHelper selectionCriteriaHelper  = new SelectionCriteriaHelper("/SearchTermAssociation[AssociationType='Synonym' and (SearchTerms='" + strEscapedSearchTerm + "')]");                
    
        selectionCriteriaHelper.setDataLanguageIds(astrLanguageId);
    
        selectionCriteriaHelper.addAccessProfile("IBM_Admin_Summary");
    
        ExpressionType queryExpression = selectionCriteriaHelper.getSelectionCriteriaExpression();
        
        List<String> lstSynonyms = new ArrayList<String> ();
        
        ShowSearchTermAssociationDataAreaType dataArea = getSearchTermAssociation(
        		createGetVerb(queryExpression));
        
        // One term may appear in several Synonym associations. Their terms are merged in the order
        // they are returned, and the first occurrence wins.
        Iterator iterSTA = dataArea.getSearchTermAssociation().iterator();
        
        SearchTermAssociationType sta;
        while (iterSTA.hasNext()) {
        	sta = (SearchTermAssociationType) iterSTA.next();
        	String strSearchTerms = sta.getSearchTerms();
        	
        	// StringTokenizer skips empty tokens, so "a,,b" gives only "a" and "b". A token that
        	// is only blanks still survives as an empty string after trim.
        	StringTokenizer tokenizer = new StringTokenizer(strSearchTerms, SYNONYM_SEPARATOR);
        	
        	while (tokenizer.hasMoreTokens()) {
        		String strSearchTermToken = tokenizer.nextToken().trim();
        		// Duplicates are matched with exact case, but the requested term itself is dropped
        		// ignoring case. The trimmed token is compared with the untrimmed, unescaped
        		// argument.
        		if (!lstSynonyms.contains(strSearchTermToken) && !strSearchTermToken.equalsIgnoreCase(astrSearchTerm)) {
        			lstSynonyms.add(strSearchTermToken);
        		}
        	}
        }
    	
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, lstSynonyms);
        }
    	return lstSynonyms;
    	
    }
    
    /**
     * Retrieves the landing page URL of an associated search term.
     * @param astrSearchTerm search term.
     * @param astrLanguageId language identifier.
     * @param astrStoreId store identifier.
     * @return The landing page URL.
     */
	public String getLandingPage(String astrSearchTerm, String astrLanguageId, String astrStoreId)
	throws SearchTermAssociationException {

    	final String METHODNAME = "getSynonyms(astrSearchTerm, String astrLanguageId)";  // $NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] params = {astrSearchTerm, astrLanguageId};
            LOGGER.entering(CLASSNAME, METHODNAME, params);
        }

        astrSearchTerm = getEscapedTerm(astrSearchTerm.trim());

        SelectionCriteriaHelper selectionCriteriaHelper  = new SelectionCriteriaHelper("/SearchTermAssociation[AssociationType='LandingPageURL' and (SearchTerms='" + astrSearchTerm + "')]");                

        selectionCriteriaHelper.setDataLanguageIds(astrLanguageId);

        selectionCriteriaHelper.addAccessProfile("IBM_Admin_Summary");

        ExpressionType queryExpression = selectionCriteriaHelper.getSelectionCriteriaExpression();

        String strLandingPage =  null;

        ShowSearchTermAssociationDataAreaType dataArea = getSearchTermAssociation(
        		createGetVerb(queryExpression));

        SearchTermAssociationType[] arrSTA = (SearchTermAssociationType[]) dataArea.getSearchTermAssociation().toArray(new SearchTermAssociationType[0]);

        // An association for the requested store is preferred. When none matches, the first
        // returned association is used. When nothing is returned, the result stays null.
        int arrCurrStoreIndex = -1;

        for (int i=0; i<arrSTA.length; i++) {
        	SearchTermAssociationType sta = arrSTA[i];
        	if (astrStoreId.equals(sta.getStoreIdentifier().getUniqueID())) {
        		arrCurrStoreIndex = i;
        		break;
        	}
        }
        if (arrCurrStoreIndex > -1) {
        	strLandingPage = arrSTA[arrCurrStoreIndex].getAssociatedTerms();
        }
        else if (arrSTA.length > 0) {
        	strLandingPage = arrSTA[0].getAssociatedTerms();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, strLandingPage);
        }
    	return strLandingPage;

    }

	/**
	 * Scan through a search term and replace each SINGLE_QUOTE with a 
	 * double SINGLE_QUOTE.
	 * @param astrSearchTerm a search term
	 * @return the replaced search term
	 */
	private String getEscapedTerm(String astrSearchTerm) {

        int index = -1;
        index = astrSearchTerm.indexOf(SINGLE_QUOTE);

        // Each pass doubles the quote at index and then resumes the search two characters later,
        // past both the inserted and the original quote. This keeps the loop from finding the same
        // quote again. For example, "men's" becomes "men''s", and "a''b" becomes "a''''b".
        while (index > -1) {
        	StringBuffer sbEscapedSearchTerm = new StringBuffer(astrSearchTerm);
        	sbEscapedSearchTerm.insert(index, SINGLE_QUOTE);
        	astrSearchTerm = sbEscapedSearchTerm.toString();
            index = astrSearchTerm.indexOf(SINGLE_QUOTE, (index+2));
        }

		return astrSearchTerm;
	}
    
    /**
     * Retrieves all the Search Term Associations, grouped by language Id.
     * @param bCaseInsensitive an flag to indicate whether the search term association publishing is case insensitive
     * @return A map from language Id to a map of search terms to their associated terms.
     */
    public Map<String, Map<List<String>, List<String>>> getSearchTermAssociationsToPublish(boolean bCaseInsensitive) 
		throws SearchTermAssociationException {

        final String METHODNAME = "getSearchTermAssociationsToPublish(String)";  // $NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] params = {bCaseInsensitive};
            LOGGER.entering(CLASSNAME, METHODNAME, params);
        }

        SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(XPATH_STA_FOR_MASTERCATALOG_PUBLISH);

        selectionCriteriaHelper.addAccessProfile("IBM_Admin_Summary");

        ExpressionType queryExpression = selectionCriteriaHelper.getSelectionCriteriaExpression();

        ShowSearchTermAssociationDataAreaType dataArea = getSearchTermAssociation(
    			createGetVerb(queryExpression));

        List<SearchTermAssociationType> lstSTA = dataArea.getSearchTermAssociation();

        Map<String, Map<List<String>, List<String>>> mapLangToSynonyms = 
			new HashMap<String, Map<List<String>, List<String>>> ();

    	// Associations are processed in the order they are returned. That order decides which
    	// value a duplicate Synonym key keeps and how merged associated terms are ordered.
    	for (int i = 0; i < lstSTA.size(); i++) {

    		SearchTermAssociationType sta = lstSTA.get(i);

    		if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, //$NON-NLS-1$
                		CLASSNAME, METHODNAME, 
                		new StringBuilder("Processing Search Term Association: ").append(sta).toString()); // $NON-NLS-1$
            }

    		String strLangId = sta.getLanguageIdentifier();
    		// Associations are grouped by language identifier. Each language gets its own map,
    		// created the first time that language is seen.
    		Map<List<String>, List<String>> mapSynonym = mapLangToSynonyms.get(strLangId);
    		if (mapSynonym == null) {
				mapSynonym = new HashMap<List<String>, List<String>> ();
				mapLangToSynonyms.put(strLangId, mapSynonym);
    		}

    		String strAssociationType = sta.getAssociationType().toString();

    		if (AssociationEnumerationType.SYNONYM_LITERAL.toString().equals(strAssociationType)) {

    			String strSearchTerms = sta.getSearchTerms();
    			// The list is used as a map key, so equality depends on element order and case.
    			// Lowercasing before the put collapses case variants when bCaseInsensitive is set.
    			// A list must not be changed after it has been stored as a key, or it can no
    			// longer be found.
    			List<String> lstUniqueSearchTerms = convertToList(strSearchTerms);
    			if (bCaseInsensitive) {
    				lstUniqueSearchTerms = convertToLowerCase(lstUniqueSearchTerms);
    			}
    			// Synonyms have no associated terms, so every synonym key shares the one
    			// EMPTY_LIST. A later association with the same key list replaces the earlier
    			// value.
    			mapSynonym.put(lstUniqueSearchTerms, EMPTY_LIST);
    		}
	        else if (AssociationEnumerationType.ALSO_SEARCH_FOR_LITERAL.toString().equals(strAssociationType)
	        		|| AssociationEnumerationType.SEARCH_FOR_INSTEAD_LITERAL.toString().equals(strAssociationType)) {

    			String strSearchTerms = sta.getSearchTerms();
    			List<String> lstUniqueSearchTerms = convertToList(strSearchTerms);
    			if (bCaseInsensitive) {
    				lstUniqueSearchTerms = convertToLowerCase(lstUniqueSearchTerms);
    			}

    			String strAssocTerms = sta.getAssociatedTerms();
    			List<String> lstAssocTerms = convertToList(strAssocTerms);
    			if (bCaseInsensitive) {
    				lstAssocTerms = convertToLowerCase(lstAssocTerms);
    			}

    			if (AssociationEnumerationType.ALSO_SEARCH_FOR_LITERAL.toString().equals(strAssociationType)) {
    				// For AlsoSearchFor, the first search term is added to the associated terms so
    				// the original term is still searched alongside its additions.
    				// SearchForInstead leaves it out, so the original term is replaced.
    				lstAssocTerms.add(lstUniqueSearchTerms.get(0));
    			}

    			// When an earlier association has the same key, the new terms come first, then the
    			// earlier ones, and then duplicates are removed. For example, new [x, y] and
    			// existing [y, z] give [x, y, z]. The existing list is only read here, which
    			// leaves a shared EMPTY_LIST unchanged.
    			List<String> lstExistingAssociatedTerms = mapSynonym.get(lstUniqueSearchTerms); 
    			if (lstExistingAssociatedTerms != null) {
    				lstAssocTerms.addAll(lstExistingAssociatedTerms);
    				removeDuplicates(lstAssocTerms);
    			}
    			mapSynonym.put(lstUniqueSearchTerms, lstAssocTerms);
    		}
    	}
    	 
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, mapLangToSynonyms);
        }
    	
    	return mapLangToSynonyms;
    	
    }

    /**
     * Parses the search term string into a list.
     * 
     * @param astrTerms
     *            the search terms in a list
     * @param astrDelimiter
     *            the seperator of the search terms list
     * 
     * @return a search term arrangement in a list
     */
	protected List<String> convertToList(String astrTerms, String astrDelimiter) {

		// The list from splitSmart is trimmed and then deduplicated in place. For example, " a, b
		// ,a" gives [a, b].
		List<String> lstTerms = StrUtils.splitSmart(astrTerms, astrDelimiter, false);
		lstTerms = removeWhitespace(lstTerms);
		removeDuplicates(lstTerms);
		return lstTerms;

	}
		
	/**
	 * Removes duplicate elements from a list.
	 * 
	 * @param alstSearchTerms
	 *            the list of search terms from which duplicate entries should
	 *            be removed
	 */
	protected void removeDuplicates(List<String> alstSearchTerms) {

		// Lists of zero or one element, and null, are left as they are. Otherwise the list is
		// rewritten in place, keeping the first occurrence of each term in its original order.
		if (alstSearchTerms != null && alstSearchTerms.size() > 1) {

			Set<String> setUniqueSearchTerms = new LinkedHashSet<String>();
			List<String> lstUnique = new ArrayList<String>();

			for (int i = 0; i < alstSearchTerms.size(); i++) {
				String strCurrentTerm = alstSearchTerms.get(i);
				if (setUniqueSearchTerms.add(strCurrentTerm)) {
					// If the search term in not already in the list
					// then add it
					lstUnique.add(strCurrentTerm);
				}
			}

			// The caller's list object is cleared and refilled rather than replaced, so references
			// to it held elsewhere see the result.
			alstSearchTerms.clear();
			alstSearchTerms.addAll(lstUnique);
		}

	}

	/**
	 * Parses the search term string into a list. This is a
	 * one-argument method that defaults the comma as the seperator.
	 * 
	 * @param astrTerms
	 *            the search terms in a list
	 * 
	 * @return a search term arrangement in a list
	 */
	protected List<String> convertToList(String astrTerms) {

		// The comma here matches the separator used for stored search terms and associated terms.
		return convertToList(astrTerms, SYNONYM_SEPARATOR);

	}

	/**
	 * Trims the leading and trailing whitespace of every element.
	 * 
	 * @param strList
	 *            the array of synonyms
	 * 
	 * @return the array of terms with surrounding whitespace removed.
	 */
	protected List<String> removeWhitespace(final List<String> strList) {

		// Elements are trimmed in place, so the returned list is the same object that was passed
		// in. A null list is returned as null.
		if (strList != null) {
			String newValue = null;
			for (int i = 0; i < strList.size(); i++) {
				newValue = strList.get(i).trim();
				strList.set(i, newValue);
			}
			return strList;
		}
		else {
			return strList;
		}
	}

	/**
	 * Converts every String element to lower case.
	 * 
	 * @param strList
	 *            A list of Strings to be converted
	 * 
	 * @return the a list of all lower case Strings
	 */
	protected List<String> convertToLowerCase(final List<String> strList) {

		// Elements are lowercased in place with the default locale, and the same list object is
		// returned. A null list is returned as null.
		if (strList != null) {
			String newValue = null;
			for (int i = 0; i < strList.size(); i++) {
				newValue = (strList.get(i)).toLowerCase();
				strList.set(i, newValue);
			}
			return strList;
		}
		else {
			return strList;
		}
	}

 	/**
 	 * Retrieve the synonyms and replacement terms associated with the matching search terms.
 	 * 
 	 * @param searchTerm the search term
 	 * @param languageIds the language identifiers
 	 * 
 	 * @return the synonyms in a Set
	 * @throws SearchTermAssociationException 
 	 */
 	public Set<String> getSynonymsWithReplacement(String searchTerm, 
 		String languageIds) throws SearchTermAssociationException {

 		final String methodName = "getSynonymsBySearchTermAndLanguageIds(String searchTerm, String languageIds)";
 		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
 			Object[] param = {searchTerm, languageIds};
 			LOGGER.entering(CLASSNAME, methodName, param);
 		}

 		Set<String> synonymTermSet = getSynonymsWithReplacement(searchTerm, languageIds, null);
 		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, methodName, synonymTermSet);
		}
		
 		return synonymTermSet;
 	}

 	/**
 	 * Retrieve the synonyms and replacement terms associated with the matching search terms.
 	 * 
 	 * @param searchTerm the search term
 	 * @param languageIds the language identifiers
 	 * @param threshold the maximum number of associations to fetch, or null for no limit
 	 * 
 	 * @return the synonyms in a Set 
	 * @throws SearchTermAssociationException 
 	 */
 	public Set<String> getSynonymsWithReplacement(String searchTerm, String languageIds, Integer threshold) 
		throws SearchTermAssociationException {

 		final String methodName = "getSynonymsBySearchTermAndLanguageIds(String searchTerm, String languageIds, Integer threshold)";
 		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
 			Object[] param = {searchTerm, languageIds, threshold};
 			LOGGER.entering(CLASSNAME, methodName, param);
 		}

 		Set<String> synonymTermSet = new LinkedHashSet<String>();
 		Set<String> replacementTermSet = new LinkedHashSet<String>();
 		
        searchTerm = searchTerm.trim();

 		// The query runs on a separate client built with the no-argument constructor, not on this
 		// instance. This client's business context and callback handler are therefore not passed
 		// to it.
 		SearchFacadeClient searchClient = new SearchFacadeClient(); 
 		SelectionCriteriaHelper selectionCriteriaHelper  = new SelectionCriteriaHelper("/SearchTermAssociation[(AssociationType='Synonym' or AssociationType='AlsoSearchFor' or AssociationType='SearchForInstead') and (SearchTerms='" + getEscapedTerm(searchTerm) + "')]");
 		selectionCriteriaHelper.addAccessProfile("IBM_Admin_Summary");
 		selectionCriteriaHelper.setDataLanguageIds(languageIds);
 		ExpressionType queryExpression = selectionCriteriaHelper.getSelectionCriteriaExpression();
 		GetType getType = createGetVerb(queryExpression);

 		// A threshold limits the fetch to the first threshold records, starting at record zero.
 		// With null, every matching association is returned.
 		if (threshold != null) {
 			getType.setRecordSetStartNumber(BigInteger.ZERO);
 			getType.setMaxItems(BigInteger.valueOf(threshold.longValue()));
 		}

 		ShowSearchTermAssociationDataAreaType showSTADataAreaType = searchClient.getSearchTermAssociation(getType);  

 		List<SearchTermAssociationType> staTypeList = showSTADataAreaType.getSearchTermAssociation();
 		
 		if(staTypeList != null) {
 			for (SearchTermAssociationType aSTAType : staTypeList) {

 				if (AssociationEnumerationType.SYNONYM_LITERAL.toString().equals(aSTAType.getAssociationType().toString())) {
	 				// Unlike StringTokenizer, split keeps empty pieces between commas, and they
	 				// are trimmed and added as empty strings. Trailing empty pieces are dropped by
	 				// split.
	 				for (String aSynonym : aSTAType.getSearchTerms().split(",")){
			 				if(!synonymTermSet.contains(aSynonym.trim())){
			 					synonymTermSet.add(aSynonym.trim());
			 				}
			 			}
 				}
	 			else if (AssociationEnumerationType.ALSO_SEARCH_FOR_LITERAL.toString().equals(aSTAType.getAssociationType().toString())){
	 				// The term added here is the trimmed form, not the escaped one used in the
	 				// query.
	 				if (!synonymTermSet.contains(searchTerm)) {
	 					synonymTermSet.add(searchTerm);
	 				}
	 				for (String aSynonym : aSTAType.getAssociatedTerms().split(",")){
			 				if(!synonymTermSet.contains(aSynonym.trim())){
			 					synonymTermSet.add(aSynonym.trim());
			 				}
			 			}
	 			}
	 			else {
	 				// SearchForInstead type
 					for (String aReplacement : aSTAType.getAssociatedTerms().split(",")){
 						if(!replacementTermSet.contains(aReplacement.trim())){
 							replacementTermSet.add(aReplacement.trim());
 						}
 					} 
	 			}
	 		} 
	 		// Once any SearchForInstead terms exist, the search term is removed and the
	 		// replacements are added after the remaining synonyms. Which association type came
	 		// first in the result does not change this.
	 		if (replacementTermSet.size() > 0) {
	 			synonymTermSet.remove(searchTerm);
	 			synonymTermSet.addAll(replacementTermSet);                        
	 		}
 		}
 				
 		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
 			LOGGER.exiting(CLASSNAME, methodName, synonymTermSet);
 		}
 		
 		return synonymTermSet;
 	} 
	
}
