package com.ibm.commerce.edp.api;

/**
 * The customer throws PaymentsConfigException to the API client when an operation
 * fails because of the configuration.
 */
public class PaymentsConfigException extends ConfigException {

	/** Copyright. */
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

	/**
	 * Creates a new instance of <code>PaymentsConfigException</code> without detail
	 * message.
	 */
	public PaymentsConfigException() {
	}

	/**
	 * Constructs an instance of <code>PaymentsConfigException</code> with the specified
	 * detail message.
	 * 
	 * @param bundle
	 *            The resource bundle name.
	 * @param msgKey
	 *            The message key.
	 * @param msgArgs
	 *            The message arguments.
	 * @param msgText
	 *            The message text.
	 */
	public PaymentsConfigException(String bundle, String msgKey, Object[] msgArgs,
			String msgText) {
		// Passes all four values unchanged to the ConfigException parent.
		super(bundle, msgKey, msgArgs, msgText);
	}

	/**
	 * Constructs an instance of <code>PaymentsConfigException</code> with the specified
	 * detail message and nested exception.
	 * 
	 * @param bundle
	 *            The resource bundle name.
	 * @param msgKey
	 *            The message key.
	 * @param msgArgs
	 *            The message arguments.
	 * @param msgText
	 *            The message text.
	 * @param t
	 *            The nested exception.
	 */
	public PaymentsConfigException(String bundle, String msgKey, Object[] msgArgs,
			String msgText, Throwable t) {
		// Same as the four-argument form, also keeping t as the nested cause.
		super(bundle, msgKey, msgArgs, msgText, t);
	}

	/**
	 * Constructs an instance of <code>PaymentsConfigException</code> with the specified
	 * nested exception.
	 * 
	 * @param rootException
	 *            The nested exception.
	 */
	public PaymentsConfigException(Throwable rootException) {
		// Only the nested exception is given, so no bundle, key or message text is set.
		super(rootException);
	}
}
