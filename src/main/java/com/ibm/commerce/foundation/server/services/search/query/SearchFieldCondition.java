package com.ibm.commerce.foundation.server.services.search.query;

import java.util.ArrayList;
import java.util.List;

/**
 * This class identifies a generic search clause.
 * It is composed by a field name, an operator, a value and some control parameters such as boost factor, isNegative etc.
 * Search engine clause builders can use this to generate their search query string expressions.
 */
public class SearchFieldCondition {

    /** Copyright */
    private static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008"; //$NON-NLS-1$

    /* Query condition variables. */
    /**
     * The boost factor value used when no boost factor is defined.
     */
    private static final float BOOST_FACTOR_UNDEFINED = 0.f;

    /**
     * Predefined operators for query expressions.
     * It is a common set of operators for all search engines.
     */
    public enum SearchFieldOperator {
        /**
         * BETWEEN is the operator that needs more than one value; values beyond the first are
         * added through addValue.
         */
        EQUALS, LESS_THAN, GREATER_THAN, CONTAINS, BETWEEN
    }

    /**
     * This is the initial capacity of the list holding the values for that (search field) condition
     */
    private static final int INITIAL_MAX_NUM_OF_VALUES = 5;

    private String istrFieldName = null;

    private SearchFieldOperator iOperator = SearchFieldOperator.EQUALS;

    private List<String> ilValues = new ArrayList<String>(INITIAL_MAX_NUM_OF_VALUES);

    /**
     * A boost factor of 0 means no boost factor was set.
     */
    private float ifBoostFactor = BOOST_FACTOR_UNDEFINED;

    private boolean ibNegative = false;

    /** Initial size of the StringBuffer objects. **/
    private static final int TO_STR_SZ = 50;

    /** Constant used to separate properties in toString(). **/
    private static final String PROPERTIES_SEPARATOR = "|";

    /** Constant used to separate values in toString(). **/
    private static final String VALUES_SEPARATOR = " ";

    /**
     * The default constructor.
     */
    public SearchFieldCondition() {

    }

    /**
     * The constructor to define a query condition.
     * @param astrFieldName
     *            the key of the search field |eg DisplayName|
     * @param aOperator
     *            the operator of the condition |eg. EQUALS lessThan...|
     * @param astrValue
     *            the value of the search field searching
     */
    public SearchFieldCondition(String astrFieldName, SearchFieldOperator aOperator, String astrValue) {
        // When no boost factor is given, the condition uses BOOST_FACTOR_UNDEFINED, 0.
        init(astrFieldName, aOperator, astrValue, BOOST_FACTOR_UNDEFINED, false);
    }

    /**
     * In cases where the key is a negative statement.
     * @param astrFieldName
     *            the key of the search field |eg DisplayName|
     * @param aOperator
     *            the operator of the condition |eg. EQUALS lessThan...|
     * @param astrValue
     *            the value of the search field searching
     * @param abNegative
     *            true if the clause is negative.
     */
    public SearchFieldCondition(String astrFieldName, SearchFieldOperator aOperator, String astrValue, boolean abNegative) {
        init(astrFieldName, aOperator, astrValue, BOOST_FACTOR_UNDEFINED, abNegative);
    }

    /**
     * The constructor to define a query condition.
     * @param astrFieldName
     *            the key of the search field |eg DisplayName|
     * @param aOperator
     *            the operator of the condition, e.g. equals, lessThan...
     * @param astrValue
     *            the value of the search field searching
     * @param afBoostFactor
     *            the boost factor to apply to the condition
     */
    public SearchFieldCondition(String astrFieldName, SearchFieldOperator aOperator, String astrValue, float afBoostFactor) {
        init(astrFieldName, aOperator, astrValue, afBoostFactor, false);
    }

    /**
     * setValue clears the list before adding, so init always leaves exactly one value, even a null
     * one.
     */
    private void init(String astrFieldName, SearchFieldOperator aOperator, String astrValue, float afBoostFactor, boolean abNegative) {
        setFieldName(astrFieldName);
        setOperator(aOperator);
        setValue(astrValue);
        setBoostFactor(afBoostFactor);
        setNegative(abNegative);
    }

    /**
     * Gets the search field name.
     * @return The stored search field name.
     * @see #setFieldName(String)
     */
    public final String getFieldName() {
        return istrFieldName;
    }

    /**
     * Sets the search field name.
     * @param fieldName
     *            The fieldName to set.
     * @see #getFieldName()
     */
    public final void setFieldName(String fieldName) {
        istrFieldName = fieldName;
    }

    /**
     * Gets the search field operator.
     * @return The stored search field operator.
     * @see #setOperator(SearchFieldOperator)
     */
    public final SearchFieldOperator getOperator() {
        return iOperator;
    }

    /**
     * Sets the search field operator.
     * @param aOperator
     *            The operator to set.
     * @see #getOperator()
     */
    public final void setOperator(SearchFieldOperator aOperator) {
        iOperator = aOperator;
    }

    /**
     * Gets the search field value.
     * @return The first stored search field value, or an empty string if there is none.
     * @see #setValue(String)
     */
    public final String getValue() {
        // If the list is empty this returns "", but if the first element is null it returns null.
        return ilValues.size() > 0 ? ilValues.get(0) : "";
    }

    /**
     * Gets the search field values.
     * @return The stored search field values.
     * @see #setValues(List)
     */
    public final List<String> getValues() {
        // The live list is returned, so callers can change it in place and the condition sees the
        // change.
        return ilValues;
    }

    /**
     * Sets the search field values.
     * @param aValues
     *            The values to set.
     * @see #getValues()
     */
    public final void setValues(List<String> aValues) {
        // The given list is stored as is, so the caller and this object share it; a null list here
        // makes getValue, setValue and isMultiValued throw NullPointerException.
        ilValues = aValues;
    }

    /**
     * Sets the search field value.
     * @param astrValue
     *            The astrValue to set.
     * @see #getValue()
     */
    public final void setValue(String astrValue) {
        // This replaces all the values; use addValue to keep the existing ones and append another.
        ilValues.clear();
        addValue(astrValue);
    }

    /**
     * adds the search field value.
     * @param astrValue
     *            the String value to add.
     * @see #getValue()
     */
    public void addValue(String astrValue) {
        ilValues.add(astrValue);
    }

    /**
     * Gets the boost factor.
     * @return stored boost factor.
     * @see #setBoostFactor(float)
     */
    public final float getBoostFactor() {
        return ifBoostFactor;
    }

    /**
     * @return true if the search field condition has been defined with multiple values.
     */
    public final boolean isMultiValued() {
        // A condition counts as multi-valued only with two or more values, e.g. the two bounds of
        // a BETWEEN range.
        return ilValues.size() > 1;
    }

    /**
     * Sets the boost factor.
     * @param afBoostFactor
     *            The boost factor to set.
     * @see #getBoostFactor()
     */
    public final void setBoostFactor(float afBoostFactor) {
        ifBoostFactor = afBoostFactor;
    }

    /**
     * Gets whether this search field value will be cast as a Query or a negative Query.
     * @return true if stored value is a negative Query. false otherwise.
     * @see #setNegative(boolean)
     */
    public final boolean isNegative() {
        return ibNegative;
    }

    /**
     * Sets whether this search field value will be cast as a Query or a negative Query.
     * @param abNegative
     *            The ibNegative to set.
     * @see #isNegative()
     */
    public final void setNegative(boolean abNegative) {
        ibNegative = abNegative;
    }

    /**
     * @return a string format representation of this object.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer(TO_STR_SZ);
        sb.append("name: ").append(getFieldName());
        sb.append(PROPERTIES_SEPARATOR);
        sb.append("operator: ").append(getOperator());
        sb.append(PROPERTIES_SEPARATOR);
        sb.append("value(s): ");
        // Each value is followed by a space, so ["1","5"] prints as "value(s): 1 5 |".
        for (String strV : ilValues) {
            sb.append(strV);
            sb.append(VALUES_SEPARATOR);
        }
        sb.append(PROPERTIES_SEPARATOR);
        sb.append("boost: ").append(getBoostFactor());
        sb.append(PROPERTIES_SEPARATOR);
        sb.append("isNegative: ").append(isNegative());
        return sb.toString();
    }
}
