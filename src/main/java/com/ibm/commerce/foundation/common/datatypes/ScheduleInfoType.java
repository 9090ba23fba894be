package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Schedule Info Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getScheduleInfoType()
 */
public interface ScheduleInfoType extends EObject {
    /**
     * Returns the value of the '<em><b>Start Info</b></em>' containment reference.
     *
     * @return the value of the '<em>Start Info</em>' containment reference.
     * @see #setStartInfo(ScheduleStartInfoType)
     */
    ScheduleStartInfoType getStartInfo();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ScheduleInfoType#getStartInfo <em>Start Info</em>}' containment reference.
     *
     * @param value the new value of the '<em>Start Info</em>' containment reference.
     * @see #getStartInfo()
     */
    void setStartInfo(ScheduleStartInfoType value);

    /**
     * Returns the value of the '<em><b>Frequency Info</b></em>' containment reference.
     *
     * @return the value of the '<em>Frequency Info</em>' containment reference.
     * @see #setFrequencyInfo(ScheduleFrequencyInfoType)
     */
    ScheduleFrequencyInfoType getFrequencyInfo();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ScheduleInfoType#getFrequencyInfo <em>Frequency Info</em>}' containment reference.
     *
     * @param value the new value of the '<em>Frequency Info</em>' containment reference.
     * @see #getFrequencyInfo()
     */
    void setFrequencyInfo(ScheduleFrequencyInfoType value);

    /**
     * Returns the value of the '<em><b>End Info</b></em>' containment reference.
     *
     * @return the value of the '<em>End Info</em>' containment reference.
     * @see #setEndInfo(ScheduleEndInfoType)
     */
    ScheduleEndInfoType getEndInfo();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ScheduleInfoType#getEndInfo <em>End Info</em>}' containment reference.
     *
     * @param value the new value of the '<em>End Info</em>' containment reference.
     * @see #getEndInfo()
     */
    void setEndInfo(ScheduleEndInfoType value);

    /**
     * Returns the value of the '<em><b>User Data</b></em>' containment reference.
     *
     * @return the value of the '<em>User Data</em>' containment reference.
     * @see #setUserData(UserDataType)
     */
    UserDataType getUserData();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ScheduleInfoType#getUserData <em>User Data</em>}' containment reference.
     *
     * @param value the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     */
    void setUserData(UserDataType value);

} // ScheduleInfoType
