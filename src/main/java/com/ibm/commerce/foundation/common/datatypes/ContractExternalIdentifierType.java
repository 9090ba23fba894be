package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Contract External Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getContractExternalIdentifierType()
 */
public interface ContractExternalIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     *
     * @return the value of the '<em>Name</em>' attribute.
     * @see #setName(String)
     */
    String getName();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ContractExternalIdentifierType#getName <em>Name</em>}' attribute.
     *
     * @param value the new value of the '<em>Name</em>' attribute.
     * @see #getName()
     */
    void setName(String value);

    /**
     * Returns the value of the '<em><b>Major Version Number</b></em>' attribute.
     *
     * @return the value of the '<em>Major Version Number</em>' attribute.
     * @see #setMajorVersionNumber(String)
     */
    String getMajorVersionNumber();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ContractExternalIdentifierType#getMajorVersionNumber <em>Major Version Number</em>}' attribute.
     *
     * @param value the new value of the '<em>Major Version Number</em>' attribute.
     * @see #getMajorVersionNumber()
     */
    void setMajorVersionNumber(String value);

    /**
     * Returns the value of the '<em><b>Minor Version Number</b></em>' attribute.
     *
     * @return the value of the '<em>Minor Version Number</em>' attribute.
     * @see #setMinorVersionNumber(String)
     */
    String getMinorVersionNumber();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ContractExternalIdentifierType#getMinorVersionNumber <em>Minor Version Number</em>}' attribute.
     *
     * @param value the new value of the '<em>Minor Version Number</em>' attribute.
     * @see #getMinorVersionNumber()
     */
    void setMinorVersionNumber(String value);

    /**
     * Returns the value of the '<em><b>Origin</b></em>' attribute.
     *
     * @return the value of the '<em>Origin</em>' attribute.
     * @see #setOrigin(String)
     */
    String getOrigin();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ContractExternalIdentifierType#getOrigin <em>Origin</em>}' attribute.
     *
     * @param value the new value of the '<em>Origin</em>' attribute.
     * @see #getOrigin()
     */
    void setOrigin(String value);

    /**
     * Returns the value of the '<em><b>Owner I D</b></em>' attribute.
     *
     * @return the value of the '<em>Owner I D</em>' attribute.
     * @see #setOwnerID(String)
     */
    String getOwnerID();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ContractExternalIdentifierType#getOwnerID <em>Owner I D</em>}' attribute.
     *
     * @param value the new value of the '<em>Owner I D</em>' attribute.
     * @see #getOwnerID()
     */
    void setOwnerID(String value);

} // ContractExternalIdentifierType
