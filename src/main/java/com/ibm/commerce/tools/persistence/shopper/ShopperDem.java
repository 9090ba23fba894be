package com.ibm.commerce.tools.persistence.shopper;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ForeignKeyRecord;

/**
 * Encapsulates a row of the SHOPDEM table. Set and get methods are
 * generated for each column value.
 *
 * <p>Column descriptions are:
 * <dl>
 * <dt>refno</dt>
 * <dd>
 * The shopper's reference number.
 * </dd>
 * <dt>gender</dt>
 * <dd>
 * The shopper's gender.
 * </dd>
 * <dt>age</dt>
 * <dd>
 * The shopper's age.
 * </dd>
 * <dt>annualIncome</dt>
 * <dd>
 * The shopper's annual family income.
 * </dd>
 * <dt>maritalStatus</dt>
 * <dd>
 * The shopper's marital status.
 * </dd>
 * <dt>numberOfChildren</dt>
 * <dd>
 * The number of persons younger than 18 years in the household.
 * </dd>
 * <dt>numberOfHouseholdMembers</dt>
 * <dd>
 * The number of persons in the family or household.
 * </dd>
 * <dt>company</dt>
 * <dd>
 * The shopper's company name.
 * </dd>
 * <dt>mainInterest</dt>
 * <dd>
 * The shopper's main interest.
 * </dd>
 * <dt>orderPlacedFlag</dt>
 * <dd>
 * Flag telling if the shopper ever placed an order.
 * </dd>
 * <dt>reserved1</dt>
 * <dd>
 * Flag telling if the shopper is a browser only.
 * </dd>
 * <dt>customField1</dt>
 * <dd>
 * User definable field.
 * </dd>
 * <dt>customField2</dt>
 * <dd>
 * User definable field.
 * </dd>
 * <dt>customField3</dt>
 * <dd>
 * User definable field.
 * </dd>
 * <dt>customField4</dt>
 * <dd>
 * User definable field.
 * </dd>
 * <dt>customField5</dt>
 * <dd>
 * User definable field.
 * </dd>
 * <dt>customField6</dt>
 * <dd>
 * User definable field.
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
public class ShopperDem extends ForeignKeyRecord
{
   static final String copyRight =
      "(C) Copyright Example Vendor 1998";

   /**
    * Default constructor.
    */
   ShopperDem()
   {
      // The order of this list sets the attribute order used by the persistence layer, so keep it
      // in step with the column definitions in ShopperDemHome.
      addAttributes( new Attribute[] {
         refno,
         gender,
         age,
         annualIncome,
         maritalStatus,
         numberOfChildren,
         numberOfHouseholdMembers,
         company,
         mainInterest,
         orderPlacedFlag,
         reserved1,
         customField1,
         customField2,
         customField3,
         customField4,
         customField5,
         customField6
      } );
      // The row has no own generated key. Its refno is the shopper's number and serves as the
      // foreign key that identifies the row.
      setForeignKey( new Attribute[] { refno } );
   }

   /**
    * Get the shopper's reference number from the refno column.
    * @return The shopper's reference number.
    */
   public final int getRefno()
   {
      // This reads the attribute as an int. The column is INTEGER, held as java.lang.Integer.
      return refno.intValue();
   }

   /**
    * Set the shopper's reference number in the refno column.
    * @param value The shopper's reference number.
    */
   public final void setRefno( int value )
   {
      refno.setInt( value );
   }

   /**
    * Encapsulating the refno column.
    */
   private Attribute refno =
      new Attribute( ShopperDemHome.refno );

   /**
    * Get the shopper's gender from the gender column.
    * @return The shopper's gender.
    */
   public final String getGender()
   {
      // The cast assumes the CHAR column is held as a String. The value may be null when the
      // column has no value.
      return ((String)(gender.getValue()));
   }

   /**
    * Set the shopper's gender in the gender column.
    * @param value The shopper's gender.
    */
   public final void setGender( String value )
   {
      gender.setValue( value );
   }

   /**
    * Encapsulating the gender column.
    */
   private Attribute gender =
      new Attribute( ShopperDemHome.gender );

   /**
    * Get the shopper's age from the age column.
    * @return The shopper's age.
    */
   public final int getAge()
   {
      return age.intValue();
   }

   /**
    * Set the shopper's age in the age column.
    * @param value The shopper's age.
    */
   public final void setAge( int value )
   {
      age.setInt( value );
   }

   /**
    * Encapsulating the age column.
    */
   private Attribute age =
      new Attribute( ShopperDemHome.age );

   /**
    * Get the shopper's annual family income from the annualIncome column.
    * @return The shopper's annual family income.
    */
   public final int getAnnualIncome()
   {
      // Income is kept as an int, matching the INTEGER column SDINCOM.
      return annualIncome.intValue();
   }

   /**
    * Set the shopper's annual family income in the annualIncome column.
    * @param value The shopper's annual family income.
    */
   public final void setAnnualIncome( int value )
   {
      annualIncome.setInt( value );
   }

   /**
    * Encapsulating the annualIncome column.
    */
   private Attribute annualIncome =
      new Attribute( ShopperDemHome.annualIncome );

   /**
    * Get the shopper's marital status from the maritalStatus column.
    * @return The shopper's marital status.
    */
   public final String getMaritalStatus()
   {
      // The value is stored as text in the CHAR column SDMSTAT.
      return ((String)(maritalStatus.getValue()));
   }

   /**
    * Set the shopper's marital status in the maritalStatus column.
    * @param value The shopper's marital status.
    */
   public final void setMaritalStatus( String value )
   {
      maritalStatus.setValue( value );
   }

   /**
    * Encapsulating the maritalStatus column.
    */
   private Attribute maritalStatus =
      new Attribute( ShopperDemHome.maritalStatus );

   /**
    * Get the number of children from the numberOfChildren column.
    * @return The number of children.
    */
   public final int getNumberOfChildren()
   {
      return numberOfChildren.intValue();
   }

   /**
    * Set the number of children in the numberOfChildren column.
    * @param value The number of children.
    */
   public final void setNumberOfChildren( int value )
   {
      numberOfChildren.setInt( value );
   }

   /**
    * Encapsulating the numberOfChildren column.
    */
   private Attribute numberOfChildren =
      new Attribute( ShopperDemHome.numberOfChildren );

   /**
    * Get the number of persons in the shopper's household from the
    * numberOfHouseholdMembers column.
    * @return The number of persons in the shopper's household.
    */
   public final int getNumberOfHouseholdMembers()
   {
      return numberOfHouseholdMembers.intValue();
   }

   /**
    * Set the number of persons in the shopper's household in the
    * numberOfHouseholdMembers column.
    * @param value The number of persons in the shopper's household.
    */
   public final void setNumberOfHouseholdMembers( int value )
   {
      numberOfHouseholdMembers.setInt( value );
   }

   /**
    * Encapsulating the numberOfHouseholdMembers column.
    */
   private Attribute numberOfHouseholdMembers =
      new Attribute( ShopperDemHome.numberOfHouseholdMembers );

   /**
    * Get the shopper's company name from the company column.
    * @return The shopper's company name.
    */
   public final String getCompany()
   {
      return ((String)(company.getValue()));
   }

   /**
    * Set the shopper's company name in the company column.
    * @param value The shopper's company name.
    */
   public final void setCompany( String value )
   {
      company.setValue( value );
   }

   /**
    * Encapsulating the company column.
    */
   private Attribute company =
      new Attribute( ShopperDemHome.company );

   /**
    * Get the shopper's main interest from the mainInterest column.
    * @return The shopper's main interest.
    */
   public final String getMainInterest()
   {
      return ((String)(mainInterest.getValue()));
   }

   /**
    * Set the shopper's main interest in the mainInterest column.
    * @param value The shopper's main interest.
    */
   public final void setMainInterest( String value )
   {
      mainInterest.setValue( value );
   }

   /**
    * Encapsulating the mainInterest column.
    */
   private Attribute mainInterest =
      new Attribute( ShopperDemHome.mainInterest );

   /**
    * Get the flag telling if the shopper ever placed an order from
    * the orderPlacedFlag column.
    * @return The flag telling if the shopper ever placed an order.
    */
   public final String getOrderPlacedFlag()
   {
      // The flag is stored as CHAR text, not a boolean, and is returned as the raw string.
      return ((String)(orderPlacedFlag.getValue()));
   }

   /**
    * Set the flag telling if the shopper ever placed an order in
    * the orderPlacedFlag column.
    * @param value The flag telling if the shopper ever placed an order.
    */
   public final void setOrderPlacedFlag( String value )
   {
      orderPlacedFlag.setValue( value );
   }

   /**
    * Encapsulating the orderPlacedFlag column.
    */
   private Attribute orderPlacedFlag =
      new Attribute( ShopperDemHome.orderPlacedFlag );

   /**
    * Get the flag telling if the shopper is a browser only from the
    * reserved1 column.
    * @return The flag telling if the shopper is a browser only.
    */
   public final String getReserved1()
   {
      // reserved1 maps to column SDBRWER and holds the browser-only flag.
      return ((String)(reserved1.getValue()));
   }

   /**
    * Set the flag telling if the shopper is a browser only in the
    * reserved1 column.
    * @param value The flag telling if the shopper is a browser only.
    */
   public final void setReserved1( String value )
   {
      reserved1.setValue( value );
   }

   /**
    * Encapsulating the reserved1 column.
    */
   private Attribute reserved1 =
      new Attribute( ShopperDemHome.reserved1 );

   /**
    * Get a user definable field from the customField1 column.
    * @return A user definable field.
    */
   public final String getCustomField1()
   {
      return ((String)(customField1.getValue()));
   }

   /**
    * Set a user definable field in the customField1 column.
    * @param value A user definable field.
    */
   public final void setCustomField1( String value )
   {
      customField1.setValue( value );
   }

   /**
    * Encapsulating the customField1 column.
    */
   private Attribute customField1 =
      new Attribute( ShopperDemHome.customField1 );

   /**
    * Get a user definable field from the customField2 column.
    * @return A user definable field.
    */
   public final String getCustomField2()
   {
      return ((String)(customField2.getValue()));
   }

   /**
    * Set a user definable field in the customField2 column.
    * @param value A user definable field.
    */
   public final void setCustomField2( String value )
   {
      customField2.setValue( value );
   }

   /**
    * Encapsulating the customField2 column.
    */
   private Attribute customField2 =
      new Attribute( ShopperDemHome.customField2 );

   /**
    * Get a user definable field from the customField3 column.
    * @return A user definable field.
    */
   public final String getCustomField3()
   {
      return ((String)(customField3.getValue()));
   }

   /**
    * Set a user definable field in the customField3 column.
    * @param value A user definable field.
    */
   public final void setCustomField3( String value )
   {
      customField3.setValue( value );
   }

   /**
    * Encapsulating the customField3 column.
    */
   private Attribute customField3 =
      new Attribute( ShopperDemHome.customField3 );

   /**
    * Get a user definable field from the customField4 column.
    * @return A user definable field.
    */
   public final String getCustomField4()
   {
      return ((String)(customField4.getValue()));
   }

   /**
    * Set a user definable field in the customField4 column.
    * @param value A user definable field.
    */
   public final void setCustomField4( String value )
   {
      customField4.setValue( value );
   }

   /**
    * Encapsulating the customField4 column.
    */
   private Attribute customField4 =
      new Attribute( ShopperDemHome.customField4 );

   /**
    * Get a user definable field from the customField5 column.
    * @return A user definable field.
    */
   public final String getCustomField5()
   {
      return ((String)(customField5.getValue()));
   }

   /**
    * Set a user definable field in the customField5 column.
    * @param value A user definable field.
    */
   public final void setCustomField5( String value )
   {
      customField5.setValue( value );
   }

   /**
    * Encapsulating the customField5 column.
    */
   private Attribute customField5 =
      new Attribute( ShopperDemHome.customField5 );

   /**
    * Get a user definable field from the customField6 column.
    * @return A user definable field.
    */
   public final int getCustomField6()
   {
      // Unlike the other custom fields, which are text, field 6 is an INTEGER column and uses int
      // accessors.
      return customField6.intValue();
   }

   /**
    * Set a user definable field in the customField6 column.
    * @param value A user definable field.
    */
   public final void setCustomField6( int value )
   {
      // The int value is stored through setInt into the INTEGER column SDFIELD6.
      customField6.setInt( value );
   }

   /**
    * Encapsulating the customField6 column.
    */
   private Attribute customField6 =
      new Attribute( ShopperDemHome.customField6 );
}
