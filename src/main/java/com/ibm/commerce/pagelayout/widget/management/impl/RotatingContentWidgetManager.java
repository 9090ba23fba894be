/*
 * Handles the rotating-content widget by inheriting all behaviour from
 * DefaultContentAndWebActivityWidgetManager except two validation hooks. The hooks are for
 * creating and deleting extended data. Each hook only writes entry and exit trace when enabled and
 * returns null. Neither reads its arguments, so no checks are added at this level for this widget
 * type.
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

public class RotatingContentWidgetManager
		extends DefaultContentAndWebActivityWidgetManager {

	private final static String COPYRIGHT = "(c) Copyright Example Software Ltd. 1996,2008";
	private final static String CLASSNAME = RotatingContentWidgetManager.class.getName();

	/**
	 * @see com.ibm.commerce.pagelayout.widget.management.WidgetManager#validateCreateExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)
	 */
	public List<ClientError> validateCreateExtendedData(LayoutType layout, WidgetType widget, ExtendedDataType extendedData,
			PageLayoutWidget aWidgetSDO) throws LayoutException {
		final String METHODNAME = "validateCreateExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {layout, widget, extendedData, aWidgetSDO});
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, null);
		}
		// Returns null rather than a list of client errors, whatever layout, widget or extended
		// data is passed.
		return null;
	}

	/**
	 * @see com.ibm.commerce.pagelayout.widget.management.WidgetManager#validateDeleteExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)
	 */
	public List<ClientError> validateDeleteExtendedData(LayoutType layout, WidgetType widget, ExtendedDataType extendedData,
			PageLayoutWidget aWidgetSDO) throws LayoutException {
		final String METHODNAME = "validateDeleteExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {layout, widget, extendedData, aWidgetSDO});
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, null);
		}
		// As with creation, returns null without examining the extended data being deleted, so
		// deletion adds no validation at this level.
		return null;
	}
	
}
