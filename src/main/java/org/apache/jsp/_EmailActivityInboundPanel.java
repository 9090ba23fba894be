/*
 * Serves an HTML panel for editing an inbound email configuration, localized through the request's
 * CommandContext. _jspService writes headers that turn off caching, resolves locale-specific
 * strings and a stylesheet, and emits a form plus client-side JavaScript. On load, that script
 * copies values from an "emailConfiguration" object held by the parent frame into the form fields.
 * It then shows one alert for each error flag the parent has set, and savePanelData copies the
 * edited values back into the same object. Output goes through a PageContext from the default
 * JspFactory, which the finally block releases on every path that obtained one.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet whose only per-request work is _jspService; the only other state is the static init
 * flag, so concurrent requests share nothing else.
 */
public class _EmailActivityInboundPanel extends HttpJspBase {
  static final String fHeader = "";

  public _EmailActivityInboundPanel() {
  }

  /**
   * Static, so initialization runs once per loaded class rather than once per instance;
   * _jspService reads and sets it under double-checked locking.
   */
  private static boolean _jspx_inited = false;

  /**
   * Has an empty body, so the one-time init step currently does nothing, but the flag logic still
   * calls it exactly once.
   */
  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // These start as null so the catch and finally blocks can tell how far setup got before a
    // failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;


    try {
      // The outer test skips locking on the common path, and the inner test stops a second thread
      // that waited on the lock from running init again.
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
      // The arguments mean no error page URL, no session for this page, an 8192-byte output
      // buffer, and auto-flush when the buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!--===========================================================================\r\n/*\r\n *-------------------------------------------------------------------\r\n * Acme Widgets Ltd Confidential\r\n * OCO Source Materials\r\n *\r\n * 5724-A18\r\n *\r\n * (c) Copyright Acme Widgets Ltd. 2002, 2003\r\n *     All rights reserved.\r\n *\r\n * The source code for this program is not published or otherwise\r\n * divested of its trade secrets, irrespective of what has been\r\n * deposited with the US Copyright Office.\r\n *-------------------------------------------------------------------\r\n*/\r\n////////////////////////////////////////////////////////////////////////////////\r\n//\r\n// Change History\r\n//\r\n// YYMMDD    F/D#   WHO       Description\r\n//------------------------------------------------------------------------------\r\n//\r\n////////////////////////////////////////////////////////////////////////////////\r\n\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme Widgets Ltd\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Widgets Ltd. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Widgets Ltd.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 content type set before the page context was created; only static
      // comment text has been buffered so far, well under the 8192-byte buffer.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.write("<!-- ========================================================================\r\n/*\r\n *-------------------------------------------------------------------\r\n * Acme Widgets Ltd Confidential\r\n * OCO Source Materials\r\n *\r\n * 5724-A18\r\n *\r\n * (c) Copyright Acme Widgets Ltd. 2002, 2003\r\n *     All rights reserved.\r\n *\r\n * The source code for this program is not published or otherwise\r\n * divested of its trade secrets, irrespective of what has been\r\n * deposited with the US Copyright Office.\r\n *-------------------------------------------------------------------\r\n*/\r\n////////////////////////////////////////////////////////////////////////////////\r\n//\r\n// Change History\r\n//\r\n// YYMMDD    F/D#   WHO       Description\r\n//------------------------------------------------------------------------------\r\n//\r\n////////////////////////////////////////////////////////////////////////////////\r\n\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

// The caller must store the CommandContext as a request attribute under this exact name; it
// supplies the locale for both the string bundle and the stylesheet.
CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");

// Without a context the page stops here after logging to stdout, leaving only the preamble
// written; the finally block still releases the page context.
if ( commandContext == null ) {
	System.out.println("Email Activity commandContext is null");
	return;
}

// Fetches the localized strings as a Hashtable keyed by message name; every tools.get below reads
// from it. A null result is only logged, and rendering continues.
Hashtable tools = (Hashtable)ResourceDirectory.lookup("adminconsole.EmailActivityNLS", commandContext.getLocale());
if ( tools == null ) {
	System.out.println("Email Activity resouces bundle is null");
}

Locale jLocale = commandContext.getLocale();
// Combines a no-cache META tag with a stylesheet link chosen by UIUtil.getCSSFile for the same
// locale.
String strCSS = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><LINK rel='stylesheet' href='"+UIUtil.getCSSFile(jLocale)+"'>";


      out.write("\r\n");
      out.print( strCSS );
      out.write("\r\n<STYLE type='text/css'>\r\n.selectWidth {\r\n\twidth: 200px;\r\n}\r\n</STYLE>\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(jLocale) );
      out.write("\" type=\"text/css\">\r\n\r\n<TITLE>");
      out.print(tools.get("emailActivityInboundTitle") );
      // loadPanelData first tells the parent frame that the content frame has loaded, if the
      // parent defines setContentFrameLoaded. The property names printed into the script are fixed
      // literals, so the generated JavaScript reads o.inboundName, o.inboundDescription and so on.
      out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\nfunction loadPanelData()\r\n {\r\n   with (document.emailConfigurationInboundForm) {     \r\n      \tif (parent.setContentFrameLoaded) {\r\n    \t\tparent.setContentFrameLoaded(true);\r\n    \t}\r\n    \t\r\n    \tif (parent.get) {\r\n    \t\tvar o = parent.get(\"emailConfiguration\", null);\r\n    \t\tif (o != null) { \t\t  \r\n                   Name.value = o.");
      out.print("inboundName");
      out.write(";\r\n   \t           Description.value = o.");
      out.print("inboundDescription");
      out.write(";\r\n   \t           EmailServer.value = o.");
      out.print("inboundEmlServer");
      out.write(";\r\n   \t\t   \t   Account.value =  o.");
      out.print("inboundAccount");
      out.write(";\r\n   \t\t   if(o.");
      out.print("inboundPort");
      // A missing or falsy inboundPort leaves the field at 110, the standard POP3 port.
      out.write("){\r\n   \t\t       Port.value =  o.");
      out.print("inboundPort");
      out.write(";\r\n   \t\t   }else{\r\n   \t\t       Port.value = 110;\r\n   \t\t   }\r\n   \t\t   Password.value =  o.");
      out.print("inboundPassword");
      out.write(";\r\n   \t\t   EmailAddress.value = o.");
      out.print("inboundAddress");
      out.write(";\r\n   \t\t   CommerceHost.value = o.");
      out.print("inboundHost");
      // Separate inboundHour/inboundMinute values, which savePanelData stores, take priority.
      // Otherwise, on a configured object, inboundTime is split as minutes. For example, 545 gives
      // minute 545%60=5 and hour (545-5)/60=9. If both hour and minute are 0, both are falsy, so
      // the inboundTime branch is used instead.
      out.write(";\r\n   \t\t   \r\n   \t\t   if( (o.inboundHour) || (o.inboundMinute) ){\r\n   \t\t        Hour.value = o.inboundHour;\r\n   \t\t        Minute.value = o.inboundMinute;\r\n   \t\t   } else if(o.");
      out.print("inboundTime");
      out.write(" >=0 && o.");
      out.print("isConfigured");
      out.write("){\r\n\t\t     \tvar time = o.");
      out.print("inboundTime");
      // Focus goes to Name before the error check, so any error alert that refocuses a field
      // overrides it. The message text passes through UIUtil.toJavaScript before going inside a
      // double-quoted JavaScript string literal.
      out.write(";\r\n   \t\t   \tvar minute = time%60;\r\n   \t\t   \tvar hour = (time - minute)/60;\r\n   \t\t  \tMinute.value = minute;\r\n   \t\t   \tHour.value = hour;\r\n   \t\t   }\r\n   \t\t    \r\n   \t        }\r\n    \t} \r\n \r\n    \tName.focus(); \r\n    \t\t\r\n    }\r\n    validateDataErrorMessage();\r\n    \r\n }\r\n \r\n function showEmailConfigurationErrorMessage(){\r\n     alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)tools.get("emailActivityConfigErrorUpdate")));
      // Warns only when the configuration already exists and the outbound hour or minute now
      // differs from its original value; the outbound fields are not on this panel.
      out.write("\");\r\n }\r\n \r\n function showEmailConfigurationSubmitMessage(){\r\n     if (parent.get) {\r\n          var o = parent.get(\"emailConfiguration\", null);\r\n          if (o != null) { \r\n              if( o.");
      out.print("isConfigured");
      out.write(" && (o.originalOutboundHour != o.outboundHour || o.originalOutboundMinute != o.outboundMinute)){\r\n                   alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)tools.get("emailActivityNotChangingExistingEA")));
      // Each error flag is a boolean stored in the parent under its own key. It is removed before
      // the alert so the message appears only once. Flags are checked in a fixed order, and
      // several may fire in turn, each with its own alert; focus ends on the field of the last
      // one.
      out.write("\"); \r\n              }\r\n          }\r\n     }\r\n }\r\n  \r\n function validateDataErrorMessage(){\r\n    with(document.emailConfigurationInboundForm){\r\n           if (parent.get(\"emailActivityConfigNameRequired\", false))\r\n           { \r\n               parent.remove(\"emailActivityConfigNameRequired\");\r\n               Name.focus();\r\n               alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)tools.get("emailActivityConfigNameRequired")));
      out.write("\");\r\n           }\r\n           \r\n           if (parent.get(\"emailActivityConfigNameInvalid\", false))\r\n           {    \r\n                      parent.remove(\"emailActivityConfigNameInvalid\");\r\n                      Name.focus();\r\n                      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)tools.get("emailActivityConfigNameInvalid")));
      out.write("\");\r\n           }\r\n           \r\n           if (parent.get(\"emailActivityConfigNameTooLong\", false))\r\n           {    \r\n                      parent.remove(\"emailActivityConfigNameTooLong\");\r\n                      Name.focus();\r\n                      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)tools.get("emailActivityConfigNameTooLong")));
      out.write("\");\r\n           }\r\n           \r\n           if (parent.get(\"emailActivityConfigDescriptionTooLong\", false))\r\n           {    \r\n                      parent.remove(\"emailActivityConfigDescriptionTooLong\");\r\n                      Description.focus();\r\n                      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)tools.get("emailActivityConfigDescriptionTooLong")));
      out.write("\");\r\n           }\r\n           \r\n           if (parent.get(\"emailActivityConfigEmlServerRequired\", false))\r\n           {    \r\n    \t\tparent.remove(\"emailActivityConfigEmlServerRequired\");\r\n    \t\tEmailServer.focus();\r\n    \t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)tools.get("emailActivityConfigEmlServerRequired")));
      out.write("\");\r\n           }\r\n\r\n           if (parent.get(\"emailActivityConfigEmlServerTooLong\", false))\r\n           {    \r\n                      parent.remove(\"emailActivityConfigEmlServerTooLong\");\r\n                      EmailServer.focus();\r\n                      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)tools.get("emailActivityConfigEmlServerTooLong")));
      // The flag key here differs from the bundle key used for its text
      // ("...InboundEmailAddressRequired" versus "...EmailAddressRequired"), so the two names must
      // be kept apart when either is renamed.
      out.write("\");\r\n           }\r\n           \r\n           \r\n           if (parent.get(\"emailActivityConfigInboundEmailAddressRequired\", false))\r\n\t   {    \r\n\t        parent.remove(\"emailActivityConfigInboundEmailAddressRequired\");\r\n\t        EmailAddress.focus();\r\n\t        alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)tools.get("emailActivityConfigEmailAddressRequired")));
      out.write("\");\r\n           }\r\n           \r\n           if (parent.get(\"emailActivityConfigEmailAddressTooLong\", false))\r\n\t   {    \r\n\t             parent.remove(\"emailActivityConfigEmailAddressTooLong\");\r\n\t             EmailAddress.focus();\r\n\t             alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)tools.get("emailActivityConfigEmailAddressTooLong")));
      out.write("\");\r\n           }\r\n           \r\n           if (parent.get(\"emailActivityConfigAccountRequired\", false))\r\n           {    \r\n           \t\tparent.remove(\"emailActivityConfigAccountRequired\");\r\n           \t\tAccount.focus();\r\n           \t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)tools.get("emailActivityConfigAccountRequired")));
      out.write("\");\r\n           }\r\n           \r\n           if (parent.get(\"emailActivityConfigAccountTooLong\", false))\r\n\t   {    \r\n\t          parent.remove(\"emailActivityConfigAccountTooLong\");\r\n\t          Account.focus();\r\n\t          alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)tools.get("emailActivityConfigAccountTooLong")));
      out.write("\");\r\n           }\r\n           \r\n           if (parent.get(\"emailActivityConfigInboundPasswordRequired\", false))\r\n           {    \r\n           \t\tparent.remove(\"emailActivityConfigInboundPasswordRequired\");\r\n           \t\tPassword.focus();\r\n           \t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)tools.get("emailActivityConfigInboundPasswordRequired")));
      out.write("\");\r\n           }\r\n           \r\n           if (parent.get(\"emailActivityConfigPasswordTooLong\", false))\r\n\t   {    \r\n\t            parent.remove(\"emailActivityConfigPasswordTooLong\");\r\n\t            Password.focus();\r\n\t            alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)tools.get("emailActivityConfigPasswordTooLong")));
      out.write("\");\r\n           }\r\n           \r\n           if (parent.get(\"emailActivityConfigPortInvalid\", false))\r\n           {    \r\n                    parent.remove(\"emailActivityConfigPortInvalid\");\r\n                    Port.focus();\r\n                    alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)tools.get("emailActivityConfigPortInvalid")));
      out.write("\");\r\n           }\r\n           \r\n           if (parent.get(\"emailActivityConfigCommerceHostRequired\", false))\r\n           {    \r\n                  \tparent.remove(\"emailActivityConfigCommerceHostRequired\");\r\n                  \tCommerceHost.focus();\r\n                  \talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)tools.get("emailActivityConfigCommerceHostRequired")));
      out.write("\");\r\n           }\r\n           \r\n           if (parent.get(\"emailActivityCommerceHostInvalid\", false))\r\n\t   {    \r\n\t                 parent.remove(\"emailActivityCommerceHostInvalid\");\r\n\t                 CommerceHost.focus();\r\n\t                 alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)tools.get("emailActivityCommerceHostInvalid")));
      out.write("\");\r\n           }\r\n           \r\n           if (parent.get(\"emailActivityConfigCommerceHostTooLong\", false))\r\n\t   {    \r\n\t                 parent.remove(\"emailActivityConfigCommerceHostTooLong\");\r\n\t                 CommerceHost.focus();\r\n\t                 alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)tools.get("emailActivityConfigCommerceHostTooLong")));
      // A time error moves focus to Hour even when the bad value is in Minute.
      out.write("\");\r\n           }\r\n           \r\n           if (parent.get(\"emailActivityConfigTimeInvalid\", false))\r\n           {    \r\n                      parent.remove(\"emailActivityConfigTimeInvalid\");\r\n                      Hour.focus();\r\n                      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)tools.get("emailActivityConfigTimeInvalid")));
      // savePanelData is the reverse of loadPanelData, copying each form field into the parent's
      // emailConfiguration object. If the parent has no get function or no such object, nothing is
      // saved.
      out.write("\");\r\n           }\r\n   }\r\n \r\n }\r\n\r\nfunction savePanelData(){\r\n      with (document.emailConfigurationInboundForm) {\r\n          if (parent.get) {\r\n\t  \tvar o = parent.get(\"emailConfiguration\", null);\r\n\t  }\r\n\t  if (o != null) {\t  \t\r\n            o.");
      out.print("inboundName");
      out.write(" = Name.value;\r\n            o.");
      out.print("inboundDescription");
      out.write(" =  Description.value;\r\n            o.");
      out.print("inboundHost");
      out.write(" = CommerceHost.value;\r\n\t    o.");
      out.print("inboundAccount");
      out.write(" = Account.value;\r\n            o.");
      out.print("inboundPassword");
      out.write(" = Password.value;\r\n            o.");
      out.print("inboundAddress");
      out.write(" = EmailAddress.value;\r\n\t    o.");
      out.print("inboundPort");
      out.write(" = Port.value;\r\n\t    o.");
      out.print("inboundEmlServer");
      // Hour and Minute are saved as separate properties rather than as inboundTime, which is why
      // loadPanelData checks them first when the panel is shown again.
      out.write(" = EmailServer.value;\r\n\t    o.inboundHour= Hour.value;\r\n\t    o.inboundMinute = Minute.value;\r\n\t    \r\n       \t  }\r\n     }\r\n     \r\n}\r\n\r\n</SCRIPT>\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
      out.print(tools.get("emailActivityInboundConfig") );
      // The form name must match the name used in every with block of the script, and each INPUT
      // NAME must match the bare identifiers used there, such as Name, Port and Hour.
      out.write("</H1>\r\n\r\n<FORM NAME=\"emailConfigurationInboundForm\">\r\n\r\n<P>");
      out.print(tools.get("emailActivityName") );
      // maxlength limits typing to 40 characters for the name and 254 for most text fields below;
      // the TooLong error flags are checked separately in validateDataErrorMessage.
      out.write("<BR>\r\n<INPUT NAME=\"Name\" TYPE=\"TEXT\" size=30 maxlength=40> <BR>\r\n<BR>\r\n\r\n");
      out.print(tools.get("emailActivityDescription") );
      out.write("<BR>\r\n<INPUT NAME=\"Description\" TYPE=\"TEXT\" size=50 maxlength=254> <BR>\r\n<BR>\r\n\r\n");
      out.print(tools.get("emailActivityHost") );
      out.write("<BR>\r\n<INPUT NAME=\"EmailServer\" TYPE=\"TEXT\" size=30 maxlength=254> <BR>\r\n<BR>\r\n\r\n");
      out.print(tools.get("emailActivityEmailAddress") );
      out.write(" <BR>\r\n<INPUT NAME=\"EmailAddress\" TYPE=\"TEXT\" size=30 maxlength=254> <BR>\r\n<BR>\r\n\r\n");
      out.print(tools.get("emailActivityAccount") );
      out.write("<BR>\r\n<INPUT NAME=\"Account\" TYPE=\"TEXT\" size=30 maxlength=254> <BR>\r\n<BR>\r\n\r\n");
      out.print(tools.get("emailActivityPassword") );
      // A PASSWORD input hides the typed characters, but loadPanelData still fills it from
      // o.inboundPassword.
      out.write(" <BR>\r\n<INPUT NAME=\"Password\" TYPE=\"PASSWORD\" size=30 maxlength=128> <BR>\r\n<BR>\r\n\r\n");
      out.print(tools.get("emailActivityPort") );
      // The port field takes up to 6 characters and is not restricted to digits; an invalid value
      // is reported only through the emailActivityConfigPortInvalid flag.
      out.write("<BR>\r\n<INPUT NAME=\"Port\" TYPE=\"TEXT\" size=6 maxlength=6> <BR>\r\n<BR>\r\n\r\n");
      out.print(tools.get("emailActivityCommerceHost") );
      out.write("<BR>\r\n<INPUT NAME=\"CommerceHost\" TYPE=\"TEXT\" size=30 maxlength=254> <BR>\r\n<BR>\r\n<Table NAME=\"timeTable\">\r\n    <tr>\r\n        <td></td>\r\n        <td>");
      out.print(tools.get("emailActivityHour") );
      out.write("</td>\r\n        <td>");
      out.print(tools.get("emailActivityMinute") );
      out.write("</td>\r\n    </tr>\r\n    <tr>\r\n        <td>");
      out.print(tools.get("emailActivityStartTimeInbound") );
      // Hour and Minute start empty and hold at most two characters each; loadPanelData fills them
      // from the parent object.
      out.write("</td>\r\n        <td><INPUT TYPE=TEXT VALUE=\"\" NAME=Hour SIZE=2 maxlength=2></td>\r\n        <td><INPUT TYPE=TEXT VALUE=\"\" NAME=Minute SIZE=2 maxlength=2></td>\r\n    </tr>\r\n</Table>\r\n<BR>\r\n<BR>\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Any throwable discards whatever output is still buffered, so a half-written page is not
      // sent before the page context handles the error.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // pageContext is null if the failure happened before it was created; in that case the
      // throwable is swallowed here.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on normal completion, on the early return for a missing context, and after an
      // exception, so every page context that was obtained goes back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
