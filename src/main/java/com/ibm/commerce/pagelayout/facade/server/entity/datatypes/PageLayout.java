package com.ibm.commerce.pagelayout.facade.server.entity.datatypes;

import java.util.Date;
import java.util.List;

/**
 * Entity view of one page layout row, with its scalar columns and navigable links to the location,
 * property, widget, slot, type and template relation objects. Several flags (state, isTemplate,
 * isdefault, managingTool) are held as short codes rather than booleans, so callers compare
 * numeric values. The many-valued getters return raw Lists with no element type, so every element
 * must be cast to its entity interface on read. The pageLayoutTypeId string and the
 * pageLayoutTypeForPageLayout link describe the same type; setting one here does not, from this
 * interface, update the other. field1 is an Integer and may be null, unlike the primitive id
 * columns. startDate and endDate are plain Date values with no ordering rule stated here. The
 * template relation getter returns a single object, while the page layout side returns a List of
 * relations.
 */
public interface PageLayout {
	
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
	 * Get multiplicity one feature: viewName
	 */
	String getViewName();
	
	/**
	 * Set multiplicity one feature: viewName
	 */
	void setViewName(String viewName);
	
	/**
	 * Get multiplicity one feature: memberId
	 */
	long getMemberId();
	
	/**
	 * Set multiplicity one feature: memberId
	 */
	void setMemberId(long memberId);
	
	/**
	 * Get multiplicity one feature: storeentId
	 */
	int getStoreentId();
	
	/**
	 * Set multiplicity one feature: storeentId
	 */
	void setStoreentId(int storeentId);
	
	/**
	 * Get multiplicity one feature: pageLayoutTypeId
	 */
	String getPageLayoutTypeId();
	
	/**
	 * Set multiplicity one feature: pageLayoutTypeId
	 */
	void setPageLayoutTypeId(String pageLayoutTypeId);
	
	/**
	 * Get multiplicity one feature: description
	 */
	String getDescription();
	
	/**
	 * Set multiplicity one feature: description
	 */
	void setDescription(String description);
	
	/**
	 * Get multiplicity one feature: thumbnail
	 */
	String getThumbnail();
	
	/**
	 * Set multiplicity one feature: thumbnail
	 */
	void setThumbnail(String thumbnail);
	
	/**
	 * Get multiplicity one feature: fullImage
	 */
	String getFullImage();
	
	/**
	 * Set multiplicity one feature: fullImage
	 */
	void setFullImage(String fullImage);
	
	/**
	 * Get multiplicity one feature: masterCSS
	 */
	String getMasterCSS();
	
	/**
	 * Set multiplicity one feature: masterCSS
	 */
	void setMasterCSS(String masterCSS);
	
	/**
	 * Get multiplicity one feature: deviceType
	 */
	String getDeviceType();
	
	/**
	 * Set multiplicity one feature: deviceType
	 */
	void setDeviceType(String deviceType);
	
	/**
	 * Get multiplicity one feature: state
	 */
	short getState();
	
	/**
	 * Set multiplicity one feature: state
	 */
	void setState(short state);
	
	/**
	 * Get multiplicity one feature: isTemplate
	 */
	short getIsTemplate();
	
	/**
	 * Set multiplicity one feature: isTemplate
	 */
	void setIsTemplate(short isTemplate);
	
	/**
	 * Get multiplicity one feature: createdDate
	 */
	Date getCreatedDate();
	
	/**
	 * Set multiplicity one feature: createdDate
	 */
	void setCreatedDate(Date createdDate);
	
	/**
	 * Get multiplicity one feature: lastUpdate
	 */
	Date getLastUpdate();
	
	/**
	 * Set multiplicity one feature: lastUpdate
	 */
	void setLastUpdate(Date lastUpdate);
	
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
	 * Get multiplicity one feature: isdefault
	 */
	short getIsdefault();
	
	/**
	 * Set multiplicity one feature: isdefault
	 */
	void setIsdefault(short isdefault);
	
	/**
	 * Get multiplicity one feature: startDate
	 */
	Date getStartDate();
	
	/**
	 * Set multiplicity one feature: startDate
	 */
	void setStartDate(Date startDate);
	
	/**
	 * Get multiplicity one feature: endDate
	 */
	Date getEndDate();
	
	/**
	 * Set multiplicity one feature: endDate
	 */
	void setEndDate(Date endDate);
	
	/**
	 * Get multiplicity one feature: priority
	 */
	short getPriority();
	
	/**
	 * Set multiplicity one feature: priority
	 */
	void setPriority(short priority);
	
	/**
	 * Get multiplicity one feature: managingTool
	 */
	short getManagingTool();
	
	/**
	 * Set multiplicity one feature: managingTool
	 */
	void setManagingTool(short managingTool);
	
	/**
	 * Get multiplicity many navigable feature: pageLayoutLocationStaticForPageLayout
	 */
	List getPageLayoutLocationStaticForPageLayout();
	
	/**
	 * Get multiplicity many navigable feature: pageLayoutPropertyForPageLayout
	 */
	List getPageLayoutPropertyForPageLayout();
	
	/**
	 * Get multiplicity one navigable feature: pageLayoutTypeForPageLayout
	 */
	PageLayoutType getPageLayoutTypeForPageLayout();
	
	/**
	 * Set multiplicity one navigable feature: pageLayoutTypeForPageLayout
	 */
	void setPageLayoutTypeForPageLayout(PageLayoutType pageLayoutTypeForPageLayout);
	
	/**
	 * Get multiplicity many navigable feature: pageLayoutLocationForPageLayout
	 */
	List getPageLayoutLocationForPageLayout();
	
	/**
	 * Get multiplicity many navigable feature: pageLayoutTemplateRelationForPageLayout
	 */
	List getPageLayoutTemplateRelationForPageLayout();
	
	/**
	 * Get multiplicity one feature: pageLayoutTemplateRelationForTemplate
	 */
	PageLayoutTemplateRelation getPageLayoutTemplateRelationForTemplate();
	
	/**
	 * Set multiplicity one feature: pageLayoutTemplateRelationForTemplate
	 */
	void setPageLayoutTemplateRelationForTemplate(PageLayoutTemplateRelation pageLayoutTemplateRelationForTemplate);
	
	/**
	 * Get multiplicity many navigable feature: pageLayoutWidgetForPageLayout
	 */
	List getPageLayoutWidgetForPageLayout();
	
	/**
	 * Get multiplicity many navigable feature: pageLayoutWidgetSlotForPageLayout
	 */
	List getPageLayoutWidgetSlotForPageLayout();
	
}
