package com.ibm.commerce.depchecker.trace;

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
}
