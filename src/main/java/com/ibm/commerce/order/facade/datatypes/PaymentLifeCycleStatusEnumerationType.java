/*
 * Defines a closed set of three payment status constants on the EMF AbstractEnumerator base:
 * Success, Failed and Pending, numbered 0 to 2. Each constant has an int code, a literal instance
 * and an entry in an ordered lookup array. Callers turn a literal string, a name or an int code
 * into the shared instance through the static lookups, which return null for unknown input.
 */
package com.ibm.commerce.order.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class PaymentLifeCycleStatusEnumerationType extends AbstractEnumerator {
    public static final int SUCCESS = 0;
    public static final int FAILED = 1;
    public static final int PENDING = 2;
    public static final PaymentLifeCycleStatusEnumerationType SUCCESS_LITERAL = new PaymentLifeCycleStatusEnumerationType(0, "Success", "Success");
    public static final PaymentLifeCycleStatusEnumerationType FAILED_LITERAL = new PaymentLifeCycleStatusEnumerationType(1, "Failed", "Failed");
    public static final PaymentLifeCycleStatusEnumerationType PENDING_LITERAL = new PaymentLifeCycleStatusEnumerationType(2, "Pending", "Pending");
    /**
     * The order here must match the int codes, because position i holds the constant whose value
     * is i.
     */
    private static final PaymentLifeCycleStatusEnumerationType[] VALUES_ARRAY = { SUCCESS_LITERAL, FAILED_LITERAL, PENDING_LITERAL };
    /**
     * Read-only view over the same array, so callers can iterate the constants without being able
     * to change the set.
     */
    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(PaymentLifeCycleStatusEnumerationType.VALUES_ARRAY));

    /**
     * Finds a constant by literal, comparing against toString, which AbstractEnumerator returns as
     * the literal. The comparison is case-sensitive, so get("Pending") returns PENDING_LITERAL but
     * get("pending") or a null literal returns null.
     */
    public static PaymentLifeCycleStatusEnumerationType get(final String literal) {
        for (int i = 0; i < PaymentLifeCycleStatusEnumerationType.VALUES_ARRAY.length; ++i) {
            final PaymentLifeCycleStatusEnumerationType result = PaymentLifeCycleStatusEnumerationType.VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Same linear search as the literal lookup but matches getName; here names and literals are
     * equal, so both lookups give the same result.
     */
    public static PaymentLifeCycleStatusEnumerationType getByName(final String name) {
        for (int i = 0; i < PaymentLifeCycleStatusEnumerationType.VALUES_ARRAY.length; ++i) {
            final PaymentLifeCycleStatusEnumerationType result = PaymentLifeCycleStatusEnumerationType.VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Maps an int code straight to its shared instance; any code outside 0 to 2 returns null
     * instead of throwing.
     */
    public static PaymentLifeCycleStatusEnumerationType get(final int value) {
        switch (value) {
            case 0: {
                return PaymentLifeCycleStatusEnumerationType.SUCCESS_LITERAL;
            }
            case 1: {
                return PaymentLifeCycleStatusEnumerationType.FAILED_LITERAL;
            }
            case 2: {
                return PaymentLifeCycleStatusEnumerationType.PENDING_LITERAL;
            }
            default: {
                return null;
            }
        }
    }
    
    /**
     * Private so the three static instances stay the only ones, which lets callers compare
     * constants with ==.
     */
    private PaymentLifeCycleStatusEnumerationType(final int value, final String name, final String literal) {
        super(value, name, literal);
    }
}
