/*
 * Typed properties with no behavior of their own: both constructors hand over to TypedProperty,
 * and the map one copies the entries of a non-null map.
 */
package com.ibm.commerce.datatype;

import java.util.Map;

/**
 * The parameters of a URL or a scheduled job (name=value pairs), as typed properties.
 */
public class URLProperties extends TypedProperty {

	private static final long serialVersionUID = 1L;

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public URLProperties() {
		super();
	}

	/** The properties of the map. */
	public URLProperties(Map map) {
		super(map);
	}
}
