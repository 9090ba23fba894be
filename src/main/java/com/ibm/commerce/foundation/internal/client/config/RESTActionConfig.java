/*
 * Builds an in-memory map of REST resource configurations from XML files found in the web
 * application. After setServletContext, loadConfiguration walks the configuration directory tree
 * and parses every matching file with DOM. Each resource element is merged into the map by name,
 * with a MethodConfig made for each of its method children. All files feed the same map, so a
 * later file adds to resources that an earlier one created.
 */
package com.ibm.commerce.foundation.internal.client.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The configuration of the REST actions of the storefront: the REST resources and their methods,
 * read from the files {@link #CONFIG_FILE} and {@link #CONFIG_FILE_EXT} under the directory
 * {@link #CONFIG_DIRECTORY} of the web application and its subdirectories. A file holds
 * <code>resource</code> elements (attributes <code>name</code> and <code>path</code>) with
 * <code>method</code> elements (attributes <code>name</code>, <code>httpMethod</code>,
 * <code>path</code>, <code>https</code>, <code>authentication</code>; elements
 * <code>template</code> and <code>acceptCode</code>, a comma separated list of HTTP codes).
 */
public class RESTActionConfig {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = RESTActionConfig.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(RESTActionConfig.class);

	public static final String CONFIG_DIRECTORY = "/WEB-INF/xml/config/"; //$NON-NLS-1$

	public static final String CONFIG_FILE = "rest-action-config.xml"; //$NON-NLS-1$

	public static final String CONFIG_FILE_EXT = "rest-action-config-ext.xml"; //$NON-NLS-1$

	/**
	 * Source of the directory listings and file streams; it must be set before loadConfiguration.
	 */
	private ServletContext iServletContext = null;

	/**
	 * The resource configurations by resource name.
	 */
	private final Map<String, ResourceConfig> iResourceConfigMap = new HashMap<String, ResourceConfig>();

	public RESTActionConfig() {
	}

	/**
	 * @param aServletContext
	 *            the context of the web application whose configuration files are read
	 */
	public void setServletContext(ServletContext aServletContext) {
		iServletContext = aServletContext;
	}

	/**
	 * @return the resource configurations by resource name
	 */
	public Map<String, ResourceConfig> getResourceConfigMap() {
		return iResourceConfigMap;
	}

	/**
	 * Reads the configuration files of the web application; nothing when no servlet context is
	 * set.
	 */
	public void loadConfiguration() {
		final String METHODNAME = "loadConfiguration()"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (iServletContext != null) {
			loadDirectory(CONFIG_DIRECTORY);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	private void loadDirectory(String astrDirectory) {
		// getResourcePaths gives null when the directory does not exist, which just ends this
		// branch.
		Set paths = iServletContext.getResourcePaths(astrDirectory);
		if (paths == null) {
			return;
		}
		// The Set's iteration order decides the order files are read in, and so which file first
		// sets a resource's path.
		for (Iterator iter = paths.iterator(); iter.hasNext();) {
			String path = (String) iter.next();
			// Paths ending in a slash are subdirectories; recursing into them covers the whole
			// tree below CONFIG_DIRECTORY.
			if (path.endsWith("/")) { //$NON-NLS-1$
				loadDirectory(path);
			} else if (path.endsWith(CONFIG_FILE) || path.endsWith(CONFIG_FILE_EXT)) {
				loadFile(path);
			}
		}
	}

	private void loadFile(String astrPath) {
		final String METHODNAME = "loadFile(String)"; //$NON-NLS-1$
		// A path that cannot be opened is skipped without a log entry.
		InputStream in = iServletContext.getResourceAsStream(astrPath);
		if (in == null) {
			return;
		}
		Document doc = null;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Parsing reads only the file itself: external general and parameter entities are not
			// fetched, and entity references stay unexpanded.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			doc = builder.parse(in);
		} catch (Exception e) {
			// A file that cannot be parsed is logged as a warning and skipped, and loading goes on
			// with the remaining files.
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Error parsing " + astrPath, e); //$NON-NLS-1$
		} finally {
			try {
				in.close();
			} catch (IOException e) {
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
			}
		}
		if (doc == null) {
			return;
		}
		// getElementsByTagName finds resource elements at any depth, in document order, not only
		// those directly under the root.
		NodeList resources = doc.getElementsByTagName("resource"); //$NON-NLS-1$
		for (int i = 0; i < resources.getLength(); i++) {
			Element resourceElement = (Element) resources.item(i);
			String resourceName = resourceElement.getAttribute("name"); //$NON-NLS-1$
			// A resource named in an earlier file is reused: its path stays as first set, and this
			// file's methods are added to it. A missing name attribute gives the empty string,
			// which then works as a key like any other.
			ResourceConfig resourceConfig = iResourceConfigMap.get(resourceName);
			if (resourceConfig == null) {
				resourceConfig = new ResourceConfig();
				resourceConfig.setPath(resourceElement.getAttribute("path")); //$NON-NLS-1$
				iResourceConfigMap.put(resourceName, resourceConfig);
			}
			// Only direct method children count, so a method element nested deeper is not read.
			for (Element methodElement : getChildElements(resourceElement, "method")) { //$NON-NLS-1$
				MethodConfig methodConfig = new MethodConfig();
				methodConfig.setHttpMethod(methodElement.getAttribute("httpMethod")); //$NON-NLS-1$
				methodConfig.setPath(methodElement.getAttribute("path")); //$NON-NLS-1$
				// https is on only for the text true in any case; a missing attribute reads as the
				// empty string and gives false.
				methodConfig.setHttps("true".equalsIgnoreCase(methodElement.getAttribute("https"))); //$NON-NLS-1$ //$NON-NLS-2$
				methodConfig.setAuthentication(methodElement.getAttribute("authentication")); //$NON-NLS-1$
				List<Element> templates = getChildElements(methodElement, "template"); //$NON-NLS-1$
				if (!templates.isEmpty()) {
					// Only the first template child is used, and getTextContent joins all text
					// below it, whitespace included.
					methodConfig.setTemplate(templates.get(0).getTextContent());
				}
				List<Element> acceptCodes = getChildElements(methodElement, "acceptCode"); //$NON-NLS-1$
				if (!acceptCodes.isEmpty()) {
					List<String> codes = new ArrayList<String>();
					// Example: the text " 404, 409,," splits into " 404", " 409" and empty parts,
					// and trimming and dropping blanks leaves [404, 409]. Only the first
					// acceptCode element is read.
					String[] values = acceptCodes.get(0).getTextContent().split(","); //$NON-NLS-1$
					for (int j = 0; j < values.length; j++) {
						if (values[j].trim().length() > 0) {
							codes.add(values[j].trim());
						}
					}
					// Without an acceptCode element, the method keeps its empty default list.
					methodConfig.setAcceptCode(codes);
				}
				resourceConfig.setMethodConfig(methodElement.getAttribute("name"), methodConfig); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Unlike getElementsByTagName, this looks only at direct children and matches node names
	 * exactly.
	 */
	private static List<Element> getChildElements(Element aParent, String astrTag) {
		List<Element> result = new ArrayList<Element>();
		NodeList children = aParent.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE && astrTag.equals(child.getNodeName())) {
				result.add((Element) child);
			}
		}
		return result;
	}
}
