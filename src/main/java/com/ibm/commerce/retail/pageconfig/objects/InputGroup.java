package com.ibm.commerce.retail.pageconfig.objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This is the model of a group of input elements. It can store any number of
 * input elements and also retrieve them by quoting their ID. It is an extended group
 * and hence has a task and group name associated with it.
 */
public class InputGroup extends Group {
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
    
	private List inputs = new ArrayList();
	public InputGroup() {
		super();
	}

	public void addInput(Input input) {
		inputs.add(input);
	}
	
	/**
	 * Returns the first input whose ID matches, or null if none does. A null id throws
	 * NullPointerException.
	 */
	public Input getInput(String id) {
		Iterator itInputs = inputs.iterator();
		while (itInputs.hasNext()) {
			Input input = (Input) itInputs.next();
			if (id.equals(input.getId())) {
				return input;
			}
		}
		return null;
	}
	
    public Iterator iterator() {
		return inputs.iterator();
	}
}
