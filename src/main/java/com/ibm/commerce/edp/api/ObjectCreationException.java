package com.ibm.commerce.edp.api;

import com.ibm.commerce.edp.utils.Constants;

/**
 * The customer throws ObjectCreationException to the API client when the client is
 * trying to create an object failed.
 */
public class ObjectCreationException extends J2EEException {

	/** Copyright. */
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

	/** The initial size for the StringBuffer used for dump. */
	private static final int INIT_SIZE = 1024;

	/** The string used for labeling the identifier for the object in the dump. */
	private static final String OBJECT_ID = "object id:           ";

	/** The string used for labeling the type of the object in the dump. */
	private static final String OBJECT_TYPE = "object type:         ";

	/** The unique object identifier. */
	private String objectId;

	/** The type of the object. */
	private String objectType;

	/**
	 * Create a new instance of <code>ObjectCreationException</code> without detail
	 * message.
	 */
	public ObjectCreationException() {
	}

	/**
	 * Constructs an instance of <code>ObjectCreationException</code> with the specified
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
	public ObjectCreationException(String bundle, String msgKey, Object[] msgArgs,
			String msgText) {
		// Passes all four values unchanged to the parent, which handles the bundle lookup.
		super(bundle, msgKey, msgArgs, msgText);
	}

	/**
	 * Constructs an instance of <code>ObjectCreationException</code> with the specified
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
	public ObjectCreationException(String bundle, String msgKey, Object[] msgArgs,
			String msgText, Throwable t) {
		// Same as the four-argument form, also keeping t as the nested cause.
		super(bundle, msgKey, msgArgs, msgText, t);
	}

	/**
	 * Constructs an instance of <code>ObjectCreationException</code> with the specified
	 * nested exception.
	 * 
	 * @param rootException
	 *            The nested exception.
	 */
	public ObjectCreationException(Throwable rootException) {
		// Only the nested exception is given, so no bundle, key or message text is set.
		super(rootException);
	}

	/**
	 * Sets the identifier for this object that is used as a diagnostic aid.
	 * 
	 * @param objectIdValue
	 *            The object identifier for this operation.
	 */
	public void setObjectId(Object objectIdValue) {
		// A null ID is stored as the text "null"; a null return from getObjectId therefore means
		// the setter was never called.
		objectId = (objectIdValue != null) ? objectIdValue.toString() : "null";
	}

	/**
	 * Returns the identifier for this object.
	 * 
	 * @return The identifier for this object.
	 */
	public String getObjectId() {
		return objectId;
	}

	/**
	 * Sets the type of the object.
	 * 
	 * @param objectTypeValue
	 *            The type of the object.
	 */
	public void setObjectType(String objectTypeValue) {
		// Stored as given; a null type stays null.
		objectType = objectTypeValue;
	}

	/**
	 * Returns the type of the object.
	 * 
	 * @return objectType The type of the object.
	 */
	public String getObjectType() {
		return objectType;
	}

	/**
	 * Returns a string representation of this exception.
	 * 
	 * @return The string dump.
	 */
	@Override
	public String dumpException() {
		// Unset ID or type fields appear in the dump as "null" rather than failing.
		StringBuffer dump = new StringBuffer(INIT_SIZE);

		dump.append(OBJECT_ID);
		dump.append(getObjectId());
		dump.append(Constants.NEW_LINE);
		dump.append(OBJECT_TYPE);
		dump.append(getObjectType());
		dump.append(Constants.NEW_LINE);

		return dump.toString();
	}
}
