package com.ibm.commerce.payments.configurator.cassette;

/**
 * Properties
 */
public class Properties
extends com.ibm.etools.xmlschema.beans.ComplexType {

	static String copyright() {
		return "(c) Copyright Example Vendor 2003";
	}

	/**
 	 * Properties : setter method for PropertyID
	 */
	public void setPropertyID(int index, java.lang.String newData){
		// IDs, names and values are three separate indexed lists; the code does not keep them the
		// same length or aligned by index.
		setElementValue(index, "Cassette:PropertyID", newData);
	}

	/**
 	 * Properties : getter method with position tag for PropertyID
	 */
	public java.lang.String getPropertyID(int index){
		return getElementValue("Cassette:PropertyID", index);
	}

	/**
 	 * Properties : size of method for PropertyID
	 */
	public int getPropertyIDCount(){
		// Counts only PropertyID elements; PropertyName and PropertyValue have their own counts,
		// which may differ.
		return sizeOfElement("Cassette:PropertyID");
	}

	/**
 	 * Properties : remove method for PropertyID
	 */
	public boolean removePropertyID(int index){
		// Removing one ID does not remove the name or value at that index, so positions in the
		// three lists can drift apart.
		return removeElement(index, "Cassette:PropertyID");
	}

	/**
 	 * Properties : setter method for PropertyName
	 */
	public void setPropertyName(int index, java.lang.String newData){
		setElementValue(index, "Cassette:PropertyName", newData);
	}

	/**
 	 * Properties : getter method with position tag for PropertyName
	 */
	public java.lang.String getPropertyName(int index){
		// Read at the same index as getPropertyID only when callers have kept the lists aligned.
		return getElementValue("Cassette:PropertyName", index);
	}

	/**
 	 * Properties : size of method for PropertyName
	 */
	public int getPropertyNameCount(){
		return sizeOfElement("Cassette:PropertyName");
	}

	/**
 	 * Properties : remove method for PropertyName
	 */
	public boolean removePropertyName(int index){
		return removeElement(index, "Cassette:PropertyName");
	}

	/**
 	 * Properties : setter method for PropertyValue
	 */
	public void setPropertyValue(int index, java.lang.String newData){
		setElementValue(index, "Cassette:PropertyValue", newData);
	}

	/**
 	 * Properties : getter method with position tag for PropertyValue
	 */
	public java.lang.String getPropertyValue(int index){
		return getElementValue("Cassette:PropertyValue", index);
	}

	/**
 	 * Properties : size of method for PropertyValue
	 */
	public int getPropertyValueCount(){
		return sizeOfElement("Cassette:PropertyValue");
	}

	/**
 	 * Properties : remove method for PropertyValue
	 */
	public boolean removePropertyValue(int index){
		return removeElement(index, "Cassette:PropertyValue");
	}

}
