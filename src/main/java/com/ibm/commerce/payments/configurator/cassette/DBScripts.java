package com.ibm.commerce.payments.configurator.cassette;

/**
 * DBScripts
 */
public class DBScripts
extends com.ibm.etools.xmlschema.beans.ComplexType {

	static String copyright() {
		return "(c) Copyright Example Vendor 2003";
	}

	/**
 	 * DBScripts : setter method for CreateScript
	 */
	public void setCreateScript(int index, java.lang.String newData){
		// Scripts here are set by position, so each script kind is a repeating list within
		// DBScripts.
		setElementValue(index, "Cassette:CreateScript", newData);
	}

	/**
 	 * DBScripts : getter method with position tag for CreateScript
	 */
	public java.lang.String getCreateScript(int index){
		return getElementValue("Cassette:CreateScript", index);
	}

	/**
 	 * DBScripts : size of method for CreateScript
	 */
	public int getCreateScriptCount(){
		// Valid indexes for getCreateScript and setCreateScript are bounded by this count.
		return sizeOfElement("Cassette:CreateScript");
	}

	/**
 	 * DBScripts : remove method for CreateScript
	 */
	public boolean removeCreateScript(int index){
		// Removing by index can shift later entries, so indexes taken before a removal may no
		// longer point at the same script.
		return removeElement(index, "Cassette:CreateScript");
	}

	/**
 	 * DBScripts : setter method for DeleteScript
	 */
	public void setDeleteScript(int index, java.lang.String newData){
		setElementValue(index, "Cassette:DeleteScript", newData);
	}

	/**
 	 * DBScripts : getter method with position tag for DeleteScript
	 */
	public java.lang.String getDeleteScript(int index){
		return getElementValue("Cassette:DeleteScript", index);
	}

	/**
 	 * DBScripts : size of method for DeleteScript
	 */
	public int getDeleteScriptCount(){
		return sizeOfElement("Cassette:DeleteScript");
	}

	/**
 	 * DBScripts : remove method for DeleteScript
	 */
	public boolean removeDeleteScript(int index){
		return removeElement(index, "Cassette:DeleteScript");
	}

	/**
 	 * DBScripts : setter method for MigrateScript
	 */
	public void setMigrateScript(int index, java.lang.String newData){
		// Uses the same positional rules as CreateScript and DeleteScript, each kind counted
		// separately by its own element name.
		setElementValue(index, "Cassette:MigrateScript", newData);
	}

	/**
 	 * DBScripts : getter method with position tag for MigrateScript
	 */
	public java.lang.String getMigrateScript(int index){
		return getElementValue("Cassette:MigrateScript", index);
	}

	/**
 	 * DBScripts : size of method for MigrateScript
	 */
	public int getMigrateScriptCount(){
		return sizeOfElement("Cassette:MigrateScript");
	}

	/**
 	 * DBScripts : remove method for MigrateScript
	 */
	public boolean removeMigrateScript(int index){
		return removeElement(index, "Cassette:MigrateScript");
	}

}
