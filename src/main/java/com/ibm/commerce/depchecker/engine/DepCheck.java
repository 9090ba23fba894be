/*
 * check loads the toolkit by class name, hands the control file, tracer, toolkit and a new
 * CheckResults to a ParserThread, and blocks until that thread ends. An exception the parser
 * thread reports is thrown from check; otherwise the results are returned.
 */
package com.ibm.commerce.depchecker.engine;

import com.ibm.commerce.depchecker.engine.toolkit.ToolkitInterface;
import com.ibm.commerce.depchecker.trace.TraceEntry;
import com.ibm.commerce.depchecker.trace.Tracer;

import java.io.InputStream;

/**
 * The dependency checker: reads the rules of a control file, runs the checks they name with the
 * toolkit given, and returns what the checks found.
 */
public class DepCheck
{
  private InputStream d_controlFile;
  private Tracer d_log;
  private String d_toolkitClassName;

  /**
   * @param controlFile      the control file
   * @param tracer           the tracer that the checker writes its trace to
   * @param toolkitClassName the class of the toolkit that the tools ask the system through
   */
  public DepCheck(InputStream controlFile, Tracer tracer, String toolkitClassName)
  {
    d_controlFile = controlFile;
    d_log = tracer;
    d_toolkitClassName = toolkitClassName;
  }

  /**
   * Runs the checks of the control file and waits until all have finished.
   *
   * @return the values the checks found and the exceptions they ended with
   * @throws DepCheckException when there is no control file, the toolkit cannot be loaded, or
   *         the control file is invalid
   */
  public CheckResults check() throws DepCheckException
  {
    // Checked before the toolkit is loaded, so a missing file fails before anything is created.
    if (d_controlFile == null)
      throw new DepCheckException("No control file");

    ToolkitInterface toolkit = loadToolkit();
    CheckResults results = new CheckResults();
    ParserThread parser = new ParserThread(d_controlFile, d_log, toolkit, results);
    parser.start();
    try {
      parser.join();
    }
    catch (InterruptedException e) {
      // The interruption is wrapped and thrown without waiting any longer for the parser thread.
      throw new DepCheckException(e);
    }
    if (parser.foundException())
      throw parser.getException();
    d_log.trace(new TraceEntry("checks finished", 1));
    return results;
  }

  private ToolkitInterface loadToolkit() throws DepCheckException
  {
    Object toolkit;
    try {
      // Needs a no-argument constructor; a missing class, a missing constructor or one that throws
      // an exception all end wrapped in a DepCheckException.
      toolkit = Class.forName(d_toolkitClassName).getDeclaredConstructor().newInstance();
    }
    catch (Exception e) {
      throw new DepCheckException(e);
    }
    // A class that does not implement ToolkitInterface leaves the tools without a toolkit: the
    // checks still run, and those whose tools need the toolkit end in an exception.
    if (!(toolkit instanceof ToolkitInterface)) {
      d_log.trace(new TraceEntry(d_toolkitClassName + " is not a ToolkitInterface; the tools get no toolkit", 1));
      return null;
    }
    return (ToolkitInterface) toolkit;
  }
}
