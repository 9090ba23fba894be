package com.ibm.commerce.pagelayout.facade.server.entity.datatypes;

/**
 * Name and value property attached to one page layout. seq is a double giving display or
 * processing order, which allows insertion between existing entries. optcounter is a boxed Short
 * and may be null, unlike most entities in this model. pageLayoutId mirrors the navigable
 * PageLayout link.
 */
public interface PageLayoutProperty {
	
	/**
	 * Get multiplicity one feature: pageLayoutPropertyId
	 */
	long getPageLayoutPropertyId();
	
	/**
	 * Set multiplicity one feature: pageLayoutPropertyId
	 */
	void setPageLayoutPropertyId(long pageLayoutPropertyId);
	
	/**
	 * Get multiplicity one feature: pageLayoutId
	 */
	long getPageLayoutId();
	
	/**
	 * Set multiplicity one feature: pageLayoutId
	 */
	void setPageLayoutId(long pageLayoutId);
	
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
	Short getOptcounter();
	
	/**
	 * Set multiplicity one feature: optcounter
	 */
	void setOptcounter(Short optcounter);
	
	/**
	 * Get multiplicity one navigable feature: pageLayoutForPageLayoutProperty
	 */
	PageLayout getPageLayoutForPageLayoutProperty();
	
	/**
	 * Set multiplicity one navigable feature: pageLayoutForPageLayoutProperty
	 */
	void setPageLayoutForPageLayoutProperty(PageLayout pageLayoutForPageLayoutProperty);
	
}
