package com.ibm.commerce.user.objimpl;

public class MemberRoleBeanBase extends com.ibm.commerce.base.objects.ECEntityBean {

	public static final String	         COPYRIGHT	         = "(c) Copyright Example Vendor 1996,2005";

	public Long    MemberId;
	public Long    OrgEntityId;
	public Integer RoleId;


	/**
	 * ejbCreate method
	 * @param argMemberId java.lang.Long
	 * @param argRoleId java.lang.Integer
	 * @param argOrgEntityId java.lang.Long
	 */
	public com.ibm.commerce.user.objects.MemberRoleKey ejbCreate(Long argMemberId, Integer argRoleId, Long argOrgEntityId)
		throws javax.ejb.CreateException {
		// The arguments come member, role, organization, so the role id is second although it is
		// the last field. All three are set, and null is returned so the container builds the key
		// from them.
		initializeFields();

		MemberId = argMemberId;
		OrgEntityId = argOrgEntityId;
		RoleId = argRoleId;

		return null;
	}
	/**
	 * ejbPostCreate method
	 * @param argMemberId java.lang.Long
	 * @param argRoleId java.lang.Integer
	 * @param argOrgEntityId java.lang.Long
	 */
	public void ejbPostCreate(Long argMemberId, Integer argRoleId, Long argOrgEntityId) {
	}
	/**
	 * Returns the MemberId member variable
	 * @return Long
	 */
	public Long getMemberId() {
		return MemberId;
	}
	/**
	 * Returns the OrgEntityId member variable
	 * @return Long
	 */
	public Long getOrgEntityId() {
		return OrgEntityId;
	}
	/**
	 * Returns the RoleId member variable
	 * @return Integer
	 */
	public Integer getRoleId() {
		return RoleId;
	}
	/**
	 * Sets the MemberId member variable
	 * @param newMemberId Long
	 */
	public void setMemberId(Long newMemberId) {
		this.MemberId = newMemberId;
	}
	/**
	 * Sets the OrgEntityId member variable
	 * @param newOrgEntityId Long
	 */
	public void setOrgEntityId(Long newOrgEntityId) {
		this.OrgEntityId = newOrgEntityId;
	}
	/**
	 * Sets the RoleId member variable
	 * @param newRoleId Integer
	 */
	public void setRoleId(Integer newRoleId) {
		this.RoleId = newRoleId;
	}
}
