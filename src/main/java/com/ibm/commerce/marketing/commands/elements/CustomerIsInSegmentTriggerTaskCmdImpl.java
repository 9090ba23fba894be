/*
 * Validates and runs a campaign trigger element that forwards the members of one or more customer
 * segments into the activity. validateParameters checks the segmentIdList and repeatSchedule
 * parameters. forwardTriggersForProcessing reads the element's stored segment id list, loads each
 * segment's member group and calls processUsersBelongingToSegmentTriggerInStore for the activity's
 * own store and then for each related campaign store. That method gets a registered-user query
 * from ListUsersInStoreMemberGroupCmd, runs it through a JDBC helper, optionally runs a second
 * query for guest and generic users, and passes any non-empty result to the inherited
 * forwardTriggersForProcessing overload. An exception during the segment loop is logged, and the
 * return value is still set to true.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.emarketing.utils.EmailActivityStorePathHelper;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.commerce.membergroup.commands.ListUsersInStoreMemberGroupCmd;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * 
 * This command implementation handles trigger element "Customer Is In Segment"
 * 
 * 
 */
public class CustomerIsInSegmentTriggerTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl implements CustomerIsInSegmentTriggerTaskCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.elements.CustomerIsInSegmentTriggerTaskCmdImpl";

	private static final Logger LOGGER = LoggingHelper.getLogger(CustomerIsInSegmentTriggerTaskCmdImpl.class);

	private static final String PARAM_SEGMENT_ID_LIST = "segmentIdList";

	/**
	 * MBR_PZN_ID_QUERY_WRAPPER - wraps the member group query to select the user ids and personalization ids
	 */
	private static final String MBR_PZN_ID_QUERY_WRAPPER = "SELECT USERS_ID, PERSONALIZATIONID FROM USERS WHERE USERS_ID IN (<QUERY>)";

	/**
	 * Left-joins dmmbrgrppzn to users on personalization id, so a personalization id with no USERS
	 * row still returns a row with a null user id. The single placeholder takes the member group
	 * id, and only register type G or null rows are kept.
	 */
	private static final String GUEST_GENERIC_USERS_QUERY = "select users.users_id, dmmbrgrppzn.personalizationid from dmmbrgrppzn "
			+ "LEFT OUTER JOIN users ON (dmmbrgrppzn.personalizationid = users.personalizationid) where mbrgrp_id = ? " + "and (REGISTERTYPE = 'G' OR REGISTERTYPE IS NULL)";

	/**
	 * Constructor.
	 */
	public CustomerIsInSegmentTriggerTaskCmdImpl() {
		super();
	}

	/**
	 * 
	 * Element parameter set validation. The command will add any errors found to the specified errorList. The errors
	 * must be of the com.ibm.commerce.foundation.common.exception.ApplicationError class. The Dialog Framework will
	 * pass these errors to the user when creating the element.
	 * 
	 * @param elementParameters -
	 *            element parameters
	 * @return List - list of validation errors
	 */
	@SuppressWarnings("unchecked")
	public List validateParameters(Map elementParameters) {
		final String METHOD_NAME = "validateParameters";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
		// Only the checks in this method add errors; no superclass validation result is merged in.
		List<ApplicationError> validationErrors = new ArrayList<ApplicationError>(0);

		Object val = elementParameters.get(PARAM_SEGMENT_ID_LIST);
		// A missing or empty segment list gives one segment-not-found error and skips the
		// per-segment checks entirely.
		if (val == null || val.toString().length() == 0) {
			ApplicationError validateError = new ApplicationError((short) 0, "_APP_ELEMENT_SEGMENT_NOT_FOUND", null, LOGGER
					.getResourceBundleName());
			validationErrors.add(validateError);
		}
		else {
			// Each parsed id goes to validateCustomerSegment, which appends to the same error
			// list; for example, three ids mean three calls.
			List dataVector = MarketingUtil.parseList(val.toString());

			for (int i = 0; i < dataVector.size(); i++) {
				String aSegmentId = dataVector.get(i).toString();
				validateCustomerSegment(aSegmentId, validationErrors);
			}
		}

		// val is reused for the repeat schedule, which is checked whatever the segment checks
		// found.
		val = elementParameters.get("repeatSchedule");
		if (val == null || val.toString().length() == 0) {
			ApplicationError validateError = new ApplicationError((short) 0, "_APP_ELEMENT_MISSING_REPEAT_SCHEDULE_CUSTOMER_SEGMENT", null,
					LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}
		else if (val.equals("runOnce")) {
			validateElementIsFirstInActivity(validationErrors, "_APP_ELEMENT_WITH_RUNONCE_REPEAT_SCHEDULE_MUST_BE_FIRST");
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);

		return validationErrors;
	}

	/**
	 * Forward members in the segments that have been specified as trigger on into user behavior activity for further
	 * processing.
	 * 
	 * @see com.ibm.commerce.marketing.commands.elements.MarketingCampaignElementTaskCmdImpl#forwardTriggersForProcessing()
	 */
	public void forwardTriggersForProcessing() {
		final String METHOD_NAME = "forwardTriggersForProcessing";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME);

		// The trace flag is read once and reused for every FINE log call below.
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		Activity activity = getActivity();

		Integer elementId = getElementId();
		Integer storeId = activity.getStoreId();

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "activityId=" + activity.getId());
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "elementId=" + elementId);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "storeId=" + storeId);
		}

		try {
			// find the stores related to this store for campaigns
			Integer[] storeIds = EmailActivityStorePathHelper.getStoresByRelatedStoreAndStoreRelType(storeId, "com.ibm.commerce.campaigns");

			// Segment ids come from the element's stored name-value pair looked up by element id,
			// not from a passed parameter map.
			List customerSegmentIdList = MarketingUtil.parseList(MarketingUtil.findElementNVPByElementIdAndName(elementId.toString(), PARAM_SEGMENT_ID_LIST));

			for (int segmentIndex = 0; segmentIndex < customerSegmentIdList.size(); segmentIndex++) {

				String customerSegmentId = customerSegmentIdList.get(segmentIndex).toString();
				if (traceEnabled)
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "customerSegmentId=" + customerSegmentId);

				// member group AB
				MemberGroupAccessBean customerSegment = (MemberGroupAccessBean) JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new MemberGroupAccessBean());
				// The member id key must be set before instantiateEntity so that the bean loads
				// this segment's member group.
				customerSegment.setInitKey_memberId(customerSegmentId);
				customerSegment.instantiateEntity();
				
				// Run the MBR_PZN_ID_QUERY_WRAPPER query for this current store 
				processUsersBelongingToSegmentTriggerInStore(storeId, customerSegment, elementId, activity.getId());
				
				for (int j = 0; j < storeIds.length; j++) {
					// Ids are compared as strings to skip the activity's own store, which was
					// already processed just above for this segment.
					if (!storeIds[j].toString().equals(storeId.toString())) {

						if (traceEnabled)
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "child storeId=" + storeIds[j]);

						// Run the MBR_PZN_ID_QUERY_WRAPPER query for each related store
						processUsersBelongingToSegmentTriggerInStore(storeIds[j], customerSegment, elementId, activity.getId());
					}
				}
			}
		}
		catch (Exception e) {
			// Log any Exceptions
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		// Reached after a logged exception as well, so the command reports true even if some
		// segments or stores were not processed.
		setReturnValue(true);
	}


	public void processUsersBelongingToSegmentTriggerInStore(Integer storeId, MemberGroupAccessBean customerSegment, Integer elementId, Integer activityId) throws Exception {

		final String METHODNAME = "processUsersBelongingToSegmentTriggerInStore";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] paramArray = new Object[] { storeId, elementId, activityId };
			LOGGER.entering(CLASSNAME, METHODNAME, paramArray);
		}

		// A new context carrying only the target store id, so the member group query is built for
		// that store rather than the activity's store.
		CommandContextImpl commandContext = new CommandContextImpl();

		commandContext.setStoreId(storeId);

		ListUsersInStoreMemberGroupCmd listUsersInStoreMemberGroupCmd = (ListUsersInStoreMemberGroupCmd) CommandFactory.createCommand("com.ibm.commerce.membergroup.commands.ListUsersInStoreMemberGroupCmd", storeId);
		listUsersInStoreMemberGroupCmd.setCommandContext(commandContext);
		listUsersInStoreMemberGroupCmd.setMemberGroupAccessBean(customerSegment);
		// Query-only mode and the wrapper are set before execute; the SQL from getQuery is then
		// run here through the JDBC helper rather than by the command.
		listUsersInStoreMemberGroupCmd.setQueryOnly(true);
		listUsersInStoreMemberGroupCmd.setQueryWrapper(MBR_PZN_ID_QUERY_WRAPPER);
		listUsersInStoreMemberGroupCmd.execute();
		if (traceEnabled)
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "query=" + listUsersInStoreMemberGroupCmd.getQuery());

		ServerJDBCHelperBean jdbcHelper = (ServerJDBCHelperBean) SessionBeanHelper.lookupSessionBean(ServerJDBCHelperBean.class);
		// Each result row is expected to hold a user id and a personalization id, in the wrapper's
		// column order.
		Vector queryResult = jdbcHelper.executeQuery(listUsersInStoreMemberGroupCmd.getQuery());

		// A null or empty result forwards nothing and only logs under trace.
		if (queryResult != null && queryResult.size() > 0) {
			forwardTriggersForProcessing(queryResult, activityId, elementId, storeId);
		}
		else if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No registered members in the segment");
		}

		// Get guest and generic users. 
		// These are not returned by the member group query above, so a second query is run for them
		if (includeGuestAndGenericUsers()) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "query=" + GUEST_GENERIC_USERS_QUERY + "; " + customerSegment.getMbrGrpIdInEntityType());
			}
			// Bound with the segment's member group id; queryResult is overwritten, since the
			// registered users were already forwarded.
			queryResult = jdbcHelper.executeParameterizedQuery(GUEST_GENERIC_USERS_QUERY, new Object[] { customerSegment.getMbrGrpIdInEntityType() });

			if (queryResult != null && queryResult.size() > 0) {
				// Guest and generic rows go through the same forwarding call as registered users,
				// with the same activity, element and store.
				forwardTriggersForProcessing(queryResult, activityId, elementId, storeId);
			}
			else if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No guest or generic members in the segment");
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Indicates whether guest and generic users in the segment are also processed.
	 * 
	 * @return true if guest and generic users are included
	 */
	protected boolean includeGuestAndGenericUsers() {
		// Returns true, so the guest and generic query runs for every store; a subclass can
		// override this to process registered members only.
		return true;
	}
}
