package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * <br>
 * Model Element: <b>CouponDescription</b>
 * 
 * @generated
 */
public interface CouponDescriptionType {

    /**
     * @generated
     */
    String getShortDescription();

    /**
     * Sets the value of the shortDescription property.
     * 
     * @generated
     */
    void setShortDescription(String newShortDescription);

    /**
     * @generated
     */
    String getLongDescription();

    /**
     * Sets the value of the longDescription property.
     * 
     * @generated
     */
    void setLongDescription(String newLongDescription);

    /**
     * @generated
     */
    UserDataType getUserData();

    /**
     * Sets the value of the userData property.
     * 
     * @generated
     */
    void setUserData(UserDataType newUserData);

    /**
     * @generated
     */
    String getLanguage();

    /**
     * Sets the value of the language property.
     * 
     * @generated
     */
    void setLanguage(String newLanguage);

}
