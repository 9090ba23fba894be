package com.ibm.commerce.migration.lobtools.javascript.syntax;

import java.util.HashSet;
import java.util.Set;

/**
 * Container for JavaScript types.
 * 
 */
public class JavaScriptTypes
{
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

    private IApplication       iApplication;

    /**
     * The JavaScript types.
     */
    private Set<JavaScriptTypeInfo>   iTypes;

    /**
     * The flag indicating whether or not the type set is locked.
     */
    private boolean            iLocked = false;

    /**
     * Constructor.
     * 
     * @param application The application.
     */
    public JavaScriptTypes(IApplication application)
    {
        iApplication = application;
    }

    /**
     * Adds a type to the <code>java.util.Set</code> of types. Note that the
     * type is ignored if it is already in the set or the types are locked.
     * 
     * @param type The type to add to the set.
     */
    public void addType(JavaScriptTypeInfo type)
    {
        // Null types and additions to a locked set are ignored.
        if (type != null && !iLocked)
        {
            if (iTypes == null)
            {
                iTypes = new HashSet<JavaScriptTypeInfo>();
            }
            // The resolved type count rises only for a newly added type. A duplicate leaves both
            // the set and the count unchanged.
            if (!iTypes.contains(type))
            {
                iTypes.add(type);
                // Increment the resolved type count
                iApplication.incrementResolvedTypeCount();
            }
        }
    }

    /**
     * Locks the types in the set.
     */
    public void lock()
    {
        iLocked = true;
    }

    /**
     * Returns the types in the set.
     * 
     * @return The types contained in the set.
     */
    public Set<JavaScriptTypeInfo> getTypes()
    {
        return iTypes;
    }
}
