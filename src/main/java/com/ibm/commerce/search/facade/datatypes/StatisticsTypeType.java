/*
 * Defines two statistics kinds, top hits and top misses, as singleton instances, each with an int
 * code, a name and a literal. Each kind can be looked up by literal, by name or by code, and null
 * is returned when nothing matches.
 */
package com.ibm.commerce.search.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class StatisticsTypeType extends AbstractEnumerator {
    public static final int TOP_HITS = 0;

    public static final int TOP_MISSES = 1;

    public static final StatisticsTypeType TOP_HITS_LITERAL = new StatisticsTypeType(TOP_HITS, "TopHits",
            "TopHits");

    public static final StatisticsTypeType TOP_MISSES_LITERAL = new StatisticsTypeType(TOP_MISSES, "TopMisses",
            "TopMisses");

    /**
     * The order follows the codes 0 and 1, and both string lookups scan the array in that order.
     */
    private static final StatisticsTypeType[] VALUES_ARRAY = new StatisticsTypeType[] {
            TOP_HITS_LITERAL, TOP_MISSES_LITERAL, };

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Compares case-sensitively against the literal from toString(). For example, "TopMisses"
     * gives TOP_MISSES_LITERAL, while "topmisses" or null gives null.
     */
    public static StatisticsTypeType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            StatisticsTypeType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Name and literal are the same strings here, so this lookup gives the same answer as the
     * literal lookup.
     */
    public static StatisticsTypeType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            StatisticsTypeType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Code 0 gives TOP_HITS_LITERAL and 1 gives TOP_MISSES_LITERAL. Any other int falls through
     * the switch and returns null.
     */
    public static StatisticsTypeType get(int value) {
        switch (value) {
        case TOP_HITS:
            return TOP_HITS_LITERAL;
        case TOP_MISSES:
            return TOP_MISSES_LITERAL;
        }
        return null;
    }

    /**
     * Private, so the two constants are the only instances and can be compared by identity.
     */
    private StatisticsTypeType(int value, String name, String literal) {
        super(value, name, literal);
    }

}
