/*
 * Represents one row of the CATESGP table, which links a merchant, a category and an optional
 * shopper group and carries a display template, a description and two custom fields. Each
 * Attribute field takes its column metadata from the static AttributeInfo objects of
 * CategoryShopGrpHome but holds its own value for this record. The constructor is package-private,
 * so records are normally made by CategoryShopGrpHome.createRecord, which also attaches the
 * database session. The getCategory and getShopperGrp methods turn the stored reference numbers
 * into full records by looking up the matching home in the record's home directory.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.UniqueRecord;
import com.ibm.commerce.tools.persistence.shopper.ShopperGrp;
import com.ibm.commerce.tools.persistence.shopper.ShopperGrpHome;

/**
 * This class defines properties for a CategoryShopGrp record. It also defines
 *   accessor methods for those properties.
 */
public class CategoryShopGrp extends UniqueRecord
{

  static final String copyRight = 
    "(C) Copyright IBM Corporation 1998";

  /**
   * The AttributeInfo objects are shared by every record, while each Attribute here is created per
   * instance, so setting a value on one record never changes another.
   */
  private Attribute merchantRefno       = new Attribute(CategoryShopGrpHome.merchantRefno);
  private Attribute categoryRefno       = new Attribute(CategoryShopGrpHome.categoryRefno); 
  private Attribute shopperGroupRefno   = new Attribute(CategoryShopGrpHome.shopperGroupRefno);
  private Attribute displayTemplate     = new Attribute(CategoryShopGrpHome.displayTemplate);
  private Attribute description         = new Attribute(CategoryShopGrpHome.description);
  private Attribute customField1        = new Attribute(CategoryShopGrpHome.customField1);       
  private Attribute customField2        = new Attribute(CategoryShopGrpHome.customField2);       
  private Attribute oid                 = new Attribute(CategoryShopGrpHome.oid);         

  // the class CategoryShopGrpHome sets the table and attribute info.
  CategoryShopGrp()
  {
    // Only attributes registered here are part of the record, so a new field must be added to this
    // array as well as declared above.
    addAttributes( new Attribute[] { merchantRefno, categoryRefno, shopperGroupRefno, displayTemplate,
                                     description, customField1, customField2, oid } );
    // The key columns and their order match the unique key set in CategoryShopGrpHome, so a record
    // can be told apart only by the merchant, category and shopper group together.
    setUniqueKey(new Attribute [] {merchantRefno, categoryRefno, shopperGroupRefno} );
  }


  /**
   * Gets the category.
   * 
   * @return the category
   * @exception DBException
   */
   
  public Category getCategory() throws DBException
  {    
    // The lookup is by name, so it works only when the record's home directory has a CategoryHome
    // registered under "CategoryHome"; any other registered type makes the cast throw
    // ClassCastException.
    CategoryHome cat = (CategoryHome)getHomeDirectory().lookup("CategoryHome");
    return (Category)cat.find(getCategoryRefno());
  }


  public final int getCategoryRefno()
  {   return categoryRefno.intValue(); }


  public final String getCustomField1()
  {   return (String)customField1.getValue(); }

  public final String getCustomField2()
  {   return (String)customField2.getValue(); }

  public final String getDescription()
  {   return (String)description.getValue(); }

  public final String getDisplayTemplate()
  {   return (String)displayTemplate.getValue(); }

  public final int getMerchantRefno()
  {   return merchantRefno.intValue(); }

  public final String getOid()
  {   return (String)oid.getValue(); }

  /**
   * The value is returned as an Integer rather than an int so that a record with no shopper group
   * can report null.
   */
  public final Integer getShopperGroupRefno()
  {   return (Integer)shopperGroupRefno.getValue(); }


  /**
   * Gets the shopper group.
   *
   *@return the shopper group
   *@exception DBException
   */
  public ShopperGrp getShopperGrp() throws DBException
  {
    ReferencedHome sgh = (ShopperGrpHome)getHomeDirectory().lookup("ShopperGrpHome");

    // A null shopper group number means no group is linked, and the method returns null without
    // sending a query.
    Integer sgrp = getShopperGroupRefno();
    if (sgrp == null)
      return null;

    return (ShopperGrp)sgh.find(sgrp.intValue());
  }
 

  public final void setCategoryRefno(int val)
  {   categoryRefno.setInt(val); }

  public final void setCustomField1(String val)
  {   customField1.setValue(val); }

  public final void setCustomField2(String val)
  {   customField2.setValue(val); }

  public final void setDescription(String val)
  {   description.setValue(val); }

  public final void setDisplayTemplate(String val)
  {   displayTemplate.setValue(val); }

  public final void setMerchantRefno(int val)
  {   merchantRefno.setInt(val); }

  public final void setOid(String val)
  {   oid.setValue(val); }

  public final void setShopperGroupRefno(Integer val)
  {   shopperGroupRefno.setValue(val); }

}
