/*
 * Activates an account that is waiting for e-mail activation. setRequestProperties stores the
 * trimmed logon id and validation code. validateParameters checks them and loads the
 * UserRegistryAccessBean that performExecute relies on, so it must run first. performExecute
 * rejects users in any state other than pending-activation or approved. For a pending user it
 * compares the submitted code with one derived from the logon id and the stored salt; on a match
 * it sets the user to approved. Every outcome that gets past the state check ends in a redirect
 * response to the requested view that carries the logon, store and language ids, plus ErrorCode
 * 2570 when the code was wrong.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.member.constants.ECMemberConstants;
import com.ibm.commerce.member.facade.MemberFacadeConstants;
import com.ibm.commerce.member.internal.server.util.UserRegistrationHelper;
import com.ibm.commerce.member.ras.WcMemberMessage;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.security.commands.helper.PasswordValidationHelper;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;
import com.ibm.commerce.user.objsrc.UserCache;
import com.ibm.commerce.user.objsrc.UserRegistryCache;
import com.ibm.commerce.util.nc_crypt;
import com.ibm.commerce.component.security.util.nc_hash;

import java.rmi.RemoteException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * This command activates a user account that is pending activation, using
 * the validation code that was sent to the user via e-mail.
 * <p>
 * {@link UserRegistrationEmailActivateCmdImpl} implements {@link UserRegistrationEmailActivateCmd}
 * <p>
 * The parameters for this command are:
 * <ul>
 * <li><b>logonId</b> The logon ID of a user.</li>
 * <li><b>validationCode</b> The validation code that was sent via e-mail.</li>
 * </ul>
 * <p>
 * Error codes:
 * <ul>
 * <li>2000: missing logon ID</li>
 * <li>2010: invalid logon ID</li>
 * <li>2560: missing validation code</li>
 * <li>2570: wrong validation code</li>
 * </ul>
 */
public class UserRegistrationEmailActivateCmdImpl extends ControllerCommandImpl implements UserRegistrationEmailActivateCmd
{
	// Copyright.
   public static final String  COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008"; //$NON-NLS-1$

	public static final String CLASSNAME = UserRegistrationEmailActivateCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(UserRegistrationEmailActivateCmdImpl.class);

	private static final String EMPTY_STRING = ""; //$NON-NLS-1$

	/**
	 * Both fields hold trimmed values, or null when no usable value was ever set.
	 */
	private String              istrLogonId  = null;
	private String              istrValidationCode   = null;

	/**
	 * Filled in by validateParameters. performExecute reads it without a null check, so it depends
	 * on validation having run.
	 */
	private UserRegistryAccessBean iabUserReg             = null;

	public String getLogonId()
	{
		return istrLogonId;
	}

	/**
	 * A null or blank argument is ignored and leaves any earlier value in place. For example, "
	 * bob " is stored as "bob".
	 */
	public void setLogonId(String strLogonId)
	{
		// Check to see if the passed-in strLogonId is not null, and is
		// not a blank string.
		if ((strLogonId != null) && (strLogonId.trim().length() != 0))
		{
			istrLogonId = strLogonId.trim();
		}
	}

	public String getValidationCode()
	{
		return istrValidationCode;
	}

	/**
	 * Follows the same rule as setLogonId: blank or null input is ignored, and anything else is
	 * stored trimmed.
	 */
	public void setValidationCode(String strValidationCode)
	{
		// Check to see if the passed-in strValidationCode is not null, and is
		// not a blank string.
		if ((strValidationCode != null)
				&& (strValidationCode.trim().length() != 0))
		{
			istrValidationCode = strValidationCode.trim();
		}
	}

	/** 
	 * Keeps the request properties and reads the logon ID and the
	 * validation code from them.
	 */
	@Override
	public void setRequestProperties(TypedProperty hshReqParameters)
	throws ECApplicationException
	{
		// Keep the request properties
		requestProperties = hshReqParameters;

		// Keep the further used fields
		setLogonId(hshReqParameters.getString("logonId",null));
		// Both keys are read with a null default, so missing parameters do not throw here.
		// validateParameters reports them instead.
		setValidationCode(hshReqParameters.getString("validationCode",null));
	}

	public void performExecute() throws ECException
	{
		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		try {

			// Missing store or language ids default to the empty string, and those values are
			// echoed back in the response.
			String storeId = getRequestProperties().getString("storeId", "");
			String langId = getRequestProperties().getString("langId", "");
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "logon ID: " + getLogonId());
				LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "store ID: " + storeId);
				LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "language ID: " + langId);
			}

			String strSalt = iabUserReg.getSalt();

			String strUserId = iabUserReg.getUserId();

			// The user is looked up by the id held in the registry entry found during validation.
			UserAccessBean abUser = UserCache.findByPrimaryKey(strUserId);

			Integer currentState = abUser.getStateInEJBType();

			TypedProperty tpResponse = new TypedProperty();

			// Only a pending-activation or approved state passes. A null state passes as well and
			// falls into the "already activated" branch below.
			if (currentState != null && 
					currentState.intValue() != MemberFacadeConstants.EC_MEMBER_STATE_PENDING_ACTIVATE.intValue() &&
					currentState.intValue() != ECMemberConstants.EC_MEMBER_STATE_APPROVED.intValue()) 
			{

				throw new ECApplicationException(
						WcMemberMessage._ERR_PERSON_WRONG_STATE_FOR_ACTIVATE,
						CLASSNAME,
						METHODNAME,
						new Object[] 
						              {
						getLogonId(),
						MemberFacadeConstants.EC_MEMBER_STATE_PENDING_ACTIVATE,
						currentState
						});
			} 

			// Only a pending account is checked against the code. An approved account skips
			// straight to the redirect.
			if (currentState != null && 
					currentState.intValue() == MemberFacadeConstants.EC_MEMBER_STATE_PENDING_ACTIVATE.intValue()) 
			{
				// The expected code is derived from the logon id and the stored salt, and the
				// comparison below ignores case.
				String validationCodeInServer = UserRegistrationHelper.generateValidationCode(getLogonId(), strSalt);

				// The command context language is switched to the user's preferred language before
				// either outcome.
				this.getCommandContext().setLanguageId(abUser.getPreferredLanguageIdInEJBType());

				boolean validationCodeMatch = getValidationCode().equalsIgnoreCase(validationCodeInServer);
				try {
					// The multi-hash comparison is tried only when the first comparison fails and
					// multi-hash is enabled. Any exception it raises counts as a mismatch.
					if (!validationCodeMatch && PasswordValidationHelper.isMultiHashAlgorithmEnabled()){
						validationCodeMatch = isValidationCodeMatchForMultiHashAlgorithms(getValidationCode().trim(), getLogonId(), strSalt);
					}
				} catch (Exception e) {
					validationCodeMatch = false;
				}
				if (!validationCodeMatch) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The validation code was incorrect, the account cannot be activated.");
					}

					// A wrong code does not throw. The state stays unchanged, and the response
					// still redirects, carrying ErrorCode 2570.
					tpResponse.put("ErrorCode", ERR_WORNG_VALIDATION_CODE);
				} else {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The validation code was good.");	
					}
					// commitCopyHelper writes the changed state through the access bean. Without
					// it, the state change set on the bean is not written.
					abUser.setState(ECMemberConstants.EC_MEMBER_STATE_APPROVED);
					abUser.commitCopyHelper();
				}

			} else {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "user already activated");	
				}
			}

			// All non-exceptional paths end here, with a redirect to the view from getView and the
			// ids the caller needs.
			tpResponse.put("viewTaskName", "RedirectView");
			tpResponse.put("redirecturl", this.getView());
			tpResponse.put("logonId", getLogonId());
			tpResponse.put("storeId", storeId);
			tpResponse.put("langId", langId);

			this.setResponseProperties(tpResponse);

		} catch (CreateException ex) {
			throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(ex.toString()), ex);
		} catch (FinderException ex) {
			throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(ex.toString()), ex);
		} catch (NamingException ex) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(ex.toString()), ex);
		} catch (RemoteException ex) {
			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(ex.toString()), ex);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Returns the request's view parameter, or "StoreView" when none is given.
	 */
	protected String getView() {

		final String METHODNAME = "getView()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		String strView = getRequestProperties().getString("view", "StoreView");

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, strView);
		}

		return strView;

	}

	/**
	 * Validates the input parameters of the command.
	 * 
	 * @exception ECException
	 *                Thrown when there is an error in parameter validation.
	 */
	public void validateParameters() throws ECException
	{
		// The checks run in this order: a missing logon id gives error 2000, a failed registry
		// lookup gives 2010, and a missing validation code gives 2560. Each error code travels in
		// the response properties attached to the exception.
		final String METHODNAME = "validateParameters()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Check for a missing logon ID
		if ((getLogonId() == null) || (getLogonId().trim().length() == 0)) {
			// The generated exception should include an error code 2000.
			responseProperties = new TypedProperty();
			responseProperties.put("ErrorCode", "2000");
			throw new ECApplicationException(
					ECMessage._ERR_CMD_MISSING_PARAM, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms("logonId"),
					responseProperties);
		} else {
			try {
				// Check to see if in the UserRegistry table the entry for the
				// inputted logon
				// ID exists. If the entry exists then store it in an access
				// bean.
				// The logon ID is stored as an attribute of UserRegistry.
				iabUserReg = UserRegistryCache.findByUserLogonId(getLogonId());
			} catch (Exception ex) {
				// ECApplicationException will be thrown.
				responseProperties = new TypedProperty();
				responseProperties.put("ErrorCode", "2010");
				throw new ECApplicationException(
						ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME,
						METHODNAME, ECMessageHelper
						.generateMsgParms("logonId"),
						responseProperties);
			}

			// Check to see if the validation code does not exist
			if (getValidationCode() == null || getValidationCode().trim().length() == 0) {
				responseProperties = new TypedProperty();
				responseProperties.put("ErrorCode", ERR_MISSING_VALIDATION_CODE);
				throw new ECApplicationException(
						ECMessage._ERR_CMD_MISSING_PARAM, CLASSNAME,
						METHODNAME, ECMessageHelper
						.generateMsgParms("validationCode"),
						responseProperties);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Returns true if the validation code matches the encrypted hash of the
	 * salt followed by the logon ID under any of the available hashing
	 * algorithms. If the salt is empty, only the logon ID is hashed.
	 * 
	 * @param originValidationCode	The validation code the user entered
	 * @param strLogonId					The logon ID the user entered
	 * @param strSalt		The salt
	 * @return true if one of the encrypted hash values equals the input
	 *         validation code, false otherwise
	 */
	private boolean isValidationCodeMatchForMultiHashAlgorithms(final String originValidationCode, final String strLogonId, final String strSalt) {
		final String METHODNAME = "isValidationCodeEqualForMultiHashAlgorithms(String,String,String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { originValidationCode, strLogonId, strSalt });
		}
		boolean validationCodeMatch = false;
		List<String> strValidationCodeHashList = null;

		// A null logon id yields false without any hashing.
		if (strLogonId != null) {

			// The trimmed salt is prefixed to the logon id. For example, salt "ab" and logon id
			// "bob" hash "abbob". With an empty or blank salt, only "bob" is hashed.
			if (strSalt != null && strSalt.trim().length() != 0) {
				strValidationCodeHashList = nc_hash.getHashValuesForAllAlgorithms(strSalt.trim() + strLogonId);
			} else {
				strValidationCodeHashList = nc_hash.getHashValuesForAllAlgorithms(strLogonId);
			}

			if(strValidationCodeHashList != null && !strValidationCodeHashList.isEmpty()){
				for(String strValidationCodeHash : strValidationCodeHashList){
					// Each hash is encrypted to a hex string and compared without regard to case.
					// The loop stops at the first match.
					if(originValidationCode.equalsIgnoreCase( nc_crypt.encryptToHexString( strValidationCodeHash, null ) )) {
						validationCodeMatch = true;
						break;
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(validationCodeMatch));
		}
		return validationCodeMatch;
	}

	/**
	 * Indicates if this command is generic.
	 * 
	 * @return This method returns true.
	 */
	public boolean isGeneric()
	{
		return true;
	}

}
