// Stand-in for the application server's ResultSetInfo: for each column of a query's result, the table, column and table alias it comes from.
package com.ibm.websphere.sdo.mediator;

import java.util.ArrayList;
import java.util.List;

public class ResultSetInfo {

	private final List tableNames;
	private final List columnNames;
	private final List tableAliasNames;

	public ResultSetInfo(List tableNames, List columnNames, List tableAliasNames) {
		this.tableNames = new ArrayList(tableNames);
		this.columnNames = new ArrayList(columnNames);
		this.tableAliasNames = new ArrayList(tableAliasNames);
	}

	public int getColumnCount() {
		return columnNames.size();
	}

	/** The table of the result column at this 0-based position. */
	public String getTableName(int index) {
		return (String) tableNames.get(index);
	}

	public String getColumnName(int index) {
		return (String) columnNames.get(index);
	}

	/** The alias of the table in the query; the table name when none was given. */
	public String getTableAliasName(int index) {
		String alias = (String) tableAliasNames.get(index);
		return alias == null || alias.length() == 0 ? getTableName(index) : alias;
	}
}
