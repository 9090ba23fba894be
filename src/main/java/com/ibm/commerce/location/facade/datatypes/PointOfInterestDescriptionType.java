package com.ibm.commerce.location.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * This interface defines a dynamic Java representation of a PointOfInterestDescriptionType complex type.
 *
 */
public interface PointOfInterestDescriptionType {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestDescriptionType#getName() <em>Name</em>}' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Short Description</b></em>' attribute.
	 */
	String getShortDescription();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestDescriptionType#getShortDescription() <em>Short Description</em>}' attribute.
	 */
	void setShortDescription(String value);

	/**
	 * Returns the value of the '<em><b>Long Description</b></em>' attribute.
	 */
	String getLongDescription();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestDescriptionType#getLongDescription() <em>Long Description</em>}' attribute.
	 */
	void setLongDescription(String value);

	/**
	 * Returns the value of the '<em><b>Display Image1</b></em>' attribute.
	 */
	String getDisplayImage1();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestDescriptionType#getDisplayImage1() <em>Display Image1</em>}' attribute.
	 */
	void setDisplayImage1(String value);

	/**
	 * Returns the value of the '<em><b>Display Image2</b></em>' attribute.
	 */
	String getDisplayImage2();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestDescriptionType#getDisplayImage2() <em>Display Image2</em>}' attribute.
	 */
	void setDisplayImage2(String value);

	/**
	 * Returns the value of the '<em><b>User Data</b></em>' containment reference.
	 */
	UserDataType getUserData();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestDescriptionType#getUserData() <em>User Data</em>}' containment reference.
	 */
	void setUserData(UserDataType value);

	/**
	 * Returns the value of the '<em><b>Language</b></em>' attribute.
	 */
	String getLanguage();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestDescriptionType#getLanguage() <em>Language</em>}' attribute.
	 */
	void setLanguage(String value);

} // PointOfInterestDescriptionType
