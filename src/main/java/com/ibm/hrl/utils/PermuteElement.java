/*
 * Pairs an index with a place; sorting orders elements by index alone, ignoring place.
 */
package com.ibm.hrl.utils;

public class PermuteElement implements Comparable {
	public int index;
	public int place;
	
	public PermuteElement (int i, int p) {
		index = i;
		place = p;
	}
	
        public int compareTo(Object o) {
		return index - ((PermuteElement)o).index;
	}
        
}
