package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen;

import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.ColumnInfo;

/**
 * The DefaultContainsPredicateFormatter class implements the
 * AttributePredicateFormatter interface and returns a default (non-DB specific)
 * predicate for the input attribute instance value. This formatter creates a
 * default AttributePredicate object. The predicate parameter that is
 * generated is in the format %{VALUE}% and the predicate compares the column
 * with the parameter marker ?.
 * 
 */
public class DefaultContainsPredicateFormatter implements AttributePredicateFormatter {
    public static final String COPYRIGHT = "(c) Copyright " + "International Business Machines Corporation 1996,2008";

    // Contains an attribute value used formatted as a database predicate.
    private String istrAttributeValue = null;

    /**
     * This method is used to create a shallow copy of the object.
     * 
     * @return the clone of the object.
     */
    public Object clone() {
        Object clone = null;
        try {
            // The field is an immutable String, so the shallow copy fully duplicates the state.
            clone = super.clone();
        } catch (CloneNotSupportedException ex) {
            clone = null;
        }
        return clone;
    }

    /**
     * DefaultContainsPredicateFormatter constructor method requires an
     * attribute value.
     * 
     * @param astrAttributeValue
     *                The attribute value.
     */
    public DefaultContainsPredicateFormatter(String astrAttributeValue) {
        istrAttributeValue = astrAttributeValue;
    }

    /**
     * This method formats a database predicate and returns it as an
     * AttributePredicate object. The information in the ColumnInfo object in
     * the query table correlation name and attribute value fields comprise the
     * AttributePredicate object returned. The input arguments are as follows:
     * ColumnInfo aColumn - A ColumnInfo object String
     * astrColumnCorrelationName - A correlation name for the database table
     * that the database column belongs to (can be null). boolean
     * abIsColumnTypeNumeric - Not used.
     * 
     * @param aColumn
     *                A ColumnInfo object
     * @param astrColumnCorrelationName
     *                A correlation name for the database table that the
     *                database column belongs to (can be null)
     * @param abIsColumnTypeNumeric
     *                Not used.
     * 
     * @return A database predicate.
     */
    public AttributePredicate getDBPredicate(ColumnInfo aColumn,
            String astrColumnCorrelationName,
            boolean abIsColumnTypeNumeric) {

        // The numeric flag is ignored. A contains search always uses LIKE with "%value%", whatever
        // the column type.
        return AttributePredicateFormatterHelper.containsPredicate(aColumn,
                astrColumnCorrelationName,
                istrAttributeValue);

    }
}
