package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.payments.plugincontroller.PPCInitializer;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * This is the session bean for PluginController.  It is currently used to initialize the PluginController component
 * parameters on ejb initialization of this class.
 *
 */
public class PluginControllerBean extends com.ibm.commerce.payments.plugincontroller.PluginController implements SessionBean {

/** ============================================================
  * Class fields
  * ============================================================
  */
  private static final String COPYRIGHT =
    "(c) Copyright International Business Machines Corporation 1996,2008";
  
  /**
   * Name passed to every trace entry and exit call in this class.
   */
  private static final String CLASS_NAME = "PluginControllerBean";
  private SessionContext mySessionCtx;

/** ============================================================
  * Methods 
  * ============================================================
  */
  /**
   *  Set the context for this session bean.
   * @param ctx the session context.
   */
  public void setSessionContext(SessionContext ctx) {
    // Name used in the trace entry and exit calls for this method.
    final String methodName = "setSessionContext";

    EDPTrace.entry("WC_PPC", CLASS_NAME, methodName);

    // Stores the container-supplied context so getSessionContext can return it later.
    mySessionCtx = ctx;
    
    EDPTrace.exit("WC_PPC", CLASS_NAME, methodName);

  } // end of setSessionContext
  
  /**
   * Get the session context
   */
    public SessionContext getSessionContext() {
        
        final String methodName = "getSessionContex";
        
        EDPTrace.entry("WC_PPC", CLASS_NAME, methodName);
        
        EDPTrace.exit("WC_PPC", CLASS_NAME, methodName);
        
        // Returns null until the container has called setSessionContext.
        return mySessionCtx;
    }
  
    /**
     * this method does nothing
     */
    public void ejbActivate() {
        final String methodName = "ejbActivate";
        EDPTrace.entry("WC_PPC", CLASS_NAME, methodName);

        EDPTrace.exit("WC_PPC", CLASS_NAME, methodName);

    }
    
    /**
     * Initializes the plugin controller component.
     */
    public void ejbCreate()
        throws javax.ejb.CreateException {

        final String methodName = "ejbCreate";
        
        EDPTrace.entry("WC_PPC", CLASS_NAME, methodName);

        // Component parameters are initialized each time the container creates an instance of this
        // bean, before any business method runs.
        PPCInitializer.init();
        
        EDPTrace.exit("WC_PPC", CLASS_NAME, methodName);

    } // end of ejbCreate

    /**
     * this method does nothing
     */
    public void ejbPassivate() {
        final String methodName = "ejbPassivate";

        EDPTrace.entry("WC_PPC", CLASS_NAME, methodName);

        // Do nothing
        
        EDPTrace.exit("WC_PPC", CLASS_NAME, methodName);

    } 

    /**
     * this method does nothing
     */
    public void ejbRemove() {
        // Name used in the trace entry and exit calls for this method; it is kept as written.
        final String methodName = "ejbRemote";

        EDPTrace.entry("WC_PPC", CLASS_NAME, methodName);

        // Do nothing
        
        EDPTrace.exit("WC_PPC", CLASS_NAME, methodName);

    } 

}
