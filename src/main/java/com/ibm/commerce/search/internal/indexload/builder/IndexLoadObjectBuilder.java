package com.ibm.commerce.search.internal.indexload.builder;

import com.ibm.commerce.search.internal.indexload.config.ConfigProperties;
import com.ibm.commerce.search.internal.indexload.config.LoadItemProperties;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;

/**
 * Classes that implement this interface are used to create a business object from the data object 
 * which was populated by the data provider.
 * 
 */
public interface IndexLoadObjectBuilder {
    /* Constant string indicating the file copyright */
    @SuppressWarnings("unused")
    String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Gets the IndexLoadObjectBuilder's configuration properties. This returns all the 
     * configuration properties of the object builder.
     * 
     * 
     * @return  Configuration properties for the IndexLoadObjectBuilder.
     */
    public ConfigProperties getConfigProperties();
    
    /**
     * Sets the IndexLoadObjectBuilder's configuration properties. This sets all the 
     * configuration properties of the business object builder to configProperties.
     * 
     * 
     * @param configProperties  The configuration properties which contains the operational parameters
     *                          for this business object builder
     */
    public void setConfigProperties(ConfigProperties configProperties);

    
    /**
     * Sets the IndexLoadObjectBuilder's load item properties. This sets all the 
     * load item properties of the IndexLoadObjectBuilder to aLoadItemProperties.
     * 
     * 
     * @param aLoadItemProperties  The properties which contains specific rules used to 
     *                             translate objects from the data format to the business format.
     */
    public void setLoadItemProperties(LoadItemProperties aLoadItemProperties);

    /**
     * Gets the IndexLoadObjectBuilder's load item properties. This returns all the 
     * load item properties of the IndexLoadObjectBuilder. 
     * 
     * 
     * @return  Load item properties for the IndexLoadObjectBuilder.
     */    
    public LoadItemProperties getLoadItemProperties();

    /**
     * Initialization method to initialize all data used by the Index Load object builder. 
     * 
     * 
     * @exception SearchIndexLoadException 
     * 
     * 
     */
    public void init() throws SearchIndexLoadException;
    

    /**
     * Executes the object builder and transforms a data object into a business object.
     * 
     * @param dataObject
     *            Job data
     * 
     * @return The transformed business object.
     * 
     * @throws SearchIndexLoadException
     *             for any transforming error.
     */
    public Object execute(Object dataObject) throws SearchIndexLoadException;
    
    /**
     * End the Index Load object builder process. This is called at the end of the Index Load process.
     * 
     * @throws SearchIndexLoadException
     *             for any transforming error.
     */
    public void endProcess() throws SearchIndexLoadException;
    
    /**
     * Closes the IndexLoadObjectBuilder. This closes the items that 
     * are required by the IndexLoadObjectBuilder.
     * 
     * @throws SearchIndexLoadException
     *             for any transforming error.
     */
    public void close() throws SearchIndexLoadException;

}
