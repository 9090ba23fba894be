package com.ibm.commerce.foundation.common.datatypes;

import java.math.BigInteger;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Schedule End Info Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getScheduleEndInfoType()
 */
public interface ScheduleEndInfoType extends EObject {
    /**
     * Returns the value of the '<em><b>End Date</b></em>' attribute.
     *
     * @return the value of the '<em>End Date</em>' attribute.
     * @see #setEndDate(Object)
     */
    Object getEndDate();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ScheduleEndInfoType#getEndDate <em>End Date</em>}' attribute.
     *
     * @param value the new value of the '<em>End Date</em>' attribute.
     * @see #getEndDate()
     */
    void setEndDate(Object value);

    /**
     * Returns the value of the '<em><b>Duration</b></em>' containment reference.
     *
     * @return the value of the '<em>Duration</em>' containment reference.
     * @see #setDuration(QuantityType)
     */
    QuantityType getDuration();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ScheduleEndInfoType#getDuration <em>Duration</em>}' containment reference.
     *
     * @param value the new value of the '<em>Duration</em>' containment reference.
     * @see #getDuration()
     */
    void setDuration(QuantityType value);

    /**
     * Returns the value of the '<em><b>Total Occurrences</b></em>' attribute.
     *
     * @return the value of the '<em>Total Occurrences</em>' attribute.
     * @see #setTotalOccurrences(BigInteger)
     */
    BigInteger getTotalOccurrences();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ScheduleEndInfoType#getTotalOccurrences <em>Total Occurrences</em>}' attribute.
     *
     * @param value the new value of the '<em>Total Occurrences</em>' attribute.
     * @see #getTotalOccurrences()
     */
    void setTotalOccurrences(BigInteger value);

    /**
     * Returns the value of the '<em><b>User Data</b></em>' containment reference.
     *
     * @return the value of the '<em>User Data</em>' containment reference.
     * @see #setUserData(UserDataType)
     */
    UserDataType getUserData();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ScheduleEndInfoType#getUserData <em>User Data</em>}' containment reference.
     *
     * @param value the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     */
    void setUserData(UserDataType value);

} // ScheduleEndInfoType
