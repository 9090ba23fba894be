package com.ibm.commerce.catalog.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.catalog.objects.AttributeValueAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.ItemAccessBean;
import com.ibm.commerce.catalog.objects.ListPriceAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.price.beans.PriceDataBean;
import com.ibm.commerce.price.utils.MonetaryAmount;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

/**
 * An item (an orderable catalog entry) for the command context, named by its item ID.
 */
public class ItemDataBean extends ItemAccessBean implements SmartDataBean
{

  private CommandContext iCommandContext;
  private TypedProperty iRequestProperties;
  private String istrItemID;
  private boolean iboolAdminMode = false;
  private PriceDataBean ibnListPrice;

  public ItemDataBean()
  {
    super();
  }

  /**
   * Takes the entity and the item ID from the access bean of the catalog entry.
   */
  public ItemDataBean(CatalogEntryAccessBean abCatalogEntry)
    throws CreateException, RemoteException, FinderException, NamingException
  {
    super(abCatalogEntry.getEJBRef());
    setItemID(abCatalogEntry.getCatalogEntryReferenceNumber());
  }

  /**
   * Takes the entity and the item ID from the access bean of the item, for the command context.
   */
  public ItemDataBean(ItemAccessBean abItem, CommandContext aCommandContext)
    throws CreateException, RemoteException, FinderException, NamingException
  {
    this(abItem);
    setCommandContext(aCommandContext);
  }

  public CommandContext getCommandContext()
  {
    return iCommandContext;
  }

  public void setCommandContext(CommandContext aCommandContext)
  {
    iCommandContext = aCommandContext;
  }

  public TypedProperty getRequestProperties()
  {
    return iRequestProperties;
  }

  /**
   * Takes the itemID parameter of the request.
   */
  public void setRequestProperties(TypedProperty aRequestProperties) throws Exception
  {
    iRequestProperties = aRequestProperties;
    String strItemID = aRequestProperties.getString("itemID", null);
    if (strItemID != null) {
      setItemID(strItemID);
    }
  }

  /**
   * Reads the fields of the item; ObjectNotFoundException when there is no such item.
   */
  public void populate() throws Exception
  {
    refreshCopyHelper();
    istrItemID = getCatalogEntryReferenceNumber();
  }

  public String getItemID()
  {
    return istrItemID;
  }

  public void setItemID(String astrItemID)
  {
    istrItemID = astrItemID;
    setInitKey_catalogEntryReferenceNumber(astrItemID);
  }

  /**
   * The item by its reference number (its catalog entry ID), the same as its item ID.
   */
  public void setItemRefNum(String astrItemRefNum)
  {
    setItemID(astrItemRefNum);
  }

  public boolean isAdminMode()
  {
    return iboolAdminMode;
  }

  public void setAdminMode(boolean aboolAdminMode)
  {
    iboolAdminMode = aboolAdminMode;
  }

  /** The values of the attributes of the item in the language of the command context. */
  public AttributeValueDataBean[] getAttributeValueDataBeans()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getAttributeValueDataBeans(iCommandContext.getLanguageId());
  }

  /** The values of the attributes of the item in the language. */
  public AttributeValueDataBean[] getAttributeValueDataBeans(Integer languageId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    Vector values = new Vector();
    Enumeration e = new AttributeValueAccessBean().findByCatalogEntryAndLanguage(getCatalogEntryReferenceNumberInEJBType(), languageId);
    while (e.hasMoreElements()) {
      AttributeValueAccessBean abValue = (AttributeValueAccessBean) e.nextElement();
      values.addElement(new AttributeValueDataBean(abValue));
    }
    AttributeValueDataBean[] dbs = new AttributeValueDataBean[values.size()];
    values.copyInto(dbs);
    return dbs;
  }

  /**
   * The list price of the catalog entry in the currency of the command context, or null when it
   * has none in that currency.
   */
  public PriceDataBean getListPrice()
    throws ECException, FinderException, CreateException, NamingException, RemoteException
  {
    if (ibnListPrice == null) {
      ListPriceAccessBean abListPrice;
      try {
        abListPrice = getListPrice(getCommandContext().getCurrency());
      }
      catch (ObjectNotFoundException e) {
        return null;
      }
      ibnListPrice = new PriceDataBean(new MonetaryAmount(abListPrice.getListPriceInEJBType(), abListPrice.getCurrency()),
          getCommandContext().getStore(), getCommandContext().getLanguageId());
      ibnListPrice.setNumberUsage("com.ibm.commerce.listPrice");
    }
    return ibnListPrice;
  }

  /**
   * The description of the item in the language of the command context, or else in the store's
   * default language.
   */
  public CatalogEntryDescriptionAccessBean getDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getDescription(getCommandContext().getLanguageId(), getCommandContext().getStoreId());
  }
}
