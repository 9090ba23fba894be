/*
 * Fixed set of four workspace status values built on the EMF AbstractEnumerator, each carrying an
 * int code, a name and a display literal. Lookups go by literal, by name or by int code, and each
 * returns null when nothing matches. VALUES exposes the constants in code order as a read-only
 * list, backed by the same array the string lookups scan.
 */
package com.ibm.commerce.content.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class WorkspaceStatusEnumerationType extends AbstractEnumerator {
    public static final int ACTIVE = 0;

    public static final int COMPLETE = 1;

    public static final int CANCELLED = 2;

    public static final int CANCEL_IN_PROGRESS = 3;

    public static final WorkspaceStatusEnumerationType ACTIVE_LITERAL = new WorkspaceStatusEnumerationType( ACTIVE,
            "Active", "Active" );
    public static final WorkspaceStatusEnumerationType COMPLETE_LITERAL = new WorkspaceStatusEnumerationType( COMPLETE,
            "Complete", "Complete" );
    public static final WorkspaceStatusEnumerationType CANCELLED_LITERAL = new WorkspaceStatusEnumerationType(
            CANCELLED, "Cancelled", "Cancelled" );
    public static final WorkspaceStatusEnumerationType CANCEL_IN_PROGRESS_LITERAL = new WorkspaceStatusEnumerationType(
            CANCEL_IN_PROGRESS, "CancelInProgress", "Cancel in progress" );
    /**
     * Scan order for both string lookups; the array order matches the int codes 0 to 3.
     */
    private static final WorkspaceStatusEnumerationType[] VALUES_ARRAY = new WorkspaceStatusEnumerationType[] {
            ACTIVE_LITERAL, COMPLETE_LITERAL, CANCELLED_LITERAL, CANCEL_IN_PROGRESS_LITERAL, };
    public static final List VALUES = Collections.unmodifiableList( Arrays.asList( VALUES_ARRAY ) );

    /**
     * Matches against toString, which for AbstractEnumerator yields the literal; e.g. "Cancel in
     * progress" returns CANCEL_IN_PROGRESS_LITERAL while "CancelInProgress" returns null here, and
     * a null literal also returns null.
     */
    public static WorkspaceStatusEnumerationType get( String literal ) {
        for ( int i = 0; i < VALUES_ARRAY.length; ++i ) {
            WorkspaceStatusEnumerationType result = VALUES_ARRAY[i];
            if ( result.toString().equals( literal ) ) {
                return result;
            }
        }
        return null;
    }

    /**
     * Matches the name instead, so "CancelInProgress" finds CANCEL_IN_PROGRESS_LITERAL; matching
     * is case-sensitive and a null name yields null.
     */
    public static WorkspaceStatusEnumerationType getByName( String name ) {
        for ( int i = 0; i < VALUES_ARRAY.length; ++i ) {
            WorkspaceStatusEnumerationType result = VALUES_ARRAY[i];
            if ( result.getName().equals( name ) ) {
                return result;
            }
        }
        return null;
    }

    /**
     * Maps an int code straight to its constant; any code outside 0 to 3, such as 4 or -1, returns
     * null.
     */
    public static WorkspaceStatusEnumerationType get( int value ) {
        switch ( value ) {
            case ACTIVE:
                return ACTIVE_LITERAL;
            case COMPLETE:
                return COMPLETE_LITERAL;
            case CANCELLED:
                return CANCELLED_LITERAL;
            case CANCEL_IN_PROGRESS:
                return CANCEL_IN_PROGRESS_LITERAL;
        }
        return null;
    }

    /**
     * Private in a final class, so the four literals above stay the only instances.
     */
    private WorkspaceStatusEnumerationType( int value, String name, String literal ) {
        super( value, name, literal );
    }

}
