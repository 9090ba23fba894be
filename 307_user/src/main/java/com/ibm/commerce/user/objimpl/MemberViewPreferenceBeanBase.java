package com.ibm.commerce.user.objimpl;

public class MemberViewPreferenceBeanBase extends com.ibm.commerce.base.objects.ECEntityBean {

	public static final String	         COPYRIGHT	         = "(c) Copyright Example Vendor 1996,2005";

	// Primary Keys Fields:
	// The userId that identifies a shopper.
	public Long   MemberId = null;		// User ID.

	// The view which the shopper is entitled to view.
	public String ViewName     = null;

	// Shopper's preference for this view.
	public Long   Preference = null;		// Shopper's preference.


	/**
	 * ejbCreate method
	 * @param aMemberId java.lang.Long
	 * @param aViewName String
	 */
	public com.ibm.commerce.user.objects.MemberViewPreferenceKey ejbCreate(Long aMemberId, String aViewName)
		throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {
		// Only the member id and view name are set here. Preference keeps whatever
		// initializeFields leaves until setPreference is called.
		initializeFields();

		setMemberId(aMemberId);
		setViewName(aViewName);

		// Null is returned, and the container builds the key from MemberId and ViewName, the
		// primary key fields.
		return null;
	}
	/**
	 * ejbPostCreate method
	 * @param aMemberId java.lang.Long
	 * @param aViewName String
	 */
	public void ejbPostCreate(Long aMemberId, String aViewName) {
	}
	/**
	 * Returns the MemberId member variable
	 * @return Long
	 */
	public Long getMemberId() {
		return MemberId;
	}
	/**
	 * Returns the Preference member variable
	 * @return Long
	 */
	public Long getPreference() {
		return Preference;
	}
	/**
	 * Returns the ViewName member variable
	 * @return String
	 */
	public String getViewName() {
		return ViewName;
	}
	/**
	 * Sets the MemberId member variable
	 * @param aMemberId Long
	 */
	public void setMemberId(Long aMemberId) {
		MemberId = aMemberId;
	}
	/**
	 * Sets the Preference member variable
	 * @param newPreference Long
	 */
	public void setPreference(Long newPreference) {
		this.Preference = newPreference;
	}
	/**
	 * Sets the ViewName member variable
	 * @param aViewName String
	 */
	public void setViewName(String aViewName) {
		ViewName = aViewName;
	}
}
