package com.ibm.commerce.tickler.objects;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Home interface for Enterprise Bean: TicklerActionHistory
 */
public interface TicklerActionHistoryHome extends EJBHome
{
  /**
   * Creates and initializes an TicklerActionHistory.
   * @param ticklerId
   * @param ticklerActionId
   * @param actionDate
   * @param createdById
   * @param lastupdate
   * @param languageId
   */
  public TicklerActionHistory create(Long ticklerId, Integer ticklerActionId, Timestamp actionDate, Long createdById, Timestamp lastupdate, Integer languageId) throws CreateException, RemoteException, FinderException, NamingException;
  /**
   * Finds an TicklerActionHistory with the specified key.
   * @param key
   */
  public TicklerActionHistory findByPrimaryKey(TicklerActionHistoryKey key) throws FinderException, RemoteException;
  /**
   * Finds all TicklerActionHistory for an tickler.
   */
  public Collection findByTicklerId(Long ticklerId) throws FinderException, RemoteException;
}
