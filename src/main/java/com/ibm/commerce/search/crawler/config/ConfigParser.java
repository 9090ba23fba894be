/*
 * Reads the configuration XML through DOM, walks the root's direct children, and writes each one
 * into the shared Configurations object of MasterDroid, or into MasterDroid's static credentials.
 * parseSetting dispatches on the element name, and parseUpdateDB copies the updateDB attributes,
 * the connection ones through a pair of parallel arrays. parse logs any failure and returns false,
 * but nothing is rolled back, so settings applied before the failure remain. Elements that repeat
 * either go through add methods (initialURL, skipDownload, variable values) or call the same
 * setter again.
 */
package com.ibm.commerce.search.crawler.config;

import com.ibm.commerce.search.crawler.MasterDroid;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.droids.helper.Loggable;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads the crawler configuration file (droidConfig.xml) into the configurations of the master
 * droid. Each child element of the root element sets one setting, named as the setting of
 * {@link Configuration} (element names are matched ignoring case):
 * <ul>
 * <li>initialURL (repeated): a page the crawl starts from; skipDownload (repeated): a page that
 * is crawled but not saved;</li>
 * <li>destDir, filtersLocation, relativePath, sslProtocol, jndiDataSource: text settings;</li>
 * <li>threadMode (single or multi), maxthread, depth, max, delay, maxContentLength,
 * socketTimeout, connectionTimeout, maxHeaderCount, maxLineLength: numbers;</li>
 * <li>useExpectContinue, staleConnectionCheck, tcpNoDelay: true or false;</li>
 * <li>autoParserURL, deltaFeatureURL: the URL turns the feature on;</li>
 * <li>updateDB, with the attributes languageId, indexSubType, catalogId and storeId, and the
 * attributes dbType, dbHost, dbName, dbPort, dbUser, dbPassword and dbURL of the database
 * connection;</li>
 * <li>username, password: the credentials of the pages crawled;</li>
 * <li>variable, with the attribute name and one value element per value: a variable that the
 * settings use as ${name}.</li>
 * </ul>
 */
public class ConfigParser extends Loggable {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private final String configFile;

	public ConfigParser(String configFile) {
		this.configFile = configFile;
	}

	/**
	 * Parses the configuration file into the configurations of the master droid.
	 *
	 * @return false when the file cannot be read or holds an invalid value
	 */
	public boolean parse() {
		// Taken before parsing, so every setting lands in the one instance that
		// MasterDroid.getConfigs returns.
		Configurations configs = MasterDroid.getConfigs();
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setExpandEntityReferences(false);
			// Entity expansion is off and any DOCTYPE declaration is rejected, so a file that
			// declares one fails to parse and parse returns false.
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder builder = factory.newDocumentBuilder();
			Element root = builder.parse(new File(configFile)).getDocumentElement();
			// Only element children of the root are read, in document order; text, comments and
			// whitespace between settings are skipped.
			for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
				if (node instanceof Element) {
					parseSetting(configs, (Element) node);
				}
			}
			return true;
		} catch (Exception e) {
			log.error("Cannot parse the configuration file " + configFile, e);
			return false;
		}
	}

	private void parseSetting(Configurations configs, Element element) {
		String name = element.getNodeName();
		// getTextContent includes the text of nested elements, and trimming lets "<depth> 3
		// </depth>" parse as 3.
		String text = element.getTextContent() == null ? "" : element.getTextContent().trim();
		// Names are compared ignoring case, so "InitialUrl" also adds a start page.
		if ("initialURL".equalsIgnoreCase(name)) {
			configs.addURL(text);
		} else if ("skipDownload".equalsIgnoreCase(name)) {
			configs.addSkipDownload(text);
		} else if ("destDir".equalsIgnoreCase(name)) {
			configs.setDestDir(text);
		} else if ("filtersLocation".equalsIgnoreCase(name)) {
			configs.setFiltersLocation(text);
		} else if ("relativePath".equalsIgnoreCase(name)) {
			configs.setRelativePath(text);
		} else if ("sslProtocol".equalsIgnoreCase(name)) {
			configs.setSslProtocol(text);
		} else if ("jndiDataSource".equalsIgnoreCase(name)) {
			configs.setJndiDataSource(text);
		} else if ("threadMode".equalsIgnoreCase(name)) {
			// Any text other than "multi", even empty text, selects single thread mode.
			configs.setThreadMode("multi".equalsIgnoreCase(text) ? Configuration.MULTI_TREAD_MODE : Configuration.SINGLE_TREAD_MODE);
		} else if ("maxthread".equalsIgnoreCase(name)) {
			// The numeric settings throw on empty or non-numeric text, which parse reports as
			// false.
			configs.setMaxthread(Integer.parseInt(text));
		} else if ("depth".equalsIgnoreCase(name)) {
			configs.setDepth(Integer.parseInt(text));
		} else if ("max".equalsIgnoreCase(name)) {
			configs.setMax(Integer.parseInt(text));
		} else if ("delay".equalsIgnoreCase(name)) {
			configs.setDelay(Integer.parseInt(text));
		} else if ("maxContentLength".equalsIgnoreCase(name)) {
			configs.setMaxContentLength(Integer.parseInt(text));
		} else if ("socketTimeout".equalsIgnoreCase(name)) {
			configs.setSocketTimeout(Integer.parseInt(text));
		} else if ("connectionTimeout".equalsIgnoreCase(name)) {
			configs.setConnectionTimeout(Integer.parseInt(text));
		} else if ("maxHeaderCount".equalsIgnoreCase(name)) {
			configs.setMaxHeaderCount(Integer.parseInt(text));
		} else if ("maxLineLength".equalsIgnoreCase(name)) {
			configs.setMaxLineLength(Integer.parseInt(text));
		} else if ("useExpectContinue".equalsIgnoreCase(name)) {
			// Boolean.parseBoolean is true only for "true" ignoring case; "yes" or "1" give false
			// without error.
			configs.setUseExpectContinue(Boolean.parseBoolean(text));
		} else if ("staleConnectionCheck".equalsIgnoreCase(name)) {
			configs.setStaleConnectionCheck(Boolean.parseBoolean(text));
		} else if ("tcpNoDelay".equalsIgnoreCase(name)) {
			configs.setTcpNoDelay(Boolean.parseBoolean(text));
		} else if ("autoParserURL".equalsIgnoreCase(name)) {
			// The element's presence turns the feature on, even when its URL text is empty.
			configs.setAutoParserFeature(true);
			configs.setAutoParserURL(text);
		} else if ("deltaFeatureURL".equalsIgnoreCase(name)) {
			configs.setDeltaFeature(true);
			configs.setDeltaFeatureURL(text);
		} else if ("username".equalsIgnoreCase(name)) {
			// The credentials go to MasterDroid's static setters, not to the configurations.
			MasterDroid.setUsername(text);
		} else if ("password".equalsIgnoreCase(name)) {
			MasterDroid.setPassword(text);
		} else if ("updateDB".equalsIgnoreCase(name)) {
			parseUpdateDB(configs, element);
		} else if ("variable".equalsIgnoreCase(name)) {
			// The name is registered first, then each value child adds one value under it; other
			// children are ignored.
			String variableName = element.getAttribute("name");
			configs.addVariableName(variableName);
			for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
				if (node instanceof Element && "value".equalsIgnoreCase(node.getNodeName())) {
					configs.addVariableValueByName(variableName, node.getTextContent().trim());
				}
			}
		} else {
			// Unknown elements are only logged, so a misspelled setting still leaves parse
			// returning true.
			log.warn("Unknown configuration setting " + name + " in " + configFile);
		}
	}

	private void parseUpdateDB(Configurations configs, Element element) {
		// Only attributes that are present change their settings; missing ones keep any earlier
		// value.
		if (element.hasAttribute("languageId")) {
			configs.setUpdateDB_Language_ID(element.getAttribute("languageId"));
		}
		if (element.hasAttribute("indexSubType")) {
			configs.setUpdateDB_indexSubType(element.getAttribute("indexSubType"));
		}
		if (element.hasAttribute("catalogId")) {
			configs.setUpdateDB_Catalog_ID(element.getAttribute("catalogId"));
		}
		if (element.hasAttribute("storeId")) {
			configs.setUpdateDB_Store_ID(element.getAttribute("storeId"));
		}
		// The two arrays are parallel: the attribute at index i is stored under key i, so dbPort
		// goes to DB_PORT; a new attribute needs its key at the same index.
		String[] attributes = { "dbUser", "dbPassword", "dbHost", "dbName", "dbType", "dbPort", "dbURL" };
		short[] keys = { Configuration.DB_USER, Configuration.DB_USER_PWD, Configuration.DB_HOST, Configuration.DB_NAME,
				Configuration.DB_TYPE, Configuration.DB_PORT, Configuration.DB_URL };
		for (int i = 0; i < attributes.length; i++) {
			if (element.hasAttribute(attributes[i])) {
				configs.getConnectionProps().put(keys[i], element.getAttribute(attributes[i]));
			}
		}
	}
}
