package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.user.objects.MemberGroupTypeKey;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * This is MemberGroupTypeBean base class, which extends ECEntityBean.
 * This class allows user to specify business logic to be executed
 * for MemberGroupType.
 */

public class MemberGroupTypeBeanBase
	extends ECEntityBean
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";



	public Integer MbrGrpTypeId = null; 
	public String Name = null;
	public String Properties = null;
	public String Description = null; 





/**
 * Initialize fields, generate next key, and set the fields.  This is an implementation of ejbCreate method.
 * @param aMemberGroupTypeInputData MemberGroupTypeInputData
 * @return com.ibm.commerce.user.objects.MemberGroupTypeKey
 * @exception javax.ejb.CreateException The exception description.
 * @exception javax.naming.NamingException The exception description.
 * @exception javax.ejb.FinderException The exception description.
 */
public MemberGroupTypeKey ejbCreate(MemberGroupTypeInputData aMemberGroupTypeInputData)
	throws CreateException, NamingException, FinderException
{
	// RemoteException from key generation is not in this method's throws clause, so it is wrapped
	// in an unchecked EJBException and the create fails.
	try {
		initializeFields();
		// The id is taken from the "mbrgrptype" key sequence before any input is read, so a failed
		// create can still use up a key.
		setMbrGrpTypeId(generateMbrGrpTypeId());
		setName(aMemberGroupTypeInputData.getName());
		// Only name and description are copied from the input data; its MbrGrpTypeId string is
		// ignored, because the id always comes from the key manager.
		setDescription(aMemberGroupTypeInputData.getDescription());
		// Returning null follows the container-managed persistence convention: the container
		// builds the key from the fields set here.
		return null;
	} catch (RemoteException ex) {
		throw new EJBException(ex);
	}
}




/**
 * Initialize fields, generate next key, and set the fields.  This is an implementation of ejbCreate method.
 * @param aName java.lang.String
 * @return com.ibm.commerce.user.objects.MemberGroupTypeKey
 * @exception javax.ejb.CreateException The exception description.
 * @exception javax.naming.NamingException The exception description.
 * @exception javax.ejb.FinderException The exception description.
 */
public MemberGroupTypeKey ejbCreate(String aName)
	throws CreateException, NamingException, FinderException
{
	try {
		initializeFields();
		setMbrGrpTypeId(generateMbrGrpTypeId());
		// This form leaves Description as initializeFields left it.
		setName(aName);
		return null;
	} catch (RemoteException ex) {
		throw new EJBException(ex);
	}
}




/**
 * this is an implementation of ejbPostCreate method.
 * @param aMemberGroupTypeInputData MemberGroupTypeInputData
 */
public void ejbPostCreate(MemberGroupTypeInputData aMemberGroupTypeInputData)
{
}




/**
 * this is an implementation of ejbPostCreate method.
 * @param aName java.lang.String
 */
public void ejbPostCreate(String aName)
{
}




/**
 * generate new MbrGrpTypeId.
 * @return java.lang.Integer
 * @exception javax.ejb.CreateException The exception description.
 * @exception javax.ejb.FinderException The exception description.
 */
protected Integer generateMbrGrpTypeId()
	throws CreateException, FinderException, RemoteException, NamingException
{
	// getNextKeyAsInt returns the next value of the "mbrgrptype" sequence as an Integer to match
	// the MbrGrpTypeId field type.
	return ECKeyManager.singleton().getNextKeyAsInt("mbrgrptype");
}




/**
 * @return java.lang.String
 */
public String getDescription()
{
	return Description;
}




/**
 * @return java.lang.Integer
 */
public Integer getMbrGrpTypeId()
{
	return MbrGrpTypeId;
}




/**
 * @return java.lang.String
 */
public String getName()
{
	return Name;
}




/**
 * @return java.lang.String
 */
public String getProperties()
{
	return Properties;
}




/**
 * @param aDescription java.lang.String
 */
public void setDescription(String aDescription)
{
	Description = aDescription;
}




/**
 * @param aMbrGrpTypeId java.lang.Integer
 */
protected void setMbrGrpTypeId(Integer aMbrGrpTypeId)
{
	// Protected, so callers cannot reassign the primary key after create.
	MbrGrpTypeId = aMbrGrpTypeId;
}




/**
 * @param aName java.lang.String
 */
public void setName(String aName)
{
	Name = aName;
}




/**
 * @param aProperties java.lang.String
 */
public void setProperties(String aProperties)
{
	Properties = aProperties;
}
}
