/*
 * Filters a store's Payment business policies down to those marked as punchout and returns the
 * matching registry entries in the order the registry gives them.
 */
package com.ibm.commerce.payments.plugin.punchout.util;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.registry.BusinessPolicyRegistry;
import com.ibm.commerce.registry.BusinessPolicyRegistryEntry;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Finds the punchout payment policies of a store: the store's Payment policies whose
 * "punchoutPayment" property is true.
 */
public final class PunchoutPaymentCommandUtil {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public static final String PUNCHOUT_PAYMENT_POLICY_PROPERTY = "punchoutPayment";

	private PunchoutPaymentCommandUtil() {
	}

	/**
	 * @return the BusinessPolicyRegistryEntry of each punchout payment policy of the store
	 */
	public static Collection getPunchoutPolicies(Integer storeId) throws ECException {
		Collection result = new ArrayList();
		// A null array from the registry yields an empty collection, not null. An ECException from
		// the lookup propagates unchanged.
		BusinessPolicyRegistryEntry[] entries = BusinessPolicyRegistry.singleton()
				.getPolicyRegistryEntryByTypeAndStore("Payment", storeId);
		if (entries != null) {
			for (int i = 0; i < entries.length; i++) {
				// A missing property counts as not punchout. The match ignores case, so TRUE
				// qualifies but yes does not.
				String isPunchoutPayment = entries[i].getProperties().getString(PUNCHOUT_PAYMENT_POLICY_PROPERTY, null);
				if (isPunchoutPayment != null && isPunchoutPayment.equalsIgnoreCase("true")) {
					result.add(entries[i]);
				}
			}
		}
		return result;
	}
}
