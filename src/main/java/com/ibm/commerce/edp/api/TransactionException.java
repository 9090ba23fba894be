package com.ibm.commerce.edp.api;

/**
 * The customer throws TransactionException to the client when the client does not
 * complete a transaction successfully.
 */
public class TransactionException extends J2EEException {

	/** Copyright. */
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

	/**
	 * Creates a new instance of <code>TransactionException</code> without detail
	 * message.
	 */
	public TransactionException() {
	}

	/**
	 * Constructs an instance of <code>TransactionException</code> with the specified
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
	public TransactionException(String bundle, String msgKey, Object[] msgArgs,
			String msgText) {
		// Passes all four values unchanged to the J2EEException parent.
		super(bundle, msgKey, msgArgs, msgText);
	}

	/**
	 * Constructs an instance of <code>TransactionException</code> with the specified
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
	public TransactionException(String bundle, String msgKey, Object[] msgArgs,
			String msgText, Throwable t) {
		// Same as the four-argument form, also keeping t as the nested cause.
		super(bundle, msgKey, msgArgs, msgText, t);
	}

	/**
	 * Constructs an instance of <code>TransactionException</code> with the specified
	 * nested exception.
	 * 
	 * @param rootException
	 *            The nested exception.
	 */
	public TransactionException(Throwable rootException) {
		// Only the nested exception is given, so no bundle, key or message text is set.
		super(rootException);
	}
}
