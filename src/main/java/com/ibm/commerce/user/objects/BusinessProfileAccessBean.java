package com.ibm.commerce.user.objects;

import javax.rmi.PortableRemoteObject;

/**
 * Access bean for the BusinessProfile entity, keyed by user id; it follows the same lazy-lookup
 * and cached-attribute pattern as AddressBookAccessBean.
 */
public class BusinessProfileAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean 
	implements com.ibm.commerce.user.objects.BusinessProfileAccessBeanData {

	/**
	 * Transient narrowed stub, rebuilt on demand by ejbRef() from the inherited ejbRef field after
	 * deserialization.
	 */
	private transient com.ibm.commerce.user.objects.BusinessProfile __ejbRef = null;

	/**
	 * Primary key staged by setInitKey_UserId and used by instantiateEJB only while no remote
	 * reference exists.
	 */
	private java.lang.Long initKey_UserId;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Class objects are resolved once and then reused by every instance.
	 */
	static java.lang.Class homeClass;
	static java.lang.Class remoteClass;
	/**
 	* Required public zero-arg constructor.
 	*/
	public BusinessProfileAccessBean() {
	}
	/**
	 * Creates an access bean wrapping the given EJB object.
 	*/
	public BusinessProfileAccessBean(javax.ejb.EJBObject ejb) throws java.rmi.RemoteException{
		super(ejb);
}
public BusinessProfileAccessBean(java.lang.Long aUserId, java.lang.Long aOrganizationId ) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
	// Creates a new profile row for the given user and organization; any failure propagates and
	// ejbRef stays unset.
	ejbRef = this.ejbHome().create(aUserId, aOrganizationId);
}
public BusinessProfileAccessBean(java.util.Hashtable values) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
	// Creates the entity from a table of values; what keys that table must hold is decided by the
	// home's create method, not here.
	ejbRef = this.ejbHome().create(values);
}

/**
 * Finder method for class BusinessProfileBean ; finder method findByRequisitionerId
 */
public java.util.Enumeration findByRequisitionerId(java.lang.String aRequisitionerId ) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
	com.ibm.commerce.user.objects.BusinessProfileHome localHome = this.ejbHome();
	java.util.Enumeration ejbs = localHome.findByRequisitionerId(aRequisitionerId);
	// The finder can match many profiles, so the result is an Enumeration of access beans, which
	// may be empty.
	return this.createAccessBeans(ejbs);
}
/**
 * Method to set the initKey_UserId property of the AccessBean.
 * @param argUserId java.lang.String
 */
public void setInitKey_UserId(java.lang.String argUserId) {
	// The key must be convertible to Long by WCSStringConverter; it is read only when
	// instantiateEJB next runs.
	initKey_UserId  = com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(argUserId);
}
/**
 * Method that returns the JNDI name to used by the locator for the home interface. 
 * @return java.lang.String
 */
protected String defaultJNDIName() {
	// This must match the deployed JNDI binding of BusinessProfileHome.
	return "ejb/com/ibm/commerce/user/objects/BusinessProfileHome";
}
/**
 * Returns the home interface of the Entity Bean represented by the Access Bean.
 * @return BusinessProfileHome
 */
private BusinessProfileHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException {
   java.lang.Object home = this.getHome();
	java.lang.Class c = homeClass;
	if(c == null){
	try{
	   c = java.lang.Class.forName("com.ibm.commerce.user.objects.BusinessProfileHome");
	}
	catch(java.lang.ClassNotFoundException e){
	   throw new NoClassDefFoundError(e.getMessage());
	}

	homeClass = c;
	}
 	// Narrowing is needed for RMI-IIOP stubs; a plain cast can fail.
 	return (com.ibm.commerce.user.objects.BusinessProfileHome) PortableRemoteObject.narrow(home,c);
}
/**
 * Returns the EJB reference narrowed to the remote interface, or null if there is none.
 */
private BusinessProfile ejbRef() throws java.rmi.RemoteException {
	if(ejbRef == null) return null;
	if(__ejbRef == null){
		java.lang.Object ejbtemp = ejbRef;
		java.lang.Class c = remoteClass;
		if(c == null){
			try{
				c = java.lang.Class.forName("com.ibm.commerce.user.objects.BusinessProfile");
			}
			catch (java.lang.ClassNotFoundException e){
				throw new NoClassDefFoundError(e.getMessage());
			}
			remoteClass = c;
		}
		// The stub is narrowed once and cached until the instance is serialized.
		__ejbRef = (BusinessProfile) PortableRemoteObject.narrow(ejbtemp,c);
   }
   return __ejbRef;
}
/**
 *Finds the entity as defined by the keys.
 */
protected void instantiateEJB() throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
      // Only an unresolved bean is looked up, so changing initKey_UserId after resolution has no
      // effect.
      if(ejbRef() != null) return;
         // This is an entity bean.  Get ref using findByPrimaryKey.
         com.ibm.commerce.user.objects.BusinessProfileKey key = keyFromFields(initKey_UserId);
      // A missing row raises FinderException to the caller.
      ejbRef = this.ejbHome().findByPrimaryKey(key);
}
/**
 * Converts the bean key(s) of the bean to a bean key class.
 * @return com.ibm.commerce.user.objects.BusinessProfileKey
 */
private BusinessProfileKey keyFromFields(java.lang.Long argUserId) {
      com.ibm.commerce.user.objects.BusinessProfileKey keyClass = new BusinessProfileKey();
	keyClass.UserId = argUserId;
      return keyClass;
}
/**
 * Looks up the internal reference to the bean by its cached primary key.
 */
protected boolean instantiateEJBByPrimaryKey() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.naming.NamingException {
      boolean result = false;
      if(ejbRef() != null) return true;
      try{
             // The key comes from the copied-in cache under "__Key", not from initKey_UserId.
             BusinessProfileKey pKey = (BusinessProfileKey) this.__getKey();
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
public java.lang.String getRequistionerId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
   // The attribute name keeps the spelling "requistionerId"; it must match the key used when the
   // cache is filled, while the finder is spelled findByRequisitionerId.
   return (java.lang.String) this.__getCache("requistionerId");
   }
/**
 * Setter method for requistionerId
 */
public void setRequistionerId(java.lang.String requistionerId) {
   this.__setCache("requistionerId", requistionerId);
}
/**
 * Attribute ; getAttributeAccess
 * Attribute access - public for cmp access from primitive class and protected get public set 
 * for cmr access for primitive class
 */
public java.lang.String getSecretary() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
   return (java.lang.String) this.__getCache("secretary");
   }
/**
 * Setter method for secretary
 */
public void setSecretary(java.lang.String secretary) {
   this.__setCache("secretary", secretary);
}
/**
 * Attribute ; getAttributeAccess
 * Attribute access - public for cmp access from primitive class and protected get public set 
 * for cmr access for primitive class
 */
public java.lang.String getEmployeeId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
   return (java.lang.String) this.__getCache("employeeId");
   }
/**
 * Setter method for employeeId
 */
public void setEmployeeId(java.lang.String employeeId) {
   this.__setCache("employeeId", employeeId);
}
/**
 * Attribute ; getAttributeAccess
 * Attribute access - public for cmp access from primitive class and protected get public set 
 * for cmr access for primitive class
 */
public java.lang.String getUserId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
   // Returns a String form of the cached Long; getUserIdInEJBType gives the raw value.
   return com.ibm.commerce.base.objects.WCSStringConverter.LongToString((java.lang.Long) this.__getCache("userId"));
   }
/**
 * Getter method for userId
 */
public java.lang.Long getUserIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
   return (java.lang.Long) this.__getCache("userId");
   }
/**
 * Setter method for userId
 */
public void setUserId(java.lang.String userId) {
   // Strings are stored as Long so both overloads leave the same type in the cache.
   this.__setCache("userId", com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(userId));
}
/**
 * Setter method for userId
 */
public void setUserId(java.lang.Long userId) {
   this.__setCache("userId", userId);
}
/**
 * Attribute ; getAttributeAccess
 * Attribute access - public for cmp access from primitive class and protected get public set 
 * for cmr access for primitive class
 */
public java.lang.String getOrganizationUnitId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
   return com.ibm.commerce.base.objects.WCSStringConverter.LongToString((java.lang.Long) this.__getCache("organizationUnitId"));
   }
/**
 * Getter method for organizationUnitId
 */
public java.lang.Long getOrganizationUnitIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
   return (java.lang.Long) this.__getCache("organizationUnitId");
   }
/**
 * Setter method for organizationUnitId
 */
public void setOrganizationUnitId(java.lang.String organizationUnitId) {
   // Converted to Long like the other id setters; the String overload depends on
   // WCSStringConverter accepting the input.
   this.__setCache("organizationUnitId", com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(organizationUnitId));
}
/**
 * Setter method for organizationUnitId
 */
public void setOrganizationUnitId(java.lang.Long organizationUnitId) {
   this.__setCache("organizationUnitId", organizationUnitId);
}
/**
 * Attribute ; getAttributeAccess
 * Attribute access - public for cmp access from primitive class and protected get public set 
 * for cmr access for primitive class
 */
public java.lang.String getAlternateId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
   return (java.lang.String) this.__getCache("alternateId");
   }
/**
 * Setter method for alternateId
 */
public void setAlternateId(java.lang.String alternateId) {
   this.__setCache("alternateId", alternateId);
}
/**
 * Attribute ; getAttributeAccess
 * Attribute access - public for cmp access from primitive class and protected get public set 
 * for cmr access for primitive class
 */
public java.lang.String getOrganizationId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
   return com.ibm.commerce.base.objects.WCSStringConverter.LongToString((java.lang.Long) this.__getCache("organizationId"));
   }
/**
 * Getter method for organizationId
 */
public java.lang.Long getOrganizationIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
   return (java.lang.Long) this.__getCache("organizationId");
   }
/**
 * Setter method for organizationId
 */
public void setOrganizationId(java.lang.String organizationId) {
   // Stores a Long, matching the Long-typed getter for organizationId.
   this.__setCache("organizationId", com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(organizationId));
}
/**
 * Setter method for organizationId
 */
public void setOrganizationId(java.lang.Long organizationId) {
   this.__setCache("organizationId", organizationId);
}
/**
 * Attribute ; getAttributeAccess
 * Attribute access - public for cmp access from primitive class and protected get public set 
 * for cmr access for primitive class
 */
public java.lang.String getEmployeeType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
   return (java.lang.String) this.__getCache("employeeType");
   }
/**
 * Setter method for employeeType
 */
public void setEmployeeType(java.lang.String employeeType) {
   this.__setCache("employeeType", employeeType);
}
/**
 * Attribute ; getAttributeAccess
 * Attribute access - public for cmp access from primitive class and protected get public set 
 * for cmr access for primitive class
 */
public java.lang.String getManager() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
   return (java.lang.String) this.__getCache("manager");
   }
/**
 * Setter method for manager
 */
public void setManager(java.lang.String manager) {
   this.__setCache("manager", manager);
}
/**
 * Attribute ; getAttributeAccess
 * Attribute access - public for cmp access from primitive class and protected get public set 
 * for cmr access for primitive class
 */
public java.lang.String getDepartmentNumber() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
   return (java.lang.String) this.__getCache("departmentNumber");
   }
/**
 * Setter method for departmentNumber
 */
public void setDepartmentNumber(java.lang.String departmentNumber) {
   this.__setCache("departmentNumber", departmentNumber);
}
}
