/*
 * Serves an intermediate page that immediately forwards an item search. The browser loads a hidden
 * GET form aimed at NewDynamicListView with the AddItemListActions action file and the
 * AddItemListView command. Its script then copies searchItemName and searchSKU from the object
 * stored in the top frame under AddItemSearch and submits the form in the same frame. The server
 * adds only no-cache headers and an empty header string.
 */
package org.apache.jsp;

import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _AddItemInterim extends HttpJspBase {

	/**
	 * Always empty, so printing it in the HEAD adds nothing to the output.
	 */
	final static String fHeader = "";

  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;

    Stack _jspx_resourceStack = new Stack();


    try {
      if (!_jspx_inited) {
        synchronized (this) {
          // The second check keeps a thread that waited for the lock from running _jspx_init
          // again.
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // No error page, no session, an 8192-byte buffer and auto-flush; the buffer keeps the early
      // output unsent, so the later content-type change still applies.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Overrides the ISO-8859-1 charset set earlier, which is possible because no output has been
      // flushed yet.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

    // no cache
    response.setHeader("Pragma","No-cache");
      out.write("\r\n");
    // Expires at the epoch plus the no-cache headers make the browser fetch this page afresh, so
    // each search is forwarded with the current values.
    response.setDateHeader("Expires", 0);
      out.write("\r\n");
    response.setHeader("Cache-Control","no-cache");

      out.write("\r\n\r\n");
      out.write("\r\n");

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n");

      out.write("<HEAD>\r\n");
out.print(fHeader);

      // The script needs top.getData("AddItemSearch") to return an object with searchItemName and
      // searchSKU; the form is submitted as soon as the script runs, so the user never sees this
      // page.
      out.write("\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n<BODY class=\"content\">\r\n  <FORM name=\"aplform\" target=\"_self\" action=\"/webapp/wcs/tools/servlet/NewDynamicListView\" method=GET>\r\n    <INPUT TYPE=hidden name=\"ActionXMLFile\" value=\"inventory.AddItemListActions\">\r\n    <INPUT TYPE=hidden name=\"cmd\" value=\"AddItemListView\">\r\n\t <INPUT TYPE=hidden name=\"searchItemName\" value=\"\">\r\n    <INPUT TYPE=hidden name=\"searchSKU\" value=\"\">\r\n  </FORM>\r\n\r\n  <SCRIPT language=\"javascript\">\r\n    var URLParam = top.getData(\"AddItemSearch\");\r\n    document.aplform.searchItemName.value=URLParam.searchItemName;\r\n    document.aplform.searchSKU.value=URLParam.searchSKU;\r\n\t document.aplform.submit();\r\n  </SCRIPT>\r\n</BODY>\r\n");

      out.write("</HTML>");
    } catch (Throwable t) {
        // Clears buffered output before handing the throwable to the page context, so error output
        // is not mixed into a partial page.
        if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
    } finally {
        while(!_jspx_resourceStack.empty()) ((Tag) _jspx_resourceStack.pop()).release();
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
  }
}
