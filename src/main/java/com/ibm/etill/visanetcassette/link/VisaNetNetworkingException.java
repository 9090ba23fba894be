/*
 * Checked exception that carries only a short secondary return code; its package-private
 * constructor passes no message on, so getMessage() returns null.
 */
package com.ibm.etill.visanetcassette.link;

public class VisaNetNetworkingException extends Exception
{
  ////////////////////////////////////////////////////////////
  // class variables
  ////////////////////////////////////////////////////////////
  private short src;

  ////////////////////////////////////////////////////////////
  // constructors
  ////////////////////////////////////////////////////////////
  VisaNetNetworkingException(short secondaryReturnCode)
  {
    src = secondaryReturnCode;
  }

  public short getSecondaryReturnCode()
  {
    return src;
  }
}
