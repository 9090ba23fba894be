package com.ibm.commerce.foundation.common.datatypes;

import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Attachment Reference Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getAttachmentReferenceType()
 */
public interface AttachmentReferenceType extends EObject {
    /**
     * Returns the value of the '<em><b>Attachment Reference Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Attachment Reference Identifier</em>' containment reference.
     * @see #setAttachmentReferenceIdentifier(AttachmentReferenceIdentifierType)
     */
    AttachmentReferenceIdentifierType getAttachmentReferenceIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AttachmentReferenceType#getAttachmentReferenceIdentifier <em>Attachment Reference Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Attachment Reference Identifier</em>' containment reference.
     * @see #getAttachmentReferenceIdentifier()
     */
    void setAttachmentReferenceIdentifier(AttachmentReferenceIdentifierType value);

    /**
     * Returns the value of the '<em><b>Attachment Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Attachment Identifier</em>' containment reference.
     * @see #setAttachmentIdentifier(AttachmentIdentifierType)
     */
    AttachmentIdentifierType getAttachmentIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AttachmentReferenceType#getAttachmentIdentifier <em>Attachment Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Attachment Identifier</em>' containment reference.
     * @see #getAttachmentIdentifier()
     */
    void setAttachmentIdentifier(AttachmentIdentifierType value);

    /**
     * Returns the value of the '<em><b>Attachment Asset</b></em>' containment reference list. The list contents are of type {@link com.ibm.commerce.foundation.common.datatypes.AttachmentAssetType}.
     *
     * @return the value of the '<em>Attachment Asset</em>' containment reference list.
     */
    List getAttachmentAsset();

    /**
     * Returns the value of the '<em><b>Attachment Usage</b></em>' containment reference.
     *
     * @return the value of the '<em>Attachment Usage</em>' containment reference.
     * @see #setAttachmentUsage(AttachmentUsageType)
     */
    AttachmentUsageType getAttachmentUsage();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AttachmentReferenceType#getAttachmentUsage <em>Attachment Usage</em>}' containment reference.
     *
     * @param value the new value of the '<em>Attachment Usage</em>' containment reference.
     * @see #getAttachmentUsage()
     */
    void setAttachmentUsage(AttachmentUsageType value);

    /**
     * Returns the value of the '<em><b>Display Sequence</b></em>' attribute.
     *
     * @return the value of the '<em>Display Sequence</em>' attribute.
     * @see #setDisplaySequence(Double)
     */
    Double getDisplaySequence();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AttachmentReferenceType#getDisplaySequence <em>Display Sequence</em>}' attribute.
     *
     * @param value the new value of the '<em>Display Sequence</em>' attribute.
     * @see #getDisplaySequence()
     */
    void setDisplaySequence(Double value);

    /**
     * Returns the value of the '<em><b>Attachment Description</b></em>' containment reference list. The list contents are of type {@link com.ibm.commerce.foundation.common.datatypes.AttachmentDescriptionType}.
     *
     * @return the value of the '<em>Attachment Description</em>' containment reference list.
     */
    List getAttachmentDescription();

    /**
     * Returns the value of the '<em><b>Attachment Reference Description</b></em>' containment reference list. The list contents are of type {@link com.ibm.commerce.foundation.common.datatypes.DescriptionType}.
     *
     * @return the value of the '<em>Attachment Reference Description</em>' containment reference list.
     */
    List getAttachmentReferenceDescription();

    /**
     * Returns the value of the '<em><b>User Data</b></em>' containment reference.
     *
     * @return the value of the '<em>User Data</em>' containment reference.
     * @see #setUserData(UserDataType)
     */
    UserDataType getUserData();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AttachmentReferenceType#getUserData <em>User Data</em>}' containment reference.
     *
     * @param value the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     */
    void setUserData(UserDataType value);

} // AttachmentReferenceType
