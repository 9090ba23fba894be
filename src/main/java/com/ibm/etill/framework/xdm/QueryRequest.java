/*
 * Runs one SELECT on the payment database and hands the result rows to a subclass. Subclasses
 * supply the column list, the table and the row handling. query assembles SELECT, FROM and an
 * optional WHERE, opens the archive query, calls processQueryResults and ends the archive query
 * even when that call fails. A derived request copies the command, condition and sensitive-data
 * flag of its source and points at the source's root original, so every request in a chain shares
 * one original.
 */
package com.ibm.etill.framework.xdm;

import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ETillAbortOperation;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A query of the payment database. A request made from a client command is
 * its own original request; a cassette derives its own query from it (passing
 * the original to the constructor), reading the cassette's tables for the
 * objects that the original request selects.
 */
public abstract class QueryRequest {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** The request this one was made from; this request itself for an original. */
	private QueryRequest originalRequest;

	/** The client command the request was made for. */
	private String command;

	/** The where condition of the request, without WHERE; null for none. */
	private String whereCondition;

	/** The client may see sensitive data (e.g. whole account numbers). */
	private boolean showSensitiveData;

	/**
	 * An original request for a client command.
	 */
	protected QueryRequest(String command, String whereCondition, boolean showSensitiveData) {
		this.originalRequest = this;
		this.command = command;
		this.whereCondition = whereCondition;
		this.showSensitiveData = showSensitiveData;
	}

	/**
	 * A request derived from another one; it answers the same command.
	 */
	public QueryRequest(QueryRequest originalRequest) {
		// Taking the source's original rather than the source itself keeps the link one step deep.
		// If C is derived from B, and B from the original A, then C's original is A.
		this.originalRequest = originalRequest.getOriginalRequest();
		this.command = originalRequest.getCommand();
		// Calls whereCondition() rather than reading the field, so an override in the source
		// request's class decides which condition is copied here.
		this.whereCondition = originalRequest.whereCondition();
		this.showSensitiveData = originalRequest.getShowSensitiveData();
	}

	public QueryRequest getOriginalRequest() {
		return originalRequest;
	}

	public String getCommand() {
		return command;
	}

	public boolean getShowSensitiveData() {
		return showSensitiveData;
	}

	/**
	 * The where condition of the query, without WHERE; null selects every row.
	 */
	public String whereCondition() {
		return whereCondition;
	}

	/** The columns to select. */
	protected abstract String selectStatement();

	/** The table or view the rows come from. */
	protected abstract String tableName();

	/** What follows FROM; the table itself unless a subclass joins. */
	protected String fromClause() {
		return tableName();
	}

	/**
	 * Reads the rows of the query; returns the number of objects read.
	 */
	protected abstract int processQueryResults(ResultSet resultSet) throws ETillAbortOperation;

	/**
	 * Runs the query and hands the result rows to processQueryResults.
	 */
	protected int query() throws ETillAbortOperation {
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("MPF", "QueryRequest.query");
		}
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append(selectStatement()).append(" FROM ").append(fromClause());
		String where = whereCondition();
		// A null or blank condition adds no WHERE clause. For example, columns "A, B", table "T"
		// and condition "X = 1" give "SELECT A, B FROM T WHERE X = 1".
		if (where != null && where.trim().length() > 0) {
			sql.append(" WHERE ").append(where);
		}
		if (Trace.isAnyoneTracing()) {
			Trace.traceDebug("MPF", "QueryRequest.query: " + sql.toString());
		}
		int count = 0;
		ETillArchive archive = new ETillArchive();
		try {
			ResultSet resultSet = archive.beginQuery(sql.toString());
			try {
				// endQuery sits in a finally block, so the archive's query is ended even when
				// processQueryResults throws.
				count = processQueryResults(resultSet);
			} finally {
				archive.endQuery();
			}
		} catch (SQLException e) {
			ErrorLog.logError("PMFramework", "0461", e);// Database exception error.
			throw new ETillAbortOperation((short) 14, (short) 0);
		}
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("MPF", "QueryRequest.query");
		}
		return count;
	}

} // QueryRequest
