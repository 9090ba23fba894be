/*
 * Installment price data: the non-installment price, a list of installment options, a payment
 * method name and user data; CatalogEntryInstallmentPriceType builds on it.
 */
package com.ibm.commerce.installment.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

public interface InstallmentPriceType {

	MonetaryAmountType getNonInstallmentPrice();

	void setNonInstallmentPrice(MonetaryAmountType amount);

	List getInstallmentOption();

	UserDataType getUserData();

	void setUserData(UserDataType userData);

	String getPaymentMethodName();

	void setPaymentMethodName(String paymentMethodName);

}
