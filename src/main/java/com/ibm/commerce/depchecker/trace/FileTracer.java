/*
 * Writes each trace entry, formatted by the given formatter, to the end of a named file, opening
 * and closing the file for every entry.
 */
package com.ibm.commerce.depchecker.trace;

import java.io.FileWriter;
import java.io.IOException;

/**
 * A trace listener that writes the trace of the dependency checker, formatted by its formatter,
 * to a file.
 */
public class FileTracer
{
  /** The file that the trace goes to. */
  private String d_fileName;

  /** Formats the trace for the file. */
  private PayManagerFormatter d_formatter;

  /**
   * @param fileName the file that the trace goes to
   * @param formatter formats the trace for the file
   */
  public FileTracer(String fileName, PayManagerFormatter formatter)
  {
    d_fileName = fileName;
    d_formatter = formatter;
  }

  /**
   * Appends the entry, formatted, to the file. A file that cannot be written loses the entry.
   *
   * @param entry the trace entry
   */
  public synchronized void trace(TraceEntry entry)
  {
    FileWriter out = null;
    try {
      // true appends, so earlier trace stays, and the file is created when it is absent.
      out = new FileWriter(d_fileName, true);
      out.write(d_formatter.format(entry));
    }
    catch (IOException e) {
    }
    finally {
      if (out != null) {
        try {
          // Closing flushes the text and releases the file before the next entry opens it again.
          out.close();
        }
        catch (IOException e) {
        }
      }
    }
  }
}
