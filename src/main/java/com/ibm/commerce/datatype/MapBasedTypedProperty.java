/*
 * Typed properties filled through the TypedProperty constructor, which starts empty and adds every
 * entry of a non-null map.
 */
package com.ibm.commerce.datatype;

import java.util.Map;

/**
 * Typed properties built from a map, such as the request parameters that Struts hands to an
 * action or the default properties of a forward. The entries of the map are copied, so later
 * changes to the map do not reach the properties.
 */
public class MapBasedTypedProperty extends TypedProperty {

	/**
	 * @param map the entries to start with; null gives empty properties
	 */
	public MapBasedTypedProperty(Map map) {
		super(map);
	}
}
