/*
 * Renders a page whose script reports the progress of a store being built from a contract to its
 * parent window. It needs the request's CommandContext attribute and reads the contractId and
 * storeViewName parameters. It loads the contract's state through a contract data bean and looks
 * up the store that contract created. These values go into a script that, on load, copies the
 * store id, identifier, type and a store URL into the parent's variables. It then either calls the
 * parent's display function or schedules the parent's checkStatus function; any exception while
 * building the page yields a script that sends the window to the error view instead.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.contract.helper.ECContractConstants;
import com.ibm.commerce.component.server.ConfigProperties;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.contract.beans.ContractDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * All work happens in _jspService; the static fields are the only state shared by every request.
 */
public class _SCWConfirmationIframe extends HttpJspBase {

  static final String fHeader = "";
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws JspException {
  }
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    Object page = null;
    JspWriter out = null;
    Object config = null;
    _SCWConfirmationIframe target = this;

    Stack _jspx_iaGetProperties = null;
    try {
      // The flag is tested again after taking the lock, so a request that waited while another ran
      // the init does not run it a second time.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // No session is requested, output goes through an 8192-character buffer that flushes itself
      // when full, and the empty string is passed as the error page URL.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n\r\n");
      out.write(" \r\n");
      out.write(" \r\n");
      out.write("                          \r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write(" \r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
{
 response.setHeader("Pragma", "No-cache");

}
      out.write("\r\n");
{
 response.setDateHeader("Expires", 0);

}
      out.write("\r\n");
{
 response.setHeader("Cache-Control", "no-cache");

}
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
 // Without the command context there is no locale to work with, so the page writes a plain message
 // and returns at once; the finally block below still releases the page context on that return.
 CommandContext m_commandContext = (CommandContext) request.getAttribute("CommandContext");
  if(m_commandContext == null) {
    out.println("CommandContext is null");
    return;
  }

  String m_iLocaleId  = m_commandContext.getLanguageId().toString();
  Locale locale = m_commandContext.getLocale();
  // A missing bundle only prints a note into the page; processing goes on to the next lookup and
  // then to the page body.
  Hashtable contractResource = (Hashtable)ResourceDirectory.lookup("contract.contractRB", locale);
  if(contractResource == null){
    out.println("Contracts resources bundle is null");
  }

  Hashtable m_resources = (Hashtable)ResourceDirectory.lookup("contract.storeCreationWizardRB", locale);
  if(m_resources == null){
    out.println("The untranslatable store creation wizard resources bundle is null");
  }

  Hashtable commonResource = (Hashtable)ResourceDirectory.lookup("common.logonNLS", locale);
  if(commonResource == null){
    out.println("Common Logon resources bundle is null");
  }

      out.write("\r\n\r\n\r\n");
      out.write("\r\n");

try{
  // Everything from here on is inside the inner try, so a failure reading the configuration,
  // activating the bean or parsing the id becomes the redirect script in the catch below rather
  // than a page exception.
  String storesWebPath = ConfigProperties.singleton().getValue("WebServer/StoresWebPath");
  JSPHelper jspHelper = new JSPHelper(request);
  String contractId = jspHelper.getParameter("contractId");
  String storeViewName = jspHelper.getParameter("storeViewName");
  ContractDataBean cdb = new ContractDataBean();
  cdb.setContractId(contractId);
  // The id is set before activation, which is when the bean reads its data, so getContractState
  // reports that contract's state.
  DataBeanManager.activate(cdb, request);
  String contractState = cdb.getContractState();
  StoreAccessBean storeAB = new StoreAccessBean();
  Enumeration storeEnum = null;
  String storeEntityId = null;
  String storeIdentifier = null;
  String storeType = null;
  // Only the first store created by this contract is reported
  storeEnum = storeAB.findByCreatedByContract(new Long(contractId));
  // When the contract has created no store, the three store variables stay null; the script below
  // compares their printed form with the text 'null' to decide whether to set the parent's store
  // values.
  if(storeEnum.hasMoreElements()){
    StoreAccessBean subStore = (StoreAccessBean)storeEnum.nextElement(); 
    storeEntityId = subStore.getStoreEntityId();
    storeIdentifier = subStore.getIdentifier();
    storeType = subStore.getStoreType();
  }

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<LINK rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\"> \r\n<SCRIPT>\r\nvar contractState = '");
      out.print(UIUtil.toJavaScript(contractState));
      out.write("';\r\n\r\nfunction init() {\r\n\r\n\tif('");
      // store_url joins the host the browser used, the configured stores web path, a slash, the
      // view name and the encoded store id; with path /p, view V and id 10001 the part after the
      // host is /p/V?storeId=10001.
      out.print(UIUtil.toJavaScript(storeEntityId));
      out.write("' != 'null'){\r\n\r\n\t\tvar store_url = \"http://\";\r\n\t\tstore_url += self.location.hostname;\r\n\t\tstore_url += '");
      out.print(UIUtil.toJavaScript(storesWebPath));
      out.write("';\r\n\t\tstore_url += \"/\";\r\n\t\tstore_url += \"");
      out.print(UIUtil.toJavaScript(storeViewName));
      out.write("?storeId=\";\r\n\t\tstore_url += encodeURI(\"");
      out.print(UIUtil.toJavaScript(storeEntityId));
      out.write("\");\r\n\t\t\r\n\t\tparent.storeId = \"");
      out.print(UIUtil.toJavaScript(storeEntityId));
      out.write("\";\r\n\t\tparent.storeIdentifier = \"");
      out.print(UIUtil.toJavaScript(storeIdentifier));
      out.write("\";\r\n\t\tparent.store_url = store_url;\t\t\r\n\t}\r\n\r\n\tif('");
      out.print(UIUtil.toJavaScript(storeType));
      out.write("' != 'null'){\r\n\t\tparent.storeType = \"");
      out.print(UIUtil.toJavaScript(storeType));
      // Active, suspended and deploy-failed are handled as finished states, so the parent receives
      // the state and display() is called; any other state counts as still in progress and
      // parent.checkStatus() is scheduled 5000 ms, five seconds, later.
      out.write("\";\t\r\n\t}\t\r\n\t\r\n\tif(contractState == '");
      out.print(ECContractConstants.EC_STATE_ACTIVE);
      out.write("' \r\n\t   || contractState == '");
      out.print(ECContractConstants.EC_STATE_SUSPENDED);
      out.write("' \r\n\t   || contractState == '");
      out.print(ECContractConstants.EC_STATE_DEPLOY_FAILED);
      out.write("'){\r\n\t\tparent.storeCreationStatus = contractState;\r\n\t\tparent.display();\t\t\t\t\t\r\n\t}else{  // still in progress\r\n\t\tsetTimeout(\"parent.checkStatus();\", 5000);\r\n\t}\r\n}\r\n</SCRIPT>\r\n</HEAD>\r\n<BODY onload=\"init()\" class=\"content\">\r\n</BODY>\r\n</HTML>\r\n");
}catch(Exception e){
      // Output already written before the exception stays in the buffer, and this script is added
      // after it to send the window to the error view.
      out.write("\r\n\t<SCRIPT language=\"JavaScript\">\r\n\t\twindow.location=\"/webapp/wcs/tools/servlet/SCWErrorView\";\r\n\t</SCRIPT>\r\n\t");
}
      out.write("\r\n\r\n");
    } catch (Throwable t) {
      // Buffered output is discarded before the throwable is passed to handlePageException, so a
      // half-written page is not sent along with the error handling.
      if ((out != null) && (out.getBufferSize() != 0))
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspx_iaGetProperties != null)
        while (!_jspx_iaGetProperties.empty())
          ((Tag)_jspx_iaGetProperties.pop()).release();
      // The page context goes back to the factory on every path, including the early return and
      // any exception.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
