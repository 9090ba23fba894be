/*
 * Wraps the policy group entity for clients. instantiateEJB finds the remote bean from the single
 * init key, instantiateEJBByPrimaryKey from a key the bean already carries, the getters read id,
 * name and member through __getCache and return strings, and findAllPolicyGroup passes every group
 * through createAccessBeans.
 */
package com.ibm.commerce.accesscontrol.objects;

import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of the access control policy group: a named group of policies that an organization owns (ACPLGP).
 */
public class PolicyGroupAccessBean extends AbstractEntityAccessBean
{

  protected Long initKey_policyGroupId;
  static final long serialVersionUID = 3206093459760846163L;

  public PolicyGroupAccessBean() {
    super();
  }

  public PolicyGroupAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Parsed from a decimal string; null clears the key, and a non-numeric string throws
   * NumberFormatException.
   */
  public void setInitKey_policyGroupId(String newValue) {
    this.initKey_policyGroupId = newValue == null ? null : Long.valueOf(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/accesscontrol/objects/PolicyGroupHome";
  }

  private PolicyGroupHome ejbHome() throws RemoteException, NamingException {
    return (PolicyGroupHome) PortableRemoteObject.narrow(getHome(), PolicyGroupHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    if (ejbRef != null) { return; }
    // The one init key becomes a PolicyGroupKey; an existing remote reference is reused, so the
    // key is read only on the first call.
    ejbRef = ejbHome().findByPrimaryKey(new PolicyGroupKey(initKey_policyGroupId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    // Stays false when there is no key or the finder throws FinderException, so a missing group
    // shows up as false, not as an exception.
    boolean _primaryKeyFound = false;
    try {
      PolicyGroupKey pKey = (PolicyGroupKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Enumeration findAllPolicyGroup()
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findAllPolicyGroup());
  }

  public String getPolicyGroupId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Each getter returns the cached value's string form, or null when the value is absent.
    Object value = __getCache("policyGroupId");
    return value == null ? null : value.toString();
  }

  public String getPolicyGroupName()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    Object value = __getCache("policyGroupName");
    return value == null ? null : value.toString();
  }

  public String getMemberId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    Object value = __getCache("memberId");
    return value == null ? null : value.toString();
  }
}
