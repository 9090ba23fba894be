package com.ibm.commerce.pagelayout.facade.server.entity.datatypes;

/**
 * Parent and child edge between two widgets. parentWidgetId is a boxed Long and seq a boxed
 * Double, so both may be null, which a top-level widget with no parent can use. childWidgetId is a
 * primitive long and is always present. Each id mirrors its navigable widget link.
 */
public interface PageLayoutWidgetRelation {
	
	/**
	 * Get multiplicity one feature: parentWidgetId
	 */
	Long getParentWidgetId();
	
	/**
	 * Set multiplicity one feature: parentWidgetId
	 */
	void setParentWidgetId(Long parentWidgetId);
	
	/**
	 * Get multiplicity one feature: childWidgetId
	 */
	long getChildWidgetId();
	
	/**
	 * Set multiplicity one feature: childWidgetId
	 */
	void setChildWidgetId(long childWidgetId);
	
	/**
	 * Get multiplicity one feature: seq
	 */
	Double getSeq();
	
	/**
	 * Set multiplicity one feature: seq
	 */
	void setSeq(Double seq);
	
	/**
	 * Get multiplicity one feature: optcounter
	 */
	short getOptcounter();
	
	/**
	 * Set multiplicity one feature: optcounter
	 */
	void setOptcounter(short optcounter);
	
	/**
	 * Get multiplicity one navigable feature: childWidgetForPageLayoutWidgetRelation
	 */
	PageLayoutWidget getChildWidgetForPageLayoutWidgetRelation();
	
	/**
	 * Set multiplicity one navigable feature: childWidgetForPageLayoutWidgetRelation
	 */
	void setChildWidgetForPageLayoutWidgetRelation(PageLayoutWidget childWidgetForPageLayoutWidgetRelation);
	
	/**
	 * Get multiplicity one navigable feature: parentWidgetForPageLayoutWidgetRelation
	 */
	PageLayoutWidget getParentWidgetForPageLayoutWidgetRelation();
	
	/**
	 * Set multiplicity one navigable feature: parentWidgetForPageLayoutWidgetRelation
	 */
	void setParentWidgetForPageLayoutWidgetRelation(PageLayoutWidget parentWidgetForPageLayoutWidgetRelation);
	
}
