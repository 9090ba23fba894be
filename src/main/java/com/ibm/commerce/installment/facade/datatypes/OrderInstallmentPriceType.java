/*
 * Adds an order identifier to the installment price type, so one price can be tied to the order it
 * belongs to.
 */
package com.ibm.commerce.installment.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.OrderIdentifierType;

/**
 * Installment price of an order for one payment method.
 */
public interface OrderInstallmentPriceType extends InstallmentPriceType {

	OrderIdentifierType getOrderIdentifier();
	
	void setOrderIdentifier(OrderIdentifierType orderIdentifier);
}
