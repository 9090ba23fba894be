/*
 * Holds the login timeout's enabled flag and timeout value, and exchanges them with the panel
 * through a table keyed by Integer 1 for the flag and 2 for the timeout, matching the panel's
 * component numbering.
 */
package com.ibm.commerce.config.components;

import java.util.Hashtable;

public class LoginTimeoutProperties extends CMTopLevelComponentProperties {

	/**
	 * Held in seconds; LoginTimeout divides the stored milliseconds by 1000 before setting it.
	 */
	private int nTimeoutValue;
	private boolean bEnable = false;

	public boolean getEnable() {
		return bEnable;
	}

	public Hashtable getProperties() {
		super.getProperties();
		ht_properties.put(new Integer(1), new Boolean(bEnable));
		ht_properties.put(new Integer(2), new Integer(nTimeoutValue));
		return ht_properties;
	}

	public int getTimeoutValue() {
		return nTimeoutValue;
	}

	public void setEnable(boolean bool) {
		bEnable = bool;
	}

	// reads the enabled flag from the attribute table.

	public void setParameters(Hashtable propertiesTable) {
		// Only the exact string "true" enables; a missing "enabled" key throws.
		if (((String)propertiesTable.get("enabled")).equals("true")) {
			bEnable = true;
		} else {
			bEnable = false;
		}
	}

	public void setProperties(Hashtable attributes) {
		super.setProperties(attributes);
		// Both keys must be present, or unboxing a null entry throws.
		bEnable = ((Boolean) attributes.get(new Integer(1))).booleanValue();
		nTimeoutValue = ((Integer) attributes.get(new Integer(2))).intValue();
	}

	public void setTimeoutValue(int nTimeout) {
		nTimeoutValue = nTimeout;
	}


}
