package com.ibm.commerce.pagelayout.facade.server.entity.datatypes;

/**
 * Page definition tied to a page layout type, store and member. deletable, adminNameEditable and
 * urlConfigurable are short flags that gate what may be done with the page; callers must read them
 * as numeric codes. pageLayoutPageId is an int, narrower than the long ids used by PageLayout.
 * pageLayoutTypeId duplicates the key reachable through the navigable type link, so both should be
 * set together. field1 is an Integer that may be null; field2 and field3 are free strings.
 */
public interface PageLayoutPage {
	
	/**
	 * Get multiplicity one feature: pageLayoutPageId
	 */
	int getPageLayoutPageId();
	
	/**
	 * Set multiplicity one feature: pageLayoutPageId
	 */
	void setPageLayoutPageId(int pageLayoutPageId);
	
	/**
	 * Get multiplicity one feature: adminName
	 */
	String getAdminName();
	
	/**
	 * Set multiplicity one feature: adminName
	 */
	void setAdminName(String adminName);
	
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
	 * Get multiplicity one feature: deletable
	 */
	short getDeletable();
	
	/**
	 * Set multiplicity one feature: deletable
	 */
	void setDeletable(short deletable);
	
	/**
	 * Get multiplicity one feature: adminNameEditable
	 */
	short getAdminNameEditable();
	
	/**
	 * Set multiplicity one feature: adminNameEditable
	 */
	void setAdminNameEditable(short adminNameEditable);
	
	/**
	 * Get multiplicity one feature: urlConfigurable
	 */
	short getUrlConfigurable();
	
	/**
	 * Set multiplicity one feature: urlConfigurable
	 */
	void setUrlConfigurable(short urlConfigurable);
	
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
	 * Get multiplicity one navigable feature: pageLayoutTypeForPageLayoutPage
	 */
	PageLayoutType getPageLayoutTypeForPageLayoutPage();
	
	/**
	 * Set multiplicity one navigable feature: pageLayoutTypeForPageLayoutPage
	 */
	void setPageLayoutTypeForPageLayoutPage(PageLayoutType pageLayoutTypeForPageLayoutPage);
	
}
