package com.ibm.commerce.tools.mpg.parser;

/**
 * This class is thrown by the Lexer when too many errors
 * have occurred so no more errors will be reported.
 */
public class MaxErrorsExceeded extends RuntimeException {

    /**
     * Thrown from addError once the limit is hit; ModelParser.parse catches it.
     */
    static final String copyRight = "(C) Copyright Sample Vendor 1998";

}
