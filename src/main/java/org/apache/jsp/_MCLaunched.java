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
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _MCLaunched extends HttpJspBase {


	static final String	fHeader = "";



    /**
     * A static flag shared across requests; _jspService checks it once without and once with the
     * lock, so only the first request takes the lock and calls _jspx_init, which is empty here.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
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
            response.setContentType("text/html;charset=ISO-8859-1");
            // Arguments are no error page URL, no session, an 8192-character buffer and
            // auto-flush. The buffer keeps the response uncommitted, so the header calls below
            // still take effect after the blank-line writes.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

	out.write("\r\n\r\n  \t");
  	out.write("\r\n\t");
	out.write("\r\n\t");
	out.write("\r\n\t");
	out.write("\r\n\r\n\t");
	out.write("\r\n\r\n");
	out.write("\r\n");
	out.write("\r\n");

	// To force no caching of this page
	response.setContentType("text/html;charset=UTF-8");
	out.write("\r\n\r\n");
	response.setHeader("Pragma", "No-cache");
	out.write("\r\n");
	response.setDateHeader("Expires", 0);
	out.write("\r\n");
	response.setHeader("Cache-Control","no-cache");
	out.write("\r\n\r\n");
	out.write("\r\n");
	out.write("\r\n\r\n");

Locale								jLocale						= null;
	
//	--------------------------------------
//	Get from the command context the Locale
//	--------------------------------------
CommandContext commContext = (CommandContext) request.getAttribute("CommandContext");

// There is no null check here. If the CommandContext attribute is missing, getLocale throws a
// NullPointerException, which the outer catch passes to handlePageException.
jLocale = commContext.getLocale();

//	-------------------------------------------------------
//	Retrieve the NLS resource bundles
//	-------------------------------------------------------
Hashtable													rbitemNls									= null;
Hashtable													rbitemNlsOq									= null;
try {
	rbitemNls = (Hashtable)ResourceDirectory.lookup("common.storeLanguageSelectionNLS",jLocale);
	rbitemNlsOq = (Hashtable)ResourceDirectory.lookup("common.logonNLS",jLocale);
} catch (Exception ex) {
	throw ex;
}



	
// A key missing from the table yields null, which JspWriter.print writes out as the text "null". A
// null table from the lookup throws here instead.
String mcltitle = (String)rbitemNls.get("mcltitle");
String message1 = (String)rbitemNls.get("message1");
String message2 = (String)rbitemNls.get("message2");
String message3 = (String)rbitemNls.get("message3");
String copyright = (String)rbitemNlsOq.get("copyright");


	
            out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n\t<TITLE> ");

	
	out.print(mcltitle);
	
            out.write(" </TITLE>\r\n\r\n   <link rel=stylesheet href=\"");

	
	// The stylesheet path depends on jLocale, so the same markup is styled per language.
	out.print(UIUtil.getCSSFile( jLocale ));
	
            out.write("\" type=\"text/css\">\r\n\r\n</HEAD>\r\n<body>\r\n<TABLE width=100% height=100% CELLPADDING=0 CELLSPACING=0 BORDER=0>\r\n\t<TR>\r\n\t\t<TD>\r\n\t\t\t<TABLE width=100% CELLPADDING=0 CELLSPACING=0 BORDER=0>\r\n\t\t\t\t<TR>\r\n\t\t\t\t\t<TD COLSPAN=4  HEIGHT=\"44\" class=\"logon\">&nbsp;</TD>\r\n\t\t\t\t</TR>\r\n\t\t\t</TABLE>\r\n\t\t\t<TABLE height=100% CELLPADDING=0 CELLSPACING=0 BORDER=0 WIDTH=791>\r\n\t\t\t\t<TR>\r\n\t\t\t\t\t<TD WIDTH=\"20\" ROWSPAN=\"3\">&nbsp;</TD>\r\n\t\t\t\t\t<TD class=\"h1\" HEIGHT=\"30\">");

	
	out.print(mcltitle);
	
            out.write("</TD>\r\n\t\t\t\t\t<TD ROWSPAN=\"3\" VALIGN=TOP WIDTH=\"320\" HEIGHT=100%><img src=\"/wcs/images/tools/logon/store_logo.gif\" border=\"0\" alt=\"\"></TD>\r\n\t\t\t\t</TR>\r\n\r\n\t\t\t\t<TR>\r\n\t\t\t\t\t<TD VALIGN=TOP>");

	out.print(message1);
	
            out.write("<P>\r\n\t\t\t\t                     ");

	out.print(message2);
	
            out.write(" <P>\r\n\t\t\t\t\t\t\t   ");

	out.print(message3);
	
            out.write(" </TD>\r\n\t\t\t\t\t</TR>\r\n\t\t\t\t<TR>\r\n\t\t\t\t\t<TD HEIGHT=99%>&nbsp;</TD>\r\n\t\t\t\t</TR>\r\n\t\t\t</TABLE>\r\n\t\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t\t<TD COLSPAN=4 class=\"legal\">");
	out.print(copyright);
	
            out.write("</TD>\r\n\t</TR>\r\n</TABLE>\r\n</body>\r\n</html>\r\n\r\n");
        } catch (Throwable t) {
            // Discards the partial page still in the buffer, so error output is not appended to
            // half-written markup. A buffer size of zero means there is nothing to clear.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
	} finally {
            while (!_jspx_tags.empty()) {
                ((Tag)_jspx_tags.pop()).release();
            }
            // Runs on success and failure alike and returns the page context to the factory. The
            // null check covers a failure that happens before the factory was fetched.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
