package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.context.content.objects.EntityCreationData;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * This access bean keeps field values in a local cache keyed by field name. Its String getters and
 * setters convert to and from the Integer and Long types used by the entity.
 */
public class WorkspaceAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements WorkspaceAccessBeanData {

   /**
    * This holds the narrowed remote reference. It is filled lazily from the untyped ejbRef of the
    * parent class.
    */
   private com.ibm.commerce.contentmanagement.objects.Workspace __ejbRef;
   /**
    * This id is used only by instantiateEJB to build the key when no remote reference exists yet.
    */
   private Long initKey_workspaceId;
   /**
   * Gets the status field.
   * @return The field can be null.
   * @exception java.rmi.RemoteException The exception description.
   * @exception javax.ejb.CreateException The exception description.
   * @exception javax.ejb.FinderException The exception description.
   * @exception javax.naming.NamingException The exception description.
   */
   public String getStatus() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
      // Status is cached as an Integer and returned as a String. The cache key "status" must match
      // the key used in WorkspaceBean._copyFromEJB.
      return WCSStringConverter.IntegerToString((Integer) __getCache("status"));
   }

   /**
   * Sets the status field with the specified value.
   * @param newStatus java.lang.Integer
   */
   public void setStatus(Integer newStatus) {
      __setCache("status", newStatus);
   }

   /**
   * Gets the identifier field.
   * @return The field can be null.
   * @exception java.rmi.RemoteException The exception description.
   * @exception javax.ejb.CreateException The exception description.
   * @exception javax.ejb.FinderException The exception description.
   * @exception javax.naming.NamingException The exception description.
   */
   public String getIdentifier() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
      return (String) __getCache("identifier");
   }

   /**
   * Sets the identifier field with the specified value.
   * @param newIdentifier java.lang.String
   */
   public void setIdentifier(String newIdentifier) {
      __setCache("identifier", newIdentifier);
   }

   /**
   * Gets the memberId field.
   * @return The field can be null.
   * @exception java.rmi.RemoteException The exception description.
   * @exception javax.ejb.CreateException The exception description.
   * @exception javax.ejb.FinderException The exception description.
   * @exception javax.naming.NamingException The exception description.
   */
   public String getMemberId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
      // The cache key "memberId" must match the key written by WorkspaceBean._copyFromEJB, or the
      // value comes back empty.
      return WCSStringConverter.LongToString((Long) __getCache("memberId"));
   }

   /**
   * Sets the memberId field with the specified value.
   * @param newMemberId java.lang.Long
   */
   public void setMemberId(Long newMemberId) {
      __setCache("memberId", newMemberId);
   }

   /**
   * Gets the persistentType field.
   * @return The field can be null.
   * @exception java.rmi.RemoteException The exception description.
   * @exception javax.ejb.CreateException The exception description.
   * @exception javax.ejb.FinderException The exception description.
   * @exception javax.naming.NamingException The exception description.
   */
   public String getPersistentType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
      return WCSStringConverter.IntegerToString((Integer) __getCache("persistentType"));
   }

   /**
   * Sets the persistentType field with the specified value.
   * @param newPersistentType java.lang.Integer
   */
   public void setPersistentType(Integer newPersistentType) {
      __setCache("persistentType", newPersistentType);
   }

   public WorkspaceAccessBean() {
   }

   public WorkspaceAccessBean(javax.ejb.EJBObject o) throws java.rmi.RemoteException {
      super(o);
   }

   public String defaultJNDIName() {
      return "ejb/com/ibm/commerce/contentmanagement/objects/WorkspaceHome";
   }

   private com.ibm.commerce.contentmanagement.objects.WorkspaceHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException {
      // The home is narrowed through PortableRemoteObject, as RMI-IIOP requires, instead of a
      // plain cast.
      return (WorkspaceHome) javax.rmi.PortableRemoteObject.narrow(getHome(), WorkspaceHome.class);
   }

   private com.ibm.commerce.contentmanagement.objects.Workspace ejbRef() throws java.rmi.RemoteException{
      // When no reference is held yet, this returns null instead of narrowing. Callers must first
      // run one of the instantiate methods.
      if(ejbRef == null) return null;
      // The narrowed reference is kept in __ejbRef, so the narrow runs only once per access bean.
      if(__ejbRef==null) __ejbRef = (Workspace) javax.rmi.PortableRemoteObject.narrow(ejbRef, Workspace.class);
      return __ejbRef;
   }

   protected void instantiateEJB() throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
      // An existing reference is kept, and setting a new init key afterwards does not change which
      // entity is used.
      if(ejbRef() != null) return;
      // If setInitKey_workspaceId was never called, the key holds a null workspaceId.
      WorkspaceKey key = keyFromFields(initKey_workspaceId);
      ejbRef = ejbHome().findByPrimaryKey(key);
   }

   protected boolean instantiateEJBByPrimaryKey() throws javax.ejb.CreateException, java.rmi.RemoteException, javax.naming.NamingException {

      boolean result = false;

      // This returns true when a reference already exists, without checking the cached key.
      if(ejbRef() != null) return true;
      try {
         WorkspaceKey pKey = (WorkspaceKey) __getKey();
         if( pKey != null ){
            // A FinderException from this lookup is caught below, so an entity that is not found
            // yields false instead of an exception.
            ejbRef = ejbHome().findByPrimaryKey(pKey);
            result = true;
         }
      }
      catch(javax.ejb.FinderException e) {
         // Continue
      }
      return result;
   }

   public void refreshCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
      // refreshCopyHelper fills the local field cache from the entity. It needs a reference to
      // exist, since ejbRef() returns null otherwise.
      refreshCopyHelper(ejbRef());
   }

   public void commitCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
      // commitCopyHelper writes the cached field values back to the entity. Until this runs, the
      // setters change only the local cache.
      commitCopyHelper(ejbRef());
   }

   public Integer getStatusInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
      return (Integer) __getCache("status");
   }

   /**
   * Sets the status field with the specified value.
   * @param newStatus java.lang.String
   */
   public void setStatus(String newStatus) {
      // This setter parses the String to an Integer through WCSStringConverter before caching it.
      // Integer and String setters share the same cache key.
      __setCache("status", WCSStringConverter.StringToInteger(newStatus));
   }

   public Long getMemberIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
      return (Long) __getCache("memberId");
   }

   /**
   * Sets the memberId field with the specified value.
   * @param newMemberId java.lang.String
   */
   public void setMemberId(String newMemberId) {
      // The String is parsed to a Long before caching, so the cache always holds the EJB type.
      __setCache("memberId", WCSStringConverter.StringToLong(newMemberId));
   }

   public Integer getPersistentTypeInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
      return (Integer) __getCache("persistentType");
   }

   /**
   * Sets the persistentType field with the specified value.
   * @param newPersistentType java.lang.String
   */
   public void setPersistentType(String newPersistentType) {
      __setCache("persistentType", WCSStringConverter.StringToInteger(newPersistentType));
   }

   /**
   *                 Find Workspace by Status.
   * @param status Status that is being searched for.
   * @exception javax.naming.NamingException The exception description.
   * @exception javax.ejb.FinderException The exception description.
   * @exception java.rmi.RemoteException The exception description.
   */
   public java.util.Enumeration findByStatus(Integer status) throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
      // instantiate home
      WorkspaceHome localHome = ejbHome();

      // instantiate collection objects from home
      Enumeration ejbs = localHome.findByStatus(status);

      // create and return access beans from collection objects
      return createAccessBeans(ejbs);
   }

   /**
   *                 Find Workspace by MemberId.
   * @param memberId MemberId
   * @exception javax.naming.NamingException The exception description.
   * @exception javax.ejb.FinderException The exception description.
   * @exception java.rmi.RemoteException The exception description.
   */
   public java.util.Enumeration findByMemberId(Long memberId) throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
      // instantiate home
      WorkspaceHome localHome = ejbHome();

      // instantiate collection objects from home
      Enumeration ejbs = localHome.findByMemberId(memberId);

      // create and return access beans from collection objects
      return createAccessBeans(ejbs);
   }

   /**
   * Sets the initialization key for this access bean. instantiateEJB
   * looks up the referenced entity EJB with this key.
   *
   * @param newValue java.lang.Long
   */
   public void setInitKey_workspaceId(Long newValue) {
      // This only records the key. The lookup happens later, when instantiateEJB runs.
      this.initKey_workspaceId = newValue;
   }

   private WorkspaceKey keyFromFields(Long workspaceId) {
      WorkspaceKey keyClass = new WorkspaceKey();
      // WorkspaceKey is built here with workspaceId as its only field.
      keyClass.workspaceId = workspaceId;
      return keyClass;
   }

   /**
   * Gets the workspaceId field.
   * @return The field can be null.
   * @exception java.rmi.RemoteException The exception description.
   * @exception javax.ejb.CreateException The exception description.
   * @exception javax.ejb.FinderException The exception description.
   * @exception javax.naming.NamingException The exception description.
   */
   public String getWorkspaceId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException 
   {
      // The workspaceId comes from the cache, so it is present only after the cache has been
      // filled from the entity.
      return WCSStringConverter.LongToString((Long) __getCache("workspaceId"));
   }


   public Long getWorkspaceIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
      return (Long) __getCache("workspaceId");
   }

   /**
    * createAccessBeans is given a single remote object here. Its result is cast to
    * WorkspaceAccessBean, unlike the Enumeration finders.
    */
   public WorkspaceAccessBean findByWorkspaceId(Long workspaceId) throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
      // instantiate home
      WorkspaceHome localHome = ejbHome();

      // find the object from home
      Workspace ejbs = localHome.findByWorkspaceId(workspaceId);

      // create and return the access bean for the found object
      return (WorkspaceAccessBean)createAccessBeans(ejbs);
   }

   public WorkspaceAccessBean findByTaskGroupId(Long taskGroupId) throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
      // instantiate home
      WorkspaceHome localHome = ejbHome();

      // find the object from home
      Workspace ejbs = localHome.findByTaskGroupId(taskGroupId);

      // create and return the access bean for the found object
      return (WorkspaceAccessBean)createAccessBeans(ejbs);
   }

   /**
   * Gets the lockingPolicy field.
   * @return The field can be null.
   * @exception java.rmi.RemoteException The exception description.
   * @exception javax.ejb.CreateException The exception description.
   * @exception javax.ejb.FinderException The exception description.
   * @exception javax.naming.NamingException The exception description.
   */
   public String getLockingPolicy() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
      // The lockingPolicy is cached as an Integer and exposed as a String, in the same way as
      // status.
      return WCSStringConverter.IntegerToString((Integer) __getCache("lockingPolicy"));
   }

   /**
   * Sets the lockingPolicy field with the specified value.
   * @param newLockingPolicy java.lang.Integer
   */
   public void setLockingPolicy(Integer newLockingPolicy) {
      __setCache("lockingPolicy", newLockingPolicy);
   }

   /**
   * Gets the promotionPolicy field.
   * @return The field can be null.
   * @exception java.rmi.RemoteException The exception description.
   * @exception javax.ejb.CreateException The exception description.
   * @exception javax.ejb.FinderException The exception description.
   * @exception javax.naming.NamingException The exception description.
   */
   public String getPromotionPolicy() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
      return WCSStringConverter.IntegerToString((Integer) __getCache("promotionPolicy"));
   }

   /**
   * Sets the promotionPolicy field with the specified value.
   * @param newPromotionPolicy java.lang.Integer
   */
   public void setPromotionPolicy(Integer newPromotionPolicy) {
      __setCache("promotionPolicy", newPromotionPolicy);
   }

   public Integer getLockingPolicyInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
      return (Integer) __getCache("lockingPolicy");
   }

   /**
   * Sets the lockingPolicy field with the specified value.
   * @param newLockingPolicy java.lang.String
   */
   public void setLockingPolicy(String newLockingPolicy) {
      __setCache("lockingPolicy", WCSStringConverter.StringToInteger(newLockingPolicy));
   }

   public Integer getPromotionPolicyInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
      return (Integer) __getCache("promotionPolicy");
   }

   /**
   * Sets the promotionPolicy field with the specified value.
   * @param newPromotionPolicy java.lang.String
   */
   public void setPromotionPolicy(String newPromotionPolicy) {
      __setCache("promotionPolicy", WCSStringConverter.StringToInteger(newPromotionPolicy));
   }

   /**
    * Constructor for WorkspaceAccessBean.
    */
   public WorkspaceAccessBean(EntityCreationData entityCreationData) throws NamingException, FinderException, CreateException, RemoteException {
       super();
       // The entity is created at construction time, and its remote reference is stored directly.
       // The init key plays no part here.
       ejbRef = ejbHome().create(entityCreationData);
   }

   /**
   *                 Find Workspace by Identifier.
   * @param identifier Identifier of the workspace.
   * @exception javax.naming.NamingException The exception description.
   * @exception javax.ejb.FinderException The exception description.
   * @exception java.rmi.RemoteException The exception description.
   */
   public WorkspaceAccessBean findByIdentifier(String identifier) throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
      // instantiate home
      WorkspaceHome localHome = ejbHome();

      // find the object from home
      Workspace ejbs = localHome.findByIdentifier(identifier);

      // create and return the access bean for the found object
      return (WorkspaceAccessBean)createAccessBeans(ejbs);
   }

   /**
   *                 Find Workspace by memberId and status.
   * @param memberId MemberId
   * @param status Status that is being searched for.
   * @exception javax.naming.NamingException The exception description.
   * @exception javax.ejb.FinderException The exception description.
   * @exception java.rmi.RemoteException The exception description.
   */
   public java.util.Enumeration findByMemberIdAndStatus(Long memberId, Integer status) throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
      // instantiate home
      WorkspaceHome localHome = ejbHome();

      // instantiate collection objects from home
      Enumeration ejbs = localHome.findByMemberIdAndStatus(memberId, status);

      // create and return access beans from collection objects
      return createAccessBeans(ejbs);
   }

   /**
   *                 Find Workspace by MemberId and complete or cancelled status.
   * @param memberId MemberId
   * @exception javax.naming.NamingException The exception description.
   * @exception javax.ejb.FinderException The exception description.
   * @exception java.rmi.RemoteException The exception description.
   */
   public java.util.Enumeration findByMemberIdAndCompleteOrCancelledStatus(Long memberId) throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
      // instantiate home
      WorkspaceHome localHome = ejbHome();

      // instantiate collection objects from home
      Enumeration ejbs = localHome.findByMemberIdAndCompleteOrCancelledStatus(memberId);

      // create and return access beans from collection objects
      return createAccessBeans(ejbs);
   }

   /**
    * Returns whether or not this Workspace instance has the specified
    * relationship with the specified member.
    *
    * @param member The ID of a member.
    * @param relationship The relationship to be checked.
    * @return boolean
    * @exception javax.naming.NamingException Thrown by heritage.
    * @exception javax.ejb.FinderException Thrown by heritage.
    * @exception java.lang.Exception Thrown by heritage.
    * @exception java.rmi.RemoteException Thrown by heritage.
    */
   public boolean fulfills(java.lang.Long member, java.lang.String relationship) throws javax.naming.NamingException, javax.ejb.FinderException, java.lang.Exception, java.rmi.RemoteException {
      // Both business methods resolve the reference from the init key first, so
      // setInitKey_workspaceId must have been called when no reference exists.
      instantiateEJB();
      return ejbRef().fulfills(member, relationship);
   }

   /**
    * Returns the ID of the member that owns this Workspace instance.
    *
    * @return java.lang.Long
    * @exception javax.naming.NamingException Thrown by heritage.
    * @exception javax.ejb.FinderException Thrown by heritage.
    * @exception java.lang.Exception Thrown by heritage.
    * @exception java.rmi.RemoteException Thrown by heritage.
    */
   public java.lang.Long getOwner() throws javax.naming.NamingException, javax.ejb.FinderException, java.lang.Exception, java.rmi.RemoteException {
      // The owner is read from the remote entity, not from the cached memberId.
      instantiateEJB();
      return ejbRef().getOwner();
   }
}
