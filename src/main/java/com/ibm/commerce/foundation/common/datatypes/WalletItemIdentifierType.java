package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Wallet Item Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getWalletItemIdentifierType()
 */
public interface WalletItemIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Unique I D</b></em>' attribute.
     *
     * @return the value of the '<em>Unique I D</em>' attribute.
     * @see #setUniqueID(String)
     */
    String getUniqueID();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.WalletItemIdentifierType#getUniqueID <em>Unique I D</em>}' attribute.
     *
     * @param value the new value of the '<em>Unique I D</em>' attribute.
     * @see #getUniqueID()
     */
    void setUniqueID(String value);

    /**
     * Returns the value of the '<em><b>External Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>External Identifier</em>' containment reference.
     * @see #setExternalIdentifier(WalletItemExternalIdentifierType)
     */
    WalletItemExternalIdentifierType getExternalIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.WalletItemIdentifierType#getExternalIdentifier <em>External Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>External Identifier</em>' containment reference.
     * @see #getExternalIdentifier()
     */
    void setExternalIdentifier(WalletItemExternalIdentifierType value);

} // WalletItemIdentifierType
