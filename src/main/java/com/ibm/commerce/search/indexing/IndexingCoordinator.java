package com.ibm.commerce.search.indexing;

/**
 * An interface for indexing coordinator, which coordinate and schedule indexing requests.
 * 
 */
public interface IndexingCoordinator {

    /**
     * All three methods take a filled-in profile and return a String. They are declared to throw
     * Exception, so callers must handle any checked exception.
     */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 1996,2016";

    /**
     * A build method is responsible for triggering indexing engine to index a data model.
     * 
     * @param ip  indexing profile with set of assigned values to properties
     * @throws Exception
     */
    public String build(IndexingProfile ip) throws Exception;

    /**
     * A status method is responsible for obtaining information about
     * currently scheduled, in-progress or recently requested indexing jobs. 
     * 
     * @param ip  indexing profile with set of assigned values to properties
     * @throws Exception
     */
    public String status(IndexingProfile ip) throws Exception;

    /**
     * A summary method is responsible for listing currently launched indexes
     * either with their current indexing job state.
     * 
     * @param ip  indexing profile with set of assigned values to properties
     * @throws Exception
     */
    public String summary(IndexingProfile ip) throws Exception;
}
