/*
 * Holds one product image row: product and merchant refnos plus width, height, alignment and text,
 * each an Attribute built from a ProductImageHome descriptor. The constructor registers all six
 * with ForeignKeyRecord and marks productRefno as the foreign key, which both ProductImageHome
 * finders search on.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ForeignKeyRecord;

public class ProductImage extends ForeignKeyRecord
{
  static final String copyRight = "(C) Copyright Acme Software 1998";

  private Attribute productRefno = new Attribute(ProductImageHome.productRefno);
  private Attribute merchantRefno = new Attribute(ProductImageHome.merchantRefno);
  private Attribute width = new Attribute(ProductImageHome.width);
  private Attribute height = new Attribute(ProductImageHome.height);
  private Attribute alignment = new Attribute(ProductImageHome.alignment);
  private Attribute text = new Attribute(ProductImageHome.text);

 
  /**
   * Package-private, so records come from ProductImageHome.createRecord, which also attaches the
   * session.
   */
  ProductImage()
  {
    addAttributes( new Attribute []
    {
      productRefno,
      merchantRefno,
      width,
      height,
      alignment,
      text
    });
    setForeignKey(new Attribute[] { productRefno });
  }
  
  /**
   * Width, height and alignment are returned as the stored Integer object, while the refno getters
   * unwrap through intValue.
   */
  public final Integer getAlignment()
  {
    return (Integer) alignment.getValue();
  }
  
  public final Integer getHeight()
  {
    return (Integer) height.getValue();
  }
  
  public final int getMerchantRefno()
  {
    return merchantRefno.intValue();
  }
  
  public final int getProductRefno()
  {
    return productRefno.intValue();
  }
  
  public final String getText()
  {
    return (String) text.getValue();
  }
  
  public final Integer getWidth()
  {
    return (Integer) width.getValue();
  }
  
  public final void setAlignment(Integer val)
  {
    alignment.setValue(val);
  }
  
  public final void setHeight(Integer val)
  {
    height.setValue(val);
  }
  
  public final void setMerchantRefno(int refno)
  {
    merchantRefno.setInt(refno);
  }
  
  public final void setProductRefno(int refno)
  {
    productRefno.setInt(refno);
  }
  
  public final void setText(String val)
  {
    text.setValue(val);
  }
  
  public final void setWidth(Integer val)
  {
    width.setValue(val);
  }
  
}
