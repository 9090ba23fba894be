/*
 * Wraps the JDK Base64 codec for this package: encode writes one line of standard padded Base64,
 * and decode reads it back through the MIME decoder, which tolerates wrapped text.
 */
package com.ibm.commerce.struts.v2.util;

/**
 * Base64 encoding (RFC 4648, the standard alphabet with padding) of the token keys and the
 * XOR-encoded passwords.
 */
final class Base64 {
    public static final String COPYRIGHT = 
        "(c) Copyright International Business Machines Corporation 1996,2008";

    private Base64() {
    }

    /**
     * @return the bytes encoded as Base64 text
     */
    static String encode(byte[] bytes) {
        // The basic encoder adds no line separators, so the result is one unbroken line that
        // decode accepts as is.
        return java.util.Base64.getEncoder().encodeToString(bytes);
    }

    /**
     * @return the bytes of the Base64 text; line breaks and other characters outside the
     *         alphabet are skipped
     */
    static byte[] decode(String text) {
        return java.util.Base64.getMimeDecoder().decode(text);
    }
}
