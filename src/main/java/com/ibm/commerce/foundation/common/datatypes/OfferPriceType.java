package com.ibm.commerce.foundation.common.datatypes;

import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Offer Price Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getOfferPriceType()
 */
public interface OfferPriceType extends EObject {
    /**
     * Returns the value of the '<em><b>Price</b></em>' containment reference.
     *
     * @return the value of the '<em>Price</em>' containment reference.
     * @see #setPrice(UnitPriceType)
     */
    UnitPriceType getPrice();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OfferPriceType#getPrice <em>Price</em>}' containment reference.
     *
     * @param value the new value of the '<em>Price</em>' containment reference.
     * @see #getPrice()
     */
    void setPrice(UnitPriceType value);

    /**
     * Returns the value of the '<em><b>Description</b></em>' containment reference.
     *
     * @return the value of the '<em>Description</em>' containment reference.
     * @see #setDescription(DescriptionType)
     */
    DescriptionType getDescription();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OfferPriceType#getDescription <em>Description</em>}' containment reference.
     *
     * @param value the new value of the '<em>Description</em>' containment reference.
     * @see #getDescription()
     */
    void setDescription(DescriptionType value);

    /**
     * Returns the value of the '<em><b>Qualifier</b></em>' attribute.
     *
     * @return the value of the '<em>Qualifier</em>' attribute.
     * @see #setQualifier(String)
     */
    String getQualifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OfferPriceType#getQualifier <em>Qualifier</em>}' attribute.
     *
     * @param value the new value of the '<em>Qualifier</em>' attribute.
     * @see #getQualifier()
     */
    void setQualifier(String value);

    /**
     * Returns the value of the '<em><b>Contract Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Contract Identifier</em>' containment reference.
     * @see #setContractIdentifier(ContractIdentifierType)
     */
    ContractIdentifierType getContractIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OfferPriceType#getContractIdentifier <em>Contract Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Contract Identifier</em>' containment reference.
     * @see #getContractIdentifier()
     */
    void setContractIdentifier(ContractIdentifierType value);

    /**
     * Returns the value of the '<em><b>User Data</b></em>' containment reference.
     *
     * @return the value of the '<em>User Data</em>' containment reference.
     * @see #setUserData(UserDataType)
     */
    UserDataType getUserData();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OfferPriceType#getUserData <em>User Data</em>}' containment reference.
     *
     * @param value the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     */
    void setUserData(UserDataType value);

    /**
     * Returns the value of the '<em><b>End Date</b></em>' attribute.
     *
     * @return the value of the '<em>End Date</em>' attribute.
     * @see #setEndDate(Object)
     */
    Object getEndDate();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OfferPriceType#getEndDate <em>End Date</em>}' attribute.
     *
     * @param value the new value of the '<em>End Date</em>' attribute.
     * @see #getEndDate()
     */
    void setEndDate(Object value);

    /**
     * Returns the value of the '<em><b>Last Update</b></em>' attribute.
     *
     * @return the value of the '<em>Last Update</em>' attribute.
     * @see #setLastUpdate(Object)
     */
    Object getLastUpdate();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OfferPriceType#getLastUpdate <em>Last Update</em>}' attribute.
     *
     * @param value the new value of the '<em>Last Update</em>' attribute.
     * @see #getLastUpdate()
     */
    void setLastUpdate(Object value);

    /**
     * Returns the value of the '<em><b>Maximum Quantity</b></em>' attribute.
     *
     * @return the value of the '<em>Maximum Quantity</em>' attribute.
     * @see #setMaximumQuantity(Double)
     */
    Double getMaximumQuantity();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OfferPriceType#getMaximumQuantity <em>Maximum Quantity</em>}' attribute.
     *
     * @param value the new value of the '<em>Maximum Quantity</em>' attribute.
     * @see #getMaximumQuantity()
     */
    void setMaximumQuantity(Double value);

    /**
     * Unsets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OfferPriceType#getMaximumQuantity <em>Maximum Quantity</em>}' attribute.
     */
    void unsetMaximumQuantity();

    /**
     * Returns whether the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OfferPriceType#getMaximumQuantity <em>Maximum Quantity</em>}' attribute is set.
     */
    boolean isSetMaximumQuantity();

    /**
     * Returns the value of the '<em><b>Minimum Quantity</b></em>' attribute.
     *
     * @return the value of the '<em>Minimum Quantity</em>' attribute.
     * @see #setMinimumQuantity(Double)
     */
    Double getMinimumQuantity();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OfferPriceType#getMinimumQuantity <em>Minimum Quantity</em>}' attribute.
     *
     * @param value the new value of the '<em>Minimum Quantity</em>' attribute.
     * @see #getMinimumQuantity()
     */
    void setMinimumQuantity(Double value);

    /**
     * Unsets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OfferPriceType#getMinimumQuantity <em>Minimum Quantity</em>}' attribute.
     */
    void unsetMinimumQuantity();

    /**
     * Returns whether the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OfferPriceType#getMinimumQuantity <em>Minimum Quantity</em>}' attribute is set.
     */
    boolean isSetMinimumQuantity();

    /**
     * Returns the value of the '<em><b>Precedence</b></em>' attribute.
     *
     * @return the value of the '<em>Precedence</em>' attribute.
     * @see #setPrecedence(Double)
     */
    Double getPrecedence();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OfferPriceType#getPrecedence <em>Precedence</em>}' attribute.
     *
     * @param value the new value of the '<em>Precedence</em>' attribute.
     * @see #getPrecedence()
     */
    void setPrecedence(Double value);

    /**
     * Returns the value of the '<em><b>Quantity Unit</b></em>' attribute.
     *
     * @return the value of the '<em>Quantity Unit</em>' attribute.
     * @see #setQuantityUnit(String)
     */
    String getQuantityUnit();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OfferPriceType#getQuantityUnit <em>Quantity Unit</em>}' attribute.
     *
     * @param value the new value of the '<em>Quantity Unit</em>' attribute.
     * @see #getQuantityUnit()
     */
    void setQuantityUnit(String value);

    /**
     * Returns the value of the '<em><b>Start Date</b></em>' attribute.
     *
     * @return the value of the '<em>Start Date</em>' attribute.
     * @see #setStartDate(Object)
     */
    Object getStartDate();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.OfferPriceType#getStartDate <em>Start Date</em>}' attribute.
     *
     * @param value the new value of the '<em>Start Date</em>' attribute.
     * @see #getStartDate()
     */
    void setStartDate(Object value);

} // OfferPriceType
