/*
 * Seven-value enumeration of marital status built on EMF's AbstractEnumerator, with int constants
 * 0 to 6 and one shared instance per value. Callers resolve input through get(String), getByName
 * or get(int). Each lookup returns null rather than throwing when nothing matches.
 */
package com.ibm.commerce.member.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class MaritalStatusEnumerationType extends AbstractEnumerator {
    
    public static final int SINGLE = 0;
    public static final int MARRIED = 1;
    public static final int WIDOWED = 2;
    public static final int DIVORCED = 3;
    public static final int SEPARATED = 4;
    public static final int COMMON_LAW = 5;
    public static final int OTHER = 6;

    public static final MaritalStatusEnumerationType SINGLE_LITERAL = new MaritalStatusEnumerationType(SINGLE, "Single", "Single");
    public static final MaritalStatusEnumerationType MARRIED_LITERAL = new MaritalStatusEnumerationType(MARRIED, "Married", "Married");
    public static final MaritalStatusEnumerationType WIDOWED_LITERAL = new MaritalStatusEnumerationType(WIDOWED, "Widowed", "Widowed");
    public static final MaritalStatusEnumerationType DIVORCED_LITERAL = new MaritalStatusEnumerationType(DIVORCED, "Divorced", "Divorced");
    public static final MaritalStatusEnumerationType SEPARATED_LITERAL = new MaritalStatusEnumerationType(SEPARATED, "Separated", "Separated");
    /**
     * The name and literal are CommonLaw with no underscore or space, so get("Common Law") and
     * get("COMMON_LAW") both return null.
     */
    public static final MaritalStatusEnumerationType COMMON_LAW_LITERAL = new MaritalStatusEnumerationType(COMMON_LAW, "CommonLaw", "CommonLaw");
    public static final MaritalStatusEnumerationType OTHER_LITERAL = new MaritalStatusEnumerationType(OTHER, "Other", "Other");
    
    /**
     * Entries follow the int values 0 to 6, so VALUES.get(i) is the constant whose value is i.
     */
    private static final MaritalStatusEnumerationType[] VALUES_ARRAY =
        new MaritalStatusEnumerationType[] {
            SINGLE_LITERAL,
            MARRIED_LITERAL,
            WIDOWED_LITERAL,
            DIVORCED_LITERAL,
            SEPARATED_LITERAL,
            COMMON_LAW_LITERAL,
            OTHER_LITERAL,
        };
    
    /**
     * The list is unmodifiable, so add, remove or set on VALUES throws
     * UnsupportedOperationException.
     */
    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Matching uses String.equals and is case-sensitive: get("Single") returns SINGLE_LITERAL, but
     * get("single") returns null.
     */
    public static MaritalStatusEnumerationType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            MaritalStatusEnumerationType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * For every constant the name equals the literal, so this finds the same constant as
     * get(String).
     */
    public static MaritalStatusEnumerationType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            MaritalStatusEnumerationType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * get(5) returns COMMON_LAW_LITERAL; get(7) or get(-1) falls past the switch and returns null.
     */
    public static MaritalStatusEnumerationType get(int value) {
        switch (value) {
            case SINGLE: return SINGLE_LITERAL;
            case MARRIED: return MARRIED_LITERAL;
            case WIDOWED: return WIDOWED_LITERAL;
            case DIVORCED: return DIVORCED_LITERAL;
            case SEPARATED: return SEPARATED_LITERAL;
            case COMMON_LAW: return COMMON_LAW_LITERAL;
            case OTHER: return OTHER_LITERAL;
        }
        return null; 
    }

    private MaritalStatusEnumerationType(int value, String name, String literal) {
        super(value, name, literal);
    }

}
