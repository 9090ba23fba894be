package com.ibm.commerce.telesales.model;

/**
 * @brief A model object holding a single URL string.
 */
public class UrlObject extends ModelObject
{
   //--- Constants
   private static final String COPYRIGHT
       = "(c) Copyright International Business Machines Corporation 2000,2006";

   /**
    * Defines the property key for the "URL" property of this class.
    */
   public static final String PROP_URL = "url";

   /**
    * Creates the object holding the given URL.
    */
   public UrlObject( String url )
   {
      super();
      // The property is marked significant before any value is set, and both constructors do this
      // in the same order.
      addSignificantProperty( PROP_URL );
      setData( PROP_URL, url );
   }

   /**
    * Creates the object holding an empty URL.
    */
   public UrlObject()
   {
      super();
      addSignificantProperty( PROP_URL );
      setData( PROP_URL, "" );
   }

   public String getUrl()
   {
      return (String) getData( PROP_URL );
   }

   public void setUrl( String url )
   {
      // Null is stored as "", so after this call getUrl never returns null. The one-argument
      // constructor does not convert null this way.
      setData( PROP_URL, url == null ? "" : url );
   }

} // end UrlObject
