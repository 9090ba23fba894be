/*
 * Answers a pick-batch request with an XML error document whose ResponseStatus carries the message
 * key, exception data and message of the current error. _jspService writes a fixed ControlArea
 * naming a Response verb and a WCS_PickBatch noun. It then fills the DataArea from an
 * ErrorDataBean activated against the request, escaping each error value with escapeXml.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.ErrorDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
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

public class _PickBatchError extends HttpJspBase {
  private static boolean _jspx_inited = false;
  /**
   * Replaces the five XML special characters with entity references, so error text cannot break
   * the attribute or element it is written into; for example, a<b & "c" becomes a&lt;b &amp;
   * &quot;c&quot;. A null value becomes the text "null" through String.valueOf.
   */
  private static String escapeXml(Object value) {
    String s = String.valueOf(value);
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&apos;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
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
    Stack _jspx_iHandlerStack = new Stack();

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
      // UTF-8 here matches the encoding declared in the XML prolog written below.
      response.setContentType("text/html;charset=UTF-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

        JSPHelper jspHelper = new JSPHelper(request);
		// get the tag value for backendPickBatchId.
		String backendPickBatchId = jspHelper.getParameter("backendPickBatchId");
		// get the tag value for languageId.
		String languageId = jspHelper.getParameter("languageId");
                
                out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
                out.println("<!DOCTYPE Response_WCS_PickBatch SYSTEM \"Response_WCS_PickBatch_10.dtd\">");
                out.println("<Response_WCS_PickBatch version=\"1.0\">");

		out.println("<ControlArea>");
		out.println("     <Verb value=\"Response\"> </Verb>");
		out.println("     <Noun value=\"WCS_PickBatch\"> </Noun>");
		out.println("</ControlArea>");

		out.println("<DataArea>");
		// The code attribute is left open here; each branch below finishes it with the closing
		// quote and >, so the element is closed whether or not the bean loads.
		out.print("     <ResponseStatus status=\"ERROR\" code=\"");
		try {
			// The bean is activated against the request; an Exception thrown here or in the
			// getters falls to the catch below, which writes Unexpected_Error as the code.
			ErrorDataBean errorBean = new ErrorDataBean();
			DataBeanManager.activate(errorBean, request);
			// print error message key
			out.println(escapeXml(errorBean.getMessageKey()) + "\" >");
			out.println("     ExceptionData: " + escapeXml(errorBean.getExceptionData()));
                        out.println("     " + escapeXml(errorBean.getMessage()));
		}
		catch (Exception e) { out.println("Unexpected_Error" + "\" >"); }
		out.println("     </ResponseStatus>");

		out.println("</DataArea>");
                out.println("</Response_WCS_PickBatch>");
            out.write("\r\n");
    } catch (Throwable t) {
      // As in the main path, buffered partial XML is discarded before handlePageException takes
      // over.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_iHandlerStack.empty())
        ((Tag)_jspx_iHandlerStack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
