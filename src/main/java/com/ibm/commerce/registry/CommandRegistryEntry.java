/*
 * A registration record fixed in the constructor: the interface (with its key), the store that
 * registered it, the implementation class, the default properties and two flags.
 */
package com.ibm.commerce.registry;

import com.ibm.commerce.datatype.TypedProperty;

/**
 * One registration of the command registry: the implementation class registered for a command
 * interface (and key) in a store, with the default properties of the registration.
 */
public class CommandRegistryEntry {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private final String interfaceName;

	private final Integer storeId;

	private final String className;

	private final TypedProperty defaultProperties;

	private final boolean retriable;

	private final boolean generic;

	/**
	 * @param interfaceName the command interface, with its key if the registration has one
	 * @param storeId the store of the registration (0 for the site)
	 * @param className the implementation class
	 * @param defaultProperties the default properties of the registration
	 * @param retriable whether the command may be run again when its transaction is rolled back
	 * @param generic whether the command runs for the generic user
	 */
	public CommandRegistryEntry(String interfaceName, Integer storeId, String className, TypedProperty defaultProperties,
			boolean retriable, boolean generic) {
		this.interfaceName = interfaceName;
		this.storeId = storeId;
		this.className = className;
		// A null defaultProperties becomes an empty TypedProperty, so getDefaultProperties never
		// returns null.
		this.defaultProperties = defaultProperties == null ? new TypedProperty() : defaultProperties;
		this.retriable = retriable;
		this.generic = generic;
	}

	/**
	 * @return what tells the registration from the others: its interface and store
	 */
	public String getKey() {
		// Uses the registering store, for example "com.x.Cmd|0" for a site registration, which can
		// differ from the key CommandRegistry caches the entry under when the store asked for is
		// not the site.
		return interfaceName + "|" + storeId;
	}

	public String getInterfaceName() {
		return interfaceName;
	}

	public Integer getStoreId() {
		return storeId;
	}

	public String getClassName() {
		return className;
	}

	public TypedProperty getDefaultProperties() {
		// Returns the same TypedProperty on every call, so a change made by one caller is seen by
		// all.
		return defaultProperties;
	}

	public boolean isRetriable() {
		return retriable;
	}

	public boolean isGeneric() {
		return generic;
	}
}
