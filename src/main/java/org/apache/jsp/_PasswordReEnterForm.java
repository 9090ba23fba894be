/*
 * Renders a page that asks the user to enter their password again and posts it to a URL taken from
 * the request. Labels come from the common.logonNLS table for the command context's locale, and
 * MessageCode picks which error text is shown. The page builds a hidden POST form named
 * PasswordForm whose action and hidden fields come from PASSWORD_REREQUEST_URL. Its script copies
 * the entered password into both CurrentPassword fields and submits the form. It prompts through a
 * dialog when top.mccmain exists, and otherwise writes an inline TempForm.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

//
// This JSP will prompt user for his password
//

public class _PasswordReEnterForm extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {

    static final String fHeader = "";
  public _PasswordReEnterForm( ) {
  }

  /**
   * Static flag read by _jspService and checked a second time inside the synchronized block, so
   * that concurrent first requests on this instance call _jspx_init only once.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init()
         throws org.apache.jasper.runtime.JspException
  {
  }

  // Escapes text for use inside a double-quoted HTML attribute.
  private static String escapeAttr(String value) {
    // Null in, null out; '&' is replaced first so the entities added afterwards are not escaped
    // again, e.g. a"&b becomes a"&amp;b and then a&quot;&amp;b.
    if (value == null) return null;
    return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  // Accepts relative targets, or http(s) targets on the host serving this request.
  private static boolean isLocalTarget(String url, HttpServletRequest request) {
    String path = url;
    int q = path.indexOf('?');
    if (q >= 0) path = path.substring(0, q);
    for (int i = 0; i < path.length(); i++) {
      char c = path.charAt(i);
      // Any control character or backslash anywhere in the path rejects the whole URL.
      if (c < ' ' || c == '\\') return false;
    }
    // A protocol-relative target such as //host/x names a host without a scheme and is rejected.
    if (path.startsWith("//")) return false;
    int colon = path.indexOf(':');
    int slash = path.indexOf('/');
    // No colon, or a slash before the first colon, means there is no scheme: /webapp/cmd and a/b:c
    // are both accepted as relative.
    if (colon < 0 || (slash >= 0 && slash < colon)) return true;
    try {
      java.net.URI u = new java.net.URI(path);
      String s = u.getScheme();
      return ("http".equalsIgnoreCase(s) || "https".equalsIgnoreCase(s))
          && request.getServerName().equalsIgnoreCase(u.getHost());
    } catch (java.net.URISyntaxException e) {
      // Text that does not parse as a URI is rejected.
      return false;
    }
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response) 
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    Object page = this;
    JspWriter out = null;
    Object config = null;
    // Any tag pushed here is released in the finally block; this page pushes none.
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

	// No session is requested, output is buffered in 8192 bytes, and the buffer autoflushes.
	pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
	pageContext.getServletContext();
	config = pageContext.getServletConfig();
	out = pageContext.getOut();


      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 type set before the page context was made, so the page is declared
      // as UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // These three headers together keep browsers and proxies from reusing a cached copy of the
      // prompt; Expires 0 marks it as already expired.
      response.setHeader("Pragma","No-cache"); 
      out.write("\r\n");
      response.setDateHeader("Expires",0); 
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache"); 
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // The CommandContext request attribute must be present; without it the next line throws, and
      // the outer catch passes the error to handlePageException.
      CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	Locale locale = cmdContext.getLocale();

	Hashtable tabNLS = (Hashtable)ResourceDirectory.lookup("common.logonNLS", locale);
	String passwordLabel = (String)tabNLS.get("password");
	String continueLabel = (String)tabNLS.get("continue");
	String pageTitle = (String)tabNLS.get("passwordReEnterTitle");
	String errorMessage = (String) tabNLS.get("passwordReEnterErrorMsg");

	   JSPHelper helper = new JSPHelper(request);
	   String rerequestUrl = helper.getParameter("PASSWORD_REREQUEST_URL");
	   String messageCode = helper.getParameter("MessageCode");
	  
	   // Any other code, or no code, keeps the default passwordReEnterErrorMsg text.
	   if (messageCode != null && messageCode.length() > 0) {
		   if (messageCode.equals("1")) {  // passwords did not match
			   errorMessage = (String) tabNLS.get("passwordsDoNotMatch");
		   }
		   else if (messageCode.equals("2")) { // password wasn't entered
			   errorMessage = (String) tabNLS.get("passwordNotEntered");
		   }
           else if (messageCode.equals("3")) { // password entered is wrong
               errorMessage = (String) tabNLS.get("passwordWrong");
           }
	   }

      out.write("\r\n\r\n<html>\r\n<head>\r\n\t<title>");
      out.print(pageTitle);
      out.write("</title>\r\n\t<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(UIUtil.getCSSFile(locale));
      // submitForm copies the password typed into TempForm; showPasswordPrompt gets it from
      // promptDialog in Util.js, and on cancel goes back through top.goBack or the browser
      // history.
      out.write("\" />\r\n\t<script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n\t<script>\r\n\r\n\t\tfunction submitForm() {\r\n\t\t\tvar password = document.TempForm.password.value;\r\n\t\t\tdocument.PasswordForm.");
      out.print("CurrentPassword1");
      out.write(".value = password;\r\n\t\t\tdocument.PasswordForm.");
      out.print("CurrentPassword2");
      out.write(".value = password;\r\n\t\t\tdocument.PasswordForm.submit();\r\n\t\t}\r\n\r\n\t\tfunction showPasswordPrompt() {\r\n\t\t\tvar password = promptDialog('");
      out.print(errorMessage);
      out.write("', \"\", null, true);\r\n\r\n\t\t\tif (password != null) {\r\n\t\t\t\tdocument.PasswordForm.");
      out.print("CurrentPassword1");
      out.write(".value = password;\r\n\t\t\t\tdocument.PasswordForm.");
      out.print("CurrentPassword2");
      out.write(".value = password;\r\n\t\t\t\tdocument.PasswordForm.submit();\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\tif (top.goBack) {\r\n\t\t\t\t\ttop.goBack();\r\n\t\t\t\t}\r\n\t\t\t\telse {\r\n\t\t\t\t\twindow.history.back();\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t</script>\r\n</head>\r\n\r\n<body class=\"button\">\r\n<div align=\"center\">\r\n");

// Failures while building the form are caught here, so the closing body and html tags are still
// written; printStackTrace writes the trace to standard error, not to the page.
try 
{
   // Create the PasswordForm which will be used to submit the user's entered
   // password back to the tool.
   int nIndex = -1;
   // When the URL is missing or rejected, the form gets an empty action, which a browser resolves
   // to the current page.
   if(rerequestUrl != null && isLocalTarget(rerequestUrl, request))
   {
		nIndex = rerequestUrl.indexOf("?");
		// The query is split out only when at least two characters precede '?'; for a?x=1 or ?x=1
		// the whole string, query included, becomes the action.
		if(nIndex > 1)
		{
			String url = rerequestUrl.substring(0,nIndex);
			// Query pairs become hidden inputs so that the POST carries them as form fields, e.g.
			// /cmd?storeId=10&x yields storeId=10 and x with an empty value.
			String strParms = rerequestUrl.substring(nIndex+1);
			out.println("<form name=\"PasswordForm\" method=\"POST\" action=\"" + escapeAttr(url) + "\">");
			StringTokenizer stok = new StringTokenizer(strParms,"&");
			while(stok.hasMoreTokens()) 
			{
				String strCgi = stok.nextToken();
				StringTokenizer nvtok = new StringTokenizer(strCgi,"=");
				String strName = nvtok.hasMoreTokens() ? nvtok.nextToken() : "";
				String strValue = nvtok.hasMoreTokens() ? nvtok.nextToken() : "";
				// Values are URL-decoded and then escaped; names are only escaped.
				out.println("<input type=\"hidden\" name=\"" + escapeAttr(strName) + "\" value=\"" + escapeAttr(com.ibm.commerce.component.security.util.URLUTF8Encoder.decode(strValue)) + "\">");
			}
		}
		else
				out.println("<form name=\"PasswordForm\" method=\"POST\" action=\"" + escapeAttr(rerequestUrl) + "\">");
   }
   else
		out.println("<form name=\"PasswordForm\" method=\"POST\" action=\"\">");

      // Both fields start empty and are filled by the script just before submit.
      out.write("\r\n<input type=\"hidden\" name=\"");
      out.print("CurrentPassword1");
      out.write("\" value=\"\">\r\n<input type=\"hidden\" name=\"");
      out.print("CurrentPassword2");
      // The value of top.mccmain chooses between the dialog prompt and the inline password form.
      out.write("\" value=\"\">\r\n</form>\r\n<script>\r\n\tif (top.mccmain) {\r\n\t\tshowPasswordPrompt();\r\n\t}\r\n\telse {\r\n\t\tdocument.writeln('<b>");
      out.print(errorMessage);
      out.write("</b><br/><br/>');\r\n\t\tdocument.writeln('<form name=\"TempForm\">');\r\n\t\tdocument.writeln('");
      out.print(passwordLabel);
      out.write(":');\r\n\t\tdocument.writeln('<input type=\"password\" name=\"password\" size=\"18\" maxlength=\"254\" />');\r\n\t\tdocument.writeln('<input id=\"logon\" type=\"button\" value=\"");
      out.print(continueLabel);
      out.write("\" onClick=\"submitForm();\">');\r\n\t\tdocument.writeln('</form>');\r\n\t}\r\n</script>\r\n</div>\r\n");
 } catch (Exception x) {out.println("<hr/>"); out.println("<b>Stack Trace:</b><br/>"); out.println("<pre>"); x.printStackTrace(); out.println("</pre>");} 
      out.write("\r\n</body>\r\n</html>\r\n");
    } catch (Throwable t) {
      // Buffered output is discarded so that the error handling in handlePageException writes onto
      // a clean response.
      if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!tagStack.empty()) {
            ((Tag)tagStack.pop()).release();
      }
        // The page context is always released, including after an error.
        if (_jspxFactory != null) 
          _jspxFactory.releasePageContext(pageContext);
    }
  }

}
