package com.ibm.commerce.infrastructure.facade.server.entity.datatypes;

/**
 * 
 * <p>
 * SEORedirect:
 * <!-- begin-user-doc --> <br>
 * <p>
 * SEORedirect Entity definition <br>
 * <p>
 * Stores redirect information <br>
 * <p>
 * <!-- end-user-doc -->
 * <p>
 * 
 * 
 */
public interface SEORedirect {
	/**
	 * 
	 * ID of the record.
	 */
	long getSEORedirectId();

	/**
	 * 
	 * ID of the record.
	 */
	void setSEORedirectId(long value);

	/**
	 * 
	 * References SEOURLKEYWORD_UK column.
	 */
	Long getNewSEOUrlKeywordId();

	/**
	 * 
	 * References SEOURLKEYWORD_UK column.
	 */
	void setNewSEOUrlKeywordId(Long value);

	/**
	 * 
	 * References SEOURLKEYWORD_UK column.
	 */
	Long getOriginalSEOUrlKeywordId();

	/**
	 * 
	 * References SEOURLKEYWORD_UK column.
	 */
	void setOriginalSEOUrlKeywordId(Long value);

	/**
	 * 
	 * Optimistic counter.
	 */
	short getOptcounter();

	/**
	 * 
	 * Optimistic counter.
	 */
	void setOptcounter(short value);

	/**
	 * 
	 * References a Seourlkeyword
	 */
	SEOUrlKeyword getNewSEOUrlKeywordForSEORedirect();

	/**
	 * 
	 * References a Seourlkeyword
	 */
	void setNewSEOUrlKeywordForSEORedirect(SEOUrlKeyword value);

	/**
	 * 
	 * References a Seourlkeyword
	 */
	SEOUrlKeyword getOriginalSEOUrlKeywordForSEORedirect();

	/**
	 * 
	 * References a Seourlkeyword
	 */
	void setOriginalSEOUrlKeywordForSEORedirect(SEOUrlKeyword value);

	/**
	 * 
	 * References a Seoredirecttraffic
	 */
	SEORedirectTraffic getSEORedirectTrafficForSEORedirect();

	/**
	 * 
	 * References a Seoredirecttraffic
	 */
	void setSEORedirectTrafficForSEORedirect(SEORedirectTraffic value);
}
