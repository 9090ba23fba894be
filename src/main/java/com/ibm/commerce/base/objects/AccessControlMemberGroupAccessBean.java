/*
 * Wraps the remote access control member group bean. It reaches the home through the JNDI name
 * below and narrows it. instantiateEJB finds the bean by initKey_memberGroupId, while
 * instantiateEJBByPrimaryKey finds it by the key that __getKey gives. The two finders wrap each
 * remote bean they return in an access bean.
 */
package com.ibm.commerce.base.objects;

import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of the member groups that access control policies name: finds the groups that make
 * a user an administrator of a store or of all stores.
 */
public class AccessControlMemberGroupAccessBean extends AbstractEntityAccessBean
{

  /**
   * The id that instantiateEJB looks the bean up by; it must be set before that call.
   */
  protected Long initKey_memberGroupId;
  static final long serialVersionUID = 3206093459760846163L;

  public AccessControlMemberGroupAccessBean() {
    super();
  }

  public AccessControlMemberGroupAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/base/objects/AccessControlMemberGroupHome";
  }

  private AccessControlMemberGroupHome ejbHome() throws RemoteException, NamingException {
    // A remote home is narrowed through PortableRemoteObject rather than cast to its interface.
    return (AccessControlMemberGroupHome) PortableRemoteObject.narrow(getHome(), AccessControlMemberGroupHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // A bean already found is kept, and no second lookup happens.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new AccessControlMemberGroupKey(initKey_memberGroupId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      AccessControlMemberGroupKey pKey = (AccessControlMemberGroupKey) __getKey();
      // A missing key, or a FinderException for it, returns false instead of failing.
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Enumeration findAdministratorForAllStoresByUserAndMemberGroup(Long userId, Long memberGroupId)
    throws RemoteException, FinderException, NamingException
  {
    // createAccessBeans turns each remote bean of the enumeration into an access bean.
    return createAccessBeans(ejbHome().findAdministratorForAllStoresByUserAndMemberGroup(userId, memberGroupId));
  }

  public Enumeration findStoreAdministratorByUser(Long userId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findStoreAdministratorByUser(userId));
  }
}
