// Stand-in for the Extend widget library's item processor: decides which items take part and orders two items.
package com.ibm.extend.util;

public interface ItemProcessor {

	boolean processItem(Item item, Object environment);

	int compareItems(Item i1, Item i2);
}
