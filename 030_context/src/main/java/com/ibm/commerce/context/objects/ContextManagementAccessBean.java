package com.ibm.commerce.context.objects;

/**
 * The Access Bean for the ContextManagement entity bean.
 */
public class ContextManagementAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements ContextManagementAccessBeanData {

   private com.ibm.commerce.context.objects.ContextManagement __ejbRef;


/** 
 * This method was generated for supporting the attribute status.
 */
public java.lang.String getStatus() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
   // Reads from the access bean cache, so stale until refreshCopyHelper runs.
   return (java.lang.String) __getCache("status");
}
/** 
 * This method was generated for supporting the attribute status.
 */
public void setStatus(java.lang.String newValue) {
   this.__setCache("status", newValue);
}
/** 
 * This method was generated for supporting the attribute endTime.
 */
public java.sql.Timestamp getEndTime() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
   return (java.sql.Timestamp) __getCache("endTime");
}
/** 
 * This method was generated for supporting the attribute endTime.
 */
public void setEndTime(java.sql.Timestamp newValue) {
   this.__setCache("endTime", newValue);
}
/** 
 * This method was generated for supporting the attribute activityId.
 */
public java.lang.Long getActivityId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
   return (java.lang.Long) __getCache("activityId");
}
/** 
 * This method was generated for supporting the attribute activityId.
 */
public void setActivityId(java.lang.Long newValue) {
   this.__setCache("activityId", newValue);
}
/** 
 * This method was generated for supporting the attribute startTime.
 */
public java.sql.Timestamp getStartTime() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
   return (java.sql.Timestamp) __getCache("startTime");
}
/** 
 * This method was generated for supporting the attribute startTime.
 */
public void setStartTime(java.sql.Timestamp newValue) {
   this.__setCache("startTime", newValue);
}
/** 
 * This method was generated for supporting the attribute callerId.
 */
public java.lang.Long getCallerId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
   return (java.lang.Long) __getCache("callerId");
}
/** 
 * This method was generated for supporting the attribute callerId.
 */
public void setCallerId(java.lang.Long newValue) {
   this.__setCache("callerId", newValue);
}
/** 
 * This method was generated for supporting the initial key property(s).
 * The initial key is used to find the entity bean.
 */
public void setInitKey_activityId(java.lang.Long newValue) {
   // Only used by instantiateEJB when no reference is bound yet; set it before the first call that
   // needs the entity.
   initKey_activityId = newValue;
}

  private java.lang.Long initKey_activityId;
/** 
 * Creates an access bean without a remote reference.
 */
public ContextManagementAccessBean () {
   super();
}
/** 
 * Creates an access bean for an existing remote reference.
 * @param anRI com.ibm.commerce.context.objects.ContextManagement
 */
public ContextManagementAccessBean (javax.ejb.EJBObject anRI) throws java.rmi.RemoteException {
   super(anRI);
}
/** 
 * This method returns the default JNDI name that the access bean will use
 * to lookup the ContextManagementHome interface.
 */
public java.lang.String defaultJNDIName() {
   return "ejb/com/ibm/commerce/context/objects/ContextManagementHome";
}
/** 
 * This method returns a reference to the home interface for the ContextManagement bean.
 */
private ContextManagementHome ejbHome () throws java.rmi.RemoteException, javax.naming.NamingException {
   // A remote home must be narrowed rather than cast, because over IIOP the lookup can return a
   // stub.
   return (ContextManagementHome) javax.rmi.PortableRemoteObject.narrow(getHome(), com.ibm.commerce.context.objects.ContextManagementHome.class);
}
/** 
 * This method returns a reference to the enterprise bean.
 */
private com.ibm.commerce.context.objects.ContextManagement ejbRef() throws java.rmi.RemoteException {
   // A null reference means not instantiated yet; callers rely on that.
   if (ejbRef == null) { return null; }
   // The narrowed reference is cached once and stays tied to the first ejbRef seen.
   if (__ejbRef == null) {
      __ejbRef = (com.ibm.commerce.context.objects.ContextManagement) javax.rmi.PortableRemoteObject.narrow(ejbRef,com.ibm.commerce.context.objects.ContextManagement.class);
   }
   return __ejbRef;
}
/** 
 * This method was generated for supporting the methods that interface with the 
 * entity EJB's methods.
 */
protected void instantiateEJB () throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
   if (ejbRef() != null) return;
   // A null activity id goes into the key unchecked, and the finder decides the outcome.
   ContextManagementKey key = keyFromFields(initKey_activityId);
   ejbRef = ejbHome().findByPrimaryKey(key);
}
/** 
 * This method was generated for supporting the methods that interface with the 
 * entity EJB's methods.
 */
protected boolean instantiateEJBByPrimaryKey() throws javax.ejb.CreateException, java.rmi.RemoteException, javax.naming.NamingException {
   boolean result = false;
   if (ejbRef() != null) {
      return true;
   }
   try {
      // The key comes from the cached "__Key" value; without it nothing is looked up and false is
      // returned.
      ContextManagementKey pKey = (ContextManagementKey) this.__getKey();
      if (pKey != null) {
         ejbRef = ejbHome().findByPrimaryKey(pKey);
         result = true;
      }
   } catch (javax.ejb.FinderException e) {
   }
   return result;
}
/** 
 * This method was generated for supporting the primary key property.
 */
private ContextManagementKey keyFromFields (java.lang.Long f0) {
   ContextManagementKey keyClass = new ContextManagementKey();
   keyClass.activityId = f0;
   return keyClass;
}
/** 
 * refresh copy helper
 */
public void refreshCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
   refreshCopyHelper(ejbRef());
}
/** 
 * commit copy helper
 */
public void commitCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
   commitCopyHelper(ejbRef());
}
/** 
 * This method was generated for supporting the finder named findContextManagementByCallerIdAndStatus.
 */
public java.util.Collection findContextManagementByCallerIdAndStatus(java.lang.Long callerId, java.lang.String status) throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
   ContextManagementHome localHome = ejbHome();
   // A null callerId or status is passed straight to the finder, whose query decides the matches.
   java.util.Collection ejbs = localHome.findContextManagementByCallerIdAndStatus(callerId, status);
   return createAccessBeans(ejbs);
}


public ContextManagementAccessBean(java.lang.Long activityId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException {
	super();
	// Creates the entity at once; an existing activity id surfaces as CreateException.
	ejbRef = ejbHome().create(activityId);
}

/**
 * Its signature also declares FinderException, unlike the activity-id constructor, so callers must
 * handle both.
 */
public ContextManagementAccessBean(java.lang.String argStatus) throws javax.naming.NamingException, javax.ejb.FinderException, javax.ejb.CreateException, java.rmi.RemoteException {
	super();
	ejbRef = ejbHome().create(argStatus);
}
/** 
 * This method was generated for supporting the attribute lastAccessTime.
 */
public java.sql.Timestamp getLastAccessTime() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
   return (java.sql.Timestamp) __getCache("lastAccessTime");
}
/** 
 * This method was generated for supporting the attribute lastAccessTime.
 */
public void setLastAccessTime(java.sql.Timestamp newValue) {
   this.__setCache("lastAccessTime", newValue);
}
/** 
 * This method was generated for supporting the attribute storeId.
 */
public java.lang.Integer getStoreId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
   return (java.lang.Integer) __getCache("storeId");
}
/** 
 * This method was generated for supporting the attribute storeId.
 */
public void setStoreId(java.lang.Integer newValue) {
   this.__setCache("storeId", newValue);
}
/** 
 * This method was generated for supporting the attribute runAsId.
 */
public java.lang.Long getRunAsId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
   return (java.lang.Long) __getCache("runAsId");
}
/** 
 * This method was generated for supporting the attribute runAsId.
 */
public void setRunAsId(java.lang.Long newValue) {
   this.__setCache("runAsId", newValue);
}

/**
 * Passes all eight values in one remote create; any argument may reach the home as null.
 */
public ContextManagementAccessBean(java.lang.Long activityId, java.lang.Long callerId, java.lang.Long runAsId, java.lang.Integer storeId, java.lang.String argStatus, java.sql.Timestamp startTime, java.sql.Timestamp endTime, java.sql.Timestamp lastAccessTime) throws javax.naming.NamingException, javax.ejb.FinderException, javax.ejb.CreateException, java.rmi.RemoteException {
	super();
	ejbRef = ejbHome().create(activityId, callerId, runAsId, storeId, argStatus, startTime, endTime, lastAccessTime);
}
}
