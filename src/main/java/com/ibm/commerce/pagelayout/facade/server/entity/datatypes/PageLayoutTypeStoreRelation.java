package com.ibm.commerce.pagelayout.facade.server.entity.datatypes;

/**
 * Per-store view name for a page layout type. The key is the pair of the string type id and the
 * int store id. pageLayoutTypeId mirrors the navigable type link.
 */
public interface PageLayoutTypeStoreRelation {
	
	/**
	 * Get multiplicity one feature: pageLayoutTypeId
	 */
	String getPageLayoutTypeId();
	
	/**
	 * Set multiplicity one feature: pageLayoutTypeId
	 */
	void setPageLayoutTypeId(String pageLayoutTypeId);
	
	/**
	 * Get multiplicity one feature: storeentId
	 */
	int getStoreentId();
	
	/**
	 * Set multiplicity one feature: storeentId
	 */
	void setStoreentId(int storeentId);
	
	/**
	 * Get multiplicity one feature: viewName
	 */
	String getViewName();
	
	/**
	 * Set multiplicity one feature: viewName
	 */
	void setViewName(String viewName);
	
	/**
	 * Get multiplicity one feature: optcounter
	 */
	short getOptcounter();
	
	/**
	 * Set multiplicity one feature: optcounter
	 */
	void setOptcounter(short optcounter);
	
	/**
	 * Get multiplicity one navigable feature: pageLayoutTypeForPageLayoutTypeStoreRelation
	 */
	PageLayoutType getPageLayoutTypeForPageLayoutTypeStoreRelation();
	
	/**
	 * Set multiplicity one navigable feature: pageLayoutTypeForPageLayoutTypeStoreRelation
	 */
	void setPageLayoutTypeForPageLayoutTypeStoreRelation(PageLayoutType pageLayoutTypeForPageLayoutTypeStoreRelation);
	
}
