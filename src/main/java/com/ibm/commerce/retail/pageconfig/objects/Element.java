package com.ibm.commerce.retail.pageconfig.objects;

/**
 * This is the base element that represents all elements (label, description etc)
 * to be used on any type of page (display, form, wizard etc). Its properties include
 * an ID for this element and a default human-readable value. Element descendants include
 * Button, Input, Message and Title.
 */
public abstract class Element {
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
    
	/**
	 * Buttons, inputs, messages, options and titles in a group are matched on this ID, and it is
	 * also the resource bundle key for the label.
	 */
	protected String id;
	/**
	 * Default text, used when the resource bundle has no non-empty entry for the ID.
	 */
	protected String label;
	public Element() {
		super();
	}
	/**
	 * Returns the id.
	 * @return String
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the id.
	 * @param astrId The id to set
	 */
	public void setId(String astrId) {
		id = astrId;
	}

	/**
	 * Returns the label.
	 * @return String
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * Sets the label.
	 * @param aLabel The label to set
	 */
	public void setLabel(String aLabel) {
		label = aLabel;
	}

}
