/*
 * Defines two relation type constants, REC with code 0 and SUB with code 1, on the EMF
 * AbstractEnumerator base. Callers resolve a literal, name or int code through the static lookups,
 * which return the shared instance or null when the input matches nothing.
 */
package com.ibm.commerce.order.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class RelationTypeEnumerationType extends AbstractEnumerator {
    public static final int REC = 0;
    public static final int SUB = 1;
    public static final RelationTypeEnumerationType REC_LITERAL = new RelationTypeEnumerationType(0, "REC", "REC");
    public static final RelationTypeEnumerationType SUB_LITERAL = new RelationTypeEnumerationType(1, "SUB", "SUB");
    /**
     * Index equals int code: position 0 is REC_LITERAL and position 1 is SUB_LITERAL.
     */
    private static final RelationTypeEnumerationType[] VALUES_ARRAY = { REC_LITERAL, SUB_LITERAL };
    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(RelationTypeEnumerationType.VALUES_ARRAY));

    /**
     * Case-sensitive scan against each literal via toString, so "SUB" returns SUB_LITERAL while
     * "sub" or null returns null.
     */
    public static RelationTypeEnumerationType get(final String literal) {
        for (int i = 0; i < RelationTypeEnumerationType.VALUES_ARRAY.length; ++i) {
            final RelationTypeEnumerationType result = RelationTypeEnumerationType.VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Compares names instead of literals; they coincide for both constants.
     */
    public static RelationTypeEnumerationType getByName(final String name) {
        for (int i = 0; i < RelationTypeEnumerationType.VALUES_ARRAY.length; ++i) {
            final RelationTypeEnumerationType result = RelationTypeEnumerationType.VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Any code other than 0 or 1 returns null.
     */
    public static RelationTypeEnumerationType get(final int value) {
        switch (value) {
            case 0: {
                return RelationTypeEnumerationType.REC_LITERAL;
            }
            case 1: {
                return RelationTypeEnumerationType.SUB_LITERAL;
            }
            default: {
                return null;
            }
        }
    }
    
    /**
     * Private constructor keeps REC_LITERAL and SUB_LITERAL as the only instances.
     */
    private RelationTypeEnumerationType(final int value, final String name, final String literal) {
        super(value, name, literal);
    }
}
