package com.ibm.commerce.foundation.common.datatypes;

import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Attachment Usage Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getAttachmentUsageType()
 */
public interface AttachmentUsageType extends EObject {
    /**
     * Returns the value of the '<em><b>Usage Name</b></em>' attribute.
     *
     * @return the value of the '<em>Usage Name</em>' attribute.
     * @see #setUsageName(String)
     */
    String getUsageName();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AttachmentUsageType#getUsageName <em>Usage Name</em>}' attribute.
     *
     * @param value the new value of the '<em>Usage Name</em>' attribute.
     * @see #getUsageName()
     */
    void setUsageName(String value);

    /**
     * Returns the value of the '<em><b>Image</b></em>' attribute.
     *
     * @return the value of the '<em>Image</em>' attribute.
     * @see #setImage(String)
     */
    String getImage();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AttachmentUsageType#getImage <em>Image</em>}' attribute.
     *
     * @param value the new value of the '<em>Image</em>' attribute.
     * @see #getImage()
     */
    void setImage(String value);

    /**
     * Returns the value of the '<em><b>Display Sequence</b></em>' attribute.
     *
     * @return the value of the '<em>Display Sequence</em>' attribute.
     * @see #setDisplaySequence(Double)
     */
    Double getDisplaySequence();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AttachmentUsageType#getDisplaySequence <em>Display Sequence</em>}' attribute.
     *
     * @param value the new value of the '<em>Display Sequence</em>' attribute.
     * @see #getDisplaySequence()
     */
    void setDisplaySequence(Double value);

    /**
     * Returns the value of the '<em><b>Attachment Usage Description</b></em>' containment reference list. The list contents are of type {@link com.ibm.commerce.foundation.common.datatypes.DescriptionType}.
     *
     * @return the value of the '<em>Attachment Usage Description</em>' containment reference list.
     */
    List getAttachmentUsageDescription();

} // AttachmentUsageType
