// Stand-in for the JSON4J JSONException: bad JSON text, or a value that is missing or of the wrong kind.
package org.apache.commons.json;

public class JSONException extends Exception {

	private static final long serialVersionUID = 1L;

	public JSONException(String message) {
		super(message);
	}

	public JSONException(Throwable cause) {
		super(cause);
	}
}
