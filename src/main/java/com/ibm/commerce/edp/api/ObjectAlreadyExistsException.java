package com.ibm.commerce.edp.api;

import com.ibm.commerce.edp.utils.Constants;

/**
 * The customer throws ObjectAlreadyExistsException to the API client when the object that
 * the client is trying to create already exists.
 */
public class ObjectAlreadyExistsException extends InputException {

	/** Copyright */
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

	/** Initial size of the exception string buffer. */
	private static final int INIT_SIZE = 1024;

	/** object ID label */
	private static final String OBJECT_ID = "object id:           ";

	/** Object type label */
	private static final String OBJECT_TYPE = "object type:         ";

	/** The ID of the object. */
	private String objectId;

	/** The type of the object. */
	private String objectType;

	/**
	 * Creates a new instance of <code>ObjectAlreadyExistsException</code> without detail
	 * message.
	 */
	public ObjectAlreadyExistsException() {
	}

	/**
	 * Construct a new ObjectAlreadyExists exception with a defined resource bundle, key,
	 * list of message arguments, and default text to use as the message if the key is
	 * not found.
	 * 
	 * @param bundle
	 *            Name of the resource bundle.
	 * @param msgKey
	 *            Name of the key in the bundle.
	 * @param msgArgs
	 *            The message arguments to be substituted.
	 * @param msgText
	 *            Default message as a fall back.
	 */
	public ObjectAlreadyExistsException(String bundle, String msgKey, Object[] msgArgs,
			String msgText) {
		// Passes all four values unchanged to the parent; the bundle lookup and the fallback to
		// msgText are the parent's work.
		super(bundle, msgKey, msgArgs, msgText);
	}

	/**
	 * Construct a new ObjectAlreadyExists exception with a defined resource bundle, key,
	 * list of message arguments, default text to use as the message if the key is not
	 * found, and root exception to wrap.
	 * 
	 * @param bundle
	 *            Name of the resource bundle.
	 * @param msgKey
	 *            Name of the key in the bundle.
	 * @param msgArgs
	 *            The message arguments to be substituted.
	 * @param msgText
	 *            Default message as a fall back.
	 * @param e
	 *            Root exception to be wrapped.
	 */
	public ObjectAlreadyExistsException(String bundle, String msgKey, Object[] msgArgs,
			String msgText, Throwable e) {
		// Same as the four-argument form, but also keeps e as the root cause so it can be reported
		// with this exception.
		super(bundle, msgKey, msgArgs, msgText, e);
	}

	/**
	 * Construct given root exception to wrap.
	 * 
	 * @param rootException
	 *            Root exception to be wrapped.
	 */
	public ObjectAlreadyExistsException(Throwable rootException) {
		// Only the root exception is given, so this carries no bundle, key or fallback text of its
		// own.
		super(rootException);
	}

	/**
	 * Set the ID of the object.
	 * 
	 * @param objectIdValue
	 *            given object ID.
	 */
	public void setObjectId(Object objectIdValue) {
		// A null ID is stored as the four-character text "null", so getObjectId returns null only
		// when setObjectId was never called.
		objectId = (objectIdValue != null) ? objectIdValue.toString() : "null";
	}

	/**
	 * Get the ID of the object.
	 * 
	 * @return the object ID.
	 */
	public String getObjectId() {
		return objectId;
	}

	/**
	 * Set the type of the object.
	 * 
	 * @param objectTypeValue
	 *            given object type.
	 */
	public void setObjectType(String objectTypeValue) {
		// Stored as given; a null type stays null.
		objectType = objectTypeValue;
	}

	/**
	 * Get the type of the object.
	 * 
	 * @return the object type.
	 */
	public String getObjectType() {
		return objectType;
	}

	/**
	 * Dump the object ID and object type of this exception into a string.
	 * 
	 * @return Returns this exception information as a string.
	 */
	@Override
	public String dumpException() {
		// The object ID and type are not set by any constructor, so either may be null here and
		// appear as "null" in the dump.
		StringBuffer strBuf = new StringBuffer(INIT_SIZE);
		strBuf.append(OBJECT_ID);
		strBuf.append(getObjectId());
		strBuf.append(Constants.NEW_LINE);
		strBuf.append(OBJECT_TYPE);
		strBuf.append(getObjectType());
		strBuf.append(Constants.NEW_LINE);

		return strBuf.toString();
	}
}
