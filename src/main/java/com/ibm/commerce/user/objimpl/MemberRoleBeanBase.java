package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.user.objects.MemberRoleKey;

import javax.ejb.CreateException;

/**
 * This is MemberRole base class, which extends ECEntityBean.
 */

public class MemberRoleBeanBase
	extends ECEntityBean
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";



	/**
	 * The three ids together are the values passed at create and are all settable afterwards.
	 */
	public Long OrgEntityId;
      public Long MemberId;
      public Integer RoleId;




/**
 * initialize fields and set the fields.  This is an implementation of ejbCreate method.
 * @param argMemberId java.lang.Long
 * @param argRoleId java.lang.Integer
 * @param argOrgEntityId java.lang.Long
 * @return com.ibm.commerce.user.objects.MemberRoleKey
 * @exception javax.ejb.CreateException The exception description.
 */
public MemberRoleKey ejbCreate(Long argMemberId,Integer argRoleId, Long argOrgEntityId)
	throws CreateException
{
	initializeFields();
	// The argument order (member, role, organization) differs from the field declaration order;
	// callers must pass the role second.
	MemberId = argMemberId;
	OrgEntityId = argOrgEntityId;
	RoleId = argRoleId;
	return null;
}




/**
 * this is an implementation of ejbPostCreate method.
 * @param argMemberId java.lang.Long
 * @param argRoleId java.lang.Integer
 * @param argOrgEntityId java.lang.Long
 */
public void ejbPostCreate(Long argMemberId,Integer argRoleId, Long argOrgEntityId)
{
}




/**
 * @return java.lang.Long
 */
public Long getMemberId()
{
	return MemberId;
}




/**
 * @return java.lang.Long
 */
public Long getOrgEntityId()
{
	return OrgEntityId;
}




/**
 * @return java.lang.Integer
 */
public Integer getRoleId()
{
	return RoleId;
}




/**
 * @param newMemberId java.lang.Long
 */
public void setMemberId(Long newMemberId)
{
	MemberId = newMemberId;
}




/**
 * @param newOrgEntityId java.lang.Long
 */
public void setOrgEntityId(Long newOrgEntityId)
{
	OrgEntityId = newOrgEntityId;
}




/**
 * @param newRoleId java.lang.Integer
 */
public void setRoleId(Integer newRoleId)
{
	RoleId = newRoleId;
}
}
