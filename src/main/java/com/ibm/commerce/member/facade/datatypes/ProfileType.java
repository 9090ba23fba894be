/*
 * Defines the two profile kinds, Consumer and Business, as singleton EMF enumerator constants with
 * codes 0 and 1, and maps a literal string back to its constant by scanning a private array.
 */
package com.ibm.commerce.member.facade.datatypes;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Profile type of a person: a consumer (B2C) or a business user (B2B).
 */
public final class ProfileType extends AbstractEnumerator {

    public static final int CONSUMER = 0;
    public static final int BUSINESS = 1;

    public static final ProfileType CONSUMER_LITERAL = new ProfileType(CONSUMER, "Consumer", "Consumer");
    public static final ProfileType BUSINESS_LITERAL = new ProfileType(BUSINESS, "Business", "Business");

    /**
     * Private and exposed through no list, so get(String) is the only lookup this class offers.
     * There is none by int code or by name.
     */
    private static final ProfileType[] VALUES_ARRAY =
        new ProfileType[] {
            CONSUMER_LITERAL,
            BUSINESS_LITERAL,
        };

    /**
     * Matches on the literal text, case-sensitive; returns null for an unknown or null literal.
     */
    public static ProfileType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ProfileType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Private, so the two constants are the only instances and == is enough to compare them.
     */
    private ProfileType(int value, String name, String literal) {
        super(value, name, literal);
    }

}
