package com.ibm.commerce.pagelayout.facade.server.entity.datatypes;

/**
 * Pairs a page layout with a template, which is itself a PageLayout. Both ends are PageLayout
 * objects, so templateId and pageLayoutId must not be swapped. Each id column mirrors its
 * navigable link.
 */
public interface PageLayoutTemplateRelation {
	
	/**
	 * Get multiplicity one feature: pageLayoutId
	 */
	long getPageLayoutId();
	
	/**
	 * Set multiplicity one feature: pageLayoutId
	 */
	void setPageLayoutId(long pageLayoutId);
	
	/**
	 * Get multiplicity one feature: templateId
	 */
	long getTemplateId();
	
	/**
	 * Set multiplicity one feature: templateId
	 */
	void setTemplateId(long templateId);
	
	/**
	 * Get multiplicity one feature: optcounter
	 */
	short getOptcounter();
	
	/**
	 * Set multiplicity one feature: optcounter
	 */
	void setOptcounter(short optcounter);
	
	/**
	 * Get multiplicity one navigable feature: templateForPageLayoutTemplateRelation
	 */
	PageLayout getTemplateForPageLayoutTemplateRelation();
	
	/**
	 * Set multiplicity one navigable feature: templateForPageLayoutTemplateRelation
	 */
	void setTemplateForPageLayoutTemplateRelation(PageLayout templateForPageLayoutTemplateRelation);
	
	/**
	 * Get multiplicity one navigable feature: pageLayoutForPageLayoutTemplateRelation
	 */
	PageLayout getPageLayoutForPageLayoutTemplateRelation();
	
	/**
	 * Set multiplicity one navigable feature: pageLayoutForPageLayoutTemplateRelation
	 */
	void setPageLayoutForPageLayoutTemplateRelation(PageLayout pageLayoutForPageLayoutTemplateRelation);
	
}
