package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Subscription Info Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getSubscriptionInfoType()
 */
public interface SubscriptionInfoType extends EObject {
    /**
     * Returns the value of the '<em><b>Payment Info</b></em>' containment reference.
     *
     * @return the value of the '<em>Payment Info</em>' containment reference.
     * @see #setPaymentInfo(SubscriptionPaymentInfoType)
     */
    SubscriptionPaymentInfoType getPaymentInfo();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SubscriptionInfoType#getPaymentInfo <em>Payment Info</em>}' containment reference.
     *
     * @param value the new value of the '<em>Payment Info</em>' containment reference.
     * @see #getPaymentInfo()
     */
    void setPaymentInfo(SubscriptionPaymentInfoType value);

    /**
     * Returns the value of the '<em><b>Fulfillment Schedule</b></em>' containment reference.
     *
     * @return the value of the '<em>Fulfillment Schedule</em>' containment reference.
     * @see #setFulfillmentSchedule(ScheduleInfoType)
     */
    ScheduleInfoType getFulfillmentSchedule();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SubscriptionInfoType#getFulfillmentSchedule <em>Fulfillment Schedule</em>}' containment reference.
     *
     * @param value the new value of the '<em>Fulfillment Schedule</em>' containment reference.
     * @see #getFulfillmentSchedule()
     */
    void setFulfillmentSchedule(ScheduleInfoType value);

    /**
     * Returns the value of the '<em><b>Payment Schedule</b></em>' containment reference.
     *
     * @return the value of the '<em>Payment Schedule</em>' containment reference.
     * @see #setPaymentSchedule(ScheduleInfoType)
     */
    ScheduleInfoType getPaymentSchedule();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SubscriptionInfoType#getPaymentSchedule <em>Payment Schedule</em>}' containment reference.
     *
     * @param value the new value of the '<em>Payment Schedule</em>' containment reference.
     * @see #getPaymentSchedule()
     */
    void setPaymentSchedule(ScheduleInfoType value);

    /**
     * Returns the value of the '<em><b>User Data</b></em>' containment reference.
     *
     * @return the value of the '<em>User Data</em>' containment reference.
     * @see #setUserData(UserDataType)
     */
    UserDataType getUserData();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SubscriptionInfoType#getUserData <em>User Data</em>}' containment reference.
     *
     * @param value the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     */
    void setUserData(UserDataType value);

} // SubscriptionInfoType
