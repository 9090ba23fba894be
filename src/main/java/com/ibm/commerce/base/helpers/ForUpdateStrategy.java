/*
 * Decides, per table and command class, whether rows are locked before they are changed.
 * getStrategy asks the configuration on every call, so a changed configuration value takes effect
 * without a new instance.
 */
package com.ibm.commerce.base.helpers;

import com.ibm.commerce.datatype.WCConfigProperties;

/**
 * Whether a command locks the rows of a table it is about to change (SELECT ... FOR UPDATE), so
 * that concurrent runs wait for each other: 0 does not lock, any other value locks. The
 * configuration value "ForUpdateStrategy/TABLE/CLASS" (for the table and the command's class)
 * overrides the default the command gives.
 */
public class ForUpdateStrategy {

	/** The strategy that does not lock. */
	public static final int NO_LOCK = 0;

	/** The strategy that locks with SELECT ... FOR UPDATE. */
	public static final int SELECT_FOR_UPDATE = 1;

	private final String iTableName;

	private final String iClassName;

	private final int iDefaultStrategy;

	/**
	 * @param tableName the table whose rows are locked
	 * @param className the class of the command that locks them
	 * @param defaultStrategy the strategy when the configuration names none
	 */
	public ForUpdateStrategy(String tableName, String className, int defaultStrategy) {
		iTableName = tableName;
		iClassName = className;
		iDefaultStrategy = defaultStrategy;
	}

	/**
	 * @return the strategy: the configured one, or the default
	 */
	public int getStrategy() {
		// Before the configuration is set up, the default is the only answer.
		if (!WCConfigProperties.isInitialized()) {
			return iDefaultStrategy;
		}
		// Example: table ORDERS and class a.B read the key "ForUpdateStrategy/ORDERS/a.B"; when
		// that key is absent, the default is used.
		return WCConfigProperties.getIntegerConfigValue("ForUpdateStrategy/" + iTableName + "/" + iClassName,
				iDefaultStrategy);
	}

	/**
	 * @return whether the rows are locked before they are changed
	 */
	public boolean isForUpdate() {
		// Any value but 0 locks, so 2 counts the same as SELECT_FOR_UPDATE.
		return getStrategy() != NO_LOCK;
	}
}
