/*
 * Defines the three registration approval states, Approved, PendingApproval and Rejected, as
 * singleton EMF enumerator constants with codes 0 to 2. VALUES_ARRAY keeps them in code order and
 * backs the read-only VALUES list. Lookups by literal, by name and by int code all return null
 * rather than throw when nothing matches.
 */
package com.ibm.commerce.member.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Approval state of a person's or an organization's registration.
 */
public final class RegistrationApprovalStatusEnumerationType extends AbstractEnumerator {

    public static final int APPROVED = 0;
    public static final int PENDING_APPROVAL = 1;
    public static final int REJECTED = 2;

    public static final RegistrationApprovalStatusEnumerationType APPROVED_LITERAL = new RegistrationApprovalStatusEnumerationType(APPROVED, "Approved", "Approved");
    /**
     * The name and literal have no space, so get("PendingApproval") matches while get("Pending
     * Approval") returns null.
     */
    public static final RegistrationApprovalStatusEnumerationType PENDING_APPROVAL_LITERAL = new RegistrationApprovalStatusEnumerationType(PENDING_APPROVAL, "PendingApproval", "PendingApproval");
    public static final RegistrationApprovalStatusEnumerationType REJECTED_LITERAL = new RegistrationApprovalStatusEnumerationType(REJECTED, "Rejected", "Rejected");

    /**
     * In code order, 0 to 2.
     */
    private static final RegistrationApprovalStatusEnumerationType[] VALUES_ARRAY =
        new RegistrationApprovalStatusEnumerationType[] {
            APPROVED_LITERAL,
            PENDING_APPROVAL_LITERAL,
            REJECTED_LITERAL,
        };

    /**
     * Read-only view over VALUES_ARRAY, in code order.
     */
    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Matches on the literal text, case-sensitive; returns null for an unknown or null literal.
     */
    public static RegistrationApprovalStatusEnumerationType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            RegistrationApprovalStatusEnumerationType result = VALUES_ARRAY[i];
            // toString gives the literal. For "Rejected", the scan fails at indices 0 and 1 and
            // returns REJECTED_LITERAL at index 2.
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Matches on the name; name and literal are the same strings here.
     */
    public static RegistrationApprovalStatusEnumerationType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            RegistrationApprovalStatusEnumerationType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Any code outside the ones above yields null.
     */
    public static RegistrationApprovalStatusEnumerationType get(int value) {
        // get(1) returns PENDING_APPROVAL_LITERAL. A code of 3 or more falls out of the switch and
        // returns null.
        switch (value) {
            case APPROVED: return APPROVED_LITERAL;
            case PENDING_APPROVAL: return PENDING_APPROVAL_LITERAL;
            case REJECTED: return REJECTED_LITERAL;
        }
        return null;
    }

    /**
     * Private, so these three constants are the only instances and == comparison is enough.
     */
    private RegistrationApprovalStatusEnumerationType(int value, String name, String literal) {
        super(value, name, literal);
    }

}
