package com.ibm.commerce.tools.mpg.util;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.interfaces.RepeatableElement;
import com.ibm.commerce.tools.mpg.parts.Part;

/**
 * The Class Counter implements a RepeatableElement,
 * which represents a FOR loop in MPG Templates.
 */

public class Counter implements RepeatableElement {
	/**
	 * Reset this Wrapper to it's initial value, so you get
	 * the first element.
	 */
	public final boolean reset() throws MPGException {
		// Returns false when the start is already past the stop in the counting direction. An
		// increment of 0 always passes this check.
		current = start;
		if (increment > 0 && current > stop) {
			return false;
		} else if (increment < 0 && current < stop) {
			return false;
		}
		first = true;
		return true;
	}
	/**
	 * Increment this Wrapper to it's next value, so you get
	 * the next element.
	 */
	public final boolean increment() throws MPGException {
		if (increment > 0) {
			// Checks the value after adding, so the final value never passes the stop. For
			// example, start 1, increment 2, stop 4 runs 1, 3.
			if (current + increment <= stop) {
				current = current + increment;
				first = false;
				return true;
			}
		} else {
			if (current > stop && current + increment >= stop) {
				current = current + increment;
				first = false;
				return true;
			}
		}
		return false;
	}
	/**
	 * Get the range of this wrapper.
	 * @return int returns the maximum number of elements  we count through.
	 */
	public final int size() {
		// Integer division, so a range that does not divide evenly rounds toward zero. For
		// example, (10-1)/2 + 1 gives 5. An increment of 0 throws ArithmeticException.
		return (stop - start) / increment + 1;
	}
	/**
	 * Get the current number as object of this wrapper.
	 * @return Object the current number.
	 */
	public final Object currentElement() {
		return new Integer(current);
	}
	/**
	 * Get the number that matches to the index.
	 * @param index the number we count to.
	 * @return Object the counted number as Integer.
	 */
	public final Object elementAt(int index) {
		// Compares against the stop as an upper bound when counting up and as a lower bound
		// when counting down.
		int value = start + increment * index;
		return (increment < 0 ? value >= stop : value <= stop) ? new Integer(value) : null;
	}
	public final boolean isLast() {
		// A counter whose start equals its stop, or whose increment is 0, never reports being
		// last.
		if (increment > 0 && start < stop) {
			return current + increment <= stop ? false : true;
		} else if (increment < 0 && start > stop) {
			return current + increment >= stop ? false : true;
		} else {
			return false;
		}
	}
	public final boolean isFirst() {
		return first;
	}
	public final Object getTarget() {
		return this;
	}
	public final String toString() {
		return currentElement().toString();
	}
	/**
	 * Each expression overrides its default only when set. The order of evaluation is start, then
	 * increment, then stop. This must run before `reset` so that the evaluated bounds are used.
	 */
	public final void initialize() throws MPGException {
		if (startPart != null)
			this.start = startPart.evaluateAsInt();
		if (incrementPart != null)
			this.increment = incrementPart.evaluateAsInt();
		if (stopPart != null)
			this.stop = stopPart.evaluateAsInt();
		this.current = this.start;
	}
	/**
	 * Returns the start value of the counter objact.
	 */
	public final int getStart() {
		return start;
	}
	/**
	 * Returns the increment value value of the counter objact.
	 */
	public final int getIncrement() {
		return increment;
	}
	/**
	 * Returns the stop value of the counter objact.
	 */
	public final int getStop() {
		return stop;
	}
	public final void setStartExpr(Part e) {
		startPart = e;
	}
	public final void setIncrementExpr(Part e) {
		incrementPart = e;
	}
	public final void setStopExpr(Part e) {
		stopPart = e;
	}
	private Part startPart;
	private Part incrementPart;
	private Part stopPart;
	private int start = 1;
	private int increment = 1;
	private int stop = Integer.MAX_VALUE;
	private int current = 1;
	private boolean first = false;
	private boolean last = false;
}
