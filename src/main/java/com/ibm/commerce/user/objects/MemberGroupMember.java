package com.ibm.commerce.user.objects;

/**
 * The remote interface class of the MemberGroupMember EJB.
 */
public interface MemberGroupMember extends com.ibm.commerce.user.objimpl.MemberGroupMemberBase, com.ibm.ivj.ejb.runtime.CopyHelper,	javax.ejb.EJBObject	{
}
