/*
 * Signals bad or missing request data. The coded constructor fixes primary return code 15 and
 * carries the caller's secondary code and cause.
 */
package com.ibm.etill.bankservcommon.protocol;

import com.ibm.etill.bankservcommon.BankServException;

/**
 * Base class for BankServ data exceptions.
 *
 */
public class BankServDataException extends BankServException
{
  public BankServDataException()
  {
    super("BankServDataException error");
  }
  public BankServDataException(String message)
  {
    super( message );
  }
  public BankServDataException( short secondaryRC, String message, Exception e)
  {
    super((short) 15, secondaryRC, message,e);
  }
 }
