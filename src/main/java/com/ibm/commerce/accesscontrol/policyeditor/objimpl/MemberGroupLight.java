/*
 * Serializable holder for one member group row of a policy editor list. It keeps the ID, name and
 * description in plain fields whose getter and setter pairs do no checking, and all start null.
 */
package com.ibm.commerce.accesscontrol.policyeditor.objimpl;

/**
 * A member group as the policy editor lists it: its ID, name and description.
 */
public class MemberGroupLight implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/** The member group ID. */
	private Long memberGroupId;

	/** The name of the member group (MBRGRPNAME). */
	private String memberGroupName;

	/** The description of the member group. */
	private String memberGroupDescription;

	public MemberGroupLight() {
	}

	public Long getMemberGroupId() {
		return memberGroupId;
	}

	public void setMemberGroupId(Long memberGroupId) {
		this.memberGroupId = memberGroupId;
	}

	public String getMemberGroupName() {
		return memberGroupName;
	}

	public void setMemberGroupName(String memberGroupName) {
		this.memberGroupName = memberGroupName;
	}

	public String getMemberGroupDescription() {
		return memberGroupDescription;
	}

	public void setMemberGroupDescription(String memberGroupDescription) {
		this.memberGroupDescription = memberGroupDescription;
	}
}
