/*
 * Renders a search-filter panel for the MSGARCHIVE table. It reads the CommandContext from the
 * request and looks up the messaging resource table for the user's locale. It then builds a form
 * whose dropdown holds one option per transport from a TransportDataBean activated against the
 * request. Client-side stubs such as initializeState and getApprovalsBCT are emitted for the
 * surrounding frame to call. Exceptions from the page body go to ExceptionHandler; any other
 * Throwable clears the buffer and goes to the page context, which the finally block releases.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.messaging.databeans.TransportDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _MsgArchiveDisplayFilter extends HttpJspBase {

    /**
     * Static and shared by all requests; printed verbatim right after the opening HEAD tag.
     */
    static final String fHeader = "";

  /**
   * Static, so the init step runs once for the class, not once per instance or request.
   */
  private static boolean _jspx_inited = false;

  /**
   * Empty hook invoked once, before the first request is served.
   */
  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Stack tagStack = new Stack();

    try {
      // Double-checked: the unlocked read skips the lock after the first request, and the second
      // check inside the lock stops two racing threads from both calling _jspx_init.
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
      // No session is joined (false), output is buffered up to 8192 characters and auto-flushed;
      // the buffer is what lets the error path below discard a partial page.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n");
      out.write("<!-- ========================================================================\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of IBM\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright IBM Corp. 2001, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
      out.write("//*\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//*\r\n");
      out.write(" ===========================================================================-->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of IBM\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright IBM Corp. 2000, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
      out.write("//*\r\n");
      out.write("//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Declares UTF-8 in place of the ISO-8859-1 set at the top; this is done before the body
      // outgrows the buffer and is flushed.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 // Together with Expires 0 (the epoch, already past) and Cache-Control no-cache, this makes the
 // browser request the panel again instead of showing a stored copy.
 response.setHeader("Pragma","No-cache");
      out.write("\r\n");
 response.setDateHeader("Expires",0);
      out.write("\r\n");
 response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

// Exceptions from here to the end of the page body are shown through ExceptionHandler rather than
// the outer generic handler.
try {

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
 out.print(fHeader); 
      out.write("\r\n\r\n");

Hashtable  nls = null;

// Sent back to the server in the hidden tableName field of SearchForm.
String tsTable = "MSGARCHIVE";
String webPrefix = UIUtil.getWebPrefix(request);
// The caller must have stored the CommandContext as a request attribute; if it is missing, the
// next line throws NullPointerException, which the inner catch passes to ExceptionHandler.
CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
cmdContext.getUserId().longValue();
Locale jLocale = cmdContext.getLocale();
cmdContext.getLanguageId().toString();
// Maps message keys to text for jLocale; every later nls.get relies on this lookup having
// succeeded.
nls = (Hashtable)ResourceDirectory.lookup("adminconsole.MsgMessagingNLS",jLocale);


      out.write("\r\n\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n");
      out.write("<TITLE>");
      out.print(UIUtil.toHTML((String)nls.get("messagingMsgArchiveSearchTitle")));
      out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"");
      out.print(webPrefix);
      out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n");
      out.write("<SCRIPT SRC=\"");
      out.print(webPrefix);
      out.write("javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n");
      out.write("<SCRIPT SRC=\"");
      out.print(webPrefix);
      out.write("javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      // initializeState is run from BODY ONLOAD and tells the parent frame that this content frame
      // has loaded; getApprovalsBCT returns the localized title, escaped with toJavaScript because
      // it sits inside a string literal.
      out.write("<SCRIPT Language=\"JavaScript\">\r\n\r\n\r\nfunction initializeState()\r\n{\r\n  parent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction setupDate()\r\n{\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n\r\n}\r\n\r\n\r\nfunction doPrompt (field,msg)\r\n{\r\n    alertDialog(msg);\r\n    field.focus();\r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n}\r\n\r\nfunction getApprovalsBCT()\r\n{\r\n  return \"");
      out.print( UIUtil.toJavaScript((String)nls.get("messagingMsgArchiveTitle")));
      out.write("\";\r\n}\r\n\r\n</SCRIPT>\r\n\r\n\r\n");

TransportDataBean transportList;
boolean transportListCreated = false;
// Finds or creates the bean in page scope; the pageContext comes from the factory for each request
// and is released at the end, so in practice every request creates a fresh bean.
synchronized (pageContext) {
	transportList = (TransportDataBean)pageContext.getAttribute("transportList", PageContext.PAGE_SCOPE);
	if (transportList == null) {
		transportListCreated = true;
		try {
			// Loaded with the page's own class loader. A missing class is rethrown as
			// InstantiationException and any other failure is wrapped in ServletException; both
			// reach the inner catch.
			transportList = (TransportDataBean)Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.messaging.databeans.TransportDataBean");
		} catch (ClassNotFoundException e) {
			throw new InstantiationException(e.getMessage());
		} catch (Exception exc) {
			throw new ServletException (" Cannot create bean of class com.ibm.commerce.messaging.databeans.TransportDataBean", exc);	
		} 
		pageContext.setAttribute("transportList", transportList, PageContext.PAGE_SCOPE);
	}
}
if (transportListCreated) {
	out.write("\r\n");
}
      out.write("\r\n\r\n");
 // Fills the bean for this request before getSize, getTransport_ID and getName are read below.
 DataBeanManager.activate(transportList, request); 
      out.write("\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n<BODY ONLOAD=\"initializeState();\" class=\"content\">\r\n<SCRIPT FOR=document EVENT=\"onClick()\">\r\n   document.all.CalFrame.style.display=\"none\";\r\n</SCRIPT>\r\n");
      out.write("<H1>");
      out.print(UIUtil.toHTML((String)nls.get("messagingMsgArchiveSearchTitle")));
      out.write("</H1>\r\n");
      out.write(" <FORM Name=\"SearchForm\" >   \r\n");
      out.write(" <INPUT TYPE=\"HIDDEN\" NAME=\"tableName\" VALUE=\"");
 out.print(tsTable); 
      out.write("\">\r\n\r\n");
      out.write("\t<TABLE>\r\n\r\n\r\n");
      out.write("        <TR>");
      out.write("<TD ALIGN=\"LEFT\">");
      out.write("<LABEL>");
      out.print(UIUtil.toHTML((String)nls.get("messagingMsgViewMsgTransportColumn")));
      out.write("</LABEL>");
      out.write("</TH></TR>\r\n");
      out.write("        <TR><TD><SELECT NAME=\"transportId\">\r\n\r\n");

int i;
// One OPTION per transport, valued by its transport id; an empty list leaves the SELECT without
// options.
for(i = 0; i < transportList.getSize(); i++) 
{

      out.write("\r\n     <OPTION VALUE=\"");
      out.print(( transportList.getTransport_ID(i).toString()));
      out.write("\" \r\n     ");

         // Only the first transport is pre-selected, so the dropdown defaults to index 0.
         if (i==0) {out.println("SELECTED");}

      out.write("\r\n     >");
      // If a transport's name is itself a key in nls, its localized text is shown; otherwise the
      // raw name is shown, e.g. a name with no matching key appears unchanged.
      out.print(UIUtil.toHTML(nls.get(transportList.getName(i))!=null ? (String) nls.get(transportList.getName(i)):transportList.getName(i)));
      out.write("\r\n");
}

      out.write("\r\n        </SELECT></TD></TR>\t\r\n\r\n\r\n</TABLE>\r\n</FORM>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");

}
catch(Exception  e) {
	ExceptionHandler.displayJspException(request, response, e);
}

      out.write("\r\n\r\n");
    } catch (Throwable t) {
      // Throws away buffered, partial markup so the error output is not mixed with half a page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Passes the Throwable to the container's page-exception handling.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!tagStack.empty()) {
        ((Tag) tagStack.pop()).release();
      }
      // Returns the page context to the factory on success and failure alike.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
