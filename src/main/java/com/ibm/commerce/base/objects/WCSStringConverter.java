/*
 * Static converters in pairs, one per direction for each type. The string-to-value side treats
 * blank strings as absent and trims before parsing, so " 42 " reads as 42 and "  " as null.
 * Malformed text throws the parse exception of the target type.
 */
package com.ibm.commerce.base.objects;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * Converts the values of entity fields to the strings that access beans, pages and request
 * parameters use, and back. A null value (or, back, a null or empty string) stays null; a number
 * string is read without the blanks around it. Timestamps are written and read in the JDBC escape
 * format (yyyy-mm-dd hh:mm:ss.fffffffff).
 */
public class WCSStringConverter {

   private WCSStringConverter() {
   }

   private static boolean isEmpty(String value) {
      // Whitespace-only input counts as empty, so it yields null rather than a parse error.
      return value == null || value.trim().length() == 0;
   }

   public static String IntegerToString(Integer value) {
      return value == null ? null : value.toString();
   }

   public static Integer StringToInteger(String value) {
      return isEmpty(value) ? null : Integer.valueOf(value.trim());
   }

   public static int StringToint(String value) {
      // The primitive form cannot return null, so a null string throws NullPointerException and a
      // blank one NumberFormatException.
      return Integer.parseInt(value.trim());
   }

   public static String LongToString(Long value) {
      return value == null ? null : value.toString();
   }

   public static String longToString(long value) {
      return Long.toString(value);
   }

   public static Long StringToLong(String value) {
      return isEmpty(value) ? null : Long.valueOf(value.trim());
   }

   public static String DoubleToString(Double value) {
      return value == null ? null : value.toString();
   }

   public static Double StringToDouble(String value) {
      return isEmpty(value) ? null : Double.valueOf(value.trim());
   }

   public static BigDecimal StringToBigDecimal(String value) {
      return isEmpty(value) ? null : new BigDecimal(value.trim());
   }

   public static String TimestampToString(Timestamp value) {
      return value == null ? null : value.toString();
   }

   public static Timestamp StringToTimestamp(String value) {
      return isEmpty(value) ? null : Timestamp.valueOf(value.trim());
   }

   /** A date written as a timestamp, or as a date alone (yyyy-mm-dd), read as of midnight. */
   public static java.util.Date StringToDate(String value) {
      if (isEmpty(value)) {
         return null;
      }
      String trimmed = value.trim();
      // A space marks a time part. Without one, the string is read as yyyy-mm-dd and turned into a
      // Timestamp at midnight, so both branches return a Timestamp.
      return trimmed.indexOf(' ') < 0 ? new Timestamp(java.sql.Date.valueOf(trimmed).getTime())
            : Timestamp.valueOf(trimmed);
   }
}
