package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Promotion Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getPromotionIdentifierType()
 */
public interface PromotionIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Unique I D</b></em>' attribute.
     *
     * @return the value of the '<em>Unique I D</em>' attribute.
     * @see #setUniqueID(String)
     */
    String getUniqueID();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PromotionIdentifierType#getUniqueID <em>Unique I D</em>}' attribute.
     *
     * @param value the new value of the '<em>Unique I D</em>' attribute.
     * @see #getUniqueID()
     */
    void setUniqueID(String value);

    /**
     * Returns the value of the '<em><b>External Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>External Identifier</em>' containment reference.
     * @see #setExternalIdentifier(PromotionExternalIdentifierType)
     */
    PromotionExternalIdentifierType getExternalIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PromotionIdentifierType#getExternalIdentifier <em>External Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>External Identifier</em>' containment reference.
     * @see #getExternalIdentifier()
     */
    void setExternalIdentifier(PromotionExternalIdentifierType value);

    /**
     * Returns the value of the '<em><b>Calculation Code Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Calculation Code Identifier</em>' containment reference.
     * @see #setCalculationCodeIdentifier(CalculationCodeIdentifierType)
     */
    CalculationCodeIdentifierType getCalculationCodeIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PromotionIdentifierType#getCalculationCodeIdentifier <em>Calculation Code Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Calculation Code Identifier</em>' containment reference.
     * @see #getCalculationCodeIdentifier()
     */
    void setCalculationCodeIdentifier(CalculationCodeIdentifierType value);

} // PromotionIdentifierType
