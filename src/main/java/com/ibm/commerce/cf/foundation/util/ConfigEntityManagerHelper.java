/*
 * Singleton entity manager helper bound to the "WC" persistence unit. Every call shares one
 * instance, so the unit's factory is built only once.
 */
package com.ibm.commerce.cf.foundation.util;

import com.ibm.commerce.cf.persistence.BaseEntityManagerHelper;

/**
 * The entity manager helper of the configuration entities (the scheduler's jobs and their runs),
 * which live in the persistence unit of the server's entities.
 */
public final class ConfigEntityManagerHelper extends BaseEntityManagerHelper {

	/** The persistence unit of the configuration entities. */
	public static final String PERSISTENCE_UNIT_NAME = "WC";

	private static final ConfigEntityManagerHelper INSTANCE = new ConfigEntityManagerHelper();

	private ConfigEntityManagerHelper() {
		// The base class only stores the name; the factory is built on the first getEntityManager
		// call.
		super(PERSISTENCE_UNIT_NAME);
	}

	/** The one instance. */
	public static ConfigEntityManagerHelper getInstance() {
		return INSTANCE;
	}
}
