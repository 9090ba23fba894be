package com.ibm.commerce.payments.configurator.cassette;

/**
 * RequireParameterInfo
 */
public class RequireParameterInfo
extends com.ibm.etools.xmlschema.beans.ComplexType {

	static String copyright() {
		return "(c) Copyright Example Vendor 2003";
	}

	/**
 	 * RequireParameterInfo : setter method for RequireParameterName
	 */
	public void setRequireParameterName(java.lang.String newData){
		// Name and ID are single-valued elements and are set independently of each other.
		setElementValue("Cassette:RequireParameterName", newData);
	}

	/**
 	 * RequireParameterInfo : getter method for RequireParameterName
	 */
	public java.lang.String getRequireParameterName(){
		return getElementValue("Cassette:RequireParameterName");
	}

	/**
 	 * RequireParameterInfo : remove method for RequireParameterName
	 */
	public boolean removeRequireParameterName(){
		return removeElement("Cassette:RequireParameterName");
	}

	/**
 	 * RequireParameterInfo : setter method for RequireParameterID
	 */
	public void setRequireParameterID(java.lang.String newData){
		// No indexed form exists, so at most one RequireParameterID is read or written here.
		setElementValue("Cassette:RequireParameterID", newData);
	}

	/**
 	 * RequireParameterInfo : getter method for RequireParameterID
	 */
	public java.lang.String getRequireParameterID(){
		return getElementValue("Cassette:RequireParameterID");
	}

	/**
 	 * RequireParameterInfo : remove method for RequireParameterID
	 */
	public boolean removeRequireParameterID(){
		return removeElement("Cassette:RequireParameterID");
	}

}
