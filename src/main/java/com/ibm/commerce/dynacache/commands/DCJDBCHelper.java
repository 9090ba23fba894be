package com.ibm.commerce.dynacache.commands;

import com.ibm.commerce.component.cache.datatype.ResultSetHolder;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * Utility class for performing database access to support dynamic cache functionality.
 */
public class DCJDBCHelper implements Serializable
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/**
	 * Key for the ResultSetHolder.
	 */
	private static final String CLASS_NAME = DCJDBCHelper.class.getName();
	
	private static final long serialVersionUID = 1L;

	private static final String DB2_WITH_UR = " with UR";
	private static final String CURRENT_TIMESTAMP = "CURRENT TIMESTAMP";
	private static final String CURRENT_TIMESTAMP_ORACLE = "CURRENT_TIMESTAMP";
	private static final String DB_TYPE_VALUE_DB2 = "DB2";
	private static final String DB_TYPE_VALUE_ORACLE = "ORACLE";
	

	/**
	 * fragments of <b>findSelectCachLog()</b> SQL query
	 */
	private static final String SELECT =                 "select ";
	private static final String SELECT_DISTINCT =        "select distinct ";
	
	private static final String CACHEKEY_FIELDS =         "CACHEIVL.TEMPLATE, CACHEIVL.DATAID";
	private static final String INSERTIME_FIELDS =        ", CACHEIVL.INSERTTIME";
	private static final String FROM =                   " from CACHEIVL";
	private static final String WHERE_TS_LESS_THAN =     " where CACHEIVL.INSERTTIME<";
	private static final String AND_TS_GREATER_THAN =    " and CACHEIVL.INSERTTIME>?";
	private static final String ORDER_BY =               " order by CACHEIVL.INSERTTIME";
	/**
	 * fragments of a max insert time SQL query
	 */
	private static final String FIND_MAX_TIMESTAMP_1 =   "select max(INSERTTIME) from CACHEIVL where CACHEIVL.INSERTTIME<";
	private static final String FIND_MAX_TIMESTAMP_2     =  "";
	private static final String FIND_MAX_TIMESTAMP_2_DB2 = " with UR";
	/**
	 * fragments of <b>fndCurrentTimestamp()</b> SQL query
	 */
	private static final String VALUES_CURRENT_TIMESTAMP = "VALUES CURRENT TIMESTAMP";
	private static final String VALUES_CURRENT_TIMESTAMP_ORACLE = "select current_timestamp from dual";



	/**
	 * Return the SQL expression for the current timestamp:
	 * <b>CURRENT_TIMESTAMP</b> if the <b>dbtype</b> is <b>oracle</b>,
	 * <b>CURRENT TIMESTAMP</b> otherwise.
	 * <br>
	 */
	private static String myGetSQLCurrentTimestamp()
	{
		String ts = CURRENT_TIMESTAMP;
		if ( isOracle() )
			ts = CURRENT_TIMESTAMP_ORACLE;
		return ts;
	}
	
	/**
	 * Get active dbtype: the "dbtype" system property, or DB2 when
	 * the property is unset or empty.
	 */
	public static String getDBType()
	{
		String dbtype = DB_TYPE_VALUE_DB2;
		// An empty property counts as unset and falls back to DB2.
		if ( System.getProperty("dbtype") != null && !System.getProperty("dbtype").isEmpty() )
		{
			dbtype = System.getProperty("dbtype");
		}
		return dbtype;
	}
	
	public static boolean isDB2()   { return DB_TYPE_VALUE_DB2.equalsIgnoreCase(getDBType()); }
	public static boolean isOracle() { return DB_TYPE_VALUE_ORACLE.equalsIgnoreCase(getDBType()); }

	/**
	 * Apply the DB-specific suffix for uncommitted read isolation level.
	 */
	private static String myGetWithUncommitedRead()
	{
		String ur =  "";
		// The uncommitted-read suffix is added only for DB2; other databases run the query at
		// their default isolation.
		if ( isDB2() )
			ur = DB2_WITH_UR;
		return ur;
	}

	/**
	 * Find all CACHEIVL rows, select needed columns, up-to current timestamp. 
	 * The instance ResultSetHolder is used to hold the prepared statement
	 * and resulting resultSet.
	 * @param selectDistinct - true then get distinct template/dataId combinations and no order by clause.
	 * @return the JDBC result set with the requested columns for the selected rows
	 * @throws SQLException
	 */
	public ResultSet findSelectCachLog(boolean selectDistinct)
		throws SQLException
	{
		PreparedStatement ps = null;
		ResultSet rs = null;
		// Each helper instance has its own holder keyed by class name and toString(), so the
		// statement and result set stay open for the caller to read and are closed later by
		// closeConnection().
		ResultSetHolder holder = ResultSetHolder.getResultSetHolder(CLASS_NAME,this.toString());
		Connection connection = holder.getSharedConnection();
		
		try
		{
			StringBuilder buff = new StringBuilder(200);
			
			if ( selectDistinct )
			{
				// The distinct form returns the database timestamp as its third column in place of
				// INSERTTIME, so every row carries the same upper bound.
				buff.append(SELECT_DISTINCT).append(CACHEKEY_FIELDS).append(", ").append(myGetSQLCurrentTimestamp());
			}
			else
			{
				buff.append(SELECT).append(CACHEKEY_FIELDS).append(INSERTIME_FIELDS);
			}
			// Using the database clock as the upper bound keeps rows inserted during the read out
			// of this pass.
			buff.append(FROM).append(WHERE_TS_LESS_THAN).append(myGetSQLCurrentTimestamp());
			
			if ( ! selectDistinct )
			{
				buff.append(ORDER_BY);
			}
			// The suffix must come last because it follows the ORDER BY clause.
			buff.append(myGetWithUncommitedRead());

			ps = connection.prepareStatement(buff.toString());

			// disable the query timeout.
			int queryTimeout = ps.getQueryTimeout();
			// The timeout is set to 0 (no limit) only when the driver reports a nonzero one, so a
			// reading of CACHEIVL is not cut short.
			if ( queryTimeout != 0 )
				ps.setQueryTimeout(0);
				
			rs = ps.executeQuery();
		}
		finally
		{
			// Recording in finally hands the holder whatever was opened even when prepare or
			// execute throws, so closeConnection() can release it.
			holder.setPreparedStatement(ps);
			holder.setResultSet(rs);
		}
		return rs;
	}

	/**
	 * Find all CACHEIVL rows, select needed columns, up-to current timestamp, with minimum timestamp. 
	 * The instance ResultSetHolder is used to hold the prepared statement and resulting resultSet.
	 * @param argTS - the lower limit for the select filter
	 * @param selectDistinct - true then get distinct template/dataId combinations and no order by clause.
	 * @return the JDBC result set with the requested columns for the selected rows
	 * @throws SQLException
	 */
	public ResultSet findSelectCachLogByFromTS(Timestamp argTS, boolean selectDistinct)
		throws SQLException
	{
		PreparedStatement ps = null;
		ResultSet rs = null;
		ResultSetHolder holder = ResultSetHolder.getResultSetHolder(CLASS_NAME,this.toString());
		Connection connection = holder.getSharedConnection();
		
		try
		{
			StringBuilder buff = new StringBuilder(200);
			
			if ( selectDistinct )
			{
				buff.append(SELECT_DISTINCT).append(CACHEKEY_FIELDS).append(", ").append(myGetSQLCurrentTimestamp());
			}
			else
			{
				buff.append(SELECT).append(CACHEKEY_FIELDS).append(INSERTIME_FIELDS);
			}
			buff.append(FROM)
			   .append(WHERE_TS_LESS_THAN).append(myGetSQLCurrentTimestamp())
			   .append(AND_TS_GREATER_THAN);
			
			if ( ! selectDistinct )
			{
				buff.append(ORDER_BY);
			}
			buff.append(myGetWithUncommitedRead());

			ps = connection.prepareStatement(buff.toString());
			// Parameter 1 is the only placeholder, the lower bound added by AND_TS_GREATER_THAN.
			ps.setTimestamp(1, argTS);
			
			// disable the query timeout.
			int queryTimeout = ps.getQueryTimeout();
			if ( queryTimeout != 0 )
				ps.setQueryTimeout(0);

			rs = ps.executeQuery();
		}
		finally
		{
			holder.setPreparedStatement(ps);
			holder.setResultSet(rs);
		}
		
		return rs;
	}

	/**
	 * Find the current Timestamp from the database.
	 * The instance ResultSetHolder is used to hold the prepared statement and resulting resultSet,
	 * and is closed afterwards.
	 * <br><br>
	 * @return the current timestamp from the Database as a Java Timestamp
	 * @throws SQLException
	 */
	public Timestamp fndCurrentTimestamp()
		throws SQLException
	{
		Timestamp tsResult = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		ResultSetHolder holder = ResultSetHolder.getResultSetHolder(CLASS_NAME,this.toString());
		Connection connection = holder.getSharedConnection();

		try
		{
			if (isOracle())
			{
				ps = connection.prepareStatement(VALUES_CURRENT_TIMESTAMP_ORACLE);
			}
			else
			{
				ps = connection.prepareStatement(VALUES_CURRENT_TIMESTAMP);
			}
			rs = ps.executeQuery();

			// Returns null when the query yields no row.
			if ( rs.next() )
				tsResult = rs.getTimestamp(1);
		}
		finally
		{
			holder.setPreparedStatement(ps);
			holder.setResultSet(rs);
			// Unlike the find methods, this closes the holder itself, so it must not be called
			// while a result set from findSelectCachLog() is still being read.
			holder.close();
		}

		return tsResult;
	}
	
	/**
	 * Close the resources recorded in the ResultSetHolder
	 * instance for this helper.
	 * <br><br>
	 * @throws SQLException
	 */
	public void closeConnection()
		throws SQLException
	{
		ResultSetHolder holder = ResultSetHolder.getResultSetHolder(CLASS_NAME,this.toString());

		holder.close();
	}
}
