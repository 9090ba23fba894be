/*
 * Presents a page layout activity as a widget activity that holds a single e-spot. setESpot
 * replaces the inherited spot list with a one-element list. getESpot reads the first stored spot
 * back and wraps it as a WidgetActivityESpot.
 */
package com.ibm.commerce.pagelayout.facade.server.helpers.activity.widget;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.AbstractPageLayoutActivity;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.AbstractPageLayoutActivityESpot;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class WidgetActivity extends AbstractPageLayoutActivity {

  /**
   * Constant: copyright statement.
   */
  private static final String COPYRIGHT = "(c) Copyright Acme Software Ltd 1996,2008";
  
  /**
   * Constant: the fully qualified classname that this class represents.
   */
  private static final String CLASSNAME = WidgetActivity.class.getName();

  /**
   * Static reference to the logger
   */
  private static final Logger LOGGER = LoggingHelper.getLogger(WidgetActivity.class);

  /**
   * Used by WidgetActivityHelper's factory method, which passes itself as the helper.
   */
  protected WidgetActivity(ActivityType activity, WidgetActivityHelper helper) {
    super(activity, helper);
  }

  /**
   * Used by WidgetActivityHelper to wrap activities returned by its base class.
   */
  protected WidgetActivity(AbstractPageLayoutActivity activity) {
    super(activity);
  }

  public void setESpot(WidgetActivityESpot espot) {
    final String METHODNAME = "setESpot(WidgetActivityESpot espot)";
    LOGGER.entering(CLASSNAME, METHODNAME, espot);
    // A list with capacity 1 is enough because a widget activity stores exactly one spot.
    List<AbstractPageLayoutActivityESpot> espots = new ArrayList<AbstractPageLayoutActivityESpot>(1);
    espots.add(espot);
    super.setSpots(espots);
    LOGGER.exiting(CLASSNAME, METHODNAME);
  }

  public WidgetActivityESpot getESpot() {
    final String METHODNAME = "getESpot()";
    LOGGER.entering(CLASSNAME, METHODNAME);

    WidgetActivityESpot espot = null;
    List<AbstractPageLayoutActivityESpot> spotsList = super.getSpots();
    // Returns null when the list is null or empty; otherwise only the first spot is used, and each
    // call builds a new wrapper object.
    if (spotsList != null && spotsList.size() > 0) {
      espot = new WidgetActivityESpot(spotsList.get(0));
    }
    LOGGER.exiting(CLASSNAME, METHODNAME, espot);
    return espot;
  }
}
