/*
 * Percent-encodes a string for use in URLs. Letters, digits, '-', '_', '.' and '*' pass through
 * unchanged, and each space becomes '+'. Each run of other characters is converted to bytes in the
 * given charset and written as two-digit lowercase %xx pairs. The one-argument form uses UTF-8 and
 * returns the input unchanged if that charset is unsupported.
 */
package com.ibm.commerce.portal.utils;

import java.io.UnsupportedEncodingException;

public class PortalURLEncoder {
  private static final String DEFAULT_ENCODING = "UTF-8";

  private PortalURLEncoder() {
  }

  public static String encode(String s) {
    try{
      return encode(s, DEFAULT_ENCODING);
    } catch(UnsupportedEncodingException e){
      return s;
    }
}
  
  public static String encode(String s, String enc)
    throws UnsupportedEncodingException
  {
    StringBuffer out = new StringBuffer();
    int length = s.length();
    int start = 0;
    for(int i = 0; i < length; i++){
      if(!isSafe(s.charAt(i))){
        out.append(s.substring(start,i));
        if(s.charAt(i)==' '){
          out.append('+');
          start=i+1; 
          continue;
        }
        int startUnsafe = i;        
        for(i++; i < length; i++) {
          char unsafe = s.charAt(i);
          if(unsafe==' ' || isSafe(unsafe))
            break;
        }

        // Encoding the whole run at once keeps a surrogate pair together. For example, "é" in
        // UTF-8 gives bytes C3 A9, which are written as "%c3%a9".
        byte safe[] = s.substring(startUnsafe, i).getBytes(enc);
        for(int k = 0; k < safe.length; k++){
          out.append("%");
          String hex = Integer.toHexString(safe[k] & 0xff);
          if(hex != null && hex.length() == 1)
            out.append("0");
          out.append(hex);
        } 
        start=i;
        i--; // re-examine the character that ended the unsafe run
      }
    }
    out.append(s.substring(start));

    return out.toString();
  }

  private static boolean isSafe(char c)
  {
    return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '-' || c == '_' || c == '.' || c == '*';
  }
}
