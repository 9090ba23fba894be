/*
 * Exposes the id of the tickler reason that a data bean holds.
 */
package com.ibm.commerce.tickler.beans;

public interface TicklerReasonSmartDataBean
{

  public static final String COPYRIGHT = 
    "(c) Copyright International Business Machines Corporation 1996,2008";

  public java.lang.Integer getTicklerReasonId();
}
