package com.ibm.commerce.tickler.objects;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Home interface for Enterprise Bean: TicklerAction
 */
public interface TicklerActionHome extends EJBHome
{
  /**
   * Creates and initializes a <code>TicklerAction</code> with
   * the specified parameters.
   * @param storeId
   * @param code
   * @param status
   * @param languageId
   * @param description
   * @return TicklerAction
   */
  TicklerAction create(Integer storeId, String code, Short status, Integer languageId, String description)
      throws CreateException, RemoteException, FinderException, NamingException;
  /**
   * Creates and initializes a <code>TicklerAction</code> with
   * the specified parameters.
   * @param storeId
   * @param code
   * @param status
   * @param languageId
   * @return TicklerAction
   */
  TicklerAction create(Integer storeId, String code, Short status, Integer languageId)
      throws CreateException, RemoteException, FinderException, NamingException;
  /**
   * Finds the <code>TicklerAction</code> with the specified key.
   * @return TicklerAction
   */
  TicklerAction findByPrimaryKey(TicklerActionKey key)
      throws FinderException, RemoteException;
  /**
   * @return java.util.Collection
   */
  Collection findByStoreId(java.lang.Integer storeId)
      throws FinderException, RemoteException;
  /**
   * @return TicklerAction
   */
  TicklerAction findByStoreIdAndCode(java.lang.Integer storeId, java.lang.String code)
      throws FinderException, RemoteException;
  /**
   * @return java.util.Collection
   */
  Collection findByCode(java.lang.String code)
    throws FinderException, RemoteException;
}
