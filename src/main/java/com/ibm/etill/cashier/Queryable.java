package com.ibm.etill.cashier;

import java.util.List;
import java.util.Map;

/**
 * A source of database values for a profile's database parameters. query runs one select
 * statement of the profile and answers a Map from each column name, in upper case, to the List
 * of that column's values, one per row. The Cashier passes the environment values of the
 * statement as values bound to its parameter markers, in order.
 */
public interface Queryable
{
    public Map query(String selectStatement) throws CashierException;

    public Map query(String selectStatement, List values) throws CashierException;
}
