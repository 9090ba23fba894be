/*
 * Reuses the registration helpers of UserRegistrationAddCmdImpl to change an existing registration
 * in place. validateParameters reads the same parameters but requires none: it checks the
 * verification only when both password fields are present and, when no logon ID is given, fills
 * istrLogonId from the current user so that UpdateCredentials and createSelfAddress still have
 * one. performExecute then runs only the steps whose input is present, and the overriding
 * createSelfAddress writes just the fields given. The user is never re-typed, re-parented or given
 * roles here, and the session is not switched.
 */
package com.ibm.commerce.usermanagement.commands;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.member.syncbeans.UserSyncBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

/**
 * The default UserRegistrationUpdateCmd: the registered user the request runs for gets the new
 * password ("logonPassword", verified by "logonPasswordVerify"), the self address fields, the
 * preferred currency and language and the e-mail and SMS choices that the request gives; what the
 * request leaves out stays. A logon ID the request gives must not belong to another user. The
 * response holds "userId" and "addressId"; a "URL" parameter redirects there.
 */
public class UserRegistrationUpdateCmdImpl extends UserRegistrationAddCmdImpl implements UserRegistrationUpdateCmd {

	/**
	 * Own class name, so exceptions from this class name it rather than the superclass.
	 */
	private static final String CLASSNAME = UserRegistrationUpdateCmdImpl.class.getName();

	public UserRegistrationUpdateCmdImpl() {
		super();
	}

	public void validateParameters() throws ECException {
		final String METHODNAME = "validateParameters";
		// Unlike the add command, nothing is required and the superclass's validateParameters is
		// not called, so its missing-parameter checks do not apply.
		if (responseProperties == null) {
			responseProperties = new TypedProperty();
		}
		TypedProperty props = requestProperties == null ? new TypedProperty() : requestProperties;
		istrLogonId = props.getString("logonId", null); //$NON-NLS-1$
		istrLogonPassword = props.getString("logonPassword", null); //$NON-NLS-1$
		istrLogonPasswordVerify = props.getString("logonPasswordVerify", null); //$NON-NLS-1$
		istrPreferredCurrency = props.getString("preferredCurrency", null); //$NON-NLS-1$
		istrReceiveEmail = props.getString("receiveEmail", null); //$NON-NLS-1$
		istrReceiveSMS = props.getString("receiveSMSNotification", null); //$NON-NLS-1$
		istrRedirectURL = props.getString("URL", null); //$NON-NLS-1$
		// A verification without a password, or a password without a verification, passes; only
		// two differing values fail.
		if (istrLogonPassword != null && istrLogonPasswordVerify != null && !istrLogonPasswordVerify.equals(istrLogonPassword)) {
			throw new ECApplicationException(ECMessage._ERR_INVALID_INPUT, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms("logonPasswordVerify"), null, responseProperties); //$NON-NLS-1$
		}
		try {
			// The current user is loaded by member ID so its member ID can be compared and its
			// logon ID read.
			UserSyncBean current = new UserSyncBean(userProperty(getWorkingUserId()));
			if (istrLogonId != null && istrLogonId.trim().length() > 0) {
				UserSyncBean owner = UserSyncBean.findByLogonId(istrLogonId.trim());
				// A logon ID the user already owns passes; only another member holding it fails.
				if (owner != null && !owner.getMemberId().equals(current.getMemberId())) {
					throw new ECApplicationException(ECMessage._ERR_INVALID_INPUT, CLASSNAME, METHODNAME,
							ECMessageHelper.generateMsgParms("logonId"), null, responseProperties); //$NON-NLS-1$
				}
			} else {
				// The stored logon ID fills in, so a password change re-saves the same ID and the
				// address step still runs.
				istrLogonId = current.getProperty("logonId"); //$NON-NLS-1$
			}
		} catch (RemoteException | CreateException | FinderException | NamingException e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		try {
			Long userId = getWorkingUserId();
			// Credentials are rewritten only for a non-empty password; an empty string leaves the
			// password as it is.
			if (istrLogonPassword != null && istrLogonPassword.length() > 0) {
				UpdateCredentials(istrLogonId, istrLogonPassword);
			}
			// istrLogonId is null only when neither the request nor the stored user gives one; the
			// address step is then skipped, since creating a new address trims that ID.
			if (istrLogonId != null) {
				createSelfAddress(userId);
			}
			// Each preference helper returns at once when its value is absent, so only the
			// preferences given change.
			UpdatePreferredCurrency(istrPreferredCurrency);
			UpdatePreferredLanguage(requestProperties.getString("preferredLanguage", null)); //$NON-NLS-1$
			UpdateReceiveEmail(istrReceiveEmail);
			UpdateReceiveSMS(istrReceiveSMS);
			// The user is loaded after the writes, and the response's addressId is read from it.
			isbUser = new UserSyncBean(userProperty(userId));
			// A fresh response replaces the one validateParameters made.
			responseProperties = new TypedProperty();
			responseProperties.put("userId", userId); //$NON-NLS-1$
			if (isbUser.getProperty("addressId") != null) { //$NON-NLS-1$
				responseProperties.put("addressId", isbUser.getProperty("addressId")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if (istrRedirectURL != null && istrRedirectURL.length() > 0) {
				responseProperties.put("viewTaskName", "RedirectView"); //$NON-NLS-1$ //$NON-NLS-2$
				responseProperties.put("redirecturl", istrRedirectURL); //$NON-NLS-1$
			}
		} catch (CreateException | FinderException | NamingException | RemoteException e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
	}

	/**
	 * The self address keeps the fields the request leaves out: only given fields are written.
	 */
	protected void createSelfAddress(Long anUserId) throws CreateException, FinderException, NamingException, RemoteException {
		String[] fields = { "lastName", "firstName", "middleName", "personTitle", "email1", "email2", "phone1", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
				"address1", "address2", "city", "state", "country", "zipCode" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		// The address is touched only if at least one of the fields is a key of the request; the
		// loop stops at the first one found, e.g. a request with only city sets given at index 9.
		boolean given = false;
		for (int i = 0; i < fields.length && !given; i++) {
			given = requestProperties.containsKey(fields[i]);
		}
		if (given) {
			com.ibm.commerce.user.objects.AddressAccessBean abAddress = null;
			try {
				abAddress = new com.ibm.commerce.user.objects.AddressAccessBean().findSelfAddressByMember(anUserId);
			} catch (javax.ejb.ObjectNotFoundException e) {
				// With no self address yet, the superclass creates one from all fields, absent
				// ones as null, and the partial update is skipped.
				super.createSelfAddress(anUserId);
				return;
			}
			// containsKey decides, not the value: a field present in the request is written even
			// when its value is empty, while an absent field keeps its stored value.
			if (requestProperties.containsKey(fields[0])) abAddress.setLastName(requestProperties.getString(fields[0], null));
			if (requestProperties.containsKey(fields[1])) abAddress.setFirstName(requestProperties.getString(fields[1], null));
			if (requestProperties.containsKey(fields[2])) abAddress.setMiddleName(requestProperties.getString(fields[2], null));
			if (requestProperties.containsKey(fields[3])) abAddress.setPersonTitle(requestProperties.getString(fields[3], null));
			if (requestProperties.containsKey(fields[4])) abAddress.setEmail1(requestProperties.getString(fields[4], null));
			if (requestProperties.containsKey(fields[5])) abAddress.setEmail2(requestProperties.getString(fields[5], null));
			if (requestProperties.containsKey(fields[6])) abAddress.setPhone1(requestProperties.getString(fields[6], null));
			if (requestProperties.containsKey(fields[7])) abAddress.setAddress1(requestProperties.getString(fields[7], null));
			if (requestProperties.containsKey(fields[8])) abAddress.setAddress2(requestProperties.getString(fields[8], null));
			if (requestProperties.containsKey(fields[9])) abAddress.setCity(requestProperties.getString(fields[9], null));
			if (requestProperties.containsKey(fields[10])) abAddress.setState(requestProperties.getString(fields[10], null));
			if (requestProperties.containsKey(fields[11])) abAddress.setCountry(requestProperties.getString(fields[11], null));
			if (requestProperties.containsKey(fields[12])) abAddress.setZipCode(requestProperties.getString(fields[12], null));
			abAddress.commitCopyHelper();
		}
	}

	/**
	 * Builds the one-entry property set a UserSyncBean is created from; a null ID becomes the
	 * string "null" through String.valueOf.
	 */
	private static TypedProperty userProperty(Long userId) {
		TypedProperty props = new TypedProperty();
		props.put("memberId", String.valueOf(userId)); //$NON-NLS-1$
		return props;
	}
}
