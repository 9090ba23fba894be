package com.ibm.commerce.tools.mpg.util;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.interfaces.RepeatableElement;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The Class VectorWrapper wrapps around a Vector Object.
 * So vector elements can be used in for statements.
 * For details about the RepeatableElement Interface, please read
 * the documentation there.
 */

public class VectorWrapper implements RepeatableElement {

/**
 * Constructor of a VectorWrapper.
 * @param target The Vector that gets wrapped.
 */

	public VectorWrapper(Vector target) {
		this.target = target;
	}
	public final boolean reset() throws MPGException {
		// A fresh enumeration on each reset lets the vector be walked again from the start. The
		// first element is fetched at once and kept in `current`.
		e = target.elements();
		if (!e.hasMoreElements()) {
			e = null;
			first = false;
			return false;
		}
		current = e.nextElement();
		first = true;
		return true;
	}
	public final boolean increment() throws MPGException {
		// Before a reset, or after a reset found an empty vector, there is no enumeration and
		// iteration ends immediately.
		if (e == null)
			return false;
		if (!e.hasMoreElements())
			return false;
		current = e.nextElement();
		first = false;
		return true;
	}
	public final int size() {
		return target.size();
	}
	public final Object currentElement() {
		return current;
	}
	public final Object elementAt(int index) {
		if (index < size())
			return target.elementAt(index);
		else {
			// Out of range gives the string "null", the same as ArrayWrapper. A negative index is
			// passed on to the Vector.
			return "null";
		}
	}
	public final boolean isLast() {
		// Before any reset, or after an empty reset, the wrapper is not considered last.
		if (e == null)
			return false;
		if (e.hasMoreElements())
			return false;
		return true;
	}
	public final boolean isFirst() {
		return first;
	}
	public final void addElement(Object obj) {
		target.addElement(obj);
	}
	public final void insertElementAt(Object obj, int index) {
		target.insertElementAt(obj, index);
	}
	public final void setElementAt(Object obj, int index) {
		target.setElementAt(obj, index);
	}
	public final boolean removeElement(Object obj) {
		return target.removeElement(obj);
	}
	public final void removeElementAt(int index) {
		target.removeElementAt(index);
	}
	public final void removeAllElements() {
		target.removeAllElements();
	}
	/**
	 * Copies the elements of the other wrapper's vector one at a time, so later changes to that
	 * vector are not reflected here.
	 */
	public final void append(VectorWrapper v) {
		append(v.target);
	}
	public final void append(Vector v) {
		for (int i = 0, n = v.size(); i < n; i++) {
			target.addElement(v.elementAt(i));
		}
	}
	public final String toString() {
		// Before iteration starts, the whole vector is printed. During iteration, only the current
		// element is printed.
		if (e == null) {
			return target.toString();
		} else {
			if (current == null)
				return "null";
			else
				return current.toString();
		}
	}
	/**
	 * get the real vector which gets wrapped with this wrapper.
	 * @return Object the real Vector.
	 */
	public Object getTarget() {
		return target;
	}
	private boolean first = false;
	private java.util.Vector target;
	private Enumeration e;
	private Object current;
}
