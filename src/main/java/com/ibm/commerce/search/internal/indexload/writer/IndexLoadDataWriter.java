package com.ibm.commerce.search.internal.indexload.writer;

import com.ibm.commerce.search.internal.indexload.config.ConfigProperties;
import com.ibm.commerce.search.internal.indexload.config.LoadItemProperties;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;

/**
 * An interface to transform and save data into an underlying data store. 
 */
public interface IndexLoadDataWriter 
{
    /**
     * Implementations are driven as init, then save for each row, then close; save before init has
     * no store to write to.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** 
     * Returns the ConfigProperties object for this IndexLoadDataWriter.
     */
    public ConfigProperties getConfigProperties();

    /**
     * Sets the ConfigProperties object for this IndexLoadDataWriter.
     */
    public void setConfigProperties(ConfigProperties aConfigProperties);

    /**
     * Initializes this IndexLoadDataWriter. This is used as a setup method to obtain and set
     * up resources need for initialization and processing.
     */
    public void init() throws SearchIndexLoadException;

    /**
     * Save the input data from the given LoadItemProperties  
     * into the underlying store provided by this IndexLoadDataWriter.
     *
     * @param aLoadItemProperties  LoadItemProperties containing 1 row of data.
     * @param aAttributes          Object containing 1 set of source data keyed by the available fields within it.
     *
     * @exception  SearchIndexLoadException  Thrown if an error occurred during the save process.
     */
    public void save(LoadItemProperties aLoadItemProperties, Object aAttributes) throws SearchIndexLoadException;

    /** 
     * Closes this IndexLoadDataWriter. This is used as a clean up method to handle any resources 
     * that were obtained for initialization and processing.
     */
    public void close() throws SearchIndexLoadException;
}
