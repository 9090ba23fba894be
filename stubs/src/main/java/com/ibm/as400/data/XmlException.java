// Stand-in for the AS/400 toolbox's exception for a document (PCML/RFML) that cannot be loaded or used.
package com.ibm.as400.data;

public class XmlException extends Exception {

	private static final long serialVersionUID = 1L;

	public XmlException(String message) {
		super(message);
	}

	public XmlException(String message, Throwable cause) {
		super(message, cause);
	}
}
