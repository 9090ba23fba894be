/*
 * Builds each entry's text in a StringWriter through a PrintWriter, so the stack trace of the
 * entry's exception lands under its line.
 */
package com.ibm.commerce.depchecker.trace;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;

/**
 * Formats the trace of the dependency checker for a file tracer.
 */
public class PayManagerFormatter
{
  public PayManagerFormatter()
  {
  }

  /**
   * Formats the entry as one line, time, level and message, followed by the stack trace of its
   * exception when it has one.
   *
   * @param entry the trace entry
   * @return the text for the file, ended by a line separator
   */
  public String format(TraceEntry entry)
  {
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    // A new SimpleDateFormat is made per call because that class must not be shared between
    // threads; a line reads like "yyyy.MM.dd HH:mm:ss.SSS [3] text".
    pw.println(new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS").format(entry.getTime())
               + " [" + entry.getLevel() + "] " + entry.getMessage());
    if (entry.getThrowable() != null)
      entry.getThrowable().printStackTrace(pw);
    pw.flush();
    return sw.toString();
  }
}
