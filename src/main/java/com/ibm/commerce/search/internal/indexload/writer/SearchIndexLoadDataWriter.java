package com.ibm.commerce.search.internal.indexload.writer;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.indexload.writer.IndexLoadBatchService;
import com.ibm.commerce.search.indexload.writer.SearchIndexLoadBatchService;
import com.ibm.commerce.search.internal.indexload.config.ConfigProperties;
import com.ibm.commerce.search.internal.indexload.config.LoadItemProperties;
import com.ibm.commerce.search.internal.indexload.config.SearchIndexLoadConfigurationRegistry;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;

import java.util.logging.Logger;

/**
 * The default IndexLoadDataWriter. 
 */
public class SearchIndexLoadDataWriter implements IndexLoadDataWriter
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASSNAME = SearchIndexLoadDataWriter.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexLoadDataWriter.class);

    private ConfigProperties iConfigProperties;

    private IndexLoadBatchService iBatchService = null;
    private String iCoreName = null;

    /**
     * Save the passed-in data by handing it to the batch service, which is the actual store.
     * Nothing is saved if the batch service is not a SearchIndexLoadBatchService.
     *
     * @param aLoadItemProperties LoadItemProperties instance from the loader that represents
     *                            a single row of the load source data.
     * @param aAttributes         Object instance that contains the attributes to be loaded.
     *
     */
    @Override
    public void save(LoadItemProperties aLoadItemProperties, Object aAttributes) throws SearchIndexLoadException
    {
        final String METHODNAME = "save(LoadItemProperties, Object)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aLoadItemProperties, aAttributes});
        }

        // Any other kind of batch service, or a null one before init, makes this a silent no-op
        // and the row is dropped.
        if (this.iBatchService instanceof SearchIndexLoadBatchService)
        {
            ((SearchIndexLoadBatchService) this.iBatchService).save(aLoadItemProperties, aAttributes);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Tell the IndexLoadBatchService to flush and save the objects to the underlying store.
     *
     * @exception SearchIndexLoadException Exception that occurred during writing.
     */
    public void flush() throws SearchIndexLoadException
    {
        final String METHODNAME = "flush()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Throws a NullPointerException if called before init() or after close(), since the batch
        // service reference is null then.
        this.iBatchService.flush();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Returns the ConfigProperties object for this IndexLoadDataWriter.
     */
    @Override
    public ConfigProperties getConfigProperties()
    {
        return this.iConfigProperties;
    }

    /**
     * Sets the ConfigProperties object for this IndexLoadDataWriter.
     */
    @Override
    public void setConfigProperties(ConfigProperties aConfigProperties)
    {
        this.iConfigProperties = aConfigProperties;
    }

    /**
     * Initialize this IndexLoadDataWriter. The core name is read from the ConfigProperties object
     * and used to look up the batch service in the configuration registry.
     */
    @Override
    public void init() throws SearchIndexLoadException
    {
        final String METHODNAME = "init()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Get the core name.
        this.iCoreName = getConfigProperties().getProperty("coreName");

        // The core name decides which registry entry supplies the batch service, so it must be set
        // in the properties before init runs.
        this.iBatchService = SearchIndexLoadConfigurationRegistry.getInstance(this.iCoreName).getBatchService();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Closes this IndexLoadDataWriter. This is used as a clean up method to handle any resources 
     * that were obtained for initialization and processing.
     */
    @Override
    public void close() throws SearchIndexLoadException
    {
        final String METHODNAME = "close()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Release the references obtained in init()
        this.iBatchService = null;
        // The batch service is not closed or flushed here, since it belongs to the registry and
        // may be shared; callers flush first if data must be written.
        this.iCoreName     = null;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
