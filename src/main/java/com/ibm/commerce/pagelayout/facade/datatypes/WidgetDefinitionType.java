package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionIdentifierType;

import java.util.List;

/**
 * The definition of a widget.
 */
public interface WidgetDefinitionType {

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
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType#getWidgetDefinitionIdentifier
	 * <em>Widget Definition Identifier</em>}' containment reference.
	 * 
	 * @param value the new value of the '<em>Widget Definition Identifier</em>'
	 *           containment reference.
	 * @see #getWidgetDefinitionIdentifier()
	 */
	void setWidgetDefinitionIdentifier(WidgetDefinitionIdentifierType value);

	/**
	 * Returns the value of the '<em><b>Description</b></em>' containment
	 * reference list.
	 * 
	 * @return the value of the '<em>Description</em>' containment reference list.
	 */
	List getDescription();

	/**
	 * Returns the value of the '<em><b>Widget Object Name</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Widget Object Name</em>' attribute.
	 * @see #setWidgetObjectName(String)
	 */
	String getWidgetObjectName();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType#getWidgetObjectName
	 * <em>Widget Object Name</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Widget Object Name</em>' attribute.
	 * @see #getWidgetObjectName()
	 */
	void setWidgetObjectName(String value);

	/**
	 * Returns the value of the '<em><b>Widget Type</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Widget Type</em>' attribute.
	 * @see #setWidgetType(String)
	 */
	String getWidgetType();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType#getWidgetType
	 * <em>Widget Type</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Widget Type</em>' attribute.
	 * @see #getWidgetType()
	 */
	void setWidgetType(String value);

	/**
	 * Returns the value of the '<em><b>Vendor</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Vendor</em>' attribute.
	 * @see #setVendor(String)
	 */
	String getVendor();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType#getVendor
	 * <em>Vendor</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Vendor</em>' attribute.
	 * @see #getVendor()
	 */
	void setVendor(String value);

	/**
	 * Returns the value of the '<em><b>Path</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Path</em>' attribute.
	 * @see #setPath(String)
	 */
	String getPath();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType#getPath
	 * <em>Path</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Path</em>' attribute.
	 * @see #getPath()
	 */
	void setPath(String value);

	/**
	 * Returns the value of the '<em><b>State</b></em>' attribute.
	 * 
	 * @return the value of the '<em>State</em>' attribute.
	 * @see #setState(String)
	 */
	String getState();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType#getState
	 * <em>State</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>State</em>' attribute.
	 * @see #getState()
	 */
	void setState(String value);

	/**
	 * Returns the value of the '<em><b>Definition XML</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Definition XML</em>' attribute.
	 * @see #setDefinitionXML(String)
	 */
	String getDefinitionXML();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType#getDefinitionXML
	 * <em>Definition XML</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Definition XML</em>' attribute.
	 * @see #getDefinitionXML()
	 */
	void setDefinitionXML(String value);

	/**
	 * Returns the value of the '<em><b>Widget Property</b></em>' containment
	 * reference list.
	 * 
	 * @return the value of the '<em>Widget Property</em>' containment reference
	 *         list.
	 */
	List getWidgetProperty();

	/**
	 * Returns the value of the '<em><b>Configurable Slot</b></em>' containment
	 * reference list.
	 * 
	 * @return the value of the '<em>Configurable Slot</em>' containment reference
	 *         list.
	 */
	List getConfigurableSlot();

	/**
	 * Returns the value of the '<em><b>Created Date</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Created Date</em>' attribute.
	 * @see #setCreatedDate(Object)
	 */
	Object getCreatedDate();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType#getCreatedDate
	 * <em>Created Date</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Created Date</em>' attribute.
	 * @see #getCreatedDate()
	 */
	void setCreatedDate(Object value);

	/**
	 * Returns the value of the '<em><b>Last Update</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Last Update</em>' attribute.
	 * @see #setLastUpdate(Object)
	 */
	Object getLastUpdate();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType#getLastUpdate
	 * <em>Last Update</em>}' attribute.
	 * 
	 * @param value the new value of the '<em>Last Update</em>' attribute.
	 * @see #getLastUpdate()
	 */
	void setLastUpdate(Object value);

	/**
	 * Returns the value of the '<em><b>User Data</b></em>' containment reference.
	 * 
	 * @return the value of the '<em>User Data</em>' containment reference.
	 * @see #setUserData(UserDataType)
	 */
	UserDataType getUserData();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType#getUserData
	 * <em>User Data</em>}' containment reference.
	 * 
	 * @param value the new value of the '<em>User Data</em>' containment
	 *           reference.
	 * @see #getUserData()
	 */
	void setUserData(UserDataType value);
}
