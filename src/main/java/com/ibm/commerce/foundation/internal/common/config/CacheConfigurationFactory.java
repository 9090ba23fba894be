/*
 * Gives cache jobs the entity manager helper they work with, through one shared factory that holds
 * no state.
 */
package com.ibm.commerce.foundation.internal.common.config;

import com.ibm.commerce.cf.foundation.util.ConfigEntityManagerHelper;
import com.ibm.commerce.cf.persistence.BaseEntityManagerHelper;

/**
 * Gives the caches their configuration: the entity manager helper of the persistence unit that
 * their jobs (the cache invalidation job) work in.
 */
public class CacheConfigurationFactory {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final CacheConfigurationFactory INSTANCE = new CacheConfigurationFactory();

	private CacheConfigurationFactory() {
	}

	/** @return the one factory */
	public static CacheConfigurationFactory getInstance() {
		return INSTANCE;
	}

	/** @return the entity manager helper of the server's persistence unit */
	public BaseEntityManagerHelper getDefaultEntityManagerHelper() {
		// Delegates on every call to ConfigEntityManagerHelper.getInstance, and the factory keeps
		// no helper of its own.
		return ConfigEntityManagerHelper.getInstance();
	}
}
