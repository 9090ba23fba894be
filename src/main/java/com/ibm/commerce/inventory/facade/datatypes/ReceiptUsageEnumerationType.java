package com.ibm.commerce.inventory.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Type-safe enumeration of receipt usage codes with int values 0 to 2. Each literal is built from
 * one of the int constants, and its name equals its literal.
 */
public final class ReceiptUsageEnumerationType extends AbstractEnumerator {
    /**
     * The '<em><b>ADHC</b></em>' literal value.
     */
    public static final int ADHC = 0;

    /**
     * The '<em><b>EIR</b></em>' literal value.
     */
    public static final int EIR = 1;

    /**
     * The '<em><b>RTN</b></em>' literal value.
     */
    public static final int RTN = 2;

    /**
     * The '<em><b>ADHC</b></em>' literal object.
     */
    public static final ReceiptUsageEnumerationType ADHC_LITERAL = new ReceiptUsageEnumerationType(ADHC, "ADHC", "ADHC");

    /**
     * The '<em><b>EIR</b></em>' literal object.
     */
    public static final ReceiptUsageEnumerationType EIR_LITERAL = new ReceiptUsageEnumerationType(EIR, "EIR", "EIR");

    /**
     * The '<em><b>RTN</b></em>' literal object.
     */
    public static final ReceiptUsageEnumerationType RTN_LITERAL = new ReceiptUsageEnumerationType(RTN, "RTN", "RTN");

    /**
     * The array of enumeration values.
     */
    private static final ReceiptUsageEnumerationType[] VALUES_ARRAY = new ReceiptUsageEnumerationType[]
    {
        ADHC_LITERAL,
        EIR_LITERAL,
        RTN_LITERAL,
    };

    /**
     * A public read-only list of all the '<em><b>Receipt Usage Enumeration Type</b></em>' enumerators.
     */
    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Receipt Usage Enumeration Type</b></em>' literal with the specified literal value.
     */
    public static ReceiptUsageEnumerationType get(String literal) {
        // Compares against each literal's toString() text exactly and case-sensitively, so "EIR"
        // matches but "eir" does not. A null argument matches nothing.
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ReceiptUsageEnumerationType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        // No literal matched, so the result is null rather than an exception.
        return null;
    }

    /**
     * Returns the '<em><b>Receipt Usage Enumeration Type</b></em>' literal with the specified name.
     */
    public static ReceiptUsageEnumerationType getByName(String name) {
        // Looks up by name; name and literal are the same strings here, so this gives the same
        // result as get(String).
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ReceiptUsageEnumerationType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        // An unknown name gives null.
        return null;
    }

    /**
     * Returns the '<em><b>Receipt Usage Enumeration Type</b></em>' literal with the specified integer value.
     */
    public static ReceiptUsageEnumerationType get(int value) {
        // Maps 0, 1 and 2 onto the shared literal objects; adding a value needs a new case here
        // and an entry in VALUES_ARRAY.
        switch (value) {
            case ADHC: return ADHC_LITERAL;
            case EIR: return EIR_LITERAL;
            case RTN: return RTN_LITERAL;
        }
        // Values outside 0 to 2 return null.
        return null;
    }

    /**
     * Only this class can construct instances.
     */
    private ReceiptUsageEnumerationType(int value, String name, String literal) {
        // Private, so no further instances exist beyond the three static literals, and identity
        // comparison is reliable.
        super(value, name, literal);
    }

}
