package com.ibm.commerce.context.content.resources.publish;

import com.ibm.commerce.context.content.resources.exception.ResourceException;

import java.util.HashMap;

/**
 * Contract for a publisher driven through one publish run: initialize, then insert/update/delete
 * calls, then prepareForCommit or prepareForRollback, then finishPublish. Record maps are raw
 * HashMaps keyed by column name; every method reports failure only through ResourceException.
 */
public interface ContentPublisher
{
    public final static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";
	
    /**
     * Initialize the publisher
     * 
     */
    public void initialize(String context) throws ResourceException;

    /**
     * Insert a business object.  This method takes three parameters (in order):
     * @param tableName, String
     * @param resourceName, String
     * @param recordValuesMap, HashMap
     */
    public void insertResource(String tableName, String resourceName, HashMap recordValuesMap) throws ResourceException;

    /**
     * Update a business object.  This method takes three parameters (in order):
     * @param tableName, String
     * @param resourceName, String
     * @param recordValuesMap, HashMap
     */
    public void updateResource(String tableName, String resourceName, HashMap recordValuesMap) throws ResourceException;

    /**
     * Delete a business object.  This method takes three parameters (in order):
     * @param tableName, String
     * @param resourceName, String
     * @param recordValuesMap, HashMap
     */
    public void deleteResource(String tableName, String resourceName, HashMap recordValuesMap) throws ResourceException;

    /**
     * Called when the publisher when all resources have been updated.  It can
     * then execute some operations to prepare for the final commit.
     *
     */
    public void prepareForCommit() throws ResourceException;

    /**
     * Called when the publisher may operate on some node but others it may not
     * and the transaction will rollback.  The operations here should ensure
     * that the existing resources work and it is an opportunity to prevent valid
     * resources from becoming invalid.
     *
     */
    public void prepareForRollback() throws ResourceException;

    /** 
     * Called when the context has successfully committed or rolledback, the 
     * responsibility of this method is to then finish the publish process by
     * writing out those resources.
     *
     */
    public void finishPublish() throws ResourceException;

    /**
     * The responsibility here is to inspect any uncommited data potentially 
     * associated with a transaction.  For example, files being written to the
     * file system via a direct writer, would call a flush on the file.  For 
     * a database stream, a rollback instruction would be issued and then a new
     * unit of work instantiated.
     *
     */
    public void flushBeforeTransaction() throws ResourceException;
}
