/*
 * Adds to the smart data bean contract a getter for the tickler id that keys this bean.
 */
package com.ibm.commerce.tickler.beans;

import com.ibm.commerce.beans.SmartDataBean;

public interface TicklerSmartDataBean extends SmartDataBean
{

  public static final String COPYRIGHT = 
    "(c) Copyright International Business Machines Corporation 1996,2008";

  public java.lang.Long getDataBeanKeyTicklerId();
}
