package com.ibm.commerce.infrastructure.facade.server.entity.datatypes;

import java.util.List;

/**
 * 
 * <p>
 * Folder:
 * <!-- begin-user-doc --> <br>
 * <p>
 * Folder Entity definition <br>
 * <p>
 * Member based folders in the store <br>
 * <p>
 * <!-- end-user-doc -->
 * <p>
 * 
 * 
 */
public interface Folder {
	/**
	 * 
	 * Folder ID. This should be same as catentry id incase of product
	 */
	long getFolderId();

	/**
	 * 
	 * Folder ID. This should be same as catentry id incase of product
	 */
	void setFolderId(long value);

	/**
	 * 
	 * Store ID for this folder
	 */
	int getStoreentId();

	/**
	 * 
	 * Store ID for this folder
	 */
	void setStoreentId(int value);

	/**
	 * 
	 * Member for which this folder exist
	 */
	Long getMemberId();

	/**
	 * 
	 * Member for which this folder exist
	 */
	void setMemberId(Long value);

	/**
	 * 
	 * ID to specifying the parent folder
	 */
	Long getParentFolderId();

	/**
	 * 
	 * ID to specifying the parent folder
	 */
	void setParentFolderId(Long value);

	/**
	 * 
	 * Name given to the folder by the member
	 */
	String getIdentifier();

	/**
	 * 
	 * Name given to the folder by the member
	 */
	void setIdentifier(String value);

	/**
	 * 
	 * Description given to the folder by the member
	 */
	String getDescription();

	/**
	 * 
	 * Description given to the folder by the member
	 */
	void setDescription(String value);

	/**
	 * 
	 * Type of usage of the folder.
	 */
	String getUsageType();

	/**
	 * 
	 * Type of usage of the folder.
	 */
	void setUsageType(String value);

	/**
	 * 
	 * Not used.
	 */
	Integer getField1();

	/**
	 * 
	 * Not used.
	 */
	void setField1(Integer value);

	/**
	 * 
	 * Purpose is to support one to many relation for stores.
	 */
	String getField2();

	/**
	 * 
	 * Purpose is to support one to many relation for stores.
	 */
	void setField2(String value);

	/**
	 * 
	 * Not used.
	 */
	String getField3();

	/**
	 * 
	 * Not used.
	 */
	void setField3(String value);

	/**
	 * 
	 * Optimistic Counter
	 */
	short getOptcounter();

	/**
	 * 
	 * Optimistic Counter
	 */
	void setOptcounter(short value);

	/**
	 * 
	 * References a Storeent
	 */
	Storeent getStoreentForFolder();

	/**
	 * 
	 * References a Storeent
	 */
	void setStoreentForFolder(Storeent value);

	/**
	 * 
	 * References a Folderitem
	 */
	List getFolderitemForFolder();
}
