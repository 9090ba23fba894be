/*
 * Defines the closed set of six preferred-communication choices as singleton EMF enumerator
 * instances, each carrying an int code, a name and a literal. The instances are created once in
 * static initializers and collected in VALUES_ARRAY in code order, which backs the public
 * read-only VALUES list. Lookup works three ways: by literal or by name with a linear scan of the
 * array, and by int code with a switch. All three return null rather than throw when nothing
 * matches.
 */
package com.ibm.commerce.member.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * How a person prefers to be reached: one of the telephone numbers, e-mail addresses or fax
 * numbers of the contact information.
 */
public final class PreferredCommunicationEnumerationType extends AbstractEnumerator {

    /**
     * Codes run from 0 to 5 and match each constant's index in VALUES_ARRAY. get(int) switches on
     * these same codes.
     */
    public static final int TELEPHONE1 = 0;
    public static final int TELEPHONE2 = 1;
    public static final int EMAIL1 = 2;
    public static final int EMAIL2 = 3;
    public static final int FAX1 = 4;
    public static final int FAX2 = 5;

    /**
     * Name and literal are the same string for every constant, so get(String) and getByName give
     * the same result for the same text.
     */
    public static final PreferredCommunicationEnumerationType TELEPHONE1_LITERAL = new PreferredCommunicationEnumerationType(TELEPHONE1, "Telephone1", "Telephone1");
    public static final PreferredCommunicationEnumerationType TELEPHONE2_LITERAL = new PreferredCommunicationEnumerationType(TELEPHONE2, "Telephone2", "Telephone2");
    public static final PreferredCommunicationEnumerationType EMAIL1_LITERAL = new PreferredCommunicationEnumerationType(EMAIL1, "Email1", "Email1");
    public static final PreferredCommunicationEnumerationType EMAIL2_LITERAL = new PreferredCommunicationEnumerationType(EMAIL2, "Email2", "Email2");
    public static final PreferredCommunicationEnumerationType FAX1_LITERAL = new PreferredCommunicationEnumerationType(FAX1, "Fax1", "Fax1");
    public static final PreferredCommunicationEnumerationType FAX2_LITERAL = new PreferredCommunicationEnumerationType(FAX2, "Fax2", "Fax2");

    /**
     * In code order, 0 to 5.
     */
    private static final PreferredCommunicationEnumerationType[] VALUES_ARRAY =
        new PreferredCommunicationEnumerationType[] {
            TELEPHONE1_LITERAL,
            TELEPHONE2_LITERAL,
            EMAIL1_LITERAL,
            EMAIL2_LITERAL,
            FAX1_LITERAL,
            FAX2_LITERAL,
        };

    /**
     * Read-only view over VALUES_ARRAY, so add or set on it throws UnsupportedOperationException.
     */
    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Matches on the literal text, case-sensitive; returns null for an unknown or null literal.
     */
    public static PreferredCommunicationEnumerationType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            PreferredCommunicationEnumerationType result = VALUES_ARRAY[i];
            // toString returns the literal. For get("Email2"), the comparisons at indices 0 to 2
            // fail and the fourth step returns EMAIL2_LITERAL.
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Matches on the name; name and literal are the same strings here.
     */
    public static PreferredCommunicationEnumerationType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            PreferredCommunicationEnumerationType result = VALUES_ARRAY[i];
            // equals(null) is false, so a null name also falls through to null.
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Any code outside the ones above yields null.
     */
    public static PreferredCommunicationEnumerationType get(int value) {
        // For example, get(3) returns EMAIL2_LITERAL, while get(6) or get(-1) returns null.
        switch (value) {
            case TELEPHONE1: return TELEPHONE1_LITERAL;
            case TELEPHONE2: return TELEPHONE2_LITERAL;
            case EMAIL1: return EMAIL1_LITERAL;
            case EMAIL2: return EMAIL2_LITERAL;
            case FAX1: return FAX1_LITERAL;
            case FAX2: return FAX2_LITERAL;
        }
        return null;
    }

    /**
     * Private, so the six constants are the only instances and can be compared with ==.
     */
    private PreferredCommunicationEnumerationType(int value, String name, String literal) {
        super(value, name, literal);
    }

}
