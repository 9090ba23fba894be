package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Telephone Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getTelephoneType()
 */
public interface TelephoneType extends EObject {
    /**
     * Returns the value of the '<em><b>Value</b></em>' attribute.
     *
     * @return the value of the '<em>Value</em>' attribute.
     * @see #setValue(String)
     */
    String getValue();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.TelephoneType#getValue <em>Value</em>}' attribute.
     *
     * @param value the new value of the '<em>Value</em>' attribute.
     * @see #getValue()
     */
    void setValue(String value);

    /**
     * Returns the value of the '<em><b>User Data</b></em>' containment reference.
     *
     * @return the value of the '<em>User Data</em>' containment reference.
     * @see #setUserData(UserDataType)
     */
    UserDataType getUserData();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.TelephoneType#getUserData <em>User Data</em>}' containment reference.
     *
     * @param value the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     */
    void setUserData(UserDataType value);

    /**
     * Returns the value of the '<em><b>Publish</b></em>' attribute.
     *
     * @return the value of the '<em>Publish</em>' attribute.
     * @see #setPublish(boolean)
     */
    boolean isPublish();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.TelephoneType#isPublish <em>Publish</em>}' attribute.
     *
     * @param value the new value of the '<em>Publish</em>' attribute.
     * @see #isPublish()
     */
    void setPublish(boolean value);

    /**
     * Unsets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.TelephoneType#isPublish <em>Publish</em>}' attribute.
     */
    void unsetPublish();

    /**
     * Returns whether the value of the '{@link com.ibm.commerce.foundation.common.datatypes.TelephoneType#isPublish <em>Publish</em>}' attribute is set.
     *
     * @return whether the value of the '<em>Publish</em>' attribute is set.
     */
    boolean isSetPublish();

    /**
     * Returns the value of the '<em><b>Type</b></em>' attribute.
     *
     * @return the value of the '<em>Type</em>' attribute.
     * @see #setType(Object)
     */
    Object getType_();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.TelephoneType#getType_ <em>Type</em>}' attribute.
     *
     * @param value the new value of the '<em>Type</em>' attribute.
     * @see #getType_()
     */
    void setType(Object value);

} // TelephoneType
