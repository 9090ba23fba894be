/*
 * Declares the inputs a tickler reason list needs: the store whose reasons are found and the
 * description language.
 */
package com.ibm.commerce.tickler.beans;

public interface TicklerReasonListInputDataBean
{

  public static final String COPYRIGHT = 
    "(c) Copyright International Business Machines Corporation 1996,2008";

  public void setLanguageId(Integer newLanguageId);

  public void setStoreId(Integer newStoreId);
}
