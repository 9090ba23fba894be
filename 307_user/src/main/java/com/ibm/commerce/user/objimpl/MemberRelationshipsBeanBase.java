package com.ibm.commerce.user.objimpl;

public class MemberRelationshipsBeanBase extends com.ibm.commerce.base.objects.ECEntityBean {

	public static final String	         COPYRIGHT	         = "(c) Copyright Example Vendor 1996,2005";

	// Primary Keys Fields:
	public Long    AncestorId;
	public Long    DescendantId;

	public Integer Sequence;


	/**
	 * ejbCreate method
	 * @param argDescendantId java.lang.Long
	 * @param argAncestorId java.lang.Long
	 */
	public com.ibm.commerce.user.objects.MemberRelationshipsKey ejbCreate(Long argDescendantId, Long argAncestorId)
		throws javax.ejb.CreateException {

		// The arguments come descendant first, then ancestor, while the fields are declared
		// ancestor first. Swapping the arguments reverses the relationship.
		AncestorId = argAncestorId;
		DescendantId = argDescendantId;

		// Sequence stays null in this form. Use the three-argument create or setSequence to give
		// it a value.
		return null;
	}
	/**
	 * ejbCreate method
	 * @param argDescendantId java.lang.Long
	 * @param argAncestorId java.lang.Long
	 * @param argSequence java.lang.Integer
	 */
	public com.ibm.commerce.user.objects.MemberRelationshipsKey ejbCreate(Long argDescendantId, Long argAncestorId, Integer argSequence)
		throws javax.ejb.CreateException {

		AncestorId = argAncestorId;
		DescendantId = argDescendantId;
		Sequence = argSequence;

		return null;
	}
	/**
	 * ejbPostCreate method for a container-managed remote object
	 * @param argDescendantId java.lang.Long
	 * @param argAncestorId java.lang.Long
	 */
	public void ejbPostCreate(Long argDescendantId, Long argAncestorId) {
	}
	/**
	 * ejbPostCreate method for a container-managed remote object
	 * @param argDescendantId java.lang.Long
	 * @param argAncestorId java.lang.Long
	 * @param argSequence java.lang.Integer
	 */
	public void ejbPostCreate(Long argDescendantId, Long argAncestorId, Integer argSequence) {
	}
	/**
	 * Returns the AncestorId member variable
	 * @return Long
	 */
	public Long getAncestorId() {
		return AncestorId;
	}
	/**
	 * Returns the DescendantId member variable
	 * @return Long
	 */
	public Long getDescendantId() {
		return DescendantId;
	}
	/**
	 * Returns the Sequence member variable
	 * @return Integer
	 */
	public Integer getSequence() {
		return Sequence;
	}
	/**
	 * Sets the Sequence member variable
	 * @param newValue Integer
	 */
	public void setSequence(Integer newValue) {
		// Only Sequence has a setter. The two id fields have none and are assigned in create.
		this.Sequence = newValue;
	}
}
