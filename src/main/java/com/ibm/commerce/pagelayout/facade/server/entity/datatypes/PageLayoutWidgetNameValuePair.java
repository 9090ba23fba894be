package com.ibm.commerce.pagelayout.facade.server.entity.datatypes;

/**
 * Name and value setting of one widget instance, with extra properties text. seq is a double, so
 * entries can be ordered and new ones slotted between existing values. optcounter here is a
 * primitive short, unlike in PageLayoutProperty. pageLayoutWidgetId mirrors the navigable widget
 * link.
 */
public interface PageLayoutWidgetNameValuePair {
	
	/**
	 * Get multiplicity one feature: pageLayoutWidgetNameValuePairId
	 */
	long getPageLayoutWidgetNameValuePairId();
	
	/**
	 * Set multiplicity one feature: pageLayoutWidgetNameValuePairId
	 */
	void setPageLayoutWidgetNameValuePairId(long pageLayoutWidgetNameValuePairId);
	
	/**
	 * Get multiplicity one feature: pageLayoutWidgetId
	 */
	long getPageLayoutWidgetId();
	
	/**
	 * Set multiplicity one feature: pageLayoutWidgetId
	 */
	void setPageLayoutWidgetId(long pageLayoutWidgetId);
	
	/**
	 * Get multiplicity one feature: name
	 */
	String getName();
	
	/**
	 * Set multiplicity one feature: name
	 */
	void setName(String name);
	
	/**
	 * Get multiplicity one feature: value
	 */
	String getValue();
	
	/**
	 * Set multiplicity one feature: value
	 */
	void setValue(String value);
	
	/**
	 * Get multiplicity one feature: properties
	 */
	String getProperties();
	
	/**
	 * Set multiplicity one feature: properties
	 */
	void setProperties(String properties);
	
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
	short getOptcounter();
	
	/**
	 * Set multiplicity one feature: optcounter
	 */
	void setOptcounter(short optcounter);
	
	/**
	 * Get multiplicity one navigable feature: pageLayoutWidgetForPageLayoutWidgetNameValuePair
	 */
	PageLayoutWidget getPageLayoutWidgetForPageLayoutWidgetNameValuePair();
	
	/**
	 * Set multiplicity one navigable feature: pageLayoutWidgetForPageLayoutWidgetNameValuePair
	 */
	void setPageLayoutWidgetForPageLayoutWidgetNameValuePair(PageLayoutWidget pageLayoutWidgetForPageLayoutWidgetNameValuePair);
	
}
