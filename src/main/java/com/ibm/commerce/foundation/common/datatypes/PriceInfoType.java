package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Price Info Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getPriceInfoType()
 */
public interface PriceInfoType extends EObject {
    /**
     * Returns the value of the '<em><b>Standard Price</b></em>' containment reference.
     *
     * @return the value of the '<em>Standard Price</em>' containment reference.
     * @see #setStandardPrice(MonetaryAmountType)
     */
    MonetaryAmountType getStandardPrice();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PriceInfoType#getStandardPrice <em>Standard Price</em>}' containment reference.
     *
     * @param value the new value of the '<em>Standard Price</em>' containment reference.
     * @see #getStandardPrice()
     */
    void setStandardPrice(MonetaryAmountType value);

    /**
     * Returns the value of the '<em><b>Contract Price</b></em>' containment reference.
     *
     * @return the value of the '<em>Contract Price</em>' containment reference.
     * @see #setContractPrice(MonetaryAmountType)
     */
    MonetaryAmountType getContractPrice();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PriceInfoType#getContractPrice <em>Contract Price</em>}' containment reference.
     *
     * @param value the new value of the '<em>Contract Price</em>' containment reference.
     * @see #getContractPrice()
     */
    void setContractPrice(MonetaryAmountType value);

    /**
     * Returns the value of the '<em><b>Floor Price</b></em>' containment reference.
     *
     * @return the value of the '<em>Floor Price</em>' containment reference.
     * @see #setFloorPrice(MonetaryAmountType)
     */
    MonetaryAmountType getFloorPrice();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PriceInfoType#getFloorPrice <em>Floor Price</em>}' containment reference.
     *
     * @param value the new value of the '<em>Floor Price</em>' containment reference.
     * @see #getFloorPrice()
     */
    void setFloorPrice(MonetaryAmountType value);

    /**
     * Returns the value of the '<em><b>User Data</b></em>' containment reference.
     *
     * @return the value of the '<em>User Data</em>' containment reference.
     * @see #setUserData(UserDataType)
     */
    UserDataType getUserData();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PriceInfoType#getUserData <em>User Data</em>}' containment reference.
     *
     * @param value the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     */
    void setUserData(UserDataType value);

} // PriceInfoType
