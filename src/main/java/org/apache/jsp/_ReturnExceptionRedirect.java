/*
 * Renders an error page for the return tools whose script shows an alert with the error text and
 * then moves the browser: to a previous wizard panel, back through top.goBack, or to the
 * redirecturl parameter. Message text comes from an activated ErrorDataBean. The redirect URL is
 * replaced by an empty string unless isServerURL accepts it, then escaped for a JavaScript string
 * literal. The script treats an empty string as no redirect. isServerURL normalises the URL and
 * relies on indexOfPathStart to find where the host part ends before comparing it with the
 * request's server name.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.ErrorDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.UIUtil;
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

public class _ReturnExceptionRedirect extends HttpJspBase {


final static String fHeader = "";

private static boolean _jspx_inited = false;

/**
 * Returns the index of the first '/', '?' or '#' at or after from, or -1; for "host:8080/x" from 0
 * it returns 9.
 */
private static int indexOfPathStart(String url, int from) {
    for (int i = from; i < url.length(); i++) {
        char c = url.charAt(i);
        if (c == '/' || c == '?' || c == '#') {
            return i;
        }
    }
    return -1;
}

/**
 * Accepts relative URLs and http or https URLs whose host equals the request's server name,
 * ignoring case.
 */
private static boolean isServerURL(String url, HttpServletRequest request) {
    StringBuffer sb = new StringBuffer();
    // Control characters and spaces are dropped and backslashes become slashes before parsing.
    for (int i = 0; i < url.length(); i++) {
        char c = url.charAt(i);
        if (c == '\\') {
            sb.append('/');
        } else if (c > ' ') {
            sb.append(c);
        }
    }
    String u = sb.toString();
    String rest;
    int colon = u.indexOf(':');
    int pathStart = indexOfPathStart(u, 0);
    // A colon counts as a scheme separator only before the first '/', '?' or '#', so "/a:b" is
    // handled as a relative path.
    if (colon >= 0 && (pathStart < 0 || colon < pathStart)) {
        String scheme = u.substring(0, colon);
        // Any scheme other than http or https is refused.
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        rest = u.substring(colon + 1);
        // Rejects "http:host" forms that carry a scheme but no "//" host part.
        if (!rest.startsWith("//")) {
            return false;
        }
    } else {
        // Without a scheme or leading "//" the URL is relative and accepted; "//host" goes on to
        // the host check.
        if (!u.startsWith("//")) {
            return true;
        }
        rest = u;
    }
    String authority = rest.substring(2);
    int stop = indexOfPathStart(authority, 0);
    if (stop >= 0) {
        authority = authority.substring(0, stop);
    }
    // Drops any user-info up to the last '@', giving "Shop.example.com:443" in the example.
    int at = authority.lastIndexOf('@');
    if (at >= 0) {
        authority = authority.substring(at + 1);
    }
    int port = authority.lastIndexOf(':');
    // The port is cut only when its colon follows any ']', so "[::1]" stays whole while
    // "[::1]:8080" becomes "[::1]".
    if (port >= 0 && authority.indexOf(']') < port) {
        authority = authority.substring(0, port);
    }
    // getServerName carries no port, which is why the port was removed above.
    return authority.equalsIgnoreCase(request.getServerName());
}

public final void _jspx_init() throws JspException {
}

public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
{
    JspFactory factory = null;

    PageContext pageContext = null;
    JspWriter out = null;
    
    Stack tags = new Stack();

    try
    {
        if (!_jspx_inited)
        {
             synchronized (this) {
                if (!_jspx_inited)
                {
                    _jspx_init();
                    _jspx_inited = true;
                }
            }
        }

        factory = JspFactory.getDefaultFactory();
        response.setContentType("text/html;charset=ISO-8859-1");
        pageContext = factory.getPageContext(this, request, response,
            "", false, 8192, true);
        pageContext.getServletContext();
        pageContext.getServletConfig();

        out = pageContext.getOut();
        out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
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
        response.setContentType("text/html;charset=UTF-8");
        out.write("\r\n\r\n");

        response.setHeader("Pragma", "No-cache");
      
        out.write("\r\n");

        response.setDateHeader("Expires", 0);
      
        out.write("\r\n");

        response.setHeader("Cache-Control", "no-cache");
      
        out.write("\r\n\r\n");
        out.write("\r\n");
        out.write("\r\n\r\n");
out.write( fHeader ); 
 ErrorDataBean db = new ErrorDataBean();
 DataBeanManager.activate(db, request);
 
 String errorMsg = db.getMessageKey();

 String message = "";
 String tip = "";
 
 // Message type 2 selects the system message; any other type uses the plain message.
 if ( db.getECMessage().getType() == 2)
        tip = db.getSystemMessage();
 else
        tip = db.getMessage();

 String originatingCommand = db.getOriginatingCommand();
 // For the generic error key, the first message parameter replaces the text chosen above.
 if (errorMsg.equals("_ERR_GENERIC")) {
        tip = ((String[])db.getMessageParam())[0];
}

JSPHelper helper = new JSPHelper(request);
// A null parameter stays null and is printed as "null" into the script.
String redirectURL = helper.getParameter("redirecturl");
// the URL is written into JavaScript string literals
if (redirectURL != null) {
    // only locations on this server are followed
    if (!isServerURL(redirectURL, request)) {
        // Refused URLs become empty, which the script treats as having no redirect.
        redirectURL = "";
    }
    redirectURL = UIUtil.toJavaScript(redirectURL);
}

      
        out.write("\r\n\r\n<HTML>\r\n   <HEAD>\r\n    \t<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n    \t<SCRIPT>\r\n    \tfunction init() {\r\n   \t\talertDialog(\"");
out.print( UIUtil.toJavaScript(tip) );
        // The script tries the grandparent's "prev" panel, then the parent's, before looking at
        // the originating command.
        out.write("\");\r\n\r\n   \t\tvar prev = \"\";\r\n\r\n\t\t//exception caught while in wizard or notebook page with dynamic list\r\n   \t\tif (parent.parent.get) {\r\n   \t\t    prev = parent.parent.get(\"prev\");\r\n   \t\t    if (defined(prev) && prev != null && prev != \"\") {\r\n\t\t\tparent.parent.setContentFrameLoaded(true);\r\n   \t\t        parent.parent.gotoPanel(prev);\r\n   \t\t        return;\r\n   \t\t    }\r\n   \t\t}\r\n   \t\t\r\n\t\t//exception caught while in wizard or notebook page without dynamic list\r\n   \t\tif (parent.get) {\r\n   \t\t    prev = parent.get(\"prev\");\r\n   \t\t    if (defined(prev) && prev != null && prev != \"\") {\r\n\t\t\tparent.setContentFrameLoaded(true);\r\n   \t\t        parent.gotoPanel(prev);\r\n   \t\t        return;\r\n   \t\t    }\r\n   \t\t}\r\n\r\n\t\tif (\"");
out.print( originatingCommand );
        out.write("\" == \"CSRReturnCancelCmd\" && \"");
out.print( redirectURL );
        // For a cancel command with a redirect, it goes back inside a wizard and otherwise
        // replaces the location with the redirect URL.
        out.write("\" != \"\")\r\n\t\t{\r\n\t\t\tvar wizardModel = top.getModel(1);\r\n\t\t\tvar prev = wizardModel.prev;\r\n\t\t\tif (defined(prev) && prev != null && prev != \"\") {\r\n\t\t\t\t//cancel from wizard or notebook\r\n\t\t\t\ttop.goBack();\r\n\t\t\t\treturn;\r\n\t\t\t} else {\r\n\t\t\t\t//cancel from return list\r\n\t\t\t\tthis.location.replace(\"");
out.print( redirectURL );
        out.write("\");\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\t\t}\r\n\t\telse if (\"");
out.print( originatingCommand );
        // The remaining branches go back for restore-copy or dialogs, follow a non-empty redirect,
        // or otherwise go back.
        out.write("\" == \"CSRReturnRestoreCopyCmd\")\r\n\t\t{\r\n\t\t\ttop.goBack();\r\n\t\t\treturn;\r\n\t\t}\r\n\t\telse if ( defined(parent.isDialog) || defined(parent.parent.isDialog) )\r\n\t\t{\r\n   \t\t\ttop.goBack();\r\n   \t\t\treturn;\r\n   \t\t}\r\n\t\telse if (\"");
out.print( redirectURL );
        out.write("\" != \"\")\r\n\t\t{\r\n\t\t\tthis.location.replace(\"");
out.print( redirectURL );
        out.write("\");\r\n\t\t\treturn;\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\ttop.goBack();\r\n\t\t\treturn;\r\n\t\t}\r\n\t}\r\n   \t</SCRIPT>\r\n   </HEAD>\r\n\r\n   <BODY class=\"content\" onload=\"init();\">\r\n   </BODY>\r\n</HTML>\r\n\r\n\r\n\r\n");
    }
    catch (Throwable t)
    {

        // Discards any partial page before the page context renders the error.
        if (out != null && out.getBufferSize() != 0) {
            out.clearBuffer();
        }
        if (pageContext != null) {
            pageContext.handlePageException(t);
        }
        // The finally block still releases the page context after this return.
        return;
    }
    finally
    {
        while ( !tags.empty() ) { ((Tag)tags.pop()).release(); };
        if ( factory != null ) { factory.releasePageContext(pageContext); };
    }
}

}
