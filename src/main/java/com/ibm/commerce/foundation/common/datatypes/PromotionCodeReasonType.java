package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Promotion Code Reason Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getPromotionCodeReasonType()
 */
public interface PromotionCodeReasonType extends EObject {
    /**
     * Returns the value of the '<em><b>Valid</b></em>' attribute.
     *
     * @return the value of the '<em>Valid</em>' attribute.
     * @see #setValid(boolean)
     */
    boolean isValid();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PromotionCodeReasonType#isValid <em>Valid</em>}' attribute.
     *
     * @param value the new value of the '<em>Valid</em>' attribute.
     * @see #isValid()
     */
    void setValid(boolean value);

    /**
     * Unsets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PromotionCodeReasonType#isValid <em>Valid</em>}' attribute.
     */
    void unsetValid();

    /**
     * Returns whether the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PromotionCodeReasonType#isValid <em>Valid</em>}' attribute is set.
     *
     * @return whether the value of the '<em>Valid</em>' attribute is set.
     */
    boolean isSetValid();

    /**
     * Returns the value of the '<em><b>Reason Code</b></em>' attribute.
     *
     * @return the value of the '<em>Reason Code</em>' attribute.
     * @see #setReasonCode(String)
     */
    String getReasonCode();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PromotionCodeReasonType#getReasonCode <em>Reason Code</em>}' attribute.
     *
     * @param value the new value of the '<em>Reason Code</em>' attribute.
     * @see #getReasonCode()
     */
    void setReasonCode(String value);

    /**
     * Returns the value of the '<em><b>Description</b></em>' containment reference.
     *
     * @return the value of the '<em>Description</em>' containment reference.
     * @see #setDescription(DescriptionType)
     */
    DescriptionType getDescription();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PromotionCodeReasonType#getDescription <em>Description</em>}' containment reference.
     *
     * @param value the new value of the '<em>Description</em>' containment reference.
     * @see #getDescription()
     */
    void setDescription(DescriptionType value);

    /**
     * Returns the value of the '<em><b>User Data</b></em>' containment reference.
     *
     * @return the value of the '<em>User Data</em>' containment reference.
     * @see #setUserData(UserDataType)
     */
    UserDataType getUserData();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.PromotionCodeReasonType#getUserData <em>User Data</em>}' containment reference.
     *
     * @param value the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     */
    void setUserData(UserDataType value);

} // PromotionCodeReasonType
