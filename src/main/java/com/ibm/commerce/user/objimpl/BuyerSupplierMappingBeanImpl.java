/*
 * Stores one mapping between a buyer organization and a supplier organization as a serializable
 * entity bean, together with a member group id, a catalog id and three free text fields. ejbCreate
 * first calls the inherited initializeFields and then sets the four ids it receives, leaving the
 * three text fields to later setter calls; ejbPostCreate is empty. Every getter and setter reads
 * or writes its public field directly with no checks.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The persistent fields are public, so code holding the bean can reach them without the accessors;
 * the accessors add nothing beyond reading and assigning.
 */
public class BuyerSupplierMappingBeanImpl extends ECEntityBean implements Serializable {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";
	/**
	 * Fixes the serialization version of the class; changing it makes instances serialized under
	 * the old number fail to deserialize.
	 */
	static final long serialVersionUID = 3206093459760846163L; 

	////////////////
	// Attributes //
	////////////////

	//
	// Persistent fields.
	//

	/**
	 * Buyer organization id
	 */
	public Long iBuyerOrganizationId;
	
	
	/**
	 * Supplier organization id
	 */
	public Long iSupplierOrganizationId;
	
	
	/**
	 * Member group id
	 */
	public Long iMemberGroupId;
	
	
	/**
	 * Buyer's supplier web site URL
	 */
	public String iField3;
	
	
	/**
	 * Buyer's contact information, including contact name, contact phone, email and location.
	 */
	public String iField2;
	
	
	/**
	 * Buyer's account number with the supplier
	 */
	public String iField1;
	
	
	/**
	 * The catalog's id
	 */
	public Long iCatalogId;
	

	/**
	 * Default constructor
	 */
	public BuyerSupplierMappingBeanImpl() {
	}


	/////////////
	// Getters //
	/////////////


	/**
	 * Gets the buyer organization id
	 *
	 */
	public Long getBuyerOrganizationId() 	{
		return iBuyerOrganizationId;
	}
	
	
	/**
	 * Gets the supplier organization id
	 *
	 */
	public Long getSupplierOrganizationId() 	{
		return iSupplierOrganizationId;
	}
	
	
	/**
	 * Gets the member group id
	 *
	 */
	public Long getMemberGroupId() 	{
		return iMemberGroupId;
	}
	
	
	/**
	 * Gets the buyer's supplier web site URL
	 *
	 */
	public String getField3() 	{
		// The three Field getters return Strings with no format applied, so a caller gets back the
		// exact text last stored.
		return iField3;
	}
	
	
	/**
	 * Gets the buyer's contact information, including contact name, contact phone, email and location.
	 *
	 */
	public String getField2() 	{
		return iField2;
	}
	
	
	/**
	 * Gets the buyer's account number with the supplier
	 *
	 */
	public String getField1() 	{
		return iField1;
	}
	
	
	/**
	 * Gets the catalog's id
	 *
	 */
	public Long getCatalogId() 	{
		return iCatalogId;
	}
	


	/////////////
	// Setters //
	/////////////


	/**
	 * Set the Buyer organization ID
	 */
	public void setBuyerOrganizationId(Long aBuyerOrganizationId) 	{
		// Setters assign without checking for null or for a match with any stored organization, so
		// a mapping can point at whatever id it is given.
		iBuyerOrganizationId = aBuyerOrganizationId;
	}
	
	
	/**
	 * Set the Supplier organization ID
	 */
	public void setSupplierOrganizationId(Long aSupplierOrganizationId) 	{
		iSupplierOrganizationId = aSupplierOrganizationId;
	}
	
	
	/**
	 * Set the member group ID
	 */
	public void setMemberGroupId(Long aMemberGroupId) 	{
		iMemberGroupId = aMemberGroupId;
	}
	
	
	/**
	 * Set the Buyer's supplier web site URL
	 */
	public void setField3(String aField3) 	{
		iField3 = aField3;
	}
	
	
	/**
	 * Set the Buyer's contact information, including contact name, contact phone, email and location.
	 */
	public void setField2(String aField2) 	{
		iField2 = aField2;
	}
	
	
	/**
	 * Set the Buyer's account number with the supplier
	 */
	public void setField1(String aField1) 	{
		iField1 = aField1;
	}
	
	
	/**
	 * Set the catalog's id
	 */
	public void setCatalogId(Long aCatalogId) 	{
		iCatalogId = aCatalogId;
	}
	
	
	// Business methods
	
	
	/**
	 * Create the BuyerSupplierMapping with the buyer organization id, supplier organization id, 
	 * member group id and the catalog's id
	 * 
	 * @param aBuyerOrganizationId the buyer organization id
	 * @param aSupplierOrganizationId the supplier organization id
	 * @param aMemberGroupId the member group id
	 * @param aCatalogId the catalog's id 
	 *
	 */
	public void ejbCreate(Long aBuyerOrganizationId, Long aSupplierOrganizationId, Long aMemberGroupId, Long aCatalogId) throws CreateException, RemoteException, NamingException, FinderException {
		// Called first so the four ids set next are not replaced by whatever it assigns; iField1,
		// iField2 and iField3 get no value here and keep what initializeFields leaves.
		initializeFields();
		setBuyerOrganizationId(aBuyerOrganizationId);
		setSupplierOrganizationId(aSupplierOrganizationId);
		// Member group and catalog ids are stored as given; nothing here checks that they relate
		// to either organization.
		setMemberGroupId(aMemberGroupId);
		setCatalogId(aCatalogId);
	}
	
	
	/**
	 * Post create with the system assigned buyer organization id, supplier organization id, member group id and the catalog's id.
	 * Nothing happens here.
	 * 
	 * @param aBuyerOrganizationId the buyer organization id
	 * @param aSupplierOrganizationId the supplier organization id
	 * @param aMemberGroupId the member group id
	 * @param aCatalogId the catalog's id
	 *
	 */
	public void ejbPostCreate(Long aBuyerOrganizationId, Long aSupplierOrganizationId, Long aMemberGroupId, Long aCatalogId) throws RemoteException {
		
	}
}
