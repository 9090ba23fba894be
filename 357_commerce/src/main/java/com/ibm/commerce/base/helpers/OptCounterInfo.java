package com.ibm.commerce.base.helpers;

/**
 * The optimistic counter of the tables whose rows are updated with optimistic locking: each update
 * of a row raises the row's OPTCOUNTER (a SMALLINT, starting again at 1 after its largest value),
 * so that an update made with an outdated counter is seen. Gives the SQL pieces that read, lock and
 * raise the counter.
 */
public final class OptCounterInfo {

	/** The column of the counter. */
	public static final String OPTCOUNTER_COLUMN = "OPTCOUNTER";

	private static final String INCREMENT_OPTCOUNTER_FRAGMENT = OPTCOUNTER_COLUMN + " = CASE WHEN "
			+ OPTCOUNTER_COLUMN + " IS NULL OR " + OPTCOUNTER_COLUMN + " >= " + Short.MAX_VALUE + " THEN 1 ELSE "
			+ OPTCOUNTER_COLUMN + " + 1 END";

	private OptCounterInfo() {
	}

	/**
	 * @return the assignment, for the SET clause of an UPDATE, that raises the counter of the row
	 */
	public static String getIncrementOptCounterFragment() {
		return INCREMENT_OPTCOUNTER_FRAGMENT;
	}

	/**
	 * @param tableName the table
	 * @param whereClause the condition of the rows, without WHERE
	 * @return the query of the counters of the rows
	 */
	public static String getSelectOptCounterSQL(String tableName, String whereClause) {
		return "SELECT " + OPTCOUNTER_COLUMN + " FROM " + tableName + " WHERE " + whereClause;
	}

	/**
	 * @param selectSQL a query
	 * @return the query that locks the rows it reads until the transaction ends
	 */
	public static String getSelectForUpdateSQL(String selectSQL) {
		return selectSQL + " FOR UPDATE";
	}
}
