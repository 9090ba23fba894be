/*
 * Wraps the show data area for order installment prices in a business object document, read and
 * replaced through one getter and setter pair.
 */
package com.ibm.commerce.installment.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Show response carrying order installment prices.
 */
public interface ShowOrderInstallmentPriceType extends BusinessObjectDocumentType {

	ShowOrderInstallmentPriceDataAreaType getDataArea();
	
	void setDataArea(ShowOrderInstallmentPriceDataAreaType dataArea);
}
