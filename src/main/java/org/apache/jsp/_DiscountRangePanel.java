/*
 * Renders the range panel of the discount wizard. When a CommandContext is present, it loads the
 * locale's wizard strings, builds a PromotionDynamicListBean bound to the request, and writes a
 * page whose script saves, validates and loads panel data through the parent frame's get and put
 * calls. The bean supplies both a form string and the frameset markup. Without a CommandContext,
 * only the leading comments and headers are sent.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.promotions.PromotionDynamicListBean;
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

public class _DiscountRangePanel extends HttpJspBase {


    static final String fHeader = "";


  public _DiscountRangePanel( ) {
  }

  /**
   * Static and shared by every instance; the check outside and inside the lock means _jspx_init
   * runs once.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init()
    throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    Tag telem = null;
    Stack _jspx_telemStack = new Stack();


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
      response.setContentType("text/html;charset=ISO-8859-1");
      // Asks for a page context with no session, an 8 KB buffer and autoflush, so the error
      // handler below can still clear output that has not been sent.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!--==========================================================================\r\nLicensed Materials - Property of IBM\r\n\r\n5724-A18\r\n\r\n(c)  Copyright  IBM Corp.  2000      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n<?xml version=\"1.0\"?>\r\n  \r\n");
      out.write("<!--==========================================================================\r\nLicensed Materials - Property of IBM\r\n\r\n5724-A18\r\n\r\n(c)  Copyright  IBM Corp.  2000      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n===========================================================================-->\r\n");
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
      out.write(" \r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // These headers stop the wizard panel from being cached, so each visit rebuilds it from the
      // current request.
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache"); // HTTP 1.1
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");

// Everything after this depends on the context; if the attribute is absent, no page body is
// written and no error is raised.
CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");

if (cmdContext != null) {

	String langId = cmdContext.getLanguageId().toString();
	Integer storeId = cmdContext.getStoreId();
	Locale locale = cmdContext.getLocale();
	// Wizard strings for the request's locale; only discountNothingDefined is read from it here.
	Hashtable discountList = (Hashtable)ResourceDirectory.lookup("discount.discountWizardNLS", locale);
	
	
	String _emeta = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><META HTTP-EQUIV=expires CONTENT='fri,31 Dec 2000 10:00:00 GMT'><LINK rel='stylesheet' href='" + UIUtil.getCSSFile(locale) + "' type='text/css'>";

      out.write("\r\n\r\n");

	

		// setRequest is called first so that the later getForm and getFrameset calls can work from
		// this request.
		PromotionDynamicListBean bean = new PromotionDynamicListBean();

		bean.setRequest(request);
		
      // savePanelData copies each range's rangeFrom and discount into two parallel arrays, index
      // for index, so three ranges give two three-element arrays; validatePanelData shows an alert
      // and returns false when no range exists.
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n\r\nfunction savePanelData()\r\n{\r\n  var ranges=new Array();\r\n  \r\n  ranges=parent.get(\"discountRanges\",\"\");\r\n  \r\n  var rangeFromArray=new Array();\r\n  var discountValueArray=new Array();\r\n\r\n  for(var i=0;i<ranges.length;i++)\r\n  {\r\n  \t\r\n  \trangeFromArray[i]=ranges[i].rangeFrom;\r\n  \tdiscountValueArray[i]=ranges[i].discount;\r\n  }\r\n  \r\n  parent.put(\"rangeFromArray\",rangeFromArray);\r\n  parent.put(\"discountValueArray\",discountValueArray);\r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n    ranges=parent.get(\"discountRanges\",\"\");\r\n    \r\n    if(ranges.length==0)\r\n    {\r\n    \t\t  parent.alertDialog('");
      out.print( UIUtil.toJavaScript((String)discountList.get("discountNothingDefined")));
      // loadPanelData signals the parent only if the parent defines setContentFrameLoaded; formStr
      // holds the bean's form markup inside a double-quoted script string.
      out.write("');\r\n    \treturn false;\r\n    }\r\n    else\r\n    \treturn true;\r\n}\r\nfunction loadPanelData()\r\n {\r\n  if (parent.setContentFrameLoaded)\r\n   {\r\n    parent.setContentFrameLoaded(true);\r\n   }\r\n }\r\n\r\nfunction getHelp()\r\n{\r\n   if (defined(this.basefrm.getHelp)==true)\r\n         return this.basefrm.getHelp();\r\n}\r\n\r\nvar formStr = \" ");
      out.print(bean.getForm());
      out.write(" \";\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n");
      // The bean's frameset takes the place of a BODY element for this page.
      out.print(bean.getFrameset());
      out.write("\r\n\r\n</HTML>\r\n");

}

    } catch (Throwable t) {
      // Restores the original writer and drops any buffered partial page before the page context
      // handles the Throwable.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases leftover tag handlers and then returns the page context to the factory on every
      // path.
      while (!_jspx_telemStack.empty()) {
        telem = (Tag) _jspx_telemStack.pop();
        telem.release();
          }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
