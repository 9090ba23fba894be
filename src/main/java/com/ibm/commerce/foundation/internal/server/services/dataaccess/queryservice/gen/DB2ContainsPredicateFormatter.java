package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen;

import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.ColumnInfo;

/**
 * The DB2ContainsPredicateFormatter class implements the
 * AttributePredicateFormatter interface and returns a DB2 predicate for the
 * input attribute instance value. The predicate is a SQL LIKE comparison
 * against the parameter marker ?, and the predicate parameter that is
 * generated has the following format: %{VALUE-STRING}%
 * 
 */
public class DB2ContainsPredicateFormatter implements AttributePredicateFormatter {
    public static final String COPYRIGHT = "(c) Copyright " + "International Business Machines Corporation 1996,2008";

    /**
     * This field holds the search value that is handed to containsPredicate, which wraps it as
     * "%value%".
     */
    private String istrAttributeValue = null;

    /**
     * This method is used to create a shallow copy of the object.
     * 
     * @return A clone of this object.
     */
    public Object clone() {
        Object clone = null;
        try {
            // The single String field is immutable, so the shallow copy is complete.
            clone = super.clone();
        } catch (CloneNotSupportedException ex) {
            clone = null;
        }
        return clone;
    }

    /**
     * This constructor requires an attribute value.
     * 
     * @param astrAttributeValue
     *                The attribute value.
     */
    public DB2ContainsPredicateFormatter(String astrAttributeValue) {
        istrAttributeValue = astrAttributeValue;
    }

    /**
     * This method formats a database predicate and returns it as an
     * AttributePredicate object. The information in the ColumnInfo object in
     * the query table correlation name and attribute value fields comprise the
     * AttributePredicate object returned. The input arguments are as follows:
     * ColumnInfo aColumn - A ColumnInfo object String
     * astrColumnCorrelationName - A correlation name for the database table
     * that the database column belongs to (the name can be null).
     * 
     * @param aColumn
     *                A ColumnInfo object
     * @param astrColumnCorrelationName
     *                A correlation name for the database table that the
     *                database column belongs to (the name can be null)
     * @param abIsColumnTypeNumeric
     *                Not used. Exists to support the
     *                AttributePredicateFormatter interface.
     * 
     * @return A database predicate.
     */
    public AttributePredicate getDBPredicate(ColumnInfo aColumn,
            String astrColumnCorrelationName,
            boolean abIsColumnTypeNumeric) {

        AttributePredicate attributePredicate = null;

        // For DB2, use the generic 'contains' predicate.
        attributePredicate = AttributePredicateFormatterHelper.containsPredicate(aColumn,
                astrColumnCorrelationName,
                istrAttributeValue);
        return attributePredicate;

    }
}
