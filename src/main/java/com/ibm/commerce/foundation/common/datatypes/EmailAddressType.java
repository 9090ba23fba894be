package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Email Address Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getEmailAddressType()
 */
public interface EmailAddressType extends EObject {
    /**
     * Returns the value of the '<em><b>Value</b></em>' attribute.
     *
     * @return the value of the '<em>Value</em>' attribute.
     * @see #setValue(String)
     */
    String getValue();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.EmailAddressType#getValue <em>Value</em>}' attribute.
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
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.EmailAddressType#getUserData <em>User Data</em>}' containment reference.
     *
     * @param value the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     */
    void setUserData(UserDataType value);

} // EmailAddressType
