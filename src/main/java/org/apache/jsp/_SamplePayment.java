/*
 * Renders a payment-entry HTML fragment with a card-type select, a card number field, and expiry
 * month and year selects. Every label comes from a Hashtable that the caller must store in the
 * request attribute "resourceBundle". The number and expiry fields call snipJSPOnChange with their
 * field name when they change, so the page that holds this markup must define that function. Init,
 * page context setup, error handling and release follow the same one-time-init, buffered-output
 * pattern: a Throwable clears the buffer and is passed to the page context, and the context is
 * released in a finally block.
 */
package org.apache.jsp;

import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

public class _SamplePayment extends HttpJspBase {

  /**
   * Marks whether one-time init has run; it is shared by all requests to this servlet instance and
   * checked twice around a lock below.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


try {

    if (_jspx_inited == false) {
      synchronized (this) {
        if (_jspx_inited == false) {
          _jspx_init();
          _jspx_inited = true;
        }
      }
    }
    _jspxFactory = JspFactory.getDefaultFactory();
    response.setContentType("text/html;charset=ISO-8859-1");
    // Unlike pages that pass false, this page joins the HTTP session, and getSession below makes
    // the session object available.
    pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
    pageContext.getServletContext();
    pageContext.getServletConfig();
    pageContext.getSession();
    out = pageContext.getOut();
    _jspx_out = out;

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
	// Precondition: the attribute must be present; if it is absent, the first get throws a
	// NullPointerException, which reaches the outer catch and handlePageException.
	Hashtable resourceBundle = (Hashtable) request.getAttribute("resourceBundle");
      out.write("\r\n\r\n<TABLE>\r\n    <TR><TD COLSPAN=2></TD></TR>\r\n    <TR>\r\n    <TD ALIGN=\"left\">");
      // Labels are HTML-escaped with UIUtil.toHTML; the cast to String means every label entry
      // must be a String.
      out.print( UIUtil.toHTML((String)resourceBundle.get("cardType")) );
      out.write("</TD>\r\n    <TD>\r\n          <select name=\"");
      // The field names printed here (cardBrand, cardNumber, cardExpiryMonth, cardExpiryYear) are
      // the parameter names the surrounding form submits.
      out.print( "cardBrand" );
      out.write("\" size=1 >\r\n            <option selected></option>\r\n            <option value=\"VISA\">VISA</option>\r\n            <option value=\"MAST\">MAST</option>\r\n            <option value=\"AMEX\">AMEX</option>\r\n          </select>\r\n    </TD>\r\n    </TR>\r\n</TABLE>\r\n\r\n<TABLE>\r\n    <TR><TD COLSPAN=3></TD></TR>\r\n    <TR>\r\n      <TD ALIGN=\"left\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("cardNumber")) );
      out.write("</TD>\r\n      <TD ALIGN=\"left\">&nbsp;&nbsp;&nbsp;</TD>\r\n      <TD ALIGN=\"left\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("cardExpireMonth")) );
      out.write("</TD>\r\n      <TD ALIGN=\"left\">&nbsp;&nbsp;&nbsp;</TD>\r\n      <TD ALIGN=\"left\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("cardExpiryYear")) );
      out.write("</TD>\r\n    </TR>\r\n    \r\n    <TR>\r\n      <TD>\r\n        <INPUT TYPE=text SIZE=30 MAXLENGTH=256 NAME=\"");
      out.print( "cardNumber" );
      // Only the number and expiry fields report changes through snipJSPOnChange; the card-type
      // select has no onchange handler.
      out.write("\" VALUE=\"\" onchange=\"snipJSPOnChange(this.name)\" >\r\n      </TD>\r\n      <TD ALIGN=\"left\">&nbsp;&nbsp;&nbsp;</TD>\r\n      <TD>       \r\n          <select name=\"");
      out.print( "cardExpiryMonth" );
      // Month options submit two-digit values "01" to "12" with localized labels, after an empty
      // option that is preselected, so no month is chosen by default.
      out.write("\" size=1 onchange=\"snipJSPOnChange(this.name)\" >\r\n            <option selected></option>\r\n            <option value=\"01\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("january")) );
      out.write("</option>\r\n            <option value=\"02\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("february")) );
      out.write("</option>\r\n            <option value=\"03\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("march")) );
      out.write("</option>\r\n            <option value=\"04\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("april")) );
      out.write("</option>\r\n            <option value=\"05\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("may")) );
      out.write("</option>\r\n            <option value=\"06\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("june")) );
      out.write("</option>\r\n            <option value=\"07\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("july")) );
      out.write("</option>\r\n            <option value=\"08\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("august")) );
      out.write("</option>\r\n            <option value=\"09\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("september")) );
      out.write("</option>\r\n            <option value=\"10\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("october")) );
      out.write("</option>\r\n            <option value=\"11\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("november")) );
      out.write("</option>\r\n            <option value=\"12\">");
      out.print( UIUtil.toHTML((String)resourceBundle.get("december")) );
      out.write("</option>\r\n          </select>        \r\n      </TD>\r\n      <TD ALIGN=\"left\">&nbsp;&nbsp;&nbsp;</TD>\r\n      <TD>       \r\n          <select name=\"");
      out.print( "cardExpiryYear" );
      out.write("\" size=1 onchange=\"snipJSPOnChange(this.name)\" >\r\n            <option selected></option>\r\n            <option value=\"2002\">");
      // Year labels are printed through print(Object), so a missing key prints the text "null",
      // while each option still submits its fixed four-digit value.
      out.print( resourceBundle.get("y2002") );
      out.write("</option>\r\n            <option value=\"2003\">");
      out.print( resourceBundle.get("y2003") );
      out.write("</option>\r\n            <option value=\"2004\">");
      out.print( resourceBundle.get("y2004") );
      out.write("</option>\r\n            <option value=\"2005\">");
      out.print( resourceBundle.get("y2005") );
      out.write("</option>\r\n            <option value=\"2006\">");
      out.print( resourceBundle.get("y2006") );
      out.write("</option>\r\n            <option value=\"2007\">");
      out.print( resourceBundle.get("y2007") );
      out.write("</option>\r\n            <option value=\"2008\">");
      out.print( resourceBundle.get("y2008") );
      out.write("</option>\r\n            <option value=\"2009\">");
      out.print( resourceBundle.get("y2009") );
      out.write("</option>\r\n            <option value=\"2010\">");
      out.print( resourceBundle.get("y2010") );
      out.write("</option>\r\n            <option value=\"2011\">");
      out.print( resourceBundle.get("y2011") );
      out.write("</option>\r\n            <option value=\"2012\">");
      out.print( resourceBundle.get("y2012") );
      out.write("</option>\r\n          </SELECT>     \r\n      </TD>\r\n    </TR>\r\n</TABLE>\r\n");
    }
    catch (Throwable t) {
      // The writer is reset to the page's own writer and its buffered output is dropped before the
      // error is handed on, so a partial table is not sent with the error response.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    }
    finally {
      // Releases the page context on every path.
      if (_jspxFactory  != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
