// Stand-in for the Extend widget library's item: a description, kept in a list of items that it can sort.
package com.ibm.extend.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Item {

	private Object description;
	private List<Item> siblings;

	public Item(Object description) {
		this.description = description;
	}

	public Object getDescription() {
		return description;
	}

	/** Puts this item into a list of items (its siblings, itself included). */
	protected void setSiblings(List<Item> siblings) {
		this.siblings = siblings;
	}

	/**
	 * Sorts the list this item belongs to in the processor's order; items that the processor turns
	 * down keep to the end, in their former order.
	 */
	public void sort(final ItemProcessor processor) {
		if (siblings == null) {
			return;
		}
		List<Item> taken = new ArrayList<Item>();
		List<Item> left = new ArrayList<Item>();
		for (Item item : siblings) {
			if (processor.processItem(item, null)) {
				taken.add(item);
			} else {
				left.add(item);
			}
		}
		Collections.sort(taken, new Comparator<Item>() {
			public int compare(Item i1, Item i2) {
				return processor.compareItems(i1, i2);
			}
		});
		siblings.clear();
		siblings.addAll(taken);
		siblings.addAll(left);
	}
}
