/*
 * Keeps, in one shared instance, every key read from one or more XML keys files, and writes them
 * back when a key changes. initFromXMLFile adds or replaces keys by name and records which file
 * each key came from. getKey and getNewKey hand out the WCKey objects, and WCKey.updateValue calls
 * save, which rewrites each recorded file with only the keys that belong to it. Every method runs
 * under the instance's lock. reset clears everything, so a later save writes nothing until a file
 * is read again.
 */
package com.ibm.commerce.security.keys;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.ras.ECMessage;

/**
 * The keys of the site, read from the keys file: an XML file whose "key" elements name a key
 * ("name") and give its current value ("value") and, while the key is being changed, its new value
 * ("newValue"). One registry per program.
 */
public class WCKeyRegistry {

	private static final String CLASSNAME = WCKeyRegistry.class.getName();

	private static final String KEY_ELEMENT = "key";

	private static final String NAME_ATTRIBUTE = "name";

	private static final String VALUE_ATTRIBUTE = "value";

	private static final String NEW_VALUE_ATTRIBUTE = "newValue";

	private static final WCKeyRegistry INSTANCE = new WCKeyRegistry();

	/**
	 * Maps a name to its key in the order names were first read. A repeated name replaces the
	 * value but keeps its original position, because re-inserting into a LinkedHashMap does not
	 * change its order.
	 */
	private final Map iKeys = new LinkedHashMap();

	/**
	 * Maps a name to the file its current entry was read from. save uses these values to decide
	 * which keys go into which file.
	 */
	private final Map iKeyFiles = new LinkedHashMap();

	/**
	 * The last file read. save only tests it for null, so save writes nothing before the first
	 * read or after reset.
	 */
	private String iFileName;

	private WCKeyRegistry() {
	}

	public static WCKeyRegistry getInstance() {
		return INSTANCE;
	}

	/**
	 * Forgets the keys read before.
	 */
	public synchronized void reset() {
		iKeys.clear();
		iKeyFiles.clear();
		iFileName = null;
	}

	/**
	 * Reads the keys of the keys file, in addition to those read before.
	 *
	 * @param fileName the keys file
	 * @exception Exception if the file cannot be read
	 */
	public synchronized void initFromXMLFile(String fileName) throws Exception {
		// The whole file is parsed before any key is stored, so a missing or malformed file throws
		// and leaves the registry unchanged.
		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(fileName));
		// Key elements are found at any depth, whatever the root element is called.
		NodeList keys = document.getElementsByTagName(KEY_ELEMENT);
		for (int i = 0; i < keys.getLength(); i++) {
			Element key = (Element) keys.item(i);
			// A missing name attribute gives the empty string, which then becomes the key's name.
			String name = key.getAttribute(NAME_ATTRIBUTE);
			// hasAttribute keeps an absent value apart from an empty one: an absent attribute
			// becomes null, while getAttribute alone would return the empty string.
			String value = key.hasAttribute(VALUE_ATTRIBUTE) ? key.getAttribute(VALUE_ATTRIBUTE) : null;
			String newValue = key.hasAttribute(NEW_VALUE_ATTRIBUTE) ? key.getAttribute(NEW_VALUE_ATTRIBUTE) : null;
			// A repeated name replaces the earlier key, and its file entry moves to this file. The
			// next save therefore writes the key here and leaves it out of the earlier file.
			iKeys.put(name, new WCKey(this, name, value, newValue));
			iKeyFiles.put(name, fileName);
		}
		iFileName = fileName;
	}

	/**
	 * @param name the name of the key
	 * @return the key
	 * @exception ECApplicationException if there is no such key
	 */
	public synchronized WCKey getKey(String name) throws ECApplicationException {
		WCKey key = (WCKey) iKeys.get(name);
		// A key read without a value attribute counts as undefined here, even though getNewKey can
		// still return it when it has a new value.
		if (key == null || key.getValueAsString() == null) {
			throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, "getKey",
					new Object[] { "The key " + name + " is not defined." });
		}
		return key;
	}

	/**
	 * @param name the name of the key
	 * @return the key, whose new value is set
	 * @exception ECApplicationException if there is no such key or it has no new value
	 */
	public synchronized WCKey getNewKey(String name) throws ECApplicationException {
		WCKey key = (WCKey) iKeys.get(name);
		if (key == null || key.getNewValueAsString() == null) {
			throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, "getNewKey",
					new Object[] { "The key " + name + " has no new value." });
		}
		return key;
	}

	/**
	 * Writes the keys back to the keys file they were read from.
	 */
	synchronized void save() throws Exception {
		if (iFileName == null) {
			return;
		}
		// Copying the file names into a LinkedHashSet visits each file once, in the order first
		// recorded. Every file is rewritten, not only the one that holds the changed key.
		for (java.util.Iterator files = new java.util.LinkedHashSet(iKeyFiles.values()).iterator(); files.hasNext();) {
			String fileName = (String) files.next();
			// Each file is rebuilt from scratch under a "keys" root, so only key elements with
			// their name, value and newValue attributes are written back.
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element root = document.createElement("keys");
			document.appendChild(root);
			for (java.util.Iterator it = iKeys.values().iterator(); it.hasNext();) {
				WCKey key = (WCKey) it.next();
				// Only keys whose recorded file is the one being written go into it.
				if (!fileName.equals(iKeyFiles.get(key.getName()))) {
					continue;
				}
				Element element = document.createElement(KEY_ELEMENT);
				element.setAttribute(NAME_ATTRIBUTE, key.getName());
				// Null values are left out rather than written, which mirrors the reader turning
				// missing attributes into null. A key with no pending change is therefore saved
				// without a newValue attribute.
				if (key.getValueAsString() != null) {
					element.setAttribute(VALUE_ATTRIBUTE, key.getValueAsString());
				}
				if (key.getNewValueAsString() != null) {
					element.setAttribute(NEW_VALUE_ATTRIBUTE, key.getNewValueAsString());
				}
				root.appendChild(element);
			}
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			// The file is overwritten in place. An exception here stops the loop, so files later
			// in the order keep their old contents.
			transformer.transform(new DOMSource(document), new StreamResult(new File(fileName)));
		}
	}
}
