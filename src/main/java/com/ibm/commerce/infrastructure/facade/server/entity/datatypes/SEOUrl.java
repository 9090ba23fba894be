package com.ibm.commerce.infrastructure.facade.server.entity.datatypes;

import java.util.List;

/**
 * 
 * <p>
 * SEOUrl:
 * <!-- begin-user-doc --> <br>
 * <p>
 * SEOUrl Entity definition <br>
 * <p>
 * Table to hold SEO token definitions <br>
 * <p>
 * <!-- end-user-doc -->
 * <p>
 * 
 * 
 */
public interface SEOUrl {
	/**
	 * 
	 * The token's unique identifier
	 */
	long getSEOUrlId();

	/**
	 * 
	 * The token's unique identifier
	 */
	void setSEOUrlId(long value);

	/**
	 * 
	 * The unique name for the token
	 */
	String getTokenName();

	/**
	 * 
	 * The unique name for the token
	 */
	void setTokenName(String value);

	/**
	 * 
	 * Provides the substitution value for json regular expressions. The regular expression is saved in the DESCRIPTION column of SETCC, and the substitution indicators are enclosed in curly braces, for example, { }. The substitutable parameters are saved in the database in a json string format, with the parameter as the key of the json object and the parameterized content as the value of the json object.
	 */
	String getTokenValue();

	/**
	 * 
	 * Provides the substitution value for json regular expressions. The regular expression is saved in the DESCRIPTION column of SETCC, and the substitution indicators are enclosed in curly braces, for example, { }. The substitutable parameters are saved in the database in a json string format, with the parameter as the key of the json object and the parameterized content as the value of the json object.
	 */
	void setTokenValue(String value);

	/**
	 * 
	 * The sitemap generation will set the 'Priority' attribute in the sitemap
	 */
	Double getPriority();

	/**
	 * 
	 * The sitemap generation will set the 'Priority' attribute in the sitemap
	 */
	void setPriority(Double value);

	/**
	 * 
	 * The sitemap generation will set the 'Changefreq' attribute in the sitemap
	 */
	String getChangeFrequency();

	/**
	 * 
	 * The sitemap generation will set the 'Changefreq' attribute in the sitemap
	 */
	void setChangeFrequency(String value);

	/**
	 * 
	 * The sitemap generation will set the 'Priority' attribute in the sitemap for mobileUrlKeyword
	 */
	Double getMobilePriority();

	/**
	 * 
	 * The sitemap generation will set the 'Priority' attribute in the sitemap for mobileUrlKeyword
	 */
	void setMobilePriority(Double value);

	/**
	 * 
	 * The sitemap generation will set the 'Changefreq' attribute in the sitemap for mobileUrlKeyword
	 */
	String getMobileChangeFrequency();

	/**
	 * 
	 * The sitemap generation will set the 'Changefreq' attribute in the sitemap for mobileUrlKeyword
	 */
	void setMobileChangeFrequency(String value);

	/**
	 * 
	 * Optimistic counter
	 */
	short getOptcounter();

	/**
	 * 
	 * Optimistic counter
	 */
	void setOptcounter(short value);

	/**
	 * 
	 * References a Seourlkeyword
	 */
	List getSEOUrlKeywordForSEOUrl();
}
