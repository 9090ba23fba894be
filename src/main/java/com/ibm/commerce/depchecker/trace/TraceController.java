/*
 * Holds the trace listeners and hands each entry to them under its own lock. run, on its own
 * thread, waits on that same lock until terminateTracing sets the flag, then empties the list.
 * After termination every entry is dropped.
 */
package com.ibm.commerce.depchecker.trace;

import java.util.Vector;

/**
 * Runs as its own thread and hands the trace of the dependency checker to the registered
 * listeners until tracing is terminated; then it lets the listeners go.
 */
public class TraceController implements Runnable
{
  /** The listeners that receive the trace. */
  private Vector d_listeners = new Vector();

  /** Set by terminateTracing(). */
  private boolean d_terminated = false;

  public TraceController()
  {
  }

  /**
   * @param listener a file tracer that receives the trace from now on
   */
  public synchronized void registerListener(FileTracer listener)
  {
    d_listeners.addElement(listener);
  }

  /**
   * Hands the entry to every listener, unless tracing is terminated.
   *
   * @param entry the trace entry
   */
  public synchronized void trace(TraceEntry entry)
  {
    if (d_terminated)
      return;
    // Listeners run while the lock is held, so a slow listener delays other trace calls and
    // termination.
    for (int i = 0; i < d_listeners.size(); i++)
      ((FileTracer) d_listeners.elementAt(i)).trace(entry);
  }

  /**
   * Stops the tracing: the thread of this controller lets the listeners go and ends.
   */
  public synchronized void terminateTracing()
  {
    d_terminated = true;
    notifyAll();
  }

  /**
   * Waits until tracing is terminated, then lets the listeners go.
   */
  public void run()
  {
    synchronized (this) {
      while (!d_terminated) {
        try {
          // wait releases the lock, so trace calls go on meanwhile, and the loop re-checks the
          // flag after each wake-up.
          wait();
        }
        catch (InterruptedException e) {
          break;
        }
      }
      d_listeners.removeAllElements();
    }
  }
}
