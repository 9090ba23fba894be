package com.ibm.commerce.foundation.common.datatypes;

import java.math.BigInteger;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Schedule Frequency Info Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getScheduleFrequencyInfoType()
 */
public interface ScheduleFrequencyInfoType extends EObject {
    /**
     * Returns the value of the '<em><b>Frequency</b></em>' containment reference.
     *
     * @return the value of the '<em>Frequency</em>' containment reference.
     * @see #setFrequency(QuantityType)
     */
    QuantityType getFrequency();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ScheduleFrequencyInfoType#getFrequency <em>Frequency</em>}' containment reference.
     *
     * @param value the new value of the '<em>Frequency</em>' containment reference.
     * @see #getFrequency()
     */
    void setFrequency(QuantityType value);

    /**
     * Returns the value of the '<em><b>Next Occurence</b></em>' attribute.
     *
     * @return the value of the '<em>Next Occurence</em>' attribute.
     * @see #setNextOccurence(Object)
     */
    Object getNextOccurence();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ScheduleFrequencyInfoType#getNextOccurence <em>Next Occurence</em>}' attribute.
     *
     * @param value the new value of the '<em>Next Occurence</em>' attribute.
     * @see #getNextOccurence()
     */
    void setNextOccurence(Object value);

    /**
     * Returns the value of the '<em><b>Remaining Occurrences</b></em>' attribute.
     *
     * @return the value of the '<em>Remaining Occurrences</em>' attribute.
     * @see #setRemainingOccurrences(BigInteger)
     */
    BigInteger getRemainingOccurrences();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ScheduleFrequencyInfoType#getRemainingOccurrences <em>Remaining Occurrences</em>}' attribute.
     *
     * @param value the new value of the '<em>Remaining Occurrences</em>' attribute.
     * @see #getRemainingOccurrences()
     */
    void setRemainingOccurrences(BigInteger value);

    /**
     * Returns the value of the '<em><b>Completed Occurrences</b></em>' attribute.
     *
     * @return the value of the '<em>Completed Occurrences</em>' attribute.
     * @see #setCompletedOccurrences(BigInteger)
     */
    BigInteger getCompletedOccurrences();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ScheduleFrequencyInfoType#getCompletedOccurrences <em>Completed Occurrences</em>}' attribute.
     *
     * @param value the new value of the '<em>Completed Occurrences</em>' attribute.
     * @see #getCompletedOccurrences()
     */
    void setCompletedOccurrences(BigInteger value);

    /**
     * Returns the value of the '<em><b>User Data</b></em>' containment reference.
     *
     * @return the value of the '<em>User Data</em>' containment reference.
     * @see #setUserData(UserDataType)
     */
    UserDataType getUserData();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ScheduleFrequencyInfoType#getUserData <em>User Data</em>}' containment reference.
     *
     * @param value the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     */
    void setUserData(UserDataType value);

} // ScheduleFrequencyInfoType
