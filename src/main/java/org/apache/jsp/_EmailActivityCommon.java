/*
 * Writes the shared head fragment of the e-mail activity pages: a commented banner, an HTML 4.0
 * doctype, then a no-cache META tag and a stylesheet link chosen by the request's locale. The
 * locale comes from the CommandContext request attribute. Without that attribute the page logs a
 * message and stops after the banner and doctype. The resource table is looked up for the same
 * locale, and a null result is only logged.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _EmailActivityCommon extends HttpJspBase {


    /**
     * Static flag that records whether _jspx_init has run; the check below re-tests it under the
     * lock.
     */
    private static boolean _jspx_inited = false;
    
    public final void _jspx_init() throws JspException {
    }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory  _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    Stack _jspx_tags = new Stack();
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
        // Replaced by the UTF-8 content type that is set once the banner and doctype are written.
        response.setContentType("text/html;charset=ISO-8859-1");
        pageContext = _jspxFactory.getPageContext(this, request, response,"", true, 8192, true);
        application = pageContext.getServletContext();
        config = pageContext.getServletConfig();
        session = pageContext.getSession();
        out = pageContext.getOut();
	
      out.write("<!-- ========================================================================\r\n/*\r\n *-------------------------------------------------------------------\r\n * Licensed Materials - Property of IBM \r\n *\r\n * 5724-A18\r\n *\r\n * (c) Copyright International Business Machines Corporation. 2002, 2003\r\n *     All rights reserved.\r\n *\r\n * US Government Users Restricted Rights - Use, duplication or\r\n * disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n *-------------------------------------------------------------------\r\n*/\r\n////////////////////////////////////////////////////////////////////////////////\r\n//\r\n// Change History\r\n//\r\n// YYMMDD    F/D#   WHO       Description\r\n//------------------------------------------------------------------------------\r\n//\r\n////////////////////////////////////////////////////////////////////////////////\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
 response.setContentType("text/html;charset=UTF-8"); 
      out.write("\r\n\r\n");
 
    // An absent CommandContext means no locale, so the method returns early; the finally block
    // still releases the page context.
    CommandContext aCommandContext = (CommandContext) request.getAttribute("CommandContext");
    if (aCommandContext == null) {
    	System.out.println("Email Activity commandContext is null");
    	return;
    }
    
    Hashtable rsrcHashtable = (Hashtable) ResourceDirectory.lookup("emailactivity.EmailActivityNLS", aCommandContext.getLocale());
    
    // A null table is logged and rendering continues, because the output below needs only the
    // locale.
    if (rsrcHashtable == null ) {
    	System.out.println("Email Activity resouces bundle is null");
    }
      
    Locale jspLocale = aCommandContext.getLocale();
    // The META tag asks browsers not to cache the page, and UIUtil.getCSSFile picks the stylesheet
    // for jspLocale.
    String htmlValue = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>"
                      + "<LINK rel='stylesheet' href='" + UIUtil.getCSSFile(jspLocale) + "'>";    	
      out.write("\r\n");
	out.print(htmlValue);
    
    
      out.write("\r\n");
    } catch (Throwable t) {
      // Any failure discards the buffered text and is passed to handlePageException when a page
      // context exists.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_tags.empty()) {
        ((Tag) _jspx_tags.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
