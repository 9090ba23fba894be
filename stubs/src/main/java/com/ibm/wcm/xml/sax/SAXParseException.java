// Stand-in for the content manager's packaged SAX parse exception: a SAX exception with the line in the document.
package com.ibm.wcm.xml.sax;

public class SAXParseException extends SAXException {

	private static final long serialVersionUID = 1L;

	private final int lineNumber;

	public SAXParseException(String message, int lineNumber) {
		super(message);
		this.lineNumber = lineNumber;
	}

	public int getLineNumber() {
		return lineNumber;
	}
}
