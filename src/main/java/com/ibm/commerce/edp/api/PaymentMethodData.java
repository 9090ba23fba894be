package com.ibm.commerce.edp.api;

import com.ibm.commerce.edp.utils.Constants;

import java.io.Serializable;

/**
 * This class stores the payment method data.
 */
public class PaymentMethodData implements Serializable {

	/** Copyright notice */
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

	// The initial size for the StringBuffer used for dump.
	private static final int INIT_SIZE = 256;

	/**
	 * The screen name for the payment method.
	 */
	private String screenName = null;

	/**
	 * Constructor that defaults all values to null.
	 */
	public PaymentMethodData() {
	}

	/**
	 * Sets the screen name of the payment method.
	 * 
	 * @param sName
	 *            the new payment screen name.
	 */
	public void setScreenName(String sName) {
		screenName = sName;
	}

	/**
	 * Returns the screen name of the payment method.
	 * 
	 * @return the screen name.
	 */
	public String getScreenName() {
		return screenName;
	}

	/*
	 * Dump the object contents to a string. Debugging purpose only.
	 */
	@Override
	public String toString() {
		// * Constants
		final String DATA = "Payment Method Data";
		// The padding only aligns this one value with the label.
		final String NAME = "name:                ";

		// Create a string buffer object to store all trace information in
		StringBuffer strBuf = new StringBuffer(INIT_SIZE);

		// Append the name.
		strBuf.append(Constants.NEW_LINE);
		strBuf.append(DATA);
		strBuf.append(Constants.NEW_LINE);
		strBuf.append("---------------------------------------------");
		strBuf.append(Constants.NEW_LINE);
		// A null screen name prints as "null".
		strBuf.append(NAME).append(screenName);
		strBuf.append(Constants.NEW_LINE);

		return strBuf.toString();
	}
}
