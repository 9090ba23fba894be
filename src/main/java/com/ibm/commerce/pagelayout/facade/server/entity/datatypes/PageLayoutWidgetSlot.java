package com.ibm.commerce.pagelayout.facade.server.entity.datatypes;

/**
 * Slot of a page layout that holds a widget, identified by slotId and typed by the short slotType.
 * pageLayoutId and pageLayoutWidgetId both duplicate navigable links, and each id must match its
 * link. properties is free text. adminName names the slot for administration.
 */
public interface PageLayoutWidgetSlot {
	
	/**
	 * Get multiplicity one feature: pageLayoutWidgetSlotId
	 */
	long getPageLayoutWidgetSlotId();
	
	/**
	 * Set multiplicity one feature: pageLayoutWidgetSlotId
	 */
	void setPageLayoutWidgetSlotId(long pageLayoutWidgetSlotId);
	
	/**
	 * Get multiplicity one feature: pageLayoutId
	 */
	long getPageLayoutId();
	
	/**
	 * Set multiplicity one feature: pageLayoutId
	 */
	void setPageLayoutId(long pageLayoutId);
	
	/**
	 * Get multiplicity one feature: pageLayoutWidgetId
	 */
	long getPageLayoutWidgetId();
	
	/**
	 * Set multiplicity one feature: pageLayoutWidgetId
	 */
	void setPageLayoutWidgetId(long pageLayoutWidgetId);
	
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
	 * Get multiplicity one feature: slotType
	 */
	short getSlotType();
	
	/**
	 * Set multiplicity one feature: slotType
	 */
	void setSlotType(short slotType);
	
	/**
	 * Get multiplicity one feature: properties
	 */
	String getProperties();
	
	/**
	 * Set multiplicity one feature: properties
	 */
	void setProperties(String properties);
	
	/**
	 * Get multiplicity one feature: optcounter
	 */
	short getOptcounter();
	
	/**
	 * Set multiplicity one feature: optcounter
	 */
	void setOptcounter(short optcounter);
	
	/**
	 * Get multiplicity one navigable feature: pageLayoutForPageLayoutWidgetSlot
	 */
	PageLayout getPageLayoutForPageLayoutWidgetSlot();
	
	/**
	 * Set multiplicity one navigable feature: pageLayoutForPageLayoutWidgetSlot
	 */
	void setPageLayoutForPageLayoutWidgetSlot(PageLayout pageLayoutForPageLayoutWidgetSlot);
	
	/**
	 * Get multiplicity one navigable feature: pageLayoutWidgetForPageLayoutWidgetSlot
	 */
	PageLayoutWidget getPageLayoutWidgetForPageLayoutWidgetSlot();
	
	/**
	 * Set multiplicity one navigable feature: pageLayoutWidgetForPageLayoutWidgetSlot
	 */
	void setPageLayoutWidgetForPageLayoutWidgetSlot(PageLayoutWidget pageLayoutWidgetForPageLayoutWidgetSlot);
	
}
