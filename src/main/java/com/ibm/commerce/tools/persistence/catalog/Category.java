/*
 * Represents one catalog category and manages its links to child categories, parent categories,
 * products and shopper groups. Scalar fields are Attributes described by CategoryHome, and
 * CategoryHome.refno is handed to ReferencedRecord. Links are written through CGToCGHome,
 * CGToPRHome and CategoryShopGrpHome, each found by name in the home directory. Child categories
 * and products are read once and cached in fields. Each method here that changes this category's
 * own child or product links sets the matching cache to null, so the next read queries again.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

import java.sql.Timestamp;
import java.util.Vector;

public class Category extends ReferencedRecord
{
  static final String copyRight = "(C) Copyright Example Vendor 1999";

  private Attribute name = new Attribute(CategoryHome.name);
  private Attribute categoryNumber = new Attribute(CategoryHome.categoryNumber);
  private Attribute merchantRefno = new Attribute(CategoryHome.merchantRefno);
  private Attribute briefDescription = new Attribute(CategoryHome.briefDescription);
  private Attribute detailedDescription = new Attribute(CategoryHome.detailedDescription);
  private Attribute thumbnail = new Attribute(CategoryHome.thumbnail);
  private Attribute image = new Attribute(CategoryHome.image);
  private Attribute published = new Attribute(CategoryHome.published);
  private Attribute timestamp = new Attribute(CategoryHome.timestamp);
  private Attribute customDisplay = new Attribute(CategoryHome.customDisplay);
  private Attribute customField1 = new Attribute(CategoryHome.customField1);
  private Attribute customField2 = new Attribute(CategoryHome.customField2);

  /**
   * Cache for getProducts; null means not yet loaded or cleared by a change.
   */
  private Vector products;
  /**
   * Cache for getChildCategories, with the same null rule.
   */
  private Vector categories;

  Category()
  {
    // The reference attribute goes to the superclass rather than into the list added below.
    super(CategoryHome.refno);
    Attribute[] attributes = { name, categoryNumber, merchantRefno,
      briefDescription, detailedDescription, thumbnail, image, published,
      timestamp, customDisplay, customField1, customField2 };
    addAttributes(attributes);
  }

  /**
   * Delegates to addChildCategory with a sequence, so the child cache is cleared as well.
   */
  public final void addCategory(Category childRefno, double sequenceNo) throws DBException
  {
    addChildCategory(childRefno, sequenceNo);
  }
  
	/**
	 * Builds a fresh record from this home and copies each field of the argument into it, object
	 * id included, before creating it. The category number comes from the argument, not from this
	 * category.
	 */
	public void addCategoryShopGrp(CategoryShopGrp categoryShopGrp) throws DBException {
		CategoryShopGrpHome home = (CategoryShopGrpHome) getHomeDirectory().lookup("CategoryShopGrpHome");
		CategoryShopGrp record = (CategoryShopGrp) home.createRecord();
		record.setCategoryRefno(categoryShopGrp.getCategoryRefno());
		record.setMerchantRefno(categoryShopGrp.getMerchantRefno());
		record.setShopperGroupRefno(categoryShopGrp.getShopperGroupRefno());
		record.setDescription(categoryShopGrp.getDescription());
		record.setDisplayTemplate(categoryShopGrp.getDisplayTemplate());
		record.setCustomField1(categoryShopGrp.getCustomField1());
		// customField1 and customField2 are both copied.
		record.setCustomField2(categoryShopGrp.getCustomField2());		
		record.setOid(categoryShopGrp.getOid());
		home.create(record);
	}

  /**
   * Inserts a link with this category as parent, using this category's merchant number, and leaves
   * the sequence number unset. Clearing categories afterwards makes the next getChildCategories
   * see the new child.
   */
  public final void addChildCategory(Category childRefno) throws DBException
  {
    CGToCGHome home = (CGToCGHome) getHomeDirectory().lookup("CGToCGHome");
    CGToCG relationship = (CGToCG) home.createRecord();
    relationship.setMerchantRefno(getMerchantRefno());
    relationship.setParentRefno(getRefno());
    relationship.setChildRefno(childRefno.getRefno());
    home.create(relationship);
    categories = null;
  }

  public final void addChildCategory(Category childRefno, double sequenceNo) throws DBException
  {
    CGToCGHome home = (CGToCGHome) getHomeDirectory().lookup("CGToCGHome");
    CGToCG relationship = (CGToCG) home.createRecord();
    relationship.setMerchantRefno(getMerchantRefno());
    relationship.setParentRefno(getRefno());
    relationship.setChildRefno(childRefno.getRefno());
    relationship.setSequenceNo(sequenceNo);
    home.create(relationship);
    categories = null;
  }

  /**
   * This category is the child here, so its own child cache is left alone; the parent object's
   * cache is not touched either.
   */
  public final void addParentCategory(Category parentRefno) throws DBException
  {
    CGToCGHome home = (CGToCGHome) getHomeDirectory().lookup("CGToCGHome");
    CGToCG relationship = (CGToCG) home.createRecord();
    relationship.setMerchantRefno(getMerchantRefno());
    relationship.setParentRefno(parentRefno.getRefno());
    relationship.setChildRefno(getRefno());
    home.create(relationship);
  }

  public final void addParentCategory(Category parentRefno, double sequenceNo) throws DBException
  {
    CGToCGHome home = (CGToCGHome) getHomeDirectory().lookup("CGToCGHome");
    CGToCG relationship = (CGToCG) home.createRecord();
    relationship.setMerchantRefno(getMerchantRefno());
    relationship.setParentRefno(parentRefno.getRefno());
    relationship.setChildRefno(getRefno());
    relationship.setSequenceNo(sequenceNo);
    home.create(relationship);
  }

  /**
   * Links the product under this category with the given sequence and clears products so the next
   * getProducts includes it.
   */
  public final void addProduct(Product productRefno, double sequenceNo) throws DBException
  {
    CGToPRHome home = (CGToPRHome) getHomeDirectory().lookup("CGToPRHome");
    CGToPR relationship = (CGToPR) home.createRecord();
    relationship.setMerchantRefno(getMerchantRefno());
    relationship.setCategoryRefno(getRefno());
    relationship.setProductRefno(productRefno.getRefno());
    relationship.setSequenceNo(sequenceNo);
    home.create(relationship);
    products = null;
  }

  public final String getBriefDescription()
    { return (String) briefDescription.getValue(); }

  public final Vector getCategories() throws DBException
  {
    return getChildCategories();
  }
  
  public final String getCategoryNumber()
  	{ return (String) categoryNumber.getValue(); }

  /**
   * Reads the sequence from the single link between this category and the given child; that link
   * must already exist.
   */
  public final double getCategorySequence(Category childRefno) throws DBException
  {
    CGToCGHome home = (CGToCGHome) getHomeDirectory().lookup("CGToCGHome");
    CGToCG relationship = home.findRelationship(getRefno(), childRefno.getRefno());
    return relationship.getSequenceNo();
  }

	/**
	 * Not cached; queries on every call.
	 */
	public Vector getCategoryShopGrps() throws DBException {
		CategoryShopGrpHome home = (CategoryShopGrpHome) getHomeDirectory().lookup("CategoryShopGrpHome");
		return home.findByCategory(getRefno());
	}	
	
  public final Vector getCGToPRs() throws DBException
  {
    CGToPRHome home = (CGToPRHome) getHomeDirectory().lookup("CGToPRHome");
    return home.findAllByCategory(getRefno());
  }

  /**
   * Loads children through CategoryHome only when the cache is null. Later calls return the same
   * Vector until a change clears it, so a caller that modifies the returned Vector also changes
   * the cache.
   */
  public final Vector getChildCategories() throws DBException
  {
    if (categories == null)
    {
      CategoryHome home = (CategoryHome) getHomeDirectory().lookup("CategoryHome");
      categories = home.findChildCategories(getRefno());
    }

    return categories;
  }

  /**
   * Returns the link records, with their sequence numbers, rather than the categories; not cached.
   */
  public final Vector getChildCGToCGs() throws DBException
  {
    CGToCGHome home = (CGToCGHome) getHomeDirectory().lookup("CGToCGHome");
    return home.findChildren(getRefno());
  }

	public final String getCustomDisplay()
		{ return (String) customDisplay.getValue(); }

  public final String getCustomField1()
    { return (String) customField1.getValue(); }

  public final String getCustomField2()
    { return (String) customField2.getValue(); }

  public final String getDetailedDescription()
    { return (String) detailedDescription.getValue(); }

  public final String getImage()
    { return (String) image.getValue(); }

  public final int getMerchantRefno()
    { return merchantRefno.intValue(); }

  public final String getName()
    { return (String) name.getValue(); }

  /**
   * Not cached, unlike getChildCategories, so every call queries again.
   */
  public final Vector getParentCategories() throws DBException
  {
    CategoryHome home = (CategoryHome) getHomeDirectory().lookup("CategoryHome");
    return home.findParentCategories(getRefno());
  }

  public final Vector getParentCGToCGs() throws DBException
  {
    CGToCGHome home = (CGToCGHome) getHomeDirectory().lookup("CGToCGHome");
    return home.findParents(getRefno());
  }

  public final Vector getProducts() throws DBException
  {
    if (products == null)
    {
      ProductHome home = (ProductHome) getHomeDirectory().lookup("ProductHome");
      // Passes the reference Attribute itself instead of the int number used by the other lookups.
      products = home.findProductsForCategory(getRefnoAttribute());
    }

    return products;
  }

  public final double getProductSequence(Product productRefno) throws DBException
  {
    CGToPRHome home = (CGToPRHome) getHomeDirectory().lookup("CGToPRHome");
    CGToPR relationship = home.findRelationship(getRefno(),
      productRefno.getRefno());
    return relationship.getSequenceNo();
  }

  public final String getThumbnail()
    { return (String) thumbnail.getValue(); }

  public final Timestamp getTimestamp()
    { return (Timestamp) timestamp.getValue(); }

  /**
   * Goes through getChildCategories, so the first call loads and caches the child list; an empty
   * list gives false.
   */
  public final boolean hasCategories() throws DBException
  {
    if (getChildCategories().size() > 0)
      return true;
    else
      return false;
  }

  /**
   * Likewise loads and caches products on first use; an empty list gives false.
   */
  public final boolean hasProducts() throws DBException
  {
    if (getProducts().size() > 0)
      return true;
    else
      return false;
  }

  public final boolean isPublished()
    { return published.booleanValue(); }

  /**
   * Deletes by the parent-and-child key in the link table, then clears the child cache.
   */
  public final void removeCategory(Category categoryRefno) throws DBException
  {
    CGToCGHome home = (CGToCGHome) getHomeDirectory().lookup("CGToCGHome");
    home.removeRelationship(getRefno(), categoryRefno.getRefno());
    categories = null;
  }

  public final void removeProduct(Product productRefno) throws DBException
  {
    CGToPRHome home = (CGToPRHome) getHomeDirectory().lookup("CGToPRHome");
    home.removeRelationship(getRefno(), productRefno.getRefno());
    products = null;
  }

  public final void setBriefDescription(String value)
    { briefDescription.setValue(value); }

  public final void setCategoryNumber(String value)
  	{ categoryNumber.setValue(value); }

  /**
   * Reads the link, changes its sequence and writes it back under the same pair. categories is
   * cleared so the next read reloads.
   */
  public final void setCategorySequence(Category childRefno, double sequenceNo) throws DBException
  {
    CGToCGHome home = (CGToCGHome) getHomeDirectory().lookup("CGToCGHome");
    CGToCG relationship = home.findRelationship(getRefno(), childRefno.getRefno());
    relationship.setSequenceNo(sequenceNo);
    home.update(relationship);
    categories = null;
  }

	public final void setCustomDisplay(String value)
    { customDisplay.setValue(value); }

  public final void setCustomField1(String value)
    { customField1.setValue(value); }

  public final void setCustomField2(String value)
    { customField2.setValue(value); }
    
  public final void setDetailedDescription(String value)
    { detailedDescription.setValue(value); }

  public final void setImage(String value)
    { image.setValue(value); }

  public final void setMerchantRefno(int value)
    { merchantRefno.setInt(value); }

  public final void setName(String value)
    { name.setValue(value); }

  /**
   * Same steps for a product link, clearing the product cache.
   */
  public final void setProductSequence(Product productRefno, double sequenceNo) throws DBException
  {
    CGToPRHome home = (CGToPRHome) getHomeDirectory().lookup("CGToPRHome");
    CGToPR relationship = home.findRelationship(getRefno(), productRefno.getRefno());
    relationship.setSequenceNo(sequenceNo);
    home.update(relationship);
    products = null;
  }

  public final void setPublished(boolean value)
    { published.setBoolean(value); }

  public final void setThumbnail(String value)
    { thumbnail.setValue(value); }

  /**
   * Takes no argument: the attribute is given the SQL special register CURRENT TIMESTAMP as update
   * text instead of a Java value.
   */
  public final void setTimestamp()
    { timestamp.setUpdateString("CURRENT TIMESTAMP"); }
}
