/*
 * Collects values and operators for one column in two parallel lists, renders them as SQL with
 * toCondition and binds them with bind. Both methods put the "=" values ahead of the others, so
 * placeholders and bound values stay in the same order. No value may be added between the two
 * calls.
 */
package com.ibm.commerce.negotiation.util;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A condition of a negotiation finder on one column of the finder's table (alias T1): values with
 * their comparison operators. Values compared with "=" are alternatives, any of which may match
 * (T1.COL = ? OR T1.COL = ?); each value with another operator must hold as well.
 */
public class QueryColumn {

	private final String name;
	private final int sqlType;
	private final List<Object> values = new ArrayList<Object>();
	private final List<String> operators = new ArrayList<String>();

	/**
	 * @param name the column name
	 * @param sqlType the java.sql.Types of the column, that its values are bound as
	 */
	public QueryColumn(String name, int sqlType) {
		this.name = name;
		this.sqlType = sqlType;
	}

	/** Adds a value that the column may equal. */
	public void addEqualValue(Object value) {
		addQueryValue(value, "=");
	}

	/** Adds a value the column is compared with by the operator (such as "=", "<", ">=", "<>"). */
	public void addQueryValue(Object value, String operator) {
		values.add(value);
		operators.add(operator);
	}

	public String getName() {
		return name;
	}

	public int getSqlType() {
		return sqlType;
	}

	/** @return the condition with a ? for each value, in the order the values were added */
	public String toCondition() {
		StringBuffer equal = new StringBuffer();
		StringBuffer other = new StringBuffer();
		for (int i = 0; i < values.size(); i++) {
			String op = operators.get(i);
			// Only the exact string "=" joins the OR group; any other operator text, including " =
			// " with blanks, goes into the AND part verbatim.
			StringBuffer sb = "=".equals(op) ? equal : other;
			if (sb.length() > 0) {
				sb.append("=".equals(op) ? " OR " : " AND ");
			}
			sb.append("T1.").append(name).append(' ').append(op).append(" ?");
		}
		StringBuffer sb = new StringBuffer();
		// The parentheses keep the OR group together before AND: values 1 and 2 with = and 10 with
		// < give (T1.COL = ? OR T1.COL = ?) AND T1.COL < ?; no values give an empty string.
		if (equal.length() > 0) {
			sb.append('(').append(equal).append(')');
		}
		if (other.length() > 0) {
			if (sb.length() > 0) {
				sb.append(" AND ");
			}
			sb.append(other);
		}
		return sb.toString();
	}

	/**
	 * Binds the values, those compared with "=" first as toCondition places them.
	 *
	 * @return the index of the next parameter
	 */
	public int bind(PreparedStatement pstmt, int index) throws SQLException {
		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < values.size(); i++) {
				// Pass 0 binds the = values and pass 1 the rest. If 10 with < was added before 1
				// with =, then 1 goes to index and 10 to index + 1, matching toCondition.
				if ("=".equals(operators.get(i)) == (pass == 0)) {
					Object value = values.get(i);
					if (value == null) {
						pstmt.setNull(index++, sqlType);
					} else {
						pstmt.setObject(index++, value, sqlType);
					}
				}
			}
		}
		return index;
	}

	/** @return whether the column has a value to compare with */
	public boolean hasValues() {
		return !values.isEmpty();
	}
}
