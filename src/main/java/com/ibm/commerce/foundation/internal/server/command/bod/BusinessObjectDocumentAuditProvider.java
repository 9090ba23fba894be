/*
 * Declares the calls used to audit a business object document at three points: entry with the
 * input document, exit with the input and output documents, and error with both documents plus the
 * Throwable. Each point has three overloads: one led by a method name, one with only the
 * documents, and one that adds a String-to-String property map.
 */
package com.ibm.commerce.foundation.internal.server.command.bod;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.HashMap;

/**
 * Audits business object documents on entry, exit and error.
 */
public interface BusinessObjectDocumentAuditProvider {

    /**
     * This is the copyright for this source file.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    public void entry(String aMethodName, BusinessObjectDocumentType aInputBod);

    public void entry(BusinessObjectDocumentType aInputBod);

    public void entry(BusinessObjectDocumentType aInputBod, HashMap<String, String> aProperties);

    public void exit(String aMethodName, BusinessObjectDocumentType aInputBod, BusinessObjectDocumentType aOutputBod);

    public void exit(BusinessObjectDocumentType aInputBod, BusinessObjectDocumentType aOutputBod);

    public void exit(BusinessObjectDocumentType aInputBod, BusinessObjectDocumentType aOutputBod, HashMap<String, String> aProperties);

    public void error(String aMethodName, BusinessObjectDocumentType aInputBod, BusinessObjectDocumentType aOutputBod,  Throwable aException);

    public void error(BusinessObjectDocumentType aInputBod, BusinessObjectDocumentType aOutputBod, Throwable aException);

    public void error(BusinessObjectDocumentType aInputBod, BusinessObjectDocumentType aOutputBod, Throwable aException, HashMap<String, String> aProperties);
 
}
