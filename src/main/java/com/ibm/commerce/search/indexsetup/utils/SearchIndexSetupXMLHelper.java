/*
 * Reads, checks, writes and prunes XML configuration files as DOM documents, all through static
 * methods with no shared mutable state. loadXML(String, String) first runs validateXML against an
 * XSD when one is given and only then parses with loadXML(File), so a schema failure stops the
 * work before any DOM is built. Each failure is wrapped in a SearchIndexSetupSystemException, or a
 * SearchIndexSetupApplicationException when the content breaks the schema, with a message key and
 * the cause, and the exit trace is logged before each throw. deleteNonExistedNodes changes a
 * loaded document in memory, and writeXmlFile can then save it to disk.
 */
package com.ibm.commerce.search.indexsetup.utils;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupApplicationException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupSystemException;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class SearchIndexSetupXMLHelper {
	/**
	 * The copyright statement.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor " +
			"1996,2008";

	/**
	 * The class name.
	 */
	private static final String CLASSNAME = SearchIndexSetupXMLHelper.class.getName();

	/**
	 * logger object.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(
			SearchIndexSetupXMLHelper.class);


	/**
	 * The constant int value of writting xml file line width.
	 */
	private static final Integer FILE_FORMAT_LINE_WIDTH = 65;

	/**
	 * The constant int value of writting xml file step indent.
	 */
	private static final Integer FILE_FORMAT_INDENT = 4;

	private SearchIndexSetupXMLHelper() {
		// prevent creating the instance.
	}

	/**
	 * Serializes the whole document to the file, creating or overwriting it, with indenting on, a
	 * step of FILE_FORMAT_INDENT, a line width of FILE_FORMAT_LINE_WIDTH and UTF-8 encoding,
	 * through the Xerces XMLSerializer. Any exception, including a failure to open the file, is
	 * wrapped with the generic key and the original message.
	 */
	public static void writeXmlFile(final Document doc, final File file) throws
	SearchIndexSetupException {
		final String METHODNAME = "writeXmlFile(Document doc, File file)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {doc, file});
		}

		OutputStream out = null;
		try {
			out = new FileOutputStream(file);

			OutputFormat format = new OutputFormat(doc);
			format.setLineWidth(FILE_FORMAT_LINE_WIDTH);
			format.setIndenting(true);
			format.setIndent(FILE_FORMAT_INDENT);
			format.setEncoding("UTF-8");

			XMLSerializer serializer = new XMLSerializer(out, format);
			serializer.serialize(doc);

		} catch(Exception e) {
			SearchIndexSetupSystemException se = new SearchIndexSetupSystemException(
					"CWFSIS0021", new Object[] {e.getMessage()},
					CLASSNAME, METHODNAME, e);

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}

			// The finally block still runs after this throw, so the stream is closed before the
			// exception reaches the caller.
			throw se;

		} finally {
			if (out != null) {
				try {
					out.close();
				} catch(IOException e) {
					// A failure while closing is only printed, so it never replaces an exception
					// already thrown or makes a finished write fail.
					e.printStackTrace();
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}


	/**
	 * @param xmlFile loaded xml file.
	 */
	public static Document loadXML(final File xmlFile) throws SearchIndexSetupException {
		final String METHODNAME = "loadXML(File xmlFile)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { xmlFile });
		}

		Document doc = null;

		DocumentBuilder builder = null;
		
		// setValidating(true) turns on DTD validation while parsing, which is separate from the
		// optional XSD check in validateXML.
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

		/* validating set */
		factory.setValidating(true);

		/* namespace aware set */
		factory.setNamespaceAware(true);
				
		// setFeature throws ParserConfigurationException when the parser does not support a
		// feature, so that case goes to the first catch below and is reported like any other
		// configuration failure.
		try {
			/* do not resolve external entities */
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

			builder = factory.newDocumentBuilder();
			
			/* replace the default validation error handler */
			builder.setErrorHandler(null);

			doc = builder.parse(xmlFile);
		} catch (ParserConfigurationException ex) {
			SearchIndexSetupSystemException se = new SearchIndexSetupSystemException("CWFSIS0026",
					new Object[]{xmlFile}, CLASSNAME, METHODNAME, ex);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			throw se;
		} catch (IOException ex) {
			SearchIndexSetupSystemException se = null;

			// FileNotFoundException is a subclass of IOException, so it is checked first to get a
			// key that carries both the file and the message; any other I/O error gets a key with
			// the message only.
			if (ex instanceof FileNotFoundException){
				se = new SearchIndexSetupSystemException("CWFSIS0024",
						new Object[]{xmlFile, ex.getMessage()}, CLASSNAME, METHODNAME, ex);
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				throw se;
			}

			se = new SearchIndexSetupSystemException("CWFSIS0023",
					new Object[]{ex.getMessage()}, CLASSNAME, METHODNAME, ex);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			throw se;
		} catch (SAXException ex) {
			SearchIndexSetupSystemException se = new SearchIndexSetupSystemException("CWFSIS0026",
					new Object[]{xmlFile}, CLASSNAME, METHODNAME, ex);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			throw se;
		} catch(Exception ex) {
			SearchIndexSetupSystemException se = new SearchIndexSetupSystemException("CWFSIS0021", new Object[] {ex.getMessage()},
					CLASSNAME, METHODNAME, ex);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			throw se;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, doc);
		}

		return doc;
	}

	/**
	 * @param xmlFile loaded xml file.
	 */
	public static Document loadXML(final String xmlFile, String xsdFile)
	throws SearchIndexSetupException {
		final String METHODNAME = "loadXML(String xmlFile, String xsdFile)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {xmlFile, xsdFile});
		}

		// The File object is used only for parsing; validateXML works on the path string itself.
		File xml = new File(xmlFile);

		// A null xsdFile skips the schema check, but the DTD validation in loadXML(File) still
		// applies.
		if (xsdFile != null) {
			validateXML(xmlFile, xsdFile);
		}

		Document doc = loadXML(xml);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, doc);
		}

		return doc;
	}


	/**
	 * This method is to validate the xml file against the xsd file.
	 *
	 * @param xmlFileAbsolutePath xml file
	 * @param xsdFile xsd file
	 */
	private static void validateXML(String xmlFileAbsolutePath, String xsdFile)
	throws SearchIndexSetupException {
		final String METHODNAME = "validateXML(String xmlFileAbsolutePath, String xsdFile)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {xmlFileAbsolutePath, xsdFile});
		}

		// The W3C XML Schema language URI selects an XSD-capable factory.
		SchemaFactory factory = SchemaFactory.newInstance(
				"http://www.w3.org/2001/XMLSchema");

		File schemaLocation = new File(xsdFile);

		Schema schema = null;
		try {
			// A schema that cannot be read or compiled is a system failure, unlike an XML file
			// that fails validation, which gets an application exception below.
			schema = factory.newSchema(schemaLocation);
		} catch(SAXException e) {
			SearchIndexSetupSystemException ce = new SearchIndexSetupSystemException(
					"CWFSIS0026", new Object[] { schemaLocation },
					CLASSNAME, METHODNAME, e);

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}

			throw ce;
		}

		Validator validator = schema.newValidator();
		Source source = new StreamSource(xmlFileAbsolutePath);
		try {
			validator.validate(source);
		} catch (SAXException ex) {
			/* throw the SearchIndexSetupApplicationException to indicate the file is invalid */
			SearchIndexSetupApplicationException ce = new SearchIndexSetupApplicationException("_ERR_VALIDATE_STSTEM_CONFIG_FILE",
					new Object[] {}, CLASSNAME, METHODNAME, ex);

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}

			throw ce;

		} catch(IOException e) {
			SearchIndexSetupSystemException dce = null;

			/* File Not Found Exception */
			if (e instanceof FileNotFoundException){
				dce = new SearchIndexSetupSystemException("CWFSIS0024",
						new Object[]{xmlFileAbsolutePath, e.getMessage()}, CLASSNAME, METHODNAME, e);
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}

				throw dce;

			}

			dce = new SearchIndexSetupSystemException("CWFSIS0023",
					new Object[]{e.getMessage()}, CLASSNAME, METHODNAME, e);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}

			throw dce;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// The trailing true marks in the trace that validation passed.
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] {
					xmlFileAbsolutePath, xsdFile, true});
		}
	}

	/**
	 * Removes the elements whose attribute value starts with the given prefix,
	 * is not a generic one and whose last five characters are not among the
	 * given languages.
	 *
	 * @return true if any element was removed
	 */
	public static boolean deleteNonExistedNodes(Document xmlDocument, String prefixSolrCoreName,
			List<String> languages, String elementName, String attributeName){
		final String METHODNAME = "deleteNonExistedNodes(Document, String, String, String, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {	
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {xmlDocument, prefixSolrCoreName, languages, elementName, attributeName});
		}			

		// The returned list is live, so removing nodes inside this loop would shift the indexes;
		// the nodes are collected first and removed only after the scan.
		NodeList nodelist = xmlDocument.getElementsByTagName(elementName);

		List<Node> deleteNodeList = new ArrayList<Node>();
		boolean isWriteIntoFile = false;

		for (int i = 0; i< nodelist.getLength(); i++){
			Node node = nodelist.item(i);
			
			if (node.getNodeName().equals(elementName)) {
				// Each matched element must have attributeName, and its value must be at least
				// five characters long, because the last five characters are taken as the language
				// name.
				String attrValue = node.getAttributes().getNamedItem(attributeName).getNodeValue();

				String attrLanguageName = attrValue.substring(attrValue.length() -5);

				// Example: with prefix "core" and languages ["en_US"], "core_fr_FR" gives "fr_FR",
				// which is not in the list, so it is removed; "core_generic" is kept because it
				// contains "generic", and "other_fr_FR" is kept because the prefix does not match.
				if (attrValue.startsWith(prefixSolrCoreName, 0) && !attrValue.contains("generic") && !languages.contains(attrLanguageName)) {
					deleteNodeList.add(node);
					isWriteIntoFile = true;
				}
			}
		}
		
		if (deleteNodeList.size() != 0) {
			// Remove the collected nodes from the document
			for (Node deleteNode : deleteNodeList) {
				// Each node is removed through its own parent, so matches at any depth are
				// removed.
				deleteNode.getParentNode().removeChild(deleteNode);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {	
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		// True exactly when at least one element was removed; the change is in memory only, so
		// writeXmlFile must be called to save it.
		return isWriteIntoFile;
	}
	
	
	
}
