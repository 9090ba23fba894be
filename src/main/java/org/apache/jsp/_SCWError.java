/*
 * Renders a page showing the localized configurationErrorMessage text from the contract resource
 * bundle as a centered heading. Its script tells the parent it has loaded and, one second later,
 * disables the Next and Finish buttons of the parent's NAVIGATION frame. savePanelData does
 * nothing. validatePanelData disables those buttons again and returns true only when that frame
 * has an OKButton. If the command context, its locale or the bundle cannot be had, a bare page is
 * written instead and the stack trace goes to standard error.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * All work happens in _jspService; the static _jspx_inited flag is the only state shared across
 * requests.
 */
public class _SCWError extends HttpJspBase {

  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws JspException {
  }
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    Object page = null;
    JspWriter out = null;
    Object config = null;
    _SCWError target = this;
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
      // Passing true makes the page context obtain the HTTP session, creating one if the request
      // has none; output uses an 8192-character buffer that flushes itself when full.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
      pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

try {
  CommandContext commandContext = null;
  // A missing CommandContext attribute makes the getLocale call throw NullPointerException, which
  // the catch below turns into the bare fallback page.
  commandContext = (CommandContext) request.getAttribute("CommandContext");
  Locale locale = commandContext.getLocale();
  // A null bundle fails only at the get call for the message, after the head and script are
  // already written, so the fallback markup is appended to that partial output.
  Hashtable m_contractResources = (Hashtable)ResourceDirectory.lookup("contract.contractRB", locale);

      // The timer disables the buttons once, one second after load; if the NAVIGATION frame or its
      // buttons are absent then, nothing tries again until validatePanelData is called.
      out.write("\r\n<HTML>\r\n<HEAD>\r\n\r\n<SCRIPT language=\"JavaScript\">\r\nfunction disableNextFinishButton () {\r\n\t\r\n\tif (parent.NAVIGATION) {\r\n\t\tvar nextButton = parent.NAVIGATION.document.getElementsByName(\"NextButton\")[0];\r\n\t\tvar finishButton = parent.NAVIGATION.document.getElementsByName(\"FinishButton\")[0];\r\n\t\tif (nextButton) {\r\n\t\t\tnextButton.disabled = \"true\";\r\n\t\t\tclearTimeout (buttonCheckTimeout);\r\n\t\t}\r\n\t\tif (finishButton) {\r\n\t\t\tfinishButton.disabled = \"true\";\r\n\t\t\tclearTimeout (buttonCheckTimeout);\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction init () {\r\n\tbuttonCheckTimeout = setTimeout (\"disableNextFinishButton()\", 1000);\r\n\tif (parent.setContentFrameLoaded) {\r\n\t\tparent.setContentFrameLoaded(true);\r\n\t}\r\n}\r\n\r\nfunction savePanelData () {\r\n}\r\n\r\nfunction validatePanelData () {\r\n\tdisableNextFinishButton();\r\n\tif (parent.NAVIGATION) {\r\n\t\tvar closeButton = parent.NAVIGATION.document.getElementsByName(\"OKButton\")[0];\r\n\t\tif (closeButton) {\r\n\t\t\treturn true;\r\n\t\t}\r\n\t}\r\n\treturn false;\r\n}\r\n</SCRIPT>\r\n</HEAD>\r\n<LINK rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n<BODY onload=\"init()\" class=\"content\">\r\n      <CENTER>\r\n      <BR><BR><H1>\r\n      ");
      out.print(UIUtil.toHTML((String)m_contractResources.get("configurationErrorMessage")));
      out.write("\r\n      </H1>           \r\n      </CENTER>\r\n      <BR>\r\n</BODY>\r\n</HTML>\r\n");
} catch (Exception e) {
      out.write("\r\n<HTML>\r\n<HEAD>\r\n</HEAD>\r\n<BODY class=\"content\">\r\n<!-- A serious configuration error has occurred, please contact the site administrator \r\n");
// printStackTrace writes to the server's standard error, not to the response, so the HTML comment
// opened above holds only its fixed text.
e.printStackTrace();
      out.write("\r\n-->\r\n</BODY>\r\n</HTML>\r\n");
}
    } catch (Throwable t) {
      // Buffered output is discarded before the throwable is handed to handlePageException, so
      // partial markup is not sent with the error handling.
      if ((out != null) && (out.getBufferSize() != 0))
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspx_iaGetProperties != null)
        while (!_jspx_iaGetProperties.empty())
          ((Tag)_jspx_iaGetProperties.pop()).release();
      // The page context goes back to the factory whether the page finished normally or an
      // exception occurred.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
