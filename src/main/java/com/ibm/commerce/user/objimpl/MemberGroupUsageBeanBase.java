package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.user.objects.MemberGroupUsageKey;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * This is MemberGroupUsageBean base class, which extends ECEntityBean.
 * This class allows user to specify business logic to be executed
 * for MemberGroupUsage.
 */

public class MemberGroupUsageBeanBase
	extends ECEntityBean
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";






	/**
	 * MbrGrpId is a Long and MbrGrpTypeId an Integer, matching the id types in
	 * MemberGroupTypeBeanBase and OrganizationBeanBase.
	 */
	public Long MbrGrpId = null;
	public Integer MbrGrpTypeId = null;
	public String Field1 = null;



/**
 * initialize fields and set the fields from the input data.  This is an implementation of ejbCreate method.
 * @param aMemberGroupUsageInputData MemberGroupUsageInputData
 * @return com.ibm.commerce.user.objects.MemberGroupUsageKey
 * @exception javax.ejb.CreateException The exception description.
 * @exception javax.naming.NamingException The exception description.
 * @exception javax.ejb.FinderException The exception description.
 */
public MemberGroupUsageKey ejbCreate(MemberGroupUsageInputData aMemberGroupUsageInputData)
	throws CreateException, NamingException, FinderException
{
	initializeFields();
	// Both ids are parsed from strings here. A null or non-numeric value throws
	// NumberFormatException, and a type id above Integer.MAX_VALUE (for example "3000000000") also
	// fails.
	setMbrGrpId(new Long(aMemberGroupUsageInputData.getMbrGrpId()));
	setMbrGrpTypeId(new Integer(aMemberGroupUsageInputData.getMbrGrpTypeId()));
	// The key is formed by the container from MbrGrpId and MbrGrpTypeId, so both must be set
	// before returning.
	return null;
}




/**
 * initialize fields and set the fields.  This is an implementation of ejbCreate method.
 * @param aMbrGrpId java.lang.Long
 * @param aMbrGrpTypeId java.lang.Integer
 * @return com.ibm.commerce.user.objects.MemberGroupUsageKey
 * @exception javax.ejb.CreateException The exception description.
 * @exception javax.naming.NamingException The exception description.
 * @exception javax.ejb.FinderException The exception description.
 */
public MemberGroupUsageKey ejbCreate(Long aMbrGrpId, Integer aMbrGrpTypeId)
	throws CreateException, NamingException, FinderException
{
	initializeFields();
	// These values are stored as given, with no null check.
	setMbrGrpId(aMbrGrpId);
	setMbrGrpTypeId(aMbrGrpTypeId);
	return null;
}




/**
 * this is an implementation of ejbPostCreate method.
 * @param aMemberGroupUsageInputData MemberGroupUsageInputData
 */
public void ejbPostCreate(MemberGroupUsageInputData aMemberGroupUsageInputData)
{
}




/**
 * this is an implementation of ejbPostCreate method.
 * @param aMbrGrpId java.lang.Long
 * @param aMbrGrpTypeId java.lang.Integer
 */
public void ejbPostCreate(Long aMbrGrpId, Integer aMbrGrpTypeId)
{
}




/**
 * @return java.lang.String
 */
public String getField1()
{
	return Field1;
}




/**
 * @return java.lang.Long
 */
public Long getMbrGrpId()
{
	return MbrGrpId;
}




/**
 * @return java.lang.Integer
 */
public Integer getMbrGrpTypeId()
{
	return MbrGrpTypeId;
}




/**
 * @param aField1 java.lang.String
 */
public void setField1(String aField1)
{
	Field1 = aField1;
}




/**
 * @param aMbrGrpId java.lang.Long
 */
public void setMbrGrpId(Long aMbrGrpId)
{
	MbrGrpId = aMbrGrpId;
}




/**
 * @param aMbrGrpTypeId java.lang.Integer
 */
public void setMbrGrpTypeId(Integer aMbrGrpTypeId)
{
	MbrGrpTypeId = aMbrGrpTypeId;
}
}
