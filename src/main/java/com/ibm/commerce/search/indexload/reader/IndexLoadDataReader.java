package com.ibm.commerce.search.indexload.reader;

import com.ibm.commerce.search.internal.indexload.config.ConfigProperties;
import com.ibm.commerce.search.internal.indexload.config.LoadItemProperties;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;

/**
 * The data reader is responsible for reading index load data from a source.
 * <p>
 * A reader is given its {@link ConfigProperties} and {@link LoadItemProperties}, is prepared by {@link #init()}, returns data from
 * {@link #next()} until it returns <code>null</code>, and releases its resources in {@link #close()}.
 */
public interface IndexLoadDataReader {
    /**
     * Interface fields are implicitly public static final, so every implementing reader inherits
     * this constant.
     */
    String COPYRIGHT = "(c) Copyright Acme Widgets Inc. 1996,2008";

    /**
     * Retrieve the {@link ConfigProperties} object that contains the configuration values for this reader.
     * 
     * @return The {@link ConfigProperties} object which contains configuration values for this instance of the reader.
     */
    ConfigProperties getConfigProperties();

    /**
     * Set the {@link ConfigProperties} object that contains the configuration values for this reader.
     * 
     * @param aConfigProperties
     *            The {@link ConfigProperties} object which contains configuration values for this instance of the reader.
     */
    void setConfigProperties(ConfigProperties aConfigProperties);

    /**
     * Retrieve the {@link LoadItemProperties} object that describes the data being read.
     * 
     * @return The {@link LoadItemProperties} object used by this data reader.
     */
    LoadItemProperties getLoadItemProperties();

    /**
     * Set the {@link LoadItemProperties} object that describes the data being read.
     * 
     * @param aLoadItemProperties
     *            The {@link LoadItemProperties} object used by this data reader.
     */
    void setLoadItemProperties(LoadItemProperties aLoadItemProperties);

    /**
     * Initialize the reader to its starting state before retrieval of data begins.
     * 
     * @throws SearchIndexLoadException
     *             To indicate a problem occurred initializing the reader.
     */
    void init() throws SearchIndexLoadException;

    /**
     * Retrieve the next element of data from the source.
     * 
     * @return The next element of data, or <code>null</code> when no more data is available.
     * @throws SearchIndexLoadException
     *             To indicate a problem occurred in accessing data.
     */
    Object next() throws SearchIndexLoadException;

    /**
     * Retrieve the current position of iteration in the data source.
     * 
     * @return An {@link Integer} object containing the current position in the data source.
     */
    Integer getSourcePosition();

    /**
     * Release the resources held by the reader.
     * 
     * @throws SearchIndexLoadException
     *             To indicate a problem occurred when closing out underlying resources.
     */
    void close() throws SearchIndexLoadException;
}
