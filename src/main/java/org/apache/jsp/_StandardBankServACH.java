/*
 * Renders a bank-account entry fragment: an HTML table with a bold heading, a checking account
 * number input and a routing number input. The labels come from the Hashtable that the caller
 * stores in the request attribute "resourceBundle". _jspService does all the work for each
 * request: one-time init, page context setup, fixed markup writes, then error handling and
 * release.
 */
package org.apache.jsp;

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

/**
 * JSP Page
 */
public class _StandardBankServACH
        extends HttpJspBase
{


    public
	_StandardBankServACH( )
    {
    }
 
    private static boolean _jspx_inited = false; 
    public final void _jspx_init() throws JspException
    {
    }
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
    {     
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        

    Stack _jspx_iaStack = new Stack();
    try {
      // The static flag is checked again under the lock, so _jspx_init runs once before the first
      // render; later requests skip the lock.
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
        pageContext = _jspxFactory.getPageContext(this, request, response,
        			"", true, 8192, true);
        pageContext.getServletContext();
        pageContext.getServletConfig();
        pageContext.getSession();
        out = pageContext.getOut();


      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
 // If the caller set no such attribute, the first get throws NullPointerException, which the catch
 // block handles after discarding buffered output.
 Hashtable resourceBundle = (Hashtable)request.getAttribute("resourceBundle"); 
      out.write("\r\n\r\n\r\n<TABLE>\r\n    <TR><TD COLSPAN=3></TD></TR>\r\n    \r\n    <TR>\r\n      <TD><B>");
      out.print( UIUtil.toHTML((String)resourceBundle.get("checkInfo")));
      out.write("<B></TD>\r\n    </TR>\r\n    <TR><TD>\r\n    <BR></TD>\r\n    </TR>\r\n    \r\n    <TR>\r\n      <TD ALIGN=\"left\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("checkAccountNumber")));
      // The browser caps the account number at 17 characters, and a change reports the field name
      // to the page's snipJSPOnChange script.
      out.write("</TD>\r\n    </TR>\r\n    \r\n    <TR>\r\n      <TD>\r\n        <INPUT TYPE=text SIZE=30 MAXLENGTH=17 NAME=\"checkingAccountNumber\" VALUE=\"\" onchange=\"snipJSPOnChange(this.name)\" >\r\n      </TD>\r\n    </TR>\r\n\r\n    <TR>\r\n      <TD ALIGN=\"left\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("checkRoutingNumber")));
      // The routing number has a 9-character cap and reports changes the same way.
      out.write("</TD>\r\n    </TR>\r\n    \r\n    <TR>\r\n      <TD>\r\n        <INPUT TYPE=text SIZE=30 MAXLENGTH=9 NAME=\"checkRoutingNumber\" VALUE=\"\" onchange=\"snipJSPOnChange(this.name)\" >\r\n      </TD>\r\n    </TR>    \r\n</TABLE>");
    } catch (Throwable t) {
      // Clearing the unflushed buffer keeps partial markup out of the response before the page
      // context handles the throwable.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_iaStack.empty())
        ((Tag)_jspx_iaStack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
