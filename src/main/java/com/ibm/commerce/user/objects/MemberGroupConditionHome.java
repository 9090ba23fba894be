package com.ibm.commerce.user.objects;

/**
 * The home interface of the MemberGroupCondition EJB.  Any function calls on the home interface should be defined in this file.
 */
public interface MemberGroupConditionHome extends com.ibm.commerce.user.objimpl.MemberGroupConditionHomeBase,javax.ejb.EJBHome	{
}
