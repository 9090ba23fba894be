/*
 * Subclasses pass QueryColumns to singleLevelPrepare or singleLevelPrepareForUpdate. prepare joins
 * their conditions with AND and appends the suffix. getMergedPreparedStatement then wraps the
 * result in a SELECT on the table that getTableName finds reflectively. Finally prepare binds the
 * values in the same column order, so each ? gets its own value.
 */
package com.ibm.commerce.negotiation.objimpl;

import com.ibm.commerce.negotiation.util.QueryColumn;
import com.ibm.commerce.negotiation.util.SortingAttribute;

import java.sql.PreparedStatement;

/**
 * The base of the negotiation beans' finder objects. A finder gives a search condition on the
 * bean's table (alias T1, named by the TABLE_NAME of the table interface that the finder object
 * implements), as text or as query columns, and gets the statement that selects the table's rows
 * that meet it, prepared by the bean's persister, its parameters bound, not executed.
 */
public class GenericFinderObject extends com.ibm.vap.finders.VapEJSJDBCFinderObject {

	public GenericFinderObject() {
	}

	/** The bean's table: the TABLE_NAME of the table interface this finder object implements. */
	protected String getTableName() throws Exception {
		// getField also finds public constants inherited from implemented interfaces; a subclass
		// without TABLE_NAME makes this throw NoSuchFieldException.
		return (String) getClass().getField("TABLE_NAME").get(null);
	}

	/**
	 * @param where a search condition on T1, with any sorting clause appended
	 * @return the statement selecting the rows of the bean's table that meet it
	 */
	public PreparedStatement getMergedPreparedStatement(String where) throws Exception {
		String condition = where.trim();
		// Keeps the WHERE valid with no condition: an empty string or a bare clause such as ORDER
		// BY POSTTIME DESC becomes WHERE 1 = 1 ORDER BY POSTTIME DESC.
		if (condition.length() == 0 || condition.toUpperCase().startsWith("ORDER BY")
				|| condition.toUpperCase().startsWith("FOR UPDATE")) {
			condition = "1 = 1 " + condition;
		}
		return getPreparedStatement("SELECT T1.* FROM " + getTableName() + " T1 WHERE " + condition);
	}

	/** One query column with one value compared by the operator. */
	protected QueryColumn[] singletonQueryValue(String column, int sqlType, Object value, String operator) {
		QueryColumn qc = new QueryColumn(column, sqlType);
		qc.addQueryValue(value, operator);
		return new QueryColumn[] { qc };
	}

	/** The rows that meet every query column (all rows where there are none), in the sort order given. */
	protected PreparedStatement singleLevelPrepare(QueryColumn[] columns, SortingAttribute sort) throws Exception {
		return prepare(columns, sort == null ? "" : sort.toSortingString());
	}

	/** As singleLevelPrepare, locking the rows until the transaction ends. */
	protected PreparedStatement singleLevelPrepareForUpdate(QueryColumn[] columns) throws Exception {
		return prepare(columns, " FOR UPDATE");
	}

	private PreparedStatement prepare(QueryColumn[] columns, String suffix) throws Exception {
		StringBuffer where = new StringBuffer();
		if (columns != null) {
			for (int i = 0; i < columns.length; i++) {
				// Columns without values add nothing, and AND goes only between conditions, so X =
				// 7 and Y < 3 give (T1.X = ?) AND T1.Y < ?.
				if (columns[i] != null && columns[i].hasValues()) {
					if (where.length() > 0) {
						where.append(" AND ");
					}
					where.append(columns[i].toCondition());
				}
			}
		}
		PreparedStatement pstmt = getMergedPreparedStatement(where.append(suffix).toString());
		int index = 1;
		if (columns != null) {
			for (int i = 0; i < columns.length; i++) {
				if (columns[i] != null) {
					// Binds in the same column order as the condition; a column without values
					// binds nothing and returns the index unchanged, keeping later columns aligned
					// with their placeholders.
					index = columns[i].bind(pstmt, index);
				}
			}
		}
		return pstmt;
	}
}
