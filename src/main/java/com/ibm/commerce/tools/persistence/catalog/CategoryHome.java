package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentBase;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;
import com.ibm.commerce.tools.persistence.merchant.MerchantHome;

import java.sql.Timestamp;
import java.util.Vector;

/**
 *  This class provides database access to Category records.
 */
     
public class CategoryHome extends ReferencedHome
{
  static final String copyRight = 
    "(C) Copyright IBM Corporation 1999";

  /**
   * The key pool is static, so every CategoryHome instance draws CGRFNBR values from the same
   * shared pool.
   */
  static ReferencedKeyPool keyPool = new ReferencedKeyPool("category", "cgrfnbr");

  static String [] tables = {"CATEGORY"};

  private String [] categoryRelTable = {"CGRYREL"};
  private Attribute mrefnoAttr = new Attribute(MerchantHome.refno);
  private Attribute crefnoAttr = new Attribute(refno);

  private String [] categoryProductRelTable = {"CGPRREL"};
  private Attribute prefnoAttr = new Attribute(CGToPRHome.productRefno);

  /**
   * Reused by updateByTimestamp: refno plus prior timestamp, so the update only matches a row
   * nobody has changed since it was read.
   */
  private Attribute [] tsIndex = {new Attribute(refno), new Attribute(timestamp)};

  private Attribute [] categoryNumberIndex = {new Attribute(categoryNumber)};

  /**
   * The second argument is the java.sql.Types code: 4 INTEGER, 1 CHAR, 12 VARCHAR, -1 LONGVARCHAR,
   * 5 SMALLINT, 93 TIMESTAMP.
   */
  public static AttributeInfo refno             = new AttributeInfo ("refno", 4, "CGRFNBR", Integer.class);
  public static AttributeInfo name              = new AttributeInfo ("name", 1, "CGNAME");
  public static AttributeInfo categoryNumber    = new AttributeInfo ("categoryNumber", 12, "CGNBR");
  public static AttributeInfo merchantRefno     = new AttributeInfo ("merchantRefno", 4, "CGMENBR", Integer.class);
  public static AttributeInfo briefDescription  = new AttributeInfo ("briefDescription", 1, "CGSDESC");
  public static AttributeInfo detailedDescription  = new AttributeInfo ("detailedDescription", -1, "CGLDESC");
  public static AttributeInfo thumbnail         = new AttributeInfo ("thumbnail", 1, "CGTHMB");
  public static AttributeInfo image             = new AttributeInfo ("image", 1, "CGFULL");
  public static AttributeInfo published         = new AttributeInfo ("published", 5, "CGPUB", Integer.class);
  public static AttributeInfo timestamp         = new AttributeInfo ("timestamp", 93, "CGSTMP", Timestamp.class);
  public static AttributeInfo customDisplay     = new AttributeInfo ("customDisplay", 1, "CGDISPLAY");
  public static AttributeInfo customField1      = new AttributeInfo ("customField1", 12, "CGFIELD1");
  public static AttributeInfo customField2      = new AttributeInfo ("customField2", 12, "CGFIELD2");

  static 
  {
    // CGNBR only exists in schema versions above 3.122; the finders that use it check isEnabled
    // first and throw rather than send SQL naming a missing column.
    categoryNumber.setEnabled(PersistentBase.schemaVersion > 3.122);
  }


  /**
   * Constructs a CategoryHome that uses a shared key pool.
   */
  public CategoryHome()
  {
    super(keyPool, refno);
    setTables(tables);
  }


  /**
   * Find the Categories with a 'categoryNumber' values that begin with the specified
   * string.
   *
   * @param categoryId category identifier which is the prefix used to search
   * @return vector of found Category's
   * @exception DBException
   */
   
  public final Vector categoryNumberStartsWith (String categoryId) throws DBException
  {
    if (!categoryNumber.isEnabled())
      throw new IllegalArgumentException("CategoryHome:categoryNumber attribute disabled");

    // The index is cleared so the query is driven only by the extended where clause, not by a key
    // left over from an earlier finder.
    setIndex(null);
    // quotes are doubled so the prefix stays inside the SQL literal
    String escapedId = String.valueOf(categoryId).replace("'", "''");
    // For a prefix "AB" this yields CGNBR like 'AB%'; any % or _ inside the prefix still act as
    // wildcards. A null prefix becomes the text "null".
    setExtendedWhere(new StringBuffer("CGNBR like '").append(escapedId).append("%'").toString());
    return findByIndex();
  }


  public PersistentRecord createRecord()
  {
    Category c = new Category();
    c.setDBSession(getDBSession());
    return c;
  }


  /**
   * Finds the Categories that contain the specified product.
   *
   * @param productRefno the unique identifier of the Product
   * @return the vector of parent Category's
   * @exception DBException
   */
   
  public final Vector findAllParentsForProduct(int productRefno) throws DBException
  {
    // The bound values live in shared fields of this home, so concurrent finders on one instance
    // would overwrite each other's parameters.
    prefnoAttr.setInt(productRefno);

    setIndex(null);
    setExtendedTables(categoryProductRelTable);
    setExtendedAttribute(prefnoAttr);
    // Joins CGPRREL on its category column and filters on its product column bound to the ?
    // placeholder.
    setExtendedWhere("CGRFNBR = CPCGNBR AND CPPRNBR = ?");
    return findByIndex();
  }


  /**
   * Find the Category based on the categoryNumber.
   * 
   * @param categoryId
   * @exception DBException
   */
  public final Category findByCategoryNumber (String categoryId)
                                  throws DBException
  {
    if (!categoryNumber.isEnabled())
      throw new IllegalArgumentException("CategoryHome:categoryNumber attribute disabled");

    categoryNumberIndex[0].setValue(categoryId);
    setIndex(categoryNumberIndex);
    // findUnique expects at most one match; CGNBR has to be unique per table for this to hold.
    return (Category)findUnique(); // category ids must be unique
  }


  /**
   * Find the Category for the specified unique merchant identifier.
   *
   * @param merchantRefno the unique identifier of the Merchant
   * @exception DBException
   */
  public final Category findByMerchant(int merchantRefno) throws DBException
  {
    // Returns only the single root category, not every category of the merchant.
    return findRootCategoriesForMerchant(merchantRefno);
  }


  /**
   * Find the Categories for the specified unique category identifier. Same
   *   as findChildCategories.
   * 
   * @param crefno
   * @exception DBException
   */
   
  public final Vector findCategories(int crefno) throws DBException
  {
    return findChildCategories(crefno);
  }


  /**
   * Find the Categories that are children of the specified category.
   * 
   * @param crefno
   * @exception DBException
   */
   
  public final Vector findChildCategories(int crefno) throws DBException
  {
    crefnoAttr.setInt(crefno);

    setIndex(null);
    setExtendedTables(categoryRelTable);
    setExtendedAttribute(crefnoAttr);
    // The ORDER BY rides inside the extended where text, so children come back in CRSEQNBR order.
    setExtendedWhere("CATEGORY.CGRFNBR = CGRYREL.CRCCGNBR " +
                     "AND CGRYREL.CRPCGNBR = ? ORDER BY CGRYREL.CRSEQNBR");
    return findByIndex();
  }


  /**
   * Find the Categories that are parents of the specified category.
   * 
   * @param crefno
   * @exception DBException
   */
   
  public final Vector findParentCategories(int crefno) throws DBException
  {
    crefnoAttr.setInt(crefno);

    setIndex(null);
    setExtendedTables(categoryRelTable);
    setExtendedAttribute(crefnoAttr);
    // Same join as findChildCategories with parent and child columns swapped.
    setExtendedWhere("CATEGORY.CGRFNBR = CGRYREL.CRPCGNBR " +
                     "AND CGRYREL.CRCCGNBR = ? ORDER BY CGRYREL.CRSEQNBR");
    return findByIndex();
  }


  /**
   * Find the root Category of the specified Merchant.
   * 
   * @param mrefno is the unique identifier a Merchant
   * @exception DBException
   */
  public final Category findRootCategoriesForMerchant (int mrefno)
                        throws DBException
  {
    mrefnoAttr.setInt(mrefno);

    setIndex(null);
    setExtendedTables(categoryRelTable);
    setExtendedAttribute(mrefnoAttr);
    // A root is a category whose CGRYREL row has a null parent; findUnique assumes each merchant
    // has exactly one.
    setExtendedWhere("CGRFNBR = CRCCGNBR AND CRPCGNBR IS NULL AND CGMENBR = ?");
    return (Category)findUnique();
  }


  /**
   * Updates the Category and sets the timestamp to the current time.
   *
   * @param c the Category to update
   * @return the number of rows updated
   * @exception DBException
   */
  public int update (Category c) throws DBException
  {
    // The timestamp is refreshed before writing so later optimistic updates compare against this
    // write.
    c.setTimestamp();
    return super.update(c);
  }


   /**
    * Update the record in the database if the timestamp for this record is
    * the same as the timestamp of the previously retrieved Category. The
    * Category is given the current timestamp before the update.
    * 
    * @param c the category to update
    * @param priorTimestamp the original timestamp
    * @exception DBException
    */
  public int updateByTimestamp (Category c, Timestamp priorTimestamp) throws DBException
  {
    c.setTimestamp();
    // The key must be set after setTimestamp only for the refno; the timestamp index uses
    // priorTimestamp, not the new value.
    tsIndex[0].setInt(c.getRefno());
    tsIndex[1].setValue(priorTimestamp);
    setIndex(tsIndex);
    // Returns 0 when the stored timestamp no longer equals priorTimestamp, meaning another writer
    // got there first.
    return updateByIndex(c);
  }

} // end class CategoryHome
