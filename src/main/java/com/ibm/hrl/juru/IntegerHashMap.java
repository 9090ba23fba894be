/*
 * Maps int keys to objects through separately chained buckets in a power-of-two table. put, get,
 * containsKey and remove all find the bucket with bucket, which masks a scrambled key by the table
 * length, so the length must stay a power of two. put doubles the table through rehash before an
 * insert would pass three quarters full. The table never shrinks, and remove and clear leave its
 * length as it is.
 */
package com.ibm.hrl.juru;

import java.lang.reflect.Array;

/**
 * A hash map from int keys to objects, without boxing the keys.
 * Values may be null: a key put with a null value is still contained,
 * so the map also serves as a set of ints (put(key, null), containsKey).
 * Collisions are chained; the table doubles when it is three quarters full.
 */
public class IntegerHashMap {

    private static class Entry {
	final int key;
	Object value;
	Entry next;

	Entry(int key, Object value, Entry next) {
	    this.key = key;
	    this.value = value;
	    this.next = next;
	}
    }

    private Entry[] table;
    private int size = 0;

    public IntegerHashMap() {
	this(16);
    }

    /**
     * The capacity is rounded up to a power of two because bucket masks with length - 1; for
     * example 10 becomes 16, and 0 or a negative value becomes 1.
     */
    public IntegerHashMap(int initialCapacity) {
	int capacity = 1;
	while (capacity < initialCapacity)
	    capacity <<= 1;
	table = new Entry[capacity];
    }

    private int bucket(int key, int length) {
	// Multiplying scrambles the key's bits, and folding the high half into the low half lets the
	// mask use them; with a length of 16 only the low 4 bits of the result pick the bucket.
	int h = key * 0x9E3779B9;
	return (h ^ (h >>> 16)) & (length - 1);
    }

    private Entry find(int key) {
	for (Entry e = table[bucket(key, table.length)]; e != null; e = e.next)
	    if (e.key == key)
		return e;
	return null;
    }

    /**
     * Maps key to value, and returns the value the key had before (null if none).
     */
    public Object put(int key, Object value) {
	Entry e = find(key);
	if (e != null) {
	    Object old = e.value;
	    e.value = value;
	    return old;
	}
	// The check runs before the insert: with 16 buckets the limit is 12, so the 13th key (size 12,
	// 12 + 1 > 12) first grows the table to 32.
	if (size + 1 > table.length * 3 / 4)
	    rehash(table.length << 1);
	int b = bucket(key, table.length);
	// New entries go at the head of their chain, so a put only ever walks the chain once, in find.
	table[b] = new Entry(key, value, table[b]);
	size++;
	return null;
    }

    /**
     * Returns the value of key, or null if the key is not in the map.
     */
    public Object get(int key) {
	Entry e = find(key);
	return e == null ? null : e.value;
    }

    public boolean containsKey(int key) {
	return find(key) != null;
    }

    /**
     * Removes key from the map and returns its value (null if it was not there).
     */
    public Object remove(int key) {
	int b = bucket(key, table.length);
	Entry prev = null;
	// prev trails e so the entry can be unlinked; with prev still null the match is the chain head
	// and the bucket itself is repointed.
	for (Entry e = table[b]; e != null; prev = e, e = e.next) {
	    if (e.key == key) {
		if (prev == null)
		    table[b] = e.next;
		else
		    prev.next = e.next;
		size--;
		return e.value;
	    }
	}
	return null;
    }

    public int size() {
	return size;
    }

    public void clear() {
	for (int i = 0; i < table.length; i++)
	    table[i] = null;
	size = 0;
    }

    /**
     * Copies the values into the given array, as Collection.toArray does: if the array
     * is too small a new one of the same component type is made; a larger one gets a
     * null after the last value.
     */
    public Object[] toArray(Object[] a) {
	if (a.length < size)
	    a = (Object[]) Array.newInstance(a.getClass().getComponentType(), size);
	int i = 0;
	// Values come out in bucket order, not in the order they were put, and the order changes after
	// a rehash.
	for (int b = 0; b < table.length; b++)
	    for (Entry e = table[b]; e != null; e = e.next)
		a[i++] = e.value;
	// Only an array longer than the map gets the null marker; one of exactly the size is filled to
	// its end.
	if (a.length > size)
	    a[size] = null;
	return a;
    }

    /**
     * Prints the size of the map and how its entries spread over the table.
     */
    public void diagnose() {
	int used = 0;
	int longest = 0;
	// A chain length of 0 marks an empty bucket; a longest chain far above 1 points to many keys
	// landing in the same bucket.
	for (int b = 0; b < table.length; b++) {
	    int chain = 0;
	    for (Entry e = table[b]; e != null; e = e.next)
		chain++;
	    if (chain > 0)
		used++;
	    if (chain > longest)
		longest = chain;
	}
	System.out.println("  entries: " + size + ", buckets: " + table.length
			   + ", used buckets: " + used + ", longest chain: " + longest);
    }

    private void rehash(int newLength) {
	Entry[] newTable = new Entry[newLength];
	// Each entry's bucket is worked out again for the new length and its Entry object is relinked,
	// not copied; chains come out in reverse order.
	for (int b = 0; b < table.length; b++) {
	    Entry e = table[b];
	    while (e != null) {
		Entry next = e.next;
		int nb = bucket(e.key, newLength);
		e.next = newTable[nb];
		newTable[nb] = e;
		e = next;
	    }
	}
	table = newTable;
    }
}
