package com.ibm.commerce.oagis9.datatypes;

/**
 * The '<em><b>BusinessObjectDocument</b></em>' data type of the OAGIS 9 business object documents.
 */
public interface BusinessObjectDocumentType {
	/**
	 * Returns the value of the '<em><b>ApplicationArea</b></em>' containment reference.
	 * 
	 * @return the value
	 */
	ApplicationAreaType getApplicationArea();

	/**
	 * Sets the value of the '<em><b>ApplicationArea</b></em>' containment reference.
	 * 
	 * @param value
	 *            the new value
	 */
	void setApplicationArea(ApplicationAreaType value);

	/**
	 * Returns the value of the '<em><b>languageCode</b></em>' attribute.
	 * 
	 * @return the value
	 */
	String getLanguageCode();

	/**
	 * Sets the value of the '<em><b>languageCode</b></em>' attribute.
	 * 
	 * @param value
	 *            the new value
	 */
	void setLanguageCode(String value);

	/**
	 * Returns the value of the '<em><b>releaseID</b></em>' attribute.
	 * 
	 * @return the value
	 */
	String getReleaseID();

	/**
	 * Sets the value of the '<em><b>releaseID</b></em>' attribute.
	 * 
	 * @param value
	 *            the new value
	 */
	void setReleaseID(String value);

	/**
	 * Returns the value of the '<em><b>systemEnvironmentCode</b></em>' attribute.
	 * 
	 * @return the value
	 */
	String getSystemEnvironmentCode();

	/**
	 * Sets the value of the '<em><b>systemEnvironmentCode</b></em>' attribute.
	 * 
	 * @param value
	 *            the new value
	 */
	void setSystemEnvironmentCode(String value);

	/**
	 * Returns the value of the '<em><b>versionID</b></em>' attribute.
	 * 
	 * @return the value
	 */
	String getVersionID();

	/**
	 * Sets the value of the '<em><b>versionID</b></em>' attribute.
	 * 
	 * @param value
	 *            the new value
	 */
	void setVersionID(String value);
}
