/*
 * Offers fulfillment center lookups that each build a new access bean, wrapped to use the data
 * cache when one is configured, so no bean or result is held between calls.
 */
package com.ibm.commerce.fulfillment.objsrc;

import com.ibm.commerce.fulfillment.objects.FulfillmentCenterAccessBean;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;

import java.util.Enumeration;

/**
 * The finders of fulfillment centers for the server's read paths, each through a new fulfillment
 * center access bean that uses the data cache when it is configured.
 */
public final class FulfillmentCenterCache {

	private FulfillmentCenterCache() {
	}

	/**
	 * @return a new fulfillment center access bean, using the data cache when it is available
	 */
	public static FulfillmentCenterAccessBean newFulfillmentCenterAccessBean() {
		return (FulfillmentCenterAccessBean) JpaEntityAccessBeanCacheUtil
				.useDataCacheWhenAvailable(new FulfillmentCenterAccessBean());
	}

	/**
	 * @return the fulfillment centers of the owner with the name given
	 */
	public static Enumeration findByMemberIdAndName(Long memberId, String name) {
		// A fresh bean is built for every call, so concurrent callers never share one.
		return newFulfillmentCenterAccessBean().findByMemberIdAndName(memberId, name);
	}
}
