/*
 * A checked exception for token failures, so every caller must handle or declare it.
 */
package com.ibm.commerce.struts.v2.util;

/**
 * Thrown when a token cannot be made, read or checked, for example when its keys cannot be
 * decrypted or its bytes do not decrypt to a valid token.
 */
public class TokenException extends Exception {
    public static final String COPYRIGHT = 
        "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final long serialVersionUID = 1L;

    public TokenException(String message) {
        super(message);
    }

    /**
     * When built from a cause, getMessage returns the cause's toString.
     */
    public TokenException(Throwable cause) {
        super(cause);
    }
}
