/*
 * Gives get, set and remove access to four child values of a cassette info element. Each method
 * passes a fixed prefixed element name to the element methods inherited from ComplexType.
 * CassetteGenerator calls the four getters when it loads a document.
 */
package com.ibm.commerce.payments.configurator.cassette;

import com.ibm.etools.xmlschema.beans.ComplexType;

/**
 * Typed access to the child elements of a CassetteInfo element.
 */
public class CassetteInfo extends ComplexType {
	
	static String copyright() {
		return "(c) Copyright Acme Software 2003";
	}
	
	/**
	 * The setter, getter and remover of each value must use the same element name, or a value set
	 * here is not the one read back.
	 */
	public void setCassetteName(final String cassetteName) {
		setElementValue("Cassette:CassetteName",cassetteName);		
	} 
			
	public String getCassetteName() {
		return getElementValue("Cassette:CassetteName");
	}
			
			
	public boolean removeCassetteName() {
		return removeElement("Cassette:CassetteName");
	}

	 
	public void setCassetteVersion(final String cassetteVersion) {
		setElementValue("Cassette:CassetteVersion",cassetteVersion);		
	} 
			
	public String getCassetteVersion() {
		return getElementValue("Cassette:CassetteVersion");
	}
			
			
	public boolean removeCassetteVersion() {
		return removeElement("Cassette:CassetteVersion");
	}
			 
	public void setCassetteVendor(final String cassetteVendor) {
		setElementValue("Cassette:CassetteVendor",cassetteVendor);		
	} 
			
	public String getCassetteVendor() {
		return getElementValue("Cassette:CassetteVendor");
	}
			
			
	public boolean removeCassetteVendor() {
		return removeElement("Cassette:CassetteVendor");
	}

	 
	public void setMinFrameworkVersion(final String getMinFrameworkVersion) {
		setElementValue("Cassette:MinFrameworkVersion",getMinFrameworkVersion);		
	} 
			
	/**
	 * CassetteGenerator.readCassetteInfo reads this value into its minimum framework version
	 * field.
	 */
	public String getMinFrameworkVersion() {
		return getElementValue("Cassette:MinFrameworkVersion");
	}
			
			
	public boolean removeMinFrameworkVersion() {
		return removeElement("Cassette:MinFrameworkVersion");
	}
}
