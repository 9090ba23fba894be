package com.ibm.commerce.pagelayout.facade.server.entity.datatypes;

import java.util.Date;
import java.util.List;

/**
 * Widget definition for one store, identified by identifier and uiObjectName, with a jspPath and
 * definition XML. widgetType and state are short codes. createDate and lastUpdate are Dates with
 * no ordering rule enforced here. It links to its store copies, its widget instances and its
 * per-language descriptions through untyped Lists.
 */
public interface PageLayoutWidgetDefinition {
	
	/**
	 * Get multiplicity one feature: pageLayoutWidgetDefinitionId
	 */
	long getPageLayoutWidgetDefinitionId();
	
	/**
	 * Set multiplicity one feature: pageLayoutWidgetDefinitionId
	 */
	void setPageLayoutWidgetDefinitionId(long pageLayoutWidgetDefinitionId);
	
	/**
	 * Get multiplicity one feature: storeentId
	 */
	int getStoreentId();
	
	/**
	 * Set multiplicity one feature: storeentId
	 */
	void setStoreentId(int storeentId);
	
	/**
	 * Get multiplicity one feature: identifier
	 */
	String getIdentifier();
	
	/**
	 * Set multiplicity one feature: identifier
	 */
	void setIdentifier(String identifier);
	
	/**
	 * Get multiplicity one feature: uiObjectName
	 */
	String getUiObjectName();
	
	/**
	 * Set multiplicity one feature: uiObjectName
	 */
	void setUiObjectName(String uiObjectName);
	
	/**
	 * Get multiplicity one feature: vendor
	 */
	String getVendor();
	
	/**
	 * Set multiplicity one feature: vendor
	 */
	void setVendor(String vendor);
	
	/**
	 * Get multiplicity one feature: widgetType
	 */
	short getWidgetType();
	
	/**
	 * Set multiplicity one feature: widgetType
	 */
	void setWidgetType(short widgetType);
	
	/**
	 * Get multiplicity one feature: jspPath
	 */
	String getJspPath();
	
	/**
	 * Set multiplicity one feature: jspPath
	 */
	void setJspPath(String jspPath);
	
	/**
	 * Get multiplicity one feature: definitionXml
	 */
	String getDefinitionXml();
	
	/**
	 * Set multiplicity one feature: definitionXml
	 */
	void setDefinitionXml(String definitionXml);
	
	/**
	 * Get multiplicity one feature: state
	 */
	short getState();
	
	/**
	 * Set multiplicity one feature: state
	 */
	void setState(short state);
	
	/**
	 * Get multiplicity one feature: createDate
	 */
	Date getCreateDate();
	
	/**
	 * Set multiplicity one feature: createDate
	 */
	void setCreateDate(Date createDate);
	
	/**
	 * Get multiplicity one feature: lastUpdate
	 */
	Date getLastUpdate();
	
	/**
	 * Set multiplicity one feature: lastUpdate
	 */
	void setLastUpdate(Date lastUpdate);
	
	/**
	 * Get multiplicity one feature: optcounter
	 */
	short getOptcounter();
	
	/**
	 * Set multiplicity one feature: optcounter
	 */
	void setOptcounter(short optcounter);
	
	/**
	 * Get multiplicity many navigable feature: pageLayoutStoreWidgetForPageLayoutWidgetDefinition
	 */
	List getPageLayoutStoreWidgetForPageLayoutWidgetDefinition();
	
	/**
	 * Get multiplicity many navigable feature: pageLayoutWidgetForPageLayoutWidgetDefinition
	 */
	List getPageLayoutWidgetForPageLayoutWidgetDefinition();
	
	/**
	 * Get multiplicity many navigable feature: pageLayoutWidgetDefinitionDescriptionForPageLayoutWidgetDefinition
	 */
	List getPageLayoutWidgetDefinitionDescriptionForPageLayoutWidgetDefinition();
	
}
