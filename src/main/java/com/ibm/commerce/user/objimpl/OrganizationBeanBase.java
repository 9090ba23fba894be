package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.user.objects.MemberBean;
import com.ibm.commerce.user.objects.MemberKey;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * This is OrganizationBean base class, which extends MemberBean.
 * This class allows user to specify business logic to be executed
 * for OrgEntity.
 */

public class OrganizationBeanBase
	extends MemberBean
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

	public String LegalId = null;
      public String BusinessCategory = null;
      public Long OwnerMemberId = null;
      public String PreferredDelivery = null;
      public String LDAPDistinguishedName = null;
      public String Description = null;
      public String OrganizationType = null;
      public String OrganizationName = null;
      public String AdministratorLastName = null;
      public String AdministratorFirstName = null;
      public String AdministratorMiddleName = null;
      public String TaxPayerId = null;
      public String Field1 = null;
      public String Field2 = null;
      public String Field3 = null;
      public Integer Status = null;




/**
 * initialize fields, generate next key, and set the fields.  This is an implementation of ejbCreate method.
 * @param aOrganizationName java.lang.String
 * @return com.ibm.commerce.user.objects.MemberKey
 * @exception javax.ejb.CreateException The exception description.
 * @exception javax.naming.NamingException The exception description.
 * @exception javax.ejb.FinderException The exception description.
 */
public MemberKey ejbCreate(String aOrganizationName)
	throws CreateException, NamingException, FinderException
{
	try {
		// The links are initialised before any field is set, so inherited member state is ready
		// when setMemberId runs.
		_initLinks();
		initializeFields();
		// The organization id is the member id: one key from the "orgentity" sequence serves both,
		// and setOrganizationId only writes it back to the member id.
		setMemberId(generateOrganizationId());
		setOrganizationId(getMemberId());
		// "O" is the default entity type when none is given.
		setOrgEntityType("O");
		// Status 0 is the default when no status is given.
		setStatus (new Integer(0));

		setOrganizationName(aOrganizationName);
		return null;
	} catch (RemoteException ex) {
		throw new EJBException(ex);
	}
}




/**
 * initialize fields, generate next key, and set the fields.  This is an implementation of ejbCreate method.
 * @param aProperties java.util.Hashtable
 * @return com.ibm.commerce.user.objects.MemberKey
 * @exception javax.ejb.CreateException The exception description.
 * @exception javax.naming.NamingException The exception description.
 * @exception javax.ejb.FinderException The exception description.
 */
public MemberKey ejbCreate(Hashtable aProperties)
   throws CreateException, NamingException, FinderException
{
   try {
      // A null Hashtable throws NullPointerException at the first get, after a key has already
      // been drawn.
      _initLinks();
      initializeFields();
      setMemberId(generateOrganizationId());
      setOrganizationId(getMemberId());

		// A missing "orgEntityType" entry falls back to "O".
		if (aProperties.get("orgEntityType") == null) 
			setOrgEntityType("O");
		else
			setOrgEntityType( (String)aProperties.get("orgEntityType") );

		// A missing "orgEntityName" leaves the name null; there is no default.
		if (aProperties.get("orgEntityName") == null) 
			setOrganizationName(null);
		else
			setOrganizationName( (String)aProperties.get("orgEntityName") );

		// The status is read from the "memberLock" key and must be an Integer, or a
		// ClassCastException is thrown; a missing entry gives 0.
		if (aProperties.get("memberLock") == null) 
			setStatus (new Integer(0));
		else 
			setStatus( (Integer)aProperties.get("memberLock") );

      return null;
   } catch (RemoteException ex) {
      throw new EJBException(ex);
   }
}




/**
 * this is an implementation of ejbPostCreate method.
 * @param aOrganizationName java.lang.String
 */
public void ejbPostCreate(String aOrganizationName)
{
}




/**
 * this is an implementation of ejbPostCreate method.
 * @param aProperties java.util.Hashtable
 */
public void ejbPostCreate(Hashtable aProperties)
{
}




/**
 * Returns true if the given member fulfills the given relationship for this organization 
 * 
 * @param memberId java.lang.Long
 * @param reltnshipName java.lang.String
 * @return true if the relationship is fulfilled.
 */
public boolean fulfills(java.lang.Long memberId, java.lang.String reltnshipName) throws Exception 
{
	return super.fulfills(memberId, reltnshipName);
}




protected Long generateOrganizationId()
	throws CreateException, FinderException, RemoteException, NamingException
{
	// Returns a Long, unlike the Integer ids of member group types.
	return ECKeyManager.singleton().getNextKey("orgentity");
}




/**
 * @return java.lang.String
 */
public String getAdministratorFirstName()
{
	return AdministratorFirstName;
}




/**
 * @return java.lang.String
 */
public String getAdministratorLastName()
{
	return AdministratorLastName;
}




/**
 * @return java.lang.String
 */
public String getAdministratorMiddleName()
{
	return AdministratorMiddleName;
}




/**
 * Returns the IDs of all the ancestors of self.
 * @return java.lang.Long[]
 */
public Long[] getAncestors()
   throws FinderException, NamingException, CreateException
{
  return super.getAncestors();  
}




/**
 * @return java.lang.String
 */
public String getBusinessCategory()
{
	return BusinessCategory;
}




/**
 * Returns the IDs of all the children of self.
 * @return java.lang.Long[]
 */
public Long[] getChildren()
   throws FinderException, NamingException, CreateException
{
  return super.getChildren();  
}




/**
 * @return java.lang.Long[]
 */
public Long[] getDescendants()
   throws FinderException, NamingException, CreateException
{
  return super.getDescendants();  
}




/**
 * @return java.lang.String
 */
public String getDescription()
{
	return Description;
}




/**
 * @return java.lang.String
 */
public String getDisplayName() {
	// The display name of an organization is its OrganizationName, so it is null when the
	// organization was created without a name.
	return OrganizationName;
}




/**
 * @return java.lang.String
 */
public String getDistinguishedName()
{
	return LDAPDistinguishedName;
}




/**
 * @return java.lang.String
 */
public String getLegalId()
{
	return LegalId;
}




public Long getOrganizationId()
{
	// No separate field exists; this always equals getMemberId().
	return getMemberId();
}




/**
 * @return java.lang.String
 */
public String getOrganizationName()
{
	return OrganizationName;
}




/**
 * @return java.lang.String
 */
public String getOrgEntityField1()
{
	return Field1;
}




/**
 * @return java.lang.String
 */
public String getOrgEntityField2()
{
	return Field2;
}




/**
 * @return java.lang.String
 */
public String getOrgEntityField3()
{
	return Field3;
}




/**
 * @return java.lang.String
 */
public String getOrgEntityType()
{
	// The type is held in OrganizationType but read and written through the OrgEntityType
	// accessors.
	return OrganizationType;
}




/**
 * Returns this org entity's owner.
 *
 * @return the owner's member ID.
 */
public Long getOwner() throws Exception
{
	return super.getOwner();
}




/**
 * @return java.lang.Long
 */
public Long getOwnerMemberId()
{
	return OwnerMemberId;
}




public String getParentMemberId()
  throws FinderException, NamingException, CreateException
{
  return super.getParentMemberId();
}




/**
 * @return java.lang.String
 */
public String getPreferredDelivery()
{
	return PreferredDelivery;
}




/**
 * Gets all the roles belonging to this member.
 *
 */
public Integer[] getRoles()
  throws FinderException, NamingException, CreateException
{
  return super.getRoles();  
}




/**
 * Gets the roles belonging to this member in the context of the given organization.
 *
 * @param anOrgEntityId is the organization within whose context the roles are 
 * to be determined.
 * @return an array of integers representing the roles.
 */
public Integer[] getRoles(Long anOrgEntityId)
  throws FinderException, NamingException, CreateException
{
  return super.getRoles(anOrgEntityId);  
}




/**
 * This method will return a list of this member's roles that 
 * hold between the member and the given organization 
 * or any of its ancestors.
 * @return the roles of this member for the given organization and its ancestors.
 * @param anOrgEntityId the organization whose ancestors we are considering.
 * 
 */
public Integer[] getRolesForOrgEntityAndAncestors(Long anOrgEntityId)
  throws FinderException, NamingException, CreateException 
{
  return super.getRolesForOrgEntityAndAncestors(anOrgEntityId); 
}




/**
 * @return java.lang.String
 */
public String getTaxPayerId()
{
	return TaxPayerId;
}




/**
 * @param newAdministratorFirstName java.lang.String
 */
public void setAdministratorFirstName(String newAdministratorFirstName)
{
	AdministratorFirstName = newAdministratorFirstName;
}




/**
 * @param newAdministratorLastName java.lang.String
 */
public void setAdministratorLastName(String newAdministratorLastName)
{
	AdministratorLastName = newAdministratorLastName;
}




/**
 * @param newAdministratorMiddleName java.lang.String
 */
public void setAdministratorMiddleName(String newAdministratorMiddleName)
{
	AdministratorMiddleName = newAdministratorMiddleName;
}




/**
 * @param aBusinessCategory java.lang.String
 */
public void setBusinessCategory(String aBusinessCategory)
{
	BusinessCategory = aBusinessCategory;
}




/**
 * @param aDescription java.lang.String
 */
public void setDescription(String aDescription)
{
	Description = aDescription;
}




/**
 * @param aLDAPDistinguishedName java.lang.String
 */
public void setDistinguishedName(String aLDAPDistinguishedName)
{
	// The distinguished name is stored lower-cased, so lookups must compare against a lower-cased
	// value; for example "CN=Acme,O=Root" is stored as "cn=acme,o=root". Null is stored as null.
	if (aLDAPDistinguishedName != null)
		LDAPDistinguishedName = aLDAPDistinguishedName.toLowerCase();
	else
		LDAPDistinguishedName = aLDAPDistinguishedName;
}




/**
 * @param aLegalId java.lang.String
 */
public void setLegalId(String aLegalId)
{
	LegalId = aLegalId;
}




protected void setOrganizationId(Long aOrganizationId)
{
   // Protected because changing it changes the member's primary key.
   setMemberId(aOrganizationId);
}




/**
 * @param aOrganizationName java.lang.String
 */
public void setOrganizationName(String aOrganizationName)
{
	OrganizationName = aOrganizationName;
}




/**
 * @param aField1 java.lang.String
 */
public void setOrgEntityField1(String aField1)
{
	Field1 = aField1;
}




/**
 * @param aField2 java.lang.String
 */
public void setOrgEntityField2(String aField2)
{
	Field2 = aField2;
}




/**
 * @param aField3 java.lang.String
 */
public void setOrgEntityField3(String aField3)
{
	Field3 = aField3;
}




/**
 * @param aOrganizationType java.lang.String
 */
public void setOrgEntityType(String aOrganizationType)
{
	OrganizationType = aOrganizationType;
}




/**
 * @param aOwnerMemberId java.lang.Long
 */
public void setOwnerMemberId(Long aOwnerMemberId)
{
	OwnerMemberId = aOwnerMemberId;
}




/**
 * @param aPreferredDelivery java.lang.String
 */
public void setPreferredDelivery(String aPreferredDelivery)
{
	PreferredDelivery = aPreferredDelivery;
}




/**
 * @param aTaxPayerId java.lang.String
 */
public void setTaxPayerId(String aTaxPayerId)
{
	TaxPayerId = aTaxPayerId;
}




/**
 * @return java.lang.Integer
 */
public Integer getStatus() {
	return Status;
}




/**
 * @param status java.lang.Integer
 */
public void setStatus(Integer status) {
	Status = status;
}
}
