package com.ibm.commerce.tools.mpg.util;

/**
 * Implements the Array class which holds a number of objects
 */

public class Array {
	
	//----------------------------------------------------------------------//
	// Constants                                                            //
	//----------------------------------------------------------------------//
	
	/** Copyright statement. */
	static final String copyRight =
			"(C) Copyright IBM Corporation 1998";
	
	
	//----------------------------------------------------------------------//
	// Constructors                                                         //
	//----------------------------------------------------------------------//
	
	/**
	 * Default constructor
	 */
	public Array() {
		// Starts with room for 5 elements and grows by 10 each time it fills up.
		this(5, 10);
	}
	
	/**
	 * Constrcuts lists with initial size and increment
	 *
	 * @param initialSize the initial number of elements
	 * @param increment the number that are added when the elements arrays needs to be increased
	 */
	public Array(int initialSize, int increment) {
		elements = new Object[initialSize];
		this.increment = increment;
	}
	
	
	//----------------------------------------------------------------------//
	// Public Methods                                                       //
	//----------------------------------------------------------------------//
	
	/**
	 * add a single element at the end of the list
	 *
	 * @param element the element to be added
	 */
	public final void addElement(Object element) {
		// When the backing array is full it is replaced by one that is `increment` slots longer.
		// With the defaults, adding a 6th element grows it from 5 to 15. An increment of 0 or less
		// would give an array no longer than before, and the store below would then throw.
		if (numberOfElements == elements.length) {
			Object[] newElements = new Object[elements.length + increment];
			System.arraycopy(elements, 0, newElements, 0, elements.length);
			elements = newElements;
		}
		elements[numberOfElements++] = element;
	}
	
	/**
	 * set element at position index; the list then ends after this position
	 *
	 * @param index the position where to set the element
	 * @param element the element to be set
	 */
	public final void setElement(int index, Object element) {
		if (index >= elements.length) {
			// Grows to exactly index + 1, not by `increment`. For example, setting index 20 on a
			// 5-slot array makes it 21 long.
			Object[] newElements = new Object[index + 1];
			System.arraycopy(elements, 0, newElements, 0, elements.length);
			elements = newElements;
		}
		// Any elements past `index` become unreachable through `elementAt` and `size`, even though
		// they stay in the backing array.
		numberOfElements = index + 1;
		elements[index] = element;
	}
	
	/**
	 * Remove all elements from list
	 */
	public final void removeElements() {
		// Only the count is reset. The old references stay in the backing array until they are
		// overwritten.
		numberOfElements = 0;
	}
	
	/**
	 * Get the element at position index.
	 *
	 * @param index index of element to return
	 * @return the element at index
	 */
	public final Object elementAt(int index) {
		// An index at or beyond the used count gives null instead of an exception. A negative
		// index still reaches the array access and throws.
		if (index >= numberOfElements) {
			return null;
		} else {
			return elements[index];
		}
	}
	
	/**
	 * Get the number of elements in the array.
	 * @return the number of used elements
	 */
	public final int size() {
		return numberOfElements;
	}
	
	
	//----------------------------------------------------------------------//
	// Property Variables                                                   //
	//----------------------------------------------------------------------//
	
	private int numberOfElements;
	
	private int increment;
	
	private Object[] elements;
	
}
