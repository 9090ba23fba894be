/*
 * Renders the auction style panel as HTML: a heading and two text fields for a rule template and a
 * product template, with labels and messages taken from the negotiations resource bundle for the
 * request's locale. The emitted script works with the parent frame, which holds the values. The
 * page fills the fields from the parent, reports the parent's size error codes, and provides a
 * save function that copies the fields back. No-cache headers are set on every response.
 */
package org.apache.jsp;

import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

public class _auc_5F_n_5F_aucstyle_5F_display extends HttpJspBase {

  static final java.lang.String fHeader="";


  /**
   * Static, so one flag covers every instance; the double-checked block below runs _jspx_init at
   * most once before setting it.
   */
  private static boolean _jspx_inited = false;

  /**
   * Empty, so the one-time initialization only sets the flag.
   */
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    Stack _jspx_push = new Stack();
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
      // The arguments give no error page URL, no session, an 8192-character buffer and automatic
      // flushing.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!-- ========================================================================\r\n Licensed Materials - Property of Acme\r\n\r\n 5724-A18\r\n\r\n (c) Copyright Acme Inc. 2000, 2002\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Acme Inc.\r\n===========================================================================-->\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Inc. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Inc.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

  // Replaces the ISO-8859-1 content type set earlier, so the header sent declares UTF-8.
  response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
  response.setHeader("Pragma", "No-cache"); //HTTP 1.0
      out.write("\r\n");
  // A date value of 0 is the start of the epoch, so the page is already expired when it arrives.
  response.setDateHeader("Expires", 0); //Prevents caching at the proxy server
      out.write("\r\n");
  response.setHeader("Cache-Control", "no-cache"); //HTTP 1.1

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n\r\n");

      // The locale comes from the CommandContext request attribute; if that attribute or its
      // locale is null, en_US is used.
      com.ibm.commerce.command.CommandContext cmdContext = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");
      Locale jLocale = null;
      if (cmdContext != null) {
        jLocale = cmdContext.getLocale();
      }
      if (jLocale == null) {
        jLocale = new Locale("en", "US");
      }
      // Every label and message below comes from this table by key.
      Hashtable negRB = (Hashtable)ResourceDirectory.lookup("negotiations.negotiationsNLS", jLocale);

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<link rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\nvar msgFieldInvalidSize = '");
      // These values go inside single-quoted script literals, so they pass through
      // UIUtil.toJavaScript; the heading and labels later are printed into the HTML as they are.
      out.print( UIUtil.toJavaScript((String)negRB.get("msgInvalidSize")) );
      out.write("';\r\nvar ds_rulemacro \t\t= '");
      out.print( UIUtil.toJavaScript((String)negRB.get("RuleTemplate")) );
      out.write("';\r\nvar ds_prdtemplate \t= '");
      out.print( UIUtil.toJavaScript((String)negRB.get("ProductTemplate")) );
      // initializeState compares the parent's error code with the two size codes and shows the
      // matching field label joined to the size message, then marks the content frame loaded.
      // savePanelData writes both fields to the parent under aurulemacro and auprdmacro.
      // retrievePanelData reads them back, defaulting to an empty string.
      out.write("';\r\n\r\nfunction initializeState(){\r\n\tvar code = parent.getErrorParams();\r\n\tif (code == \"rulemacroInvalidSize\")\r\n\t\talertDialog(ds_rulemacro + \":\" + msgFieldInvalidSize);\r\n\telse \tif (code == \"producttemplateInvalidSize\")\r\n\t\talertDialog(ds_prdtemplate + \":\" + msgFieldInvalidSize);\r\n   parent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction savePanelData(){\r\n\tvar form=document.auctionStyleForm;\r\n\tparent.put(\"aurulemacro\",form.aurulemacro.value);\r\n\tparent.put(\"auprdmacro\",form.auprdmacro.value);\r\n}\r\n\r\nfunction retrievePanelData(){\r\n  var form = document.auctionStyleForm;\r\n  form.aurulemacro.value = parent.get(\"aurulemacro\",\"\");\r\n  form.auprdmacro.value  = parent.get(\"auprdmacro\",\"\");\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n\r\n\r\n<BODY class=content ONLOAD=\"initializeState();\">\r\n<BR><h1>");
      out.print(negRB.get("AStyleDisplay") );
      out.write("</h1>\r\n\r\n<FORM NAME=\"auctionStyleForm\">\r\n <TABLE ALIGN=\"LEFT\">\r\n\t<TR>\r\n\t<TD>\r\n\t\t<Label>\r\n\t\t");
      out.print(negRB.get("RuleTemplate") );
      out.write("<BR>\t\r\n      \t<INPUT size=\"30\" type=\"input\" name=\"aurulemacro\" maxlength=\"254\">\r\n\t\t</Label>\r\n\t</TD>\r\n\t</TR>\r\n\r\n\t<TR>\r\n\t<TD>\r\n\t\t<Label>\r\n\t\t");
      out.print(negRB.get("ProductTemplate") );
      // retrievePanelData runs inline right after the form, so the fields are filled before the
      // ONLOAD handler runs.
      out.write("<BR>\t\r\n      \t<INPUT size=\"30\" type=\"input\" name=\"auprdmacro\" maxlength=\"254\">\r\n\t\t</Label>\r\n\t</TD>\r\n\t</TR>\r\n</TABLE>\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"Javascript\">\r\n\tretrievePanelData();\r\n</SCRIPT> \r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Clearing the buffer keeps partial HTML out of the response before the page context handles
      // the exception.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_push.empty())
        ((javax.servlet.jsp.tagext.Tag) _jspx_push.pop()).release();
      // Runs on both success and failure, so the page context is returned to the factory once the
      // request ends.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
