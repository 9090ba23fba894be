package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Payment Method Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getPaymentMethodType()
 */
public interface PaymentMethodType extends EObject {
    /**
     * Returns the value of the '<em><b>Payment Method Name</b></em>' attribute.
     *
     * @return the value of the '<em>Payment Method Name</em>' attribute.
     * @see #setPaymentMethodName(String)
     */
    String getPaymentMethodName();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PaymentMethodType#getPaymentMethodName <em>Payment Method Name</em>}' attribute.
     *
     * @param value the new value of the '<em>Payment Method Name</em>' attribute.
     * @see #getPaymentMethodName()
     */
    void setPaymentMethodName(String value);

    /**
     * Returns the value of the '<em><b>Description</b></em>' containment reference.
     *
     * @return the value of the '<em>Description</em>' containment reference.
     * @see #setDescription(DescriptionType)
     */
    DescriptionType getDescription();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PaymentMethodType#getDescription <em>Description</em>}' containment reference.
     *
     * @param value the new value of the '<em>Description</em>' containment reference.
     * @see #getDescription()
     */
    void setDescription(DescriptionType value);

    /**
     * Returns the value of the '<em><b>User Data</b></em>' containment reference.
     *
     * @return the value of the '<em>User Data</em>' containment reference.
     * @see #setUserData(UserDataType)
     */
    UserDataType getUserData();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PaymentMethodType#getUserData <em>User Data</em>}' containment reference.
     *
     * @param value the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     */
    void setUserData(UserDataType value);

} // PaymentMethodType
