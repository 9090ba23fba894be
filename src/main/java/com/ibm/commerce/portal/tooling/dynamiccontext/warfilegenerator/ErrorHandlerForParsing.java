/*
 * A SAX parser calls these methods with parse problems: errors and fatal errors throw and end the
 * parse, while warnings only print. All three format their message through describe.
 */
package com.ibm.commerce.portal.tooling.dynamiccontext.warfilegenerator;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * The error handler of the validating parse of the dynamic context XML file: a validation error
 * or fatal error stops the parse, so that the tool reports the file as not correct (with the
 * parser's message and position) and leaves the WAR file untouched; a warning is printed.
 */
public class ErrorHandlerForParsing implements ErrorHandler {

	public void warning(SAXParseException exception) throws SAXException {
		System.out.println(describe(exception));
	}

	public void error(SAXParseException exception) throws SAXException {
		// Keeps the parser's exception as the cause, so its position is not lost.
		throw new SAXException(describe(exception), exception);
	}

	public void fatalError(SAXParseException exception) throws SAXException {
		throw new SAXException(describe(exception), exception);
	}

	private static String describe(SAXParseException exception) {
		return " (line " + exception.getLineNumber() + ", column " + exception.getColumnNumber() + "): "
				+ exception.getMessage();
	}
}
