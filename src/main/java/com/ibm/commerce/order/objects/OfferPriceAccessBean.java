/*
 * Client handle on the price of one offer in one currency, keyed by offer id and currency code. A
 * bean is bound by wrapping a remote object, by creating a new entity from EntityCreationData, or
 * lazily by findByPrimaryKey from the two init keys or the cached key. The finders return access
 * beans for the prices of one offer, or for several offers in one currency. The price is kept as a
 * BigDecimal in the cache, with String forms for output and input.
 */
package com.ibm.commerce.order.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.context.content.objects.EntityCreationData;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for the OfferPrice entity bean (OFFERPRICE): the price of an offer in one currency.
 */
public class OfferPriceAccessBean extends AbstractEntityAccessBean
{

  /** The key field offerId, used to find the entity while none is held. */
  protected Long initKey_offerId;

  /** The key field currency, used to find the entity while none is held. */
  protected String initKey_currency;

  static final long serialVersionUID = 3206093459760846163L;

  public OfferPriceAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public OfferPriceAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Creates the price of the fields of the creation data (OfferPriceEntityCreationData).
   */
  public OfferPriceAccessBean(EntityCreationData entityCreationData)
          throws RemoteException, CreateException, NamingException {
    // Creates the entity at once through the home, so the bean is bound on return and later
    // lookups by init key are skipped. A failed create throws CreateException.
    this.ejbRef = ejbHome().create(entityCreationData);
  }

  public void setInitKey_offerId(String newValue) {
    this.initKey_offerId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_offerId(Long newValue) {
    this.initKey_offerId = newValue;
  }

  /**
   * The currency is stored as given, with no conversion; together with the offer id it forms the
   * key.
   */
  public void setInitKey_currency(String newValue) {
    this.initKey_currency = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/order/objects/OfferPriceHome";
  }

  private OfferPriceHome ejbHome() throws RemoteException, NamingException {
    return (OfferPriceHome) PortableRemoteObject.narrow(getHome(), OfferPriceHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    if (ejbRef != null) { return; }
    // Both init keys go into OfferPriceKey; OfferAccessBean.getPrice sets them before it
    // refreshes.
    ejbRef = ejbHome().findByPrimaryKey(new OfferPriceKey(initKey_offerId, initKey_currency));
  }

  /**
   * Returns false, not an exception, when no key is cached or the finder fails.
   */
  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      OfferPriceKey pKey = (OfferPriceKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Enumeration findByOffer(Long offerId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByOffer(offerId));
  }

  /**
   * Restricts the prices of the listed offers to the given currency.
   */
  public Enumeration findByOffersAndCurrency(Long[] offerIds, String currency)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByOffersAndCurrency(offerIds, currency));
  }

  public String getOfferId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("offerId")));
  }

  public Long getOfferIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("offerId");
  }

  public String getCurrency() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("currency");
  }

  public String getPrice() throws RemoteException, CreateException, FinderException, NamingException
  {
    BigDecimal price = (BigDecimal) __getCache("price");
    // BigDecimal.toString keeps the scale, so 12.50 comes back as "12.50". A null price gives null
    // rather than a string.
    return price == null ? null : price.toString();
  }

  public BigDecimal getPriceInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("price");
  }

  public void setPrice(BigDecimal newValue) {
    __setCache("price", newValue);
  }

  public void setPrice(String newValue) {
    // Parses the text through WCSStringConverter.StringToBigDecimal before storing it in the
    // cache.
    __setCache("price", WCSStringConverter.StringToBigDecimal(newValue));
  }
}
