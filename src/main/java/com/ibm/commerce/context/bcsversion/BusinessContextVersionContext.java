package com.ibm.commerce.context.bcsversion;

import com.ibm.commerce.context.base.Context;

/**
* Context holding the lastUpdateTime used to determine the business context service version.
*/
public interface BusinessContextVersionContext extends Context { 

   public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
   
   /**
    * Context name.
    */
    public static final String CONTEXT_NAME = com.ibm.commerce.context.bcsversion.BusinessContextVersionContext.class.getName();
   
    /**
    * Gets the last update time.
    * 
    * @return the last update time, or null if not set.
    */
    public Long getLastUpdateTime();
    
    /**
    * Sets the last update time.
    * 
    * @param lastUpdateTime the last update time, may be null.
    */
    public void setLastUpdateTime(Long lastUpdateTime);
}
