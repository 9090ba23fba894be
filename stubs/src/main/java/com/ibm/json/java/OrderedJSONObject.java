// Stand-in for the JSON4J OrderedJSONObject: a JSONObject that keeps its names in the order they were put.
package com.ibm.json.java;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OrderedJSONObject extends JSONObject {

	private static final long serialVersionUID = 1L;

	private final List<Object> order = new ArrayList<Object>();

	public OrderedJSONObject() {
		super();
	}

	public Object put(Object key, Object value) {
		if (!containsKey(key)) {
			order.add(key);
		}
		return super.put(key, value);
	}

	public Object remove(Object key) {
		order.remove(key);
		return super.remove(key);
	}

	public void clear() {
		order.clear();
		super.clear();
	}

	public Set entrySet() {
		Map<Object, Object> ordered = new LinkedHashMap<Object, Object>();
		for (Object key : order) {
			ordered.put(key, get(key));
		}
		return ordered.entrySet();
	}
}
