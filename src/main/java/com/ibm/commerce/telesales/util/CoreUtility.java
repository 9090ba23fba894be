package com.ibm.commerce.telesales.util;

import com.ibm.commerce.telesales.g11n.Globalization;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

/**
 * @brief Utility methods for dates, collections and passwords.
 */
public final class CoreUtility
{
   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

   //--- Character sets used for generated passwords.
   private static final String ALPHA_SET = "abcdefghijkmnprstuvxyz";
   private static final int LENGTH_ALPHA_SET = ALPHA_SET.length();
   /**
    * The digit set leaves out 0 and 1, and the letter set leaves out l and o, so these characters
    * never appear in a generated password.
    */
   private static final String NUMERIC_SET = "23456789";
   private static final int LENGTH_NUMERIC_SET = NUMERIC_SET.length();

   /**
    * @brief Private no-argument constructor prevents instantiation of this class.
    */
   private CoreUtility()
   {}

   /**
    * @param pattern Returns the current date/time of the system.
    *                The format of the result is controlled by the given
    *                pattern.
    * @return <b> java.lang.String </b> - a string formatted date/time
    */
   public static String getDateTime( String pattern )
   {
      // Use the java date classes to create a date and format it to the given
      // pattern.
      Date date = new Date();
      // A new formatter is built on every call because a SimpleDateFormat instance must not be
      // shared between threads. A malformed pattern throws IllegalArgumentException.
      SimpleDateFormat sdf = new SimpleDateFormat( pattern );
      return sdf.format( date );
   }

   /**
    * @param aDate Returns the minimum time allowed on the given date.
    * @return <b> java.util.Date </b> - minimum date
    */
   public static Date getMinimumTime( Date aDate )
   {
      // The calendar uses the application locale, so day boundaries follow that calendar's rules.
      Calendar cal = Calendar.getInstance( Globalization.getLocale() );
      cal.setTime( aDate );

      // Reset the hour, minute, second and millisecond to their minimum so we are
      // counting an arbitrary day completely.
      cal.set( Calendar.HOUR_OF_DAY, cal.getMinimum( Calendar.HOUR_OF_DAY ) );
      cal.set( Calendar.MINUTE, cal.getMinimum( Calendar.MINUTE ) );
      cal.set( Calendar.SECOND, cal.getMinimum( Calendar.SECOND ) );
      cal.set( Calendar.MILLISECOND, cal.getMinimum( Calendar.MILLISECOND ) );

      // For example, 14:35:12.250 on a given day becomes 00:00:00.000 on that same day.
      return cal.getTime();
   }

   /**
    * @param aDate Returns the maximum time allowed on the given date.
    * @return <b> java.util.Date </b> - maximum date
    */
   public static Date getMaximumTime( Date aDate )
   {
      Calendar cal = Calendar.getInstance( Globalization.getLocale() );
      cal.setTime( aDate );

      // Set the hour, minute, second and millisecond to their maximum so we are
      // counting an arbitrary day completely.
      cal.set( Calendar.HOUR_OF_DAY, cal.getMaximum( Calendar.HOUR_OF_DAY ) );
      cal.set( Calendar.MINUTE, cal.getMaximum( Calendar.MINUTE ) );
      cal.set( Calendar.SECOND, cal.getMaximum( Calendar.SECOND ) );
      cal.set( Calendar.MILLISECOND, cal.getMaximum( Calendar.MILLISECOND ) );

      // For example, 14:35:12.250 on a given day becomes 23:59:59.999 on that same day, the last
      // millisecond before midnight.
      return cal.getTime();
   }

   /** 
    * @param collection The collection to be iterated.
    * @param pFunctor   The functor to invoke for each item in the collection.
    * @return <b> java.util.List </b> - New list of non-null results from each invoked item call,
    *         or null when the collection or functor is null.
    */
   public static java.util.List iterate( java.util.Collection collection, IFunctor pFunctor )
   {
      // A null collection or functor returns null rather than an empty list, so callers must check
      // for null.
      if ( collection != null && pFunctor != null )
      {
         // Create a buffer for the results.
         java.util.List results = new java.util.LinkedList();

         // Fetch each item and execute the functor on that item.
         Object result = null;
         Object elem = null;
         java.util.Iterator iterator = collection.iterator();
         while ( iterator.hasNext() )
         {
            elem = iterator.next();
            // Null elements are skipped, and the functor is never called with null.
            if ( elem != null )
            {
               result = pFunctor.execute( elem );
               // Null results are dropped, so the list can be shorter than the collection. The
               // order of the kept results follows the iterator.
               if ( result != null )
               {
                  results.add( result );
               }
            }
         }
         return results;
      }

      // There is no collection to be iterated over.
      return null;
   }

   /** 
    * Generates a password shaped by the pattern: each digit in the pattern
    * becomes a random digit, any other character a random letter.
    */
   public static String generatePassword( String pattern )
   {
      // The response buffer.
      StringBuffer password = new StringBuffer();

      // Run through the expression to build the string.
      Random random = new SecureRandom();
      // The pattern must not be null. The result always has the same length as the pattern.
      int n = 0;
      for ( int i = 0; i < pattern.length(); i++ )
      {
         // Only whether each pattern character is a digit matters; its actual value is ignored.
         // For example, "aaaa99" gives four letters followed by two digits.
         if ( Character.isDigit( pattern.charAt( i ) ) )
            n = random.nextInt() % LENGTH_NUMERIC_SET;
         else
            n = random.nextInt() % LENGTH_ALPHA_SET;
         // Java's % keeps the sign of the dividend, so the remainder can be negative. For example,
         // -13 % 8 = -5, which becomes index 5. After this step n stays within 0 to set length
         // minus 1.
         if ( n < 0 )
            n = -n;

         // Append another character to the password.
         password.append( Character.isDigit( pattern.charAt( i ) ) ? NUMERIC_SET.charAt( n ) : ALPHA_SET.charAt( n ) );
      }

      // Return the password generated from the pattern.
      return password.toString();
   }
}

//end com.ibm.commerce.telesales.util.CoreUtility
