package com.ibm.commerce.struts.v2.util;

import java.io.UnsupportedEncodingException;

/**
 * An XOR encoder that applies a mask key on each byte of a string and
 * Base64 encodes the result. Encoded strings carry the "<xor>" prefix.
 * 
 */
public class XOREncoder {
    public static final String COPYRIGHT = 
        "(c) Copyright International Business Machines Corporation 1996,2008";
    
	private static final String XOR_PREFIX = "<xor>"; 
	
	/**
	 * XOR with one fixed byte is reversible with the same mask, so xor() serves both encode and
	 * decode; for example 'A' (65) ^ 95 = 30, and 30 ^ 95 = 65.
	 */
	private static final byte   XOR_MASK   = 95; // '_'
	
	/**
	 * Private Constructor for XOREncoder class. It is not meant to be
	 * instantiated.
	 */
	private XOREncoder() {
	}
	
	/**
	 * Decode a given string that was encoded using a XOR approach
	 * 
	 * The string should be prefixed with "<xor>" indicating that XOR
	 * encoding was used. If the prefix is not specified, then the original
	 * string should be returned as is.
	 * 
	 * @param encodedString The string to decode
	 * @return The decoded string
	 */
	public static String decode(String encodedString)
    {

        try {
            // Null and unprefixed strings are returned unchanged, so decode can be called on
            // values that were never encoded.
            if (encodedString == null || !encodedString.startsWith(XOR_PREFIX)) {
                return encodedString;
            }

            encodedString = encodedString.substring(XOR_PREFIX.length());
            byte[] base64Decoded = Base64.decode(encodedString);
            byte[] result = xor(base64Decoded);
            // The bytes are read as UTF-8, matching encode.
            return new String(result, "UTF-8"); //$NON-NLS-1$
        } catch (UnsupportedEncodingException e) {
        	throw new IllegalArgumentException("failed to decode [" +
        			encodedString + "]", e);
        }

    }
    
    /**
     * Given a clear text UTF-8 string, encode the string using an XOR. Once 
     * the string is encoded it is prefixed with "<xor>" indicating that XOR 
     * encoding was used.
     * 
     * @param stringToEncode The clear text UTF-8 string
     * @return The encoded string
     */
    public static String encode(String stringToEncode)
    {
        try {
            // Already prefixed strings are not encoded twice.
            if (stringToEncode != null && !stringToEncode.startsWith(XOR_PREFIX)) {
                byte[] result = xor(stringToEncode.getBytes("UTF-8")); //$NON-NLS-1$
                StringBuilder builder = new StringBuilder(); 
                builder.append(XOR_PREFIX);
                
                String encodedString = Base64.encode(result);
                builder.append(encodedString);
                return builder.toString();
            } else {
                return stringToEncode;
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException("failed to encode [" + stringToEncode + "]", e); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }
    
    /**
     * @param bytes A set of bytes to xor with the reserved mask
     * @return The xor'ed byte array
     */
    private static byte[] xor(byte[] bytes)
    {
        byte[] xor_bytes = null;
        // A null input gives a null result; the input array is left untouched.
        if (bytes != null) {
             xor_bytes = new byte[bytes.length];
             for(int i = 0; i < bytes.length; i++) {
                 xor_bytes[i] = (byte)(XOR_MASK ^ bytes[i]);
             }
             return xor_bytes;
        }
        return xor_bytes;
    }
}
