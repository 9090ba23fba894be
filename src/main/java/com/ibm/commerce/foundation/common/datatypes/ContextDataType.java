package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Context Data Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getContextDataType()
 */
public interface ContextDataType extends EObject {
    /**
     * Returns the value of the '<em><b>Value</b></em>' attribute.
     *
     * @return the value of the '<em>Value</em>' attribute.
     * @see #setValue(String)
     */
    String getValue();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ContextDataType#getValue <em>Value</em>}' attribute.
     *
     * @param value the new value of the '<em>Value</em>' attribute.
     * @see #getValue()
     */
    void setValue(String value);

    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     *
     * @return the value of the '<em>Name</em>' attribute.
     * @see #setName(String)
     */
    String getName();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ContextDataType#getName <em>Name</em>}' attribute.
     *
     * @param value the new value of the '<em>Name</em>' attribute.
     * @see #getName()
     */
    void setName(String value);

} // ContextDataType
