/*
 * Declares an order change's data area: a settable change element plus an order list with only a
 * getter.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ChangeType;

import java.util.List;

public interface ChangeOrderDataAreaType 
{
	public ChangeType getChange();



	public void setChange( ChangeType value);

	/**
	A list of OrderType elements
	*/

	public List getOrder();
}
