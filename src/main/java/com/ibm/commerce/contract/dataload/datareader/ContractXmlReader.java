/*
 * Parses a contract data-load XML file with a namespace-aware, validating SAX parser whose content
 * and error events both go to the XmlHandler from getXmlHandler, so the parsed data reaches the
 * load through the handler's callbacks rather than through a returned tree. parseInputXMLFile
 * builds and configures the parser, gives it an entity resolver built from the path of
 * ForeignKeys.dtd beside the input file, and then parses. next() runs the inherited
 * loadInputXMLFile and always returns null.
 */
package com.ibm.commerce.contract.dataload.datareader;

import com.ibm.commerce.contract.dataload.util.XMLEntityResolver;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.datareader.AbstractXmlReader;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.foundation.dataload.xmlhandler.XmlHandler;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.TransformerException;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * This class is an implementation of an XML Data Reader.
 */
public class ContractXmlReader extends AbstractXmlReader
{
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008";

	private static final String CLASSNAME = ContractXmlReader.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ContractXmlReader.class);
	private static final String CONSTANTS_FOREIGNKEYS_FILE = "ForeignKeys.dtd";	
	
	/**
	 * The local inputXMLNode is never assigned, so this returns null on every path; callers must
	 * read results from the XmlHandler instead.
	 */
	protected Node parseInputXMLFile(File xsltFile, String inputXmlFile) throws TransformerException, ParserConfigurationException, SAXException, IOException 
	{
		final String METHODNAME = "parseInputXMLFile";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, "parseInputXMLFile");

		Node inputXMLNode = null;
		XmlHandler xmlHandler = getXmlHandler();
		
		String NAMESPACE_PREFIXES_FEATURE = "http://xml.org/sax/features/namespace-prefixes";
		String VALIDATION_FEATURE = "http://xml.org/sax/features/validation";
		String EXT_GENERAL_ENTITIES = "http://xml.org/sax/features/external-general-entities";

		SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
		saxParserFactory.setNamespaceAware(true);
		// With namespace-prefixes on, the handler receives prefixed qualified names and xmlns
		// attributes as well as namespace URIs.
		saxParserFactory.setFeature(NAMESPACE_PREFIXES_FEATURE, true);
		// Validation makes the parser check the document against its DTD; violations are reported
		// to xmlHandler, which is also the error handler.
		saxParserFactory.setFeature(VALIDATION_FEATURE, true);
		saxParserFactory.setFeature(EXT_GENERAL_ENTITIES, false);
		// Secure-processing limits are switched on only when DataLoadHelper reports neither a J2SE
		// run nor a store publish.
		if(!DataLoadHelper.isJ2SE() && !DataLoadHelper.isStorePublish()){
			saxParserFactory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
		}
		SAXParser saxParser = saxParserFactory.newSAXParser();
		XMLReader xmlReader = saxParser.getXMLReader();

		//*************
		// Set the handler 
		//*************
		xmlReader.setContentHandler(xmlHandler);
		xmlReader.setErrorHandler(xmlHandler);
		
        File inputFile = new File(inputXmlFile);
        // getAbsoluteFile is needed so that a bare relative name such as "contract.xml" still has
        // a parent directory; run from /data, the path becomes /data/ForeignKeys.dtd.
        String dtdpath = inputFile.getAbsoluteFile().getParent() + File.separator + CONSTANTS_FOREIGNKEYS_FILE;
        XMLEntityResolver entityResolver = new XMLEntityResolver(dtdpath);
        // Parse the input
        xmlReader.setEntityResolver(entityResolver);
		xmlReader.parse(inputXmlFile);
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, "parseInputXMLFile");

		return inputXMLNode;

	}
	/**
     * Loads the input XML file; the XML handler processes the content, so no object is returned.
      */
	public Object next() throws DataLoadException
	{
		final String METHODNAME = "next";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, "next");
		try
		{
			// The exit trace sits in finally, so it is logged even when loading throws a
			// DataLoadException.
			loadInputXMLFile();
		}
		finally
		{
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, "next");
		}
		return null;
	}

}
