package com.ibm.commerce.payments.configurator.cassette;

/**
 * Config info structure
 */
public class ConfigInfo
extends com.ibm.etools.xmlschema.beans.ComplexType {

	static String copyright() {
		return "(c) Copyright Example Vendor 2003";
	}

	/**
 	 * ConfigInfo : setter method for ArchiveName
	 */
	public void setArchiveName(java.lang.String newData){
		// Element names carry the "Cassette:" prefix, so a renamed prefix must match in every
		// setter, getter, count and remove for the same field.
		setElementValue("Cassette:ArchiveName", newData);
	}

	/**
 	 * ConfigInfo : getter method for ArchiveName
	 */
	public java.lang.String getArchiveName(){
		return getElementValue("Cassette:ArchiveName");
	}

	/**
 	 * ConfigInfo : getter method with position tag for ArchiveName
	 */
	public java.lang.String getArchiveName(int index){
		// This indexed form reads one occurrence when ArchiveName repeats; the no-index getter
		// reads only a single value.
		return getElementValue("Cassette:ArchiveName", index);
	}

	/**
 	 * ConfigInfo : size of method for ArchiveName
	 */
	public int getArchiveNameCount(){
		// Gives the occurrence count, so valid indexes for getArchiveName(int) run from zero to
		// this count minus one.
		return sizeOfElement("Cassette:ArchiveName");
	}

	/**
 	 * ConfigInfo : remove method for ArchiveName
	 */
	public boolean removeArchiveName(){
		return removeElement("Cassette:ArchiveName");
	}

	/**
 	 * ConfigInfo : setter method for ConfigClass
	 */
	public void setConfigClass(java.lang.String newData){
		// ConfigClass has no indexed getter or count, so it is handled as a single-valued element.
		setElementValue("Cassette:ConfigClass", newData);
	}

	/**
 	 * ConfigInfo : getter method for ConfigClass
	 */
	public java.lang.String getConfigClass(){
		return getElementValue("Cassette:ConfigClass");
	}

	/**
 	 * ConfigInfo : remove method for ConfigClass
	 */
	public boolean removeConfigClass(){
		return removeElement("Cassette:ConfigClass");
	}

	/**
 	 * ConfigInfo : setter method for PSPL
	 */
	public void setPspl(java.lang.String newData){
		setElementValue("Cassette:PSPL", newData);
	}

	/**
 	 * ConfigInfo : getter method for PSPL
	 */
	public java.lang.String getPspl(){
		return getElementValue("Cassette:PSPL");
	}

	/**
 	 * ConfigInfo : getter method with position tag for PSPL
	 */
	public java.lang.String getPspl(int index){
		// PSPL may repeat like ArchiveName, so it has both single and indexed getters.
		return getElementValue("Cassette:PSPL", index);
	}

	/**
 	 * ConfigInfo : size of method for PSPL
	 */
	public int getPsplCount(){
		return sizeOfElement("Cassette:PSPL");
	}

	/**
 	 * ConfigInfo : remove method for PSPL
	 */
	public boolean removePspl(){
		return removeElement("Cassette:PSPL");
	}

}
