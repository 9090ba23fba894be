/*
 * Wraps the inherited map-object building step with entry and exit tracing and adds no processing
 * of its own. The preProcess, postProcess and endProcess methods only log when entry/exit tracing
 * is enabled. The execute method hands the input to the superclass and returns its result
 * unchanged, logging a masked copy of the input on entry and the result on exit.
 */
package com.ibm.commerce.foundation.internal.server.services.indexload.builder;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.businessobjectbuilder.MapObjectBuilder;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;

import java.util.logging.Logger;

/**
 * Custom MapObjectBuilder that traces entry and exit of each processing step.
 *
 */
public class SolrIndexLoadMapObjectBuilder extends MapObjectBuilder
{   
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    /**
     * Used as the source class name in every trace call, so log records name this builder rather
     * than the superclass.
     */
    private static final String CLASSNAME = SolrIndexLoadMapObjectBuilder.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(com.ibm.commerce.foundation.internal.server.services.indexload.builder.SolrIndexLoadMapObjectBuilder.class);

    /**
     * Does no work on the input: the argument is neither used nor logged, and only the entry and
     * exit trace is written.
     */
    public void preProcess(Object inputData) throws DataLoadException
    {
        final String METHODNAME = "preProcess";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /*
     * @see com.ibm.commerce.foundation.dataload.businessobjectbuilder.MapObjectBuilder#execute(java.lang.Object)
     */
    @Override
    public Object execute(Object inputData) throws DataLoadException
    {
        final String METHODNAME = "execute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // The input goes through the masking factory before it is logged, so the trace records
            // the masked form rather than the raw input object.
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {MaskingFactory.getInstance().mask("", inputData)});
        }
        
        // The superclass does all the building. If it throws a DataLoadException, the exception
        // propagates and the exit trace is not written.
        Object result = super.execute(inputData);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
    }

    /**
     * Unlike execute, this logs the data object as it is, without masking, and then returns
     * without changing it.
     */
    public void postProcess(Object dataObject) throws DataLoadException
    {
        final String METHODNAME = "postProcess";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {dataObject});
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * An empty parameter array is passed, so the entry record carries no arguments.
     */
    public void endProcess() throws DataLoadException
    {
        final String METHODNAME = "endProcess";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {});
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

}
