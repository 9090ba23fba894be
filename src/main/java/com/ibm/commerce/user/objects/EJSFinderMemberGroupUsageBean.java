/*
 * Declares a single finder returning, as an EJSFinder enumeration, the usages tied to a member
 * group id.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

public interface EJSFinderMemberGroupUsageBean
{
    public com.ibm.ejs.persistence.EJSFinder findRoleGroupTypeByMemberGroup(Long memberGroupIdInput)
        throws FinderException, RemoteException;
}
