package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen;

import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;

/**
 * The ComparisonExpression class is a lightweight internal representation of a
 * comparison-based expression. An comparison-based expression evaluates a named
 * data object attribute against an attribute value and an operation. This
 * object is the lowest level of a full conditional expression tree. An
 * attribute expression encapsulates the information needed to format a database
 * query predicate for an attribute expression.
 * 
 */
public class ComparisonExpression implements AttributeExpression {

    public static final String COPYRIGHT = "(c) Copyright " + "International Business Machines Corporation 1996,2008";

    // Contains the named object attribute of a data object element.
    private String istrName = null;

    // Contains the non-null attribute value of a data object element. The
    // attribute instance value is the only attribute of the whole expression.
    private String istrValue = null;

    // Contains the type of comparison operation to execute. An example of
    // defined operators are: =, <>, >, <, >=, <=.
    private String istrOperator = null;

    // The formatter is a convenience field for formatting
    private AttributePredicateFormatter iFormatter = null;
    /**
     * This is only the initial buffer capacity for toString.
     */
    private static final int SB_SZ = 40;

    /**
     * This method gets a copy of the object.
     * 
     * @return A clone of the object.
     */
    public Object clone() {

        // The name, value and operator are immutable Strings, so the shallow field copy is enough
        // for them. Only the formatter is cloned, so that the copy does not share the cached
        // formatter instance.
        ComparisonExpression clone = null;

        try {
            // Get the super version.
            clone = (ComparisonExpression) super.clone();

            // Deep copy the formatter.
            if (iFormatter != null) {
                clone.iFormatter = (AttributePredicateFormatter) iFormatter.clone();
            }

        } catch (CloneNotSupportedException ex) {
            // Because this class implements Cloneable through AttributeExpression, this catch is
            // not reached in practice, but the method would return null if it were.
            clone = null;
        }
        return clone;
    }

    /**
     * This constructor requires the name of the object that will be operated on
     * (For example, a component object interface). A value is supplied that
     * represents the value of the attribute or field that will be compared. The
     * operation that the name-value pair participates in must also be given.
     * 
     * @param astrName
     *                The name of the attribute to be compared.
     * @param astrValue
     *                The value of the attribute that is used in the comparison.
     * @param astrOperator
     *                The type of comparison operation being performed.
     */
    public ComparisonExpression(String astrName, String astrValue, String astrOperator) {
        istrName = astrName;
        istrValue = astrValue;
        istrOperator = astrOperator;

    }

    /**
     * A default constructor is defined to allow for incremental attribute
     * initialization.
     * 
     */
    public ComparisonExpression() {
    }

    /**
     * This method returns the name of the object that will be operated on (for
     * example, a component object interface or data object collection
     * interface).
     * 
     * @return The attribute name.
     */
    public String getName() {
        return istrName;
    }

    /**
     * This method returns the non-null attribute value that is the right
     * operand of an expression tree. The attribute instance value is the only
     * attribute of an expression.
     * 
     * @return The attribute value.
     */
    public String getValue() {
        return istrValue;
    }

    /**
     * This method returns a formatter object that can provide database-specific
     * formatting of an attribute predicate for the attribute expression. The
     * formatter is created on the first call and reused afterwards.
     * 
     * @param astrDBType
     *                The database type for which formatting is required.
     * 
     * @return A formatter object.
     */
    public AttributePredicateFormatter getDBPredicateFormatter(String astrDBType) {

        // The formatter captures the value and operator at first use. Later setValue or
        // setOperator calls do not change the cached formatter. The astrDBType argument is
        // ignored.
        if (iFormatter == null) {
            iFormatter = new ComparisonPredicateFormatter(istrValue, istrOperator);

        }
        return iFormatter;

    }

    /**
     * This method returns the comparison operator.
     * 
     * 
     * @return The attribute comparison operator.
     */
    public final String getOperator() {
        return istrOperator;
    }

    /**
     * This method assigns the name for this attribute expression.
     * 
     * @param name
     *                The name to set.
     */
    public final void setName(String name) {
        istrName = name;
    }

    /**
     * This method assigns the operator for this attribute expression.
     * 
     * @param operator
     *                The operator to set.
     */
    public final void setOperator(String operator) {
        istrOperator = operator;
    }

    /**
     * This method assigns the value for this attribute expression.
     * 
     * @param value
     *                The value to set.
     */
    public final void setValue(String value) {
        istrValue = value;
    }

    /**
     * This method returns a string containing the object state.
     * 
     * 
     * @return The string containing the object state.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(SB_SZ);
        // The value goes through the masking service before it is printed, so sensitive values do
        // not appear in logs. The output has no separators, for example "NAME=XY".
        sb.append(istrName).append(istrOperator).append(MaskingFactory.getInstance().mask(istrName, istrValue));
        return sb.toString();
    }

}
