/*
 * Reuses the whole shopper registration for an administrator. setRequestProperties flattens the
 * tools' XML model into plain request parameters before validation reads them, and the empty
 * UpdateCommandContext keeps the session on the administrator after performExecute has registered
 * the new user.
 */
package com.ibm.commerce.usermanagement.commands;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The default UserRegistrationAdminAddCmd: registers a new user as a shopper registers (the logon
 * ID, the password, the self address, the parent organization "parentMemberId" and the registered
 * customer role), for the administrator who runs it: the new user is not the administrator, and the
 * activity and the command context go on running for the administrator. The response holds
 * "userId" and "addressId" of the new user.
 */
public class UserRegistrationAdminAddCmdImpl extends UserRegistrationAddCmdImpl implements UserRegistrationAdminAddCmd {

	public UserRegistrationAdminAddCmdImpl() {
		super();
	}

	/**
	 * The tools' user wizard posts its panels' fields (logonId, logonPassword, lastName, ...) as its
	 * model, in XML: they are the request's parameters.
	 */
	public void setRequestProperties(TypedProperty requestProperties) throws ECException {
		UIUtil.processParameters(requestProperties);
		// EC_XMLObject holds a Vector whose first element is a Hashtable; that Hashtable's "XML"
		// entry is the Hashtable of wizard fields.
		Vector model = (Vector) requestProperties.get("EC_XMLObject", null);
		// Merged fields overwrite request parameters of the same name; with no model the request
		// is used as posted.
		if (model != null) requestProperties.putAll((Hashtable) ((Hashtable) model.firstElement()).get("XML"));
		// The merge happens before the properties are passed on, so validateParameters reads the
		// flattened fields.
		super.setRequestProperties(requestProperties);
	}

	/** The administrator's session stays the administrator's. */
	protected void UpdateCommandContext() throws ECException {
	}
}
