/*
 * Defines three price update policies as EMF enumerator constants: NeverUpdate, AlwaysUpdate and
 * UpdateIfExpired, with int codes 0, 1 and 2. The static lookups resolve a literal, name or int
 * code to the single shared instance and return null when nothing matches.
 */
package com.ibm.commerce.order.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class PriceUpdateFlagEnumerationType extends AbstractEnumerator {
    public static final int NEVER_UPDATE = 0;
    public static final int ALWAYS_UPDATE = 1;
    public static final int UPDATE_IF_EXPIRED = 2;
    public static final PriceUpdateFlagEnumerationType NEVER_UPDATE_LITERAL = new PriceUpdateFlagEnumerationType(0, "NeverUpdate", "NeverUpdate");
    public static final PriceUpdateFlagEnumerationType ALWAYS_UPDATE_LITERAL = new PriceUpdateFlagEnumerationType(1, "AlwaysUpdate", "AlwaysUpdate");
    public static final PriceUpdateFlagEnumerationType UPDATE_IF_EXPIRED_LITERAL = new PriceUpdateFlagEnumerationType(2, "UpdateIfExpired", "UpdateIfExpired");
    /**
     * Array order follows the int codes, so index 2 holds UPDATE_IF_EXPIRED_LITERAL.
     */
    private static final PriceUpdateFlagEnumerationType[] VALUES_ARRAY = { NEVER_UPDATE_LITERAL, ALWAYS_UPDATE_LITERAL, UPDATE_IF_EXPIRED_LITERAL };
    /**
     * Unmodifiable list backed by the lookup array, for read-only iteration over all three
     * constants.
     */
    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(PriceUpdateFlagEnumerationType.VALUES_ARRAY));

    /**
     * Scans the array, comparing each constant's literal as returned by toString. For example,
     * "AlwaysUpdate" matches at index 1; a different case or a null argument falls through to
     * null.
     */
    public static PriceUpdateFlagEnumerationType get(final String literal) {
        for (int i = 0; i < PriceUpdateFlagEnumerationType.VALUES_ARRAY.length; ++i) {
            final PriceUpdateFlagEnumerationType result = PriceUpdateFlagEnumerationType.VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Matches on the enumerator name rather than the literal; the two strings are identical for
     * every constant here.
     */
    public static PriceUpdateFlagEnumerationType getByName(final String name) {
        for (int i = 0; i < PriceUpdateFlagEnumerationType.VALUES_ARRAY.length; ++i) {
            final PriceUpdateFlagEnumerationType result = PriceUpdateFlagEnumerationType.VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Switch from int code to instance; codes other than 0, 1 or 2 yield null.
     */
    public static PriceUpdateFlagEnumerationType get(final int value) {
        switch (value) {
            case 0: {
                return PriceUpdateFlagEnumerationType.NEVER_UPDATE_LITERAL;
            }
            case 1: {
                return PriceUpdateFlagEnumerationType.ALWAYS_UPDATE_LITERAL;
            }
            case 2: {
                return PriceUpdateFlagEnumerationType.UPDATE_IF_EXPIRED_LITERAL;
            }
            default: {
                return null;
            }
        }
    }
    
    /**
     * Only the three static fields call this, so identity comparison between constants holds.
     */
    private PriceUpdateFlagEnumerationType(final int value, final String name, final String literal) {
        super(value, name, literal);
    }
}
