/*
 * Defines the two registration states, Guest and RegisteredPerson, as singleton EMF enumerator
 * constants with codes 0 and 1, and maps a literal back to its constant.
 */
package com.ibm.commerce.member.facade.datatypes;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Registration status of a person: a guest or a registered person.
 */
public final class RegistrationStatusType extends AbstractEnumerator {

    public static final int GUEST = 0;
    public static final int REGISTERED_PERSON = 1;

    public static final RegistrationStatusType GUEST_LITERAL = new RegistrationStatusType(GUEST, "Guest", "Guest");
    /**
     * The literal has no space: get("RegisteredPerson") matches, while get("Registered Person")
     * returns null.
     */
    public static final RegistrationStatusType REGISTERED_PERSON_LITERAL = new RegistrationStatusType(REGISTERED_PERSON, "RegisteredPerson", "RegisteredPerson");

    /**
     * Private and unexposed, so get(String) is the only lookup this class offers. There is none by
     * code or by name.
     */
    private static final RegistrationStatusType[] VALUES_ARRAY =
        new RegistrationStatusType[] {
            GUEST_LITERAL,
            REGISTERED_PERSON_LITERAL,
        };

    /**
     * Matches on the literal text, case-sensitive; returns null for an unknown or null literal.
     */
    public static RegistrationStatusType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            RegistrationStatusType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    private RegistrationStatusType(int value, String name, String literal) {
        super(value, name, literal);
    }

}
