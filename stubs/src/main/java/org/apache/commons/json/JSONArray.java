// Stand-in for the JSON4J JSONArray: a list of JSON values, with typed getters, that reads and writes JSON text.
package org.apache.commons.json;

import java.util.ArrayList;

public class JSONArray extends ArrayList {

	private static final long serialVersionUID = 1L;

	public JSONArray() {
		super();
	}

	/** Reads the JSON text of an array. */
	public JSONArray(String text) throws JSONException {
		super();
		addAll(parse(text));
	}

	public static JSONArray parse(String text) throws JSONException {
		Object value = JSON.parse(text);
		if (!(value instanceof JSONArray)) {
			throw new JSONException("The JSON text is not an array");
		}
		return (JSONArray) value;
	}

	public int length() {
		return size();
	}

	public String getString(int index) throws JSONException {
		Object value = getValue(index);
		return value == null ? null : value.toString();
	}

	public JSONObject getJSONObject(int index) throws JSONException {
		Object value = getValue(index);
		if (!(value instanceof JSONObject)) {
			throw new JSONException("The value at " + index + " is not an object");
		}
		return (JSONObject) value;
	}

	private Object getValue(int index) throws JSONException {
		if (index < 0 || index >= size()) {
			throw new JSONException("No value at " + index);
		}
		return get(index);
	}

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
