package com.ibm.commerce.component.seo;

import com.ibm.commerce.component.seo.util.SEOApplicationException;

/**
 * Interface to be implemented by different parsers separating the 
 * SEO URL into tokens.<br/>
 * 
 * Possible implementations can use regex pattern or GOF interpreter pattern.
 */
public interface SEOURLParser {

	/**
	 * This method will be called by the interpreter pattern
	 * clients to cause the interpreter to parse the URL.
	 * 
	 * @throws SEOApplicationException - if the parser fails to parse the URL string
	 */
	void parse() throws SEOApplicationException;
	
	/**
	 * Sets the SEO store Id.
	 *
	 * @param storeId the store id.
	 */
	public void setStoreId(Integer storeId);
	
	/**
	 * Sets the URL to be parsed.
	 * 
	 * @param urlToParse - The URL String to be parsed
	 */
	public void setUrlToParse(String urlToParse);
	
	/**
	 * Sets the SEO Url keyword available in the request.
	 * 
	 * @param storeUrlKeyword - The store SEO URL keyword available in the request
	 */
	public void setStoreUrlKeyword(String storeUrlKeyword);
	
	/**
	 * Returns the SEOURLParser result after PARSE for further processing
	 * 
	 * @return SEOURLParserResult an instance of {@link SEOURLParserResult}
	 * @throws Exception
	 */
	public SEOURLParserResult getParserResult() throws Exception;
	
	/**
	 * 
	 * This method should be called for constructing an invalid parser result.
	 * <p/>
	 * This method will be called only in case of the parser was unable to 
	 * parse the given URL.
	 * 
	 * e.g. grammar parser throwing a parse error
	 *
	 * @param originalException the exception raised max of the time by the parser
	 */
	public SEOURLParserResult constructInvalidParserResult(Exception originalException);
	
	/**
	 * Shared constant; interface fields are implicitly public static final.
	 */
	public static final String COPYRIGHT = "(c) Copyright Sample Software Group 1996,2008";

}
