/*
 * A single-method contract for merchant code that computes the value of one parameter.
 */
package com.ibm.etill.cashier;

import java.util.Hashtable;
import java.util.Locale;

/**
 * A parameter whose value is computed by a class of the merchant. An extension parameter of a
 * profile names the class; the Cashier makes an instance of it and asks it for the parameter's
 * value, giving it the caller's environment values and the payment server parameters mapped so
 * far. A null or blank value is not sent unless the parameter allows a null value.
 */
public interface CashierExtension
{
    /**
     * Receives the parameter name, both tables, a Queryable for database lookups, the trace sink
     * and the locale; any exception it throws passes out through the declared throws.
     */
    public String getValue(String parameterName,
                           Hashtable environmentValues,
                           Hashtable pmParameters,
                           Queryable queryable,
                           CashierTrace cashierTrace,
                           Locale locale) throws Exception;
}
