package com.ibm.commerce.tickler.beans;

/**
 * Input interface of the tickler reason data bean.
 */
public interface TicklerReasonInputDataBean
{

  public static final String COPYRIGHT = 
    "(c) Copyright International Business Machines Corporation 1996,2008";

  public void setTicklerReasonId(Integer newTicklerReasonId);
}
