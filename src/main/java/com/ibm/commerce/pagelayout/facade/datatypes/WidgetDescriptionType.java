package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * The description of a widget. Use this entity to add descriptions for the
 * widget definition.
 */
public interface WidgetDescriptionType {

	/**
	 * Returns the value of the '<em><b>Display Name</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Display Name</em>' attribute.
	 * @see #setDisplayName(String)
	 */
	String getDisplayName();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetDescriptionType#getDisplayName
	 * <em>Display Name</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Display Name</em>' attribute.
	 * @see #getDisplayName()
	 */
	void setDisplayName(String value);

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Description</em>' attribute.
	 * @see #setDescription(String)
	 */
	String getDescription();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetDescriptionType#getDescription
	 * <em>Description</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Description</em>' attribute.
	 * @see #getDescription()
	 */
	void setDescription(String value);

	/**
	 * Returns the value of the '<em><b>User Data</b></em>' containment reference.
	 * 
	 * @return the value of the '<em>User Data</em>' containment reference.
	 * @see #setUserData(UserDataType)
	 */
	UserDataType getUserData();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetDescriptionType#getUserData
	 * <em>User Data</em>}' containment reference.
	 * 
	 * @param value the new value of the '<em>User Data</em>' containment
	 *           reference.
	 * @see #getUserData()
	 */
	void setUserData(UserDataType value);

	/**
	 * Returns the value of the '<em><b>Language</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Language</em>' attribute.
	 * @see #setLanguage(String)
	 */
	String getLanguage();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetDescriptionType#getLanguage
	 * <em>Language</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Language</em>' attribute.
	 * @see #getLanguage()
	 */
	void setLanguage(String value);
}
