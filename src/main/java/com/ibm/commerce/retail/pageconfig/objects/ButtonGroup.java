package com.ibm.commerce.retail.pageconfig.objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <p>This is the model of a group of buttons. It supports adding buttons
 * and retrieving individual buttons through their ID. It is an extended group
 * and hence has a task and group name associated with it.</p>
 */
public class ButtonGroup extends Group {
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
    
	private List buttons = new ArrayList();
	public ButtonGroup() {
		super();
	}
	
	public void addButton(Button button) {
		buttons.add(button);
	}
	
	/**
	 * Returns the first button whose ID matches, or null if none does. A null id throws
	 * NullPointerException.
	 */
	public Button getButton(String id) {
		Iterator itButtons = buttons.iterator();
		while (itButtons.hasNext()) {
			Button button = (Button) itButtons.next();
			if (id.equals(button.getId())) {
				return button;
			}
		}
		return null;
	}
    /**
     * Buttons come back in the order they were added.
     */
    public Iterator iterator() {
		return buttons.iterator();
	}
}
