package com.ibm.commerce.telesales.core;

import java.util.Vector;

/**
 * A container class for the find criteria.
 * 
 */
public class FindCriteria
{
	public static final String COPYRIGHT = "(c) Copyright Sample Software Group 2000,2006";

	public static final String WILD_CARD_CHARACTER = "*";

	// search type prefixes and suffixes
	private static final String MATCH_CASE = "MatchCase";
	private static final String CONTAIN = "Contain";
	private static final String BEGIN = "Begin";
	private static final String IGNORE_CASE = "IgnoreCase";
	private static final String EXACT_MATCH = "ExactMatch";
	private static final String ASC_ORDER="ASC";
	private static final String DSC_ORDER="DSC";

	/**
	 * The three vectors are parallel: index i in each describes the same criterion, so every add
	 * method appends to all three.
	 */
	private Vector entries_ = new Vector();
	private Vector fieldNames_ = new Vector();
	private Vector searchTypes_ = new Vector();
	private boolean isCaseSensitive_ = false;
	private String casePrefix_ = IGNORE_CASE;

	public int getNumberOfEntries() {
		return entries_.size();
	}

	/**
	 * Add an element to the container.
	 * 
	 * @param element the element to be added
	 */
	public void addElement(String fieldName, Object element) {
		// The element must be a String, or the cast throws a ClassCastException; the value is
		// stored cleaned while the search type below still sees the raw wild-cards.
		entries_.addElement(clean((String)element));
		fieldNames_.addElement(fieldName);
		
		// the search type is derived from the wild-cards of the uncleaned element
		String searchType = getCasePrefix()+getSuffix((String)element);
		
		searchTypes_.addElement(searchType);
	}
	

	/**
	 * add an element that represents how the sorting should be performed
	 * @param fieldName
	 * @param element
	 * @param ascendingSearch
	 */
	public void addSortingElement(String fieldName, String element, boolean ascendingSearch){
		String searchType = null;
		// Sorting entries are stored uncleaned, and their search type is ASC or DSC with no case
		// prefix.
		entries_.addElement(element);
		fieldNames_.addElement(fieldName);
		
		if (ascendingSearch)
			searchType=ASC_ORDER;
		else
			searchType=DSC_ORDER;
		searchTypes_.addElement(searchType);
	}
	
	public String getFieldName(int index) {
		return (String)fieldNames_.elementAt(index);
	}
	
	public String getSelectExpressionValue(int index) {
		return (String)entries_.elementAt(index);
	}
	
	public String getSearchtype(int index) {
		return (String)searchTypes_.elementAt(index);
	}  
	
	public static String clean(String value) {
		// Strips the wild-cards matched by getSuffix: "abc*" gives "abc", "*abc" gives "abc", "*"
		// gives "", and "*abc*" gives "abc". "**" is left as "**" by the length check, and inner
		// wild-cards such as "a*b" are kept.
		if (containsWildCard(value)) {
			if(endsWithWildCard(value) && !startsWithWildCard(value)) {
				// Only this branch skips trim, so trailing spaces before the wild-card survive,
				// for example "ab *" gives "ab ".
				value = value.substring(0, value.length() -1);
				return value;
			} else if (!endsWithWildCard(value) && startsWithWildCard(value)) {
				value = value.substring(1);
				value = value.trim();
				return value;
			} else if (value.length() == 1 && containsWildCard(value)) {
				value = value.substring(0, value.length() -1);
				value = value.trim();
				return value;
			} else if ((endsWithWildCard(value) && startsWithWildCard(value)) && value.length() >= 3) {
				value = value.substring(0,value.length() -1);
				value = value.substring(1);
				value = value.trim();
				return value;
			}
		}
		value = value.trim();
		return value;
				
	}
	
	
	/**
	 * Indicates whether value contains a wildcard character
	 * @param value
	 * @return boolean
	 */
	public static boolean containsWildCard(String value) {
		if (value.indexOf(WILD_CARD_CHARACTER) != -1)
			return true;
		return false;
	}
	
	/**
	 * Indicates if a filter expression starts with a wild-card
	 * 
	 * @param filterExpression
	 * @return
	 * 		<code>true<\code> if the <code>filterExpression<\code> starts with a wild-card
	 * 		<code>false<\code> if the <code>filterExpression<\code> does not start with a wild-card
	 */
	public static boolean startsWithWildCard(String filterExpression) {
	    if (filterExpression.startsWith(WILD_CARD_CHARACTER))
	        return true;
	    return false;
	}   

	/**
	 * Indicates if the specified <code>filterExpression</code> ends with a wild-card character.
	 * 
	 * @param filterExpression
	 * @return
	 * 		<code>true<\code> if the <code>filterExpression<\code> ends with a wild-card
	 * 		<code>false<\code> if the <code>filterExpression<\code> does not end with a wild-card
	 */
	public static boolean endsWithWildCard(String filterExpression) {
		if (filterExpression.endsWith(WILD_CARD_CHARACTER))
			return true;
		return false;
	}

	/**
	 * Searches for the number of wild cards in the specified filtering expression
	 * 
	 * @param filterExpression
	 * @return the number of wild-card characters
	 */
	public static int countNumberOfWildCards(String filterExpression) {
		int numberOfWildCardCharacters = 0;
		char[] chars = filterExpression.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			if (chars[i] == WILD_CARD_CHARACTER.charAt(0))
				numberOfWildCardCharacters++;
		}
		return numberOfWildCardCharacters;
	}
		
	private String getCasePrefix() {
		return casePrefix_;
	}

	private String getSuffix(String element) {
		// The search type follows the wild-card position: "abc*" is Begin, "*abc*" is Contain, and
		// "*abc", "abc" or "a*b" are ExactMatch.
		if (containsWildCard(element)) {
			if (endsWithWildCard(element) && !startsWithWildCard(element)) {
				return BEGIN;
			} else if (!endsWithWildCard(element) && startsWithWildCard(element)) {
				return EXACT_MATCH;
			} else if ((endsWithWildCard(element) && startsWithWildCard(element)) && element.length() >= 3) {
				return CONTAIN;
			} else if (endsWithWildCard(element) && startsWithWildCard(element) && element.length() == 1) {
				return BEGIN;
			}
		} 
		return EXACT_MATCH;
	}
	
	public void setCaseSensitive(boolean b) {
		isCaseSensitive_ = b;
		// The prefix is applied only to elements added afterwards; earlier search types keep the
		// prefix they were built with.
		if (b) {
			casePrefix_ = MATCH_CASE;  
		} else {
			casePrefix_ = IGNORE_CASE;
		}
	}
}
