package com.ibm.wca.IdResGen.Parser;

import java.util.ArrayList;
import java.util.List;

/**
 * The attributes of a record, in the order of the input file: the columns of the row and their
 * values. Names are looked up without regard to case, since the database gives column names in
 * upper case and the file may not.
 */
public class RecordAttributes {

	private final List<String> names = new ArrayList<String>();
	private final List<String> values = new ArrayList<String>();

	public RecordAttributes() {
	}

	/** @return the number of attributes */
	public int getCount() {
		return names.size();
	}

	/** @return the name of the attribute at the index */
	public String getName(int index) {
		return names.get(index);
	}

	/** @return the value of the attribute at the index */
	public String getValue(int index) {
		return values.get(index);
	}

	/** @return the value of the attribute with the name, or null when the record has none */
	public String getValue(String name) {
		int index = indexOf(name);
		return index < 0 ? null : values.get(index);
	}

	/** @return the index of the attribute with the name, or -1 */
	public int indexOf(String name) {
		for (int i = 0; i < names.size(); i++) {
			if (names.get(i).equalsIgnoreCase(name)) {
				return i;
			}
		}
		return -1;
	}

	/** Adds an attribute at the end. */
	public void addAttribute(String name, String value) {
		names.add(name);
		values.add(value);
	}

	/** Sets the value of the attribute with the name, adding the attribute when it is missing. */
	public void setValue(String name, String value) {
		int index = indexOf(name);
		if (index < 0) {
			addAttribute(name, value);
		} else {
			values.set(index, value);
		}
	}
}
