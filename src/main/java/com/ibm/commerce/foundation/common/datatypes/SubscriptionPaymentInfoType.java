package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Subscription Payment Info Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getSubscriptionPaymentInfoType()
 */
public interface SubscriptionPaymentInfoType extends EObject {
    /**
     * Returns the value of the '<em><b>Amount To Charge</b></em>' containment reference.
     *
     * @return the value of the '<em>Amount To Charge</em>' containment reference.
     * @see #setAmountToCharge(MonetaryAmountType)
     */
    MonetaryAmountType getAmountToCharge();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SubscriptionPaymentInfoType#getAmountToCharge <em>Amount To Charge</em>}' containment reference.
     *
     * @param value the new value of the '<em>Amount To Charge</em>' containment reference.
     * @see #getAmountToCharge()
     */
    void setAmountToCharge(MonetaryAmountType value);

    /**
     * Returns the value of the '<em><b>Total Cost</b></em>' containment reference.
     *
     * @return the value of the '<em>Total Cost</em>' containment reference.
     * @see #setTotalCost(MonetaryAmountType)
     */
    MonetaryAmountType getTotalCost();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SubscriptionPaymentInfoType#getTotalCost <em>Total Cost</em>}' containment reference.
     *
     * @param value the new value of the '<em>Total Cost</em>' containment reference.
     * @see #getTotalCost()
     */
    void setTotalCost(MonetaryAmountType value);

    /**
     * Returns the value of the '<em><b>Amount Paid</b></em>' containment reference.
     *
     * @return the value of the '<em>Amount Paid</em>' containment reference.
     * @see #setAmountPaid(MonetaryAmountType)
     */
    MonetaryAmountType getAmountPaid();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SubscriptionPaymentInfoType#getAmountPaid <em>Amount Paid</em>}' containment reference.
     *
     * @param value the new value of the '<em>Amount Paid</em>' containment reference.
     * @see #getAmountPaid()
     */
    void setAmountPaid(MonetaryAmountType value);

    /**
     * Returns the value of the '<em><b>User Data</b></em>' containment reference.
     *
     * @return the value of the '<em>User Data</em>' containment reference.
     * @see #setUserData(UserDataType)
     */
    UserDataType getUserData();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SubscriptionPaymentInfoType#getUserData <em>User Data</em>}' containment reference.
     *
     * @param value the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     */
    void setUserData(UserDataType value);

} // SubscriptionPaymentInfoType
