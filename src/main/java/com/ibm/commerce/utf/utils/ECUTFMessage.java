/*
 * Holds the ECMessage constants of the trading component. Each constant is tied to a bundle name
 * derived from this class's package, so moving the class also moves where the message texts are
 * looked up.
 */
package com.ibm.commerce.utf.utils;

import com.ibm.commerce.ras.ECMessage;

/**
 * The messages of the trading (UTF) component about the input of a request (user messages, texts in
 * properties/ecUTFMessages.properties beside this class).
 */
public class ECUTFMessage {

	/** Qualified name of the message bundle. */
	public static final String USER_RESOURCE_BUNDLE = ECUTFMessage.class.getPackage().getName() + ".properties.ecUTFMessages";

	/** The member is not valid for this request. */
	public static final ECMessage _ERR_TOOLS_UTF_INVALID_MEMBER = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERR_TOOLS_UTF_INVALID_MEMBER", USER_RESOURCE_BUNDLE);

	/**
	 * The constructor is private, so the class is only a holder of constants.
	 */
	private ECUTFMessage() {
	}
}
