/*
 * Creates the cassette XML bean types by name through the inherited Factory helpers. createRoot
 * starts a new document rooted at a CassetteProperties element, loadDocument parses a file into
 * that same type, and the create methods build child elements of each complex type under a
 * caller-chosen element name.
 */
package com.ibm.commerce.payments.configurator.cassette;

import com.ibm.etools.xmlschema.beans.Factory;

public class CassettePropertiesFactory extends Factory {
	
	static String copyright() {
		return "(c) Copyright Acme Software 2003";
	}
	
	public CassetteProperties createRoot(String rootElementname) {
		// The first argument names the complex type to build; the caller's argument becomes the
		// root element name.
		return ((CassetteProperties)createRootDOMFromComplexType("CassetteProperties",rootElementname));
	}
	
	
	/**
	* Loads a CassetteProperties document from the given file.
	*/
	public CassetteProperties loadDocument(String filename) {
		// The type name tells the inherited loader to wrap the parsed root as CassetteProperties,
		// which makes this cast valid.
		return (CassetteProperties)loadDocument("CassetteProperties",filename);
	}
	
	
	public CassetteInfo createCassetteInfo(String elementName){
		// Builds a detached child element. The caller attaches it, for example through
		// CassetteProperties.setCassetteInfo.
		return ((CassetteInfo)createDOMElementFromComplexType("CassetteInfo",elementName));
	}
	
	public ConfigInfo createConfigInfo(String elementName){
			return ((ConfigInfo)createDOMElementFromComplexType("ConfigInfo",elementName));
	}
	
	public DatabaseInfo createDatabaseInfo(String elementName){
		return ((DatabaseInfo)createDOMElementFromComplexType("DatabaseInfo",elementName));
	}
	
	public SystemPropertyInfo createSystemPropertyInfo(String elementName){
		return ((SystemPropertyInfo)createDOMElementFromComplexType("SystemPropertyInfo",elementName));
	}
	
	public Properties createProperties(String elementName){
		return ((Properties)createDOMElementFromComplexType("Properties",elementName));
	}
	
	public CassetteProperties createCassetteProperties(String elementName){
		return ((CassetteProperties)createDOMElementFromComplexType("CassetteProperties",elementName));
	}
	
}
