package com.ibm.commerce.store.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;
import java.util.List;

/**
 * Data area of the show geo node document: the show verb and the geo nodes.
 */
public interface ShowGeoNodeDataAreaType {

	/**
	 * Returns the value of the '<em><b>Show</b></em>' feature.
	 */
	ShowType getShow();

	/**
	 * Sets the value of the '<em><b>Show</b></em>' feature.
	 */
	void setShow(ShowType newShow);

	/**
	 * Returns the value of the '<em><b>Geo Node</b></em>' feature.
	 */
	List getGeoNode();
}
