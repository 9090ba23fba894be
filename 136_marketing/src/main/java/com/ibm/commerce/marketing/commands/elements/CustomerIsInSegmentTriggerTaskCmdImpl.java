package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.emarketing.utils.EmailActivityStorePathHelper;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.commerce.membergroup.commands.ListUsersInStoreMemberGroupCmd;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;
import com.ibm.commerce.user.objsrc.MemberGroupCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implementation for the customer segment trigger task command.
 */
public class CustomerIsInSegmentTriggerTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl
		 implements CustomerIsInSegmentTriggerTaskCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";


	public static final String CLASSNAME = CustomerIsInSegmentTriggerTaskCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(CustomerIsInSegmentTriggerTaskCmdImpl.class);

	/**
	 * This key is read here during validation and again from the stored element NVPs at run time,
	 * so both places must use the same name.
	 */
	private static final String PARAM_SEGMENT_ID_LIST = "segmentIdList";
	
	// query to execute to get the members of the segment with the personalization id
	private static final String MBR_PZN_ID_QUERY_WRAPPER = 
		"SELECT USERS_ID, PERSONALIZATIONID FROM USERS WHERE USERS_ID IN (<QUERY>)";

	/**
	 * This method validates the parameters on the element NVPs for this trigger.
	 *
	 * @param elementParameters a Map of the parameters for this element.
	 *
	 * @return List of ApplicationErrors with any parameter or business logic errors.
	 */
	public List validateParameters(Map elementParameters)
	{
		final String METHOD_NAME = "validateParameters";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
		}
		List validationErrors = new ArrayList(0);

		// validate that a customer segment was selected
		// if the parameter is missing or is empty
		Object segmentIds = elementParameters.get(PARAM_SEGMENT_ID_LIST);
		// A missing key and an empty string are both reported as "no segment selected". Otherwise
		// every id in the parsed list is checked on its own, so several bad ids give several
		// errors.
		if (segmentIds == null || segmentIds.toString().length() == 0) {
			ApplicationError validateError = new ApplicationError((short) 0, "_APP_ELEMENT_SEGMENT_NOT_FOUND", null, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		} else {
			// validate the customer segment Id
			List segIdList = MarketingUtil.parseList(segmentIds.toString());

			int segIndex = 0;
			while (segIndex < segIdList.size()) {
				validateCustomerSegment(segIdList.get(segIndex).toString(),validationErrors);
				segIndex++;
			}
		}

		// repeatSchedule must be defined
		Object repeatSchedule = elementParameters.get("repeatSchedule");
		// Any value other than "runOnce" passes here without further checks. An empty or missing
		// value gives one error.
		if (repeatSchedule == null || repeatSchedule.toString().length() == 0) {
			ApplicationError validateError = new ApplicationError((short) 0, "_APP_ELEMENT_MISSING_REPEAT_SCHEDULE_CUSTOMER_SEGMENT", null, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		} else {

			// if repeatSchedule == ONCE
			if (repeatSchedule.equals("runOnce")) {
				// This trigger must be first in chain
				validateElementIsFirstInActivity(validationErrors, "_APP_ELEMENT_WITH_RUNONCE_REPEAT_SCHEDULE_MUST_BE_FIRST");
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		}
		return validationErrors;
	}

	/**
	 * Customer Segment Trigger element.
	 * Forwards the members of each selected customer segment for processing, first for the
	 * activity's store and then for each related store.
	 */
	public void forwardTriggersForProcessing() {
		final String METHOD_NAME = "forwardTriggersForProcessing";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		boolean isFinestLogLevelEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		Activity activity = getActivity();
		Integer elementId = getElementId();
		// The activity's store is the primary store. Related stores are processed after it for
		// each segment.
		Integer primaryStoreId = activity.getStoreId();

		if (isFinestLogLevelEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "activityId=" + activity.getId());
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "elementId=" + elementId);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "storeId=" + primaryStoreId);
		}

		// Any failure is logged and stops the remaining segments and stores. setReturnValue(true)
		// is still called after the catch, so the caller always sees success.
		try {

			// Get all of the stores related to this store for campaigns
			Integer relatedStoreIds[] = EmailActivityStorePathHelper.getStoresByRelatedStoreAndStoreRelType(primaryStoreId, "com.ibm.commerce.campaigns");

			// get the list of customer segmentIds selected during element configuration
			List customerSegments = MarketingUtil.parseList(MarketingUtil.findElementNVPByElementIdAndName(elementId.toString(),PARAM_SEGMENT_ID_LIST));

			// loop through the customer segments
			for (int segCnt = 0; segCnt < customerSegments.size(); segCnt++) {
				String customerSegmentId = customerSegments.get(segCnt).toString();
					
				if (isFinestLogLevelEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "customerSegmentId="+ customerSegmentId);
				}
				
				// The segment is looked up once and reused for the primary store and every related
				// store.
				MemberGroupAccessBean memberGroup = MemberGroupCache.findByPrimaryKey(customerSegmentId);

				// process the parent store
				this.processUsersBelongingToSegmentTriggerInStore(primaryStoreId, memberGroup, 
						elementId, activity.getId());
						
				// loop through the child stores
				for (int index = 0; index < relatedStoreIds.length; index++) {
					//make sure we don't process primarystoreId twice
					if (!relatedStoreIds[index].toString().equals(primaryStoreId.toString())) {
						if (isFinestLogLevelEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME,METHOD_NAME, "child storeId="+ relatedStoreIds[index]);
						}
						this.processUsersBelongingToSegmentTriggerInStore(
								relatedStoreIds[index], memberGroup, 
								elementId,	activity.getId());
					}
				}
			}
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME,"exception:", e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
		setReturnValue(true);
	}

	/**
	 * Method that generates the query for a member group in the particular store and
	 * forwards the members found for processing.
	 * @param storeId the store to list the members in
	 * @param memberGroup the customer segment
	 * @param elementId the element id
	 * @param activityId the activity id
	 * @throws Exception
	 */
	public void processUsersBelongingToSegmentTriggerInStore(
			Integer storeId,
			MemberGroupAccessBean memberGroup,
			Integer elementId, Integer activityId) throws Exception {
		final String METHODNAME = "processUsersBelongingToSegmentTriggerInStore";

		boolean isFinestLogLevelEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {storeId, elementId, activityId});
		}

		// Setup the Context using the store Id
		CommandContextImpl contextImpl = new CommandContextImpl();
		contextImpl.setStoreId(storeId);

		// Retrieve the command for listing users belonging to the particular customer segment		
		String commandName = "com.ibm.commerce.membergroup.commands.ListUsersInStoreMemberGroupCmd";
		
		ListUsersInStoreMemberGroupCmd cmd = (ListUsersInStoreMemberGroupCmd) 
			CommandFactory.createCommand(commandName, storeId);

		cmd.setCommandContext(contextImpl);
		
		cmd.setMemberGroupAccessBean(memberGroup);

		// configure the command for *query only*.
		cmd.setQueryOnly(true);

		// configure the query selects so that our thin query only selects the
		// users id and personalization id of the users in the group
		cmd.setQueryWrapper(MBR_PZN_ID_QUERY_WRAPPER);

		// execute the query
		cmd.execute();

		// log the query if finest logging is enabled
		if (isFinestLogLevelEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
					"query=" + cmd.getQuery());
		}

		// execute a thin query to get the pk and personalization ids of
		// all of the members who belong to this group and are in the context
		// of interest.
		ServerJDBCHelperAccessBean support = new ServerJDBCHelperAccessBean();

		// Each row holds USERS_ID and PERSONALIZATIONID, in the wrapper's column order.
		Vector results = support.executeQuery(cmd.getQuery());
				
		// forward all of the users to the processor 
		if (results != null && results.size() > 0) {
			forwardTriggersForProcessing(results, activityId, elementId, storeId);
		} else {
			if (isFinestLogLevelEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"No members in the segment");
			}			
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
