/*
 * Writes a plain-text collaboration invitation built from request parameters and a localized
 * resource bundle. _jspService reads the space name, creator, address and user ID from the
 * request, escapes them with escapeHtml, and places them into bundle texts. The "%1" and "%2"
 * markers in INVITED_BY are filled first, and then all the lines are collected in a buffer and
 * written with a single println.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

public class _CollabEmailContent extends HttpJspBase  {

  /**
   * Escapes the five HTML-special characters and returns null for null. For example, Tom & "Jo"
   * becomes Tom &amp; &quot;Jo&quot;.
   */
  private static String escapeHtml(String s) {
    if (s == null) return null;
    // The initial capacity is the input length, and the buffer grows when an escape sequence is
    // longer than one character.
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

  /**
   * Static, so _jspx_init runs at most once for the class, guarded by the double check below.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {

      JspFactory factory = null;
      PageContext pageContext = null;
      JspWriter out = null;
      javax.servlet.jsp.tagext.Tag _jspx_tagstack[] = new javax.servlet.jsp.tagext.Tag[32];
      int _jspx_stack=0;

      try {
          if (!_jspx_inited) {
              synchronized (this) {
                  if (!_jspx_inited) {
                      _jspx_init();
                      _jspx_inited = true;
                  }
              }
          }
          factory = JspFactory.getDefaultFactory();
          response.setContentType("text/html;charset=ISO-8859-1");
          // The arguments are no error page URL, a session, an 8192-byte buffer and automatic
          // flushing.
          pageContext = factory.getPageContext(this, request, response,
		  			"", true, 8192, true);
          pageContext.getServletContext();
          pageContext.getServletConfig();
          pageContext.getSession();
          out = pageContext.getOut();
          
          out.write("\r\n");
          out.write("\r\n");
          out.write(" \r\n");
          out.write("\r\n");
          out.write("\r\n");
          out.write("\r\n");
          out.write("\r\n");

  CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
  JSPHelper jHelper = new JSPHelper(request);
  String csName = jHelper.getParameter("csName");
  String csCreator = jHelper.getParameter("csCreator");
  String quickPlaceUrl = jHelper.getParameter("quickPlaceURL");
  jHelper.getParameter("wcUserId");
  String wcUidUid = jHelper.getParameter("wcUserIdUID");

  out.write("\r\n");
 
        // The "CommandContext" request attribute is required. If it is absent, the exception goes
        // to the outer catch.
        Locale l = ((CommandContext) request.getAttribute("CommandContext")).getLocale();
        ResourceBundle resourceBundle = (ResourceBundle) request.getAttribute("ResourceText");

        // A bundle stored under "ResourceText" earlier in this request is reused, and a newly
        // loaded one is stored there for later readers.
        if (resourceBundle == null)
        {
            resourceBundle = ResourceBundle.getBundle("com/ibm/commerce/collaboration/collabEmail", l);
            request.setAttribute("ResourceText", resourceBundle);
        }
        
        // Fill the creator (%1) and the name (%2) into the invitation text.
        String invitedBy = resourceBundle.getString("INVITED_BY");
        // Each marker must be present, or indexOf returns -1 and substring throws. Only the first
        // occurrence of each is replaced. For example, with "By %1 for %2", n is 3, so the result
        // is "By " + creator + " for %2". Because %1 is filled first, a "%2" inside the creator
        // value is the one found next. A null parameter becomes the text "null".
        int n = invitedBy.indexOf("%1");
        invitedBy = invitedBy.substring(0, n) + escapeHtml(csCreator) + invitedBy.substring(n+2);
        n = invitedBy.indexOf("%2");
        invitedBy = invitedBy.substring(0, n) + escapeHtml(csName) + invitedBy.substring(n+2);
	 
          out.write("\r\n");

	// If a bundle key is missing, getString throws before println runs, so none of the buffered
	// text is written. The exception is only printed to standard output.
	try  {
		// Replaces the earlier ISO-8859-1 type so that the localized text is sent as UTF-8.
		response.setContentType("text/html;charset=UTF-8");
		
		StringBuffer buf = new StringBuffer();
		buf.append("---------------------------------------------------------\n");
		buf.append(resourceBundle.getString("INVITATION") + "\n");
                buf.append("---------------------------------------------------------\n\n\n");
		buf.append(invitedBy + "\n\n");
	        buf.append(resourceBundle.getString("VISIT")+":" + "\n\n");
		buf.append(resourceBundle.getString("ADDRESS") + ":   ");
		buf.append(escapeHtml(quickPlaceUrl) + "\n\n");
		buf.append(resourceBundle.getString("PROVIDE") + "\n\n");
		buf.append(resourceBundle.getString("USER_NAME") + ":" + "   "  + escapeHtml(wcUidUid) + "\n");
		// The password line shows the bundle's WC_PASSWORD text, not a request parameter.
		buf.append(resourceBundle.getString("PASSWORD") + ":" + "    "  + resourceBundle.getString("WC_PASSWORD") + "\n");
          out.write("\r\n");

		// Writes the buffer's text followed by a line separator.
		out.println(buf);
	} catch (Exception ex) {
		System.out.println("Exception " + ex);
	}
      } catch (Throwable t) {
        // Discards partly written output before the exception is handed to the page's error
        // handling.
        if (out != null && out.getBufferSize() != 0) out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } finally {
        while (_jspx_stack > 0) {
          _jspx_tagstack[--_jspx_stack].release();
        }
        // Runs on both success and failure so that the page context is always released.
        if (factory != null) factory.releasePageContext(pageContext);
      }
  }
}
