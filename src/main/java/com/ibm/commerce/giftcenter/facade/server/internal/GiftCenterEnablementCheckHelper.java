package com.ibm.commerce.giftcenter.facade.server.internal;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.exception.GiftCenterApplicationException;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class can be used to check whether GiftCenter component is available or not.
 */
public final class GiftCenterEnablementCheckHelper
{
    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Class name passed to the entry, exit, throwing and logp trace calls so that log records
     * point at this helper.
     */
    public static final String CLASSNAME = GiftCenterEnablementCheckHelper.class.getCanonicalName();

    /**
     * Default private constructor.
     */
    private GiftCenterEnablementCheckHelper()
    {
        // nothing to Do .
    }

    /**
     * flag indicating whether GiftCenter is enabled.
     */
    private boolean isEnabled   = false;

    /**
     * flag indicating whether GiftCenter check performed.
     */
    private boolean checkPerformed = false;

    /**
     * Query statement name.
     */
    private static final String   SITE_QUERY_STATEMENT = "IBM_GiftCenter_Enablement_Check";

    /**
     * Trace Logger.
     */
    private static final Logger LOGGER       = LoggingHelper.getLogger(GiftCenterEnablementCheckHelper.class);
    
    /**
     * Enterprise edition for GiftCenter.
     */
    private static final String ENTERPRISE_EDITION = "ENT";
    
    /**
     * Professional edition for GiftCenter.
     */
    private static final String PROFESSIONAL_EDITION = "PRO";
    
    /**
     * Name for the COMPNAME column.
     */
    private static final String COMPONENT_NAME_COLUMN = "COMPNAME";
    
    /**
     * Name for the BASE Server Component.
     */
    private static final String COMPONENT_NAME_BASE = "BASE";
    
    /**
     * Edition column.
     */
    private static final String EDITION_COLUMN = "EDITION";

    /**
     * Singleton Non-thread safe instance
     */
    private final static GiftCenterEnablementCheckHelper HELPER =
        new GiftCenterEnablementCheckHelper();

    /**
     * This method returns singleton instance of this class.
     *
     * @return the instance of <code>GiftCenterEnablementCheckHelper</code>
     */
    public static GiftCenterEnablementCheckHelper getHelper()
    {
        // Every caller gets the same instance, so the cached enablement result is shared. Nothing
        // guards its two flags, so two threads on the first call may each run the query. They
        // store the same answer unless the data changes between the two queries.
        return HELPER;
    }
    
    /** 
     * Checks whether GiftCenter component is available or not
     * @return <code>true</code> if GiftCenter component is available, else return <code>false</code>.
     */
    public boolean isGiftCenterEnabled()
    {
        // The query runs at most once per instance. After that the cached answer is returned even
        // when it was false because the query failed, so the check is not retried.
        if (!checkPerformed) {
            // isEnabled is assigned before checkPerformed is set. If the check throws an unchecked
            // exception, checkPerformed stays false and the next call tries again.
            isEnabled = checkGiftCenterEnablement();
            checkPerformed = true;
        }       
        return isEnabled;
    }

    /**
    * Performs the check to verify whether Gift list component is availble or not.
    * @return <code>true</code> if GiftCenter component is available else false.
    */
    private boolean checkGiftCenterEnablement()
    {
        // Starts false, so an empty result, a row that does not match, or a failed query all mean
        // the component is treated as unavailable.
        boolean lIsEnabled = false;
        JDBCQueryService queryService = GiftCenterComponentHelper.getJDBCQueryService();
        try {
            // The named statement is run with a null parameter map and takes no bind values. Each
            // result row is a Map keyed by column name.
            List queryResults = queryService.executeQuery(SITE_QUERY_STATEMENT, null);
            // An empty result list skips the loop and leaves the result false.
            if(!queryResults.isEmpty())
            {
                 // Scans the rows for the BASE component. The first BASE row with edition ENT or
                 // PRO enables GiftCenter, and rows after it are not read.
                 Iterator iterator = queryResults.iterator();
                 while (iterator.hasNext()) {
                     Object object = iterator.next();
                     Map resultRow = (Map) object;
                     // Both columns are cast to String. A non-String value there throws
                     // ClassCastException, which neither catch block handles.
                     String edition = (String)resultRow.get(EDITION_COLUMN);
                     String componentName = (String)resultRow.get(COMPONENT_NAME_COLUMN);
                     // The null checks come before equals, so rows missing either column are
                     // skipped rather than throwing. Any BASE edition other than ENT or PRO leaves
                     // the result false.
                     if (componentName != null && componentName.equals(COMPONENT_NAME_BASE) && edition != null){
                         if(edition.equals(ENTERPRISE_EDITION) || edition.equals(PROFESSIONAL_EDITION)) {
                             lIsEnabled = true;
                             break;
                         }    
                     }    
                 }
              }
        } catch (QueryServiceApplicationException e) {
            // A query failure is only traced, not rethrown. The method then returns false and the
            // caller caches that answer.
            LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "_ERR_GIFTCENTER_ENABLEMENT_CHECK_FAILED", e);
        } catch(SQLException e) {
            // A database error is handled the same way: traced at trace level, ending in a false,
            // cached result.
            LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "_ERR_GIFTCENTER_ENABLEMENT_CHECK_FAILED", e);
        }
       // Only true when a matching BASE row was found and no exception came before the break.
       return lIsEnabled;
    }
    
    /**
     * Check for noun/actions combination for GiftCenter.
     * This will throw application exception if GiftCenter component is not available 
     * and noun is a GiftRegistry request .
     * @param nounsAndActions - HashMap computed from request.
     * @exception AbstractApplicationException
     */
    public void validateAction (Map nounsAndActions)
    throws AbstractApplicationException
    {
        // Method name used in the trace entry, logp and throwing records.
        final String METHODNAME = "validateAction(Map nounsAndActions)";

        // Entry is traced only when entry/exit tracing is on. This method has no matching exit
        // trace.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // Only the keys of the map are checked; the actions stored as values are never read. A
        // null map throws NullPointerException, and an empty map returns without error.
        Iterator nouns = nounsAndActions.keySet().iterator();
        // Errors are collected over all nouns, so a single exception reports every rejected
        // registry at once instead of stopping at the first.
        List<ApplicationError> errors = new ArrayList<ApplicationError>();

        // Nouns that are not GiftListType pass without any check.
        Object noun;
        GiftListType giftList; 
        boolean isRegistry;  
        // loop through the noun/action combinations
        while (nouns.hasNext()) {
            //  Extract the noun
            noun = nouns.next();
            //  Check each noun.  A GiftListType object means that we are 
            //  trying to operate on a GiftRegistry.
            if (noun instanceof GiftListType) {
                // Get the GiftRegistry
                giftList = (GiftListType) noun;
                // isRegistry is checked before isGiftCenterEnabled, so requests that are not
                // registries never trigger the enablement query.
                isRegistry = giftList.isRegistry();
                //  Check if GiftCenter component is available and  GiftRegistry has value set.   
                if(!(isRegistry) || isGiftCenterEnabled()){
                     //  Not a registry, or GiftCenter is enabled, so skip the test
                    continue;
                } else { 
                    // Trace text is built only when tracing is enabled.
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                                "Cannot process noun as GiftCenter is NOT available/enabled");
                    }    
                    // One error per rejected registry, with the gift list itself as the message
                    // argument. The first argument of 0 is a short error type.
                    ApplicationError error = new ApplicationError((short) 0, 
                                                    "_ERR_GIFTCENTER_ENABLEMENT_CHECK_FAILED", 
                                                    new Object[] {giftList}, LOGGER.getResourceBundleName());
                   // Adding to the list does not stop the loop; remaining nouns are still checked.
                   errors.add(error); 
                }
            }
        }
        
        //  If there were invalid operations specified, append those messages onto an exception
        //  and throw the exception.
        if (errors.size() > 0) 
        {
            // The exception carries a generic _ERR_INVALID_OPERATION key with no message
            // arguments. The collected per-registry errors are attached below.
            AbstractApplicationException exception = new GiftCenterApplicationException(
                                                "_ERR_INVALID_OPERATION", 
                                                new Object[0],
                                                CLASSNAME, METHODNAME );
            // The default error list is cleared first, so only the collected registry errors are
            // reported.
            exception.getApplicationErrors().clear();
            // Adds the whole list in one call, passing the list itself.
            exception.addApplicationError(errors);
            // The throw is traced before it happens. Only non-empty error lists reach this point.
            LOGGER.throwing(CLASSNAME, METHODNAME, exception);
            // Thrown only when at least one registry noun was rejected; otherwise the method
            // returns normally.
            throw exception;
        }

    }
}
