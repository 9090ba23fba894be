/*
 * Parsed form of one ConnectionSpec or InteractionSpec element: the class name, the JNDI name of
 * the connection factory, and an ordered list of attribute maps that ConnectorsInfo fills through
 * addProperty. Lookups by name scan that list in order.
 */
package com.ibm.commerce.messaging.util;

import java.util.Map;
import java.util.Vector;

/**
 * The specification of a connection or an interaction of a transport's connector: the connector's
 * class and its properties. Each property is a map of its attributes, as the connectors file
 * gives them: "Admin" names the property as the administration and the stored attributes name it
 * ("Name", the specification bean's property, when that is another),
 * "encrypt" ("yes"/"no") says whether its value is stored encrypted, "NLSupport" ("true"/"false")
 * whether it has a value per language.
 */
public class Specification implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/** The attribute naming a property. */
	public static final String ADMIN = "Admin";

	/** The attribute naming the specification bean's property that the property sets, when it is not the Admin name. */
	public static final String NAME = "Name";

	private final String className;

	/**
	 * The Vector keeps the file's order and is returned as is by getProperties, so a caller that
	 * changes it changes this specification.
	 */
	private final Vector properties = new Vector();

	/**
	 * Both specifications of one connector share this value, since ConnectorsInfo copies it from
	 * the Connector element.
	 */
	private final String jndiName;

	public Specification(String className, String jndiName) {
		this.className = className;
		this.jndiName = jndiName;
	}

	/** The JNDI name of the connector's connection factory. */
	public String getJndiName() {
		return jndiName;
	}

	/** The class of the connector's connection or interaction specification. */
	public String getClassName() {
		return className;
	}

	/** The properties, each a map of its attributes. */
	public Vector getProperties() {
		return properties;
	}

	/** Adds a property, given as the map of its attributes. */
	public void addProperty(Map property) {
		properties.add(property);
	}

	/** The attributes of the property of the given name, or null. */
	public Map getProperty(String name) {
		// Linear scan comparing the name with each map's "Admin" value; the first match wins when
		// two properties share a name, and a null name or a map without "Admin" never matches.
		for (int i = 0; i < properties.size(); i++) {
			Map property = (Map) properties.get(i);
			if (name != null && name.equals(property.get(ADMIN))) {
				return property;
			}
		}
		return null;
	}
}
