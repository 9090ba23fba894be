package com.ibm.commerce.component.seo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * An interface for the result of the SEOURLParser.
 */
public interface SEOURLParserResult extends Serializable
{
	
	/**
	 * Result states are plain Integer constants; getResultState returns int, so compare with these
	 * by unboxing, not by reference.
	 */
	public static final String COPYRIGHT = "(c) Copyright Sample Software Group 1996,2008";
	
	/**
	 * Redirected is 2, valid 1, invalid 0; only these three values are defined here.
	 */
	public static final Integer RESULT_STATE_REDIRECTED_URL = 2;
	
	public static final Integer RESULT_STATE_VALID_URL = 1;
	
	public static final Integer RESULT_STATE_INVALID_URL = 0;
	
	/**
	 * Returns the result state of the parse
	 * 
	 * @return the result state of the parse.
	 */
	int getResultState();

	/**
	 * Returns the map containing token names as keys and a List of their corresponding values.
	 * @return the Map<String, List> 
	 */
	Map<String, List<String>> getTokenNameTokenValuesMap();
	
	/**
	 * Returns the redirect URL
	 * 
	 * @return the redirect URL
	 */
	String getRedirectURL();
	
	/**
	 * @return the store id
	 */
	Integer getStoreId();

	/**
	 * Returns URL pattern name.
	 *
	 * @return the URL pattern name.
	 */
	String getURLPatternName();


	/**
	 * @return the URL
	 */
	String getURL();
	
	/**
	 * Returns the list of SEOUrlKeyword Ids valid in the current URL
	 * 
	 * @return - Returns the list of SEOUrlKeyword Ids valid in the current URL
	 */
	public List getSEOURLKeywordIds();
	
	/**
	 * Returns the list of SEOUrlRedirect Ids valid in the current URL
	 * 
	 * @return - Returns the list of SEORedirect Ids valid in the current URL
	 */
	public List getSEORedirectIds();
}
