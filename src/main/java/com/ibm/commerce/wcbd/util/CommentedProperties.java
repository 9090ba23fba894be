/*
 * Keeps a properties file as a list of entries, each either a comment or blank line with a null
 * key, or the full text of one property including its continuation lines. load builds the list,
 * getProperty parses one entry on demand, setProperty and remove edit the list in place, and store
 * writes the entries back in order. java.util.Properties does all key and value parsing and
 * escaping, so this class only decides where entries begin and end. Properties that are not
 * changed are written back with their original text.
 */
package com.ibm.commerce.wcbd.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * A Java properties file that keeps its comments, blank lines, order and the text of the
 * properties it does not change, so that a build can edit a properties file that people maintain.
 * Keys and values are read and written as java.util.Properties reads and writes them.
 */
public class CommentedProperties {

	/** The lines of the file: comments, blank lines and the (continued) lines of each property. */
	private final List<Line> fLines = new ArrayList<Line>();

	/** A line of the file, or the lines of one property; the key is null for a comment or blank line. */
	private static class Line {
		private final String fKey;
		private final String fText;

		Line(String key, String text) {
			fKey = key;
			fText = text;
		}
	}

	/**
	 * Reads the properties file from a stream in ISO 8859-1, as java.util.Properties does.
	 *
	 * @param inStream the stream; read to its end, not closed
	 * @throws IOException if the stream cannot be read
	 */
	public void load(InputStream inStream) throws IOException {
		load(new InputStreamReader(inStream, StandardCharsets.ISO_8859_1));
	}

	/**
	 * Reads the properties file; lines already read stay before the new ones.
	 *
	 * @param reader the reader; read to its end, not closed
	 * @throws IOException if the reader cannot be read
	 */
	public void load(Reader reader) throws IOException {
		BufferedReader br = new BufferedReader(reader);
		String line;
		while ((line = br.readLine()) != null) {
			String trimmed = line.trim();
			// Comment and blank lines are recognised before continuation is checked, so a comment
			// ending in a backslash never takes in the next line.
			if (trimmed.length() == 0 || trimmed.startsWith("#") || trimmed.startsWith("!")) { //$NON-NLS-1$ //$NON-NLS-2$
				fLines.add(new Line(null, line));
				continue;
			}
			// a value ending in an odd number of backslashes goes on on the next line
			StringBuilder text = new StringBuilder(line);
			// The newline is kept in the stored text so store can write the lines back as they
			// were; end of file ends the entry even if its last line asks to continue.
			while (endsWithContinuation(line) && (line = br.readLine()) != null) {
				text.append('\n').append(line);
			}
			Properties parsed = new Properties();
			parsed.load(new StringReader(text.toString()));
			// Each entry is parsed on its own to learn its key; text that yields no property keeps
			// a null key and is then handled like a comment line.
			String key = parsed.isEmpty() ? null : (String) parsed.keys().nextElement();
			fLines.add(new Line(key, text.toString()));
		}
	}

	private static boolean endsWithContinuation(String line) {
		int backslashes = 0;
		// Counts trailing backslashes: "a=b\" has one and continues, while "a=b\\" has two, an
		// escaped backslash, and does not.
		for (int i = line.length() - 1; i >= 0 && line.charAt(i) == '\\'; i--) {
			backslashes++;
		}
		return backslashes % 2 == 1;
	}

	/**
	 * @param key the key
	 * @return the value of the key, or null when the file does not hold it
	 */
	public String getProperty(String key) {
		// Lookups use the first entry with the key; later duplicates are kept but never read or
		// changed.
		int index = indexOf(key);
		if (index == -1) {
			return null;
		}
		Properties parsed = new Properties();
		try {
			// The entry's text is parsed again on every call, so escapes and continuations come
			// back decoded.
			parsed.load(new StringReader(fLines.get(index).fText));
		} catch (IOException e) {
			// a string reader does not fail
		}
		return parsed.getProperty(key);
	}

	/**
	 * Sets the value of a key, in its place when the file holds the key, else at the end.
	 *
	 * @param key the key
	 * @param value the value
	 */
	public void setProperty(String key, String value) {
		setProperty(key, value, null, false);
	}

	/**
	 * Sets the value of a key, in its place when the file holds the key, else at the end.
	 *
	 * @param key the key
	 * @param value the value
	 * @param comment the comment of the property
	 * @param setComment true to put the comment in a comment line just above the property, in
	 *            place of the comment lines that stand there
	 */
	public void setProperty(String key, String value, String comment, boolean setComment) {
		// The new entry is always one formatted line, even when the entry it replaces spanned
		// several.
		Line line = new Line(key, format(key, value));
		int index = indexOf(key);
		if (index == -1) {
			index = fLines.size();
			fLines.add(line);
		} else {
			fLines.set(index, line);
		}
		if (setComment) {
			// Walks upward removing the '#' comment lines directly above the property; a blank
			// line, a '!' comment or another property stops it. Example: the lines "#old" and
			// "a=1", set to 2 with comment "new", become "#new" and "a=2"; a null comment only
			// removes.
			while (index > 0 && fLines.get(index - 1).fKey == null && fLines.get(index - 1).fText.trim().startsWith("#")) { //$NON-NLS-1$
				fLines.remove(--index);
			}
			if (comment != null) {
				fLines.add(index, new Line(null, "#" + comment)); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Removes a key and its value; the comments stay.
	 *
	 * @param key the key
	 * @return the value the key had, or null when the file did not hold it
	 */
	public String remove(String key) {
		// The value is read before the entry is removed; only the first entry with the key is
		// removed.
		String value = getProperty(key);
		int index = indexOf(key);
		if (index != -1) {
			fLines.remove(index);
		}
		return value;
	}

	/**
	 * Writes the properties file; the writer is flushed, not closed.
	 *
	 * @param writer the writer
	 * @param comments a comment line written first, or null for none
	 * @throws IOException if the writer cannot be written
	 */
	public void store(Writer writer, String comments) throws IOException {
		String lineSeparator = System.getProperty("line.separator"); //$NON-NLS-1$
		if (comments != null) {
			writer.write("#" + comments + lineSeparator); //$NON-NLS-1$
		}
		for (Line line : fLines) {
			// Continued properties were joined with '\n' when read, and are written with the
			// platform separator so the file has one kind of line ending.
			writer.write(line.fText.replace("\n", lineSeparator)); //$NON-NLS-1$
			writer.write(lineSeparator);
		}
		writer.flush();
	}

	private int indexOf(String key) {
		for (int i = 0; i < fLines.size(); i++) {
			// The comparison starts from key, so a null key throws NullPointerException rather
			// than matching a comment line.
			if (key.equals(fLines.get(i).fKey)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * @return the key=value line, escaped as java.util.Properties writes it
	 */
	private static String format(String key, String value) {
		Properties single = new Properties();
		single.setProperty(key, value);
		StringWriter sw = new StringWriter();
		try {
			single.store(sw, null);
		} catch (IOException e) {
			// a string writer does not fail
		}
		// the first line that store writes is the date comment
		String stored = sw.toString().trim();
		// Everything after the first newline is the key=value line; trimming drops the trailing
		// separator, including the '\r' of a Windows line ending.
		return stored.substring(stored.indexOf('\n') + 1).trim();
	}
}
