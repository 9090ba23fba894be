package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * A single property of a widget.
 */
public interface WidgetPropertyType {

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 */
	String getWidgetPropertyID();

	void setWidgetPropertyID(String value);

	String getName();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType#getName
	 * <em>Name</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Store Identifier</b></em>' containment
	 * reference.
	 * 
	 * @return the value of the '<em>Store Identifier</em>' containment reference.
	 * @see #setStoreIdentifier(StoreIdentifierType)
	 */
	StoreIdentifierType getStoreIdentifier();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType#getStoreIdentifier
	 * <em>Store Identifier</em>}' containment reference.
	 * 
	 * @param value the new value of the '<em>Store Identifier</em>' containment
	 *           reference.
	 * @see #getStoreIdentifier()
	 */
	void setStoreIdentifier(StoreIdentifierType value);

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Value</em>' attribute.
	 * @see #setValue(String)
	 */
	String getValue();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType#getValue
	 * <em>Value</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Value</em>' attribute.
	 * @see #getValue()
	 */
	void setValue(String value);

	/**
	 * Returns the value of the '<em><b>User Data</b></em>' containment reference.
	 * 
	 * @return the value of the '<em>User Data</em>' containment reference.
	 * @see #setUserData(UserDataType)
	 */
	UserDataType getUserData();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType#getUserData
	 * <em>User Data</em>}' containment reference.
	 * 
	 * @param value the new value of the '<em>User Data</em>' containment
	 *           reference.
	 * @see #getUserData()
	 */
	void setUserData(UserDataType value);

	/**
	 * Returns the value of the '<em><b>Sequence Order</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Sequence Order</em>' attribute.
	 * @see #isSetSequenceOrder()
	 * @see #unsetSequenceOrder()
	 * @see #setSequenceOrder(double)
	 */
	double getSequenceOrder();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType#getSequenceOrder
	 * <em>Sequence Order</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Sequence Order</em>' attribute.
	 * @see #isSetSequenceOrder()
	 * @see #unsetSequenceOrder()
	 * @see #getSequenceOrder()
	 */
	void setSequenceOrder(double value);

	/**
	 * Unsets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType#getSequenceOrder
	 * <em>Sequence Order</em>}' attribute.
	 * 
	 * @see #isSetSequenceOrder()
	 * @see #getSequenceOrder()
	 * @see #setSequenceOrder(double)
	 */
	void unsetSequenceOrder();

	/**
	 * Returns whether the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType#getSequenceOrder
	 * <em>Sequence Order</em>}' attribute is set.
	 * 
	 * @return whether the value of the '<em>Sequence Order</em>' attribute is set.
	 * @see #unsetSequenceOrder()
	 * @see #getSequenceOrder()
	 * @see #setSequenceOrder(double)
	 */
	boolean isSetSequenceOrder();
}
