/*
 * Copies a page location activity's e-spot, schedule and store into a PageLocationType.
 * buildPageLocation is the entry point. For the "Search" page group it stores the e-spot's object
 * id as a keyword; for any other group it builds a page element through buildPageLocationPage. It
 * then always adds a schedule through buildPageLocationSchedule and a store identifier.
 * getApplyToSubpage supplies the page's apply-to-subpage value, falling back to a default when the
 * e-spot has none.
 */
package com.ibm.commerce.pagelayout.facade.server.helpers.activity.pagelocation;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.PageExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PageIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutScheduleType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLocationPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLocationType;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutApplicationException;

import java.util.logging.Logger;

public class PageLocationMediationHelper {

  /**
   * Constant: copyright statement.
   */
  private static final String COPYRIGHT = "(c) Copyright Acme Software Ltd 1996,2008";

  /**
   * Constant: the fully qualified classname that this class represents.
   */
  private static final String CLASSNAME = PageLocationMediationHelper.class.getName();
  
  /**
   * Static reference to the logger
   */
  private static final Logger LOGGER = LoggingHelper.getLogger(PageLocationMediationHelper.class);

  /**
   * The activity must return a non-null e-spot, or the call at the next step fails with a
   * NullPointerException. A "Search" location gets a keyword and no page element, while every
   * other group gets a page; both kinds always get a schedule and a store.
   */
  public void buildPageLocation(PageLocationType location, PageLocationActivity activity) throws PageLayoutApplicationException {
    final String METHODNAME = "buildPageLocation(PageLocationType location, PageLocationActivity activity)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {location, activity});
    }
    PageLocationActivityESpot espot = activity.getESpot();

    String pageGroup = espot.getPageGroup();
    // Calling equals on the literal means a null page group does not throw and takes the page
    // branch.
    if ("Search".equals(pageGroup)) {
      location.setKeyword(espot.getObjectId());
    } else {
      PageLocationPageType page = PageLayoutFactory.eINSTANCE.createPageLocationPageType();
      location.setPage(page);
      buildPageLocationPage(page, espot, activity);
    }

    // Build Schedule
    LayoutScheduleType schedule = PageLayoutFactory.eINSTANCE.createLayoutScheduleType();
    location.setSchedule(schedule);
    buildPageLocationSchedule(schedule, activity);

    // The location's store comes from the activity, while the e-spot's own store id, if any, goes
    // on the page's external identifier.
    StoreIdentifierType storeIdentifierType = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
    storeIdentifierType.setUniqueID(activity.getStoreId());
    location.setStoreIdentifier(storeIdentifierType);
    LOGGER.exiting(CLASSNAME,METHODNAME);
  }

  /**
   * The e-spot's object id becomes the page's unique ID and its object name becomes the external
   * identifier's name. Only pages in the "Category" group touch the propagate-to-sub-levels flag.
   */
  protected void buildPageLocationPage(PageLocationPageType page, PageLocationActivityESpot espot, PageLocationActivity activity) throws PageLayoutApplicationException {
    final String METHODNAME = "buildPageLocationPage(PageLocationPageType page, PageLocationActivityESpot espot, PageLocationActivity activity)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {page, espot, activity});
    }
    page.setPageGroup(espot.getPageGroup());

    PageIdentifierType pageIdentifier = CommerceFoundationFactory.eINSTANCE.createPageIdentifierType();
    page.setPageIdentifier(pageIdentifier);
    pageIdentifier.setUniqueID(espot.getObjectId());

    PageExternalIdentifierType pageExternalIdentifier = CommerceFoundationFactory.eINSTANCE.createPageExternalIdentifierType();
    pageIdentifier.setExternalIdentifier(pageExternalIdentifier);
    pageExternalIdentifier.setName(espot.getObjectName());

    page.setApplyToSubPage(getApplyToSubpage(espot, activity));

    String pageGroup = espot.getPageGroup();
    // For groups other than "Category", the propagate flag is neither set nor unset here.
    if ("Category".equals(pageGroup)) {
      PageLocationActivityCategory targetCategory = activity.getTargetCategory();
      if (targetCategory != null) {
        page.setPropagateToSubLevels(targetCategory.isPropagateToSubCategories());
      } else {
        // With no target category the flag is unset, so it carries no value instead of false.
        page.unsetPropagateToSubLevels();
      }
    }

    String storeId = espot.getStoreId();
    // A null or empty store id is skipped, which leaves the external identifier without a store.
    if (storeId != null && !storeId.isEmpty()) {
      StoreIdentifierType storeIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
      storeIdentifier.setUniqueID(storeId);
      pageExternalIdentifier.setStoreIdentifier(storeIdentifier);
    }
    LOGGER.exiting(CLASSNAME,METHODNAME);
  }

  /**
   * Returns the e-spot's sub page group unchanged (not trimmed) when it has any non-blank text;
   * otherwise it picks a default. For example, a blank value on a "Category" e-spot whose target
   * category propagates to sub categories gives "ThisPageAndSubCategory". The same case with no
   * target category, or with any other page group, gives "ThisPage".
   */
  protected String getApplyToSubpage(PageLocationActivityESpot espot, PageLocationActivity activity) {
    final String METHODNAME = "getApplyToSubpage(PageLocationActivityESpot espot, PageLocationActivity activity)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {espot, activity});
    }
    String subPageGroup = espot.getSubPageGroup();

    if (subPageGroup == null || subPageGroup.trim().length() == 0) {
      String pageGroup = espot.getPageGroup();
      if ("Category".equals(pageGroup)) {
        PageLocationActivityCategory targetCategory = activity.getTargetCategory();
        if (targetCategory != null && targetCategory.isPropagateToSubCategories()) {
          subPageGroup = "ThisPageAndSubCategory";
        } else {
          subPageGroup = "ThisPage";
        }
      } else {
        subPageGroup = "ThisPage";
      }
    }
    LOGGER.exiting(CLASSNAME,METHODNAME, subPageGroup);
    return subPageGroup;
  }

  /**
   * Copies the start date, end date and priority across exactly as the activity returns them, with
   * no checks.
   */
  protected void buildPageLocationSchedule(LayoutScheduleType schedule, PageLocationActivity activity) throws PageLayoutApplicationException {
    final String METHODNAME = "buildPageLocationSchedule(LayoutScheduleType schedule, PageLocationActivity activity)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {schedule, activity});
    }
    schedule.setStartDate(activity.getStartDate());
    schedule.setEndDate(activity.getEnddate());
    schedule.setPriority(activity.getPriority());
    LOGGER.exiting(CLASSNAME,METHODNAME);
  }
}
