/*
 * Holds constants shared by the enterprise beans and their helpers; the private constructor keeps
 * it from being instantiated.
 */
package com.ibm.commerce.base.helpers;

/**
 * Constants that the enterprise beans and their helpers share.
 */
public final class EJBConstants {

	/** The role (ROLE_ID of MBRROLE) of a registered customer, the shopper role. */
	public static final Integer EC_ROLE_ID_REGISTERED_CUSTOMER = Integer.valueOf(-29);

	private EJBConstants() {
	}
}
