package com.ibm.commerce.payments.plugincontroller;

import com.ibm.commerce.payments.plugin.paymentech.link.PaymentechLLP;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.server.ComponentConfiguration;

import org.w3c.dom.Element;

/**
 * The most basic class called. The init method is called when the component is first deployed. Put
 * all initialization that needs to be done per JVM here, not in your framework implementation
 * class, which will be instantiated once per thread.
 */

public class PaymentsPluginComponentConfiguration implements ComponentConfiguration
{

  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";  //$NON-NLS-1$

  private static final String CLASS_NAME = "PaymentsPluginComponentConfiguration"; //$NON-NLS-1$

  /**
   * Default Constructor
   */
  public PaymentsPluginComponentConfiguration() {
    super();
  }

  /**
   * Stops the running Paymentech plug-in instance, if there is one.
   */
  public void destroy() {

    // Only fetches an instance that already exists, so shutting down never starts a plug-in just
    // to stop it.
    PaymentechLLP existingPaymentechLLP = PaymentechLLP.getExistingInstance();

    if (existingPaymentechLLP != null)
    {
      existingPaymentechLLP.stopPlugin();
    }
  }

  /**
   * Only traces whether the component is enabled or disabled. The payment plug-in is ready to be
   * called when invoking an instance of the PaymentControllerPlugin.
   */
  public void enable(boolean val) throws Exception {

    final String METHOD_NAME = "enable"; //$NON-NLS-1$
    // The check happens before the branch, so nothing is built or traced while component 71
    // tracing is off.
    if (ECTrace.traceEnabled(71L)) {
      if (val) {
        ECTrace.trace(71L, CLASS_NAME, METHOD_NAME,
                      "component is enabled"); //$NON-NLS-1$
      }
      else {
        ECTrace.trace(71L, CLASS_NAME, METHOD_NAME,
                      "component is disabled"); //$NON-NLS-1$
      }
    }
  }

  /**
   * Checks the supplied xml node.
   * 
   * @param node Element xml configuration.
   */
  public void init(Element node) throws Exception {

    final String METHOD_NAME = "init"; //$NON-NLS-1$
    // The node is only traced as null or non-null; no configuration is read from it, and a null
    // node is accepted.
    if (ECTrace.traceEnabled(71L)) {
      if (node == null) {
        ECTrace.trace(71L, CLASS_NAME, METHOD_NAME,
                      "init with null node"); //$NON-NLS-1$
      }
      else {
        ECTrace.trace(71L, CLASS_NAME, METHOD_NAME,
                      "init with non-null node"); //$NON-NLS-1$
      }
    }
  }
}
