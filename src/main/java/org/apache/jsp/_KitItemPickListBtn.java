/*
 * Renders the button frame beside the kit pick list, with a Find More button and a Clear button
 * whose labels come from the kit resource table for the request's locale. Clear starts disabled;
 * the list frame calls enableButtons with its selection count, which enables Clear only when that
 * count is above zero. Clear calls parent.List.removeSelectedSKUs, and Find More calls
 * parent.findMoreSKUs. The request is handled as in the list page: the CommandContext locale,
 * no-cache headers, and errors passed to the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.ras.ECTrace;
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

public class _KitItemPickListBtn extends HttpJspBase {

    // Get a nls string
    public String getNLString(Hashtable nls, String str)
    {
	// Returned when the lookup or escaping throws, so a missing table gives an empty button label
	// instead of a failed page.
	String s = "";
	try
	{
	    s = UIUtil.toJavaScript((String)nls.get(str));
	}
	catch (Exception e)
	{
	    e.toString();
	}
	return s;
    }

    // convert " to &quot;
    public String toHTML(String str)
    {
	String s = "";
	try
	{
	    s = UIUtil.toHTML(str);
	}
	catch (Exception e)
	{
	    e.toString();
	}
	return s;
    }

    // convert " to \" and ' to \'
    public String toJavaScript(String str)
    {
	String s = "";
	try
	{
	    s = UIUtil.toJavaScript(str);
	}
	catch (Exception e)
	{
	    e.toString();
	}
	return s;
    }

    public void jspTrace(String s)
    {
	// Trace output is tagged with this class's runtime name, so lines from the button frame can be
	// told apart from the list frame's.
	ECTrace.trace(30L, getClass().getName(), "JSP_METHOD", s);
    }

    public void jspTrace(Exception e)
    {
	jspTrace("Exception= "+e.toString());
    }
       
    static final String fHeader = "";

    /**
     * Static flag so the empty _jspx_init runs once per loaded class.
     */
    private static boolean _jspx_inited = false;
    public final void _jspx_init() throws JspException {
    }


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    Stack _jspx_TagPool = new Stack();

    try {
      // The unlocked check skips synchronization once initialized; the locked recheck stops a
      // second thread from initializing again.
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
      // No error page, no session, 8192-byte autoflushing buffer; output already flushed cannot be
      // taken back in the catch block.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 content type set before the page context was created.
      response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");
//
//************************************************************
//
// Avoid caching.
//
//************************************************************
    
    
      out.write('\r');
      out.write('\n');
      response.setHeader("Pragma","No-cache");
      out.write('\r');
      out.write('\n');
response.setDateHeader ("Expires", 0);    
      out.write('\r');
      out.write('\n');
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write(" \r\n\r\n");

	// Requires the CommandContext request attribute; without it the cast value is null and
	// getLocale throws a NullPointerException, which the catch block handles.
	Locale fLoc = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
	// Retrieve nl strings
	Hashtable fNLS = (Hashtable)ResourceDirectory.lookup("catalog.KitNLS", fLoc);

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print( UIUtil.getCSSFile( fLoc ));
      // enableButtons is called by the list frame with its selected-row count; for example, 0
      // disables Clear and 2 enables it.
      out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/catalog/DTable.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/catalog/KitContents.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/catalog/button.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\n\r\nfunction enableButtons(nNumOfSKUs)\r\n{\r\n\tenableButton(btnClear,(nNumOfSKUs >0));\r\n}\r\n\r\nfunction btnClear_onclick()\r\n{\r\n\tparent.List.removeSelectedSKUs();\r\n}\r\n\r\nfunction btnFind_onclick()\r\n{\r\n\tparent.findMoreSKUs();\r\n}\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY class=\"content\" >\r\n\t<P><H1>&nbsp;</H1></P>\r\n\t\r\n  \t<script>\r\n  \tbeginButtonTable();\r\n  \t\r\n\tdrawButton(\"btnFindMore\", \r\n\t\t\t\t\"");
      out.print( getNLString(fNLS, "btnFindMore") );
      out.write("\", \r\n\t\t\t\t\"btnFind_onclick()\", \r\n\t\t\t\t\"enabled\");\t\t  \t\t\t\t\r\n\r\n\t\t\t\t\r\n\tdrawButton(\"btnClear\", \r\n\t\t\t\t\"");
      out.print( getNLString(fNLS, "btnClear") );
      // Clear is drawn disabled and stays so until the list frame reports a selection.
      out.write("\", \r\n\t\t\t\t\"btnClear_onclick()\", \r\n\t\t\t\t\"disabled\");\t\t  \t\t\t\t\r\n\t\t\t\t\r\n\tendButtonTable();\t\t\t\r\n  \t</script>\r\n\t\t\r\n</BODY>\r\n\r\n<script>\r\n\r\n\tAdjustRefreshButton(btnFindMore);\r\n\tAdjustRefreshButton(btnClear);\r\n\r\n\tparent.initAllFrames();\r\n\t\r\n</script>\r\n\r\n</HTML>");
    } catch (Throwable t) {
      // Discards unflushed output before error handling; a failure before the page context exists
      // is not reported.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Release any tags left on stack.
      while (!_jspx_TagPool.empty())
        ((Tag)_jspx_TagPool.pop()).release();
      // Always runs, returning the page context to the factory whether rendering succeeded or
      // failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
