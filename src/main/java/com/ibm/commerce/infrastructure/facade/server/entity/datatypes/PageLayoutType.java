package com.ibm.commerce.infrastructure.facade.server.entity.datatypes;

import java.util.List;

/**
 * 
 * <p>
 * PageLayoutType:
 * <!-- begin-user-doc --> <br>
 * <p>
 * PageLayoutType Entity definition <br>
 * <p>
 * Defination of the page layout type <br>
 * <p>
 * <!-- end-user-doc -->
 * <p>
 * 
 * 
 */
public interface PageLayoutType {
	/**
	 * 
	 * The ID of the Page Layout Type.
	 */
	String getPageLayoutTypeId();

	/**
	 * 
	 * The ID of the Page Layout Type.
	 */
	void setPageLayoutTypeId(String value);

	/**
	 * 
	 * Indicates if associated Page Layout is static or not.
	 */
	short getIsStatic();

	/**
	 * 
	 * Indicates if associated Page Layout is static or not.
	 */
	void setIsStatic(short value);

	/**
	 * 
	 * Optimistic counter
	 */
	short getOptcounter();

	/**
	 * 
	 * Optimistic counter
	 */
	void setOptcounter(short value);

	/**
	 * 
	 * References a Pagelayout
	 */
	List getPageLayout();

	/**
	 * 
	 * References a Storepagelayouttyperelation
	 */
	List getStorePageLayoutTypeRelation();
}
