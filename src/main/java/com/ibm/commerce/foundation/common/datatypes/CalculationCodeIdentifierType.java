package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Calculation Code Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getCalculationCodeIdentifierType()
 */
public interface CalculationCodeIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Unique I D</b></em>' attribute.
     *
     * @return the value of the '<em>Unique I D</em>' attribute.
     * @see #setUniqueID(String)
     */
    String getUniqueID();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.CalculationCodeIdentifierType#getUniqueID <em>Unique I D</em>}' attribute.
     *
     * @param value the new value of the '<em>Unique I D</em>' attribute.
     * @see #getUniqueID()
     */
    void setUniqueID(String value);

    /**
     * Returns the value of the '<em><b>Calculation Code External Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Calculation Code External Identifier</em>' containment reference.
     * @see #setCalculationCodeExternalIdentifier(CalculationCodeExternalIdentifierType)
     */
    CalculationCodeExternalIdentifierType getCalculationCodeExternalIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.CalculationCodeIdentifierType#getCalculationCodeExternalIdentifier <em>Calculation Code External Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Calculation Code External Identifier</em>' containment reference.
     * @see #getCalculationCodeExternalIdentifier()
     */
    void setCalculationCodeExternalIdentifier(CalculationCodeExternalIdentifierType value);

} // CalculationCodeIdentifierType
