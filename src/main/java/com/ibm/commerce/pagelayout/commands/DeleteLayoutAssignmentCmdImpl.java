/*
 * Removes the marketing assignments for one page location, named by a page group and a page ID.
 * performExecute builds an e-Marketing Spot name from the two values set through the setters. It
 * deletes the page location activities found for that spot, then every spot ID registered under
 * that name. All helper calls except the final spot deletion go through
 * getPageLocationActivityHelper. Any failure is logged at FINE trace and rethrown unchecked.
 */
package com.ibm.commerce.pagelayout.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.pagelayout.facade.server.helpers.MarketingHelper;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.pagelocation.PageLocationActivity;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.pagelocation.PageLocationActivityESpot;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.pagelocation.PageLocationActivityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Delete layout assignment implementation command
 *
 */
public class DeleteLayoutAssignmentCmdImpl extends TaskCommandImpl implements
		DeleteLayoutAssignmentCmd {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    public static final String CLASSNAME = DeleteLayoutAssignmentCmdImpl.class
            .getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(DeleteLayoutAssignmentCmdImpl.class);

    /**
     * Both values are only read by performExecute, so the setters must be called before it runs;
     * they feed nothing but the spot built there.
     */
    private String pageGroup = null;
    private String pageId = null;
    /**
     * One helper per command instance; getPageLocationActivityHelper returns it and may be
     * overridden.
     */
    private PageLocationActivityHelper iPageLocationActivityHelper = new PageLocationActivityHelper();

    /**
     * the command execution
     */
    public void performExecute() {
        final String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);
        // Create ESpot object
        PageLocationActivityESpot espot = new PageLocationActivityESpot();
        espot.setPageGroup(pageGroup);
        espot.setObjectId(pageId);
        // The page group and page ID together make the e-Marketing Spot name used for both the
        // activity lookup and the spot deletion.
        String espotName = espot.buildESpotName();

        if (LoggingHelper.isTraceEnabled(LOGGER))
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                    "Espot name is: " + espotName);

        try {

            // Fetch the activities referring to this pagelayout;
            PageLocationActivityHelper helper = getPageLocationActivityHelper();
            // Sets the access profile used when fetching activities.
            helper.setFetchActivityByCampaignElementAccessProfile("IBM_Admin_ActivityName");
            // Only the spot is given as a search criterion; the other three arguments are passed
            // as null.
            List<PageLocationActivity> pageLocationActivities = helper
                    .getPageLocationActivity(espot, null, null, null);
            // When no activities are found, activity deletion is skipped, but the spot lookup and
            // deletion below still run.
            if (pageLocationActivities != null
                    && !pageLocationActivities.isEmpty()) {
                List<String> activityIdList = new ArrayList<String>(
                        pageLocationActivities.size());

                // collect the IDs of the referenced PageLocationActivities
                for (PageLocationActivity pageLocationActivity : pageLocationActivities) {
                    // IDs are collected in the order the helper returned the activities, with no
                    // de-duplication.
                    activityIdList.add(pageLocationActivity.getActivityId());
                }

                if (LoggingHelper.isTraceEnabled(LOGGER))
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "List of activities to delete are: "
                                    + activityIdList);

                // Activities are deleted before their e-Marketing Spots.
                getPageLocationActivityHelper().deleteActivity(activityIdList);
            }
            // Fetch the ESPOT IDs for the ESPOT name and delete those ESPOTs
            List<String> espotIdList = getPageLocationActivityHelper()
                    .fetchESpotIds(espotName);
            // The lookup is by name, so every spot ID returned for this page group and page ID is
            // deleted, not only one.
            if (LoggingHelper.isTraceEnabled(LOGGER))
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                        "List of eSpotIds to delete are: " + espotIdList);
            // Spot deletion goes through the static MarketingHelper, so an overridden
            // getPageLocationActivityHelper does not affect this step.
            MarketingHelper.deleteMarketingSpot(espotIdList);
        } catch (Exception e) {
            if (LoggingHelper.isTraceEnabled(LOGGER))
                LOGGER.logp(
                        Level.FINE,
                        CLASSNAME,
                        METHODNAME,
                        "An exception occurred while deleting layout assinments {0} ",
                        ExceptionHandler.convertStackTraceToString(e));
            // performExecute declares no checked exceptions, so checked failures from the helpers
            // are wrapped in an unchecked exception with the original as its cause.
            throw new RuntimeException(e);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }



    public String getPageGroup() {
        return pageGroup;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageGroup(String aPageGroup) {
        this.pageGroup = aPageGroup;
    }

    public void setPageId(String aPageId) {
        this.pageId = aPageId;
    }

    /**
     * Every helper call in performExecute goes through this accessor, including the fetch, the
     * activity deletion and the spot ID lookup. A subclass that overrides it replaces the helper
     * for all three.
     */
    protected PageLocationActivityHelper getPageLocationActivityHelper() {
        return iPageLocationActivityHelper;
    }

}
