/*
 * Exposes one member group row as a smart data bean. setDataBeanKeyMemberId stores the group's ID
 * as the access bean's init key, and populate then refreshes the inherited fields from it, so the
 * key must be set first. The command context and request properties are only held for the caller.
 */
package com.ibm.commerce.user.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;

/**
 * Data bean of a member group (MBRGRP): the access bean, populated for the member ID of the
 * group set on it.
 */
public class MemberGroupDataBean extends MemberGroupAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so it is null again after the bean is deserialized, while the request properties
	 * are serialized with it.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public MemberGroupDataBean() {
		super();
	}

	public MemberGroupDataBean(EJBObject inEJBObject) throws RemoteException {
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
	 * @param memberId the member ID of the group to populate
	 */
	public void setDataBeanKeyMemberId(String memberId) {
		setInitKey_MemberId(memberId);
	}

	public void populate() throws Exception {
		refreshCopyHelper();
	}
}
