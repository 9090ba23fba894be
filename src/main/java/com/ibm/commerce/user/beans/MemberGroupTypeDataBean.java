/*
 * Exposes one member group type row as a smart data bean. The type ID set on it becomes the access
 * bean's init key, and populate refreshes the inherited fields from that key, so the setter must
 * run first.
 */
package com.ibm.commerce.user.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.user.objects.MemberGroupTypeAccessBean;

/**
 * Data bean of a member group type (MBRGRPTYPE): the access bean, populated for the type's ID
 * set on it.
 */
public class MemberGroupTypeDataBean extends MemberGroupTypeAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so it is null after deserialization until set again; the request properties are
	 * serialized with the bean.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public MemberGroupTypeDataBean() {
		super();
	}

	public MemberGroupTypeDataBean(EJBObject inEJBObject) throws RemoteException {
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

	/** @param memberGroupTypeId the ID of the member group type to populate */
	public void setDataBeanKeyMbrGrpTypeId(String memberGroupTypeId) {
		// The ID is passed on as text, and nothing here checks it.
		setInitKey_MbrGrpTypeId(memberGroupTypeId);
	}

	public void populate() throws Exception {
		refreshCopyHelper();
	}
}
