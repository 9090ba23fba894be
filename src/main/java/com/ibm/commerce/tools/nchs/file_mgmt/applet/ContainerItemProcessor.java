/*
 * Orders container items by their description text, ignoring case, for use as a sort processor;
 * processItem accepts every item, and compareItems reduces the comparison to -1, 0 or 1.
 */
package com.ibm.commerce.tools.nchs.file_mgmt.applet;

import com.ibm.extend.util.Item;
import com.ibm.extend.util.ItemProcessor;

/**
 * Determines the order of DataContainer items.
 */
public class ContainerItemProcessor implements ItemProcessor {
	
	public boolean processItem(Item item, Object environment) {
		return true;
	}
	
	public int compareItems(Item i1, Item i2) {
		int result;
		
		result = (((String)i1.getDescription()).toLowerCase()).compareTo(((String)i2.getDescription()).toLowerCase());

		if (result == 0) {
		    return 0;
		} else if (result > 0) {
			return 1;
		} else if (result < 0) {
			return -1;
		}
		
		return 0;
	}

}
