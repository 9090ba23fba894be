/*
 * Represents one row of the PRODDSTATR table: a named attribute that a merchant gives a product,
 * with two descriptions, a sequence number and an oid. The constructor registers all seven
 * attributes and is package-private, so records are made through DistinctAttrHome.createRecord,
 * which attaches the database session.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.UniqueRecord;

/**
 * This class defines properties for a DistinctAttr record. It also defines
 *   accessor methods for those properties.
 */
public class DistinctAttr extends UniqueRecord
{

  static final String copyRight = 
    "(C) Copyright IBM Corporation 1999";


  /**
   * Each field takes its column name and type from the static AttributeInfo objects of
   * DistinctAttrHome and holds this record's own value.
   */
  private Attribute merchantRefno   = new Attribute(DistinctAttrHome.merchantRefno);
  private Attribute productRefno    = new Attribute(DistinctAttrHome.productRefno); 
  private Attribute name             = new Attribute(DistinctAttrHome.name);
  private Attribute description1     = new Attribute(DistinctAttrHome.description1);       
  private Attribute description2     = new Attribute(DistinctAttrHome.description2);       
  private Attribute sequenceNo      = new Attribute(DistinctAttrHome.sequenceNo);       
  private Attribute oid             = new Attribute(DistinctAttrHome.oid);         

  DistinctAttr()
  {
    addAttributes( new Attribute[] { merchantRefno, productRefno, name, description1, description2, sequenceNo, oid } );
    // The key is merchant, product and name together, so one product may have several rows as long
    // as each name is different; DistinctAttrHome.find fills these same three columns in this
    // order.
    setUniqueKey(new Attribute [] { merchantRefno, productRefno, name } );
  }

  public final String getDescription1()
  {   return (String)description1.getValue(); }

  public final String getDescription2()
  {   return (String)description2.getValue(); }

  public final int getMerchantRefno()
  {   return merchantRefno.intValue(); }

  public final String getName()
  {   return (String)name.getValue(); }

  public final String getOid()
  {   return (String)oid.getValue(); }

  public final int getProductRefno()
  {   return productRefno.intValue(); }

  /**
   * The sequence number is read and written as a double, which matches the Double class given for
   * the PDSEQNBR column in DistinctAttrHome.
   */
  public final double getSequenceNo()
  {   return sequenceNo.doubleValue(); }

  public final void setDescription1(String val)
  {   description1.setValue(val); }

  public final void setDescription2(String val)
  {   description2.setValue(val); }

  public final void setMerchantRefno(int val)
  {   merchantRefno.setInt(val); }

  public final void setName(String val)
  {   name.setValue(val); }

  public final void setOid(String val)
  {   oid.setValue(val); }

  public final void setProductRefno(int val)
  {   productRefno.setInt(val); }

  public final void setSequenceNo(double val)
  {   sequenceNo.setDouble(val); }

}
