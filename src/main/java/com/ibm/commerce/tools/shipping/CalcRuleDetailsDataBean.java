/*
 * Loads one shipping calculation rule for display. populate first takes the currency and the
 * store's currencies from the command context. Then, when a rule ID is set, it runs three queries
 * in turn on one pooled connection: the rule's dates, its scale, and the scale's range charges.
 * The range rows come back ordered by start and are folded into RangeCharges objects, one per
 * distinct start. The rule ID comes from the request properties or from setCalculationRuleId and
 * must be set before populate.
 */
package com.ibm.commerce.tools.shipping;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Vector;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.ras.ECTrace;

/**
 * A shipping calculation rule as the rule's notebook panels show it: the rule (CALRULE) named by
 * the request's WCSCalculationRuleId, its dates, and its scale (CALSCALE through CRULESCALE): the
 * scale's code, lookup method and unit of measure, and its ranges (CALRANGE) with their charges
 * in each currency (CALRLOOKUP, in the currency of the range's lookup or else of its scale). The
 * fixed charge is the first range's. Without a rule ID (a new rule) only the currencies are read.
 */
public class CalcRuleDetailsDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String CLASSNAME = CalcRuleDetailsDataBean.class.getName();

	/** The request property of the rule's ID. */
	public static final String CALCULATION_RULE_ID = "WCSCalculationRuleId";

	private static final String SQL_RULE = "SELECT STARTDATE, ENDDATE FROM CALRULE WHERE CALRULE_ID = ?";

	/**
	 * Ordered by scale ID, so when a rule has more than one scale, populate keeps the one with the
	 * lowest ID.
	 */
	private static final String SQL_SCALE =
		"SELECT S.CODE, S.CALMETHOD_ID, S.QTYUNIT_ID FROM CALSCALE S, CRULESCALE R"
		+ " WHERE R.CALRULE_ID = ? AND S.CALSCALE_ID = R.CALSCALE_ID ORDER BY S.CALSCALE_ID";

	/**
	 * The ORDER BY RANGESTART lets populate group rows by comparing each start with the one before
	 * it. The lookup's currency is selected beside the scale's so that a missing one can fall back
	 * to the other.
	 */
	private static final String SQL_RANGES =
		"SELECT G.RANGESTART, L.SETCCURR, S.SETCCURR, L.VALUE FROM CALRANGE G, CALRLOOKUP L, CALSCALE S, CRULESCALE R"
		+ " WHERE R.CALRULE_ID = ? AND S.CALSCALE_ID = R.CALSCALE_ID AND G.CALSCALE_ID = S.CALSCALE_ID"
		+ " AND L.CALRANGE_ID = G.CALRANGE_ID ORDER BY G.RANGESTART";

	private String calculationRuleId;
	private Timestamp startDate;
	private Timestamp endDate;
	private String scaleCode;
	private Integer scaleLookupMethod;
	private String unitOfMeasure;
	/**
	 * Replaced by a fresh Vector on every populate, so ranges do not build up across calls.
	 */
	private Vector ranges = new Vector();
	private String preferredCurrency;
	/**
	 * Starts empty, so a bean whose command context has no store reports no currencies rather than
	 * null.
	 */
	private String[] storeCurrencies = new String[0];

	public CalcRuleDetailsDataBean() {
	}

	public void setRequestProperties(TypedProperty requestProperties) throws Exception {
		super.setRequestProperties(requestProperties);
		if (requestProperties != null) {
			// The current ID is the default, so a request without WCSCalculationRuleId keeps an ID
			// set earlier through setCalculationRuleId.
			calculationRuleId = requestProperties.getString(CALCULATION_RULE_ID, calculationRuleId);
		}
	}

	public void setCalculationRuleId(String calculationRuleId) {
		this.calculationRuleId = calculationRuleId;
	}

	public void populate() throws Exception {
		final String METHODNAME = "populate";
		ECTrace.entry(0L, CLASSNAME, METHODNAME, calculationRuleId);
		CommandContext commandContext = getCommandContext();
		// Currencies are read before the rule ID is checked, so a new rule with no ID still gets
		// them.
		if (commandContext != null) {
			preferredCurrency = commandContext.getCurrency();
			if (commandContext.getStore() != null) {
				storeCurrencies = CurrencyManager.getInstance().getSupportedCurrencies(commandContext.getStore());
			}
		}
		ranges = new Vector();
		// A null or blank ID means a new rule: no query runs, and the dates and scale fields keep
		// whatever they held.
		if (calculationRuleId == null || calculationRuleId.trim().length() == 0) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME);
			return;
		}
		// A non-numeric ID throws NumberFormatException here, before any connection is taken.
		Long ruleId = Long.valueOf(calculationRuleId.trim());
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(SQL_RULE);
			try {
				statement.setLong(1, ruleId.longValue());
				ResultSet resultSet = statement.executeQuery();
				if (resultSet.next()) {
					startDate = resultSet.getTimestamp(1);
					endDate = resultSet.getTimestamp(2);
				}
				resultSet.close();
			} finally {
				statement.close();
			}
			statement = connection.prepareStatement(SQL_SCALE);
			try {
				statement.setLong(1, ruleId.longValue());
				ResultSet resultSet = statement.executeQuery();
				if (resultSet.next()) {
					scaleCode = resultSet.getString(1);
					// getInt gives 0 for SQL NULL, so wasNull is what tells a missing method (kept
					// as null) from method 0.
					int method = resultSet.getInt(2);
					scaleLookupMethod = resultSet.wasNull() ? null : new Integer(method);
					unitOfMeasure = resultSet.getString(3);
				}
				resultSet.close();
			} finally {
				statement.close();
			}
			statement = connection.prepareStatement(SQL_RANGES);
			try {
				statement.setLong(1, ruleId.longValue());
				ResultSet resultSet = statement.executeQuery();
				RangeCharges range = null;
				// Rows with equal starts arrive together, so a new RangeCharges is made only when
				// the start changes. Example: rows (0, USD, 5.00), (0, CAD, 6.50) and (10, USD,
				// 3.00) give two ranges: start 0 with USD 5.00 and CAD 6.50, and start 10 with USD
				// 3.00.
				while (resultSet.next()) {
					Double start = new Double(resultSet.getDouble(1));
					if (range == null || !start.equals(range.getStartingNumberOfUnits())) {
						range = new RangeCharges(start);
						ranges.addElement(range);
					}
					String currency = resultSet.getString(2);
					// A lookup without its own currency takes its scale's currency. When both are
					// null, the charge is dropped but its range still counts.
					if (currency == null) {
						currency = resultSet.getString(3);
					}
					BigDecimal value = resultSet.getBigDecimal(4);
					if (currency != null) {
						// Currency codes are trimmed before they are used as keys. A null charge
						// value leaves no entry, because setCurrencyCharge removes the entry for
						// null.
						range.setCurrencyCharge(currency.trim(), value);
					}
				}
				resultSet.close();
			} finally {
				statement.close();
			}
		} finally {
			try {
				connection.close();
			} catch (SQLException e) {
				// the connection goes back to the pool either way
			}
		}
		ECTrace.exit(0L, CLASSNAME, METHODNAME);
	}

	public String getCalculationRuleId() {
		return calculationRuleId;
	}

	public Timestamp getStartDate() {
		return startDate;
	}

	public Timestamp getEndDate() {
		return endDate;
	}

	public String getScaleCode() {
		return scaleCode;
	}

	/** The calculation method the scale looks its ranges up with. */
	public Integer getScaleLookupMethod() {
		return scaleLookupMethod;
	}

	/** The unit of measure of the scale's ranges (QTYUNIT). */
	public String getUnitOfMeasure() {
		return unitOfMeasure;
	}

	/** The scale's ranges in order of their start, each with its charges by currency. */
	public Vector getPerUnitChargeRanges() {
		return ranges;
	}

	/** The rule's fixed charge: its first range's charges (none when it has no range). */
	public RangeCharges getFixedCharges() {
		// Each call with no ranges returns a new empty range starting at 0. It is not added to the
		// list, so charges set on it are not kept.
		return ranges.isEmpty() ? new RangeCharges(new Double(0)) : (RangeCharges) ranges.firstElement();
	}

	/** The currency of the command context. */
	public String getPreferredCurrency() {
		return preferredCurrency;
	}

	/** The currencies the store supports. */
	public String[] getStoreCurrencies() {
		return storeCurrencies;
	}
}
