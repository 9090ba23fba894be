package com.ibm.commerce.tools.persistence.shopper;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ForeignKeyHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;

/**
 * Home for objects of type {@link ShopperDem} and container for
 * access methods for those objects.
 *
 * <p>Operations supported by the home are:
 * <li>create a new object defined on the table's key
 * <li>given the object's key find the object's persistent state
 */
public class ShopperDemHome extends ForeignKeyHome
{
   static final String copyRight =
      "(C) Copyright Example Vendor 1998";

   /**
    * Define my tables.
    */
   static String[] tables = {
      "SHOPDEM"
   };

   /**
    * Define my index.
    */
   private Attribute[] refnoIndex = {
      new Attribute(ShopperDemHome.refno)
   };

   /**
    * Cached class object used for the integer attribute value type.
    */
   static Class integerClass;

   /**
    * Define my known attributes.
    */
   public static AttributeInfo refno
      = new AttributeInfo("refno", Types.INTEGER, "SDSHNBR", integerClass!=null ? integerClass : (integerClass=loadClass("java.lang.Integer")) );

   /**
    * Attributes without a class argument are CHAR or VARCHAR columns read back as Strings by
    * ShopperDem.
    */
   public static AttributeInfo gender
      = new AttributeInfo("gender", Types.CHAR, "SDGENDR");

   public static AttributeInfo age
      = new AttributeInfo("age", Types.INTEGER, "SDAGE", integerClass!=null ? integerClass : (integerClass=loadClass("java.lang.Integer")) );

   public static AttributeInfo annualIncome
      = new AttributeInfo("annualIncome", Types.INTEGER, "SDINCOM", integerClass!=null ? integerClass : (integerClass=loadClass("java.lang.Integer")) );

   public static AttributeInfo maritalStatus
      = new AttributeInfo("maritalStatus", Types.CHAR, "SDMSTAT");

   public static AttributeInfo numberOfChildren
      = new AttributeInfo("numberOfChildren", Types.INTEGER, "SDCHNBR", integerClass!=null ? integerClass : (integerClass=loadClass("java.lang.Integer")) );

   public static AttributeInfo numberOfHouseholdMembers
      = new AttributeInfo("numberOfHouseholdMembers", Types.INTEGER, "SDHHNBR", integerClass!=null ? integerClass : (integerClass=loadClass("java.lang.Integer")) );

   public static AttributeInfo company
      = new AttributeInfo("company", Types.CHAR, "SDCOMP");

   /**
    * The column is VARCHAR, not CHAR. The getter still returns a String.
    */
   public static AttributeInfo mainInterest
      = new AttributeInfo("mainInterest", Types.VARCHAR, "SDINTRS");

   public static AttributeInfo orderPlacedFlag
      = new AttributeInfo("orderPlacedFlag", Types.CHAR, "SDPREORD");

   public static AttributeInfo reserved1
      = new AttributeInfo("reserved1", Types.CHAR, "SDBRWER");

   public static AttributeInfo customField1
      = new AttributeInfo("customField1", Types.CHAR, "SDFIELD1");

   public static AttributeInfo customField2
      = new AttributeInfo("customField2", Types.CHAR, "SDFIELD2");

   public static AttributeInfo customField3
      = new AttributeInfo("customField3", Types.CHAR, "SDFIELD3");

   public static AttributeInfo customField4
      = new AttributeInfo("customField4", Types.CHAR, "SDFIELD4");

   public static AttributeInfo customField5
      = new AttributeInfo("customField5", Types.VARCHAR, "SDFIELD5");

   public static AttributeInfo customField6
      = new AttributeInfo("customField6", Types.INTEGER, "SDFIELD6", integerClass!=null ? integerClass : (integerClass=loadClass("java.lang.Integer")) );

   /**
    * Default constructor.
    */
   public ShopperDemHome()
   {
      // The foreign-key home takes no key pool, since refno comes from the shopper row and is not
      // generated here.
      super();

      setTables( tables );
   }

   /**
    * Find the specified object.
    * @param refno The shopper's reference number.
    * @return The persistent state corresponding to the entered key value.
    * @exception DBException
    */
   public ShopperDem find( int refno )
      throws DBException
   {
      // Reuses the shared index array, so concurrent finds on one home overwrite each other's key.
      refnoIndex[0].setInt( refno );

      setIndex( refnoIndex );
      // findUnique fits here because SDSHNBR identifies at most one demographic row per shopper.
      return (ShopperDem) findUnique();
   }

   /**
    * Create a new object of type ShopperDem.
    * @return A new ShopperDem object.
    */
   public PersistentRecord createRecord()
   {
      ShopperDem value = new ShopperDem();
      value.setDBSession( getDBSession() );
      return value;
   }

   /**
    * For internal use only.
    */
   static Class loadClass( String name )
   {
      try {
	 return Class.forName( name );
      } catch ( ClassNotFoundException exception ) {
	 // A missing core class is raised as an Error so the static attribute initializers need no
	 // checked exception handling.
	 throw new NoClassDefFoundError(exception.getMessage());
      }
   }
}
