/*
 * Shows a logon ID and a new password that arrive as request parameters, framed by messages from
 * the PasswordResetNotification resource bundle. The locale comes from the locale name of the
 * command context's language, looked up through LanguageAccessBean. It falls back to the default
 * locale when no name is found and to en_US when the lookup fails. Both parameters must be
 * present; otherwise only the error message is printed.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.LanguageAccessBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.server.JSPResourceBundle;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

//
// This JSP shows the logon ID and the new password after a password reset.
//
public class _PasswordResetNotification extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {

  public _PasswordResetNotification( ) {
  }

  private static boolean _jspx_inited = false;

  public final void _jspx_init()
         throws org.apache.jasper.runtime.JspException
  {
  }

  // Escapes text for display inside HTML content.
  private static String escapeHtml(String value) {
    if (value == null) return null;
    // Ampersand goes first so later entities stay intact; both quote kinds are escaped, e.g.
    // O'Neil becomes O&#39;Neil.
    return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response) 
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    Object page = this;
    JspWriter out = null;
    Object config = null;
    java.util.Stack tagStack = new java.util.Stack();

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

	// Unlike a page that needs no session, this one asks the page context to take part in a
	// session.
	pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
	pageContext.getServletContext();
	config = pageContext.getServletConfig();
	pageContext.getSession();
	out = pageContext.getOut();

	  
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");

  CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
  response.setContentType("text/html;charset=UTF-8");
  Locale locale = null;

	 
   // A null language ID fails on toString inside the try and ends in the en_US fallback.
   Integer langId = cmdContext.getLanguageId();
   try {
	LanguageAccessBean aLanguage = new LanguageAccessBean();
	aLanguage.setInitKey_languageId(langId.toString());
	String localeName = aLanguage.getLocaleName();
	if (localeName != null) {
		// Splits a name such as en_US into language en and country US; a name shorter than three
		// characters throws and also falls back to en_US.
		locale = new Locale(localeName.substring(0, 2),  localeName.substring(3));
	}
	else
		locale = Locale.getDefault();
   }
   catch ( Exception ex ) {
      locale = new Locale("en_US".substring(0, 2), "en_US".substring(3));
   }
  
  try {
      JSPHelper helper = new JSPHelper(request);
      // A missing bundle or key throws, and the catch below prints the exception text into the
      // page.
      ResourceBundle resourceBundle = new JSPResourceBundle(ResourceBundle.getBundle("PasswordResetNotification", locale));
      String logonId = helper.getParameter("logonId");
	  String password = helper.getParameter("logonPassword");

      String errorMsg1 = resourceBundle.getString("PasswordResetNotification.ErrorMessage1");
      String msg2 = resourceBundle.getString("PasswordResetNotification.MessagePart2");
      String msg = resourceBundle.getString("PasswordResetNotification.MessagePart1");

      if(logonId != null && password != null) {
         // Both values are escaped before they are written between the two message parts.
         out.println(msg + " " + escapeHtml(logonId) + " " + msg2 + " " + escapeHtml(password));
      } else {
         out.println(errorMsg1);
         // Returning skips the trailing newline, but the finally block still releases the page
         // context.
         return;
      }
  } catch (Exception error1) {
     out.print("Exception " + error1);
  }
      out.write("\r\n");
    } catch (Throwable t) {
      if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!tagStack.empty()) {
            ((Tag)tagStack.pop()).release();
      }
        if (_jspxFactory != null) 
          _jspxFactory.releasePageContext(pageContext);
    }
  }

}
