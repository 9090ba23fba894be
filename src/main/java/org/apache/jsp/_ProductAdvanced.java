/*
 * Renders the "Advanced" panel of a product notebook, which edits one product URL field. The
 * server reads the "productrfnbr" parameter and, if it is present, loads that catalog entry's URL
 * through CatalogEntryAccessBean. It embeds the URL as the script's default. On load, the script
 * prefers data the parent frame already stores under "advanced" and shows any error flags the
 * parent set. It validates the field's length and spaces, then saves the trimmed value back to the
 * parent with parent.put.
 */
package org.apache.jsp;

import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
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

public class _ProductAdvanced extends HttpJspBase {


	static final String fHeader = "";




  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {


    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Stack _jspx_tags = new Stack();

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
      // needsSession is false here, so this page does not create or join an HTTP session.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n\r\n\r\n");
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

    // The request must carry a "CommandContext" attribute; without it, getLocale throws and the
    // outer catch handles the error.
    CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
    Locale locale = commandContext.getLocale();
    Hashtable resources = (Hashtable) ResourceDirectory.lookup("catalog.ProductNLS", locale);

      out.write("\r\n\r\n");

// Exceptions in this block, including a failed catalog entry lookup, go to
// ExceptionHandler.displayJspException. The closing BODY and HTML tags are still written
// afterwards.
try {

    String productRfNumber = request.getParameter("productrfnbr");
    request.getParameter("langId");
    String url = null;
    CatalogEntryAccessBean facadeBean = new CatalogEntryAccessBean();

    // With no productrfnbr parameter, the bean is never keyed and url stays null.
    if (productRfNumber != null)  {
	    facadeBean.setInitKey_catalogEntryReferenceNumber(productRfNumber);
	    url = facadeBean.getUrl();
    }

    // A null url becomes an empty string, so the script receives "" as its default. Otherwise the
    // URL passes through UIUtil.toJavaScript before going inside a quoted script argument.
    String jsURL = url != null ? UIUtil.toJavaScript(url) : "";

      out.write("\r\n\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Page Designer V3.0.2 for Windows\">\r\n<META http-equiv=\"Content-Style-Type\" content=\"text/css\">\r\n<TITLE>");
      out.print( UIUtil.toHTML((String)resources.get("Advanced")));
      out.write("</TITLE>\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(locale));
      // Script functions follow. initForm builds an Advanced object from the server URL when the
      // parent has no "advanced" entry; otherwise it wraps the stored data. It then shows either
      // flagged error and removes that flag so the alert appears once. savePanelData reads the
      // field through parent.cutspace and stores the data under Advanced.ID.
      out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\nfunction AdvancedData(aurl) {\r\n    \r\n    this.aurl = aurl;\r\n \r\n}  \r\n\r\nAdvanced.ID = \"advanced\";\r\n\r\nfunction Advanced(aurl) {\r\n    \r\n    this.data = new AdvancedData(aurl);\r\n    this.id = Advanced.ID;\r\n    this.formref = null;\r\n     \r\n}    \r\n \r\nfunction load() {\r\n     \r\n    var re = /(\\r\\n)/gi;\r\n    this.data.aurl = parent.cutspace(this.formref.aurl.value);\r\n\r\n}\r\n\r\n\r\n\r\nfunction display() {\r\n    this.formref.aurl.value = this.data.aurl;\r\n  \r\n}\r\n\r\nfunction getData() {\r\n    return this.data;\r\n}\r\n\r\nAdvanced.prototype.load = load;\r\nAdvanced.prototype.display = display;\r\nAdvanced.prototype.getData = getData;\r\n\r\n\r\nvar adv = null;\r\n\r\nfunction savePanelData() {\r\n\r\n   if (adv != null) {\r\n        \r\n       adv.formref = document.advanced;\r\n       adv.load();        \r\n       parent.put(Advanced.ID, adv.getData());\r\n   }\r\n   \r\n}\r\n\r\nfunction initForm() {\r\n\r\n    var dataObject = parent.get(Advanced.ID);\r\n    \r\n    if (dataObject == null) {\r\n        \r\n        adv = new Advanced(\"");
      out.print(jsURL);
      out.write("\");\r\n        \r\n        adv.formref = document.advanced;\r\n    \tadv.display();\r\n        \r\n    } else {\r\n    \r\n\r\n        adv = new Advanced();\r\n        adv.data = dataObject;\r\n        adv.formref = document.advanced;        \r\n        adv.display();\r\n    }\r\n\r\n\r\n    if (parent.get(\"fieldSizeExceeded_aurl\", false))\r\n       {\r\n        parent.remove(\"fieldSizeExceeded_aurl\");\r\n\tdocument.advanced.aurl.select();\r\n        alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)resources.get("fieldSizeExceeded")) );
      out.write("\");\r\n               \r\n       }\r\n\r\n    if (parent.get(\"aurlSpace_aurl\", false))\r\n       {\r\n        parent.remove(\"aurlSpace_aurl\");\r\n\tdocument.advanced.aurl.select();\r\n        alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)resources.get("aurlSpace")) );
      // validatePanelData rejects the value if isValidUTF8length fails for a limit of 64 or if the
      // value contains any space. It selects the field and alerts with the matching resource
      // message before returning false.
      out.write("\");\r\n               \r\n       }\r\n      \r\n    parent.setContentFrameLoaded(true);\r\n}    \r\n\r\n\r\n\r\nfunction validatePanelData(){\r\n\r\n    var objAurl = document.advanced.aurl.value;\r\n\r\n    if ( !isValidUTF8length(objAurl, 64)  ){\r\n\tdocument.advanced.aurl.select();\r\n\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)resources.get("fieldSizeExceeded")) );
      out.write("\");     \t \r\n   \treturn false;\r\n    }\r\n\r\n    if (numOfOccur(objAurl, ' ') > 0) {\r\n\tdocument.advanced.aurl.select();\r\n\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)resources.get("aurlSpace")) );
      out.write("\");     \t \r\n   \treturn false;\r\n    }\r\n\r\n    return true;\r\n}\r\n\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n    \r\n<BODY class=\"content\" onload=\"initForm()\">\r\n<H1>");
      out.print( UIUtil.toHTML((String)resources.get("Advanced")));
      // The aurl input is the single field that display fills and load reads back.
      out.write("</H1> \r\n\r\n<FORM name=\"advanced\">\r\n\r\n<TABLE cols=6>   \r\n    <TH colspan=\"6\"></TH>   \r\n    <TR>\r\n    \t<TD colspan=\"6\">\r\n    \t    ");
      out.print( UIUtil.toHTML((String)resources.get("aurl")));
      out.write("\r\n    \t</TD>\r\n    </TR>\r\n    <TR>\r\n    \t<TD colspan=\"6\">\r\n\t    <INPUT size=\"58\" maxlength=\"254\" type=\"text\" name=\"aurl\"><BR><BR>\r\n\t</TD>\r\n    </TR>\r\n    \r\n     \r\n</TABLE>\r\n\r\n</FORM>\r\n \r\n");

} catch (Exception exc) {
			ExceptionHandler.displayJspException(request, response, exc);
		}

      out.write("\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Clears unsent buffered output so the error page does not follow half-written markup.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases leftover tag handlers and returns the page context to the factory on every exit
      // path.
      while (!_jspx_tags.empty()) {
        ((Tag) _jspx_tags.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
