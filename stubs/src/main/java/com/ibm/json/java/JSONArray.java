// Stand-in for the JSON4J JSONArray: a list of JSON values that reads and writes JSON text.
package com.ibm.json.java;

import java.io.IOException;
import java.util.ArrayList;

public class JSONArray extends ArrayList implements JSONArtifact {

	private static final long serialVersionUID = 1L;

	public JSONArray() {
		super();
	}

	public static JSONArray parse(String text) throws IOException {
		Object value = JSON.parse(text);
		if (!(value instanceof JSONArray)) {
			throw new IOException("The JSON text is not an array");
		}
		return (JSONArray) value;
	}

	public String serialize() throws IOException {
		return JSON.write(this);
	}

	public String toString() {
		try {
			return serialize();
		} catch (IOException e) {
			return super.toString();
		}
	}
}
