/*
 * Serves the card-entry fragment, sending a hidden cardBrand field, a caption row, and a data row
 * with a card-number input and month and year selects. All visible text comes from the Hashtable
 * under the request attribute resourceBundle, read by fixed keys. Input names and option values
 * are written as literals. Every request follows the same path: a one-time init check, then page
 * context and writer from the default JspFactory, then markup in document order. Errors go to the
 * catch block, and the finally block always releases the context.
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

/**
 * Same form fragment as the default card page, but without the &nbsp; padding before the month and
 * year headers and selects, and with an extra empty fourth header cell. The data row still has
 * three cells.
 */
public class _WCS51_5F_OfflineCard extends HttpJspBase {

    public _WCS51_5F_OfflineCard( ) {
    }

    /**
     * Shared by all instances because it is static. It flips to true after _jspx_init first runs
     * and stays true.
     */
    private static boolean _jspx_inited = false;

    /**
     * Empty body, so first-request initialization only flips the flag.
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
            // Check, lock, check again: later requests avoid locking, and a thread that blocked on
            // this instance's monitor sees the flag already set and does not run _jspx_init a
            // second time.
            if (!_jspx_inited) {
                synchronized (this) {
                    if (!_jspx_inited) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            // Must come before the writer is obtained so the declared ISO-8859-1 charset governs
            // how labels are encoded.
            response.setContentType("text/html;charset=ISO-8859-1");
            // Requests session participation and an 8192-character buffer with automatic flushing.
            // Until that much is written, an error can still discard the output.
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

    	// Requires a Hashtable under resourceBundle. A missing attribute leaves labels null, so
    	// the first get throws; any other type fails the cast. Either way the catch block takes
    	// over.
    	Hashtable labels = (Hashtable)request.getAttribute("resourceBundle");

            out.write("\r\n \r\n    <INPUT TYPE=hidden  name=\"");
            out.print(    "cardBrand" );
            out.write("\" VALUE=\"\" >\r\n\r\n    <TR><TD COLSPAN=3></TD></TR>\r\n    <TR>\r\n      <TD ALIGN=\"left\">");
            // If the key is absent, get returns null and print outputs the four letters null
            // rather than throwing.
            out.print(    labels.get("cardNumber"));
            out.write("</TD>\r\n      <TD ALIGN=\"left\">");
            out.print(    labels.get("cardExpireMonth"));
            out.write("</TD>\r\n      <TD ALIGN=\"left\">");
            out.print(    labels.get("cardExpiryYear"));
            out.write("</TD>\r\n      <TD ALIGN=\"left\">&nbsp;&nbsp;&nbsp;</TD>\r\n    </TR>\r\n    \r\n    <TR>\r\n      <TD>\r\n        <INPUT TYPE=text SIZE=30 MAXLENGTH=256 NAME=\"");
            out.print(    "cardNumber" );
            out.write("\" VALUE=\"\">\r\n      </TD>\r\n\r\n      <TD>       \r\n          <select name=\"");
            out.print(    "cardExpiryMonth" );
            // The empty option comes first and is selected, so the month field submits an empty
            // value unless the user chooses one.
            out.write("\" size=1>\r\n            <option selected></option>\r\n            <option value=\"01\">");
            // Values run 01 to 12 with a leading zero. For example, the third option has value 03
            // and the caption stored under march.
            out.print(    labels.get("january"));
            out.write("</option>\r\n            <option value=\"02\">");
            out.print(    labels.get("february"));
            out.write("</option>\r\n            <option value=\"03\">");
            out.print(    labels.get("march"));
            out.write("</option>\r\n            <option value=\"04\">");
            out.print(    labels.get("april"));
            out.write("</option>\r\n            <option value=\"05\">");
            out.print(    labels.get("may"));
            out.write("</option>\r\n            <option value=\"06\">");
            out.print(    labels.get("june"));
            out.write("</option>\r\n            <option value=\"07\">");
            out.print(    labels.get("july"));
            out.write("</option>\r\n            <option value=\"08\">");
            out.print(    labels.get("august"));
            out.write("</option>\r\n            <option value=\"09\">");
            out.print(    labels.get("september"));
            out.write("</option>\r\n            <option value=\"10\">");
            out.print(    labels.get("october"));
            out.write("</option>\r\n            <option value=\"11\">");
            out.print(    labels.get("november"));
            out.write("</option>\r\n            <option value=\"12\">");
            out.print(    labels.get("december"));
            out.write("</option>\r\n          </select>        \r\n      </TD>\r\n      \r\n      <TD>       \r\n          <select name=\"");
            out.print(    "cardExpiryYear");
            // Uses the same empty selected first option. Each year's value is four digits, and its
            // caption key is the letter y plus those digits.
            out.write("\" size=1>\r\n            <option selected></option>\r\n            <option value=\"2000\">");
            out.print(  labels.get("y2000"));
            out.write("</option>\r\n            <option value=\"2001\">");
            out.print(  labels.get("y2001"));
            out.write("</option>\r\n            <option value=\"2002\">");
            out.print(  labels.get("y2002"));
            out.write("</option>\r\n            <option value=\"2003\">");
            out.print(  labels.get("y2003"));
            out.write("</option>\r\n            <option value=\"2004\">");
            out.print(  labels.get("y2004"));
            out.write("</option>\r\n            <option value=\"2005\">");
            out.print(  labels.get("y2005"));
            out.write("</option>\r\n            <option value=\"2006\">");
            out.print(  labels.get("y2006"));
            out.write("</option>\r\n            <option value=\"2007\">");
            out.print(  labels.get("y2007"));
            out.write("</option>\r\n            <option value=\"2008\">");
            out.print(  labels.get("y2008"));
            out.write("</option>\r\n            <option value=\"2009\">");
            out.print(  labels.get("y2009"));
            out.write("</option>\r\n            <option value=\"2010\">");
            out.print(  labels.get("y2010"));
            out.write("</option>\r\n            <option value=\"2011\">");
            out.print(  labels.get("y2011"));
            out.write("</option>\r\n            <option value=\"2012\">");
            out.print(  labels.get("y2012"));
            out.write("</option>\r\n          </SELECT>     \r\n      </TD>\r\n    </TR>\r\n");
        } catch (Throwable t) {
            // Throws away unsent buffered text so that error handling does not append to a partial
            // form. Text already flushed cannot be recalled. The step is skipped when the writer
            // is unbuffered.
            if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
            // Hands the throwable to the page context for reporting.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Releases any tags still on the stack, last pushed first, whether or not the body
            // threw.
            while (!_jsp_tagstack.empty()) {
		      Tag tag = (Tag)_jsp_tagstack.pop();
		      tag.release();
		    }
         
            // Runs on every exit path. It is guarded because a failure before getDefaultFactory
            // returned leaves the factory null.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
