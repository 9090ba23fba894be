/*
 * Looks up the organization that owns the request's store and gives the member named by memberId
 * the registered customer role there, unless the member holds it already. A missing memberId or
 * store, or a store with no owning member, ends the command without any change; bean-layer
 * failures become ECSystemException.
 */
package com.ibm.commerce.usermanagement.commands;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.common.objects.StoreEntityAccessBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.user.objects.MemberRoleAccessBean;

/**
 * The default UserRegistrationRoleAssignCmd: the registered user ("memberId") becomes a registered
 * customer (role -29) of the organization that owns the request's store, as of the default
 * organization at registration; a role the user holds there already is kept.
 */
public class UserRegistrationRoleAssignCmdImpl extends ControllerCommandImpl implements UserRegistrationRoleAssignCmd {

	/**
	 * Class name passed to every exception this class raises.
	 */
	private static final String CLASSNAME = UserRegistrationRoleAssignCmdImpl.class.getName();

	/** The registered customer role. */
	protected static final Integer REGISTERED_CUSTOMER_ROLE_ID = Integer.valueOf(-29);

	public UserRegistrationRoleAssignCmdImpl() {
		super();
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		super.performExecute();
		String strMemberId = requestProperties == null ? null : requestProperties.getString("memberId", null); //$NON-NLS-1$
		// Both inputs are optional: without either the command returns having done nothing, and no
		// error reaches the caller.
		if (strMemberId == null || getStoreId() == null) {
			return;
		}
		try {
			StoreEntityAccessBean abStore = new StoreEntityAccessBean();
			abStore.setInitKey_storeEntityId(getStoreId().toString());
			abStore.refreshCopyHelper();
			// The store's owning member is the organization the role is scoped to.
			Long nOrgId = abStore.getMemberIdInEJBType();
			if (nOrgId == null) {
				return;
			}
			// A non-numeric memberId throws NumberFormatException, which the catch below does not
			// wrap.
			Long nMemberId = Long.valueOf(strMemberId);
			try {
				// Find-then-create makes the command repeatable: a second run finds the role and
				// adds nothing.
				new MemberRoleAccessBean().findByMemberIdRoleIdOrgEntityId(nMemberId, REGISTERED_CUSTOMER_ROLE_ID, nOrgId);
			} catch (FinderException e) {
				new MemberRoleAccessBean(nMemberId, REGISTERED_CUSTOMER_ROLE_ID, nOrgId);
			}
		} catch (CreateException | FinderException | NamingException | RemoteException e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
	}
}
