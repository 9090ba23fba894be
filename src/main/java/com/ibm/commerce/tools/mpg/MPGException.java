/*
 * Carries an MPG template error. It holds a message key, the key's text resolved through
 * MPGMessages at construction with up to three inserted arguments, an optional underlying
 * exception, and a file position set afterwards by the setters. getMessage and toString both
 * report the text prefixed with that position.
 */
package com.ibm.commerce.tools.mpg;

/**
 * A MPGException is thrown by the MPG API when an error occurs while
 * processing a template.
 */
public class MPGException extends Exception {
	/** Copyright */
	static final String copyRight = "(C) Copyright Example Vendor 1998";
	//-------------------------------------------------------------------------
	//  C L A S S   V A R I A B L E S
	//-------------------------------------------------------------------------
	private String message;
	/**
	 * filename, line and col stay null, 0 and 0 until the setters are called, and they appear that
	 * way in getMessage.
	 */
	private String filename;
	private String id;
	private int line, col;
	private Throwable targetException;

	//-------------------------------------------------------------------------
	//  C O N S T R U C T O R S
	//-------------------------------------------------------------------------
	/**
	 * Constructor with only a message id
	 */
	public MPGException(String id) {
		// super() passes no message to Throwable; the resolved text lives in message and is
		// reached only through the overridden getMessage.
		super();
		// Get the text for the exception
		this.message = MPGMessages.get(id);
		this.id = id;
	}

	/**
	 * Constructor that takes a target exception
	 * @param   targetException The underlying exception.
	 */
	public MPGException(String id, Throwable targetException) {
		super();
		// Get the text for the exception
		this.message = MPGMessages.get(id);
		this.id = id;
		// The underlying exception is kept in its own field and is not passed to super, so
		// getCause() returns null; callers should use getTargetException.
		this.targetException = targetException;
	}

	/**
	 * Constructor with 1 parameter for insertion in the error string
	 * @param   arg1 The object to be inserted in the error string
	 */
	public MPGException(String id, Object arg1) {
		super();
		// Get the text for the exception
		this.message = MPGMessages.get( id, arg1 );
		this.id = id;
	}

	/**
	 * Constructor with 1 parameter for insertion in the error string
	 * and a targetException
	 * @param   arg1 The object to be inserted in the error string
	 * @param   targetException The underlying exception.
	 */
	public MPGException(String id, Object arg1, Throwable targetException) {
		super();
		// Get the text for the exception
		this.message = MPGMessages.get( id, arg1 );
		this.id = id;
		this.targetException = targetException;
	}

	/**
	 * Constructor with 2 parameters for insertion in the error string
	 * @param   arg1 The first object to be inserted in the error string
	 * @param   arg2 The second object to be inserted in the error string
	 */
	public MPGException(String id, Object arg1, Object arg2) {
		super();
		// Get the text for the exception
		this.message = MPGMessages.get( id, arg1, arg2 );
		this.id = id;
	}

	/**
	 * Constructor with 2 parameters for insertion in the error string
	 * and a targetException
	 * @param   arg1 The first object to be inserted in the error string
	 * @param   arg2 The second object to be inserted in the error string
	 * @param   targetException The underlying exception.
	 */
	public MPGException(String id, Object arg1, Object arg2,
						Throwable targetException) {
		super();
		// Get the text for the exception
		this.message = MPGMessages.get( id, arg1, arg2 );
		this.id = id;
		this.targetException = targetException;
	}

	/**
	 * Constructor with 3 parameters for insertion in the error string
	 * @param   arg1 The first object to be inserted in the error string
	 * @param   arg2 The second object to be inserted in the error string
	 * @param   arg3 The third object to be inserted in the error string
	 */
	public MPGException(String id, Object arg1, Object arg2, Object arg3) {
		super();
		// Get the text for the exception
		this.message = MPGMessages.get( id, arg1, arg2, arg3 );
		this.id = id;
	}

	/**
	 * Gets the exception ID.  The ID refers to the key into the properties
	 * file containing exception messages.
	 * @return  The exception ID
	 */
	public final String getID() { return id; }

	/**
	 * Gets the exception message.
	 * @return  The exception message
	 */
	public final String getMessage() {
		StringBuffer fullMessage = new StringBuffer(String.valueOf(filename));
		fullMessage.append("(").append(line).append(",");
		fullMessage.append(col).append("): ");
		fullMessage.append(message);
		return fullMessage.toString();
	}

	/**
	 * Gets the target exception, if any.
	 * @return  The target exception
	 */
	public final Throwable getTargetException() { return targetException; }

	/**
	 * Converts the exception to a string value.
	 * @return  The string representation of the exception.
	 */
	public final String toString() { return getMessage(); }

	/**
	 * Position setters; only getMessage reads these values.
	 */
	public void setLineNumber(int lineNumber) { line = lineNumber; }
	public void setColumnNumber(int colNumber) { col = colNumber; }
	public void setFilename(String filename) { this.filename = filename; }

}
