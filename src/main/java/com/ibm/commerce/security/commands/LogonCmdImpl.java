package com.ibm.commerce.security.commands;

import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextservice.util.AuthenticationHelper;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.user.objects.UserAccessBean;

/**
 * Logs a user on. Reads the request properties <b>logonId</b>, <b>logonPassword</b>,
 * <b>reLogonURL</b> (the view shown again when the logon fails) and <b>URL</b> (where the browser
 * goes once the user has logged on). The logon ID and password are checked against the user
 * registry; a wrong pair gives error code 2030. Then the entries of the user the request ran for
 * (a guest) move to the user who logged on, the activity of the request and the command context
 * run for that user, and the response redirects to the URL.
 */
public class LogonCmdImpl extends ControllerCommandImpl implements LogonCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASS_NAME = LogonCmdImpl.class.getName();

	private String istrLogonId = null;

	private String istrLogonPassword = null;

	private String istrReLogonURL = null;

	private String istrPostLogonURL = null;

	/** The user who logged on, once the command has run. */
	private Long inUserId = null;

	/** The user the request ran for before the logon. */
	private Long inPreviousUserId = null;

	public LogonCmdImpl() {
		super();
	}

	public String getLogonId() {
		return istrLogonId;
	}

	public void setLogonId(String logonId) {
		istrLogonId = logonId;
	}

	public String getLogonPassword() {
		return istrLogonPassword;
	}

	public void setLogonPassword(String logonPassword) {
		istrLogonPassword = logonPassword;
	}

	public String getReLogonURL() {
		return istrReLogonURL;
	}

	public void setReLogonURL(String reLogonURL) {
		istrReLogonURL = reLogonURL;
	}

	public String getPostLogonURL() {
		return istrPostLogonURL;
	}

	public void setPostLogonURL(String postLogonURL) {
		istrPostLogonURL = postLogonURL;
	}

	public Long getUserId() {
		return inUserId;
	}

	/**
	 * @return the user the request ran for before the logon
	 */
	protected Long getPreviousUserId() {
		return inPreviousUserId;
	}

	/**
	 * Keeps the request properties and reads the logon parameters from them; a parameter that they
	 * do not hold keeps the value set before.
	 */
	public void setRequestProperties(TypedProperty requestProperties) throws ECException {
		super.setRequestProperties(requestProperties);
		if (requestProperties != null) {
			istrLogonId = requestProperties.getString("logonId", istrLogonId);
			istrLogonPassword = requestProperties.getString("logonPassword", istrLogonPassword);
			istrReLogonURL = requestProperties.getString("reLogonURL", istrReLogonURL);
			istrPostLogonURL = requestProperties.getString("URL", istrPostLogonURL);
		}
	}

	/**
	 * The logon ID and the password are required.
	 */
	public void validateParameters() throws ECException {
		final String strMethodName = "validateParameters";
		if (istrLogonId == null || istrLogonId.trim().length() == 0) {
			responseProperties.put("ErrorCode", "2000");
			throw new ECApplicationException(ECMessage._ERR_MISSING_PARAMETER, CLASS_NAME, strMethodName,
					ECMessageHelper.generateMsgParms("logonId"), istrReLogonURL, responseProperties);
		}
		if (istrLogonPassword == null || istrLogonPassword.trim().length() == 0) {
			responseProperties.put("ErrorCode", "2020");
			throw new ECApplicationException(ECMessage._ERR_MISSING_PARAMETER, CLASS_NAME, strMethodName,
					ECMessageHelper.generateMsgParms("logonPassword"), istrReLogonURL, responseProperties);
		}
	}

	/**
	 * Checks the credentials, moves the previous user's entries, makes the activity and the
	 * command context run for the user and redirects to the URL.
	 */
	public void performExecute() throws ECException {
		final String strMethodName = "performExecute";
		ECTrace.entry(4L, CLASS_NAME, strMethodName);
		inUserId = AuthenticationHelper.isCredentialsValid(istrLogonId, istrLogonPassword, null);
		if (inUserId == null) {
			responseProperties.put("ErrorCode", "2030");
			throw new ECApplicationException(ECMessage._ERR_PASSWORD_FAILED, CLASS_NAME, strMethodName,
					ECMessageHelper.generateMsgParms("logonPassword"), istrReLogonURL, responseProperties);
		}
		inPreviousUserId = getCommandContext() == null ? null : getCommandContext().getUserId();
		migrateUserEntries();
		updateCmdContext();
		if (istrPostLogonURL != null && istrPostLogonURL.length() > 0) {
			responseProperties.put("viewTaskName", "RedirectView");
			responseProperties.put("redirecturl", istrPostLogonURL);
		}
		ECTrace.exit(4L, CLASS_NAME, strMethodName, inUserId);
	}

	/**
	 * Moves the entries of the user the request ran for (a guest, not the generic user) to the
	 * user who logged on, through the extension command of each component.
	 */
	protected void migrateUserEntries() throws ECException {
		if (inPreviousUserId == null || inPreviousUserId.equals(inUserId)
				|| BaseContext.GENERIC_USER_ID.equals(inPreviousUserId)) {
			return;
		}
		UserAccessBean abOldUser = new UserAccessBean();
		abOldUser.setInitKey_memberId(inPreviousUserId);
		try {
			if (!"G".equals(abOldUser.getRegisterType())) {
				return;
			}
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASS_NAME, "migrateUserEntries",
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		UserAccessBean abNewUser = new UserAccessBean();
		abNewUser.setInitKey_memberId(inUserId);
		ExtMigrateUserEntriesCmd cmd = (ExtMigrateUserEntriesCmd) CommandFactory.createCommand(
				ExtMigrateUserEntriesCmd.NAME, getCommandContext().getStoreId());
		cmd.setCommandContext(getCommandContext());
		cmd.setOldUser(abOldUser);
		cmd.setNewUser(abNewUser);
		cmd.execute();
	}

	/**
	 * The activity of the request (its base context) and the command context run for the user
	 * who logged on; the activity is no longer temporary.
	 */
	protected void updateCmdContext() throws ECException {
		final String strMethodName = "updateCmdContext";
		if (getCommandContext() == null) {
			return;
		}
		ActivityToken token = getCommandContext().getActivityToken();
		if (token != null) {
			try {
				BaseContext baseContext = (BaseContext) BusinessContextServiceFactory.getBusinessContextService()
						.findContext(token, BaseContext.class.getName());
				if (baseContext != null) {
					baseContext.setCallerId(inUserId);
					baseContext.setRunAsId(inUserId);
				}
				// an activity of a user who logged on is kept: the service writes it and its
				// contexts (CTXMGMT, CTXDATA) when the request ends, as begin does for a logon
				if (!BaseContext.GENERIC_USER_ID.equals(inUserId) && !token.isTemporaryLock()) {
					token.setTemporary(false);
				}
			} catch (Exception e) {
				throw new ECSystemException(ECMessage._ERR_GENERIC, CLASS_NAME, strMethodName,
						ECMessageHelper.generateMsgParms(e.toString()), e);
			}
		}
		getCommandContext().setUserId(inUserId);
	}
}
