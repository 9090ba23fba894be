/*
 * Overrides the create-time and delete-time extended-data validation of
 * DefaultContentAndWebActivityWidgetManager with methods that return null without looking at their
 * arguments. Apart from that, their only effect is entry and exit tracing, which is guarded by
 * LoggingHelper.isEntryExitTraceEnabled. Because neither method calls super, the parent's
 * validation is bypassed for this manager.
 */
package com.ibm.commerce.pagelayout.widget.management.impl;

import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.pagelayout.facade.client.LayoutException;
import com.ibm.commerce.pagelayout.facade.datatypes.ExtendedDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget;

import java.util.List;

public class ContentRecommendationWidgetManager extends DefaultContentAndWebActivityWidgetManager {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * Source class name for the trace records written by both methods.
     */
    private static final String CLASSNAME = ContentRecommendationWidgetManager.class.getName();

    /**
     * No validation runs on create; the four arguments appear only in the entry trace. The method
     * always returns null.
     */
    @SuppressWarnings("unused")
    @Override
    public List<ClientError> validateCreateExtendedData(LayoutType layout, WidgetType widget,
            ExtendedDataType extendedData,
            PageLayoutWidget aWidgetSDO) throws LayoutException {
        String METHODNAME = "validateCreateExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "validateCreateExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)", new Object[] {
                    layout, widget, extendedData, aWidgetSDO });
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // The exit trace records null as the result, which is the value returned on the next
            // line.
            LOGGER.exiting(CLASSNAME, "validateCreateExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)", null);
        }
        return null;
    }

    /**
     * Same as the create hook: the parent is not consulted, and null is returned for every input.
     */
    @SuppressWarnings("unused")
    @Override
    public List<ClientError> validateDeleteExtendedData(LayoutType layout, WidgetType widget,
            ExtendedDataType extendedData,
            PageLayoutWidget aWidgetSDO) throws LayoutException {
        String METHODNAME = "validateDeleteExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "validateDeleteExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)", new Object[] {
                    layout, widget, extendedData, aWidgetSDO });
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "validateDeleteExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)", null);
        }
        return null;

    }

}
