package com.ibm.commerce.foundation.dataload;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

import java.util.logging.Logger;

/**
 * Implementation class of a business object extractor.
 */
public abstract class AbstractBusinessObjectExtractor extends AbstractBusinessObjectLoader {

    /**
     * The extractor reuses the loader lifecycle but has no buffered records or transaction of its
     * own. The hook methods below are overridden as trace-only no-ops, so a loader flow that calls
     * them writes and commits nothing during export.
     */
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    private static final String CLASSNAME = AbstractBusinessObjectExtractor.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(AbstractBusinessObjectExtractor.class);

    /**
     * Flush the business objects that are saved as buffered records. Not used for export
     */    
    protected void flush()
            throws DataLoadException {
            // Only entry and exit are traced. A subclass that needs a real flush must override
            // this, because nothing is written here.
            final String METHODNAME = "flush"; //$NON-NLS-1$
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                LOGGER.entering(CLASSNAME, METHODNAME);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                LOGGER.exiting(CLASSNAME, METHODNAME);
    }
        
    /**
     * Commit the saved buffered records. Not used by export
     */
    protected void commit()
            throws DataLoadException {
            // Nothing is committed, because export reads data and has no pending writes to make
            // permanent.
            final String METHODNAME = "commit"; //$NON-NLS-1$
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                LOGGER.entering(CLASSNAME, METHODNAME);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
    /**
     * Flush and commit the business objects that are saved as buffered records. Not used for export
     */
    protected void flushAndCommit()
            throws DataLoadException {
            // This is a no-op, so a caller that calls it after each batch does no flush or commit
            // work during export.
            final String METHODNAME = "flushAndCommit"; //$NON-NLS-1$
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                LOGGER.entering(CLASSNAME, METHODNAME);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * Flush and commit the remaining business objects in the pending buffer. Not used for export
     */
    protected void finalFlushAndCommit()
            throws DataLoadException {
            // This is also a no-op at the end of a run. No pending buffer remains to be written.
            final String METHODNAME = "finalFlushAndCommit"; //$NON-NLS-1$
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                LOGGER.entering(CLASSNAME, METHODNAME);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
    /**
     * Clear the Business Context Service Cache
     * This method is currently not used by export.
     */
    protected void clearBCSCache() {
        // The cache is left as it is. Export does not change business context state that would
        // need clearing.
        final String METHODNAME = "clearBCSCache"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
    /**
     * Initialize any business context properties not used for export
     */
    protected void initializeBusinessContextProperties()
            throws DataLoadException {
        // No business context properties are set here. Any that an export needs must come from the
        // inherited init or from a subclass.
        final String METHODNAME = "initializeBusinessContextProperties"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
}
