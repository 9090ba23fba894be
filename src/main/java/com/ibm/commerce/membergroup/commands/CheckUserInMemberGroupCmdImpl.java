/*
 * Implements the member group check as a task command and as the evaluator the condition tree
 * calls back. performExecute first looks for an explicit MBRGRPMBR row. Only without one does it
 * convert the condition XML and let the Condition call evaluate for each comparison. evaluate
 * reads from a profile map that getProfile builds over one connection on first use, and compare
 * then chooses a date, number or text comparison.
 */
package com.ibm.commerce.membergroup.commands;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.condition.Condition;
import com.ibm.commerce.condition.SimpleCondition;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.tools.segmentation.SegmentXMLConditionConverter;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;
import com.ibm.commerce.user.objects.UserAccessBean;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Tells whether a user is in a member group. A member the group lists explicitly (MBRGRPMBR) is in
 * the group, unless the row excludes the member (EXCLUDE other than '0'), then the member is out
 * whatever the conditions say. Any other user is in the group when the group has a condition
 * (MBRGRPCOND) and the user's profile meets it.
 * <p>
 * The variables of a condition are read from the user's profile:
 * registrationStatus, registrationDate, daysSinceRegistration, registrationChangeDate,
 * daysSinceRegistrationChange, lastVisitDate, daysSinceLastVisit, currency and locale from the
 * user (USERS, LANGUAGE); gender, ageGroup, incomeGroup, maritalStatus, children, household,
 * company and interests from the demographics (USERDEMO); preferredCommunication from the
 * profile (USERPROF); city, state, country, zipCode, eMail and phone from the user's primary own
 * address (ADDRESS); amountSpent, orders, lastPurchaseDate and daysSinceLastPurchase from the
 * user's placed orders (ORDERS). Values are compared as numbers when both sides are numbers, as
 * dates for the date variables, and otherwise as text without regard to case. A subclass may
 * evaluate variables of its own by overriding {@link #evaluate}.
 */
public class CheckUserInMemberGroupCmdImpl extends TaskCommandImpl implements CheckUserInMemberGroupCmd, Condition.Evaluator {

	private static final String CLASSNAME = CheckUserInMemberGroupCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(CheckUserInMemberGroupCmdImpl.class);

	/**
	 * Only the first matching row is read.
	 */
	private static final String SELECT_EXPLICIT_MEMBER = "SELECT EXCLUDE FROM MBRGRPMBR WHERE MBRGRP_ID = ? AND MEMBER_ID = ?";

	private static final String SELECT_USER = "SELECT REGISTERTYPE, REGISTRATION, REGISTRATIONUPDATE, LASTSESSION, SETCCURR, LANGUAGE_ID FROM USERS WHERE USERS_ID = ?";

	private static final String SELECT_LOCALE = "SELECT LOCALENAME FROM LANGUAGE WHERE LANGUAGE_ID = ?";

	private static final String SELECT_DEMOGRAPHICS = "SELECT GENDER, AGE, INCOME, MARITALSTATUS, CHILDREN, HOUSEHOLD, COMPANYNAME, HOBBIES FROM USERDEMO WHERE USERS_ID = ?";

	private static final String SELECT_PROFILE = "SELECT PREFERREDCOMM FROM USERPROF WHERE USERS_ID = ?";

	/**
	 * Rows with a higher ISPRIMARY come first, and ties go to the lowest ADDRESS_ID; readRow keeps
	 * only that first row.
	 */
	private static final String SELECT_ADDRESS = "SELECT CITY, STATE, COUNTRY, ZIPCODE, EMAIL1, PHONE1 FROM ADDRESS WHERE MEMBER_ID = ? AND SELFADDRESS = 1 AND STATUS = 'P' ORDER BY ISPRIMARY DESC, ADDRESS_ID";

	/**
	 * An aggregate without GROUP BY always returns one row, so this query yields a row even for a
	 * user with no placed orders: the sum and the date are null and the count is 0.
	 */
	private static final String SELECT_ORDERS = "SELECT SUM(TOTALPRODUCT), COUNT(ORDERS_ID), MAX(TIMEPLACED) FROM ORDERS WHERE MEMBER_ID = ? AND TIMEPLACED IS NOT NULL";

	private static final long MILLIS_PER_DAY = 24L * 60L * 60L * 1000L;

	private UserAccessBean user = null;

	private MemberGroupAccessBean memberGroup = null;

	private boolean result = false;

	/** The profile variables of the user, read once when a condition first needs them. */
	private Map<String, Object> profile = null;

	public void setUser(UserAccessBean user) {
		this.user = user;
	}

	public void setMemberGroupAccessBean(MemberGroupAccessBean memberGroup) {
		this.memberGroup = memberGroup;
	}

	public boolean getResult() {
		return result;
	}

	public void validateParameters() throws ECException {
		final String METHODNAME = "validateParameters";
		if (user == null) {
			throw new ECApplicationException(ECMessage._ERR_MISSING_CMD_PARAMETER, CLASSNAME, METHODNAME, new Object[] { "user" });
		}
		if (memberGroup == null) {
			throw new ECApplicationException(ECMessage._ERR_MISSING_CMD_PARAMETER, CLASSNAME, METHODNAME, new Object[] { "memberGroup" });
		}
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Both are reset so that running the same object again rereads the profile, not the
		// previous run's values.
		result = false;
		profile = null;
		try {
			Long memberGroupId = memberGroup.getMbrGrpIdInEJBType();
			Long userId = user.getMemberIdInEJBType();
			String exclude = findExplicitMember(memberGroupId, userId);
			if (exclude != null) {
				// EXCLUDE '0', blanks trimmed, puts the user in the group; any other value keeps
				// the user out without looking at conditions. A null EXCLUDE reads as no row, and
				// the conditions then decide.
				result = "0".equals(exclude.trim());
			} else {
				Condition condition = SegmentXMLConditionConverter.convertToCondition(getConditionXML());
				// If the converter returns no condition, the user is not in the group.
				result = condition != null && condition.evaluate(this);
			}
		} catch (ECException e) {
			throw e;
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { e.toString() }, e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(result));
		}
	}

	/** The condition XML the user is checked against: the member group's. */
	protected String getConditionXML() throws Exception {
		return memberGroup.getConditions();
	}

	/** The EXCLUDE flag of the user's explicit membership of the group, or null when it has none. */
	private String findExplicitMember(Long memberGroupId, Long userId) throws Exception {
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement ps = connection.prepareStatement(SELECT_EXPLICIT_MEMBER);
			try {
				ps.setLong(1, memberGroupId.longValue());
				ps.setLong(2, userId.longValue());
				ResultSet rs = ps.executeQuery();
				try {
					return rs.next() ? rs.getString(1) : null;
				} finally {
					rs.close();
				}
			} finally {
				ps.close();
			}
		} finally {
			connection.close();
		}
	}

	/**
	 * Whether the user's profile variable meets the comparison. A variable the profile does not
	 * have, or has no value for, does not meet it.
	 *
	 * @param customerSegmentVariable the profile variable
	 * @param operator =, !=, &gt;, &gt;=, &lt;, &lt;=, contains, doesNotContain, startsWith,
	 *            doesNotStartWith, endsWith or doesNotEndWith
	 * @param value the value the variable is compared with
	 * @param qualifiers not used by the profile variables
	 * @return whether the comparison holds
	 */
	public boolean evaluate(String customerSegmentVariable, String operator, String value, SimpleCondition.Qualifier[] qualifiers) {
		final String METHODNAME = "evaluate";
		Object actual;
		try {
			actual = getProfile().get(customerSegmentVariable);
		} catch (SQLException e) {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "cannot read the profile of the user", e);
			// A profile that cannot be read makes this comparison false, not the command fail;
			// profile stays null, so the next comparison tries again.
			return false;
		}
		// Operator and value are trimmed here; text values in the profile were trimmed when it was
		// built.
		boolean holds = actual != null && value != null && operator != null && compare(actual, operator.trim(), value.trim());
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, customerSegmentVariable + "=" + actual + " " + operator + " " + value + ": " + holds);
		}
		return holds;
	}

	private static boolean compare(Object actual, String operator, String value) {
		// Dates are compared by local day, so two times on the same day are equal. A value that
		// does not parse as a date gives false, and word operators such as contains never hold for
		// dates because compareOrder does not know them.
		if (actual instanceof Timestamp) {
			Timestamp date = parseDate(value);
			if (date == null) {
				return false;
			}
			long day = localDay(((Timestamp) actual).getTime());
			return compareOrder(Long.compare(day, localDay(date.getTime())), operator);
		}
		String text = actual.toString().trim();
		BigDecimal left = toNumber(text);
		BigDecimal right = toNumber(value);
		// When both sides parse, numbers compare by value: "10" > "9" holds here though not as
		// text, and "2.0" = "2" holds because BigDecimal.compareTo ignores scale.
		if (left != null && right != null && isOrderOperator(operator)) {
			return compareOrder(left.compareTo(right), operator);
		}
		// Both sides are upper-cased with English rules, so "abc" contains "B" holds.
		String a = text.toUpperCase(Locale.ENGLISH);
		String b = value.toUpperCase(Locale.ENGLISH);
		// Word operators are matched without regard to case; symbol operators must match exactly.
		if ("contains".equalsIgnoreCase(operator)) {
			return a.indexOf(b) >= 0;
		}
		if ("doesNotContain".equalsIgnoreCase(operator)) {
			return a.indexOf(b) < 0;
		}
		if ("startsWith".equalsIgnoreCase(operator)) {
			return a.startsWith(b);
		}
		if ("doesNotStartWith".equalsIgnoreCase(operator)) {
			return !a.startsWith(b);
		}
		if ("endsWith".equalsIgnoreCase(operator)) {
			return a.endsWith(b);
		}
		if ("doesNotEndWith".equalsIgnoreCase(operator)) {
			return !a.endsWith(b);
		}
		// Order operators fall back to comparing the upper-cased text, so "apple" < "Banana"
		// holds; an unknown operator gives false.
		return isOrderOperator(operator) && compareOrder(a.compareTo(b), operator);
	}

	private static boolean isOrderOperator(String operator) {
		return "=".equals(operator) || "!=".equals(operator) || ">".equals(operator) || ">=".equals(operator)
				|| "<".equals(operator) || "<=".equals(operator);
	}

	private static boolean compareOrder(int comparison, String operator) {
		if ("=".equals(operator)) {
			return comparison == 0;
		}
		if ("!=".equals(operator)) {
			return comparison != 0;
		}
		if (">".equals(operator)) {
			return comparison > 0;
		}
		if (">=".equals(operator)) {
			return comparison >= 0;
		}
		if ("<".equals(operator)) {
			return comparison < 0;
		}
		if ("<=".equals(operator)) {
			return comparison <= 0;
		}
		return false;
	}

	/** The day number of a time in the default time zone. */
	private static long localDay(long millis) {
		// Adds the zone offset in effect at that instant before dividing. With offset 0,
		// 86,399,999 ms is day 0 and 86,400,000 ms is day 1.
		return (millis + TimeZone.getDefault().getOffset(millis)) / MILLIS_PER_DAY;
	}

	private static BigDecimal toNumber(String text) {
		try {
			// Text that BigDecimal cannot parse gives null, which makes the caller compare as
			// text.
			return new BigDecimal(text);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/** A date value: yyyy-MM-dd, optionally with a time, or a timestamp. */
	private static Timestamp parseDate(String value) {
		try {
			// Timestamp.valueOf needs the full yyyy-[m]m-[d]d hh:mm:ss[.f...] form. A plain
			// yyyy-MM-dd falls through to the second parse, which gives midnight in the default
			// time zone and ignores any text after the date.
			return Timestamp.valueOf(value);
		} catch (IllegalArgumentException e) {
			try {
				return new Timestamp(new SimpleDateFormat("yyyy-MM-dd").parse(value).getTime());
			} catch (ParseException pe) {
				return null;
			}
		}
	}

	/** The profile variables of the user, read from the database on first use. */
	protected Map<String, Object> getProfile() throws SQLException {
		// Kept for the rest of the run; performExecute clears it before each execution.
		if (profile != null) {
			return profile;
		}
		Map<String, Object> variables = new HashMap<String, Object>();
		long userId;
		try {
			userId = user.getMemberIdInEJBType().longValue();
		} catch (Exception e) {
			// Failures are wrapped as SQLException, so evaluate handles a single exception type.
			throw new SQLException("cannot read the member id of the user: " + e, e);
		}
		long now = System.currentTimeMillis();
		Connection connection;
		try {
			connection = BaseJDBCHelper.getDataSource().getConnection();
		} catch (javax.naming.NamingException e) {
			throw new SQLException("cannot find the data source: " + e, e);
		}
		try {
			// readRow gives null when a table has no row for the user. That table's variables are
			// then absent, which makes every comparison on them false.
			Object[] row = readRow(connection, SELECT_USER, userId, 6);
			if (row != null) {
				variables.put("registrationStatus", row[0]);
				putDate(variables, "registrationDate", "daysSinceRegistration", row[1], now);
				putDate(variables, "registrationChangeDate", "daysSinceRegistrationChange", row[2], now);
				putDate(variables, "lastVisitDate", "daysSinceLastVisit", row[3], now);
				variables.put("currency", row[4]);
				if (row[5] != null) {
					// The language ID is read as any Number, so the column's exact numeric type
					// does not matter.
					Object[] locale = readRow(connection, SELECT_LOCALE, ((Number) row[5]).longValue(), 1);
					if (locale != null) {
						variables.put("locale", locale[0]);
					}
				}
			}
			row = readRow(connection, SELECT_DEMOGRAPHICS, userId, 8);
			if (row != null) {
				variables.put("gender", row[0]);
				variables.put("ageGroup", row[1]);
				variables.put("incomeGroup", row[2]);
				variables.put("maritalStatus", row[3]);
				variables.put("children", row[4]);
				variables.put("household", row[5]);
				variables.put("company", row[6]);
				variables.put("interests", row[7]);
			}
			row = readRow(connection, SELECT_PROFILE, userId, 1);
			if (row != null) {
				variables.put("preferredCommunication", row[0]);
			}
			row = readRow(connection, SELECT_ADDRESS, userId, 6);
			if (row != null) {
				variables.put("city", row[0]);
				variables.put("state", row[1]);
				variables.put("country", row[2]);
				variables.put("zipCode", row[3]);
				variables.put("eMail", row[4]);
				variables.put("phone", row[5]);
			}
			row = readRow(connection, SELECT_ORDERS, userId, 3);
			if (row != null) {
				// A user with no placed orders gets amountSpent 0 and orders 0; lastPurchaseDate
				// and daysSinceLastPurchase stay absent because MAX(TIMEPLACED) is null.
				variables.put("amountSpent", row[0] == null ? BigDecimal.ZERO : row[0]);
				variables.put("orders", row[1]);
				putDate(variables, "lastPurchaseDate", "daysSinceLastPurchase", row[2], now);
			}
		} finally {
			// Closed even when a read fails; the exception then reaches evaluate, and the profile
			// is not cached.
			connection.close();
		}
		for (Map.Entry<String, Object> entry : variables.entrySet()) {
			// Text is trimmed once here, so padded column values match trimmed condition values.
			if (entry.getValue() instanceof String) {
				entry.setValue(((String) entry.getValue()).trim());
			}
		}
		profile = variables;
		return profile;
	}

	/** Puts a date and the whole days since it. */
	private static void putDate(Map<String, Object> variables, String dateName, String daysName, Object date, long now) {
		// A value that is not a Timestamp, including null, leaves out both variables.
		if (date instanceof Timestamp) {
			variables.put(dateName, date);
			// Counts elapsed 24-hour periods, truncated: 36 hours ago gives 1, and a future time
			// gives 0 or less. This differs from the local-day comparison in compare.
			variables.put(daysName, Long.valueOf((now - ((Timestamp) date).getTime()) / MILLIS_PER_DAY));
		}
	}

	/** The first row of a query by one id, or null when there is none. */
	private static Object[] readRow(Connection connection, String sql, long id, int columns) throws SQLException {
		PreparedStatement ps = connection.prepareStatement(sql);
		try {
			ps.setLong(1, id);
			ResultSet rs = ps.executeQuery();
			try {
				if (!rs.next()) {
					return null;
				}
				// The column count the caller passes must match the SELECT list; values are taken
				// from the first row only.
				Object[] row = new Object[columns];
				for (int i = 0; i < columns; i++) {
					row[i] = rs.getObject(i + 1);
				}
				return row;
			} finally {
				rs.close();
			}
		} finally {
			ps.close();
		}
	}
}
