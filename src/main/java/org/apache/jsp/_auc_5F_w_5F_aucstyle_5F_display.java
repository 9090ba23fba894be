/*
 * Renders a locale-aware HTML panel with two text inputs, a rule template and a product template,
 * for an auction style shown inside a parent frame. The request's CommandContext supplies the
 * locale, falling back to en_US, and that locale picks both the stylesheet and the negotiations
 * string table. Embedded JavaScript copies the two field values to and from the parent frame
 * through parent.put and parent.get, and checks each value against a 254-byte UTF-8 limit. Cache
 * headers stop the browser from reusing a stored copy of the panel.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

public class _auc_5F_w_5F_aucstyle_5F_display
  extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
 {
  /**
   * Set to true once, inside _jspService, after the first call to the empty _jspx_init.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  static final String fHeader = "";
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {
    JspFactory factory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;

    Stack _jspx_TagStack = new Stack();

    try {
      // The first check lets later requests skip the lock. The check repeated inside the lock
      // keeps two racing first requests from both running _jspx_init.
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
      // The arguments give no error page URL (""), no session (false), an 8192-byte output buffer
      // and autoflush (true).
      pageContext = factory.getPageContext(this, request, response,
			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!-- ========================================================================\r\n Licensed Materials - Property of IBM\r\n\r\n 5724-A18\r\n\r\n (c) Copyright IBM Corp. 2000, 2002\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n===========================================================================-->\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 content type set above, so the page is declared as UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
// The attribute may be absent. The locale is left null and then set to en_US when either the
// context or its locale is missing.
CommandContext lCommandContext = (CommandContext)request.getAttribute("CommandContext");
    java.util.Locale iLocale = null;

    if(lCommandContext != null)
        iLocale = lCommandContext.getLocale();

    if(iLocale == null)
        iLocale = new java.util.Locale("en","US");

    /*
     * Resource File for strings.
     */
    java.util.Hashtable commonSharedNLS = (java.util.Hashtable) ResourceDirectory.lookup("negotiations.negotiationsNLS", iLocale);
      out.write("\r\n\r\n\r\n<HTML>\r\n<HEAD>\r\n<link rel=\"stylesheet\" href=\"");
      out.print( UIUtil.getCSSFile(iLocale) );
      out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
      // The currency-format script objects are written inline into their own script block, before
      // NumberFormat.js is loaded.
      out.print(CurrencyFormatGenerator.getJSObjects());
      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      out.write("\r\n\r\n<SCRIPT>\r\nvar msgFieldInvalidSize = '");
      // Only this string goes through UIUtil.toJavaScript, because it is placed inside a
      // single-quoted script literal. The heading and label strings below are printed straight
      // into the HTML.
      out.print( UIUtil.toJavaScript((String)commonSharedNLS.get("msgInvalidSize")) );
      // initializeState tells the parent on load that this content frame is ready. savePanelData
      // stores both fields in the parent. validatePanelData stops at the first field whose UTF-8
      // length exceeds 254, reprompts it with msgFieldInvalidSize and returns false.
      // retrievePanelData refills both fields from the parent, using "" when the parent holds no
      // value.
      out.write("';\r\n\r\nfunction initializeState(){\r\n   parent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction savePanelData(){\r\n\tvar form=document.auctionStyleForm;\r\n\tparent.put(\"aurulemacro\",form.aurulemacro.value);\r\n\tparent.put(\"auprdmacro\",form.auprdmacro.value);\r\n}\r\n\r\nfunction validatePanelData(){  \r\n\tvar form=document.auctionStyleForm;\r\n\tif(!isValidUTF8length(form.aurulemacro.value,254)){\r\n\t\treprompt(form.aurulemacro,msgFieldInvalidSize);\r\n\t\treturn false;\r\n\t}\r\n\tif(!isValidUTF8length(form.auprdmacro.value,254)){\r\n\t\treprompt(form.auprdmacro,msgFieldInvalidSize);\r\n\t\treturn false;\r\n\t}\r\n\treturn true;\r\n}\r\n\r\nfunction retrievePanelData(){\r\n\tvar form = document.auctionStyleForm;\r\n\tform.aurulemacro.value = parent.get(\"aurulemacro\",\"\");\r\n\tform.auprdmacro.value  = parent.get(\"auprdmacro\",\"\");\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n\r\n\r\n<BODY class=content ONLOAD=\"initializeState();\">\r\n<BR><h1>");
      out.print(commonSharedNLS.get("AStyleDisplay"));
      out.write("</h1>\r\n\r\n\r\n<FORM NAME=\"auctionStyleForm\">\r\n <TABLE ALIGN=\"LEFT\">\r\n\t<TR>\r\n\t<TD>\r\n\t\t<Label>\r\n\t\t");
      out.print(commonSharedNLS.get("RuleTemplate"));
      out.write("<BR>\t\r\n      \t<INPUT size=\"30\" type=\"input\" name=\"aurulemacro\" maxlength=\"254\">\r\n\t\t</Label>\r\n\t</TD>\r\n\t</TR>\r\n\r\n\t<TR>\r\n\t<TD>\r\n\t\t<Label>\r\n\t\t");
      out.print(commonSharedNLS.get("ProductTemplate"));
      // retrievePanelData is called after the form markup, so that document.auctionStyleForm
      // already exists when the fields are refilled.
      out.write("<BR>\t\r\n      \t<INPUT size=\"30\" type=\"input\" name=\"auprdmacro\" maxlength=\"254\">\r\n\t\t</Label>\r\n\t</TD>\r\n\t</TR>\r\n</TABLE>\r\n</FORM>\r\n\r\n<SCRIPT LANGUAGE=\"Javascript\">\r\n\tretrievePanelData();\r\n</SCRIPT> \r\n\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Buffered output is cleared first, so the partial page is not sent ahead of the error
      // handling. The null check covers failures that happen before the writer was obtained.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Any tag handlers still on the stack are released, and then the page context is returned to
      // the factory. The null check on the factory covers failures before getDefaultFactory
      // returned.
      while (!_jspx_TagStack.empty())
        ((Tag)_jspx_TagStack.pop()).release();
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }
}
