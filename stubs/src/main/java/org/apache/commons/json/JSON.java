// Stand-in for the JSON4J JSON class: reads JSON text into JSONObject, JSONArray and plain values, and writes them back.
package org.apache.commons.json;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class JSON {

	/** Reads one JSON value: a JSONObject, a JSONArray, a String, a Long, a Double, a Boolean or null. */
	public static Object parse(String text) throws JSONException {
		return new JSON(text).readDocument();
	}

	public static Object parse(InputStream in) throws JSONException {
		try {
			return parse(read(new InputStreamReader(in, StandardCharsets.UTF_8)));
		} catch (IOException e) {
			throw new JSONException(e);
		}
	}

	static String read(Reader reader) throws IOException {
		StringBuilder text = new StringBuilder();
		char[] buffer = new char[4096];
		for (int n; (n = reader.read(buffer)) > 0;) {
			text.append(buffer, 0, n);
		}
		return text.toString();
	}

	private final String text;
	private int pos;

	private JSON(String text) {
		this.text = text;
	}

	Object readDocument() throws JSONException {
		Object value = readValue();
		skipSpace();
		if (pos < text.length()) {
			throw error("Unexpected text after the JSON value");
		}
		return value;
	}

	private JSONException error(String message) {
		return new JSONException(message + " at offset " + pos);
	}

	private void skipSpace() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
			pos++;
		}
	}

	private Object readValue() throws JSONException {
		skipSpace();
		if (pos >= text.length()) {
			throw error("Unexpected end of JSON text");
		}
		char c = text.charAt(pos);
		switch (c) {
		case '{':
			return readObject();
		case '[':
			return readArray();
		case '"':
		case '\'':
			return readString();
		default:
			return readWord();
		}
	}

	private JSONObject readObject() throws JSONException {
		JSONObject object = new JSONObject();
		pos++;
		skipSpace();
		if (pos < text.length() && text.charAt(pos) == '}') {
			pos++;
			return object;
		}
		while (true) {
			skipSpace();
			Object key = pos < text.length() && (text.charAt(pos) == '"' || text.charAt(pos) == '\'') ? readString() : readWord();
			skipSpace();
			if (pos >= text.length() || text.charAt(pos) != ':') {
				throw error("Expected ':'");
			}
			pos++;
			object.put(String.valueOf(key), readValue());
			skipSpace();
			if (pos >= text.length()) {
				throw error("Unterminated object");
			}
			char c = text.charAt(pos++);
			if (c == '}') {
				return object;
			}
			if (c != ',') {
				throw error("Expected ',' or '}'");
			}
		}
	}

	private JSONArray readArray() throws JSONException {
		JSONArray array = new JSONArray();
		pos++;
		skipSpace();
		if (pos < text.length() && text.charAt(pos) == ']') {
			pos++;
			return array;
		}
		while (true) {
			array.add(readValue());
			skipSpace();
			if (pos >= text.length()) {
				throw error("Unterminated array");
			}
			char c = text.charAt(pos++);
			if (c == ']') {
				return array;
			}
			if (c != ',') {
				throw error("Expected ',' or ']'");
			}
		}
	}

	private String readString() throws JSONException {
		char quote = text.charAt(pos++);
		StringBuilder s = new StringBuilder();
		while (pos < text.length()) {
			char c = text.charAt(pos++);
			if (c == quote) {
				return s.toString();
			}
			if (c != '\\') {
				s.append(c);
				continue;
			}
			if (pos >= text.length()) {
				break;
			}
			char e = text.charAt(pos++);
			switch (e) {
			case 'b': s.append('\b'); break;
			case 'f': s.append('\f'); break;
			case 'n': s.append('\n'); break;
			case 'r': s.append('\r'); break;
			case 't': s.append('\t'); break;
			case 'u':
				if (pos + 4 > text.length()) {
					throw error("Bad unicode escape");
				}
				s.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
				pos += 4;
				break;
			default: s.append(e);
			}
		}
		throw error("Unterminated string");
	}

	private Object readWord() throws JSONException {
		int start = pos;
		while (pos < text.length() && ",:]}".indexOf(text.charAt(pos)) < 0 && !Character.isWhitespace(text.charAt(pos))) {
			pos++;
		}
		String word = text.substring(start, pos);
		if (word.length() == 0) {
			throw error("Expected a value");
		}
		if (word.equals("null")) return null;
		if (word.equals("true")) return Boolean.TRUE;
		if (word.equals("false")) return Boolean.FALSE;
		try {
			if (word.indexOf('.') < 0 && word.indexOf('e') < 0 && word.indexOf('E') < 0) {
				return Long.valueOf(word);
			}
			return Double.valueOf(word);
		} catch (NumberFormatException e) {
			throw error("Bad value '" + word + "'");
		}
	}

	// ---- writing

	static String write(Object value, boolean verbose) {
		StringBuilder out = new StringBuilder();
		write(value, out, verbose ? 0 : -1);
		return out.toString();
	}

	/** Writes the value; indent is the nesting depth when lines are indented, or -1 for one line. */
	static void write(Object value, StringBuilder out, int indent) {
		if (value == null) {
			out.append("null");
		} else if (value instanceof String || value instanceof Character) {
			quote(value.toString(), out);
		} else if (value instanceof Number || value instanceof Boolean) {
			out.append(value);
		} else if (value instanceof Map) {
			out.append('{');
			boolean first = true;
			for (Iterator it = ((Map) value).entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				if (!first) {
					out.append(',');
				}
				first = false;
				newLine(out, indent, 1);
				quote(String.valueOf(entry.getKey()), out);
				out.append(indent < 0 ? ":" : ": ");
				write(entry.getValue(), out, indent < 0 ? -1 : indent + 1);
			}
			if (!first) {
				newLine(out, indent, 0);
			}
			out.append('}');
		} else if (value instanceof List || value instanceof Object[]) {
			List list = value instanceof List ? (List) value : java.util.Arrays.asList((Object[]) value);
			out.append('[');
			for (int i = 0; i < list.size(); i++) {
				if (i > 0) {
					out.append(',');
				}
				newLine(out, indent, 1);
				write(list.get(i), out, indent < 0 ? -1 : indent + 1);
			}
			if (!list.isEmpty()) {
				newLine(out, indent, 0);
			}
			out.append(']');
		} else {
			quote(value.toString(), out);
		}
	}

	private static void newLine(StringBuilder out, int indent, int more) {
		if (indent >= 0) {
			out.append('\n');
			for (int i = 0; i < indent + more; i++) {
				out.append("   ");
			}
		}
	}

	private static void quote(String s, StringBuilder out) {
		out.append('"');
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '"': out.append("\\\""); break;
			case '\\': out.append("\\\\"); break;
			case '\b': out.append("\\b"); break;
			case '\f': out.append("\\f"); break;
			case '\n': out.append("\\n"); break;
			case '\r': out.append("\\r"); break;
			case '\t': out.append("\\t"); break;
			default:
				if (c < 0x20) {
					out.append(String.format("\\u%04x", (int) c));
				} else {
					out.append(c);
				}
			}
		}
		out.append('"');
	}
}
