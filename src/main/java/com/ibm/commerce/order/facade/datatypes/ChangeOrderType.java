/*
 * Declares an order change document, a business object document whose data area is read and
 * replaced here.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ChangeOrderType extends BusinessObjectDocumentType 
{
	public ChangeOrderDataAreaType getDataArea();



	public void setDataArea( ChangeOrderDataAreaType value);
}
