package com.ibm.commerce.pagelayout.facade.server.entity.datatypes;

import java.util.List;

/**
 * Container holding one List per entity kind of this model. Each list is untyped, so elements must
 * be cast on read, and a caller reading one list must not assume the others are filled.
 */
public interface PageLayoutRoot {
	
	/**
	 * Get multiplicity many feature: pageLayoutLocationStatic
	 */
	List getPageLayoutLocationStatic();
	
	/**
	 * Get multiplicity many feature: pageLayoutProperty
	 */
	List getPageLayoutProperty();
	
	/**
	 * Get multiplicity many feature: pageLayout
	 */
	List getPageLayout();
	
	/**
	 * Get multiplicity many feature: pageLayoutType
	 */
	List getPageLayoutType();
	
	/**
	 * Get multiplicity many feature: pageLayoutLocation
	 */
	List getPageLayoutLocation();
	
	/**
	 * Get multiplicity many feature: pageLayoutPage
	 */
	List getPageLayoutPage();
	
	/**
	 * Get multiplicity many feature: pageLayoutStoreWidget
	 */
	List getPageLayoutStoreWidget();
	
	/**
	 * Get multiplicity many feature: pageLayoutTemplateRelation
	 */
	List getPageLayoutTemplateRelation();
	
	/**
	 * Get multiplicity many feature: pageLayoutWidget
	 */
	List getPageLayoutWidget();
	
	/**
	 * Get multiplicity many feature: pageLayoutWidgetDefinition
	 */
	List getPageLayoutWidgetDefinition();
	
	/**
	 * Get multiplicity many feature: pageLayoutWidgetDefinitionDescription
	 */
	List getPageLayoutWidgetDefinitionDescription();
	
	/**
	 * Get multiplicity many feature: pageLayoutWidgetNameValuePair
	 */
	List getPageLayoutWidgetNameValuePair();
	
	/**
	 * Get multiplicity many feature: pageLayoutWidgetRelation
	 */
	List getPageLayoutWidgetRelation();
	
	/**
	 * Get multiplicity many feature: pageLayoutWidgetSlot
	 */
	List getPageLayoutWidgetSlot();
	
	/**
	 * Get multiplicity many feature: pageLayoutTypeStoreRelation
	 */
	List getPageLayoutTypeStoreRelation();
	
}
