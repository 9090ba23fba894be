package com.ibm.commerce.infrastructure.facade.server.entity.datatypes;

import java.util.Date;
import java.util.List;

/**
 * 
 * <p>
 * SEOPageDefinition:
 * <!-- begin-user-doc --> <br>
 * <p>
 * SEOPageDefinition Entity definition <br>
 * <p>
 * This table contains default values for different pages within the store. <br>
 * <p>
 * <!-- end-user-doc -->
 * <p>
 * 
 * 
 */
public interface SEOPageDefinition {
	/**
	 * 
	 * The primary key of this table
	 */
	long getSEOPageDefinitionId();

	/**
	 * 
	 * The primary key of this table
	 */
	void setSEOPageDefinitionId(long value);

	/**
	 * 
	 * The name of this page within the store
	 */
	String getPageName();

	/**
	 * 
	 * The name of this page within the store
	 */
	void setPageName(String value);

	/**
	 * 
	 * The storeent_id of the store with which the definition is associated.
	 */
	int getStoreentId();

	/**
	 * 
	 * The storeent_id of the store with which the definition is associated.
	 */
	void setStoreentId(int value);

	/**
	 * 
	 * Defines the time when this page definition has been last updated
	 */
	Date getLastUpdate();

	/**
	 * 
	 * Defines the time when this page definition has been last updated
	 */
	void setLastUpdate(Date value);

	/**
	 * 
	 * Defines the time when this page definition has been first created
	 */
	Date getCreatedTime();

	/**
	 * 
	 * Defines the time when this page definition has been first created
	 */
	void setCreatedTime(Date value);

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
	 * References a Storeent
	 */
	Storeent getStoreentForSEOPageDefinition();

	/**
	 * 
	 * References a Storeent
	 */
	void setStoreentForSEOPageDefinition(Storeent value);

	/**
	 * 
	 * References a Seopagedefinitiondescription
	 */
	List getSEOPageDefinitionDescriptionForSEOPageDefinition();

	/**
	 * 
	 * References a Seopagedefinitionoverride
	 */
	List getSEOPageDefinitionOverrideForSEOPageDefinition();
}
