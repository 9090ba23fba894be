/*
 * Builds the complete bytes of one HTTP/1.1 POST at construction and keeps them for getBytes. The
 * constructor stores its arguments, and buildBody turns the command and keyword-value pairs into a
 * URL-encoded form body with the standard keywords first. buildHeader then writes the request line
 * and the header fields, those listed in HEADER_FIELDS_FOR_REQUESTS first in that order, with
 * Content-Length taken from the body. buildHeaderFields merges defaults, basic authentication and
 * caller fields, and urlEncode with the static encodeTest bitset decides which characters are
 * escaped.
 */
package com.ibm.etill.framework.clientapi;

import java.io.UnsupportedEncodingException;
import java.util.BitSet;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * An XDM request to the payment server: an HTTP POST to the payment servlet whose form body holds
 * the command (OPERATION), the API version, the DTD path and the command's keyword-value pairs,
 * with basic authentication when a user id is given.
 */
class PaymentServerRequest implements PaymentCommandConstants {

    /** the http request header in the form of bytes
     */
    byte[] httpHeader;

    /** the http request body in the form of bytes
     */
    byte[] httpBody;

    /** the complete request: header followed by body
     */
    byte[] request;



    /**
     * Builds everything eagerly, so getBytes only hands back the finished array.
     * UnsupportedEncodingException comes from the charset names used while building.
     */
    public PaymentServerRequest(String destination, String path,
                      String command, Hashtable keywordValuePairs,
                      String basicAuthUserid, String basicAuthPassword,
                      String dtdPath, Hashtable userHeaderFields
                      ) throws UnsupportedEncodingException {
        // The fields must be set before building, since buildBody, buildHeader and
        // buildHeaderFields read them rather than taking parameters.
        this.destination = destination;
        this.path = path;
        this.command = command;
        this.keywordValuePairs = keywordValuePairs;

        this.basicAuthUserid = basicAuthUserid;
        this.basicAuthPassword = basicAuthPassword;
        this.dtdPath = dtdPath;
        this.userHeaderFields = userHeaderFields;

        // Order matters: buildHeader reads httpBody.length for Content-Length, so the body must be
        // built first.
        httpBody = buildBody();
        // The body is all ASCII after URL encoding, so its byte count equals its character count
        // and Content-Length matches what is sent.
        httpHeader = buildHeader();

        // The full request is the header bytes followed immediately by the body bytes. The header
        // already ends with the blank CRLF line.
        request = new byte[httpHeader.length + httpBody.length];
        // For a 300-byte header and a 40-byte body, the array has 340 bytes and the body starts at
        // offset 300.
        System.arraycopy(httpHeader, 0, request, 0, httpHeader.length);
        System.arraycopy(httpBody, 0, request, httpHeader.length, httpBody.length);
    }

   /** Puts a header field in the HTTP header.
    *
    *@param requestHeader - the request header
    *@param field - a field name
    *@param value - the field's value
    */
   private void addHeaderField(StringBuffer requestHeader, String field, String value) {

      // A null value throws, so a user header field mapped to null aborts the whole request.
      if (value == null)
         throw new PaymentServerClientException();

      // Only non-empty fields are written.
      if (!value.equals("")) {
         // Each field is written as name, colon, space, value and CRLF, for example Accept:
         // application/xml. Because empty values are skipped, the many empty defaults in
         // HEADER_FIELDS_FOR_REQUESTS only fix the position of a field when a caller supplies it.
         requestHeader.append(field);
         requestHeader.append(": ");
         requestHeader.append(value);
         requestHeader.append(CRLF);

      }
   }


   /** Places a key-value pair in the message body of the http request.
    * A Vector value is added as one pair per element.
    *
    *@param requestBody - current http request body
    *@param key - key (String)
    *@param value - value of any basic type
    */
   private void addPair(StringBuffer requestBody, String key, Object value) throws UnsupportedEncodingException {
      // Each Vector element becomes its own key=value pair with the same key, for example
      // AMOUNT=1&AMOUNT=2.
      if (value instanceof java.util.Vector) {
         // Elements go out in Vector order, and an empty Vector sends nothing, not even the key.
         Enumeration e= ((Vector)value).elements();
         while (e.hasMoreElements()) {
            Object o= e.nextElement();
            addSingleValue(requestBody, key, o);
         }
      } else {
         addSingleValue(requestBody, key, value);
      }
   }

   /**
    * Writes one key=value pair, preceded by & unless the body is still empty, so the first pair
    * has no separator.
    */
   private void addSingleValue(StringBuffer requestBody, String key, Object value) throws UnsupportedEncodingException {
      // Throw in an & if a pair was previously added.
      if (requestBody.length() > 0)
         requestBody.append("&");

      // Add the key, an equal sign, and an encoded value to the request body.
      requestBody.append(urlEncode(key));
      requestBody.append("=");
      // The value's runtime type picks its encoding; only String and byte[] values go through
      // urlEncode.
      if (value instanceof String) {
         // Strings are sent as UTF-8 bytes. Each byte is first mapped to one ISO-8859-1 char so
         // that urlEncode sees only chars up to 255. For example, "é" becomes bytes C3 A9 and is
         // encoded as "%C3%A9".
         byte[] utf8 = ((String)value).getBytes(UTF8);
         String converted = new String(utf8, ISO8859_1);
         requestBody.append(urlEncode(converted));
      } else if (value instanceof byte[]) {
         // byte[] values are percent-encoded byte by byte, with no charset conversion.
         String encodedValue = new String((byte[])value, ISO8859_1);
         // Each byte maps to the char of the same value, so urlEncode writes exactly one %XX or
         // plain char per byte.
         requestBody.append(urlEncode(encodedValue));
      } else if (value instanceof Integer) {
         // Numbers are appended in decimal without escaping. Digits and the minus sign are in the
         // set urlEncode leaves alone anyway, so the result is the same.
         requestBody.append(((Integer)value).toString());
      } else if (value instanceof Long) {
         requestBody.append(((Long)value).toString());
      } else if (value instanceof Date) {
         // A Date is sent as milliseconds since the epoch, and a Boolean below is sent as 1 or 0.
         requestBody.append(Long.toString(((Date)value).getTime()));
      } else if (value instanceof Boolean) {
         requestBody.append(((Boolean)value).booleanValue() ? "1" : "0");
      } else {
         // Any other value type, including null inside a Vector, is rejected.
         throw new PaymentServerClientException();
      }
   }

   /** Creates the HTTP form body: the standard keywords first, in a fixed
    * order, followed by all remaining key-value pairs.
    */
   private byte[] buildBody() throws UnsupportedEncodingException {

      // The request body, which is composed of key=value pairs.
      StringBuffer requestBody = new StringBuffer(512);

      // Works on a copy so that removing the standard keys does not change the caller's table.
      Hashtable pairs = (keywordValuePairs == null) ? new Hashtable() : (Hashtable)keywordValuePairs.clone();
      // These three override any caller entries with the same keys. The command must not be null,
      // since Hashtable rejects null values, and issueCommand checks this first.
      pairs.put("OPERATION", command);
      // ETAPIVERSION is always sent, as 3.
      pairs.put("ETAPIVERSION", ETAPIVERSION);
      if (dtdPath != null)
         pairs.put("DTDPATH", dtdPath);

      // Add the key-value pairs in a specific order.
      for (int i = 0; i < standardKeywords.length; i++) {
         // standardKeywords fixes the order, so a body starts like
         // OPERATION=QUERYORDERS&ETAPIVERSION=3&DTDPATH=... and continues with whichever listed
         // keys the caller gave.
         String key= standardKeywords[i];
         Object value= pairs.get(key);

         if (value != null) {
            addPair(requestBody, key, value);
            // Removing the written key keeps the second loop from sending it again.
            pairs.remove(key);
         }
      }

      // The remaining keys follow in Hashtable enumeration order, which is unspecified. Keys must
      // be Strings, or the cast throws ClassCastException.
      Enumeration e_model= pairs.keys() ;
      while ( e_model.hasMoreElements() ) {
         String key= (String)e_model.nextElement();
         Object value= pairs.get(key);
         addPair(requestBody,key,value);
      }


      // Retrieve the request body message.
      return requestBody.toString().getBytes(UTF8);
   }

    /** Builds the HTTP header.  Must run after buildBody(), since the
     * Content-Length depends on the body.
     */
    private byte[] buildHeader() throws UnsupportedEncodingException {
        // The request header.
        StringBuffer requestHeader = new StringBuffer(256);

        // Writes the request line, for example POST /PaymentServlet HTTP/1.1 followed by CRLF.
        requestHeader.append ("POST ").append(path).append (
          new StringBuffer(" HTTP/1.1").append(CRLF).toString());

        // Load up all of the default request header fields.
        Hashtable headerFields = buildHeaderFields();

        // Add the key-value pairs in a specific order.
        for (int i = 0; i < HEADER_FIELDS_FOR_REQUESTS.length; i++) {
           // Table fields go first in table order whatever their source, so a user-supplied
           // Accept-Language lands between Accept and Authorization.
           String field = HEADER_FIELDS_FOR_REQUESTS[i][0];
           String value = (String)headerFields.get(field);

           addHeaderField(requestHeader, field, value);
           // Each field is removed once written so that the loop below writes only fields the
           // table does not list.
           headerFields.remove(field);
        }

        // Add any fields that haven't been added yet.
        Enumeration e = headerFields.keys();
        // Only user fields outside the table remain here, and they are written in enumeration
        // order.
        while (e.hasMoreElements()) {
           String  field = (String)e.nextElement();
           String  value = (String)headerFields.get(field);

           addHeaderField(requestHeader, field, value);
        }

        // Throw in a blank line to separate the header from
        // the body.
        requestHeader.append(CRLF);

        // Retrieve the request header.
        return requestHeader.toString().getBytes(UTF8);
    }


   /** Return the HTTP request headers as a single Hashtable.
    *
    *@return table of HTTP request headers
    */
   private Hashtable buildHeaderFields() throws UnsupportedEncodingException {
      // Later puts win, so the precedence is table defaults, then Authorization, then user fields,
      // then Content-Length and Host. A user Connection field, for instance, replaces Keep-Alive,
      // and a user Authorization replaces the basic-auth value.
      Hashtable  result = new Hashtable();

      // Add the default request header fields.
      for (int i = 0; i < HEADER_FIELDS_FOR_REQUESTS.length; i++)
         result.put(HEADER_FIELDS_FOR_REQUESTS[i][0], HEADER_FIELDS_FOR_REQUESTS[i][1]);

      // Basic authentication when a user id is given.
      if (basicAuthUserid != null)
         result.put("Authorization", generateBasicAuthValue(basicAuthUserid,
                    basicAuthPassword == null ? "" : basicAuthPassword));

      // Add user-defined request header fields (possibly overriding some
      // defaults).
      Enumeration  e = (userHeaderFields == null) ? new Hashtable().keys() : userHeaderFields.keys();
      while (e.hasMoreElements()) { String field = (String)e.nextElement();
         // Values must be Strings, since the cast throws ClassCastException for any other type.
         String value = (String)userHeaderFields.get(field);
         // A user field replaces a default with the same name. Content-Length and Host are written
         // afterwards, so users can never override them.
         result.put(field, value);
      }

      // The content length will vary according to the message body size.
      result.put("Content-Length", Integer.toString(httpBody.length));
      // The host value is the destination.
      result.put("Host", destination);

      // And we're done
      return result;
   }


   /** Generate the Basic Authorization request header field value with the
   *     given userid and password.
   *
   *@param userid      The userid to generate the request header for.
   *@param password      The password to generate the request header for.
   *@return request header value for the given userid and password.
   */
   private String generateBasicAuthValue(String userid, String password) throws UnsupportedEncodingException {
      // Build the credentials string.
      String  credentials = userid + ":" + password;

      // Encode the credentials string.
      byte[]  encoding = Base64utils.base64encode(credentials.getBytes(ISO8859_1));

      // Return "Basic " plus the Base 64-encoded credentials.
      return "Basic " + new String(encoding, ASCII);
   }


   /** return the current http request in a byte array that is ready to send
    *  to the server
    */
   public byte[] getBytes(){
      // return the byte array.
      return request;
   }


   // bitset representing the range of values for which no conversion
   // is performed in the translation
   static private BitSet encodeTest;
   // set up the encoding's bitset
   static {
      // The bitset marks the chars copied as-is. Everything else from 0 to 255 is escaped.
      encodeTest = new BitSet(256);

      // no conversion for: a..z 0..9 A..Z ' ' -_.* and that's it
      // rest of the 8859_1 set gets converted.

      int i;
      // Letters, digits, space and -_.* pass through unchanged. For example, a&b becomes a%26b and
      // A-1.x stays as it is.
      for (i= 'a'; i <= 'z'; i++) {
         encodeTest.set(i);
      }
      for (i= 'A'; i <= 'Z'; i++) {
         encodeTest.set(i);
      }
      for (i= '0'; i <= '9'; i++) {
         encodeTest.set(i);
      }
      encodeTest.set(' ');
      encodeTest.set('-');
      encodeTest.set('_');
      encodeTest.set('.');
      encodeTest.set('*');
   }


    // to convert a char to uppercase, subtract this number:
      private static int caseDiff = ('a' - 'A');



   /** convert a string using the following rules:
    *
    * space becomes +
    * a..z 0..9 A..Z -_.* don't get converted
    * everything else up to 255 becomes %XX (upper-case hex);
    * characters above 255 are rejected.
    */
   static public String urlEncode(String s) {
      // Sized for the worst case, where every char becomes a three-char %XX escape.
      StringBuffer urlEncodedBuffer= new StringBuffer(3 * s.length());
      // Held as an int so it can be compared with 255 and shifted to split it into hex digits.
      int                c;

      for (int i = 0; i < s.length(); i++) {
         // Each char is handled alone, so callers must map non-Latin-1 text to bytes first, as
         // addSingleValue does with UTF-8.
         c = s.charAt(i);

         // Chars above 255 cannot be written as a single %XX byte.
         if (c > 255)
            throw new PaymentServerClientException();

         // Both the bitset lookup and the escape assume c is at most 255, which the check above
         // guarantees.
         if (encodeTest.get(c)) {
            // Space is kept by the bitset only so that it can be written as '+'.
            if (c == ' ') {
               // A literal plus is not in the set and becomes %2B, so a decoder can tell it from
               // an encoded space: a+b b gives a%2Bb+b.
               c= '+';
            }
            urlEncodedBuffer.append((char)c);
         } else {
            urlEncodedBuffer.append('%');

            // forDigit returns lowercase hex letters. Subtracting caseDiff (32) turns them to
            // uppercase, for example 0xE9 gives 'e','9', which becomes "%E9".
            char hchar = Character.forDigit(c >> 4 & 0xf, 16);
            // For '/' (0x2F), forDigit gives '2' for the high nibble, a digit that is left alone;
            // the low nibble gives 'f', which becomes 'F', yielding %2F.
            if (Character.isLetter(hchar)) {
               hchar -= caseDiff;
            }

            urlEncodedBuffer.append(hchar);

            // c & 0xf keeps the last four bits, so 0x26 gives 6.
            char lchar = Character.forDigit(c & 0xf, 16);
            if (Character.isLetter(lchar)) {
               lchar -= caseDiff;
            }

            urlEncodedBuffer.append(lchar);

         }
      }
      // For the input a b&c, the result is a+b%26c.
      return urlEncodedBuffer.toString();
   }


// Instance variables.

    /** the host name and port number to which the request will be sent
     */
    private String destination;

    /**
     * The XDM command, sent as OPERATION.
     */
    private String command;

    /** the path of the payment servlet on the host
     */
    private String path;

   /** a Hashtable of all Payment Server key-value pairs in this command.
    */
   private Hashtable keywordValuePairs;

   /**
    * Sent as DTDPATH only when it is not null.
    */
   private String dtdPath;

   /** the user specified basic authentication userid
    */
   private String basicAuthUserid;

   /** the user specified basic authentication password
    */
   private String basicAuthPassword;

   /** a Hashtable of additional arbitrary key-value pairs that should be sent in the http
    * request header.
    */
   private Hashtable userHeaderFields;


  // Constants

   /** the version of the XDM API that the requests follow.
    */
   private static String ETAPIVERSION = "3";

   /** line terminator in HTTP.
    */
   private static String CRLF = "\r\n";

   /** the encoding type for Strings.
    */
   private static String UTF8 = "UTF8";

   /** a common byte-to-char encoding type.
    */
   private static String ASCII = "ASCII";

   /** a common char-to-byte encoding type.
    */
   private static String ISO8859_1 = "8859_1";

   /** list of valid HTTP request header fields.
    */
   private static String[][] HEADER_FIELDS_FOR_REQUESTS = {

      /** General Header Fields.
       */

         {"Cache-Control",    ""}
       , {"Connection",       "Keep-Alive"}
       , {"Date",             ""}
       , {"Pragma",           ""}
       , {"Transfer-Encoding",""}
       , {"Upgrade",          ""}
       , {"Via",              ""}

      /** Request Header Fields.
         */
       ,{"Accept",           "application/xml"}
       ,{"Accept-Language",  ""}
       ,{"Authorization",    ""}
       ,{"From",             ""}
       ,{"Host",             ""}
       ,{"If-Modified-Since",""}
       ,{"If-Match",         ""}
       ,{"If-None-Match",    ""}
       ,{"If-Range",         ""}
       ,{"If-Unmodified-Since",""}
       ,{"Max-Forwards",     ""}
       ,{"Proxy-Authorization",""}
       ,{"Range",            ""}
       ,{"Referer",          ""}
       ,{"User-Agent",       "Java PaymentServerClient"}
       ,{"Allow",              ""}
       ,{"Content-Base",       ""}
       ,{"Content-Encoding",   "8859_1"}
       ,{"Content-Language",   ""}
       ,{"Content-Length",     "0"}
       ,{"Content-Location",   ""}
       ,{"Content-MD5",        ""}
       ,{"Content-Range",      ""}
       ,{"Content-Type",       "application/x-www-form-urlencoded"}
       ,{"ETag",               ""}
       ,{"Expires",            ""}
       ,{"Last-Modified",      ""}

    };

    /**
     * Body keys sent first, in this order, whenever present.
     */
    private String[] standardKeywords = {
        "OPERATION",
        "ETAPIVERSION",
        "DTDPATH",
        "PAYMENTTYPE",
        "MERCHANTNUMBER",
        "ORDERNUMBER",
        "PAYMENTNUMBER",
        "CREDITNUMBER",
        "ACCOUNTNUMBER", "BATCHNUMBER",
        "AMOUNT",
        "CURRENCY",
        "AMOUNTEXP10"
    };


}
