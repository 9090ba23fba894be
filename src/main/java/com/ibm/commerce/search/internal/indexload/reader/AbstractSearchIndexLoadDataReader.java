package com.ibm.commerce.search.internal.indexload.reader;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.indexload.reader.IndexLoadDataReader;
import com.ibm.commerce.search.internal.indexload.config.ConfigProperties;
import com.ibm.commerce.search.internal.indexload.config.DataSourceLocation;
import com.ibm.commerce.search.internal.indexload.config.LoadItemProperties;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;

import java.util.logging.Logger;

/**
 * WCS Specific Abstract Search Index Load Data Reader, which shall help typical data readers, that can then extend this reader.
 *
 *
 */
public abstract class AbstractSearchIndexLoadDataReader implements IndexLoadDataReader {

    private static final String  COPYRIGHT             = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String  CLASSNAME             = AbstractSearchIndexLoadDataReader.class.getName();
    private static final Logger  LOGGER                = LoggingHelper.getLogger(AbstractSearchIndexLoadDataReader.class);
    private ConfigProperties  iDataReaderConfiguration;
    private DataSourceLocation   iDataSourceLocation;
    /**
     * Separate from the item looked up in init, which reads the configuration map instead of this
     * field.
     */
    private LoadItemProperties iLoadItemProperties = null;

    /**
     * @return the dataSourceLocation
     */
    protected DataSourceLocation getDataSourceLocation() {
        return this.iDataSourceLocation;
    }

    /**
     * @see com.ibm.commerce.search.indexload.reader.IndexLoadDataReader#getConfigProperties()
     */
    public ConfigProperties getConfigProperties() {
        return this.iDataReaderConfiguration;
    }

    /**
     * @see com.ibm.commerce.search.indexload.reader.IndexLoadDataReader#setConfigProperties(com.ibm.commerce.search.internal.indexload.config.ConfigProperties)
     */
    public void setConfigProperties(ConfigProperties aConfigProperties) {
        this.iDataReaderConfiguration = aConfigProperties;
    }

    /**
     * Sets the LoadItem specific configuration properties this bean will work upon
     *
     * @param loadItemProperties
     */
    public void setLoadItemProperties(LoadItemProperties loadItemProperties) {
        this.iLoadItemProperties = loadItemProperties;

    }

    /**
     * Gets the LoadItem specific configuration properties this bean will work upon
     *
     * @return loadItemProperties
     */
    public LoadItemProperties getLoadItemProperties()
    {
        return this.iLoadItemProperties;

    }

    /**
     * Dataload implementations shall implement this method to correctly initialize the Implementing reader.
     * @throws SearchIndexLoadException
     */
    public void init() throws SearchIndexLoadException {
        // Used only for entry and exit trace records.
        final String METHODNAME = "init";

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);

        //get the load item name from the configuration
        String loadItemName   = this.iDataReaderConfiguration.getProperty("loadItemName");
        // get LoadItemProperty
        LoadItemProperties loadItemProperties = (LoadItemProperties) this.iDataReaderConfiguration.getLoadItemPropertyMap().get(loadItemName);
        // The data source location comes from the configuration map, not from the properties set
        // through setLoadItemProperties.
        this.iDataSourceLocation = loadItemProperties.getDataSourceLocation();

       if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);

    }

    /**
     * The Specifc implementation shall provide the Next Object as expectd by the underlying Implementation.
     * @throws SearchIndexLoadException
     */
    public abstract Object next() throws SearchIndexLoadException;

    /**
     * This information about the progress might not be available in many of the Data Reader implementations
     * implementations.
     */
    public Integer getSourcePosition() {
        // Returns null to mean the position is unknown; readers that can track a position override
        // this.
        return null;
    }

    /**
     * Close the streams and other objects internal to this reader
     *
     * @throws SearchIndexLoadException
     */
    public void close()throws SearchIndexLoadException {
        final String METHODNAME = "close";

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);

        //Close the Data Source Location pointing to the Source of the Input Data
        this.iDataSourceLocation            = null;

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }

}
