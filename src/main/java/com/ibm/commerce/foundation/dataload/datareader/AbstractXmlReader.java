/*
 * Reads one XML input file for each init: next() parses it once, transformed by an XSLT file when
 * one is configured, and returns the resulting DOM node, then returns null from then on. init
 * takes the first configured XmlHandler, if any, and connects it to the data loader of this
 * reader's load item. getSourcePosition counts the files parsed. The configuration must be set
 * before init and next, because both read it without a null check.
 */
package com.ibm.commerce.foundation.dataload.datareader;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.DataLoadConfigHelper;
import com.ibm.commerce.foundation.dataload.config.LoadItem;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.xmlhandler.XmlHandler;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * The base of the XML data readers. The input file is the data source location of the load item; an XSLT file
 * (property xsltFile) may transform it first. The reader's XmlHandler (its child element of that name, by class
 * name) is given the data loader of the load item, so that a handler that parses the input with SAX hands its data
 * objects on as it goes. Without such a reader, the parsed (and transformed) document is the one data object
 * that next() returns.
 */
public abstract class AbstractXmlReader extends AbstractDataReader {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = AbstractXmlReader.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractXmlReader.class);

	/** The child element of the reader that names its handler. */
	public static final String ELEMENT_XML_HANDLER = "XmlHandler"; //$NON-NLS-1$

	/** The property of the load item with the input file. */
	public static final String PROPERTY_DATA_SOURCE_LOCATION = "dataSourceLocation"; //$NON-NLS-1$

	/** The property with the XSLT file that transforms the input. */
	public static final String PROPERTY_XSLT_FILE = "xsltFile"; //$NON-NLS-1$

	/**
	 * The first handler from the configuration, or one set directly; null when the reader has
	 * none.
	 */
	private XmlHandler iXmlHandler = null;

	/**
	 * Makes next() a one-shot call per init.
	 */
	private boolean iLoaded = false;

	/**
	 * Counts successful parses only.
	 */
	private int iSourcePosition = 0;

	public void init() throws DataLoadException {
		super.init();
		// Child configurations are keyed by element name with a list of values; only the first
		// entry is used, and it must be an XmlHandler, or the cast fails.
		List handlers = (List) getConfigProperties().getChildConfigPropertiesMap().get(ELEMENT_XML_HANDLER);
		if (handlers != null && !handlers.isEmpty()) {
			iXmlHandler = (XmlHandler) handlers.get(0);
			// The load item is found by the unique name of the parent data loader; when none
			// matches, the handler keeps no data loader.
			LoadItem loadItem = DataLoadConfigHelper.getInstance().getLoadItem(
					getConfigProperties().getParentDataLoaderUniqueName());
			if (loadItem != null) {
				iXmlHandler.setDataLoader(loadItem.getDataLoader());
			}
		}
		// Resetting here lets a later init read the file again from the start.
		iLoaded = false;
		iSourcePosition = 0;
	}

	/** The reader's handler, or null when it has none. */
	protected XmlHandler getXmlHandler() {
		return iXmlHandler;
	}

	public void setXmlHandler(XmlHandler aXmlHandler) {
		iXmlHandler = aXmlHandler;
	}

	/**
	 * Parses the input file, transformed by the XSLT file when there is one, into a document.
	 */
	protected Node parseInputXMLFile(File xsltFile, String inputXmlFile) throws TransformerException,
			ParserConfigurationException, SAXException, IOException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Namespace awareness is set on the factory before any builder is created, because
		// builders take the factory's settings when they are made.
		factory.setNamespaceAware(true);
		// External general entities are turned off on both paths; parameter entities are turned
		// off only on the XSLT path below.
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
		if (xsltFile == null) {
			// With no XSLT file, the parsed document is returned as it is.
			return factory.newDocumentBuilder().parse(new File(inputXmlFile));
		}
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
		DOMResult result = new DOMResult();
		// The input is parsed to a DOM first, then transformed; with an empty DOMResult, the
		// transformer creates the output document that getNode returns.
		TransformerFactory.newInstance().newTransformer(new StreamSource(xsltFile)).transform(
				new DOMSource(factory.newDocumentBuilder().parse(new File(inputXmlFile))), result);
		return result.getNode();
	}

	/**
	 * Parses the input file of the load item.
	 *
	 * @return the document, or null when the reader's handler took the content
	 */
	protected Node loadInputXMLFile() throws DataLoadException {
		final String METHODNAME = "loadInputXMLFile"; //$NON-NLS-1$
		String inputXmlFile = getConfigProperties().getProperty(PROPERTY_DATA_SOURCE_LOCATION);
		String xslt = getConfigProperties().getProperty(PROPERTY_XSLT_FILE);
		// A missing location fails before any parsing.
		if (inputXmlFile == null) {
			throw new DataLoadApplicationException("_ERR_MISSING_DATA_SOURCE_LOCATION", CLASSNAME, METHODNAME); //$NON-NLS-1$
		}
		try {
			Node node = parseInputXMLFile(xslt == null ? null : new File(xslt), inputXmlFile);
			// Counted only after a successful parse, so a failed file does not move the position.
			iSourcePosition++;
			return node;
		} catch (TransformerException e) {
			// All four parse and transform failures are reported with the same message key and the
			// input file name.
			throw new DataLoadApplicationException("_ERR_XML_READ", new Object[] { inputXmlFile }, CLASSNAME, METHODNAME, e); //$NON-NLS-1$
		} catch (ParserConfigurationException e) {
			throw new DataLoadApplicationException("_ERR_XML_READ", new Object[] { inputXmlFile }, CLASSNAME, METHODNAME, e); //$NON-NLS-1$
		} catch (SAXException e) {
			throw new DataLoadApplicationException("_ERR_XML_READ", new Object[] { inputXmlFile }, CLASSNAME, METHODNAME, e); //$NON-NLS-1$
		} catch (IOException e) {
			throw new DataLoadApplicationException("_ERR_XML_READ", new Object[] { inputXmlFile }, CLASSNAME, METHODNAME, e); //$NON-NLS-1$
		}
	}

	/** The document of the input file the first time, then null. */
	public Object next() throws DataLoadException {
		// Every call after the first returns null, which ends the read.
		if (iLoaded) {
			return null;
		}
		// Set before loading, so if parsing throws, the next call returns null instead of trying
		// the file again.
		iLoaded = true;
		return loadInputXMLFile();
	}

	/** The number of input files read so far. */
	public Integer getSourcePosition() {
		// Boxed from the counter; it is 0 before the first next() and 1 after a successful parse.
		return Integer.valueOf(iSourcePosition);
	}
}
