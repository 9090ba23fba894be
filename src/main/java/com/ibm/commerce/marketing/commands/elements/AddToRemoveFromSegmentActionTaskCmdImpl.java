/*
 * Adds the current user's personalization id to, or removes it from, each customer segment named
 * in a marketing activity element's parameters. performExecute reads the "action" and
 * "segmentIdList" parameters and parses the list into segment ids. For each id it loads the member
 * group through a JPA access bean and uses the group's owner id and name to ask SegmentCache
 * whether marketing populates that segment; only then does it call ActivityPersistenceManager.
 * When a preview report list is present, it gets one pipe-separated line per segment.
 * validateParameters does the same parameter and segment checks in advance, collecting
 * ApplicationError objects instead of throwing.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.commerce.member.internal.server.util.MemberAttributeHelper;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;
import com.ibm.commerce.tools.segmentation.SegmentCache;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Marketing campaign element task that changes segment membership, with the action chosen by the
 * "action" parameter and the segments given by the "segmentIdList" parameter.
 */
public class AddToRemoveFromSegmentActionTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl implements  AddToRemoveFromSegmentActionTaskCmd  {
    /**
     * Copyright notice.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    /**
     * Fully qualified class name, used for tracing.
     */
    public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.elements.AddToRemoveFromSegmentActionTaskCmdImpl";

    /**
     * Private data.
     */
    private static final Logger     LOGGER              = LoggingHelper
                                                                .getLogger(AddToRemoveFromSegmentActionTaskCmdImpl.class);
    /**
     * Constant for the <code>CustomerSegmentIdList</code> parameter. value -
     * <b>segmentIdList</b>.
     */
    public static final String PARAM_CUSTOMER_SEGMENT_ID_LIST = "segmentIdList"; //$NON-NLS-1$

    /**
     * Constant for the <code>Action</code> parameter. value -
     * action
     */
    public static final String PARAM_ACTION = "action"; //$NON-NLS-1$
    /**
     * Constant for the addAction value. value
     * - add
     */
    public static final String ACTION_ADD = "add"; //$NON-NLS-1$
    /**
     * Constant for the removeAction value. value
     * - remove
     */
    public static final String ACTION_REMOVE = "remove"; //$NON-NLS-1$
    /**
     * Trace enabled
     */
    boolean             traceEnabled  = LoggingHelper.isTraceEnabled(LOGGER);

    /**
     * Default constructor
     */
    public AddToRemoveFromSegmentActionTaskCmdImpl() {
        super();
    }

    /**
     * Returns the personalization id whose segment membership is changed.
     * 
     * @return personalizationId
     */
    public String getPersonalizationIdForSegment() {
        final String METHOD_NAME = "getPersonalizationIdForSegment";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        // Delegates to the inherited getPersonalizationId. Entry and exit are logged back to back
        // because no other work happens here.
        return getPersonalizationId();
    }

    /**
     * Perform the execution
     */
    @Override
    public void performExecute() {
        final String METHOD_NAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        // Both parameter values are cast to String, so the element parameters must hold Strings
        // under "action" and "segmentIdList".
        Activity activity = getActivity();
        Map parameters = getElementParameters();
        String action = (String) parameters.get(PARAM_ACTION);
        String personalizationId = getPersonalizationIdForSegment();
        String segmentIdList = (String) parameters.get(PARAM_CUSTOMER_SEGMENT_ID_LIST);

        // traceEnabled is an instance field read once when the command is constructed, so a trace
        // level changed later does not affect this command.
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "activityId= " //$NON-NLS-1$
                    + activity.getId());
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "action= " //$NON-NLS-1$
                    + action);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "personalizationId= " //$NON-NLS-1$
                    + personalizationId);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "segmentIdList= " //$NON-NLS-1$
                    + segmentIdList);
        }

        // Without a personalization id there is no user to move, so the method returns here. This
        // early return also skips the setReturnValue(true) call at the end of the method.
        if (personalizationId == null) {
            if (traceEnabled) {
                // no personalization id, so just exit.
                LOGGER.exiting(CLASSNAME, METHOD_NAME, "have a null personalizationId id"); //$NON-NLS-1$
            }
            return;
        }

        // Membership is changed only for users who opted in to marketing tracking in the current
        // store. Users who did not opt in leave every segment untouched and get no preview lines.
        if (!MemberAttributeHelper.isMarketingTrackingOptIn(personalizationId, getStoreId())) {
            if (traceEnabled) {
                // user is not marketing tracking opt-in, so just exit.
                LOGGER.exiting(CLASSNAME, METHOD_NAME, "user is not opt-in for marketing tracking."); //$NON-NLS-1$
            }
            return;
        }

        // validateParameters reports a null or empty segment list as
        // _APP_ELEMENT_ONE_SEGMENT_NOT_FOUND. Each parsed entry is turned into a segment id with
        // toString.
        List dataVector = MarketingUtil.parseList(segmentIdList.toString());

        // Each segment is handled in its own try block, so an exception for one id skips only that
        // id and the loop goes on with the rest.
        if (ACTION_ADD.equals(action)) {
            for (int i = 0; i < dataVector.size(); i++) {
                String segmentId = dataVector.get(i).toString();
                try {
                    //jpa
                    MemberGroupAccessBean memberGroupAccessBean = JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(MemberGroupAccessBean.class);
                    memberGroupAccessBean.setInitKey_memberId(segmentId);
                    memberGroupAccessBean.instantiateEntity();
                    Long memberGroupOwnerId = memberGroupAccessBean.getOwnerIdInEntityType();
                    String memberGroupName = memberGroupAccessBean.getMbrGrpName();

                    // Only segments flagged as populated by marketing may be changed by this
                    // action. Other segments are reported as invalid and left as they are.
                    boolean marketingPopulates = SegmentCache.getMarketingPopulates(memberGroupOwnerId, memberGroupName);
                    if (marketingPopulates) {
                        // A false result is only traced. No exception is raised, and the preview
                        // line below is still written as an add.
                        boolean success = ActivityPersistenceManager.addUserToSegment(personalizationId, segmentId);
                        if (!success) {
                            if (traceEnabled) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Failed to add personalizationId=" + personalizationId + " to Segment=" + segmentId); //$NON-NLS-1$
                            }
                        } // end of if

                        // The preview line joins a tag, the segment id and the group name with
                        // "|". For example, segment 10001 named Gold gives
                        // "ActionSegmentAdd|10001|Gold".
                        if (getPreviewReport() != null) {
                            StringBuffer report = new StringBuffer("ActionSegmentAdd"); //$NON-NLS-1$
                            report.append("|").append(segmentId); //$NON-NLS-1$
                            report.append("|").append(memberGroupName); //$NON-NLS-1$
                            getPreviewReport().add(report.toString());
                        }
                    } else {
                        if (traceEnabled) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Marketing Populates flag=" + marketingPopulates + " PersonalizationId=" + personalizationId + " not added to Segment=" + segmentId); //$NON-NLS-1$ //$NON-NLS-2$
                        }

                        // Segments not populated by marketing get the "ActionSegmentInvalid" tag,
                        // built in the same tag|id|name form.
                        if (getPreviewReport() != null) {
                            StringBuffer report = new StringBuffer("ActionSegmentInvalid"); //$NON-NLS-1$
                            report.append("|").append(segmentId); //$NON-NLS-1$
                            report.append("|").append(memberGroupName); //$NON-NLS-1$
                            getPreviewReport().add(report.toString());
                        }
                    } // end of marketingPopulates
                } catch (Exception e) {
                    // The exception is swallowed and shown only in the trace. That segment gets no
                    // membership change and no preview line.
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: " + e + " PersonalizationId=" + personalizationId + " not added to Segment=" + segmentId); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                }
            }
        } else if (ACTION_REMOVE.equals(action)) {
            // Mirrors the add branch, calling removeUserFromSegment instead and tagging preview
            // lines "ActionSegmentRemove".
            for (int i = 0; i < dataVector.size(); i++) {
                String segmentId = dataVector.get(i).toString();
                try {
                    //jpa
                    MemberGroupAccessBean memberGroupAccessBean = JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(MemberGroupAccessBean.class);
                    memberGroupAccessBean.setInitKey_memberId(segmentId);
                    memberGroupAccessBean.instantiateEntity();
                    Long memberGroupOwnerId = memberGroupAccessBean.getOwnerIdInEntityType();
                    String memberGroupName = memberGroupAccessBean.getMbrGrpName();

                    boolean marketingPopulates = SegmentCache.getMarketingPopulates(memberGroupOwnerId, memberGroupName);
                    if (marketingPopulates) {
                        // As with adding, a false result is only traced, and the removal is still
                        // recorded in the preview report.
                        boolean success = ActivityPersistenceManager.removeUserFromSegment(personalizationId, segmentId);
                        if (!success) {
                            if (traceEnabled) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Failed to remove personalizationId=" + personalizationId + " from Segment=" + segmentId); //$NON-NLS-1$
                            }
                        } // end of if

                        if (getPreviewReport() != null) {
                            StringBuffer report = new StringBuffer("ActionSegmentRemove"); //$NON-NLS-1$
                            report.append("|").append(segmentId); //$NON-NLS-1$
                            report.append("|").append(memberGroupName); //$NON-NLS-1$
                            getPreviewReport().add(report.toString());
                        }
                    } else {
                        if (traceEnabled) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Marketing Populates flag=" + marketingPopulates + " PersonalizationId=" + personalizationId + " not removed from Segment=" + segmentId); //$NON-NLS-1$ //$NON-NLS-2$
                        }

                        // The invalid tag is the same for add and remove, so a preview line alone
                        // does not show which action was requested.
                        if (getPreviewReport() != null) {
                            StringBuffer report = new StringBuffer("ActionSegmentInvalid"); //$NON-NLS-1$
                            report.append("|").append(segmentId); //$NON-NLS-1$
                            report.append("|").append(memberGroupName); //$NON-NLS-1$
                            getPreviewReport().add(report.toString());
                        }
                    } // end of marketingPopulates
                } catch (Exception e) {
                    // The failure is swallowed here as well, so the remaining segments are still
                    // processed.
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: " + e + " PersonalizationId=" + personalizationId + " not removed from Segment=" + segmentId); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                }
            }
        } else {
            // A null or unrecognised action changes no segments and is logged only when tracing is
            // on. The method still finishes and sets its return value to true.
            if (traceEnabled) {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Invalid action: " + action); //$NON-NLS-1$
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }

        // Set the return value to true.
        setReturnValue(true);
    }

    /**
     * Validates the element parameters.
     * 
     * @param elementParameters
     *            the element parameters
     * @return A List of the application errors
     */
    @Override
    public List validateParameters(Map elementParameters) {
        final String METHOD_NAME = "validateParameters";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
        }

        // Errors are collected rather than thrown, so one call reports every problem found. An
        // empty list means the parameters are valid.
        List validationErrors = new ArrayList(0);
        String action = (String) elementParameters.get(PARAM_ACTION);
        // A missing or empty action and an action other than "add" or "remove" get different error
        // keys. In either case the checks go on to the segment list.
        if (action == null || action.length() == 0) {
            ApplicationError validateError = new ApplicationError((short) 0, "_APP_ELEMENT_ACTION_MISSING", null, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        } else if (!ACTION_ADD.equals(action) && !ACTION_REMOVE.equals(action)) {
            ApplicationError validateError = new ApplicationError((short) 0, "_APP_ELEMENT_ACTION_INVALID", null, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }

        Object segmentIdList = elementParameters.get(PARAM_CUSTOMER_SEGMENT_ID_LIST);
        // A null value, or one whose string form is empty, counts as no segment selected.
        if (segmentIdList == null || segmentIdList.toString().length() == 0) {
            ApplicationError validateError = new ApplicationError((short) 0, "_APP_ELEMENT_ONE_SEGMENT_NOT_FOUND", null, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        } else {
            // Parse the "segmentIdList" parameter.
            List dataVector = MarketingUtil.parseList(segmentIdList.toString());
            // Validate all the selected customer segments.
            for (int i = 0; i < dataVector.size(); i++) {
                String segmentId = dataVector.get(i).toString();
                // The inherited validateCustomerSegment adds any errors it finds to the same list
                // before the marketing-populated check runs.
                validateCustomerSegment(segmentId, validationErrors);
                //jpa
                try {
                    MemberGroupAccessBean memberGroupAccessBean = JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(MemberGroupAccessBean.class);
                    memberGroupAccessBean.setInitKey_memberId(segmentId);
                    // Any exception from creating or loading the member group, or from the cache
                    // lookup, is reported as _APP_ELEMENT_ONE_SEGMENT_NOT_FOUND for that segment.
                    memberGroupAccessBean.instantiateEntity();
                    Long memberGroupOwnerId = memberGroupAccessBean.getOwnerIdInEntityType();
                    String memberGroupName = memberGroupAccessBean.getMbrGrpName();

                    boolean marketingPopulates = SegmentCache.getMarketingPopulates(memberGroupOwnerId, memberGroupName);
                    // One error is added for each segment not populated by marketing, so several
                    // such segments give several errors with the same key.
                    if (!marketingPopulates) {
                        ApplicationError validateError = new ApplicationError((short) 0, "_APP_ELEMENT_SEGMENT_SPECIFIED_NOT_MARKETING_POPULATED", null, LOGGER.getResourceBundleName());
                        validationErrors.add(validateError);
                    }
                } catch (Exception e) {
                    ApplicationError validateError = new ApplicationError((short) 0, "_APP_ELEMENT_ONE_SEGMENT_NOT_FOUND", null, LOGGER.getResourceBundleName());
                    validationErrors.add(validateError);
                }
            } //end of for loop
        } // Endif there is an segmentIdList specified

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
        }
        // The returned list keeps the order in which the errors were found: action errors first,
        // then errors for each segment in list order.
        return validationErrors;
    }

}
