/*
 * Merges tile definitions from other tiles XML files into the tiles configuration file whose URL
 * the constructor receives. merge() parses each source file and queues its top-level definition
 * elements in a list the instance keeps. save() then parses the target file again, applies the
 * queued definitions in queue order, empties the queue and rewrites the file. Every merge() call
 * must therefore come before save(), and reset() drops the queue without touching the file. Both
 * parses use the same non-validating builder, and the file is written back as indented UTF-8 with
 * the Tiles 1.1 DOCTYPE.
 */
package com.ibm.commerce.struts.commands;

import com.ibm.commerce.ras.ECTrace;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.struts.config.ModuleConfig;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * This class provides a utility to read the Struts tile definitions file (tiles-defs.xml) and merge
 * the definitions of another tile definitions file into it: a definition of a name the file already
 * holds replaces it, the others are added at the end.
 */
public class UpdateStrutsTileConfigFileUtil {

	/**
	 * The static constant COPYRIGHT contains a copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";//$NON-NLS-1$
	private static final String CLASSNAME = UpdateStrutsTileConfigFileUtil.class.getName();

	/**
	 * PUBLIC DOCTYPE of the tile definitions
	 */
	private static final String XML_DOCTYPE_PUBLIC = "-//Apache Software Foundation//DTD Tiles Configuration 1.1//EN";

	/**
	 * SYSTEM DOCTYPE of the tile definitions
	 */
	private static final String XML_DOCTYPE_SYSTEM = "http://struts.apache.org/dtds/tiles-config_1_1.dtd";

	private static final String DEFINITION_NODE = "definition";//$NON-NLS-1$
	private static final String NAME = "name";//$NON-NLS-1$

	/**
	 * The definition nodes to merge, in the order of the merged files.
	 */
	private List iAdditionalDefinitionNodes = new ArrayList();
	/**
	 * Target file: save() reads it through getFile(), and writeXMLFile writes to its decoded
	 * getPath().
	 */
	private URL iTileConfiguration = null;
	private ModuleConfig iModuleConfig = null;//only for reference purpose now

	/**
	 * Constructor
	 */
	public UpdateStrutsTileConfigFileUtil(URL tileConfiguration, ModuleConfig moduleConfig) {
		this.iTileConfiguration = tileConfiguration;
		this.iModuleConfig = moduleConfig;
		if (ECTrace.traceEnabled(0L)) {
			ECTrace.trace(0L, CLASSNAME,
						  "UpdateStrutsTileConfigFileUtil(URL,ModuleConfig)", "tileConfiguration: " + tileConfiguration + " moduleConfig: " + moduleConfig);
		}
	}

	/**
	 * Reset all.
	 */
	public void reset() {
		iAdditionalDefinitionNodes.clear();
	}

	/**
	 * Collects the definitions of the new tile definitions file.
	 * @param newTileConfiguration a URI or file path
	 */
	public void merge(String newTileConfiguration) throws ParserConfigurationException,
																		 FactoryConfigurationError, SAXException, IOException {
		// Only direct children of the root element are scanned, so deeper definitions are not
		// queued. The queued nodes still belong to this parsed source document.
		Document document = newBuilder().parse(UpdateStrutsConfigFileUtil.encode(newTileConfiguration));
		Node node = document.getDocumentElement().getFirstChild();
		while (node != null) {
			if (Node.ELEMENT_NODE == node.getNodeType() && DEFINITION_NODE.equals(node.getNodeName())) {
				iAdditionalDefinitionNodes.add(node);
			}
			node = node.getNextSibling();
		}
	}

	/**
	 * Merges the collected definitions into the tile definitions file and writes it back.
	 */
	public void save() throws ParserConfigurationException, FactoryConfigurationError,
																SAXException, IOException, TransformerException {
		// The target is parsed again on every call, so changes made to the file after construction
		// are kept.
		Document document = newBuilder().parse(UpdateStrutsConfigFileUtil.encode(iTileConfiguration.getFile()));
		Element startNode = document.getDocumentElement();

		// Each queued definition is matched against the live document, so a later definition
		// replaces an earlier one of the same name. Example: if two merged files both define "a",
		// the first replaces the original "a" and the second then replaces that one.
		Iterator itr = iAdditionalDefinitionNodes.iterator();
		while (itr.hasNext()) {
			Element definition = (Element)itr.next();
			// DOM getAttribute returns an empty string for a missing attribute, so an unnamed
			// definition matches the first existing definition that also has no name.
			String name = definition.getAttribute(NAME);
			Node existing = null;
			// Only the first existing definition with this name is found and replaced; any later
			// duplicates stay.
			for (Node node = startNode.getFirstChild(); node != null; node = node.getNextSibling()) {
				if (Node.ELEMENT_NODE == node.getNodeType() && DEFINITION_NODE.equals(node.getNodeName())
						&& name.equals(((Element)node).getAttribute(NAME))) {
					existing = node;
					break;
				}
			}
			if (existing != null) {
				// the new definition takes the place of the one of the same name
				UpdateStrutsConfigFileUtil.addNodesAfterDestination(definition, startNode, existing, false);
				// The old node is removed only after the new one is placed, because the insertion
				// uses it as the destination.
				startNode.removeChild(existing);
			} else {
				UpdateStrutsConfigFileUtil.addNodesAfterDestination(definition, startNode, null, false);
			}
		}
		// Cleared once every definition is applied. With an empty queue the file is still
		// rewritten unchanged.
		iAdditionalDefinitionNodes.clear();
		writeXMLFile(document, iTileConfiguration);
	}

	private static DocumentBuilder newBuilder() throws ParserConfigurationException {
		// A new factory and builder on every call, so merge() and save() share no parser state.
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setValidating(false);
		// disable the dtd load, which calls http to load
		dbf.setAttribute(UpdateStrutsConfigFileUtil.XML_LOAD_EXT_DTD_FEATURE, Boolean.FALSE);
		// do not resolve external entities
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		return dbf.newDocumentBuilder();
	}

	/**
	 * Writes the XML Document to the file system (tiles-defs.xml).
	 */
	public static void writeXMLFile(Document document, URL url) throws IOException, TransformerException {
		final String METHODNAME = "writeXMLFile(Document, URL)"; //$NON-NLS-1$
		ECTrace.entry(0L, CLASSNAME, METHODNAME);
		// A transformer without a stylesheet copies the DOM as it is. The DOCTYPE ids are set here
		// so the written file declares the Tiles DTD.
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.METHOD, "xml"); //$NON-NLS-1$
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		transformer.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, XML_DOCTYPE_PUBLIC);
		transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, XML_DOCTYPE_SYSTEM);
		// The file path is the URL's path after decodePath, and the writer encodes in UTF-8.
		PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(UpdateStrutsConfigFileUtil.decodePath(url.getPath())), "UTF-8")); //$NON-NLS-1$
		try {
			transformer.transform(new DOMSource(document), new StreamResult(out));
		} finally {
			// Closed even when transform fails; the exception then propagates and the exit trace
			// is not written.
			out.close();
		}
		ECTrace.exit(0L, CLASSNAME, METHODNAME);
	}
}
