package com.ibm.commerce.store.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;
import java.util.List;

/**
 * Data area of the get geo node document: the get verb and its expression.
 */
public interface GetGeoNodeDataAreaType {

	/**
	 * Returns the value of the '<em><b>Get</b></em>' feature.
	 */
	GetType getGet();

	/**
	 * Sets the value of the '<em><b>Get</b></em>' feature.
	 */
	void setGet(GetType newGet);

	/**
	 * Returns the value of the '<em><b>Geo Node</b></em>' feature.
	 */
	List getGeoNode();
}
