package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Schedule Start Info Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getScheduleStartInfoType()
 */
public interface ScheduleStartInfoType extends EObject {
    /**
     * Returns the value of the '<em><b>Start Date</b></em>' attribute.
     *
     * @return the value of the '<em>Start Date</em>' attribute.
     * @see #setStartDate(Object)
     */
    Object getStartDate();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ScheduleStartInfoType#getStartDate <em>Start Date</em>}' attribute.
     *
     * @param value the new value of the '<em>Start Date</em>' attribute.
     * @see #getStartDate()
     */
    void setStartDate(Object value);

    /**
     * Returns the value of the '<em><b>User Data</b></em>' containment reference.
     *
     * @return the value of the '<em>User Data</em>' containment reference.
     * @see #setUserData(UserDataType)
     */
    UserDataType getUserData();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ScheduleStartInfoType#getUserData <em>User Data</em>}' containment reference.
     *
     * @param value the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     */
    void setUserData(UserDataType value);

} // ScheduleStartInfoType
