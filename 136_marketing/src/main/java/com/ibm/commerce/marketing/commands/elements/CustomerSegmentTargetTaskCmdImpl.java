package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.membergroup.commands.CheckUserInMemberGroupCmd;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.commerce.user.objsrc.MemberGroupCache;
import com.ibm.commerce.user.objsrc.UserCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CustomerSegmentTargetTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl implements
		CustomerSegmentTargetTaskCmd
{
	// Constants
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.elements.CustomerSegmentTargetTaskCmdImpl";
	private static final Logger LOGGER = LoggingHelper.getLogger(CustomerSegmentTargetTaskCmdImpl.class);

	public static final String ANY = "any";
	public static final String ALL = "all";

	// Parameter Constants
	private static final String PARAM_ANY_OR_ALL = "anyOrAll";
	private static final String PARAM_CONTAINS_OPERATOR = "containsOperator";
	private static final String PARAM_SEGMENT_ID_LIST = "segmentIdList";

	/**
	 * Execution steps for this command
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void performExecute()
	{
		// Constants
		final String METHOD_NAME = "performExecute";

		// Local Variables - boolean flags
		final boolean isTracing = LoggingHelper.isTraceEnabled(LOGGER);

		// Local Variables - input variables
		final Map inputParameters = getElementParameters();

		final String segmentIdList = (String) inputParameters.get(PARAM_SEGMENT_ID_LIST);
		final String anyOrAll = (String) inputParameters.get(PARAM_ANY_OR_ALL);
		final String containsOperator = (String) inputParameters.get(PARAM_CONTAINS_OPERATOR);

		// Local Variables - output variables
		boolean result = false;

		final boolean isTraceEntryExitEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (isTraceEntryExitEnabled)
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		if (isTracing)
		{
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "segmentIdList: " + segmentIdList);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "anyOrAll: " + anyOrAll);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "containsOperator: " + containsOperator);
		}

		try
		{
			final Integer storeId = getStoreId();

			final Long userId = getRegisteredMemberIdForPersonalizationId();

			// Only a registered member can be checked against the segments.
			if (userId != null)
			{
				// Determine whether the user is in the user segments or not.
				// Each segment id in segmentIdList is a member group id.
				final List memberGroupList = MarketingUtil.parseList(segmentIdList);

				// Each group is checked in list order. With "all" the loop stops at the first
				// group the user is not in, and with "any" it stops at the first group the user is
				// in. With any other value every group is checked and only the last group's result
				// counts. An empty list leaves the result false.
				for (int i = 0; i < memberGroupList.size(); i++)
				{
					final String memberGroupId = (String) memberGroupList.get(i);
					if (isTracing)
					{
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "memberGroupId: "
								+ memberGroupId);
					}

					// The user and command are looked up again for each group, so each check runs
					// with its own fresh command context.
					final UserAccessBean uab = UserCache.findByPrimaryKey(userId.toString());
					final CheckUserInMemberGroupCmd checkUserInMemberGroupCmd = (CheckUserInMemberGroupCmd) CommandFactory.createCommand("com.ibm.commerce.membergroup.commands.CheckUserInMemberGroupCmd", storeId);

					final CommandContext commandContext = MarketingUtil.createCommandContext();

					commandContext.setUserId(uab.getMemberIdInEJBType());
					commandContext.setStoreId(storeId);

					// Passes the trigger parameters on as request properties, so group conditions
					// that read request data can see them.
					populateCommandContext(commandContext);

					checkUserInMemberGroupCmd.setUser(uab);

					final MemberGroupAccessBean mgab = MemberGroupCache.findByPrimaryKey(memberGroupId);
					checkUserInMemberGroupCmd.setMemberGroupAccessBean(mgab);

					checkUserInMemberGroupCmd.setCommandContext(commandContext);
					checkUserInMemberGroupCmd.execute();

					result = checkUserInMemberGroupCmd.getResult();

					// Each preview line has the form "TargetCustomerSegment|id|result|name", for
					// example "TargetCustomerSegment|1001|true|Gold".
					if (getPreviewReport() != null)
					{
						final StringBuffer report = new StringBuffer("TargetCustomerSegment");

						report.append("|").append(memberGroupId);
						report.append("|").append(result);
						report.append("|").append(mgab.getDisplayName());

						getPreviewReport().add(report.toString());
					}

					// Logic:
					// If anyOrAll is ALL, then as soon as the user is not in one of the member groups
					// the result is FALSE and we quit looping.
					// If anyOrAll is ANY, then as soon as the user is in one of the member groups
					// the result is TRUE and we quit looping.
					if ((ALL.equals(anyOrAll) && !result) || (ANY.equals(anyOrAll) && result))
					{
						// break out of the loop of member groups and just return the result; it is either true or false;
						break;
					}

				}

			}
		}
		catch (Exception e)
		{
			// Any failure is logged and swallowed, so the result keeps whatever value it had when
			// the error happened (false if no group was checked). It can still be inverted below.
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		// postConditionCheck
		if ("!=".equals(containsOperator))
		{
			// The "!=" operator inverts the final result. This includes the false left by an
			// anonymous user or an error, so such users match a "not in" condition.
			result = !result;
			if (isTracing)
			{
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Contains operator is OPERATOR_NOT_EQUAL_TO so inverting the result: result is now " + result);
			}
		}

		if (isTracing)
		{
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Returning result = " + result);
		}

		if (isTraceEntryExitEnabled)
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		setReturnValue(result);
	}

	/**
	 * Populate command context
	 */
	protected void populateCommandContext(CommandContext commandContext)
	{
		// Constants
		final String METHOD_NAME = "populateCommandContext";

		final boolean isTraceEntryExitEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		if (isTraceEntryExitEnabled)
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		// The trigger parameters are stored under the key "DM_ReqParams". Any existing request
		// properties on this context are replaced.
		final TypedProperty tp = new TypedProperty();
		tp.put("DM_ReqParams", getTriggerParameters());
		commandContext.setRequestProperties(tp);

		if (isTraceEntryExitEnabled)
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	/**
	 * Validate that all required parameters are defined.
	 * 
	 * @param elementParameters the element parameters to validate
	 * @return the list of validation errors
	 */
	@Override
	public List validateParameters(Map elementParameters)
	{
		// Constants
		final String METHOD_NAME = "validateParameters";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
		}

		final List validationErrors = new ArrayList(0);

		Object segmentIdList = elementParameters.get(PARAM_SEGMENT_ID_LIST);

		ApplicationError validateError;

		// A missing or empty list gives one error and skips the per-segment checks. Otherwise each
		// parsed id is checked, and every problem is added to the same list.
		if ((segmentIdList == null) || (segmentIdList.toString().length() == 0))
		{
			validateError = new ApplicationError((short) 0, "_APP_ELEMENT_SEGMENT_NOT_FOUND",
					null, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}
		else
		{
			final List dataVector = MarketingUtil.parseList(segmentIdList.toString());

			for (int i = 0; i < dataVector.size(); i++)
			{
				validateCustomerSegment(dataVector.get(i).toString(), validationErrors);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		}

		return validationErrors;
	}

}
