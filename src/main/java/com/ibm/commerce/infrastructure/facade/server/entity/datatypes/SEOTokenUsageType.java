package com.ibm.commerce.infrastructure.facade.server.entity.datatypes;

/**
 * 
 * <p>
 * SEOTokenUsageType:
 * <!-- begin-user-doc --> <br>
 * <p>
 * SEOTokenUsageType Entity definition <br>
 * <p>
 * Defines allowed usage and valid primary object types for seo tokens. <br>
 * <p>
 * <!-- end-user-doc -->
 * <p>
 * 
 * 
 */
public interface SEOTokenUsageType {
	/**
	 * 
	 * The PK that uniquely identifies this usage type
	 */
	long getSEOTokenUsageTypeId();

	/**
	 * 
	 * The PK that uniquely identifies this usage type
	 */
	void setSEOTokenUsageTypeId(long value);

	/**
	 * 
	 * The type of SEO token that this definition applies to
	 */
	String getTokenUsageType();

	/**
	 * 
	 * The type of SEO token that this definition applies to
	 */
	void setTokenUsageType(String value);

	/**
	 * 
	 * The primary object that this token describes
	 */
	String getPrimaryToken();

	/**
	 * 
	 * The primary object that this token describes
	 */
	void setPrimaryToken(String value);

	/**
	 * 
	 * The related store. Not NULL indicates store-specific resource
	 */
	int getStoreentId();

	/**
	 * 
	 * The related store. Not NULL indicates store-specific resource
	 */
	void setStoreentId(int value);

	/**
	 * 
	 * True if the usage type is generated
	 */
	short getIsStatic();

	/**
	 * 
	 * True if the usage type is generated
	 */
	void setIsStatic(short value);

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
	 * References a Storeent
	 */
	Storeent getStoreentForSEOTokenUsageType();

	/**
	 * 
	 * References a Storeent
	 */
	void setStoreentForSEOTokenUsageType(Storeent value);
}
