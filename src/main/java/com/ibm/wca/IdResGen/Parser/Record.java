/*
 * Holds one input record, its table name and its column attributes, which handlers change in place
 * before IdResolve writes the record out.
 */
package com.ibm.wca.IdResGen.Parser;

/**
 * A record of the input file: one row, named by its table, with its columns as attributes.
 */
public class Record {

	private final String name;
	private final RecordAttributes attributes;

	public Record(String name, RecordAttributes attributes) {
		this.name = name;
		this.attributes = attributes;
	}

	/** @return the name of the record (its table) */
	public String getName() {
		return name;
	}

	/** @return the attributes of the record (its columns) */
	public RecordAttributes getAttributes() {
		return attributes;
	}

	/**
	 * Renders the record as an empty element with its attributes in their order, and the values
	 * are not escaped.
	 */
	public String toString() {
		StringBuffer text = new StringBuffer("<").append(name);
		for (int i = 0; i < attributes.getCount(); i++) {
			text.append(' ').append(attributes.getName(i)).append("=\"").append(attributes.getValue(i)).append('"');
		}
		return text.append("/>").toString();
	}
}
