/*
 * Collects a cassette's extra properties for one queried object as three parallel vectors of
 * names, values and descriptions, each property appended in turn.
 */
package com.ibm.etill.framework.cassette.query;

import java.util.Vector;

/**
 * The cassette's own properties of a framework object (order, payment,
 * account, ...), which a cassette query adds to the object returned to the
 * client. The properties keep the order in which they were added.
 */
public class CassetteExtensionObject {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private Vector names = new Vector();
	private Vector values = new Vector();
	private Vector descriptions = new Vector();

	public CassetteExtensionObject() {
	}

	/**
	 * Adds a property. A null value is kept as a property without value.
	 */
	public void addProperty(String name, Object value, String description) {
		// All three vectors grow together, so index i of each belongs to the same property; a
		// repeated name is kept as a second entry, not replaced.
		names.addElement(name);
		values.addElement(value);
		descriptions.addElement(description);
	}

} // CassetteExtensionObject
