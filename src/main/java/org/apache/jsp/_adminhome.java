/*
 * Renders the administration console home page. Each request looks up a locale-specific string
 * table through the request's CommandContext attribute and sets no-cache headers. It then writes
 * an HTML page whose title, descriptions, list items and legal notice all come from that table.
 * The page context comes from the default JspFactory. The catch block clears buffered output and
 * hands any failure to that context, and the finally block returns the context to the factory
 * whenever one was obtained.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _adminhome
extends HttpJspBase {



    static final String fHeader = "";
    /**
     * Static, so one flag serves every instance; once set, later requests skip the synchronized
     * block entirely.
     */
    private static boolean _jspx_inited = false;
    
/**
 * The body is empty, so the one-time initialization step does no work, though it still runs once
 * under the lock before the first render.
 */
public final void _jspx_init() throws JspException {
}
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    Stack _jspx_Stack = new Stack();

	try {
	    // The flag is tested outside and again inside the lock so only the earliest requests pay
	    // for synchronization and two simultaneous first requests do not both run _jspx_init.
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
	    // Arguments: no error page URL, no session (so session stays null), an 8192-character
	    // buffer and autoflush on. The buffer is what lets the catch block discard partial output.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
		"", false, 8192, true);
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    out = pageContext.getOut();
	    _jspx_out = out;

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 content type set at the start with UTF-8 for the rendered page.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      // An Expires date of 0 is the epoch, so together with the two no-cache headers the page
      // counts as already stale and is fetched again on each visit.
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");


String jSessionId = "";
// If the request has no CommandContext attribute, getLocale is called on null and throws
// NullPointerException. That lands in the Throwable handler below, which discards the buffered
// output.
Hashtable nls = (Hashtable)ResourceDirectory.lookup("adminconsole.AdminConsoleNLS", ((CommandContext) request.getAttribute("CommandContext")).getLocale());



            // Prefix for static web resources; with a prefix of /webapp/ the stylesheet link
            // becomes /webapp/tools/common/centre.css.
            String webPrefix = UIUtil.getWebPrefix(request);

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n");
      // jSessionId is always the empty string here, so this adds nothing to the head.
      out.print(jSessionId);
      out.write("\r\n<LINK rel=stylesheet href=\"");
      out.print(webPrefix);
      out.write("tools/common/centre.css\" type=\"text/css\">\r\n<TITLE></TITLE>\r\n</HEAD>\r\n\r\n<body class=\"entry\" BGCOLOR=\"FFFFFF\">\r\n\r\n<TABLE CELLPADDING=\"0\" CELLSPACING=\"0\" BORDER=\"0\" HEIGHT=\"100%\" WIDTH=\"100%\">\r\n\r\n  <TR>\r\n  <TD>\r\n  <TABLE CELLPADDING=\"0\" CELLSPACING=\"0\" BORDER=\"0\" WIDTH=\"600\" HEIGHT=\"1%\">\r\n\r\n    <tr>\r\n    <td class=\"entry_space\" VALIGN=\"TOP\" width=\"20\"></td>\r\n    <td class=\"h1\">");
      // Each visible string is fetched by key from the locale table and passed through
      // UIUtil.toHTML before printing.
      out.print(UIUtil.toHTML((String)nls.get("AdminConsoleTitle")));
      out.write("</td>\r\n    </tr>\r\n\r\n    <tr class=\"entry_text\">\r\n    <td></td>\r\n    <td class=\"entry_text\">");
      out.print(UIUtil.toHTML((String)nls.get("AdminConsoleDesc")));
      out.write("</td>\r\n    </tr>\r\n\r\n    <tr class=\"entry_text\">\r\n    <td></td>\r\n    <td class=\"h2\"><BR>");
      out.print(UIUtil.toHTML((String)nls.get("SiteAdminConsoleDesc")));
      out.write("\r\n    <ul>\r\n      <li>");
      out.print(UIUtil.toHTML((String)nls.get("performanceDesc")));
      out.write("</li>\r\n      <li>");
      out.print(UIUtil.toHTML((String)nls.get("messagingDesc")));
      out.write("</li>\r\n      <li>");
      out.print(UIUtil.toHTML((String)nls.get("paymentDesc")));
      out.write("</li>\r\n      <li>");
      out.print(UIUtil.toHTML((String)nls.get("wcComponentsDesc")));
      out.write("</li>\r\n      <li>");
      out.print(UIUtil.toHTML((String)nls.get("securityPolicyDesc")));
      out.write("</li>\r\n      <li>");
      out.print(UIUtil.toHTML((String)nls.get("publishSarDesc")));
      out.write("</li>\r\n    </ul>\r\n    </td>\r\n    </tr>\r\n\r\n    <tr>\r\n    <td>&nbsp; </td>\r\n    </tr>\r\n\r\n  </TABLE>\r\n  </TD>\r\n  </TR>\r\n\r\n  <TR>\r\n  <TD class=\"legal\">");
      out.print(UIUtil.toHTML((String)nls.get("AdminConsoleCopyright")));
      out.write("\r\n  </TD>\r\n  </TR>\r\n\r\n</TABLE>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
	// Drops output that is buffered but not yet sent, so error output does not follow a
	// half-written page; an unbuffered writer has nothing to clear.
	if (out != null && out.getBufferSize() != 0)
	    out.clearBuffer();
	// If the failure happened before the page context existed, the throwable is not reported
	// further and ends here.
	if (pageContext != null) pageContext.handlePageException(t);
    } finally {
	// Releases any tag handlers left on the stack before the page context is given back.
	while (!_jspx_Stack.empty()) {
	    ((Tag)_jspx_Stack.pop()).release();
	}
	// Runs on success and after an error alike, as long as the factory was obtained.
	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
    }
}
