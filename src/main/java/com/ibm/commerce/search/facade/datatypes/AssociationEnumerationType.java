/*
 * Defines a closed set of four association kinds as singleton instances, each carrying an int
 * code, a name and a literal. Lookups run either through a private array in code order or through
 * a switch on the code. Because the constructor is private, callers can compare instances by
 * identity, and every lookup returns null for an unknown input.
 */
package com.ibm.commerce.search.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class AssociationEnumerationType extends AbstractEnumerator {
    public static final int SYNONYM = 0;

    public static final int SEARCH_FOR_INSTEAD = 1;

    public static final int ALSO_SEARCH_FOR = 2;

    public static final int LANDING_PAGE_URL = 3;

    public static final AssociationEnumerationType SYNONYM_LITERAL = new AssociationEnumerationType(SYNONYM,
            "Synonym", "Synonym");

    public static final AssociationEnumerationType SEARCH_FOR_INSTEAD_LITERAL = new AssociationEnumerationType(
            SEARCH_FOR_INSTEAD, "SearchForInstead", "SearchForInstead");

    public static final AssociationEnumerationType ALSO_SEARCH_FOR_LITERAL = new AssociationEnumerationType(
            ALSO_SEARCH_FOR, "AlsoSearchFor", "AlsoSearchFor");

    public static final AssociationEnumerationType LANDING_PAGE_URL_LITERAL = new AssociationEnumerationType(
            LANDING_PAGE_URL, "LandingPageURL", "LandingPageURL");

    /**
     * The order matches the int codes 0 to 3. Both string lookups scan this array front to back,
     * and VALUES exposes it as a read-only list.
     */
    private static final AssociationEnumerationType[] VALUES_ARRAY = new AssociationEnumerationType[] {
            SYNONYM_LITERAL, SEARCH_FOR_INSTEAD_LITERAL, ALSO_SEARCH_FOR_LITERAL, LANDING_PAGE_URL_LITERAL, };

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Matches against toString(), which on an AbstractEnumerator is the literal. For example,
     * "AlsoSearchFor" returns ALSO_SEARCH_FOR_LITERAL. Matching is case-sensitive, so
     * "alsosearchfor" or a null argument returns null.
     */
    public static AssociationEnumerationType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AssociationEnumerationType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Matches on the name rather than the literal. For these four constants the two strings are
     * identical, so this lookup and the literal lookup return the same result.
     */
    public static AssociationEnumerationType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AssociationEnumerationType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Maps the int code directly; for example, 3 gives LANDING_PAGE_URL_LITERAL. Any value outside
     * 0 to 3 falls through the switch and returns null.
     */
    public static AssociationEnumerationType get(int value) {
        switch (value) {
        case SYNONYM:
            return SYNONYM_LITERAL;
        case SEARCH_FOR_INSTEAD:
            return SEARCH_FOR_INSTEAD_LITERAL;
        case ALSO_SEARCH_FOR:
            return ALSO_SEARCH_FOR_LITERAL;
        case LANDING_PAGE_URL:
            return LANDING_PAGE_URL_LITERAL;
        }
        return null;
    }

    /**
     * Private, so the four constants are the only instances and identity comparison stays valid.
     */
    private AssociationEnumerationType(int value, String name, String literal) {
        super(value, name, literal);
    }

}
