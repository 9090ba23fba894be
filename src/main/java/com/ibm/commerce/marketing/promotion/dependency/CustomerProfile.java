package com.ibm.commerce.marketing.promotion.dependency;

/**
 * A customer profile (a member group) that promotions can target.
 */
public interface CustomerProfile {

	/**
	 * @return the key of the customer profile
	 */
	CustomerProfileKey getKey();
}
