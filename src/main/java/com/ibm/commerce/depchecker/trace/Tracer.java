/*
 * Passes each entry straight to its controller, which spreads it to the listeners.
 */
package com.ibm.commerce.depchecker.trace;

/**
 * The tracer that the dependency checker writes its trace to; the trace controller hands it on to
 * the registered listeners.
 */
public class Tracer
{
  /** The controller that hands the trace on. */
  private TraceController d_controller;

  /**
   * @param controller the controller that hands the trace on
   */
  public Tracer(TraceController controller)
  {
    d_controller = controller;
  }

  /**
   * Hands the entry on to the listeners of the controller.
   *
   * @param entry the trace entry
   */
  public void trace(TraceEntry entry)
  {
    // Once the controller is terminated the entry is dropped there, and a null controller fails
    // here.
    d_controller.trace(entry);
  }
}
