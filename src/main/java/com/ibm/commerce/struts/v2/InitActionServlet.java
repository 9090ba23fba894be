package com.ibm.commerce.struts.v2;

import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.server.WebApp;

import javax.servlet.ServletException;

/**
 * This class extends com.ibm.commerce.struts.v2.ECActionServlet and used to
 * build an instance of the web application to a servlet that will be 
 * loaded at application startup.
 */

public class InitActionServlet extends ECActionServlet
{

  private static final String COPYRIGHT =
    "(c) Copyright International Business Machines Corporation 1996,2008";

  /**
   * Create an instance of the web application. Calls com.ibm.commerce.component.server.WebApp
   * init() method. 
   * @throws ServletException
   */
  public void init() throws ServletException
  {
    // factory is read but not used further in this method.
    String factory = getServletConfig().getInitParameter("configFactory");
    
    log(" init() entry");

    try {
      log(" init() entry");
      // The Struts flag is set before WebApp.init so that initialization already sees it.
      WcsApp.setStrutsInstance( true );
      WebApp.init(this, true);
      log(" init() exit");
      log(getServletInfo());
      // The Struts servlet is initialized only after the application itself is ready.
      super.init();
    } catch (Throwable t) {
      t.printStackTrace();
      log("Server initialization failed, exception="+t);
      // Any other failure, including errors, is wrapped so the container sees a ServletException
      // and does not put the servlet into service.
      if (t instanceof ServletException) throw (ServletException)t;
      throw new ServletException(t);      
    }
    
  }
  
  /*
    Shut down the application, then destroy the servlet.
  */
  public void destroy() {
    // The application is shut down before the servlet itself is destroyed, the reverse of the
    // order in init.
    WcsApp.shutdown();
    super.destroy();
    
  }

}
