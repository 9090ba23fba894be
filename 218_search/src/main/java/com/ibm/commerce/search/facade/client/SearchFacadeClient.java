package com.ibm.commerce.search.facade.client;

import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.search.facade.datatypes.AssociationEnumerationType;
import com.ibm.commerce.search.facade.datatypes.SearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.ShowSearchTermAssociationDataAreaType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

import org.apache.solr.common.util.StrUtils;

/**
 * Facade client for retrieving search term associations such as synonyms,
 * replacement terms and landing pages.
 */
public class SearchFacadeClient
	extends AbstractSearchFacadeClient
{

	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";
	
	private static final String CLASSNAME = SearchFacadeClient.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SearchFacadeClient.class);
	
	private static final String XPATH_STA_FOR_MASTERCATALOG_PUBLISH = "/SearchTermAssociation";
	private static final List<String> EMPTY_LIST = new ArrayList<String>();
	private static final String SYNONYM_SEPARATOR = ",";
	private static final char SINGLE_QUOTE = '\'';
	
	
	public SearchFacadeClient() {
	}

	public SearchFacadeClient(BusinessContextType aBusinessContext , CallbackHandler aCallbackHandler)
	{
		super(aBusinessContext ,aCallbackHandler);
	}
	
	/**
	 * Retrieve the list of synonyms based on the specified search term.
	 * 
	 * @param astrSearchTerm
	 * The search term to find synonyms for
	 * @param astrLanguageId
	 * The language Id of the search term
	 * @return List of synonyms
	 * @throws SearchTermAssociationException
	 */
	public List<String> getSynonyms(String astrSearchTerm, String astrLanguageId) throws SearchTermAssociationException
	{                                                             
		String METHODNAME = "getSynonyms(astrSearchTerm, String astrLanguageId)";
	  if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    Object[] params = new Object[] { astrSearchTerm, astrLanguageId };
	    LOGGER.entering(CLASSNAME, METHODNAME, params);
	  }
	  
	  // The term is trimmed before escaping, so leading or trailing spaces never reach the query;
	  // a null term throws here.
	  String strEscapedSearchTerm = getEscapedTerm(astrSearchTerm.trim());
		
		// The escaped term sits inside single quotes in the expression, which is why quotes in it
		// must be doubled first.
		SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper("/SearchTermAssociation" +
			"[AssociationType='Synonym' and " + "" +
			"(SearchTerms='"+strEscapedSearchTerm+"')" + 
			"]");
		selectionCriteriaHelper.setDataLanguageIds(astrLanguageId);
		selectionCriteriaHelper.addAccessProfile("IBM_Admin_Summary");
		ExpressionType queryExpression = selectionCriteriaHelper.getSelectionCriteriaExpression();
		
		List<String> lstSynonyms = new ArrayList<String>();
		ShowSearchTermAssociationDataAreaType dataArea = getSearchTermAssociation(createGetVerb(queryExpression));
		Iterator<SearchTermAssociationType> iterSTA = dataArea.getSearchTermAssociation().iterator();
		while (iterSTA.hasNext())
		{
			SearchTermAssociationType sta = iterSTA.next();
			String strSearchTerms = sta.getSearchTerms();
			// Stored search terms are one comma separated string; each token is trimmed before
			// comparison.
			StringTokenizer tokenizer = new StringTokenizer(strSearchTerms, ",");
			while (tokenizer.hasMoreTokens())
			{
				String strSearchTermToken = tokenizer.nextToken().trim();
				// The searched term itself is left out, ignoring case, while duplicate synonyms
				// are compared case sensitively, so "Shoe" and "shoe" can both appear.
				if (!lstSynonyms.contains(strSearchTermToken) &&  // Make sure we don't return 
						!strSearchTermToken.equalsIgnoreCase(astrSearchTerm)) // duplicate synonyms
				{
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
	 * Retrieve the landing page specified by the specified search term.
	 * 
	 * @param astrSearchTerm
	 * The search term to find the landing page for
	 * @param astrLanguageId
	 * The language Id of the search term
	 * @param astrStoreId
	 * The store Id whose landing page is preferred
	 * @return The landing page, or null if none is found
	 * @throws SearchTermAssociationException
	 */
	public String getLandingPage(String astrSearchTerm, String astrLanguageId, String astrStoreId) throws SearchTermAssociationException
	{
		String METHODNAME = "getSynonyms(astrSearchTerm, String astrLanguageId)";
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	        Object[] params = new Object[] { astrSearchTerm, astrLanguageId };
	        LOGGER.entering(CLASSNAME, METHODNAME, params);
	      }
		
		// The escaped form replaces the parameter, so the trace on exit and any later use see the
		// doubled quotes.
		astrSearchTerm = getEscapedTerm(astrSearchTerm.trim());
		
		SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper("/SearchTermAssociation" +
			"[AssociationType='LandingPageURL' and " + "" +
			"(SearchTerms='"+astrSearchTerm+"')" + 
			"]");
		selectionCriteriaHelper.setDataLanguageIds(astrLanguageId);
		selectionCriteriaHelper.addAccessProfile("IBM_Admin_Summary");
		ExpressionType queryExpression = selectionCriteriaHelper.getSelectionCriteriaExpression();
		
		String strLandingPage = null;
		ShowSearchTermAssociationDataAreaType dataArea = getSearchTermAssociation(createGetVerb(queryExpression));
		SearchTermAssociationType[] arrSTA = (SearchTermAssociationType[])dataArea.getSearchTermAssociation().toArray(new SearchTermAssociationType[0]);
		// Stays -1 unless an association belongs to the requested store; the first matching store
		// wins.
		int arrCurrStoreIndex = -1;
		for (int i=0; i<arrSTA.length; i++)
		{
			SearchTermAssociationType sta = arrSTA[i];
			// A null store id throws here rather than matching nothing.
			if (astrStoreId.equals(sta.getStoreIdentifier().getUniqueID()))
			{
				arrCurrStoreIndex = i;
				break;
			}
		}
		// With no result for this store, the first association of any store is used, and with no
		// results at all null is returned.
		if (arrCurrStoreIndex > -1) // Try to get the landing page associated with the specified store 
		{
			strLandingPage = arrSTA[arrCurrStoreIndex].getAssociatedTerms();
		}
		else if (arrSTA.length > 0) // Otherwise just get the first landing page that matches
		{
			strLandingPage = arrSTA[0].getAssociatedTerms();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
          LOGGER.exiting(CLASSNAME, METHODNAME, strLandingPage);
	    }
		
		return strLandingPage;
	}
	
	/**
	 * Creates a duplicate of the specified search term, but with each single quote escaped with another single quote.
	 * This is required for use inside the quoted query expression.
	 * 
	 * @param astrSearchTerm The search term from which to retrieve the escaped value.
	 * @return An escaped version of the specified search term
	 */
	private String getEscapedTerm(String astrSearchTerm) {
		/* 
		 * After a quote is escaped, the search continues two characters
		 * further on, past both the inserted and the original quote, so the
		 * same quote is never found and escaped again.
		 */
		int index = -1;
		index = astrSearchTerm.indexOf(SINGLE_QUOTE);
		// Each quote found gets another inserted in front of it, and the search resumes two
		// characters on, past the pair. For "it's" the quote at 2 becomes "it''s" and the next
		// search starts at 4, so the loop ends.
		for (; index > -1; index = astrSearchTerm.indexOf(SINGLE_QUOTE, index+2)) {
			StringBuffer sbEscapedSearchTerm = new StringBuffer(astrSearchTerm);
			sbEscapedSearchTerm.insert(index, SINGLE_QUOTE);
			astrSearchTerm = sbEscapedSearchTerm.toString();
		}
		
		return astrSearchTerm;
	}
	
	/**
	 * Retrieves the search term associations to publish for the mastercatalog.
	 * The synonym mapping provides a map of search terms to their synonyms.
	 * The search terms List (AKA "key") will always contain elements and the
	 * synonym (AKA "value") may be empty.
	 * 
	 * @param bCaseInsensitive Indication of whether the returned terms should be in lowercase
	 * @return Returns a Map with results. This Map is keyed by LanguageIdentifier.
	 * @throws SearchTermAssociationException
	 */
	public Map<String, Map<List<String>, List<String>>> getSearchTermAssociationsToPublish(boolean bCaseInsensitive)
		throws SearchTermAssociationException
	{
		String METHODNAME = "getSearchTermAssociationsToPublish(String)";
	  if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    Object[] params = new Object[] { bCaseInsensitive };
	    LOGGER.entering(CLASSNAME, METHODNAME, params);
		}
	  
		// No language filter is set here, so associations of every language come back and are
		// grouped by language below.
		SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(XPATH_STA_FOR_MASTERCATALOG_PUBLISH);
		selectionCriteriaHelper.addAccessProfile("IBM_Admin_Summary");
		ExpressionType queryExpression = selectionCriteriaHelper.getSelectionCriteriaExpression();
		ShowSearchTermAssociationDataAreaType dataArea = getSearchTermAssociation(createGetVerb(queryExpression));
		
		List<SearchTermAssociationType> lstSTA = dataArea.getSearchTermAssociation();
		Map<String, Map<List<String>, List<String>>> mapLangToSynonyms = new HashMap<String, Map<List<String>, List<String>>>();
		for (int i=0; i<lstSTA.size(); i++)
		{
			SearchTermAssociationType sta = lstSTA.get(i);
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
		    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
	    		CLASSNAME, METHODNAME, "Processing Search Term Association: " + sta);
			}
			
			String strLangId = sta.getLanguageIdentifier();
			// Each language gets its own map from search term list to associated terms, created on
			// first use.
			Map<List<String>, List<String>> mapSynonym = mapLangToSynonyms.get(strLangId);
			if (mapSynonym == null)
			{
				mapSynonym = new HashMap<List<String>, List<String>>();
				mapLangToSynonyms.put(strLangId, mapSynonym);
			}
			
			String strAssociationType = sta.getAssociationType().toString(); 
			if (AssociationEnumerationType.SYNONYM_LITERAL.toString().equals(strAssociationType))
			{
				String strSearchTerms = sta.getSearchTerms();
				// Lists are used as map keys, so they must not be changed once stored; lower
				// casing happens before the put.
				List<String> lstUniqueSearchTerms = convertToList(strSearchTerms);
				if (bCaseInsensitive) {
					lstUniqueSearchTerms = convertToLowerCase(lstUniqueSearchTerms);
				}
				// A synonym group has no associated terms; the shared empty list is stored and
				// must never be added to.
				mapSynonym.put(lstUniqueSearchTerms, EMPTY_LIST);
			
			} else if (AssociationEnumerationType.ALSO_SEARCH_FOR_LITERAL.toString().equals(strAssociationType) ||   
					AssociationEnumerationType.SEARCH_FOR_INSTEAD_LITERAL.toString().equals(strAssociationType))
			{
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
				
				if (AssociationEnumerationType.ALSO_SEARCH_FOR_LITERAL.toString().equals(strAssociationType))
				{
					// For AlsoSearchFor the first search term is kept among the associated terms,
					// so the original term is still searched next to the additions.
					lstAssocTerms.add(lstUniqueSearchTerms.get(0));
				}
				
				// Key lists compare by content, so a second association with the same terms, in
				// the same order, merges into the first rather than replacing it.
				List<String> lstExistingAssociatedTerms = mapSynonym.get(lstUniqueSearchTerms);
				if (lstExistingAssociatedTerms != null)
				{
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
	 * Converts the specified terms to a List. While splitting the terms, all
	 * duplicate terms are removed and all terms are trimmed.
	 * 
	 * @param astrTerms The terms to split.
	 * @param astrDelimiter The delimiter for splitting.
	 * @return terms The list of split terms.
	 */
	protected List<String> convertToList(String astrTerms, String astrDelimiter) {
		// Splitting honours escaping in the string, and the empty-token flag is false.
		List<String> lstTerms = StrUtils.splitSmart(astrTerms, astrDelimiter, false);
		lstTerms = removeWhitespace(lstTerms);
		// Duplicates are found only after trimming, so " a" and "a" count as one term.
		removeDuplicates(lstTerms);
		return lstTerms;
	}
	
	/**
	 * Removes all duplicate terms from the specified list, keeping the first
	 * occurrence of each term.
	 * 
	 * @param alstSearchTerms The terms to remove duplicates from
	 */
	protected void removeDuplicates(List<String> alstSearchTerms) {
		Set<String> setUniqueSearchTerms = new HashSet<String>();
		List<String> lstUnique = new ArrayList<String>();
		// Null, empty or single element lists are already unique and are left untouched.
		if (alstSearchTerms == null || alstSearchTerms.size() <= 1) {
			return;
		}
		
		for (int i=0; i<alstSearchTerms.size(); i++) {
			String strCurrentTerm = alstSearchTerms.get(i);
			// Set.add is false for a term already seen, so only the first occurrence is kept and
			// the order is preserved.
			if (setUniqueSearchTerms.add(strCurrentTerm)) {
				lstUnique.add(strCurrentTerm);
			}
		}
		
		// The caller's list is rewritten in place, so any alias of it sees the result.
		alstSearchTerms.clear();
		alstSearchTerms.addAll(lstUnique);
		return;
	}
	
	/**
	 * Converts the specified terms to a List with terms delimited by a comma.
	 * While splitting the terms, all duplicate terms are removed and all terms 
	 * are trimmed.
	 * 
	 * @param astrTerms The terms to split.
	 */
	protected List<String> convertToList(String astrTerms) {
		return convertToList(astrTerms, SYNONYM_SEPARATOR);
	}
	
	/**
	 * Trims all whitespace from the specified list of values and returns the 
	 * modified list of values.
	 * 
	 * @param strList The list to trim whitespace from.
	 * @return strList The trimmed list of values.
	 */
	protected List<String> removeWhitespace(List<String> strList) {
		// Null passes through; a null element in a non-null list throws.
		if (strList != null) {
			for (int i=0; i<strList.size(); i++) {
				String newValue = strList.get(i).trim();
				strList.set(i, newValue);
			}
			return strList;
		}
		return strList;
	}
	
	/**
	 * Converts all values in the specified list to lower case. The list is
	 * modified in place and the same list is returned.
	 *   
	 * @param strList The list of values to convert.
	 * @return strList The list of values converted to lower case.
	 */
	protected List<String> convertToLowerCase(List<String> strList) {
		if (strList != null) {
			for (int i=0; i<strList.size(); i++) {
				// Lower casing uses the default locale of the running JVM.
				String newValue = strList.get(i).toLowerCase();
				strList.set(i, newValue);
			}
			return strList;
		}
		return strList;
	}

	/**
	 * Get all the synonym terms and replacement terms with the search term and language IDs.
	 * 
	 * @param searchTerm
	 * 					search term
	 * @param languageIds
	 * 					language Ids to search in
	 * @return Set of synonym and replacement terms
	 * @throws SearchTermAssociationException
	 */
	public Set<String> getSynonymsWithReplacement(String searchTerm, String languageIds)
			throws SearchTermAssociationException {
		
		final String methodName = "getSynonymsBySearchTermAndLanguageIds(String searchTerm, String languageIds)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = { searchTerm, languageIds };
			LOGGER.entering(CLASSNAME, methodName, param);
		}
		
		Set<String> synonymTermSet	  = new HashSet<String>();
		Set<String> replacementTermSet = new HashSet<String>();
		
		searchTerm = searchTerm.trim();
		String escapedSearchTerm = getEscapedTerm(searchTerm);
		// The query goes through a new client built without business context or callback handler,
		// not through this instance.
		SearchFacadeClient searchClient = new SearchFacadeClient();
		
		SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(
				"/SearchTermAssociation" +
				"[(AssociationType='Synonym' or " +
				"AssociationType='AlsoSearchFor' or " +
				"AssociationType='SearchForInstead') and " +
				"(SearchTerms='"+escapedSearchTerm+"')" +
				"]");

		selectionCriteriaHelper.addAccessProfile("IBM_Admin_Summary");
		selectionCriteriaHelper.setDataLanguageIds(languageIds);
	
		ExpressionType queryExpression = selectionCriteriaHelper.getSelectionCriteriaExpression();
	
		GetType getType = createGetVerb(queryExpression);
		ShowSearchTermAssociationDataAreaType showSTADataAreaType = searchClient.getSearchTermAssociation(getType);	
		
		List<SearchTermAssociationType> staTypeList = showSTADataAreaType.getSearchTermAssociation();
		
		if (staTypeList != null) {
			for (SearchTermAssociationType aSTAType : staTypeList) {

				if (AssociationEnumerationType.SYNONYM_LITERAL.toString()
						.equals(aSTAType.getAssociationType().toString())) {
					// Synonym groups contribute all their own terms, including the searched term
					// itself.
					String[] synonyms = aSTAType.getSearchTerms().split(",");
					for (String aSynonym : synonyms) {
						synonymTermSet.add(aSynonym.trim());
					}
				} else if (AssociationEnumerationType.ALSO_SEARCH_FOR_LITERAL
						.toString().equals(aSTAType.getAssociationType().toString())) {

					//	add the original term for the search due to no replacement for AlsoSearchFor
					synonymTermSet.add(searchTerm);
					String[] synonyms = aSTAType.getAssociatedTerms().split(
							",");
					for (String aSynonym : synonyms) {
						synonymTermSet.add(aSynonym.trim());
					}

				} else { //for SearchForInstead association type, add to replacement list
					String[] replacement = aSTAType.getAssociatedTerms()
							.split(",");

					for (String aReplacement : replacement) {
						replacementTermSet.add(aReplacement.trim());
					}
				}
			}

			// Once any replacement exists, the searched term is dropped and the replacements are
			// added to the synonyms, but other synonyms found stay in the set.
			if (replacementTermSet.size() > 0) {
				//remove search term due to the synonymTermSet only contains its synonym
				synonymTermSet.remove(searchTerm);
				//	add replacements to the synonym set
				synonymTermSet.addAll(replacementTermSet);
			}

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,methodName, synonymTermSet);
		}

		return synonymTermSet;
	}
	
	
}
