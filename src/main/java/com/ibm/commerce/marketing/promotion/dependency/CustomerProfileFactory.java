package com.ibm.commerce.marketing.promotion.dependency;

/**
 * Gives the customer profile of a customer profile key, and maps the keys to member group ids.
 */
public interface CustomerProfileFactory extends ExternalEntityFactory {

	/**
	 * @param key the key of the customer profile
	 * @return the customer profile
	 * @exception DependencyInstantiationException the customer profile cannot be made
	 * @exception DependencyMissingException there is no such customer profile
	 */
	CustomerProfile getCustomerProfile(CustomerProfileKey key)
			throws DependencyInstantiationException, DependencyMissingException;
}
