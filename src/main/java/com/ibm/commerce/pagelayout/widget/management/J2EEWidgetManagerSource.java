/*
 * Resolves a widget manager for a widget definition, found either directly by a definition ID or
 * identifier, or indirectly from a widget's unique ID through a page layout data-service query.
 * Every path ends the same way: load the definition from WidgetDefinitionCache, look up its
 * manager class name, and instantiate that class only when a name is present, otherwise returning
 * null. A missing definition or widget, or a cache or data-access failure, is reported as a
 * WidgetDefinitionException carrying a single ClientError with a message key and the lookup key as
 * its parameter. The class holds no instance state, only static constants, and reads its trace
 * flags afresh on each call.
 */
package com.ibm.commerce.pagelayout.widget.management;

import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.pagelayout.facade.client.WidgetDefinitionException;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutApplicationException;
import com.ibm.commerce.pagelayout.widget.management.spi.AbstractWidgetManagerSource;
import com.ibm.commerce.pagelayout.widget.management.spi.WidgetManager;
import com.ibm.commerce.pagelayout.widget.management.spi.WidgetManagerSource;
import com.ibm.commerce.pagelayout.widgetdefinition.cache.WidgetDefinitionCache;

import java.util.Collections;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A widget manager source that retrieves the manager class for a given widget definition ID, then dynamically
 * instantiates and passes back a widget manager sub-class instance to the caller.
 * 
 */
public class J2EEWidgetManagerSource extends AbstractWidgetManagerSource implements WidgetManagerSource {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** Represents the fully qualified class name of the J2EEWidgetManagerSource class. */
    private static final String CLASSNAME = J2EEWidgetManagerSource.class.getName();

    /** Logger for the J2EEWidgetManagerSource class. */
    private static final Logger LOGGER = LoggingHelper.getLogger(J2EEWidgetManagerSource.class);

    /**
     * The query key's empty UniqueID placeholder is filled at query time by a RelationalExpression
     * named with UNIQUE_ID_PARAMETER, so the two constants must stay in step.
     */
    private static final String FIND_WIDGET_BY_UNIQUE_ID_XPATH_KEY = "/Layout/Widget[WidgetIdentifier(UniqueID=)]";

    private static final String UNIQUE_ID_PARAMETER = "UniqueID";

    /** {@inheritDoc} */
    @Override
    public WidgetManager getWidgetManager(
        String widgetDefinitionUniqueID)
        throws WidgetDefinitionException {
        final String METHODNAME = "getWidgetManager(String)";

        // Both trace flags are read once per call so the entry, exit and exception logging below
        // all use the same answer.
        boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (isEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, widgetDefinitionUniqueID);
        }

        WidgetManager manager = null;
        try {
            // The ID must be a decimal long: a value such as "abc" makes Long.parseLong throw
            // NumberFormatException, which is not caught here and reaches the caller unwrapped. No
            // store ID is passed to the cache.
            WidgetDefinitionType widgetDefinition =
                WidgetDefinitionCache.getWidgetDefinition(Long.parseLong(widgetDefinitionUniqueID), null, null);

            // A null definition is turned into a checked error so callers see "not found" rather
            // than receiving a null manager for an unknown ID.
            if (widgetDefinition == null) {
                throw new WidgetDefinitionException(Collections.singletonList(new ClientError((short) 0,
                    "_APP_COULD_NOT_FIND_WIDGET_DEFINITION", new Object[] {widgetDefinitionUniqueID},
                    LOGGER.getResourceBundleName())));
            }

            String widgetManagerClassName = getWidgetManagerClassName(widgetDefinition);

            // A definition with no manager class name is not an error: the method then returns
            // null, so callers must handle a null manager.
            if (widgetManagerClassName != null) {
                manager = createWidgetManagerInstance(widgetManagerClassName, widgetDefinition);
            }
        } catch (PageLayoutApplicationException e1) {
            // The underlying cause is only logged at FINE level; the thrown exception carries just
            // the message key and the ID, not the cause.
            if (isTraceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                    "An exception occurred while retrieving the widget definition ", e1);
            }

            throw new WidgetDefinitionException(Collections.singletonList(new ClientError((short) 0,
                "_APP_COULD_NOT_FIND_WIDGET_DEFINITION", new Object[] {widgetDefinitionUniqueID},
                LOGGER.getResourceBundleName())));
        }

        // Exit is traced only on normal return; when an exception is thrown, the entering trace
        // has no matching exiting trace.
        if (isEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, manager);
        }

        return manager;
    }

    /** {@inheritDoc} */
    @Override
    public WidgetManager getWidgetManager(
        String widgetDefinitionIdentifier,
        Integer storeId)
        throws WidgetDefinitionException {
        final String METHODNAME = "getWidgetManager(String, Integer)";

        boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (isEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {widgetDefinitionIdentifier, storeId});
        }

        WidgetManager manager = null;

        try {
            // Unlike the single-argument overload, the identifier is passed to the cache as the
            // original string, not parsed to a long, and the lookup is scoped by storeId.
            WidgetDefinitionType widgetDefinition =
                WidgetDefinitionCache.getWidgetDefinition(widgetDefinitionIdentifier, storeId, null);

            if (widgetDefinition == null) {
                // The error parameters here are the identifier followed by the store ID, so the
                // message can name both.
                throw new WidgetDefinitionException(Collections.singletonList(new ClientError((short) 0,
                    "_APP_COULD_NOT_FIND_WIDGET_DEFINITION",
                    new Object[] {widgetDefinitionIdentifier, storeId}, LOGGER.getResourceBundleName())));
            }

            String widgetManagerClassName = getWidgetManagerClassName(widgetDefinition);

            if (widgetManagerClassName != null) {
                manager = createWidgetManagerInstance(widgetManagerClassName, widgetDefinition);
            }
        } catch (PageLayoutApplicationException e1) {
            if (isTraceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                    "An exception occurred while retrieving the widget definition ", e1);
            }

            // A cache failure is reported with the same not-found key and parameters as a missing
            // definition, so callers cannot tell the two cases apart from the error alone.
            throw new WidgetDefinitionException(Collections.singletonList(new ClientError((short) 0,
                "_APP_COULD_NOT_FIND_WIDGET_DEFINITION",
                new Object[] {widgetDefinitionIdentifier, storeId}, LOGGER.getResourceBundleName())));
        }

        if (isEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, manager);
        }

        return manager;
    }

    /** {@inheritDoc} */
    @Override
    public WidgetManager getWidgetManagerByWidgetUniqueId(
        String widgetId)
        throws WidgetDefinitionException {
        final String METHODNAME = "getWidgetManagerByWidgetUniqueId(String)";

        boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (isEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, widgetId);
        }

        WidgetManager manager = null;

        // The criteria select the widget row by its unique ID under the IBM_IdResolve access
        // profile; only the widget's definition ID is used from the result.
        SelectionCriteria criteria = new SelectionCriteria();

        criteria.setXPathKey(FIND_WIDGET_BY_UNIQUE_ID_XPATH_KEY);
        criteria.setAccessProfile("IBM_IdResolve");
        criteria.setXPathParameter(new RelationalExpression(UNIQUE_ID_PARAMETER, widgetId));

        try {
            // The result container can come back null, with a null object list, or with an empty
            // list; all three cases are treated as "widget not found".
            PhysicalDataContainer pdc =
                DataServiceFacade.getInstance("com.ibm.commerce.pagelayout").getPhysicalDataContainer(
                    criteria);

            if (pdc == null || pdc.getPhysicalObjects() == null || pdc.getPhysicalObjects().isEmpty()) {
                throw new WidgetDefinitionException(Collections.singletonList(new ClientError((short) 0,
                    "_APP_COULD_NOT_FIND_WIDGET", new Object[] {widgetId}, LOGGER.getResourceBundleName())));
            }

            // Only the first returned object is used, and it must be a PageLayoutWidget or the
            // cast throws ClassCastException.
            PageLayoutWidget plWidget = (PageLayoutWidget) pdc.getPhysicalObjects().get(0);

            long pageLayoutWidgetDefinitionId = plWidget.getPageLayoutWidgetDefinitionId();

            // Delegates to the store-less overload with the definition ID rendered as text, for
            // example 10001 becomes "10001", which that overload parses back to a long. Any
            // WidgetDefinitionException it throws passes straight through to the caller.
            manager = getWidgetManager(Long.toString(pageLayoutWidgetDefinitionId));

        } catch (DataMediatorException e) {
            // Only data-access failures reach this handler; they are reported as a missing widget,
            // not a missing definition.
            if (isTraceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                    "An exception occurred while loading the widget manager class", e);
            }

            throw new WidgetDefinitionException(Collections.singletonList(new ClientError((short) 0,
                "_APP_COULD_NOT_FIND_WIDGET", new Object[] {widgetId}, LOGGER.getResourceBundleName())));
        }

        if (isEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, manager);
        }

        return manager;
    }

    /** {@inheritDoc} */
    @Override
    public WidgetManager getWidgetManagerByWidgetUniqueId(
        String widgetId,
        Integer storeId)
        throws WidgetDefinitionException {
        final String METHODNAME = "getWidgetManagerByWidgetUniqueId(String, Integer)";

        boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (isEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {widgetId, storeId});
        }

        WidgetManager manager = null;

        SelectionCriteria criteria = new SelectionCriteria();

        // This overload also sets the component ID on the criteria, which the store-less overload
        // does not.
        criteria.setComponentId("com.ibm.commerce.pagelayout");

        criteria.setXPathKey(FIND_WIDGET_BY_UNIQUE_ID_XPATH_KEY);
        criteria.setAccessProfile("IBM_IdResolve");
        criteria.setXPathParameter(new RelationalExpression(UNIQUE_ID_PARAMETER, widgetId));

        try {
            PhysicalDataContainer pdc =
                DataServiceFacade.getInstance("com.ibm.commerce.pagelayout").getPhysicalDataContainer(
                    criteria);

            if (pdc == null || pdc.getPhysicalObjects() == null || pdc.getPhysicalObjects().isEmpty()) {
                throw new WidgetDefinitionException(Collections.singletonList(new ClientError((short) 0,
                    "_APP_COULD_NOT_FIND_WIDGET", new Object[] {widgetId}, LOGGER.getResourceBundleName())));
            }

            PageLayoutWidget plWidget = (PageLayoutWidget) pdc.getPhysicalObjects().get(0);

            long pageLayoutWidgetDefinitionId = plWidget.getPageLayoutWidgetDefinitionId();

            // The definition is looked up inline rather than by delegating, so that storeId can be
            // passed to the cache. The inner try maps cache failures to the definition-not-found
            // key, while the outer try maps query failures to the widget-not-found key.
            try {
                WidgetDefinitionType widgetDefinition =
                    WidgetDefinitionCache.getWidgetDefinition(pageLayoutWidgetDefinitionId, storeId, null);

                if (widgetDefinition == null) {
                    // The message parameter here is the widget's definition ID read from the query
                    // result, not the widget ID the caller supplied.
                    throw new WidgetDefinitionException(Collections.singletonList(new ClientError(
                        (short) 0, "_APP_COULD_NOT_FIND_WIDGET_DEFINITION",
                        new Object[] {pageLayoutWidgetDefinitionId}, LOGGER.getResourceBundleName())));
                }

                String widgetManagerClassName = getWidgetManagerClassName(widgetDefinition);

                if (widgetManagerClassName != null) {
                    manager = createWidgetManagerInstance(widgetManagerClassName, widgetDefinition);
                }
            } catch (PageLayoutApplicationException e1) {
                if (isTraceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                        "An exception occurred while retrieving the widget definition ", e1);
                }

                // The definition ID is autoboxed into the parameter array, so the message shows
                // the numeric ID, for example 10001.
                throw new WidgetDefinitionException(Collections.singletonList(new ClientError(
                    (short) 0, "_APP_COULD_NOT_FIND_WIDGET_DEFINITION",
                    new Object[] {pageLayoutWidgetDefinitionId}, LOGGER.getResourceBundleName())));
            }
        } catch (DataMediatorException e) {
            if (isTraceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                    "An exception occurred while loading the widget manager class", e);
            }

            throw new WidgetDefinitionException(Collections.singletonList(new ClientError((short) 0,
                "_APP_COULD_NOT_FIND_WIDGET", new Object[] {widgetId}, LOGGER.getResourceBundleName())));
        }

        if (isEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, manager);
        }

        return manager;
    }

    /** {@inheritDoc} */
    @Override
    public WidgetManager getWidgetManagerByWidgetDefinitionUniqueId(
        String widgetDefinitionUniqueId,
        Integer storeId)
        throws WidgetDefinitionException {
        final String METHODNAME = "getWidgetManagerByWidgetDefinitionUniqueId(String, Integer)";

        boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (isEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {widgetDefinitionUniqueId, storeId});
        }

        WidgetManager manager = null;

        try {
            // Long.valueOf parses the text as a decimal long, so non-numeric input throws
            // NumberFormatException outside the handled exceptions. The lookup is scoped by
            // storeId, unlike the single-argument getWidgetManager.
            WidgetDefinitionType widgetDefinition =
                WidgetDefinitionCache.getWidgetDefinition(Long.valueOf(widgetDefinitionUniqueId), storeId, null);

            if (widgetDefinition == null) {
                // Only the definition ID is passed as a message parameter, even though the lookup
                // was also scoped by storeId.
                throw new WidgetDefinitionException(Collections.singletonList(new ClientError((short) 0,
                    "_APP_COULD_NOT_FIND_WIDGET_DEFINITION",
                    new Object[] {widgetDefinitionUniqueId}, LOGGER.getResourceBundleName())));
            }

            String widgetManagerClassName = getWidgetManagerClassName(widgetDefinition);

            if (widgetManagerClassName != null) {
                manager = createWidgetManagerInstance(widgetManagerClassName, widgetDefinition);
            }
        } catch (PageLayoutApplicationException e1) {
            if (isTraceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                    "An exception occurred while retrieving the widget definition ", e1);
            }

            // The cache failure is logged above and then reported with the same key as a missing
            // definition, so callers handle both cases through one exception type.
            throw new WidgetDefinitionException(Collections.singletonList(new ClientError((short) 0,
                "_APP_COULD_NOT_FIND_WIDGET_DEFINITION", new Object[] {widgetDefinitionUniqueId},
                LOGGER.getResourceBundleName())));
        }

        if (isEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, manager);
        }

        return manager;
    }
}
