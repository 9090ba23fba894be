package com.ibm.commerce.tools.persistence.tax;

/**
 * This is an abstract interface for code (tax category code, 
 * product tax code) records.
 */
public interface Code 
{
    /**
     * Retrieve the code.
     */ 
    public String getCode();
    
    /**
     * Retrieve the name.
     */
    public String getName();
}
