/*
 * Reads the feed retriever's XML configuration file into a set of feed end points and generates
 * the data load configuration file for them. One eager instance is shared by all callers.
 * reloadConfigFile parses the root element and turns each feedEndPoint child into a FeedEndPoint
 * through readEndPoint. It then hands the end points, the template and the environment file to
 * DataLoadConfigurationBuilder. getFeedEndPoint returns nothing until a reload has run, and later
 * it reads from the map built by the latest reload.
 */
package com.ibm.commerce.foundation.dataload.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.FeedRetrieverConstants;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.FeedConfigurationException;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * The configuration of the feed retriever: its CMSConfiguration file names the data load
 * configuration file to generate (dataLoadConfigFile), the data load environment file it uses
 * (envFileLocation) and the feed end points. Each feedEndPoint gives its name, the address of its
 * feed (feedUrl), the custom parser of the feed, the kind of content it loads (the content element
 * names URLAttachment, managedAsset or staticContent, whose attributes, such as allowedTypes, are
 * properties of the end point) and the business context of its load. Reading the file generates
 * the data load configuration from the template wc-dataload.xml.template (in the dataload folder
 * beside the file, or beside the file): one load item per end point, its data source location the
 * feed address.
 */
public final class FeedConfiguration {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = FeedConfiguration.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(FeedConfiguration.class);

	/**
	 * Created when the class loads, and the constructor is private, so getInstance always returns
	 * this one object.
	 */
	private static final FeedConfiguration INSTANCE = new FeedConfiguration();

	/** The feed end points by name, in the order of the file. */
	private Map<String, FeedEndPoint> iEndPoints = new LinkedHashMap<String, FeedEndPoint>();

	/** The data load configuration file generated, as an absolute path. */
	private String istrDataLoadConfigFile = null;

	/** Whether the run only generates the data load configuration. */
	private boolean ibGenerateDLConfig = false;

	private FeedConfiguration() {
	}

	/**
	 * @return the configuration of the feed retriever
	 */
	public static FeedConfiguration getInstance() {
		return INSTANCE;
	}

	/**
	 * @param abGenerateDLConfig
	 *            true when the run only generates the data load configuration
	 */
	public void setGenerateDLConfig(boolean abGenerateDLConfig) {
		ibGenerateDLConfig = abGenerateDLConfig;
	}

	/**
	 * @return true when the run only generates the data load configuration
	 */
	public boolean isGenerateDLConfig() {
		return ibGenerateDLConfig;
	}

	/**
	 * @return the data load configuration file that was generated, as an absolute path
	 */
	public String getDataLoadConfigFile() {
		return istrDataLoadConfigFile;
	}

	/**
	 * @param astrName
	 *            the name of a feed end point (the name of its load item)
	 * @return the end point
	 * @throws FeedConfigurationException
	 *             when the configuration has no end point of that name
	 */
	public FeedEndPoint getFeedEndPoint(String astrName) throws FeedConfigurationException {
		// Lookup is by exact, case-sensitive name. An end point read with a null name is stored
		// under the null key and can only be found with null.
		FeedEndPoint endPoint = iEndPoints.get(astrName);
		if (endPoint == null) {
			throw new FeedConfigurationException("FeedConfiguration_ERR_NO_END_POINT", new Object[] { astrName }, //$NON-NLS-1$
					CLASSNAME, "getFeedEndPoint"); //$NON-NLS-1$
		}
		return endPoint;
	}

	/**
	 * Reads the configuration file of the feed retriever and generates the data load configuration
	 * of its feed end points.
	 * 
	 * @param astrConfigFile
	 *            the CMSConfiguration file
	 * @throws FeedConfigurationException
	 *             when the file cannot be read or names no data load configuration file
	 * @throws DataLoadException
	 *             when the data load configuration cannot be generated
	 */
	public synchronized void reloadConfigFile(String astrConfigFile) throws FeedConfigurationException,
			DataLoadException {
		final String METHODNAME = "reloadConfigFile"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, astrConfigFile);
		}
		// A relative path is resolved against the process's current directory, and the parent of
		// this absolute file is then the base for the data load file and the template.
		File configFile = new File(XMLConfigHelper.getAbsolutePath(astrConfigFile));
		Node root = XMLConfigHelper.loadXML(configFile.getPath(), FeedRetrieverConstants.WEB_FEED_CONFIG_SCHEMA);
		String dataLoadConfigFile = attribute(root, FeedRetrieverConstants.CMS_DL_CONFIG_FILE);
		// Without this attribute there is nothing to generate, so the method stops before any
		// state is changed.
		if (dataLoadConfigFile == null) {
			throw new FeedConfigurationException("FeedConfiguration_ERR_MISSING_ATTRIBUTE", new Object[] { //$NON-NLS-1$
					FeedRetrieverConstants.CMS_DL_CONFIG_FILE, configFile.getPath() }, CLASSNAME, METHODNAME);
		}
		// Set before the end points are read. If a later step throws, this field already names the
		// new file while the earlier fields may still hold values from the last successful reload.
		istrDataLoadConfigFile = resolve(configFile, dataLoadConfigFile).getPath();
		// Filled in a fresh map and swapped in at once below, so the shared field never holds a
		// map that is only partly built.
		Map<String, FeedEndPoint> endPoints = new LinkedHashMap<String, FeedEndPoint>();
		for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() == Node.ELEMENT_NODE
					&& FeedRetrieverConstants.CMS_FEED_ENDPOINT.equalsIgnoreCase(localName(child))) {
				FeedEndPoint endPoint = readEndPoint(child);
				// Two end points with the same name keep the later one. A LinkedHashMap keeps the
				// key at the position where the first one was inserted.
				endPoints.put(endPoint.getName(), endPoint);
			}
		}
		// Replaced before the generation below runs, so when generation fails the new end points
		// are already in place.
		iEndPoints = endPoints;
		// The template in the dataload folder next to the configuration file wins. The template
		// directly beside the file is the fallback. If neither exists, the path next to the file
		// is still passed on.
		File template = new File(new File(configFile.getParentFile(), FeedRetrieverConstants.CMS_DL_FOLDER_NAME),
				FeedRetrieverConstants.CMS_DL_CONFIG_TEMPLATE);
		if (!template.exists()) {
			template = new File(configFile.getParentFile(), FeedRetrieverConstants.CMS_DL_CONFIG_TEMPLATE);
		}
		// The environment file attribute may be absent, in which case null is passed to the
		// builder.
		new DataLoadConfigurationBuilder(template.getPath(), endPoints, istrDataLoadConfigFile, attribute(root,
				FeedRetrieverConstants.CMS_DL_ENV_FILE)).createDataLoadConfiguration();
		if (LOGGER.isLoggable(Level.FINE)) {
			for (FeedEndPoint endPoint : endPoints.values()) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, endPoint.toPrintableString());
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, istrDataLoadConfigFile);
		}
	}

	/**
	 * Reads a feed end point: its name, feed address and custom parser, its content and the
	 * content's attributes, and its business context.
	 */
	private static FeedEndPoint readEndPoint(Node aEndPointNode) throws FeedConfigurationException {
		FeedEndPoint endPoint = new FeedEndPoint();
		endPoint.setName(attribute(aEndPointNode, FeedRetrieverConstants.CMS_ENDPOINT_NAME));
		endPoint.setFeedUrl(attribute(aEndPointNode, FeedRetrieverConstants.CMS_ENDPOINT_URL));
		String customParser = attribute(aEndPointNode, FeedRetrieverConstants.FEED_CUSTOM_PARSER);
		// Without the attribute, the FeedEndPoint keeps whatever custom parser it starts with.
		if (customParser != null) {
			endPoint.setCustomParser(customParser);
		}
		for (Node child = aEndPointNode.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}
			String name = localName(child);
			if (FeedRetrieverConstants.CMS_CONTENT.equalsIgnoreCase(name)) {
				// Every child element of content sets the attachment type, so the last one wins.
				// Their attributes all go into the one property set, and a later element
				// overwrites an earlier value of the same name.
				for (Node content = child.getFirstChild(); content != null; content = content.getNextSibling()) {
					if (content.getNodeType() == Node.ELEMENT_NODE) {
						endPoint.setAttachmentType(localName(content));
						NamedNodeMap attributes = content.getAttributes();
						for (int i = 0; i < attributes.getLength(); i++) {
							endPoint.setProperty(localName(attributes.item(i)), attributes.item(i).getNodeValue());
						}
					}
				}
			} else if (FeedRetrieverConstants.FEED_BUSINESS_CONTEXT.equalsIgnoreCase(name)) {
				// The element itself is kept, not a copy of its values, so the end point holds on
				// to this DOM node.
				endPoint.setBusinessContextElement(child);
			}
		}
		return endPoint;
	}

	private static String attribute(Node aNode, String astrName) {
		NamedNodeMap attributes = aNode.getAttributes();
		// getAttributes gives null for nodes that are not elements, so the lookup answers null
		// instead of failing.
		Node attribute = attributes == null ? null : attributes.getNamedItem(astrName);
		return attribute == null ? null : attribute.getNodeValue();
	}

	private static String localName(Node aNode) {
		// getLocalName is null for nodes built without namespace support, so the full node name is
		// used then.
		return aNode.getLocalName() != null ? aNode.getLocalName() : aNode.getNodeName();
	}

	private static File resolve(File aReferringFile, String astrFileName) {
		File file = new File(astrFileName);
		// A relative name such as "dl/wc-dataload.xml" resolves against the folder of the
		// configuration file, not against the current directory.
		return file.isAbsolute() ? file : new File(aReferringFile.getParentFile(), astrFileName);
	}
}
