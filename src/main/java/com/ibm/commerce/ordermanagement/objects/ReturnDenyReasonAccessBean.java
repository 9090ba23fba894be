/*
 * Gives client code a handle on one deny reason, found through ReturnDenyReasonHome by its Integer
 * id. The handle is bound by wrapping a remote object, or lazily by instantiateEJB from
 * initKey_rtnDnyRsnId, which may be set as a String or an Integer. findByRMAItemId lists the
 * reasons attached to one returned item; the getters read cached fields, and only code has a
 * setter.
 */
package com.ibm.commerce.ordermanagement.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;
import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for the ReturnDenyReason entity bean: a reason a store gives for denying (not approving) an item of a return: its code; its descriptions come by language.
 */
public class ReturnDenyReasonAccessBean extends AbstractEntityAccessBean
{

  /** The key field rtnDnyRsnId, used to find the entity while none is held. */
  protected Integer initKey_rtnDnyRsnId;

  static final long serialVersionUID = 1L;

  public ReturnDenyReasonAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public ReturnDenyReasonAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_rtnDnyRsnId(String newValue) {
    // String form of the id, converted by WCSStringConverter.
    this.initKey_rtnDnyRsnId = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_rtnDnyRsnId(Integer newValue) {
    this.initKey_rtnDnyRsnId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/ordermanagement/objects/ReturnDenyReasonHome";
  }

  private ReturnDenyReasonHome ejbHome() throws RemoteException, NamingException {
    return (ReturnDenyReasonHome) PortableRemoteObject.narrow(getHome(), ReturnDenyReasonHome.class);
  }

  private ReturnDenyReason ejbRef() throws RemoteException {
    // Narrowed view of the bound remote object as ReturnDenyReason, or null while nothing is
    // bound.
    return ejbRef == null ? null : (ReturnDenyReason) PortableRemoteObject.narrow(ejbRef, ReturnDenyReason.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // An unset initKey_rtnDnyRsnId goes into the key as null.
    ejbRef = ejbHome().findByPrimaryKey(new ReturnDenyReasonKey(initKey_rtnDnyRsnId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // Uses the key held in the cache. No key, or a FinderException, yields false and leaves
      // ejbRef null.
      ReturnDenyReasonKey pKey = (ReturnDenyReasonKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** The reasons the returned item was denied for. */
  public Enumeration findByRMAItemId(Long rmaItemId)
    throws RemoteException, FinderException, NamingException
  {
    // The remote results are passed to createAccessBeans to become access beans.
    return createAccessBeans(ejbHome().findByRMAItemId(rmaItemId));
  }

  public String getRtnDnyRsnId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returns the same cached id as getRtnDnyRsnIdInEJBType, turned into text by
    // WCSStringConverter.
    return WCSStringConverter.IntegerToString((Integer) __getCache("rtnDnyRsnId"));
  }

  public Integer getRtnDnyRsnIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("rtnDnyRsnId");
  }

  public String getCode() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("code");
  }

  public void setCode(String newValue) {
    // Changes only the access bean's cached copy of code.
    __setCache("code", newValue);
  }
}
