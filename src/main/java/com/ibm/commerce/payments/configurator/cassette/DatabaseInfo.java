package com.ibm.commerce.payments.configurator.cassette;

/**
 * DatabaseInfo
 */
public class DatabaseInfo
extends com.ibm.etools.xmlschema.beans.ComplexType {

	static String copyright() {
		return "(c) Copyright Example Vendor 2003";
	}

	/**
 	 * DatabaseInfo : setter method for DatabaseType
	 */
	public void setDatabaseType(java.lang.String newData){
		// DatabaseType is single-valued here; no indexed access or count is offered.
		setElementValue("Cassette:DatabaseType", newData);
	}

	/**
 	 * DatabaseInfo : getter method for DatabaseType
	 */
	public java.lang.String getDatabaseType(){
		return getElementValue("Cassette:DatabaseType");
	}

	/**
 	 * DatabaseInfo : remove method for DatabaseType
	 */
	public boolean removeDatabaseType(){
		return removeElement("Cassette:DatabaseType");
	}

	/**
 	 * DatabaseInfo : setter method for CreateScript
	 */
	public void setCreateScript(java.lang.String newData){
		// Unlike DBScripts, DatabaseInfo holds at most one CreateScript, read and written without
		// an index.
		setElementValue("Cassette:CreateScript", newData);
	}

	/**
 	 * DatabaseInfo : getter method for CreateScript
	 */
	public java.lang.String getCreateScript(){
		return getElementValue("Cassette:CreateScript");
	}

	/**
 	 * DatabaseInfo : remove method for CreateScript
	 */
	public boolean removeCreateScript(){
		return removeElement("Cassette:CreateScript");
	}

	/**
 	 * DatabaseInfo : setter method for DeleteScript
	 */
	public void setDeleteScript(java.lang.String newData){
		// The same element name as in DBScripts is used, but here only as a single value.
		setElementValue("Cassette:DeleteScript", newData);
	}

	/**
 	 * DatabaseInfo : getter method for DeleteScript
	 */
	public java.lang.String getDeleteScript(){
		return getElementValue("Cassette:DeleteScript");
	}

	/**
 	 * DatabaseInfo : remove method for DeleteScript
	 */
	public boolean removeDeleteScript(){
		return removeElement("Cassette:DeleteScript");
	}

	/**
 	 * DatabaseInfo : setter method for MigrateScript
	 */
	public void setMigrateScript(java.lang.String newData){
		// Set, get and remove for MigrateScript must all use this exact element name to address
		// the same element.
		setElementValue("Cassette:MigrateScript", newData);
	}

	/**
 	 * DatabaseInfo : getter method for MigrateScript
	 */
	public java.lang.String getMigrateScript(){
		return getElementValue("Cassette:MigrateScript");
	}

	/**
 	 * DatabaseInfo : remove method for MigrateScript
	 */
	public boolean removeMigrateScript(){
		return removeElement("Cassette:MigrateScript");
	}

}
