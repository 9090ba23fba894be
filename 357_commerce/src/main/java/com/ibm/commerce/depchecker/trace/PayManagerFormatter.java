package com.ibm.commerce.depchecker.trace;

/**
 * Formats the trace of the dependency checker for a file tracer.
 */
public class PayManagerFormatter
{
  public PayManagerFormatter()
  {
  }
}
