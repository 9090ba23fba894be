/*
 * Holds one named key with its current value and an optional pending value. Only the registry in
 * this package creates keys, and it passes itself in, so updateValue can promote the pending value
 * and ask that same registry to write every key back to its file.
 */
package com.ibm.commerce.security.keys;

/**
 * A key of the site (merchant key, session key, payments instance password, ...): its current
 * value and, while a change of the key is under way, its new value. updateValue makes the new
 * value the current one and saves the keys.
 */
public class WCKey {

	private final String iName;

	private String iValue;

	private String iNewValue;

	private final WCKeyRegistry iRegistry;

	WCKey(WCKeyRegistry registry, String name, String value, String newValue) {
		iRegistry = registry;
		iName = name;
		iValue = value;
		iNewValue = newValue;
	}

	public String getName() {
		return iName;
	}

	/**
	 * @return the current value of the key
	 */
	public String getValueAsString() {
		return iValue;
	}

	/**
	 * @return the new value of the key, or null when no change is under way
	 */
	public String getNewValueAsString() {
		return iNewValue;
	}

	/**
	 * Makes the new value the current value of the key and saves the keys.
	 *
	 * @exception Exception if the keys cannot be saved
	 */
	public synchronized void updateValue() throws Exception {
		// With nothing pending, the call does nothing, so repeated calls after a finished change
		// do not rewrite the keys files.
		if (iNewValue == null) {
			return;
		}
		iValue = iNewValue;
		iNewValue = null;
		// The values are swapped before saving. If save throws, this key already holds the new
		// value as current and has no pending value. The registry's lock is taken while this key's
		// lock is held.
		iRegistry.save();
	}
}
