package com.ibm.commerce.pagelayout.facade.server.entity.datatypes;

/**
 * Named static location inside a page layout, owned by ownerId. seq is a double, so entries can be
 * ordered and new ones inserted between existing values without renumbering. Unlike most entities
 * here, optcounter is a boxed Short and may be null. isDefault is a short flag, not a boolean.
 */
public interface PageLayoutLocationStatic {
	
	/**
	 * Get multiplicity one feature: pageLocationStaticId
	 */
	long getPageLocationStaticId();
	
	/**
	 * Set multiplicity one feature: pageLocationStaticId
	 */
	void setPageLocationStaticId(long pageLocationStaticId);
	
	/**
	 * Get multiplicity one feature: pageLayoutId
	 */
	long getPageLayoutId();
	
	/**
	 * Set multiplicity one feature: pageLayoutId
	 */
	void setPageLayoutId(long pageLayoutId);
	
	/**
	 * Get multiplicity one feature: ownerId
	 */
	long getOwnerId();
	
	/**
	 * Set multiplicity one feature: ownerId
	 */
	void setOwnerId(long ownerId);
	
	/**
	 * Get multiplicity one feature: locationName
	 */
	String getLocationName();
	
	/**
	 * Set multiplicity one feature: locationName
	 */
	void setLocationName(String locationName);
	
	/**
	 * Get multiplicity one feature: isDefault
	 */
	short getIsDefault();
	
	/**
	 * Set multiplicity one feature: isDefault
	 */
	void setIsDefault(short isDefault);
	
	/**
	 * Get multiplicity one feature: seq
	 */
	double getSeq();
	
	/**
	 * Set multiplicity one feature: seq
	 */
	void setSeq(double seq);
	
	/**
	 * Get multiplicity one feature: optcounter
	 */
	Short getOptcounter();
	
	/**
	 * Set multiplicity one feature: optcounter
	 */
	void setOptcounter(Short optcounter);
	
	/**
	 * Get multiplicity one navigable feature: pageLayoutForPageLayoutLocationStatic
	 */
	PageLayout getPageLayoutForPageLayoutLocationStatic();
	
	/**
	 * Set multiplicity one navigable feature: pageLayoutForPageLayoutLocationStatic
	 */
	void setPageLayoutForPageLayoutLocationStatic(PageLayout pageLayoutForPageLayoutLocationStatic);
	
}
