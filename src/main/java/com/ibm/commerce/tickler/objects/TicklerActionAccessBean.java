/*
 * Client-side wrapper for a remote TicklerAction entity, built like the Tickler access bean.
 * Attribute accessors use the inherited cache under string keys. The remote reference in the
 * inherited ejbRef field comes from a create constructor, from instantiateEJB using
 * setInitKey_ticklerActionId, or from instantiateEJBByPrimaryKey using __getKey, and ejbRef()
 * narrows it once into __ejbRef. The cache keys match the hashtable keys that
 * TicklerActionBean._copyFromEJB fills and _copyToEJB reads, so a renamed key must change in both
 * classes. The finders work through the home only and wrap their results with createAccessBeans.
 */
package com.ibm.commerce.tickler.objects;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.naming.NamingException;

public class TicklerActionAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements TicklerActionAccessBeanData
{

   /**
    * Narrowed form of ejbRef, set by the first call to ejbRef() after a reference exists.
    */
   private com.ibm.commerce.tickler.objects.TicklerAction __ejbRef;

   /**
    * Integer id read only by instantiateEJB; a bean made with the no-argument constructor needs it
    * set before use.
    */
   private java.lang.Integer initKey_ticklerActionId;

   public java.lang.String getField1()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException
   {
      return (java.lang.String)__getCache("field1");
   }

   public void setField1(java.lang.String newValue) {
      __setCache("field1", newValue);
   }

   /**
    * Cached as an Integer, the same type _copyToEJB casts the 'markForDelete' entry to.
    */
   public java.lang.Integer getMarkForDelete()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException
   {
      return (java.lang.Integer)__getCache("markForDelete");
   }

   public void setMarkForDelete(java.lang.Integer newValue) {
      __setCache("markForDelete", newValue);
   }

   public java.lang.Integer getStoreId()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException
   {
      return (java.lang.Integer)__getCache("storeId");
   }

   public void setStoreId(java.lang.Integer newValue) {
      __setCache("storeId", newValue);
   }

   public java.lang.String getCode()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException
   {
      return (java.lang.String)__getCache("code");
   }

   public void setCode(java.lang.String newValue) {
      __setCache("code", newValue);
   }

   public TicklerActionAccessBean () {
      super();
   }

   public TicklerActionAccessBean (EJBObject ejb) throws java.rmi.RemoteException {
      super(ejb);
   }

   public String defaultJNDIName() {
      return "ejb/com/ibm/commerce/tickler/objects/TicklerActionHome";
   }

   private TicklerActionHome ejbHome() throws RemoteException, NamingException {
      return (TicklerActionHome) javax.rmi.PortableRemoteObject.narrow(getHome(), TicklerActionHome.class);
   }

   /**
    * Returns the narrowed remote reference, narrowing it once and caching it.
    */
   private com.ibm.commerce.tickler.objects.TicklerAction ejbRef() throws java.rmi.RemoteException {
      if (ejbRef == null) return null;
      if (__ejbRef == null) __ejbRef = (com.ibm.commerce.tickler.objects.TicklerAction) javax.rmi.PortableRemoteObject.narrow(ejbRef, com.ibm.commerce.tickler.objects.TicklerAction.class);
      return __ejbRef;
   }

   protected void instantiateEJB()
         throws NamingException, javax.ejb.FinderException, java.rmi.RemoteException
   {
      // Returns early once a reference exists. Otherwise it builds the key from
      // initKey_ticklerActionId, and a FinderException from the lookup propagates.
      if (ejbRef() != null) return;
      TicklerActionKey pk = keyFromFields(initKey_ticklerActionId);
      ejbRef = ejbHome().findByPrimaryKey(pk);
   }

   /**
    * Looks up the bean by the cached primary key; false if there is no key or it is not found.
    */
   protected boolean instantiateEJBByPrimaryKey()
         throws javax.ejb.CreateException, java.rmi.RemoteException, NamingException
   {
      if (ejbRef() != null) return true;
      try  {
         TicklerActionKey pk = (TicklerActionKey)__getKey();
         if (pk == null) return false;
         ejbRef = ejbHome().findByPrimaryKey(pk);
         return true;
      }
      catch (javax.ejb.FinderException ex)  {
         return false;
      }
   }

   public void refreshCopyHelper()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException
   {
      refreshCopyHelper(ejbRef());
   }

   public void commitCopyHelper()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException
   {
      commitCopyHelper(ejbRef());
   }

   public java.util.Collection findByStoreId(java.lang.Integer storeId)
         throws NamingException, javax.ejb.FinderException, java.rmi.RemoteException
   {
      TicklerActionHome localHome = ejbHome();
      java.util.Collection ejbs = localHome.findByStoreId(storeId);
      return createAccessBeans(ejbs);
   }

   /**
    * Read-only here, and TicklerActionBean._copyToEJB never applies 'ticklerActionId', so the id
    * cannot change through the cache.
    */
   public java.lang.Integer getTicklerActionId()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException
   {
      return (java.lang.Integer)__getCache("ticklerActionId");
   }

   public java.lang.Short getClosingAction()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException
   {
      return (java.lang.Short)__getCache("closingAction");
   }

   public void setClosingAction(java.lang.Short newValue) {
      __setCache("closingAction", newValue);
   }

   public void setInitKey_ticklerActionId(java.lang.Integer newValue) {
      this.initKey_ticklerActionId = newValue;
   }

   private TicklerActionKey keyFromFields(java.lang.Integer ticklerActionId) {
      TicklerActionKey localKey = 
         new TicklerActionKey();
      localKey.ticklerActionId = ticklerActionId;
      return localKey;
   }

   /**
    * Passes the four values positionally to the four-argument home create, which TicklerActionBean
    * handles with its four-argument ejbCreate.
    */
   public TicklerActionAccessBean(java.lang.Integer ticklerActionId, java.lang.String actionCode, java.lang.Short closingAction, java.lang.Integer markForDelete)
            throws NamingException, javax.ejb.FinderException, javax.ejb.CreateException, java.rmi.RemoteException {
      super();
       ejbRef = ejbHome().create( ticklerActionId,  actionCode,  closingAction,  markForDelete);
   }

   /**
    * The extra field1 value selects the five-argument create and reaches the five-argument
    * ejbCreate in TicklerActionBean.
    */
   public TicklerActionAccessBean(java.lang.Integer storeId, java.lang.String actionCode, java.lang.Short closingAction, java.lang.Integer markForDelete, java.lang.String field1)
            throws NamingException, javax.ejb.FinderException, javax.ejb.CreateException, java.rmi.RemoteException {
      super();
       ejbRef = ejbHome().create( storeId,  actionCode,  closingAction,  markForDelete,  field1);
   }

   /**
    * Returns a collection, so one code can yield several actions; findByStoreIdAndCode restricts
    * the search to one store and one result.
    */
   public java.util.Collection findByCode(java.lang.String code)
         throws NamingException, javax.ejb.FinderException, java.rmi.RemoteException
   {
      TicklerActionHome localHome = ejbHome();
      java.util.Collection ejbs = localHome.findByCode(code);
      return createAccessBeans(ejbs);
   }

   /**
    * The home returns a single TicklerAction. It is wrapped by the one-object createAccessBeans
    * and cast back to this class, and a FinderException from the home propagates.
    */
   public TicklerActionAccessBean findByStoreIdAndCode(java.lang.Integer storeId, java.lang.String code)
         throws NamingException, javax.ejb.FinderException, java.rmi.RemoteException
   {
      TicklerActionHome localHome = ejbHome();
      com.ibm.commerce.tickler.objects.TicklerAction ejbs = localHome.findByStoreIdAndCode(storeId, code);
      return (TicklerActionAccessBean)createAccessBeans(ejbs);
   }

}
