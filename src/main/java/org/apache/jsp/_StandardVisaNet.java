/*
 * Renders a card-payment fragment with no card-type row: a table holding a card number input and
 * month and year expiry selects, labelled from the Hashtable in the request attribute
 * "resourceBundle". _jspService handles each request on its own: one-time init, page context
 * setup, fixed markup and label writes, then error handling and release of the page context.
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
public class _StandardVisaNet
        extends HttpJspBase
{


    public
	_StandardVisaNet( )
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
      // The static flag is checked once outside the lock and again inside it, so _jspx_init runs a
      // single time before the first render.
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
        // Arguments: no error page URL, a session required, an 8192-character output buffer and
        // auto-flush on.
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
 // A missing attribute makes the first get throw NullPointerException, which the catch block below
 // handles.
 Hashtable resourceBundle = (Hashtable)request.getAttribute("resourceBundle"); 
      out.write("\r\n\r\n<TABLE>\r\n    <TR><TD COLSPAN=3></TD></TR>\r\n    <TR>\r\n      <TD ALIGN=\"left\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("cardNumber")));
      out.write("</TD>\r\n      <TD ALIGN=\"left\">&nbsp;&nbsp;&nbsp;</TD>\r\n      <TD ALIGN=\"left\">");
      // The column headings line up with the cells below: number, spacer, month, spacer, year.
      out.print( UIUtil.toHTML((String)resourceBundle.get("cardExpireMonth")));
      out.write("</TD>\r\n      <TD ALIGN=\"left\">&nbsp;&nbsp;&nbsp;</TD>\r\n      <TD ALIGN=\"left\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("cardExpiryYear")));
      // The card number input accepts up to 256 characters; its name and both select names are
      // printed as string literals.
      out.write("</TD>\r\n    </TR>\r\n    \r\n    <TR>\r\n      <TD>\r\n        <INPUT TYPE=text SIZE=30 MAXLENGTH=256 NAME=\"");
      out.print( "cardNumber");
      // On change, each field passes its own name to the page's snipJSPOnChange script.
      out.write("\" VALUE=\"\" onchange=\"snipJSPOnChange(this.name)\" >\r\n      </TD>\r\n      <TD ALIGN=\"left\">&nbsp;&nbsp;&nbsp;</TD>\r\n      <TD>       \r\n          <select name=\"");
      out.print( "cardExpiryMonth");
      // The blank first option is preselected, so the month stays empty until the user picks one;
      // each option submits a two-digit value, e.g. choosing the label under key "march" sends
      // cardExpiryMonth=03.
      out.write("\" size=1 onchange=\"snipJSPOnChange(this.name)\" >\r\n            <option selected></option>\r\n            <option value=\"01\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("january")));
      out.write("</option>\r\n            <option value=\"02\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("february")));
      out.write("</option>\r\n            <option value=\"03\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("march")));
      out.write("</option>\r\n            <option value=\"04\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("april")));
      out.write("</option>\r\n            <option value=\"05\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("may")));
      out.write("</option>\r\n            <option value=\"06\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("june")));
      out.write("</option>\r\n            <option value=\"07\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("july")));
      out.write("</option>\r\n            <option value=\"08\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("august")));
      out.write("</option>\r\n            <option value=\"09\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("september")));
      out.write("</option>\r\n            <option value=\"10\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("october")));
      out.write("</option>\r\n            <option value=\"11\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("november")));
      out.write("</option>\r\n            <option value=\"12\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("december")));
      out.write("</option>\r\n          </select>        \r\n      </TD>\r\n      <TD ALIGN=\"left\">&nbsp;&nbsp;&nbsp;</TD>\r\n      <TD>       \r\n          <select name=\"");
      out.print( "cardExpiryYear");
      // Years run from 2002 to 2012; the submitted value is the four-digit year, e.g. 2005, while
      // the visible label is the bundle entry "y2005".
      out.write("\" size=1 onchange=\"snipJSPOnChange(this.name)\" >\r\n            <option selected></option>\r\n            <option value=\"2002\">");
      // Year labels go straight to print(Object) without UIUtil.toHTML, so a missing key prints
      // the text "null" instead of failing.
      out.print( resourceBundle.get("y2002"));
      out.write("</option>\r\n            <option value=\"2003\">");
      out.print( resourceBundle.get("y2003"));
      out.write("</option>\r\n            <option value=\"2004\">");
      out.print( resourceBundle.get("y2004"));
      out.write("</option>\r\n            <option value=\"2005\">");
      out.print( resourceBundle.get("y2005"));
      out.write("</option>\r\n            <option value=\"2006\">");
      out.print( resourceBundle.get("y2006"));
      out.write("</option>\r\n            <option value=\"2007\">");
      out.print( resourceBundle.get("y2007"));
      out.write("</option>\r\n            <option value=\"2008\">");
      out.print( resourceBundle.get("y2008"));
      out.write("</option>\r\n            <option value=\"2009\">");
      out.print( resourceBundle.get("y2009"));
      out.write("</option>\r\n            <option value=\"2010\">");
      out.print( resourceBundle.get("y2010"));
      out.write("</option>\r\n            <option value=\"2011\">");
      out.print( resourceBundle.get("y2011"));
      out.write("</option>\r\n            <option value=\"2012\">");
      out.print( resourceBundle.get("y2012"));
      out.write("</option>\r\n          </SELECT>     \r\n      </TD>\r\n    </TR>\r\n</TABLE>\r\n");
    } catch (Throwable t) {
      // Clearing the unflushed buffer keeps partial markup out of the response before the page
      // context handles the throwable.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Any tag handlers still on the stack are released before the page context goes back to the
      // factory.
      while (!_jspx_iaStack.empty())
        ((Tag)_jspx_iaStack.pop()).release();
      // The null check covers a failure before the factory was fetched; otherwise the page context
      // goes back to the factory, even after an error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
