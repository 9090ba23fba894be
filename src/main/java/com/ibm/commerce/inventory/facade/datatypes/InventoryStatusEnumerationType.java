package com.ibm.commerce.inventory.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Type-safe enumeration of inventory status with int values 0 to 2. VALUES_ARRAY order matches
 * those values, and the get methods depend on it to return the same three singletons.
 */
public final class InventoryStatusEnumerationType extends AbstractEnumerator {
    /**
     * The '<em><b>Available</b></em>' literal value.
     */
    public static final int AVAILABLE = 0;

    /**
     * The '<em><b>Backorderable</b></em>' literal value.
     */
    public static final int BACKORDERABLE = 1;

    /**
     * The '<em><b>Unavailable</b></em>' literal value.
     */
    public static final int UNAVAILABLE = 2;

    /**
     * The '<em><b>Available</b></em>' literal object.
     */
    public static final InventoryStatusEnumerationType AVAILABLE_LITERAL = new InventoryStatusEnumerationType(AVAILABLE, "Available", "Available");

    /**
     * The '<em><b>Backorderable</b></em>' literal object.
     */
    public static final InventoryStatusEnumerationType BACKORDERABLE_LITERAL = new InventoryStatusEnumerationType(BACKORDERABLE, "Backorderable", "Backorderable");

    /**
     * The '<em><b>Unavailable</b></em>' literal object.
     */
    public static final InventoryStatusEnumerationType UNAVAILABLE_LITERAL = new InventoryStatusEnumerationType(UNAVAILABLE, "Unavailable", "Unavailable");

    /**
     * The array of enumeration values.
     */
    private static final InventoryStatusEnumerationType[] VALUES_ARRAY = new InventoryStatusEnumerationType[]
    {
        AVAILABLE_LITERAL,
        BACKORDERABLE_LITERAL,
        UNAVAILABLE_LITERAL,
    };

    /**
     * A public read-only list of all the '<em><b>Inventory Status Enumeration Type</b></em>' enumerators.
     */
    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Inventory Status Enumeration Type</b></em>' literal with the specified literal value.
     */
    public static InventoryStatusEnumerationType get(String literal) {
        // Scans in declaration order and matches on toString(), which AbstractEnumerator returns
        // as the literal, so "Available" matches but "available" does not. A null argument matches
        // nothing and yields null.
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            InventoryStatusEnumerationType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        // Unknown or null literals give null, not an exception, so callers must check the result
        // before use.
        return null;
    }

    /**
     * Returns the '<em><b>Inventory Status Enumeration Type</b></em>' literal with the specified name.
     */
    public static InventoryStatusEnumerationType getByName(String name) {
        // Matches on the name passed as the second constructor argument; here name and literal are
        // the same for every value, so this agrees with get(String).
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            InventoryStatusEnumerationType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        // No value has this name, so the result is null.
        return null;
    }

    /**
     * Returns the '<em><b>Inventory Status Enumeration Type</b></em>' literal with the specified integer value.
     */
    public static InventoryStatusEnumerationType get(int value) {
        // The case labels are the int constants above, so they must stay distinct compile-time
        // constants; 0 gives AVAILABLE_LITERAL and 2 gives UNAVAILABLE_LITERAL.
        switch (value) {
            case AVAILABLE: return AVAILABLE_LITERAL;
            case BACKORDERABLE: return BACKORDERABLE_LITERAL;
            case UNAVAILABLE: return UNAVAILABLE_LITERAL;
        }
        // Any int outside 0 to 2, such as -1 or 3, falls through to null.
        return null;
    }

    /**
     * Only this class can construct instances.
     */
    private InventoryStatusEnumerationType(int value, String name, String literal) {
        // The private constructor keeps the three static literals the only instances, so they can
        // be compared with ==.
        super(value, name, literal);
    }

}
