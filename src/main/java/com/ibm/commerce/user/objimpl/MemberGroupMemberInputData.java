/*
 * Holds the string inputs for creating a member group member: group id, member id, customer id and
 * Field1.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.helpers.InputData;

public class MemberGroupMemberInputData  extends InputData {
	protected String istrMbrGrpId;
	protected String istrMemberId;
	protected String istrCustomerId;
	protected String istrField1;

	public String getCustomerId() {
		return istrCustomerId;
	}

	public String getField1() {
		return istrField1;
	}

	/**
	 * MemberGroupMemberBeanBase.ejbCreate passes this and getMemberId to new Long, so both must
	 * hold decimal longs or creation throws NumberFormatException.
	 */
	public String getMbrGrpId() {
		return istrMbrGrpId;
	}

	public String getMemberId() {
		return istrMemberId;
	}

	public void setCustomerId(String newCustomerId) {
		istrCustomerId = newCustomerId;
	}

	public void setField1(String newField1) {
		istrField1 = newField1;
	}

	public void setMbrGrpId(String newMbrGrpId) {
		istrMbrGrpId = newMbrGrpId;
	}

	public void setMemberId(String newMemberId) {
		istrMemberId = newMemberId;
	}

}
