package com.ibm.commerce.search.internal.indexload.processor;

import com.ibm.commerce.search.internal.indexload.config.ConfigProperties;
import com.ibm.commerce.search.internal.indexload.config.LoadItemProperties;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;

/**
 * This interface defines the methods of a processor that processes the input data of a load item
 * according to its configuration.
 */
public interface IndexLoadProcessor {

    /**
     * Constant is implicitly public static final as an interface field, so every implementing
     * class inherits it.
     */
    final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
    /**
     * It is the responsibility of init() to make sure that the all the necessary initialization (if required) necessary before the actual processing is to happen is done.
     * 
     * @throws SearchIndexLoadException
     */
    public void init() throws SearchIndexLoadException;
    
    /**
     * Performs the actual processing.
     */
    public void execute() throws SearchIndexLoadException;
    
    /**
     * This method should provide the Configuration Properties as read from the Configuration file
     * 
     * @return the configuration properties
     */
    public ConfigProperties getConfigProperties();
    
    /**
     *  Sets the properties read from the configuration files.
     * 
     * @param configProperties Config Properties set by the Configuration mechanism.
     */
    public void setConfigProperties(ConfigProperties configProperties);

    /**
     * Sets the LoadItem Specific Configuration Properties
     * 
     * @param loadItemProperties
     */
    public void setLoadItemProperties(LoadItemProperties loadItemProperties);
    
    /**
     * Gets the LoadItem Specific Configuration Properties
     * 
     * @return loadItemProperties
     */
    public LoadItemProperties getLoadItemProperties();

    /**
     * Releases the resources associated with this processor
     * 
     * @throws SearchIndexLoadException
     */
    public void close()throws SearchIndexLoadException;
    
}
