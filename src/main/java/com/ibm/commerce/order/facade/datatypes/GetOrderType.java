package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * 
 * The GetOrder BOD is used by an application to
 * request order information.
 * 
 */
public interface GetOrderType extends BusinessObjectDocumentType {
	/**
	 * The data area carries the Get verb and the orders it concerns.
	 */
	GetOrderDataAreaType getDataArea();

	void setDataArea(GetOrderDataAreaType value);
}
