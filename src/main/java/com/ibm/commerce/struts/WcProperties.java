/*
 * Holds shared string constants: property names such as https, authenticated, generic, idempotent
 * and storeDir, plus the two literal flag values "1" and "true".
 */
package com.ibm.commerce.struts;

public interface WcProperties {

    public static final String COPYRIGHT =
        "(c) Copyright Example Vendor 2000,2001,2003";
        
        public static final String HTTPS = "https";
        public static final String AUTHENTICATED = "authenticated";
        public static final String GENERIC = "generic";
        public static final String IDEMPOTENT = "idempotent";
        public static final String STOREDIR = "storeDir";
        
        public static final String ONE = "1";
        public static final String TRUE = "true";
}
