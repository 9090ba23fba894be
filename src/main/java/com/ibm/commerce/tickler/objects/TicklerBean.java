package com.ibm.commerce.tickler.objects;

import com.ibm.commerce.tickler.objimpl.TicklerBeanBase;
import com.ibm.ivj.ejb.associations.interfaces.Link;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

/**
 * Tickler Bean
 */
 public class TicklerBean extends TicklerBeanBase implements EntityBean
{
  /**
   * The EntityContext of this bean.
   */
  private EntityContext myEntityCtx;
  /**
   * Null outside the window between setEntityContext and unsetEntityContext; _copyFromEJB reads
   * the primary key through it.
   */
  public EntityContext getEntityContext()
  {
    return myEntityCtx;
  }
  /**
   * The set method for the EntityContext.
   */
  public void setEntityContext(EntityContext ctx)
  {
    myEntityCtx = ctx;
  }
  /**
   * Sets the EntityContext to null.
   */
  public void unsetEntityContext()
  {
    // After this the context is null and _copyFromEJB can no longer read the key.
    myEntityCtx = null;
  }
  /**
   * Create references to by_field and to collections.
   */
  protected void _initLinks()
  {
  }
  /**
   * Returns a new Vector on each call, so callers may modify it freely.
   */
  protected Vector _getLinks()
  {
    return new Vector();
  }
    /**
    * Remove the associations.
    * @exception java.rmi.RemoteException if an error occurred.
    * @exception javax.ejb.RemoveException if an error occurred.
    */
  protected void _removeLinks()
       throws RemoteException, RemoveException
  {
    // As shown, _getLinks returns a new empty Vector, so nothing is removed unless a subclass
    // overrides it.
    List links = _getLinks();
    for (int i = 0; i < links.size(); i++)
    {
      // A FinderException on one link is ignored so the others are still removed; RemoteException
      // and RemoveException leave the method.
      try
      {
         ((Link) links.get(i)).remove();
      }
      catch (FinderException fX)
      {
      }
    }
  }
  /**
   * Re-creates link references when the instance is activated for an entity.
   */
  public void ejbActivate()
  {
    _initLinks();
  }
  public void ejbLoad()
  {
    // Links are reset before the superclass reloads the persistent fields.
    _initLinks();
    super.ejbLoad();
  }
  public void ejbPassivate()
  {
  }
  /**
   * Removes the associations before the bean is removed.
   */

  public void ejbRemove()
       throws RemoveException
  {
    // Associations go before the entity itself; a RemoteException is rethrown as RemoveException
    // carrying only its message.
    try
    {
      _removeLinks();
    }
    catch (java.rmi.RemoteException rX)
    {
      throw new RemoveException(rX.getMessage());
    }
  }
  public void ejbStore()
  {
    super.ejbStore();
  }
  /* ----- CopyHelper support ---------------------------------------*/
   /**
   * _copyFromEJB method.
   * @return Hashtable
   */
   public Hashtable _copyFromEJB()
   {
     // Copies every persistent field plus the primary key under __Key; the names here must match
     // the keys _copyToEJB reads.
     AccessBeanHashtable h = new AccessBeanHashtable();

     h.put("lastupdate", this.getLastupdate());
     h.put("languageId", this.getLanguageId());
     h.put("ticklerReasonId", this.getTicklerReasonId());
     h.put("actionObject", this.getActionObject());
     h.put("field1", this.getField1());
     h.put("responsibleMember", this.getResponsibleMember());
     h.put("status", this.getStatus());
     h.put("actionObjectType", this.getActionObjectType());
     h.put("storeId", this.getStoreId());
     h.put("field2", this.getField2());
     h.put("lockTime", this.getLockTime());
     h.put("createTime", this.getCreateTime());
     h.put("ticklerId", this.getTicklerId());
     h.put("field3", this.getField3());
     h.put("lockedById", this.getLockedById());
     h.put("createdById", this.getCreatedById());
     h.put("ticklerComment", this.getTicklerComment());
     h.put("nextTickleDate", this.getNextTickleDate());
     h.put("responsibleRole", this.getResponsibleRole());

     h.put("__Key", getEntityContext().getPrimaryKey());
     return h;
   }
  /**
   * _copyToEJB method.
   * @param h
   */
  public void _copyToEJB (Hashtable h)
  {
    // All values are cast before any setter runs, so one wrongly typed entry throws
    // ClassCastException before the bean is modified.
    Timestamp localLastupdate = (Timestamp)h.get("lastupdate");
    Integer localLanguageId = (Integer)h.get("languageId");
    Integer localTicklerReasonId = (Integer)h.get("ticklerReasonId");
    Long localActionObject = (Long)h.get("actionObject");
    Integer localField1 = (Integer)h.get("field1");
    Long localResponsibleMember = (Long)h.get("responsibleMember");
    Short localStatus = (Short)h.get("status");
    String localActionObjectType = (String)h.get("actionObjectType");
    Integer localStoreId = (Integer)h.get("storeId");
    String localField2 = (String)h.get("field2");
    Timestamp localLockTime = (Timestamp)h.get("lockTime");
    Timestamp localCreateTime = (Timestamp)h.get("createTime");
    Long localField3 = (Long)h.get("field3");
    Long localLockedById = (Long)h.get("lockedById");
    Long localCreatedById = (Long)h.get("createdById");
    String localTicklerComment = (String)h.get("ticklerComment");
    Timestamp localNextTickleDate = (Timestamp)h.get("nextTickleDate");
    Integer localResponsibleRole = (Integer)h.get("responsibleRole");

    // Each setter runs only when its key is present: a missing key keeps the current value, a key
    // mapped to null clears it. ticklerId is exported by _copyFromEJB but never read back here, so
    // the key field cannot change through this method.
    if (h.containsKey("lastupdate"))
    { this.setLastupdate(localLastupdate);}
    if (h.containsKey("languageId"))
    { this.setLanguageId(localLanguageId);}
    if (h.containsKey("ticklerReasonId"))
    { this.setTicklerReasonId(localTicklerReasonId);}
    if (h.containsKey("actionObject"))
    { this.setActionObject(localActionObject);}
    if (h.containsKey("field1"))
    { this.setField1(localField1);}
    if (h.containsKey("responsibleMember"))
    { this.setResponsibleMember(localResponsibleMember);}
    if (h.containsKey("status"))
    { this.setStatus(localStatus);}
    if (h.containsKey("actionObjectType"))
    { this.setActionObjectType(localActionObjectType);}
    if (h.containsKey("storeId"))
    { this.setStoreId(localStoreId);}
    if (h.containsKey("field2"))
    { this.setField2(localField2);}
    if (h.containsKey("lockTime"))
    { this.setLockTime(localLockTime);}
    if (h.containsKey("createTime"))
    { this.setCreateTime(localCreateTime);}
    if (h.containsKey("field3"))
    { this.setField3(localField3);}
    if (h.containsKey("lockedById"))
    { this.setLockedById(localLockedById);}
    if (h.containsKey("createdById"))
    { this.setCreatedById(localCreatedById);}
    if (h.containsKey("ticklerComment"))
    { this.setTicklerComment(localTicklerComment);}
    if (h.containsKey("nextTickleDate"))
    { this.setNextTickleDate(localNextTickleDate);}
    if (h.containsKey("responsibleRole"))
    { this.setResponsibleRole(localResponsibleRole);}

  }

  /**
   * Passes all six arguments to the superclass unchanged; TicklerHome exposes the matching create.
   */
  @Override
  public TicklerKey ejbCreate(Short status, Integer storeId, Integer ticklerReasonId, Integer languageId, Timestamp nextTickleDate, Timestamp createTime) throws CreateException, FinderException, NamingException {
    return super.ejbCreate(status, storeId, ticklerReasonId, languageId, nextTickleDate, createTime);
  }

  /**
   * Must keep the same parameter list as the six-argument ejbCreate, since the container pairs
   * each create with the post-create of equal signature.
   */
  @Override
  public void ejbPostCreate(Short status, Integer storeId, Integer ticklerReasonId, Integer languageId, Timestamp nextTickleDate, Timestamp createTime) throws CreateException {
    super.ejbPostCreate(status, storeId, ticklerReasonId, languageId, nextTickleDate, createTime);
  }

  /**
   * Creates and initializes a Tickler with the specified parameters.
   * @param status Tickler status
   * @param storeId the id of the store
   * @param ticklerReasonId the id of the Tickler Reason
   * @param languageId the id of the language
   * @param nextTickleDate Next Tickle date
   * @param createTime Create Time of the tickler
   * @param actionObjectType the hard coded action object type String (ORDER etc)
   * @param actionObject the action object id
   * @param comment String comment for the tickler
   * @param responsibleMember the member id of responsible person
   * @param responsibleTeam the id of responsible team
   * @param memberId the creator id of the tickler
   * @param lockMemberId the locked member id
   * @param lockTime the Locked Time
   * @param lastUpdate the last update Time
   * @param field1 the extend field type int
   * @param field2 the extend field type String
   * @param responsibleRole the Role id of tickler
   */
  public TicklerKey ejbCreate(java.lang.Short status,
                              java.lang.Integer storeId,
                              java.lang.Integer ticklerReasonId,
                              java.lang.Integer languageId,
                              java.sql.Timestamp nextTickleDate,
                              java.sql.Timestamp createTime,
                              java.lang.String actionObjectType,
                              java.lang.Long actionObject,
                              java.lang.String comment,
                              java.lang.Long responsibleMember,
                              java.lang.Long responsibleTeam,
                              java.lang.Long memberId,
                              java.lang.Long lockMemberId,
                              java.sql.Timestamp lockTime,
                              java.sql.Timestamp lastUpdate,
                              java.lang.Integer field1,
                              java.lang.String field2,
                              java.lang.Integer responsibleRole
                             )
    throws CreateException, FinderException, NamingException
  {
    // Arguments go to the superclass in declared order; several share a type (Long, Timestamp,
    // Integer), so a reordering would still compile and silently store values in the wrong fields.
    return super.ejbCreate(status, storeId, ticklerReasonId, languageId, nextTickleDate,
                     createTime, actionObjectType, actionObject, comment, responsibleMember,
                     responsibleTeam, memberId, lockMemberId, lockTime, lastUpdate, field1,
                     field2, responsibleRole);
  }
   /**
    * ejbPostCreate method.
    *
    * @param status Tickler status
    * @param storeId the id of the store
    * @param ticklerReasonId the id of the Tickler Reason
    * @param languageId the id of the language
    * @param nextTickleDate Next Tickle date
    * @param createTime Create Time of the tickler
    * @param actionObjectType the hard coded action object type String (ORDER etc)
    * @param actionObject the action object id
    * @param comment String comment for the tickler
    * @param responsibleMember the member id of responsible person
    * @param responsibleTeam the id of responsible team
    * @param memberId the creator id of the tickler
    * @param lockMemberId the locked member id
    * @param lockTime the Locked Time
    * @param lastUpdate the last update Time
    * @param field1 the extend field type int
    * @param field2 the extend field type String
    * @param responsibleRole the Role id of tickler
    * @exception javax.ejb.CreateException if the post-creation fails.
    */
     public void ejbPostCreate(Short status,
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
                               )
       throws CreateException
     {
       // Keeps the exact parameter list of the eighteen-argument ejbCreate, as the EJB contract
       // requires a matching ejbPostCreate for each create method.
       super.ejbPostCreate(status, storeId, ticklerReasonId, languageId, nextTickleDate,
                           createTime, actionObjectType, actionObject, comment, responsibleMember,
                           responsibleTeam, memberId, lockMemberId, lockTime, lastUpdate, field1,
                           field2, responsibleRole);
     }
}
