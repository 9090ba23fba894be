package com.ibm.commerce.component.util.service;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This interface defines the service APIs for the HTTP endpoint exposed by the component.
 */
public interface ComponentSEOService {

	/**
	 * Every method takes the calling request and response so the implementation can act on the
	 * HTTP exchange; lists are raw and their element types are set by the implementation.
	 */
	public static final String COPYRIGHT = "(c) Copyright Acme Software Works 1996,2008";

	/**
	 * Retrieve all token usage for use in analysis.
	 *
	 * @param storeId The id of the store for which the tokens are retrieved.
	 * @param httpRequest The HttpServletRequest instance.
	 * @param httpResponse The HttpServletResponse instance.
	 * @return list The all token usage for a store.
	 * @exception Exception
	 */
	List getAllSEOTokenUsages(String storeId, HttpServletRequest httpRequest, HttpServletResponse httpResponse) throws Exception;

	/**
	 * Retrieve all substitution parameters.
	 *
	 * @param storeId The id of the store for which the substitution parameters are retrieved.
	 * @param httpRequest The HttpServletRequest instance.
	 * @param httpResponse The HttpServletResponse instance.
	 * @return list The all substitution parameters for a store.
	 * @exception Exception
	 */
	List getAllSubstitutionParameters(String storeId, HttpServletRequest httpRequest, HttpServletResponse httpResponse) throws Exception;

	/**
	 * Load all the URL keywords for a store.
	 *
	 * @param storeId The id of the store for which the url keywords are retrieved.
	 * @param httpRequest The HttpServletRequest instance.
	 * @param httpResponse The HttpServletResponse instance.
	 * @return list The URL keywords for a store.
	 * @exception Exception
	 */
	List getAllStoreUrlKeywords(String storeId, HttpServletRequest httpRequest, HttpServletResponse httpResponse) throws Exception;

	/**
	 * Retrieves URL keyword information by lang id and token name/value pair
	 *
	 * @param storeId The id of the store for which the url keyword is retrieved.
	 * @param httpRequest The HttpServletRequest instance.
	 * @param httpResponse The HttpServletResponse instance.
	 * @param langId The id of the language for which the url keyword is retrieved.
	 * @param tokenName The token name to look for.
	 * @param tokenValue The token value to look for.
	 * @return list The URL keyword information for a store.
	 * @exception Exception
	 */
	List getURLKeywordByLangIdAndTokenNameValue(String storeId, HttpServletRequest httpRequest, HttpServletResponse httpResponse,
			Integer langId, String tokenName, String tokenValue) throws Exception;

	/**
	 * Retrieves the redirect rule by original URL keyword id
	 *
	 * @param storeId The id of the store for which the redirect rule is retrieved.
	 * @param httpRequest The HttpServletRequest instance.
	 * @param httpResponse The HttpServletResponse instance.
	 * @param urlKeywId The original URL keyword id.
	 * @return list The redirect rule for requested orig url keyword id.
	 * @exception Exception
	 */
	List getRedirectRuleByOriginalURLKeywordId(String storeId, HttpServletRequest httpRequest,
			HttpServletResponse httpResponse, Long urlKeywId) throws Exception;

	/**
	 * Retrieves a list of token name/value for a given url keyword (For XPATH results).
	 *
	 * @param storeId The id of the store for which the token name/value is retrieved.
	 * @param httpRequest The HttpServletRequest instance.
	 * @param httpResponse The HttpServletResponse instance.
	 * @param urlKeyword The url keyword for which the token name/value is retrieved.
	 * @return list The token name/value for a given url keyword.
	 * @exception Exception
	 */
	List getTokenNameValueByURLKeyword(String storeId, HttpServletRequest httpRequest,
			HttpServletResponse httpResponse, String urlKeyword) throws Exception;

}
