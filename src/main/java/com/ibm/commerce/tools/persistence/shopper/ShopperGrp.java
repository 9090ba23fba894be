package com.ibm.commerce.tools.persistence.shopper;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

/**
 * Encapsulates a row of the SHOPGRP table. Set and get methods are
 * generated for each column value.
 *
 * <p>Column descriptions are:
 * <dl>
 * <dt>refno</dt>
 * <dd>
 * The shopperGroup's reference number.
 * </dd>
 * <dt>name</dt>
 * <dd>
 * The shopperGroup's name.
 * </dd>
 * <dt>description</dt>
 * <dd>
 * The shopperGroup's description.
 * </dd>
 * <dt>customfield1</dt>
 * <dd>
 * Customer's defined field 1.
 * </dd>
 * <dt>customfield2</dt>
 * <dd>
 * Customer's defined field 2.
 * </dd>
 * <dt>customfield3</dt>
 * <dd>
 * Customer's defined field 3.
 * </dd>
 * </dl>
 *
 * <p>Access and modification methods are supported for all attributes of
 * type String, int, and double. For attributes of other types,
 * or attributes for which no access methods were generated,
 * the access-and-modification methods in PersistentRecord may be used.
 *
 * <p>An object such as this instance can be created in any of three ways:
 * <ul>
 * <li> as a new object:
 * use home.createRecord to create the record, and
 * use insert to add the new row to the table and make the 
 * record persistent.
 * <li> fetched from the database:
 * find a home and use find to locate an object with a given
 * search key.
 * <li> as a collection of records fetched from a database:
 * find a home, set one or more extended attributes or an index,
 * and use findByIndex to locate a the collection of objects
 * which have the input values in their extended attributes.
 * </ul>
 */
public class ShopperGrp extends ReferencedRecord
{
   static final String copyRight =
      "(C) Copyright Example Vendor 1998";

   /**
    * Default constructor.
    */
   ShopperGrp()
   {
      // The key attribute is handed to the referenced record before the other columns are added.
      super( ShopperGrpHome.refno );

      // The primary key is registered by the super call, so it does not appear in this list.
      addAttributes( new Attribute[] {
	 merchantRefno,
         name,
         description,
         customfield1,
         customfield2,
         customfield3
      } );
   }

   /**
    * Get the merchant refno (not part of primary key).
    * @return The merchant refno.
    */
   public final int getMerchantRefno()
   {
      // merchantRefno is an ordinary column, not part of the key.
      return merchantRefno.intValue();
   }

   /**
    * Set the merchant refno (not part of primary key).
    * @param value The merchant refno.
    */
   public final void setMerchantRefno( int value )
   {
      // The value is stored as an int in the INTEGER column SGMENBR.
      merchantRefno.setInt( value );
   }

   /**
    * Encapsulating the merchantRefno column.
    */
   private Attribute merchantRefno =
      new Attribute( ShopperGrpHome.merchantRefno );

   /**
    * Get the shopperGroup's name from the name column.
    * @return The shopperGroup's name.
    */
   public final String getName()
   {
      // The cast assumes the CHAR column SGNAME is held as a String.
      return ((String)(name.getValue()));
   }

   /**
    * Set the shopperGroup's name in the name column.
    * @param value The shopperGroup's name.
    */
   public final void setName( String value )
   {
      name.setValue( value );
   }

   /**
    * Encapsulating the name column.
    */
   private Attribute name =
      new Attribute( ShopperGrpHome.name );

   /**
    * Get the shopperGroup's description from the description column.
    * @return The shopperGroup's description.
    */
   public final String getDescription()
   {
      // The description maps to column SGTEXT.
      return ((String)(description.getValue()));
   }

   /**
    * Set the shopperGroup's description in the description column.
    * @param value The shopperGroup's description.
    */
   public final void setDescription( String value )
   {
      description.setValue( value );
   }

   /**
    * Encapsulating the description column.
    */
   private Attribute description =
      new Attribute( ShopperGrpHome.description );

   /**
    * Get the customer's defined field from the customfield1 column.
    * @return The customer's defined field 1.
    */
   public final String getCustomfield1()
   {
      return ((String)(customfield1.getValue()));
   }

   /**
    * Set the customer's defined field in the customfield1 column.
    * @param value The customer's defined field 1.
    */
   public final void setCustomfield1( String value )
   {
      customfield1.setValue( value );
   }

   /**
    * Encapsulating the customfield1 column.
    */
   private Attribute customfield1 =
      new Attribute( ShopperGrpHome.customfield1 );

   /**
    * Get the customer's defined field from the customfield2 column.
    * @return The customer's defined field 2.
    */
   public final String getCustomfield2()
   {
      return ((String)(customfield2.getValue()));
   }

   /**
    * Set the customer's defined field in the customfield2 column.
    * @param value The customer's defined field 2.
    */
   public final void setCustomfield2( String value )
   {
      customfield2.setValue( value );
   }

   /**
    * Encapsulating the customfield2 column.
    */
   private Attribute customfield2 =
      new Attribute( ShopperGrpHome.customfield2 );

   /**
    * Get the customer's defined field from the customfield3 column.
    * @return The customer's defined field 3.
    */
   public final String getCustomfield3()
   {
      // customfield3 maps to column SGOID, not to a SGFIELD3 column.
      return ((String)(customfield3.getValue()));
   }

   /**
    * Set the customer's defined field in the customfield3 column.
    * @param value The customer's defined field 3.
    */
   public final void setCustomfield3( String value )
   {
      // The value is written to column SGOID.
      customfield3.setValue( value );
   }

   /**
    * Encapsulating the customfield3 column.
    */
   private Attribute customfield3 =
      new Attribute( ShopperGrpHome.customfield3 );
}
