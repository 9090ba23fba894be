/*
 * Serves as the shared base of SAX handlers that turn parsed XML into data objects. A subclass
 * builds an object from the elements it reads and calls processDataObject, which passes it to the
 * DataLoader set beforehand. Warnings from the parser only reach the log, while errors stop the
 * parse.
 */
package com.ibm.commerce.foundation.dataload.xmlhandler;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.DataLoader;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The base of the XML data readers' handlers: keeps the data loader and hands it the data objects; an error or a
 * fatal error of the parser ends the parse, a warning is logged. Subclasses make the data objects of the elements
 * they know.
 */
public abstract class AbstractXmlHandler extends DefaultHandler implements XmlHandler {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = AbstractXmlHandler.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractXmlHandler.class);

	private DataLoader iDataLoader = null;

	public void setDataLoader(DataLoader aDataLoader) {
		iDataLoader = aDataLoader;
	}

	public DataLoader getDataLoader() {
		return iDataLoader;
	}

	public void processDataObject(Object aDataObject) throws DataLoadException {
		final String METHODNAME = "processDataObject"; //$NON-NLS-1$
		// setDataLoader must run before parsing starts; a handler without a loader fails on its
		// first data object, with its class name in the message.
		if (iDataLoader == null) {
			throw new DataLoadException("_ERR_XML_HANDLER_NO_DATA_LOADER", new Object[] { getClass().getName() }, //$NON-NLS-1$
					CLASSNAME, METHODNAME);
		}
		iDataLoader.processDataObject(aDataObject);
	}

	public void warning(SAXParseException e) throws SAXException {
		// Only the line number and message are logged, and the parse goes on.
		LOGGER.logp(Level.WARNING, CLASSNAME, "warning", "line " + e.getLineNumber() + ": " + e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	public void error(SAXParseException e) throws SAXException {
		// DefaultHandler ignores recoverable errors by default; rethrowing here makes the parser
		// stop and the exception come out of its parse call, as for fatal errors.
		throw e;
	}

	public void fatalError(SAXParseException e) throws SAXException {
		throw e;
	}
}
