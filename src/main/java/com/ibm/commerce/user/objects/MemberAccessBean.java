/*
 * Client-side wrapper for a remote Member entity. It holds a key, finds the entity through a home
 * looked up under a fixed JNDI name, and forwards role and hierarchy queries to it. The simple
 * fields state, memberId and type go through the superclass cache by string key. Forwarding
 * methods such as getRoles first call instantiateEJB. The remote reference lives in the inherited
 * ejbRef field and is narrowed once into __ejbRef. Callers must set the init key, or build the
 * bean from an EJBObject, before any forwarding method runs.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class MemberAccessBean extends AbstractEntityAccessBean implements com.ibm.commerce.user.objects.MemberAccessBeanData {
  // used for the connection to the bean
  private transient com.ibm.commerce.user.objects.Member __ejbRef = null;
  /**
   * Key that instantiateEJB uses to find the entity; it is set only through setInitKey_MemberId,
   * which parses a string.
   */
  private Long initKey_MemberId;
  final static long serialVersionUID = 3206093459760846163L;
  /**
   * These Class objects are loaded on first use by ejbHome and ejbRef and then reused, so
   * Class.forName does not run on every call.
   */
  static Class memberHomeClass;
static Class memberClass;

  public MemberAccessBean() {
  }
  public MemberAccessBean(javax.ejb.EJBObject o) throws java.rmi.RemoteException {
    super(o);
  }
  public void setInitKey_MemberId(String newValue) {
    this.initKey_MemberId = WCSStringConverter.StringToLong(newValue);
  }
  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/user/objects/MemberHome";
  }
  private com.ibm.commerce.user.objects.MemberHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException {
    Object home = this.getHome();
    Class c = memberHomeClass;
    if (c == null) {
      try {
        c = Class.forName("com.ibm.commerce.user.objects.MemberHome");
      } catch (ClassNotFoundException e) {
        // A missing interface class is rethrown as an Error, so these helpers need not declare
        // ClassNotFoundException.
        throw new NoClassDefFoundError(e.getMessage());
        }
      memberHomeClass = c;
    	}
    // The object from getHome is narrowed, as RMI-IIOP stubs require, before the cast to
    // MemberHome.
    return (com.ibm.commerce.user.objects.MemberHome) javax.rmi.PortableRemoteObject.narrow(home, c);    }
  /**
   * Returns null while no reference has been obtained; otherwise it narrows the inherited
   * reference once and reuses the result.
   */
  private com.ibm.commerce.user.objects.Member ejbRef() throws java.rmi.RemoteException {
    if (this.ejbRef == null ) {
      return null;
    	}
    if (__ejbRef == null) {
      Object obj = this.ejbRef;
      Class c = memberClass;
      if (c == null) {
        try {
          c = Class.forName("com.ibm.commerce.user.objects.Member");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
          }
        memberClass = c;
      	}
      __ejbRef = (com.ibm.commerce.user.objects.Member) javax.rmi.PortableRemoteObject.narrow(obj, c);      }
    return __ejbRef;    }
  /**
   * Does nothing if a reference already exists; otherwise it builds a MemberKey from
   * initKey_MemberId and looks it up, letting a FinderException reach the caller.
   */
  protected void instantiateEJB() throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
    if (ejbRef() != null) {
      return;
    	}
    com.ibm.commerce.user.objects.MemberKey key = keyFromFields(initKey_MemberId);
    this.ejbRef = ejbHome().findByPrimaryKey(key);
  }
  private com.ibm.commerce.user.objects.MemberKey keyFromFields(Long f0) {
    com.ibm.commerce.user.objects.MemberKey keyClass = new com.ibm.commerce.user.objects.MemberKey();
    keyClass.MemberId = f0;
    return keyClass;
  }
  /**
   * Unlike instantiateEJB, this uses the key held by the superclass and returns false instead of
   * throwing when no key is set or the finder fails. True means a reference was already present or
   * was just found.
   */
  protected boolean instantiateEJBByPrimaryKey() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.naming.NamingException  {
    boolean result = false;
    if (ejbRef() != null) 
      return true;
    
    try {
      com.ibm.commerce.user.objects.MemberKey pKey = (com.ibm.commerce.user.objects.MemberKey) this.__getKey();
      if (pKey != null) {
        this.ejbRef = ejbHome().findByPrimaryKey(pKey);
        result = true;
      	}
    } catch (javax.ejb.FinderException e) {}
    
    return result;
  }
  public void commitCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
    // Passes the current narrowed reference, which is null if no lookup has happened yet.
    this.commitCopyHelper(ejbRef());
  }
  public void refreshCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
    this.refreshCopyHelper(ejbRef());
  }
  public String getState() throws java.rmi.RemoteException,
javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
    // Reads the Integer cached under state and converts it to a string; getStateInEJBType returns
    // the same value unconverted.
    return com.ibm.commerce.base.objects.WCSStringConverter.IntegerToString((Integer) this.__getCache("state"));
  }
  public java.lang.Integer getStateInEJBType() throws java.rmi.RemoteException,
javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
    return (Integer) this.__getCache("state");
  }
  public void setState(String newValue) {
    // Parses the string to an Integer before caching, so both setState forms store the same type
    // under state.
    this.__setCache("state", com.ibm.commerce.base.objects.WCSStringConverter.StringToInteger(newValue));
  }
  public void setState(Integer newValue) {
    this.__setCache("state", newValue);
  }
  public String getMemberId() throws java.rmi.RemoteException,
javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
    // No setter exists here for memberId or type, so both are read-only through this bean.
    return com.ibm.commerce.base.objects.WCSStringConverter.LongToString((Long) this.__getCache("memberId"));
  }
  public java.lang.Long getMemberIdInEJBType() throws java.rmi.RemoteException,
javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
    return (Long) this.__getCache("memberId");
  }
  public java.lang.String getType() throws java.rmi.RemoteException,
javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
    return (java.lang.String) this.__getCache("type");
  }
  public Integer[] getRoles() throws NamingException, CreateException, RemoteException, FinderException {
      // Every role and hierarchy method resolves the reference first and then makes a fresh remote
      // call; the results are not cached here.
      instantiateEJB();
      return ejbRef().getRoles();
  }
  public Integer[] getRoles(Long orgEntityId) throws NamingException, CreateException, RemoteException, FinderException {
      instantiateEJB();
      return ejbRef().getRoles(orgEntityId);
  }
  public Integer[] getRolesForOrgEntityAndAncestors(Long orgEntityId) throws NamingException, CreateException, RemoteException, FinderException {
      instantiateEJB();
      return ejbRef().getRolesForOrgEntityAndAncestors(orgEntityId);
  }
  public Long[] getAncestors() throws NamingException, CreateException, RemoteException, FinderException {
      instantiateEJB();
      return ejbRef().getAncestors();
  }
  public Long[] getChildren() throws NamingException, CreateException, RemoteException, FinderException {
      instantiateEJB();
      return ejbRef().getChildren();
  }
  public Long[] getDescendants() throws NamingException, CreateException, RemoteException, FinderException {
      instantiateEJB();
      return ejbRef().getDescendants();
  }
  public String getParentMemberId() throws NamingException, CreateException, RemoteException, FinderException {
      instantiateEJB();
      return ejbRef().getParentMemberId();
  }
  public void setParentMemberId(String parentMemberId) throws NamingException, CreateException, RemoteException, FinderException {
      instantiateEJB();
      // Writes go straight to the remote entity, not to the local cache that setState uses.
      ejbRef().setParentMemberId(parentMemberId);
  }
}
