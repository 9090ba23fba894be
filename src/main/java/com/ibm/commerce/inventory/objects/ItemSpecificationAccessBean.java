/*
 * Wraps one ITEMSPC entity for callers. It binds to a remote object it is given, or finds one by
 * the id set through setInitKey_itemspcId. findByMemberIdAndPartNumber wraps the home's matches as
 * access beans. The getters read the inherited cache, which is filled from the bean's
 * _copyFromEJB. Ids come in two forms: a String made by the converter, or the Long as it is
 * stored.
 */
package com.ibm.commerce.inventory.objects;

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
 * Access bean of an item specification (ITEMSPC): its base item, the member that owns it, its
 * part number, and whether it is discontinued ("Y").
 */
public class ItemSpecificationAccessBean extends AbstractEntityAccessBean
{

  protected Long initKey_itemspcId;
  static final long serialVersionUID = 3206093459760846163L;

  public ItemSpecificationAccessBean() {
    super();
  }

  public ItemSpecificationAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Parses the decimal string with the shared converter. Set it before the first read when no
   * remote object was passed in.
   */
  public void setInitKey_itemspcId(String newValue) {
    this.initKey_itemspcId = WCSStringConverter.StringToLong(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/inventory/objects/ItemSpecificationHome";
  }

  private ItemSpecificationHome ejbHome() throws RemoteException, NamingException {
    return (ItemSpecificationHome) PortableRemoteObject.narrow(getHome(), ItemSpecificationHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Once a remote object is held, this returns without a lookup.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new ItemSpecificationKey(initKey_itemspcId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    // A null cached key or a FinderException leaves ejbRef unset and returns false instead of
    // throwing.
    boolean _primaryKeyFound = false;
    try {
      ItemSpecificationKey pKey = (ItemSpecificationKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** The item specifications of the member with the part number, as access beans. */
  public Enumeration findByMemberIdAndPartNumber(Long memberId, String partNumber)
    throws RemoteException, FinderException, NamingException
  {
    // Each remote result in the home's enumeration becomes its own access bean. A match with no
    // rows gives an empty enumeration.
    return createAccessBeans(ejbHome().findByMemberIdAndPartNumber(memberId, partNumber));
  }

  public String getItemspcId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The same cached Long as getItemspcIdInEJBType, turned into a String by the converter.
    return WCSStringConverter.LongToString((Long) __getCache("itemspcId"));
  }

  public Long getItemspcIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("itemspcId");
  }

  public String getBaseItemId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The same cached Long as getBaseItemIdInEJBType, turned into a String.
    return WCSStringConverter.LongToString((Long) __getCache("baseItemId"));
  }

  public Long getBaseItemIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("baseItemId");
  }

  public String getMemberId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The member id is offered only as a String made from the cached Long.
    return WCSStringConverter.LongToString((Long) __getCache("memberId"));
  }

  public String getPartnumber()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("partnumber");
  }

  public String getDiscontinued()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returns the stored flag as is, with no conversion to boolean.
    return (String) __getCache("discontinued");
  }
}
