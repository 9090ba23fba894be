// Stand-in for the application server's ResultSetInfoFactory: makes the description of a query's result columns.
package com.ibm.websphere.sdo.mediator.jdbc;

import java.util.List;

import com.ibm.websphere.sdo.mediator.ResultSetInfo;

public class ResultSetInfoFactory {

	public static final ResultSetInfoFactory soleInstance = new ResultSetInfoFactory();

	protected ResultSetInfoFactory() {
	}

	public ResultSetInfo createResultSetInfo(List tableNames, List columnNames, List tableAliasNames) {
		return new ResultSetInfo(tableNames, columnNames, tableAliasNames);
	}
}
