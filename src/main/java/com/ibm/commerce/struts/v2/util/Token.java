package com.ibm.commerce.struts.v2.util;

import java.util.Enumeration;

/**
 * Implementations must provide a public clone, since the interface redeclares clone() as public.
 */
public interface Token extends Cloneable {
    
    public final static String COPYRIGHT = 
        "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /** 
     * 
     * Checks if token is valid, i.e., in date
     * @return true if valid (in date), otherwise false
     */
    public abstract boolean isValid() throws Exception;
    
    /**
     * Gets the token ID.
     * @return the token ID.
     */
    public abstract String getId();

    /**
     * Gets the bytes of the token.
     */
    public abstract byte[] getBytes() throws TokenException;
    
    /**
     * Gets the expiration time/date of the token.
     */
    public abstract long getExpiration();
    
    /**
     * Gets the version of the token.
     */
    public abstract short getVersion();

    /**
     * Gets the attributes for the given name
     */
    public abstract String[] getAttributes(String name);

    /**
     * Adds the given attribute to the token
     */
    public abstract String[] addAttribute(String name, String value);

    /**
     * Gets the names of the available attributes
     */
    public abstract Enumeration<String> getAttributeNames();

    /* (non-Javadoc)
     * @see java.lang.Object#clone()
     */
    public abstract Object clone();
}
