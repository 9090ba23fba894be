package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Adjustment Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getAdjustmentType()
 */
public interface AdjustmentType extends EObject {
    /**
     * Returns the value of the '<em><b>Usage</b></em>' attribute.
     *
     * @return the value of the '<em>Usage</em>' attribute.
     * @see #setUsage(String)
     */
    String getUsage();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AdjustmentType#getUsage <em>Usage</em>}' attribute.
     *
     * @param value the new value of the '<em>Usage</em>' attribute.
     * @see #getUsage()
     */
    void setUsage(String value);

    /**
     * Returns the value of the '<em><b>Calculation Code I D</b></em>' containment reference.
     *
     * @return the value of the '<em>Calculation Code I D</em>' containment reference.
     * @see #setCalculationCodeID(CalculationCodeIdentifierType)
     */
    CalculationCodeIdentifierType getCalculationCodeID();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AdjustmentType#getCalculationCodeID <em>Calculation Code I D</em>}' containment reference.
     *
     * @param value the new value of the '<em>Calculation Code I D</em>' containment reference.
     * @see #getCalculationCodeID()
     */
    void setCalculationCodeID(CalculationCodeIdentifierType value);

    /**
     * Returns the value of the '<em><b>Code</b></em>' attribute.
     *
     * @return the value of the '<em>Code</em>' attribute.
     * @see #setCode(String)
     */
    String getCode();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AdjustmentType#getCode <em>Code</em>}' attribute.
     *
     * @param value the new value of the '<em>Code</em>' attribute.
     * @see #getCode()
     */
    void setCode(String value);

    /**
     * Returns the value of the '<em><b>Description</b></em>' containment reference.
     *
     * @return the value of the '<em>Description</em>' containment reference.
     * @see #setDescription(DescriptionType)
     */
    DescriptionType getDescription();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AdjustmentType#getDescription <em>Description</em>}' containment reference.
     *
     * @param value the new value of the '<em>Description</em>' containment reference.
     * @see #getDescription()
     */
    void setDescription(DescriptionType value);

    /**
     * Returns the value of the '<em><b>Amount</b></em>' containment reference.
     *
     * @return the value of the '<em>Amount</em>' containment reference.
     * @see #setAmount(MonetaryAmountType)
     */
    MonetaryAmountType getAmount();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AdjustmentType#getAmount <em>Amount</em>}' containment reference.
     *
     * @param value the new value of the '<em>Amount</em>' containment reference.
     * @see #getAmount()
     */
    void setAmount(MonetaryAmountType value);

    /**
     * Returns the value of the '<em><b>Display Level</b></em>' attribute.
     *
     * @return the value of the '<em>Display Level</em>' attribute.
     * @see #setDisplayLevel(Object)
     */
    Object getDisplayLevel();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AdjustmentType#getDisplayLevel <em>Display Level</em>}' attribute.
     *
     * @param value the new value of the '<em>Display Level</em>' attribute.
     * @see #getDisplayLevel()
     */
    void setDisplayLevel(Object value);

    /**
     * Returns the value of the '<em><b>Is Promotion Code Required</b></em>' attribute.
     *
     * @return the value of the '<em>Is Promotion Code Required</em>' attribute.
     * @see #setIsPromotionCodeRequired(boolean)
     */
    boolean isIsPromotionCodeRequired();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AdjustmentType#isIsPromotionCodeRequired <em>Is Promotion Code Required</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Promotion Code Required</em>' attribute.
     * @see #isIsPromotionCodeRequired()
     */
    void setIsPromotionCodeRequired(boolean value);

    /**
     * Unsets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AdjustmentType#isIsPromotionCodeRequired <em>Is Promotion Code Required</em>}' attribute.
     */
    void unsetIsPromotionCodeRequired();

    /**
     * Returns whether the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AdjustmentType#isIsPromotionCodeRequired <em>Is Promotion Code Required</em>}' attribute is set.
     *
     * @return whether the value of the '<em>Is Promotion Code Required</em>' attribute is set.
     */
    boolean isSetIsPromotionCodeRequired();

    /**
     * Returns the value of the '<em><b>Promotion Type</b></em>' attribute.
     *
     * @return the value of the '<em>Promotion Type</em>' attribute.
     * @see #setPromotionType(String)
     */
    String getPromotionType();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AdjustmentType#getPromotionType <em>Promotion Type</em>}' attribute.
     *
     * @param value the new value of the '<em>Promotion Type</em>' attribute.
     * @see #getPromotionType()
     */
    void setPromotionType(String value);

    /**
     * Returns the value of the '<em><b>User Data</b></em>' containment reference.
     *
     * @return the value of the '<em>User Data</em>' containment reference.
     * @see #setUserData(UserDataType)
     */
    UserDataType getUserData();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.AdjustmentType#getUserData <em>User Data</em>}' containment reference.
     *
     * @param value the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     */
    void setUserData(UserDataType value);

} // AdjustmentType
