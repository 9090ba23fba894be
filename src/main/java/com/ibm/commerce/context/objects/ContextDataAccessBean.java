package com.ibm.commerce.context.objects;

public class ContextDataAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements ContextDataAccessBeanData {

   private com.ibm.commerce.context.objects.ContextData __ejbRef;


/** 
 * This method was generated for supporting the contextmanagement association.
 */
public java.lang.Long getContextmanagement_activityId() {
   // Values come from the access bean's local cache, so a read reflects the last refreshCopyHelper
   // or a pending set, not the live entity.
   return (java.lang.Long) myRead("contextmanagement_activityId");
}
/** 
 * This method was generated for supporting the contextmanagement association.
 */
public void setContextmanagement_activityId(java.lang.Long newValue) {
   // Written to the entity at once, as the persistence layer's access beans do.
   myWrite("contextmanagement_activityId", newValue);
}
/** 
 * This method was generated for supporting the attribute serValue.
 */
public java.lang.String getSerValue() {
   return (java.lang.String) myRead("serValue");
}
/** 
 * This method was generated for supporting the attribute serValue.
 */
public void setSerValue(java.lang.String newValue) {
   myWrite("serValue", newValue);
}
/** 
 * This method was generated for supporting the attribute name.
 */
public java.lang.String getName() {
   return (java.lang.String) myRead("name");
}
/** 
 * This method was generated for supporting the attribute name.
 */
public void setName(java.lang.String newValue) {
   myWrite("name", newValue);
}
/** 
 * This method was generated for supporting the initial key property(s).
 * The initial key is used to find the entity bean.
 */
public void setInitKey_name(java.lang.String newValue) {
   // Used only by instantiateEJB when no remote reference exists yet; set both key parts before
   // the first call that needs the entity.
   initKey_name = newValue;
}
/** 
 * This method was generated for supporting the initial key property(s).
 * The initial key is used to find the entity bean.
 */
public void setInitKey_contextmanagement_activityId(java.lang.Long newValue) {
   // Pairs with initKey_name to build the composite key; a null here reaches findByPrimaryKey
   // unchanged.
   initKey_contextmanagement_activityId = newValue;
}

  private java.lang.String initKey_name;
  private java.lang.Long initKey_contextmanagement_activityId;
/** 
 * Creates an access bean without a remote reference.
 */
public ContextDataAccessBean () {
   super();
}
/** 
 * Creates an access bean for an existing remote reference.
 * @param anRI com.ibm.commerce.context.objects.ContextData
 */
public ContextDataAccessBean (javax.ejb.EJBObject anRI) throws java.rmi.RemoteException {
   super(anRI);
}
/** 
 * This method returns the default JNDI name that the access bean will use
 * to lookup the ContextDataHome interface.
 */
public java.lang.String defaultJNDIName() {
   return "ejb/com/ibm/commerce/context/objects/ContextDataHome";
}
/** 
 * This method returns a reference to the home interface for the ContextData bean.
 */
private ContextDataHome ejbHome () throws java.rmi.RemoteException, javax.naming.NamingException {
   // A remote home must be narrowed rather than cast, because over IIOP the lookup can return a
   // stub of a different class.
   return (ContextDataHome) javax.rmi.PortableRemoteObject.narrow(getHome(), com.ibm.commerce.context.objects.ContextDataHome.class);
}
/** 
 * This method returns a reference to the enterprise bean.
 */
private com.ibm.commerce.context.objects.ContextData ejbRef() throws java.rmi.RemoteException {
   // No reference yet means the bean was built without one and has not been found; callers treat
   // null as "not instantiated".
   if (ejbRef == null) { return null; }
   // The narrowed reference is cached so narrowing happens once; it stays tied to the first ejbRef
   // seen.
   if (__ejbRef == null) {
      __ejbRef = (com.ibm.commerce.context.objects.ContextData) javax.rmi.PortableRemoteObject.narrow(ejbRef,com.ibm.commerce.context.objects.ContextData.class);
   }
   return __ejbRef;
}
/** 
 * This method was generated for supporting the methods that interface with the 
 * entity EJB's methods.
 */
protected void instantiateEJB () throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
   if (ejbRef() != null) return;
   // Both initial key parts go into the key as given, with no null check; the finder decides what
   // an incomplete key means.
   ContextDataKey key = keyFromFields(initKey_name, initKey_contextmanagement_activityId);
   ejbRef = ejbHome().findByPrimaryKey(key);
}
/** 
 * This method was generated for supporting the methods that interface with the 
 * entity EJB's methods.
 */
protected boolean instantiateEJBByPrimaryKey() throws javax.ejb.CreateException, java.rmi.RemoteException, javax.naming.NamingException {
   boolean result = false;
   // An existing reference short-circuits the lookup, so the initial key fields are ignored once
   // the bean is bound.
   if (ejbRef() != null) {
      return true;
   }
   try {
      // The key comes from the cached copy under "__Key", which _copyFromEJB fills from the entity
      // context.
      ContextDataKey pKey = (ContextDataKey) this.__getKey();
      if (pKey != null) {
         ejbRef = ejbHome().findByPrimaryKey(pKey);
         result = true;
      }
   } catch (javax.ejb.FinderException e) {
   }
   return result;
}
/** 
 * This method was generated for supporting the contextmanagement association.
 */
private ContextDataKey keyFromFields (java.lang.String f0, java.lang.Long f1) {
   ContextDataKey keyClass = new ContextDataKey();
   keyClass.name = f0;
   keyClass.contextmanagement_activityId = f1;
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
 * Creates the entity at once through the remote home, so a duplicate name and activity id pair
 * fails here with CreateException.
 */
public ContextDataAccessBean(java.lang.String name, java.lang.Long contextmanagement_activityId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException {
	super();
	ejbRef = ejbHome().create(name, contextmanagement_activityId);
}

/**
 * Creates the entity at once, as the persistence layer's access beans do: a name and activity id
 * pair that exists already gives an EntityExistsException, any other failure a
 * PersistenceException.
 */
public ContextDataAccessBean(java.lang.String name, java.lang.Long contextmanagement_activityId, java.lang.String serValue) {
	super();
	try {
		ejbRef = ejbHome().create(name, contextmanagement_activityId, serValue);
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
