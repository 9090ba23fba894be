/*
 * Ordered list of PaymentMethod entries that PaymentMethodsFactory builds, one per PaymentMethod
 * element under the root; PaymentMethodsHelper walks it by index.
 */
package com.ibm.commerce.payments.plugin.simpleoffline.parsers.paymentmethod;

import com.ibm.commerce.payments.plugin.PluginConstants;

import java.util.ArrayList;

public class PaymentMethods {
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2006";
	private ArrayList			paymentMethodList = new ArrayList();

	public PaymentMethods ()
	{
	}

	public void setPaymentMethod (int index, PaymentMethod pPaymentMethod)
	{
		// Inserting shifts later entries, and an index past the count throws
		// IndexOutOfBoundsException, so callers add at 0 up to the count, as the factory does.
		this.paymentMethodList.add(index, pPaymentMethod);
	}

	public PaymentMethod getPaymentMethod(int index)
	{
		return (PaymentMethod) this.paymentMethodList.get(index);
	}

	public int getPaymentMethodCount()
	{
		return this.paymentMethodList.size();
	}


	/*
	 * @see Object#toString()
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
         
		sb.append("PaymentMethods[");
		sb.append(PluginConstants.NEW_LINE);
		sb.append("paymentMethodVec = ").append(this.paymentMethodList);
		sb.append(PluginConstants.NEW_LINE);
		sb.append("]");
		return sb.toString();
	}

}
