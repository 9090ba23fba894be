/*
 * Gives subclass homes finder, update, remove and insert operations over one SQLGenerator. Each
 * operation follows the same steps: hand the generator a record, ask it for SQL text, get a cached
 * PreparedStatement from the database session, bind parameters, then execute. Tables, index and
 * distinct stay set on the generator between calls. The extended tables, attributes, where clause
 * and SQL are cleared in every operation's finally block, so they apply only to the next statement
 * run. Subclasses supply createRecord and set tables and index before finding, and calls on one
 * instance share the generator's state.
 */
package com.ibm.commerce.tools.persistence;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public abstract class PersistentHome 
	extends PersistentBase 
{
	static final String copyRight = 
		"(C) Copyright Example Vendor 1998";

	/**
	 * Holds state across calls on this home, so a setIndex or setTables call affects every later
	 * operation until it is changed again.
	 */
	private SQLGenerator sqlGen = new SQLGenerator();

	protected Vector findByIndex () 
		throws DBException
	{
		PreparedStatement pstmt;
		ResultSet results = null;
		Vector records = new Vector();

		// This first record only tells the generator which attributes are enabled, so the SELECT
		// lists the right columns; it is never returned.
		sqlGen.setRecord(createRecord());

		try {
			String sql = sqlGen.generateSelect();
			pstmt = getDBSession().cacheStatement(sql);
			// Binding must follow generateSelect, because parameters are numbered in the same
			// order the WHERE clause was built.
			sqlGen.populateSelect(pstmt);
			results = pstmt.executeQuery();

			while (results.next()) {
				// Each row gets a fresh record, and that record is handed to the generator before
				// extractValues so the column values land in its own attributes.
				PersistentRecord record = createRecord();
				sqlGen.setRecord(record);
				sqlGen.extractValues(results);
				records.addElement(record);
			}
			return records;
		}
		catch (SQLException se) {
			// The error names every table, extended ones included, since a select can span all of
			// them.
			throw new DBException("ERROR_RETRIEVING_DB", sqlGen.getAllTables(), se);
		}
		finally {
			// Runs on success and on failure, so a one-off extended where or SQL never carries
			// over into the next statement.
			DatabaseSession.closeResultSet(results);
			sqlGen.clearExtendedInfo();
		}
	}

	protected int updateByIndex (PersistentRecord record) 
		throws DBException
	{
		PreparedStatement pstmt;
		int updateCount = 0;

		sqlGen.setRecord(record);

		try {
			pstmt = getDBSession().cacheStatement(sqlGen.generateUpdate());
			sqlGen.populateUpdate(pstmt);
			updateCount = pstmt.executeUpdate();
			// Reached only after the update succeeds, so a later update writes just the attributes
			// changed after this one; on failure the modified flags are kept.
			record.setUnmodified();
		}
		catch (SQLException se) {
			throw new DBException("ERROR_UPDATING_DB", getTable(), se);
		}
		finally {
			sqlGen.clearExtendedInfo();
		}

		return updateCount;
	}

	/**
	 * No setRecord call here, so the generator's index and tables from earlier calls decide the
	 * WHERE clause and target table.
	 */
	protected int removeByIndex () 
		throws DBException
	{
		PreparedStatement pstmt;
		int deleteCount = 0;

		try {
			pstmt = getDBSession().cacheStatement(sqlGen.generateDelete());
			sqlGen.populateDelete(pstmt);
			deleteCount = pstmt.executeUpdate();
		}
		catch (SQLException se) {
			throw new DBException("ERROR_DELETING_DB", getTable(), se);
		}
		finally {
			sqlGen.clearExtendedInfo();
		}

		return deleteCount;
	}

	public void create (PersistentRecord record) 
		throws DBException
	{
		PreparedStatement pstmt;

		// The index is cleared so setRecord treats every attribute as a column to insert; it stays
		// cleared afterward, so callers set it again before an indexed find, update or remove.
		sqlGen.setIndex(null);
		sqlGen.setRecord(record);
		try {
			String sql = sqlGen.generateInsert();
			pstmt = getDBSession().cacheStatement (sql);
			sqlGen.populateInsert(pstmt);
			pstmt.executeUpdate();
			record.setUnmodified();
		}
		catch (SQLException se) {
			throw new DBException("ERROR_INSERTING_DB", getTable(), se);
		}
		finally {
			sqlGen.clearExtendedInfo();
		}
	}

	protected PersistentRecord findUnique ()
		throws DBException
	{
		PreparedStatement pstmt;
		ResultSet results = null;
		PersistentRecord record = createRecord();

		sqlGen.setRecord(record);

		try {
			String sql = sqlGen.generateSelect();
			pstmt = getDBSession().cacheStatement(sql);
			sqlGen.populateSelect(pstmt);
			results = pstmt.executeQuery();

			// Only the first row is read; any further rows are ignored.
			if (results.next()) {
				sqlGen.extractValues(results);
				return record;
			}
	
			// did not throw an exception, but the sql didn't return anything, return null;
			return null;
		}
		catch (SQLException se) {
			throw new DBException("ERROR_RETRIEVING_DB", sqlGen.getAllTables(), se);
		}
		finally {
			DatabaseSession.closeResultSet (results);
			sqlGen.clearExtendedInfo();
		}
	}

	public Vector findAll ()
		throws DBException
	{
		// With no index, the WHERE clause holds only an extended where if one is set, so normally
		// every row of the tables is returned.
		setIndex(null);
		return findByIndex();
	}

	public abstract PersistentRecord createRecord ();

	protected final void setTables (String[] tables) 
	{
		sqlGen.setTables(tables);
	}

	protected final String[] getAllTables()
	{
		return sqlGen.getAllTables();
	}

	protected final String getTable()
	{
		// Base tables come before extended ones in getAllTables, so index 0 is the first base
		// table whenever base tables are set.
		return getAllTables()[0];
	}

	protected final void setIndex(Attribute[] attributes)
	{
		sqlGen.setIndex(attributes); 
	}	

	protected final void setExtendedTables (String[] tables)
	{
		sqlGen.setExtendedTables(tables);
	}

	protected final void setExtendedAttribute (Attribute attribute)
	{
		sqlGen.setExtendedAttributes(new Attribute[] {attribute});
	}

	protected final void setExtendedAttributes (Attribute[] attributes)
	{
		sqlGen.setExtendedAttributes(attributes);
	}

	protected final void setExtendedWhere (String where)
	{
		sqlGen.setExtendedWhere(where);
	}

	protected final void setExtendedSQL (String sql)
	{
		sqlGen.setExtendedSQL(sql);
	}

	protected final void setDistinct (boolean distinct)
	{
		sqlGen.setDistinct(distinct);
	}
}
