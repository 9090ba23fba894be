/*
 * Sends one SMS marketing text to the current registered user as a campaign action, and checks the
 * action's settings when the action is saved. validateParameters requires the contentId parameter
 * to name content that has a description and the "Sms" format. performExecute finds the member,
 * checks opt-in with checkSMSOptIn, and reads the mobile number with getMobileNumber. It then uses
 * FilterContentTaskCmd to get the text in the user's preferred language and passes it through
 * personalizeMessage to sendSMSMessage. Each failed check ends the run quietly, and the command's
 * return value stays true.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.marketing.commands.marketingspot.FilterContentTaskCmd;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentDescriptionType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentFormatType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityMarketingContentDataType;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;
import com.ibm.commerce.messaging.commands.SendMsgCmd;
import com.ibm.commerce.user.objects.AddressAccessBean;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.commerce.user.objsrc.UserCache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SendSMSActionTaskCmdImpl extends
		MarketingCampaignElementTaskCmdImpl implements SendSMSActionTaskCmd {
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// this class name
	public static final String CLASSNAME = SendSMSActionTaskCmdImpl.class
			.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(SendSMSActionTaskCmdImpl.class);

	/**
	 * Key of the element parameter that holds the marketing content id; both validateParameters
	 * and performExecute read it from the element parameter map.
	 */
	public static final String PARAM_CONTENT_ID = "contentId";

	/**
	 * Configuration key given to SendMsgCmd.setConfigData, with the recipient's mobile number as
	 * its value.
	 */
	private static final String RECIPIENT_VALUE = "recipientValue";

	/**
	 * Message type set on SendMsgCmd for every SMS this command sends.
	 */
	private static final String MARKETING_MESSAGE = "MarketingMessage";

	/**
	 * Appended only when BaseJDBCHelper.useDB2() is true, so the opt-in query runs with DB2
	 * uncommitted-read isolation; the surrounding spaces keep the concatenated SQL valid.
	 */
	private static final String SQL_DB2_UNCOMMITTED_READ = " WITH UR ";

	/**
	 * Format name that content must match exactly, checked at save time and again at send time.
	 */
	private static final String SMS = "Sms";

	/**
	 * Returns one STOREENT_ID per row where the user receives SMS, either for this store or for
	 * store 0; placeholders are bound as user id, then store id, and checkSMSOptIn turns the rows
	 * into a yes or no.
	 */
	private static final String OPT_IN_QUERY = "select STOREENT_ID from EMLUSRRECV "
			+ "where RECEIVESMS=1 and users_id= ? and (STOREENT_ID=? or STOREENT_ID=0)";

	/**
	 * The validateParameters method is called for you by the client processor
	 * to provide you with a way to validate parameters. It provides you the map
	 * that you'll pass to <code>setElementParameters</code> as the first
	 * argument. Immediately before a task command is saved via a create or
	 * update operation, it's validateParameters method is called. You should
	 * look at the parameters presented and return error messages if you find
	 * any parameters objectionable.
	 * 
	 * @param elementParameters
	 *            Map of key/value pairs describing the parameters of the task
	 *            listener. This identical map is passed to setElementParameters
	 *            each time your listener is instantiated and run. You can put
	 *            default values into this map in order to influence this list
	 *            of parameters.
	 * @return List indicating what is wrong with the parameters. Empty list
	 *         implies no problems were found. Never return null.
	 */
	@Override
	public List validateParameters(Map elementParameters) {
		final String METHOD_NAME = "validateParameters";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);

		// Starts empty so that valid parameters yield an empty list rather than null.
		List validationErrors = new ArrayList(0);

		String messageId = (String) elementParameters
				.get(SendSMSActionTaskCmdImpl.PARAM_CONTENT_ID);

		// A missing or empty id reports the same error key as content that has no description.
		if (messageId == null || messageId.length() == 0) {
			ApplicationError validateError = new ApplicationError(
					(short) 0,
					"_APP_ELEMENT_MESSAGE_CONTENT_EMPTY", null, LOGGER
							.getResourceBundleName());
			validationErrors.add(validateError);
		} else {
			MarketingContentType content = getMarketingContent(messageId);
			// The inherited check may add its own errors; a null content skips the description and
			// format checks below.
			validateMarketingContent(content, validationErrors);
			if (content != null) {
				// get the descriptions for the collateral
				List descriptions = content.getMarketingContentDescription();
				if (descriptions == null || descriptions.size() == 0) {
					if (traceEnabled)
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"the collateral description can not be found for id-"
										+ messageId);
					ApplicationError validateError = new ApplicationError(
							(short) 0,
							"_APP_ELEMENT_MESSAGE_CONTENT_EMPTY", null, LOGGER
									.getResourceBundleName());
					validationErrors.add(validateError);
				}

				MarketingContentFormatType format = content
						.getMarketingContentFormat();
				// A wrong format adds its own error, so one validation can report both an empty
				// description and a non-SMS format.
				if (!SendSMSActionTaskCmdImpl.SMS.equals(format.getName())) {
					if (traceEnabled)
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"the collateral is not SMS text for id-"
										+ messageId);
					ApplicationError validateError = new ApplicationError(
							(short) 0,
							"_APP_ELEMENT_NOT_SMS_MESSAGE", null, LOGGER
									.getResourceBundleName());
					validationErrors.add(validateError);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);

		return validationErrors;
	}

	/**
	 * Returns the registered member id of the current user, the recipient of
	 * the SMS message.
	 */
	public Long getMemberIdToSendSmsMessage() {
		String METHOD_NAME = "getMemberIdToSendSmsMessage";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
		// May be null, and performExecute treats null as "no recipient" and sends nothing.
		return getRegisteredMemberIdForPersonalizationId();
	}

	@Override
	public void performExecute() {
		final String METHOD_NAME = "performExecute";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME);

		Map parameters = getElementParameters();
		String messageId = (String) parameters
				.get(SendSMSActionTaskCmdImpl.PARAM_CONTENT_ID);
		// Set before any checks so that every early return, and a caught exception, still reports
		// true.
		setReturnValue(true);
		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "contentId="
					+ messageId);
		}

		Long userId = getMemberIdToSendSmsMessage();
		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "userID= " + userId);
		}

		if (userId == null) {
			if (traceEnabled) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME,
						"have a null user id");
			}
			return;
		}

		// The query accepts rows for this store or for store 0; see checkSMSOptIn for how the rows
		// decide the result.
		boolean optIn = checkSMSOptIn(getStoreId(), userId);
		if (!optIn) {
			if (traceEnabled) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME,
						"The user has opt-out from SMS message: " + userId);
			}
			return;
		}

		String mobileNumber = getMobileNumber(userId);
		// The literal text "null" counts as no number, just like null or an empty string.
		if (mobileNumber == null || mobileNumber.length() == 0
				|| "null".equals(mobileNumber)) {
			if (traceEnabled) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME,
						"do not have mobile number.");
			}
			return;
		}

		try {
			// Loaded only to read the user's preferred language for content filtering.
			UserAccessBean uab = UserCache.findByPrimaryKey(userId.toString());
			EMarketingSpotDataBean[] emspotDBArray = new EMarketingSpotDataBean[1];
			// A single data bean carries the content id with the activity, element and experiment
			// test elements, so the filter works on exactly one item.
			emspotDBArray[0] = new EMarketingSpotDataBean(
					"MarketingContent", messageId,
					getActivity(), getElementId(), getExperimentTestElements());

			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"preferred langId:"
								+ uab.getPreferredLanguageIdInEJBType());
			}

			// use FilterContentTaskCmd to get the DataType SDO.
			FilterContentTaskCmd filterCmd = (FilterContentTaskCmd) CommandFactory
					.getInstance().createCommand(
							new GenericCommandKeyImpl(FilterContentTaskCmd.class
									.getName()));

			filterCmd.setResultDataBeans(emspotDBArray);
			// Language and store are fixed so the filter returns the content text for this user's
			// preferred language in this store.
			filterCmd.setSpecificLanguageId(uab.getPreferredLanguageIdInEJBType());
			filterCmd.setSpecificStoreId(getStoreId());
			filterCmd.execute();

			List contentList = filterCmd.getMarketingContent();

			// Only exactly one filtered result is used; zero or several results mean no message is
			// sent.
			if (contentList != null && contentList.size() == 1) {
				MarketingSpotActivityMarketingContentDataType contentSDO = (MarketingSpotActivityMarketingContentDataType) contentList
						.get(0);
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"contentSDO:" + contentSDO);
				}

				// get the marketing text for the specific language
				List descriptions = contentSDO.getMarketingContent()
						.getMarketingContentDescription();
				// Exactly one description must exist for the chosen language, otherwise nothing is
				// sent.
				if (descriptions != null && descriptions.size() == 1) {
					// check if it is a SMS message
					MarketingContentFormatType format = contentSDO
							.getMarketingContent().getMarketingContentFormat();
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"format:" + format);
					}
					// The format is checked again at run time, so content whose format is no
					// longer "Sms" is skipped without error.
					if (SendSMSActionTaskCmdImpl.SMS.equals(format.getName())) {
						String message = new String(
								((MarketingContentDescriptionType) descriptions
										.get(0)).getMarketingText());
						if (traceEnabled) {
							LOGGER
									.logp(Level.FINE, CLASSNAME, METHOD_NAME,
											"get the collateral marketing text:"
													+ message);
						}

						if (message != null && message.length() > 0) {
							// Personalization runs before sending, so a subclass override of
							// personalizeMessage changes the text that goes out.
							message = personalizeMessage(message, userId);
							sendSMSMessage(message, mobileNumber);
						}
					}
				}
			}
		} catch (Exception e) {
			// Any failure in the lookup, filter or send steps is logged and swallowed; the action
			// still reports true.
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
	}

	/**
	 * personalize the original marketing text.
	 */
	protected String personalizeMessage(String message, Long userId) {
		final String METHOD_NAME = "sendSMSMessage";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME);

		// the message is returned unchanged; subclasses may personalize it

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, message);
		// Returns the text unchanged; subclasses override this hook to insert user-specific
		// values.
		return message;
	}

	protected void sendSMSMessage(String msgBody, String mobileNumber) {
		final String METHOD_NAME = "sendSMSMessage";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME);

		try {
			// Built by the command factory from the interface name and store id, so the
			// implementation registered for the store is used.
			SendMsgCmd sendMsgCmd = (SendMsgCmd) com.ibm.commerce.command.CommandFactory.createCommand(
					"com.ibm.commerce.messaging.commands.SendMsgCmd",
					getStoreId());
			sendMsgCmd.setMsgType(SendSMSActionTaskCmdImpl.MARKETING_MESSAGE);
			sendMsgCmd.setConfigData(SendSMSActionTaskCmdImpl.RECIPIENT_VALUE,
					mobileNumber);
			// A new command context carries the store id, and its language id becomes the language
			// of the message content.
			CommandContext commandContext = MarketingUtil
					.createCommandContext();
			commandContext.setStoreId(getStoreId());
			sendMsgCmd.setStoreID(getStoreId());
			sendMsgCmd.setCommandContext(commandContext);
			sendMsgCmd.setContent(null, commandContext.getLanguageId()
					.toString(), msgBody);
			// Transacted sending is chosen before execute runs the command.
			sendMsgCmd.sendTransacted();
			sendMsgCmd.execute();
		} catch (ECException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
	}

	/**
	 * get the customer's mobile number from the self address
	 * 
	 * @param userId
	 * @return the mobile number, or null if none can be found
	 */
	protected String getMobileNumber(Long userId) {
		final String METHOD_NAME = "getMobileNumber";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME);

		try {
			AddressAccessBean abAddress = new AddressAccessBean();
			// Looks up the member's self address, which holds the mobile number.
			abAddress = abAddress.findSelfAddressByMember(userId);

			if (abAddress == null) {
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"can not find address for userID= " + userId);
				}
				return null;
			}

			String mobileNumber = abAddress.getMobileAddress1();
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "User:"
						+ userId + " register mobile number=" + mobileNumber);
			}

			// The value can still be null or empty; performExecute checks for that before sending.
			return mobileNumber;
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		// Reached only when an exception was caught above, so the caller sees the same null as
		// when no address is found.
		return null;
	}

	/**
	 * check the customer's opt in/out flag.
	 * 
	 * @param storeId
	 * @param userId
	 * @return true means opt-in for SMS messages.
	 */
	protected boolean checkSMSOptIn(Integer storeId, Long userId) {
		final String METHOD_NAME = "checkSMSOptIn";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { storeId,
					userId });

		// A null store id or user id returns false without running the query.
		if (storeId != null && userId != null) {
			String strQuery = SendSMSActionTaskCmdImpl.OPT_IN_QUERY;
			if (BaseJDBCHelper.useDB2()) {
				strQuery += SendSMSActionTaskCmdImpl.SQL_DB2_UNCOMMITTED_READ;
			}
			if (traceEnabled)
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "strQuery = "
						+ strQuery.toString());
			List resultStoreIdList = new ArrayList(5);
			try {
				// Order matches the placeholders: users_id first, then STOREENT_ID.
				Serializable[] parameters = { userId, storeId };
				Vector queryResult = new ServerJDBCHelperAccessBean()
						.executeParameterizedQuery(strQuery, parameters);
				if (queryResult != null && queryResult.size() > 0) {
					for (int i = 0; i < queryResult.size(); i++) {
						Vector thisResultRow = (Vector) queryResult
								.elementAt(i);
						// The first column is STOREENT_ID, parsed through its string form into an
						// Integer.
						resultStoreIdList.add(Integer.valueOf(thisResultRow
								.elementAt(0).toString()));
					}

				}

			} catch (Exception e) {
				// A failed query is logged and leaves the list empty, which yields false, so the
				// user is treated as opted out.
				LOGGER
						.logp(Level.SEVERE, CLASSNAME, METHOD_NAME,
								"exception:", e);
			}

			boolean optInSMS = false;
			// Two or more rows mean opted in; a single row counts only if its store id isn't 0.
			// For example, rows {0} give false, {10} gives true and {0, 10} gives true.
			if (resultStoreIdList.size() >= 2) {
				optInSMS = true;
			} else if (resultStoreIdList.size() == 1) {
				int id = ((Integer) resultStoreIdList.get(0)).intValue();
				if (id != 0) {
					optInSMS = true;
				}
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHOD_NAME, "optInSMS=" + optInSMS);
			return optInSMS;
		} else {
			if (traceEnabled)
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"Return null on input parameter problem > storeId="
								+ storeId + ", userId=" + userId);
			// Invalid input counts as opted out, so performExecute returns without sending.
			return false;
		}
	}
}
