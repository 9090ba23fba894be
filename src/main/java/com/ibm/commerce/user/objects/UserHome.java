package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.UserHomeBase;

/**
 * UserHome is an interface that contains selected methods from the
 * UserHomeBase interface and adds additional methods. The UserHome
 * types as the EJB Home Interface.
 */
public interface UserHome extends UserHomeBase, javax.ejb.EJBHome 
{ 


  /**
   * Narrows the inherited finder to return the remote User type for a MemberKey.
   */
  public User findByPrimaryKey(
    MemberKey primaryKey)
    throws	java.rmi.RemoteException,
    javax.ejb.FinderException;
}
