/*
 * Client-side wrapper for a remote Tickler entity. Attribute getters and setters go through the
 * inherited __getCache and __setCache under string keys, while fulfills, getOwner and
 * getGroupingAttributeValue call the remote object directly. The remote reference lives in the
 * inherited ejbRef field. It is filled by the create constructors, by instantiateEJB from the id
 * given to setInitKey_ticklerId, or by instantiateEJBByPrimaryKey from the inherited __getKey.
 * ejbRef() narrows that reference to Tickler and keeps it in __ejbRef, and the find methods need
 * no instance state because they work through the narrowed home and wrap each result with
 * createAccessBeans.
 */
package com.ibm.commerce.tickler.objects;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.naming.NamingException;

/**
 * Access bean for the Tickler
 * 
 */
 public class TicklerAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements TicklerAccessBeanData
{

   /**
    * Narrowed copy of the inherited ejbRef, filled lazily by ejbRef(); it stays null until the
    * first call that finds ejbRef set.
    */
   private com.ibm.commerce.tickler.objects.Tickler __ejbRef;

   /**
    * Primary-key value that only instantiateEJB turns into a TicklerKey. A bean made with the
    * no-argument constructor needs it set through setInitKey_ticklerId before fulfills, getOwner
    * or getGroupingAttributeValue is called.
    */
   private java.lang.Long initKey_ticklerId;

   /**
    * Reads the 'lastupdate' cache entry and casts it. Each getter in this class follows the same
    * pattern with its own key, so a key string must match exactly between a getter and its setter,
    * and a value of another type under the key makes the cast throw ClassCastException.
    */
   public java.sql.Timestamp getLastupdate()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException
   {
      return (java.sql.Timestamp)__getCache("lastupdate");
   }

   /**
    * Writes under the same 'lastupdate' key the getter reads; the key spells update in lower case,
    * unlike the camel-case keys used elsewhere.
    */
   public void setLastupdate(java.sql.Timestamp newValue)  {
      __setCache("lastupdate", newValue);
   }

   public java.lang.Integer getLanguageId()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException
   {
      return (java.lang.Integer)__getCache("languageId");
   }

   public void setLanguageId(java.lang.Integer newValue) {
      __setCache("languageId", newValue);
   }

   public java.lang.Integer getTicklerReasonId()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException
   {
      return (java.lang.Integer)__getCache("ticklerReasonId");
   }

   public void setTicklerReasonId(java.lang.Integer newValue) {
      __setCache("ticklerReasonId", newValue);
   }

   public java.lang.Long getActionObject()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException
   {
      return (java.lang.Long)__getCache("actionObject");
   }

   public void setActionObject(java.lang.Long newValue) {
      __setCache("actionObject", newValue);
   }

   /**
    * The matching setField1 is declared further down, and both share the 'field1' key and the
    * Integer type.
    */
   public java.lang.Integer getField1()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException
   {
      return (java.lang.Integer)__getCache("field1");
   }

   public java.lang.Long getResponsibleMember()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException
   {
      return (java.lang.Long)__getCache("responsibleMember");
   }

   public void setResponsibleMember(java.lang.Long newValue) {
      __setCache("responsibleMember", newValue);
   }

   /**
    * Status is cached as a Short. findByStatus and findByResponsibleRoleAndStatus take an Integer
    * and findByResponsibleMemberAndStatus takes a String, so callers convert between these types
    * themselves.
    */
   public java.lang.Short getStatus()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException
   {
      return (java.lang.Short)__getCache("status");
   }

   public java.lang.String getActionObjectType()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException
   {
      return (java.lang.String)__getCache("actionObjectType");
   }

   public void setActionObjectType(java.lang.String newValue) {
      __setCache("actionObjectType", newValue);
   }

   public java.lang.Integer getStoreId()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException
   {
      return (java.lang.Integer)__getCache("storeId");
   }

   public void setStoreId(java.lang.Integer newValue) {
      __setCache("storeId", newValue);
   }

   /**
    * Sets only the local field, not the cache. It has no effect once ejbRef is set, because
    * instantiateEJB returns early in that case.
    */
   public void setInitKey_ticklerId(java.lang.Long newValue) {
      this.initKey_ticklerId = newValue;
   }

   /**
    * Sets no remote reference here; a lookup through instantiateEJB or instantiateEJBByPrimaryKey
    * must happen before any remote call.
    */
   public TicklerAccessBean () {
      super();
   }

   public TicklerAccessBean (EJBObject ejb) throws java.rmi.RemoteException {
      super(ejb);
   }

   public String defaultJNDIName() {
      return "ejb/com/ibm/commerce/tickler/objects/TicklerHome";
   }

   /**
    * Narrows the inherited getHome() result with PortableRemoteObject.narrow, as RMI-IIOP stubs
    * need instead of a plain cast. The home is narrowed again on every call rather than cached,
    * and a home of another type gives ClassCastException.
    */
   private TicklerHome ejbHome() throws RemoteException, NamingException {
      return (TicklerHome) javax.rmi.PortableRemoteObject.narrow(getHome(), TicklerHome.class);
   }

   /**
    * Returns the narrowed remote reference, narrowing it once and caching it.
    */
   private com.ibm.commerce.tickler.objects.Tickler ejbRef() throws java.rmi.RemoteException {
      // With no remote reference yet the result is null, which instantiateEJB and
      // instantiateEJBByPrimaryKey treat as the sign to look one up.
      if (ejbRef == null) return null;
      // Narrowed only while __ejbRef is empty, so later calls return the cached stub without
      // checking ejbRef again.
      if (__ejbRef == null) __ejbRef = (com.ibm.commerce.tickler.objects.Tickler) javax.rmi.PortableRemoteObject.narrow(ejbRef, com.ibm.commerce.tickler.objects.Tickler.class);
      return __ejbRef;
   }

   protected void instantiateEJB()
         throws NamingException, javax.ejb.FinderException, java.rmi.RemoteException
   {
      // Returns at once when a reference exists, so repeated remote calls trigger at most one
      // lookup.
      if (ejbRef() != null) return;
      // The key comes from initKey_ticklerId; for example, setInitKey_ticklerId(42L) yields a
      // TicklerKey whose ticklerId is 42. A FinderException from the lookup propagates to the
      // caller.
      TicklerKey pk = keyFromFields(initKey_ticklerId);
      ejbRef = ejbHome().findByPrimaryKey(pk);
   }

   /**
    * Looks up the bean by the cached primary key; false if there is no key or it is not found.
    */
   protected boolean instantiateEJBByPrimaryKey()
         throws javax.ejb.CreateException, java.rmi.RemoteException, NamingException
   {
      // Unlike instantiateEJB, this method uses the key held by the superclass through __getKey,
      // not initKey_ticklerId.
      if (ejbRef() != null) return true;
      try  {
         TicklerKey pk = (TicklerKey)__getKey();
         if (pk == null) return false;
         ejbRef = ejbHome().findByPrimaryKey(pk);
         return true;
      }
      catch (javax.ejb.FinderException ex)  {
         // Only a missing entity becomes false here; RemoteException and NamingException still
         // propagate.
         return false;
      }
   }

   /**
    * Fills the public ticklerId field of a fresh TicklerKey without checks, so a null id gives a
    * key with a null field.
    */
   private TicklerKey keyFromFields(java.lang.Long ticklerId) {
      TicklerKey localKey = 
         new TicklerKey();
      localKey.ticklerId = ticklerId;
      return localKey;
   }

   /**
    * Passes the narrowed reference to the inherited overload. The reference is null if no create
    * or lookup has happened yet, so a refresh acts on whatever instance a constructor or
    * instantiateEJB left in ejbRef.
    */
   public void refreshCopyHelper()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException
   {
      refreshCopyHelper(ejbRef());
   }

   /**
    * Follows the same reference rule as refreshCopyHelper, applied to the inherited commit
    * overload.
    */
   public void commitCopyHelper()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException
   {
      commitCopyHelper(ejbRef());
   }

   /**
    * Creates a new entity through TicklerHome.create with the given id and keeps the returned stub
    * in ejbRef, so instantiateEJB later skips its lookup. A CreateException propagates before the
    * assignment, leaving no reference set.
    */
   public TicklerAccessBean(java.lang.Long ticklerId)
            throws NamingException, javax.ejb.CreateException, java.rmi.RemoteException {
      super();
       ejbRef = ejbHome().create( ticklerId);
   }

   public void setField1(java.lang.Integer newValue) {
      __setCache("field1", newValue);
   }

   public java.lang.String getField2()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException
   {
      return (java.lang.String)__getCache("field2");
   }

   public void setField2(java.lang.String newValue) {
      __setCache("field2", newValue);
   }

   public java.sql.Timestamp getLockTime()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException
   {
      return (java.sql.Timestamp)__getCache("lockTime");
   }

   public void setLockTime(java.sql.Timestamp newValue) {
      __setCache("lockTime", newValue);
   }

   public java.sql.Timestamp getCreateTime()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException
   {
      return (java.sql.Timestamp)__getCache("createTime");
   }

   public void setCreateTime(java.sql.Timestamp newValue) {
      __setCache("createTime", newValue);
   }

   public java.lang.Long getTicklerId()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException
   {
      return (java.lang.Long)__getCache("ticklerId");
   }

   /**
    * Works through the home only, so it can be called on any instance, even one without a remote
    * reference; createAccessBeans wraps the entities found.
    */
   public java.util.Collection findByResponsibleMemberAndStatus(java.lang.String responsibleMember, java.lang.String status)
         throws NamingException, javax.ejb.FinderException, java.rmi.RemoteException
   {
      TicklerHome localHome = ejbHome();
      java.util.Collection ejbs = localHome.findByResponsibleMemberAndStatus(responsibleMember, status);
      return createAccessBeans(ejbs);
   }

   public boolean fulfills(java.lang.Long member, String relationship)
         throws java.rmi.RemoteException, java.lang.Exception {
      // Ensures a remote reference first; without it ejbRef() would return null and the remote
      // call below would throw NullPointerException.
      instantiateEJB();
      return ejbRef().fulfills(member, relationship);
   }

   public java.lang.Long getOwner()
         throws java.lang.Exception, java.rmi.RemoteException
   {
      // Uses the same lookup-then-call order as fulfills; the owner is fetched from the remote
      // object on each call, not from the cache.
      instantiateEJB();
      return ejbRef().getOwner();
   }

   public void setStatus(java.lang.Short newValue) {
      __setCache("status", newValue);
   }

   public java.lang.Long getField3()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException
   {
      return (java.lang.Long)__getCache("field3");
   }

   /**
    * Creates through the six-argument home create. Arguments pass positionally in this order, so
    * they must stay matched to the TicklerHome signature.
    */
   public TicklerAccessBean(java.lang.Short status, java.lang.Integer storeId, java.lang.Integer ticklerReasonId, java.lang.Integer languageId, java.sql.Timestamp nextTickleDate, java.sql.Timestamp createTime)
            throws NamingException, javax.ejb.FinderException, javax.ejb.CreateException, java.rmi.RemoteException {
      super();
       ejbRef = ejbHome().create( status,  storeId,  ticklerReasonId,  languageId,  nextTickleDate,  createTime);
   }

   public void setField3(java.lang.Long newValue) {
      __setCache("field3", newValue);
   }

   public java.lang.Long getLockedById()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException
   {
      return (java.lang.Long)__getCache("lockedById");
   }

   public void setLockedById(java.lang.Long newValue) {
      __setCache("lockedById", newValue);
   }

   public java.lang.Long getCreatedById()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException
   {
      return (java.lang.Long)__getCache("createdById");
   }

   public void setCreatedById(java.lang.Long newValue) {
      __setCache("createdById", newValue);
   }

   public java.lang.String getTicklerComment()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException
   {
      return (java.lang.String)__getCache("ticklerComment");
   }

   public void setTicklerComment(java.lang.String newValue) {
      __setCache("ticklerComment", newValue);
   }

   public java.sql.Timestamp getNextTickleDate()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException
   {
      return (java.sql.Timestamp)__getCache("nextTickleDate");
   }

   public void setNextTickleDate(java.sql.Timestamp newValue) {
      __setCache("nextTickleDate", newValue);
   }

   public java.lang.Integer getResponsibleRole()
         throws javax.ejb.CreateException, javax.naming.NamingException,  javax.ejb.FinderException, java.rmi.RemoteException
   {
      return (java.lang.Integer)__getCache("responsibleRole");
   }

   public void setResponsibleRole(java.lang.Integer newValue) {
      __setCache("responsibleRole", newValue);
   }

   /**
    * Wraps whatever entities the home finder returns for the given lock time; the comparison
    * itself is defined by the finder in TicklerHome.
    */
   public java.util.Collection findByLockTimeLessThan(java.sql.Timestamp lockTime)
         throws NamingException, javax.ejb.FinderException, java.rmi.RemoteException
   {
      TicklerHome localHome = ejbHome();
      java.util.Collection ejbs = localHome.findByLockTimeLessThan(lockTime);
      return createAccessBeans(ejbs);
   }

   public java.util.Collection findByLockTimeGreaterThan(java.sql.Timestamp lockTime)
         throws NamingException, javax.ejb.FinderException, java.rmi.RemoteException
   {
      TicklerHome localHome = ejbHome();
      java.util.Collection ejbs = localHome.findByLockTimeGreaterThan(lockTime);
      return createAccessBeans(ejbs);
   }

   /**
    * The eighteen arguments go positionally to the matching home create. Several parameter names
    * here, such as comment, memberId, lockMemberId and lastUpdate, differ from the cache keys, so
    * order, not naming, decides which attribute each value fills.
    */
   public TicklerAccessBean(java.lang.Short status, java.lang.Integer storeId, java.lang.Integer ticklerReasonId, java.lang.Integer languageId, java.sql.Timestamp nextTickleDate, java.sql.Timestamp createTime, java.lang.String actionObjectType, java.lang.Long actionObject, java.lang.String comment, java.lang.Long responsibleMember, java.lang.Long responsibleTeam, java.lang.Long memberId, java.lang.Long lockMemberId, java.sql.Timestamp lockTime, java.sql.Timestamp lastUpdate, java.lang.Integer field1, java.lang.String field2, java.lang.Integer responsibleRole)
            throws NamingException, javax.ejb.FinderException, javax.ejb.CreateException, java.rmi.RemoteException {
      super();
       ejbRef = ejbHome().create( status,  storeId,  ticklerReasonId,  languageId,  nextTickleDate,  createTime,  actionObjectType,  actionObject,  comment,  responsibleMember,  responsibleTeam,  memberId,  lockMemberId,  lockTime,  lastUpdate,  field1,  field2,  responsibleRole);
   }

   public Object getGroupingAttributeValue(String attributeName, com.ibm.commerce.grouping.GroupingContext context)
         throws NamingException, javax.ejb.FinderException, java.lang.Exception, java.rmi.RemoteException
   {
      // Needs the remote object because the grouping value is obtained there from attributeName
      // and context.
      instantiateEJB();

      return ejbRef().getGroupingAttributeValue(attributeName, context);

   }

   public java.util.Collection findAllResponsibleAndUnassignedTicklers(java.lang.Long responsibleMember, java.lang.Integer status)
         throws NamingException, javax.ejb.FinderException, java.rmi.RemoteException
   {
      TicklerHome localHome = ejbHome();
      java.util.Collection ejbs = localHome.findAllResponsibleAndUnassignedTicklers(responsibleMember, status);
      return createAccessBeans(ejbs);
   }

   public java.util.Collection findByResponsibleRoleAndStatus(java.lang.Integer responsibleRole, java.lang.Integer status)
         throws NamingException, javax.ejb.FinderException, java.rmi.RemoteException
   {
      TicklerHome localHome = ejbHome();
      java.util.Collection ejbs = localHome.findByResponsibleRoleAndStatus(responsibleRole, status);
      return createAccessBeans(ejbs);
   }

   /**
    * Takes status as an Integer, unlike the Short held under the 'status' cache key.
    */
   public java.util.Collection findByStatus(java.lang.Integer status)
         throws NamingException, javax.ejb.FinderException, java.rmi.RemoteException
   {
      TicklerHome localHome = ejbHome();
      java.util.Collection ejbs = localHome.findByStatus(status);
      return createAccessBeans(ejbs);
   }

}
