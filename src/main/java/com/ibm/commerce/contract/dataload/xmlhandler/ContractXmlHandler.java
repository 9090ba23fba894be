/*
 * Starts one data-object load each time the SAX parser opens a HostingContract or Trading element;
 * other elements do nothing.
 */
package com.ibm.commerce.contract.dataload.xmlhandler;

import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.xmlhandler.AbstractXmlHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ContractXmlHandler extends AbstractXmlHandler {
	
	public void startElement (String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// Matching uses the local name, which SAX fills in only when the parser is
		// namespace-aware.
		if (localName.equals("HostingContract") || localName.equals("Trading")) {
			try {
				processDataObject(new Object());
			} catch (DataLoadException e) {
				// A failed load stops parsing and is passed to the caller.
				throw new SAXException(e);
			}
		}
		
	}

}
