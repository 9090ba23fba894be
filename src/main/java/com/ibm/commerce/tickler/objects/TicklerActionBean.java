/*
 * Entity bean for tickler actions that adds container callbacks and access-bean copying on top of
 * TicklerActionBeanBase. The base class supplies the attribute accessors and the create, load and
 * store logic this class delegates to. _copyFromEJB packs the attributes and the primary key into
 * a hashtable for the access bean, and _copyToEJB applies back only the keys present. Link
 * handling is hooked into activation, load, create and remove. However, _getLinks returns an empty
 * list and _initLinks does nothing, so these hooks have no effect.
 */
package com.ibm.commerce.tickler.objects;

import com.ibm.commerce.tickler.objimpl.TicklerActionBeanBase;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

import java.util.Hashtable;
import java.util.Vector;

public class TicklerActionBean extends TicklerActionBeanBase implements javax.ejb.EntityBean
{
   /**
    * Set by the container through setEntityContext. _copyFromEJB reads the primary key from it, so
    * it must be non-null when that method runs.
    */
   private javax.ejb.EntityContext myEntityCtx;

   public javax.ejb.EntityContext getEntityContext()
   {
      return myEntityCtx;
   }

   public void setEntityContext(javax.ejb.EntityContext ctx)
      {
         myEntityCtx = ctx;
      }

   public void unsetEntityContext()
         {
            myEntityCtx = null;
         }

   public void ejbActivate() 
      {
      
         _initLinks();
      }

   public void ejbLoad() 
      {
         // Links are reset before the base class reloads the fields.
         _initLinks();
         super.ejbLoad();
      }

   public void ejbPassivate() 
      {
      }

   public void ejbRemove() throws javax.ejb.RemoveException {
      try  {
         _removeLinks();
         return;
      }
      catch (java.rmi.RemoteException ex)  {
         // A RemoteException from link removal becomes a RemoveException that carries only its
         // message, without the original exception attached. A RemoveException from _removeLinks
         // passes through unchanged.
         throw new javax.ejb.RemoveException(ex.getMessage());
      }
   }

   public void ejbStore()  {
      super.ejbStore();
   }

   protected void _initLinks()
      {
      }

   protected java.util.Vector _getLinks()
      {
         return new Vector();
      }

   /**
    * Removes every association link; links that are no longer found are skipped.
    */
   protected void _removeLinks() throws java.rmi.RemoteException, javax.ejb.RemoveException
      {
         java.util.List links = _getLinks();
         // The loop runs zero times as the code stands, since _getLinks returns an empty Vector.
         for (int i = 0; i < links.size(); i++)  {
            try  {
               ((com.ibm.ivj.ejb.associations.interfaces.Link) links.get(i)).remove();
            }
            catch (javax.ejb.FinderException ex)  {
            }
         }
      }

   public java.util.Hashtable _copyFromEJB()
   {
      AccessBeanHashtable h = new AccessBeanHashtable();
      h.put("field1", getField1());
      h.put("markForDelete", getMarkForDelete());
      h.put("storeId", getStoreId());
      h.put("code", getCode());
      h.put("ticklerActionId", getTicklerActionId());
      h.put("closingAction", getClosingAction());
      // '__Key' carries the primary key from the entity context; a null context here would throw
      // NullPointerException.
      h.put("__Key", getEntityContext().getPrimaryKey());
      return h;
   }

   public void _copyToEJB(Hashtable h)
   {
      // Every value is read first, but only keys found by containsKey are applied, so a partial
      // hashtable leaves other attributes unchanged. ticklerActionId and __Key are never applied,
      // and a value of the wrong type throws ClassCastException at these casts.
      String localField1 = (String)h.get("field1");
      Integer localMarkForDelete = (Integer)h.get("markForDelete");
      Integer localStoreId = (Integer)h.get("storeId");
      String localCode = (String)h.get("code");
      Short localClosingAction = (Short)h.get("closingAction");
      if (h.containsKey("field1")) setField1(localField1);
      if (h.containsKey("markForDelete")) setMarkForDelete(localMarkForDelete);
      if (h.containsKey("storeId")) setStoreId(localStoreId);
      if (h.containsKey("code")) setCode(localCode);
      if (h.containsKey("closingAction")) setClosingAction(localClosingAction);
   }

   public com.ibm.commerce.tickler.objects.TicklerActionKey ejbCreate(java.lang.Integer storeId, java.lang.String actionCode, java.lang.Short closingAction, java.lang.Integer markForDelete, java.lang.String field1)
      throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
   {
      // Resets links before the base class creates the entity and returns its key.
      _initLinks();
      return super.ejbCreate(storeId, actionCode, closingAction, markForDelete, field1);
   }

   public void ejbPostCreate(java.lang.Integer storeId, java.lang.String actionCode, java.lang.Short closingAction, java.lang.Integer markForDelete, java.lang.String field1)
      throws javax.ejb.CreateException
   {
      super.ejbPostCreate(storeId, actionCode, closingAction, markForDelete, field1);
   }

   public com.ibm.commerce.tickler.objects.TicklerActionKey ejbCreate(java.lang.Integer storeId, java.lang.String actionCode, java.lang.Short closingAction, java.lang.Integer markForDelete)
      throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
   {
      _initLinks();
      return super.ejbCreate(storeId, actionCode, closingAction, markForDelete);
   }

   public void ejbPostCreate(java.lang.Integer storeId, java.lang.String actionCode, java.lang.Short closingAction, java.lang.Integer markForDelete)
      throws javax.ejb.CreateException
   {
      super.ejbPostCreate(storeId, actionCode, closingAction, markForDelete);
   }

}
