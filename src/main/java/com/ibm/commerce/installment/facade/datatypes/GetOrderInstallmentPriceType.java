/*
 * Business object document requesting order installment prices, with the request held in its get
 * data area.
 */
package com.ibm.commerce.installment.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetOrderInstallmentPriceType extends BusinessObjectDocumentType {

	GetOrderInstallmentPriceDataAreaType getDataArea();
	
	void setDataArea(GetOrderInstallmentPriceDataAreaType dataArea);
}
