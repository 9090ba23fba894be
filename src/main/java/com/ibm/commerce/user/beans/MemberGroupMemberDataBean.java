/*
 * Exposes one membership row as a smart data bean, keyed by a group and a member together;
 * populate refreshes the inherited fields for the key pair set through the two setters.
 */
package com.ibm.commerce.user.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.user.objects.MemberGroupMemberAccessBean;

/**
 * Data bean of a member's membership in a member group (MBRGRPMBR): the access bean, populated
 * for the group and member IDs set on it.
 */
public class MemberGroupMemberDataBean extends MemberGroupMemberAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so it does not survive serialization and must be set again after a restore.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public MemberGroupMemberDataBean() {
		super();
	}

	public MemberGroupMemberDataBean(EJBObject inEJBObject) throws RemoteException {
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
	 * @param memberGroupId the member ID of the group
	 */
	public void setDataBeanKeyMbrGrpId(String memberGroupId) {
		// Both halves of the key, this one and the member ID, must be set before populate, because
		// only the pair identifies a row.
		setInitKey_MbrGrpId(memberGroupId);
	}

	/**
	 * @param memberId the member ID of the group's member
	 */
	public void setDataBeanKeyMemberId(String memberId) {
		setInitKey_MemberId(memberId);
	}

	public void populate() throws Exception {
		refreshCopyHelper();
	}
}
