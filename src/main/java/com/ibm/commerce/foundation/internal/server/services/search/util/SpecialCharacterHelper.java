package com.ibm.commerce.foundation.internal.server.services.search.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.context.RemoteContextServiceFactory;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;

import java.util.logging.Logger;

import org.apache.commons.lang3.StringUtils;

/**
 * This class provides helper methods for removing some special characters from
 * the Solr search input, and filter results
 *
 */
public class SpecialCharacterHelper {

	private static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008";//$NON-NLS-1$

	/**
	 * Name of the class
	 */
	private static final String CLASSNAME =
			SpecialCharacterHelper.class.getName();

	/**
	 * Logger
	 */
	private static final Logger LOGGER =
			LoggingHelper.getLogger(SpecialCharacterHelper.class);

	private static final char SINGLE_QUOTE = '\'';

	private static final String STR_DOLLAR = "$";
	
	private static final String STR_SLASH_DOLLAR = "\\$";
	
	private static final String STR_EMPTY = "";
	
	private static final String STR_COMMA = ",";
	
	private static final String STR_SLASH = "\\";
	
	private static final String STR_QUOTE = "\"";
	
	private static final String STR_DOUBLE_QUOTE ="\"\"";
	
	private static final String STR_SINGLEQUOTE ="'";
	
	private static final String STR_DOUBLE_SINGLEQUOTE ="''";
	
	private static final String STR_SKIP_DOUBLE_QUOTE ="\\\"";
	
	/**
	 * Extended configuration key value of escape patterns
	 */
	public static final String ESCAPE_PATTERN_NAME =
			"EscapePatterns";

	/**
	 * Extended configuration key value of ignore patterns
	 */
	public static final String IGNORE_PATTERN_NAME =
			"IgnorePatterns";

	/**
	 * Extended configuration key value of leading ignore patterns
	 */
	private static final String REMOVE_LEADING_PATTERNS_NAME =
			"IgnoreLeadingPatterns";

	/**
	 * Regular expression that splits string by whitespace symbols, adding whitespaces as a separate strings in result array
	 */
	private static final String SPLIT_BY_WHITESPACE_CHARS_REG_EXP = "((?<=[\\s])|(?=[\\s]))";

	/**
	 * Instance of the search configuration registry
	 */
	private static final SolrSearchConfigurationRegistry CONFIG =
			SolrSearchConfigurationRegistry.getInstance();

	/**
	 * Used to cache the the comma separated list
	 * of ignore pattern for internal use.
	 */
	private static String[] ignoreList = null;
	/**
	 * Used to cache the the comma separated list of
	 * escape pattern for internal use.
	 */
	private static String[] escapeList = null;
	
	/**
	 * Regular expressions that should be ignored on the beginning of each word of search phrase
	 */
	private static String[] iarrstrLeadingPatternsToRemove = null;

	/**
	 * Private constructor to restrict instantiation.
	 */
	private SpecialCharacterHelper() {
		// no-op
	}

	/**
	 * Object that returns a handled String.
	 *
	 * @param input
	 *            string input
	 *
	 * @param abEscapeOnly
	 *            flag that decides is it for escape only or remove only.
	 *
	 * @return Handled string
	 */
	public static Object getHandledString(
			Object input,
			boolean abEscapeOnly) {
		final String METHODNAME =
				"getHandledString(Object input, boolean escapeOnly)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { input, Boolean.valueOf(abEscapeOnly) });
		}

		// The ignore and escape lists are read once and cached for the life of the class, so later
		// configuration changes are not picked up. A missing property makes split throw
		// NullPointerException.
		if(ignoreList == null) {
			ignoreList =
					CONFIG.getExtendedConfigurationPropertyValue(
							IGNORE_PATTERN_NAME)
							.split(STR_COMMA);
		}

		if(escapeList == null) {
			escapeList =
					CONFIG.getExtendedConfigurationPropertyValue(
							ESCAPE_PATTERN_NAME)
							.split(STR_COMMA);
		}

		String result = STR_EMPTY;
		if (input != null) {
			String in = String.valueOf(input);
			if (in.length() > 0) {
				result = in;
				
				if (!abEscapeOnly) {
					for (int i = 0; i < ignoreList.length; i++) {
						// Ignore entries are regular expressions because they are used with
						// replaceAll. The contains check means a plain literal match also triggers
						// removal.
						if (in.contains(ignoreList[i])|| in.matches(ignoreList[i])) {
							result = result.replaceAll(ignoreList[i], STR_EMPTY);
						}
					}
				}
				// Escaping runs after removal, so removal never sees the added backslashes. It is
				// applied to the result, not to the original input.
				for (int i = 0; i < escapeList.length; i++) {
					if (result.contains(escapeList[i])) {
						result =
								result.replace(escapeList[i],
										STR_SLASH + escapeList[i]);
					}
				}

			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}

		return result;

	}

	/**
	 * Escape the $ character as it is used as a parameter value expression.
	 *
	 * @param input
	 *            string input
	 *
	 * @return Handled string
	 */
	public static Object escapeDollar(Object input) {
		if (input != null) {
			return String.valueOf(input).replace(STR_DOLLAR, STR_SLASH_DOLLAR);
		}
		// Null input is returned as null, not as an empty string, unlike getHandledString.
		return input;
	}

	/**
	 * This method handle double-quote \" ---> \"\" escape '\'' --> ''
	 *
	 * @param input
	 * @return String
	 */
	public static Object escapeQuotAndApos(Object input) {
		if (input != null) {
			// Quotes are doubled before apostrophes, and neither replacement touches the other
			// character. For example, a"b'c becomes a""b''c.
			return String.valueOf(input).replace(STR_QUOTE, STR_DOUBLE_QUOTE)
					.replace(STR_SINGLEQUOTE, STR_DOUBLE_SINGLEQUOTE);
		}
		return input;
	}

	/**
	 * Escapes single quote characters in the search term by doubling them.
	 *
	 * @param astrSearchTerm search term
	 *
	 * @return updated search term, with ' symbol escaped
	 */
	public static String getEscapedTerm(
			String astrSearchTerm) {

		int index = -1;
		// After inserting a quote at index, the original quote sits at index+1, so the search
		// resumes at index+2. This keeps each quote from being doubled again. For example, "it's"
		// becomes "it''s". Null input throws NullPointerException.
		for (index = astrSearchTerm.indexOf(SINGLE_QUOTE); index > -1; index =
				astrSearchTerm.indexOf(SINGLE_QUOTE, index + 2)) {

			StringBuffer sbEscapedSearchTerm = new StringBuffer(astrSearchTerm);
			sbEscapedSearchTerm.insert(index, SINGLE_QUOTE);
			astrSearchTerm = sbEscapedSearchTerm.toString();
		}

		return astrSearchTerm;
	}

	/**
	 * Get Currency code from context.
	 *
	 * @return the currency code in the request context.
	 *         Eg."USD"
	 *
	 */
	public static String getCurrencyFromContext() {

		final String METHODNAME =
				"getCurrencyFromContext()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		String currencyCode =
				RemoteContextServiceFactory
				.getContextAsString(
						"com.ibm.commerce.context.globalization.currency"
						);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, currencyCode);
		}

		return 	currencyCode;
	}

	/**
	 * Method to convert string to ASCII string, it's useful when parsing number string 
	 * 
	 * @param convertStr
	 * @return the character codes of the string, concatenated
	 */
	public static String convertStrToAscii (String convertStr){
		final String METHODNAME =
				"convertStrToAscii(String)";
		StringBuffer asciiStr = new StringBuffer(); 

		if (convertStr != null && convertStr.length() > 0) {
			char[] charsOfStr = convertStr.toCharArray();
			for (int i = 0; i < charsOfStr.length; i++) {
				asciiStr.append(String.valueOf((int) charsOfStr[i]));
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, asciiStr);
		}
		return asciiStr.toString();

	}
	
	/**
	 * 
	 *  Remove leading wildcards characters
	 * 
	 * @param astrSearchPhrase search phrase
	 *
	 * @return search phrase with removed leading wildcards characters at the beginning of each search term
	 */
	public static String removeLeadingWildcardsFromSearchPhrase (
			String astrSearchPhrase) {

		final String METHODNAME =
				"removeLeadingWildcardsFromSearchPhrase";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrSearchPhrase });
		}

		String strProcessedSearchPhrase = astrSearchPhrase;

		if (areLeadingPatternsToIgnoreConfigured()){
			final StringBuffer sbUpdatedSearchPhrase = new StringBuffer (astrSearchPhrase.length());

			// The lookaround split keeps every whitespace character as its own element, so joining
			// the parts rebuilds the original spacing exactly. Null input throws
			// NullPointerException here.
			final String strarrSearchTerms[] = astrSearchPhrase.split(SPLIT_BY_WHITESPACE_CHARS_REG_EXP); //separate whitespaces as separate array's elements
			for (int idx = 0; idx< strarrSearchTerms.length; idx++){
				final String strSearchTerm = strarrSearchTerms [idx];
				final String strUpdatedSearchTerm = removeInvalidPrefix (strSearchTerm);
				sbUpdatedSearchPhrase.append(strUpdatedSearchTerm);
			}
			strProcessedSearchPhrase = sbUpdatedSearchPhrase.toString();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, strProcessedSearchPhrase);
		}

		return strProcessedSearchPhrase;
	}

	/**
	 * Removes prefix (leading wildcards) from the string. This method returns the same string
	 * if prefix cannot be identified as a valid prefix according to the regular expressions for leading wildcards
	 * 
	 * Method removes just first occurrence of leading wildcard, if present
	 * 
	 * @param astrSearchTerm
	 * @return updated search term 
	 */
	private static String removeInvalidPrefix (
			String astrSearchTerm) {

		final String METHODNAME =
				"removeInvalidPrefix";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrSearchTerm });
		}

		String strUpdatedSearchTerm = astrSearchTerm;

		final String strarrLeadingPatternsToRemove [] = getLeadingPatternsToRemove();
		for(int idx = 0 ; idx < strarrLeadingPatternsToRemove.length ; idx++){

			String strPatternRegularExpression = strarrLeadingPatternsToRemove[idx];

			/* split string on two parts,
			 * first part is  a prefix of the string when found strPatternRegularExpression is matching to the start of the string
			 * second part is suffix of the string
			 */
			final String arrSplitSearchTerm[] = strUpdatedSearchTerm.split(strPatternRegularExpression, 2);

			if (arrSplitSearchTerm.length == 2 && arrSplitSearchTerm[0].isEmpty()){// remove leading wildcard chars
				strUpdatedSearchTerm = arrSplitSearchTerm[1];
			}
			// otherwise there is only one split of search term, the delimiter wasn't found or was found at the end of the search term
			//in this case nothing should be removed

		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, strUpdatedSearchTerm);
		}
		return strUpdatedSearchTerm;
	}

	/**
	 * Returns arrays of left wildcard characters configured to be ignored.
	 * Characters are defined as a regular expressions in the configuration file.
	 * Method loads the list of patterns from the configuration file or returns the list from the memory
	 * 
	 * @return arrays of left wildcard characters configured to be ignored
	 */
	private static String[] getLeadingPatternsToRemove(){

		final String METHODNAME =
				"getLeadingPatternsToRemove";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// An empty configuration is cached as an empty array, not null, so the property is read
		// once even when it is unset.
		if(iarrstrLeadingPatternsToRemove  == null){
			final String strLeadingPatternsToIgnore = CONFIG.getExtendedConfigurationPropertyValue(REMOVE_LEADING_PATTERNS_NAME);
			if(strLeadingPatternsToIgnore != null && !strLeadingPatternsToIgnore.isEmpty()){
				iarrstrLeadingPatternsToRemove = strLeadingPatternsToIgnore.split(",");
			}else{
				iarrstrLeadingPatternsToRemove = new String[0];
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, iarrstrLeadingPatternsToRemove);
		}

		return 	iarrstrLeadingPatternsToRemove;
	}

	/**
	 * Returns true if are any left wildcard characters configured to be ignored, otherwise false
	 * 
	 * @return true if are any left wildcard characters configured to be ignored, otherwise false
	 */
	private static boolean areLeadingPatternsToIgnoreConfigured() {

		final String METHODNAME =
				"areLeadingPatternsToIgnoreConfigured";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		final String arrstrLeadingPatternsToIgnore [] = getLeadingPatternsToRemove();

		final boolean bHaveAnyLeadingPatternsToIgnore = (arrstrLeadingPatternsToIgnore.length > 0);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, bHaveAnyLeadingPatternsToIgnore);
		}		

		return bHaveAnyLeadingPatternsToIgnore;
	}
	
	// Escapes double quotes with a backslash
	public static final String skipQuotes(String searchQuery){
		return (null != searchQuery)? searchQuery.replace(STR_QUOTE, STR_SKIP_DOUBLE_QUOTE):null;
	}
	
	// Removes all double quotes
	public static final String removeDoubleQuotesInString(String term){
		return (null != term)? term.replace(STR_QUOTE, STR_EMPTY):null;
	}
	
	public static String escapeChar(String term, String charToBeEscaped){
        // Plain literal replace with a backslash in front; a null term is returned as null.
        return StringUtils.replace(term, charToBeEscaped, STR_SLASH + charToBeEscaped);
    }
}
