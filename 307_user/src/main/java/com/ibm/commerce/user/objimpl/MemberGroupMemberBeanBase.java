package com.ibm.commerce.user.objimpl;

public class MemberGroupMemberBeanBase extends com.ibm.commerce.base.objects.ECEntityBean {

	public static final String	         COPYRIGHT	         = "(c) Copyright Example Vendor 1996,2005";

		// Foreign keys to groups and member
	public Long           MemberId = null;
	public Long           MbrGrpId = null;
	//  Generic, customer specific field
	public String         Field1   = null;
	public String         CustomerId = null;
	// "0" if this group member is included, "1" if excluded
	public String		Exclude;

	/**
	 * Constructor
	 * @param aMemberGroupMemberInputData MemberGroupMemberInputData
	 */
	public com.ibm.commerce.user.objects.MemberGroupMemberKey ejbCreate(MemberGroupMemberInputData aMemberGroupMemberInputData)
		throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {
		// Takes group id, member id, customer id and Field1 from the input data. Exclude is always
		// "0", so a member added this way is included.
		initializeFields();

		setMbrGrpId(new Long(aMemberGroupMemberInputData.getMbrGrpId()));
		setMemberId(new Long(aMemberGroupMemberInputData.getMemberId()));
		setCustomerId(aMemberGroupMemberInputData.getCustomerId());
		setField1(aMemberGroupMemberInputData.getField1());
		setExclude("0");
		
		// Null is returned under container-managed persistence, and the container builds the key
		// from the fields set above.
		return null;
	}

	/**
	 * ejbCreate method
	 * @param aMbrGrpId java.lang.Long
	 * @param aMemberId java.lang.Long
	 */
	public com.ibm.commerce.user.objects.MemberGroupMemberKey ejbCreate(Long aMbrGrpId, Long aMemberId)
		throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {
		// This form also forces Exclude to "0". CustomerId and Field1 keep whatever
		// initializeFields leaves.
		initializeFields();
		setMbrGrpId(aMbrGrpId);
		setMemberId(aMemberId);
		setExclude("0");
		return null;
	}

	/**
	 * ejbCreate method
	 * @param aMbrGrpId java.lang.Long
	 * @param aMemberId java.lang.Long
	 * @param aExclude java.lang.String
	 */
	public com.ibm.commerce.user.objects.MemberGroupMemberKey ejbCreate(Long aMbrGrpId, Long aMemberId, String aExclude)
		throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {
		// aExclude is stored as given, with no check for "0" or "1". This is the only create form
		// that can add an excluded member.
		initializeFields();
		setMbrGrpId(aMbrGrpId);
		setMemberId(aMemberId);
		setExclude(aExclude);
		return null;
	}

	/**
	 * ejbPostCreate method
	 * @param aMemberGroupMemberInputData MemberGroupMemberInputData
	 */
	public void ejbPostCreate(MemberGroupMemberInputData aMemberGroupMemberInputData) {
	}

	/**
	 * ejbPostCreate method
	 */
	public void ejbPostCreate(Long aMbrGrpId, Long aMemberId) {
	}

	/**
	 * ejbPostCreate method
	 */
	public void ejbPostCreate(Long aMbrGrpId, Long aMemberId, String aExclude) {
	}

	/**
	 * Returns the CustomerId member variable
	 * @return String
	 */
	public String getCustomerId() {
		return CustomerId;
	}
	/**
	* A boolean value indicating whether this group member is included or excluded.  
	*   '0' (false)  this group member is included.
	*   '1' (true) this group member is excluded.  
	*
	* @return java.lang.String
	*/
	public String getExclude() 
	{
		return Exclude;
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
	 * Returns the MemberId member variable
	 * @return Long
	 */
	public Long getMemberId() {
		return MemberId;
	}

	/**
	 * Sets the CustomerId member variable
	 * @param aCustomerId String
	 */
	public void setCustomerId(String aCustomerId) {
		CustomerId = aCustomerId;
	}
	/**
	 * Sets the Exclude, use it as exclude condition
	 */
	public void setExclude(String newExclude) 
	{
		// Stored as given, with no check. Readers expect "0" for included and "1" for excluded, as
		// getExclude describes.
		this.Exclude = newExclude;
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
	 * Sets the MemberId member variable
	 * @param aMemberId Long
	 */
	public void setMemberId(Long aMemberId) {
		MemberId = aMemberId;
	}
}
