package com.ibm.commerce.foundation.common.datatypes;

import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Address Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getAddressType()
 */
public interface AddressType extends EObject {
    /**
     * Returns the value of the '<em><b>Address Line</b></em>' attribute list. The list contents are of type {@link java.lang.String}.
     *
     * @return the value of the '<em>Address Line</em>' attribute list.
     */
    List getAddressLine();

    /**
     * Returns the value of the '<em><b>Internal Office Address</b></em>' attribute.
     *
     * @return the value of the '<em>Internal Office Address</em>' attribute.
     * @see #setInternalOfficeAddress(String)
     */
    String getInternalOfficeAddress();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AddressType#getInternalOfficeAddress <em>Internal Office Address</em>}' attribute.
     *
     * @param value the new value of the '<em>Internal Office Address</em>' attribute.
     * @see #getInternalOfficeAddress()
     */
    void setInternalOfficeAddress(String value);

    /**
     * Returns the value of the '<em><b>City</b></em>' attribute.
     *
     * @return the value of the '<em>City</em>' attribute.
     * @see #setCity(String)
     */
    String getCity();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AddressType#getCity <em>City</em>}' attribute.
     *
     * @param value the new value of the '<em>City</em>' attribute.
     * @see #getCity()
     */
    void setCity(String value);

    /**
     * Returns the value of the '<em><b>State Or Province Name</b></em>' attribute.
     *
     * @return the value of the '<em>State Or Province Name</em>' attribute.
     * @see #setStateOrProvinceName(String)
     */
    String getStateOrProvinceName();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AddressType#getStateOrProvinceName <em>State Or Province Name</em>}' attribute.
     *
     * @param value the new value of the '<em>State Or Province Name</em>' attribute.
     * @see #getStateOrProvinceName()
     */
    void setStateOrProvinceName(String value);

    /**
     * Returns the value of the '<em><b>Country</b></em>' attribute.
     *
     * @return the value of the '<em>Country</em>' attribute.
     * @see #setCountry(String)
     */
    String getCountry();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AddressType#getCountry <em>Country</em>}' attribute.
     *
     * @param value the new value of the '<em>Country</em>' attribute.
     * @see #getCountry()
     */
    void setCountry(String value);

    /**
     * Returns the value of the '<em><b>Postal Code</b></em>' attribute.
     *
     * @return the value of the '<em>Postal Code</em>' attribute.
     * @see #setPostalCode(String)
     */
    String getPostalCode();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AddressType#getPostalCode <em>Postal Code</em>}' attribute.
     *
     * @param value the new value of the '<em>Postal Code</em>' attribute.
     * @see #getPostalCode()
     */
    void setPostalCode(String value);

    /**
     * Returns the value of the '<em><b>User Data</b></em>' containment reference.
     *
     * @return the value of the '<em>User Data</em>' containment reference.
     * @see #setUserData(UserDataType)
     */
    UserDataType getUserData();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AddressType#getUserData <em>User Data</em>}' containment reference.
     *
     * @param value the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     */
    void setUserData(UserDataType value);

    /**
     * Returns the value of the '<em><b>Primary</b></em>' attribute.
     *
     * @return the value of the '<em>Primary</em>' attribute.
     * @see #setPrimary(boolean)
     */
    boolean isPrimary();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AddressType#isPrimary <em>Primary</em>}' attribute.
     *
     * @param value the new value of the '<em>Primary</em>' attribute.
     * @see #isPrimary()
     */
    void setPrimary(boolean value);

    /**
     * Unsets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AddressType#isPrimary <em>Primary</em>}' attribute.
     */
    void unsetPrimary();

    /**
     * Returns whether the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AddressType#isPrimary <em>Primary</em>}' attribute is set.
     *
     * @return whether the value of the '<em>Primary</em>' attribute is set.
     */
    boolean isSetPrimary();

    /**
     * Returns the value of the '<em><b>Type</b></em>' attribute.
     *
     * @return the value of the '<em>Type</em>' attribute.
     * @see #setType(Object)
     */
    Object getType_();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AddressType#getType_ <em>Type</em>}' attribute.
     *
     * @param value the new value of the '<em>Type</em>' attribute.
     * @see #getType_()
     */
    void setType(Object value);

} // AddressType
