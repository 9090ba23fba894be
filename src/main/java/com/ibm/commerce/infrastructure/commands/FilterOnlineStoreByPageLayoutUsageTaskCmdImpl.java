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
public class FilterOnlineStoreByPageLayoutUsageTaskCmdImpl extends TaskCommandImpl implements
        FilterOnlineStoreByUsageTaskCmd {

    /** The copyright notice. */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines "
            + "Corporation 1996,2008";

    /** The name of this class. */
    private static final String CLASSNAME = FilterOnlineStoreByPageLayoutUsageTaskCmdImpl.class
            .getName();

    /** The logger. */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(FilterOnlineStoreByPageLayoutUsageTaskCmdImpl.class);

    /**
     * Same query parameters as the composer variant, but this query selects the stores that do use
     * the options, so the two commands filter out opposite sets.
     */
    private static final String QUERY_FILTER_STORE_USING_FLEXFLOW_OPTIONS = "IBM_Filter_Store_Using_FlexFlowOptions";

    // parameters to the query
    private static final String QUERY_PARAM_ENTITY_PKS = "ENTITY_PKS";

    /**
     * Parameter name for the flex flow option list; performExecute always passes a single-element
     * list.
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
        // Kept by reference and passed to the query as is; null is not rejected.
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
     * Returns a list of online stores that were filtered out because they are using
     * the flex flow options.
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
    protected List getStoresUsingFlexFlowOptions(List onlineStoreKeys, List flexFlowOptionList) {

        final String METHODNAME = "getStoresUsingFlexFlowOptions";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            
            LOGGER.entering(CLASSNAME, METHODNAME,
                    "Using query: " + QUERY_FILTER_STORE_USING_FLEXFLOW_OPTIONS
                            + ", and flex flow options: " + flexFlowOptionList);
        }
        // Defaults to empty so a failed query filters out no stores and never returns null.
        List filteredStores = new ArrayList();

        // Find the filtered stores from the database.
        try {
            // A fresh query service for the infrastructure component on every call.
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
                    QUERY_FILTER_STORE_USING_FLEXFLOW_OPTIONS, parameters);
            
        } catch (QueryServiceApplicationException e) {

            // Failures are traced only; the caller gets the empty list and cannot tell it from an
            // empty result.
            if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
                // Log only the exception message in the trace file.
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e
                        .getLocalizedMessage());
            }
        } catch (SQLException e) {
            // SQL errors are swallowed the same way after tracing.
            if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e
                        .getLocalizedMessage());
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

            LOGGER.exiting(CLASSNAME, METHODNAME,
                    "The online stores that were filtered out: " + filteredStores);

        }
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
        // This local list hides the unused field; the query always receives one option.
        List flexFlowOptions = new ArrayList();
        flexFlowOptions.add(PC_FLEXFLOW_OPTION);
        // The result stays null until execute runs; getFilteredOutStoreList reads it afterwards.
        filteredOutOnlineStoreList = getStoresUsingFlexFlowOptions(getOnlineStoreKeys(), flexFlowOptions);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

            LOGGER
                    .exiting(CLASSNAME, METHODNAME,
                            "The online stores that were filtered out for \"" + usage + "\":"
                                    + filteredOutOnlineStoreList);

        }        
    }

}
