package com.ibm.commerce.foundation.common.datatypes;

import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Payment Info Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getPaymentInfoType()
 */
public interface PaymentInfoType extends EObject {
    /**
     * Returns the value of the '<em><b>Billing Address</b></em>' containment reference.
     *
     * @return the value of the '<em>Billing Address</em>' containment reference.
     * @see #setBillingAddress(ContactInfoType)
     */
    ContactInfoType getBillingAddress();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PaymentInfoType#getBillingAddress <em>Billing Address</em>}' containment reference.
     *
     * @param value the new value of the '<em>Billing Address</em>' containment reference.
     * @see #getBillingAddress()
     */
    void setBillingAddress(ContactInfoType value);

    /**
     * Returns the value of the '<em><b>Payment Method</b></em>' containment reference.
     *
     * @return the value of the '<em>Payment Method</em>' containment reference.
     * @see #setPaymentMethod(PaymentMethodType)
     */
    PaymentMethodType getPaymentMethod();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PaymentInfoType#getPaymentMethod <em>Payment Method</em>}' containment reference.
     *
     * @param value the new value of the '<em>Payment Method</em>' containment reference.
     * @see #getPaymentMethod()
     */
    void setPaymentMethod(PaymentMethodType value);

    /**
     * Returns the value of the '<em><b>Protocol Data</b></em>' containment reference list. The list contents are of type {@link com.ibm.commerce.foundation.common.datatypes.ProtocolDataType}.
     *
     * @return the value of the '<em>Protocol Data</em>' containment reference list.
     */
    List getProtocolData();

    /**
     * Returns the value of the '<em><b>User Data</b></em>' containment reference.
     *
     * @return the value of the '<em>User Data</em>' containment reference.
     * @see #setUserData(UserDataType)
     */
    UserDataType getUserData();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PaymentInfoType#getUserData <em>User Data</em>}' containment reference.
     *
     * @param value the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     */
    void setUserData(UserDataType value);

} // PaymentInfoType
