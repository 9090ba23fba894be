/*
 * Declares how clients create a demographics entity, either by user id or from a property table
 * with a "userId" entry, matching the bean's two ejbCreate overloads, and how they look one up by
 * key.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.Demographics;

import java.util.Hashtable;

public interface DemographicsHomeBase {

public Demographics create(Long aUserId) throws javax.ejb.CreateException, java.rmi.RemoteException;
public Demographics create(Hashtable aProperties) throws javax.ejb.CreateException, java.rmi.RemoteException;

public Demographics findByPrimaryKey(com.ibm.commerce.user.objects.DemographicsKey aKey) throws java.rmi.RemoteException, javax.ejb.FinderException;
}
