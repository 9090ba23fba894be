/*
 * Keeps a Vector of keys beside the inherited table. put adds a key only when it was absent,
 * remove and clear drop keys, and keys, elements and clone walk that Vector. putAll goes through
 * put, so its keys join the order as well.
 */
package com.ibm.commerce.tools.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

/**
 * A Hashtable that keeps its keys in the order they were first put: keys() and elements()
 * enumerate in that order, so a model read from an XML file keeps the order of the file.
 */
public class OrderedHashtable extends Hashtable
{
	private static final long serialVersionUID = 1L;

	/** The keys, in the order they were first put. */
	private final Vector order = new Vector();

	public OrderedHashtable()
	{
		super();
	}

	public synchronized Object put(Object key, Object value)
	{
		Object old = super.put(key, value);
		// Hashtable holds no null values, so a null old value means the key is new. Putting an
		// existing key again keeps its first place.
		if (old == null)
		{
			order.addElement(key);
		}
		return old;
	}

	public synchronized void putAll(Map t)
	{
		for (java.util.Iterator it = t.entrySet().iterator(); it.hasNext();)
		{
			Map.Entry e = (Map.Entry) it.next();
			put(e.getKey(), e.getValue());
		}
	}

	public synchronized Object remove(Object key)
	{
		Object old = super.remove(key);
		// Only a key that was present is removed from the order.
		if (old != null)
		{
			order.removeElement(key);
		}
		return old;
	}

	public synchronized void clear()
	{
		super.clear();
		order.removeAllElements();
	}

	/**
	 * @return the keys, in the order they were first put
	 */
	public synchronized Enumeration keys()
	{
		// The Vector is copied, so later puts or removes do not disturb an enumeration already in
		// progress.
		return ((Vector) order.clone()).elements();
	}

	/**
	 * @return the values, in the order of their keys
	 */
	public synchronized Enumeration elements()
	{
		Vector values = new Vector(order.size());
		for (int i = 0; i < order.size(); i++)
		{
			values.addElement(get(order.elementAt(i)));
		}
		return values.elements();
	}

	public synchronized Object clone()
	{
		// The copy is rebuilt through put in key order, so it gets its own order list. The keys
		// and values themselves are shared, not copied.
		OrderedHashtable copy = new OrderedHashtable();
		for (int i = 0; i < order.size(); i++)
		{
			copy.put(order.elementAt(i), get(order.elementAt(i)));
		}
		return copy;
	}
}
