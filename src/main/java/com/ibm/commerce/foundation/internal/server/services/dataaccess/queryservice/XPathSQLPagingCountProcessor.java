package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.DataServiceConfigHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen.SubstitutionConstants;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.template.SQLStatement;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceSystemException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class represents its Paging Count SQL and its parameters.
 * 
 */
public class XPathSQLPagingCountProcessor extends SQLProcessor {

	private static final String CLASSNAME = XPathSQLPagingCountProcessor.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(XPathSQLPagingCountProcessor.class);

	/**
	 * While false, prepare leaves the SQL unwrapped.
	 */
	private boolean ibGeneratePagingCountQuery = false;

	// Prefix and Suffix for paging count query.
	private static final String STR_PAGING_COUNT_PREFIX = "SELECT COUNT(*) FROM ("; //$NON-NLS-1$

	private static final String STR_PAGING_COUNT_SUFFIX = ") T "; //$NON-NLS-1$

	/**
	 * Used only to size the buffer: 22 prefix chars plus 4 suffix chars give 26 extra.
	 */
	private static final int PAGING_COUNT_WRAPPER_LEN = STR_PAGING_COUNT_PREFIX.length() + STR_PAGING_COUNT_SUFFIX.length();

	/** Program copyright statement */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Constructor.
	 * 
	 * @param astrCompId
	 *            The component id.
	 * @param astrSql
	 *            The paging count bean SQL statement.
	 * @param astrEntTable
	 *            The entity table.
	 * @param alResultSet
	 *            The template bean result set.
	 * @param astrTemplateFileName
	 *            The template file name.
	 * @param astrXPathName
	 *            The XPath statement bean name.
	 */
	public XPathSQLPagingCountProcessor(String astrCompId, String astrSql, String astrEntTable, List alResultSet, String astrTemplateFileName, String astrXPathName) {
		init(astrCompId, astrSql, astrEntTable, alResultSet, astrTemplateFileName, astrXPathName);
	}

	/**
	 * Constructor.
	 * 
	 * @param astrCompId
	 *            The component id.
	 * @param aDslSql
	 *            DomainSpecificLanguage SQL Statement.
	 */
	public XPathSQLPagingCountProcessor(String astrCompId, SQLStatement aDslSql) {
		String METHODNAME = "constructor"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] inputParams = { astrCompId, aDslSql };
			LOGGER.entering(CLASSNAME, METHODNAME, inputParams);
		}

		String strSql = null;
		// For SQL that matches the attribute-table pattern, no paging count SQL is taken and
		// getSql() stays null until setSQL is called.
		if (!isSearchSql(aDslSql.getSQL())) {
			// for a pure template bean
			strSql = aDslSql.getPagingCountSQL();
		}

		String strEntTable = aDslSql.getTable();
		List lResultSet = aDslSql.getResultSet();
		init(astrCompId, strSql, strEntTable, lResultSet,
				aDslSql.getTemplateFileName(), aDslSql.getName());

		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Checks if the given bean SQL has search syntax.
	 * 
	 * @param astrSql
	 *            The bean SQL.
	 * @return True if the given bean has search syntax.
	 */
	private boolean isSearchSql(String astrSql) {
		boolean bSearchSql = false;
		if (astrSql != null) {
			// find() detects the pattern anywhere in the SQL, not only when the whole SQL fits it.
			bSearchSql = SubstitutionConstants._CONTAINS_ATTRIBUTE_TABLES.matcher(astrSql).find();
		}
		return bSearchSql;
	}

	/**
	 * Method to prepare an SQL from the specified SQL template by substituting it with corresponding information.
	 * 
	 */
	@Override
	public void prepare() {
		String METHODNAME = "prepare"; //$NON-NLS-1$
		LOGGER.entering(CLASSNAME, METHODNAME);

		// Named parameters are turned into positional markers and an ordered value list. A null
		// list becomes empty so the steps below can add to it.
		ParameterInfo pInfo = SubstitutionHelper.substituteParameters(getSql(), getUnorderedParameters());
		String strSql = pInfo.getSql();
		List paramValues = pInfo.getParamValues();
		if (paramValues == null) {
			paramValues = new ArrayList();
		}

		strSql = SubstitutionHelper.substituteContext(getCompId(), strSql, paramValues);
		strSql = SubstitutionHelper.substituteStorePath(getCompId(), strSql, paramValues);
		strSql = SubstitutionHelper.substituteDBVariable(getCompId(), strSql);
		strSql = SubstitutionHelper.substituteControlTag(getCompId(), strSql, paramValues, getUnorderedParameters());

		// generateQueryDynamicInfo reads the stored values and SQL, so both must be saved before
		// the call.
		setSqlParameterValues(paramValues);
		setSQL(strSql);

		// generate Query Dynamic Info
		strSql = generateQueryDynamicInfo();

		if (isGeneratePagingCountQuery()) {

			// Example: "SELECT A FROM X" becomes "SELECT COUNT(*) FROM (SELECT A FROM X) T ",
			// counting the inner query's rows.
			StringBuffer sbSql = new StringBuffer((strSql.length() + PAGING_COUNT_WRAPPER_LEN));
			//  surround with Paging COunt Query begin and end.
			sbSql.append(STR_PAGING_COUNT_PREFIX).append(strSql.trim());

			// Remove Order by clause in case of Derby limitation
			String dbType = DataServiceConfigHelper.instance().getDBType(getCompId());
			// getDBType must not return null. The match is exact and case-sensitive. The ORDER BY
			// removal runs after the prefix is added and before the suffix is inserted.
			if(dbType.equals("Derby")){ //$NON-NLS-1$
				SubstitutionHelper.removeOrderByClause(sbSql);
			}

			// check for uncommitted clause
			int startIndexUncommittedReadClause = SubstitutionHelper.startIndexOfUncommittedReadClause(getCompId(), sbSql.toString());

			// append Paging Count suffix
			sbSql.insert(startIndexUncommittedReadClause, STR_PAGING_COUNT_SUFFIX);
			strSql = sbSql.toString();
		}

		setSQL(strSql);
		setPrepared(true);

		LOGGER.exiting(CLASSNAME, METHODNAME, strSql);
	}

	@Override
	public SQLProcessor getPKSqlProcessor() {
		return null;
	}

	/**
	 * Runs the primary key SQL with the SQL parameter values and returns the keys found.
	 * 
	 */
	@Override
	public List getPrimaryKeys() {
		String METHODNAME = "getPrimaryKeys"; //$NON-NLS-1$
		LOGGER.entering(CLASSNAME, METHODNAME);

		List primaryKeys = new ArrayList();

		// Unless this is flagged as primary key SQL, no query runs and an empty list is returned.
		if (isPrimaryKeySql()) {

			// prepare sets the prepared flag, so later calls reuse the prepared SQL and values.
			if (!isPrepared()) {
				prepare();
			}

			Connection conn = null;
			PreparedStatement stmt = null;
			ResultSet rs = null;
			try {
				conn = DatabaseConnectionManager.instance().getConnection(getCompId());
				stmt = conn.prepareStatement(getSql());

				List lSqlParameterValues = getSqlParameterValues();
				if (lSqlParameterValues != null) {
					Iterator itr = lSqlParameterValues.iterator();
					// JDBC parameter indexes start at 1.
					int idx = 1;
					while (itr.hasNext()) {
						stmt.setObject(idx, itr.next());
						idx++;
					}
				}

				rs = stmt.executeQuery();
				while (rs.next()) {
					// Only the first column is read, as a String, per row.
					primaryKeys.add(rs.getString(1));
				}
			} catch (SQLException ex) {
				// SQL failures are rethrown wrapped with the SQL text. Close failures below are
				// only traced at FINE and not rethrown.
				throw new QueryServiceSystemException("CWXFD2003E", getSql(), CLASSNAME, METHODNAME, ex); //$NON-NLS-1$
			} finally {
				try {
					if (rs != null) {
						rs.close();
					}
					if (stmt != null) {
						stmt.close();
					}
					if (conn != null) {
						conn.close();
					}
				} catch (SQLException ex) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "SQLException is thrown."); //$NON-NLS-1$
					}
				}
			}
		}

		LOGGER.exiting(CLASSNAME, METHODNAME);

		return primaryKeys;
	}

	public final boolean isGeneratePagingCountQuery() {
		return ibGeneratePagingCountQuery;
	}

	public final void setGeneratePagingCountQuery(boolean abGeneratePagingCountQuery) {
		this.ibGeneratePagingCountQuery = abGeneratePagingCountQuery;
	}
}
