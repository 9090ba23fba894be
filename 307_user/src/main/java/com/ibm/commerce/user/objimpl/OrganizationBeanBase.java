package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.user.objects.MemberBean;

public class OrganizationBeanBase extends MemberBean  {

	public static final String	COPYRIGHT	= "(c) Copyright Example Vendor 1996,2005";
	// org admin specific fields
	public String                 LegalId = null;
	public String                 BusinessCategory = null;
	public Long                   OwnerMemberId = null;
	public String                 PreferredDelivery = null;
	public String                 LDAPDistinguishedName = null;
	public String                 Description = null;
	public String                 OrganizationType = null;
	public String                 OrganizationName = null;
	public String                	AdministratorLastName = null;
	public String                	AdministratorFirstName = null;
	public String                	AdministratorMiddleName = null;
	public String                 TaxPayerId = null;
	public String                 Field1 = null;
	public String                 Field2 = null;
	public String                 Field3 = null;

	public Integer                Status = null; // 0 by default

	/**
	 * Constructor
	 * @param aOrganizationName java.lang.String
	 */
	public com.ibm.commerce.user.objects.MemberKey ejbCreate(String aOrganizationName)
		throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {

		try {
			// Both initializers run before any field is set. Any values they assign are then
			// replaced by the sets below.
			_initLinks();
			initializeFields();

			// The member id comes from the "orgentity" key counter. The organization id is the
			// same value, since setOrganizationId only calls setMemberId.
			setMemberId(generateOrganizationId());
			setOrganizationId(getMemberId());
			setOrgEntityType("O");	// Set type to organization.
			// Status starts at 0, the field's noted default.
			setStatus(new Integer(0));
			setOrganizationName(aOrganizationName);


			// A RemoteException from key generation is not declared, so it is rethrown wrapped in
			// an unchecked EJBException.
			return null;
		}
		catch (java.rmi.RemoteException _ee) { throw new javax.ejb.EJBException(_ee); }

	}

	/**
	 * Constructor
	 * @param aProperties java.util.Hashtable
	 */
	public com.ibm.commerce.user.objects.MemberKey ejbCreate(java.util.Hashtable aProperties)
		throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {

		// aProperties must not be null. Recognised keys are orgEntityType (String, default "O"),
		// orgEntityName (String, default null) and memberLock (Integer, default 0). Other keys are
		// ignored. A value of the wrong type throws ClassCastException at its cast. Hashtable
		// holds no null values, so an absent key and a null value are treated the same way.
		try {
			_initLinks();
			initializeFields();

			setMemberId(generateOrganizationId());
			setOrganizationId(getMemberId());
			if (aProperties.get("orgEntityType") == null) { setOrgEntityType("O"); }	// O for Organization
			else { setOrgEntityType((String)aProperties.get("orgEntityType")); }

			if (aProperties.get("orgEntityName") == null) { setOrganizationName((String)null); }
			else { setOrganizationName((String)aProperties.get("orgEntityName")); }

			// The memberLock entry becomes Status.
			if (aProperties.get("memberLock") == null) { setStatus(new Integer(0)); }
			else { setStatus((Integer)aProperties.get("memberLock")); }


			return null;
		}
		catch (java.rmi.RemoteException _ee) { throw new javax.ejb.EJBException(_ee); }

	}

	/**
	 * ejbPostCreate method
	 * @param aOrganizationName java.lang.String
	 */
	public void ejbPostCreate(String aOrganizationName) {
	}

	/**
	 * ejbPostCreate method
	 * @param aProperties java.util.Hashtable
	 */
	public void ejbPostCreate(java.util.Hashtable aProperties) {
	}

	/**
	 * fulfills method
	 * @param aMember Long
	 * @param aRelationship java.lang.String
	 * @return boolean
	 */
	public boolean fulfills(Long aMember, java.lang.String aRelationship)
		throws java.lang.Exception {
		// Delegates unchanged to MemberBean. The getAncestors, getChildren, getDescendants,
		// getOwner, getParentMemberId and getRoles methods below do the same.
		return super.fulfills(aMember, aRelationship);
	}
	/**
	 * Generates the next organization id from the key manager.
	 * @return java.lang.Long
	 */
	protected Long generateOrganizationId()
		throws javax.ejb.CreateException, javax.ejb.FinderException, java.rmi.RemoteException, javax.naming.NamingException {
		// Organization ids come from the "orgentity" counter, as a Long.
		return ECKeyManager.singleton().getNextKey("orgentity");
	}

	/**
	 * Returns the AdministratorFirstName member variable
	 * @return String
	 */
	public String getAdministratorFirstName() {
		return AdministratorFirstName;
	}

	/**
	 * Returns the AdministratorLastName member variable
	 * @return String
	 */
	public String getAdministratorLastName() {
		return AdministratorLastName;
	}

	/**
	 * Returns the AdministratorMiddleName member variable
	 * @return String
	 */
	public String getAdministratorMiddleName() {
		return AdministratorMiddleName;
	}

	/**
	 * getAncestors method
	 * @return Long[]
	 */
	public Long[] getAncestors()
		throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException {
		return super.getAncestors();
	}
	/**
	 * Returns the BusinessCategory member variable
	 * @return String
	 */
	public String getBusinessCategory() {
		return BusinessCategory;
	}
 	/**
	 * getChildren method
	 * @return Long[]
	 */
	public Long[] getChildren()
		throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException {
		return super.getChildren();
	}
 	/**
	 * getDescendants method
	 * @return Long[]
 	 */
	public Long[] getDescendants()
		throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException {
		return super.getDescendants();
	}
	/**
	 * Returns the Description member variable
	 * @return String
	 */
	public String getDescription() {
		return Description;
	}
 	/**
	 * getDisplayName method
	 * @return String
 	 */
	public String getDisplayName() {
		// The display name is the organization name. No separate display name is stored.
		return OrganizationName;
	}
	/**
	 * Returns the LDAPDistinguishedName member variable
	 * @return String
	 */
	public String getDistinguishedName() {
		return LDAPDistinguishedName;
	}
	/**
	 * Returns the LegalId member variable
	 * @return String
	 */
	public String getLegalId() {
		return LegalId;
	}

	/**
	 * Returns the OrganizationId member variable
	 * @return Long
	 */
	public Long getOrganizationId() {
		// Organization id and member id are one value, so this reads the member id.
		return getMemberId();
	}

	/**
	 * Returns the OrganizationName member variable
	 * @return String
	 */
	public String getOrganizationName() {
		return OrganizationName;
	}

	/**
	 * getOrgEntityField1 method
	 * @return String
	 */
	public String getOrgEntityField1() {
		return Field1;
	}
	/**
	 * getOrgEntityField2 method
	 * @return String
	 */
	public String getOrgEntityField2() {
		return Field2;
	}
	/**
	 * getOrgEntityField3 method
	 * @return String
	 */
	public String getOrgEntityField3() {
		return Field3;
	}
	/**
	 * Returns the OrganizationType member variable
	 * @return String
	 */
	public String getOrgEntityType() {
		// Holds the org entity type. Create sets "O" unless the create properties supply another
		// type.
		return OrganizationType;
	}
	/**
	 * getOwner method
	 * @return Long
	 */
	public Long getOwner()
		throws java.lang.Exception {
		return super.getOwner();
	}
 	/**
	 * Returns the OwnerMemberId member variable
	 * @return Long
	 */
	public Long getOwnerMemberId() {
		return OwnerMemberId;
	}
	/**
	 * getParentMemberId method
	 * @return String
	 */
	public String getParentMemberId()
		throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException {
		// Returns the parent id as a String, unlike the Long ids used elsewhere in this class.
		return super.getParentMemberId();
	}
	/**
	 * Returns the PreferredDelivery member variable
	 * @return String
	 */
	public String getPreferredDelivery() {
		return PreferredDelivery;
	}
	/**
	 * getRoles method
	 * @return Integer[]
	 */
	public Integer[] getRoles()
		throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException {
		return super.getRoles();
	}
	/**
	 * getRoles method
	 * @param anOrgEntityId java.lang.Long
	 * @return Integer[]
	 */
	public Integer[] getRoles(Long anOrgEntityId)
		throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException {
		return super.getRoles(anOrgEntityId);
	}
	/**
	 * getRolesForOrgEntityAndAncestors method
	 * @param anOrgEntityId java.lang.Long
	 * @return Integer[]
	 */
	public Integer[] getRolesForOrgEntityAndAncestors(Long anOrgEntityId)
		throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException {
		return super.getRolesForOrgEntityAndAncestors(anOrgEntityId);
	}
 	/**
	 * Returns the TaxPayerId member variable
	 * @return String
 	 */
 	public String getTaxPayerId() {
		return TaxPayerId;
 	}

	/**
	 * Sets the AdministratorFirstName member variable
	 * @param newAdministratorFirstName java.lang.String
	 */
	public void setAdministratorFirstName(String newAdministratorFirstName) {
		this.AdministratorFirstName = newAdministratorFirstName;
	}

	/**
	 * Sets the AdministratorLastName member variable
	 * @param newAdministratorLastName java.lang.String
	 */
	public void setAdministratorLastName(String newAdministratorLastName) {
		this.AdministratorLastName = newAdministratorLastName;
	}

	/**
	 * Sets the AdministratorMiddleName member variable
	 * @param newAdministratorMiddleName java.lang.String
	 */
	public void setAdministratorMiddleName(String newAdministratorMiddleName) {
		this.AdministratorMiddleName = newAdministratorMiddleName;
	}

	/**
	 * Sets the BusinessCategory member variable
	 * @param aBusinessCategory String
	 */
	public void setBusinessCategory(String aBusinessCategory) {
		BusinessCategory = aBusinessCategory;
	}
	/**
	 * Sets the Description member variable
	 * @param aDescription String
	 */
	public void setDescription(String aDescription) {
		Description = aDescription;
	}
	/**
	 * Sets the LDAPDistinguishedName member variable, lower-cased
	 * @param aLDAPDistinguishedName String
	 */
	public void setDistinguishedName(String aLDAPDistinguishedName) {
		if (aLDAPDistinguishedName != null)
		{
			// Stored lower-cased with the default locale. For example, "OU=Sales,O=Root" becomes
			// "ou=sales,o=root". Null is kept as null, so the getter never returns upper-case
			// letters.
			LDAPDistinguishedName = aLDAPDistinguishedName.toLowerCase();
		} else
		{
			LDAPDistinguishedName = aLDAPDistinguishedName;
		}
	}
	/**
	 * Sets the LegalId member variable
	 * @param aLegalId String
	 */
	public void setLegalId(String aLegalId) {
		LegalId = aLegalId;
	}

	/**
	 * Sets the OrganizationId member variable
	 * @param aOrganizationId Long
	 */
	protected void setOrganizationId(Long aOrganizationId) {
		// Protected. Changing the organization id changes the member id, since both are the same
		// value.
		setMemberId(aOrganizationId);
	}

	/**
	 * Sets the OrganizationName member variable
	 * @param aOrganizationName String
	 */
	public void setOrganizationName(String aOrganizationName) {
		this.OrganizationName = aOrganizationName;
	}

	/**
	 * setOrgEntityField1 method
	 * @param aField1 String
	 */
	public void setOrgEntityField1(String aField1) {
		Field1 = aField1;
	}
	/**
	 * setOrgEntityField2 method
	 * @param aField2 String
	 */
	public void setOrgEntityField2(String aField2) {
		Field2 = aField2;
	}
	/**
	 * setOrgEntityField3 method
	 * @param aField3 String
	 */
	public void setOrgEntityField3(String aField3) {
		Field3 = aField3;
	}
	/**
	 * Sets the OrganizationType member variable
	 * @param aOrganizationType String
	 */
	public void setOrgEntityType(String aOrganizationType) {
		OrganizationType = aOrganizationType;
	}
 	/**
	 * Sets the OwnerMemberId member variable
	 * @param aOwnerMemberId java.lang.Long
 	 */
	public void setOwnerMemberId(Long aOwnerMemberId) {
		OwnerMemberId = aOwnerMemberId;
	}
	/**
	 * Sets the PreferredDelivery member variable
	 * @param aPreferredDelivery String
	 */
	public void setPreferredDelivery(String aPreferredDelivery) {
		PreferredDelivery = aPreferredDelivery;
	}
 	/**
	 * Sets the TaxPayerId member variable
	 * @param aTaxPayerId java.lang.String
 	 */
 	public void setTaxPayerId(String aTaxPayerId) {
		TaxPayerId = aTaxPayerId;
 	}
	/**
	 * Returns the Status member variable
	 * @return Integer
	 */
	public Integer getStatus() {
		return Status;
	}
	/**
	 * Sets the Status member variable
	 * @param status Integer
	 */
	public void setStatus(Integer status) {
		// No range check is made. Create sets 0 when no other value is given.
		Status = status;
	}
}
