package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.PromotionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

/**
 * A coupon with its displayed code, its promotion and the time window in which it can be
 * allocated.
 */
public interface CouponCodeType 
{
	/**
	CouponId  is the primary key for coupon.  
	*/

	public String getCouponId();



	/**
	 * This ID is the primary key, while getCode is the text shown to the buyer; the two need not
	 * match.
	 */
	public void setCouponId( String value);

	/**
	The coupon code value which is displayed to the buyer. 
	 */

	public String getCode();



	public void setCode( String value);

	/**
	The identifier of the promotion associated to the coupon.
	*/

	public PromotionIdentifierType getPromotionIdentifier();



	public void setPromotionIdentifier( PromotionIdentifierType value);

	/**
	Descriptions of the promotion associated to the coupon.
	*/

	public List getDescription();

	/**
	Effective date/time at which the coupon can be allocated for a shopper.
	*/

	public Object getEffectiveDateTime();



	/**
	 * Typed as Object; together with the expiration it bounds when the coupon can be allocated.
	 */
	public void setEffectiveDateTime( Object value);

	/**
	Expiration date/time after which the coupon can not be allocated.
	*/

	public Object getExpirationDateTime();



	public void setExpirationDateTime( Object value);

	/**
	Status of coupon.
	 */

	public String getStatus();



	/**
	 * Free text; nothing here restricts the status values.
	 */
	public void setStatus( String value);

	public UserDataType getUserData();



	public void setUserData( UserDataType value);
}
