package com.ibm.commerce.user.objsrc;

import com.ibm.commerce.grouping.GroupingContext;
import com.ibm.commerce.security.AccessHelper;
import com.ibm.commerce.user.objects.MemberRoleAccessBean;
import com.ibm.commerce.user.objects.UserBean;
import com.ibm.commerce.user.objimpl.UserBeanBase;

import java.rmi.RemoteException;

/**
 ** Access Helper for UserBean
 **/
public class UserBeanAccessHelper extends AccessHelper
{
    /** 
      * Access helper for UserBean entity bean. 
      */

    private static final String COPYRIGHT = "(c) Copyright Example Software Vendor "
    + "2000,2001,2003";
    /**
     * Method to get the owner of this entity bean.
     * Implementation of the default getOwner API.
     * @param obj An object instance
     * @return The user ID, which owns the user
     * @exception Exception, RemoteException
     */
    public Long getOwner(Object obj) throws Exception, RemoteException{
       
        UserBean argBean = (UserBean) obj;
        return ((UserBeanBase) argBean).getUserId();
    }
    
    public boolean fulfills(Object obj, Long member, String relationship) throws Exception, RemoteException
    {
        UserBean argBean = (UserBean) obj;
        
        // For "owner" a user owns only itself; a null member throws NullPointerException here.
        if ("owner".equalsIgnoreCase(relationship))
        {
            return member.equals(((UserBeanBase) argBean).getUserId());
        }
        if ("registeredorganizationalentity".equalsIgnoreCase(relationship))
        {
            Long userId = ((UserBeanBase) argBean).getUserId();
            java.util.Vector userOrgIds = new java.util.Vector();
            MemberRoleAccessBean userRole = new MemberRoleAccessBean();
            // Collects every organization entity in which the user holds the registered customer
            // role; a user with no such role yields an empty list and false.
            java.util.Enumeration e = userRole.findByMemberIdRoleId(userId, com.ibm.commerce.base.helpers.EJBConstants.EC_ROLE_ID_REGISTERED_CUSTOMER);
            while (e.hasMoreElements())
            {
                String userOrgId = ((MemberRoleAccessBean)e.nextElement()).getOrgEntityId();
                // Organization ids are kept as strings, so the member is converted with
                // String.valueOf before comparing; a null member becomes "null" and matches
                // nothing.
                userOrgIds.add(userOrgId);
            }
            if (userOrgIds.contains(String.valueOf(member)))
            {
                return true;
            }
            return false;
        }
        // Any relationship other than owner or registeredorganizationalentity is never fulfilled.
        return false;
    }
    
    /**
     * Gets the value of a given grouping attribute on this entity bean.
     * @param obj An object instance.
     * @param attributeName The grouping attribute name.
     * @param context The grouping context for this grouping helper.
     * @return The value of the grouping attribute.
     * @exception Exception
     */
    public Object getGroupingAttributeValue(Object obj, String attributeName, GroupingContext context) throws Exception
    {
        UserBean bean = (UserBean)obj;
        // RegisterType is the only grouping attribute supported; any other name, in any case,
        // returns null.
        if (attributeName.equalsIgnoreCase("RegisterType"))
        {
            return ((UserBeanBase)bean).getRegisterType();
        }
        return null;
    }

}
