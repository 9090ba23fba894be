/*
 * Turns a guest into a registered shopper in a fixed order. validateParameters reads every request
 * parameter into the istr fields and rejects a missing logon ID or password, a mismatched
 * verification or a logon ID already taken. performExecute then marks the user registered and
 * calls the Update and create helpers, each of which loads or writes its own record keyed by
 * getWorkingUserId(). That ID is cached in inWorkingUserId, so performExecute must settle it
 * before any helper runs. Subclasses override single steps such as validateParameters,
 * createSelfAddress or UpdateCommandContext and reuse the rest; bean-layer failures are wrapped as
 * ECSystemException.
 */
package com.ibm.commerce.usermanagement.commands;

import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.member.syncbeans.UserSyncBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.security.commands.GenerateSaltCmd;
import com.ibm.commerce.security.commands.helper.PasswordValidationHelper;
import com.ibm.commerce.user.helpers.ECUserConstants;
import com.ibm.commerce.user.objects.AddressAccessBean;
import com.ibm.commerce.user.objects.MemberRelationshipsAccessBean;
import com.ibm.commerce.user.objects.MemberRoleAccessBean;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;

/**
 * Registers the user the request runs for: the guest becomes a registered customer (USERS), gets
 * a logon ID with the one-way hash of the password under a new salt (USERREG), a parent organization
 * ("parentMemberId", the default organization; MBRREL), a self address with the names, e-mail and
 * phone given (ADDRESS) and the registered customer role in the default
 * organization (MBRROLE), and the command context runs for the registered user. The response holds
 * "userId" and "addressId"; a "URL" parameter redirects there.
 */
public class UserRegistrationAddCmdImpl extends ControllerCommandImpl implements UserRegistrationAddCmd {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008"; //$NON-NLS-1$

	/**
	 * Class name passed to tracing and to every exception this class raises.
	 */
	private static final String CLASSNAME = UserRegistrationAddCmdImpl.class.getName();

	/** The default organization, the parent of a registered customer. */
	protected static final Long DEFAULT_ORGANIZATION_ID = Long.valueOf(-2000);

	/** The registered customer role. */
	protected static final Integer REGISTERED_CUSTOMER_ROLE_ID = Integer.valueOf(-29);

	/**
	 * Request parameters captured by validateParameters; performExecute and the helpers read these
	 * fields rather than the request, so validateParameters must run before them.
	 */
	protected String istrLogonId = null;
	protected String istrLogonPassword = null;
	protected String istrLogonPasswordVerify = null;
	protected String istrPreferredCurrency = null;
	protected String istrReceiveEmail = null;
	protected String istrReceiveSMS = null;
	protected String istrRedirectURL = null;

	/** The user being registered, kept in step with the user's records. */
	protected UserSyncBean isbUser = null;

	/**
	 * Cached ID of the user every helper writes to; null until getWorkingUserId first reads the
	 * command context, or setWorkingUserId or performExecute sets it.
	 */
	private Long inWorkingUserId = null;

	public UserRegistrationAddCmdImpl() {
		super();
	}

	/**
	 * @return the user being registered: the one set, else the user the request runs for
	 */
	protected Long getWorkingUserId() {
		// Copied from the context only once; later changes to the context's user no longer affect
		// the result, and with no context the result stays null.
		if (inWorkingUserId == null && getCommandContext() != null) {
			inWorkingUserId = getCommandContext().getUserId();
		}
		return inWorkingUserId;
	}

	protected void setWorkingUserId(String astrUserId) {
		// A null argument clears the cache so the next getWorkingUserId reads the context again; a
		// non-numeric string throws NumberFormatException from Long.valueOf.
		inWorkingUserId = astrUserId == null ? null : Long.valueOf(astrUserId);
	}

	/**
	 * The logon ID and the password are required, the password verification must match it and
	 * no other user may have the logon ID.
	 */
	public void validateParameters() throws ECException {
		final String METHODNAME = "validateParameters";
		super.validateParameters();
		// The response is created here so the ErrorCode entries and the exceptions below, which
		// carry responseProperties, always have a map.
		if (responseProperties == null) {
			responseProperties = new TypedProperty();
		}
		// With no request properties every parameter reads as null, which then fails the logonId
		// check.
		TypedProperty props = requestProperties == null ? new TypedProperty() : requestProperties;
		istrLogonId = props.getString("logonId", null); //$NON-NLS-1$
		istrLogonPassword = props.getString("logonPassword", null); //$NON-NLS-1$
		istrLogonPasswordVerify = props.getString("logonPasswordVerify", null); //$NON-NLS-1$
		istrPreferredCurrency = props.getString("preferredCurrency", null); //$NON-NLS-1$
		istrReceiveEmail = props.getString("receiveEmail", null); //$NON-NLS-1$
		istrReceiveSMS = props.getString("receiveSMSNotification", null); //$NON-NLS-1$
		istrRedirectURL = props.getString("URL", null); //$NON-NLS-1$
		// The logon ID is trimmed before the length test, so "   " counts as missing; the password
		// is not trimmed, so a password of spaces passes.
		if (istrLogonId == null || istrLogonId.trim().length() == 0) {
			responseProperties.put("ErrorCode", "2000"); //$NON-NLS-1$ //$NON-NLS-2$
			throw new ECApplicationException(ECMessage._ERR_MISSING_PARAMETER, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms("logonId"), null, responseProperties); //$NON-NLS-1$
		}
		if (istrLogonPassword == null || istrLogonPassword.length() == 0) {
			responseProperties.put("ErrorCode", "2020"); //$NON-NLS-1$ //$NON-NLS-2$
			throw new ECApplicationException(ECMessage._ERR_MISSING_PARAMETER, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms("logonPassword"), null, responseProperties); //$NON-NLS-1$
		}
		// Verification is optional: only a supplied value that differs fails, and unlike the
		// checks above it sets no ErrorCode.
		if (istrLogonPasswordVerify != null && !istrLogonPasswordVerify.equals(istrLogonPassword)) {
			throw new ECApplicationException(ECMessage._ERR_INVALID_INPUT, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms("logonPasswordVerify"), null, responseProperties); //$NON-NLS-1$
		}
		try {
			// Uniqueness is checked on the trimmed ID, the same form UpdateCredentials stores.
			if (UserSyncBean.findByLogonId(istrLogonId.trim()) != null) {
				throw new ECApplicationException(ECMessage._ERR_INVALID_INPUT, CLASSNAME, METHODNAME,
						ECMessageHelper.generateMsgParms("logonId"), null, responseProperties); //$NON-NLS-1$
			}
		} catch (RemoteException | CreateException | FinderException | NamingException e) {
			// Lookup failures in the bean layer become a system error, not an input error.
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		ECTrace.entry(4L, CLASSNAME, METHODNAME);
		super.performExecute();
		try {
			// Starts from the request's user; the reload below reads its register type.
			Long userId = getWorkingUserId();
			UserAccessBean abUser = new UserAccessBean();
			abUser.setInitKey_memberId(userId);
			abUser.refreshCopyHelper();
			// A caller that is already registered, or the generic user, is never converted in
			// place; the new guest's ID replaces userId, so the caller's own user row is left as
			// it was.
			if (!ECUserConstants.EC_USER_GUEST_SHOPPER.equals(abUser.getRegisterType())
					|| BaseContext.GENERIC_USER_ID.equals(userId)) {
				// only a guest (not the generic user) becomes registered: a new guest is registered
				userId = new UserAccessBean(ECUserConstants.EC_USER_GUEST_SHOPPER).getUserIdInEJBType();
				abUser = new UserAccessBean();
				abUser.setInitKey_memberId(userId);
				abUser.refreshCopyHelper();
			}
			// Caching the chosen ID here makes every helper below, and UpdateCommandContext, act
			// on the user being registered rather than the request's original user.
			inWorkingUserId = userId;
			Timestamp now = new Timestamp(System.currentTimeMillis());
			abUser.setRegisterType(ECUserConstants.EC_USER_REGISTERED_SHOPPER);
			// profileType falls back to the customer profile when the request leaves it out.
			abUser.setProfileType(requestProperties.getString("profileType", ECUserConstants.EC_USER_PROFILE_CUSTOMER)); //$NON-NLS-1$
			abUser.setState(Integer.valueOf(1));
			abUser.setRegistration(now);
			abUser.setRegistrationUpdate(now);
			// The user row is committed before the credentials, address and roles are written.
			abUser.commitCopyHelper();
			try {
				// If findParent succeeds the user already has a parent and it is kept; only a
				// FinderException leads to the parent being set from parentMemberId.
				new MemberRelationshipsAccessBean().findParent(userId);
			} catch (FinderException e) {
				// the user becomes a descendant of the parent organization and of its ancestors
				abUser.setParentMemberId(requestProperties.getString("parentMemberId", DEFAULT_ORGANIZATION_ID.toString())); //$NON-NLS-1$
			}

			// Uses the fields read by validateParameters; createSelfAddress also trims istrLogonId
			// when it must create an address, so it relies on validation having rejected a null
			// logon ID.
			UpdateCredentials(istrLogonId, istrLogonPassword);
			createSelfAddress(userId);
			// getRequiredRolesForUser supplies the role list; overriding it changes the roles
			// assigned here without touching this sequence.
			setRolesForMemberInOrg(userId, getRequiredRolesForUser(userId));
			UpdatePreferredCurrency(istrPreferredCurrency);
			UpdatePreferredLanguage(requestProperties.getString("preferredLanguage", null)); //$NON-NLS-1$
			UpdateReceiveEmail(istrReceiveEmail);
			UpdateReceiveSMS(istrReceiveSMS);

			// memberId is put into the request so UserSyncBean loads the user just registered;
			// this overwrites any memberId the caller sent.
			requestProperties.put("memberId", userId.toString()); //$NON-NLS-1$
			isbUser = new UserSyncBean(requestProperties);
			// The context is switched only after every record has been written.
			UpdateCommandContext();

			// A new response replaces the one validateParameters made, so anything put there
			// earlier is dropped.
			responseProperties = new TypedProperty();
			responseProperties.put("userId", userId); //$NON-NLS-1$
			if (isbUser.getProperty("addressId") != null) { //$NON-NLS-1$
				responseProperties.put("addressId", isbUser.getProperty("addressId")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			// An empty URL string gives no redirect.
			if (istrRedirectURL != null && istrRedirectURL.length() > 0) {
				responseProperties.put("viewTaskName", "RedirectView"); //$NON-NLS-1$ //$NON-NLS-2$
				responseProperties.put("redirecturl", istrRedirectURL); //$NON-NLS-1$
			}
		} catch (CreateException | FinderException | NamingException | RemoteException e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		// Exit is traced only on success; a thrown exception skips this line.
		ECTrace.exit(4L, CLASSNAME, METHODNAME);
	}

	/**
	 * Gives the working user the logon ID and the one-way hash of the password under a new salt;
	 * a logon entry the user has already is updated.
	 */
	protected void UpdateCredentials(String astrLogonId, String astrLogonPassword)
			throws ECException, CreateException, FinderException, NamingException, RemoteException {
		// With either value null nothing is written and no salt is generated.
		if (astrLogonId == null || astrLogonPassword == null) {
			return;
		}
		// A fresh salt for every call means the same password gives a different stored hash each
		// time it is set.
		GenerateSaltCmd saltCmd = (GenerateSaltCmd) CommandFactory.createCommand(GenerateSaltCmd.class.getName(),
				getStoreId());
		saltCmd.setCommandContext(getCommandContext());
		saltCmd.execute();
		String strSalt = saltCmd.getSalt();
		UserRegistryAccessBean abUserReg;
		try {
			abUserReg = new UserRegistryAccessBean();
			// Looks up the existing logon entry by user ID; when found, only its logon ID is
			// replaced, and the catch creates an entry otherwise.
			abUserReg.setInitKey_UserId(getWorkingUserId().toString());
			abUserReg.refreshCopyHelper();
			abUserReg.setLogonId(astrLogonId.trim());
		} catch (javax.ejb.ObjectNotFoundException e) {
			// a user without a logon entry gets one
			abUserReg = new UserRegistryAccessBean(getWorkingUserId(), astrLogonId.trim());
		}
		// Salt and hash are stored together so the entered password can later be hashed with the
		// same salt; the hash is padded by PasswordValidationHelper before it is stored.
		abUserReg.setSalt(strSalt);
		abUserReg.setLogonPassword(PasswordValidationHelper.padPassword(
				PasswordValidationHelper.generateOneWayHashedPassword(astrLogonPassword, strSalt)));
		// Setting a password also enables the account, clears the expired flag and restarts the
		// password's age from now.
		abUserReg.setStatus(Integer.valueOf(ECUserConstants.EC_USER_STATUS_ENABLED));
		abUserReg.setPasswordExpired(Integer.valueOf(0));
		abUserReg.setPasswordCreation(new Timestamp(System.currentTimeMillis()));
		abUserReg.commitCopyHelper();
	}

	/** The user's self address from the names, e-mail, phone and postal fields of the request. */
	protected void createSelfAddress(Long anUserId)
			throws CreateException, FinderException, NamingException, RemoteException {
		// The array's indexes pair with the setters below, so reordering it changes which request
		// field each setter reads.
		String[] fields = { "lastName", "firstName", "middleName", "personTitle", "email1", "email2", "phone1", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
				"address1", "address2", "city", "state", "country", "zipCode" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		AddressAccessBean abAddress;
		try {
			// An existing self address is overwritten, and every field absent from the request is
			// written as null.
			abAddress = new AddressAccessBean().findSelfAddressByMember(anUserId);
		} catch (javax.ejb.ObjectNotFoundException e) {
			// Passes the trimmed logon ID to the constructor, so this method needs istrLogonId
			// set.
			abAddress = new AddressAccessBean(anUserId, istrLogonId.trim());
		}
		abAddress.setSelfAddress("1"); //$NON-NLS-1$
		// addressType falls back to the literal default when the request leaves it out.
		abAddress.setAddressType(requestProperties.getString("addressType", "SB")); //$NON-NLS-1$ //$NON-NLS-2$
		abAddress.setStatus("P"); //$NON-NLS-1$
		abAddress.setLastName(requestProperties.getString(fields[0], null));
		abAddress.setFirstName(requestProperties.getString(fields[1], null));
		abAddress.setMiddleName(requestProperties.getString(fields[2], null));
		abAddress.setPersonTitle(requestProperties.getString(fields[3], null));
		abAddress.setEmail1(requestProperties.getString(fields[4], null));
		abAddress.setEmail2(requestProperties.getString(fields[5], null));
		abAddress.setPhone1(requestProperties.getString(fields[6], null));
		abAddress.setAddress1(requestProperties.getString(fields[7], null));
		abAddress.setAddress2(requestProperties.getString(fields[8], null));
		abAddress.setCity(requestProperties.getString(fields[9], null));
		abAddress.setState(requestProperties.getString(fields[10], null));
		abAddress.setCountry(requestProperties.getString(fields[11], null));
		abAddress.setZipCode(requestProperties.getString(fields[12], null));
		abAddress.commitCopyHelper();
	}

	/**
	 * @return the roles a registered customer of the default organization holds
	 */
	protected Integer[] getRequiredRolesForUser(Long anUserId) {
		// The user ID is not used here; every user gets the same one-element list.
		return new Integer[] { REGISTERED_CUSTOMER_ROLE_ID };
	}

	/** Gives the member each role in the default organization that it does not hold yet. */
	protected void setRolesForMemberInOrg(Long anMemberId, Integer[] anRoleIds)
			throws CreateException, NamingException, RemoteException {
		// An empty array assigns nothing; a null array throws NullPointerException.
		for (int i = 0; i < anRoleIds.length; i++) {
			try {
				// Finding the role means it is already held and nothing is done; only a
				// FinderException creates it, so a second run adds no duplicate.
				new MemberRoleAccessBean().findByMemberIdRoleIdOrgEntityId(anMemberId, anRoleIds[i],
						DEFAULT_ORGANIZATION_ID);
			} catch (FinderException e) {
				new MemberRoleAccessBean(anMemberId, anRoleIds[i], DEFAULT_ORGANIZATION_ID);
			}
		}
	}

	/** The user's preferred currency, where given. */
	protected void UpdatePreferredCurrency(String astrCurrency)
			throws CreateException, FinderException, NamingException, RemoteException {
		// A null or empty value leaves the stored currency unchanged; each call loads and commits
		// the user row on its own.
		if (astrCurrency == null || astrCurrency.length() == 0) {
			return;
		}
		UserAccessBean abUser = new UserAccessBean();
		abUser.setInitKey_memberId(getWorkingUserId());
		abUser.refreshCopyHelper();
		abUser.setPreferredCurrency(astrCurrency);
		abUser.commitCopyHelper();
	}

	/** The user's preferred language, where given. */
	protected void UpdatePreferredLanguage(String astrLanguageId)
			throws CreateException, FinderException, NamingException, RemoteException {
		if (astrLanguageId == null || astrLanguageId.length() == 0) {
			return;
		}
		UserAccessBean abUser = new UserAccessBean();
		abUser.setInitKey_memberId(getWorkingUserId());
		abUser.refreshCopyHelper();
		// The language must be numeric, e.g. "-1" becomes -1; a non-numeric value throws
		// NumberFormatException, which the callers' catch clauses do not wrap.
		abUser.setPreferredLanguageId(Integer.valueOf(astrLanguageId));
		abUser.commitCopyHelper();
	}

	/** Whether the user takes e-mail from the store ("1" or "true" yes), where given (EMLUSRRECV.RECEIVEEML). */
	protected void UpdateReceiveEmail(String astrReceiveEmail) throws ECException {
		updateReceive("RECEIVEEML", astrReceiveEmail); //$NON-NLS-1$
	}

	/** Whether the user takes SMS alerts from the store ("1" or "true" yes), where given (EMLUSRRECV.RECEIVESMS). */
	protected void UpdateReceiveSMS(String astrReceiveSMS) throws ECException {
		updateReceive("RECEIVESMS", astrReceiveSMS); //$NON-NLS-1$
	}

	/**
	 * The user's choice in the store's row of EMLUSRRECV (the row of store 0 where the request has
	 * no store); the row is made where the user has none yet.
	 */
	private void updateReceive(String astrColumn, String astrValue) throws ECException {
		final String METHODNAME = "updateReceive";
		// A missing or empty value means the user's choice is left unchanged.
		if (astrValue == null || astrValue.length() == 0) {
			return;
		}
		// Only "1" or "true" in any case, after trimming, give 1; any other value, e.g. "yes" or
		// "0", gives 0.
		Integer nValue = Integer.valueOf("1".equals(astrValue.trim()) || "true".equalsIgnoreCase(astrValue.trim()) ? 1 : 0); //$NON-NLS-1$ //$NON-NLS-2$
		Integer nStoreId = getStoreId() == null ? Integer.valueOf(0) : getStoreId();
		try {
			com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean jdbc = new com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean();
			// The column name is joined into the SQL text and comes only from the literals of the
			// two callers; the values are bound as parameters.
			int rows = jdbc.executeParameterizedUpdate("UPDATE EMLUSRRECV SET " + astrColumn + " = ? WHERE USERS_ID = ? AND STOREENT_ID = ?", //$NON-NLS-1$ //$NON-NLS-2$
					new Object[] { nValue, getWorkingUserId(), nStoreId });
			// Zero rows updated means the user has no row for this store yet, so one is inserted
			// with only this column set.
			if (rows == 0) {
				jdbc.executeParameterizedUpdate("INSERT INTO EMLUSRRECV (USERS_ID, STOREENT_ID, " + astrColumn + ") VALUES (?, ?, ?)", //$NON-NLS-1$ //$NON-NLS-2$
						new Object[] { getWorkingUserId(), nStoreId, nValue });
			}
		} catch (Exception e) {
			// Every failure, SQL errors included, is wrapped as a system error.
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
	}

	/**
	 * The user's profile on the social collaboration server, where the instance names one; this
	 * instance names none, so there is nothing to update.
	 */
	protected void updateLotusConnectionProfile() {
	}

	/**
	 * The activity (its base context) and the command context run for the registered user.
	 */
	protected void UpdateCommandContext() throws ECException {
		// Without a context there is nothing to switch.
		if (getCommandContext() == null) {
			return;
		}
		// Both the caller and the run-as ID change, so the rest of the request acts as the
		// registered user; the administrator subclass overrides this with an empty method.
		BaseContext baseContext = (BaseContext) getCommandContext().getContext(BaseContext.NAME);
		if (baseContext != null) {
			baseContext.setCallerId(getWorkingUserId());
			baseContext.setRunAsId(getWorkingUserId());
		}
		getCommandContext().setUserId(getWorkingUserId());
	}
}
