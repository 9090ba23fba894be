/*
 * Wraps the policy group subscription entity for clients. instantiateEJB finds the remote bean
 * from the two init keys, instantiateEJBByPrimaryKey from a key the bean already carries, the
 * getters read field values through __getCache, and the organization finder's results go through
 * createAccessBeans. Both init keys should be set before instantiateEJB runs, since it builds the
 * primary key from them.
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
 * Access bean of the policy group subscription: an organization's subscription to a policy group (ACPLGPSUBS).
 */
public class PolGrpSubscriptionAccessBean extends AbstractEntityAccessBean
{

  protected Long initKey_policyGroupId;
  protected Long initKey_orgEntityId;
  static final long serialVersionUID = 3206093459760846163L;

  public PolGrpSubscriptionAccessBean() {
    super();
  }

  public PolGrpSubscriptionAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * The id arrives as a decimal string and is parsed to a Long; null clears it, and a non-numeric
   * string throws NumberFormatException.
   */
  public void setInitKey_policyGroupId(String newValue) {
    this.initKey_policyGroupId = newValue == null ? null : Long.valueOf(newValue);
  }

  public void setInitKey_orgEntityId(String newValue) {
    this.initKey_orgEntityId = newValue == null ? null : Long.valueOf(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/accesscontrol/objects/PolGrpSubscriptionHome";
  }

  private PolGrpSubscriptionHome ejbHome() throws RemoteException, NamingException {
    return (PolGrpSubscriptionHome) PortableRemoteObject.narrow(getHome(), PolGrpSubscriptionHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Returns at once when a remote reference is already held, so the init keys are read only on
    // the first call.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new PolGrpSubscriptionKey(initKey_policyGroupId, initKey_orgEntityId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    // Stays false when the key is null or the finder throws FinderException, so the caller learns
    // only that no bean was bound and sees no exception.
    boolean _primaryKeyFound = false;
    try {
      PolGrpSubscriptionKey pKey = (PolGrpSubscriptionKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Enumeration findAllPolGrpSubsByOrgId(Long orgEntityId)
    throws RemoteException, FinderException, NamingException
  {
    // The home finder's result is passed through createAccessBeans rather than returned as is.
    return createAccessBeans(ejbHome().findAllPolGrpSubsByOrgId(orgEntityId));
  }

  public String getPolicyGroupId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The id is held as a Long and handed back as its decimal string; an absent value gives null.
    Object value = __getCache("policyGroupId");
    return value == null ? null : value.toString();
  }

  public String getOrgEntityId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    Object value = __getCache("orgEntityId");
    return value == null ? null : value.toString();
  }
}
