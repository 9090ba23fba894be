/*
 * Holds per-session objects in namespaces: a "common" table plus other tables created on first
 * request. A get checks the namespace's table first; on a miss it asks InstDirectory for an
 * instantiator, creates the bean with this model's session, and caches any non-null result for
 * later calls. The constructor seeds the common table from the session's "XMLFile" and "XML"
 * parameters, so those must be set before the Model is built.
 */
package com.ibm.commerce.tools.request_management;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileReader;
import com.ibm.commerce.tools.xml.XMLStringReader;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class Model {
	/**
	 * Passed to every createBean call made on a cache miss.
	 */
	private Session session;

	public Model(Session session) {
		this.session = session;
		initialize();
	}

	/**
	 * String keys are split at the first period, so "a.b.c" goes to namespace "a" with key "b.c";
	 * non-string keys and keys without a period use the common table.
	 */
	public final Object get(Object key) throws NCException, DBException {
		int i;
		if (key instanceof String)
			// if key is a String then split off the name space at the first period
			if ( (i = ((String) key).indexOf(".")) != -1 )
				return get(((String) key).substring(0, i), ((String) key).substring(i + 1));
		// proceed normal if period not found
		Object bean = commonSpace.get(key);
		// A null bean is never cached, so the instantiator is consulted again on the next call.
		if (bean != null) return bean;
		// see if we can return one from an instantiator
		BeanInstantiator beanCreator = InstDirectory.lookup(key.toString());
		if (beanCreator != null) {
			bean = beanCreator.createBean(session);
			if (bean != null) commonSpace.put(key, bean);
		}
		return bean;
	}

	/**
	 * getNameSpace creates a missing table, so this never sees a null namespace; "common" here
	 * maps to the same table the one-argument get uses.
	 */
	public final Object get(String nameSpaceName, Object key) throws NCException, DBException {
		Hashtable nameSpace = getNameSpace(nameSpaceName);
		Object bean = nameSpace.get(key);
		if (bean != null) return bean;
		// see if we can return one from an instantiator
		BeanInstantiator beanCreator = InstDirectory.lookup(nameSpaceName, key.toString());
		if (beanCreator != null) {
			bean = beanCreator.createBean(session);
			if (bean != null) nameSpace.put(key, bean);
		}
		return bean;
	}

	public final Object put(Object key, Object value) {
		return commonSpace.put(key, value);
	}

	public final Object put(String nameSpaceName, Object key, Object value) {
		return getNameSpace(nameSpaceName).put(key, value);
	}

	/**
	 * Parses the string and stores only the first key that the parsed table enumerates; it returns
	 * the value previously held under that key, or null if parsing yields nothing.
	 */
	public final Object putXML(String xml) {
		XMLStringReader xmlRead = new XMLStringReader(xml);
		Hashtable hash;
		if ((hash = xmlRead.read()) != null) {
			Enumeration enumeration = hash.keys();
			if (enumeration.hasMoreElements()) {
				Object key = enumeration.nextElement();
				return commonSpace.put(key, hash.get(key));
			}
		}
		return null;
	}

	public final Object putXML(String nameSpaceName, String xml) {
		XMLStringReader xmlRead = new XMLStringReader(xml);
		Hashtable hash;
		if ((hash = xmlRead.read()) != null) {
			Enumeration enumeration = hash.keys();
			if (enumeration.hasMoreElements()) {
				Object key = enumeration.nextElement();
				return getNameSpace(nameSpaceName).put(key, hash.get(key));
			}
		}
		return null;
	}

	/**
	 * Merely asking for a name creates an empty table under it.
	 */
	public final Hashtable getNameSpace(String name) {
		if (name.equals("common"))
			return commonSpace;
		if (otherSpaces == null)
			otherSpaces = new Hashtable();
		Hashtable nameSpace = (Hashtable) otherSpaces.get(name);
		if (nameSpace == null) {
			nameSpace = new Hashtable();
			otherSpaces.put(name, nameSpace);
		}
		return nameSpace;
	}

	public final Hashtable getCommonNameSpace() { return commonSpace; }

	/**
	 * "XMLFile" values are names looked up in XMLFileDirectory, while "XML" values are literal XML
	 * text; files go in first, so a string entry with the same key overwrites the file entry.
	 */
	public final void initialize() {
		Hashtable parms = session.getParameters();
		if (parms == null)
			return;

		Vector v = Util.convertToVector(parms.get("XMLFile"));
		if (v != null) {
			Enumeration enumeration = v.elements();
			while (enumeration.hasMoreElements())
				addXMLToModel((String) enumeration.nextElement());
		}
		v = Util.convertToVector(parms.get("XML"));
		if (v != null) {
			Enumeration enumeration = v.elements();
			while (enumeration.hasMoreElements())
				putXML(enumeration.nextElement().toString());
		}
	}

	public final void initializeNameSpace(String name, String[] services) throws NCException, DBException {
		if ((services == null) || (name == null))
			return;
		getNameSpace(name);
		for (int i=0; i < services.length; i++) {
		}
	}

	/**
	 * An unknown file name or an empty read returns silently; unlike putXML, every top-level key
	 * is copied.
	 */
	private final void addXMLToModel(String fileName) {
		XMLFileReader fileReader = XMLFileDirectory.lookup(fileName);
		if (fileReader == null)
			return;
		Hashtable hash = fileReader.read();
		if ( hash == null)
			return;
		Enumeration enumeration = hash.keys();
		while (enumeration.hasMoreElements()) {
			Object key = enumeration.nextElement();
			commonSpace.put(key, hash.get(key));
		}
	}

	/**
	 * Created with the model, so gets and puts on "common" work without setup.
	 */
	private Hashtable commonSpace = new Hashtable();

	/**
	 * Created lazily on the first request for a namespace other than "common".
	 */
	private Hashtable otherSpaces;
}
