package com.ibm.commerce.infrastructure.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class is for filter out the Store list by the flex flow options
 * 
 */
@SuppressWarnings("serial")
public class FilterOnlineStoreByPageComposerUsageTaskCmdImpl extends TaskCommandImpl implements
        FilterOnlineStoreByUsageTaskCmd {

    /** The copyright notice. */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines "
            + "Corporation 1996,2008";

    /** The name of this class. */
    private static final String CLASSNAME = FilterOnlineStoreByPageComposerUsageTaskCmdImpl.class
            .getName();

    /** The logger. */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(FilterOnlineStoreByPageComposerUsageTaskCmdImpl.class);

    /**
     * Named query run by the data service; this command passes the store keys and the flex flow
     * options to it and treats every returned row as a store key to filter out.
     */
    private static final String QUERY_FILTER_STORE_NOT_USING_FLEXFLOW_OPTIONS = "IBM_Filter_Store_Not_Using_FlexFlowOptions";

    // parameters to the query
    private static final String QUERY_PARAM_ENTITY_PKS = "ENTITY_PKS";

    /**
     * Parameter name for the flex flow option list; it is always a one-element list holding
     * PC_FLEXFLOW_OPTION when called from performExecute.
     */
    private static final String QUERY_PARAM_EMSPOT_NAME = "EmspotName";

    // This is the Page Compose Flex flow option

    private static final String PC_FLEXFLOW_OPTION = "UseCommerceComposer";

    // The list of Online Store PKs to filter on
    private List onlineStoreKeys = null;

    // These are the filtered out online store primary keys
    private List filteredOutOnlineStoreList = null;

    // The usage is set by the caller so that we can include it
    // in the trace message.
    private String usage = null;

    // List of the flex flow options. This is a list of String
    @SuppressWarnings("unused")
    private List flexFlowOptions = null;

    /**
     * @param keys
     *            The onlineStoreKeys to set.
     */
    public void setOnlineStoreKeys(List keys) {
        // The list is kept by reference and passed to the query unchanged; a null list is not
        // checked here.
        onlineStoreKeys = keys;
    }

    /**
     * @param aUsage
     *            The usage to set.
     */
    public void setUsage(String aUsage) {
        usage = aUsage;
    }

    /**
     * @return Returns the onlineStoreKeys.
     */
    public List getOnlineStoreKeys() {
        return onlineStoreKeys;
    }

    /**
     * @return Returns the usage.
     */
    public String getUsage() {
        return usage;
    }

    /**
     * @return Returns the filtered out online store primary keys;
     */
    public List getFilteredOutStoreList() {
        return filteredOutOnlineStoreList;
    }

    /**
     * Returns a list of online stores that were filtered out because of the
     * flex flow options.
     * 
     * @param onlineStoreKeys
     *            The list of online store primary keys to be checked against flexflow list 
     *            
     * @param flexFlowOptionList
     *            The list of flex flows options that are used to search for any filter outs.
     *            
     * @return List this is a list of online store primary keys for those stores that were 
     *         filtered out because of the flex flow options
     */
    
    @SuppressWarnings("unchecked")
    protected List getStoresNotUsingFlexFlowOptions(List onlineStoreKeys, List flexFlowOptionList) {

        final String METHODNAME = "getStoresNotUsingFlexFlowOptions";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,
                    "Using query: " + QUERY_FILTER_STORE_NOT_USING_FLEXFLOW_OPTIONS
                            + ", and flex flow options: " + flexFlowOptionList);
        }
        // Starts empty so that a failed query returns an empty list, never null, and no store is
        // filtered out.
        List filteredStores = new ArrayList();

        // Find the filtered stores from the database.
        try {
            // A new query service is built on every call for the infrastructure component; nothing
            // is cached between executions.
            JDBCQueryService jdbcQueryService = new JDBCQueryService(
                    "com.ibm.commerce.infrastructure");

            // Create a map for the query parameters
            Map parameters = new HashMap();
            
            // Add in the set of Online Store keys.
            parameters.put(QUERY_PARAM_ENTITY_PKS, onlineStoreKeys);

            // Add in the flex flow options since we want to query based on them.
            parameters.put(QUERY_PARAM_EMSPOT_NAME, flexFlowOptionList);

            // List of online store primary keys
            filteredStores = jdbcQueryService.executeQuery(
                    QUERY_FILTER_STORE_NOT_USING_FLEXFLOW_OPTIONS, parameters);
            
        } catch (QueryServiceApplicationException e) {

            // Query failures are only traced, not rethrown, so the caller cannot tell a failure
            // from "no stores filtered".
            if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
                // Log only the exception message in the trace file.
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e
                        .getLocalizedMessage());
            }
        } catch (SQLException e) {
            // SQL errors get the same handling: traced at the default trace level and then
            // swallowed.
            if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e
                        .getLocalizedMessage());
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

            LOGGER.exiting(CLASSNAME, METHODNAME,
                    "The online stores that were filtered out: " + filteredStores);

        }
        // Either the query rows or the empty list from above.
        return filteredStores;
    }

    /**
     * @see com.ibm.commerce.command.TaskCommandImpl#performExecute()
     */
    public void performExecute() {

        final String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

            LOGGER.entering(CLASSNAME, METHODNAME);

        }
        // A local list hides the unused field of the same name; the query always gets exactly one
        // option.
        List flexFlowOptions = new ArrayList();
        flexFlowOptions.add(PC_FLEXFLOW_OPTION);
        // Stores the result so getFilteredOutStoreList can read it after execute; it stays null
        // until this runs.
        filteredOutOnlineStoreList = getStoresNotUsingFlexFlowOptions(getOnlineStoreKeys(), flexFlowOptions);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

            LOGGER
                    .exiting(CLASSNAME, METHODNAME,
                            "The online stores that were filtered out for \"" + usage + "\":"
                                    + filteredOutOnlineStoreList);

        }        
    }

}
