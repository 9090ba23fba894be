// Stand-in for the JSON4J JSONObject: a map of names to JSON values that reads and writes JSON text.
package com.ibm.json.java;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * put takes any key and value here, whereas JSON4J's JSONObject rejects non-string keys.
 */
public class JSONObject extends HashMap implements JSONArtifact {

	private static final long serialVersionUID = 1L;

	public JSONObject() {
		super();
	}

	public static JSONObject parse(String text) throws IOException {
		Object value = JSON.parse(text);
		if (!(value instanceof JSONObject)) {
			throw new IOException("The JSON text is not an object");
		}
		return (JSONObject) value;
	}

	public static JSONObject parse(InputStream in) throws IOException {
		Object value = JSON.parse(in);
		if (!(value instanceof JSONObject)) {
			throw new IOException("The JSON text is not an object");
		}
		return (JSONObject) value;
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
