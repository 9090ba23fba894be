package com.ibm.commerce.pagelayout.facade.server.entity.datatypes;

import java.util.List;

/**
 * Type of page layout, keyed by a string id rather than a number. isStatic is a short flag. The
 * three many-valued getters return untyped Lists of layouts, pages and store relations of this
 * type.
 */
public interface PageLayoutType {
	
	/**
	 * Get multiplicity one feature: pageLayoutTypeId
	 */
	String getPageLayoutTypeId();
	
	/**
	 * Set multiplicity one feature: pageLayoutTypeId
	 */
	void setPageLayoutTypeId(String pageLayoutTypeId);
	
	/**
	 * Get multiplicity one feature: isStatic
	 */
	short getIsStatic();
	
	/**
	 * Set multiplicity one feature: isStatic
	 */
	void setIsStatic(short isStatic);
	
	/**
	 * Get multiplicity one feature: optcounter
	 */
	short getOptcounter();
	
	/**
	 * Set multiplicity one feature: optcounter
	 */
	void setOptcounter(short optcounter);
	
	/**
	 * Get multiplicity many navigable feature: pageLayoutForPageLayoutType
	 */
	List getPageLayoutForPageLayoutType();
	
	/**
	 * Get multiplicity many navigable feature: pageLayoutPageForPageLayoutType
	 */
	List getPageLayoutPageForPageLayoutType();
	
	/**
	 * Get multiplicity many navigable feature: pageLayoutTypeStoreRelationForPageLayoutType
	 */
	List getPageLayoutTypeStoreRelationForPageLayoutType();
	
}
