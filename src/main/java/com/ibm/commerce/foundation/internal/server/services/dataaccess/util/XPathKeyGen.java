/*
 * Command-line tool that joins its arguments into one XPath expression, formats it, and prints the
 * key that the XPath translator produces for it. An optional leading "-s" flag skips collecting
 * the searchable nodes, so the parse call gets null instead. With no arguments, it prints usage
 * and exits with status 1. Parse failures are reported on standard error with a stack trace, and
 * the process then ends normally.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.util;

import com.ibm.commerce.foundation.internal.server.services.dataaccess.xpath.ParseException;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.xpath.XPathTranslator;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.xpath.XPathUtil;

import java.io.StringReader;
import java.util.Set;

public class XPathKeyGen {

    /**
     * Only the starting capacity of the XPath buffer; the buffer grows for longer expressions.
     */
    private static final int BUF_LEN = 100;
    private static final String COPYRIGHT = "(c) Copyright Acme Software 1996,2008";
    private static final String STR_SEARCH_OVERRIDE = "-s";

    private XPathKeyGen() {
        super();
    }

    /**
     * Prints the XPath key generated for the XPath expression given on the command line.
     */
    public static void main(String[] args) {

        System.out.println();
        System.out.println("Acme Software*");
        System.out.println();
        System.out.println("Licensed Materials - Property of Acme Software");
        System.out.println();
        System.out.println("5697-A16");
        System.out.println();
        System.out.println("(C) Copyrights by Acme Software and by other(s) 2006.  All Rights Reserved.");
        System.out.println();
        System.out.println("* Trademark of Acme Software."); 
        System.out.println();
        
        if (args.length < 1) {
            System.out.println("wcs_xpahkey [-s] <xpath_expression>");
            System.out.println("[-s] is an optional parameter to include the parameters of the search() function in the XPath key. This key can be used for a query that overrides the default parametric search query.");
            System.out.println("<xpath_expression> is the XPath expression for which to generate the key.");
            System.exit(1);
        }

        int nXPathStartIndex = 0;
        boolean bSearchOverride = false;
        // The flag counts only when another argument follows it, so a lone "-s" is treated as the
        // XPath expression itself.
        if (args.length > 1 && args[0].equals(STR_SEARCH_OVERRIDE)) {
            bSearchOverride = true;
            ++nXPathStartIndex;
        }

        StringBuffer sbXPath = new StringBuffer(BUF_LEN);
        for(int idx=nXPathStartIndex; idx<args.length; ++idx) {
            // Each argument gets a trailing space, so shell-split input such as {"/A[b=", "1]"}
            // becomes "/A[b= 1] " before formatting.
            sbXPath.append(args[idx]).append(" ");
        }
            
        try 
        { 
            String strFormattedXPath = XPathUtil.formatXPath(sbXPath.toString());
            XPathTranslator xpathTranslator = new XPathTranslator(new StringReader(strFormattedXPath));
            Set searchableNodes = null;
            // With "-s" the node set stays null, which is the case the usage text ties to keeping
            // the search() parameters in the key.
            if(!bSearchOverride) {
                searchableNodes = XPathUtil.getSearchableNodes(strFormattedXPath);
            }

            String strXPathKey = xpathTranslator.parse(searchableNodes);
            System.out.println(strXPathKey);
        } catch (ParseException e) {
            System.err.println("Failed to parse the XPath expression \'" + sbXPath + "\'");
            e.printStackTrace();
        }
    
    }

}
