/*
 * Declares an order acknowledgement document, a business object document whose data area is read
 * and replaced here.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface AcknowledgeOrderType extends BusinessObjectDocumentType 
{
	public AcknowledgeOrderDataAreaType getDataArea();



	public void setDataArea( AcknowledgeOrderDataAreaType value);
}
