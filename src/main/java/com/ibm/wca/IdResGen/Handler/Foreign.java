/*
 * Resolves the reference columns of one table's records to key values. Each Reference names a
 * column, the referenced table and an optional condition on another column; resolveKeys walks them
 * in the order added, splits each delimited value into parts, asks the Handler for the matching
 * key and writes it back into the record. A failure is reported to the ErrorProcessor, and for the
 * cascade column the original reference is also mapped to the new key through
 * setSecondaryLookaside.
 */
package com.ibm.wca.IdResGen.Handler;

import com.ibm.wca.IdResGen.ErrorReporter.ErrorProcessor;
import com.ibm.wca.IdResGen.Parser.Record;
import com.ibm.wca.IdResGen.Parser.RecordAttributes;

import java.util.Locale;
import java.util.Vector;

/**
 * The references of a table to key tables: each column that refers to a key table, found through
 * the foreign keys of the database or a row of the REFKEYS table. A REFKEYS row may hold the
 * column only when another column of the record has a given value.
 * <p>
 * A value of such a column that starts with the name delimiter is a reference: its parts, each
 * after the name delimiter, are a symbolic ID of a record of the input file, or the values that
 * identify the row (see HandlerToken). The reference is replaced by the key of the row. When the
 * column is also the key column of the record's own table (a cascade), the reference is mapped to
 * that key in the record's table as well, so that records of the file that refer to the record
 * resolve.
 */
public class Foreign {

	/** A column that refers to a key table. */
	private static class Reference {
		final String column;
		final String table;
		final String conditionColumn;
		final String conditionValue;

		Reference(String column, String table, String conditionColumn, String conditionValue) {
			this.column = column;
			// The table name is trimmed and upper-cased with the English locale so it matches the
			// upper-case names the handler uses whatever the default locale.
			this.table = table.toUpperCase(Locale.ENGLISH).trim();
			this.conditionColumn = conditionColumn;
			this.conditionValue = conditionValue;
		}
	}

	private final Vector theReferences = new Vector();
	private final ErrorProcessor theErrorProcessor;
	/**
	 * While this stays null, equalsIgnoreCase in resolveKeys is always false, so no reference is
	 * mapped through setSecondaryLookaside.
	 */
	private String theCascadeColumn = null;

	public Foreign(String column, String exportTable, ErrorProcessor errorProcessor) {
		this(column, exportTable, null, null, errorProcessor);
	}

	/**
	 * @param expColumn the column of the record whose value must be expColumnValue for the
	 *            reference to hold; null or empty for a reference that always holds
	 */
	public Foreign(String column, String exportTable, String expColumn, String expColumnValue,
			ErrorProcessor errorProcessor) {
		theErrorProcessor = errorProcessor;
		addColumn(column, exportTable, expColumn, expColumnValue);
	}

	public void addColumn(String column, String exportTable) {
		addColumn(column, exportTable, null, null);
	}

	public void addColumn(String column, String exportTable, String expColumn, String expColumnValue) {
		theReferences.addElement(new Reference(column, exportTable, expColumn, expColumnValue));
	}

	/** Marks the column that is also the key column of the table. */
	public void setCascadePrimary(String column) {
		theCascadeColumn = column;
	}

	/**
	 * Replaces the references of the record by the keys of the rows they refer to.
	 *
	 * @param recordName the table of the record, in upper case
	 * @param handler the handler that finds the keys of the rows
	 * @param record the record
	 * @param nameDelimiter the delimiter that starts a reference and each of its parts
	 * @return whether every reference resolved; a record that did not is reported to the error
	 *         processor
	 */
	public boolean resolveKeys(String recordName, Handler handler, Record record, char nameDelimiter) throws Exception {
		RecordAttributes attributes = record.getAttributes();
		boolean resolved = true;
		for (int i = 0; i < theReferences.size(); i++) {
			Reference reference = (Reference) theReferences.elementAt(i);
			// A conditional reference applies only when the other column is present and its
			// trimmed value equals conditionValue exactly; otherwise the column is left as it is.
			if (reference.conditionColumn != null && reference.conditionColumn.length() > 0) {
				String condition = attributes.getValue(reference.conditionColumn);
				if (condition == null || !condition.trim().equals(reference.conditionValue)) {
					continue;
				}
			}
			String value = attributes.getValue(reference.column);
			// Only a value that starts with the delimiter and has at least one more character is a
			// reference; anything else is already a plain value and is skipped.
			if (value == null || value.length() < 2 || value.charAt(0) != nameDelimiter) {
				continue;
			}
			Vector parts = new Vector();
			int start = 1;
			// Each delimiter ends one part: with '@', "@SKU-1@7000" gives the parts "SKU-1" and
			// "7000", "@ABC" gives "ABC", and "@A@" gives "A" and an empty last part.
			for (int end = value.indexOf(nameDelimiter, start); end >= 0; end = value.indexOf(nameDelimiter, start)) {
				parts.addElement(value.substring(start, end));
				start = end + 1;
			}
			parts.addElement(value.substring(start));
			String key = handler.getKeyFromReference(reference.table, parts);
			// A failed reference is reported and the loop goes on, so the other references are
			// still resolved; a record with two bad references is reported twice.
			if (key == null) {
				theErrorProcessor.addError(record, "the reference " + reference.column + "=" + value + " to "
						+ reference.table + " does not resolve");
				resolved = false;
				continue;
			}
			attributes.setValue(reference.column, key);
			if (reference.column.equalsIgnoreCase(theCascadeColumn)) {
				// The mapping uses the reference text as read, delimiter included, as the old key,
				// under the record's own table.
				handler.setSecondaryLookaside(recordName, value, key);
			}
		}
		return resolved;
	}
}
