package com.ibm.commerce.infrastructure.facade.server.entity.datatypes;

/**
 * 
 * <p>
 * SEOPageDefinitionOverride:
 * <!-- begin-user-doc --> <br>
 * <p>
 * SEOPageDefinitionOverride Entity definition <br>
 * <p>
 * The table is extension to the seoPageDefinitionOverride table which contains the information about the overrides made for a specific object
 * <p>
 * <!-- end-user-doc -->
 * <p>
 * 
 * 
 */
public interface SEOPageDefinitionOverride {
	/**
	 * 
	 * The primary key for this table
	 */
	long getSEOPageDefinitionOverrideId();

	/**
	 * 
	 * The primary key for this table
	 */
	void setSEOPageDefinitionOverrideId(long value);

	/**
	 * 
	 * The primary key of the default override. This is an identifier that corresponds to a page definition that can be associated with store-defined page types e.g. product page, search page, etc.
	 */
	long getSEOPageDefinitionId();

	/**
	 * 
	 * The primary key of the default override. This is an identifier that corresponds to a page definition that can be associated with store-defined page types e.g. product page, search page, etc.
	 */
	void setSEOPageDefinitionId(long value);

	/**
	 * 
	 * Indicates if this override is should be applied to the child objects of the provided objectType and objectId
	 */
	short getApplyToChild();

	/**
	 * 
	 * Indicates if this override is should be applied to the child objects of the provided objectType and objectId
	 */
	void setApplyToChild(short value);

	/**
	 * 
	 * Type of the primary object to which this override belongs. Valid values are category, product
	 */
	String getObjectType();

	/**
	 * 
	 * Type of the primary object to which this override belongs. Valid values are category, product
	 */
	void setObjectType(String value);

	/**
	 * 
	 * Identifier of the object to which this override applies. This is either the catentry_id or catgroup_id based on the type.
	 */
	String getObjectId();

	/**
	 * 
	 * Identifier of the object to which this override applies. This is either the catentry_id or catgroup_id based on the type.
	 */
	void setObjectId(String value);

	/**
	 * 
	 * Field used for Optimism
	 */
	short getOptcounter();

	/**
	 * 
	 * Field used for Optimism
	 */
	void setOptcounter(short value);

	/**
	 * 
	 * References a Seopagedefinition
	 */
	SEOPageDefinition getSEOPageDefinitionForSEOPageDefinitionOverride();

	/**
	 * 
	 * References a Seopagedefinition
	 */
	void setSEOPageDefinitionForSEOPageDefinitionOverride(SEOPageDefinition value);
}
