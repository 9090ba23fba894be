package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen;

import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.ColumnInfo;

/**
 * The ComparisonPredicateFormatter class implements the
 * AttributePredicateFormatter interface and returns a database predicate for
 * the input attribute instance value and comparison operator. The predicate
 * parameter that is generated is in the format {VALUE}.
 * 
 */
public class ComparisonPredicateFormatter implements AttributePredicateFormatter {
    public static final String COPYRIGHT = "(c) Copyright " + "International Business Machines Corporation 1996,2008";

    // Contains an attribute value used formatted as a database predicate.
    private String istrAttributeValue = null;

    // Specifies the comparison operator used in the database predicate.
    private String istrComparisonOperator = null;
    /**
     * This is only the initial capacity of the predicate buffer.
     */
    private static final int SB_SZ = 50;

    /**
     * This method is used to create a shallow copy of the object.
     * 
     * 
     * @return a clone of object.
     */
    public Object clone() {
        Object clone = null;
        try {
            // The fields are immutable Strings, so the shallow copy is a full copy.
            clone = super.clone();
        } catch (CloneNotSupportedException ex) {
            clone = null;

        }
        return clone;
    }

    /**
     * This constructor requires an attribute value and a comparison
     * operator.
     * 
     * @param astrAttributeValue
     *                The attribute value.
     * @param astrComprasionOperator
     *                The comparison operator.
     */
    public ComparisonPredicateFormatter(String astrAttributeValue, String astrComprasionOperator) {

        istrAttributeValue = astrAttributeValue;
        istrComparisonOperator = astrComprasionOperator;

    }

    /**
     * This method formats a database predicate and returns it. The information
     * in the ColumnInfo object, the query table correlation name and the
     * fields of this object comprise the AttributePredicate object returned.
     * The input arguments are as follows: ColumnInfo aColumn - A ColumnInfo
     * object; String astrColumnCorrelationName - A correlation name for the
     * database table that the database column belongs to (the name can be null)
     * boolean abIsColumnTypeNumeric - true if the compare is numeric; else,
     * false.
     * 
     * @param aColumn
     *                A ColumnInfo object
     * @param astrColumnCorrelationName
     *                A correlation name for the database table that the
     *                database column belongs to (the name can be null)
     * @param abIsColumnTypeNumeric
     *                true if the compare is numeric, otherwise false
     * 
     * @return A database predicate.
     */
    public AttributePredicate getDBPredicate(ColumnInfo aColumn,
            String astrColumnCorrelationName,
            boolean abIsColumnTypeNumeric) {

        StringBuffer sbPredicate = new StringBuffer(SB_SZ);

        String astrColumnName = AttributePredicateFormatterHelper.qualifiedColumnName(aColumn,
                astrColumnCorrelationName);

        String strColumnValue = istrAttributeValue;

        // Uppercasing is skipped for numeric comparisons, because UPPER on a numeric column is not
        // wanted and the value's case does not matter there. Only a non-numeric, case-insensitive
        // column gets UPPER on both sides.
        if (!aColumn.isCaseSensitive() && !abIsColumnTypeNumeric) {

            strColumnValue = strColumnValue.toUpperCase();

            sbPredicate.append("UPPER").append("(").append(astrColumnName).append(")");
        } else {
            sbPredicate.append(astrColumnName);
        }

        // The operator is appended with no surrounding spaces, giving for example "T.QTY>=?". The
        // value itself is bound to the marker.
        sbPredicate.append(istrComparisonOperator).append("?");

        // The raw value, or its uppercased form, is the bound parameter. No LIKE escaping applies
        // to comparisons.
        return new AttributePredicate(sbPredicate.toString(), strColumnValue);

    }
}
