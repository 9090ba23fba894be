package com.ibm.commerce.foundation.internal.server.services.changehistory.exception;

import com.ibm.commerce.foundation.server.services.changehistory.exception.ChangeHistoryApplicationDelegateException;

/**
 * Application exception of TaskGroupChangeHistoryApplication component.
 */
public class ChangeHistoryApplicationException extends ChangeHistoryApplicationDelegateException
{

  /**
   * The three constructors differ only in whether a cause and a resource bundle name are passed;
   * each forwards its arguments to the superclass in the same order it receives them.
   */
  public final static String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008"; //$NON-NLS-1$


  /**
   * Create the application exception.
   * 
   * @param astrMessageKey
   * @param aParams
   * @param astrClassName
   * @param astrMethodName
   */
  public ChangeHistoryApplicationException(String astrMessageKey,
                                           Object[] aParams,
                                           String astrClassName,
                                           String astrMethodName)
  {
    // The message key is resolved against the component's message properties; the parameters fill
    // placeholders in that message.
    super(astrMessageKey, aParams, astrClassName, astrMethodName);
  }


  /**
   * Create the application exception.
   * 
   * @param astrMessageKey
   * @param aParams
   * @param astrClassName
   * @param astrMethodName
   * @param aCause
   * 
   */
  public ChangeHistoryApplicationException(String astrMessageKey,
                                           Object[] aParams,
                                           String astrClassName,
                                           String astrMethodName,
                                           Throwable aCause)
  {
    // Passing the cause keeps the original stack trace attached when a lower-level failure is
    // wrapped.
    super(astrMessageKey, aParams, astrClassName, astrMethodName, aCause);
  }


  /**
   * Create the application exception.
   * 
   * @param astrMessageKey
   * @param aParams
   * @param aResourceBundle
   * @param astrClassName
   * @param astrMethodName
   * @param aCause
   * 
   */
  public ChangeHistoryApplicationException(String astrMessageKey,
                                           Object[] aParams,
                                           String aResourceBundle,
                                           String astrClassName,
                                           String astrMethodName,
                                           Throwable aCause)
  {
    // Here the resource bundle name is passed explicitly, so the key is looked up in that bundle
    // instead of the default one.
    super(astrMessageKey, aParams, aResourceBundle, astrClassName, astrMethodName, aCause);
  }
}
