/*
 * Renders a short error page that tells the user which page failed and why, using locale-specific
 * texts from the BI resource table. _jspService writes fixed header comment blocks and requires a
 * CommandContext, which supplies the locale. It loads the table, switches the content type to
 * UTF-8, links the locale's stylesheet, and prints one sentence. That sentence joins the table
 * entry thePage, the pageName request property and the table entry named by the error property.
 * escapeHtml is applied only to the page name; the two table texts are written as stored. Any
 * exception clears the buffered output and goes to the page context's error handling.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _BIReportError extends HttpJspBase {

  /**
   * Shared by all instances; after the first request sets it, the init block is skipped.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws JspException {
  }

  /**
   * Replaces the five HTML-special characters so the text shows literally inside element content
   * or quoted attributes. For example, a<"b> becomes a&lt;&quot;b&gt;. The result is never shorter
   * than s, and a null s throws NullPointerException.
   */
  private static String escapeHtml(String s) {
    // Sized to the input length, which is exact when nothing needs escaping; each replacement
    // grows the buffer as needed.
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      // Only these five characters change and everything else is copied as is, e.g. Tom & 'Jo'
      // becomes Tom &amp; &#39;Jo&#39;.
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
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
    JspWriter out = null;
    Stack _jspx_iFactory = new Stack();


    try {
      // The unlocked test keeps initialized requests lock-free; the second test inside the lock
      // stops racing threads on this instance from repeating the init.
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
      // Empty error-page URL, session required, 8192-character buffer and auto-flush; buffering
      // lets the catch block throw away a half-written page.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("<!--\r\n");
out.write("\r\n-->\r\n");
out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n\r\n");



    // A missing CommandContext ends the request after the header blocks, with the message going to
    // standard output and not to the page.
    CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
     
	if (cmdContext == null)
	{
		System.out.println("commandContext is null");
		return;
	}

	// Locale
	Locale locale = cmdContext.getLocale();
	
	Hashtable nlsBI = (Hashtable)ResourceDirectory.lookup("bi.biNLS",locale);

	// A null table only writes this notice here, but the print further down calls nlsBI.get, which
	// then throws NullPointerException and lands in the catch block.
	if(nlsBI == null){
		out.println("!!!! BI resouces bundle is null");
	}
	
    
    

out.write("\r\n\r\n\r\n");
out.write("\r\n\r\n");

   // Replaces the ISO-8859-1 type set earlier; the header text written so far is still held in the
   // page buffer.
   response.setContentType("text/html;charset=UTF-8");

out.write("\r\n");
out.write("\r\n\r\n \r\n\r\n<HTML>\r\n\t<TITLE></TITLE>\r\n\t<HEAD>\r\n\t<LINK rel=\"stylesheet\" href=\"");
// Stylesheet path chosen for the locale, written inside the quoted href attribute.
out.print(UIUtil.getCSSFile(locale));
out.write("\" type=\"text/css\">\r\n\t</HEAD>\r\n\t<BODY class=\"content\">\r\n\t");

		// RequestProperties must be present; if it is missing, the next line throws
		// NullPointerException and the catch block takes over.
		TypedProperty requestProperties = (TypedProperty) request.getAttribute("RequestProperties");
	
		// Key of the table entry that ends the message; a null key makes the later Hashtable.get
		// throw.
		String messageId = (String)requestProperties.get("error");
	
out.write("\r\n\t");
// Missing values print as the text null: String.valueOf on a null String gives "null", so
// escapeHtml never sees null, and an absent table entry also becomes null in the concatenation. A
// pageName of a<b is printed as a&lt;b between the two table texts.
out.print(nlsBI.get("thePage") + escapeHtml(String.valueOf((String)requestProperties.get("pageName"))) + nlsBI.get(messageId));
out.write("\r\n\t</BODY>\r\n</HTML>\r\n");
} catch (Throwable t) {
	// Unbuffered output reports size 0 and has nothing to clear; otherwise the partial page is
	// discarded.
	if (out != null && out.getBufferSize() != 0)
	  out.clearBuffer();
	// With no page context the throwable goes no further than this block.
	if (pageContext != null) pageContext.handlePageException(t);
} finally {
	  // On every exit, including the early return, leftover tag handlers are released and the page
	  // context goes back to the factory.
	  while (!_jspx_iFactory.empty()) {
	      ((Tag) _jspx_iFactory.pop()).release();
	  }
	  if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
}
}
}
