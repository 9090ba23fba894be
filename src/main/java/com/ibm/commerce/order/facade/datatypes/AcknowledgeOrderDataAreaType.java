/*
 * Declares an order acknowledgement's data area: a settable acknowledge element plus an order list
 * with only a getter.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

public interface AcknowledgeOrderDataAreaType 
{
	public AcknowledgeType getAcknowledge();



	public void setAcknowledge( AcknowledgeType value);

	/**
	A list of OrderType elements
	*/

	public List getOrder();
}
