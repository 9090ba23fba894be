/*
 * Client-side handle on an Account entity. It finds the bean through AccountHome by AccountKey,
 * either from initKey_accountId or from a key the base class already holds, and reads field values
 * from the base class's cache by name. setInitKey_accountId must be called before anything
 * triggers instantiateEJB, since the find uses that key.
 */
package com.ibm.commerce.payment.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for the Account entity bean (ACCOUNT): a business account and its state (ECAccountConstants).
 */
public class AccountAccessBean extends AbstractEntityAccessBean
{

  /** The key field accountId, used to find the entity while none is held. */
  protected Long initKey_accountId;

  static final long serialVersionUID = 3206093459760846163L;

  public AccountAccessBean() {
    super();
  }

  public AccountAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Takes a string and converts it with WCSStringConverter.StringToLong before storing it as the
   * lookup key.
   */
  public void setInitKey_accountId(String newValue) {
    this.initKey_accountId = WCSStringConverter.StringToLong(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/payment/objects/AccountHome";
  }

  /**
   * The home comes back as a remote reference, so it must pass through PortableRemoteObject.narrow
   * before it can be cast to AccountHome.
   */
  private AccountHome ejbHome() throws RemoteException, NamingException {
    return (AccountHome) PortableRemoteObject.narrow(getHome(), AccountHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Once ejbRef is set, later calls return at once and never look up again, even if
    // initKey_accountId has changed since. A FinderException from the find propagates to the
    // caller.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new AccountKey(initKey_accountId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    // A missing key and a FinderException both leave this false. The exception is caught and
    // dropped, so the caller sees only the false result.
    boolean _primaryKeyFound = false;
    try {
      AccountKey pKey = (AccountKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Long getAccountIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("accountId");
  }

  /** The state of the account, as a string (ECAccountConstants.EC_STATE_ACTIVE, ...). */
  public String getState()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The cache holds state as an Integer, which WCSStringConverter.IntegerToString turns into the
    // string form returned here.
    return WCSStringConverter.IntegerToString((Integer) __getCache("state"));
  }
}
