package com.ibm.commerce.foundation.dataload;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

import java.util.logging.Logger;

/**
 * Implementation class of a business object extractor.
 */
public class BusinessObjectExtractor extends AbstractBusinessObjectExtractor {
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    private static final String CLASSNAME = BusinessObjectExtractor.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(BusinessObjectExtractor.class);
    
    /**
     * Initialize the loader. This method needs to be invoked prior to usage of the loader.
     * 
     * @exception DataLoadException if there is a fatal error with initializing the loader.
     */
    @Override
    public void init()
        throws DataLoadException {
        // This override adds only entry and exit tracing around the inherited initialisation.
        final String METHODNAME = "init"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        	LOGGER.entering(CLASSNAME, METHODNAME);
        
        // The parent initialisation must still run. Removing this call would leave the loader
        // uninitialised, even though init is required before use.
        super.init();
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        	LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
   
}
