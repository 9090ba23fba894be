/*
 * Defines the display level enumerator as a fixed set of instances. A static array holds every
 * enumerator, VALUES exposes that array as a read-only list, and get finds an enumerator by its
 * literal with a linear scan. The array is declared empty, so VALUES is an empty list and get
 * returns null for every input.
 */
package com.ibm.commerce.foundation.common.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Display Level Enumeration Type</b></em>'. The enumeration is an
 * open one: its data type is a union with the enumeration extension type, so a value that is not a
 * literal of this enumeration is kept as a plain string.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getDisplayLevelEnumerationType()
 */
public final class DisplayLevelEnumerationType extends AbstractEnumerator {

    /**
     * An array of all the '<em><b>Display Level Enumeration Type</b></em>' enumerators.
     */
    private static final DisplayLevelEnumerationType[] VALUES_ARRAY = new DisplayLevelEnumerationType[] {};

    /**
     * A public read-only list of all the '<em><b>Display Level Enumeration Type</b></em>' enumerators.
     */
    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Display Level Enumeration Type</b></em>' literal with the specified literal value.
     *
     * @param literal the literal
     * @return the enumerator, or null when no literal matches
     */
    public static DisplayLevelEnumerationType get(String literal) {
        // Scans in array order, and the first enumerator whose literal equals the argument is
        // returned.
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            DisplayLevelEnumerationType result = VALUES_ARRAY[i];
            // A null argument never matches, because equals on a non-null string returns false for
            // null.
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        // Reached when nothing matched, which includes a null literal or an empty array, so
        // callers must check for null.
        return null;
    }

    /**
     * Only this class can construct instances.
     */
    private DisplayLevelEnumerationType(int value, String name, String literal) {
        // AbstractEnumerator stores the literal that toString returns, and get compares against
        // that literal.
        super(value, name, literal);
    }

} // DisplayLevelEnumerationType
