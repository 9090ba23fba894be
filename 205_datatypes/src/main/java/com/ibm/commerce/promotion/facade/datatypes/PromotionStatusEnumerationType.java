/*
 * Defines a closed set of five promotion status values on top of the EMF AbstractEnumerator base.
 * Each value pairs an int code with a name and a literal string. Callers get a value by its
 * literal, its name or its int code. Each lookup returns null for input that matches no value.
 * VALUES exposes all five values, in code order, as a read-only list.
 */
package com.ibm.commerce.promotion.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <code>PromotionStatusEnumerationType</code> has a list of PromotionStatusEnumerationType
 * values for the status of a promotion: Active, Inactive, MarkForDeletion, Suspended and Activating.
 */
public final class PromotionStatusEnumerationType extends AbstractEnumerator {
	/**
     * Constant for <code>Active</code> aspect type.
     */
	public static final int ACTIVE = 0;
	/**
     * Constant for <code>Inactive</code> aspect type.
     */
	public static final int INACTIVE = 1;
	/**
     * Constant for <code>MarkForDeletion</code> aspect type.
     */
	public static final int MARK_FOR_DELETION = 2;

	/**
     * Constant for <code>Suspended</code> aspect type.
     */
	public static final int SUSPENDED = 3;

	/**
     * Constant for <code>Activating</code> aspect type.
     */
	public static final int ACTIVATING = 4;

	/**
	 * Each status is a single shared instance whose name and literal are the same string, so
	 * get(String) and getByName accept the same spelling.
	 */
	public static final PromotionStatusEnumerationType ACTIVE_LITERAL = new PromotionStatusEnumerationType(
			ACTIVE, "Active", "Active");
	public static final PromotionStatusEnumerationType INACTIVE_LITERAL = new PromotionStatusEnumerationType(
			INACTIVE, "Inactive", "Inactive");
	public static final PromotionStatusEnumerationType MARK_FOR_DELETION_LITERAL = new PromotionStatusEnumerationType(
			MARK_FOR_DELETION, "MarkForDeletion", "MarkForDeletion");
	public static final PromotionStatusEnumerationType SUSPENDED_LITERAL = new PromotionStatusEnumerationType(
			SUSPENDED, "Suspended", "Suspended");
	public static final PromotionStatusEnumerationType ACTIVATING_LITERAL = new PromotionStatusEnumerationType(
			ACTIVATING, "Activating", "Activating");
	
    /**
     * The array order follows the int codes 0 to 4, so VALUES_ARRAY[i] holds the value with code
     * i, and the string scans below check the values in that order.
     */
    private static final PromotionStatusEnumerationType[] VALUES_ARRAY = new PromotionStatusEnumerationType[] {ACTIVE_LITERAL,
            INACTIVE_LITERAL, MARK_FOR_DELETION_LITERAL, SUSPENDED_LITERAL, ACTIVATING_LITERAL};

    /**
     * A read-only list of all values.
     */
    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    /**
     * The match is exact and case-sensitive on each value's toString() text: "Active" gives
     * ACTIVE_LITERAL, while "active" or null gives null.
     */
    public static PromotionStatusEnumerationType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            PromotionStatusEnumerationType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }
    /**
     * Checks getName() the same way; a null name never equals a name, so it returns null rather
     * than throwing.
     */
    public static PromotionStatusEnumerationType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            PromotionStatusEnumerationType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }
    /**
     * Maps a code directly, so 3 gives SUSPENDED_LITERAL; any code outside 0 to 4, such as 5 or
     * -1, gives null.
     */
    public static PromotionStatusEnumerationType get(int value) {
        switch (value) {
            case ACTIVE: return ACTIVE_LITERAL;
            case INACTIVE: return INACTIVE_LITERAL;
            case MARK_FOR_DELETION: return MARK_FOR_DELETION_LITERAL;
            case SUSPENDED: return SUSPENDED_LITERAL;
            case ACTIVATING: return ACTIVATING_LITERAL;
        }
        return null;
    }
	

    
    /**
     * Only this class can construct instances.
     */
    private PromotionStatusEnumerationType(int value, String name, String literal) {
        // Because the constructor is private, the five constants are the only instances.
        super(value, name, literal);
    }
}
