// Stand-in for JGL's HashMap (no duplicate keys): a keyed map in insertion order, walked with positional iterators.
package COM.objectspace.jgl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class HashMap {

	/**
	 * Iterators walk the keys in insertion order here, while JGL's HashMap walks its hash buckets,
	 * so its order is not insertion order.
	 */
	final List<Object> keys = new ArrayList<Object>();
	private final java.util.HashMap<Object, Object> values = new java.util.HashMap<Object, Object>();

	public HashMap() {
	}

	/**
	 * Adds the pair unless the key is there already; returns the value already held, or null.
	 */
	public Object add(Object key, Object value) {
		if (values.containsKey(key)) {
			return values.get(key);
		}
		keys.add(key);
		values.put(key, value);
		return null;
	}

	/**
	 * Puts the pair, replacing the value of a key that is there already; returns the value it replaced, or null.
	 */
	public Object put(Object key, Object value) {
		if (!values.containsKey(key)) {
			keys.add(key);
		}
		return values.put(key, value);
	}

	public Object get(Object key) {
		return values.get(key);
	}

	public int count(Object key) {
		return values.containsKey(key) ? 1 : 0;
	}

	public Enumeration values(Object key) {
		if (!values.containsKey(key)) {
			return Collections.enumeration(Collections.emptyList());
		}
		return Collections.enumeration(Collections.singletonList(values.get(key)));
	}

	public HashMapIterator find(Object key) {
		int index = keys.indexOf(key);
		return new HashMapIterator(this, index < 0 ? keys.size() : index);
	}

	public HashMapIterator begin() {
		return new HashMapIterator(this, 0);
	}

	public HashMapIterator end() {
		return new HashMapIterator(this, keys.size());
	}

	/**
	 * Removes the pair at the iterator's position; returns its value. Other iterators are no longer valid.
	 */
	public Object remove(HashMapIterator position) {
		Object key = keys.remove(position.index);
		return values.remove(key);
	}

	public int size() {
		return keys.size();
	}

	public void clear() {
		keys.clear();
		values.clear();
	}

	Object valueOf(Object key) {
		return values.get(key);
	}
}
