package com.ibm.commerce.pagelayout.facade.server.entity.datatypes;

import java.util.List;

/**
 * Widget instance placed on a page layout, built from a widget definition and placed in slotId.
 * Widgets nest: this side holds a single parent relation but many child relations, so a widget has
 * at most one parent and any number of children. pageLayoutId and pageLayoutWidgetDefinitionId
 * duplicate the navigable layout and definition links, and each pair must agree. Name and value
 * pairs and slots are reached through untyped Lists. field1 is an Integer that may be null.
 */
public interface PageLayoutWidget {
	
	/**
	 * Get multiplicity one feature: pageLayoutWidgetId
	 */
	long getPageLayoutWidgetId();
	
	/**
	 * Set multiplicity one feature: pageLayoutWidgetId
	 */
	void setPageLayoutWidgetId(long pageLayoutWidgetId);
	
	/**
	 * Get multiplicity one feature: pageLayoutId
	 */
	long getPageLayoutId();
	
	/**
	 * Set multiplicity one feature: pageLayoutId
	 */
	void setPageLayoutId(long pageLayoutId);
	
	/**
	 * Get multiplicity one feature: pageLayoutWidgetDefinitionId
	 */
	long getPageLayoutWidgetDefinitionId();
	
	/**
	 * Set multiplicity one feature: pageLayoutWidgetDefinitionId
	 */
	void setPageLayoutWidgetDefinitionId(long pageLayoutWidgetDefinitionId);
	
	/**
	 * Get multiplicity one feature: adminName
	 */
	String getAdminName();
	
	/**
	 * Set multiplicity one feature: adminName
	 */
	void setAdminName(String adminName);
	
	/**
	 * Get multiplicity one feature: slotId
	 */
	String getSlotId();
	
	/**
	 * Set multiplicity one feature: slotId
	 */
	void setSlotId(String slotId);
	
	/**
	 * Get multiplicity one feature: field1
	 */
	Integer getField1();
	
	/**
	 * Set multiplicity one feature: field1
	 */
	void setField1(Integer field1);
	
	/**
	 * Get multiplicity one feature: field2
	 */
	String getField2();
	
	/**
	 * Set multiplicity one feature: field2
	 */
	void setField2(String field2);
	
	/**
	 * Get multiplicity one feature: field3
	 */
	String getField3();
	
	/**
	 * Set multiplicity one feature: field3
	 */
	void setField3(String field3);
	
	/**
	 * Get multiplicity one feature: optcounter
	 */
	short getOptcounter();
	
	/**
	 * Set multiplicity one feature: optcounter
	 */
	void setOptcounter(short optcounter);
	
	/**
	 * Get multiplicity one navigable feature: pageLayoutForPageLayoutWidget
	 */
	PageLayout getPageLayoutForPageLayoutWidget();
	
	/**
	 * Set multiplicity one navigable feature: pageLayoutForPageLayoutWidget
	 */
	void setPageLayoutForPageLayoutWidget(PageLayout pageLayoutForPageLayoutWidget);
	
	/**
	 * Get multiplicity one navigable feature: pageLayoutWidgetDefinitionForPageLayoutWidget
	 */
	PageLayoutWidgetDefinition getPageLayoutWidgetDefinitionForPageLayoutWidget();
	
	/**
	 * Set multiplicity one navigable feature: pageLayoutWidgetDefinitionForPageLayoutWidget
	 */
	void setPageLayoutWidgetDefinitionForPageLayoutWidget(PageLayoutWidgetDefinition pageLayoutWidgetDefinitionForPageLayoutWidget);
	
	/**
	 * Get multiplicity many navigable feature: pageLayoutWidgetNameValuePairForPageLayoutWidget
	 */
	List getPageLayoutWidgetNameValuePairForPageLayoutWidget();
	
	/**
	 * Get multiplicity one navigable feature: pageLayoutWidgetRelationForParentWidget
	 */
	PageLayoutWidgetRelation getPageLayoutWidgetRelationForParentWidget();
	
	/**
	 * Set multiplicity one navigable feature: pageLayoutWidgetRelationForParentWidget
	 */
	void setPageLayoutWidgetRelationForParentWidget(PageLayoutWidgetRelation pageLayoutWidgetRelationForParentWidget);
	
	/**
	 * Get multiplicity many navigable feature: pageLayoutWidgetRelationForChildWidget
	 */
	List getPageLayoutWidgetRelationForChildWidget();
	
	/**
	 * Get multiplicity many navigable feature: pageLayoutWidgetSlotForPageLayoutWidget
	 */
	List getPageLayoutWidgetSlotForPageLayoutWidget();
	
}
