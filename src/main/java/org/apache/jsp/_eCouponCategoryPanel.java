/*
 * Renders the category panel of the eCoupon wizard as HTML. It reads the request's CommandContext
 * and looks up localized messages for that context's locale. It then writes JavaScript functions
 * that the parent frame calls to save, validate and load panel data, followed by form markup and a
 * frameset built by an ECouponDynamicListBean bound to the request. Any throwable clears the
 * buffered output and is passed to the page context's error handling, and the finally block
 * releases the page context once the factory is obtained.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.ecoupon.ECouponDynamicListBean;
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
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _eCouponCategoryPanel extends HttpJspBase 
{


  static final String fHeader = "";
    /**
     * One-time initialisation flag, tested both before and inside a lock on this instance so that
     * concurrent first requests run _jspx_init only once.
     */
    private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // Tag handlers still held here are released in the finally block; nothing is pushed onto it in
    // this page.
    Stack _jspxTagObjects = new Stack();
    try {
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      // A later call below sets the content type to UTF-8.
      response.setContentType( "text/html;charset=ISO-8859-1");
      // Requests no error page, no session, an 8192-character buffer and auto-flush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                              "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out         = pageContext.getOut();

        out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\"> \r\n<?xml version=\"1.0\"?>\r\n  \r\n");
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
        out.write("\r\n");
        out.write("\r\n");
        out.write("\r\n");
 response.setContentType("text/html;charset=UTF-8"); 
        out.write("\r\n\r\n");
 // These three headers tell browsers and proxies not to cache the panel; an Expires date of 0
 // marks it as already expired.
 response.setHeader("Pragma", "No-cache"); 
        out.write("\r\n");
 response.setDateHeader("Expires", 0); 
        out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache"); 
        out.write("\r\n\r\n");
        out.write("\r\n");
        out.write("\r\n");
 CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
 // Without a command context the page renders nothing further
 if (cmdContext == null) { return; }
 String langId   = cmdContext.getLanguageId().toString();
 Integer jStoreId    = cmdContext.getStoreId();
 Locale jLocale   = cmdContext.getLocale();
 // Message table for the context locale; its eCouponNothingDefined entry is the alert text used in
 // validation below.
 Hashtable eCouponNLS = (Hashtable)ResourceDirectory.lookup("eCoupon.eCouponWizardNLS", jLocale);
 String cssHeader = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'><LINK rel='stylesheet' href='"
     + UIUtil.getCSSFile(jLocale) + "'type='text/css'>";
        out.write("\r\n");
        out.write("\r\n\r\n");
 ECouponDynamicListBean dlb = new ECouponDynamicListBean();
 // The bean builds its form and frameset from the request, so this must come before getForm and
 // getFrameset.
 dlb.setRequest(request);
        // savePanelData copies each category's categorySKU and qty into two parallel arrays stored
        // in the parent frame; validatePanelData shows an alert and returns false when the parent
        // holds no categories.
        out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n\r\nfunction savePanelData()\r\n{\r\n  var categorys=new Array();\r\n  \r\n  categorys=parent.get(\"category\",\"\");\r\n  \r\n  var categorySKUArray=new Array();\r\n  var qtyCategoryArray=new Array();\r\n\r\n  for(var i=0;i<categorys.length;i++)\r\n  {\r\n  \t\r\n  \tcategorySKUArray[i]=categorys[i].categorySKU;\r\n  \tqtyCategoryArray[i]=categorys[i].qty;\r\n  }\r\n  \r\n  parent.put(\"categorySKUArray\",categorySKUArray);\r\n  parent.put(\"qtyCategoryArray\",qtyCategoryArray);\r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n    categorys=parent.get(\"category\",\"\");\r\n    \r\n    if(categorys.length==0)\r\n    {\r\n    \t\t  alertDialog('");
        // Escaped so that the message can sit inside a single-quoted JavaScript string.
        out.print(UIUtil.toJavaScript((String)eCouponNLS.get("eCouponNothingDefined")));
        out.write("');\r\n    \treturn false;\r\n    }\r\n    else\r\n    \treturn true;\r\n}\r\nfunction loadPanelData()\r\n {\r\n  if (parent.setContentFrameLoaded)\r\n   {\r\n    parent.setContentFrameLoaded(true);\r\n   }\r\n }\r\n\r\nfunction getHelp()\r\n{\r\n   if (defined(this.basefrm.getHelp)==true)\r\n         return this.basefrm.getHelp();\r\n}\r\n\r\nvar formStr = \" ");
        // The form markup lands inside a double-quoted JavaScript string, formStr.
        out.print( dlb.getForm() );
        out.write(" \";\r\n</SCRIPT>\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n");
        out.print(dlb.getFrameset());
        out.write("\r\n\r\n</HTML>\r\n</jsp:root><HTML></HTML>");
    } catch (Throwable t) {
        // Discards partial page output before the error is handled; this is skipped when the
        // writer is unbuffered.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspxTagObjects.empty()) {
        ((Tag) _jspxTagObjects.pop()).release();
      }
      // Runs on success and failure alike, returning the page context to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
