package com.ibm.commerce.foundation.internal.server.services.dataaccess.logging;

/**
 * This interface defines message keys for search service user messages.
 */
public interface SearchServiceUserMessageKeys {

    /**
     * Declared in an otherwise empty interface, so this is its only member.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
   
  
}
