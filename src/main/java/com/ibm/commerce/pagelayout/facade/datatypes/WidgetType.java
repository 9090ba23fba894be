package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WidgetIdentifierType;

import java.util.List;

/**
 * A widget instance that refers to a widget definition.
 */
public interface WidgetType {

	/**
	 * Returns the value of the '<em><b>Widget Identifier</b></em>' containment
	 * reference.
	 * 
	 * @return the value of the '<em>Widget Identifier</em>' containment reference.
	 * @see #setWidgetIdentifier(WidgetIdentifierType)
	 */
	WidgetIdentifierType getWidgetIdentifier();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetType#getWidgetIdentifier
	 * <em>Widget Identifier</em>}' containment reference.
	 * 
	 * @param value the new value of the '<em>Widget Identifier</em>' containment
	 *           reference.
	 * @see #getWidgetIdentifier()
	 */
	void setWidgetIdentifier(WidgetIdentifierType value);

	/**
	 * Returns the value of the '<em><b>Widget Definition Identifier</b></em>'
	 * containment reference.
	 * 
	 * @return the value of the '<em>Widget Definition Identifier</em>' containment
	 *         reference.
	 * @see #setWidgetDefinitionIdentifier(WidgetDefinitionIdentifierType)
	 */
	WidgetDefinitionIdentifierType getWidgetDefinitionIdentifier();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetType#getWidgetDefinitionIdentifier
	 * <em>Widget Definition Identifier</em>}' containment reference.
	 * 
	 * @param value the new value of the '<em>Widget Definition Identifier</em>'
	 *           containment reference.
	 * @see #getWidgetDefinitionIdentifier()
	 */
	void setWidgetDefinitionIdentifier(WidgetDefinitionIdentifierType value);

	/**
	 * Returns the value of the '<em><b>Slot</b></em>' containment reference.
	 * 
	 * @return the value of the '<em>Slot</em>' containment reference.
	 * @see #setSlot(LayoutSlotType)
	 */
	LayoutSlotType getSlot();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetType#getSlot
	 * <em>Slot</em>}' containment reference.
	 * 
	 * @param value the new value of the '<em>Slot</em>' containment reference.
	 * @see #getSlot()
	 */
	void setSlot(LayoutSlotType value);

	/**
	 * Returns the value of the '<em><b>Widget Property</b></em>' containment
	 * reference list.
	 * 
	 * @return the value of the '<em>Widget Property</em>' containment reference
	 *         list.
	 */
	List getWidgetProperty();

	/**
	 * Returns the value of the '<em><b>Extended Data</b></em>' containment
	 * reference list.
	 * 
	 * @return the value of the '<em>Extended Data</em>' containment reference
	 *         list.
	 */
	List getExtendedData();

	/**
	 * Returns the value of the '<em><b>Child Widget</b></em>' containment
	 * reference list.
	 * 
	 * @return the value of the '<em>Child Widget</em>' containment reference list.
	 */
	List getChildWidget();

	/**
	 * Returns the value of the '<em><b>User Data</b></em>' containment reference.
	 * 
	 * @return the value of the '<em>User Data</em>' containment reference.
	 * @see #setUserData(UserDataType)
	 */
	UserDataType getUserData();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetType#getUserData
	 * <em>User Data</em>}' containment reference.
	 * 
	 * @param value the new value of the '<em>User Data</em>' containment
	 *           reference.
	 * @see #getUserData()
	 */
	void setUserData(UserDataType value);

	/**
	 * Returns the value of the '<em><b>Widget Sequence</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Widget Sequence</em>' attribute.
	 * @see #isSetWidgetSequence()
	 * @see #unsetWidgetSequence()
	 * @see #setWidgetSequence(double)
	 */
	double getWidgetSequence();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetType#getWidgetSequence
	 * <em>Widget Sequence</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Widget Sequence</em>' attribute.
	 * @see #isSetWidgetSequence()
	 * @see #unsetWidgetSequence()
	 * @see #getWidgetSequence()
	 */
	void setWidgetSequence(double value);

	/**
	 * Unsets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetType#getWidgetSequence
	 * <em>Widget Sequence</em>}' attribute.
	 * 
	 * @see #isSetWidgetSequence()
	 * @see #getWidgetSequence()
	 * @see #setWidgetSequence(double)
	 */
	void unsetWidgetSequence();

	/**
	 * Returns whether the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetType#getWidgetSequence
	 * <em>Widget Sequence</em>}' attribute is set.
	 * 
	 * @return whether the value of the '<em>Widget Sequence</em>' attribute is
	 *         set.
	 * @see #unsetWidgetSequence()
	 * @see #getWidgetSequence()
	 * @see #setWidgetSequence(double)
	 */
	boolean isSetWidgetSequence();
}
