/*
 * Exposes the store id and language id that a tickler reason list bean is built from.
 */
package com.ibm.commerce.tickler.beans;

public interface TicklerReasonListSmartDataBean
{

  public static final String COPYRIGHT = 
    "(c) Copyright International Business Machines Corporation 1996,2008";

  public java.lang.Integer getLanguageId();

  public java.lang.Integer getStoreId();
}
