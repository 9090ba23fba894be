package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen;

/**
 * The AttributePredicate class is a database predicate object. A predicate is a
 * conditional expression that occurs in the SQL WHERE clause. A predicate
 * contains a condition that yields TRUE, FALSE, or UNKNOWN when a row or group
 * of rows is evaluated. This object encapsulates an expression with a formal
 * parameter; the formal parameter is resolved at run time into a lexical value.
 * The database predicate element is individually emitted into a SQL WHERE
 * clause so that a SELECT command can filter rows that are fetched from a set
 * of tables.
 * 
 */
public class AttributePredicate {

    private static final String COPYRIGHT = "(c) Copyright " + "International Business Machines Corporation 1996,2008";

    // Contains a string format SQL predicate expression.
    // A predicate expression has formal arguments.
    private String istrQueryPredicateExpression = null;

    // Contains a string format lexical parameter of a predicate.
    // A predicate parameter expression is a lexical representation of the value
    // of the column type.
    private String istrQueryPredicateParameter = null;

    /**
     * This is only the initial capacity of the toString buffer. Longer contents make the buffer
     * grow, and nothing is cut off.
     */
    private static final int PREDICATE_LEN = 30;

    /**
     * This constructor requires a SQL predicate expression and a parameter.
     * 
     * @param astrQueryPredicateExpression
     *                The SQL predicate expression.
     * @param astrQueryPredicateParameter
     *                The SQL predicate parameter.
     */
    public AttributePredicate(String astrQueryPredicateExpression, String astrQueryPredicateParameter) {
        // Both strings are stored as given, with no null check. toString prints a null field as
        // "null".
        istrQueryPredicateExpression = astrQueryPredicateExpression;
        // The parameter is the text to bind to the "?" marker in the expression. It is never
        // spliced into the SQL text.
        istrQueryPredicateParameter = astrQueryPredicateParameter;
    }

    /**
     * This method returns the predicate expression.
     * 
     * 
     * @return The SQL predicate expression.
     */
    public final String getQueryPredicateExpression() {
        return istrQueryPredicateExpression;
    }

    /**
     * This method assigns the SQL predicate expression attribute.
     * 
     * @param queryPredicateExpression
     *                The queryPredicateExpression to set
     */
    public final void setQueryPredicateExpression(String queryPredicateExpression) {
        istrQueryPredicateExpression = queryPredicateExpression;
    }

    /**
     * This method returns the predicate expression parameter. The
     * istrQueryPredicateParameter field provides the actual value of the
     * adaptable type.
     * 
     * @return The SQL predicate lexical parameters.
     */
    public final String getQueryPredicateParameter() {
        return istrQueryPredicateParameter;
    }

    /**
     * This method assigns the SQL predicate parameter attribute.
     * 
     * @param queryPredicateParameter
     *                The queryPredicateParameter to set.
     */
    public final void setQueryPredicateParameter(String queryPredicateParameter) {
        istrQueryPredicateParameter = queryPredicateParameter;
    }

    /**
     * This method returns a string containing the variables of an object.
     * 
     * 
     * @return A string containing the variables of an object.
     */
    public final String toString() {
        // A predicate with expression "UPPER(T.NAME) LIKE ?" and parameter "%AB%" prints as
        // "[UPPER(T.NAME) LIKE ?, %AB%]".
        StringBuffer sb = new StringBuffer(PREDICATE_LEN);
        sb.append("[").append(istrQueryPredicateExpression).append(", ").append(istrQueryPredicateParameter).append("]");
        return sb.toString();
    }

}
