/*
 * Defines a closed set of two organizational entity kinds as an EMF AbstractEnumerator. Each
 * instance pairs an int code with a name and a literal, and get maps a literal string back to one
 * of the shared instances.
 */
package com.ibm.commerce.member.facade.datatypes;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Kind of organizational entity: an organization or an organizational unit.
 */
public final class OrganizationalEntityType extends AbstractEnumerator {

    /**
     * Each code equals the index of its literal in VALUES_ARRAY, so 0 is the first entry and 1 the
     * second.
     */
    public static final int ORGANIZATION = 0;
    public static final int ORGANIZATION_UNIT = 1;

    public static final OrganizationalEntityType ORGANIZATION_LITERAL = new OrganizationalEntityType(ORGANIZATION, "Organization", "Organization");
    public static final OrganizationalEntityType ORGANIZATION_UNIT_LITERAL = new OrganizationalEntityType(ORGANIZATION_UNIT, "OrganizationUnit", "OrganizationUnit");

    /**
     * This must be declared after the two literals because static fields initialize in textual
     * order; declared earlier, it would hold nulls and get would throw.
     */
    private static final OrganizationalEntityType[] VALUES_ARRAY =
        new OrganizationalEntityType[] {
            ORGANIZATION_LITERAL,
            ORGANIZATION_UNIT_LITERAL,
        };

    /**
     * Matches on the literal text, case-sensitive; returns null for an unknown or null literal.
     */
    public static OrganizationalEntityType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            OrganizationalEntityType result = VALUES_ARRAY[i];
            // For example, get("OrganizationUnit") fails at i = 0 and returns
            // ORGANIZATION_UNIT_LITERAL at i = 1.
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    private OrganizationalEntityType(int value, String name, String literal) {
        super(value, name, literal);
    }

}
