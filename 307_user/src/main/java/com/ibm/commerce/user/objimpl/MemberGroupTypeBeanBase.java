package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.key.ECKeyManager;

public class MemberGroupTypeBeanBase extends com.ibm.commerce.base.objects.ECEntityBean {

    public static final String	         COPYRIGHT	         = "(c) Copyright Example Vendor 1996,2005";

	// Primary key field
	public Integer MbrGrpTypeId = null;
	// Name of the group type
	public String  Name         = null;
	public String  Properties   = null;
	public String	      Description = null;

	/**
	 * Constructor
	 * @param aMemberGroupTypeInputData MemberGroupTypeInputData
	 */
	public com.ibm.commerce.user.objects.MemberGroupTypeKey ejbCreate(MemberGroupTypeInputData aMemberGroupTypeInputData)
		throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {

		// The id is assigned from the key manager before the other fields. RemoteException is not
		// in the declared throws, so it is rethrown wrapped in an unchecked EJBException.
		try {
			initializeFields();
			setMbrGrpTypeId(generateMbrGrpTypeId());
			setName(aMemberGroupTypeInputData.getName());
			setDescription(aMemberGroupTypeInputData.getDescription());
			// Properties is never taken from the input data and stays unset until setProperties is
			// called.
			return null;
		}
		catch (java.rmi.RemoteException _ee) { throw new javax.ejb.EJBException(_ee); }

	}
	/**
	 * ejbCreate method
	 * @param aName String
	 */
	public com.ibm.commerce.user.objects.MemberGroupTypeKey ejbCreate(String aName)
		throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {

		try {
			initializeFields();
			// This form sets only the id and name. Description and Properties keep whatever
			// initializeFields leaves.
			setMbrGrpTypeId(generateMbrGrpTypeId());
			setName(aName);
			return null;
		}
		catch (java.rmi.RemoteException _ee) { throw new javax.ejb.EJBException(_ee); }
	}
	/**
	 * ejbPostCreate method
	 * @param aMemberGroupTypeInputData MemberGroupTypeInputData
	 */
	public void ejbPostCreate(MemberGroupTypeInputData aMemberGroupTypeInputData) {
	}
	/**
	 * ejbPostCreate method
	 * @param aName String
	 */
	public void ejbPostCreate(String aName) {
	}
	/**
	 * Generates the next member group type id from the key manager.
	 * @return java.lang.Integer
	 */
	protected Integer generateMbrGrpTypeId()
		throws javax.ejb.CreateException, javax.ejb.FinderException, java.rmi.RemoteException, javax.naming.NamingException {
		// Asks the key manager for the next "mbrgrptype" key, as an int.
		return ECKeyManager.singleton().getNextKeyAsInt("mbrgrptype");
	}
	/**
	* Returns the Description member variable
	* @return String
	*/
	public String getDescription() {
		return Description;
	}
	/**
	 * Returns the MbrGrpTypeId member variable
	 * @return Integer
	 */
	public Integer getMbrGrpTypeId() {
		return MbrGrpTypeId;
	}
	/**
	 * Returns the Name member variable
	 * @return String
	 */
	public String getName() {
		return Name;
	}
	/**
	 * Returns the Properties member variable
	 * @return String
	 */
	public String getProperties() {
		return Properties;
	}

	/**
	* Sets the Description member variable
	* @param aDescription String
	*/
	public void setDescription(String aDescription) {
		Description = aDescription;
	}

	/**
	 * Sets the MbrGrpTypeId member variable
	 * @param aMbrGrpTypeId Integer
	 */
	protected void setMbrGrpTypeId(Integer aMbrGrpTypeId) {
		// Protected, so callers outside the package and subclasses cannot reassign the key. Create
		// sets it from generateMbrGrpTypeId.
		MbrGrpTypeId = aMbrGrpTypeId;
	}
	/**
	 * Sets the Name member variable
	 * @param aName String
	 */
	public void setName(String aName) {
		Name = aName;
	}
	/**
	 * Sets the Properties member variable
	 * @param aProperties String
	 */
	public void setProperties(String aProperties) {
		Properties = aProperties;
	}
}
