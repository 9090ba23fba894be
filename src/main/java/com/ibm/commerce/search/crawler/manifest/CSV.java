/*
 * Holds rows of trimmed string fields in an in-memory list and lets callers walk them with one
 * shared cursor. A single string is trimmed and split on commas before it is stored, while varargs
 * arrays are trimmed element by element. The cursor moved by next and nextToString is not adjusted
 * when rows are added or removed; reset sets it back to the first row.
 */
package com.ibm.commerce.search.crawler.manifest;

import java.util.LinkedList;

public class CSV {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private LinkedList<String[]> list = new LinkedList<String[]>();

	/**
	 * Index of the next row that next will return.
	 */
	private int counter = 0;

	public CSV() {
		super();
	}

	public void addLine(String... values) {
		for (int i = 0; i < values.length; i++) {
			// Trims the passed array's own elements, so the caller's array is changed and then
			// stored as it is; a null element throws NullPointerException.
			values[i] = values[i].trim();
		}
		list.add(values);
	}
	
	public void addLine(String values) {
		if( values != null ) {
			values = values.trim();
			if( values.length() > 0 ) {
				// String.split drops trailing empty fields, so "a,b," stores ["a","b"] but "a,,b"
				// keeps an empty middle field.
				String[] splits = values.split(",");
				addLine(splits);
			}
		}
	}
	
	public boolean remove(String[] target) {
		return list.remove(target);
	}

	public String[] getLast() {
		return list.getLast();
	}

	public int size() {
		return list.size();
	}

	public void clear() {
		list.clear();
	}
	
	public void remove(int pos) {
		list.remove(pos);
	}
	
	public void addTo(int pos, String... values) {
		for (int i = 0; i < values.length; i++) {
			values[i] = values[i].trim();
		}
		
		list.add(pos, values);
	}
	
	public void addTo(int pos, String values) {
		if( values != null ) {
			values = values.trim();
			if( values.length() > 0 ) {
				String[] splits = values.split(",");
				addTo(pos, splits);
			}
		}
	}

	public boolean hasNext() {
		return counter < list.size();
	}

	public String[] next() {
		// Returns the row at the cursor and then advances it; once the cursor reaches size, it
		// returns null and leaves the cursor unchanged.
		return hasNext() ? list.get(counter++) : null;
	}

	public String nextToString() {
		String[] values = next();
		if (values != null) {
			StringBuffer sb = new StringBuffer();
			for (String value : values) {
				sb.append(value + ",");
			}
			// Removes the comma added after the last field, so ["a","b"] becomes "a,b".
			sb.deleteCharAt(sb.length() - 1);
			return sb.toString();
		}
		return null;
	}

	public void reset() {
		counter = 0;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("CSV with size " + list.size() + ":");
		for (String[] line : list) {			
			sb.append(" <");
			for (String value : line) {
				sb.append(value + ",");
			}
			sb.deleteCharAt(sb.length() - 1);
			sb.append("> ");
		}
		sb.append(System.getProperty("line.separator"));

		return sb.toString();
	}
}
