/*
 * Contract for the command that accepts a Get order installment price document and returns the
 * matching Show document. The request setter is meant to be called before the show getter is read.
 */
package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.installment.facade.datatypes.GetOrderInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.ShowOrderInstallmentPriceType;

public interface GetOrderInstallmentPriceCmd extends BusinessObjectDocumentCmd
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";  //$NON-NLS-1$

	public void setGetOrderInstallmentPrice(GetOrderInstallmentPriceType getOrderInstallmentPrice);

	public ShowOrderInstallmentPriceType getShowOrderInstallmentPrice();

}
