/*
 * Client-side handle on one RFQ description, keyed by RFQ reference number and language id.
 * RFQAccessBean.getDescription sets both init keys. instantiateEJB then finds the row through the
 * narrowed RFQDescriptionHome, and the two getters read the text entries that
 * RFQDescriptionBean._copyFromEJB stores.
 */
package com.ibm.commerce.utf.objects;

import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of the description of an RFQ in one language.
 */
public class RFQDescriptionAccessBean extends AbstractEntityAccessBean
{

  /**
   * Both init keys are set by plain setters with no conversion, and both must be set before
   * instantiateEJB, which builds the RFQDescriptionKey from them.
   */
  protected Long initKey_referenceNumber;
  protected Integer initKey_languageId;
  static final long serialVersionUID = 3206093459760846163L;

  public RFQDescriptionAccessBean() {
    super();
  }

  public RFQDescriptionAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_referenceNumber(Long newValue) {
    this.initKey_referenceNumber = newValue;
  }

  public void setInitKey_languageId(Integer newValue) {
    this.initKey_languageId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/utf/objects/RFQDescriptionHome";
  }

  private RFQDescriptionHome ejbHome() throws RemoteException, NamingException {
    return (RFQDescriptionHome) PortableRemoteObject.narrow(getHome(), RFQDescriptionHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    if (ejbRef != null) { return; }
    // A FinderException from this lookup reaches the caller, and a reference that is already held
    // skips the lookup altogether.
    ejbRef = ejbHome().findByPrimaryKey(new RFQDescriptionKey(initKey_referenceNumber, initKey_languageId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    // Keeps a reference that is already held; otherwise it tries the key from __getKey, and
    // returns false rather than throwing when that key is null or finds nothing.
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      RFQDescriptionKey pKey = (RFQDescriptionKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public String getShortDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Reads the entry named "shortDescription", the same name RFQDescriptionBean exports;
    // getLongDescription pairs with "longDescription" in the same way.
    return (String) __getCache("shortDescription");
  }

  public String getLongDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("longDescription");
  }
}
