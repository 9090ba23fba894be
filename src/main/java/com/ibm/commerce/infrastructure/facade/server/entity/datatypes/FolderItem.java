package com.ibm.commerce.infrastructure.facade.server.entity.datatypes;

/**
 * 
 * <p>
 * FolderItem:
 * <!-- begin-user-doc --> <br>
 * <p>
 * FolderItem Entity definition <br>
 * <p>
 * Items added into the folder <br>
 * <p>
 * <!-- end-user-doc -->
 * <p>
 * 
 * 
 */
public interface FolderItem {
	/**
	 * 
	 * Folder item ID
	 */
	long getFolderItemId();

	/**
	 * 
	 * Folder item ID
	 */
	void setFolderItemId(long value);

	/**
	 * 
	 * ID of the folder to which this item has been added
	 */
	long getFolderId();

	/**
	 * 
	 * ID of the folder to which this item has been added
	 */
	void setFolderId(long value);

	/**
	 * 
	 * ID for the reference item
	 */
	long getReferenceId();

	/**
	 * 
	 * ID for the reference item
	 */
	void setReferenceId(long value);

	/**
	 * 
	 * Type of the reference item being added into folder
	 */
	String getFolderItemType();

	/**
	 * 
	 * Type of the reference item being added into folder
	 */
	void setFolderItemType(String value);

	/**
	 * 
	 * Value will be same as the folder's storeent_id.
	 */
	int getStoreentId();

	/**
	 * 
	 * Value will be same as the folder's storeent_id.
	 */
	void setStoreentId(int value);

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
	 * Optimistic counter;
	 */
	short getOptcounter();

	/**
	 * 
	 * Optimistic counter;
	 */
	void setOptcounter(short value);

	/**
	 * 
	 * References a Folder
	 */
	Folder getFolderForFolderitem();

	/**
	 * 
	 * References a Folder
	 */
	void setFolderForFolderitem(Folder value);

	/**
	 * 
	 * References a Storeent
	 */
	Storeent getStoreentForFolderitem();

	/**
	 * 
	 * References a Storeent
	 */
	void setStoreentForFolderitem(Storeent value);
}
