/*
 * Acts as the client-side access bean for a base item entity. It finds the remote bean through its
 * home and reads and writes fields through a cache keyed by field name. The cache keys match those
 * BaseItemBean writes in _copyFromEJB and reads in _copyToEJB, so renaming a key on one side
 * breaks the other. Numeric fields are Long, Integer or Double on the bean. Here they are offered
 * both as strings, converted by WCSStringConverter, and as their bean types. The bean is located
 * either from initKey_baseItemId through instantiateEJB or from a cached key through
 * instantiateEJBByPrimaryKey.
 */
package com.ibm.commerce.inventory.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of a base item (BASEITEM): the member that owns it, its part number, its item type,
 * and the unit and multiple in which its quantities are counted.
 */
public class BaseItemAccessBean extends AbstractEntityAccessBean
{

  /**
   * Primary key value that instantiateEJB uses; it is set only through setInitKey_baseItemId.
   */
  protected Long initKey_baseItemId;
  static final long serialVersionUID = 3206093459760846163L;

  public BaseItemAccessBean() {
    super();
  }

  public BaseItemAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_baseItemId(String newValue) {
    // Parsed from its string form so that instantiateEJB can build a BaseItemKey from it.
    this.initKey_baseItemId = WCSStringConverter.StringToLong(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/inventory/objects/BaseItemHome";
  }

  private BaseItemHome ejbHome() throws RemoteException, NamingException {
    // narrow is needed to cast the remote home stub to BaseItemHome under RMI-IIOP.
    return (BaseItemHome) PortableRemoteObject.narrow(getHome(), BaseItemHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // An existing reference is kept, so the init key has no effect once the bean has been found.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new BaseItemKey(initKey_baseItemId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // The key comes from the cache. With no key, the method returns false without calling the
      // home.
      BaseItemKey pKey = (BaseItemKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    // A FinderException leaves the flag false, so the method reports that nothing was found
    // instead of throwing.
    return _primaryKeyFound;
  }

  /** The base item of the member with the part number; ObjectNotFoundException when there is none. */
  public BaseItemAccessBean findByMemberIdAndPartNumber(Long memberId, String partNumber)
    throws RemoteException, FinderException, NamingException
  {
    // The finder runs against the home, so this access bean's own state does not matter. The
    // remote result is wrapped in a new access bean.
    return (BaseItemAccessBean) createAccessBeans(ejbHome().findByMemberIdAndPartNumber(memberId, partNumber));
  }

  public String getBaseItemId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returns the cached Long id in string form; getBaseItemIdInEJBType returns the same value
    // unconverted.
    return WCSStringConverter.LongToString((Long) __getCache("baseItemId"));
  }

  public Long getBaseItemIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("baseItemId");
  }

  public void setBaseItemId(String newValue) {
    __setCache("baseItemId", WCSStringConverter.StringToLong(newValue));
  }

  public String getMemberId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString((Long) __getCache("memberId"));
  }

  public Long getMemberIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("memberId");
  }

  public void setMemberId(String newValue) {
    __setCache("memberId", WCSStringConverter.StringToLong(newValue));
  }

  public String getItemTypeId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("itemTypeId");
  }

  public void setItemTypeId(String newValue) {
    __setCache("itemTypeId", newValue);
  }

  public String getPartnumber()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("partnumber");
  }

  public void setPartnumber(String newValue) {
    __setCache("partnumber", newValue);
  }

  public String getQuantityMeasure()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("quantityMeasure");
  }

  public String getQuantityMultiple()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The bean stores a Double, which is turned into a string here.
    return WCSStringConverter.DoubleToString((Double) __getCache("quantityMultiple"));
  }

  public Double getQuantityMultipleInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Double) __getCache("quantityMultiple");
  }

  public String getMarkForDelete()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The bean stores the flag as an Integer, so the string form is its decimal text.
    return WCSStringConverter.IntegerToString((Integer) __getCache("markForDelete"));
  }

  public void setMarkForDelete(String newValue) {
    __setCache("markForDelete", WCSStringConverter.StringToInteger(newValue));
  }
}
