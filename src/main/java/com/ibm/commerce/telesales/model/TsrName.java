package com.ibm.commerce.telesales.model;

/**
 * @brief The personal name information for a user.
 *
 * TsrName holds the parts of a person's name as session data properties.
 */
public class TsrName extends Session
{
   //--- Constants
   private static final String COPYRIGHT
       = "(c) Copyright International Business Machines Corporation 2000,2006";

   //--- Class property names used as data keys.
   public static final String PROP_SALUTATION = "salutation"; 
   /**
    * Every getter casts its value to String, so anything else stored under one of these keys makes
    * that getter throw ClassCastException.
    */
   public static final String PROP_GIVEN_NAME = "givenName";
   public static final String PROP_MIDDLE_NAME = "middleName";
   public static final String PROP_FAMILY_NAME = "familyName";
   public static final String PROP_SUFFIX = "suffix";
   /**
    * The formatted name is kept apart from the other parts. No setter here rebuilds it, so it can
    * fall out of step with them.
    */
   public static final String PROP_FORMATTED_NAME = "formattedName";

   /**
    * @brief Set the salutation property of this object
    * @param salutation Salutation title (i.e. Ms., Mrs.)
    */
   public void setSalutation( String salutation )
   {
      // Each setter stores the value unchanged, null included. The matching getter then returns
      // null.
      setData( PROP_SALUTATION, salutation );
   }

   /**
    * @brief Set the Suffix property of this object
    * @param suffix Suffix title (i.e. Jr, III)
    */
   public void setSuffix( String suffix )
   {
      setData( PROP_SUFFIX, suffix );
   }

   /**
    * @brief Set the Middle Name property of this object.
    * @param middleName Middle name ...
    */
   public void setMiddleName( String middleName )
   {
      setData( PROP_MIDDLE_NAME, middleName );
   }

   /**
    * @brief Set the Given Name (i.e. first name) property of this object.
    * @param givenName Given name ... 
    */
   public void setGivenName( String givenName )
   {
      setData( PROP_GIVEN_NAME, givenName );
   }

   /**
    * @brief Set the Family Name (i.e. last name) property of this object
    * @param familyName Name as the family would call the user
    */
   public void setFamilyName( String familyName )
   {
      setData( PROP_FAMILY_NAME, familyName );
   }

   /**
    * @brief Set the Formatted Name property of this object
    * @param formattedName Formatted user name for display
    */
   public void setFormattedName( String formattedName )
   {
      setData( PROP_FORMATTED_NAME, formattedName );
   }

   /**
    * @brief Return the Family Name (i.e. last name) property of this object.
    * @return <b>String</b> The Family Name  of this object.
    */
   public String getFamilyName()
   {
      // Returns null when no family name has been stored.
      return (String) getData( PROP_FAMILY_NAME );
   }

   /**
    * @brief Return the Formatted Name property of this object.
    * @return <b>String</b> The Formatted Name of this object.
    */
   public String getFormattedName()
   {
      return (String) getData( PROP_FORMATTED_NAME );
   }

   /**
    * @brief Return the Given Name property of this object.
    * @return <b>String</b> The Given Name of this object.
    */
   public String getGivenName()
   {
      return (String) getData( PROP_GIVEN_NAME );
   }

   /**
    * @brief Return the Middle Name property of this object.
    * @return <b>String</b> The Middle Name  of this object.
    */
   public String getMiddleName()
   {
      return (String) getData( PROP_MIDDLE_NAME );
   }

   /**
    * @brief Return the Salutation property of this object.
    * @return <b>String</b> The Salutation of this object.
    */
   public String getSalutation()
   {
      return (String) getData( PROP_SALUTATION );
   }

   /**
    * @brief Return the Suffix (i.e. III) property of this object.
    * @return <b>String</b> The Suffix  of this object.
    */
   public String getSuffix()
   {
      return (String) getData( PROP_SUFFIX );
   }
}

//end com.ibm.commerce.telesales.model.TsrName
