/*
 * Renders the tools logon page for one request. It finds or creates a ToolsLogonBean in request
 * scope and gives it the CommandContext and RequestProperties request attributes. It then writes
 * HTML whose title, URLs, messages and labels all come from that bean. The page holds two DIV
 * blocks: an error block shown at first and a logon form kept hidden until the browser script
 * showDivision finds the BrowserOk field still "true". Inline scripts check the browser version
 * and cookie support; on failure they print a message and set BrowserOk to false, so the form
 * stays hidden. Bean values are escaped with encodeAttribute inside HTML attributes and with
 * UIUtil.toJavaScript inside single-quoted script strings.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.tools.common.ui.ToolsLogonBean;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _ToolsLogon extends HttpJspBase {
  
 /**
  * Set to true by the first request that passes the double check in _jspService. Being static, it
  * is shared by every instance of this class.
  */
 private static boolean _jspx_inited = false;

/**
 * Empty body; _jspService calls it at most once per class, before the first page output.
 */
public final void _jspx_init() throws JspException {
}

  /**
   * Escapes the five HTML-special characters so a bean value can sit inside a double-quoted
   * attribute. For example, a"b&c becomes a&quot;b&amp;c. A null input is returned as null, and
   * out.print then writes the text "null". The buffer starts at the input length and grows as
   * entities lengthen it.
   */
  private static String encodeAttribute(String value) {
    if (value == null) {
      return value;
    }
    StringBuffer buf = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '&': buf.append("&amp;"); break;
        case '<': buf.append("&lt;"); break;
        case '>': buf.append("&gt;"); break;
        case '"': buf.append("&quot;"); break;
        case '\'': buf.append("&#39;"); break;
        // Any other character, including non-ASCII text, is copied unchanged.
        default: buf.append(c);
      }
    }
    return buf.toString();
  }

  static final String fHeader = "";
  /**
   * Runs its steps in a fixed order: one-time init, page context setup, cache headers, bean
   * lookup, then markup. Any Throwable clears the buffered output and goes to the page context.
   * The finally block frees resources on both success and failure.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        // Tags on this stack are popped and released in the finally block.
        Stack _jspx_iter = new Stack();
        try {
      // The outer test lets later requests skip the lock. The inner test stops a thread that
      // waited on the lock from running _jspx_init a second time.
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
    // The arguments mean: no error page URL, no session, an 8192-character output buffer, and
    // autoflush on. Until that buffer first flushes, the catch block can still discard what was
    // written.
    pageContext = _jspxFactory.getPageContext(this, request, response,
    			"", false, 8192, true);
    pageContext.getServletContext();
    pageContext.getServletConfig();
    out = pageContext.getOut();

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
        response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
    
	response.setHeader("Pragma", "No-cache");
	
      out.write("\r\n");
      response.setDateHeader("Expires",0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
 ToolsLogonBean toolsLogon = null;
  // Looks up the bean under "toolsLogon" in request scope while holding the request's lock. An
  // instance already stored there is reused. Otherwise one is created with this class's loader and
  // stored, so later lookups in the same request get the same object. A missing class and any
  // other creation failure are rethrown as different exception types.
  synchronized ( request ) {
    if (((toolsLogon = (ToolsLogonBean) pageContext.getAttribute("toolsLogon", PageContext.REQUEST_SCOPE)) == null)){
      try {
        toolsLogon = (ToolsLogonBean) java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.tools.common.ui.ToolsLogonBean");
      }
      catch (ClassNotFoundException exc) {
        throw new InstantiationException(exc.getMessage());
      }
      catch (Exception exc) {
        throw new ServletException(" Cannot create bean of class com.ibm.commerce.tools.common.ui.ToolsLogonBean", exc);
      }
      pageContext.setAttribute("toolsLogon", toolsLogon, PageContext.REQUEST_SCOPE);
    }
  }
  out.write("\r\n");
  out.write("\r\n");
  // Both setters run before any getter below, since getErrorMessage and the rest read from this
  // bean. An absent attribute is passed as null, because casting null succeeds.
  toolsLogon.setCommandContext((CommandContext)request.getAttribute("CommandContext"));
toolsLogon.setRequestProperties((TypedProperty)request.getAttribute("RequestProperties"));

// Computed once and written twice, once in each DIV, inside single-quoted document.writeln calls,
// which is why it goes through toJavaScript.
String errMsg = UIUtil.toJavaScript(toolsLogon.getErrorMessage());

      out.write("\r\n\r\n\r\n<HTML xmlns:IE>\r\n<HEAD>\r\n\t<STYLE>\r\n\t@media all {\r\n\t\tIE\\:clientCaps {behavior:url(#default#clientcaps)}\r\n\t}\r\n\t</STYLE>\r\n\t<TITLE> ");
      out.print( toolsLogon.getTitle() );
      out.write(" </TITLE>\r\n\t<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(toolsLogon.getLocale()) );
      out.write("\" type=\"text/css\">\r\n</HEAD>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n");
      // HandleResetPassword sets the hidden URL field from the checkbox state. Checked gives the
      // change-password URL; unchecked gives the post-login URL, the same value the field starts
      // with, so unchecking restores the default.
      out.write("function HandleResetPassword(checked) {\r\n\tif (checked) {\r\n\t\tdocument.Logon.URL.value = '");
      out.print( UIUtil.toJavaScript(toolsLogon.getChangePasswordURL()) );
      out.write("';\r\n\t} else {\r\n\t\tdocument.Logon.URL.value = '");
      out.print( UIUtil.toJavaScript(toolsLogon.getPostLoginURL()) );
      out.write("';\r\n\t}\r\n}\r\n\r\n");
      out.write("\r\nfunction openHelp() {\r\n\tvar helpfile= '/wcsdoc/'  + '");
      // Builds the help path as /wcsdoc/ plus the locale string plus the help file name. For
      // locale en_US and a help file of /logon.htm, the path would be /wcsdoc/en_US/logon.htm.
      out.print( toolsLogon.getLocale().toString() + toolsLogon.getHelpFile() );
      out.write("';\r\n\twindow.open(helpfile, \"Help\", \"resizable=yes,scrollbars=yes,menubar=yes, copyhistory=no\");\r\n}\r\n");
      // showDivision runs on load and swaps the DIVs only while BrowserOk is "true". checkCookie
      // sets a test cookie, reads it back, then deletes it with a past expiry. checkBrowser
      // accepts only Internet Explorer 5.5 or later. For an appVersion of "4.0 (compatible; MSIE
      // 6.0; ...)", the split leaves " 6.0; ...", and parseFloat gives 6.0, which passes.
      out.write("\r\n\r\nfunction showDivision() {\r\n\twith (document.Logon) {\r\n\t\tif (BrowserOk.value == \"true\") {\r\n\t\t\tLogonDivision.style.display = \"block\";\r\n\t\t\tErrorDivision.style.display = \"none\";\r\n\t\t\tlogonId.focus();\r\n\t\t}\r\n\t}\r\n}\r\n\r\n\r\nfunction getCookie(CookieName) {\r\n\tvar Cookies = document.cookie;\r\n\tvar CookieValue = null;\r\n\tvar Offset = -1;\r\n\tvar End = -1;\r\n\tCookieName += \"=\";\r\n\tOffset = Cookies.indexOf(CookieName);\r\n\tif (Offset >= 0) {\r\n\t\tEnd = Cookies.indexOf(\";\", Offset);\r\n\t\tif (End < 0) {\r\n\t\t\tEnd = Cookies.length;\r\n\t\t}\r\n\t\tCookieValue = Cookies.substring(Offset + CookieName.length, End);\r\n\t}\r\n\treturn (CookieValue);\r\n}\r\n\r\nfunction checkCookie() {\r\n\tdocument.cookie=\"CommerceSuiteAccelerator=TEST; path=/\" ;\r\n\tif (getCookie(\"CommerceSuiteAccelerator\") != \"TEST\") {\r\n\t\treturn false;\r\n\t} else {\r\n\t\tdocument.cookie=\"CommerceSuiteAccelerator=PURGEIT; path=/; expires=01-01-90\";\r\n\t\treturn true;\r\n    }\r\n}\r\n\r\nfunction checkBrowser() {\r\n\tif ( navigator.appName == \"Microsoft Internet Explorer\") {\r\n\t\tif (navigator.appVersion.indexOf(\"MSIE\")!=-1) {\r\n\t\t\tvar temp = navigator.appVersion.split(\"MSIE\");\r\n\t\t\tvar ieVersion = parseFloat(temp[1]);\r\n\r\n\t\t\tif (ieVersion >= 5.5) {\r\n\t\t\t\treturn true;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\treturn false;\r\n}\r\n\r\n</SCRIPT>\r\n<BODY ONLOAD=\"showDivision()\">\r\n\t<IE:clientCaps ID=\"oClientCaps\" />\r\n\t<FORM NAME=\"Logon\" METHOD=\"POST\" ACTION=");
      // encodeURL may append a session id to the form action when the client does not accept
      // cookies.
      out.print(response.encodeURL("Logon")  );
      out.write(" >\r\n\t<INPUT TYPE=HIDDEN NAME=BrowserOk VALUE=\"true\">\r\n\t<INPUT TYPE=HIDDEN NAME=");
      // Field names are printed from string literals, so changing a literal renames the parameter
      // the form submits.
      out.print( "XMLFile" );
      out.write(" VALUE=\"");
      out.print( encodeAttribute(toolsLogon.getXMLFileName()) );
      out.write("\">\r\n\t<INPUT TYPE=HIDDEN NAME=");
      out.print( "slurl" );
      out.write(" VALUE=\"");
      // The post-login URL is written to both slurl and URL. slurl keeps it fixed, while URL is
      // the field HandleResetPassword overwrites.
      out.print( encodeAttribute(toolsLogon.getPostLoginURL()) );
      out.write("\">\r\n\t<INPUT TYPE=HIDDEN NAME=");
      out.print( "mcurl" );
      out.write(" VALUE=\"");
      out.print(encodeAttribute(toolsLogon.getLaunchURL()) );
      out.write("\">\r\n\t<INPUT TYPE=\"hidden\" NAME=");
      out.print( "reLogonURL" );
      out.write(" VALUE=\"");
      out.print( encodeAttribute(toolsLogon.getReloginURL()) );
      out.write("\" </TD>\r\n\t<INPUT TYPE=\"hidden\" NAME=");
      out.print( "URL" );
      out.write(" VALUE=\"");
      out.print( encodeAttribute(toolsLogon.getPostLoginURL()) );
      out.write("\" </TD>\r\n\r\n\t<DIV id=\"ErrorDivision\" style=\"display: block; margin-left: 0\">\r\n\t<TABLE width=100% CELLPADDING=0 CELLSPACING=0 BORDER=0 HEIGHT=100%>\r\n\t\t<TR>\r\n\t\t\t<TD>\r\n\t\t\t\t<TABLE width=100% CELLPADDING=0 CELLSPACING=0 BORDER=0>\r\n\t\t\t\t\t<TR>\r\n\t\t\t\t\t\t<TD COLSPAN=4  HEIGHT=\"44\" class=\"logon\">&nbsp;</TD>\r\n\t\t\t\t\t</TR>\r\n\t\t\t\t</TABLE>\r\n\t\t\t\t<TABLE height=100% CELLPADDING=0 CELLSPACING=0 BORDER=0 WIDTH=801>\r\n\t\t\t\t\t<TR>\r\n\t\t\t\t\t\t<TD WIDTH=\"20\" ROWSPAN=\"");
      // The same row span goes on the spacer cell and the logo cell, so both stretch down beside
      // the rows of the text column.
      out.print( toolsLogon.getRowSpan() );
      out.write("\">&nbsp;</TD>\r\n\t\t\t\t\t\t<TD class=\"h1\" HEIGHT=\"50\">");
      out.print( toolsLogon.getTitle() );
      out.write(" </TD>\r\n\t\t\t\t\t\t<TD ROWSPAN=\"");
      out.print( toolsLogon.getRowSpan() );
      out.write("\" VALIGN=TOP WIDTH=\"320\" HEIGHT=100%><img src=\"/wcs/images/tools/logon/store_logo.gif\" border=\"0\" alt=\"\"></TD>\r\n\t\t\t\t\t</TR>\r\n\t\t\t\t\t<TR>\r\n\t\t\t\t\t\t<TD class=\"text\">\r\n\t\t\t\t\t\t\t<SCRIPT>\r\n\t\t\t\t\t\t\t\tif (checkBrowser()) {\r\n\t\t\t\t\t\t\t\t\tif (checkCookie()) {\r\n\t\t\t\t\t\t\t\t\t\tdocument.writeln('");
      // Shown only when both the browser and cookie checks pass. Otherwise the matching message is
      // written and BrowserOk is set to false; that becomes the string "false", fails
      // showDivision's comparison with "true", and leaves the form hidden.
      out.print( errMsg );
      out.write("');\r\n                \t\t\t\t\t} else {\r\n\t\t\t\t\t\t\t\t\t\tdocument.writeln('");
      out.print( UIUtil.toJavaScript(toolsLogon.getBrowserNeedCookiesMessage()) );
      out.write("');\r\n\t\t\t\t\t\t\t\t\t\tdocument.Logon.BrowserOk.value = false;\r\n                \t\t\t\t\t}\r\n\t\t\t\t\t\t\t\t} else {\r\n\t\t\t\t\t\t\t\t\tdocument.writeln('");
      out.print( UIUtil.toJavaScript(toolsLogon.getIncorrectBrowserMessage()) );
      out.write("');\r\n\t\t\t\t\t\t\t\t\tdocument.Logon.BrowserOk.value = false;\r\n\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t</SCRIPT>\r\n\t\t\t\t\t\t\t<NOSCRIPT>\r\n\t\t\t\t\t\t\t\t");
      // Appears only when scripting is off. In that case showDivision never runs, so this error
      // block stays the visible one.
      out.print( toolsLogon.getBrowserNeedJavaScriptMessage() );
      out.write("\r\n\t\t\t\t\t\t\t</NOSCRIPT>\r\n      \t\t\t\t\t</TD>\r\n\t\t\t\t\t</TR>\r\n\t\t\t\t    <TR>\r\n\t\t\t\t\t\t<TD HEIGHT=99%>&nbsp;</TD>\r\n\t\t\t\t\t</TR>\r\n         \t\t</TABLE>\r\n       \t\t</TD>\r\n    \t</TR>\r\n\t\t<TR>\r\n\t \t\t<TD COLSPAN=4 class=\"legal\">");
      out.print( toolsLogon.getResourceString( "copyright" ) );
      out.write(" </TD>\r\n\t\t</TR>\r\n\t    <TR><TD HEIGHT=1>&nbsp;</TD></TR>\r\n\t</TABLE>\r\n\t</DIV>\r\n\r\n\t<DIV id=\"LogonDivision\" style=\"display: none; margin-left: 0\">\r\n\t<TABLE width=100% CELLPADDING=0 CELLSPACING=0 BORDER=0 HEIGHT=100%>\r\n \t\t<TR>\r\n\t\t\t<TD>\r\n\t\t\t\t<TABLE width=100% CELLPADDING=0 CELLSPACING=0 BORDER=0>\r\n\t\t\t\t\t<TR>\r\n\t\t\t\t\t\t<TD COLSPAN=4  HEIGHT=\"44\" class=\"logon\">&nbsp;</TD>\r\n\t\t\t\t\t</TR>\r\n\t\t\t\t</TABLE>\r\n\t\t\t\t<TABLE height=100% CELLPADDING=0 CELLSPACING=0 BORDER=0 WIDTH=801>\r\n\t\t\t\t\t<TR>\r\n\t\t\t\t\t\t<TD WIDTH=\"20\" ROWSPAN=\"");
      out.print( toolsLogon.getRowSpan() );
      out.write("\">&nbsp;</TD>\r\n\t\t\t\t\t\t<TD class=\"h1\" HEIGHT=\"50\">");
      out.print( toolsLogon.getTitle() );
      out.write(" </TD>\r\n\t\t\t\t\t\t<TD ROWSPAN=\"");
      out.print( toolsLogon.getRowSpan() );
      out.write("\" VALIGN=TOP WIDTH=\"320\" HEIGHT=100%><img src=\"/wcs/images/tools/logon/store_logo.gif\" border=\"0\" alt=\"\"></TD>\r\n\t\t\t\t\t</TR>\r\n\t\t\t\t\t<TR>\r\n\t\t\t\t\t\t<TD class=\"text\">\r\n\t\t\t\t\t\t\t<SCRIPT>\r\n\t\t\t\t\t\t\t\tdocument.writeln('");
      // Repeats the same error text inside the logon block, so it still shows after showDivision
      // hides the error block.
      out.print( errMsg );
      out.write("');\r\n\t\t\t\t\t\t\t</SCRIPT>\r\n\t\t\t\t\t\t\t<NOSCRIPT>\r\n\t\t\t\t\t\t\t\t");
      out.print( toolsLogon.getBrowserNeedJavaScriptMessage() );
      out.write("\r\n\t\t\t\t\t\t\t</NOSCRIPT>\r\n\t\t\t\t\t\t</TD>\r\n\t\t\t\t\t</TR>\r\n\t\t\t\t\t<TR>\r\n\t\t\t\t\t\t<TD class=\"text\" HEIGHT=\"30\"><LABEL for=\"logonid1\"> ");
      out.print( toolsLogon.getResourceString( "username" ) );
      out.write("</LABEL></TD>\r\n\t\t\t\t\t</TR>\r\n\t\t\t\t\t<TR>\r\n\t\t\t\t\t\t<TD><INPUT TYPE=\"text\" NAME=");
      // showDivision calls logonId.focus(), so renaming this field requires changing that script
      // as well.
      out.print( "logonId" );
      out.write(" ID=\"logonid1\" SIZE=\"18\" MAXLENGTH=\"254\"></TD>\r\n\t\t\t\t\t</TR>\r\n\t\t\t\t\t<TR>\r\n\t\t\t\t\t\t<TD class=\"text\"><LABEL for=\"password1\">");
      out.print( toolsLogon.getResourceString( "password" ) );
      out.write("</LABEL></TD>\r\n\t\t\t\t\t</TR>\r\n\t\t\t\t\t<TR>\r\n\t\t\t\t\t\t<TD><INPUT TYPE=\"password\" NAME=");
      out.print( "logonPassword" );
      out.write(" ID=\"password1\" SIZE=\"18\" MAXLENGTH=\"254\"></TD>\r\n\t\t\t\t\t</TR>\r\n");
 // The bean writes its language selection straight to the same writer. Its output falls inside the
 // table, between the password row and the change-password row.
 toolsLogon.writeLanguageSelection(out, response); 
      out.write("\r\n\t\t\t\t\t<TR>\r\n\t\t\t\t\t\t<TD class=\"text\">\r\n\t\t\t\t\t\t\t<TABLE  CELLPADDING=0 CELLSPACING=0 BORDER=0 height=\"26\">\r\n\t\t\t\t\t\t\t\t<TR>\r\n\t\t\t\t\t\t\t\t\t<TD><INPUT TYPE=\"CheckBox\" NAME=\"changepw\" ID=\"changepw1\" SIZE=\"1\" onClick=\"HandleResetPassword(this.checked)\" ></TD>\r\n\t\t\t\t\t\t\t\t\t<TD class=\"text\" valign=\"top\" align=\"left\"><LABEL for=\"changepw1\">");
      out.print( toolsLogon.getResourceString( "change_password" ));
      out.write("</LABEL> </TD>\r\n               \t\t\t\t\t</TR>\r\n\t\t\t\t\t\t\t</TABLE>\r\n\t\t\t\t\t\t</TD>\r\n\t\t\t\t\t</TR>\r\n\t\t\t\t\t<TR>\r\n\t\t\t\t\t\t<TD class=\"text\">\r\n\t\t\t\t\t\t\t<TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0 height=\"26\" >\r\n\t\t\t\t\t\t\t\t<TR>\r\n\t\t\t\t\t\t\t\t\t<TD><button type=\"submit\" class=\"general\" > ");
      out.print( toolsLogon.getResourceString( "login" ) );
      out.write(" </button></TD>\r\n\t\t\t\t\t\t\t\t\t<TD>&nbsp;&nbsp</TD>\r\n\t\t\t\t\t\t\t\t\t<TD align=\"left\"> <button type=\"button\" class=\"general\" onClick=\"openHelp()\" > ");
      out.print( toolsLogon.getResourceString( "help" ) );
      out.write(" </button> </TD>\r\n\t\t\t\t\t\t\t\t</TR>\r\n\t\t\t\t\t\t\t</TABLE>\r\n\t\t\t\t\t\t</TD>\r\n\t\t\t\t\t</TR>\r\n\t\t\t\t\t<TR>\r\n\t\t\t\t\t\t<TD HEIGHT=99%>&nbsp;</TD>\r\n\t\t\t\t\t</TR>\r\n\t\t\t\t</TABLE>\r\n\t\t\t</TD>\r\n\t\t</TR>\r\n\t\t<TR>\r\n\t\t\t<TD COLSPAN=4 class=\"legal\">");
      out.print( toolsLogon.getResourceString( "copyright" ) );
      out.write(" </TD>\r\n\t\t</TR>\r\n\t\t<TR>\r\n\t\t\t<TD HEIGHT=1>&nbsp;</TD>\r\n\t\t</TR>\r\n\t</TABLE>\r\n\t</DIV>\r\n\t</FORM>\r\n</BODY>\r\n</HTML>");
         } catch( Throwable t ) {
        // Discards whatever is still buffered, so partial markup is not sent ahead of the error
        // handling. Output that has already been flushed cannot be taken back.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } finally {
        // Releases any pushed tags, then returns the page context to the factory. The null check
        // covers failures that happen before the factory is obtained.
        while (!_jspx_iter.empty())
          ((Tag)_jspx_iter.pop()).release();
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
    }
}
