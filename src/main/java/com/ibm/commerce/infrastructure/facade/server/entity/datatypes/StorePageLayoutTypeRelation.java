package com.ibm.commerce.infrastructure.facade.server.entity.datatypes;

/**
 * 
 * <p>
 * StorePageLayoutTypeRelation:
 * <!-- begin-user-doc --> <br>
 * <p>
 * StorePageLayoutTypeRelation Entity definition <br>
 * <p>
 * Store relation with view dynamic formats <br>
 * <p>
 * <!-- end-user-doc -->
 * <p>
 * 
 * 
 */
public interface StorePageLayoutTypeRelation {
	/**
	 * 
	 * Page Layout Type ID.
	 */
	String getPageLayoutTypeId();

	/**
	 * 
	 * Page Layout Type ID.
	 */
	void setPageLayoutTypeId(String value);

	/**
	 * 
	 * Store ID.
	 */
	int getStoreentId();

	/**
	 * 
	 * Store ID.
	 */
	void setStoreentId(int value);

	/**
	 * 
	 * View name associated with store and page layout type.
	 */
	String getViewName();

	/**
	 * 
	 * View name associated with store and page layout type.
	 */
	void setViewName(String value);

	/**
	 * 
	 * Optimistic counter.
	 */
	short getOptcounter();

	/**
	 * 
	 * Optimistic counter.
	 */
	void setOptcounter(short value);

	/**
	 * 
	 * References a Pagelayouttype
	 */
	PageLayoutType getPageLayoutType();

	/**
	 * 
	 * References a Pagelayouttype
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
