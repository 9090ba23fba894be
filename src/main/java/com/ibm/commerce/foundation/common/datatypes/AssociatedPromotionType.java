package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Associated Promotion Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getAssociatedPromotionType()
 */
public interface AssociatedPromotionType extends EObject {
    /**
     * Returns the value of the '<em><b>Promotion Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Promotion Identifier</em>' containment reference.
     * @see #setPromotionIdentifier(PromotionIdentifierType)
     */
    PromotionIdentifierType getPromotionIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AssociatedPromotionType#getPromotionIdentifier <em>Promotion Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Promotion Identifier</em>' containment reference.
     * @see #getPromotionIdentifier()
     */
    void setPromotionIdentifier(PromotionIdentifierType value);

    /**
     * Returns the value of the '<em><b>Description</b></em>' containment reference.
     *
     * @return the value of the '<em>Description</em>' containment reference.
     * @see #setDescription(DescriptionType)
     */
    DescriptionType getDescription();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AssociatedPromotionType#getDescription <em>Description</em>}' containment reference.
     *
     * @param value the new value of the '<em>Description</em>' containment reference.
     * @see #getDescription()
     */
    void setDescription(DescriptionType value);

} // AssociatedPromotionType
