package com.ibm.commerce.pagelayout.facade.server.entity.datatypes;

/**
 * Per-language display name and description of a widget definition. The key is the pair of the
 * definition id and languageId, so one definition has at most one description row per language.
 * The definition id mirrors the navigable definition link and both must agree.
 */
public interface PageLayoutWidgetDefinitionDescription {
	
	/**
	 * Get multiplicity one feature: pageLayoutWidgetDefinitionId
	 */
	long getPageLayoutWidgetDefinitionId();
	
	/**
	 * Set multiplicity one feature: pageLayoutWidgetDefinitionId
	 */
	void setPageLayoutWidgetDefinitionId(long pageLayoutWidgetDefinitionId);
	
	/**
	 * Get multiplicity one feature: languageId
	 */
	int getLanguageId();
	
	/**
	 * Set multiplicity one feature: languageId
	 */
	void setLanguageId(int languageId);
	
	/**
	 * Get multiplicity one feature: displayName
	 */
	String getDisplayName();
	
	/**
	 * Set multiplicity one feature: displayName
	 */
	void setDisplayName(String displayName);
	
	/**
	 * Get multiplicity one feature: description
	 */
	String getDescription();
	
	/**
	 * Set multiplicity one feature: description
	 */
	void setDescription(String description);
	
	/**
	 * Get multiplicity one feature: optcounter
	 */
	short getOptcounter();
	
	/**
	 * Set multiplicity one feature: optcounter
	 */
	void setOptcounter(short optcounter);
	
	/**
	 * Get multiplicity one navigable feature: pageLayoutWidgetDefinitionForPageLayoutWidgetDefinitionDescription
	 */
	PageLayoutWidgetDefinition getPageLayoutWidgetDefinitionForPageLayoutWidgetDefinitionDescription();
	
	/**
	 * Set multiplicity one navigable feature: pageLayoutWidgetDefinitionForPageLayoutWidgetDefinitionDescription
	 */
	void setPageLayoutWidgetDefinitionForPageLayoutWidgetDefinitionDescription(PageLayoutWidgetDefinition pageLayoutWidgetDefinitionForPageLayoutWidgetDefinitionDescription);
	
}
