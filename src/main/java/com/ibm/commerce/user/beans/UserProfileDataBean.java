/*
 * Wraps the user profile access bean as a smart data bean. The caller sets the user ID with
 * setDataBeanKeyUserId and calls populate, which reads the profile row through refreshCopyHelper
 * so the inherited getters return its fields. The context and request properties are kept only for
 * the caller.
 */
package com.ibm.commerce.user.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.user.objects.UserProfileAccessBean;

/**
 * Data bean of a user's profile (display name, preferred communication, delivery and measure,
 * tax payer ID): the access bean, populated for the user ID set on it.
 */
public class UserProfileDataBean extends UserProfileAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient: not kept when the bean is serialized.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public UserProfileDataBean() {
		super();
	}

	/**
	 * Wraps an existing remote object, as the finders do.
	 */
	public UserProfileDataBean(EJBObject inEJBObject) throws RemoteException {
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
	 * @param userId the ID of the user whose profile to populate
	 */
	public void setDataBeanKeyUserId(String userId) {
		setInitKey_UserId(userId);
	}

	public void populate() throws Exception {
		// Lets the finder's exception through where the user has no profile row, so callers must
		// expect it rather than an empty bean.
		refreshCopyHelper();
	}
}
