/*
 * Keeps the paging and context state shared by search beans and runs the SQL that a subclass
 * builds. executeQuery fetches every matching row through ServerJDBCHelperAccessBean, records how
 * many there were, and keeps only the slice from the begin index up to the page size.
 * appendCondition adds one equality or LIKE condition, with its bound parameter, for subclasses.
 * Begin index and page size must be set before executeQuery, since the slice is cut there; the
 * result getters report what the last executeQuery left.
 */
package com.ibm.commerce.search.beans;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.search.base.Result;

import java.util.List;
import java.util.Vector;

/**
 * Base of the search data beans: runs the search query built by the subclass and keeps one page
 * of its result rows, from the begin index (0 for the first row) and at most page size rows (all
 * rows when no page size is set). The result count is the number of rows the search matched.
 * A smart data bean implementation, as the pages that read a search's command context take it.
 */
public abstract class SearchBaseDataBean extends SmartDataBeanImpl implements SmartDataBean {

	/** Operator values of the search criteria. */
	public static final String OPERATOR_EQUAL = "EQUAL";

	public static final String OPERATOR_LIKE = "LIKE";

	/** Case sensitivity values of the search criteria. */
	public static final String CASE_SENSITIVE_YES = "yes";

	public static final String CASE_SENSITIVE_NO = "no";

	private CommandContext iCommandContext = null;

	private TypedProperty iRequestProperties = null;

	/**
	 * 0, the default, keeps all rows on one page.
	 */
	private int iPageSize = 0;

	private int iBeginIndex = 0;

	/**
	 * The full number of matching rows, not the size of the page.
	 */
	private int iResultCount = 0;

	private boolean iNextPageExists = false;

	/**
	 * Starts as an empty Vector and is only ever replaced by another Vector, so getResultSet never
	 * returns null.
	 */
	private Vector iResultSet = new Vector();

	/** The query of the search, made by {@link #initialize()}. */
	protected Query q = null;

	/**
	 * The query of a search: the columns the result rows hold.
	 */
	public static class Query {

		/**
		 * Created together with its Query, so each Query holds exactly one McQuery.
		 */
		private final McQuery iMcQuery = new McQuery();

		public McQuery getMcQuery() {
			return iMcQuery;
		}
	}

	/**
	 * The columns of the result rows of a search query; none set means the search's default.
	 */
	public static class McQuery {

		private Result[] iResultSetInfo = null;

		public Result[] getResultSetInfo() {
			return iResultSetInfo;
		}

		public void setResultSetInfo(Result[] resultSetInfo) {
			iResultSetInfo = resultSetInfo;
		}
	}

	/**
	 * Makes a new query for the search.
	 */
	public void initialize() {
		// Replaces any earlier query, dropping the result set info that was set on it.
		q = new Query();
	}

	public CommandContext getCommandContext() {
		return iCommandContext;
	}

	public void setCommandContext(CommandContext commandContext) {
		iCommandContext = commandContext;
	}

	public TypedProperty getRequestProperties() {
		return iRequestProperties;
	}

	public void setRequestProperties(TypedProperty requestProperties) throws Exception {
		iRequestProperties = requestProperties;
	}

	public String getPageSize() {
		return String.valueOf(iPageSize);
	}

	/** The number of rows of a page; 0 or less for all rows. A missing value keeps the current one. */
	public void setPageSize(String pageSize) {
		// Null or blank keeps the current value; text that is not a number throws
		// NumberFormatException.
		if (pageSize != null && pageSize.trim().length() > 0) {
			iPageSize = Integer.parseInt(pageSize.trim());
		}
	}

	public String getBeginIndex() {
		return String.valueOf(iBeginIndex);
	}

	/** The index of the first row of the page, 0 for the first row. A missing value keeps the current one. */
	public void setBeginIndex(String beginIndex) {
		if (beginIndex != null && beginIndex.trim().length() > 0) {
			iBeginIndex = Integer.parseInt(beginIndex.trim());
		}
	}

	/** The number of rows the search matched. */
	public String getResultCount() {
		return String.valueOf(iResultCount);
	}

	/** Whether the search matched rows after this page. */
	public boolean isNextPageExists() {
		return iNextPageExists;
	}

	/** The rows of the page, each a Vector of the values of its columns. */
	public Vector getResultSet() {
		return iResultSet;
	}

	/**
	 * Runs the search query and keeps the page of its rows.
	 */
	protected void executeQuery(String sql, List<Object> parameters) throws Exception {
		if (q == null) {
			initialize();
		}
		// All matching rows are fetched; paging is done afterwards, in memory.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql, parameters.toArray());
		iResultCount = rows.size();
		// A negative begin index counts as 0.
		int begin = Math.max(iBeginIndex, 0);
		// With 25 rows, begin 20 and page size 10, end is min(30, 25) = 25, so the page holds rows
		// 20 to 24 and no next page exists; a begin of 30 gives an empty page.
		int end = iPageSize > 0 ? Math.min(begin + iPageSize, rows.size()) : rows.size();
		Vector page = new Vector();
		for (int i = begin; i < end; i++) {
			page.addElement(rows.elementAt(i));
		}
		iResultSet = page;
		iNextPageExists = end < rows.size();
	}

	/**
	 * Adds the condition of a criterion: the column compared with the value by the operator
	 * (EQUAL or LIKE; LIKE matches the value anywhere in the column unless the value holds its own
	 * % wild cards), ignoring case unless the criterion is case sensitive.
	 */
	protected static void appendCondition(StringBuilder where, List<Object> parameters, String column, String value,
			String operator, String caseSensitive) {
		// Any operator other than LIKE means equality, and any case value other than "no" means
		// case sensitive; both are matched ignoring case.
		boolean like = OPERATOR_LIKE.equalsIgnoreCase(operator);
		boolean ignoreCase = CASE_SENSITIVE_NO.equalsIgnoreCase(caseSensitive);
		String parameter = value;
		// "red" becomes "%red%", while "red%" is kept as is, so a caller can anchor the match;
		// value must not be null here.
		if (like && value.indexOf('%') < 0) {
			parameter = "%" + value + "%";
		}
		// Column and parameter are both upper-cased, so "Red" matches "RED"; toUpperCase uses the
		// default locale.
		if (ignoreCase) {
			where.append(" AND UPPER(").append(column).append(like ? ") LIKE ?" : ") = ?");
			parameters.add(parameter.toUpperCase());
		} else {
			where.append(" AND ").append(column).append(like ? " LIKE ?" : " = ?");
			parameters.add(parameter);
		}
	}
}
