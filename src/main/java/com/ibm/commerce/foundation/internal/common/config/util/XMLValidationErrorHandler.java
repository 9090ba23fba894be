/*
 * Lets warnings pass as log records and ends a parse on any error. XMLHelper sets it on its
 * parser, so a rethrown error reaches the caller there as a wrapped configuration exception.
 */
package com.ibm.commerce.foundation.internal.common.config.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * The error handler of the configuration file parsers: a warning is logged, an error or a fatal
 * error stops the parse with the exception.
 */
public class XMLValidationErrorHandler implements ErrorHandler {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = XMLValidationErrorHandler.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(XMLValidationErrorHandler.class);

	/**
	 * @see org.xml.sax.ErrorHandler#warning(org.xml.sax.SAXParseException)
	 */
	public void warning(SAXParseException exception) throws SAXException {
		// Logging instead of throwing lets the parse go on after a warning.
		LOGGER.logp(Level.WARNING, CLASSNAME, "warning", describe(exception)); //$NON-NLS-1$
	}

	/**
	 * @see org.xml.sax.ErrorHandler#error(org.xml.sax.SAXParseException)
	 */
	public void error(SAXParseException exception) throws SAXException {
		// Rethrowing makes the parser stop. Without it, recoverable errors such as validation
		// failures would be ignored by the parser's default handling.
		throw exception;
	}

	/**
	 * @see org.xml.sax.ErrorHandler#fatalError(org.xml.sax.SAXParseException)
	 */
	public void fatalError(SAXParseException exception) throws SAXException {
		throw exception;
	}

	private static String describe(SAXParseException exception) {
		return new StringBuilder().append(exception.getSystemId()).append(" line ") //$NON-NLS-1$
				.append(exception.getLineNumber()).append(" column ") //$NON-NLS-1$
				.append(exception.getColumnNumber()).append(": ") //$NON-NLS-1$
				.append(exception.getMessage()).toString();
	}
}
