package com.ibm.commerce.infrastructure.facade.server.entity.datatypes;

import java.util.Date;

/**
 * 
 * <p>
 * SEORedirectTraffic:
 * <!-- begin-user-doc --> <br>
 * <p>
 * SEORedirectTraffic Entity definition <br>
 * <p>
 * Records statistics relating to redirects <br>
 * <p>
 * <!-- end-user-doc -->
 * <p>
 * 
 * 
 */
public interface SEORedirectTraffic {
	/**
	 * 
	 * References SEOREDIRECT_ID from SEOREDIRECT table.
	 */
	long getSEORedirectId();

	/**
	 * 
	 * References SEOREDIRECT_ID from SEOREDIRECT table.
	 */
	void setSEORedirectId(long value);

	/**
	 * 
	 * Last time this redirect was used.
	 */
	Date getLastUsed();

	/**
	 * 
	 * Last time this redirect was used.
	 */
	void setLastUsed(Date value);

	/**
	 * 
	 * Number of times the redirect record was used.
	 */
	Long getHitCount();

	/**
	 * 
	 * Number of times the redirect record was used.
	 */
	void setHitCount(Long value);

	/**
	 * 
	 * Optimistic counter;
	 */
	short getOptcounter();

	/**
	 * 
	 * Optimistic counter;
	 */
	void setOptcounter(short value);

	/**
	 * 
	 * References a Seoredirect
	 */
	SEORedirect getSEORedirectForSEORedirectTraffic();

	/**
	 * 
	 * References a Seoredirect
	 */
	void setSEORedirectForSEORedirectTraffic(SEORedirect value);
}
