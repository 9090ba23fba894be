package com.ibm.commerce.telesales.model;

import java.util.Hashtable;

/**
 * A payment of a sales container: the payment method, the amount and the attributes the payment method asks for. It is identified by its unique identifier.
 */
public class Payment extends Session {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// Data keys
	public static final String PROP_AMOUNT = "amount"; //$NON-NLS-1$
	public static final String PROP_BILLING_ADDRESS = "billingAddress"; //$NON-NLS-1$
	public static final String PROP_NAME = "name"; //$NON-NLS-1$
	public static final String PROP_PAYMENT_AMOUNT_EDITABLE = "paymentAmountEditable"; //$NON-NLS-1$
	public static final String PROP_PAYMENT_DATA_EDITABLE = "paymentDataEditable"; //$NON-NLS-1$
	public static final String PROP_PAYMENT_METHOD_ID = "paymentMethodId"; //$NON-NLS-1$
	public static final String PROP_POLICY_ID = "policyId"; //$NON-NLS-1$
	public static final String PROP_UNIQUE_IDENTIFIER = "uniqueIdentifier"; //$NON-NLS-1$
	public static final String PROP_VALID = "valid"; //$NON-NLS-1$
	public static final String PROP_NOT_COMPATIABLE = "notCompatiable"; //$NON-NLS-1$
	public static final String PROP_ATTRIBUTES = "attributes"; //$NON-NLS-1$

	public Payment() {
		super();
		setData(PROP_ATTRIBUTES, new Hashtable());
		addSignificantProperty(PROP_UNIQUE_IDENTIFIER);
	}

	public String getAmount() {
		return (String) getData(PROP_AMOUNT);
	}

	public void setAmount(String amount) {
		setData(PROP_AMOUNT, amount);
	}

	public String getBillingAddress() {
		return (String) getData(PROP_BILLING_ADDRESS);
	}

	public void setBillingAddress(String billingAddress) {
		setData(PROP_BILLING_ADDRESS, billingAddress);
	}

	public String getName() {
		return (String) getData(PROP_NAME);
	}

	public void setName(String name) {
		setData(PROP_NAME, name);
	}

	public String getPaymentAmountEditable() {
		return (String) getData(PROP_PAYMENT_AMOUNT_EDITABLE);
	}

	public void setPaymentAmountEditable(String paymentAmountEditable) {
		setData(PROP_PAYMENT_AMOUNT_EDITABLE, paymentAmountEditable);
	}

	public String getPaymentDataEditable() {
		return (String) getData(PROP_PAYMENT_DATA_EDITABLE);
	}

	public void setPaymentDataEditable(String paymentDataEditable) {
		setData(PROP_PAYMENT_DATA_EDITABLE, paymentDataEditable);
	}

	public String getPaymentMethodId() {
		return (String) getData(PROP_PAYMENT_METHOD_ID);
	}

	public void setPaymentMethodId(String paymentMethodId) {
		setData(PROP_PAYMENT_METHOD_ID, paymentMethodId);
	}

	/**
	 * Returns whether the payment may be removed from its sales container: neither its data nor
	 * its amount is marked as not editable ("false").
	 */
	public boolean isDeletable() {
		return !"false".equals(getPaymentDataEditable()) && !"false".equals(getPaymentAmountEditable()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public String getPolicyId() {
		return (String) getData(PROP_POLICY_ID);
	}

	public void setPolicyId(String policyId) {
		setData(PROP_POLICY_ID, policyId);
	}

	public String getUniqueIdentifier() {
		return (String) getData(PROP_UNIQUE_IDENTIFIER);
	}

	public void setUniqueIdentifier(String uniqueIdentifier) {
		setData(PROP_UNIQUE_IDENTIFIER, uniqueIdentifier);
	}

	public String getValid() {
		return (String) getData(PROP_VALID);
	}

	public void setValid(String valid) {
		setData(PROP_VALID, valid);
	}

	public boolean isNotCompatiable() {
		Boolean notCompatiable = (Boolean) getData(PROP_NOT_COMPATIABLE);
		return notCompatiable != null && notCompatiable.booleanValue();
	}

	public void setNotCompatiable(Boolean notCompatiable) {
		setData(PROP_NOT_COMPATIABLE, notCompatiable);
	}

	public Hashtable getAttributes() {
		return (Hashtable) getData(PROP_ATTRIBUTES);
	}

	/**
	 * Sets the attribute <code>name</code> of the payment method.
	 */
	public void addAttribute(String name, String value) {
		getAttributes().put(name, value);
	}

	/**
	 * Returns the attribute <code>name</code> of the payment method, or null when it is not set.
	 */
	public String getAttribute(String name) {
		return (String) getAttributes().get(name);
	}
}
