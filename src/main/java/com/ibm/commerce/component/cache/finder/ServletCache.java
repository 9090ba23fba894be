package com.ibm.commerce.component.cache.finder;

/**
 * The interface with servlet for dynamic cache
 */
public interface ServletCache
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Tries to satisfy the command from the cache.
     *
     * @return <code>true</code> if the results were found in the cache,
     *         <code>false</code> otherwise.
     */
    boolean executeFromCache();

    /**
     * Execute the command to run the finder.
     */
    void execute();

}
