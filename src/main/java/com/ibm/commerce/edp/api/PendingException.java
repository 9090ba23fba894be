package com.ibm.commerce.edp.api;

/**
 * The customer throws PendingException to the API client when the answer to a
 * request is still pending.
 */
public class PendingException extends CommunicationException {

	/** Copyright. */
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

	/**
	 * Creates a new instance of <code>PendingException</code> without detail
	 * message.
	 */
	public PendingException() {
	}

	/**
	 * Constructs an instance of <code>PendingException</code> with the specified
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
	public PendingException(String bundle, String msgKey, Object[] msgArgs,
			String msgText) {
		// Passes all four values unchanged to the CommunicationException parent.
		super(bundle, msgKey, msgArgs, msgText);
	}

	/**
	 * Constructs an instance of <code>PendingException</code> with the specified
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
	public PendingException(String bundle, String msgKey, Object[] msgArgs,
			String msgText, Throwable t) {
		// Same as the four-argument form, also keeping t as the nested cause.
		super(bundle, msgKey, msgArgs, msgText, t);
	}

	/**
	 * Constructs an instance of <code>PendingException</code> with the specified
	 * nested exception.
	 * 
	 * @param rootException
	 *            The nested exception.
	 */
	public PendingException(Throwable rootException) {
		// Only the nested exception is given, so no bundle, key or message text is set.
		super(rootException);
	}
}
