package com.ibm.commerce.context.objects;

/**
 * The Access Bean for the ContextManagement entity bean.
 */
public class ContextManagementAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements ContextManagementAccessBeanData {

   private com.ibm.commerce.context.objects.ContextManagement __ejbRef;


/** 
 * This method was generated for supporting the attribute status.
 */
public java.lang.String getStatus() {
   // Reads from the access bean cache, so stale until refreshCopyHelper runs.
   return (java.lang.String) myRead("status");
}
/** 
 * This method was generated for supporting the attribute status.
 */
public void setStatus(java.lang.String newValue) {
   myWrite("status", newValue);
}
/** 
 * This method was generated for supporting the attribute endTime.
 */
public java.sql.Timestamp getEndTime() {
   return (java.sql.Timestamp) myRead("endTime");
}
/** 
 * This method was generated for supporting the attribute endTime.
 */
public void setEndTime(java.sql.Timestamp newValue) {
   myWrite("endTime", newValue);
}
/** 
 * This method was generated for supporting the attribute activityId.
 */
public java.lang.Long getActivityId() {
   return (java.lang.Long) myRead("activityId");
}
/** 
 * This method was generated for supporting the attribute activityId.
 */
public void setActivityId(java.lang.Long newValue) {
   myWrite("activityId", newValue);
}
/** 
 * This method was generated for supporting the attribute startTime.
 */
public java.sql.Timestamp getStartTime() {
   return (java.sql.Timestamp) myRead("startTime");
}
/** 
 * This method was generated for supporting the attribute startTime.
 */
public void setStartTime(java.sql.Timestamp newValue) {
   myWrite("startTime", newValue);
}
/** 
 * This method was generated for supporting the attribute callerId.
 */
public java.lang.Long getCallerId() {
   return (java.lang.Long) myRead("callerId");
}
/** 
 * This method was generated for supporting the attribute callerId.
 */
public void setCallerId(java.lang.Long newValue) {
   myWrite("callerId", newValue);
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
public java.util.Collection findContextManagementByCallerIdAndStatus(java.lang.Long callerId, java.lang.String status) {
   try {
      ContextManagementHome localHome = ejbHome();
      // A null callerId or status is passed straight to the finder, whose query decides the matches.
      java.util.Collection ejbs = localHome.findContextManagementByCallerIdAndStatus(callerId, status);
      return createAccessBeans(ejbs);
   } catch (Exception e) {
      throw myPersistenceException(e);
   }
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
public java.sql.Timestamp getLastAccessTime() {
   return (java.sql.Timestamp) myRead("lastAccessTime");
}
/** 
 * This method was generated for supporting the attribute lastAccessTime.
 */
public void setLastAccessTime(java.sql.Timestamp newValue) {
   myWrite("lastAccessTime", newValue);
}
/** 
 * This method was generated for supporting the attribute storeId.
 */
public java.lang.Integer getStoreId() {
   return (java.lang.Integer) myRead("storeId");
}
/** 
 * This method was generated for supporting the attribute storeId.
 */
public void setStoreId(java.lang.Integer newValue) {
   myWrite("storeId", newValue);
}
/** 
 * This method was generated for supporting the attribute runAsId.
 */
public java.lang.Long getRunAsId() {
   return (java.lang.Long) myRead("runAsId");
}
/** 
 * This method was generated for supporting the attribute runAsId.
 */
public void setRunAsId(java.lang.Long newValue) {
   myWrite("runAsId", newValue);
}

/**
 * Passes all eight values in one remote create; any argument may reach the home as null. As the
 * persistence layer's entity access beans do, an activity id that an entity already has gives an
 * EntityExistsException, any other failure a PersistenceException.
 */
public ContextManagementAccessBean(java.lang.Long activityId, java.lang.Long callerId, java.lang.Long runAsId, java.lang.Integer storeId, java.lang.String argStatus, java.sql.Timestamp startTime, java.sql.Timestamp endTime, java.sql.Timestamp lastAccessTime) {
	super();
	try {
		ejbRef = ejbHome().create(activityId, callerId, runAsId, storeId, argStatus, startTime, endTime, lastAccessTime);
	} catch (Exception e) {
		throw myPersistenceException(e);
	}
}
/**
 * The name of the local home's reference, under which the finders that only the local home
 * declares are reached.
 */
private static final String LOCAL_HOME_REF = "ejb/ContextManagement";
/**
 * The local home of the ContextManagement bean.
 */
private static ContextManagementLocalHome ejbLocalHome() throws javax.naming.NamingException {
   return (ContextManagementLocalHome) com.ibm.commerce.context.objects.util.EJBLocalHomeFactory.getFactory().lookUpHome(LOCAL_HOME_REF);
}
/**
 * Supports the finder findContextManagementByCallerIdRunAsIdStoreIdStatus, which the local home
 * declares: an access bean keyed by the activity id of each entity found.
 */
public java.util.Collection findContextManagementByCallerIdRunAsIdStoreIdStatus(java.lang.Long callerId, java.lang.Long runAsId, java.lang.Integer storeId, java.lang.String status) {
   java.util.Collection locals;
   try {
      locals = ejbLocalHome().findContextManagementByCallerIdRunAsIdStoreIdStatus(callerId, runAsId, storeId, status);
   } catch (Exception e) {
      throw myPersistenceException(e);
   }
   java.util.Collection result = new java.util.ArrayList(locals.size());
   for (java.util.Iterator it = locals.iterator(); it.hasNext();) {
      ContextManagementAccessBean bean = new ContextManagementAccessBean();
      bean.setInitKey_activityId(((ContextManagementLocal) it.next()).getActivityId());
      result.add(bean);
   }
   return result;
}
/**
 * Supports the relationship contextdata: an access bean of each ContextData entity of this
 * activity.
 */
public java.util.Collection getContextdata() {
   ContextManagementLocal local;
   try {
      local = ejbLocalHome().findByPrimaryKey(keyFromFields(getActivityId()));
   } catch (Exception e) {
      throw myPersistenceException(e);
   }
   java.util.Collection contextData = local.getContextdata();
   java.util.Collection result = new java.util.ArrayList(contextData.size());
   for (java.util.Iterator it = contextData.iterator(); it.hasNext();) {
      ContextDataKey key = (ContextDataKey) ((ContextDataLocal) it.next()).getPrimaryKey();
      ContextDataAccessBean bean = new ContextDataAccessBean();
      bean.setInitKey_name(key.name);
      bean.setInitKey_contextmanagement_activityId(key.contextmanagement_activityId);
      result.add(bean);
   }
   return result;
}
/**
 * Finds the entity of the initial key, as the persistence layer's entity access beans do: an
 * activity id that no entity has gives a NoResultException, any other failure a
 * PersistenceException.
 */
public void instantiateEntity() {
   try {
      super.instantiateEntity();
   } catch (Exception e) {
      throw myPersistenceException(e);
   }
}
/**
 * The exception of the persistence layer's entity access beans for a failure of the entity bean:
 * a finder that finds nothing gives a NoResultException, a create of an existing key an
 * EntityExistsException, any other failure a PersistenceException.
 */
private static RuntimeException myPersistenceException(Exception e) {
   if (e instanceof RuntimeException) {
      return (RuntimeException) e;
   }
   RuntimeException ex;
   if (e instanceof javax.ejb.FinderException) {
      ex = new javax.persistence.NoResultException(e.getMessage());
   } else if (e instanceof javax.ejb.DuplicateKeyException) {
      ex = new javax.persistence.EntityExistsException(e.getMessage());
   } else {
      return new javax.persistence.PersistenceException(e);
   }
   ex.initCause(e);
   return ex;
}
/**
 * Reads an attribute of the entity, as the persistence layer's entity access beans do.
 */
private Object myRead(String name) {
   try {
      return __getCache(name);
   } catch (Exception e) {
      throw myPersistenceException(e);
   }
}
/**
 * Sets an attribute of the entity at once, as the persistence layer's entity access beans do.
 */
private void myWrite(String name, Object value) {
   this.__setCache(name, value);
   try {
      commitCopyHelper(getEJBRef());
   } catch (Exception e) {
      throw myPersistenceException(e);
   }
}
}
