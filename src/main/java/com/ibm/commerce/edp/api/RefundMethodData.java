package com.ibm.commerce.edp.api;

import com.ibm.commerce.edp.utils.Constants;

import java.io.Serializable;

/**
 * This class stores the refund method data.
 */
public class RefundMethodData implements Serializable {

	/** Copyright notice */
	private static final String COPYRIGHT = 
		"(c) Copyright Sample Vendor Inc. 1996,2008";

	// The initial size for the StringBuffer used for dump.
	private static final int INIT_SIZE = 256;

	/**
	 * The screen name for the refund method.
	 */
	private String screenName = null;

	/**
	 * The unique ID of the refund method
	 */
	private String refundMethodId = null;

	/**
	 * The webpage for the buyer to visit to perform a payment.
	 */
	private String buyerPageInfo = null;

	// Constants
	private static final String DATA = "Refund Method Data";
	private static final String NAME = "name:                ";
	/**
	 * This label is shorter than NAME, so the id value does not line up with the name.
	 */
	private static final String ID = "id:                ";

	/**
	 * Constructor that defaults all values to null.
	 */
	public RefundMethodData() {
	}

	/**
	 * Sets the webpage URI for a buyer visit to perform a payment.
	 * 
	 * @param bInfo
	 *            the new URI for a buyer page to perform a payment.
	 */
	public void setBuyerPageInfo(String bInfo) {
		// Stored but left out of toString.
		buyerPageInfo = bInfo;
	}

	/**
	 * Returns the URI for a buyer visit to perform a payment.
	 * 
	 * @return the URI for a buyer page to perform a payment.
	 */
	public String getBuyerPageInfo() {
		return buyerPageInfo;
	}

	/**
	 * Sets the refund method id.
	 * 
	 * @param id
	 *            the id value of the refund method.
	 */
	public void setRefundMethodId(String id) {
		refundMethodId = id;
	}

	/**
	 * Returns the refund method id value.
	 * 
	 * @return The id value of the refund method.
	 */
	public String getRefundMethodId() {
		return refundMethodId;
	}

	/**
	 * Sets the refund method screen name.
	 * 
	 * @param sName
	 *            the screen name.
	 */
	public void setScreenName(String sName) {
		screenName = sName;
	}

	/**
	 * Returns the refund method screen name value.
	 * 
	 * @return The refund method screen name.
	 */
	public String getScreenName() {
		return screenName;
	}

	/*
	 * Dump the object contents to a string. Debugging purpose only.
	 */
	@Override
	public String toString() {
		// Create a string buffer object to store all trace information in
		StringBuffer strBuf = new StringBuffer(INIT_SIZE);

		// Append the name and id.
		strBuf.append(Constants.NEW_LINE);
		strBuf.append(DATA);
		strBuf.append(Constants.NEW_LINE);
		strBuf.append("---------------------------------------------");
		strBuf.append(Constants.NEW_LINE);
		strBuf.append(NAME).append(screenName);
		strBuf.append(Constants.NEW_LINE);
		// Null fields print as "null".
		strBuf.append(ID).append(refundMethodId);
		strBuf.append(Constants.NEW_LINE);

		return strBuf.toString();
	}
}
