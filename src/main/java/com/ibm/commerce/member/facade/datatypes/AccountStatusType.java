/*
 * Two-value enumeration of account status built on EMF's AbstractEnumerator. Each constant holds
 * an int value, a name and a literal. The static lookups map a literal, a name or an int back to
 * the one shared instance, and return null when nothing matches.
 */
package com.ibm.commerce.member.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class AccountStatusType extends AbstractEnumerator {
    
    public static final int ENABLED = 0;
    public static final int DISABLED = 1;

    public static final AccountStatusType ENABLED_LITERAL = new AccountStatusType(ENABLED, "Enabled", "Enabled");
    public static final AccountStatusType DISABLED_LITERAL = new AccountStatusType(DISABLED, "Disabled", "Disabled");
    
    /**
     * This order fixes the scan order of both string lookups and the order of VALUES.
     */
    private static final AccountStatusType[] VALUES_ARRAY =
        new AccountStatusType[] {
            ENABLED_LITERAL,
            DISABLED_LITERAL,
        };
    
    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Compares against toString(), which AbstractEnumerator returns as the literal. Because equals
     * runs on the stored string, a null argument gives null instead of throwing.
     */
    public static AccountStatusType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AccountStatusType result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static AccountStatusType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AccountStatusType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static AccountStatusType get(int value) {
        switch (value) {
            case ENABLED: return ENABLED_LITERAL;
            case DISABLED: return DISABLED_LITERAL;
        }
        return null; 
    }

    private AccountStatusType(int value, String name, String literal) {
        super(value, name, literal);
    }

}
