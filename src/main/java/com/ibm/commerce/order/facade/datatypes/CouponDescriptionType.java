package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * <p> Coupon Description in specific language </p>
 * 
 */
public interface CouponDescriptionType {
    /**
     * 
     * @return short description of the coupon
     */
	String getShortDescription();

	/**
	 * The short description is a free String with no length check in this interface.
	 */
	void setShortDescription(String value);

    /**
     * 
     * @return long description of the coupon
     */
	String getLongDescription();

	void setLongDescription(String value);

    /**
     * Put any other misc coupon description info applicable for the language here
     * @return
     */
	UserDataType getUserData();

	/**
	 * Per-language extras that have no dedicated field go here.
	 */
	void setUserData(UserDataType value);

    /**
     * language of the coupon description info
     * @return
     */
	String getLanguage();

	/**
	 * Each instance covers a single language, so descriptions in several languages need one
	 * instance apiece.
	 */
	void setLanguage(String value);

}
