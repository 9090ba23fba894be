/*
 * Defines a closed set of three action codes, Add, Change and Delete, each available both as an
 * int constant that can be used in switch statements and as a shared instance holding that int
 * with its name and literal. The constructor is private, so these three instances are the only
 * ones and can be compared by identity.
 */
package com.ibm.commerce.oagis9.datatypes.codelists;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A data type to represent the enumeration <em>ActionCodeEnumeration</em>: the action codes of
 * the action expressions of the OAGIS 9 business object documents.
 */
public final class ActionCodeEnumerationType extends AbstractEnumerator
{
    /**
     * The <em>Add</em> value of the enumeration.
     */
    public static final int ADD = 0;

    /**
     * The <em>Change</em> value of the enumeration.
     */
    public static final int CHANGE = 1;

    /**
     * The <em>Delete</em> value of the enumeration.
     */
    public static final int DELETE = 2;

    /**
     * The <em>Add</em> value of the enumeration.
     */
    public static final ActionCodeEnumerationType ADD_LITERAL = new ActionCodeEnumerationType(ADD, "Add", "Add");

    /**
     * The <em>Change</em> value of the enumeration.
     */
    public static final ActionCodeEnumerationType CHANGE_LITERAL = new ActionCodeEnumerationType(CHANGE, "Change", "Change");

    /**
     * The <em>Delete</em> value of the enumeration.
     */
    public static final ActionCodeEnumerationType DELETE_LITERAL = new ActionCodeEnumerationType(DELETE, "Delete", "Delete");

    /**
     * Only this class can construct instances.
     */
    private ActionCodeEnumerationType(int value, String name, String literal)
    {
        // The base enumerator keeps the triple as given; for example CHANGE_LITERAL holds 1,
        // "Change" and "Change".
        super(value, name, literal);
    }
}
