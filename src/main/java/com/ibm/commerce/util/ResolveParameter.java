/*
 * Scans every key of a TypedProperty for the plain name or name_N and collects the values under
 * their numeric index. Each value is kept either as a String array or as a single string.
 * getString reads one entry back from such a map, whichever form it holds.
 */
package com.ibm.commerce.util;

import com.ibm.commerce.datatype.TypedProperty;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads a parameter given several times with an index suffix (name_1, name_2, ...) into a map from
 * the index to the value; the name without suffix is the value of index 1.
 */
public final class ResolveParameter {

	private ResolveParameter() {
	}

	/**
	 * @param name the name of the parameter, without suffix
	 * @param properties the properties that hold name (or name_1), name_2, ...
	 * @param isArray true to keep all the values of each parameter (a String array), false to keep
	 *        the first
	 * @return the values by their index (an Integer from 1), or null when the properties hold none
	 */
	public static Map resolveValues(String name, TypedProperty properties, boolean isArray) {
		if (properties == null) {
			return null;
		}
		String prefix = name + "_";
		Map result = new HashMap();
		for (Iterator it = properties.keySet().iterator(); it.hasNext();) {
			Object key = it.next();
			// Skips non-string keys and keys for other names. The prefix match also lets through
			// keys such as name_x, which the parse below rejects.
			if (!(key instanceof String) || !((String) key).startsWith(prefix) && !name.equals(key)) {
				continue;
			}
			Integer index;
			// For example, with name "id", the keys id, id_2 and id_3 give indexes 1, 2 and 3. If
			// id and id_1 are both present, id is dropped and id_1 supplies index 1.
			try {
				// the name without suffix is the first value, unless name_1 is given too
				index = name.equals(key) ? (properties.containsKey(prefix + "1") ? null : Integer.valueOf(1))
						: Integer.valueOf(((String) key).substring(prefix.length()));
			} catch (NumberFormatException e) {
				// A non-numeric suffix, such as in name_all, is not an index, so the key is
				// ignored.
				continue;
			}
			if (index == null) {
				continue;
			}
			Object value = properties.get(key);
			if (isArray) {
				// A non-array value is wrapped in a one-element array of its string form.
				result.put(index, value instanceof String[] ? value : new String[] { String.valueOf(value) });
			} else {
				// Only the first element of an array is kept. An empty array maps the index to
				// null, which still makes the map non-empty.
				result.put(index, value instanceof String[] ? (((String[]) value).length == 0 ? null
						: ((String[]) value)[0]) : String.valueOf(value));
			}
		}
		// Returns null rather than an empty map, so callers test for null.
		return result.isEmpty() ? null : result;
	}

	/**
	 * @return the value of the index in the map as a string (the first of an array), or null
	 */
	public static String getString(Integer index, Map values) {
		// A null map or a missing index gives null.
		Object value = values == null ? null : values.get(index);
		if (value instanceof String[]) {
			String[] array = (String[]) value;
			return array.length == 0 ? null : array[0];
		}
		return value == null ? null : value.toString();
	}
}
