package com.ibm.commerce.foundation.common.datatypes;

/**
 * A representation of the model object '<em><b>Generic Total Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getGenericTotalType()
 */
public interface GenericTotalType extends MonetaryAmountType {
    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     *
     * @return the value of the '<em>Name</em>' attribute.
     * @see #setName(String)
     */
    String getName();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.GenericTotalType#getName <em>Name</em>}' attribute.
     *
     * @param value the new value of the '<em>Name</em>' attribute.
     * @see #getName()
     */
    void setName(String value);

} // GenericTotalType
