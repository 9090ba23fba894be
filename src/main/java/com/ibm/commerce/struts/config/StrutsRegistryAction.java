/*
 * Gets the StrutsConfigRegistry singleton, registering it on first use, and calls refresh, which
 * merges any struts-config-update.xml of each known servlet context; it reports progress as
 * plain-text lines in the response.
 */
package com.ibm.commerce.struts.config;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class StrutsRegistryAction extends Action {

  public ActionForward execute(

                               ActionMapping mapping,

                               ActionForm form,

                               HttpServletRequest request,

                               HttpServletResponse response) throws Exception {

     response.setContentType("text/plain");

     PrintWriter writer = response.getWriter();     

     StrutsConfigRegistry registry = StrutsConfigRegistry.singleton();

     writer.println("got registry!!");

     registry.refresh();

     writer.println("called refresh()!!");

     writer.println("Done....");

     // Returning null means Struts does no forward, so the text written above is the whole
     // response.
     return null;
  }
}
