/*
 * Produces the card-entry HTML fragment: a hidden cardBrand input, caption and input rows for card
 * number and expiry month and year, then a block wrapped in an HTML comment. That block holds
 * card-verification, cardholder-heading and billing-address rows. Each caption is fetched by a
 * fixed key from the Hashtable in the request attribute resourceBundle. This includes the captions
 * inside the commented block. Control runs through the first-use init guard, page context and
 * writer setup from the default JspFactory, and the markup writes in order. A catch block handles
 * failures, and a finally block releases the context.
 */
package org.apache.jsp;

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

public class _WCS51_5F_SET_5F_MIA extends HttpJspBase {

    public _WCS51_5F_SET_5F_MIA( ) {
    }

    /**
     * Static, so all instances share it; it is set once _jspx_init has run and is never cleared.
     */
    private static boolean _jspx_inited = false;

    /**
     * Contains nothing, so the first request only sets the flag.
     */
    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        Stack _jsp_tagstack = new Stack();

        try {
            // Tested outside the lock so later requests skip locking. It is tested again inside so
            // a thread that waited on this instance's monitor does not repeat _jspx_init after
            // another thread set the flag.
            if (!_jspx_inited) {
                synchronized (this) {
                    if (!_jspx_inited) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before getPageContext supplies the writer, so output is declared and encoded as
            // ISO-8859-1.
            response.setContentType("text/html;charset=ISO-8859-1");
            // Requests that a session be joined or created, plus an 8192-character buffer that
            // flushes when full. An error before that point can still wipe the page.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");

	// The caller must place a Hashtable under resourceBundle. If it is absent, labels is null and
	// the first get throws. If it has another type, the cast throws. Both reach the catch block.
	Hashtable labels = (Hashtable)request.getAttribute("resourceBundle");

            out.write("\r\n\r\n    <INPUT TYPE=hidden  name=\"");
            out.print( "cardBrand");
            out.write("\" VALUE=\"\" >\r\n    \r\n    <TR><TD COLSPAN=3></TD></TR>\r\n    <TR>\r\n      <TD ALIGN=\"left\">");
            // An unknown key yields null from get, which print renders as the text null.
            out.print( labels.get("cardNumber"));
            out.write("</TD>\r\n      <TD ALIGN=\"left\">");
            out.print( labels.get("cardExpireMonth"));
            out.write("</TD>\r\n      <TD ALIGN=\"left\">");
            out.print( labels.get("cardExpiryYear"));
            out.write("</TD>\r\n      <TD ALIGN=\"left\">&nbsp;&nbsp;&nbsp;</TD>\r\n    </TR>\r\n\r\n    <TR>   \r\n      <TD>\r\n        <INPUT TYPE=text SIZE=30 MAXLENGTH=256 NAME=\"");
            out.print( "cardNumber" );
            out.write("\" VALUE=\"\">\r\n      </TD>\r\n\r\n      <TD>       \r\n          <select name=\"");
            out.print( "cardExpiryMonth");
            // The blank first option is preselected, so the month submits empty until a choice is
            // made.
            out.write("\" size=1>\r\n            <option selected></option>\r\n            <option value=\"01\">");
            // Values are two-digit, zero-padded month numbers. For example, 03 is shown with the
            // caption under key march.
            out.print( labels.get("january"));
            out.write("</option>\r\n            <option value=\"02\">");
            out.print( labels.get("february"));
            out.write("</option>\r\n            <option value=\"03\">");
            out.print( labels.get("march"));
            out.write("</option>\r\n            <option value=\"04\">");
            out.print( labels.get("april"));
            out.write("</option>\r\n            <option value=\"05\">");
            out.print( labels.get("may"));
            out.write("</option>\r\n            <option value=\"06\">");
            out.print( labels.get("june"));
            out.write("</option>\r\n            <option value=\"07\">");
            out.print( labels.get("july"));
            out.write("</option>\r\n            <option value=\"08\">");
            out.print( labels.get("august"));
            out.write("</option>\r\n            <option value=\"09\">");
            out.print( labels.get("september"));
            out.write("</option>\r\n            <option value=\"10\">");
            out.print( labels.get("october"));
            out.write("</option>\r\n            <option value=\"11\">");
            out.print( labels.get("november"));
            out.write("</option>\r\n            <option value=\"12\">");
            out.print( labels.get("december"));
            out.write("</option>\r\n          </select>        \r\n      </TD>\r\n      \r\n      <TD>       \r\n          <select name=\"");
            out.print( "cardExpiryYear");
            // Follows the same blank-first rule. Each value is a four-digit year, and its caption
            // key is y followed by those digits.
            out.write("\" size=1>\r\n            <option selected></option>\r\n            <option value=\"2000\">");
            out.print( labels.get("y2000"));
            out.write("</option>\r\n            <option value=\"2001\">");
            out.print( labels.get("y2001"));
            out.write("</option>\r\n            <option value=\"2002\">");
            out.print( labels.get("y2002"));
            out.write("</option>\r\n            <option value=\"2003\">");
            out.print( labels.get("y2003"));
            out.write("</option>\r\n            <option value=\"2004\">");
            out.print( labels.get("y2004"));
            out.write("</option>\r\n            <option value=\"2005\">");
            out.print( labels.get("y2005"));
            out.write("</option>\r\n            <option value=\"2006\">");
            out.print( labels.get("y2006"));
            out.write("</option>\r\n            <option value=\"2007\">");
            out.print( labels.get("y2007"));
            out.write("</option>\r\n            <option value=\"2008\">");
            out.print( labels.get("y2008"));
            out.write("</option>\r\n            <option value=\"2009\">");
            out.print( labels.get("y2009"));
            out.write("</option>\r\n            <option value=\"2010\">");
            out.print( labels.get("y2010"));
            out.write("</option>\r\n            <option value=\"2011\">");
            out.print( labels.get("y2011"));
            out.write("</option>\r\n            <option value=\"2012\">");
            out.print( labels.get("y2012"));
            // From the opening marker written here to the closing one at the end of the page,
            // every row sits inside an HTML comment, so browsers do not render it. The labels.get
            // calls inside it still execute, so they still need labels to be non-null.
            out.write("</option>\r\n          </SELECT>     \r\n      </TD>   \r\n   </TR>\r\n\r\n<!--\r\n    <TR>  \r\n      <TD>");
            out.print( labels.get("cardVerification"));
            // The verification input accepts at most 4 characters and sits in a three-cell row
            // whose last cell is empty.
            out.write("</TD>\r\n      <TD>\r\n        <INPUT TYPE=\"TEXT\" NAME=\"Ecom_Payment_Card_Verification\" SIZE=\"4\" MAXLENGTH=\"4\">\r\n      </TD>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD COLSPAN=\"3\">\r\n        <BR>\r\n        <FONT><B>");
            out.print( labels.get("cardholderInformation"));
            out.write("</B></FONT>\r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>");
            out.print( labels.get("avsStreetAddress"));
            // Each billing row pairs a caption cell with one input named Ecom_BillTo_Postal_ plus
            // a suffix. The input lengths are 128 for the street line, 50 for city and state or
            // province, and 14 for the postal code.
            out.write("</TD>\r\n      <TD>\r\n        <INPUT TYPE=\"TEXT\" NAME=\"Ecom_BillTo_Postal_Street_Line1\" SIZE=\"20\" MAXLENGTH=\"128\">\r\n      </TD>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>");
            out.print( labels.get("avsCity"));
            out.write("</TD>\r\n      <TD>\r\n        <INPUT TYPE=\"TEXT\" NAME=\"Ecom_BillTo_Postal_City\" SIZE=\"20\" MAXLENGTH=\"50\">\r\n      </TD>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>");
            out.print( labels.get("avsStateProvince"));
            out.write("</TD>\r\n      <TD>\r\n        <INPUT TYPE=\"TEXT\" NAME=\"Ecom_BillTo_Postal_StateProv\" SIZE=\"20\" MAXLENGTH=\"50\">\r\n      </TD>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>");
            out.print( labels.get("avsPostalCode"));
            out.write("</TD>\r\n      <TD>\r\n        <INPUT TYPE=\"TEXT\" NAME=\"Ecom_BillTo_Postal_PostalCode\" SIZE=\"14\" MAXLENGTH=\"14\">\r\n      </TD>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>");
            out.print( labels.get("avsCountryCode"));
            // The country select starts with an empty-value option, so no country is preset. The
            // other two options carry numeric codes as values with the country name as visible
            // text.
            out.write("</TD>\r\n      <TD>\r\n        <SELECT NAME=\"Ecom_BillTo_Postal_CountryCode\">\r\n          <OPTION VALUE=\"\">\r\n          <OPTION VALUE=\"124\">Canada\r\n          <OPTION VALUE=\"840\">USA\r\n        </SELECT>\r\n      </TD>\r\n      <TD></TD>\r\n    </TR>\r\n-->\r\n");
        } catch (Throwable t) {
            // Discards any buffered but unsent text so that error output does not follow a partial
            // fragment. This is skipped when the writer has no buffer.
            if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
            // Passes the throwable to the page context for reporting.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Releases leftover tags last-in first-out, even after an exception.
            while (!_jsp_tagstack.empty()) {
		      Tag tag = (Tag)_jsp_tagstack.pop();
		      tag.release();
		    }
         
            // Runs on success and on failure. The null check covers a throwable thrown before the
            // factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
