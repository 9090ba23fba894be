/*
 * Maps rows of the SHOPPER table to Shopper records through the ReferencedHome base. The static
 * AttributeInfo fields name each column with its SQL type, and the key pool supplies reference
 * numbers on the shrfnbr column. The constructor registers refno as the key and SHOPPER as the
 * table. Finders set state on the home, such as the index, extended tables, an extended where
 * clause with its bound attribute, and the distinct flag, and then call an inherited find method.
 * That shared state is why the finders are synchronized. createRecord gives each new record this
 * home's database session.
 */
package com.ibm.commerce.tools.persistence.shopper;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;
import com.ibm.commerce.tools.persistence.merchant.MerchantHome;

import java.sql.Timestamp;
import java.sql.Types;
import java.util.Vector;

/**
 * Home for objects of type {@link Shopper} and container for
 * access methods for those objects.
 *
 * <p>Operations supported by the home are:
 * <li>create a new object defined on the table's key
 * <li>given the object's key find the object's persistent state
 * <li>given the logon ID find the shopper
 */
public class ShopperHome extends ReferencedHome
{
   static final String copyRight =
      "(C) Copyright Example Vendor 1998";

   public static AttributeInfo refno
      = new AttributeInfo("refno", Types.INTEGER, "SHRFNBR", Integer.class );
   public static AttributeInfo logonid
      = new AttributeInfo("logonid", Types.CHAR, "SHLOGID");
   public static AttributeInfo password
      = new AttributeInfo("password", Types.CHAR, "SHLPSWD");
   public static AttributeInfo shopperType
      = new AttributeInfo("shopperType", Types.CHAR, "SHSHTYP");
   /**
    * Read as text: Shopper.getLastVisit gives the time as a string.
    */
   public static AttributeInfo lastVisit
      = new AttributeInfo("lastVisit", Types.CHAR, "SHLSTVST");
   public static AttributeInfo registerTime
      = new AttributeInfo("registerTime", Types.TIMESTAMP, "SHRGTM", Timestamp.class);
   public static AttributeInfo registerCancelTime
      = new AttributeInfo("registerCancelTime", Types.TIMESTAMP, "SHRGCTM", Timestamp.class);
   public static AttributeInfo lastUpdate
      = new AttributeInfo("lastUpdate", Types.TIMESTAMP, "SHLUPDT", Timestamp.class);
   public static AttributeInfo lastOrder
      = new AttributeInfo("lastOrder", Types.TIMESTAMP, "SHLORDT", Timestamp.class);
   public static AttributeInfo challengeQuestion
      = new AttributeInfo("challengeQuestion", Types.CHAR, "SHCHAQ");
   public static AttributeInfo challengeAnswer
      = new AttributeInfo("challengeAnswer", Types.CHAR, "SHCHAANS");
   public static AttributeInfo preferredCommMethod
      = new AttributeInfo("preferredCommMethod", Types.CHAR, "SHPCMTH");

   /*
    * Reference Key Pool
    */
   static ReferencedKeyPool keyPool =
      new ReferencedKeyPool("shopper", "shrfnbr");

   /*
    * Defined tables
    */
   static String[] tables = {
      "SHOPPER"
   };

   /**
    * The index is an instance field that the finder sets before its query, so one home instance
    * should not serve concurrent finds.
    */
   private Attribute[] logonidIndex =
      { new Attribute(ShopperHome.logonid) };

   /**
    * Binds the merchant refno to the "?" in the where clause of findAdminByMerchant.
    */
   private Attribute merchantRefnoAttr = new Attribute(MerchantHome.refno);

   /**
    * The extra table joined into the query of findAdminByMerchant, whose where clause refers to it
    * alongside SHOPPER.
    */
   private String[] findAdminTables = new String[] { "ACC_USRGRP" };

   /**
    * Constructor.
    */
   public ShopperHome()
   {
      // refno is the key attribute, and the pool numbers it; setTables names SHOPPER as the table
      // the finders query.
      super(keyPool, refno);
      setTables(tables);
   }

   /**
    * Create new record.
    */
   public PersistentRecord createRecord()
   {
      PersistentRecord record = new Shopper();
      // The record shares the home's session, so its later database work runs in that same
      // session.
      record.setDBSession(getDBSession());
      return record;
   }

   /**
    * Finds the shopper with the given logon ID.
    *
    * @return the shopper, or null when no shopper has that logon ID
    */
   public synchronized final Shopper findByLogonid(String logonid) throws DBException
   {
      // The index array is reused across calls, so the value is set before setIndex and
      // findUnique, all under the same lock.
      logonidIndex[0].setValue(logonid);
      setIndex(logonidIndex);
      return (Shopper) findUnique();
   }

   /**
    * Finds the shoppers that administer the given merchant: the members of its groups 1, -2 and
    * -3 (store, catalog and order administrators), as in MerchantHome.findAllByAdmin.
    */
   public synchronized final Vector findAdminByMerchant(int merchantRefno) throws DBException
   {
      merchantRefnoAttr.setInt(merchantRefno);
      // Clearing the index leaves only the extended where clause to select rows.
      setIndex(null);
      setExtendedTables(findAdminTables);
      setExtendedAttribute(merchantRefnoAttr);
      setExtendedWhere(" MER_RFNBR = ? AND SHRFNBR = USR_REFNUM AND GRPU_REFNUM IN (1, -2, -3) ");
      // Distinct keeps a shopper in several of the groups from appearing once per group; it is
      // switched off again after the find so that the other finders on this home run without it.
      setDistinct(true);
      Vector admins = findByIndex();
      setDistinct(false);
      return admins;
   }
}
