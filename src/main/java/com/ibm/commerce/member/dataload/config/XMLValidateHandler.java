package com.ibm.commerce.member.dataload.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.AbstractColumnHandler;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.ExtendedTableDataObject;
import com.ibm.commerce.member.dataload.exception.MemberDataLoadApplicationException;

import java.io.StringReader;
import java.io.IOException;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The implementation class for {@link XMLValidateHandler} custom handler  
 * interface.
 */
public class XMLValidateHandler extends AbstractColumnHandler {
	
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String CLASSNAME = XMLValidateHandler.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(XMLValidateHandler.class);
    
    private static final String XML_STRING = "XMLString";
		
	@Override
	public String resolveColumnValue(Map<String, String> aParameterMap,
			ExtendedTableDataObject aTableDataObject) throws DataLoadException {
		final String METHODNAME = "xmlString";
        if(LoggingHelper.isTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aParameterMap});
        }               

        String xmlString = null;
        if (aParameterMap != null && aParameterMap.size() > 0) {
                xmlString = aParameterMap.get(XML_STRING);
                
                // A missing XMLString is returned as null without validation; any present value,
                // even empty, is parsed.
                if (xmlString != null) {
                        validateXML(xmlString);
                }
        }
                     
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, xmlString);
        }
		return xmlString;	
	}
	
	 /**
     * Validate an xml string.
     * 
     * @param aXMLString the xml string.
     * @throws DataLoadException
     */
	private void validateXML(String aXMLString) throws DataLoadException {
        final String METHODNAME = "xmlString";
        if(LoggingHelper.isTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aXMLString});
        }
        
        // The string is read as characters, so no byte encoding is involved in parsing.
        StringReader xmlReader = new StringReader(aXMLString);
        
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Validation is turned on, but with the error handler set to null below, validity errors
        // are reported through the default handling rather than a custom handler.
        factory.setValidating(true);
        factory.setNamespaceAware(true);

        // Keep the parser from fetching external entities and DTDs
        try {
                // These features turn off external entities; with validation on, load-external-dtd
                // is ignored, so the entity resolver set below answers every external DTD and
                // entity with an empty document. A parser that does not support a feature throws,
                // and the exception is ignored so parsing goes ahead.
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (ParserConfigurationException p) {
                // feature not supported by this parser
        }

        // Parse, configuration and I/O failures are all collected here and reported as a single
        // not-well-formed error.
        Exception err = null;
        try {
                DocumentBuilder builder = factory.newDocumentBuilder();
                builder.setErrorHandler(null);
                builder.setEntityResolver(new EntityResolver() {
                        public InputSource resolveEntity(String publicId, String systemId) {
                                return new InputSource(new StringReader(""));
                        }
                });
                builder.parse(new InputSource(xmlReader));
        } catch (SAXException s) {
                err = s;
        } catch (ParserConfigurationException p) {
                err = p;
        } catch (IOException i) {
                err = i;
        }

        if (err != null) {
        	if (LOGGER.isLoggable(Level.SEVERE)){
        		LOGGER.log(Level.SEVERE, "The XML string provided is not well-formed. The error from the XML parser: " + err.toString());
        	}     
            // The original parser exception is kept as the cause, and its text is passed as the
            // message argument.
            throw new MemberDataLoadApplicationException("_ERR_XML_NOT_WELL_FORMED", new Object[]{err.toString()}, CLASSNAME, METHODNAME, err);
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
}
