package com.ibm.commerce.user.objsrc;

import com.ibm.commerce.security.AccessHelper;
import com.ibm.commerce.user.objects.MemberGroupBean;
import com.ibm.commerce.user.objimpl.MemberGroupBeanBase;

import java.rmi.RemoteException;

/**
 ** Default access control implementation for MemberGroupBean.
 **/
public class MemberGroupBeanAccessHelper extends AccessHelper
{
    /** 
      * Access helper for MemberGroupBean entity bean. 
      */

    private static final String COPYRIGHT = "(c) Copyright Example Software Vendor "
    + "2000,2001,2003";
    /**
     * Method to get the owner of this entity bean.
     * Implementation of the default getOwner API.
     * @param obj An object instance
     * @return The owner ID of the member group
     * @exception Exception, RemoteException
     */
    public Long getOwner(Object obj) throws Exception, RemoteException{
       
        // The cast fails with ClassCastException when obj is not a MemberGroupBean; the owner
        // comes from the MemberGroupBeanBase view of the bean, so the instance must also extend
        // that class.
        MemberGroupBean argBean = (MemberGroupBean) obj;
        return ((MemberGroupBeanBase) argBean).getOwnerId();
    }

}
