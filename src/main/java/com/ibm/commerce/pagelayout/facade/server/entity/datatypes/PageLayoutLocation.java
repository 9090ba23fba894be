package com.ibm.commerce.pagelayout.facade.server.entity.datatypes;

/**
 * Link between a page layout and a dmactivityId, grouped by groupnumber. pageLayoutId is stored
 * both as a long column and through the navigable PageLayout link; both must be kept in agreement
 * by callers. groupnumber and optcounter are primitive shorts, so they can never be null and
 * default to zero.
 */
public interface PageLayoutLocation {
	
	/**
	 * Get multiplicity one feature: pageLayoutLocationId
	 */
	long getPageLayoutLocationId();
	
	/**
	 * Set multiplicity one feature: pageLayoutLocationId
	 */
	void setPageLayoutLocationId(long pageLayoutLocationId);
	
	/**
	 * Get multiplicity one feature: pageLayoutId
	 */
	long getPageLayoutId();
	
	/**
	 * Set multiplicity one feature: pageLayoutId
	 */
	void setPageLayoutId(long pageLayoutId);
	
	/**
	 * Get multiplicity one feature: dmactivityId
	 */
	int getDmactivityId();
	
	/**
	 * Set multiplicity one feature: dmactivityId
	 */
	void setDmactivityId(int dmactivityId);
	
	/**
	 * Get multiplicity one feature: groupnumber
	 */
	short getGroupnumber();
	
	/**
	 * Set multiplicity one feature: groupnumber
	 */
	void setGroupnumber(short groupnumber);
	
	/**
	 * Get multiplicity one feature: optcounter
	 */
	short getOptcounter();
	
	/**
	 * Set multiplicity one feature: optcounter
	 */
	void setOptcounter(short optcounter);
	
	/**
	 * Get multiplicity one navigable feature: pageLayoutForPageLayoutLocation
	 */
	PageLayout getPageLayoutForPageLayoutLocation();
	
	/**
	 * Set multiplicity one navigable feature: pageLayoutForPageLayoutLocation
	 */
	void setPageLayoutForPageLayoutLocation(PageLayout pageLayoutForPageLayoutLocation);
	
}
