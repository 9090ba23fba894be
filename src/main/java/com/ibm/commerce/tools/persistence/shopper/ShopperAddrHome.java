package com.ibm.commerce.tools.persistence.shopper;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;
import com.ibm.commerce.tools.persistence.order_mgmt.ShipToHome;

import java.sql.Types;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Home for objects of type {@link ShopperAddr} and container for
 * access methods for those objects.
 *
 * <p>Operations supported by the home are:
 * <li>create a new object defined on the table's key
 * <li>given the object's key find the object's persistent state
 */
public class ShopperAddrHome extends ReferencedHome
{
   static final String copyRight =
      "(C) Copyright Example Vendor 1998";

   /*
    * Cached class objects used for the attribute value types
    */
   static Class integerClass;
   /**
    * The Class objects are filled on first use by the attribute initializers below, so each type
    * is loaded once and shared by every attribute of that type.
    */
   static Class timestampClass;

   /**
    * Static initializers run in textual order, so the cached class fields above must stay declared
    * before the first attribute that reads them.
    */
   public static AttributeInfo refno
      = new AttributeInfo("refno",  Types.INTEGER, "SARFNBR", integerClass!=null ? integerClass : (integerClass=loadClass("java.lang.Integer")) );
   public static AttributeInfo shopperRefno
      = new AttributeInfo("shopperRefno", Types.INTEGER,
         "SASHNBR", integerClass!=null ? integerClass : (integerClass=loadClass("java.lang.Integer")) );
   public static AttributeInfo nickname
      = new AttributeInfo("nickname",  Types.CHAR, "SANICK");
   public static AttributeInfo title
      = new AttributeInfo("title",  Types.CHAR, "SATITLE");
   public static AttributeInfo addressFlag
      = new AttributeInfo("addressFlag",  Types.CHAR, "SAADRFLG");
   public static AttributeInfo firstName
      = new AttributeInfo("firstName",  Types.CHAR, "SAFNAME");
   public static AttributeInfo lastName
      = new AttributeInfo("lastName",  Types.CHAR, "SALNAME");
   public static AttributeInfo middleName
      = new AttributeInfo("middleName",  Types.CHAR, "SAMNAME");
   public static AttributeInfo companyName
      = new AttributeInfo("companyName",  Types.CHAR, "SAREPCOM");
   public static AttributeInfo daytimePhone
      = new AttributeInfo("daytimePhone",  Types.CHAR, "SAPHONE1");
   public static AttributeInfo eveningPhone
      = new AttributeInfo("eveningPhone",  Types.CHAR, "SAPHONE2");
   public static AttributeInfo fax
      = new AttributeInfo("fax",  Types.CHAR, "SAFAX");
   public static AttributeInfo address1
      = new AttributeInfo("address1",  Types.CHAR, "SAADDR1");
   public static AttributeInfo address2
      = new AttributeInfo("address2",  Types.CHAR, "SAADDR2");
   public static AttributeInfo address3
      = new AttributeInfo("address3",  Types.CHAR, "SAADDR3");
   public static AttributeInfo city
      = new AttributeInfo("city",  Types.CHAR, "SACITY");
   public static AttributeInfo state
      = new AttributeInfo("state",  Types.CHAR, "SASTATE");
   public static AttributeInfo country
      = new AttributeInfo("country",  Types.CHAR, "SACNTRY");
   public static AttributeInfo zipCode
      = new AttributeInfo("zipCode",  Types.CHAR, "SAZIPC");
   public static AttributeInfo email1
      = new AttributeInfo("email1",  Types.CHAR, "SAEMAIL1");
   public static AttributeInfo email2
      = new AttributeInfo("email2",  Types.CHAR, "SAEMAIL2");
   public static AttributeInfo timestamp
      = new AttributeInfo("timestamp",  Types.TIMESTAMP, "SASTMP", timestampClass!=null ? timestampClass : (timestampClass=loadClass("java.sql.Timestamp")) );
   public static AttributeInfo daytimePhoneType
      = new AttributeInfo("daytimePhoneType",  Types.CHAR,
         "SADPHTYP");
   /**
    * The column is SMALLINT but is carried as java.lang.Integer, so callers read and write it with
    * int accessors.
    */
   public static AttributeInfo daytimePhoneListed
      = new AttributeInfo("daytimePhoneListed",  Types.SMALLINT,
         "SADPHLST", integerClass!=null ? integerClass : (integerClass=loadClass("java.lang.Integer")) );
   public static AttributeInfo eveningPhoneType
      = new AttributeInfo("eveningPhoneType",  Types.CHAR,
         "SAEPHTYP");
   public static AttributeInfo eveningPhoneListed
      = new AttributeInfo("eveningPhoneListed",  Types.SMALLINT,
         "SAEPHLST", integerClass!=null ? integerClass : (integerClass=loadClass("java.lang.Integer")) );
   public static AttributeInfo bestCallTime
      = new AttributeInfo("bestCallTime",  Types.CHAR, "SABTCALL");
   public static AttributeInfo packageInsertsPreferred
      = new AttributeInfo("packageInsertsPreferred",  Types.SMALLINT,
         "SAPKGSUP", integerClass!=null ? integerClass : (integerClass=loadClass("java.lang.Integer")) );
   public static AttributeInfo customField1
      = new AttributeInfo("customField1", Types.CHAR, "SAFIELD1");
   public static AttributeInfo customField2
      = new AttributeInfo("customField2", Types.CHAR, "SAFIELD2");

   /*
    * Reference Key Pool
    */
   static ReferencedKeyPool keyPool =
      new ReferencedKeyPool("shaddr", "sarfnbr");

   /*
    * Defined tables
    */
   static String[] tables = {
      "SHADDR"
   };

   /*
    * Extended Tables
    */
   private String[] orderedProductTables = {
      "SHIPTO", "PRODUCT"
   };

   /*
    * Attributes for selecting by index
    */
   private Attribute[] orderIndex =
      { new Attribute(ShipToHome.orderRefno) };

   /**
    * The index arrays are instance fields that each finder overwrites before a query, so one home
    * instance should not serve concurrent finds.
    */
   private Attribute[] shopperRefnoIndex =
      { new Attribute(ShopperAddrHome.shopperRefno) };

   /**
    * Index pairing shopper number and nickname. Element 0 takes an int and element 1 a String, in
    * that order.
    */
   private Attribute[] primaryAddrIndex =
      { new Attribute(ShopperAddrHome.shopperRefno),
	new Attribute(ShopperAddrHome.nickname) };

   /**
    * Whitelist of sort columns. findAllByShopper splices orderBy straight into SQL text, so only
    * names found here may reach the query.
    */
   private static Hashtable validOrderByColumns = new Hashtable();

   /**
    * Default constructor
    */
   public ShopperAddrHome()
   {
      // The key pool supplies new SARFNBR values, and refno is the key attribute the referenced
      // home fills from it.
      super( keyPool, refno );

      setTables( tables );
   }

   static
   {
      // Keys are upper case because isValidOrderByColumn trims and upper-cases its argument before
      // the lookup.
      validOrderByColumns.put("SANICK",    "SANICK");
      validOrderByColumns.put("SAADDR1",   "SAADDR1");
      validOrderByColumns.put("SACITY",    "SACITY");
      validOrderByColumns.put("SASTATE",   "SASTATE");
      validOrderByColumns.put("SAADRFLG",  "SAADRFLG");
   }

   /**
    * Create a new object of type PersistentRecord
    * @return a new, empty object
    */
   public PersistentRecord createRecord()
   {
      // The new record takes this home's database session so its later insert or update runs in
      // the same session.
      ShopperAddr value = new ShopperAddr();
      value.setDBSession( getDBSession() );
      return value;
   }

   /**
    * Get an address of a shopper
    * @param shopperRefno The requested shopper's reference number
    * @return The shopper's addres
    * @exception DBException 
    */
   public final ShopperAddr findByShopper( int shopperRefno )
      throws DBException
   {
      // findUnique expects at most one row, so this finder suits only shoppers with a single
      // address. Use findAllByShopper for the rest.
      shopperRefnoIndex[0].setInt( shopperRefno );

      setIndex( shopperRefnoIndex );
      return (ShopperAddr) findUnique();
   }

   /**
    * Get a collection of addresses of a shopper
    * @param shopperRefno The requested shopper's reference number
    * @return the shopper's addressee
    * @exception DBException 
    */
   public final Vector findAllByShopper( int shopperRefno )
      throws DBException
   {
      shopperRefnoIndex[0].setInt( shopperRefno );

      setIndex( shopperRefnoIndex );
      return findByIndex();
   }

   /**
    * Get a collection of addresses of a shopper ordered by
    * the specified column values
    * @param shopperRefno The requested shopper's reference number.
    * @param orderBy The column by which to sort the result.
    * @return The shopper's addressee.
    * @exception DBException 
    */
   public final Vector findAllByShopper( int shopperRefno, String orderBy )
      throws DBException
   {
	   // The check runs on the trimmed, upper-cased form, but the raw orderBy string is what gets
	   // appended. For example, " city" passes and is inserted as " city". A null orderBy throws
	   // NullPointerException here.
	   if( isValidOrderByColumn(orderBy) ) {
	      shopperRefnoIndex[0].setInt( shopperRefno );
	      // SAADRFLG always sorts first, so the chosen column orders rows only within each
	      // address-flag group. For orderBy "SACITY" the SQL tail is " WHERE SASHNBR = ?  ORDER BY
	      // SAADRFLG, SACITY".
	      setExtendedSQL( new StringBuffer(" WHERE SASHNBR = ? "). 
			      append(" ORDER BY SAADRFLG, ").append(orderBy).
			      toString());
	      // This fills the single ? in the extended SQL, so the attribute count must match the
	      // placeholder count.
	      setExtendedAttributes( shopperRefnoIndex );
	      return findByIndex();
	   } else 
	       throw new DBException("INVALID_ORDERBY_PARAM", orderBy);	
   }

   /**
    * Get the order's shipping address
    * @param orderRefno The requested order's reference number
    * @return The order's ship to address
    * @exception DBException 
    */
   public final ShopperAddr findByOrder( int orderRefno )
      throws DBException
   {
      // The index is cleared so a key left over from an earlier find does not add its own
      // condition to this join.
      setIndex( null );

      orderIndex[0].setInt( orderRefno );
      setExtendedTables( orderedProductTables );
      setExtendedAttributes( orderIndex );
      // SHIPTO.STORNBR is bound to the order number through orderIndex. Each ship-to row is joined
      // to its product and to its address. findUnique then requires the order to resolve to a
      // single address row.
      setExtendedWhere(
	 "SHIPTO.STORNBR = ? AND " +
	 "PRODUCT.PRRFNBR=SHIPTO.STPRNBR AND " +
	 "SHADDR.SARFNBR=SHIPTO.STSANBR" );

      return (ShopperAddr) findUnique();
   }

   /**
    * Get the primary address of a shopper
    * @param shopperRefno The requested shopper's reference number
    * @param nickname The requested shopper's address name 
    * @return The shopper's addres
    * @exception DBException 
    */
   public final ShopperAddr findPrimaryAddrByShopper(int shopperRefno, String nickname)
      throws DBException
   {
      primaryAddrIndex[0].setInt( shopperRefno );
      primaryAddrIndex[1].setValue(nickname);
      // The two ? markers are bound in array order, shopper number first and nickname second. Only
      // rows flagged 'P' match.
      setExtendedSQL(" WHERE SAADRFLG = 'P' AND  SASHNBR = ? AND  SANICK = ? ");
      setIndex( null );
      setExtendedAttributes( primaryAddrIndex );
      return (ShopperAddr) findUnique();
   }

   public boolean isValidOrderByColumn(String orderBy) {
      // Trailing and leading blanks and letter case are ignored. For example, "sacity " matches
      // SACITY.
      if ( validOrderByColumns.containsKey(orderBy.trim().toUpperCase()) ) {
	  return true;
      }
      return false;
   }

   /**
    * For internal use only.
    */
   static Class loadClass( String name )
   {
      try {
	 return Class.forName( name );
      } catch ( ClassNotFoundException exception ) {
	 // A missing core class is turned into an Error, so the static attribute initializers need no
	 // checked exception handling.
	 throw new NoClassDefFoundError(exception.getMessage());
      }
   }
}
