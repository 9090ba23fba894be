package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>External Ship Mode Identifier</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getExternalShipModeIdentifier()
 */
public interface ExternalShipModeIdentifier extends EObject {
    /**
     * Returns the value of the '<em><b>Store Unique I D</b></em>' attribute.
     *
     * @return the value of the '<em>Store Unique I D</em>' attribute.
     * @see #setStoreUniqueID(String)
     */
    String getStoreUniqueID();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ExternalShipModeIdentifier#getStoreUniqueID <em>Store Unique I D</em>}' attribute.
     *
     * @param value the new value of the '<em>Store Unique I D</em>' attribute.
     * @see #getStoreUniqueID()
     */
    void setStoreUniqueID(String value);

    /**
     * Returns the value of the '<em><b>Ship Mode Code</b></em>' attribute.
     *
     * @return the value of the '<em>Ship Mode Code</em>' attribute.
     * @see #setShipModeCode(String)
     */
    String getShipModeCode();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ExternalShipModeIdentifier#getShipModeCode <em>Ship Mode Code</em>}' attribute.
     *
     * @param value the new value of the '<em>Ship Mode Code</em>' attribute.
     * @see #getShipModeCode()
     */
    void setShipModeCode(String value);

    /**
     * Returns the value of the '<em><b>Carrier</b></em>' attribute.
     *
     * @return the value of the '<em>Carrier</em>' attribute.
     * @see #setCarrier(String)
     */
    String getCarrier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ExternalShipModeIdentifier#getCarrier <em>Carrier</em>}' attribute.
     *
     * @param value the new value of the '<em>Carrier</em>' attribute.
     * @see #getCarrier()
     */
    void setCarrier(String value);

} // ExternalShipModeIdentifier
