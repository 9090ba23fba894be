package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Attachment Description Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getAttachmentDescriptionType()
 */
public interface AttachmentDescriptionType extends EObject {
    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     *
     * @return the value of the '<em>Name</em>' attribute.
     * @see #setName(String)
     */
    String getName();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AttachmentDescriptionType#getName <em>Name</em>}' attribute.
     *
     * @param value the new value of the '<em>Name</em>' attribute.
     * @see #getName()
     */
    void setName(String value);

    /**
     * Returns the value of the '<em><b>Short Description</b></em>' attribute.
     *
     * @return the value of the '<em>Short Description</em>' attribute.
     * @see #setShortDescription(String)
     */
    String getShortDescription();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AttachmentDescriptionType#getShortDescription <em>Short Description</em>}' attribute.
     *
     * @param value the new value of the '<em>Short Description</em>' attribute.
     * @see #getShortDescription()
     */
    void setShortDescription(String value);

    /**
     * Returns the value of the '<em><b>Long Description</b></em>' attribute.
     *
     * @return the value of the '<em>Long Description</em>' attribute.
     * @see #setLongDescription(String)
     */
    String getLongDescription();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AttachmentDescriptionType#getLongDescription <em>Long Description</em>}' attribute.
     *
     * @param value the new value of the '<em>Long Description</em>' attribute.
     * @see #getLongDescription()
     */
    void setLongDescription(String value);

    /**
     * Returns the value of the '<em><b>User Data</b></em>' containment reference.
     *
     * @return the value of the '<em>User Data</em>' containment reference.
     * @see #setUserData(UserDataType)
     */
    UserDataType getUserData();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AttachmentDescriptionType#getUserData <em>User Data</em>}' containment reference.
     *
     * @param value the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     */
    void setUserData(UserDataType value);

    /**
     * Returns the value of the '<em><b>Language</b></em>' attribute.
     *
     * @return the value of the '<em>Language</em>' attribute.
     * @see #setLanguage(String)
     */
    String getLanguage();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AttachmentDescriptionType#getLanguage <em>Language</em>}' attribute.
     *
     * @param value the new value of the '<em>Language</em>' attribute.
     * @see #getLanguage()
     */
    void setLanguage(String value);

} // AttachmentDescriptionType
