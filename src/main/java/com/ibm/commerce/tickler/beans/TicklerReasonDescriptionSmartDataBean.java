/*
 * Exposes the tickler reason id and language id that together identify a tickler reason
 * description.
 */
package com.ibm.commerce.tickler.beans;

public interface TicklerReasonDescriptionSmartDataBean
{

  public static final String COPYRIGHT = 
    "(c) Copyright International Business Machines Corporation 1996,2008";

  public java.lang.Integer getTicklerReasonId();

  public java.lang.Integer getLanguageId();
}
