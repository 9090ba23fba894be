package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This is a helper class that is used to contain the where predicate as well as
 * the parameters necessary for the predicate.
 */
public class WherePredicate {
    /**
     * This constant specifies the copyright message.
     */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " +
            "1996,2008";

    /**
     * This is the WHERE clause predicate.
     */
    private String istrWherePredicateExpression = "";

    /**
     * The list of parameters associated with the predicate.
     */
    private List ilWherePredicateParameters = new ArrayList();

    /**
     * Initial buffer capacity for toString only.
     */
    private static final int PREDICATE_LEN = 30;

    /**
     * Starts with an empty expression and no parameters.
     */
    public WherePredicate(){
        istrWherePredicateExpression = "";
    }

    /**
     * This constructor instantiates WherePredicate object with normal memberwise approach
     *
     * @param astrWherePredicateExpression String WherePredicate
     */
    public WherePredicate(String astrWherePredicateExpression) {
        istrWherePredicateExpression = astrWherePredicateExpression;
    }

    /**
     * This method is used to get where predicate expression.
     * 
     * @return String where predicate expression.
     */
    public final String getWherePredicateExpression() {
        return istrWherePredicateExpression;
    }

    /**
     * This method is used to set where predicate expression.
     * 
     * @param aWherePredicateExpression
     *            where predicate expression.
     */
    public final void setWherePredicateExpression(String aWherePredicateExpression) {
        istrWherePredicateExpression = aWherePredicateExpression;
    }

    /**
     * This method is used to get where predicate parameters.
     * 
     * @return List where predicate parameters.
     */
    public final List getWherePredicateParameters() {
        // Returns the live list; callers add parameters to it directly, and there is no setter.
        return ilWherePredicateParameters;
    }

    /**
     * Return String representation of the data contained in this object
     *
     * @return String String representation of the data contained in this object
     */
    @Override
    public final String toString() {
        // Output looks like "[A.X = ?, 5]": the expression followed by each parameter, separated
        // by ", ".
        StringBuffer sb = new StringBuffer(PREDICATE_LEN);
        sb.append("[");
        sb.append(istrWherePredicateExpression);
        Iterator itr = ilWherePredicateParameters.iterator();
        while(itr.hasNext()) {
            sb.append(", ");
            sb.append(itr.next());
        }
        sb.append("]");
        return sb.toString();
    }
}
