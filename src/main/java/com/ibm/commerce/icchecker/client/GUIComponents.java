/*
 * Looks up window texts and counts in resource bundles by joining a component name and an entry
 * with a dot, and turns any missing bundle or entry into an empty text or a zero count.
 */
package com.ibm.commerce.icchecker.client;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Reads the texts of the Install Checker window (labels, titles, combo box items) and the
 * item counts of its combo boxes from property bundles. A value is stored under the key
 * "component.key", e.g. "dbComboBox.item1".
 */
public class GUIComponents {

	/** Bundle with the texts of the window. */
	public static final String MESSAGE_PROPERTY_FILENAME = "MESSAGE_PROPERTY_FILENAME";

	/** Bundle with the number of items of each combo box. */
	public static final String ITEMCOUNT_PROPERTY_FILENAME = "ITEMCOUNT_PROPERTY_FILENAME";

	/**
	 * Returns the value of component.key in the bundle.
	 * @param propertyFile the bundle name
	 * @param component the window component, e.g. "okButton"
	 * @param key the entry of the component, e.g. "txt"
	 * @return the value, or "" when the bundle or the entry is missing
	 */
	public static String getProperty(String propertyFile, String component, String key) {
		try {
			// For "okButton" and "txt" the key is "okButton.txt"; the bundle is looked up on every
			// call.
			return ResourceBundle.getBundle(propertyFile).getString(component + "." + key);
		} catch (MissingResourceException e) {
			return "";
		}
	}

	/**
	 * Returns the number of items of a component, stored as component.key.
	 * @param propertyFile the bundle name
	 * @param component the window component, e.g. "dbComboBox"
	 * @param key the entry of the component, e.g. "items"
	 * @return the count, or 0 when it is missing or not a number
	 */
	public static int getPropertyItemCount(String propertyFile, String component, String key) {
		try {
			// A missing entry arrives as "", which parseInt rejects, so it yields 0 just as
			// non-numeric text does; " 4 " yields 4 after the trim, and negative numbers pass
			// through.
			return Integer.parseInt(getProperty(propertyFile, component, key).trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
