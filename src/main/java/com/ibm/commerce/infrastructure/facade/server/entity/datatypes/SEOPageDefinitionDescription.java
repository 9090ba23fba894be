package com.ibm.commerce.infrastructure.facade.server.entity.datatypes;

import java.util.Date;

/**
 * 
 * <p>
 * SEOPageDefinitionDescription:
 * <!-- begin-user-doc --> <br>
 * <p>
 * SEOPageDefinitionDescription Entity definition <br>
 * <p>
 * This table contains default values for different pages within the store. <br>
 * <p>
 * <!-- end-user-doc -->
 * <p>
 * 
 * 
 */
public interface SEOPageDefinitionDescription {
	/**
	 * 
	 * The primary key for this table
	 */
	long getSEOPageDefinitionId();

	/**
	 * 
	 * The primary key for this table
	 */
	void setSEOPageDefinitionId(long value);

	/**
	 * 
	 * The language of the provided default values
	 */
	int getLanguageId();

	/**
	 * 
	 * The language of the provided default values
	 */
	void setLanguageId(int value);

	/**
	 * 
	 * The default value for the SEO title
	 */
	String getTitle();

	/**
	 * 
	 * The default value for the SEO title
	 */
	void setTitle(String value);

	/**
	 * 
	 * The default value for the SEO description
	 */
	String getMetaDescription();

	/**
	 * 
	 * The default value for the SEO description
	 */
	void setMetaDescription(String value);

	/**
	 * 
	 * The default value for the SEO keyword
	 */
	String getMetaKeyword();

	/**
	 * 
	 * The default value for the SEO keyword
	 */
	void setMetaKeyword(String value);

	/**
	 * 
	 * The default value for the SEO Image Alternate Description
	 */
	String getImageAlternateDescription();

	/**
	 * 
	 * The default value for the SEO Image Alternate Description
	 */
	void setImageAlternateDescription(String value);

	/**
	 * 
	 * A last Update timestamp for this record
	 */
	Date getLastUpdate();

	/**
	 * 
	 * A last Update timestamp for this record
	 */
	void setLastUpdate(Date value);

	/**
	 * 
	 * A creation timestamp for this record
	 */
	Date getCreatedTime();

	/**
	 * 
	 * A creation timestamp for this record
	 */
	void setCreatedTime(Date value);

	/**
	 * 
	 * Not used
	 */
	Integer getField1();

	/**
	 * 
	 * Not used
	 */
	void setField1(Integer value);

	/**
	 * 
	 * Not used
	 */
	String getField2();

	/**
	 * 
	 * Not used
	 */
	void setField2(String value);

	/**
	 * 
	 * Not used
	 */
	String getField3();

	/**
	 * 
	 * Not used
	 */
	void setField3(String value);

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
	SEOPageDefinition getSEOPageDefinitionForSEOPageDefinitionDescription();

	/**
	 * 
	 * References a Seopagedefinition
	 */
	void setSEOPageDefinitionForSEOPageDefinitionDescription(SEOPageDefinition value);
}
