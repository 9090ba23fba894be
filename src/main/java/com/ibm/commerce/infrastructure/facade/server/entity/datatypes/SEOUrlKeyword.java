package com.ibm.commerce.infrastructure.facade.server.entity.datatypes;

import java.util.List;

/**
 * 
 * <p>
 * SEOUrlKeyword:
 * <!-- begin-user-doc --> <br>
 * <p>
 * SEOUrlKeyword Entity definition <br>
 * <p>
 * Localized url keywords for the tokens <br>
 * <p>
 * <!-- end-user-doc -->
 * <p>
 * 
 * 
 */
public interface SEOUrlKeyword {
	/**
	 * 
	 * Unique identifier for the localized url keyword
	 */
	long getSEOUrlKeywordId();

	/**
	 * 
	 * Unique identifier for the localized url keyword
	 */
	void setSEOUrlKeywordId(long value);

	/**
	 * 
	 * References SEOURL_UK from the SEOURL table
	 */
	long getSEOUrlId();

	/**
	 * 
	 * References SEOURL_UK from the SEOURL table
	 */
	void setSEOUrlId(long value);

	/**
	 * 
	 * Store identifier
	 */
	int getStoreentId();

	/**
	 * 
	 * Store identifier
	 */
	void setStoreentId(int value);

	/**
	 * 
	 * Identifies the language of the url keyword
	 */
	int getLanguageId();

	/**
	 * 
	 * Identifies the language of the url keyword
	 */
	void setLanguageId(int value);

	/**
	 * 
	 * URL friendly keyword for object referenced by the token
	 */
	String getUrlKeyword();

	/**
	 * 
	 * URL friendly keyword for object referenced by the token
	 */
	void setUrlKeyword(String value);

	/**
	 * 
	 * URL friendly keyword for object referenced by the token to be used for mobile device
	 */
	String getMobileUrlKeyword();

	/**
	 * 
	 * URL friendly keyword for object referenced by the token to be used for mobile device
	 */
	void setMobileUrlKeyword(String value);

	/**
	 * 
	 * The URL keyword status either active or inactive.
	 */
	int getStatus();

	/**
	 * 
	 * The URL keyword status either active or inactive.
	 */
	void setStatus(int value);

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
	 * References a Seoredirect
	 */
	List getSEORedirectForSEOUrlKeywordAsNew();

	/**
	 * 
	 * References a Seoredirect
	 */
	List getSEORedirectForSEOUrlKeywordAsOriginal();

	/**
	 * 
	 * References a Seourl
	 */
	SEOUrl getSEOUrlForSEOUrlKeyword();

	/**
	 * 
	 * References a Seourl
	 */
	void setSEOUrlForSEOUrlKeyword(SEOUrl value);

	/**
	 * 
	 * References a Storeent
	 */
	Storeent getStoreentForSEOUrlKeyword();

	/**
	 * 
	 * References a Storeent
	 */
	void setStoreentForSEOUrlKeyword(Storeent value);
}
