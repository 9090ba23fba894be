/*
 * Caches arrays of policy entries in a concurrent map keyed by type and store. The first lookup of
 * a key queries the access bean, wraps each policy with its parsed properties and stores the
 * array; later lookups return that array as it is. initialize and refresh both just empty the
 * cache.
 */
package com.ibm.commerce.registry;

import com.ibm.commerce.contract.objects.BusinessPolicyAccessBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ejb.FinderException;

/**
 * The registry of the business policies: the policies of one type in one store are read once
 * through the business policy access bean, on their first lookup, and kept until the registry is
 * refreshed.
 */
public class BusinessPolicyRegistry implements Registry {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = BusinessPolicyRegistry.class.getName();

	/**
	 * Made with the class; lookups work before initialize, since an empty map just means every key
	 * is read on first use.
	 */
	private static final BusinessPolicyRegistry singleton = new BusinessPolicyRegistry();

	/** The entries read so far, by policy type and store id. */
	private final Map iEntries = new ConcurrentHashMap();

	/**
	 * @return the business policy registry
	 */
	public static BusinessPolicyRegistry singleton() {
		return singleton;
	}

	/** Starts with no policies; they are read on their first lookup. */
	public void initialize() throws Exception {
		iEntries.clear();
	}

	/** Forgets the policies read so far, so the next lookups read them again. */
	public void refresh() throws Exception {
		iEntries.clear();
	}

	/**
	 * Finds the business policies of a type in a store.
	 * @param policyType the policy type (for example "Payment")
	 * @param storeId the store id
	 * @return the entries of the policies, none if there are none
	 * @exception ECException if the policies cannot be read
	 */
	public BusinessPolicyRegistryEntry[] getPolicyRegistryEntryByTypeAndStore(String policyType, Integer storeId)
			throws ECException {
		final String METHODNAME = "getPolicyRegistryEntryByTypeAndStore";
		// Example key: "Payment|10001"; a null store gives "Payment|null".
		String key = policyType + "|" + storeId;
		BusinessPolicyRegistryEntry[] entries = (BusinessPolicyRegistryEntry[]) iEntries.get(key);
		if (entries != null) {
			// Returns the cached array itself, so all callers share one array.
			return entries;
		}
		List list = new ArrayList();
		try {
			Enumeration e = new BusinessPolicyAccessBean().findByTypeAndStore(policyType, storeId);
			while (e != null && e.hasMoreElements()) {
				BusinessPolicyAccessBean bean = (BusinessPolicyAccessBean) e.nextElement();
				list.add(new BusinessPolicyRegistryEntry(bean, bean.getProperties()));
			}
		} catch (FinderException e) {
			// The FinderException is traced, and the empty result is then cached, so later lookups
			// of the key do not query again until refresh.
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "no policies of type " + policyType + " in store " + storeId);
		} catch (Exception e) {
			// Any other failure is wrapped in ECSystemException and nothing is cached, so the next
			// lookup tries again.
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		entries = (BusinessPolicyRegistryEntry[]) list.toArray(new BusinessPolicyRegistryEntry[list.size()]);
		// If two threads miss the same key at once, both query, and the later put replaces the
		// earlier array.
		iEntries.put(key, entries);
		return entries;
	}
}
