/*
 * Client-side wrapper around a certificate entity bean: it locates the home through JNDI, creates
 * or finds entities, and exposes the entity's fields through a cache of named values. The remote
 * reference comes from a constructor, from instantiateEJB using initKey_UserId, or from
 * instantiateEJBByPrimaryKey using the inherited key. That reference is narrowed once and kept in
 * __ejbRef. The home and remote Class objects are loaded by name on first use and kept in static
 * fields shared by all instances.
 */
package com.ibm.commerce.user.objects;

import javax.ejb.EJBObject;
import javax.rmi.PortableRemoteObject;

public class CertificateX509AccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements com.ibm.commerce.user.objects.CertificateX509AccessBeanData {
//-------------------------------------------------------------------------
// Instance Variables
//-------------------------------------------------------------------------
private transient com.ibm.commerce.user.objects.CertificateX509 __ejbRef = null;

/**
 *  Primary key field: the user's identifier.
 */
private java.lang.Long initKey_UserId;
//-------------------------------------------------------------------------
// Static Variables
//-------------------------------------------------------------------------

  static final long serialVersionUID = 3206093459760846163L;

  /**
   * Cached class of the home interface.
   */
  static Class homeClass;
  /**
   * Cached class of the remote interface.
   */
  static Class ejbRefClass;
//-------------------------------------------------------------------------
// Constructors
//-------------------------------------------------------------------------
public CertificateX509AccessBean() {
	// Leaves the bean without a reference; setting initKey_UserId lets instantiateEJB find the
	// entity later.
	super();
}
/**
 * Wraps an existing EJB reference.
 * @param anEJBObject javax.ejb.EJBObject
 */
public CertificateX509AccessBean(javax.ejb.EJBObject anEJBObject) throws java.rmi.RemoteException {
	super(anEJBObject);
}
/**
 * Creates a new certificate entity.
 */
public CertificateX509AccessBean(java.lang.Long userId, java.lang.String serialNumber, java.lang.String issuerOrganizationName, java.lang.String subjectOrganizationName, java.lang.String subjectCommonName, java.lang.String status) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
	// Creates the entity through the home with its six creation values. requisitionerIdentifier
	// and subjectEmail are not among them, so they can only get values afterwards through their
	// setters.
	ejbRef=this.ejbHome().create(userId, serialNumber, issuerOrganizationName, subjectOrganizationName, subjectCommonName, status);
}
/**
 * This is the implementation of the finder method.
 */
public com.ibm.commerce.user.objects.CertificateX509AccessBean findBySerialNumberAndIssuer(java.lang.String serialNumber, java.lang.String issuerOrganizationName, java.lang.String subjectOrganizationName, java.lang.String subjectCommonName, java.lang.String status) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException  {
	// All five arguments are passed to the home finder. createAccessBeans wraps the single remote
	// result as a new access bean, which is cast back to this type.
	com.ibm.commerce.user.objects.CertificateX509Home localHome = this.ejbHome();
	com.ibm.commerce.user.objects.CertificateX509 ejbs = localHome.findBySerialNumberAndIssuer(serialNumber, issuerOrganizationName, subjectOrganizationName, subjectCommonName, status);
	return (com.ibm.commerce.user.objects.CertificateX509AccessBean)this.createAccessBeans(ejbs);
}
/**
 * This is the implementation of the finder method.
 */
public java.util.Enumeration findByUserId(java.lang.Long userId) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException  {
	// Returns an Enumeration of access beans, one for each certificate the home finder yields for
	// the user.
	com.ibm.commerce.user.objects.CertificateX509Home localHome = this.ejbHome();
	java.util.Enumeration ejbs = localHome.findByUserId(userId);
	return this.createAccessBeans(ejbs);
}
//-------------------------------------------------------------------------
// Field Accessor Methods
//-------------------------------------------------------------------------
/**
 * Sets the value of the initKey_UserId property.
 * @param newValue the user id as a string
 */
public void setInitKey_UserId(java.lang.String newValue) {
	// Callers supply the id as text, and WCSStringConverter turns it into the Long that the key
	// class holds.
	this.initKey_UserId = com.ibm.commerce.base.objects.WCSStringConverter.StringToLong( newValue );
}
//-------------------------------------------------------------------------
// Utility Methods
//-------------------------------------------------------------------------
/**
 * This method returns the name in a String form of the JNDI name used to look up the EJB's home.
 */
protected String defaultJNDIName() {
					return "ejb/com/ibm/commerce/user/objects/CertificateX509Home";
}
/**
 * Lookup Home.
 */
private com.ibm.commerce.user.objects.CertificateX509Home ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException  {
	// getHome returns an untyped object, so it is narrowed with PortableRemoteObject.narrow, as
	// RMI-IIOP requires, rather than cast directly.
	Object home = this.getHome();
  // The home Class is loaded by name on first need and stored in the static homeClass, so later
  // calls from any instance reuse it.
  Class c     = homeClass;
  if (c == null) {
     try {
       c = Class.forName("com.ibm.commerce.user.objects.CertificateX509Home");
     }  // try
     catch(ClassNotFoundException e) {
       // A missing interface class is reported as NoClassDefFoundError, an unchecked Error, so no
       // extra checked exception reaches callers.
       throw new NoClassDefFoundError(e.getMessage());
     }  // catch
   homeClass = c;
  } // if
  return (com.ibm.commerce.user.objects.CertificateX509Home)PortableRemoteObject.narrow(home,c);
}
/**
 * Lookup EJB reference.
 */
private com.ibm.commerce.user.objects.CertificateX509 ejbRef() throws java.rmi.RemoteException  {
	// With no reference yet, this returns null, which instantiateEJB and
	// instantiateEJBByPrimaryKey take as the sign to look one up.
	if (this.ejbRef == null) {
		return null;
	}
	// Narrows the inherited reference once and caches the result, so later calls skip both the
	// class lookup and the narrowing.
	if (__ejbRef == null) {
		Object o = this.ejbRef;
    Class c  = ejbRefClass;
    if (c == null) {
    	try {
        c = Class.forName("com.ibm.commerce.user.objects.CertificateX509");
    	}  // try
    	catch(ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    	}  // catch
      ejbRefClass = c;
    } // if
    __ejbRef = (com.ibm.commerce.user.objects.CertificateX509)PortableRemoteObject.narrow(o,c);
	}
  return __ejbRef;
 }
/**
 * Gets the bean using the cached primary key fields.
 */
protected void instantiateEJB()  throws
    java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {

	// Returns at once when a reference already exists, so repeated calls cost a single check.
	if (this.ejbRef() != null) {return; }
	// Builds the key from initKey_UserId. If no entity has that key, findByPrimaryKey throws a
	// FinderException, which this method passes on to its caller.
	com.ibm.commerce.user.objects.CertificateX509Key key = keyFromFields(initKey_UserId);
	this.ejbRef = (EJBObject)this.ejbHome().findByPrimaryKey(key);
}
/**
 * This method initializes a key class with the passed values.
 */
private com.ibm.commerce.user.objects.CertificateX509Key keyFromFields(java.lang.Long userId ) {
	// The key class carries one field, UserId, which is written directly.
	com.ibm.commerce.user.objects.CertificateX509Key keyClass = new com.ibm.commerce.user.objects.CertificateX509Key();;
	keyClass.UserId=userId;
  return keyClass;
}
/**
 * Gets the AccessBean's primary key fields and instantiates the EJB using that key.  If any primary keys cannot be created, false is returned.
 */
protected boolean instantiateEJBByPrimaryKey() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.naming.NamingException {
	// Returns true when a reference already exists or was found. Returns false when __getKey
	// yields null or the finder throws FinderException, which is caught here so that a miss
	// becomes false. RemoteException and NamingException still propagate.
	boolean result = false;

	if (this.ejbRef() != null) {return true;}
	try {
		com.ibm.commerce.user.objects.CertificateX509Key pKey = (com.ibm.commerce.user.objects.CertificateX509Key)this.__getKey();
		if (pKey != null) {
			this.ejbRef = this.ejbHome().findByPrimaryKey(pKey);
			result = true;
		}
	}
	catch (javax.ejb.FinderException e) { }

	return result;
}
//-------------------------------------------------------------------------
// Helper methods to get access to the entity's copyHelper methods.
//-------------------------------------------------------------------------
public void commitCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	// Passes the narrowed reference, which is null until an entity has been obtained.
	this.commitCopyHelper(this.ejbRef());
}
public void refreshCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	// As with commit, the argument is null while no reference exists.
	this.refreshCopyHelper(this.ejbRef());
}
//-------------------------------------------------------------------------
// Methods to access the EJB's fields
//-------------------------------------------------------------------------
public java.lang.String getSerialNumber() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	// Each cache key here is the same string CertificateX509Bean uses in _copyFromEJB and
	// _copyToEJB. Getters declare the create, finder and naming exceptions, while setters only
	// write the cache and declare none.
	return (java.lang.String) this.__getCache("serialNumber");
}
public void setSerialNumber(java.lang.String newValue) {
	this.__setCache("serialNumber", newValue);
}
public java.lang.String getSubjectCommonName() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return (java.lang.String) this.__getCache("subjectCommonName");
}
public void setSubjectCommonName(java.lang.String newValue) {
	this.__setCache("subjectCommonName", newValue);
}
public java.lang.String getUserId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	// Converts the cached Long to text with WCSStringConverter, while getUserIdInEJBType returns
	// the raw Long. userId has no setter, which matches CertificateX509Bean._copyToEJB never
	// reading that key.
	return com.ibm.commerce.base.objects.WCSStringConverter.LongToString( (java.lang.Long) this.__getCache("userId") );
}
public java.lang.Long getUserIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return (java.lang.Long) this.__getCache("userId");
}
public java.lang.String getSubjectOrganizationName() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return (java.lang.String) this.__getCache("subjectOrganizationName");
}
public void setSubjectOrganizationName(java.lang.String newValue) {
	this.__setCache("subjectOrganizationName", newValue);
}
public java.lang.String getRequisitionerIdentifier() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	// requisitionerIdentifier and subjectEmail are not creation arguments, so these setters are
	// the only way shown here to give them values.
	return (java.lang.String) this.__getCache("requisitionerIdentifier");
}
public void setRequisitionerIdentifier(java.lang.String newValue) {
	this.__setCache("requisitionerIdentifier", newValue);
}
public java.lang.String getStatus() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return (java.lang.String) this.__getCache("status");
}
public void setStatus(java.lang.String newValue) {
	this.__setCache("status", newValue);
}
public java.lang.String getSubjectEmail() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return (java.lang.String) this.__getCache("subjectEmail");
}
public void setSubjectEmail(java.lang.String newValue) {
	this.__setCache("subjectEmail", newValue);
}
public java.lang.String getIssuerOrganizationName() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return (java.lang.String) this.__getCache("issuerOrganizationName");
}
public void setIssuerOrganizationName(java.lang.String newValue) {
	this.__setCache("issuerOrganizationName", newValue);
}
}
