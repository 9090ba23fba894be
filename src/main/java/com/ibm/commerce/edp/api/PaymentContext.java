package com.ibm.commerce.edp.api;

import com.ibm.commerce.edp.utils.Constants;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Serializable context for an order: store, payment group, locale, channel and two optional maps.
 * The maps are held by reference, not copied, so later changes by the caller show through here.
 */
public class PaymentContext implements Serializable {

	/**
	 * Copyright notice
	 */
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

	// The initial size for the StringBuffer used for dump.
	protected static final int INIT_SIZE = 1024;

	/**
	 * Store the name of the payment group for this order.
	 */
	private String _paymentGroupId = null;

	/**
	 * Store the locale for this order.
	 */
	private Locale _locale = null;

	/**
	 * Store the id of the store from which the order was placed.
	 */
	private Integer _storeId = null;

	/**
	 * Store the order channel for this order.
	 */
	private String _orderChannel = null;

	/**
	 * The sensitive payment data <payment sensitive data key, value>
	 */
	private Map _sensitivePaymentData = null;

	/**
	 * The additional information <additional info key, value>
	 */
	private Map additionalInformation = null;

	/**
	 * This constructor will default the payment context with a payment group and order
	 * channel of "default", no store id, and locale as the JVM default.
	 */
	public PaymentContext() {
		// The no-argument form leaves the store ID null; only the group and channel get "default".
		_paymentGroupId = "default";
		_locale = Locale.getDefault();
		_orderChannel = "default";
	}

	/**
	 * Creates the context in which an order is placed.
	 * 
	 * @param storeId
	 *            the ID of the store which this order was placed through.
	 * @param paymentGroupId
	 *            the payment group name.
	 * @param locale
	 *            the locale for this order.
	 * @param orderChannel
	 *            the order channel for this order.
	 */
	public PaymentContext(Integer storeId, String paymentGroupId, Locale locale,
			String orderChannel) {
		// Unlike setPaymentGroupId, a null paymentGroupId passed here is stored as null, not
		// mapped to "default".
		this._paymentGroupId = paymentGroupId;
		this._locale = locale;
		this._orderChannel = orderChannel;
		this._storeId = storeId;
	}

	/**
	 * Creates the context in which an order is placed.
	 * 
	 * @param storeId
	 *            the ID of the store which this order was placed through.
	 * @param paymentGroupId
	 *            the payment group name.
	 * @param locale
	 *            the locale for this order.
	 * @param orderChannel
	 *            the order channel for this order.
	 * @param sensitivePaymentData
	 *            the sensitive payment data.
	 */
	public PaymentContext(Integer storeId, String paymentGroupId, Locale locale,
			String orderChannel, Map sensitivePaymentData) {
		// The map is kept by reference; toString lists only its keys.
		this._paymentGroupId = paymentGroupId;
		this._locale = locale;
		this._orderChannel = orderChannel;
		this._storeId = storeId;
		this._sensitivePaymentData = sensitivePaymentData;
	}

	/**
	 * Creates the context in which an order is placed.
	 * 
	 * @param storeId
	 *            the ID of the store which this order was placed through.
	 * @param paymentGroupId
	 *            the payment group name.
	 * @param locale
	 *            the locale for this order.
	 * @param orderChannel
	 *            the order channel for this order.
	 * @param sensitivePaymentData
	 *            the sensitive payment data.
	 * @param additionalInfo
	 *            the additional information.
	 */
	public PaymentContext(Integer storeId, String paymentGroupId, Locale locale,
			String orderChannel, Map sensitivePaymentData, Map additionalInfo) {
		// Both maps are kept by reference, and either may be null.
		this._paymentGroupId = paymentGroupId;
		this._locale = locale;
		this._orderChannel = orderChannel;
		this._storeId = storeId;
		this._sensitivePaymentData = sensitivePaymentData;
		this.additionalInformation = additionalInfo;
	}

	/**
	 * Sets the locale for this order in the context information.
	 * 
	 * @param locale
	 *            the locale for this order.
	 */
	final public void setLocale(Locale locale) {
		_locale = locale;
	}

	/**
	 * Returns the locale for this order.
	 * 
	 * @return the locale for this order.
	 */
	final public Locale getLocale() {
		return _locale;
	}

	/**
	 * Sets the order channel this order was placed through.
	 * 
	 * @param orderChannel
	 *            the order channel used to place this order.
	 */
	final public void setOrderChannel(String orderChannel) {
		this._orderChannel = orderChannel;
	}

	/**
	 * Returns the order channel used to place this order.
	 * 
	 * @return Returns the order channel used to place this order.
	 */
	final public String getOrderChannel() {
		return _orderChannel;
	}

	/**
	 * Sets the group id used for this order. A value of null is the same as "default"
	 * 
	 * @param paymentGroupId
	 *            the payment group used for this order.
	 */
	final public void setPaymentGroupId(String paymentGroupId) {
		// Null is mapped to "default" so that the getter returns non-null after this setter.
		if (paymentGroupId == null) {
			this._paymentGroupId = "default";
		} else {
			this._paymentGroupId = paymentGroupId;
		}
	}

	/**
	 * Returns the payment group name used for this order.
	 * 
	 * @return Returns the payment group used for this order.
	 */
	final public String getPaymentGroupId() {
		return _paymentGroupId;
	}

	/**
	 * Sets the store id for this instance of <code>PaymentContext</code> This is the
	 * store used to place this order.
	 * 
	 * @param storeIdValue
	 *            - The store used to place this order.
	 */
	final public void setStoreId(Integer storeIdValue) {
		_storeId = storeIdValue;
	}

	/**
	 * Returns the store id.
	 * 
	 * @return the store id.
	 */
	final public Integer getStoreId() {
		return _storeId;
	}

	/**
	 * Map keys are cast to String, so a key of any other type makes this throw ClassCastException.
	 */
	@Override
	public String toString() {
		// Label widths differ, so the values do not all line up in one column.
		final String PAYMENT_CONTEXT = "Payment Context";
		final String CHANNEL = "order channel:           ";
		final String LOCALE = "locale:                  ";
		final String STORE_ID = "store id:                ";
		final String PAYMENT_GROUP_ID = "payment group id:        ";
		final String USER_TRANSACTION = "user transaction:        ";
		final String PAYMENT_SENSITIVE_INFORMATION = "payment sensitive information:        ";
		final String ADDITIONAL_INFORMATION = "additional information:        ";

		StringBuffer strBuf = new StringBuffer(INIT_SIZE);

		strBuf.append(Constants.NEW_LINE);
		strBuf.append(PAYMENT_CONTEXT);
		strBuf.append(Constants.NEW_LINE);

		strBuf.append("---------------------------------------------");
		strBuf.append(Constants.NEW_LINE);

		strBuf.append(CHANNEL);
		strBuf.append(this.getOrderChannel());
		strBuf.append(Constants.NEW_LINE);

		strBuf.append(LOCALE);
		strBuf.append(this.getLocale());
		strBuf.append(Constants.NEW_LINE);

		strBuf.append(STORE_ID);
		strBuf.append(this.getStoreId());
		strBuf.append(Constants.NEW_LINE);

		strBuf.append(PAYMENT_GROUP_ID);
		// No line break follows, so the sensitive-information label runs on the same line as the
		// group ID.
		strBuf.append(getPaymentGroupId());
		// Only the keys of the sensitive data are listed, never the values.
		strBuf.append(PAYMENT_SENSITIVE_INFORMATION);
		// An empty or null map prints only the label, and the next label follows with no line
		// break in between.
		if (getSensitivePaymentData() != null && getSensitivePaymentData().size() > 0) {
			Iterator keyItor = getSensitivePaymentData().keySet().iterator();
			while (keyItor.hasNext()) {
				strBuf.append((String) keyItor.next());
				strBuf.append(Constants.NEW_LINE);
			}
		}

		strBuf.append(ADDITIONAL_INFORMATION);
		if (getAdditionalInformation() != null && getAdditionalInformation().size() > 0) {
			Iterator keyItor = getAdditionalInformation().keySet().iterator();
			while (keyItor.hasNext()) {
				strBuf.append((String) keyItor.next());
				strBuf.append(Constants.NEW_LINE);
			}
		}

		// The group ID appears a second time here, at the end of the dump.
		strBuf.append(getPaymentGroupId());
		strBuf.append(Constants.NEW_LINE);

		return strBuf.toString();
	}

	/**
	 * @return the _sensitivePaymentData
	 */
	public Map getSensitivePaymentData() {
		return _sensitivePaymentData;
	}

	/**
	 * @param paymentData
	 *            the _sensitivePaymentData to set
	 */
	public void setSensitivePaymentData(Map paymentData) {
		// Held by reference; whatever is in the map at toString time is what gets listed.
		_sensitivePaymentData = paymentData;
	}

	/**
	 * @return the additionalInformation
	 */
	public Map getAdditionalInformation() {
		return additionalInformation;
	}

	/**
	 * @param information
	 *            the additionalInformation to set
	 */
	public void setAdditionalInformation(Map information) {
		additionalInformation = information;
	}
}
