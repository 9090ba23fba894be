package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen;

import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;

/**
 * The ContainsFunctionExpression class is a lightweight internal representation
 * of a contains function-based expression. An contains function based
 * expression evaluates a named data object attribute against an attribute value
 * and an attribute name-value pair using the contains function. This object is
 * the lowest level of a full conditional expression tree. An attribute
 * expression encapsulates the information needed to format a database query
 * predicate for an attribute expression.
 * 
 */
public class ContainsFunctionExpression implements AttributeExpression {

    public static final String COPYRIGHT = "(c) Copyright " + "International Business Machines Corporation 1996,2008";

    // Contains the named object attribute of a component object.
    private String istrName = null;

    // Contains the non-null attribute value of a data object element. The
    // attribute instance value is the only attribute of the whole expression.
    private String istrValue = null;

    /**
     * This is only the initial capacity of the toString buffer.
     */
    private static final int SB_SZ = 50;

    /**
     * This method is used to create a shallow copy of the object.
     * 
     * @return A copy of the object.
     */
    public Object clone() {

        Object clone = null;

        try {
            // Get the super copy.
            clone = super.clone();

        } catch (CloneNotSupportedException ex) {
            clone = null;
        }
        return clone;

    }

    /**
     * Default constructor for a ContainsFunctionExpression object.
     */
    public ContainsFunctionExpression() {
    }

    /**
     * Constructor for a ContainsFunctionExpression object which requires the
     * name of the attribute and the string value used to search it.
     * 
     * @param astrName
     *                The name of the attribute to search.
     * @param astrValue
     *                The value of the attribute that is used to search the
     *                string.
     */
    public ContainsFunctionExpression(String astrName, String astrValue) {
        istrName = astrName;
        istrValue = astrValue;
    }

    /**
     * This method returns the name of the object that will be operated on (for
     * example, a component object interface or data object interface).
     * 
     * @return The attribute name.
     */
    public String getName() {
        return istrName;
    }

    /**
     * This method returns the non-null attribute value that is the operand of
     * an expression tree. The attribute instance value is the only attribute of
     * an expression.
     * 
     * @return The attribute value.
     */
    public String getValue() {
        return istrValue;
    }

    /**
     * This method returns a formatter object that can provide
     * database-specific formatting of an attribute predicate for the attribute
     * expression. A DB2 formatter is returned when the component uses DB2,
     * otherwise a default formatter.
     * 
     * @param astrComponentId
     *                The component of the formatting needed.
     * 
     * @return A formatter object.
     */
    public AttributePredicateFormatter getDBPredicateFormatter(String astrComponentId) {

        // A new formatter is created on every call. Unlike ComparisonExpression, nothing is
        // cached, so later setValue calls take effect.
        AttributePredicateFormatter formatter = null;
        // Both branches currently produce the same "%value%" LIKE predicate through
        // containsPredicate.
        if (DatabaseConnectionManager.isDB2(astrComponentId)) {
            formatter = new DB2ContainsPredicateFormatter(istrValue);
        } else {
            formatter = new DefaultContainsPredicateFormatter(istrValue);
        }
        return formatter;
    }

    /**
     * Identifies the name of the object that will be operated on (for example,
     * a component object interface). This method assigns the name for this
     * attribute expression.
     * 
     * @param name
     *                The name to set
     */
    public final void setName(String name) {
        istrName = name;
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
     * This method returns a String version of the ContainsFunctionExpression
     * object.
     * 
     * @return A String version of the ContainsFunctionExpression object.
     */
    public String toString() {

        StringBuffer sb = new StringBuffer(SB_SZ);
        // The value is masked before it is printed, for example "contains(NAME,<masked>)".
        sb.append("contains(").append(istrName).append(",")
                .append(MaskingFactory.getInstance().mask(istrName, istrValue)).append(")");
        return sb.toString();
    }
}
