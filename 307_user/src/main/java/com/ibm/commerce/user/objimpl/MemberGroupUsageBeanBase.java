package com.ibm.commerce.user.objimpl;

public class MemberGroupUsageBeanBase extends com.ibm.commerce.base.objects.ECEntityBean {

	public static final String	         COPYRIGHT	         = "(c) Copyright Example Vendor 1996,2005";

	// Primary key fields
	public Long    MbrGrpId     = null;
	public Integer MbrGrpTypeId = null;
	public String  Field1       = null;

	/**
	 * Constructor
	 * @param aMemberGroupUsageInputData MemberGroupUsageInputData
	 */
	public com.ibm.commerce.user.objects.MemberGroupUsageKey ejbCreate(MemberGroupUsageInputData aMemberGroupUsageInputData)
		throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {

		// Group id and group type id form the key. Field1 is never set by either create form and
		// stays as initializeFields leaves it.
		initializeFields();

		// The input data's ids are wrapped in new Long and Integer objects. If its getters return
		// strings, non-numeric text throws NumberFormatException.
		setMbrGrpId(new Long(aMemberGroupUsageInputData.getMbrGrpId()));
		setMbrGrpTypeId(new Integer(aMemberGroupUsageInputData.getMbrGrpTypeId()));

		// Null is returned, and the container derives the key from MbrGrpId and MbrGrpTypeId.
		return null;
	}
	/**
	 * ejbCreate method
	 * @param aMbrGrpId java.lang.Long
	 * @param aMbrGrpTypeId java.lang.Integer
	 */
	public com.ibm.commerce.user.objects.MemberGroupUsageKey ejbCreate(Long aMbrGrpId, Integer aMbrGrpTypeId)
		throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {

		initializeFields();

		setMbrGrpId(aMbrGrpId);
		setMbrGrpTypeId(aMbrGrpTypeId);

		return null;
	}
	/**
	 * ejbPostCreate method
	 * @param aMemberGroupUsageInputData MemberGroupUsageInputData
	 */
	public void ejbPostCreate(MemberGroupUsageInputData aMemberGroupUsageInputData) {
	}
	/**
	 * ejbPostCreate method
	 */
	public void ejbPostCreate(Long aMbrGrpId, Integer aMbrGrpTypeId) {
	}
	/**
	 * Returns the Field1 member variable
	 * @return String
	 */
	public String getField1() {
		return Field1;
	}
	/**
	 * Returns the MbrGrpId member variable
	 * @return Long
	 */
	public Long getMbrGrpId() {
		return MbrGrpId;
	}
	/**
	 * Returns the MbrGrpTypeId member variable
	 * @return Integer
	 */
	public Integer getMbrGrpTypeId() {
		return MbrGrpTypeId;
	}
	/**
	 * Sets the Field1 member variable
	 * @param aField1 String
	 */
	public void setField1(String aField1) {
		Field1 = aField1;
	}
	/**
	 * Sets the MbrGrpId member variable
	 * @param aMbrGrpId Long
	 */
	public void setMbrGrpId(Long aMbrGrpId) {
		MbrGrpId = aMbrGrpId;
	}
	/**
	 * Sets the MbrGrpTypeId member variable
	 * @param aMbrGrpTypeId Integer
	 */
	public void setMbrGrpTypeId(Integer aMbrGrpTypeId) {
		MbrGrpTypeId = aMbrGrpTypeId;
	}
}
