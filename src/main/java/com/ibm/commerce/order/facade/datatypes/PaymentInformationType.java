package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

/**
 * Wraps payment information, such as the billing address, the payment method, and the identifier for the applicable payment term condition. 
 */

public interface PaymentInformationType {

	/**
	 * A list of billing addresses to use. This element includes the first name, last name, nick name, address, and telephone number of the address.
	 */

	public List getUsableBillingAddress();

	/**
	 * The payment method to use.
	 */

	public PaymentMethodType getPaymentMethod();

	/**
	 * The payment method to use.
	 */

	public void setPaymentMethod(PaymentMethodType paymentMethod);

	/**
	 * The payment term condition identifier.
	 */

	public String getPaymentTermConditionId();

	/**
	 * The payment term condition identifier.
	 */

	public void setPaymentTermConditionId(String paymentTermConditionId);

	/**
	 * Name-value pair data used for payment.
	 */

	public List getProtocolData();

	/**
	 * Business object that holds name-value pair data.
	 */

	public UserDataType getUserData();

	/**
	 * Business object that holds name-value pair data.
	 */

	public void setUserData(UserDataType userData);

}
