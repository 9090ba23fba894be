package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen;

import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.ColumnInfo;

/**
 * The AttributePredicateFormatter interface defines methods for a component
 * that can return an AttributePredicate object that is specific to a particular
 * database.
 * 
 */

public interface AttributePredicateFormatter extends Cloneable {

    /**
     * As an interface field this constant is implicitly public, static and final.
     */
    static final String COPYRIGHT = "(c) Copyright " + "International Business Machines Corporation 1996,2008";

    /**
     * This method is used to create a shallow copy of the object.
     * 
     * 
     * @return Standard clone method declared by Object.
     */
    public Object clone();

    /**
     * This method returns a formatted database predicate based on the
     * information in the ColumnInfo object and the query table correlation
     * name. The input arguments are as follows: ColumnInfo aColumn - A column
     * info object; String astrColumnCorrelationName - A correlation name for
     * the database table that the database column belongs to (can be null);
     * boolean abIsColumnTypeNumeric - whether the column type is numeric.
     * 
     * @param aColumn
     *                A ColumnInfo object
     * @param astrColumnCorrelationName
     *                A correlation name for the database table that the
     *                database column belongs to (the name can be null)
     * @param abIsColumnTypeNumeric
     *                TRUE if compare is numeric, otherwise FALSE.
     * 
     * @return A database predicate.
     */
    public AttributePredicate getDBPredicate(ColumnInfo aColumn, String astrColumnCorrelationName,
            boolean abIsColumnTypeNumeric);

}
