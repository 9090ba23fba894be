package com.ibm.commerce.edp.api;

/**
 * The customer throws ObjectQueryException to the API client when the client is
 * trying to query an object failed.
 */
public class ObjectQueryException extends J2EEException {

	/** Copyright. */
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

	/**
	 * Creates a new instance of <code>ObjectQueryException</code> without detail
	 * message.
	 */
	public ObjectQueryException() {
	}

	/**
	 * Constructs an instance of <code>ObjectQueryException</code> with the specified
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
	public ObjectQueryException(String bundle, String msgKey, Object[] msgArgs,
			String msgText) {
		// Passes all four values unchanged to the parent, which handles the bundle lookup.
		super(bundle, msgKey, msgArgs, msgText);
	}

	/**
	 * Constructs an instance of <code>ObjectQueryException</code> with the specified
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
	public ObjectQueryException(String bundle, String msgKey, Object[] msgArgs,
			String msgText, Throwable t) {
		// Same as the four-argument form, also keeping t as the nested cause.
		super(bundle, msgKey, msgArgs, msgText, t);
	}

	/**
	 * Constructs an instance of <code>ObjectQueryException</code> with the specified
	 * nested exception.
	 * 
	 * @param rootException
	 *            The nested exception.
	 */
	public ObjectQueryException(Throwable rootException) {
		// Only the nested exception is given; unlike the other object exceptions, this one carries
		// no object ID or type.
		super(rootException);
	}
}
