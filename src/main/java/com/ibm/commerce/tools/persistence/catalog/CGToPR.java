/*
 * Holds one category-to-product link: the merchant, category and product numbers plus a sequence
 * number. Each is kept in an Attribute described by CGToPRHome. getProduct follows the product
 * number to its Product through the home directory.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;

public class CGToPR extends PersistentRecord
{
  static final String copyRight = "(C) Copyright Example Vendor 1998";

  private Attribute merchantRefno = new Attribute(CGToPRHome.merchantRefno);
  private Attribute categoryRefno = new Attribute(CGToPRHome.categoryRefno);
  private Attribute productRefno = new Attribute(CGToPRHome.productRefno);
  private Attribute sequenceNo = new Attribute(CGToPRHome.sequenceNo);

  /**
   * The constructor is package-private; outside the package, instances come from
   * CGToPRHome.createRecord, which attaches the home's session.
   */
  CGToPR()
  {
    Attribute[] attributes
      = { merchantRefno, categoryRefno, productRefno, sequenceNo };
    addAttributes(attributes);
  }

  public final int getCategoryRefno()
    { return categoryRefno.intValue(); }

  public final int getMerchantRefno()
    { return merchantRefno.intValue(); }

  /**
   * Looks up ProductHome by name and finds the product whose number equals this link's product
   * number.
   */
  public Product getProduct() throws DBException
  {
    ProductHome home = (ProductHome) getHomeDirectory().lookup("ProductHome");
    return (Product) home.find(getProductRefno());
  }

  public final int getProductRefno()
    { return productRefno.intValue(); }

  public final double getSequenceNo()
    { return sequenceNo.doubleValue(); }

  public final void setCategoryRefno(int categoryRefno)
    { this.categoryRefno.setInt(categoryRefno); }

  public final void setMerchantRefno(int merchantRefno)
    { this.merchantRefno.setInt(merchantRefno); }  

  public final void setProductRefno(int productRefno)
    { this.productRefno.setInt(productRefno); }

  public final void setSequenceNo(double sequenceNo)
    { this.sequenceNo.setDouble(sequenceNo); }
}
