/*
 * Holds the static helpers that marketing conditions use to compare values and to read order,
 * cart, member and catalog data. The evaluate methods apply one of the operator strings declared
 * below to strings, numbers, dates or day counts, substituting empty or zero for most nulls and
 * returning false for an unknown operator. The query methods build SQL by appending a store IN
 * list and the fragment from getDateClause, then bind parameters in the same order, with
 * getOrderStatementDateParameters filling the date placeholders after the caller has bound the
 * earlier ones. Row reading can remove shipping adjustments through the two adjustment lookups,
 * and an '=' date is checked in Java with checkEqualDate because getDateClause writes no SQL for
 * it. The only shared state is the shipping-adjustment flag read once at class load.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.member.syncbeans.OrganizationSyncBean;
import com.ibm.commerce.order.calculation.CalculationConstants;
import com.ibm.commerce.order.helpers.OrderJDBCHelperAccessBean;
import com.ibm.commerce.order.objimpl.OrderItemBeanBase;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.scheduler.SchedulerDataAccessObject;
import com.ibm.commerce.component.server.ConfigProperties;
import com.ibm.icu.util.Calendar;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The util for the conditions
 */
public class ConditionUtil {

    public final static String COPYRIGHT =""
    +"(c) Copyright Example Software Corporation 1996,2008";

    private static final Logger LOGGER = LoggingHelper.getLogger(ConditionUtil.class);

    /**
     * Passed as the source class name to every logp, entering and exiting call in this class.
     */
    public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.elements.ConditionUtil";

    /**
     * The symbolic operators double as SQL text: getDateClause appends a date operator as written
     * and writes the reversed symbol for a days operator.
     */
    public static final String OPERATOR_EQUAL_TO  = "=";
    public static final String OPERATOR_NOT_EQUAL_TO  = "!=";
    public static final String OPERATOR_GREATER_THAN = ">";
    public static final String OPERATOR_LESS_THAN = "<";
    public static final String OPERATOR_GREATER_THAN_OR_EQUAL_TO = ">=";
    public static final String OPERATOR_LESS_THAN_OR_EQUAL_TO = "<=";
    /**
     * The word operators are handled only by the string evaluators; the numeric, date and duration
     * evaluators fall through and return false for them.
     */
    public static final String OPERATOR_STARTS_WITH = "startsWith";
    public static final String OPERATOR_DOES_NOT_START_WITH = "doesNotStartWith";
    public static final String OPERATOR_ENDS_WITH = "endsWith";
    public static final String OPERATOR_DOES_NOT_END_WITH = "doesNotEndWith";
    public static final String OPERATOR_CONTAINS = "contains";
    public static final String OPERATOR_DOES_NOT_CONTAIN = "doesNotContain";

    /**
     * When passed as the days operator, this marker makes getDateClause and
     * getOrderStatementDateParameters contribute nothing, and makes the purchase history methods
     * read the days value as a count of orders to keep.
     */
    public static final String PREVIOUS_ORDERS = "previousOrders";

    /**
     * Type keys for getDateClause that choose the timestamp column the date conditions apply to:
     * order placement time, order last update for carts, or order item creation time.
     */
    private static final String TYPE_ORDER = "order";
    private static final String TYPE_ORDER_SC = "ordersc";
    private static final String TYPE_ORDERITEM = "orderitem";

    /**
     * Appended as the very last text of a query, after any ORDER BY, and only when BaseJDBCHelper
     * reports DB2, so other databases never receive it.
     */
    private final static String SQL_DB2_UNCOMMITTED_READ = " WITH UR ";

    /**
     * Read by every row loop that strips shipping adjustments; set once in the static block and
     * never changed afterwards, so a configuration change is seen only on a new class load.
     */
    private static boolean excludeShippingAdjustment = true;

    static{
        if (ConfigProperties.singleton() != null) {
            // Boolean.valueOf yields true only for the text true in any case, so any other
            // configured value turns exclusion off; a missing key falls back to true, and with no
            // configuration singleton the field keeps its initial true.
            excludeShippingAdjustment = Boolean.valueOf(ConfigProperties.singleton().getValue("Instance/IgnoreShippingAdjustment","true"));
        }
    }

    /**
     * Default private c'tor
     */
    private ConditionUtil() {
    }

    /**
     *
     * @param value1
     * @param operator
     * @param value2
     * @return
     */
    public static boolean evaluateString(String value1, String operator, String value2) {
        // Nulls become empty strings, so a null compared with an empty string under '=' is true.
        // An empty value2 behaves differently per operator: startsWith is false and
        // doesNotStartWith true because of the length check, while endsWith and contains are true
        // since every string ends with and contains the empty string. Example: ('abc', startsWith,
        // '') gives false, but ('abc', endsWith, '') gives true.
        boolean result = false;
        if (value1 == null) {
            value1 = "";
        }
        if (value2 == null) {
            value2 = "";
        }
        if (OPERATOR_EQUAL_TO.equals(operator)) {
            result = value1.equals(value2);
        } else if (OPERATOR_NOT_EQUAL_TO.equals(operator)) {
            result = !value1.equals(value2);
        } else if (OPERATOR_STARTS_WITH.equals(operator)) {
            result = value2.length() > 0 && value1.startsWith(value2);
        } else if (OPERATOR_DOES_NOT_START_WITH.equals(operator)) {
            result = !(value2.length() > 0 && value1.startsWith(value2));
        } else if (OPERATOR_ENDS_WITH.equals(operator)) {
            result = value1.endsWith(value2);
        } else if (OPERATOR_DOES_NOT_END_WITH.equals(operator)) {
            result = !value1.endsWith(value2);
        } else if (OPERATOR_CONTAINS.equals(operator)) {
            result = value1.indexOf(value2) != -1;
        } else if (OPERATOR_DOES_NOT_CONTAIN.equals(operator)) {
            result = value1.indexOf(value2) == -1;
        }

        return result;
    }

    /**
     * evaluates string comparison while ignoring case.
     *
     * @param value1
     * @param operator
     * @param value2
     * @return
     */
    public static boolean evaluateStringIgnoreCase(String value1, String operator, String value2) {
        // Unlike evaluateString, an empty value2 makes startsWith true here, because there is no
        // length guard. Equality uses equalsIgnoreCase, while the prefix, suffix and contains
        // branches lower both strings with toLowerCase in the default locale. Example: ('Gold
        // Member', contains, 'GOLD') lowers to 'gold member' and 'gold', so the result is true.
        boolean result = false;
        if (value1 == null) {
            value1 = "";
        }
        if (value2 == null) {
            value2 = "";
        }
        if (OPERATOR_EQUAL_TO.equals(operator)) {
            result = value1.equalsIgnoreCase(value2);
        } else if (OPERATOR_NOT_EQUAL_TO.equals(operator)) {
            result = !value1.equalsIgnoreCase(value2);
        } else if (OPERATOR_STARTS_WITH.equals(operator)) {
            value1 = value1.toLowerCase();
            value2 = value2.toLowerCase();
            result = value1.startsWith(value2);
        } else if (OPERATOR_DOES_NOT_START_WITH.equals(operator)) {
            value1 = value1.toLowerCase();
            value2 = value2.toLowerCase();
            result = !value1.startsWith(value2);
        } else if (OPERATOR_ENDS_WITH.equals(operator)) {
            value1 = value1.toLowerCase();
            value2 = value2.toLowerCase();
            result = value1.endsWith(value2);
        } else if (OPERATOR_DOES_NOT_END_WITH.equals(operator)) {
            value1 = value1.toLowerCase();
            value2 = value2.toLowerCase();
            result = !value1.endsWith(value2);
        } else if (OPERATOR_CONTAINS.equals(operator)) {
            value1 = value1.toLowerCase();
            value2 = value2.toLowerCase();
            result = value1.indexOf(value2) != -1;
        } else if (OPERATOR_DOES_NOT_CONTAIN.equals(operator)) {
            value1 = value1.toLowerCase();
            value2 = value2.toLowerCase();
            result = value1.indexOf(value2) == -1;
        }
        return result;
    }

    /**
     * evaluates either of the two string to a value using the operator.
     *
     * @param value1
     * @param value2
     * @param operator
     * @param value3
     * @return
     */
    public static boolean evaluate2Strings(String value1, String value2, String operator, String value3) {
        // Positive operators succeed when either value1 or value2 matches value3; the negated
        // operators succeed only when neither does, which is exactly the negation of the positive
        // form. Example: ('john', 'smith', contains, 'mit') is true through value2, and the same
        // inputs with doesNotContain give false. Nulls become empty strings, and an empty value3
        // matches both values for every positive operator, startsWith included.
        boolean result = false;
        if (value1 == null) {
            value1 = "";
        }
        if (value2 == null) {
            value2 = "";
        }
        if (value3 == null) {
            value3 = "";
        }
        if (OPERATOR_EQUAL_TO.equals(operator)) {
            result = value1.equals(value3) || value2.equals(value3);
        } else if (OPERATOR_NOT_EQUAL_TO.equals(operator)) {
            result = !value1.equals(value3) && !value2.equals(value3);
        } else if (OPERATOR_STARTS_WITH.equals(operator)) {
            result = value1.startsWith(value3) || value2.startsWith(value3);
        } else if (OPERATOR_DOES_NOT_START_WITH.equals(operator)) {
            result = !value1.startsWith(value3) && !value2.startsWith(value3);
        } else if (OPERATOR_ENDS_WITH.equals(operator)) {
            result = value1.endsWith(value3) || value2.endsWith(value3);
        } else if (OPERATOR_DOES_NOT_END_WITH.equals(operator)) {
            result = !value1.endsWith(value3) && !value2.endsWith(value3);
        } else if (OPERATOR_CONTAINS.equals(operator)) {
            result = value1.indexOf(value3) != -1 || value2.indexOf(value3) != -1;
        } else if (OPERATOR_DOES_NOT_CONTAIN.equals(operator)) {
            result = value1.indexOf(value3) == -1 && value2.indexOf(value3) == -1;
        }
        return result;
    }

    /**
     *
     * @param value1
     * @param operator
     * @param value2
     * @return
     */
    public static boolean evaluateInteger(Integer value1, String operator, Integer value2) {
        boolean result = false;
        // A null on either side counts as 0, so (null, '=', 0) is true and (null, '<', 1) is also
        // true.
        int intValue1 = value1 != null ? value1.intValue() : 0;
        int intValue2 = value2 != null ? value2.intValue() : 0;
        if (OPERATOR_EQUAL_TO.equals(operator)) {
            result = intValue1 == intValue2;
        } else if (OPERATOR_NOT_EQUAL_TO.equals(operator)) {
            result = intValue1 != intValue2;
        } else if (OPERATOR_GREATER_THAN.equals(operator)) {
            result = intValue1 > intValue2;
        } else if (OPERATOR_LESS_THAN.equals(operator)) {
            result = intValue1 < intValue2;
        } else if (OPERATOR_GREATER_THAN_OR_EQUAL_TO.equals(operator)) {
            result = intValue1 >= intValue2;
        } else if (OPERATOR_LESS_THAN_OR_EQUAL_TO.equals(operator)) {
            result = intValue1 <= intValue2;
        }

        return result;
    }

    /**
     *
     * @param doubleValue1
     * @param operator
     * @param doubleValue2
     * @return
     */
    public static boolean evaluateDouble(Double doubleValue1, String operator, Double doubleValue2)  {
        // Neither argument is replaced when null, so callers pass both values. Equality compares
        // the toString forms rather than primitive values: 2.50 and 2.5 both print as 2.5 and
        // match, 0.0 and -0.0 print differently and do not, and NaN matches NaN. The ordering
        // operators use primitive comparison.
        boolean result = false;
        if (OPERATOR_EQUAL_TO.equals(operator)) {
            result = doubleValue1.toString().equals(doubleValue2.toString());
        } else if (OPERATOR_NOT_EQUAL_TO.equals(operator)) {
            result = !doubleValue1.toString().equals(doubleValue2.toString());
        } else if (OPERATOR_GREATER_THAN.equals(operator)) {
            result = doubleValue1.doubleValue() > doubleValue2.doubleValue();
        } else if (OPERATOR_LESS_THAN.equals(operator)) {
            result = doubleValue1.doubleValue() < doubleValue2.doubleValue();
        } else if (OPERATOR_GREATER_THAN_OR_EQUAL_TO.equals(operator)) {
            result = doubleValue1.doubleValue() >= doubleValue2.doubleValue();
        } else if (OPERATOR_LESS_THAN_OR_EQUAL_TO.equals(operator)) {
            result = doubleValue1.doubleValue() <= doubleValue2.doubleValue();
        }
        return result;
    }

    /**
     *
     * @param value1
     * @param operator
     * @param value2
     * @return
     */
    public static boolean evaluateBigDecimal(BigDecimal value1, String operator, BigDecimal value2) {
        boolean result = false;
        // Nulls become zero before comparing. compareTo ignores scale, so 1.0 and 1.00 are equal
        // under '=', which BigDecimal.equals would not report.
        if(value1 == null) value1 = new BigDecimal(0);
        if(value2 == null) value2 = new BigDecimal(0);

        if (OPERATOR_EQUAL_TO.equals(operator)) {
            result = value1.compareTo(value2) == 0;
        } else if (OPERATOR_NOT_EQUAL_TO.equals(operator)) {
            result = value1.compareTo(value2) != 0;
        } else if (OPERATOR_GREATER_THAN.equals(operator)) {
            result = value1.compareTo(value2) > 0;
        } else if (OPERATOR_LESS_THAN.equals(operator)) {
            result = value1.compareTo(value2) < 0;
        } else if (OPERATOR_GREATER_THAN_OR_EQUAL_TO.equals(operator)) {
            result = value1.compareTo(value2) >= 0;
        } else if (OPERATOR_LESS_THAN_OR_EQUAL_TO.equals(operator)) {
            result = value1.compareTo(value2) <= 0;
        }
        return result;
    }

    /**
     * Check if nextPlacedTimestamp - placedTimestamp from operator to value.
     * nextPlacedTime is the current time
     * @param timestamp1 placedTimestamp
     * @param operator
     * @param value  duration in days
     * @return
     */
    public static boolean evaluateDurationInDays(Timestamp timestamp1, String operator, Integer value) {
        boolean result = false;
        // Each branch shifts the placed time forward by some number of days and compares it with
        // the marketing current time, so the operator reads as now minus placed time against
        // value. A null timestamp or day count returns false before any calendar work.
        if (timestamp1 == null || value == null){
            return false;
        }

        int dValue = value.intValue();

        // The ICU Calendar starts at the placed time; its add call moves whole days and carries
        // into month and year when needed.
        Calendar calendarValue1 = Calendar.getInstance();
        calendarValue1.setTime(timestamp1);
        // The current time comes from MarketingMetadata, so every branch measures against that
        // source rather than reading the clock itself.
        java.util.Date nextTimstamp = MarketingMetadata.getCurrentTime();
        if (OPERATOR_EQUAL_TO.equals(operator)) {
            //check if nextTimstamp == placedTimestamp + time_value,
            //i.e. within the day after placedTimestamp + time_value
            calendarValue1.add(Calendar.DATE, dValue);
            // True only when now is after placed plus value days and before that instant rolled on
            // by one day. roll changes only the day-of-month field, wrapping within the month
            // instead of carrying. Example, away from a month end: placed at T with value 3 gives
            // T+3 days, and now at T+3 days plus 5 hours falls inside the window, so the result is
            // true.
            if (calendarValue1.getTime().before(nextTimstamp)) {
                calendarValue1.roll(Calendar.DATE, true);
                if (calendarValue1.getTime().after(nextTimstamp)) {
                    result = true;
                }
            }
        } else if (OPERATOR_NOT_EQUAL_TO.equals(operator)) {
            //check if !(nextTimstamp == placedTimestamp + time_value),
            //i.e. outside the day after placedTimestamp + time_value
            calendarValue1.add(Calendar.DATE, dValue);
            // True when now is before placed plus value days or, after rolling one more day, after
            // that later instant; a now inside the one-day window gives false. Example: placed at
            // T with value 3 and now at T+2 days returns true from the first test.
            if (calendarValue1.getTime().after(nextTimstamp)) {
                result = true;
            } else {
                calendarValue1.roll(Calendar.DATE, true);
                if (calendarValue1.getTime().before(nextTimstamp)) {
                    result = true;
                }
            }
        } else if (OPERATOR_GREATER_THAN.equals(operator)) {
            //check if nextTimstamp > placedTimestamp + time_value,
            //i.e. after the day after placedTimestamp + time_value
            calendarValue1.add(Calendar.DATE, dValue + 1);
            // The shift here is value plus one day, so with value 3 the result turns true only
            // once now passes T+4 days.
            if (calendarValue1.getTime().before(nextTimstamp)) {
                result = true;
            }
        } else if (OPERATOR_LESS_THAN.equals(operator)) {
            //check if nextTimstamp < placedTimestamp + time_value
            calendarValue1.add(Calendar.DATE, dValue -1);
            // The shift here is value minus one day, so with value 3 the result is true only while
            // now is before T+2 days.
            if (calendarValue1.getTime().after(nextTimstamp)) {
                result = true;
            }
        } else if (OPERATOR_GREATER_THAN_OR_EQUAL_TO.equals(operator)) {
            //check if nextTimestamp >= placedTimestamp + time_value
            calendarValue1.add(Calendar.DATE, dValue);
            // A strict before test against T plus value days: with value 3, now exactly at T+3
            // days gives false and any later instant gives true.
            if (calendarValue1.getTime().before(nextTimstamp)) {
                result = true;
            }
        } else if (OPERATOR_LESS_THAN_OR_EQUAL_TO.equals(operator)) {
            //check if nextTimestamp <= placedTimestamp + time_value
            calendarValue1.add(Calendar.DATE, dValue);
            // A strict after test: with value 3 the result is true while now is still before T+3
            // days.
            if (calendarValue1.getTime().after(nextTimstamp)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Compares the two strings character by character with compareTo, so the order matches time
     * order only when both use the same fixed-width layout with the largest unit first. Either
     * value null gives false for every operator, '!=' included, and the word operators are not
     * handled and give false.
     */
    public static boolean evaluateDate(String dateValue1, String operator, String dateValue2) {
        boolean result = false;
        if (dateValue1 != null && dateValue2 != null) {
            if (OPERATOR_EQUAL_TO.equals(operator)) {
                result = dateValue1.compareTo(dateValue2) == 0;
            } else if (OPERATOR_NOT_EQUAL_TO.equals(operator)) {
                result = dateValue1.compareTo(dateValue2) != 0;
            } else if (OPERATOR_GREATER_THAN.equals(operator)) {
                result = dateValue1.compareTo(dateValue2) > 0;
            } else if (OPERATOR_GREATER_THAN_OR_EQUAL_TO.equals(operator)) {
                result = dateValue1.compareTo(dateValue2) >= 0;
            } else if (OPERATOR_LESS_THAN.equals(operator)) {
                result = dateValue1.compareTo(dateValue2) < 0;
            } else if (OPERATOR_LESS_THAN_OR_EQUAL_TO.equals(operator)) {
                result = dateValue1.compareTo(dateValue2) <= 0;
            }
        }
        return result;
    }

    /**
     * Return a BigDecimal object converted from the String
     *
     * @param value
     *
     * @return converted BigDecimal object
     */
    public static BigDecimal toBigDecimal(String value) {
        BigDecimal  result = null;

        // Text the BigDecimal parser rejects yields null instead of an exception, so callers test
        // for null to detect bad input; ' 12' with a leading space is rejected here and gives
        // null.
        try {
            result = new BigDecimal(value);
        } catch (java.lang.NumberFormatException e) {
            result = null;
        }
        return result;
    }

    /**
     * Return a Integer object converted from the String
     *
     * @param value
     *
     * @return converted Integer  object
     */
    public static Integer toInteger(String value) {
        Integer  result = null;

        // Text outside the int range or with a decimal point, such as '3.5', fails to parse and
        // gives null.
        try {
            result = new Integer(value);
        } catch (java.lang.NumberFormatException e) {
            result = null;
        }
        return result;
    }

    /**
     * Return a Double object converted from the String
     *
     * @param value
     *
     * @return converted Double object
     */
    public static Double toDouble(String value) {
        Double result = null;

        // Double parsing accepts forms the integer parser rejects, such as '3.5' or '1e3', and
        // ignores surrounding whitespace; text it cannot parse gives null.
        try {
            result = new Double(value);
        } catch (java.lang.NumberFormatException e) {
            result=null;
        }
        return result;
    }

    /**
     * Check if the specified Timestamp belongs to the specified date.
     *
     * @param the date in string
     * @param the timestamp
     * @return boolean, true if belongs the same date otherwise false
     */
    public static boolean checkEqualDate(String dateValue1,Timestamp ts){

        //convert date to Timestamp
        java.util.Date time1 = MarketingUtil.getTimeFromString(dateValue1);

        // dateValue1 is parsed by MarketingUtil.getTimeFromString, then both instants go into
        // calendars in the default time zone and only day, month and year are compared, so any
        // time of day on the same calendar day matches.
        Calendar cal_now = Calendar.getInstance();
        cal_now.setTime(time1);

        Calendar cal_comp = Calendar.getInstance();
        cal_comp.setTime(ts);

        // Two timestamps one minute apart on either side of midnight in the default zone fall on
        // different days and give false.
        if(cal_now.get(Calendar.DAY_OF_MONTH) == cal_comp.get(Calendar.DAY_OF_MONTH)
                && cal_now.get(Calendar.MONTH) == cal_comp.get(Calendar.MONTH)
                && cal_now.get(Calendar.YEAR) == cal_comp.get(Calendar.YEAR)){
            return true;
        }
        return false;
    }

    /**
     * Gets the date clause to be used in the sql query.
     *
     * @param type to determine whether the query is for order or orderitem
     * @param daysOperator
     * @param daysValue
     * @param dateOperator1
     * @param dateValue1
     * @param dateOperator2
     * @param dateValue2
     * @return
     */
    public static String getDateClause(String type, String daysOperator,
            String daysValue, String dateOperator1, String dateValue1,
            String dateOperator2, String dateValue2){
        // Returns SQL text holding one ' AND column op ? ' piece per active condition, or an empty
        // string when none is active, so callers append it straight after their WHERE conditions.
        // Its placeholders must match, in count and order, the values
        // getOrderStatementDateParameters binds from the same arguments, which is why both methods
        // test exactly the same conditions.
        final String METHOD_NAME = "getDateClause";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        // Each column text starts with AND so that several conditions chain onto the caller's
        // WHERE clause.
        final String TIMEPLACED  = " AND ORDERS.TIMEPLACED ";
        final String LASTUPDATE  = " AND ORDERS.LASTUPDATE ";
        final String LASTCREATE  = " AND ORDERITEMS.LASTCREATE ";
        final String PARAMETER  = " ? ";

        String columnText = null;

        // The previous-orders marker means the days value is an order count, so no date condition
        // is written at all, even when date operators are supplied too.
        if (daysOperator != null && daysOperator.equals(PREVIOUS_ORDERS)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, PREVIOUS_ORDERS);
            return "";
        }

        // An unrecognized type string is inserted as-is as the column text ahead of the operator.
        if (TYPE_ORDERITEM.equals(type)) {
            columnText = LASTCREATE;
        } else if (TYPE_ORDER.equals(type)) {
            columnText = TIMEPLACED;
        } else if (TYPE_ORDER_SC.equals(type)) {
            columnText = LASTUPDATE;
        } else {
            columnText = type;
        }

        StringBuffer sb = new StringBuffer();

        // A days condition needs a non-empty operator and value, neither starting with MARKETING_;
        // a value with that prefix is treated as not set.
        if (daysOperator != null && daysOperator.length() > 0 && !daysOperator.startsWith("MARKETING_")
                && daysValue != null && daysValue.length() > 0 && !daysValue.startsWith("MARKETING_")) {
            // the parameter is the current time minus the days, so the operator is reversed:
            // <= becomes >=, < becomes >, > becomes <, >= becomes <=
            sb.append(columnText);
            // Example: daysOperator '<=' with daysValue '30' for orderitem writes ' AND
            // ORDERITEMS.LASTCREATE >= ? ', and the bound value is now minus 30 days, so items
            // created in the last 30 days are kept. Any operator other than the four listed, '='
            // and '!=' included, writes '='.
            if (OPERATOR_LESS_THAN_OR_EQUAL_TO.equals(daysOperator)) {
                sb.append(OPERATOR_GREATER_THAN_OR_EQUAL_TO);
            } else if (OPERATOR_GREATER_THAN.equals(daysOperator)) {
                sb.append(OPERATOR_LESS_THAN);
            } else if (OPERATOR_LESS_THAN.equals(daysOperator)) {
                sb.append(OPERATOR_GREATER_THAN);
            } else if(OPERATOR_GREATER_THAN_OR_EQUAL_TO.equals(daysOperator)) {
                sb.append(OPERATOR_LESS_THAN_OR_EQUAL_TO);
            } else {
                sb.append("=");
            }
            sb.append(PARAMETER);
        }

        // Date conditions use the operator unreversed against the parsed date. The '=' operator is
        // left out of the SQL; the callers that read a timestamp column test it per row with
        // checkEqualDate instead.
        if (dateOperator1 != null && dateOperator1.length() > 0 && !dateOperator1.startsWith("MARKETING_")
                && !dateOperator1.equals("=")
                && dateValue1 != null && dateValue1.length() > 0 && !dateValue1.startsWith("MARKETING_")) {
            sb.append(columnText);
            sb.append(dateOperator1);
            sb.append(PARAMETER);
        }

        // Example: dateOperator1 '>=' and dateOperator2 '<=' with both values set give two
        // conditions on the same column, a closed range with two placeholders.
        if (dateOperator2 != null && dateOperator2.length() > 0 && !dateOperator2.startsWith("MARKETING_")
                && !dateOperator2.equals("=")
                && dateValue2 != null && dateValue2.length() > 0 && !dateValue2.startsWith("MARKETING_")) {
            sb.append(columnText);
            sb.append(dateOperator2);
            sb.append(PARAMETER);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, sb.toString());
        }
        return sb.toString();
    }

    /**
     * Sets the parameters for a PreparedStatement
     * @param preparedStatement
     * @param index
     * @param daysOperator
     * @param daysValue
     * @param dateOperator1
     * @param dateValue1
     * @param dateOperator2
     * @param dateValue2
     * @return
     * @throws SQLException
     */
    public static PreparedStatement getOrderStatementDateParameters(PreparedStatement preparedStatement, int index, String daysOperator,
              String daysValue, String dateOperator1, String dateValue1, String dateOperator2, String dateValue2)
    throws SQLException {
        // Binds timestamps starting at index in the order days, date1, date2, testing the same
        // conditions as getDateClause so every placeholder it wrote gets one value. index is a
        // local copy, so the caller's counter does not advance, and this call must be the last
        // binding step. The statement passed in is the one returned.
        final String METHOD_NAME = "getOrderStatementParameters";
        boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        // Nothing is bound for the previous-orders marker, matching the empty clause getDateClause
        // returns for it.
        if (daysOperator != null && daysOperator.equals(PREVIOUS_ORDERS)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, PREVIOUS_ORDERS);
            return preparedStatement;
        }

        if (daysOperator != null && daysOperator.length() > 0 && !daysOperator.startsWith("MARKETING_")
                && daysValue != null && daysValue.length() > 0 && !daysValue.startsWith("MARKETING_")) {
            // the days are subtracted from the current time

            int num = 0 - Integer.parseInt(daysValue);
            // Integer.parseInt throws NumberFormatException for a non-numeric days value and it
            // reaches the caller. The bound time is MarketingMetadata.getTimestamp moved back by
            // the day count; for 7 days it is seven calendar days earlier at the same time of day.
            Calendar calendarValue = Calendar.getInstance();
            calendarValue.setTime(MarketingMetadata.getTimestamp());
            calendarValue.add(Calendar.DATE, num);
            // index++ fills the next placeholder and advances the local counter for the date
            // parameters that may follow.
            preparedStatement.setTimestamp(index++, new Timestamp(calendarValue.getTimeInMillis()));
            if (isTraceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "date: " + calendarValue.getTime());
            }
        }

        if (dateOperator1 != null && dateOperator1.length() > 0 && !dateOperator1.startsWith("MARKETING_")
                && !dateOperator1.equals("=")
                && dateValue1 != null && dateValue1.length() > 0 && !dateValue1.startsWith("MARKETING_")) {
            // The date text goes through MarketingUtil.getTimeFromString, the same parser
            // checkEqualDate uses, and is bound directly as a Timestamp.
            preparedStatement.setTimestamp(index++, MarketingUtil.getTimeFromString(dateValue1));
        }

        if (dateOperator2 != null && dateOperator2.length() > 0 && !dateOperator2.startsWith("MARKETING_")
                && !dateOperator2.equals("=")
                && dateValue2 != null && dateValue2.length() > 0 && !dateValue2.startsWith("MARKETING_")) {
            preparedStatement.setTimestamp(index++, MarketingUtil.getTimeFromString(dateValue2));
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return preparedStatement;
    }

    /**
     * Returns the order items of the shopping cart.
     *
     * @param storeId
     * @param memberId
     * @param daysOperator
     * @param daysValue
     * @param dateOperator1
     * @param dateValue1
     * @param dateOperator2
     * @param dateValue2
     * @return OrderInfo
     *
     * @throws Exception
     */
    public static OrderInfo[] getShoppingCartOrderItems(Integer storeId,
            Long memberId, String daysOperator, String daysValue, String dateOperator1,
            String dateValue1, String dateOperator2, String dateValue2)
            throws Exception {
        // Returns one OrderInfo per pending item in a pending order of the member, in any store on
        // the referral store path, filtered by the date conditions. Rows are read by column
        // position, so the select list order is part of the contract with the loop below.
        final String METHOD_NAME = "getShoppingCartOrderItems";
        boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        // The text ends at STOREENT_ID so the IN placeholder list can follow; the order of the
        // selected columns matches the positional reads in the row loop.
        final String SHOPPING_CART_QUERY =
            "SELECT ORDERITEMS.TOTALPRODUCT, ORDERITEMS.TOTALADJUSTMENT, ORDERITEMS.CURRENCY,"+
            " ORDERITEMS.CATENTRY_ID, ORDERITEMS.QUANTITY, ORDERITEMS.ORDERITEMS_ID,"+
            " ORDERITEMS.LASTCREATE"+
            " FROM ORDERITEMS ORDERITEMS, ORDERS ORDERS"+
            " WHERE ORDERITEMS.ORDERS_ID = ORDERS.ORDERS_ID AND ORDERS.STATUS = 'P' AND ORDERITEMS.STATUS = 'P'"+
            " and ORDERITEMS.MEMBER_ID = ?"+
            " and ORDERITEMS.STOREENT_ID";

        OrderInfo[] shoppingCartOrderItems = null;

        // StoreUtil.getStorePath gives the store ids related through the referral relationship;
        // each one becomes a placeholder bound after the member id.
        Integer[] referralRelatedStores = StoreUtil.getStorePath(storeId, "com.ibm.commerce.referral");
        StringBuffer strQuery = new StringBuffer(SHOPPING_CART_QUERY);
        strQuery.append(BaseJDBCHelper.getInQueryClause(referralRelatedStores.length));
        strQuery.append(getDateClause(TYPE_ORDERITEM, daysOperator, daysValue, dateOperator1, dateValue1, dateOperator2, dateValue2));

        // The uncommitted-read suffix goes last since it closes the statement.
        if (BaseJDBCHelper.useDB2()) {
            strQuery.append(SQL_DB2_UNCOMMITTED_READ);
        }
        if (isTraceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "strQuery: " + strQuery.toString());
        }
        Connection conn = null;
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;
        try{
            // The connection comes from SchedulerDataAccessObject and is closed in the finally
            // block below along with the statement and result set.
            conn = SchedulerDataAccessObject.getDataSourceConnection() ;
            preparedStatement = conn.prepareStatement(strQuery.toString());
            // Parameters are bound in SQL order: member id, each store id, then the date values,
            // which getOrderStatementDateParameters binds from the index reached here.
            int index = 1;
            preparedStatement.setLong(index++, memberId.longValue());
            for (int i = 0; i < referralRelatedStores.length; i ++) {
                preparedStatement.setInt(index++, referralRelatedStores[i].intValue());
            }
            getOrderStatementDateParameters(preparedStatement, index, daysOperator, daysValue, dateOperator1, dateValue1, dateOperator2, dateValue2);
            rs = preparedStatement.executeQuery() ;
            if (rs != null) {
                ArrayList tempResult = new ArrayList(5);
                OrderInfo orderItem = null;
                int i = 0;
                // Columns 1 to 5 go into the OrderInfo in order; column 6, the item id, is read
                // only for the shipping lookup, and column 7, the creation time, only for an '='
                // date.
                while (rs.next()) {
                    orderItem = new OrderInfo();
                    i = 1;
                    orderItem.setAmount(rs.getBigDecimal(i++));
                    orderItem.setAdjustment(rs.getBigDecimal(i++));
                    orderItem.setCurrency(rs.getString(i++).trim());
                    orderItem.setCatentryId(rs.getLong(i++));
                    orderItem.setQuantity(new Double(rs.getDouble(i++)));

                    //ignore shipping adjustment if configuration is set
                    if(excludeShippingAdjustment && orderItem.getAdjustment().compareTo(BigDecimal.ZERO)!=0){
                        // The shipping part is looked up by item id and subtracted only when
                        // exclusion is on and the item has a non-zero adjustment. Example: an
                        // adjustment of -10.00 with a shipping adjustment of -4.00 leaves -6.00. A
                        // zero adjustment skips the lookup because there is nothing to remove.
                        BigDecimal amount = getTotalAdjustmentForOrderItemByCalculationUsageId(Long.valueOf(rs.getLong(i++)), CalculationConstants.USAGE_SHIPPING_ADJUSTMENT);
                        orderItem.setAdjustment(orderItem.getAdjustment().subtract(amount));
                    }else{
                        // Step over the item id column so i points at column 7 for the date check.
                        i++;
                    }

                    // For an '=' date the SQL had no clause, so the row's LASTCREATE is compared
                    // by calendar day and non-matching rows are dropped.
                    if (OPERATOR_EQUAL_TO.equals(dateOperator1)) { //need to check date of orderitem (timestamp)
                        if(checkEqualDate(dateValue1, rs.getTimestamp(i++))){
                            tempResult.add(orderItem);
                            if (isTraceEnabled) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "passed equal date check");
                            }
                        }
                    } else {
                        // no clause for equals operator.
                        tempResult.add(orderItem);
                    }
                }
                // toArray fills the pre-sized array; with no rows the result is an empty array,
                // and it stays null only when executeQuery gave no result set.
                shoppingCartOrderItems = new OrderInfo[tempResult.size()];
                shoppingCartOrderItems = (OrderInfo[])tempResult.toArray(shoppingCartOrderItems);
            }
        } finally {
            // Resources close in reverse order of opening, each in its own try so one failing
            // close does not stop the rest; close failures are only traced and never replace an
            // exception thrown from the try block.
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    if (isTraceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception "+ e);
                    }
                    new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHOD_NAME, e);
                }
            }
            if (preparedStatement != null) {
                try {
                    preparedStatement.close();
                } catch (SQLException e) {
                    if (isTraceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception "+ e);
                    }
                    new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHOD_NAME, e);
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException e) {
                    if (isTraceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception "+ e);
                    }
                    new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHOD_NAME, e);
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return shoppingCartOrderItems;
    }

    /**
     *
     * Prepare the SQL query to retrieve members from accounts which are attached to the
     * organizations which own the specified store.
     * The organization ids are written into the SQL.
     * The whole SQL is wrapped underneath by some SQL for this specific scheduler command.
     *
     *
     * @param storeId
     * @return
     */
    private static String prepareStoreUserIdSetSQL(Integer storeId){
        // Builds a subquery selecting member ids from mbrrole whose organization is the store
        // owner or one of its ancestors. Any failure in the store, owner or ancestor lookups is
        // traced and returns null, which getUsersByBirthday turns into an empty result.
        final String METHODNAME = "prepareStoreUserIdSetSQL";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {storeId});
        }
        Long[] ancestorOrganizations = null;
        Long orgEntityId = null;
        try{
            StoreAccessBean sab = StoreRegistry.singleton().find(storeId);
            orgEntityId = sab.getMemberIdInEJBType();
            OrganizationSyncBean orgSyncBean = OrganizationSyncBean.findByMemberId(orgEntityId.toString());
            ancestorOrganizations = orgSyncBean.getAncestors();
        }catch(Exception ex){
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Store access error", ex);
            return null;
        }

        // The owner id comes first, then each ancestor after a comma. Example: owner 30 with
        // ancestors 20 and 10 gives 'in (30,20,10)'. The ids are Long values written into the SQL
        // text rather than bound.
        StringBuffer orgEntityIdList = new StringBuffer();
        orgEntityIdList.append(orgEntityId);

        if(ancestorOrganizations!=null){
            for(int i=0;i<ancestorOrganizations.length;i++){
                orgEntityIdList.append(',');
                orgEntityIdList.append(ancestorOrganizations[i]);
            }
        }
        String storeUserIdSetSQL = new StringBuilder("select mbrrole.member_id from mbrrole where mbrrole.orgentity_id in (")
            .append(orgEntityIdList).append(")").toString();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, storeUserIdSetSQL);
        }
        return storeUserIdSetSQL;
    }

    /**
     * Return List of UserDemo Obj (Member Id and PersonalizationId) whose birth date matches the specified date.
     *
     * @param storeId
     * @param targetMM month
     * @param targetDD day
     *
     * @return List of matching users, empty on failure
     */
    public static List getUsersByBirthday(Integer storeId, String targetMM, String targetDD){
        // Returns the rows from ServerJDBCHelperAccessBean.executeParameterizedQuery, each with a
        // user id and personalization id, for users in the store's organizations whose birth month
        // and day match. Every failure path returns an empty list instead of throwing.
        final String METHOD_NAME = "getUsersByBirthday";
        boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        // The subquery from prepareStoreUserIdSetSQL sits inside '= any (...)', so a user matches
        // when its id equals any member id the subquery returns.
        final String SQL_PRE = "SELECT userdemo.USERS_ID, users.PERSONALIZATIONID "+
            "  FROM   USERDEMO userdemo, USERS users "+
            "  WHERE  users.USERS_ID = any (";

        final String SQL_POST = ")\tAND  userdemo.USERS_ID=users.USERS_ID " +
        " AND  ";

        //prepare the member id list for all members of the organizations owning the store
        String storeUserIdSet = prepareStoreUserIdSetSQL(storeId);
        if(storeUserIdSet==null){
            if (isTraceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Fail to prepare StoreUserIdSet SQL ");
            }
            return new ArrayList(0);
        }

        StringBuffer sql = new StringBuffer();
        sql.append(SQL_PRE);
        sql.append(storeUserIdSet);
        sql.append(SQL_POST);
        String birthday;
        // The birthday text has to match the database expression. On Oracle, TO_CHAR with 'mmdd'
        // gives month and day as four digits, so targetMM and targetDD are joined with no
        // separator; elsewhere five characters from position 6 of the ten-character date text are
        // compared, so a hyphen goes between them. Both parts must be two-digit zero-padded
        // strings: a one-digit month gives a key one character short that never matches.
        if (DatabaseConnectionManager.isOracle("com.ibm.commerce.marketing")){
            sql.append("TO_CHAR(DATEOFBIRTH , 'mmdd')");
            sql.append("=?");
            birthday = targetMM + targetDD;
        }else{
            sql.append("{fn SUBSTR(CAST(DATEOFBIRTH AS CHAR(10)), 6,5)}");
            sql.append("=?");
            birthday = targetMM + "-" + targetDD;
        }

        if (isTraceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "prepared SQL="+sql);
        }
        try{
            ServerJDBCHelperAccessBean serverJDBC = new ServerJDBCHelperAccessBean();
            // Only the birthday is bound; the rest of the SQL is fixed text or ids built into it.
            List userIdPznIdList = serverJDBC.executeParameterizedQuery(sql.toString(), new Object[] {birthday});

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHOD_NAME, userIdPznIdList);
            }
            return userIdPznIdList;
        }catch(Exception e){
            // Query errors are logged at SEVERE and turned into the empty list returned below.
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }
        return new ArrayList(0);
    }

    /**
     * Returns a collection of member Ids and personalization ids of
     * the Owners of abandoned shopping carts
     *
     * @param storeId
     * @param includeGuestShoppers
     * @param afterDate
     * @param beforeDate
     *
     * @throws Exception
     */
    public static List getOwnersOfAbandonedShoppingCarts(Integer storeId, boolean includeGuestShoppers,
            String afterDate, String beforeDate)
            throws Exception {
            // Returns member id and personalization id rows for pending orders with a positive
            // product total in the store, limited to registered shoppers or also guests, and to
            // orders last updated inside the date range. Errors while running the query are logged
            // and give an empty list; errors while building it, such as a null storeId, reach the
            // caller.
            final String METHOD_NAME = "getOwnersOfAbandonedShoppingCarts";
            boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHOD_NAME);
            }

            final String SHOPPING_CART_QUERY = "SELECT ORDERS.MEMBER_ID, USERS.PERSONALIZATIONID" +
            " FROM ORDERS ORDERS, USERS USERS" +
            " WHERE USERS.USERS_ID = ORDERS.MEMBER_ID AND ORDERS.STATUS = 'P' AND ORDERS.TOTALPRODUCT > 0 and" +
            " ORDERS.STOREENT_ID=";

            // Register type 'R' alone, or both 'R' and 'G' when guests are included.
            final String REGISTERED_SHOPPERS_ONLY = " AND USERS.REGISTERTYPE = 'R' ";
            final String REGISTERED_AND_GUEST_SHOPPERS = " AND USERS.REGISTERTYPE IN ('R','G') ";

            StringBuffer strQuery = new StringBuffer(SHOPPING_CART_QUERY);
            // The store id is an Integer appended to the text rather than bound, so only the two
            // dates are parameters.
            strQuery.append(storeId.toString());

            if (includeGuestShoppers) {
                strQuery.append(REGISTERED_AND_GUEST_SHOPPERS);
            } else {
                strQuery.append(REGISTERED_SHOPPERS_ONLY);
            }

            // No days condition is passed, and the operators are fixed at '>=' for afterDate and
            // '<=' for beforeDate on ORDERS.LASTUPDATE. The parameter array below always holds two
            // values in that order, so both dates are expected to be set and not start with
            // MARKETING_ for the placeholder count to match.
            strQuery.append(getDateClause(TYPE_ORDER_SC, null,null, ">=",afterDate, "<=", beforeDate));
            if (BaseJDBCHelper.useDB2()) {
                strQuery.append(SQL_DB2_UNCOMMITTED_READ);
            }
            if (isTraceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "strQuery: " + strQuery.toString());
            }
            try{
                ServerJDBCHelperAccessBean serverJDBC = new ServerJDBCHelperAccessBean();
                List memberIdPznIdList = serverJDBC.executeParameterizedQuery(strQuery.toString(),
                                             new Object[] {MarketingUtil.getTimeFromString(afterDate),MarketingUtil.getTimeFromString(beforeDate)});
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHOD_NAME, memberIdPznIdList);
                }
                return memberIdPznIdList; //memberId_pznId
            }catch(Exception e){
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
            }
            return new ArrayList(0);
    }

    /**
     * Returns the order items of the purchase history for the specified members.
     *
     * @param storeId
     * @param memberIds
     * @param daysOperator
     * @param daysValue
     * @param dateOperator1
     * @param dateValue1
     * @param dateOperator2
     * @param dateValue2
     * @return OrderInfo
     *
     * @throws Exception
     */
    public static OrderInfo[] getPurchaseHistoryOrderItems(Integer storeId,
            Long[] memberIds, String daysOperator, String daysValue, String dateOperator1,
            String dateValue1, String dateOperator2, String dateValue2)
            throws Exception {
        // Returns the items of placed orders of type ORD for any of the given members in any
        // referral-path store, newest item first. With the previous-orders marker the date clause
        // is empty and the loop instead keeps items from the first daysValue distinct orders it
        // meets.
        final String METHOD_NAME = "getPurchaseHistoryOrderItems";
        boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        // ORDERS_ID is the eighth selected column; it is read by position only when a
        // previous-orders count is in force.
        final int ORDERS_ID_INDEX = 8;
        // The order and item status lists decide which orders count as purchases, and the
        // positional reads in the loop depend on the column order selected here.
        final String PURCHASE_HISTORY_QUERY_1 =
            "SELECT ORDERITEMS.TOTALPRODUCT, ORDERITEMS.TOTALADJUSTMENT, ORDERITEMS.CURRENCY," +
            " ORDERITEMS.CATENTRY_ID, ORDERITEMS.QUANTITY, ORDERITEMS.ORDERITEMS_ID,"+
            " ORDERITEMS.LASTCREATE, ORDERITEMS.ORDERS_ID"+
            " FROM ORDERS ORDERS, ORDERITEMS ORDERITEMS"+
            " WHERE ORDERS.ORDERS_ID = ORDERITEMS.ORDERS_ID AND ORDERS.TYPE = ('ORD')"+
            " and ORDERS.STATUS in ('B','M','R','I','C','S','D','G','F','H')"+
            " and ORDERITEMS.STATUS not in ('P','X','I','J','Q')"+
            " and ORDERITEMS.MEMBER_ID";
        final String PURCHASE_HISTORY_QUERY_2 = " AND ORDERITEMS.STOREENT_ID";
        final String PURCHASE_HISTORY_QUERY_3 = " ORDER BY ORDERITEMS.LASTCREATE DESC";

        OrderInfo[] purchaseHistoryOrderItems = null;
        Integer previousOrders = null;

        Integer[] referralRelatedStores = StoreUtil.getStorePath(storeId, "com.ibm.commerce.referral");
        StringBuffer strQuery = new StringBuffer(PURCHASE_HISTORY_QUERY_1);
        // Two IN lists in sequence, one placeholder per member id and then one per store; the
        // binding loops below follow the same order.
        strQuery.append(BaseJDBCHelper.getInQueryClause(memberIds.length));
        strQuery.append(PURCHASE_HISTORY_QUERY_2);
        strQuery.append(BaseJDBCHelper.getInQueryClause(referralRelatedStores.length));
        strQuery.append(getDateClause(TYPE_ORDERITEM, daysOperator, daysValue, dateOperator1, dateValue1, dateOperator2, dateValue2));
        // ORDER BY comes after the date clause and before the DB2 suffix, keeping the statement
        // valid.
        strQuery.append(PURCHASE_HISTORY_QUERY_3);
        if (BaseJDBCHelper.useDB2()) {
            strQuery.append(SQL_DB2_UNCOMMITTED_READ);
        }
        if (isTraceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "strQuery: " + strQuery.toString());
        }
        Connection conn = null;
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;
        try{
            // Integer.valueOf throws NumberFormatException for a non-numeric count; this happens
            // inside the try, so the finally block still runs with nothing yet to close.
            if (daysOperator != null && daysOperator.equals(PREVIOUS_ORDERS)) {
                previousOrders = Integer.valueOf(daysValue);
            }
            conn = SchedulerDataAccessObject.getDataSourceConnection() ;
            preparedStatement = conn.prepareStatement(strQuery.toString());
            int index = 1;
            for (int i=0; i < memberIds.length; i++) {
                preparedStatement.setLong(index++, memberIds[i].longValue());
            }
            for (int i = 0; i < referralRelatedStores.length; i ++) {
                preparedStatement.setInt(index++, referralRelatedStores[i].intValue());
            }
            getOrderStatementDateParameters(preparedStatement, index, daysOperator, daysValue, dateOperator1, dateValue1, dateOperator2, dateValue2);
            rs = preparedStatement.executeQuery() ;
            if (rs != null) {
                ArrayList tempResult = new ArrayList(5);
                OrderInfo orderItem = null;
                int i = 0;
                int uniqueOrders = 0;
                Long currentOrderId = null;
                while (rs.next()) {
                    // A new order is counted each time a row's order id differs from the previous
                    // row's, and the loop stops on the first row of order number previousOrders
                    // plus one. Example: previousOrders 2 with rows from orders 50, 50, 49, 48
                    // counts 1, 1, 2, 3 and stops at the fourth row, keeping three items. Rows
                    // later dropped by the '=' date check still count toward the orders seen.
                    if (previousOrders != null) {
                        Long orderId = Long.valueOf(rs.getLong(ORDERS_ID_INDEX));
                        if (!orderId.equals(currentOrderId)) {
                            uniqueOrders = uniqueOrders + 1;
                            currentOrderId = orderId;
                        }
                        if (isTraceEnabled) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "uniqueOrders:" + uniqueOrders + " currentOrderId:" + currentOrderId + " orderId:" + orderId );
                        }
                        if (uniqueOrders > previousOrders.intValue()) {
                            if (isTraceEnabled) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "have specified number of orders:" + previousOrders);
                            }
                            break;
                        }
                    }
                    orderItem = new OrderInfo();
                    i = 1;
                    orderItem.setAmount(rs.getBigDecimal(i++));
                    orderItem.setAdjustment(rs.getBigDecimal(i++));
                    orderItem.setCurrency(rs.getString(i++).trim());
                    orderItem.setCatentryId(rs.getLong(i++));
                    orderItem.setQuantity(new Double(rs.getDouble(i++)));

                    //ignore shipping adjustment if configuration is set
                    if(excludeShippingAdjustment && orderItem.getAdjustment().compareTo(BigDecimal.ZERO)!=0){
                        // Same shipping adjustment removal as the shopping cart loop, keyed by the
                        // item id in column 6.
                        BigDecimal amount = getTotalAdjustmentForOrderItemByCalculationUsageId(Long.valueOf(rs.getLong(i++)), CalculationConstants.USAGE_SHIPPING_ADJUSTMENT);
                        orderItem.setAdjustment(orderItem.getAdjustment().subtract(amount));
                    }else{
                        i++;
                    }

                    // LASTCREATE in column 7 is read only for an '=' date; ORDERS_ID in column 8
                    // was already read by index above.
                    if (OPERATOR_EQUAL_TO.equals(dateOperator1)) { //need to check date of orderitem (timestamp)
                        if(checkEqualDate(dateValue1, rs.getTimestamp(i++))){
                            tempResult.add(orderItem);
                            if (isTraceEnabled) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "passed equal date check");
                            }
                        }
                    } else {
                        // no clause for equals operator.
                        tempResult.add(orderItem);
                    }
                }
                // Items keep the descending LASTCREATE order of the query.
                purchaseHistoryOrderItems = new OrderInfo[tempResult.size()];
                purchaseHistoryOrderItems = (OrderInfo[])tempResult.toArray(purchaseHistoryOrderItems);
            }
        } finally {
            // Same close sequence as the other query methods: result set, statement, then
            // connection, each failure traced only.
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    if (isTraceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception "+ e);
                    }
                    new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHOD_NAME, e);
                }
            }
            if (preparedStatement != null) {
                try {
                    preparedStatement.close();
                } catch (SQLException e) {
                    if (isTraceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception "+ e);
                    }
                    new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHOD_NAME, e);
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException e) {
                    if (isTraceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception "+ e);
                    }
                    new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHOD_NAME, e);
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return purchaseHistoryOrderItems;
    }

    /**
     * Returns the orders of the purchase history for the specified members.
     *
     * @param storeId
     * @param memberIds
     * @param daysOperator
     * @param daysValue
     * @param dateOperator1
     * @param dateValue1
     * @param dateOperator2
     * @param dateValue2
     * @return OrderInfo
     *
     * @throws Exception
     */
    public static OrderInfo[] getPurchaseHistoryOrders(Integer storeId,
            Long[] memberIds, String daysOperator, String daysValue, String dateOperator1,
            String dateValue1, String dateOperator2, String dateValue2)
            throws Exception {
        // Same flow as getPurchaseHistoryOrderItems at order level: one OrderInfo per placed order
        // of type ORD, newest TIMEPLACED first, with dates filtered on ORDERS.TIMEPLACED. Only
        // amount, adjustment and currency are stored; the order id and placement time are read
        // only for the shipping lookup and the '=' date check.
        final String METHOD_NAME = "getPurchaseHistoryOrders";
        boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        // The unqualified TYPE, STATUS, MEMBER_ID and STOREENT_ID refer to ORDERS, the only table
        // in the FROM list.
        final String PURCHASE_HISTORY_QUERY_1 =
            "SELECT ORDERS.TOTALPRODUCT, ORDERS.TOTALADJUSTMENT, ORDERS.CURRENCY," +
            " ORDERS.ORDERS_ID, ORDERS.TIMEPLACED" +
            " FROM ORDERS ORDERS WHERE TYPE = ('ORD') and STATUS in ('B','M','R','I','C','S','D','G','F','H')"+
            " AND MEMBER_ID ";
        final String PURCHASE_HISTORY_QUERY_2 = " AND STOREENT_ID";
        final String PURCHASE_HISTORY_QUERY_3 = " ORDER BY ORDERS.TIMEPLACED DESC";

        OrderInfo[] purchaseHistoryOrders = null;
        Integer previousOrders = null;

        Integer[] referralRelatedStores = StoreUtil.getStorePath(storeId, "com.ibm.commerce.referral");
        StringBuffer strQuery = new StringBuffer(PURCHASE_HISTORY_QUERY_1);
        strQuery.append(BaseJDBCHelper.getInQueryClause(memberIds.length));
        strQuery.append(PURCHASE_HISTORY_QUERY_2);
        strQuery.append(BaseJDBCHelper.getInQueryClause(referralRelatedStores.length));
        // The order type makes the date conditions apply to ORDERS.TIMEPLACED.
        strQuery.append(getDateClause(TYPE_ORDER, daysOperator, daysValue, dateOperator1, dateValue1, dateOperator2, dateValue2));
        strQuery.append(PURCHASE_HISTORY_QUERY_3);
        if (BaseJDBCHelper.useDB2()) {
            strQuery.append(SQL_DB2_UNCOMMITTED_READ);
        }
        if (isTraceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "strQuery: " + strQuery.toString());
        }
        Connection conn = null;
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;
        try{
            if (daysOperator != null && daysOperator.equals(PREVIOUS_ORDERS)) {
                previousOrders = Integer.valueOf(daysValue);
            }
            conn = SchedulerDataAccessObject.getDataSourceConnection() ;
            preparedStatement = conn.prepareStatement(strQuery.toString());
            int index = 1;
            for (int i=0; i < memberIds.length; i++) {
                preparedStatement.setLong(index++, memberIds[i].longValue());
            }
            for (int i = 0; i < referralRelatedStores.length; i ++) {
                preparedStatement.setInt(index++, referralRelatedStores[i].intValue());
            }
            getOrderStatementDateParameters(preparedStatement, index, daysOperator, daysValue, dateOperator1, dateValue1, dateOperator2, dateValue2);
            rs = preparedStatement.executeQuery() ;
            if (rs != null) {
                ArrayList tempResult = new ArrayList(5);
                OrderInfo order = null;
                int i = 0;
                while (rs.next()) {
                    order = new OrderInfo();
                    i = 1;
                    order.setAmount(rs.getBigDecimal(i++));
                    order.setAdjustment(rs.getBigDecimal(i++));
                    order.setCurrency(rs.getString(i++).trim());

                    //ignore shipping adjustment if configuration is set
                    if(excludeShippingAdjustment && order.getAdjustment().compareTo(BigDecimal.ZERO)!=0){
                        // The order id in column 4 feeds the order-level shipping lookup;
                        // otherwise the column is skipped so the next read is TIMEPLACED.
                        BigDecimal amount = getTotalAdjustmentForOrderByCalculationUsageId(Long.valueOf(rs.getLong(i++)), CalculationConstants.USAGE_SHIPPING_ADJUSTMENT);
                        order.setAdjustment(order.getAdjustment().subtract(amount));
                    }else{
                        i++;
                    }

                    if (OPERATOR_EQUAL_TO.equals(dateOperator1)) { //need to check date of order (timestamp)
                        if(checkEqualDate(dateValue1, rs.getTimestamp(i++))){
                            tempResult.add(order);
                            if (isTraceEnabled) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "passed equal date check");
                            }
                        }
                    } else {
                        // no clause for equals operator.
                        tempResult.add(order);
                    }
                    // The limit here counts kept orders, checked after each row. Example:
                    // previousOrders 3 stops right after the third order is added; orders dropped
                    // by the '=' date check do not count, unlike the item-level method.
                    if (previousOrders != null && previousOrders.intValue() == tempResult.size()) {
                        if (isTraceEnabled) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "have specified number of orders: "+ previousOrders);
                        }
                        break;
                    }
                }
                purchaseHistoryOrders = new OrderInfo[tempResult.size()];
                purchaseHistoryOrders = (OrderInfo[])tempResult.toArray(purchaseHistoryOrders);
            }
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    if (isTraceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception "+ e);
                    }
                    new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHOD_NAME, e);
                }
            }
            if (preparedStatement != null) {
                try {
                    preparedStatement.close();
                } catch (SQLException e) {
                    if (isTraceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception "+ e);
                    }
                    new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHOD_NAME, e);
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException e) {
                    if (isTraceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception "+ e);
                    }
                    new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHOD_NAME, e);
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return purchaseHistoryOrders;
    }

    /**
     * Returns the child catalog entries for the specified catalog entry.
     *
     * @param storeId
     * @param catentryId
     *
     * @throws Exception
     */
    public static List getChildCatentries(Integer storeId, String catentryId)
            throws Exception {
        // Returns as strings the child ids linked by PRODUCT_ITEM relations to the given parent,
        // when the parent belongs to a store on the catalog store path. catentryId must parse as a
        // long or Long.parseLong throws NumberFormatException; no rows gives an empty list, never
        // null.
        final String METHOD_NAME = "getChildCatentries";
        boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        final String CATALOG_ENTRY_QUERY = "select CATENTREL.CATENTRY_ID_CHILD" +
        " from CATENTREL, STORECENT" +
        " where CATENTREL.CATENTRY_ID_PARENT = ? " +
        " and CATENTREL.CATENTRY_ID_PARENT = STORECENT.CATENTRY_ID" +
        " and CATENTREL.CATRELTYPE_ID = 'PRODUCT_ITEM'" +
        " and STORECENT.STOREENT_ID ";
        List childCatentryIds = new ArrayList(5);
        // The catalog store path, not the referral one, decides which stores' catalog entries
        // count here.
        Integer[] catalogRelatedStores = StoreUtil.getStorePath(storeId, "com.ibm.commerce.catalog");
        StringBuffer strQuery = new StringBuffer(CATALOG_ENTRY_QUERY);
        strQuery.append(BaseJDBCHelper.getInQueryClause(catalogRelatedStores.length));
        if (BaseJDBCHelper.useDB2()) {
            strQuery.append(SQL_DB2_UNCOMMITTED_READ);
        }
        if (isTraceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "strQuery: " + strQuery.toString());
        }
        Connection conn = null;
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;
        try{
            conn = SchedulerDataAccessObject.getDataSourceConnection() ;
            preparedStatement = conn.prepareStatement(strQuery.toString());
            int index = 1;
            // The parent id placeholder comes first in the SQL, before the catalog store ids.
            preparedStatement.setLong(index++, Long.parseLong(catentryId));
            for (int i = 0; i < catalogRelatedStores.length; i ++) {
                preparedStatement.setInt(index++, catalogRelatedStores[i].intValue());
            }
            rs = preparedStatement.executeQuery() ;
            if (rs != null) {
                while (rs.next()) {
                    // Child ids are read as strings from the only selected column.
                    childCatentryIds.add(rs.getString(1));
                }
            }
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    if (isTraceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception "+ e);
                    }
                    new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHOD_NAME, e);
                }
            }
            if (preparedStatement != null) {
                try {
                    preparedStatement.close();
                } catch (SQLException e) {
                    if (isTraceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception "+ e);
                    }
                    new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHOD_NAME, e);
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException e) {
                    if (isTraceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception "+ e);
                    }
                    new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHOD_NAME, e);
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return childCatentryIds;
    }

    /**
     * Returns the total adjustment for the specified orderitem with specific calculation usage
     *
     * @param orderItemId
     * @param calculationUsageId
     */
    public static BigDecimal getTotalAdjustmentForOrderItemByCalculationUsageId(Long orderItemId, Integer calculationUsageId) {
        // Delegates to OrderJDBCHelperAccessBean for the total of the item's adjustments with the
        // given calculation usage. Any exception is traced at FINE and treated like a missing
        // total, so the method does not throw and never returns null.
        final String METHOD_NAME = "getTotalAdjustmentForOrderItemByCalculationUsageId";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {orderItemId,calculationUsageId});
        }
        BigDecimal dAjustment = null;

        try{
            OrderJDBCHelperAccessBean orderJDBCHelper = new OrderJDBCHelperAccessBean();
            dAjustment = orderJDBCHelper.findOrderItemAdjustmentTotalByCalculationUsageId(orderItemId,calculationUsageId);
        }catch (Exception e){
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception "+ e);
        }

        // A null total falls back to OrderItemBeanBase.fBigDecimal, so the caller's subtract call
        // always gets a value.
        if(dAjustment==null)dAjustment = OrderItemBeanBase.fBigDecimal;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, dAjustment);
        }

        return dAjustment;

    }

    /**
     * Returns the total adjustment for the specified order with specific calculation usage
     *
     * @param orderId
     * @param calculationUsageId
     */
    public static BigDecimal getTotalAdjustmentForOrderByCalculationUsageId(Long orderId, Integer calculationUsageId) {
        // Same lookup at order level through findOrderAdjustmentTotalByCalculationUsageId, with
        // the same catch and fallback rules; getPurchaseHistoryOrders uses it.
        final String METHOD_NAME = "getTotalAdjustmentForOrderByCalculationUsageId";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {orderId, calculationUsageId});
        }
        BigDecimal dAjustment = null;

        try{
            OrderJDBCHelperAccessBean orderJDBCHelper = new OrderJDBCHelperAccessBean();
            dAjustment = orderJDBCHelper.findOrderAdjustmentTotalByCalculationUsageId(orderId, calculationUsageId);
        }catch (Exception e){
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception "+ e);
        }

        if(dAjustment==null)dAjustment = OrderItemBeanBase.fBigDecimal;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, dAjustment);
        }

        return dAjustment;

    }

    /**
     * Returns whether the order has an adjustment from the specified promotion
     *
     * @param orderId
     * @param promotionId
     *
     * @throws Exception
     */
    public static boolean checkOrderForPromotion(String orderId, String promotionId, String dateOperator1,
                String dateValue1, String dateOperator2, String dateValue2)
    throws Exception {
        // Returns true when the given order has at least one ORDADJUST row whose calculation code
        // is linked in CLCDPROMO to the promotion and the order's TIMEPLACED passes the date
        // conditions. Both ids are parsed from strings and throw NumberFormatException if not
        // numeric.
        final String METHOD_NAME = "checkOrderForPromotion";
        boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {orderId, promotionId, dateOperator1, dateValue1, dateOperator2, dateValue2});
        }

        final String RECENT_ORDER_QUERY_1 = "SELECT ORDERS.ORDERS_ID FROM ORDERS, ORDADJUST, CLCDPROMO WHERE ORDERS.ORDERS_ID = ? ";
        final String RECENT_ORDER_QUERY_2 = " AND ORDERS.ORDERS_ID=ORDADJUST.ORDERS_ID AND ORDADJUST.CALCODE_ID=CLCDPROMO.CALCODE_ID"+
                                            " AND CLCDPROMO.PX_PROMOTION_ID = ?";
        boolean orderHasPromotion = false;

        StringBuffer strQuery = new StringBuffer(RECENT_ORDER_QUERY_1);
        strQuery.append(RECENT_ORDER_QUERY_2);
        // Days are passed as null so only the date operators can add conditions. An '=' date
        // operator adds no SQL, and this method reads no timestamp to test it per row.
        strQuery.append(getDateClause(TYPE_ORDER, null,null, dateOperator1, dateValue1, dateOperator2, dateValue2));
        if (BaseJDBCHelper.useDB2()) {
            strQuery.append(SQL_DB2_UNCOMMITTED_READ);
        }
        if (isTraceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "strQuery: " + strQuery.toString());
        }
        Connection conn = null;
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;
        try{
            conn = SchedulerDataAccessObject.getDataSourceConnection() ;
            preparedStatement = conn.prepareStatement(strQuery.toString());
            int index = 1;
            // Bound in SQL order: order id, promotion id, then any date values starting from index
            // 3.
            preparedStatement.setLong(index++, Long.parseLong(orderId));
            preparedStatement.setInt(index++, Integer.parseInt(promotionId));
            //Promotion does not have a number of days, therefore only the from or to date is used.
            getOrderStatementDateParameters(preparedStatement, index, null, null, dateOperator1, dateValue1, dateOperator2, dateValue2);
            rs = preparedStatement.executeQuery() ;
            // Any single matching row is enough; no further rows are read.
            if (rs != null && rs.next()) {
                orderHasPromotion = true;
            }
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    if (isTraceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception "+ e);
                    }
                    new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHOD_NAME, e);
                }
            }
            if (preparedStatement != null) {
                try {
                    preparedStatement.close();
                } catch (SQLException e) {
                    if (isTraceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception "+ e);
                    }
                    new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHOD_NAME, e);
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException e) {
                    if (isTraceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception "+ e);
                    }
                    new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHOD_NAME, e);
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, Boolean.valueOf(orderHasPromotion));
        }
        return orderHasPromotion;
    }

    /**
     * Returns whether shopping cart contains promotion
     *
     * @param promotionId
     * @param memberId
     * @param storeId
     *
     * @throws Exception
     */
    public static boolean checkShoppingCartForPromotion(String promotionId, Long memberId, Integer storeId)
    throws Exception{
        // Returns true when a pending order of the member in any referral-path store carries an
        // adjustment from the promotion. memberId has to be non-null, since its string form is
        // compared before any query runs.
        final String METHOD_NAME = "checkShoppingCartForPromotion";
        boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {promotionId, memberId, storeId});
        }
        // the generic user has no cart
        if (memberId.toString().equals("-1002")) {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHOD_NAME, "generic user, so they do not have a cart");
            }
            return false;
        }

        // No date clause is involved, so binding is member id, each store id, then the promotion
        // id, matching the placeholder order of the text assembled below.
        final String SHOPPING_CART_ORDER_QUERY_1 = "SELECT ORDERS.ORDERS_ID FROM ORDERS, ORDADJUST, CLCDPROMO WHERE ORDERS.MEMBER_ID = ? AND ORDERS.STATUS = 'P' AND ORDERS.STOREENT_ID ";
        final String SHOPPING_CART_ORDER_QUERY_2 = " AND ORDERS.ORDERS_ID=ORDADJUST.ORDERS_ID AND ORDADJUST.CALCODE_ID=CLCDPROMO.CALCODE_ID"+
                                            " AND CLCDPROMO.PX_PROMOTION_ID = ?";
        boolean orderHasPromotion = false;

        StringBuffer strQuery = new StringBuffer(SHOPPING_CART_ORDER_QUERY_1);
        Integer[] referralRelatedStores = StoreUtil.getStorePath(storeId, "com.ibm.commerce.referral");
        strQuery.append(BaseJDBCHelper.getInQueryClause(referralRelatedStores.length));
        strQuery.append(SHOPPING_CART_ORDER_QUERY_2);
        if (BaseJDBCHelper.useDB2()) {
            strQuery.append(SQL_DB2_UNCOMMITTED_READ);
        }
        if (isTraceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "strQuery: " + strQuery.toString());
        }
        Connection conn = null;
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;
        try{
            conn = SchedulerDataAccessObject.getDataSourceConnection() ;
            preparedStatement = conn.prepareStatement(strQuery.toString());
            int index = 1;
            preparedStatement.setLong(index++, memberId.longValue());
            for (int i = 0; i < referralRelatedStores.length; i ++) {
                preparedStatement.setInt(index++, referralRelatedStores[i].intValue());
            }
            // The promotion placeholder comes last because SHOPPING_CART_ORDER_QUERY_2 is appended
            // after the store IN list.
            preparedStatement.setInt(index++, Integer.parseInt(promotionId));
            rs = preparedStatement.executeQuery() ;
            if (rs != null && rs.next()) {
                orderHasPromotion = true;
            }
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    if (isTraceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception "+ e);
                    }
                    new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHOD_NAME, e);
                }
            }
            if (preparedStatement != null) {
                try {
                    preparedStatement.close();
                } catch (SQLException e) {
                    if (isTraceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception "+ e);
                    }
                    new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHOD_NAME, e);
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException e) {
                    if (isTraceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception "+ e);
                    }
                    new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHOD_NAME, e);
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, Boolean.valueOf(orderHasPromotion));
        }
        return orderHasPromotion;
    }
}
