package com.ibm.commerce.retail.pageconfig.objects;

import java.util.HashMap;
import java.util.Map;

/**
 * This is the form model that represents a top-level HTML form. It stores the name
 * of the form and the hidden state information (if any) to be included. It also
 * stores the autocomplete behavior for the form and handles ensuring unique tab
 * indexes for all the fields within a single form.
 */
public class Form {
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
    
	private String name;
	private boolean autoComplete = false;
	/**
	 * Keys are field names; adding the same name again replaces its value.
	 */
	private Map hiddenInputs = new HashMap();
	private int currentTabIndex = 0;
	public Form() {
		super();
	}
	public void addHiddenInput(String astrName, String astrValue) {
		hiddenInputs.put(astrName, astrValue);
	}
	public Map getHiddenInputs() {
		return hiddenInputs;
	}
	/**
	 * Returns the name.
	 * @return String
	 */
	public String getName() {
		return name;
	}
	/**
	 * Sets the name.
	 * @param astrName The name to set
	 */
	public void setName(String astrName) {
		name = astrName;
	}
	/**
	 * Returns the autoComplete.
	 * @return boolean
	 */
	public boolean getAutoComplete() {
		return autoComplete;
	}

	/**
	 * Sets the autoComplete; a missing or empty value enables it.
	 * @param autoCompleteStr The autoComplete to set
	 */
	public void setAutoComplete(String autoCompleteStr) {
		// Any other text that is not "true", ignoring case, turns autocomplete off.
		if (autoCompleteStr == null || autoCompleteStr.equals("")) {
			this.autoComplete = true;
		} else {
			Boolean value = Boolean.valueOf(autoCompleteStr);
			this.autoComplete = value.booleanValue();
		}
	}

    /**
     * Each call uses up a number, so the first field gets 1, the second 2, and so on. Calling it
     * only to read the value skips a number.
     */
    public Integer getTabIndex() {
        currentTabIndex++;
        return new Integer(currentTabIndex);
    }
}
