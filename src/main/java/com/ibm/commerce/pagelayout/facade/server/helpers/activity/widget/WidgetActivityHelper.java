/*
 * Reads, creates and saves widget activities by delegating to the inherited page layout activity
 * helper and wrapping each result in a WidgetActivity. The two factory overrides make the base
 * class build widget-specific activity and e-spot objects. When the base call returns null, the
 * public methods return null rather than an empty collection. The helper also holds a
 * WidgetPropertiesMediationHelper, which the constructor sets.
 */
package com.ibm.commerce.pagelayout.facade.server.helpers.activity.widget;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutApplicationException;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.AbstractPageLayoutActivity;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.AbstractPageLayoutActivityHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class WidgetActivityHelper extends AbstractPageLayoutActivityHelper {

  /**
   * Constant: copyright statement.
   */
  private static final String COPYRIGHT = "(c) Copyright Acme Software Ltd 1996,2008";

  /**
   * Constant: the fully qualified classname that this class represents.
   */
  private static final String CLASSNAME = WidgetActivityHelper.class.getName();

  /**
   * Static reference to the logger
   */
  private static final Logger LOGGER = LoggingHelper.getLogger(WidgetActivityHelper.class);

  /**
   * Set in the constructor. Subclasses can replace it only through the protected final setter.
   */
  private WidgetPropertiesMediationHelper widgetPropertiesMediationHelper;

  public WidgetActivityHelper() {
    super();
    setWidgetPropertiesMediationHelper(new WidgetPropertiesMediationHelper());
  }

  protected final void setWidgetPropertiesMediationHelper(WidgetPropertiesMediationHelper mediationHelper) {
    widgetPropertiesMediationHelper = mediationHelper;
  }

  public final WidgetPropertiesMediationHelper getWidgetPropertiesMediationHelper() {
    return widgetPropertiesMediationHelper;
  }

  @Override
  protected WidgetActivity instantiatePageLayoutActivity(ActivityType backingActivity) {
    return new WidgetActivity(backingActivity, this);
  }

  @Override
  protected WidgetActivityESpot instantiatePageLayoutActivityESpot(String properties) {
    return new WidgetActivityESpot(properties);
  }

  /**
   * Returns null when the base class finds no template for the widget group and store; otherwise
   * it wraps the template.
   */
  public final WidgetActivity getNewWidgetActivityTemplate(String widgetGroup, String storeId) throws PageLayoutApplicationException {
    final String METHODNAME = "getNewWidgetActivityTemplate(String widgetGroup, String storeId)";
    Object[] params = { widgetGroup, storeId };
    LOGGER.entering(CLASSNAME, METHODNAME, params);

    WidgetActivity widgetActivity = null;
    AbstractPageLayoutActivity layoutActivity = super.getPageLayoutActivityTemplate(widgetGroup, storeId);
    if (layoutActivity != null) {
      widgetActivity = new WidgetActivity(layoutActivity);
    }

    LOGGER.exiting(CLASSNAME, METHODNAME, widgetActivity);
    return widgetActivity;
  }

  /**
   * Keeps the keys and iteration order of the base map, because LinkedHashMap preserves insertion
   * order. A null base result gives a null map.
   */
  public final Map<String, WidgetActivity> getWidgetActivity(List<String> activityIdList) throws PageLayoutApplicationException {
    final String METHODNAME = "getWidgetActivity(List<String> activityIdList)";
    LOGGER.entering(CLASSNAME, METHODNAME, activityIdList);

    Map<String, WidgetActivity> widgetActivityMap = null;
    Map<String, AbstractPageLayoutActivity> layoutActivityMap = super.getPageLayoutActivity(activityIdList);

    if (layoutActivityMap != null) {
      widgetActivityMap = new LinkedHashMap<String, WidgetActivity>(layoutActivityMap.size());
      for (Map.Entry<String, AbstractPageLayoutActivity> entry : layoutActivityMap.entrySet()) {
        widgetActivityMap.put(entry.getKey(), new WidgetActivity(entry.getValue()));
      }
    }

    LOGGER.exiting(CLASSNAME, METHODNAME, widgetActivityMap);
    return widgetActivityMap;
  }

  /**
   * Wraps each activity the base class finds for the e-spot, store and verbs, keeping their order.
   * A null base result gives a null list.
   */
  public final List<WidgetActivity> getWidgetActivity(WidgetActivityESpot espot, String storeId, GetType getVerb, ShowType showVerb)
      throws PageLayoutApplicationException {
    final String METHODNAME = "getWidgetActivity(WidgetActivityESpot espot, String storeId," + "GetType getVerb, ShowType showVerb)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { espot, storeId, getVerb, showVerb });
    }

    List<WidgetActivity> widgetActivities = null;
    List<AbstractPageLayoutActivity> layoutActivities = super.getPageLayoutActivity(espot, storeId, getVerb, showVerb);
    if (layoutActivities != null) {
      widgetActivities = new ArrayList<WidgetActivity>(layoutActivities.size());
      for (AbstractPageLayoutActivity layoutActivity : layoutActivities) {
        widgetActivities.add(new WidgetActivity(layoutActivity));
      }
    }
    LOGGER.exiting(CLASSNAME, METHODNAME, widgetActivities);
    return widgetActivities;
  }

  public final void saveWidgetActivity(List<WidgetActivity> widgetActivityList) throws PageLayoutApplicationException {
    final String METHODNAME = "saveWidgetActivity(List<WidgetActivity> widgetActivityList)";
    LOGGER.entering(CLASSNAME, METHODNAME, widgetActivityList);
    // The list is copied because a List<WidgetActivity> cannot be passed where a
    // List<AbstractPageLayoutActivity> is expected. The ArrayList copy constructor throws on a
    // null list, so the argument must be non-null.
    super.savePageLayoutActivity(new ArrayList<AbstractPageLayoutActivity>(widgetActivityList));
    LOGGER.exiting(CLASSNAME, METHODNAME);
  }
}
