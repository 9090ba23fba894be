/*
 * Joins the SAX ContentHandler and ErrorHandler contracts with the two calls a data reader needs:
 * setDataLoader, called before the parse, and processDataObject, called for each object the
 * handler completes. One handler object can therefore be given to the parser as both content and
 * error handler.
 */
package com.ibm.commerce.foundation.dataload.xmlhandler;

import com.ibm.commerce.foundation.dataload.DataLoader;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

import org.xml.sax.ContentHandler;
import org.xml.sax.ErrorHandler;

/**
 * The handler of an XML data reader: receives the content and the errors of the input file as it is parsed, and
 * hands each data object it makes of the content to the data loader of its load item.
 */
public interface XmlHandler extends ContentHandler, ErrorHandler {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/** Sets the data loader that the data objects go to. */
	public void setDataLoader(DataLoader aDataLoader);

	/** Hands a data object to the data loader: its business object builders and mediators load it. */
	public void processDataObject(Object aDataObject) throws DataLoadException;
}
