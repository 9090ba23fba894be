/*
 * Deletes one store's page layouts that expired more than a configured number of days ago and, if
 * the configuration enables it, those marked for deletion, together with their widgets' marketing
 * data and their page location activities. setRequestProperties fixes storeId, validateParameters
 * rejects a missing one, and performExecute then calls initialize, which reads the configuration,
 * computes the cutoff string and creates the query service. Only after that can the query helpers
 * run, since they read queryService, cutOffDateStr, isCleanMarkedForDelete and storeId from
 * instance fields. performExecute gathers layout IDs, uses them to find widget IDs and activity
 * IDs, deletes those, and deletes the layouts last.
 */
package com.ibm.commerce.pagelayout.commands;

import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.LayoutIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WidgetIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.pagelayout.facade.client.LayoutException;
import com.ibm.commerce.pagelayout.facade.datatypes.AuthoringWidgetType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget;
import com.ibm.commerce.pagelayout.facade.server.helpers.MarketingHelper;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;
import com.ibm.commerce.pagelayout.widget.management.WidgetManagementService;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.icu.util.Calendar;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CleanPageLayoutsCmdImpl extends ControllerCommandImpl implements CleanPageLayoutsCmd {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASSNAME = CleanPageLayoutsCmdImpl.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(CleanPageLayoutsCmdImpl.class);

    /**
     * Names of the JDBC queries that are handed to queryService; each query takes a parameter map
     * whose values are lists.
     */
    private static final String IBM_SELECT_PAGELOCATION_BY_LAYOUT_ID = "IBM_Select_PageLocation_By_Layout_Id";
    private static final String IBM_SELECT_WIDGET_BY_LAYOUT_ID = "IBM_Select_Widget_By_Layout_Id";
    private static final String IBM_SELECT_MARKEDFORDELETE_PAGELAYOUTS = "IBM_Select_MarkedForDelete_PageLayouts";
    private static final String IBM_SELECT_EXPIRED_PAGELAYOUTS = "IBM_Select_Expired_PageLayouts";
    private static final String IBM_DELETE_PAGELAYOUT_BY_ID = "IBM_Delete_PageLayout_By_Id";
    /**
     * Configuration grouping and properties of the page layout component.
     */
    private static final String CONFIG_GROUPING_CLEAN_PAGELAYOUTS = "CleanPageLayouts";
    /**
     * Property keys inside the CleanPageLayouts grouping: the days value is parsed as an integer
     * in initialize, and the flag is compared with "Y".
     */
    private static final String CONFIG_PROPERTY_DAYS_EXPIRED_TO_DELETE = "daysExpiredToDelete";
    private static final String CONFIG_PROPERTY_CLEAN_MARKED_FOR_DELETE = "cleanMarkedForDelete";

    /**
     * Parameter keys for the named queries; storeId and expirationDate are passed as one-element
     * lists, while layoutId carries the whole list of IDs.
     */
    private static final String PARAMETER_LAYOUT_ID = "layoutId";
    private static final String PARAMETER_EXPIRATION_DATE = "expirationDate";
    private static final String PARAMETER_STOREENT_ID = "storeId";
    private static final String PARAMETER_ACTIVITY_ID = "activityId";

    /**
     * Columns read from result rows; each value goes through String.valueOf, so a null column
     * value becomes the string "null" in the ID list.
     */
    private static final String COLUMN_DMACTIVITY_ID = "DMACTIVITY_ID";
    private static final String COLUMN_PAGELAYOUT_ID = "PAGELAYOUT_ID";

    private static final String COLUMN_PLWIDGET_ID = "PLWIDGET_ID";

    /**
     * Formatted time.
     */
    private static final String FORMAT_DATETIME_STANDARD = "yyyy-MM-dd HH:mm:ss";

    /**
     * Created in initialize; until then it is null, so the query helpers must not run before
     * initialize.
     */
    private JDBCQueryService queryService = null;
    /**
     * This is a string for cutoff date belonging to the format "yyyy-MM-dd HH:mm:ss".
     */
    private String cutOffDateStr = null;
    /**
     * 'Y' or 'N' whether this command shall clean up page layouts marked for
     * deletion.
     */
    private String isCleanMarkedForDelete = null;

    /**
     * Set in setRequestProperties from the request or the command context; validateParameters
     * rejects null, which protects the storeId.toString() calls in the query helpers.
     */
    private Integer storeId = null;

    /**
     * Only an exact "Y" enables cleaning of marked layouts; "y", "true" or any other value leaves
     * them in place, and "N" is the default when the flag is absent.
     */
    private static final String CONSTANT_Y = "Y";
    private static final String CONSTANT_N = "N";

    /**
     * Always returns true; the one required input, storeId, is checked in validateParameters
     * instead.
     */
    @Override
    public boolean isReadyToCallExecute() {
        return true;
    }

    /**
     * Clean up page layout and marketing activities lying underneath. This
     * method shall be invoked after setting request parameters.
     */
    @Override
    public void performExecute() throws ECException {
        final String METHODNAME = "performExecute";
        LOGGER.entering(CLASSNAME, "performExecute");

        // Every exception in the run, including configuration parsing and SQL errors, is rethrown
        // as an ECApplicationException; the stack trace is logged only when trace is enabled.
        try {
            // Initialize
            initialize();
            // Expired IDs come first and marked IDs are appended without removing duplicates, so a
            // layout that is both expired and marked appears twice in the lists passed to the
            // later queries.
            List<String> layoutIdListToBeCleaned = new ArrayList<String>();
            List<String> expiredLayoutIdList = getExpiredLayoutIdList();
            // The query helpers return null rather than an empty list when no rows match, so both
            // checks are needed.
            if ((expiredLayoutIdList != null) && (!expiredLayoutIdList.isEmpty())) {
                layoutIdListToBeCleaned.addAll(expiredLayoutIdList);
            }

            // Compared as CONSTANT_Y.equals(...) so the check also holds if the field were null.
            if (CONSTANT_Y.equals(isCleanMarkedForDelete)) {
                List<String> markedForDeleteLayoutIdList = getMarkedForDeleteLayoutIdList();
                if ((markedForDeleteLayoutIdList != null) && (!markedForDeleteLayoutIdList.isEmpty())) {
                    layoutIdListToBeCleaned.addAll(markedForDeleteLayoutIdList);
                }
            }

            // With no layouts to clean, none of the widget, activity or delete queries run.
            if (!layoutIdListToBeCleaned.isEmpty()) {
                // Delete the marketing data of the layouts' widgets
                List<String> widgetIdList = getWidgetIds(layoutIdListToBeCleaned);
                if ((widgetIdList != null) && (!widgetIdList.isEmpty())) {
                    deleteEMarketingDataForWidget(widgetIdList);
                }

                // Delete the page location activities of the layouts
                List<String> activityIdList = getPageLocationActivityIds(layoutIdListToBeCleaned);
                if ((activityIdList != null) && (!activityIdList.isEmpty())) {
                    // Activity IDs are handed over as a list; MarketingHelper performs the
                    // deletion.
                    MarketingHelper.deleteActivity(activityIdList);
                }

                // Runs last, after the dependent marketing data and activities are gone.
                deleteLayouts(layoutIdListToBeCleaned);
            }

        } catch (Exception e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while cleaning up page layouts {0} ",
                        ExceptionHandler.convertStackTraceToString(e));
            }
            // Wrapping hides the specific exception type from callers; the cause stays attached.
            throw new ECApplicationException(e);
        }
        LOGGER.exiting(CLASSNAME, "performExecute");
    }

    /**
     * This method prepares all global values. Only invoke this method when
     * cleaning up page layouts.
     */
    private void initialize() {
        final String METHODNAME = "initialize";
        LOGGER.entering(CLASSNAME, "initialize");

        // Settings come from the configuration of the com.ibm.commerce.pagelayout component.
        ComponentConfiguration config = ComponentConfigurationRegistry.instance()
                .getComponentConfiguration("com.ibm.commerce.pagelayout");
        String numberOfDaysToKeep = config.getValueByConfigGroupingNameAndPropertyName(CONFIG_GROUPING_CLEAN_PAGELAYOUTS,
                CONFIG_PROPERTY_DAYS_EXPIRED_TO_DELETE);

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "numberOfDaysToKeep = ", numberOfDaysToKeep);
        }

        Calendar todayDate = Calendar.getInstance();
        // The days value is parsed with new Integer, so a missing or non-numeric property throws
        // NumberFormatException, which performExecute wraps. Example: a value of 30 moves the
        // calendar 30 days back from now and keeps the time of day; a negative value moves it
        // forward.
        todayDate.add(Calendar.DATE, -new Integer(numberOfDaysToKeep).intValue());
        // Formatting below keeps whole seconds only, so the milliseconds of the current time are
        // dropped from the cutoff.
        Date cutOffDate = new Timestamp(todayDate.getTime().getTime());
        // SimpleDateFormat formats in the JVM's default time zone, so the cutoff string reflects
        // server local time.
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DATETIME_STANDARD);
        cutOffDateStr = sdf.format(cutOffDate);
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "cutOffDateStr = ", cutOffDateStr);
        }

        String flag = config.getValueByConfigGroupingNameAndPropertyName(CONFIG_GROUPING_CLEAN_PAGELAYOUTS,
                CONFIG_PROPERTY_CLEAN_MARKED_FOR_DELETE);
        // A null or empty flag falls back to "N"; any non-empty value is stored as given.
        if ((flag != null) && (!flag.isEmpty())) {
            isCleanMarkedForDelete = flag;
        } else {
            isCleanMarkedForDelete = CONSTANT_N;
        }

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "isCleanMarkedForDelete = ", isCleanMarkedForDelete);
        }

        // A fresh query service is created on each run for the page layout component.
        queryService = new JDBCQueryService("com.ibm.commerce.pagelayout");
        LOGGER.exiting(CLASSNAME, "initialize");
    }

    /**
     * This method query the list of layout Id marked for deletion.
     *
     * @return list of layout ID
     * @throws QueryServiceApplicationException
     * @throws SQLException
     */
    private List<String> getMarkedForDeleteLayoutIdList() throws QueryServiceApplicationException, SQLException {
        final String METHODNAME = "getMarkedForDeleteLayoutIdList";
        LOGGER.entering(CLASSNAME, "getMarkedForDeleteLayoutIdList");
        List<String> layoutIdList = null;
        @SuppressWarnings("rawtypes")
        Map params = new HashMap();
        // The store ID is sent as a one-element string list, e.g. 10001 becomes ["10001"].
        params.put(PARAMETER_STOREENT_ID, Arrays.asList(storeId.toString()));
        @SuppressWarnings("unchecked")
        List<Map> results = queryService.executeQuery(IBM_SELECT_MARKEDFORDELETE_PAGELAYOUTS, params);

        // The list stays null when there are no rows, which is why callers test for null.
        if (results != null && results.size() > 0) {
            layoutIdList = new ArrayList<String>(results.size());

            for (int i = 0; i < results.size(); ++i) {
                @SuppressWarnings("unchecked")
                Map<String, Object> row = results.get(i);
                // Each row contributes one ID even if it repeats one already in the list.
                String layoutId = String.valueOf(row.get(COLUMN_PAGELAYOUT_ID));
                layoutIdList.add(layoutId);
            }
        }
        LOGGER.exiting(CLASSNAME, "getMarkedForDeleteLayoutIdList", layoutIdList);
        return layoutIdList;
    }

    /**
     * This method query the list of expired layout Id.
     *
     * @return list of layout ID
     * @throws QueryServiceApplicationException
     * @throws SQLException
     */
    private List<String> getExpiredLayoutIdList() throws QueryServiceApplicationException, SQLException {
        final String METHODNAME = "getExpiredLayoutIdList";
        LOGGER.entering(CLASSNAME, "getExpiredLayoutIdList");
        List<String> layoutIdList = null;
        @SuppressWarnings("rawtypes")
        Map params = new HashMap();
        // The cutoff is passed as a "yyyy-MM-dd HH:mm:ss" string; layouts that expired before it
        // are selected together with the store filter.
        params.put(PARAMETER_EXPIRATION_DATE, Arrays.asList(cutOffDateStr));
        params.put(PARAMETER_STOREENT_ID, Arrays.asList(storeId.toString()));
        @SuppressWarnings("unchecked")
        List<Map> results = queryService.executeQuery(IBM_SELECT_EXPIRED_PAGELAYOUTS, params);

        if (results != null && results.size() > 0) {
            layoutIdList = new ArrayList<String>(results.size());

            for (int i = 0; i < results.size(); ++i) {
                @SuppressWarnings("unchecked")
                Map<String, Object> row = results.get(i);
                String layoutId = String.valueOf(row.get(COLUMN_PAGELAYOUT_ID));
                layoutIdList.add(layoutId);
            }
        }
        LOGGER.exiting(CLASSNAME, "getExpiredLayoutIdList", layoutIdList);
        return layoutIdList;
    }

    @SuppressWarnings("unchecked")
    private List<String> getWidgetIds(List<String> layoutIdList) throws QueryServiceApplicationException, SQLException {
        final String METHODNAME = "getWidgetIds";
        LOGGER.entering(CLASSNAME, "getWidgetIds", layoutIdList);

        List<String> widgetIdList = null;

        @SuppressWarnings("rawtypes")
        Map params = new HashMap();
        // The full layout ID list is passed as one multi-valued parameter, so a single query
        // covers every layout.
        params.put(PARAMETER_LAYOUT_ID, layoutIdList);

        List<Map> results = queryService.executeQuery(IBM_SELECT_WIDGET_BY_LAYOUT_ID, params);

        // Returns null when no widgets belong to the given layouts.
        if (results != null && results.size() > 0) {
            widgetIdList = new ArrayList<String>(results.size());

            for (int i = 0; i < results.size(); ++i) {

                Map<String, Object> row = results.get(i);

                // Widget IDs are read from the PLWIDGET_ID column and kept as strings.
                String widgetId = String.valueOf(row.get(COLUMN_PLWIDGET_ID));
                widgetIdList.add(widgetId);
            }
        }

        LOGGER.exiting(CLASSNAME, "getWidgetIds", layoutIdList);

        return widgetIdList;
    }

    @SuppressWarnings("unchecked")
    private List<String> getPageLocationActivityIds(List<String> layoutIdList)
            throws QueryServiceApplicationException, SQLException {

        final String METHODNAME = "getPageLocationActivityIds";
        LOGGER.entering(CLASSNAME, "getPageLocationActivityIds", layoutIdList);
        List<String> activityIdList = null;

        @SuppressWarnings("rawtypes")
        Map params = new HashMap();
        // Same multi-valued layoutId parameter as in getWidgetIds.
        params.put(PARAMETER_LAYOUT_ID, layoutIdList);

        List<Map> results = queryService.executeQuery(IBM_SELECT_PAGELOCATION_BY_LAYOUT_ID, params);

        if (results != null && results.size() > 0) {
            activityIdList = new ArrayList<String>(results.size());

            for (int i = 0; i < results.size(); ++i) {
                Map<String, Object> row = results.get(i);

                // Activity IDs are read from DMACTIVITY_ID and handed to
                // MarketingHelper.deleteActivity by performExecute.
                String activityId = String.valueOf(row.get(COLUMN_DMACTIVITY_ID));

                activityIdList.add(activityId);
            }
        }

        LOGGER.exiting(CLASSNAME, "getPageLocationActivityIds", activityIdList);

        return activityIdList;
    }

    private void deleteLayouts(List<String> layoutIdList) 
    		throws QueryServiceApplicationException, SQLException {
    	final String METHODNAME = "deleteLayouts";
        LOGGER.entering(CLASSNAME, "deleteLayouts", layoutIdList);
        
        @SuppressWarnings("rawtypes")
        Map params = new HashMap();
        params.put(PARAMETER_LAYOUT_ID, layoutIdList);
        // One update statement deletes all listed layouts; the returned row count is not used.
        queryService.executeUpdate(IBM_DELETE_PAGELAYOUT_BY_ID, params);

        LOGGER.exiting(CLASSNAME, "deleteLayouts");
    }

    private void deleteEMarketingDataForWidget(List<String> widgetIdList)
            throws QueryServiceApplicationException, SQLException, DataMediatorException, LayoutException {
        final String METHODNAME = "deleteEMarketingDataForWidget";
        LOGGER.entering(CLASSNAME, "deleteEMarketingDataForWidget", widgetIdList);

        // Null or empty input does nothing; performExecute already filters these cases.
        if (widgetIdList != null && !widgetIdList.isEmpty()) {
            // Loads the widget entities so their layout ID, widget ID and widget definition ID are
            // available to build the descriptors below.
            List<PageLayoutWidget> pWidgetList = PageLayoutComponentHelper.getPhysicalWidgetsById(widgetIdList);
            if (pWidgetList != null && !pWidgetList.isEmpty()) {
                for (PageLayoutWidget pWidget : pWidgetList) {
                    // The layout descriptor carries only the layout's unique ID, converted from
                    // the entity's value to a string.
                    LayoutType layoutType = PageLayoutFactory.eINSTANCE.createLayoutType();
                    LayoutIdentifierType layoutIdentiferType = CommerceFoundationFactory.eINSTANCE.createLayoutIdentifierType();
                    layoutIdentiferType.setUniqueID(String.valueOf(pWidget.getPageLayoutId()));
                    layoutType.setLayoutIdentifier(layoutIdentiferType);

                    // The widget descriptor carries the widget ID and its definition ID, both
                    // taken from the same entity.
                    AuthoringWidgetType widgetType = PageLayoutFactory.eINSTANCE.createAuthoringWidgetType();
                    WidgetIdentifierType widgetIdentifierType = CommerceFoundationFactory.eINSTANCE.createWidgetIdentifierType();
                    widgetIdentifierType.setUniqueID(String.valueOf(pWidget.getPageLayoutWidgetId()));
                    widgetType.setWidgetIdentifier(widgetIdentifierType);

                    WidgetDefinitionIdentifierType widgetDefinitionIdentifierType = CommerceFoundationFactory.eINSTANCE.createWidgetDefinitionIdentifierType();
                    widgetDefinitionIdentifierType.setUniqueID(String.valueOf(pWidget.getPageLayoutWidgetDefinitionId()));
                    widgetType.setWidgetDefinitionIdentifier(widgetDefinitionIdentifierType);
                    // Each widget is deleted through the widget management service one at a time;
                    // an exception stops the loop and propagates, leaving later widgets untouched.
                    WidgetManagementService.getInstance().delete(layoutType, widgetType, pWidget);
                }
            }
        }
        LOGGER.exiting(CLASSNAME, "deleteEMarketingDataForWidget");
    }

    /**
     * Returns whether or not this command is generic. This command is not
     * generic, so it returns false.
     * @return boolean indicates this command is generic
     */
    @Override
    public boolean isGeneric() {
        // Always false.
        return false;
    }

    /**
     * Sets the request properties.
     * All parameters shall be set before performExecute().
     * Clean up command only takes storeId as parameter, however, it requires it.
     * @param reqParms Request properties from the command
     * @throws ECApplicationException
     */
    @Override
    public void setRequestProperties(TypedProperty reqParms) throws ECApplicationException {
        final String METHODNAME = "setRequestProperties()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, reqParms);
        }
        // Stored in the inherited requestProperties field before reading the store ID from it.
        requestProperties = reqParms;

        // Falls back to the store ID of the command context
        storeId = requestProperties.getInteger(PARAMETER_STOREENT_ID, getStoreId());
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Layouts belonging to this storeId will be deleted = ", storeId);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * This method will be called automatically when {@link CleanPageLayoutsCmdImpl#execute}
     * is called.
     */
    @Override
    public void validateParameters() throws ECException {
        final String methodName = "validateParameters()";
        LOGGER.entering(CLASSNAME, methodName);
        // The superclass checks run first; the store ID check follows.
        super.validateParameters();

        // A null storeId here means neither the request nor the command context supplied one.
        if (storeId == null) {
            // Store ID was neither passed nor available from the command context
            throw new ECSystemException(ECMessage._ERR_DIDNT_SET_MERCHANT, this.getClass().getName(), "validateParameters");
        }
        LOGGER.exiting(CLASSNAME, methodName);
    }
}
