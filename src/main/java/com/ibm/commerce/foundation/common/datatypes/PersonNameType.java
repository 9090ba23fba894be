package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Person Name Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getPersonNameType()
 */
public interface PersonNameType extends EObject {
    /**
     * Returns the value of the '<em><b>Person Title</b></em>' attribute.
     *
     * @return the value of the '<em>Person Title</em>' attribute.
     * @see #setPersonTitle(String)
     */
    String getPersonTitle();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PersonNameType#getPersonTitle <em>Person Title</em>}' attribute.
     *
     * @param value the new value of the '<em>Person Title</em>' attribute.
     * @see #getPersonTitle()
     */
    void setPersonTitle(String value);

    /**
     * Returns the value of the '<em><b>Business Title</b></em>' attribute.
     *
     * @return the value of the '<em>Business Title</em>' attribute.
     * @see #setBusinessTitle(String)
     */
    String getBusinessTitle();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PersonNameType#getBusinessTitle <em>Business Title</em>}' attribute.
     *
     * @param value the new value of the '<em>Business Title</em>' attribute.
     * @see #getBusinessTitle()
     */
    void setBusinessTitle(String value);

    /**
     * Returns the value of the '<em><b>Last Name</b></em>' attribute.
     *
     * @return the value of the '<em>Last Name</em>' attribute.
     * @see #setLastName(String)
     */
    String getLastName();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PersonNameType#getLastName <em>Last Name</em>}' attribute.
     *
     * @param value the new value of the '<em>Last Name</em>' attribute.
     * @see #getLastName()
     */
    void setLastName(String value);

    /**
     * Returns the value of the '<em><b>First Name</b></em>' attribute.
     *
     * @return the value of the '<em>First Name</em>' attribute.
     * @see #setFirstName(String)
     */
    String getFirstName();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PersonNameType#getFirstName <em>First Name</em>}' attribute.
     *
     * @param value the new value of the '<em>First Name</em>' attribute.
     * @see #getFirstName()
     */
    void setFirstName(String value);

    /**
     * Returns the value of the '<em><b>Middle Name</b></em>' attribute.
     *
     * @return the value of the '<em>Middle Name</em>' attribute.
     * @see #setMiddleName(String)
     */
    String getMiddleName();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PersonNameType#getMiddleName <em>Middle Name</em>}' attribute.
     *
     * @param value the new value of the '<em>Middle Name</em>' attribute.
     * @see #getMiddleName()
     */
    void setMiddleName(String value);

} // PersonNameType
