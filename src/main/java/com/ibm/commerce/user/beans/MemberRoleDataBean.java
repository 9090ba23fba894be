/*
 * Exposes one member role row as a smart data bean, built empty or around a remote object.
 * Populate refreshes the inherited fields, and this class adds no key setter.
 */
package com.ibm.commerce.user.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.user.objects.MemberRoleAccessBean;

/**
 * Data bean of a role a member plays in an organization (MBRROLE): the access bean, with its
 * finders of the roles of a member.
 */
public class MemberRoleDataBean extends MemberRoleAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so it is null after the bean is deserialized; the request properties are
	 * serialized with it.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public MemberRoleDataBean() {
		super();
	}

	public MemberRoleDataBean(EJBObject inEJBObject) throws RemoteException {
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

	public void populate() throws Exception {
		// Uses only the access bean's own state; neither the command context nor the request
		// properties take part in the refresh.
		refreshCopyHelper();
	}
}
