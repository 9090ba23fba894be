/*
 * Finds the keys file that an instance's XML names and returns it as an absolute path. The file is
 * parsed in full, then every element is checked in document order for the KeysConfigFile
 * attribute, and the first element found decides the answer.
 */
package com.ibm.commerce.payments.util;

import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.payments.configurator.NameBuilder;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the XML file of a payments instance, xml/<instance>.xml in the
 * instance's directory (NameBuilder's INST_PATH). The instance names its keys
 * file in a "KeysConfigFile" attribute; a relative name is taken from the
 * payments install directory (NameBuilder's IDIR).
 */
public class PaymentsInstanceXMLFileParser {

	private static final String KEYS_CONFIG_FILE_ATTRIBUTE = "KeysConfigFile";

	public PaymentsInstanceXMLFileParser() {
	}

	/**
	 * @param instName the payments instance
	 * @return the absolute path of the keys file the instance names, or null
	 *         if it names none
	 * @exception CMSysException if the instance's XML file cannot be read
	 */
	public String getAbsoluteKeysConfigFile(String instName) throws CMSysException {
		// The directory from NameBuilder is joined straight to "xml" with no separator added; for
		// an instance named demo, the path ends in xml, a separator, then demo.xml.
		String instanceXML = NameBuilder.getInstanceDirectory("INST_PATH", instName) + "xml" + File.separator
				+ instName + ".xml";

		Document document;
		try {
			document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(instanceXML));
		} catch (Exception e) {
			// Every parse or I/O failure becomes a CMSysException that keeps only the cause's
			// message text, not the cause itself.
			throw new CMSysException("Cannot read the payments instance file " + instanceXML + ": " + e.getMessage());
		}

		// The "*" wildcard lists all elements in document order, root first.
		NodeList elements = document.getElementsByTagName("*");
		for (int i = 0; i < elements.getLength(); i++) {
			Element element = (Element) elements.item(i);
			if (element.hasAttribute(KEYS_CONFIG_FILE_ATTRIBUTE)) {
				String keysConfigFile = element.getAttribute(KEYS_CONFIG_FILE_ATTRIBUTE).trim();
				// A present but blank attribute stops the search with null; later elements are not
				// examined.
				if (keysConfigFile.length() == 0) {
					return null;
				}
				File file = new File(keysConfigFile);
				if (!file.isAbsolute()) {
					// For example, "keys/keys.xml" is resolved as that relative path under IDIR,
					// while an absolute path is used as given.
					file = new File(NameBuilder.getProperty("IDIR"), keysConfigFile);
				}
				// If IDIR is itself relative, getAbsolutePath resolves it against the process's
				// working directory.
				return file.getAbsolutePath();
			}
		}
		return null;
	}
}
