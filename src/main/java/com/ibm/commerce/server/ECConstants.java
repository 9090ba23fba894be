/*
 * Holds shared values only; the private constructor prevents instances. EC_NO_STOREID and
 * EC_SITE_PROFILE_STOREID are both the boxed Integer 0, so compare Integers from elsewhere with
 * equals, not ==.
 */
package com.ibm.commerce.server;

/**
 * Constants of the server shared by its parts. The values are the ones the rest of the code uses
 * for the same things: the site level stands under store ID 0 (no store), the root organization
 * owns the site, and the browser is the device format -1.
 */
public class ECConstants {

   private ECConstants() {
   }

   /** The state of a store relationship (STOREREL.STATE) that is in force. */
   public static final Integer EC_STOREREL_ACTIVE = Integer.valueOf(1);

   /** The store ID of what belongs to no store, that is to the site. */
   public static final Integer EC_NO_STOREID = Integer.valueOf(0);

   /** The store ID of the site's profile, the settings that stand for every store. */
   public static final Integer EC_SITE_PROFILE_STOREID = Integer.valueOf(0);

   /** The organization that owns the site (the root organization). */
   public static final Long EC_SITE_ORGANIZATION = Long.valueOf(-2001L);

   /** The device format of a web browser. */
   public static final Integer EC_HTTP_DEVFMTID_BROWSER = Integer.valueOf(-1);

   /**
    * The text form of boolean true, for settings compared as strings.
    */
   public static final String EC_BOOL_TRUE = "true";

   /** The line end of the server's messages and trace. */
   public static final String EC_CRLF = "\r\n";
}
