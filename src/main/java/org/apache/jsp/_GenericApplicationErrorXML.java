/*
 * Renders an XML error report for the current request as a WCS_Error document. The document lists
 * each request parameter and attribute with its value, then the error details read from
 * ErrorDataBean: type, message key, message, originating command, exception parameters and stack
 * trace. _jspService gets a page context and writer from the JSP factory, writes the sections in
 * order, passes every dynamic value through xmlEscape, and releases the page context in finally.
 * Each of the two sections has its own catch, so a failure cuts short only that section and the
 * closing WCS_Error tag is still written.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.ErrorDataBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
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

public class _GenericApplicationErrorXML extends HttpJspBase {

    /**
     * Static flag, checked before and inside the synchronized block in _jspService, so that
     * _jspx_init runs before the page is first served.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    /**
     * Converts the value with String.valueOf, so null becomes the text null, and replaces the five
     * XML markup characters with entities while copying all other characters unchanged; for
     * example a<b&"c" becomes a&lt;b&amp;&quot;c&quot;.
     */
    private static String xmlEscape(Object value) {
        String s = String.valueOf(value);
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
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




        Stack _jspx_bodyTagStack = new Stack();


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
            // No error page URL, session enabled, an 8192-byte buffer and autoflush on; the buffer
            // holds early output so the content type can still be changed below.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                  "", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();

            out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n");
            out.write("<WCS_Error type=\"GenericApplicationError\">\r\n");
            // Replaces the text/html type set earlier; this only takes effect while the response
            // is uncommitted, which the buffered prolog allows.
            response.setContentType("text/xml;charset=UTF-8");
            // Any exception in this block is dropped and output goes on with the Exception
            // section, so the RequestAttributes element may be left partly written.
            try {
                out.write("<RequestAttributes>\r\n");
                JSPHelper js = new JSPHelper(request);
                // Each parameter becomes an element named after the parameter, and its value is
                // read through JSPHelper rather than straight from the request.
                Enumeration attribs = request.getParameterNames();
                while (attribs.hasMoreElements()) {
                    String attrib = (String) attribs.nextElement();
                    String value = js.getParameter(attrib);
                    out.write("	<");
                    out.print(xmlEscape(attrib));
                    out.write(">");
                    out.print(xmlEscape(value));
                    out.write("</");
                    out.print(xmlEscape(attrib));
                    out.write(">    \r\n");
                }
                // Attribute values are also read with js.getParameter under the attribute's name,
                // just as in the parameter loop above.
                attribs = request.getAttributeNames();
                while (attribs.hasMoreElements()) {
                    String attrib = (String) attribs.nextElement();
                    String value = js.getParameter(attrib);
                    out.write("	<");
                    out.print(xmlEscape(attrib));
                    out.write(">");
                    out.print(xmlEscape(value));
                    out.write("</");
                    out.print(xmlEscape(attrib));
                    out.write(">\r\n");
                }
                out.write("</RequestAttributes>\r\n");
            } catch (Exception e) {

            }
            try {
                // populate is called before any getter, so every field written below comes from
                // the populated bean.
                ErrorDataBean errDataBean = new ErrorDataBean();
                errDataBean.populate();
                out.write("<Exception>\r\n		<ExceptionType>");
                out.print(xmlEscape(errDataBean.getExceptionType()));
                out.write("</ExceptionType>\r\n		<MessageKey>");
                out.print(xmlEscape(errDataBean.getMessageKey()));
                out.write("</MessageKey>\r\n		<Message>");
                out.print(xmlEscape(errDataBean.getMessage()));
                out.write("</Message>\r\n		<OrginatingCommand>");
                out.print(xmlEscape(errDataBean.getOriginatingCommand()));
                out.write("</OrginatingCommand>\r\n		<ExceptionParameters>\t\r\n");
                TypedProperty tp = errDataBean.getExceptionData();
                // When the bean has no exception data, the ExceptionParameters element is written
                // empty.
                if (tp != null) {
                    Enumeration paramNames = tp.keys();
                    while (paramNames.hasMoreElements()) {
                        String aParam = (String) paramNames.nextElement();
                        out.write("		<");
                        out.print(xmlEscape(aParam));
                        out.write(">");
                        // A key with no string value is written with an empty default value.
                        out.print(xmlEscape(tp.getString(aParam, "")));
                        out.write("</");
                        out.print(xmlEscape(aParam));
                        out.write(">\r\n");
                    }//end while
                }//end if
                out.write("	</ExceptionParameters>\r\n	<ExceptionStack>\r\n		");
                out.print(xmlEscape(errDataBean.getStackTrace()));
                out.write("\r\n	</ExceptionStack>\r\n</Exception>	\r\n");
            } catch (Exception e) {

            }
            out.write("	\r\n</WCS_Error>");
        } catch (Throwable t) {
            // Buffered partial XML is discarded before handlePageException runs, so whatever the
            // error handler writes is not appended to a half-written document.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Pops and releases any tags still on the stack, then returns the page context to the
            // factory, even when an error occurred.
            while (!_jspx_bodyTagStack.empty())
                ((Tag) _jspx_bodyTagStack.pop()).release();
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
