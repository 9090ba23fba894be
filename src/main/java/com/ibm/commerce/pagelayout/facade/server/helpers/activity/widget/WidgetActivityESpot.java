/*
 * Provides the e-spot type for widget activities. It produces no e-spot name and no property
 * string, both returning null, and its parse override ignores any properties string passed to it.
 */
package com.ibm.commerce.pagelayout.facade.server.helpers.activity.widget;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.AbstractPageLayoutActivityESpot;

import java.util.logging.Logger;

public class WidgetActivityESpot extends AbstractPageLayoutActivityESpot {
  /**
   * Constant: copyright statement.
   */
  private static final String COPYRIGHT = "(c) Copyright Acme Software Ltd 1996,2008";

  /**
   * Constant: the fully qualified classname that this class represents.
   */
  private static final String CLASSNAME = WidgetActivityESpot.class.getName();

  /**
   * Static reference to the logger
   */
  private static final Logger LOGGER = LoggingHelper.getLogger(WidgetActivityESpot.class);

  public WidgetActivityESpot() {
    super();
  }
  
  /**
   * Used by WidgetActivityHelper when the base helper asks for an e-spot built from a properties
   * string.
   */
  protected WidgetActivityESpot(String properties) {
    super(properties);
  }

  /**
   * Used by WidgetActivity.getESpot to wrap the first stored spot.
   */
  protected WidgetActivityESpot(AbstractPageLayoutActivityESpot spot) {
    super(spot);
  }

  @Override
  public String buildESpotName() {
    return null;
  }

  @Override
  protected String buildProperties() {
    return null;
  }

  @Override
  protected void parse(String properties) {
  }
}
