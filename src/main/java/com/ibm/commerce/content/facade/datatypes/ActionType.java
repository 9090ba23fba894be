/*
 * A fixed set of three actions built on EMF's AbstractEnumerator, with lookups by literal, by name
 * and by integer code; each lookup returns one of the shared constants, or null when nothing
 * matches.
 */
package com.ibm.commerce.content.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The action types: Modify, Delete and Create.
 */

public final class ActionType extends AbstractEnumerator
{
    /**
     * Integer codes used by get(int) and passed to the constructor; the matching instances below
     * must use the same values.
     */
    public static final int MODIFY = 0;
    public static final int DELETE = 1;
    public static final int CREATE = 2;
	public static final ActionType MODIFY_LITERAL = new ActionType(MODIFY,
			"Modify", "Modify");
	public static final ActionType DELETE_LITERAL = new ActionType(DELETE,
			"Delete", "Delete");
	public static final ActionType CREATE_LITERAL = new ActionType(CREATE,
			"Create", "Create");

    /**
     * Search order for both string lookups; VALUES exposes it read-only.
     */
    private static final ActionType[] VALUES_ARRAY ={ MODIFY_LITERAL, DELETE_LITERAL, CREATE_LITERAL };

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static ActionType get(String literal)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            ActionType result = VALUES_ARRAY[i];
            // toString gives the literal, and matching is exact and case-sensitive, so "modify" or
            // null finds nothing and returns null.
            if (result.toString().equals(literal))
            {
                return result;
            }
        }
        return null;
    }

    public static ActionType getByName(String name)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            ActionType result = VALUES_ARRAY[i];
            if (result.getName().equals(name))
            {
                return result;
            }
        }
        return null;
    }

    /**
     * Any code outside 0 to 2, such as 3 or -1, returns null.
     */
    public static ActionType get(int value)
    {
        switch (value)
        {
            case MODIFY: return MODIFY_LITERAL;
            case DELETE: return DELETE_LITERAL;
            case CREATE: return CREATE_LITERAL;
        }
        return null;
    }

    private ActionType(int value, String name, String literal)
    {
        super(value, name, literal);
    }

}
