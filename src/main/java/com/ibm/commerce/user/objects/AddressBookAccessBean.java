package com.ibm.commerce.user.objects;

import javax.rmi.PortableRemoteObject;

/**
 * Access bean for the AddressBook entity: reads and writes go through a local attribute cache, and
 * the remote reference is resolved lazily by primary key the first time it is needed.
 */
public class AddressBookAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements com.ibm.commerce.user.objects.AddressBookAccessBeanData {
  /**
   * Transient, so it is dropped on serialization and rebuilt on demand by ejbRef() from the
   * inherited ejbRef field.
   */
  private transient com.ibm.commerce.user.objects.AddressBook __ejbRef= null;
  /**
   * Primary key staged by setInitKey_AddressBookId; instantiateEJB uses it only while no remote
   * reference exists yet.
   */
  private java.lang.Long initKey_AddressBookId;
   static final long serialVersionUID =  3206093459760846163L;
   /**
    * Class objects are cached statically after the first lookup, so Class.forName runs only until
    * a lookup succeeds; concurrent first calls at worst store the same class twice.
    */
   static java.lang.Class homeClass;
   static java.lang.Class remoteClass;
/**
 * Required public zero-arg constructor.
 */
public AddressBookAccessBean() {
}
/**
 * Creates an access bean wrapping the given EJB object.
 */
public AddressBookAccessBean(javax.ejb.EJBObject ejb) throws java.rmi.RemoteException{
        super(ejb);
}
public AddressBookAccessBean (com.ibm.commerce.user.objimpl.AddressBookInputData aAddressBookInputData ) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
  // Creating through the home inserts a new entity; any failure is thrown from this constructor
  // and ejbRef stays unset.
  ejbRef = this.ejbHome().create(aAddressBookInputData);
}
public AddressBookAccessBean(java.lang.Long aMemberId ) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
  ejbRef = this.ejbHome().create(aMemberId);
}
/**
 * Finder method for class AddressBookBean ; finder method findByMemberId
 */
public AddressBookAccessBean findByMemberId(java.lang.Long aMemberId) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
  com.ibm.commerce.user.objects.AddressBookHome localHome = this.ejbHome();
  com.ibm.commerce.user.objects.AddressBook ejbs = localHome.findByMemberId(aMemberId);
// The finder returns a single remote object, so one access bean is returned rather than an
// enumeration.
return (AddressBookAccessBean) this.createAccessBeans(ejbs);
}
/**
 * Method to set the initKey_AddressBookId property of the AccessBean.
 * @param argAddressBookId java.lang.String
 */
public void setInitKey_AddressBookId(java.lang.String argAddressBookId) {
  // The key is held as a Long, so the string must be something WCSStringConverter can convert; the
  // result is read only by the next instantiateEJB call.
  initKey_AddressBookId  = com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(argAddressBookId);
}
/**
 * Method that returns the JNDI name to used by the locator for the home interface. 
 * @return java.lang.String
 */
protected String defaultJNDIName() {
	// This name must match the home's JNDI binding in the deployment, or every home lookup fails.
	return "ejb/com/ibm/commerce/user/objects/AddressBookHome";
}
/**
 * Returns the home interface of the Entity Bean represented by the Access Bean.
 * @return AddressBookHome
 */
private AddressBookHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException {
   java.lang.Object home = this.getHome();
   java.lang.Class c = homeClass;
   if(c == null){
   try{
    c = java.lang.Class.forName("com.ibm.commerce.user.objects.AddressBookHome");
   }
   catch(java.lang.ClassNotFoundException e){
   // A missing home interface is a deployment error, so it is rethrown as an Error instead of a
   // checked exception.
   throw new NoClassDefFoundError(e.getMessage());
  }

homeClass = c;
  }
// PortableRemoteObject.narrow is required because an RMI-IIOP stub cannot be cast directly to the
// home interface.
return (com.ibm.commerce.user.objects.AddressBookHome) PortableRemoteObject.narrow(home,c);
}
/**
 * Returns the EJB reference narrowed to the remote interface, or null if there is none.
 */
private AddressBook ejbRef() throws java.rmi.RemoteException {
  // With no underlying reference, null is returned so callers can tell that the entity has not
  // been resolved yet.
  if(ejbRef == null) return null;
if(__ejbRef == null){
   java.lang.Object ejbtemp = ejbRef;
   java.lang.Class c = remoteClass;
   if(c == null){
   try{
    c = java.lang.Class.forName("com.ibm.commerce.user.objects.AddressBook");
   }
   catch (java.lang.ClassNotFoundException e){
    throw new NoClassDefFoundError(e.getMessage());
   }
remoteClass = c;
  }
// The narrowed stub is kept in __ejbRef so narrowing happens once per instance, not once per call.
__ejbRef = (AddressBook) PortableRemoteObject.narrow(ejbtemp,c);
}
return __ejbRef;
}
/**
 *Finds the entity as defined by the keys.
 */
protected void instantiateEJB() throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
  // Only an unresolved bean triggers a lookup; once resolved, a later setInitKey_AddressBookId has
  // no effect.
  if(ejbRef() != null) return;
// This is an entity bean.  Get ref using findByPrimaryKey.
com.ibm.commerce.user.objects.AddressBookKey key = keyFromFields(initKey_AddressBookId);
  // If no row matches the key, FinderException propagates and ejbRef is left unchanged.
  ejbRef = this.ejbHome().findByPrimaryKey(key);
}
/**
 * Converts the bean key(s) of the bean to a bean key class.
 * @return com.ibm.commerce.user.objects.AddressBookKey
 */
private AddressBookKey keyFromFields(java.lang.Long argAddressBookId) {
  com.ibm.commerce.user.objects.AddressBookKey keyClass = new AddressBookKey();
keyClass.AddressBookId = argAddressBookId;
  return keyClass;
}
/**
 * Looks up the internal reference to the bean by its cached primary key.
 */
protected boolean instantiateEJBByPrimaryKey() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.naming.NamingException {
  boolean result = false;
  // Unlike instantiateEJB, this path takes the key from the cache populated by a previous copy,
  // not from initKey_AddressBookId.
  if(ejbRef() != null) return true;
  try{
AddressBookKey pKey = (AddressBookKey) this.__getKey();
if(pKey != null){
ejbRef = this.ejbHome().findByPrimaryKey(pKey);
result = true;
}
}catch(javax.ejb.FinderException e){}
  return result;
}
/**
 * Method that causes the Entity Bean represented by this Access Bean to commit it's current state to the database.
 */
public void commitCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
  // Pushes the cached attribute values to the entity; the remote reference is passed even when it
  // may still be null.
  this.commitCopyHelper(ejbRef());
}
/**
 * Method that causes the Entity Bean represented by this Access Bean to update it's current state from the database.
 */
public void refreshCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
  this.refreshCopyHelper(ejbRef());
}
/**
 * Attribute ; getAttributeAccess
 * Attribute access - public for cmp access from primitive class and protected get public set 
 * for cmr access for primitive class
 */
public java.lang.String getDescription() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
  return (java.lang.String) this.__getCache("description");
}
/**
 * Setter method for description
 */
public void setDescription(java.lang.String description) {
this.__setCache("description", description);
}
/**
 * Attribute ; getAttributeAccess
 * Attribute access - public for cmp access from primitive class and protected get public set 
 * for cmr access for primitive class
 */
public java.lang.String getAddressBookId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
  // The Long is converted to a String for the Data interface; getAddressBookIdInEJBType returns
  // the raw Long.
  return com.ibm.commerce.base.objects.WCSStringConverter.LongToString((java.lang.Long) this.__getCache("addressBookId"));
}
/**
 * Getter method for addressBookId
 */
public java.lang.Long getAddressBookIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
  return (java.lang.Long) this.__getCache("addressBookId");
}
/**
 * Attribute ; getAttributeAccess
 * Attribute access - public for cmp access from primitive class and protected get public set 
 * for cmr access for primitive class
 */
public java.lang.String getMemberId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
  return com.ibm.commerce.base.objects.WCSStringConverter.LongToString((java.lang.Long) this.__getCache("memberId"));
}
/**
 * Getter method for memberId
 */
public java.lang.Long getMemberIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
  return (java.lang.Long) this.__getCache("memberId");
}
/**
 * Setter method for memberId
 */
public void setMemberId(java.lang.String memberId) {
// The String overload converts to Long before caching, so both setMemberId overloads store the
// same type that _copyToEJB casts to Long.
this.__setCache("memberId", com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(memberId));
}
/**
 * Setter method for memberId
 */
public void setMemberId(java.lang.Long memberId) {
this.__setCache("memberId", memberId);
}
/**
 * Attribute ; getAttributeAccess
 * Attribute access - public for cmp access from primitive class and protected get public set 
 * for cmr access for primitive class
 */
public java.lang.String getType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
  return (java.lang.String) this.__getCache("type");
}
/**
 * Setter method for type
 */
public void setType(java.lang.String type) {
this.__setCache("type", type);
}
/**
 * Attribute ; getAttributeAccess
 * Attribute access - public for cmp access from primitive class and protected get public set 
 * for cmr access for primitive class
 */
public java.lang.String getDisplayName() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
  return (java.lang.String) this.__getCache("displayName");
}
/**
 * Setter method for displayName
 */
public void setDisplayName(java.lang.String displayName) {
this.__setCache("displayName", displayName);
}
}
