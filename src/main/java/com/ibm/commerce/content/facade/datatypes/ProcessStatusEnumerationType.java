package com.ibm.commerce.content.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A data type to represent the enumeration <em>ProcessStatusEnumeration</em>.
 * 
 */
public final class ProcessStatusEnumerationType extends AbstractEnumerator
{
    /**
     * The <em>New</em> value of the enumeration.
     */
    public static final int NEW = 0;

    /**
     * The <em>Processing</em> value of the enumeration.
     */
    public static final int PROCESSING = 1;

    /**
     * The <em>Complete</em> value of the enumeration.
     */
    public static final int COMPLETE = 2;

    /**
     * The <em>Failed</em> value of the enumeration.
     */
    public static final int FAILED = 3;

    /**
     * The <em>Cancelled</em> value of the enumeration.
     */
    public static final int CANCELLED = 4;

    /**
     * The <em>PartiallyComplete</em> value of the enumeration.
     */
    public static final int PARTIALLY_COMPLETE = 5;

    /**
     * The <em>New</em> value of the enumeration.
     */
    public static final ProcessStatusEnumerationType NEW_LITERAL = new ProcessStatusEnumerationType(0, "New", "New");

    /**
     * The <em>Processing</em> value of the enumeration.
     */
    public static final ProcessStatusEnumerationType PROCESSING_LITERAL = new ProcessStatusEnumerationType(1, "Processing", "Processing");

    /**
     * The <em>Complete</em> value of the enumeration.
     */
    public static final ProcessStatusEnumerationType COMPLETE_LITERAL = new ProcessStatusEnumerationType(2, "Complete", "Complete");

    /**
     * The <em>Failed</em> value of the enumeration.
     */
    public static final ProcessStatusEnumerationType FAILED_LITERAL = new ProcessStatusEnumerationType(3, "Failed", "Failed");

    /**
     * The <em>Cancelled</em> value of the enumeration.
     */
    public static final ProcessStatusEnumerationType CANCELLED_LITERAL = new ProcessStatusEnumerationType(4, "Cancelled", "Cancelled");

    /**
     * The <em>PartiallyComplete</em> value of the enumeration.
     */
    public static final ProcessStatusEnumerationType PARTIALLY_COMPLETE_LITERAL = new ProcessStatusEnumerationType(5, "PartiallyComplete", "Partially Complete");

    /**
     * An array of all values of the enumeration.
     */
    private static final ProcessStatusEnumerationType[] VALUES_ARRAY =
        new ProcessStatusEnumerationType[]
        {
            NEW_LITERAL,
            PROCESSING_LITERAL,
            COMPLETE_LITERAL,
            FAILED_LITERAL,
            CANCELLED_LITERAL,
            PARTIALLY_COMPLETE_LITERAL,
        };

    /**
     * A <code>List</code> of all values of the enumeration.
     */
    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Retrieves the <code>ProcessStatusEnumerationType</code> representing the literal <code>literal</code>, or <code>null</code> if none can be found.
     */
    public static ProcessStatusEnumerationType get(String literal)
    {
        // Lookup by literal is a linear scan of the six values, in value order.
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            ProcessStatusEnumerationType result = VALUES_ARRAY[i];
            // toString gives the literal, not the name, so only "Partially Complete" with a space
            // matches value 5. The input "PartiallyComplete" returns null here and needs getByName
            // instead. A null literal never matches and also returns null.
            if (result.toString().equals(literal))
            {
                return result;
            }
        }
        // Unknown or differently cased text returns null rather than throwing, so callers must
        // check for null.
        return null;
    }

    /**
     * Retrieves the <code>ProcessStatusEnumerationType</code> representing the name <code>name</code>, or <code>null</code> if none can be found.
     */
    public static ProcessStatusEnumerationType getByName(String name)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            ProcessStatusEnumerationType result = VALUES_ARRAY[i];
            // This matches the name, which has no space, so "PartiallyComplete" resolves here. The
            // match is case-sensitive.
            if (result.getName().equals(name))
            {
                return result;
            }
        }
        return null;
    }

    /**
     * Retrieves the <code>ProcessStatusEnumerationType</code> representing the value <code>value</code>, or <code>null</code> if none can be found.
     */
    public static ProcessStatusEnumerationType get(int value)
    {
        // Each int constant must equal the value passed to its literal's constructor; otherwise
        // get(int) and getValue would disagree.
        switch (value)
        {
            case NEW: return NEW_LITERAL;
            case PROCESSING: return PROCESSING_LITERAL;
            case COMPLETE: return COMPLETE_LITERAL;
            case FAILED: return FAILED_LITERAL;
            case CANCELLED: return CANCELLED_LITERAL;
            case PARTIALLY_COMPLETE: return PARTIALLY_COMPLETE_LITERAL;
        }
        // Any value outside 0 to 5, such as 6 or -1, returns null.
        return null;	
    }

    /**
     * Only this class can construct instances.
     */
    private ProcessStatusEnumerationType(int value, String name, String literal)
    {
        // The constructor is private, so the six literals are the only instances, and they can be
        // compared with ==.
        super(value, name, literal);
    }
}
