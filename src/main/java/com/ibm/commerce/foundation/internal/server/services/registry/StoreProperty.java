package com.ibm.commerce.foundation.internal.server.services.registry;

/**
 * The StoreProperty interface is the protocol that all store property classes
 * must implement.
 */
public interface StoreProperty {
	/** copyright statement. */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Return the unique identifier for this property or null if no unique
	 * identifier is used with this object type.
	 *
	 * @return Integer the unique identifier for this property
	 */
	public Integer getUniqueIdentifier();

	/**
	 * Set the class used for the Query helper object. In a J2EE environment
	 * this is
	 * com.ibm.commerce.foundation.internal.server.services.registry.j2ee.QueryHelperImpl.
	 * In a J2SE environment
	 * com.ibm.commerce.foundation.dataload.util.QueryHelperImpl is used.
	 */
	public void setQueryHelperClass(Class queryHelperClass);
}
