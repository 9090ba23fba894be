/*
 * Adds entry and exit tracing around the reader lifecycle inherited from AbstractDataReader,
 * passing init and close straight to the superclass so subclasses keep its shared setup and
 * teardown.
 */
package com.ibm.commerce.foundation.dataload.datareader;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

import java.util.logging.Logger;

/**
 * Generic abstract data reader class. 
 */
public abstract class AbstractReaderMediator extends AbstractDataReader {

    /**
     * Source class name attached to each trace record from init and close.
     */
    private static final String CLASSNAME = AbstractReaderMediator.class.getName();
    
    private static final Logger LOGGER = LoggingHelper.getLogger(AbstractReaderMediator.class);
    
    @Override
    public void init() throws DataLoadException {
        // Used for logging.
        final String METHODNAME = "init";
        // Checked first so no entering record is built while entry/exit tracing is off.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {            
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // Common goes first, then specifics
        super.init();
        

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {            
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    
    @Override
    public void close() throws DataLoadException {
        // Used for logging.
        final String METHODNAME = "close";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {            
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // The exiting record is written only if the superclass close returns normally; an
        // exception from it propagates without one.
        super.close();
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {            
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
