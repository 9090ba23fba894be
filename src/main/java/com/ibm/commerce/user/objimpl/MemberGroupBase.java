package com.ibm.commerce.user.objimpl;

import java.rmi.RemoteException;

/**
 * This entity is the generic object that defines member groups.
 * 
 */
public interface MemberGroupBase extends com.ibm.commerce.user.objects.Member
{
    /**
     * Returns a String which indicates the set of conditions for membership in this group.
     * 
     * @return java.lang.String
     * @exception java.rmi.RemoteException
     */
    java.lang.String getConditions() throws RemoteException;

    /**
     * Returns a boolean indicator which denotes if this group is a customer role group.
     * 
     * @return boolean
     * 
     * @throws javax.ejb.CreateException
     * @throws java.rmi.RemoteException
     */
    boolean isCustomerRoleGroup() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException;

    /**
     * Returns an indicator on whether this group is a role group or not.
     * 
     * @return boolean
     * 
     * @throws javax.ejb.CreateException
     * @throws java.rmi.RemoteException
     */
    boolean isRoleGroupType() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException;

    /**
     * Sets a String which indicates the set of conditions for membership in this group.
     * 
     * @param conditions java.lang.String
     * 
     * @exception java.rmi.RemoteException
     */
    void setConditions(java.lang.String conditions) throws RemoteException;
}
