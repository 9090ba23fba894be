package com.ibm.commerce.retail.pageconfig.objects;

import java.util.ArrayList;
import java.util.List;

/**
 * This represents a JSP model of the input element. It includes a number of properties
 * like size, type, name etc that have the exact same meaning as in HTML. It also stores
 * values of the input if required.
 */
public class Input extends Element {
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
    
	private String name;
	private String type;
	private boolean focus = false;
	private String size;
	private List options = new ArrayList();
    /**
     * Returns the focus.
     * @return boolean
     */
    public boolean getFocus() {
        return focus;
    }

    /**
     * Sets the focus.
     * @param abFocus The focus to set
     */
    public void setFocus(boolean abFocus) {
        focus = abFocus;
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
	 * Returns the type, defaulting to "text".
	 * @return String
	 */
	public String getType() {
		// A null or empty type is stored as "text" the first time it is read.
		if (type == null || type.equals("")) {
			type = "text";
		}
		return type;
	}

	/**
	 * Sets the size.
	 * @param astrSize The size to set
	 */
	public void setSize(String astrSize) {
		size = astrSize;
	}
	
	/**
	 * Returns the size.
	 * @return String
	 */
	public String getSize() {
		return size;
	}

	/**
	 * Sets the type.
	 * @param astrType The type to set
	 */
	public void setType(String astrType) {
		type = astrType;
	}
	
	public void addOption(Option aOption) {
		options.add(aOption);
	}
	
	/**
	 * Returns the live list; option order is the order options were added.
	 */
	public List getOptions() {
		return options;
	}
}
