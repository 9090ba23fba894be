/*
 * Holds one trace entry, stamped with the time it was created.
 */
package com.ibm.commerce.depchecker.trace;

import java.util.Date;

/**
 * One entry of the trace of the dependency checker: its message, the exception it reports if
 * any, its level (the higher, the more detailed) and the time it was made.
 */
public class TraceEntry
{
  private String d_message;
  private Throwable d_throwable;
  private int d_level;
  /**
   * Set when the entry is built, before the body of either constructor runs.
   */
  private Date d_time = new Date();

  /**
   * @param message the message
   * @param level   the level of the entry
   */
  public TraceEntry(String message, int level)
  {
    // With no exception, getThrowable returns null and the formatter prints no stack trace.
    this(message, null, level);
  }

  /**
   * @param message   the message
   * @param throwable the exception the entry reports
   * @param level     the level of the entry
   */
  public TraceEntry(String message, Throwable throwable, int level)
  {
    d_message = message;
    d_throwable = throwable;
    d_level = level;
  }

  public String getMessage()
  {
    return d_message;
  }

  /** @return the exception the entry reports, or null */
  public Throwable getThrowable()
  {
    return d_throwable;
  }

  public int getLevel()
  {
    return d_level;
  }

  public Date getTime()
  {
    // Returns the entry's own Date, not a copy, so changing it changes the entry's time.
    return d_time;
  }
}
