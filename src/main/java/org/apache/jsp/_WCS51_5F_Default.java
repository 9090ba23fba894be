/*
 * Writes an HTML fragment for entering a payment card: a hidden cardBrand input, a row of three
 * captions, and a row with a card-number box and two selects for expiry month and year. Captions
 * and option texts are looked up by fixed keys in the Hashtable stored as the request attribute
 * resourceBundle. Field names and option values are literals. Each request passes the first-use
 * guard, gets a page context and buffered writer from the default JspFactory, and writes the
 * markup in order. The finally block then returns the context to the factory. The output has TR
 * rows but no TABLE or FORM tag around them.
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

public class _WCS51_5F_Default extends HttpJspBase {

    public _WCS51_5F_Default( ) {
    }

    /**
     * Static, so every instance of this class shares it; it becomes true once _jspx_init has run
     * and is never reset.
     */
    private static boolean _jspx_inited = false;

    /**
     * Has no body, so the first-request guard only sets the flag.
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
            // The unlocked test lets later requests skip the lock. The second test inside it stops
            // a thread that waited on this instance's lock from running _jspx_init again after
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
            // Set before getPageContext hands out the writer, so the response is declared as
            // ISO-8859-1 and the label text is encoded that way.
            response.setContentType("text/html;charset=ISO-8859-1");
            // Asks for a session to be joined or created, and for an 8192-character buffer that
            // flushes itself when full.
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

        	// If the attribute is absent, labels is null and the first labels.get throws. If it is
        	// not a Hashtable, the cast throws. Both cases end in the catch block.
        	Hashtable labels = (Hashtable)request.getAttribute("resourceBundle");

            out.write("\r\n\r\n    <INPUT TYPE=hidden  name=\"");
            out.print( "cardBrand");
            out.write("\" VALUE=\"\" >\r\n\r\n    <TR><TD COLSPAN=3></TD></TR>\r\n    <TR>\r\n      <TD ALIGN=\"left\">");
            // A missing key makes get return null, and out.print writes that as the text null
            // instead of failing.
            out.print( labels.get("cardNumber"));
            out.write("</TD>\r\n      <TD ALIGN=\"left\">&nbsp;&nbsp; ");
            out.print( labels.get("cardExpireMonth"));
            out.write("</TD>\r\n      <TD ALIGN=\"left\">&nbsp;&nbsp; ");
            out.print( labels.get("cardExpiryYear"));
            out.write("</TD>\r\n    </TR>\r\n    \r\n    <TR>\r\n      <TD>\r\n        <INPUT TYPE=text SIZE=30 MAXLENGTH=256 NAME=\"");
            out.print( "cardNumber");
            out.write("\" VALUE=\"\">\r\n      </TD>\r\n\r\n      <TD>       \r\n          &nbsp;&nbsp;\r\n          <select name=\"");
            out.print( "cardExpiryMonth");
            // The blank option is selected first, so no month is preset and the field submits an
            // empty value until the user picks one.
            out.write("\" size=1>\r\n            <option selected></option>\r\n            <option value=\"01\">");
            // Option values are zero-padded two-digit month numbers; for example, value 03 carries
            // the caption under key march.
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
            out.write("</option>\r\n          </select>        \r\n      </TD>\r\n      \r\n      <TD>       \r\n          &nbsp;&nbsp;\r\n          <select name=\"");
            out.print( "cardExpiryYear");
            // Uses the same blank-first pattern. Each value is four digits, and its caption key is
            // y followed by those same digits.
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
            out.write("</option>\r\n          </SELECT>     \r\n      </TD>\r\n    </TR>\r\n");
        } catch (Throwable t) {
            // Discards output still in the buffer so that error handling does not follow a
            // half-written form. Anything already flushed past 8192 characters has been sent. The
            // step is skipped when the writer has no buffer.
            if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Pops tags newest first and releases each one, so this happens even when the body
            // threw.
            while (!_jsp_tagstack.empty()) {
		      Tag tag = (Tag)_jsp_tagstack.pop();
		      tag.release();
		    }
         
            // Sits in finally so it runs on both success and failure. The null check covers a
            // throwable raised before getDefaultFactory returned.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
