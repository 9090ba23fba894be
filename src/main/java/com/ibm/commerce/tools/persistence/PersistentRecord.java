/*
 * Keeps a record's columns as an ordered array of Attribute objects. The generator binds and
 * extracts values by position in this array, so the order in which attributes are added fixes the
 * column order in the SQL. Lookups by property name or column name, and a reset of modified flags,
 * walk the same array.
 */
package com.ibm.commerce.tools.persistence;

public abstract class PersistentRecord
	extends PersistentBase
{
	static final String copyRight = 
		"(C) Copyright Example Vendor 1999";

	/**
	 * Null until the first attribute is added; the methods below treat null as "no attributes".
	 */
	private Attribute[] attributes;

	public final Attribute[] getAttributes ()
	{
		return attributes;
	}

	protected final void addAttribute (Attribute attribute)
	{
		if (attributes == null) {
			attributes = new Attribute[1];
			attributes[0] = attribute;
			return;
		}

		// Grows by exactly one slot per call, copying the old array each time.
		Attribute[] newAttributes = new Attribute[attributes.length + 1];
		System.arraycopy(attributes, 0, newAttributes, 0, attributes.length);
		attributes = newAttributes;
		attributes[attributes.length - 1] = attribute;
	}

	protected final void addAttributes (Attribute[] newAttributes)
	{
		if (attributes == null) {
			// The caller's array is adopted as it is; a later add replaces it with a new merged
			// array.
			attributes = newAttributes;
			return;
		}

		Attribute[] mergedAttributes = 
			new Attribute[attributes.length + newAttributes.length];
		System.arraycopy(attributes, 0, mergedAttributes, 0, attributes.length);
		System.arraycopy(newAttributes, 0, mergedAttributes, attributes.length, newAttributes.length);
		attributes = mergedAttributes;
	}

	public final String getDatabaseColumn (String attributeName)
	{
		if (attributes == null) {
			return null;
		}

		// Property names match case-sensitively and the first match wins.
		for (int i = 0; i < attributes.length; ++i) {
			if (attributes[i].getPropertyName().equals(attributeName)) {
				return attributes[i].getColumnName();
			}
		}
		return null;
	}

	public final Attribute getAttribute (String columnName)
	{
		if (attributes == null) {
			return null;
		}

		for (int i = 0; i < attributes.length; ++i) {
			String name = attributes[i].getColumnName();
			// Column names match ignoring case, and attributes without a column name are skipped.
			if (name != null && name.equalsIgnoreCase(columnName) ) {
				return attributes[i];
			}
		}
		return null;
	}

	public final void setUnmodified ()
	{
		if (attributes == null) {
			return;
		}

		for (int i = 0; i < attributes.length; ++i) {
			attributes[i].setModified(false);
		}
	}


	public String toString() 
	{
		Attribute[] attrs = getAttributes();
		boolean first = true;
		String value = "";
		
		for (int i=0; i<attrs.length; i++) {
			if (first) 
				first = false;
			else
				value += (",");
			
			// A disabled attribute still gets its comma but no text, so enabled values 1 and x
			// around a disabled one print as "1,,x".
			if (attrs[i].isEnabled()) {
				Object current = attrs[i].getValue();
				
				if (current == null)
					value += ("null");
				else
					value += (current.toString());
			}
		}
		
		return value;
	}
}
