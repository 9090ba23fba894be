/*
 * Holds one product price row: merchant, product and shopper-group refnos, price, currency,
 * precedence, effective and expiry timestamps and two custom fields. Each is an Attribute tied to
 * a ProductPriceHome descriptor. The row's own key, ProductPriceHome.refno, goes to
 * ReferencedRecord, and the constructor registers the other ten attributes. Accessors read and
 * write the Attributes directly, and getShopperGroup follows the shopper-group refno to its
 * ShopperGrp through the home directory.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.persistence.shopper.ShopperGrp;
import com.ibm.commerce.tools.persistence.shopper.ShopperGrpHome;

import java.math.BigDecimal;
import java.sql.Timestamp;

public class ProductPrice extends ReferencedRecord
{
  static final String copyRight = "(C) Copyright Acme Software 1998";

  private Attribute merchantRefno = new Attribute(ProductPriceHome.merchantRefno);
  private Attribute productRefno = new Attribute(ProductPriceHome.productRefno);
  private Attribute shopperGroupRefno = new Attribute(ProductPriceHome.shopperGroupRefno);
  private Attribute price = new Attribute(ProductPriceHome.price);
  private Attribute currency = new Attribute(ProductPriceHome.currency);
  private Attribute precedence = new Attribute(ProductPriceHome.precedence);
  private Attribute effectiveDate = new Attribute(ProductPriceHome.effectiveDate);
  private Attribute expiryDate = new Attribute(ProductPriceHome.expiryDate);
  private Attribute customField1 = new Attribute(ProductPriceHome.customField1);
  private Attribute customField2 = new Attribute(ProductPriceHome.customField2);

 
  /**
   * Package-private; ProductPriceHome.createRecord builds these records and gives each one its
   * session.
   */
  ProductPrice()
  {
    // The key attribute goes to the superclass, which is why it is absent from the addAttributes
    // list.
    super(ProductPriceHome.refno);
    
    addAttributes( new Attribute []
    {
      merchantRefno,
      productRefno,
      shopperGroupRefno,
      price,
      currency,
      precedence,
      effectiveDate,
      expiryDate,
      customField1,
      customField2
    });
  }
  
  public final String getCurrency()
  {
    return (String) currency.getValue();
  }
  
  public final String getCustomField1()
  {
    return (String) customField1.getValue();
  }
  
  public final String getCustomField2()
  {
    return (String) customField2.getValue();
  }
  
  public final Timestamp getEffectiveDate()
  {
    return (Timestamp) effectiveDate.getValue();
  }
  
  public final Timestamp getExpiryDate()
  {
    return (Timestamp) expiryDate.getValue();
  }
  
  public final int getMerchantRefno()
  {
    return merchantRefno.intValue();
  }
  
  /**
   * Unwraps through intValue, unlike the price and date getters, which return the stored object.
   */
  public final int getPrecedence()
  {
    return precedence.intValue();
  }
  
  public final BigDecimal getPrice()
  {
    return (BigDecimal) price.getValue();
  }
  
  public final int getProductRefno()
  {
    return productRefno.intValue();
  }
  
  /**
   * Looks up the home registered as ShopperGrpHome and finds by the stored refno, so the shopper
   * group refno must be set first; each call runs a new find.
   */
  public ShopperGrp getShopperGroup() throws DBException
  {
    ShopperGrpHome sgHome = (ShopperGrpHome) getHomeDirectory().lookup("ShopperGrpHome");
    return (ShopperGrp) sgHome.find(getShopperGroupRefno());
  }
  
  public final int getShopperGroupRefno()
  {
    return shopperGroupRefno.intValue();
  }
  
  public final void setCurrency(String val)
  {
    currency.setValue(val);
  }
  
  public final void setCustomField1(String val)
  {
    customField1.setValue(val);
  }
  
  public final void setCustomField2(String val)
  {
    customField2.setValue(val);
  }
  
  public final void setEffectiveDate(Timestamp val)
  {
    effectiveDate.setValue(val);
  }
  
  public final void setExpiryDate(Timestamp val)
  {
    expiryDate.setValue(val);
  }
  
  public final void setMerchantRefno(int refno)
  {
    merchantRefno.setInt(refno);
  }
  
  public final void setPrecedence(int precedence)
  {
    this.precedence.setInt(precedence);
  }
  
  /**
   * new BigDecimal(double) keeps the double's exact binary value, so 0.1 becomes
   * 0.1000000000000000055511151231257827021181583404541015625, whereas setPrice stores the given
   * BigDecimal as it is.
   */
  public final void setPriceAsDouble(double price)
  {
    this.price.setValue(new BigDecimal(price));
  }
  
  public final void setPrice(BigDecimal price)
  {
    this.price.setValue(price);
  }
  
  public final void setProductRefno(int refno)
  {
    productRefno.setInt(refno);
  }
  
  public final void setShopperGroupRefno(int refno)
  {
    shopperGroupRefno.setInt(refno);
  }
}
