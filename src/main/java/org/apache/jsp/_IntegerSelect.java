/*
 * Holds a helper that builds an HTML drop-down of consecutive whole numbers, and a page service
 * that writes only a license comment and a line break. The service follows the same sequence as
 * the panels: one-time init, page context and writer from the factory, the fixed text, then error
 * handling and release of the context.
 */
package org.apache.jsp;

import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _IntegerSelect extends HttpJspBase {


  /**
   * Builds the SELECT by appending one OPTION for each integer from pMin to pMax inclusive, with
   * value and label equal; for pName "qty", pMin 1 and pMax 3 it yields options 1, 2 and 3. pName
   * is inserted as given. When pMin exceeds pMax the loop never runs and an empty SELECT is
   * returned.
   */
  private String generateIntegerSelect(String pName,
                                       int pMin,
                                       int pMax) {
    String html = "" +
                  "<SELECT " +
                  "NAME=\"" + pName + "\">\n";

    // With pMax equal to Integer.MAX_VALUE the test i <= pMax stays true as i overflows to a
    // negative value, so the loop does not end.
    for (  int i = pMin; i <= pMax; i++  ) {
      html  += "<OPTION " +
               "VALUE=\"" + i + "\">" + i + "</OPTION>\n";
    }

    html  += "</SELECT>";

    return html;
  }


    private static boolean _jspx_inited = false;
    public final void _jspx_init()
        throws JspException {
    }
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        String  _value = null;
        java.util.Stack _jspx_tagStack = new java.util.Stack();
        

        try {
            if (!_jspx_inited) {
                synchronized (this) {
                    if (!_jspx_inited) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            pageContext = jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();


            // Only this license comment and a line break are written; the response body carries no
            // other markup.
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n\r\n");
            out.write("\r\n");
        } catch (Throwable t) {
            // Failures drop any unsent buffered text and go to the page context's error handling,
            // while the finally block releases tags and the page context.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            while (!_jspx_tagStack.empty()) {
                ((Tag)_jspx_tagStack.pop()).release();
            }
            if (jspxFactory != null) jspxFactory.releasePageContext(pageContext);
        }
    }

}
