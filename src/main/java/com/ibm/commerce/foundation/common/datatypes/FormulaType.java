package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Formula Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getFormulaType()
 */
public interface FormulaType extends EObject {
    /**
     * Returns the value of the '<em><b>Formula Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Formula Identifier</em>' containment reference.
     * @see #setFormulaIdentifier(FormulaIdentifierType)
     */
    FormulaIdentifierType getFormulaIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.FormulaType#getFormulaIdentifier <em>Formula Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Formula Identifier</em>' containment reference.
     * @see #getFormulaIdentifier()
     */
    void setFormulaIdentifier(FormulaIdentifierType value);

    /**
     * Returns the value of the '<em><b>Description</b></em>' attribute.
     *
     * @return the value of the '<em>Description</em>' attribute.
     * @see #setDescription(String)
     */
    String getDescription();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.FormulaType#getDescription <em>Description</em>}' attribute.
     *
     * @param value the new value of the '<em>Description</em>' attribute.
     * @see #getDescription()
     */
    void setDescription(String value);

    /**
     * Returns the value of the '<em><b>Value</b></em>' attribute.
     *
     * @return the value of the '<em>Value</em>' attribute.
     * @see #setValue(String)
     */
    String getValue();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.FormulaType#getValue <em>Value</em>}' attribute.
     *
     * @param value the new value of the '<em>Value</em>' attribute.
     * @see #getValue()
     */
    void setValue(String value);

    /**
     * Returns the value of the '<em><b>Created Time</b></em>' attribute.
     *
     * @return the value of the '<em>Created Time</em>' attribute.
     * @see #setCreatedTime(Object)
     */
    Object getCreatedTime();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.FormulaType#getCreatedTime <em>Created Time</em>}' attribute.
     *
     * @param value the new value of the '<em>Created Time</em>' attribute.
     * @see #getCreatedTime()
     */
    void setCreatedTime(Object value);

    /**
     * Returns the value of the '<em><b>Last Update Time</b></em>' attribute.
     *
     * @return the value of the '<em>Last Update Time</em>' attribute.
     * @see #setLastUpdateTime(Object)
     */
    Object getLastUpdateTime();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.FormulaType#getLastUpdateTime <em>Last Update Time</em>}' attribute.
     *
     * @param value the new value of the '<em>Last Update Time</em>' attribute.
     * @see #getLastUpdateTime()
     */
    void setLastUpdateTime(Object value);

    /**
     * Returns the value of the '<em><b>User Data</b></em>' containment reference.
     *
     * @return the value of the '<em>User Data</em>' containment reference.
     * @see #setUserData(UserDataType)
     */
    UserDataType getUserData();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.FormulaType#getUserData <em>User Data</em>}' containment reference.
     *
     * @param value the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     */
    void setUserData(UserDataType value);

} // FormulaType
