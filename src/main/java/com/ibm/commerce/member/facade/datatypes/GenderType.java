/*
 * Three-value enumeration of gender built on EMF's AbstractEnumerator. Each constant carries an
 * int value, a name and a literal, and the static get and getByName lookups turn input back into
 * the shared constant, or into null when nothing matches.
 */
package com.ibm.commerce.member.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class GenderType extends AbstractEnumerator {
    
    public static final int MALE = 0;
    public static final int FEMALE = 1;
    /**
     * UNSPECIFIED is a real constant with value 2, distinct from the null that the lookups return
     * for unknown input.
     */
    public static final int UNSPECIFIED = 2;

    public static final GenderType MALE_LITERAL = new GenderType(MALE, "Male", "Male");
    public static final GenderType FEMALE_LITERAL = new GenderType(FEMALE, "Female", "Female");
    public static final GenderType UNSPECIFIED_LITERAL = new GenderType(UNSPECIFIED, "Unspecified", "Unspecified");
    
    private static final GenderType[] VALUES_ARRAY =
        new GenderType[] {
            MALE_LITERAL,
            FEMALE_LITERAL,
            UNSPECIFIED_LITERAL,
        };
    
    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static GenderType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            GenderType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * For each constant here the name and the literal are the same string, so getByName and
     * get(String) give the same result. Both return null for null input.
     */
    public static GenderType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            GenderType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * get(2) returns UNSPECIFIED_LITERAL; get(3) falls past the switch and returns null.
     */
    public static GenderType get(int value) {
        switch (value) {
            case MALE: return MALE_LITERAL;
            case FEMALE: return FEMALE_LITERAL;
            case UNSPECIFIED: return UNSPECIFIED_LITERAL;
        }
        return null; 
    }

    private GenderType(int value, String name, String literal) {
        super(value, name, literal);
    }

}
