/*
 * A single-method contract; QueryableConnection is the JDBC implementation.
 */
package com.ibm.etill.cashier;

import java.util.Map;

/**
 * A source of database values for a profile's database parameters. query runs one select
 * statement of the profile and answers a Map from each column name, in upper case, to the List
 * of that column's values, one per row.
 */
public interface Queryable
{
    /**
     * Failures are reported as CashierException, not as SQLException.
     */
    public Map query(String selectStatement) throws CashierException;
}
