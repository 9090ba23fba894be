package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Quote Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getQuoteIdentifierType()
 */
public interface QuoteIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Unique I D</b></em>' attribute.
     *
     * @return the value of the '<em>Unique I D</em>' attribute.
     * @see #setUniqueID(String)
     */
    String getUniqueID();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.QuoteIdentifierType#getUniqueID <em>Unique I D</em>}' attribute.
     *
     * @param value the new value of the '<em>Unique I D</em>' attribute.
     * @see #getUniqueID()
     */
    void setUniqueID(String value);

    /**
     * Returns the value of the '<em><b>External Quote I D</b></em>' attribute.
     *
     * @return the value of the '<em>External Quote I D</em>' attribute.
     * @see #setExternalQuoteID(String)
     */
    String getExternalQuoteID();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.QuoteIdentifierType#getExternalQuoteID <em>External Quote I D</em>}' attribute.
     *
     * @param value the new value of the '<em>External Quote I D</em>' attribute.
     * @see #getExternalQuoteID()
     */
    void setExternalQuoteID(String value);

} // QuoteIdentifierType
