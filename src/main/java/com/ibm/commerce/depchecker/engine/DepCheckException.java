/*
 * Carries either a message alone or another exception, and isWrappedException tells the two apart.
 */
package com.ibm.commerce.depchecker.engine;

/**
 * Thrown when the dependency checker cannot run its checks: an invalid control file, or an
 * exception of another kind that it wraps.
 */
public class DepCheckException extends Exception
{
  /** The exception that this one wraps, or null. */
  private Exception d_wrapped = null;

  /**
   * @param message what went wrong
   */
  public DepCheckException(String message)
  {
    super(message);
  }

  /**
   * @param wrapped the exception that stopped the checker
   */
  public DepCheckException(Exception wrapped)
  {
    // Reuses the wrapped exception's message, which may be null; the wrapped exception is not
    // passed as the cause, so callers reach it through getWrappedException.
    super(wrapped.getMessage());
    d_wrapped = wrapped;
  }

  /**
   * @return whether this exception wraps another one
   */
  public boolean isWrappedException()
  {
    return d_wrapped != null;
  }

  /**
   * @return the wrapped exception, or null
   */
  public Exception getWrappedException()
  {
    return d_wrapped;
  }
}
