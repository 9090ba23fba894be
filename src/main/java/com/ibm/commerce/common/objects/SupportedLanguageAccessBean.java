/*
 * Access bean for a language a store supports. A client sets the store and language keys and lets
 * the base class find the bean, creates a row with the two-argument constructor, or lists a
 * store's languages with findByStore. Field reads go through the base class's copy cache rather
 * than a remote call each time.
 */
package com.ibm.commerce.common.objects;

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
 * Access bean of a language a store supports (STORELANG).
 */
public class SupportedLanguageAccessBean extends AbstractEntityAccessBean
{

  /**
   * Read only by instantiateEJB, which builds the key from them in store-then-language order; a
   * null part is passed on as it is.
   */
  protected Integer initKey_storeId;
  protected Integer initKey_languageId;
  static final long serialVersionUID = 3206093459760846163L;

  public SupportedLanguageAccessBean() {
    super();
  }

  public SupportedLanguageAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /** Makes the language one that the store supports. */
  public SupportedLanguageAccessBean(Integer storeId, Integer languageId)
    throws RemoteException, CreateException, NamingException
  {
    super();
    // The created bean is bound at once, so it is never looked up by key afterwards.
    ejbRef = ejbHome().create(storeId, languageId);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/common/objects/SupportedLanguageHome";
  }

  private SupportedLanguageHome ejbHome() throws RemoteException, NamingException {
    return (SupportedLanguageHome) PortableRemoteObject.narrow(getHome(), SupportedLanguageHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    if (ejbRef != null) { return; }
    // Part order is store then language, matching the SupportedLanguageKey constructor.
    ejbRef = ejbHome().findByPrimaryKey(new SupportedLanguageKey(initKey_storeId, initKey_languageId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    // Answers false both when no key is cached and when no row matches, because the
    // FinderException is caught; callers cannot tell the two cases apart.
    boolean _primaryKeyFound = false;
    try {
      SupportedLanguageKey pKey = (SupportedLanguageKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** The languages the store supports. */
  public Enumeration findByStore(Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    // Hands the home's Enumeration to the base class's createAccessBeans and returns what that
    // builds.
    return createAccessBeans(ejbHome().findByStore(storeId));
  }

  public String getLanguageId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returns the cached Integer id as text through WCSStringConverter.
    return WCSStringConverter.IntegerToString(getLanguageIdInEJBType());
  }

  public Integer getLanguageIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Reads the languageId entry of the cache that the bean's _copyFromEJB fills; the cast holds
    // because the bean puts an Integer there.
    return (Integer) __getCache("languageId");
  }
}
