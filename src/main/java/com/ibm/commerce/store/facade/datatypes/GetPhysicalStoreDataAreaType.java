package com.ibm.commerce.store.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;
import java.util.List;

/**
 * Get Physical Store Data Area.
 */
public interface GetPhysicalStoreDataAreaType {

	/**
	 * Returns the value of the '<em><b>Get</b></em>' reference.
	 */
	GetType getGet();

	/**
	 * Sets the value of the '<em><b>Get</b></em>' reference.
	 */
	void setGet(GetType value);

	/**
	 * Returns the list of '<em><b>Physical Store</b></em>' elements.
	 */
	List getPhysicalStore();
}
