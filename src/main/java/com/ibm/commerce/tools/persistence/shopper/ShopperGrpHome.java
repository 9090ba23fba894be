package com.ibm.commerce.tools.persistence.shopper;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;
import com.ibm.commerce.tools.persistence.discount.DiscountCalculationHome;

import java.sql.Types;
import java.util.Vector;

/**
 * Home for objects of type {@link ShopperGrp} and container for
 * access methods for those objects.
 *
 * <p>Operations supported by the home are:
 * <li>create a new object defined on the table's key
 * <li>given the object's key find the object's persistent state
 */
public class ShopperGrpHome extends ReferencedHome
{
   static final String copyRight =
      "(C) Copyright Example Vendor 1998";

   /*
    * Cached class object used for the integer attribute value type
    */
   static Class integerClass;

   public static AttributeInfo refno
      = new AttributeInfo("refno", Types.INTEGER, "SGRFNBR", integerClass!=null ? integerClass : (integerClass=loadClass("java.lang.Integer")) );

   public static AttributeInfo merchantRefno
      = new AttributeInfo("merchantRefno", Types.INTEGER,
         "SGMENBR", integerClass!=null ? integerClass : (integerClass=loadClass("java.lang.Integer")) );

   public static AttributeInfo name
      = new AttributeInfo("name", Types.CHAR, "SGNAME");

   public static AttributeInfo description
      = new AttributeInfo("description", Types.CHAR, "SGTEXT");

   public static AttributeInfo customfield1
      = new AttributeInfo("customfield1", Types.CHAR, "SGFIELD1");

   public static AttributeInfo customfield2
      = new AttributeInfo("customfield2", Types.CHAR, "SGFIELD2");

   /**
    * This attribute is backed by column SGOID, so any SQL that filters on it must use SGOID.
    */
   public static AttributeInfo customfield3
      = new AttributeInfo("customfield3", Types.CHAR, "SGOID");

   /*
    * Reference Key Pool
    */
   static ReferencedKeyPool keyPool =
      new ReferencedKeyPool("scale", "sgrfnbr");

   /*
    * Defined tables
    */
   static String[] tables = {
      "SHOPGRP"
   };

   /*
    * Extended Tables
    */
   private String[] discountCalcTable = { "DISCCALC" };

   /*
    * Defined indices
    */
   private Attribute[] merchantIndex =
      { new Attribute(ShopperGrpHome.merchantRefno) };

   /**
    * Default constructor.
    */
   public ShopperGrpHome()
   {
      // New SGRFNBR values come from the key pool, and refno receives them on insert.
      super( keyPool, refno );

      setTables( tables );
   }

   /**
    * Create a new object of type ShopperGrp
    * @return A new ShopperGrp object.
    */
   public PersistentRecord createRecord()
   {
      // The record is bound to this home's session before it is returned.
      ShopperGrp value = new ShopperGrp();
      value.setDBSession( getDBSession() );
      return value;
   }

  /**
   * Find the collection of customer shopper groups for a merchant.
   * @param merchantRefno The merchant's reference number.
   * @return The collection of customer groups contained in the table.
   * @exception DBException 
   */
   public final Vector findByMerchant( int merchantRefno )
      throws DBException
   {
      // findByIndex returns every group of the merchant, and may return an empty Vector.
      merchantIndex[0].setInt( merchantRefno );
      setIndex( merchantIndex );
      return findByIndex();
   }

  /**
   * Find the collection of customer shopper groups for a discount code.
   * @param discountCodeRefno The discount Code's reference number.
   * @return The collection of shopper group contained in the table that have a discount code entry 
   * @exception DBException 
   */
   public final Vector findByDiscountCode( int discountCodeRefno)
      throws DBException
   {

      // A fresh attribute is made per call, so this finder leaves the shared index arrays
      // untouched.
      Attribute discountCodeAttribute = new Attribute( DiscountCalculationHome.discountCodeRefno );

      //Find all the Shopper Groups that have a valid entry in the Discount Calculation table
      setIndex( null );

      discountCodeAttribute.setInt( discountCodeRefno );

      // DISCCALC joins the FROM list. A group appears once per matching DISCCALC row, so
      // duplicates are possible.
      setExtendedTables( discountCalcTable );
      setExtendedAttribute( discountCodeAttribute );
      setExtendedWhere( "DISCCALC.DCCDCONBR = ? AND " +
			 "DISCCALC.DCCSGNBR = SHOPGRP.SGRFNBR" );

      return findByIndex();
   }

  /**
   * Find the collection of customer shopper groups that don't have an entry for a Discount Code.
   * @param discountCodeRefno The discount Code's reference number.
   * @param merchantRefno The merchant's reference number.
   * @return The collection of shopper group contained in the table that don't have a discount code entry 
   * @exception DBException 
   */
   public final Vector findByDiscountCodeNot( int discountCodeRefno , int merchantRefno)
      throws DBException
   {
      // The two attributes bind the ? markers in order: merchant first, then discount code.
      Attribute discountCodeAttribute = new Attribute( DiscountCalculationHome.discountCodeRefno );
         Attribute merchantAttribute = new Attribute( ShopperGrpHome.merchantRefno );

      //Find the merchant's Shopper Groups that have no entry for the code in the Discount Calculation table
      setIndex( null );
      merchantAttribute.setInt( merchantRefno );
      discountCodeAttribute.setInt( discountCodeRefno );
	Attribute attributes[] = new Attribute[2];

      attributes[0] = merchantAttribute;
      attributes[1] = discountCodeAttribute;

      // No extended tables are set. If an earlier call on this home left DISCCALC set as an
      // extended table, that setting may still apply.
      setExtendedAttributes( attributes );
      // The IS NOT NULL filter is needed because NOT IN against a subquery that yields a NULL
      // matches no rows at all.
      setExtendedWhere( "SGMENBR=? AND SHOPGRP.SGRFNBR NOT IN "+
		"(SELECT DISCCALC.DCCSGNBR FROM DISCCALC WHERE DCCDCONBR=? AND DISCCALC.DCCSGNBR IS NOT NULL)");

      return findByIndex();
   }

   /**
    * For internal use only.
    */
   static Class loadClass( String name )
   {
      try {
	 return Class.forName( name );
      } catch ( ClassNotFoundException exception ) {
	 throw new NoClassDefFoundError(exception.getMessage());
      }
   }
}
