/*
 * Client-side wrapper for a MemberAttribute entity. It can create a new entity, find entities by
 * attribute name, or bind to one by key. The cached fields description, attributeTypeId and name
 * are read and set by string key, and these keys match the ones MemberAttributeBean copies in and
 * out. The attribute-value methods resolve the remote reference through instantiateEJB and then
 * call the entity directly. Home operations go through MemberAttributeHomeBase after the home is
 * narrowed.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.user.objimpl.MemberAttributeBase;
import com.ibm.commerce.user.objimpl.MemberAttributeHomeBase;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.util.Enumeration;

public class MemberAttributeAccessBean extends AbstractEntityAccessBean implements MemberAttributeAccessBeanData {
  // used for the connection to the bean
  private transient MemberAttribute __ejbRef = null;
  /**
   * Key for instantiateEJB; setInitKey_memberAttributeId parses it from a string.
   */
  private Long initKey_memberAttributeId;
  final static long serialVersionUID = 3206093459760846163L;
  static Class memberAttributeHomeClass;
static Class memberAttributeClass;

  public MemberAttributeAccessBean() {
  }
  public MemberAttributeAccessBean(javax.ejb.EJBObject o) throws java.rmi.RemoteException {
    super(o);
  }
  public MemberAttributeAccessBean(java.lang.String attributeTypeId, java.lang.String name) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
    // Creates the entity through the home and keeps its reference, so a bean built this way needs
    // no key before its forwarding calls.
    this.ejbRef = ((MemberAttributeHomeBase) ejbHome()).create(attributeTypeId, name);
  }
  public Enumeration findByAttributeName(String attributeName) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
    MemberAttributeHome localHome = ejbHome();
    Enumeration ejbs = ((MemberAttributeHomeBase) localHome).findByAttributeName(attributeName);
    // Wraps each remote object the finder returns in its own access bean.
    return this.createAccessBeans(ejbs);
  }
  public void setInitKey_memberAttributeId(String newValue) {
    this.initKey_memberAttributeId = WCSStringConverter.StringToLong(newValue);
  }
  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/user/objects/MemberAttributeHome";
  }
  private MemberAttributeHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException {
    Object home = this.getHome();
    Class c = memberAttributeHomeClass;
    if (c == null) {
      try {
        c = Class.forName("com.ibm.commerce.user.objects.MemberAttributeHome");
      } catch (ClassNotFoundException e) {
        // A missing interface class becomes an Error, so callers need not handle
        // ClassNotFoundException.
        throw new NoClassDefFoundError(e.getMessage());
        }
      memberAttributeHomeClass = c;
    	}
    // Narrowing is required before the cast because the home may be an RMI-IIOP stub.
    return (MemberAttributeHome) javax.rmi.PortableRemoteObject.narrow(home, c);    }
  /**
   * Returns null until a reference exists; after that it narrows the inherited reference once and
   * keeps the result in __ejbRef.
   */
  private MemberAttribute ejbRef() throws java.rmi.RemoteException {
    if (this.ejbRef == null ) {
      return null;
    	}
    if (__ejbRef == null) {
      Object obj = this.ejbRef;
      Class c = memberAttributeClass;
      if (c == null) {
        try {
          c = Class.forName("com.ibm.commerce.user.objects.MemberAttribute");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
          }
        memberAttributeClass = c;
      	}
      __ejbRef = (MemberAttribute) javax.rmi.PortableRemoteObject.narrow(obj, c);      }
    return this.__ejbRef;    }
  /**
   * Skips the lookup when a reference is already held; otherwise it finds the entity by a key
   * built from initKey_memberAttributeId, and a failed find throws FinderException.
   */
  protected void instantiateEJB() throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
    if (ejbRef() != null) {
      return;
    	}
    MemberAttributeKey key = keyFromFields(initKey_memberAttributeId);
MemberAttributeHome home = ejbHome();
    this.ejbRef = ((MemberAttributeHomeBase)home).findByPrimaryKey(key);
  }
  private MemberAttributeKey keyFromFields(Long f0) {
    MemberAttributeKey keyClass = new MemberAttributeKey();
    keyClass.memberAttributeId = f0;
    return keyClass;
  }
  /**
   * Uses the superclass key rather than the init key. A null key or a FinderException yields
   * false, while an existing reference yields true without any lookup.
   */
  protected boolean instantiateEJBByPrimaryKey() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.naming.NamingException  {
    boolean result = false;
    if (ejbRef() != null) 
      return true;
    
    try {
      MemberAttributeKey pKey = (MemberAttributeKey) this.__getKey();
      if (pKey != null) {
        this.ejbRef = ((MemberAttributeHomeBase)ejbHome()).findByPrimaryKey(pKey);
        result = true;
      	}
    } catch (javax.ejb.FinderException e) {}
    
    return result;
  }
  public void commitCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
    // The argument is null if the entity was never resolved.
    this.commitCopyHelper(ejbRef());
  }
  public void refreshCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
    this.refreshCopyHelper(ejbRef());
  }
  public java.lang.String getDescription() throws java.rmi.RemoteException,
javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
    // Cached fields are read without a remote call. Only description, attributeTypeId and name
    // have setters, so memberAttributeId stays read-only.
    return (java.lang.String) this.__getCache("description");
  }
  public void setDescription(java.lang.String newValue) {
    this.__setCache("description", newValue);
  }
  public java.lang.String getAttributeTypeId() throws java.rmi.RemoteException,
javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
    return (java.lang.String) this.__getCache("attributeTypeId");
  }
  public void setAttributeTypeId(java.lang.String newValue) {
    this.__setCache("attributeTypeId", newValue);
  }
  public java.lang.String getMemberAttributeId() throws java.rmi.RemoteException,
javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
    // Converts the cached Long to a string; getMemberAttributeIdInEJBType returns the Long itself.
    return com.ibm.commerce.base.objects.WCSStringConverter.LongToString((Long) this.__getCache("memberAttributeId"));
  }
  public java.lang.Long getMemberAttributeIdInEJBType() throws java.rmi.RemoteException,
javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
    return (Long) this.__getCache("memberAttributeId");
  }
  public java.lang.String getName() throws java.rmi.RemoteException,
javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
    return (java.lang.String) this.__getCache("name");
  }
  public void setName(java.lang.String newValue) {
    this.__setCache("name", newValue);
  }
  public boolean removeAttributeValue(String attributeName, String attributeValueName, String value) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
    instantiateEJB();
    // The cast holds because MemberAttribute extends MemberAttributeBase; the boolean result comes
    // from the remote entity.
    return ((MemberAttributeBase) ejbRef()).removeAttributeValue(attributeName, attributeValueName, value);
  }
  public boolean replaceAttributeValue(String attributeName, String attributeValueName, String oldValue, String newValue) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
    instantiateEJB();
    return ((MemberAttributeBase) ejbRef()).replaceAttributeValue(attributeName, attributeValueName, oldValue, newValue);
  }
  public void addAttributeValue(String attributeName, String attributeValueName, String value) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
    // Unlike remove and replace, adding a value reports no result to the caller.
    instantiateEJB();
    ((MemberAttributeBase) ejbRef()).addAttributeValue(attributeName, attributeValueName, value);
  }
}
