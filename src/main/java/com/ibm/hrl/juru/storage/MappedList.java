/*
 * Keeps key/value pairs both in a circular doubly linked list, ordered by insertion at head or
 * tail, and in a HashMap from key to list entry, so a key's entry is found in constant time and
 * unlinked without a scan. The list starts and ends at a sentinel header whose next is the head
 * and previous the tail, and an empty list has the header pointing to itself. Every add and remove
 * updates both structures together, so size is read from the map alone.
 */
package com.ibm.hrl.juru.storage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Implements a data structure that consists of both a linked list and a map.
 * The list entries serves as the entries of the map.
 */

public class MappedList {
    
    //////////////////////////////////////////////////////////////////
    // INNER CLASSES 
    //////////////////////////////////////////////////////////////////
    
    class Entry implements Map.Entry {
	Object key=null, value=null;
	/**
	 * Links in the circular list; once an entry is linked they are never null, since the two ends
	 * point back to the header.
	 */
	Entry next=null, previous=null;

	Entry (Object key, Object value, Entry next, Entry previous) {
	    this.key = key;
	    this.value = value;
	    this.next = next;
	    this.previous = previous;
	}
	
	public boolean equals(Object o) {
	    if (!(o instanceof Entry))
		return false;
	    Entry e = (Entry)o;
	    if (! (key==null ? 
		   e.getKey()==null : key.equals(e.getKey())) )
		return false;

	    return (value==null ? 
		    e.getValue()==null : value.equals(e.getValue())); 
	}
	
        /**
         * @return the key corresponding to this entry.
         */
	public Object getKey() {
	    return key;
	}
	
        /**
         * @return the value corresponding to this entry.
         */
	public Object getValue() {
	    return value;
	}

	
	/**
	 * Matches equals: the key and value hashes are XORed, with null counting as 0, so an entry
	 * with null key and null value hashes to 0.
	 */
	public int hashCode() {
	    return (key==null ? 0 : key.hashCode()) ^
		(value==null ? 0 : value.hashCode());
	}
	
        /**
         * Replaces the value corresponding to this entry with the specified value.
         *
         * @return old value before the setting of a new one.
         */
	public Object setValue(Object value) {
	    Object ret = this.value;
	    this.value = value;
	    return ret;
	}
    }
    
    //////////////////////////////////////////////////////////////////
    // FIELDS
    //////////////////////////////////////////////////////////////////
    
    private HashMap map = new HashMap();
    /**
     * Sentinel that holds no data; it is never put in the map, so size does not count it.
     */
    private Entry header = new Entry(null,null,null,null);
    
    //////////////////////////////////////////////////////////////////
    // CONTRUCTORS
    //////////////////////////////////////////////////////////////////
    
    protected MappedList() {
	header.next = header.previous = header;
    }
    
    //////////////////////////////////////////////////////////////////
    // METHODS
    //////////////////////////////////////////////////////////////////



    protected boolean addHead (Object key, Object value) {
	Entry new_entry = new Entry(key, value, header.next, header);
	// On an empty list header.next is the header itself, so the new entry is also the tail and
	// header.previous must point at it.
	if (header.previous == header) {
	    header.previous = new_entry;
	} else {
	    header.next.previous = new_entry;
	}
	header.next = new_entry;
	map.put(key, new_entry);
	return true;
    }
    
    protected boolean addTail (Object key, Object value) {
	Entry new_entry = new Entry(key, value, header, header.previous);
	// On an empty list the new entry is also the head, so header.next is set instead of the old
	// tail's next.
	if (header.next == header) {
	    header.next = new_entry;
	} else {
	    header.previous.next = new_entry;
	}
	header.previous = new_entry;
	map.put(key, new_entry);
	return true;
    }

    protected void clear() {
	header.next = header.previous = header;
	map.clear();
    }

    protected boolean containsKey(Object key) {
	return map.containsKey(key);
    }

    protected Object get(Object key) {
	Entry e = (Entry)map.get(key);
	if (e != null)
	    return e.getValue();
	return null;
    }

    /**
     * Walks the map's values, so the order follows the HashMap rather than the list, and each item
     * is an Entry.
     */
    protected Iterator iterator() {
	return map.values().iterator();
    }

    /**
     * Casts every key to Integer, so it works only when all keys are Integers.
     */
    protected void print() {
	System.out.print("by map: ");
	for (Iterator i = map.keySet().iterator(); i.hasNext(); )
	    System.out.print(((Integer)i.next()).intValue() + ", ");

	System.out.print("\nby list:");
	Entry e = header.next;
	while (e != header) {
	    System.out.print(((Integer)e.key).intValue() + ", ");
	    e = e.next;
	}
	System.out.println("\n");
    }

    protected Object remove(Object key) {
	Entry e = (Entry)map.remove(key);
	if (e != null) {
	    // Neighbours are never null because the list is circular, so removing the only entry
	    // leaves the header linked to itself.
	    e.previous.next = e.next;
	    e.next.previous = e.previous;
	}
	if (map.containsKey(key))
	    System.out.println("still contains key: "+key);
	return e;
    }
    
    protected Object removeHead() {
	Entry e;
	if (header.next == header)
	    return null;
	e = header.next;
	header.next = e.next;
	e.next.previous = header;
	map.remove(e.key);
	return e;
    }
    
    protected Object removeTail() {
	Entry e;
	// Returns the Entry itself, so callers read both key and value through Map.Entry.
	if (header.next == header) {
	    return null;
	}
	e = header.previous;
	header.previous = e.previous;
	e.previous.next = header;
	if (map.remove(e.key)==null)
	    System.out.println("equals NULL!");

	return e;
    }
    
    protected int size() {
	return map.size();
    }
}
