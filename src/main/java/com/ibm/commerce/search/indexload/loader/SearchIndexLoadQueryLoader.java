/*
 * Query-driven index loader that adds entry and exit tracing around the inherited object-loader
 * lifecycle. Each override forwards to the superclass method of the same name, including execute,
 * which passes the load item properties through unchanged. finalFlushAndCommit also calls
 * monitorStatus after the final flush returns.
 */
package com.ibm.commerce.search.indexload.loader;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.internal.indexload.config.LoadItemProperties;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;
import com.ibm.commerce.search.internal.indexload.loader.AbstractSearchIndexLoadObjectLoader;

import java.util.logging.Logger;

public class SearchIndexLoadQueryLoader extends AbstractSearchIndexLoadObjectLoader{

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String CLASSNAME = SearchIndexLoadQueryLoader.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexLoadQueryLoader.class);

    /**
     * The class declares no instance fields, so the no-argument constructor has nothing to set;
     * any state belongs to the superclass.
     */
    public SearchIndexLoadQueryLoader(){

    }

    /**
     * Initialisation is wholly inherited; only tracing is added.
     */
    @Override
    public void init() throws SearchIndexLoadException{
        final String METHODNAME = "init()";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME,METHODNAME);
        }
        super.init();
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME,METHODNAME);
        }
    }
    
    @Override
    public void execute(LoadItemProperties aLoadItemProperties)
            throws SearchIndexLoadException {
        final String METHODNAME = "execute(LoadItemProperties)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME,METHODNAME,aLoadItemProperties);
        }
        // Unlike the CSV loader, execution is handed to the superclass together with the load item
        // properties. An exception from it skips the exit trace.
        super.execute(aLoadItemProperties);
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME,METHODNAME);
        }
    }
    
    @Override
    public void close() throws SearchIndexLoadException{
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
     * Intermediate flushes are delegated unchanged and trigger no status check.
     */
    @Override
    protected void flushAndCommit() throws SearchIndexLoadException{
        final String METHODNAME = "flushAndCommit()";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME,METHODNAME);
        }
        super.flushAndCommit();
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME,METHODNAME);
        }
    }
    
    @Override
    protected void finalFlushAndCommit() throws SearchIndexLoadException{
        final String METHODNAME = "finalFlushAndCommit()";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME,METHODNAME);
        }
        // monitorStatus runs only when the final flush completes without throwing.
        super.finalFlushAndCommit();

        //check the status and log any problems
        super.monitorStatus();

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME,METHODNAME);
        }
    }
}
