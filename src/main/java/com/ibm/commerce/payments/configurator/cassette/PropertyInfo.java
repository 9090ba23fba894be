package com.ibm.commerce.payments.configurator.cassette;

/**
 * PropertyInfo
 */
public class PropertyInfo
extends com.ibm.etools.xmlschema.beans.ComplexType {

	static String copyright() {
		return "(c) Copyright Example Vendor 2003";
	}

	/**
 	 * PropertyInfo : setter method for RequiredProperties
	 */
	public void setRequiredProperties(int index, com.ibm.commerce.payments.configurator.cassette.Properties newData){
		// Stores a whole Properties bean at the given position rather than a string.
		setElementValue(index, "Cassette:RequiredProperties", newData);
	}

	/**
 	 * PropertyInfo : getter method with position tag for RequiredProperties
	 */
	public com.ibm.commerce.payments.configurator.cassette.Properties getRequiredProperties(int index){
		// The "Properties" type name tells the superclass which bean to build, and the cast
		// depends on it returning that class.
		return (com.ibm.commerce.payments.configurator.cassette.Properties)getElementValue("Cassette:RequiredProperties", "Properties", index);
	}

	/**
 	 * PropertyInfo : size of method for RequiredProperties
	 */
	public int getRequiredPropertiesCount(){
		// Valid indexes for the RequiredProperties accessors are bounded by this count.
		return sizeOfElement("Cassette:RequiredProperties");
	}

	/**
 	 * PropertyInfo : remove method for RequiredProperties
	 */
	public boolean removeRequiredProperties(int index){
		return removeElement(index, "Cassette:RequiredProperties");
	}

	/**
 	 * PropertyInfo : setter method for SystemProperties
	 */
	public void setSystemProperties(int index, com.ibm.commerce.payments.configurator.cassette.Properties newData){
		setElementValue(index, "Cassette:SystemProperties", newData);
	}

	/**
 	 * PropertyInfo : getter method with position tag for SystemProperties
	 */
	public com.ibm.commerce.payments.configurator.cassette.Properties getSystemProperties(int index){
		// Built the same way as RequiredProperties but from its own element list, so the two lists
		// are indexed and counted separately.
		return (com.ibm.commerce.payments.configurator.cassette.Properties)getElementValue("Cassette:SystemProperties", "Properties", index);
	}

	/**
 	 * PropertyInfo : size of method for SystemProperties
	 */
	public int getSystemPropertiesCount(){
		return sizeOfElement("Cassette:SystemProperties");
	}

	/**
 	 * PropertyInfo : remove method for SystemProperties
	 */
	public boolean removeSystemProperties(int index){
		return removeElement(index, "Cassette:SystemProperties");
	}

}
