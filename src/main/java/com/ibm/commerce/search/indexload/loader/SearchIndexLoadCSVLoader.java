/*
 * Wraps the inherited object-loader lifecycle with entry and exit tracing for a CSV-fed load. Each
 * lifecycle method (init, close, commit, rollback, the two flush steps and object building)
 * forwards to the superclass method of the same name, and logs entry and exit only when entry/exit
 * tracing is enabled. Two methods do more than forward. execute does not call the superclass
 * execute; it only calls the inherited updatedRowCount. finalFlushAndCommit calls monitorStatus
 * after the final flush.
 */
package com.ibm.commerce.search.indexload.loader;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;
import com.ibm.commerce.search.internal.indexload.config.LoadItemProperties;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;
import com.ibm.commerce.search.internal.indexload.loader.AbstractSearchIndexLoadObjectLoader;

import java.util.logging.Logger;

/**
 * 
 * SearchIndexLoadCSVLoader is used to send the translated data set for index.
 *
 */
public class SearchIndexLoadCSVLoader extends AbstractSearchIndexLoadObjectLoader {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * Class name used as the source class in every entering and exiting trace record of this
     * loader.
     */
    private static final String CLASSNAME = SearchIndexLoadCSVLoader.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexLoadCSVLoader.class);

    /**
     *
     *
     * @throws SearchIndexLoadException the exception of search index load
     */
    @Override
    public void init() throws SearchIndexLoadException {
        final String METHODNAME = "init()";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME,METHODNAME);
        }
        // All initialisation is inherited; this override adds only tracing around it.
        super.init();
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME,METHODNAME);
        }
    }

    /**
     *
     *
     * @param aLoadItemProperties the load item properties
     * @throws SearchIndexLoadException the exception of search index load
     */
    @Override
    public void execute(LoadItemProperties aLoadItemProperties)
            throws SearchIndexLoadException {
        final String METHODNAME = "execute(LoadItemProperties)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME,METHODNAME,aLoadItemProperties);
        }
        // The load item properties are only traced here and are not passed on. The one call made
        // is the inherited updatedRowCount, whereas the query loader hands the properties to
        // super.execute.
        updatedRowCount();
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME,METHODNAME);
        }
    }

    /**
     * 
     *
     * @throws SearchIndexLoadException the exception of search index load
     */
    @Override
    public void close() throws SearchIndexLoadException {
        final String METHODNAME = "close()";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME,METHODNAME);
        }
        super.close();
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME,METHODNAME);
        }
    }

    /**
     * Flush and commit
     *
     * @throws SearchIndexLoadException the exception of search index load
     */
    @Override
    protected void flushAndCommit()
            throws SearchIndexLoadException {
        final String METHODNAME = "flushAndCommit()";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME,METHODNAME);
        }
        // Delegated unchanged; unlike finalFlushAndCommit, an intermediate flush triggers no
        // status check.
        super.flushAndCommit();
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME,METHODNAME);
        }
    }

    /**
     * Final flush and commit
     *
     * @throws SearchIndexLoadException the exception of search index load
     */
    @Override
    protected void finalFlushAndCommit()
            throws SearchIndexLoadException {
        final String METHODNAME = "finalFlushAndCommit()";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME,METHODNAME);
        }
        // monitorStatus is reached only if this final flush returns normally; if it throws, the
        // status check and the exit trace are both skipped.
        super.finalFlushAndCommit();

        //check the status and log any problems
        super.monitorStatus();

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME,METHODNAME);
        }
    }

    /**
     *
     *
     * @throws SearchIndexLoadException the exception of search index load
     */
    @Override
    protected void commit() throws SearchIndexLoadException {
        final String METHODNAME = "commit()";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME,METHODNAME);
        }
        super.commit();
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME,METHODNAME);
        }
    }

    /**
     *
     *
     * @throws SearchIndexLoadException the exception of search index load
     */
    @Override
    protected void rollback() throws SearchIndexLoadException {
        final String METHODNAME = "rollback()";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME,METHODNAME);
        }
        // Rollback is delegated unchanged. A SearchIndexLoadException from the superclass
        // propagates to the caller and the exit trace is not written.
        super.rollback();
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME,METHODNAME);
        }
    }



    @Override
    protected Object processIndexLoadObjectBuilder(Object anObject)
            throws SearchIndexLoadException {
        final String METHODNAME = "processIndexLoadObjectBuilder(Object)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            // The argument and the result are passed through MaskingFactory.mask before they are
            // traced. The value returned to the caller is the superclass result itself, not the
            // masked value.
            LOGGER.entering(CLASSNAME,METHODNAME,MaskingFactory.getInstance().mask("",anObject));
        }
        Object dataObject = super.processIndexLoadObjectBuilder(anObject);
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME,METHODNAME,MaskingFactory.getInstance().mask("",dataObject));
        }
        return dataObject;
    }

}
