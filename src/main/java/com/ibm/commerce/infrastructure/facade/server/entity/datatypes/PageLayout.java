package com.ibm.commerce.infrastructure.facade.server.entity.datatypes;

import java.util.Date;

/**
 * 
 * <p>
 * PageLayout:
 * <!-- begin-user-doc --> <br>
 * <p>
 * PageLayout Entity definition <br>
 * <p>
 * Store relation with view dynamic formats <br>
 * <p>
 * <!-- end-user-doc -->
 * <p>
 * 
 * 
 */
public interface PageLayout {
	/**
	 * 
	 * The ID of the Page Layout.
	 */
	long getPageLayoutId();

	/**
	 * 
	 * The ID of the Page Layout.
	 */
	void setPageLayoutId(long value);

	/**
	 * 
	 * The name of the Page Layout.
	 */
	String getName();

	/**
	 * 
	 * The name of the Page Layout.
	 */
	void setName(String value);

	/**
	 * 
	 * The view name of the Page Layout.
	 */
	String getViewName();

	/**
	 * 
	 * The view name of the Page Layout.
	 */
	void setViewName(String value);

	/**
	 * 
	 * The ID of the Member associated with the Page Layout.
	 */
	long getMemberId();

	/**
	 * 
	 * The ID of the Member associated with the Page Layout.
	 */
	void setMemberId(long value);

	/**
	 * 
	 * The ID of the Store associated with the Page Layout.
	 */
	int getStoreentId();

	/**
	 * 
	 * The ID of the Store associated with the Page Layout.
	 */
	void setStoreentId(int value);

	/**
	 * 
	 * The ID of the Page Layout Type associated with the Page Layout.
	 */
	String getPageLayoutTypeId();

	/**
	 * 
	 * The ID of the Page Layout Type associated with the Page Layout.
	 */
	void setPageLayoutTypeId(String value);

	/**
	 * 
	 * The Page Layout description.
	 */
	String getDescription();

	/**
	 * 
	 * The Page Layout description.
	 */
	void setDescription(String value);

	/**
	 * 
	 * The thumbnail representation of the Page Layout.
	 */
	String getThumbnail();

	/**
	 * 
	 * The thumbnail representation of the Page Layout.
	 */
	void setThumbnail(String value);

	/**
	 * 
	 * The full representation of the Page Layout.
	 */
	String getFullImage();

	/**
	 * 
	 * The full representation of the Page Layout.
	 */
	void setFullImage(String value);

	/**
	 * 
	 * The master CSS of this page layout.
	 */
	String getMasterCSS();

	/**
	 * 
	 * The master CSS of this page layout.
	 */
	void setMasterCSS(String value);

	/**
	 * 
	 * The device type for which the template is used.
	 */
	String getDeviceType();

	/**
	 * 
	 * The device type for which the template is used.
	 */
	void setDeviceType(String value);

	/**
	 * 
	 * The state of the page layout. Valid values include the following: - 0 - Read Only - 1 - Editable
	 */
	short getState();

	/**
	 * 
	 * The state of the page layout. Valid values include the following: - 0 - Read Only - 1 - Editable
	 */
	void setState(short value);

	/**
	 * 
	 * An indication of whether the Page Layout is a default or not.
	 */
	short getIsTemplate();

	/**
	 * 
	 * An indication of whether the Page Layout is a default or not.
	 */
	void setIsTemplate(short value);

	/**
	 * 
	 * The date that the Page Layout was created.
	 */
	Date getCreatedDate();

	/**
	 * 
	 * The date that the Page Layout was created.
	 */
	void setCreatedDate(Date value);

	/**
	 * 
	 * The last update time for the record.
	 */
	Date getLastUpdate();

	/**
	 * 
	 * The last update time for the record.
	 */
	void setLastUpdate(Date value);

	/**
	 * 
	 * Not used
	 */
	Integer getField1();

	/**
	 * 
	 * Not used
	 */
	void setField1(Integer value);

	/**
	 * 
	 * Not used
	 */
	String getField2();

	/**
	 * 
	 * Not used
	 */
	void setField2(String value);

	/**
	 * 
	 * Not used
	 */
	String getField3();

	/**
	 * 
	 * Not used
	 */
	void setField3(String value);

	/**
	 * 
	 * Optimistic Counter.
	 */
	short getOptcounter();

	/**
	 * 
	 * Optimistic Counter.
	 */
	void setOptcounter(short value);

	/**
	 * 
	 * This property is used to determine the default page layout for a device type.
	 */
	short getIsdefault();

	/**
	 * 
	 * This property is used to determine the default page layout for a device type.
	 */
	void setIsdefault(short value);

	/**
	 * 
	 * References a PageLayoutType
	 */
	PageLayoutType getPageLayoutType();

	/**
	 * 
	 * References a PageLayoutType
	 */
	void setPageLayoutType(PageLayoutType value);

	/**
	 * 
	 * References a Storeent
	 */
	Storeent getStoreEntity();

	/**
	 * 
	 * References a Storeent
	 */
	void setStoreEntity(Storeent value);
}
