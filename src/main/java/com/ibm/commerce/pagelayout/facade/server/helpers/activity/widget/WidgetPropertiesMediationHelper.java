/*
 * Provides the step that would move widget activity properties onto a WidgetType. As written,
 * buildProperties only logs entry and exit and leaves both arguments unchanged.
 */
package com.ibm.commerce.pagelayout.facade.server.helpers.activity.widget;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutApplicationException;

import java.util.logging.Logger;

public class WidgetPropertiesMediationHelper {
  
  /**
   * Constant: copyright statement.
   */
  private static final String COPYRIGHT = "(c) Copyright Acme Software Ltd 1996,2008";

  /**
   * Constant: the fully qualified classname that this class represents.
   */
  private static final String CLASSNAME = WidgetPropertiesMediationHelper.class.getName();

  /**
   * Static reference to the logger
   */
  private static final Logger LOGGER = LoggingHelper.getLogger(WidgetPropertiesMediationHelper.class);
  
  /**
   * Public and not final, so a subclass can override it and be installed through
   * WidgetActivityHelper's protected setter.
   */
  public void buildProperties(WidgetType widget, WidgetActivity widgetActivity) throws PageLayoutApplicationException {
    final String METHODNAME = "buildProperties(WidgetType widget, WidgetActivity widgetActivity)";
    // Unlike most methods in these helpers, entry here is logged without first checking whether
    // entry/exit tracing is enabled.
    Object[] params = {widget, widgetActivity};
    LOGGER.entering(CLASSNAME, METHODNAME, params);
    LOGGER.exiting(CLASSNAME, METHODNAME);
  }
}
