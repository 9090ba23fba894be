/*
 * Holds the logon details one buyer uses with one supplier as a serializable entity bean. These
 * are the buyer logon id and password, buyer and supplier organization ids, an authentication
 * level, a supplier logon id, id type and password, a status, an expiry timestamp and three text
 * fields. ejbCreate calls the inherited initializeFields and then sets the five values it
 * receives, and ejbPostCreate does nothing. The supplier logon values, status, expiry date and
 * text fields are left for later setter calls, and every accessor reads or writes its public field
 * directly.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * This class implements an entity EJB holding the logon data a buyer uses
 * with a supplier.
 */
public class BuyerSupplierSecurityBeanImpl extends ECEntityBean implements Serializable {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";
	/**
	 * Fixes the serialization version of the class; instances serialized under a different number
	 * fail to deserialize.
	 */
	static final long serialVersionUID = 3206093459760846163L; 

	////////////////
	// Attributes //
	////////////////

	//
	// Persistent fields.
	//
	
	/**
	 * Buyer logon ID.
	 */
	public String iBuyerLogonId;


	/**
	 * Buyer organization ID.
	 */
	public Long iBuyerOrganizationId;


	/**
	 * Supplier organization ID.
	 */
	public Long iSupplierOrganizationId;


	/**
	 * Authentication level of this BuyerSupplierSecurity.
	 */
	public Integer iAuthenticationLevel;


	/**
	 * Buyer's supplier web site URL.
	 */
	public String iField3;


	/**
	 * Buyer's contact information, including contact name, contact phone, email and location.
	 */
	public String iField2;


	/**
	 * Buyer's account number with the supplier.
	 */
	public String iField1;


	/**
	 * Buyer's logon password.
	 */
	public byte[] iBuyerLogonPassword;


	/**
	 * Supplier's logon password.
	 */
	public byte[] iSupplierLogonPassword;


	/**
	 * Status of this BuyerSupplierSecurity.
	 */
	public Integer iStatus;


	/**
	 * Expiration date of this bss.
	 */
	public Timestamp iExpiryDate;
	
	/**
	 * Supplier's logon id type.
	 */
	public String iSupplierLogonIdType;
	
	
	/**
	 * Supplier's logon Id.
	 */
	public String iSupplierLogonId;



	/////////////
	// Getters //
	/////////////


	/**
	 * Gets the buyer logon id of this BuyerSupplierSecurity.
	 *
	 */
	public String getBuyerLogonId() 	{
		return iBuyerLogonId;
	}


	/**
	 * Gets the buyer organization id of this BuyerSupplierSecurity.
	 *
	 */
	public Long getBuyerOrganizationId() 	{
		return iBuyerOrganizationId;
	}


	/**
	 * Gets the supplier organization id of this BuyerSupplierSecurity.
	 *
	 */
	public Long getSupplierOrganizationId() 	{
		return iSupplierOrganizationId;
	}


	/**
	 * Gets the authentication level of this BuyerSupplierSecurity.
	 *
	 */
	public Integer getAuthenticationLevel() 	{
		// Returned as an Integer object, so it is null rather than 0 when never assigned; unboxing
		// it into an int would then throw NullPointerException.
		return iAuthenticationLevel;
	}


	/**
	 * Gets the buyer's supplier web site URL.
	 *
	 */
	public String getField3() 	{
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
	 * Gets the buyer's account number with the supplier.
	 *
	 */
	public String getField1() 	{
		return iField1;
	}


	/**
	 * Gets the buyer's logon password.
	 *
	 */
	public byte[] getBuyerLogonPassword() 	{
		// Returns the same array the field holds, so writing into it changes the stored buyer
		// password bytes as well.
		return iBuyerLogonPassword;
	}


	/**
	 * Gets the supplier's logon password.
	 *
	 */
	public byte[] getSupplierLogonPassword() 	{
		// As with the buyer password, the held array itself is returned, not a copy.
		return iSupplierLogonPassword;
	}


	/**
	 * Gets the status of this BuyerSupplierSecurity.
	 *
	 */
	public Integer getStatus() 	{
		// An Integer like the authentication level, so the same null-versus-zero rule applies when
		// unboxing.
		return iStatus;
	}


	/**
	 * Gets the expiration date of this BuyerSupplierSecurity.
	 *
	 */
	public Timestamp getExpiryDate() 	{
		// Returns the held Timestamp object, and Timestamp is mutable, so a caller's setTime call
		// changes this bean's expiry too.
		return iExpiryDate;
	}
	
	/**
	 * Gets the supplier logon id type.
	 *
	 */
	public String getSupplierLogonIdType() 	{
		return iSupplierLogonIdType;
	}
	
	
	/**
	 * Gets the supplier logon Id.
	 *
	 */
	public String getSupplierLogonId() 	{
		return iSupplierLogonId;
	}


	/////////////
	// Setters //
	/////////////


	/**
	 * Set the buyer logon ID of this BuyerSupplierSecurity
	 */
	public void setBuyerLogonId(String aBuyerLogonId) 	{
		iBuyerLogonId = aBuyerLogonId;
	}


	/**
	 * Set the buyer organization ID of this BuyerSupplierSecurity
	 */
	public void setBuyerOrganizationId(Long aBuyerOrganizationId) 	{
		iBuyerOrganizationId = aBuyerOrganizationId;
	}


	/**
	 * Set the supplier organization ID of this BuyerSupplierSecurity
	 */
	public void setSupplierOrganizationId(Long aSupplierOrganizationId) 	{
		iSupplierOrganizationId = aSupplierOrganizationId;
	}


	/**
	 * Set the authentication level of this BuyerSupplierSecurity
	 */
	public void setAuthenticationLevel(Integer aAuthenticationLevel) 	{
		// Accepts null or any number; nothing here compares the level with the status or the
		// expiry date.
		iAuthenticationLevel = aAuthenticationLevel;
	}


	/**
	 * Set the buyer's supplier web site URL  for this BuyerSupplierSecurity
	 */
	public void setField3(String aField3) 	{
		iField3 = aField3;
	}


	/**
	 * Set the buyer's contact information, including contact name, contact phone, email and location, for this BuyerSupplierSecurity
	 * @param aField2 the buyer's contact information
	 */
	public void setField2(String aField2) 	{
		iField2 = aField2;
	}


	/**
	 * Set the buyer's account number with this supplier for this BuyerSupplierSecurity
	 */
	public void setField1(String aField1) 	{
		iField1 = aField1;
	}


	/**
	 * Set the buyer's logon password for this BuyerSupplierSecurity
	 */
	public void setBuyerLogonPassword(byte[] aBuyerLogonPassword) 	{
		// Keeps a reference to the caller's array rather than a copy, so later changes the caller
		// makes to that array show up here.
		iBuyerLogonPassword = aBuyerLogonPassword;
	}


	/**
	 * Set the supplier's logon password for this BuyerSupplierSecurity
	 */
	public void setSupplierLogonPassword(byte[] aSupplierLogonPassword) 	{
		// Stored by reference, the same as the buyer password.
		iSupplierLogonPassword = aSupplierLogonPassword;
	}


	/**
	 * Set the status for this BuyerSupplierSecurity
	 */
	public void setStatus(Integer aStatus) 	{
		iStatus = aStatus;
	}


	/**
	 * Set the expiration date for this BuyerSupplierSecurity
	 */
	public void setExpiryDate(Timestamp aExpiryDate) 	{
		// Stored by reference; nothing compares it with the current time, so an expiry in the past
		// is accepted.
		iExpiryDate = aExpiryDate;
	}
	
	
	/**
	 * Sets the supplier logon Id type.
	 *
	 */
	public void setSupplierLogonIdType(String aSupplierLogonIdType) 	{
		iSupplierLogonIdType = aSupplierLogonIdType;
	}
	
	
	/**
	 * Sets the supplier logon Id.
	 *
	 */
	public void setSupplierLogonId(String aSupplierLogonId) 	{
		iSupplierLogonId = aSupplierLogonId;
	}

	
	// Business methods
	
	/**
	 * Default constructor
	 */
	public BuyerSupplierSecurityBeanImpl() 	{
	}


	/**
	 * Create the BuyerSupplierSecurity with the buyer logon ID, buyer organization id,
	 * supplier organization id, authentication level and buyer's logon password
	 * 
	 * @param aBuyerLogonId the buyer logon ID
	 * @param aBuyerOrganizationId the buyer organization id
	 * @param aSupplierOrganizationId the supplier organization id
	 * @param aAuthenticationLevel the authentication level of this BuyerSupplierSecurity
	 * @param aBuyerLogonPassword the buyer's logon password for this BuyerSupplierSecurity
	 *
	 */
	public void ejbCreate(String aBuyerLogonId, Long aBuyerOrganizationId, Long aSupplierOrganizationId, Integer aAuthenticationLevel, byte[] aBuyerLogonPassword) throws CreateException, RemoteException, NamingException, FinderException 	{
		// Runs before the five setters so that the values given to ejbCreate survive whatever it
		// assigns.
		initializeFields();
		setBuyerLogonId(aBuyerLogonId);
		setBuyerOrganizationId(aBuyerOrganizationId);
		setSupplierOrganizationId(aSupplierOrganizationId);
		setAuthenticationLevel(aAuthenticationLevel);
		// The buyer password array is kept by reference here too. The supplier logon id, its type
		// and its password are not set at creation and stay as initializeFields leaves them.
		setBuyerLogonPassword(aBuyerLogonPassword);
	}


	/**
	 * Post create with the buyer logon ID, buyer organization id,
	 * supplier organization id, authentication level and buyer's logon password.
	 * Nothing happens here.
	 * 
	 * @param aBuyerLogonId the buyer logon ID
	 * @param aBuyerOrganizationId the buyer organization id
	 * @param aSupplierOrganizationId the supplier organization id
	 * @param aAuthenticationLevel the authentication level of this BuyerSupplierSecurity
	 * @param aBuyerLogonPassword the buyer's logon password for this BuyerSupplierSecurity
	 *
	 */
	public void ejbPostCreate(String aBuyerLogonId, Long aBuyerOrganizationId, Long aSupplierOrganizationId, Integer aAuthenticationLevel, byte[] aBuyerLogonPassword) throws RemoteException {
		// Do nothing.
	}
}
