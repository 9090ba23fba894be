/*
 * The dispatcher and the connection must both be set before run is called. PrivilegedAction.run
 * declares no checked exceptions, so the IOException is stored and read afterwards through
 * getException.
 */
package com.ibm.commerce.messaging.viewcommands;

import com.ibm.commerce.messaging.composer.JSPInvokerConnection;
import com.ibm.ws.webcontainer.oselistener.api.AppServerDispatcher;

import java.io.IOException;
import java.security.PrivilegedAction;

/**
 * The action that runs a composition request through the application server's dispatcher,
 * under the authenticated subject when there is one: the dispatcher and the connection are
 * set before it runs, and the IOException that the dispatcher threw is kept for the caller.
 */
public interface DispatcherWrapper extends PrivilegedAction
{
  public void setDispatcherInstance(AppServerDispatcher dispatcher);

  public void setJSPInvokerConnection(JSPInvokerConnection connection);

  /** @return the IOException of the run, or null */
  public IOException getException();
}
