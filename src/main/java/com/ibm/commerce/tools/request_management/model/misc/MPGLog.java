/*
 * Thin instance wrapper that forwards each message to the static Log method of the matching level;
 * it holds no state, so one instance can be shared.
 */
package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.common.Log;

public class MPGLog
{
  public MPGLog()
  {
  }

  public void debug(String message)
  {
    Log.debug(message);
  }

  public void warning(String message)
  {
    Log.warning(message);
  }

  public void error(String message)
  {
    Log.error(message);
  }

  public void info(String message)
  {
    Log.info(message);
  }

  public void fatalError(String message)
  {
    Log.fatalError(message);
  }
}
