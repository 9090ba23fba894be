package com.ibm.commerce.pagelayout.facade.server.entity.datatypes;

/**
 * Per-store record of a widget definition, with its own state and definitionXml. The store copy
 * carries definitionXml separately from the definition it refers to, so the two may differ.
 * pageLayoutWidgetDefinitionId mirrors the navigable definition link and both should name the same
 * definition.
 */
public interface PageLayoutStoreWidget {
	
	/**
	 * Get multiplicity one feature: pageLayoutStoreWidgetId
	 */
	long getPageLayoutStoreWidgetId();
	
	/**
	 * Set multiplicity one feature: pageLayoutStoreWidgetId
	 */
	void setPageLayoutStoreWidgetId(long pageLayoutStoreWidgetId);
	
	/**
	 * Get multiplicity one feature: storeentId
	 */
	int getStoreentId();
	
	/**
	 * Set multiplicity one feature: storeentId
	 */
	void setStoreentId(int storeentId);
	
	/**
	 * Get multiplicity one feature: pageLayoutWidgetDefinitionId
	 */
	long getPageLayoutWidgetDefinitionId();
	
	/**
	 * Set multiplicity one feature: pageLayoutWidgetDefinitionId
	 */
	void setPageLayoutWidgetDefinitionId(long pageLayoutWidgetDefinitionId);
	
	/**
	 * Get multiplicity one feature: state
	 */
	short getState();
	
	/**
	 * Set multiplicity one feature: state
	 */
	void setState(short state);
	
	/**
	 * Get multiplicity one feature: definitionXml
	 */
	String getDefinitionXml();
	
	/**
	 * Set multiplicity one feature: definitionXml
	 */
	void setDefinitionXml(String definitionXml);
	
	/**
	 * Get multiplicity one feature: optcounter
	 */
	short getOptcounter();
	
	/**
	 * Set multiplicity one feature: optcounter
	 */
	void setOptcounter(short optcounter);
	
	/**
	 * Get multiplicity one navigable feature: pageLayoutWidgetDefinitionForPageLayoutStoreWidget
	 */
	PageLayoutWidgetDefinition getPageLayoutWidgetDefinitionForPageLayoutStoreWidget();
	
	/**
	 * Set multiplicity one navigable feature: pageLayoutWidgetDefinitionForPageLayoutStoreWidget
	 */
	void setPageLayoutWidgetDefinitionForPageLayoutStoreWidget(PageLayoutWidgetDefinition pageLayoutWidgetDefinitionForPageLayoutStoreWidget);
	
}
