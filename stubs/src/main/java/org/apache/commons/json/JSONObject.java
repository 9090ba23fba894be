// Stand-in for the JSON4J JSONObject: a map of names to JSON values, with typed getters, that reads and writes JSON text.
package org.apache.commons.json;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.InputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class JSONObject extends HashMap {

	private static final long serialVersionUID = 1L;

	public JSONObject() {
		super();
	}

	/** Reads the JSON text of an object. */
	public JSONObject(String text) throws JSONException {
		super();
		putAll(asObject(JSON.parse(text)));
	}

	/** Takes the entries of a map, or the readable properties of a bean; a String is read as JSON text. */
	public JSONObject(Object source) throws JSONException {
		super();
		if (source instanceof String) {
			putAll(asObject(JSON.parse((String) source)));
		} else if (source instanceof Map) {
			for (Iterator it = ((Map) source).entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				super.put(String.valueOf(entry.getKey()), toJSONValue(entry.getValue()));
			}
		} else if (source != null) {
			try {
				BeanInfo info = Introspector.getBeanInfo(source.getClass(), Object.class);
				for (PropertyDescriptor property : info.getPropertyDescriptors()) {
					if (property.getReadMethod() != null) {
						super.put(property.getName(), toJSONValue(property.getReadMethod().invoke(source)));
					}
				}
			} catch (IntrospectionException | ReflectiveOperationException e) {
				throw new JSONException(e);
			}
		}
	}

	public static JSONObject parse(String text) throws JSONException {
		return asObject(JSON.parse(text));
	}

	public static JSONObject parse(InputStream in) throws JSONException {
		return asObject(JSON.parse(in));
	}

	private static JSONObject asObject(Object value) throws JSONException {
		if (!(value instanceof JSONObject)) {
			throw new JSONException("The JSON text is not an object");
		}
		return (JSONObject) value;
	}

	static Object toJSONValue(Object value) throws JSONException {
		if (value instanceof JSONObject || value instanceof JSONArray) {
			return value;
		}
		if (value instanceof Map) {
			return new JSONObject(value);
		}
		if (value instanceof List || value instanceof Object[]) {
			JSONArray array = new JSONArray();
			for (Object each : value instanceof List ? (List) value : java.util.Arrays.asList((Object[]) value)) {
				array.add(toJSONValue(each));
			}
			return array;
		}
		if (value instanceof Date) {
			return Long.valueOf(((Date) value).getTime());
		}
		return value;
	}

	// ---- putting

	public Object put(Object key, Object value) {
		return super.put(String.valueOf(key), value);
	}

	public JSONObject put(String key, String value) {
		super.put(key, value);
		return this;
	}

	public JSONObject put(String key, boolean value) {
		super.put(key, Boolean.valueOf(value));
		return this;
	}

	public JSONObject put(String key, int value) {
		super.put(key, Long.valueOf(value));
		return this;
	}

	public JSONObject put(String key, long value) {
		super.put(key, Long.valueOf(value));
		return this;
	}

	public JSONObject put(String key, Date value) {
		super.put(key, value == null ? null : Long.valueOf(value.getTime()));
		return this;
	}

	public JSONObject put(String key, Map value) throws JSONException {
		super.put(key, value == null ? null : toJSONValue(value));
		return this;
	}

	public JSONObject put(String key, List value) throws JSONException {
		super.put(key, value == null ? null : toJSONValue(value));
		return this;
	}

	// ---- getting

	public boolean has(String key) {
		return containsKey(key);
	}

	public Object get(String key) throws JSONException {
		if (!containsKey(key)) {
			throw new JSONException("No value for '" + key + "'");
		}
		return super.get(key);
	}

	public String getString(String key) throws JSONException {
		Object value = get(key);
		return value == null ? null : value.toString();
	}

	public int getInt(String key) throws JSONException {
		return toNumber(key, get(key)).intValue();
	}

	public long getLong(String key) throws JSONException {
		return toNumber(key, get(key)).longValue();
	}

	public JSONArray getJSONArray(String key) throws JSONException {
		Object value = get(key);
		if (!(value instanceof JSONArray)) {
			throw new JSONException("The value of '" + key + "' is not an array");
		}
		return (JSONArray) value;
	}

	public JSONObject getJSONObject(String key) throws JSONException {
		Object value = get(key);
		if (!(value instanceof JSONObject)) {
			throw new JSONException("The value of '" + key + "' is not an object");
		}
		return (JSONObject) value;
	}

	public String optString(String key) {
		Object value = super.get(key);
		return value == null ? null : value.toString();
	}

	public long optLong(String key) {
		try {
			return toNumber(key, super.get(key)).longValue();
		} catch (JSONException e) {
			return 0L;
		}
	}

	public JSONArray optJSONArray(String key) {
		Object value = super.get(key);
		return value instanceof JSONArray ? (JSONArray) value : null;
	}

	public JSONObject optJSONObject(String key) {
		Object value = super.get(key);
		return value instanceof JSONObject ? (JSONObject) value : null;
	}

	public Iterator keys() {
		return keySet().iterator();
	}

	private static Number toNumber(String key, Object value) throws JSONException {
		if (value instanceof Number) {
			return (Number) value;
		}
		if (value instanceof String) {
			try {
				return Double.valueOf((String) value);
			} catch (NumberFormatException e) {
				// falls through to the error below
			}
		}
		throw new JSONException("The value of '" + key + "' is not a number");
	}

	// ---- writing

	public String serialize() {
		return JSON.write(this, false);
	}

	public String write(boolean verbose) {
		return JSON.write(this, verbose);
	}

	public String toString() {
		return serialize();
	}
}
