package com.ibm.commerce.search.indexload.loader;

import com.ibm.commerce.search.internal.indexload.config.ConfigProperties;
import com.ibm.commerce.search.internal.indexload.config.LoadItemProperties;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;

/**
 * Contract for a loader that pushes data into the index: setConfigProperties and init come before
 * execute, and close ends the run. processDataObject turns one data object into the form handed on
 * for loading, and handleException decides, per source type, how a failure is reported or
 * rethrown.
 */
public interface IndexLoadDataLoader {
	/**
	 * IndexLoadDataLoader is responsible for loading data to index.
	 */
	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Returns the configuration properties
	 */
    ConfigProperties getConfigProperties();

    /**
     * set the configuration properties
     * @param aConfigProperties
     */
    void setConfigProperties(ConfigProperties aConfigProperties);

    /**
     * initialize the DataLoader
     * @throws SearchIndexLoadException
     */
    void init() throws SearchIndexLoadException;

    /**
     * Execute the DataLoader properties
     * @param loadItemProperties
     * @throws SearchIndexLoadException
     */
    void execute(LoadItemProperties loadItemProperties) throws SearchIndexLoadException;

    /**
     * Close the IndexLoadDataLoader
     * @throws SearchIndexLoadException
     */
    void close() throws SearchIndexLoadException;  
    
    /**
     * Process the data object
     * @param data Object
     * @return the processed object
     * @throws SearchIndexLoadException 
     */
    Object processDataObject(Object data) throws SearchIndexLoadException;
    
    /**
     * Handle exception flow with specific load data type(csv, xml, database and custom data source).
     * @param exception the exception need to handle
     * @throws SearchIndexLoadException
     */
    void handleException(Exception exception) throws SearchIndexLoadException;
}
