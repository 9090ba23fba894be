/*
 * Builds an XML error document with root WCS_Error, holding a RequestAttributes block and then an
 * Exception block. The first block echoes request parameter and attribute names with values looked
 * up through JSPHelper. The second is filled from an ErrorDataBean. Each block sits in its own try
 * that discards exceptions, so the closing root tag is still written even if a block stops
 * partway. A Throwable that escapes the outer try clears the buffered output and is handed to the
 * page context's exception handling.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.ErrorDataBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _GenericSystemErrorXML extends HttpJspBase {
  /**
   * Makes sure _jspx_init runs once; _jspService checks it both before and inside a synchronized
   * block.
   */
  private static boolean _jspx_inited = false;

  /**
   * Escapes the five XML special characters. Null becomes the text "null" through String.valueOf.
   * For example, a<b&"c" becomes a&lt;b&amp;&quot;c&quot;.
   */
  private static String toXML(Object o) {
    String s = String.valueOf(o);
    // The input length is only the starting capacity; the buffer grows when a character expands
    // into an entity.
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char ch = s.charAt(i);
      switch (ch) {
        case '&':  sb.append("&amp;");  break;
        case '<':  sb.append("&lt;");   break;
        case '>':  sb.append("&gt;");   break;
        case '"':  sb.append("&quot;"); break;
        case '\'': sb.append("&apos;"); break;
        default:   sb.append(ch);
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
    JspWriter out = null;
    Stack tagStack = new java.util.Stack();
    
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
      // The arguments are: no error page URL, a session is needed, an 8192-character buffer, and
      // autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n");
      out.write("<WCS_Error type=\"GenericSystemError\">\r\n");
      // Matches the header to the UTF-8 encoding declared in the XML prolog written above.
      response.setContentType("text/xml;charset=UTF-8");
      try {
        out.write("<RequestAttributes>\r\n");
        JSPHelper jsp         = new JSPHelper(request);
        String    fName       = null;
        String    fValue      = null;
        
        // Echo every request parameter as an element
        Enumeration parmNames = request.getParameterNames();
        while (parmNames.hasMoreElements()){
          fName   = (String)parmNames.nextElement();
          fValue  = jsp.getParameter(fName);
          out.write("\t<");
          // Both the name and the value are escaped, so a missing value prints as the text null.
          out.print(toXML(fName));
          out.write(">");
          out.print(toXML(fValue));
          out.write("</");
          out.print(toXML(fName));
          out.write(">    \r\n");
        }
        
        // Writes one element per request attribute name in the same shape as the parameter loop,
        // but without the trailing spaces.
        Enumeration attrNames = request.getAttributeNames();
        while (attrNames.hasMoreElements()){
          fName   = (String)attrNames.nextElement();
          fValue  = jsp.getParameter(fName);
          out.write("\t<");
          out.print(toXML(fName));
          out.write(">");
          out.print(toXML(fValue));
          out.write("</");
          out.print(toXML(fName));
          out.write(">\r\n");
        }
        out.write("</RequestAttributes>\r\n");
      } catch (Exception XMLError) {
      }
      try {
        ErrorDataBean ed = new com.ibm.commerce.beans.ErrorDataBean();		
        // Must run before the getters below so they return the current error's data.
        ed.populate();
        out.write("<Exception>\r\n");
        out.write("\t\t<ExceptionType>");
        out.print(ed.getExceptionType());
        out.write("</ExceptionType>\r\n");
        out.write("\t\t<MessageKey>");
        out.print(ed.getMessageKey());
        out.write("</MessageKey>\r\n");
        out.write("\t\t<Message>");
        out.print(toXML(ed.getMessage()));
        out.write("</Message>\r\n");
        out.write("\t\t<OrginatingCommand>");
        out.print(ed.getOriginatingCommand());
        out.write("</OrginatingCommand>\r\n");
        out.write("\t\t<ExceptionParameters>\t\r\n");
        TypedProperty errorData = ed.getExceptionData();
        // When there is no exception data, ExceptionParameters is written as an empty element.
        if ((errorData != null)) {
          Enumeration parmNames = errorData.keys();
          while (parmNames.hasMoreElements()){
            String key   = (String)parmNames.nextElement();
            out.write("\t\t<");
            out.print(toXML(key));
            out.write(">");
            // A key with no string value yields an empty element body through the "" default.
            out.print(toXML(errorData.getString(key,"")));
            out.write("</");
            out.print(toXML(key));
            out.write(">\r\n");
          }
        }
        out.write("\t</ExceptionParameters>\r\n");
        out.write("\t<ExceptionStack>\r\n\t\t");
        out.print(toXML(ed.getStackTrace()));
        out.write("\r\n\t</ExceptionStack>\r\n");
        out.write("</Exception>\t\r\n");
      } catch (Exception e) { }
      // Reached even when either inner block failed, because both catches swallow their
      // exceptions.
      out.write("\t\r\n</WCS_Error>\r\n");
    } catch (Throwable t) {
      // Drops any partial XML still in the buffer so the error handling starts from an empty body.
      if ( out != null && out.getBufferSize() != 0 )
      out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!tagStack.empty()) ((Tag) tagStack.pop()).release();
      // Returns the page context to the factory on every path, including after an exception.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
    return;
  }
}
