package com.ibm.commerce.tickler.objects;

import com.ibm.commerce.tickler.objimpl.TicklerActionHistoryBeanBase;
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
 * Tickle Action History Bean
 */
 public class TicklerActionHistoryBean extends TicklerActionHistoryBeanBase implements EntityBean
{
  /**
   * The EntityContext of this bean.
   */
  private EntityContext myEntityCtx;
  /**
   * Returns null before setEntityContext and after unsetEntityContext; _copyFromEJB relies on it
   * being set.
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
    myEntityCtx = null;
  }
  public void ejbActivate()
  {
    _initLinks();
  }
  /**
   * Creates and initializes an TicklerActionHistory.
   * @param ticklerId
   * @param ticklerActionId
   * @param actionDate
   * @param createdById
   * @param lastupdate
   * @param languageId
   */
  public TicklerActionHistoryKey ejbCreate(Long ticklerId, Integer ticklerActionId, Timestamp actionDate, Long createdById, Timestamp lastupdate, Integer languageId)
    throws CreateException, FinderException, NamingException
  {
    // Links are initialised before the superclass create runs.
    _initLinks();
    return super.ejbCreate(ticklerId, ticklerActionId, actionDate, createdById, lastupdate, languageId);
  }
 /**
  * Creates and initializes an TicklerActionHistory including the extension fields and comment.
  *
  * @param ticklerId
  * @param ticklerActionId
  * @param actionDate
  * @param createdById
  * @param lastupdate
  * @param languageId
  * @param field1
  * @param field2
  * @param field3
  * @param actionComment
  * @return com.ibm.commerce.tickler.objects.TicklerActionHistoryKey
  */
   public TicklerActionHistoryKey ejbCreate(java.lang.Long ticklerId, java.lang.Integer ticklerActionId, java.sql.Timestamp actionDate, java.lang.Long createdById, java.sql.Timestamp lastupdate, java.lang.Integer languageId, java.lang.Integer field1, java.lang.String field2, java.lang.Long field3, java.lang.String actionComment)
   throws CreateException, FinderException, NamingException
   {
     _initLinks();
     // Several Long and String arguments share a type, so a reordering would still compile while
     // storing values in the wrong fields.
     return super.ejbCreate(ticklerId, ticklerActionId, actionDate, createdById, lastupdate, languageId, field1, field2, field3, actionComment);
   }

  public void ejbLoad()
  {
    // Link references are reset before the superclass reloads the persistent fields.
    _initLinks();
    super.ejbLoad();
  }
   /**
    * ejbPostCreate method.
    *
    * @param ticklerId
    * @param ticklerActionId
    * @param actionDate
    * @param createdById
    * @param lastupdate
    * @param languageId
    * @param field1
    * @param field2
    * @param field3
    * @param actonComment
    */
     public void ejbPostCreate(Long ticklerId, Integer ticklerActionId, Timestamp actionDate, Long createdById, Timestamp lastupdate, Integer languageId, Integer field1, String field2, Long field3, String actonComment)
       throws CreateException
     {
       // Keeps the parameter list of the ten-argument ejbCreate, as the EJB contract pairs each
       // create with a post-create of equal signature.
       super.ejbPostCreate(ticklerId, ticklerActionId, actionDate, createdById, lastupdate, languageId, field1, field2, field3, actonComment);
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
    // Associations are dropped before the container deletes the entity; a RemoteException is
    // rethrown as RemoveException holding only its message, so the original stack trace is lost.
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
  /**
   * Create references to by_field and to collections.
   */
  protected void _initLinks()
  {
  }
/* ----- Relationship Management -----------------------------------------*/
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
    // As shown, _getLinks returns a fresh empty Vector, so the loop does nothing unless a subclass
    // overrides _getLinks.
    List links = _getLinks();
    for (int i = 0; i < links.size(); i++)
    {
      // A FinderException on one link is ignored so the remaining links are still removed;
      // RemoteException and RemoveException leave the method.
      try
      {
         ((Link) links.get(i)).remove();
      }
      catch (javax.ejb.FinderException fX)
      {
      }
    }
  }

   /*-----------   CopyHelper support ----------*/


   public Hashtable _copyFromEJB()
   {
     // Builds a name-to-value copy of every field plus the primary key under __Key; the entity
     // context must be set, since the key is read from it.
     AccessBeanHashtable h = new AccessBeanHashtable();

     h.put("ticklerId", this.getTicklerId());
     h.put("actionDate", this.getActionDate());
     h.put("actionComment", this.getActionComment());
     h.put("lastupdate", this.getLastupdate());
     h.put("field2", this.getField2());
     h.put("field1", this.getField1());
     h.put("languageId", this.getLanguageId());
     h.put("field3", this.getField3());
     h.put("ticklerActionHistoryId", this.getTicklerActionHistoryId());
     h.put("createdById", this.getCreatedById());
     h.put("ticklerActionId", this.getTicklerActionId());
     h.put("__Key", getEntityContext().getPrimaryKey());
     return h;
   }

  public void _copyToEJB (Hashtable h)
  {
    // Every value is cast before any setter runs, so a wrongly typed entry throws
    // ClassCastException and leaves the bean unchanged.
    Long localTicklerId = (Long)h.get("ticklerId");
    Timestamp localActionDate = (Timestamp)h.get("actionDate");
    String localActionComment = (String)h.get("actionComment");
    Timestamp localLastupdate = (Timestamp)h.get("lastupdate");
    String localField2 = (String)h.get("field2");
    Integer localField1 = (Integer)h.get("field1");
    Integer localLanguageId = (Integer)h.get("languageId");
    Long localField3 = (Long)h.get("field3");
    Long localTicklerActionHistoryId = (Long)h.get("ticklerActionHistoryId");
    Long localCreatedById = (Long)h.get("createdById");
    Integer localTicklerActionId = (Integer)h.get("ticklerActionId");

    // A setter runs only when its key is present: an absent key leaves the field as is, while a
    // key mapped to null sets it to null.
    if (h.containsKey("ticklerId"))
    { this.setTicklerId(localTicklerId);}
    if (h.containsKey("actionDate"))
    { this.setActionDate(localActionDate);}
    if (h.containsKey("actionComment"))
    { this.setActionComment(localActionComment);}
    if (h.containsKey("lastupdate"))
    { this.setLastupdate(localLastupdate);}
    if (h.containsKey("field2"))
    { this.setField2(localField2);}
    if (h.containsKey("field1"))
    { this.setField1(localField1);}
    if (h.containsKey("languageId"))
    { this.setLanguageId(localLanguageId);}
    if (h.containsKey("field3"))
    { this.setField3(localField3);}
    if (h.containsKey("ticklerActionHistoryId"))
    { this.setTicklerActionHistoryId(localTicklerActionHistoryId);}
    if (h.containsKey("createdById"))
    { this.setCreatedById(localCreatedById);}
    if (h.containsKey("ticklerActionId"))
    { this.setTicklerActionId(localTicklerActionId);}

  }

  }
