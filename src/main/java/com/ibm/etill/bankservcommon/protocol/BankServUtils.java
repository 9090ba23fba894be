package com.ibm.etill.bankservcommon.protocol;

import com.ibm.etill.bankservcommon.BankServConstants;
import com.ibm.etill.bankservcommon.BankServException;
import com.ibm.etill.bankservcommon.BankServReturnCodes;
import com.ibm.etill.framework.log.Trace;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;

public class BankServUtils  implements BankServConstants, BankServReturnCodes
{
  private BankServUtils()
  {
    // Hide the constructor
  }

  /**
   * Add a single name: value pair to the stringbuffer
   */
  public static void addSingleValue(StringBuffer requestBody, String name, String value)
  {
    // An ampersand is added only between pairs, so the first pair has none, as in "A=1&B=2".
    if( requestBody.length() > 0 )
        requestBody.append("&");
    requestBody.append(name);
    requestBody.append("=");
    // The name and value go in unencoded, so a value holding "&" or "=" would split the pair.
    requestBody.append(value);
  }
  /**
   * Add a single name: value pair to the stringbuffer.
   * The name and value must be url encoded before they
   * are added to the stringbuffer.
   */
  public static void addEncodedSingleValue(StringBuffer requestBody, String name, String value)
  {
    if( requestBody.length() > 0 )
        requestBody.append("&");
    // Uses the one-argument URLEncoder.encode, which relies on the platform default charset. A
    // null value fails here, so callers check for null first.
    requestBody.append(URLEncoder.encode(name));
    requestBody.append("=");
    requestBody.append(URLEncoder.encode(value));
  }

  /**
   * Log an Exception
   */
   public static void logExceptionData(String traceData, Exception caught)
   {
     if(Trace.isAnyoneTracing())
     {
       StringWriter st = new StringWriter();
       PrintWriter pw = new PrintWriter(st);
       caught.printStackTrace(pw);
       Trace.traceDebug("BankServACH",traceData+st.toString());
     }
   }
     /**
     * Log an BankServException
     */
   public static void logExceptionData(String traceData, BankServException caught)
   {
     if(Trace.isAnyoneTracing())
     {
       StringWriter st = new StringWriter();
       PrintWriter pw = new PrintWriter(st);
       caught.printStackTrace(pw);
       // Prints the wrapped exception's stack trace after the outer one, when there is one.
       Exception catchException = caught.getException();
       if( catchException!= null)
         catchException.printStackTrace(pw);
       Trace.traceDebug("BankServACH",traceData+st.toString());
     }
   }
  /*
   * A utility method to get the Unicode hex values of the characters
   * in the String argument.
   * @return String with the hex values.
  */
  public static String getHexBytes( String s)
  {
    StringBuffer hexBytes = new StringBuffer();
    char[] temp = s.toCharArray();

    // Each char becomes its code unit in hex with no padding, for example "AB" gives "Ox41 Ox42 ".
    // The prefix is the letter O, not a zero.
    for( int i = 0; i < temp.length; i++ )
       hexBytes.append("Ox"+Integer.toHexString( (int) temp[i] )+" ");
    return( hexBytes.toString() );
  }

  /*
   * A utility method to get the hex values of all the bytes
   * in the byte[] argument.
   * @return String with the hex values.
  */
  public static String getHexBytes( byte[] temp)
  {
    StringBuffer hexBytes = new StringBuffer();

    for( int i = 0; i < temp.length; i++ )
       hexBytes.append("Ox"+Integer.toHexString( (int) temp[i] & 0xFF )+" ");
    return( hexBytes.toString() );
  }
  /*
   * A utility method to get the hex values of the bytes located from the offset
   * up to (but not including) the index len.
   * @return A String with the hex values.
  */
  public static String getHexBytes( byte[] temp, int offset, int len)
  {
    StringBuffer hexBytes = new StringBuffer();

    // len is an end index, not a count, so offset 2 and len 5 print bytes 2, 3 and 4.
    for( int i = offset; i < len; i++ )
       hexBytes.append("Ox"+Integer.toHexString( (int) temp[i] & 0xFF )+" ");
    return( hexBytes.toString() );
  }
}
