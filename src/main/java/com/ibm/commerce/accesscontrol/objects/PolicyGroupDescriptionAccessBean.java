/*
 * Wraps the description entity of a policy group in one language for clients. instantiateEJB
 * builds the key from the group id and language id init keys; instantiateEJBByPrimaryKey uses a
 * key the bean already carries. The getters read id, language and description through __getCache,
 * and only the language comes back in its own type.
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
 * Access bean of the access control policy group description: a policy group's description in a language (ACPLGPDESC).
 */
public class PolicyGroupDescriptionAccessBean extends AbstractEntityAccessBean
{

  protected Long initKey_policyGroupId;
  protected Integer initKey_languageId;
  static final long serialVersionUID = 3206093459760846163L;

  public PolicyGroupDescriptionAccessBean() {
    super();
  }

  public PolicyGroupDescriptionAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Parsed from a decimal string to a Long; null clears it, and a non-numeric string throws
   * NumberFormatException.
   */
  public void setInitKey_policyGroupId(String newValue) {
    this.initKey_policyGroupId = newValue == null ? null : Long.valueOf(newValue);
  }

  /**
   * The language id is kept as given, with no parsing, unlike the group id.
   */
  public void setInitKey_languageId(Integer newValue) {
    this.initKey_languageId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/accesscontrol/objects/PolicyGroupDescriptionHome";
  }

  private PolicyGroupDescriptionHome ejbHome() throws RemoteException, NamingException {
    return (PolicyGroupDescriptionHome) PortableRemoteObject.narrow(getHome(), PolicyGroupDescriptionHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    if (ejbRef != null) { return; }
    // Both init keys go into the key; an existing remote reference is reused, so they are read
    // only on the first call.
    ejbRef = ejbHome().findByPrimaryKey(new PolicyGroupDescriptionKey(initKey_policyGroupId, initKey_languageId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    // Stays false when there is no key or the finder throws FinderException, so a missing
    // description is reported as false.
    boolean _primaryKeyFound = false;
    try {
      PolicyGroupDescriptionKey pKey = (PolicyGroupDescriptionKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public String getPolicyGroupId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    Object value = __getCache("policyGroupId");
    return value == null ? null : value.toString();
  }

  public Integer getLanguageId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Unlike the other getters, this returns the cached Integer itself rather than a string; an
    // absent value gives null.
    return (Integer) __getCache("languageId");
  }

  public String getDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    Object value = __getCache("description");
    // Returns the description's string form, or null when none is cached.
    return value == null ? null : value.toString();
  }
}
