/*
 * Rewrites the WHERE clause of a subscription query based on the subscription type codes found in
 * the selection criteria's XPath parameters. composeSQLStatement reads the
 * "SubscriptionTypeCode.1" parameter, splits the text between its brackets on commas, and looks
 * for RecurringOrder or All. When it finds one, it keeps the statement up to WHERE and appends a
 * fixed condition, plus a newest-first ordering unless the statement is a count query. Otherwise
 * the statement is returned unchanged.
 */
package com.ibm.commerce.subscription.facade.server.services.dataaccess.db.jdbc;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.SQLComposer;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataServiceSystemException;

import java.util.List;
import java.util.logging.Logger;

/**
 * Application specific SQL Composer class for JDBC data service layer
 */
public class SubscriptionSQLComposer extends SQLComposer {

	/**
	 * Constructor declaration
	 * 
	 */
	public SubscriptionSQLComposer() {

		super();
	}


	public static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008";

	private static final Logger LOGGER = LoggingHelper.getLogger(SubscriptionSQLComposer.class);

	private static final String CLASSNAME = SubscriptionSQLComposer.class.getName();

	private static final String INDEX = ".";

	private static final String INDEX_1 = ".1";

	private static final String LEFT_PARANTHESIS = "[";

	private static final String RIGHT_PARANTHESIS = "]";

	private static final String WHERE_COND = "WHERE ";

	private static final String WHERE_CLAUSE_RECURRING = "SUBSCRIPTION.MEMBER_ID IN ( "
			+ "?UniqueID?" + " ) " + "AND SUBSCRIPTION.SUBSCPTYPE_ID = 'NONE' "
			+ "AND SUBSCRIPTION.RECURRING = 1";

	private static final String WHERE_CLAUSE_SUBSCRIPTION = "SUBSCRIPTION.MEMBER_ID IN ( "
			+ "?UniqueID?" + " ) " + "AND SUBSCRIPTION.SUBSCPTYPE_ID IN "
			+ "(SELECT SUBSCPTYPE_ID FROM SUBSCPTYPE WHERE SUBSCPTYPE_ID <> 'NONE')";

	private static final String AGGREGATE_COUNT_EXPR = "COUNT(*) as COUNTER";

	private static final String ORDER_BY_CLAUSE = " ORDER BY SUBSCRIPTION.TIMEPLACED DESC";

	/**
	 * Rewrites the WHERE clause of the given statement according to the requested
	 * subscription type codes (recurring orders or all subscriptions).
	 * 
	 */
	public SQLComposerInfo composeSQLStatement(String sqlName, String entityTableName, List resultSetInfo,
			String sqlstatement, List params) throws DataServiceSystemException {

		final String METHODNAME = "composeSQLStatement";

		if (LoggingHelper.isTraceEnabled(LOGGER) && LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { sqlName, entityTableName,
					resultSetInfo, sqlstatement, params });
		}

		StringBuffer modSqlBuffer = new StringBuffer();
		String modSql = null;
		boolean counterAggregate = false;
		boolean isRecurring = false;
		boolean isAllSubscription = false;
		String subscriptionTypeCodeKey = "SubscriptionTypeCode";
		subscriptionTypeCodeKey = subscriptionTypeCodeKey.concat(INDEX_1);
		// The parameter's text must hold a "[" before a "]". If the parameter is missing,
		// String.valueOf yields "null", both indexOf calls return -1, and substring throws.
		String subscriptionTypeCodeExpr = String.valueOf(getSelectionCriteria().getXPathParameters()
				.get(subscriptionTypeCodeKey));
		// For example, "x[RecurringOrder,All]" gives {"RecurringOrder","All"}. Split does not
		// trim, so "x[ All]" gives " All", which matches neither code.
		String[] subscriptionTypeCodeValue = subscriptionTypeCodeExpr.substring(
				subscriptionTypeCodeExpr.indexOf(LEFT_PARANTHESIS) + 1,
				subscriptionTypeCodeExpr.indexOf(RIGHT_PARANTHESIS)).split(",");

		//check for counter
		if (sqlstatement.contains(AGGREGATE_COUNT_EXPR)) {
			counterAggregate = true;
		}

		// The first matching value wins and the loop stops, so the comparison ignores case and the
		// order of codes decides the branch.
		for (int i = 0; i < subscriptionTypeCodeValue.length; i++) {
			if (subscriptionTypeCodeValue[i].equalsIgnoreCase("RecurringOrder")) {
				isRecurring = true;
				break;
			}
			else if (subscriptionTypeCodeValue[i].equalsIgnoreCase("All")) {
				isAllSubscription = true;
				break;
			}
		}

		if (isRecurring) {
			// The statement is cut at its first "WHERE", so any original conditions and ordering
			// after it are dropped. A statement without WHERE makes indexOf return -1 and
			// substring throw.
			final String sqlPart = sqlstatement.substring(0, sqlstatement.indexOf(WHERE_COND.trim()));
			modSqlBuffer.append(sqlPart);
			modSqlBuffer.append(WHERE_COND);
			// Selects only the members in the ?UniqueID? list whose subscription type is 'NONE'
			// and whose RECURRING flag is 1.
			modSqlBuffer.append(WHERE_CLAUSE_RECURRING);
			if (!counterAggregate) {
				modSqlBuffer.append(ORDER_BY_CLAUSE);
			}
			modSql = modSqlBuffer.toString();
		}
		else if (isAllSubscription) {
			final String sqlPart = sqlstatement.substring(0, sqlstatement.indexOf(WHERE_COND.trim()));
			modSqlBuffer.append(sqlPart);
			modSqlBuffer.append(WHERE_COND);
			// Selects the members' subscriptions of any type other than 'NONE' listed in
			// SUBSCPTYPE.
			modSqlBuffer.append(WHERE_CLAUSE_SUBSCRIPTION);
			if (!counterAggregate) {
				modSqlBuffer.append(ORDER_BY_CLAUSE);
			}
			modSql = modSqlBuffer.toString();
		}
		else {
			// With neither RecurringOrder nor All present, the SQL is passed through untouched.
			modSql = sqlstatement;
		}

		return new SQLComposerInfo(this, modSql, resultSetInfo);

	}
}
