package com.ibm.commerce.seo.url.parser;

import com.ibm.commerce.component.seo.SEOURLParserResult;
import com.ibm.commerce.seo.common.exception.SEOApplicationException;

/**
 * A parser of SEO URLs: it is given the store, the store's URL keyword and the URL, parses the URL
 * and then gives the result of the parse, or a result that marks the URL invalid.
 */
public interface SEOURLParser {

	/**
	 * @param storeId the store the URL is parsed for
	 */
	public void setStoreId(Integer storeId);

	/**
	 * @param urlToParse the URL to parse
	 */
	public void setUrlToParse(String urlToParse);

	/**
	 * @param storeUrlKeyword the URL keyword of the store
	 */
	public void setStoreUrlKeyword(String storeUrlKeyword);

	/**
	 * Parses the URL set on the parser.
	 *
	 * @throws SEOApplicationException when the URL does not follow the URL grammar
	 */
	void parse() throws SEOApplicationException;

	/**
	 * @return the result of the last parse
	 */
	public SEOURLParserResult getParserResult() throws Exception;

	/**
	 * @param originalException the failure of the parse
	 * @return a result that marks the URL set on the parser invalid
	 */
	public SEOURLParserResult constructInvalidParserResult(Exception originalException);
}
