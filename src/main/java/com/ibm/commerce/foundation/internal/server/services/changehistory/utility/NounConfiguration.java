/*
 * Holds the single setting of a noun's change history, the changed noun name, as a plain settable
 * value with no checks.
 */
package com.ibm.commerce.foundation.internal.server.services.changehistory.utility;

/**
 * How the change history of a noun is recorded: the name under which the changed noun is shown
 * in the tooling.
 */
public class NounConfiguration
{
  public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

  /**
   * Null until setChangedNounName is called; the getter returns whatever was last set, null
   * included.
   */
  private String iChangedNounName = null;

  public NounConfiguration()
  {
  }

  /**
   * @return the name under which the changed noun is shown
   */
  public String getChangedNounName()
  {
    return iChangedNounName;
  }

  /**
   * @param astrChangedNounName the name under which the changed noun is shown
   */
  public void setChangedNounName(String astrChangedNounName)
  {
    iChangedNounName = astrChangedNounName;
  }
}
