package com.ibm.commerce.foundation.common.datatypes;

import java.math.BigInteger;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Promotion External Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getPromotionExternalIdentifierType()
 */
public interface PromotionExternalIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     *
     * @return the value of the '<em>Name</em>' attribute.
     * @see #setName(String)
     */
    String getName();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PromotionExternalIdentifierType#getName <em>Name</em>}' attribute.
     *
     * @param value the new value of the '<em>Name</em>' attribute.
     * @see #getName()
     */
    void setName(String value);

    /**
     * Returns the value of the '<em><b>Store Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Store Identifier</em>' containment reference.
     * @see #setStoreIdentifier(StoreIdentifierType)
     */
    StoreIdentifierType getStoreIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PromotionExternalIdentifierType#getStoreIdentifier <em>Store Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Store Identifier</em>' containment reference.
     * @see #getStoreIdentifier()
     */
    void setStoreIdentifier(StoreIdentifierType value);

    /**
     * Returns the value of the '<em><b>Revision</b></em>' attribute.
     *
     * @return the value of the '<em>Revision</em>' attribute.
     * @see #setRevision(BigInteger)
     */
    BigInteger getRevision();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PromotionExternalIdentifierType#getRevision <em>Revision</em>}' attribute.
     *
     * @param value the new value of the '<em>Revision</em>' attribute.
     * @see #getRevision()
     */
    void setRevision(BigInteger value);

    /**
     * Returns the value of the '<em><b>Version</b></em>' attribute.
     *
     * @return the value of the '<em>Version</em>' attribute.
     * @see #setVersion(String)
     */
    String getVersion();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PromotionExternalIdentifierType#getVersion <em>Version</em>}' attribute.
     *
     * @param value the new value of the '<em>Version</em>' attribute.
     * @see #getVersion()
     */
    void setVersion(String value);

} // PromotionExternalIdentifierType
