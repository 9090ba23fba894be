// Stand-in for the content manager's packaged SAX exception: a message and an optional cause.
package com.ibm.wcm.xml.sax;

public class SAXException extends Exception {

	private static final long serialVersionUID = 1L;

	public SAXException(String message) {
		super(message);
	}

	public SAXException(String message, Exception e) {
		super(message, e);
	}
}
