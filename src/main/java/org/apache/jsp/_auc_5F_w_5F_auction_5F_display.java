/*
 * Serves an auction display panel as an HTML form for the rule template, product template, short
 * description and long description. `_jspService` disables caching and reads the locale from the
 * request's `CommandContext` attribute. It uses that locale to load a message table whose strings
 * label the form and become script messages. The emitted script fills the fields from the parent
 * frame's model on load, writes them back on save, and checks their UTF-8 lengths. Any throwable
 * clears buffered output and goes to the page context, and the `finally` block releases tags and
 * the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

/**
 * Renders the auction display panel with the rule and product templates
 * and the short and long descriptions.
 */
public class _auc_5F_w_5F_auction_5F_display extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {
  static final String fHeader = "";
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    // Holds tag handlers for release in the `finally` block; nothing in the shown method pushes
    // onto it.
    java.util.Stack _jspx_iContext = new java.util.Stack();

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
      // Requests a page context with no error page URL, no session, an 8192-character buffer and
      // auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

out.write("\r\n<!-- ========================================================================\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//*   5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n ===========================================================================-->\r\n");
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
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
response.setHeader("Pragma","No-cache");
out.write("\r\n");
response.setDateHeader("Expires",0);
out.write("\r\n");
response.setHeader("Cache-Control","no-cache");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

	// Stays null when the request carries no `CommandContext`, and that null is then passed to
	// both the message lookup and the stylesheet choice.
	Locale jLocale = null;
        CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
        if (commandContext != null)
        	{
                jLocale = commandContext.getLocale();
                }
	
	// Message table for the negotiations tools; every label and script message below is read from
	// it by key.
	Hashtable NLS = (Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("negotiations.negotiationsNLS", jLocale);

out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n</HEAD>\r\n<LINK rel=\"stylesheet\" href=\"");
// The stylesheet link is chosen per locale.
out.print( UIUtil.getCSSFile(jLocale));
out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/negotiations/auc_common.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n<BODY class=content ONLOAD=\"initializeState();\" >\r\n<BR><h1>");
// `JspWriter.print(Object)` writes "null" for a key missing from the table, so an absent label
// shows as that text rather than failing.
out.print(NLS.get("AuctDisplay"));
out.write("</h1>\r\n\r\n\r\n<FORM Name=\"DisplayForm\"  >\r\n    <!--<FONT SIZE=+1><B>");
out.print(NLS.get("AuctionDetail"));
out.write("</B></FONT><BR>-->\r\n\r\n   <TABLE>\r\n   <TR>\r\n \t\t<TD>\r\n\t\t\t<LABEL>\r\n\t\t\t");
out.print(NLS.get("RuleTemplate"));
out.write(" ");
out.print(NLS.get("mandatory"));
out.write("<BR>\r\n\t\t\t<INPUT TYPE=\"text\"\r\n                         NAME=\"aurulemacro\"\r\n                         SIZE=30 \r\n                         MAXLENGTH=254\r\n\t\t\t\t VALUE=\"\">\r\n\t\t\t</LABEL>\r\n   </TR>\r\n   <TR>\r\n \t\t<TD>\r\n\t\t\t<LABEL>\r\n\t\t\t");
out.print(NLS.get("ProductTemplate"));
out.write(" ");
out.print(NLS.get("mandatory"));
out.write("<BR>\r\n\t\t\t<INPUT TYPE=\"text\"\r\n                         NAME=\"auprdmacro\"\r\n                         SIZE=30 \r\n                         MAXLENGTH=254\r\n\t\t\t\t VALUE=\"\">\r\n\t\t\t</LABEL>\r\n\t\t</TD>\r\n   </TR>\r\n   <TR>\r\n\t<TD>\r\n\t<LABEL>\r\n\t ");
out.print(NLS.get("AuctionShortDesc"));
out.write("<BR> \r\n\t <TEXTAREA NAME=\"ausdesc\"\r\n\t\tCOLS=50\r\n\t\tROWS=3\r\n\t\tWRAP=VIRTUAL>\r\n\t </TEXTAREA>\r\n\t</LABEL>\r\n\t</TD> \r\n   </TR>\r\n   <TR>\r\n\t<TD>\r\n\t<LABEL>\r\n\t ");
out.print(NLS.get("AuctionLongDesc"));
out.write("<BR> \r\n\t <TEXTAREA NAME=\"auldesc\"\r\n\t\tCOLS=50\r\n\t\tROWS=6\r\n\t\tWRAP=VIRTUAL>\r\n\t </TEXTAREA>\r\n\t</LABEL>\r\n\t</TD> \r\n   </TR>\r\n\r\n</TABLE>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\nvar i = 0;\r\nvar aDefault = null;\r\nvar msgMandatoryField  = \"");
// The messages are cast to `String` and escaped by `toJavaScript` because they land inside
// double-quoted JavaScript literals; a non-string value would throw `ClassCastException` and reach
// the catch block.
out.print(UIUtil.toJavaScript((String)NLS.get("msgMandatoryField")));
out.write("\";\r\nvar msgInvalidSize254  = \"");
out.print(UIUtil.toJavaScript((String)NLS.get("msgInvalidSize254")));
out.write("\";\r\nvar msgInvalidSize2048 = \"");
out.print(UIUtil.toJavaScript((String)NLS.get("msgInvalidSize2048")));
out.write("\";\r\nvar msgInvalidSize     = \"");
out.print(UIUtil.toJavaScript((String)NLS.get("msgInvalidSize")));
// `initializeState` fills both templates from the parent's model. It copies the descriptions only
// when the short description is non-null, so the long one is read only in that case.
// `savePanelData` stores all four fields back. `validatePanelData` stops at the first failing
// field with a reprompt and returns false. Both templates are mandatory and limited to 254 UTF-8
// bytes, while the descriptions are checked only when non-empty, short against 254 and long
// against 2048. For example, an empty rule template fails with `msgMandatoryField` before the
// product template is looked at.
out.write("\";\r\n\r\n\r\nfunction initializeState()\r\n{\r\n  \r\n  // Get panel data from model  \r\n  document.DisplayForm.aurulemacro.value = parent.get(auctRuleMacro, aDefault);   \r\n  document.DisplayForm.auprdmacro.value = parent.get(auctPrdMacro, aDefault);   \r\n\r\n  document.DisplayForm.ausdesc.value = \"\";   \r\n  document.DisplayForm.auldesc.value = \"\";   \r\n\r\n  if ( parent.get(auctShortDesc, aDefault) != null ) {\r\n    document.DisplayForm.ausdesc.value = parent.get(auctShortDesc, aDefault);   \r\n    document.DisplayForm.auldesc.value = parent.get(auctLongDesc, aDefault);   \r\n\r\n  }\r\n\r\n  document.DisplayForm.aurulemacro.focus();   \r\n    \r\n  parent.setContentFrameLoaded(true);\r\n  \r\n}\r\n\r\nfunction savePanelData() {\r\n\r\n  \r\n  // Save panel data in model \r\n  parent.put(auctRuleMacro, document.DisplayForm.aurulemacro.value);   \r\n  parent.put(auctPrdMacro, document.DisplayForm.auprdmacro.value);   \r\n  parent.put(auctShortDesc, document.DisplayForm.ausdesc.value );   \r\n  parent.put(auctLongDesc, document.DisplayForm.auldesc.value );   \r\n\r\n}\r\n\r\nfunction validatePanelData() {\r\n  \r\n  var form     = document.DisplayForm;\r\n\r\n    if (isInputStringEmpty(form.aurulemacro.value)){\r\n        reprompt(document.DisplayForm.aurulemacro, msgMandatoryField );\r\n        return false;\r\n    }\r\n    else {\r\n       if (!isValidUTF8length(form.aurulemacro.value, 254)) {\r\n        reprompt(document.DisplayForm.aurulemacro, msgInvalidSize );\r\n        return false;\r\n       }\r\n    }\r\n\r\n    if (isInputStringEmpty(form.auprdmacro.value)) {\r\n        reprompt(document.DisplayForm.auprdmacro, msgMandatoryField);\r\n        return false;\r\n    }\r\n    else {\r\n       if (!isValidUTF8length(form.auprdmacro.value, 254)) {\r\n        reprompt(document.DisplayForm.auprdmacro, msgInvalidSize );\r\n        return false;\r\n       }\r\n    }\r\n\r\n    if (!isInputStringEmpty(form.ausdesc.value)){\r\n        if ( !isValidUTF8length(form.ausdesc.value, 254) ) {\r\n          reprompt(document.DisplayForm.ausdesc, msgInvalidSize254 );\r\n          return false;\r\n        }\r\n    }\r\n\r\n    if (!isInputStringEmpty(form.auldesc.value)){\r\n       if ( !isValidUTF8length(form.auldesc.value, 2048)  ) {\r\n         reprompt(document.DisplayForm.auldesc, msgInvalidSize2048 );\r\n         return false;\r\n       }    \r\n    }\r\n\r\n}  \r\n\r\n\r\n</SCRIPT>\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Discards the partly written page so the exception handling starts from an empty buffer; a
      // buffer size of 0 means output is unbuffered and nothing can be cleared.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_iContext.empty()) {
        ((Tag)_jspx_iContext.pop()).release();
      }
      // Returns the page context to the factory on both success and failure; the null check covers
      // a failure before the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
