/*
 * Static helpers for the configuration code. They make file names absolute against the current
 * directory, decrypt passwords, parse XML files into their root element, and write DOM nodes as
 * indented XML to a file or a string. Parse failures become FeedConfigurationException and write
 * failures become DataLoadApplicationException, and the cause is kept in both. The class holds no
 * state and cannot be instantiated.
 */
package com.ibm.commerce.foundation.dataload.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.ContentRetrieverMessageKeys;
import com.ibm.commerce.foundation.dataload.exception.FeedConfigurationException;
import com.ibm.commerce.util.nc_crypt;

import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;

import java.io.File;
import java.io.StringWriter;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Helpers for the files and values of the data load's configuration: the absolute path of a file
 * the configuration names, and the passwords it holds encrypted.
 */
public class XMLConfigHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = XMLConfigHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(XMLConfigHelper.class);

	private XMLConfigHelper() {
	}

	/**
	 * @param astrFileName
	 *            a file of the configuration, absolute or relative to the directory the load runs
	 *            in
	 * @return its absolute path
	 */
	public static String getAbsolutePath(String astrFileName) {
		// File.getAbsolutePath resolves a relative name against the current working directory. An
		// absolute name comes back with the same path.
		return new File(astrFileName).getAbsolutePath();
	}

	/**
	 * Decrypts a password of the configuration, which holds it encrypted with the key of the
	 * instance.
	 * 
	 * @param astrEncryptedPassword
	 *            the password as the configuration holds it, may be null
	 * @param astrPasswordName
	 *            what the password is for, for the error
	 * @return the password, null when none is given
	 * @throws FeedConfigurationException
	 *             _ERR_DECRYPT_PASSWORD when the password cannot be decrypted
	 */
	public static String handlePassword(String astrEncryptedPassword, String astrPasswordName)
			throws FeedConfigurationException {
		final String METHODNAME = "handlePassword"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// The trace records only the password's name, never the encrypted or decrypted value.
			LOGGER.entering(CLASSNAME, METHODNAME, astrPasswordName);
		}
		String password = null;
		// A null input skips decryption and returns null. An input that decrypts to null is
		// treated as a failure.
		if (astrEncryptedPassword != null) {
			password = nc_crypt.decrypt(astrEncryptedPassword, null);
			if (password == null) {
				throw new FeedConfigurationException(ContentRetrieverMessageKeys._ERR_DECRYPT_PASSWORD,
						new Object[] { astrPasswordName }, CLASSNAME, METHODNAME);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return password;
	}
	/**
	 * Reads an XML configuration file.
	 * 
	 * @param astrFileName
	 *            the file
	 * @param astrSchemaName
	 *            the schema the file follows (its elements are read as they stand; the file is not
	 *            checked against the schema)
	 * @return the root element of the file
	 * @throws FeedConfigurationException
	 *             _ERR_CONFIG_PARSE when the file cannot be read
	 */
	public static Node loadXML(String astrFileName, String astrSchemaName) throws FeedConfigurationException {
		final String METHODNAME = "loadXML"; //$NON-NLS-1$
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// With namespace awareness on, getLocalName gives element names without their prefix,
			// which is what the callers compare against.
			factory.setNamespaceAware(true);
			return factory.newDocumentBuilder().parse(new File(getAbsolutePath(astrFileName))).getDocumentElement();
		} catch (Exception e) {
			throw new FeedConfigurationException("_ERR_CONFIG_PARSE", new Object[] { astrFileName, astrSchemaName }, //$NON-NLS-1$
					CLASSNAME, METHODNAME, e);
		}
	}

	/**
	 * Writes an XML document to a file, indented.
	 * 
	 * @throws DataLoadApplicationException
	 *             _ERR_IO_EXCEPTION when the file cannot be written
	 */
	public static void toXMLFile(String astrFileName, Document aDocument) throws DataLoadApplicationException {
		// An existing file is overwritten. Errors from the transformer are wrapped by transform.
		transform(aDocument, new StreamResult(new File(astrFileName)), "toXMLFile"); //$NON-NLS-1$
	}

	/**
	 * @return the XML of a node, for the trace
	 * @throws DataLoadApplicationException
	 *             _ERR_IO_EXCEPTION when the node cannot be written
	 */
	public static String toXMLString(Node aNode) throws DataLoadApplicationException {
		StringWriter writer = new StringWriter();
		transform(aNode, new StreamResult(writer), "toXMLString"); //$NON-NLS-1$
		return writer.toString();
	}

	private static void transform(Node aNode, Result aResult, String astrMethodName) throws DataLoadApplicationException {
		try {
			// A fresh transformer is built on every call, so the calls share no transformer state.
			Transformer transformer = TransformerFactory.newDefaultInstance().newTransformer();
			// Only indentation is asked for. Other output settings, such as the encoding and the
			// XML declaration, stay at the transformer's defaults.
			transformer.setOutputProperty(OutputKeys.INDENT, "yes"); //$NON-NLS-1$
			transformer.transform(new DOMSource(aNode), aResult);
		} catch (Exception e) {
			throw new DataLoadApplicationException("_ERR_IO_EXCEPTION", new Object[] { e.getMessage() }, CLASSNAME, //$NON-NLS-1$
					astrMethodName, e);
		}
	}
}
