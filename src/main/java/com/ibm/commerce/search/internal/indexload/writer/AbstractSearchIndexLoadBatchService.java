package com.ibm.commerce.search.internal.indexload.writer;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.indexload.writer.IndexLoadBatchService;
import com.ibm.commerce.search.internal.indexload.config.ConfigProperties;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;

import java.util.logging.Logger;

/**
 * An abstract class that can be used to implement the IndexLoadBatchService interface. 
 */
public abstract class AbstractSearchIndexLoadBatchService implements IndexLoadBatchService
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASSNAME = AbstractSearchIndexLoadBatchService.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(AbstractSearchIndexLoadBatchService.class);

    /**
     * Batching is on by default until setBatchEnabled is called.
     */
    private ConfigProperties iConfigProperties;
    private boolean iBatchEnabled = true;

    /**
     * These connection settings start as null and are only stored here; subclasses decide how to
     * use them.
     */
    private String iUserId = null;
    private String iPassword = null;
    private String iCoreName = null;

    /**
     * Returns the ConfigProperties object for this IndexLoadBatchService.
     */
    @Override
    public ConfigProperties getConfigProperties()
    {
        return this.iConfigProperties;
    }

    /**
     * Sets the ConfigProperties for this IndexLoadBatchService.
     */
    @Override
    public void setConfigProperties(ConfigProperties aConfigProperties)
    {
        this.iConfigProperties = aConfigProperties;
    }

    /** 
     * Closes this IndexLoadBatchService. This is used as a clean up method to handle any resources 
     * that were obtained for initialization and processing. This method should also call the flush()
     * method and guarantee/ensure that all processed data is written out.
     *
     * @exception  SearchIndexLoadException  Thrown if an error occurred during the close process.
     */
    @Override
    public void close() throws SearchIndexLoadException
    {
    }

    /**
     * Initializes this IndexLoadBatchService. This is used as a setup method to obtain and set
     * up resources needed for initialization and processing.
     *
     * @exception  SearchIndexLoadException  Thrown if an error occurred during the initialization process.
     */
    @Override
    public void init() throws SearchIndexLoadException
    {
    }

    /**
     * Adds an object into the underlying store. It may have queued up the input object for later writing.
     * 
     * @param aObject Object to be stored.
     *
     * @exception  SearchIndexLoadException  Thrown if an error occurred during the add process.
     */
    @Override
    public void add(Object aObject) throws SearchIndexLoadException
    {
    }

    /** 
     * Tell the IndexLoadBatchService to flush and save the current set of objects to the underlying
     * store.
     *
     * @exception  SearchIndexLoadException  Thrown if an error occurred during the flush process.
     */
    @Override
    public void flush() throws SearchIndexLoadException
    {
    }

    /**
     * Tell the IndexLoadBatchService to commit the current set of objects to the underlying
     * store.
     *
     * @exception  SearchIndexLoadException  Thrown if an error occurred during the commit process.
     */
    @Override
    public void commit() throws SearchIndexLoadException
    {
    }

    /**
     * Tell the IndexLoadBatchService to rollback the current set of objects to the underlying
     * store.
     *
     * @exception  SearchIndexLoadException  Thrown if an error occurred during the rollback process.
     */
    @Override
    public void rollback() throws SearchIndexLoadException
    {
    }

    /**
     * Sets the batch enabled/disabled flag for this IndexLoadBatchService.
     */
    @Override
    public void setBatchEnabled(boolean aFlag)
    {
        this.iBatchEnabled = aFlag;
    }

    /**
     * Returns the batch enabled/disabled flag for this IndexLoadBatchService.
     */
    @Override
    public boolean isBatchEnabled()
    {
        return this.iBatchEnabled;
    }

    /**
     * Get the UserId, which is to be used for this IndexLoadBatchService.
     */
    @Override
    public String getUserId()
    {
        return this.iUserId;
    }

    /**
     * Sets the UserId, which is to be used for this IndexLoadBatchService.
     */
    @Override
    public void setUserId(String aUserId)
    {
        this.iUserId = aUserId;
    }

    /**
     * Get the Password, which is to be used for this IndexLoadBatchService.
     */
    @Override
    public String getPassword()
    {
        return this.iPassword;
    }

    /**
     * Sets the Password, which is to be used for this IndexLoadBatchService.
     */
    @Override
    public void setPassword(String aPassword)
    {
        this.iPassword = aPassword;
    }

    /**
     * Get the Core Name, which is to be used for this IndexLoadBatchService.
     */
    @Override
    public String getCoreName()
    {
        return this.iCoreName;
    }

    /**
     * Sets the Core Name, which is to be used for this IndexLoadBatchService.
     */
    @Override
    public void setCoreName(String aCoreName)
    {
        this.iCoreName = aCoreName;
    }
}
