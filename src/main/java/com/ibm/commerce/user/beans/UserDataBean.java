/*
 * Wraps the user access bean as a smart data bean. The caller sets the member ID, then populate
 * loads that user's row through refreshCopyHelper, after which the inherited getters return its
 * fields. The context and request properties are only stored for the caller.
 */
package com.ibm.commerce.user.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.user.objects.UserAccessBean;

/**
 * Data bean of a user (USERS): the access bean, populated for the member ID set on it.
 */
public class UserDataBean extends UserAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so it is not kept when the bean is serialized.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public UserDataBean() {
		super();
	}

	/**
	 * Wraps an existing remote object, as the finders do.
	 */
	public UserDataBean(EJBObject inEJBObject) throws RemoteException {
		super(inEJBObject);
	}

	public CommandContext getCommandContext() {
		return commandContext;
	}

	public void setCommandContext(CommandContext commandContext) {
		this.commandContext = commandContext;
	}

	public TypedProperty getRequestProperties() {
		return requestProperties;
	}

	public void setRequestProperties(TypedProperty requestProperties) {
		this.requestProperties = requestProperties;
	}

	/**
	 * @param memberId the member ID of the user to populate
	 */
	public void setDataBeanKeyMemberId(String memberId) {
		setInitKey_MemberId(memberId);
	}

	public void populate() throws Exception {
		// A user that does not exist ends populate with the finder's exception, unlike the
		// registration bean, which reports it through findUser.
		refreshCopyHelper();
	}
}
