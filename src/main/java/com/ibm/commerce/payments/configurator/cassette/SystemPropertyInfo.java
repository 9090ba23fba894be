package com.ibm.commerce.payments.configurator.cassette;

/**
 * SystemPropertyInfo
 */
public class SystemPropertyInfo
extends com.ibm.etools.xmlschema.beans.ComplexType {

	static String copyright() {
		return "(c) Copyright Example Vendor 2003";
	}

	/**
 	 * SystemPropertyInfo : setter method for PropertyID
	 */
	public void setPropertyID(java.lang.String newData){
		// Single-valued counterpart of the indexed PropertyID in Properties, using the same
		// element name.
		setElementValue("Cassette:PropertyID", newData);
	}

	/**
 	 * SystemPropertyInfo : getter method for PropertyID
	 */
	public java.lang.String getPropertyID(){
		return getElementValue("Cassette:PropertyID");
	}

	/**
 	 * SystemPropertyInfo : remove method for PropertyID
	 */
	public boolean removePropertyID(){
		return removeElement("Cassette:PropertyID");
	}

	/**
 	 * SystemPropertyInfo : setter method for PropertyName
	 */
	public void setPropertyName(java.lang.String newData){
		// Each field is read and written on its own; nothing here requires name, ID and value to
		// be set together.
		setElementValue("Cassette:PropertyName", newData);
	}

	/**
 	 * SystemPropertyInfo : getter method for PropertyName
	 */
	public java.lang.String getPropertyName(){
		return getElementValue("Cassette:PropertyName");
	}

	/**
 	 * SystemPropertyInfo : remove method for PropertyName
	 */
	public boolean removePropertyName(){
		return removeElement("Cassette:PropertyName");
	}

	/**
 	 * SystemPropertyInfo : setter method for PropertyValue
	 */
	public void setPropertyValue(java.lang.String newData){
		// Set, get and remove must use this same element name to address the stored value.
		setElementValue("Cassette:PropertyValue", newData);
	}

	/**
 	 * SystemPropertyInfo : getter method for PropertyValue
	 */
	public java.lang.String getPropertyValue(){
		return getElementValue("Cassette:PropertyValue");
	}

	/**
 	 * SystemPropertyInfo : remove method for PropertyValue
	 */
	public boolean removePropertyValue(){
		return removeElement("Cassette:PropertyValue");
	}

}
