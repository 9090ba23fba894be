/*
 * Gives client code typed access to one language entity, which is bound lazily through
 * LanguageHome by the id set with setInitKey_languageId or by the key held in the cache. Its
 * getters read named values from the inherited cache. The finders turn the home's results into new
 * access beans. The EJB-type getters pass on checked exceptions, while the entity-type getters and
 * findByLocaleName turn them into runtime exceptions. getDescription builds a
 * LanguageDescriptionAccessBean for this language and, when none exists in the language asked for,
 * tries a store's own language.
 */
package com.ibm.commerce.common.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;
import javax.persistence.NoResultException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of a language (LANGUAGE): its id, locale name, and the language, country and variant
 * of the locale.
 */
public class LanguageAccessBean extends AbstractEntityAccessBean
{

  /**
   * Read by instantiateEJB to build the key, so it must be set through one of the two setters
   * before the bean is bound by id.
   */
  protected Integer initKey_languageId;
  static final long serialVersionUID = 3206093459760846163L;

  public LanguageAccessBean() {
    super();
  }

  public LanguageAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * The String form is converted by WCSStringConverter; the Integer overload stores its value as
   * given.
   */
  public void setInitKey_languageId(String newValue) {
    this.initKey_languageId = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_languageId(Integer newValue) {
    this.initKey_languageId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/common/objects/LanguageHome";
  }

  private LanguageHome ejbHome() throws RemoteException, NamingException {
    return (LanguageHome) PortableRemoteObject.narrow(getHome(), LanguageHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Returns at once when a remote reference is already held, so a bean built from an EJBObject
    // or bound earlier is never looked up again.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new LanguageKey(initKey_languageId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    // Uses the key in the cache rather than initKey_languageId; a missing key or a finder failure
    // gives false instead of an exception, and only a successful find gives true.
    boolean _primaryKeyFound = false;
    try {
      LanguageKey pKey = (LanguageKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** All the languages. */
  public Enumeration findAll()
    throws RemoteException, FinderException, NamingException
  {
    // The home's enumeration is passed through createAccessBeans before it is returned.
    return createAccessBeans(ejbHome().findAll());
  }

  /** The languages of the locale name, in entity form: failures give a runtime exception. */
  public Enumeration findByLocaleName(String localeName)
  {
    try {
      return createAccessBeans(ejbHome().findByLocaleName(localeName));
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public String getLanguageId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Same cached languageId as getLanguageIdInEJBType, turned into a string by
    // WCSStringConverter.
    return WCSStringConverter.IntegerToString(getLanguageIdInEJBType());
  }

  public Integer getLanguageIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("languageId");
  }

  /** The language id; a language that is not found gives NoResultException, other failures a runtime exception. */
  public Integer getLanguageIdInEntityType()
  {
    return (Integer) getCacheInEntityType("languageId");
  }

  public String getLocaleName()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("localeName");
  }

  /** The language of the locale; a language that is not found gives NoResultException, other failures a runtime exception. */
  public String getLanguage()
  {
    return (String) getCacheInEntityType("language");
  }

  /**
   * The description of this language in the language given; where there is none, its
   * description in the default language of the store.
   * @param descriptionLanguageId the language of the description
   * @param storeId the store whose default language is tried next, or null
   * @return the description, or null when there is neither
   */
  public LanguageDescriptionAccessBean getDescription(Integer descriptionLanguageId, Integer storeId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Example: descriptionLanguageId -2 has no description and storeId 10 has language id -1, so
    // the second findDescription looks for the description written in -1.
    LanguageDescriptionAccessBean description = findDescription(descriptionLanguageId);
    // The store is tried only when the first lookup finds nothing and a store id is given; with a
    // null storeId the first result, possibly null, is returned.
    if (description == null && storeId != null) {
      StoreAccessBean store = StoreRegistry.singleton().find(storeId);
      // When the registry has no such store the description stays null.
      if (store != null) {
        description = findDescription(store.getLanguageIdInEJBType());
      }
    }
    return description;
  }

  private LanguageDescriptionAccessBean findDescription(Integer descriptionLanguageId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // A null language means no lookup at all, which also covers a store whose language id is null.
    if (descriptionLanguageId == null) {
      return null;
    }
    LanguageDescriptionAccessBean description = new LanguageDescriptionAccessBean();
    // The description is keyed on the language it is written in (the one asked for) and on this
    // language as the one it names; getLanguageId needs this bean bound to its language.
    description.setInitKey_languageId(descriptionLanguageId.toString());
    description.setInitKey_descriptionLanguageId(getLanguageId());
    try {
      // Only ObjectNotFoundException counts as no description; any other finder, remote or naming
      // failure goes on to the caller.
      description.instantiateEntity();
    } catch (ObjectNotFoundException e) {
      return null;
    }
    return description;
  }

  private Object getCacheInEntityType(String name)
  {
    try {
      // FinderException is caught before Exception, so it alone becomes NoResultException with the
      // original as its cause; every other exception, runtime ones included, comes back wrapped in
      // a RuntimeException.
      return __getCache(name);
    } catch (FinderException e) {
      NoResultException nre = new NoResultException(e.getMessage());
      nre.initCause(e);
      throw nre;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public String getCountry()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("country");
  }

  public String getVariant()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("variant");
  }

  public String getEncoding()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("encoding");
  }

  public String getMimeCharSet()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("mimeCharSet");
  }
}
