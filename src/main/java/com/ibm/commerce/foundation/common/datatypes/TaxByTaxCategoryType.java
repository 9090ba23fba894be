package com.ibm.commerce.foundation.common.datatypes;

/**
 * A representation of the model object '<em><b>Tax By Tax Category Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getTaxByTaxCategoryType()
 */
public interface TaxByTaxCategoryType extends MonetaryAmountType {
    /**
     * Returns the value of the '<em><b>Tax Category Code</b></em>' attribute.
     *
     * @return the value of the '<em>Tax Category Code</em>' attribute.
     * @see #setTaxCategoryCode(String)
     */
    String getTaxCategoryCode();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.TaxByTaxCategoryType#getTaxCategoryCode <em>Tax Category Code</em>}' attribute.
     *
     * @param value the new value of the '<em>Tax Category Code</em>' attribute.
     * @see #getTaxCategoryCode()
     */
    void setTaxCategoryCode(String value);

} // TaxByTaxCategoryType
