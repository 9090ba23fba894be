/*
 * Keeps one context per thread in a ThreadLocal. getInstance gives the calling thread its own
 * context, created on first use with no tenant, and callers set and restore the tenant on it.
 */
package com.ibm.commerce.datatype;

/**
 * The tenant whose cache entries the current thread reads and writes. A thread that works for no
 * tenant in particular (the shared entries) has none.
 */
public final class TenantCacheContext {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final ThreadLocal<TenantCacheContext> CONTEXTS = new ThreadLocal<TenantCacheContext>() {
		@Override
		protected TenantCacheContext initialValue() {
			return new TenantCacheContext();
		}
	};

	/**
	 * Only the owning thread reaches this field, so it needs no locking. It stays set on that
	 * thread until set again, even when the thread is reused for other work.
	 */
	private Long currentTenantId = null;

	private TenantCacheContext() {
	}

	/** @return the context of the current thread */
	public static TenantCacheContext getInstance() {
		return CONTEXTS.get();
	}

	/** @return the current tenant, or null */
	public Long getCurrentTenantId() {
		return currentTenantId;
	}

	/**
	 * Sets the current tenant.
	 *
	 * @param tenantId the tenant, or null for none
	 * @return the tenant that was current, to be set again afterwards
	 */
	public Long setCurrentTenantId(Long tenantId) {
		// Returning the old value allows nesting: prev = setCurrentTenantId(5L), then
		// setCurrentTenantId(prev) in a finally block.
		Long previous = currentTenantId;
		currentTenantId = tenantId;
		return previous;
	}
}
