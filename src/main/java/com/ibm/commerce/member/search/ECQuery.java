/*
 * Builds and runs a SELECT DISTINCT from parts a caller sets: extra fields, a WHERE condition, an
 * ORDER BY field, paging and a count-only switch. A subclass supplies the default fields, the join
 * list and any aliases. queryTables finds the FROM tables, getJoinWhereClause adds the joins of
 * those tables, and buildSQL joins text and parameters. executeQuery binds the parameters on the
 * caller's connection and applies paging while it reads the rows.
 */
package com.ibm.commerce.member.search;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.ras.ECTrace;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/**
 * The base of the search queries built from parts: the fields to select, a WHERE condition, an
 * ORDER BY field and the paging (start row, maximum number of rows). A subclass names the
 * default fields to select and how its tables join; the query adds a table's join condition and
 * join tables whenever the condition or the order refers to the table.
 */
public abstract class ECQuery implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private static final String CLASSNAME = ECQuery.class.getName();

	/** The maximum number of results when there is none. */
	public static final int UNDEFINED_MAX_RESULTS = -1;

	private WhereClauseCondition whereClause;
	private TableField orderBy;
	private TableField[] additionalSelectTableFields;
	private boolean retrieveCountOnly = false;
	private boolean uncommittedRead = false;
	private int start = 0;
	private int maxResults = UNDEFINED_MAX_RESULTS;
	/**
	 * When empty, the tables are derived from the fields, the condition and the order. A non-empty
	 * set is used as the FROM list as it is, but join conditions are still added for the tables in
	 * it.
	 */
	private Set fromTables = new HashSet();

	protected ECQuery() {
	}

	/** @return the JoinInformation of the query's tables */
	protected abstract Vector getJoinInformation();

	/** @return the fields the query selects by default */
	protected abstract TableField[] getDefaultSelectTableFields();

	/** @return the tables that need an alias in the FROM clause: alias name to table name */
	protected HashMap getAliasedTableNames() {
		return new HashMap();
	}

	public WhereClauseCondition getWhereClause() {
		return whereClause;
	}

	public void setWhereClause(WhereClauseCondition whereClause) {
		this.whereClause = whereClause;
	}

	public TableField getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(TableField orderBy) {
		this.orderBy = orderBy;
	}

	public TableField[] getAdditionalSelectTableFields() {
		return additionalSelectTableFields;
	}

	public void setAdditionalSelectTableFields(TableField[] additionalSelectTableFields) {
		this.additionalSelectTableFields = additionalSelectTableFields;
	}

	/** @return whether the query only counts the rows */
	public boolean getRetrieveCountOnly() {
		return retrieveCountOnly;
	}

	public void setRetrieveCountOnly(boolean retrieveCountOnly) {
		this.retrieveCountOnly = retrieveCountOnly;
	}

	/** @return whether the query reads uncommitted rows (DB2) */
	public boolean getUncommittedRead() {
		return uncommittedRead;
	}

	public void setUncommittedRead(boolean uncommittedRead) {
		this.uncommittedRead = uncommittedRead;
	}

	/** @return the first row returned, counting from 0 */
	public int getStart() {
		return start;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public int getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(int maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * Sets the tables of the FROM clause; an empty or null set lets the query find them from its
	 * fields, condition and order.
	 */
	public void setAllFromTables(Set setFromTables) {
		// The given set is kept as it is, so later changes the caller makes to it change the FROM
		// clause.
		fromTables = (setFromTables == null) ? new HashSet() : setFromTables;
	}

	/** @return whether the query selects a field */
	public boolean isValid() {
		// A query with no field at all builds no SQL, and executing it returns an empty Vector.
		return (getDefaultSelectTableFields() != null && getDefaultSelectTableFields().length > 0)
				|| (additionalSelectTableFields != null && additionalSelectTableFields.length > 0);
	}

	/**
	 * @return the join conditions of the tables the query refers to, joined with AND
	 */
	protected WhereClauseCondition getJoinWhereClause() {
		WhereClauseCondition result = new WhereClauseCondition();
		// Uses the same table set as the FROM clause, so a join condition is added exactly when
		// its table is listed there. A join with a null condition adds nothing, because
		// appendANDCondition ignores null.
		Set tables = queryTables();
		Vector joins = getJoinInformation();
		for (int i = 0; joins != null && i < joins.size(); i++) {
			JoinInformation join = (JoinInformation) joins.get(i);
			if (tables.contains(join.getTableName())) {
				result.appendANDCondition(join.getJoinCondition());
			}
		}
		return result;
	}

	/**
	 * Runs the query.
	 *
	 * @param connection the connection to run it on; it stays open
	 * @return the rows from the start row on, at most the maximum number, each a Vector of its
	 *         column values; for a count query, one row with the count
	 */
	public Vector executeQuery(Connection connection) throws SQLException {
		final String METHODNAME = "executeQuery";
		Vector parameters = new Vector();
		String sql = buildSQL(parameters);
		ECTrace.trace(0L, CLASSNAME, METHODNAME, sql + " " + parameters);
		Vector results = new Vector();
		if (sql == null) {
			return results;
		}
		PreparedStatement ps = connection.prepareStatement(sql);
		try {
			for (int i = 0; i < parameters.size(); i++) {
				// Values are bound in the order they were collected, which matches the ?
				// placeholders: the caller's condition first, then the join conditions.
				ps.setObject(i + 1, parameters.get(i));
			}
			ResultSet rs = ps.executeQuery();
			int columns = rs.getMetaData().getColumnCount();
			int row = 0;
			while (rs.next()) {
				// Paging happens while reading, not in SQL, so every row is still fetched. With
				// start 10 and maxResults 5, only rows 10 to 14 are kept. A count query keeps its
				// single row whatever the paging.
				if (retrieveCountOnly
						|| (row >= start && (maxResults == UNDEFINED_MAX_RESULTS || row < start + maxResults))) {
					Vector values = new Vector(columns);
					for (int c = 1; c <= columns; c++) {
						values.add(rs.getObject(c));
					}
					results.add(values);
				}
				row++;
			}
			// Closed here only on success; closing the statement in the finally block also closes
			// the result set when reading fails.
			rs.close();
		} finally {
			ps.close();
		}
		return results;
	}

	/**
	 * @return the SQL of the query, its parameters added to the vector; null when the query is not
	 *         valid
	 */
	private String buildSQL(Vector parameters) {
		if (!isValid()) {
			return null;
		}
		Vector fields = new Vector();
		addFields(fields, getDefaultSelectTableFields());
		addFields(fields, additionalSelectTableFields);
		String orderByField = null;
		// With SELECT DISTINCT, the ORDER BY column must be in the select list. The order field,
		// stripped of ASC or DESC, is therefore added unless a selected field already has the same
		// TABLE.FIELD text. For example, USERS with "LOGONID DESC" adds USERS.LOGONID.
		if (orderBy != null && orderBy.isValid()) {
			orderByField = stripDirection(orderBy.getFieldName());
			TableField orderColumn = new TableField(orderBy.getTableName(), orderByField);
			boolean selected = false;
			for (int i = 0; i < fields.size(); i++) {
				selected |= fields.get(i).toString().equals(orderColumn.toString());
			}
			if (!selected) {
				fields.add(orderColumn);
			}
		}

		StringBuffer sql = new StringBuffer();
		if (retrieveCountOnly) {
			// Wraps the distinct query as a subquery, so the count is of distinct rows, and no
			// ORDER BY is written.
			sql.append("SELECT COUNT(*) FROM (");
		}
		sql.append("SELECT DISTINCT ");
		for (int i = 0; i < fields.size(); i++) {
			sql.append(i > 0 ? "," : "").append(fields.get(i));
		}
		sql.append(" FROM ");
		HashMap aliases = getAliasedTableNames();
		boolean first = true;
		// The FROM order follows HashSet iteration, which is not fixed.
		for (Iterator it = queryTables().iterator(); it.hasNext();) {
			String table = (String) it.next();
			sql.append(first ? "" : ",");
			first = false;
			// An alias entry maps the name used in the fields to the real table, and the FROM
			// entry becomes the real table followed by that name: alias U2 for USERS gives "USERS
			// U2".
			if (aliases != null && aliases.containsKey(table)) {
				sql.append(aliases.get(table)).append(" ");
			}
			sql.append(table);
		}

		WhereClauseCondition where = new WhereClauseCondition();
		where.appendANDCondition(whereClause);
		where.appendANDCondition(getJoinWhereClause());
		// If neither the caller's condition nor any join has text, (1=1) keeps the WHERE clause
		// well formed.
		sql.append(" WHERE ").append(where.isValid() ? where.getWhereClauseSQL() : "(1=1)");
		parameters.addAll(where.getWhereClauseParameterValues());

		if (retrieveCountOnly) {
			// On Oracle the subquery gets no correlation name; on other databases it is named cnt.
			sql.append(BaseJDBCHelper.useOracle() ? ")" : ") as cnt");
		} else if (orderBy != null && orderBy.isValid()) {
			// Uses the field name as given, with its direction and without the table name.
			sql.append(" ORDER BY ").append(orderBy.getFieldName());
		}
		if (uncommittedRead) {
			sql.append(" WITH UR");
		}
		return sql.toString();
	}

	private static void addFields(Vector fields, TableField[] add) {
		for (int i = 0; add != null && i < add.length; i++) {
			fields.add(add[i]);
		}
	}

	private static String stripDirection(String field) {
		// Removes only a trailing " ASC" or " DESC", in any case: "LOGONID desc" gives "LOGONID",
		// while "LOGONIDDESC" stays unchanged.
		String upper = field.toUpperCase();
		if (upper.endsWith(" ASC")) {
			return field.substring(0, field.length() - 4);
		}
		if (upper.endsWith(" DESC")) {
			return field.substring(0, field.length() - 5);
		}
		return field;
	}

	/**
	 * @return the tables of the FROM clause: those set, or else the tables of the select fields,
	 *         the condition and the order, with the join tables of those that join
	 */
	private Set queryTables() {
		if (fromTables != null && !fromTables.isEmpty()) {
			return fromTables;
		}
		Set tables = new HashSet();
		TableField[][] lists = { getDefaultSelectTableFields(), additionalSelectTableFields };
		for (int l = 0; l < lists.length; l++) {
			for (int i = 0; lists[l] != null && i < lists[l].length; i++) {
				tables.add(lists[l][i].getTableName());
			}
		}
		if (orderBy != null && orderBy.isValid()) {
			tables.add(orderBy.getTableName());
		}
		if (whereClause != null) {
			tables.addAll(whereClause.getFromTables());
		}
		// A single pass is made: only the tables found so far bring in the tables of their join
		// conditions.
		Vector joins = getJoinInformation();
		Set joined = new HashSet();
		for (int i = 0; joins != null && i < joins.size(); i++) {
			JoinInformation join = (JoinInformation) joins.get(i);
			if (tables.contains(join.getTableName()) && join.getJoinCondition() != null) {
				joined.addAll(join.getJoinCondition().getFromTables());
			}
		}
		tables.addAll(joined);
		return tables;
	}

	public String toString() {
		Vector parameters = new Vector();
		String sql = buildSQL(parameters);
		return getClass().getName() + ": " + sql + " " + parameters;
	}
}
