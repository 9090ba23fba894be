package com.ibm.commerce.tools.mpg.util;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.interfaces.RepeatableElement;

/**
 * ArrayWrapper implements the RepeatableElement Interface for Arrays.
 */

public class ArrayWrapper implements RepeatableElement {
	
	/**
	 * Constructor of a ArrayWrapper.
	 * @param target The array that gets wrapped.
	 */
	public ArrayWrapper(Object[] target) {
		this.target = target;
	}
	
	/**
	 * Reset the current array wrapper.
	 * @return boolean false this ist only returned if there are no elements in this array
	 */
	public final boolean reset() throws MPGException {
		index = 0;
		// Reports whether there is a first element. The index is reset even when the array is
		// empty.
		return target.length == 0 ? false : true;
	}
	
	/**
	 * Increment the current index of this array wrapper.
	 * @return boolean false if there are no more elements in this array.
	 */
	public final boolean increment() throws MPGException {
		// The index stops on the last element instead of moving past it, so `currentElement` stays
		// valid after the final `false`. For an empty array, `length - 1` is -1, so the index is
		// incremented anyway.
		if (index == target.length - 1) {
			return false;
		} else {
			index++;
			return true;
		}
	}
	
	/**
	 * Get the size of the array.
	 * @return int the array size
	 */
	public final int size() {
		return target.length;
	}
	
	/**
	 * Get the current element from the array.
	 * @return Object the current element
	 */
	public final Object currentElement() {
		return elementAt(index);
	}
	
	/**
	 * Get a specific element from the array.
	 * @param position The index to the element to return.
	 * @return Object element which was requested or the string "null".
	 */
	public final Object elementAt(int position) {
		// An out-of-range position gives the four-character string "null", not a null reference. A
		// negative position throws.
		if (position < size()) {
			return target[position];
		} else {
			return "null";
		}
	}
	public final boolean isLast() {
		// Both checks require a non-empty array, so an empty array is never first or last.
		return (target.length > 0) && index == target.length - 1;
	}
	public final boolean isFirst() {
		return (target.length > 0) && index == 0;
	}
	public final String toString() {
		// Throws NullPointerException if the current array slot holds null.
		return currentElement().toString();
	}
	/**
	 * get the real array which gets wrapped with this wrapper.
	 * @return Object the real array.
	 */
	public Object getTarget() {
		return target;
	}
	private Object[] target;
	private int index;
}
