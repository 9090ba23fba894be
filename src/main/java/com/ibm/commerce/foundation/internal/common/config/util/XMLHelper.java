/*
 * Turns a configuration file's stream into a DOM document, using a namespace-aware parser that
 * reads no external entities. Every failure is reported as one ComponentConfigurationException
 * that names the file.
 */
package com.ibm.commerce.foundation.internal.common.config.util;

import com.ibm.commerce.foundation.common.exception.ComponentConfigurationException;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Parses the configuration files of the components.
 */
public class XMLHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = XMLHelper.class.getName();

	/**
	 * Parses a configuration file, namespace aware, without external entities.
	 * 
	 * @param aConfigFile
	 *            the contents of the file
	 * @param astrSystemId
	 *            the system identifier against which relative references resolve
	 * @param astrFileName
	 *            the name of the file, for the message when the file does not parse
	 * @return the document
	 */
	public static Document loadXMLFile(InputStream aConfigFile, String astrSystemId, String astrFileName) {
		try {
			DocumentBuilderFactory bldrFactory = DocumentBuilderFactory.newInstance();
			// Namespace awareness gives elements their namespace URI and local name, which
			// AbstractConfigNodeImpl records.
			bldrFactory.setNamespaceAware(true);
			bldrFactory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			bldrFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
			DocumentBuilder docBldr = bldrFactory.newDocumentBuilder();
			// The handler makes errors stop the parse, so they reach the catch below.
			docBldr.setErrorHandler(new XMLValidationErrorHandler());
			// With a system identifier, relative references in the file resolve against it;
			// without one, the stream is parsed on its own.
			return astrSystemId == null ? docBldr.parse(aConfigFile) : docBldr.parse(aConfigFile, astrSystemId);
		} catch (Exception e) {
			// Any failure, whether in building the factory or parser or in parsing, is wrapped
			// with the file name and the cause's message.
			throw new ComponentConfigurationException("CWXFR0031E", //$NON-NLS-1$
					new Object[] { astrFileName, e.getLocalizedMessage() }, CLASSNAME, "loadXMLFile", e); //$NON-NLS-1$
		}
	}
}
