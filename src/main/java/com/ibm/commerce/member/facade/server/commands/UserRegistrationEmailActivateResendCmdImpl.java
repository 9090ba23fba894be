/*
 * Resends the registration activation email to a user who has not yet activated their account.
 * setRequestProperties copies the trimmed logonId, logonPassword and email1 request values into
 * fields. validateParameters requires a logon ID, loads that user's sync bean into isbUser, and
 * then requires a password. performExecute reads memberId and salt from isbUser, so
 * validateParameters must run first. performExecute verifies the credentials, requires the user to
 * be pending activation, rebuilds the validation code and activation URL, and sends the message to
 * email1. Application failures put a numeric ErrorCode into the response properties.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.member.facade.MemberFacadeConstants;
import com.ibm.commerce.member.internal.server.util.UserRegistrationHelper;
import com.ibm.commerce.member.ras.WcMemberMessage;
import com.ibm.commerce.member.syncbeans.UserSyncBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.security.commands.VerifyCredentialsCmd;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.commerce.user.objsrc.UserCache;

import java.rmi.RemoteException;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class UserRegistrationEmailActivateResendCmdImpl  extends ControllerCommandImpl
		implements UserRegistrationEmailActivateResendCmd {
	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
	/** Class Name */
	public static final String CLASSNAME = UserRegistrationEmailActivateResendCmdImpl.class
			.getName();

	/** Command Parameters */
	private final static String URL_PARA_EMAIL1 = "email1";

	/** Logger */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(UserRegistrationEmailActivateCmdImpl.class);

	/** String instance variable to store the logon ID. */
	private String istrLogonId = null;

	/** String instance variable to store the password. */
	private String istrPassword = null;

	/** String instance variable to store the Email 1. */
	private String istrEmail1 = null;

	/** UserSyncBean */
	private UserSyncBean isbUser = null;
	

	/**
	 * Retrieves the <em>logon ID</em> parameter.
	 * 
	 * @return The logon ID for the member
	 */
	public String getLogonId() {
		return istrLogonId;
	}

	/**
	 * Retrieves the <em>logon password</em> parameter.
	 * 
	 * @return the logon password for the member
	 */
	public String getLogonPassword() {
		return istrPassword;
	}
	
	/**
	 * Retrieves the <em>email1</em> parameter.
	 * 
	 * @return the email1 for the member
	 */
	public String getEmail1() {
		return istrEmail1;
	}

	/**
	 * Sets the <em>logon ID</em> parameter.
	 * 
	 * @param strLogonId
	 *            The logon ID to set
	 */
	@Override
	public void setLogonId(final String strLogonId) {
		// Null, empty or whitespace-only input is ignored, so the field keeps its earlier value
		// (null if it was never set) and is not cleared. Other input is stored trimmed, so " bob "
		// becomes "bob".
		if (strLogonId != null && strLogonId.trim().length() != 0) {
			istrLogonId = strLogonId.trim();
		}
	}

	/**
	 * Sets the <em>logon password</em> parameter.
	 * 
	 * @param strPassword
	 *            The logon password to set
	 */
	@Override
	public void setLogonPassword(final String strPassword) {
		// Follows the same rule as setLogonId, so any spaces around the password are stripped
		// before it reaches credential verification.
		if (strPassword != null && strPassword.trim().length() != 0) {
			istrPassword = strPassword.trim();
		}
	}
	
	/**
	 * Sets the <em>Email1</em> parameter.
	 * 
	 * @param strEmail1
	 *            The Email1 to set
	 */
	@Override
	public void setEmail1(final String strEmail1) {
		// Follows the same rule as setLogonId. Nothing here or in validateParameters requires
		// email1, so it stays null when the request omits it.
		if (strEmail1 != null && strEmail1.trim().length() != 0) {
			istrEmail1= strEmail1.trim();
		}
	}

	/**
	 * Verifies the credentials of the user, checks that the user is pending
	 * activation and sends the activation message again.
	 * 
	 * @exception com.ibm.commerce.exception.ECException
	 *                The exception that is thrown if the credentials are
	 *                invalid, the user is in the wrong state or a system
	 *                error occurs.
	 */
	@Override
	public void performExecute() throws ECException {

		final String METHODNAME = "performExecute"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Every checked EJB, naming and remote exception raised inside this block is turned into
		// an ECSystemException by the catch clauses below.
		try {
			// Credentials are checked by a separately created command that shares this command's
			// context and gets the trimmed logon ID and password.
			VerifyCredentialsCmd cmdVerifyCredentials = (VerifyCredentialsCmd) CommandFactory
					.getInstance().createCommand(
							VerifyCredentialsCmd.class.getName());
			cmdVerifyCredentials.setLogonId(getLogonId());
			cmdVerifyCredentials.setPassword(getLogonPassword());
			cmdVerifyCredentials.setCommandContext(commandContext);
			cmdVerifyCredentials.execute();
			// Response properties are created only when absent, so the ErrorCode can travel with
			// the exception to the redirect view.
			if (responseProperties == null) {
				responseProperties = new TypedProperty();
			}

			if (!cmdVerifyCredentials.isValidCredentials()) {
				// ErrorCode 2030 marks a wrong password, apart from codes 2000, 2010 and 2020,
				// which validateParameters sets.
				responseProperties.put("ErrorCode", "2030");
				throw new ECApplicationException(
						ECMessage._ERR_PASSWORD_FAILED, CLASSNAME,
						METHODNAME, ECMessageHelper
								.generateMsgParms("logonPassword"),
						"RedirectView", responseProperties);
			}
			// if user is not in correct state, throw exception.
			String strUserId = isbUser.getProperty("memberId");
			// The memberId comes from the sync bean that validateParameters loaded. The cached
			// access bean found by that key supplies the account state.
			UserAccessBean abUser = UserCache.findByPrimaryKey(strUserId);
			
			Integer state = abUser.getStateInEJBType();
			// A null state is rejected like any other state that is not pending activation. The
			// exception carries the logon ID, the expected state and the actual state, but no
			// ErrorCode is set.
			if (state == null || state.intValue()
					!= MemberFacadeConstants.EC_MEMBER_STATE_PENDING_ACTIVATE
							.intValue()) {
				throw new ECApplicationException(
						WcMemberMessage._ERR_PERSON_WRONG_STATE_FOR_RESEND_ACTIVATE,
						CLASSNAME, METHODNAME, new Object[] { getLogonId(),
								MemberFacadeConstants.EC_MEMBER_STATE_PENDING_ACTIVATE,
								state });
			}

			// construct activation URL as under normal registration
			String strSalt = isbUser.getProperty("salt");
			// The same memberId string is turned into a Long for the send call below.
			Long userId = new Long(strUserId);
			
			// The code is built from the logon ID and the user's stored salt, then placed in the
			// URL together with the store ID and the command context's language ID.
			String validationCode = UserRegistrationHelper
					.generateValidationCode(getLogonId(), strSalt);
			String activationURL = UserRegistrationHelper
					.composeUserRegistrationActivationURL(
							getLogonId(), String
									.valueOf(getStoreId()), String
									.valueOf(commandContext
											.getLanguageId()),validationCode);
			// Only the fact that the URL was built is traced, never the URL or the validation code
			// in it.
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "activationURL composed"); //$NON-NLS-1$
			}

			// The message goes to the email1 request value, which may be null because it is
			// optional.
			UserRegistrationHelper.sendActivationMessage(getCommandContext(),
					userId, getStoreId(), getLogonId(), activationURL,getEmail1());

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME,
						"called message send command to send the activation email"); //$NON-NLS-1$

			}

		} catch (CreateException e) {
			// Each checked exception is wrapped with its text as a message parameter and kept as
			// the cause. This keeps system failures separate from the application errors thrown
			// above.
			throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION,
					CLASSNAME, METHODNAME, ECMessageHelper
							.generateMsgParms(e.toString()),e);
		} catch (FinderException e) {
			throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION,
					CLASSNAME, METHODNAME, ECMessageHelper
							.generateMsgParms(e.toString()),e);
		} catch (NamingException e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME,
					METHODNAME, ECMessageHelper.generateMsgParms(e.toString()),e);
		} catch (RemoteException e) {
			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION,
					CLASSNAME, METHODNAME, ECMessageHelper
							.generateMsgParms(e.toString()),e);
		}

		// Exit is traced only when the method succeeds, because any exception leaves the method
		// before this point.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * This method is used to extract and store the request parameters in the
	 * input property object
	 * 
	 * @param hshReqParameters
	 *            The object containing the request parameters.
	 * @exception com.ibm.commerce.exception.ECApplicationException
	 *                The exception that is thrown if any of the parameters are
	 *                invalid.
	 */
	public void setRequestProperties(final TypedProperty hshReqParameters)
			throws ECApplicationException {
		// The whole request property object is kept as given. Missing keys come back as null, and
		// the setters ignore null.
		requestProperties = hshReqParameters;
		setLogonId(hshReqParameters.getString("logonId",
				null));
		setLogonPassword(hshReqParameters.getString(
				"logonPassword", null));
		setEmail1(hshReqParameters.getString(
				URL_PARA_EMAIL1, null));
	}
	
	/**
	 * This method validates the input parameters. If any of the mandatory
	 * parameters are not set or no user is found for the logon ID it will
	 * throw an exception.
	 * 
	 * @throws com.ibm.commerce.exception.ECException
	 *             The exception that is thrown if any of the parameters are
	 *             invalid.
	 */
	public void validateParameters() throws ECException {
		final String METHODNAME = "validateParameters()"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// ErrorCode 2000 means the logon ID is missing. The logon ID is checked and looked up
		// before the password, so an unknown user gets 2010 even when the password is also
		// missing.
		if (getLogonId() == null || getLogonId().trim().length() == 0) {

			// Each failure path here replaces any earlier response properties with a new object
			// that holds only its ErrorCode.
			responseProperties = new TypedProperty();
			responseProperties.put("ErrorCode", "2000");
			throw new ECApplicationException(ECMessage._ERR_CMD_MISSING_PARAM,
					CLASSNAME, METHODNAME, ECMessageHelper
							.generateMsgParms("logonId"),
							responseProperties);
		}
		try{
			// Any exception from the lookup, including a user that is not found, becomes ErrorCode
			// 2010 for logonId, and the original cause is dropped. performExecute later reads the
			// isbUser set here.
			isbUser = UserSyncBean.findByLogonId(getLogonId());
		}catch (Exception ex){
			responseProperties = new TypedProperty();
			responseProperties.put("ErrorCode", "2010");
			throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM,
					CLASSNAME, METHODNAME, ECMessageHelper
							.generateMsgParms("logonId"),
							responseProperties);
		}		
		if (getLogonPassword() == null
				|| getLogonPassword().trim().length() == 0) {

			responseProperties = new TypedProperty();
			// ErrorCode 2020 means the password is missing. It is checked only after the user has
			// been found.
			responseProperties.put("ErrorCode", "2020");
			throw new ECApplicationException(ECMessage._ERR_CMD_MISSING_PARAM,
					CLASSNAME, METHODNAME, ECMessageHelper
							.generateMsgParms("logonPassword"),
							responseProperties);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Always returns true, so the command framework treats this command as generic.
	 */
	public boolean isGeneric() {
		return true;
	}

}
