package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>S E O Site Map Info Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getSEOSiteMapInfoType()
 */
public interface SEOSiteMapInfoType extends EObject {
    /**
     * Returns the value of the '<em><b>Priority</b></em>' attribute.
     *
     * @return the value of the '<em>Priority</em>' attribute.
     * @see #setPriority(Double)
     */
    Double getPriority();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOSiteMapInfoType#getPriority <em>Priority</em>}' attribute.
     *
     * @param value the new value of the '<em>Priority</em>' attribute.
     * @see #getPriority()
     */
    void setPriority(Double value);

    /**
     * Returns the value of the '<em><b>Change Frequency</b></em>' attribute.
     *
     * @return the value of the '<em>Change Frequency</em>' attribute.
     * @see #setChangeFrequency(Object)
     */
    Object getChangeFrequency();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOSiteMapInfoType#getChangeFrequency <em>Change Frequency</em>}' attribute.
     *
     * @param value the new value of the '<em>Change Frequency</em>' attribute.
     * @see #getChangeFrequency()
     */
    void setChangeFrequency(Object value);

    /**
     * Returns the value of the '<em><b>Mobile Priority</b></em>' attribute.
     *
     * @return the value of the '<em>Mobile Priority</em>' attribute.
     * @see #setMobilePriority(Double)
     */
    Double getMobilePriority();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOSiteMapInfoType#getMobilePriority <em>Mobile Priority</em>}' attribute.
     *
     * @param value the new value of the '<em>Mobile Priority</em>' attribute.
     * @see #getMobilePriority()
     */
    void setMobilePriority(Double value);

    /**
     * Returns the value of the '<em><b>Mobile Change Frequency</b></em>' attribute.
     *
     * @return the value of the '<em>Mobile Change Frequency</em>' attribute.
     * @see #setMobileChangeFrequency(Object)
     */
    Object getMobileChangeFrequency();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOSiteMapInfoType#getMobileChangeFrequency <em>Mobile Change Frequency</em>}' attribute.
     *
     * @param value the new value of the '<em>Mobile Change Frequency</em>' attribute.
     * @see #getMobileChangeFrequency()
     */
    void setMobileChangeFrequency(Object value);

    /**
     * Returns the value of the '<em><b>User Data</b></em>' containment reference.
     *
     * @return the value of the '<em>User Data</em>' containment reference.
     * @see #setUserData(UserDataType)
     */
    UserDataType getUserData();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.SEOSiteMapInfoType#getUserData <em>User Data</em>}' containment reference.
     *
     * @param value the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     */
    void setUserData(UserDataType value);

} // SEOSiteMapInfoType
