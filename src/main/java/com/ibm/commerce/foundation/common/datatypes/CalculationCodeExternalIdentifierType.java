package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Calculation Code External Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getCalculationCodeExternalIdentifierType()
 */
public interface CalculationCodeExternalIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Calculation Usage I D</b></em>' attribute.
     *
     * @return the value of the '<em>Calculation Usage I D</em>' attribute.
     * @see #setCalculationUsageID(String)
     */
    String getCalculationUsageID();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.CalculationCodeExternalIdentifierType#getCalculationUsageID <em>Calculation Usage I D</em>}' attribute.
     *
     * @param value the new value of the '<em>Calculation Usage I D</em>' attribute.
     * @see #getCalculationUsageID()
     */
    void setCalculationUsageID(String value);

    /**
     * Returns the value of the '<em><b>Code</b></em>' attribute.
     *
     * @return the value of the '<em>Code</em>' attribute.
     * @see #setCode(String)
     */
    String getCode();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.CalculationCodeExternalIdentifierType#getCode <em>Code</em>}' attribute.
     *
     * @param value the new value of the '<em>Code</em>' attribute.
     * @see #getCode()
     */
    void setCode(String value);

    /**
     * Returns the value of the '<em><b>Store Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Store Identifier</em>' containment reference.
     * @see #setStoreIdentifier(StoreIdentifierType)
     */
    StoreIdentifierType getStoreIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.CalculationCodeExternalIdentifierType#getStoreIdentifier <em>Store Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Store Identifier</em>' containment reference.
     * @see #getStoreIdentifier()
     */
    void setStoreIdentifier(StoreIdentifierType value);

} // CalculationCodeExternalIdentifierType
