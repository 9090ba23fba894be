package com.ibm.hrl.utils;

/**
 * An object that Heap.getBest can rank by its weight.
 */
public interface HeapObject {

	/**
	 * Returns the weight the object is ranked by; the higher, the better.
	 */
	public double getWeight();
}
