/*
 * Defines seven payment transaction kinds as EMF enumerator constants, coded 0 to 6: Approve,
 * Deposit, ApproveAndDeposit, Credit, and a reverse form of Approve, Deposit and Credit. Each
 * constant has an int code, one shared instance and a slot in an ordered array. The static lookups
 * turn a literal string, a name or an int code into that shared instance and return null when the
 * input is unknown.
 */
package com.ibm.commerce.order.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class TransactionTypeEnumerationType extends AbstractEnumerator {
    public static final int APPROVE = 0;
    public static final int DEPOSIT = 1;
    public static final int APPROVE_AND_DEPOSIT = 2;
    public static final int CREDIT = 3;
    public static final int REVERSE_APPROVE = 4;
    public static final int REVERSE_DEPOSIT = 5;
    public static final int REVERSE_CREDIT = 6;
    public static final TransactionTypeEnumerationType APPROVE_LITERAL = new TransactionTypeEnumerationType(0, "Approve", "Approve");
    public static final TransactionTypeEnumerationType DEPOSIT_LITERAL = new TransactionTypeEnumerationType(1, "Deposit", "Deposit");
    public static final TransactionTypeEnumerationType APPROVE_AND_DEPOSIT_LITERAL = new TransactionTypeEnumerationType(2, "ApproveAndDeposit", "ApproveAndDeposit");
    public static final TransactionTypeEnumerationType CREDIT_LITERAL = new TransactionTypeEnumerationType(3, "Credit", "Credit");
    public static final TransactionTypeEnumerationType REVERSE_APPROVE_LITERAL = new TransactionTypeEnumerationType(4, "ReverseApprove", "ReverseApprove");
    public static final TransactionTypeEnumerationType REVERSE_DEPOSIT_LITERAL = new TransactionTypeEnumerationType(5, "ReverseDeposit", "ReverseDeposit");
    public static final TransactionTypeEnumerationType REVERSE_CREDIT_LITERAL = new TransactionTypeEnumerationType(6, "ReverseCredit", "ReverseCredit");
    /**
     * Entries must stay in code order, because the int lookup and VALUES both assume position i
     * holds the constant whose value is i. Adding a constant means adding the int field, the
     * instance, the array entry and a switch case together.
     */
    private static final TransactionTypeEnumerationType[] VALUES_ARRAY = { 
    	APPROVE_LITERAL, 
    	DEPOSIT_LITERAL, 
    	APPROVE_AND_DEPOSIT_LITERAL, 
    	CREDIT_LITERAL, 
    	REVERSE_APPROVE_LITERAL, 
    	REVERSE_DEPOSIT_LITERAL, 
    	REVERSE_CREDIT_LITERAL 
    	};
    /**
     * Read-only list view of the array for iterating all seven constants; attempts to change it
     * throw UnsupportedOperationException.
     */
    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(TransactionTypeEnumerationType.VALUES_ARRAY));

    /**
     * Linear, case-sensitive match on each literal as returned by toString. For example,
     * get("ReverseDeposit") checks indices 0 to 4 without a match and returns
     * REVERSE_DEPOSIT_LITERAL at index 5. Compound literals must match exactly: "Approve And
     * Deposit" or "approveanddeposit" returns null, and so does a null argument.
     */
    public static TransactionTypeEnumerationType get(final String literal) {
        for (int i = 0; i < TransactionTypeEnumerationType.VALUES_ARRAY.length; ++i) {
            final TransactionTypeEnumerationType result = TransactionTypeEnumerationType.VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Same search keyed on getName; every constant here uses the same string for name and literal,
     * so the two lookups agree.
     */
    public static TransactionTypeEnumerationType getByName(final String name) {
        for (int i = 0; i < TransactionTypeEnumerationType.VALUES_ARRAY.length; ++i) {
            final TransactionTypeEnumerationType result = TransactionTypeEnumerationType.VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Constant-time mapping from code to instance, kept in step with the int fields above. A
     * negative code or anything above 6 returns null, so callers must check for null before using
     * the result.
     */
    public static TransactionTypeEnumerationType get(final int value) {
        switch (value) {
            case 0: {
                return APPROVE_LITERAL;
            }
            case 1: {
                return DEPOSIT_LITERAL;
            }
            case 2: {
                return APPROVE_AND_DEPOSIT_LITERAL;
            }
            case 3: {
                return CREDIT_LITERAL;
            }
            case 4: {
                return REVERSE_APPROVE_LITERAL;
            }
            case 5: {
                return REVERSE_DEPOSIT_LITERAL;
            }
            case 6: {
                return REVERSE_CREDIT_LITERAL;
            }
            default: {
                return null;
            }
        }
    }
    
    /**
     * Private, so the seven static instances are the only ones and can be compared with ==.
     */
    private TransactionTypeEnumerationType(final int value, final String name, final String literal) {
        super(value, name, literal);
    }
}
