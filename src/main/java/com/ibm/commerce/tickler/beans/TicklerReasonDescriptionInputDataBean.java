/*
 * Declares the setters that pick which tickler reason, and in which language, a description bean
 * is for.
 */
package com.ibm.commerce.tickler.beans;

public interface TicklerReasonDescriptionInputDataBean
{

  public static final String COPYRIGHT = 
    "(c) Copyright International Business Machines Corporation 1996,2008";

  public void setTicklerReasonId(Integer newTicklerReasonId);

  public void setLanguageId(Integer newLanguageId);
}
