package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _AdminConLaunched extends HttpJspBase {


    /**
     * Empty, so printing it in HEAD writes nothing.
     */
    static final String fHeader = "";
    /**
     * Static and shared by all instances; it gates the one-time call to the empty _jspx_init hook.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Stack tagHandlerStack = new Stack();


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
      // No error page URL is given, no session is used, and the output is buffered with autoflush
      // on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of ExampleCo\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright ExampleCo Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of ExampleCo\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright ExampleCo Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 type set at the top of the method with UTF-8.
      response.setContentType ("text/html;charset=UTF-8") ;
      out.write("\r\n\r\n");
 
      // set the cache control headers
      response.setHeader("Pragma", "No-cache") ; // HTTP 1.0
      out.write("\r\n");
      // An Expires date of 0 is the epoch, so proxies treat the page as already stale.
      response.setDateHeader("Expires", 0) ;  // Prevents caching at the proxy server
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache") ; // HTTP 1.1
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
 
	// Initializing variables.
	String webPrefix = UIUtil.getWebPrefix(request);

 
	Hashtable rsrcBundle;
	try
	{
		// A missing CommandContext attribute or a failed lookup ends here. The exception is
		// rethrown and handled by the outer catch, which passes it to the page context.
		rsrcBundle = (Hashtable)ResourceDirectory.lookup("adminconsole.AdminConsoleNLS",((CommandContext)request.getAttribute("CommandContext")).getLocale());
	}
	catch (Exception e)
	{
		throw e;
	}
 
	// Each text is escaped once here, so the title can be reused in both the TITLE element and the
	// page heading without escaping it again.
	String title		= UIUtil.toHTML((String)rsrcBundle.get("mcltitle"));
	String message1 	= UIUtil.toHTML((String)rsrcBundle.get("message1"));
	String message2 	= UIUtil.toHTML((String)rsrcBundle.get("message2"));
	String message3 	= UIUtil.toHTML((String)rsrcBundle.get("message3"));
	String copyright 	= UIUtil.toHTML((String)rsrcBundle.get("AdminConsoleCopyright"));


      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\t\r\n\r\n<HEAD>\r\n");
      out.print(fHeader);
      out.write("\t\r\n<TITLE> ");
      out.print(title);
      out.write(" </TITLE>\r\n<link rel=stylesheet href=\"");
      out.print(webPrefix);
      // The inner table is fixed at 791 pixels wide. The logo cell spans all three rows at 320
      // pixels, beside the title and message cells.
      out.write("tools/common/centre.css\" type=\"text/css\">\r\n</HEAD>\r\n\r\n<body>\r\n<TABLE width=100% height=100% CELLPADDING=0 CELLSPACING=0 BORDER=0>\r\n\r\n<TR>\r\n<TD>\r\n    <TABLE width=100% CELLPADDING=0 CELLSPACING=0 BORDER=0>\r\n    <TR>\r\n    <TD COLSPAN=4  HEIGHT=\"44\" class=\"logon\">&nbsp;</TD>\r\n    </TR>\r\n    </TABLE>\r\n\r\n    <TABLE height=100% CELLPADDING=0 CELLSPACING=0 BORDER=0 WIDTH=791>\r\n\r\n    <TR>\r\n    <TD WIDTH=\"20\" ROWSPAN=\"3\">&nbsp;</TD>\r\n    <TD class=\"h1\" HEIGHT=\"30\">");
      out.print(title);
      out.write("</TD>\r\n    <TD ROWSPAN=\"3\" VALIGN=TOP WIDTH=\"320\" HEIGHT=100%><img src=\"");
      out.print(webPrefix);
      out.write("images/tools/logon/store_logo.gif\" border=\"0\" alt=\"\"></TD>\r\n    </TR>\r\n\r\n    <TR>\r\n    <TD VALIGN=TOP> ");
      out.print(message1);
      out.write(" <P> \r\n                    ");
      out.print( message2);
      out.write(" <P>\r\n\t\t    ");
      out.print( message3 );
      out.write(" \r\n    </TD>\r\n    </TR>\r\n\r\n    <TR>\r\n    <TD HEIGHT=99%>&nbsp;</TD>\r\n    </TR>\r\n\r\n    </TABLE>\r\n</TD>\r\n</TR>\r\n\r\n<TR>\r\n<TD COLSPAN=4 class=\"legal\">");
      out.print(copyright);
      out.write("</TD>\r\n</TR>\r\n\r\n</TABLE>\r\n</body>\r\n</html>\r\n");
    } catch (Throwable t) {
      // Clears the partly written page when the buffer is in use, before the exception is passed
      // on.
      if (out != null && out.getBufferSize() != 0) {
        out.clearBuffer();
      }
      if (pageContext != null) {
	pageContext.handlePageException(t);
      }
      return;
    } finally {
      while (!tagHandlerStack.empty()) {
        Tag tagHandler = (Tag)tagHandlerStack.pop();
        tagHandler.release();
      }
      // Releases the page context. This is skipped only if the failure came before the factory was
      // obtained.
      if(_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
