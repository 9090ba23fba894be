package com.ibm.commerce.portal.tooling.dynamiccontext.copyright;

public class IBMCopyright
{
    /**
     * Joined from literals with +, this is a compile-time constant, so classes reading the field
     * get the text inlined at their own compile time.
     */
    public final static String LONG_COPYRIGHT           =
        "Licensed Materials - Property of Acme Software" +
        "5724-A18"                                      +
        "(c) Copyright Acme Software 2002"              +
        "US Government Users Restricted Rights - Use, duplication or" +
        "disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

    public final static String SHORT_COPYRIGHT          = "(c) Copyright Acme Software 2002";
    public static String getLongCopyright()  { return SHORT_COPYRIGHT; }
    /**
     * Returns the shared immutable constant, the same String on every call.
     */
    public static String getShortCopyright() { return SHORT_COPYRIGHT; }
}
