/*
 * Checked exception for page-configuration failures that keeps its underlying cause in its own
 * field, read by getCause and replaceable by setCause.
 */
package com.ibm.commerce.retail.pageconfig.util;

public class ConfigException extends Exception {
    
    public static final String COPYRIGHT =
        "(c) Copyright Sample Vendor Co. 1996,2008";
    
    private Throwable cause;
    
    public ConfigException(String message, Throwable aCause) {
        super(message);
        cause = aCause;
    }
    
    public Throwable getCause() {
        return cause;
    }
    
    public void setCause(Throwable aCause) {
        cause = aCause;
    }

}
