package com.ibm.commerce.context.preview;

import com.ibm.commerce.context.base.Context;

import java.sql.Timestamp;
import java.util.Iterator;

/**
 * Defines the API to retrieve information regarding the preview context data that is used to simulate the 
 * performance of a site/store at a particular point set by this context. 
 * 
 * This context includes the time stamp that will be used in place of the actual now() in a system and additional
 * information that may be used to retrieve the static cache content for a particular view.
 */
public interface PreviewContext  extends Context {
    
    /**
     * Constant inherited by implementing classes; renaming it changes the public API.
     */
    String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * Derived from the class itself, so unlike the other contexts it follows a rename or package
     * move automatically.
     */
    String CONTEXT_NAME = PreviewContext.class.getName();

    /**
     * Constant representing the key to the activity data parameter that holds the serialized form of
     * the preview context.
     */
    public static final String ACTIVITY_DATA_PARAM_SERIALIZED_PREVIEW_CONTEXT = "preview.serialized"; //$NON-NLS-1$

    /**
     * Obtain the currently set timestamp for the preview context. If none is set, <code>null</code>
     * will be returned.
     */
    Timestamp getTimestamp ();
    
    /**
     * Sets the timestamp for the current preview context.
     * @param timestamp the timestamp to set for the context
     */
    void setTimestamp (Timestamp timestamp);

    /**
     * Ignoring the request threadlocal, sets the timestamp for the current preview context.
     * @param timestamp the timestamp to set for the context
     */
    void setTimestamp (Timestamp timestamp, boolean inThree);
    /**
     * Sets an arbitrary string property for this context. 
     */
    void setProperty (String property, String value);
    
    /**
     * Obtain a value associated with the code specified by property. If none is set, it should return 
     * <code>null</code>
     */
    String getProperty (String property);
    
    /**
     * Returns an iterator over the properties set for this context.
     */
    Iterator getPropertyNames ();
}
