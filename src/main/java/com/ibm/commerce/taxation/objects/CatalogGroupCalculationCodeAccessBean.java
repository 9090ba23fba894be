/*
 * Gives client code a bean-style view of one CATGPCALCD row held by the
 * CatalogGroupCalculationCode entity bean. The key set through
 * setInitKey_catalogGroupCalculationCodeId is used to find the entity on first need, after which
 * the remote reference is kept. Getters read field values through the base class cache, and
 * setters write into it. Every field has a String form converted by WCSStringConverter plus typed
 * forms, and the finder returns matching rows wrapped as access beans.
 */
package com.ibm.commerce.taxation.objects;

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
 * Access bean for the CatalogGroupCalculationCode entity bean (CATGPCALCD): the attachment of a calculation code to a catalog group in a store.
 */
public class CatalogGroupCalculationCodeAccessBean extends AbstractEntityAccessBean
{

  /** The key field catalogGroupCalculationCodeId, used to find the entity while none is held. */
  protected Long initKey_catalogGroupCalculationCodeId;

  static final long serialVersionUID = 3206093459760846163L;

  public CatalogGroupCalculationCodeAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public CatalogGroupCalculationCodeAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Converts the text key to a Long before storing it; instantiateEJB later builds the primary key
   * from this value.
   */
  public void setInitKey_catalogGroupCalculationCodeId(String newValue) {
    this.initKey_catalogGroupCalculationCodeId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_catalogGroupCalculationCodeId(Long newValue) {
    this.initKey_catalogGroupCalculationCodeId = newValue;
  }

  /**
   * The name the base class uses to look up the home interface.
   */
  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/taxation/objects/CatalogGroupCalculationCodeHome";
  }

  /**
   * The generic home from the base class is narrowed to the typed home, as RMI-IIOP requires for
   * remote references.
   */
  private CatalogGroupCalculationCodeHome ejbHome() throws RemoteException, NamingException {
    return (CatalogGroupCalculationCodeHome) PortableRemoteObject.narrow(getHome(), CatalogGroupCalculationCodeHome.class);
  }

  /**
   * Returns null while no entity is bound.
   */
  private CatalogGroupCalculationCode ejbRef() throws RemoteException {
    return ejbRef == null ? null : (CatalogGroupCalculationCode) PortableRemoteObject.narrow(ejbRef, CatalogGroupCalculationCode.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // Builds the primary key from the init key, so that key must be set first; a missing row
    // surfaces as the FinderException.
    ejbRef = ejbHome().findByPrimaryKey(new CatalogGroupCalculationCodeKey(initKey_catalogGroupCalculationCodeId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    // An already bound bean counts as found. When there is no key, or the finder throws a
    // FinderException, the method returns false and the exception is not passed on.
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      CatalogGroupCalculationCodeKey pKey = (CatalogGroupCalculationCodeKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /**
   * Runs the home finder for the given calculation code and store and wraps each remote result in
   * an access bean, returned as an Enumeration.
   */
  public Enumeration findByCalculationCodeAndStore(Integer calculationCodeId, Integer storeEntityId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByCalculationCodeAndStore(calculationCodeId, storeEntityId));
  }

  public String getCatalogGroupCalculationCodeId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returns the String form of the key; the EJBType and EntityType getters below return the same
    // cached Long unconverted.
    return WCSStringConverter.LongToString(((Long) __getCache("catalogGroupCalculationCodeId")));
  }

  public Long getCatalogGroupCalculationCodeIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("catalogGroupCalculationCodeId");
  }

  public Long getCatalogGroupCalculationCodeIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("catalogGroupCalculationCodeId");
  }

  public String getCatGroupId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("catGroupId")));
  }

  public Long getCatGroupIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("catGroupId");
  }

  public Long getCatGroupIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("catGroupId");
  }

  /**
   * Only the cache is changed here. There is no setter for catalogGroupCalculationCodeId, so the
   * key can only be set through setInitKey.
   */
  public void setCatGroupId(Long newValue) {
    __setCache("catGroupId", newValue);
  }

  /**
   * The text is converted to a Long first; the store and calculation code ids below are converted
   * to Integer the same way.
   */
  public void setCatGroupId(String newValue) {
    __setCache("catGroupId", WCSStringConverter.StringToLong(newValue));
  }

  public String getCalculationCodeId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Calculation code and store ids are Integers, while the key and the catalog group id are
    // Longs.
    return WCSStringConverter.IntegerToString(((Integer) __getCache("calculationCodeId")));
  }

  public Integer getCalculationCodeIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("calculationCodeId");
  }

  public Integer getCalculationCodeIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("calculationCodeId");
  }

  public void setCalculationCodeId(Integer newValue) {
    __setCache("calculationCodeId", newValue);
  }

  public void setCalculationCodeId(String newValue) {
    __setCache("calculationCodeId", WCSStringConverter.StringToInteger(newValue));
  }

  public String getStoreEntityId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString(((Integer) __getCache("storeEntityId")));
  }

  public Integer getStoreEntityIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("storeEntityId");
  }

  public Integer getStoreEntityIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("storeEntityId");
  }

  public void setStoreEntityId(Integer newValue) {
    __setCache("storeEntityId", newValue);
  }

  public void setStoreEntityId(String newValue) {
    __setCache("storeEntityId", WCSStringConverter.StringToInteger(newValue));
  }
}
