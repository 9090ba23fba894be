package com.ibm.commerce.wca.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A Hashtable whose keys and elements enumerate in the order the keys were first put; putting
 * a key again replaces its value in place.
 */
public class OrderedHashtable extends Hashtable {
	private final Vector _keys = new Vector();

	public synchronized Object put(Object key, Object value) {
		Object old = super.put(key, value);
		if (old == null) {
			_keys.addElement(key);
		}
		return old;
	}

	public synchronized Object remove(Object key) {
		Object old = super.remove(key);
		if (old != null) {
			_keys.removeElement(key);
		}
		return old;
	}

	public synchronized void clear() {
		super.clear();
		_keys.removeAllElements();
	}

	public synchronized Enumeration keys() {
		return ((Vector) _keys.clone()).elements();
	}

	public synchronized Enumeration elements() {
		Vector v = new Vector(_keys.size());
		for (int i = 0; i < _keys.size(); i++) {
			v.addElement(get(_keys.elementAt(i)));
		}
		return v.elements();
	}
}
