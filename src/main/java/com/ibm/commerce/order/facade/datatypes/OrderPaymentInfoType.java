package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

/**
 * Wraps a list of payment instruction objects.
 */

public interface OrderPaymentInfoType {
	/**
	 * A list of payment instruction business objects. New payment instruction business objects may be added to this list.
	 */

	public List getPaymentInstruction();
	/**
	 * The payment status information for an order.
	 */

	public Object getStatus();

	/**
	 * The payment status information for an order.
	 */

	public void setStatus(Object status);

	/**
	 * A list of financial transaction objects. New objects may be added to this list.		
	 */

	public List getFinancialTransaction();

	/**
	 * Business object that holds name-value pairs of user-defined data.
	 */

	public UserDataType getUserData();

	/**
	 * Business object that holds name-value pairs of user-defined data.
	 */

	public void setUserData(UserDataType userData);

}
