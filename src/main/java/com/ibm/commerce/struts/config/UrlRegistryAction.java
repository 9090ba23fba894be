/*
 * Diagnostic action that writes the strutsEnableUrlRegistry value as plain text, calls
 * UrlRegistry.singleton(), then confirms with a final line.
 */
package com.ibm.commerce.struts.config;

import com.ibm.commerce.registry.UrlRegistry;
import com.ibm.commerce.component.server.WcsApp;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Prints the URL registry setting as plain text and initializes the URL registry.
 */       
public class UrlRegistryAction extends Action 
{
  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

    response.setContentType("text/plain");
    PrintWriter writer = response.getWriter();

    writer.println("strutsEnableUrlRegistry = " + WcsApp.retrieveObject("strutsEnableUrlRegistry"));

    // Called only for its side effect; the returned instance is discarded.
    UrlRegistry.singleton();

    writer.println("Done....");

    // Returning null tells Struts no forward is needed, since the response body is already
    // written.
    return null;
  }
}
