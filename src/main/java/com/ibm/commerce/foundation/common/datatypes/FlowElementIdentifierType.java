package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Flow Element Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getFlowElementIdentifierType()
 */
public interface FlowElementIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Unique I D</b></em>' attribute.
     *
     * @return the value of the '<em>Unique I D</em>' attribute.
     * @see #setUniqueID(String)
     */
    String getUniqueID();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.FlowElementIdentifierType#getUniqueID <em>Unique I D</em>}' attribute.
     *
     * @param value the new value of the '<em>Unique I D</em>' attribute.
     * @see #getUniqueID()
     */
    void setUniqueID(String value);

    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     *
     * @return the value of the '<em>Name</em>' attribute.
     * @see #setName(String)
     */
    String getName();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.FlowElementIdentifierType#getName <em>Name</em>}' attribute.
     *
     * @param value the new value of the '<em>Name</em>' attribute.
     * @see #getName()
     */
    void setName(String value);

} // FlowElementIdentifierType
