/*
 * Wraps a user's registration access bean as a smart data bean. The caller sets the user ID with
 * setDataBeanKeyUserId, and populate then calls refreshCopyHelper to fill the bean's cached fields
 * from that key. The command context and request properties are only stored and returned; nothing
 * in this class reads them.
 */
package com.ibm.commerce.user.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;

/**
 * Data bean of a user's registration entry (logon ID, password state, status): the access bean,
 * populated for the user ID set on it.
 */
public class UserRegistryDataBean extends UserRegistryAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so it is not serialized and is null after deserialization until setCommandContext
	 * runs again.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public UserRegistryDataBean() {
		super();
	}

	/**
	 * Wraps an existing remote object, as the finders do.
	 */
	public UserRegistryDataBean(EJBObject inEJBObject) throws RemoteException {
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
	 * @param userId the ID of the user whose registration to populate
	 */
	public void setDataBeanKeyUserId(String userId) {
		setInitKey_UserId(userId);
	}

	public void populate() throws Exception {
		// The user ID must already be set, because the refresh looks up the registration entry by
		// that key.
		refreshCopyHelper();
	}
}
