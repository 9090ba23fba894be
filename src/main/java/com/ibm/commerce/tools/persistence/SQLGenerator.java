/*
 * Builds SELECT, UPDATE, INSERT and DELETE text from a record's attributes, and binds their
 * parameters to a PreparedStatement. Each generate method must be followed by its populate method,
 * and both use the same enabled, modified, bindable and null tests so placeholder numbers line up.
 * setRecord splits the record's attributes into index and non-index groups, and the index decides
 * the WHERE clause. The extended tables, attributes, where clause and SQL add to one statement and
 * are reset by clearExtendedInfo. Tables, index and distinct stay until they are set again.
 */
package com.ibm.commerce.tools.persistence;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

class SQLGenerator
{
	static final String copyRight = 
		"(C) Copyright Example Vendor 1998";

	/**
	 * Filled by setRecord: the record's attributes that are in the index, and the rest.
	 */
	private Attribute[] index_attr;
	private Attribute[] non_index_attr;
	private Attribute[] all_attr;
	private Attribute[] index;
	private String[]    tables;
	private String[]	ext_tables;
	/**
	 * Bound after all other parameters, in array order, for placeholders in ext_where or ext_sql.
	 */
	private Attribute[] ext_attr;
	private String      ext_where;

	public SQLGenerator ()
	{
	}

	/**
	 * Generate a select statement for the current record.
	 * populateSelect() must be called immediately after
	 * calling this method.
	 */
	public final String generateSelect ()
	{
		if (all_attr == null || tables == null)
			return "";

		StringBuffer buffer  = new StringBuffer(150);
		boolean first        = true;
		int count            = 0;
		Attribute attr       = null;

		buffer.append("SELECT ");

		if (distinct)
			buffer.append("DISTINCT ");

		for (int i = 0; i < all_attr.length; ++i) {
			attr = all_attr[i];

			if (!attr.isEnabled())
				continue;

			if (first) {
				first = false;
			} 
			else {
				buffer.append(", ");
			}

			buffer.append(attr.getQueryString());
			++count;
		}

		// When no attribute is enabled, the first index attribute is selected so the column list
		// is never empty; this needs an index to be set.
		if (count == 0)
			buffer.append(index[0].getQueryString());

		buffer.append(" FROM ");

		first = true;
		for (int i = 0; i < tables.length; ++i) {
			if (first) {
				first = false;
			} 
			else {
				buffer.append(", ");
			}
			buffer.append(tables[i]);
		}

		if (ext_tables != null) {
			for (int i = 0; i < ext_tables.length; ++i) {
				if (first) {
					first = false;
				} else {
					buffer.append(", ");
				}
				buffer.append(ext_tables[i]);
			}
		}    

		// Extended SQL replaces the whole WHERE part, so index attributes are neither written nor
		// bound in that case.
		if (ext_sql == null)
			appendWhere (buffer);
		else
			buffer.append(" " + ext_sql);

		return buffer.toString();
	}

	public final void populateSelect (PreparedStatement pstmt)
		throws DBException
	{
		int j = 1;
		Attribute attr = null;

		// Binds only enabled, bindable, non-null index attributes; null ones were written as IS
		// NULL and have no placeholder.
		if (ext_sql == null && index != null) {
			for (int i = 0; i < index.length; ++i) {
				attr = index[i];
				if (attr.isEnabled() && attr.isBindable() && !attr.isNull()) {
					attr.bindParameter(pstmt, j++);
				}
			}
		}

		if (ext_attr != null) {
			for (int i = 0; i < ext_attr.length; ++i) {
				ext_attr[i].bindParameter(pstmt, j++);
			}
		}
	}

	public final void extractValues (ResultSet rs)
		throws DBException
	{
		Attribute attr;

		if (all_attr == null)
			return;

		int j = 1;
		for (int i = 0; i < all_attr.length; ++i) {
			attr = all_attr[i];
			if (attr.isEnabled()) {
				// Result columns are read in the order generateSelect listed the enabled
				// attributes, starting at column 1.
				attr.extractValue(rs, j++);
			}
		}
	}

	public final String generateUpdate ()
	{
		if (all_attr == null)
			return "";

		StringBuffer buffer = new StringBuffer(100);
		boolean first       = true;
		Attribute attr      = null;

		// Updates and inserts target exactly one table; a join of several tables yields empty SQL.
		if (tables == null || tables.length > 1)
			return "";

		buffer.append("UPDATE ").append(tables[0]).append(" SET ");

		for (int i = 0; i < non_index_attr.length; ++i) {
			attr = non_index_attr[i];

			// Index columns and unmodified columns are left out, so a record with B modified and C
			// not, indexed on A, gives UPDATE T SET B=... WHERE A = ...
			if (!attr.isEnabled() || !attr.isModified())
				continue;

			if (first) {
				first = false;
			} 
			else {
				buffer.append(", ");
			}

			buffer.append(attr.getColumnName()).append('=').append(attr.getUpdateString());
		}

		appendWhere (buffer);

		return buffer.toString();
	}

	public final void populateUpdate (PreparedStatement pstmt)
		throws DBException
	{
		int j          = 1;
		Attribute attr = null;

		for (int i = 0; i < non_index_attr.length; ++i) {
			attr = non_index_attr[i];

			// Order matches generateUpdate followed by appendWhere: SET columns, then index
			// values, then extended attributes. Non-bindable attributes take no number.
			if (attr.isEnabled() && attr.isModified() && attr.isBindable()) {
				attr.bindParameter(pstmt, j++);
			}
		}

		if (index != null) {
			for (int i = 0; i < index.length; ++i) {
				attr = index[i];
				if (attr.isEnabled() && attr.isBindable() && !attr.isNull()) {
					attr.bindParameter(pstmt, j++);
				}
			}
		}

		if (ext_attr != null) {
			for (int i = 0; i < ext_attr.length; ++i) {
				ext_attr[i].bindParameter(pstmt, j++);
			}
		}
	}

	public final String generateInsert ()
	{
		if (all_attr == null)
			return "";

		StringBuffer buffer = new StringBuffer(100);
		boolean first       = true;
		int count           = 0;
		Attribute attr      = null;

		if (tables == null || tables.length > 1)
			return "";

		buffer.append("INSERT INTO ").append(tables[0]).append(" (");


		for (int i = 0; i < all_attr.length; ++i) {
			attr = all_attr[i];

			// Both the column list and the VALUES list use this same filter, so the nth column
			// pairs with the nth value.
			if (!attr.isEnabled() || !attr.isModified())
				continue;

			if (first) {
				first = false;
			} else {
				buffer.append(", ");
			}

			buffer.append(attr.getColumnName());
			++count;
		}

		buffer.append(") VALUES (");

		first = true;
		for (int i = 0; i < all_attr.length; ++i) {
			attr = all_attr[i];

			if (!attr.isEnabled() || !attr.isModified())
				continue;

			if (first) {
				first = false;
			} 
			else {
				buffer.append(", ");
			}

			buffer.append(attr.getUpdateString());
			++count;
		}

		buffer.append(")");

		return buffer.toString();
	}

	public final void populateInsert (PreparedStatement pstmt)
		throws DBException
	{
		if (all_attr == null)
			return;

		int j          = 1;
		Attribute attr = null;

		for (int i = 0; i < all_attr.length; ++i) {
			attr = all_attr[i];

			if (attr.isEnabled() && attr.isModified() && attr.isBindable()) {
				attr.bindParameter(pstmt, j++);
			}
		}
	}

	public final String generateDelete ()
	{
		StringBuffer buffer = new StringBuffer(100);

		if (tables == null || tables.length > 1)
			return "";

		buffer.append("DELETE FROM ").append(tables[0]);

		appendWhere(buffer);

		return buffer.toString();
	}

	public final void populateDelete (PreparedStatement pstmt)
		throws DBException
	{
		int j          = 1;
		Attribute attr = null;

		if (index != null) {
			for (int i = 0; i < index.length; ++i) {
				attr = index[i];
				if (attr.isEnabled() && attr.isBindable() && !attr.isNull()) {
					attr.bindParameter(pstmt, j++);
				}
			}
		}

		if (ext_attr != null) {
			for (int i = 0; i < ext_attr.length; ++i) {
				ext_attr[i].bindParameter(pstmt, j++);
			}
		}
	}

	public final void setRecord (PersistentRecord record)
	{
		this.all_attr = record.getAttributes();

		// Sized on the rule that each index entry matches exactly one of the record's attributes.
		// Without an index, every attribute counts as non-index and index_attr keeps its earlier
		// value.
		if (index != null) {
			index_attr     = new Attribute[index.length];
			non_index_attr = new Attribute[all_attr.length - index.length];

			int ni = 0, i = 0;            

			for (int j = 0; j < all_attr.length; ++j) {
				if (isIndexed(all_attr[j])) {
					index_attr[i++] = all_attr[j];
				} 
				else {
					non_index_attr[ni++] = all_attr[j];
				}
			}
		} 
		else {
			non_index_attr = all_attr;        
		}
	}

	private final boolean isIndexed (Attribute attr)
	{
		for (int i=0; i < index.length; ++i) {
			// Compares the extended info objects by identity, so two attributes built from the
			// same info object count as the same column.
			if (attr.getExtendedInfo() == index[i].getExtendedInfo()) {
				return true;
			}
		}
		return false;
	}

	public final void setIndex(Attribute[] index) 
	{
		this.index = index;
	}

	public final void setTables (String[] tables) 
	{
		this.tables = tables;
	}

	public final void setExtendedTables (String[] tables)
	{
		this.ext_tables = tables;
	}

	public final String[] getAllTables ()
	{
		if (ext_tables == null)
			return tables;

		if (tables == null)
			return ext_tables;

		// Base tables first, then extended ones; when either side is null, the other array itself
		// is returned without copying.
		String[] allTables = new String[tables.length + ext_tables.length];
		System.arraycopy(tables, 0, allTables, 0, tables.length);
		System.arraycopy(ext_tables, 0, allTables, tables.length, ext_tables.length);
		return allTables;
	}

	public final void setExtendedAttributes (Attribute[] attributes)
	{
		this.ext_attr = attributes;
	}

	public final void setExtendedWhere (String where)
	{
		this.ext_where = where;
	}

	public final void setDistinct (boolean distinct)
	{
		this.distinct = distinct;
	}

	/**
	 * Not reset by clearExtendedInfo, so DISTINCT stays on for later selects until it is turned
	 * off.
	 */
	private boolean distinct = false;

	private String ext_sql;

	public final void setExtendedSQL (String sql)
	{
		this.ext_sql = sql;
	}

	public final void clearExtendedInfo ()
	{
		// Only the per-statement extras are cleared; index, tables and distinct are kept.
		ext_tables = null;
		ext_attr   = null;
		ext_where   = null;
		ext_sql    = null;
	}

	private final void appendWhere (StringBuffer buffer)
	{
		if (index == null && ext_where == null)
			return;

		buffer.append(" WHERE ");
		boolean first       = true;
		Attribute attr      = null;
		
		if (index != null) {
			for (int i = 0; i < index.length; ++i) {

				attr = index[i];

				if (!attr.isEnabled())
					continue;

				if (first) {
					first = false;
				} else {
					buffer.append (" AND ");
				}

				// A null index value is tested with IS NULL and gets no placeholder, which is why
				// the populate methods skip null index attributes.
				if (attr.isNull()) {
					buffer.append (attr.getQueryString());
					buffer.append (" IS NULL");
				} else {
					buffer.append (attr.getQueryString());
					buffer.append (" = ");
					buffer.append (attr.getUpdateString());
				}
			}
		}
	
		// With A null, B set and ext_where "X > ?" the result is " WHERE <A> IS NULL AND <B> = ...
		// AND X > ?".
		if (ext_where != null) {
			if (!first)
				buffer.append(" AND ");

			buffer.append(ext_where);
		}
	}
}
