/*
 * Renders a password-change form and fills it from the request and its locale. The page reads the
 * command context's locale and loads localized labels from a resource table. It turns an optional
 * ErrorCode parameter into a message, and for some codes fills in a value from the user's password
 * policy. It builds return URLs from the slurl, mcurl and XMLFile parameters, then writes a form
 * that posts old, new and verify passwords to ResetPassword. Three static helpers encode values
 * for HTML attributes and JavaScript literals and screen URL schemes. Any failure in the page body
 * becomes an ECApplicationException, which the outer catch passes to the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.objects.PolicyAccountAccessBean;
import com.ibm.commerce.user.objects.PolicyPasswordAccessBean;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;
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

public class _ChangePasswordForm extends HttpJspBase {

    static final java.lang.String fHeader = "";


  public final void _jspx_init() throws JspException {
  }

  /**
   * Checked twice in _jspService, once outside and once inside a synchronized block, so _jspx_init
   * runs once even when the first requests arrive together.
   */
  private static boolean _jspx_inited = false;

  // Escapes a value for use inside an HTML attribute.
  private static String escapeHtml(String value) {
    // A null input returns null, which JspWriter.print would render as the text "null". Each
    // character is handled once, so an existing "&amp;" becomes "&amp;amp;" and is never left
    // half-escaped; for example a"b becomes a&quot;b.
    if (value == null) return null;
    StringBuffer buffer = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (c == '&') buffer.append("&amp;");
      else if (c == '<') buffer.append("&lt;");
      else if (c == '>') buffer.append("&gt;");
      else if (c == '"') buffer.append("&quot;");
      else if (c == '\'') buffer.append("&#39;");
      else buffer.append(c);
    }
    return buffer.toString();
  }

  // Returns the URL if it is relative or uses http or https, otherwise an empty string.
  private static String filterUrlScheme(String value) {
    if (value == null) return null;
    // First pass drops every character at or below the space, including control characters, so a
    // scheme split by tabs or newlines is still recognized in the compact copy.
    StringBuffer buffer = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (c > ' ') buffer.append(c);
    }
    String compact = buffer.toString();
    // Scans the compact copy for whichever comes first, a path, query or fragment delimiter or a
    // colon. A delimiter first means no scheme, so the value is relative and is returned, for
    // example "page?a=b:c". A colon first makes the text before it the scheme.
    for (int i = 0; i < compact.length(); i++) {
      char c = compact.charAt(i);
      if (c == '/' || c == '\\' || c == '?' || c == '#') return value;
      if (c == ':') {
        String scheme = compact.substring(0, i).toLowerCase(Locale.ENGLISH);
        if (scheme.equals("http") || scheme.equals("https")) return value;
        return "";
      }
    }
    // No colon at all, for example "/webapp/Logon", is treated as relative. The method always
    // returns the original value, never the compact copy, or the empty string.
    return value;
  }

  // Escapes a value for use inside a JavaScript string literal.
  private static String escapeJavaScript(String value) {
    if (value == null) return null;
    StringBuffer buffer = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&'
          || c < 0x20 || c == '\u2028' || c == '\u2029') {
        String hex = Integer.toHexString(c);
        buffer.append("\\u");
        for (int j = hex.length(); j < 4; j++) buffer.append('0');
        buffer.append(hex);
      } else {
        buffer.append(c);
      }
    }
    return buffer.toString();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse  response)
    throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    Object page = null;
    Object config = null;
    JspWriter out = null;
    _ChangePasswordForm _jspx_ref_sessionId = (_ChangePasswordForm) this;

    Stack _jspx_Stack = new Stack();    try {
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
      // Requests no error page (""), no session (false), an 8192-character buffer and autoflush.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      page = this;
      pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();


      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");


	// Replaces the ISO-8859-1 content type set at 115. It takes effect only while the response is
	// uncommitted; the output before it is well under the 8192-character buffer.
	response.setContentType("text/html;charset=UTF-8");


      out.write("\r\n\r\n");


	//Prevent page caching on the client side.
	response.setHeader("Pragma", "No-cache"); // HTTP/1.0
      out.write("\r\n");
	response.setDateHeader ("Expires", 0); // Prevents caching at the proxy server
      out.write("\r\n");
	response.setHeader("Cache-Control", "no-cache");


      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");


	// All request parameters below are read through jspHelper.
	JSPHelper jspHelper = new JSPHelper(request);
	PolicyPasswordAccessBean ppaablPPassword = null;
	PolicyPasswordAccessBean ppaablPPasswordGlobal = null;
	String strMessage = null;
	String strErrorCode = jspHelper.getParameter("ErrorCode");
	int bExpiredPassword = 0;

	try {
		if (jspHelper.getParameter("EXPIREDPASSWORD") != null &&
		    jspHelper.getParameter("EXPIREDPASSWORD").equals("1")) {
			bExpiredPassword = 1;
		}

		// The page needs a CommandContext request attribute. Without it, getLocale throws a
		// NullPointerException, and the catch at 528 turns that into an ECApplicationException.
		CommandContext aCommandContext = (CommandContext) request.getAttribute("CommandContext");
		Locale cLocal = aCommandContext.getLocale();
		// Labels and messages come from the "common.logonNLS" table for this locale. A missing key
		// yields null, which prints as "null".
		Hashtable m_jspStoreResource = (Hashtable) ResourceDirectory.lookup("common.logonNLS", cLocal);
		String strLabelOldPassword = (String)m_jspStoreResource.get("old_password");
		String strLabelNewPassword = (String)m_jspStoreResource.get("new_password");
		String strLabelNewPasswordVerify = (String)m_jspStoreResource.get("new_password_verify");
		String strExpiredmessage = (String)m_jspStoreResource.get("expiredmessage");
		String strLabelTitle = (String)m_jspStoreResource.get("changepassword_title");
		String strLabelChange = (String)m_jspStoreResource.get("change");
		String strLabelCancel = (String)m_jspStoreResource.get("cancel");
		String strLabelHelp = (String)m_jspStoreResource.get("help");

		// With no ErrorCode the message row is empty. Fixed codes map straight to message keys;
		// any other code takes the policy path below.
		if (strErrorCode != null) {
			if (strErrorCode.equals("2040") || strErrorCode.equals("2050")) {
				strMessage = (String)m_jspStoreResource.get("missingOldPassword");
			} else if (strErrorCode.equals("2060") || strErrorCode.equals("2070")) {
				strMessage = (String)m_jspStoreResource.get("invalidNewPassword");
			} else if (strErrorCode.equals("2080")) {
				strMessage = (String)m_jspStoreResource.get("mismatchedPasswords");
			} else if (strErrorCode.equals("2260")) {
				strMessage = (String)m_jspStoreResource.get("reUseOldPasswords");
			} else if (strErrorCode.equals("2250")) {
				strMessage = (String)m_jspStoreResource.get("userIdMatchPasswords");
			}
			else {
				// for all those password policy rule check error
				// we need to get policy password first
				UserRegistryAccessBean urabUserRegistry = null;
				PolicyAccountAccessBean paabPolicyAccount = null;
				// An exception here is swallowed. If the constructor itself fails,
				// urabUserRegistry stays null and the policy lookup is skipped.
				try {
					urabUserRegistry = new UserRegistryAccessBean();
					urabUserRegistry.setInitKey_UserId(aCommandContext.getUserId().toString());
				} catch (Exception e) {}
							
				if (urabUserRegistry != null) {
					// Walks from the user, to the policy account id, to the password policy id. A
					// null or empty id at any step stops the walk and leaves ppaablPPassword null.
					String sPolicyId = urabUserRegistry.getPolicyAccountId();

        			  	if (sPolicyId != null && sPolicyId.length() != 0) {
					  	paabPolicyAccount = new PolicyAccountAccessBean();
					  	paabPolicyAccount.setInitKey_iPolicyAccountId(sPolicyId);
					  	String sPolicyPaswdId = paabPolicyAccount.getPolicyPasswordId();
						if (sPolicyPaswdId != null && sPolicyPaswdId.length() != 0) {
							ppaablPPassword = new PolicyPasswordAccessBean();
							ppaablPPassword.setInitKey_iPolicyPasswordId(sPolicyPaswdId);
						}
					}
				}
				// These codes need ppaablPPassword. If it is null, the NullPointerException ends
				// up as an ECApplicationException through the catch at 528.
				if (strErrorCode.equals("2200")) {
					String sMinPasswordErr = (String)m_jspStoreResource.get("minimumLengthPasswords");
					String sMinPassword = ppaablPPassword.getMinimumPasswordLength();
					// Replaces the first "?" in the template with the policy value. For example,
					// "At least ? characters." with "8" gives "At least 8 characters.". A template
					// without "?" makes indexOf return -1, and substring(0,-1) throws. The four
					// branches below use the same pattern.
					strMessage = sMinPasswordErr.substring(0,sMinPasswordErr.indexOf("?")) + sMinPassword + sMinPasswordErr.substring(sMinPasswordErr.indexOf("?")+1,sMinPasswordErr.length());
				} else if (strErrorCode.equals("2210")) {
					String sConsecErr = (String)m_jspStoreResource.get("maxConsecutiveCharPasswords");
					String sConsec = ppaablPPassword.getMaximumConsecutiveType();
					strMessage = sConsecErr.substring(0,sConsecErr.indexOf("?")) + sConsec + sConsecErr.substring(sConsecErr.indexOf("?")+1,sConsecErr.length());
				} else if (strErrorCode.equals("2220")) {
					String sInstanceErr = (String)m_jspStoreResource.get("maxInstanceCharPasswords");
					String sInstance = ppaablPPassword.getMaximumInstances();
					strMessage = sInstanceErr.substring(0,sInstanceErr.indexOf("?")) + sInstance + sInstanceErr.substring(sInstanceErr.indexOf("?")+1,sInstanceErr.length());
				} else if (strErrorCode.equals("2230")) {
					String sMinLetterErr = (String)m_jspStoreResource.get("minimumLettersPasswords");
					String sMinLetter = ppaablPPassword.getMinimumAlphabetic();
					strMessage = sMinLetterErr.substring(0,sMinLetterErr.indexOf("?")) + sMinLetter + sMinLetterErr.substring(sMinLetterErr.indexOf("?")+1,sMinLetterErr.length());
				} else if (strErrorCode.equals("2240")) {
					String sMinNumErr = (String)m_jspStoreResource.get("minimumDigitsPasswords");
					String sMinNum = ppaablPPassword.getMinimumNumeric(); 
					strMessage = sMinNumErr.substring(0,sMinNumErr.indexOf("?")) + sMinNum + sMinNumErr.substring(sMinNumErr.indexOf("?")+1,sMinNumErr.length());
				}			
			}
		} else {
			strMessage = "";
		}


      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<TITLE>");
      // The title label is printed unescaped, as are the other resource labels below.
      out.print(strLabelTitle);
      out.write("</TITLE>\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(cLocal));
      out.write("\" type=\"text/css\">\r\n</HEAD>\r\n\r\n");


	String strXmlFile = jspHelper.getParameter("XMLFile");

	// slurl goes through filterUrlScheme before any use. If the scheme is rejected, strSlUrl is ""
	// and strUrlValue starts with "?mcurl=".
	String strSlUrl = filterUrlScheme(jspHelper.getParameter("slurl"));
	String strMcUrl = jspHelper.getParameter("mcurl");

	String strReLogonUrl;
	// For example, XMLFile=x, slurl=/webapp/Logon and mcurl=Main give
	// "ChangePassword?XMLFile=x&slurl=/webapp/Logon&mcurl=Main", with "&EXPIREDPASSWORD=1" added
	// when that parameter is present.
	if (jspHelper.getParameter("EXPIREDPASSWORD") != null)
		strReLogonUrl = "ChangePassword?" + "XMLFile" + "=" + strXmlFile + "&" + "slurl" + "=" + strSlUrl + "&" + "mcurl" + "=" + strMcUrl + "&" + "EXPIREDPASSWORD" + "=1";
	else
		strReLogonUrl = "ChangePassword?" + "XMLFile" + "=" + strXmlFile + "&" + "slurl" + "=" + strSlUrl + "&" + "mcurl" + "=" + strMcUrl;

	// With the same example this is "/webapp/Logon?mcurl=Main". It is posted as the hidden URL
	// field at 455.
	String strUrlValue = strSlUrl + "?" + "mcurl" + "=" + strMcUrl;

  

      out.write("\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\tfunction CancelPasswordChange() {\r\n\t\tdocument.location.href = '");
      out.print(escapeJavaScript(strSlUrl));
      out.write("' +  ");
      // write(34) writes one double-quote character, here wrapping the literal "?"; the same call
      // quotes attribute values throughout the markup below.
      out.write(34);
      out.write("?");
      out.write(34);
      out.write(" + '");
      out.print("mcurl");
      out.write("' + ");
      out.write(34);
      out.write("=");
      out.write(34);
      out.write(" + '");
      out.print(escapeJavaScript(strMcUrl));
      out.write("';\r\n\t}\r\n\r\n\tfunction openHelp() {\r\n\t\tvar helpfile= '/wcsdoc/'  + '");
      // The locale's string form, for example en_US, picks the help folder:
      // /wcsdoc/en_US/f1_fs/fadpswd.htm.
      out.print(cLocal.toString());
      out.write("' + '/f1_fs/fadpswd.htm';\r\n\t\twindow.open(helpfile, ");
      out.write("\"Help\"");
      out.write(", ");
      out.write("\"resizable=yes,scrollbars=yes,menubar=yes, copyhistory=no\"");
      // The onLoad handler refers to the form by its NAME and to the field by its NAME. Renaming
      // either at 297 or 376 means changing this too.
      out.write(");\r\n\t}\r\n</SCRIPT>\r\n\r\n<BODY onLoad='ChangePasswordForm.");
      out.print("logonPasswordOld");
      out.write(".focus();'>\r\n\t<FORM NAME=");
      out.write(34);
      out.write("ChangePasswordForm");
      out.write(34);
      out.write(" METHOD=");
      out.write(34);
      out.write("post");
      out.write(34);
      out.write(" ACTION=");
      out.write(34);
      // The posted parameter names are logonPasswordOld, logonPassword and logonPasswordVerify,
      // from 376, 404 and 432. The hidden fields URL and reLogonURL go with them.
      out.write("ResetPassword");
      out.write(34);
      out.write(">\r\n\t\t<TABLE width=100% CELLPADDING=0 CELLSPACING=0 BORDER=0 HEIGHT=100%>\r\n\t\t\t<TR>\r\n\t\t\t\t<TD>\r\n\t\t\t\t\t<TABLE width=100% CELLPADDING=0 CELLSPACING=0 BORDER=0>\r\n\t\t\t\t\t\t<TR>\r\n\t\t\t\t\t\t\t<TD COLSPAN=4  HEIGHT=");
      out.write(34);
      out.write("44");
      out.write(34);
      out.write(" class=");
      out.write(34);
      out.write("logon");
      out.write(34);
      out.write(">&nbsp;</TD>\r\n\t\t\t\t\t\t</TR>\r\n\t   \t\t\t\t</TABLE>\r\n\t\t\t\t   <TABLE height=100% CELLPADDING=0 CELLSPACING=0 BORDER=0 WIDTH=791>\r\n\t\t\t\t\t\t<TR>\r\n\t\t\t\t\t\t\t<TD WIDTH=");
      out.write(34);
      out.write("20");
      out.write(34);
      out.write(" ROWSPAN=");
      out.write(34);
      out.write("11");
      out.write(34);
      out.write(">&nbsp;</TD>\r\n\t\t  \t\t\t\t\t<TD class=");
      out.write(34);
      out.write("h1");
      out.write(34);
      out.write(" HEIGHT=");
      out.write(34);
      out.write("50");
      out.write(34);
      out.write(">");
      out.print(strLabelTitle);
      out.write("</TD>\r\n\t\t\t\t\t\t\t<TD ROWSPAN=10 VALIGN=TOP WIDTH=");
      out.write(34);
      out.write("320");
      out.write(34);
      out.write(" HEIGHT=100%><img src=");
      out.write(34);
      out.write("/wcs/images/tools/logon/store_logo.gif");
      out.write(34);
      out.write(" border=");
      out.write(34);
      out.write("0");
      out.write(34);
      out.write(" alt=");
      out.write(34);
      out.write("");
      out.write(34);
      out.write("></TD>\r\n    \t\t\t\t\t</TR>\r\n\t\t\t\t\t\t<TR>\r\n\t\t");
// The expired-password notice row is written only when bExpiredPassword was set from
// EXPIREDPASSWORD=1.
if (bExpiredPassword != 0) {
      out.write("\r\n\t\t\t\t\t\t\t<TD>");
      out.print(strExpiredmessage);
      out.write("</TD>\r\n\t\t");
}
      out.write("\r\n\t  \t\t\t\t\t</TR>\r\n\t  \t\t\t\t\t<TR>\r\n\t    \t\t\t\t\t<TD class=");
      out.write(34);
      out.write("text");
      out.write(34);
      out.write(">");
      // Shows the ErrorCode message, or an empty cell when no code was given.
      out.print(strMessage);
      out.write("</TD>\r\n\t  \t\t\t\t\t</TR>\r\n\t\t\t\t\t\t<TR>\r\n    \t \t\t\t\t\t<TD class=");
      out.write(34);
      out.write("text");
      out.write(34);
      out.write("><LABEL for=");
      out.write(34);
      out.write("oldpassword1");
      out.write(34);
      out.write(">");
      out.print(strLabelOldPassword);
      out.write("</LABEL></TD>\r\n    \t\t\t\t\t</TR>\r\n    \t\t\t\t\t<TR>\r\n     \t\t\t\t\t\t<TD><INPUT TYPE=");
      out.write(34);
      out.write("password");
      out.write(34);
      out.write(" NAME=");
      out.print("logonPasswordOld");
      out.write(" ID=");
      out.write(34);
      out.write("oldpassword1");
      out.write(34);
      out.write(" SIZE=");
      out.write(34);
      out.write("16");
      out.write(34);
      out.write(" MAXLENGTH=");
      out.write(34);
      out.write("254");
      out.write(34);
      out.write("></TD>\r\n    \t\t\t\t\t</TR>\r\n\t\t\t\t\t\t<TR>\r\n     \t\t\t\t\t\t<TD class=");
      out.write(34);
      out.write("text");
      out.write(34);
      out.write("><LABEL for=");
      out.write(34);
      out.write("newpassword1");
      out.write(34);
      out.write(">");
      out.print(strLabelNewPassword);
      out.write("</LABEL></TD>\r\n    \t\t\t\t\t</TR>\r\n\t\t\t\t\t\t<TR>\r\n     \t\t\t\t\t\t<TD><INPUT TYPE=");
      out.write(34);
      out.write("password");
      out.write(34);
      out.write(" NAME=");
      out.print("logonPassword");
      out.write(" ID=");
      out.write(34);
      out.write("newpassword1");
      out.write(34);
      out.write(" SIZE=");
      out.write(34);
      out.write("16");
      out.write(34);
      out.write(" MAXLENGTH=");
      out.write(34);
      out.write("254");
      out.write(34);
      out.write("></TD>\r\n    \t\t\t\t\t</TR>\r\n\t\t\t\t\t\t<TR>\r\n     \t\t\t\t\t\t<TD class=");
      out.write(34);
      out.write("text");
      out.write(34);
      out.write("><LABEL for=");
      out.write(34);
      out.write("newpassword2");
      out.write(34);
      out.write(">");
      out.print(strLabelNewPasswordVerify);
      out.write("</LABEL></TD>\r\n    \t\t\t\t\t</TR>\r\n\t\t\t\t\t\t<TR>\r\n     \t\t\t\t\t\t<TD><INPUT TYPE=");
      out.write(34);
      out.write("password");
      out.write(34);
      out.write(" NAME=");
      out.print("logonPasswordVerify");
      out.write(" ID=");
      out.write(34);
      out.write("newpassword2");
      out.write(34);
      out.write(" SIZE=");
      out.write(34);
      out.write("16");
      out.write(34);
      out.write(" MAXLENGTH=");
      out.write(34);
      out.write("254");
      out.write(34);
      out.write("></TD>\r\n    \t\t\t\t\t</TR>\r\n\t\t\t\t\t\t<TR>\r\n     \t\t\t\t\t\t<TD><INPUT TYPE=");
      out.write(34);
      out.write("hidden");
      out.write(34);
      out.write(" NAME=");
      out.write(34);
      out.print("URL");
      out.write(34);
      out.write(" VALUE=");
      out.write(34);
      // strUrlValue can hold a quote from mcurl, so it is HTML-escaped to stay inside this
      // double-quoted attribute.
      out.print(escapeHtml(strUrlValue));
      out.write(34);
      out.write("></TD>\r\n\t\t\t\t\t\t\t<TD><INPUT TYPE=");
      out.write(34);
      out.write("hidden");
      out.write(34);
      out.write(" NAME=");
      out.write(34);
      out.print("reLogonURL");
      out.write(34);
      out.write(" VALUE=");
      out.write(34);
      // The closing quote here is written as a literal in the string rather than as write(34);
      // both produce the same character.
      out.print(escapeHtml(strReLogonUrl));
      out.write("\"> </TD>\r\n    \t\t\t\t\t</TR>\r\n\t\t\t\t\t\t<TR>\r\n        \t\t\t\t\t<TD class=");
      out.write(34);
      out.write("text");
      out.write(34);
      out.write(">\r\n           \t\t\t\t\t\t<TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0 height=");
      out.write(34);
      out.write("26");
      out.write(34);
      out.write(">\r\n              \t\t\t\t\t\t<TR>\r\n\t\t\t\t\t\t\t\t\t\t<TD>\r\n\t\t\t\t\t\t\t\t\t\t\t<button type=");
      out.write(34);
      out.write("submit");
      out.write(34);
      out.write(" value=");
      out.write(34);
      // The same label serves as the button's value attribute and as its visible text.
      out.print(strLabelChange);
      out.write(34);
      out.write(" class=");
      out.write(34);
      out.write("general");
      out.write(34);
      out.write(" > ");
      out.print(strLabelChange);
      out.write(" </button>\r\n\t\t\t\t\t\t\t\t\t\t</TD>\r\n\t\t\t\t\t\t\t\t\t\t<TD>&nbsp;</TD>\r\n\t\t\t\t\t\t\t\t\t\t<TD>\r\n\t\t\t\t\t\t\t\t\t\t\t<button type=");
      out.write(34);
      out.write("button");
      out.write(34);
      out.write(" onClick=");
      out.write(34);
      out.write("CancelPasswordChange()");
      out.write(34);
      out.write(" class=");
      out.write(34);
      out.write("general");
      out.write(34);
      out.write(" > ");
      out.print(strLabelCancel);
      out.write("  </button>\r\n\t\t\t\t\t\t\t\t\t\t</TD>\r\n\t\t\t\t\t\t\t\t\t\t<TD>&nbsp;</TD>\r\n\t\t\t\t\t\t\t\t\t\t<TD>\r\n\t\t\t\t\t\t\t\t\t\t\t<button type=");
      out.write(34);
      out.write("button");
      out.write(34);
      out.write(" onClick=");
      out.write(34);
      out.write("openHelp()");
      out.write(34);
      out.write(" class=");
      out.write(34);
      out.write("general");
      out.write(34);
      out.write(" > ");
      out.print(strLabelHelp);
      out.write("  </button>\r\n\t\t\t\t\t\t\t\t\t\t</TD>\r\n\t\t\t\t\t\t\t\t\t</TR>\r\n\t\t\t\t\t\t\t\t</TABLE>\r\n\t\t\t\t\t\t\t</TD>\r\n\t\t\t\t\t\t</TR>\r\n\t\t\t\t\t<TR>\r\n\t\t\t\t\t\t<TD HEIGHT=");
      out.write("99%");
      out.write(">&nbsp;</TD>\r\n\t\t\t\t\t</TR>\r\n\t\t         </TABLE>\r\n\t\t       </TD>\r\n\t\t    </TR>\r\n\t\t\t<TR>\r\n\t\t\t\t<TD COLSPAN=4 class=");
      out.write(34);
      out.write("blue");
      out.write(34);
      out.write(">&nbsp;</TD>\r\n\t\t\t</TR>\r\n\t\t</TABLE>\r\n\t</FORM>\r\n</BODY>\r\n</HTML>\r\n");


	} // end of try
	catch (Exception e) {
	// Any exception from the page body, such as a missing CommandContext, a null policy or a
	// malformed template, becomes a new ECApplicationException without the original cause. It is
	// then caught at 535.
	throw new ECApplicationException(); 
	}

  

      out.write("\r\n\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Throws away buffered, unflushed markup so the error output is not added after a partial
      // form. Anything already flushed stays sent.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tags still on the stack, then always returns the page context to the factory,
      // on success and on error alike.
      while (!_jspx_Stack.empty())
        ((Tag)_jspx_Stack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  } 
}
