package com.ibm.commerce.tickler.objects;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Home interface for Enterprise Bean: Tickler
 */
public interface TicklerHome extends EJBHome
{
  /**
   * Creates a Tickler.
   * @param ticklerId
   */
  public Tickler create(Long ticklerId) throws CreateException, RemoteException;
  /**
   * Creates and initializes an Tickler using the specified parameters.
   * @param status Tickler status
   * @param storeId the id of the store
   * @param ticklerReasonId the id of the Tickler Reason
   * @param languageId the id of the language
   * @param nextTickleDate Next Tickle eDate
   * @param createTime Tickler Creation Date
   */
  public Tickler create(Short status,
                        Integer storeId,
                        Integer ticklerReasonId,
                        Integer languageId,
                        Timestamp nextTickleDate,
                        Timestamp createTime) throws CreateException, FinderException, NamingException, RemoteException;
  /**
   * Creates and initializes a Tickler with the specified parameters.
   * @param status Tickler status
   * @param storeId the id of the store
   * @param ticklerReasonId the id of the Tickler Reason
   * @param languageId the id of the language
   * @param nextTickleDate Next Tickle eDate
   * @param createTime Tickler Creation Date
   * @param actionObjectType the hard coded action object type String (ORDER etc)
   * @param actionObject the action object id
   * @param comment String comment for the Tickler
   * @param responsibleMember the member id of responsible person
   * @param responsibleTeam the id of responsible team
   * @param memberId the creator id of the Tickler
   * @param lockMemberId the locked member id
   * @param lockTime the Locked Time
   * @param lastUpdate the last update Time
   * @param field1 the extend field type int
   * @param field2 the extend field type String
   * @param responsibleRole the Role id of Tickler
   */
  public Tickler create(Short status,
                         Integer storeId,
                         Integer ticklerReasonId,
                         Integer languageId,
                         Timestamp nextTickleDate,
                         Timestamp createTime,
                         String actionObjectType,
                         Long actionObject,
                         String comment,
                         Long responsibleMember,
                         Long responsibleTeam,
                         Long memberId,
                         Long lockMemberId,
                         Timestamp lockTime,
                         Timestamp lastUpdate,
                         Integer field1,
                         String field2,
                         Integer responsibleRole
                        ) throws CreateException, FinderException, NamingException, RemoteException;
  /**
   * Finds a Tickler with the specified key.
   * @param key TicklerKey
   */
  public Tickler findByPrimaryKey(TicklerKey key)
      throws FinderException, RemoteException;
  /**
   * @return Collection
   * Finds all Ticklers for the specific responsible member and status
   */
  public Collection findByResponsibleMemberAndStatus(String responsibleMemberId, String status)
      throws FinderException, RemoteException;
  /**
   * @return Collection
   * Finds all Responsible and Unassigned Ticklers for the specific member id and status
   */
  public Collection findAllResponsibleAndUnassignedTicklers(Long responsibleMemberId, Integer status)
      throws FinderException, RemoteException;
  /**
   * @return Collection
   * Finds all Responsible Ticklers for the specific responsible Role and status
   */
  public Collection findByResponsibleRoleAndStatus(Integer roleId, Integer status)
      throws FinderException, RemoteException;
  /**
   * @return Collection
   * Finds all Ticklers for the specific locking time grater than specified Timestamp
   */
  public Collection findByLockTimeGreaterThan(Timestamp time)
      throws FinderException, RemoteException;
   /**
   * @return Collection
   * Finds all Ticklers for the specific locking time less than specified Timestamp
   */
  public Collection findByLockTimeLessThan(Timestamp time)
      throws FinderException, RemoteException;
    /**
   * @return Collection
   * Finds all Ticklers with the specified status
   */
  public Collection findByStatus(Integer status)
      throws FinderException, RemoteException;
}
