/*
 * Renders a search dialog that lets a user look up customers to add to a segment, and sends the
 * page back as HTML with embedded JavaScript. _jspService reads the CommandContext from the
 * request, loads localized text and the name-order format for its locale, and writes the page into
 * a buffered JspWriter. The browser script checks each field's UTF-8 length, then hands the field
 * values, the segmentId request parameter and fixed view settings to top.setContent. Only
 * _jspx_inited is shared across requests, and it guards _jspx_init so it runs once before the
 * first page is written.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.tools.xml.XMLUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Serves each request through _jspService; HttpJspBase routes service calls to it.
 */
public class _CustomerSearch extends HttpJspBase {

    /**
     * Static, so it is shared by every request and every instance of the class once _jspx_init has
     * run.
     */
    private static boolean _jspx_inited = false;

    static final String fHeader = "";


  /**
   * Has an empty body, so the one-time initialization step does nothing beyond setting the flag.
   */
  public final void _jspx_init()
      throws JspException {

  }

  /**
   * Needs a CommandContext request attribute; without it, reading its locale throws, and the catch
   * block passes that to the page's exception handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
     throws java.io.IOException, ServletException {
    JspFactory _jspFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    // Holds tags to release in the finally block; nothing pushes onto it in this method, so the
    // cleanup loop ends at once.
    Stack tagStack = new Stack ();

    try {
      // The first check skips the lock on every call after the first.
      if (!_jspx_inited) {
        synchronized (this) {
          // A thread that waited for the lock checks again, so _jspx_init is not run twice.
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Gets a page context with no error page, no session, an 8192-character buffer and
      // auto-flush on. The buffer is what lets the catch block discard partial output.
      pageContext = _jspFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      // Writes the page's license notice as an HTML comment at the top of the response.
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Declares the content type again, this time as UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      /* ENHANCE can some of these no-cache settings be in a header file? */
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      // A date of 0 gives an Expires time in the past, and with the two no-cache headers this
      // keeps the browser from reusing an old copy of the dialog.
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      response.setContentType("text/html;charset=UTF-8");
      CommandContext ccntx = (CommandContext) request.getAttribute("CommandContext");
      Locale jLocale = ccntx.getLocale();
      // Looks up the segmentation text bundle for the request locale. Every prompt and message
      // below is read from this table by key.
      Hashtable resources = (Hashtable) ResourceDirectory.lookup("segmentation.resources", ccntx.getLocale());
      Hashtable nlscfg = (Hashtable) ResourceDirectory.lookup("csr.nlsFormats");
      // The key is built from Locale.toString, so a locale of en_US looks for "nlsFormats.en_US".
      Hashtable nlscfgloc = (Hashtable) XMLUtil.get(nlscfg, "nlsFormats." + jLocale.toString());
      // If there is no entry for the exact locale, the shared default format block is used
      // instead.
      if (nlscfgloc == null) {
         nlscfgloc = (Hashtable) XMLUtil.get(nlscfg, "nlsFormats.default");
      }
      // Reads a comma-separated order such as "last,first", which the page script later splits to
      // decide which name field comes first.
      String nameOrder = (String) XMLUtil.get(nlscfgloc, "name.order");
      // This parameter may be absent; it is used only as the segmentId value passed on by
      // findCustomers.
      String segmentId = request.getParameter("segmentId");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
      // Chooses the stylesheet by locale so the dialog matches the rest of the tools pages.
      out.print( UIUtil.getCSSFile(jLocale) );
      out.write("\" type=\"text/css\">\r\n");
      out.print( fHeader );
      out.write("\r\n<TITLE>");
      out.print( resources.get("customerSearchDialogTitle") );
      // loadPanelData tells the parent frame that the content has loaded, if the parent offers
      // setContentFrameLoaded, and then puts the cursor in the logon ID field.
      out.write("</TITLE>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\nfunction loadPanelData()\r\n {\r\n  if (parent.setContentFrameLoaded)\r\n   {\r\n    parent.setContentFrameLoaded(true);\r\n   }\r\n  document.searchForm.");
      out.print( "logonId" );
      // validatePanelData tests the fields in a fixed order and stops at the first one whose UTF-8
      // length is too long. It shows the too-long message, then focuses and selects that field so
      // the user can correct it.
      out.write(".focus();\r\n }\r\n\r\nfunction validatePanelData()\r\n{\r\n   with (document.searchForm)\r\n   {\r\n      if ( !isValidUTF8length(");
      out.print( "logonId" );
      out.write(".value, 254) )\r\n	{\r\n		alertDialog(\"");
      out.print( UIUtil.toJavaScript((String) resources.get("segmentStringTooLong")) );
      out.write("\");\r\n		");
      out.print( "logonId" );
      out.write(".focus();\r\n		");
      out.print( "logonId" );
      // The limits checked are 254 for logon ID, 128 for first name, last name, city and ZIP code,
      // 32 for phone and 256 for e-mail.
      out.write(".select();\r\n		return false;\r\n	}\r\n      else if ( !isValidUTF8length(");
      out.print( "firstName" );
      out.write(".value, 128) )\r\n	{\r\n		alertDialog(\"");
      out.print( UIUtil.toJavaScript((String) resources.get("segmentStringTooLong")) );
      out.write("\");\r\n		");
      out.print( "firstName" );
      out.write(".focus();\r\n		");
      out.print( "firstName" );
      out.write(".select();\r\n		return false;\r\n	}\r\n      else if ( !isValidUTF8length(");
      out.print( "lastName" );
      out.write(".value, 128) )\r\n	{\r\n		alertDialog(\"");
      out.print( UIUtil.toJavaScript((String) resources.get("segmentStringTooLong")) );
      out.write("\");\r\n		");
      out.print( "lastName" );
      out.write(".focus();\r\n		");
      out.print( "lastName" );
      out.write(".select();\r\n		return false;\r\n	}\r\n      else if ( !isValidUTF8length(");
      out.print( "phone" );
      out.write(".value, 32) )\r\n	{\r\n		alertDialog(\"");
      out.print( UIUtil.toJavaScript((String) resources.get("segmentStringTooLong")) );
      out.write("\");\r\n		");
      out.print( "phone" );
      out.write(".focus();\r\n		");
      out.print( "phone" );
      out.write(".select();\r\n		return false;\r\n	}\r\n      else if ( !isValidUTF8length(");
      out.print( "eMail" );
      out.write(".value, 256) )\r\n	{\r\n		alertDialog(\"");
      out.print( UIUtil.toJavaScript((String) resources.get("segmentStringTooLong")) );
      out.write("\");\r\n		");
      out.print( "eMail" );
      out.write(".focus();\r\n		");
      out.print( "eMail" );
      out.write(".select();\r\n		return false;\r\n	}\r\n      else if ( !isValidUTF8length(");
      out.print( "city" );
      out.write(".value, 128) )\r\n	{\r\n		alertDialog(\"");
      out.print( UIUtil.toJavaScript((String) resources.get("segmentStringTooLong")) );
      out.write("\");\r\n		");
      out.print( "city" );
      out.write(".focus();\r\n		");
      out.print( "city" );
      out.write(".select();\r\n		return false;\r\n	}\r\n      else if ( !isValidUTF8length(");
      out.print( "zipCode" );
      out.write(".value, 128) )\r\n	{\r\n		alertDialog(\"");
      out.print( UIUtil.toJavaScript((String) resources.get("segmentStringTooLong")) );
      out.write("\");\r\n		");
      out.print( "zipCode" );
      out.write(".focus();\r\n		");
      out.print( "zipCode" );
      // findCustomers runs only when validation passes, and builds a parameter object naming the
      // action XML file, the command and the dialog XML file.
      out.write(".select();\r\n		return false;\r\n	}\r\n      return true;\r\n   }\r\n}\r\n\r\nfunction findCustomers()\r\n {\r\n if(validatePanelData())\r\n {\r\n  with (document.searchForm)\r\n   {\r\n    var parameters = new Object();\r\n    parameters.ActionXMLFile = \"segmentation.AddCustomerList\";\r\n    parameters.cmd = \"SegmentAddCustomerListView\";\r\n    parameters.");
      out.print( "XMLFile" );
      out.write("        = \"");
      out.print( "segmentation.AddCustomersDialog" );
      out.write("\";\r\n    parameters.");
      out.print( "view" );
      out.write("            = \"");
      out.print( "all" );
      out.write("\";\r\n    parameters.");
      out.print( "logonId" );
      out.write("        = ");
      out.print( "logonId" );
      out.write(".value;\r\n    parameters.");
      out.print( "firstName" );
      out.write("      = ");
      out.print( "firstName" );
      out.write(".value;\r\n    parameters.");
      out.print( "lastName" );
      out.write("       = ");
      out.print( "lastName" );
      out.write(".value;\r\n    parameters.");
      out.print( "phone" );
      out.write("           = ");
      out.print( "phone" );
      out.write(".value;\r\n    parameters.");
      out.print( "eMail" );
      out.write("          = ");
      out.print( "eMail" );
      out.write(".value;\r\n    parameters.");
      out.print( "city" );
      out.write("            = ");
      out.print( "city" );
      out.write(".value;\r\n    parameters.");
      out.print( "zipCode" );
      out.write("        = ");
      out.print( "zipCode" );
      out.write(".value;\r\n    parameters.");
      out.print( "segmentId" );
      // When segmentId is null, print writes the text null, so the script gets the string "null"
      // rather than an empty value.
      out.write("      = \"");
      // request parameter is escaped before it goes into the script string
      out.print( segmentId == null ? null : UIUtil.toJavaScript(segmentId) );
      out.write("\";\r\n    parameters.");
      out.print( "search" );
      // Setting search to "true" tells the dialog to show search results; the title comes from the
      // addCustomers text, escaped for a script string.
      out.write("          = \"true\";\r\n    top.setContent(\"");
      out.print( UIUtil.toJavaScript((String) resources.get("addCustomers")) );
      out.write("\",\r\n                   \"");
      // The customer dialog view URL that top.setContent loads with the parameter object.
      out.print( "/webapp/wcs/tools/servlet/SegmentAddCustomersDialogView" );
      out.write("\",\r\n                   true,\r\n                   parameters);\r\n   }\r\n  }\r\n }\r\n\r\nfunction getNameOrder() {\r\n   return \"");
      // nameOrder is written into a JavaScript string literal without escaping, so its value must
      // not contain a double quote. If it is null, the literal becomes "null" and neither name
      // field is written.
      out.print( nameOrder );
      // displayNameSearchField walks the split name order, so "last,first" writes the last-name
      // prompt and input before the first-name ones. Entries other than "first" or "last" are
      // skipped.
      out.write("\";\r\n}\r\n\r\nfunction displayNameSearchField()\r\n{\r\n   var tempList = getNameOrder();\r\n   var nameOrderList = tempList.split(\",\");\r\n\r\n   for (var i=0; i<nameOrderList.length; i++) {\r\n   \tif (nameOrderList[i] == \"last\")\r\n   \t{\r\n			document.writeln(\"");
      out.print( UIUtil.toJavaScript((String) resources.get("customerSearchLastNamePrompt")) );
      out.write("<br>\");\r\n			document.writeln('<INPUT NAME=\"");
      out.print( "lastName" );
      out.write("\" TYPE=\"TEXT\" MAXLENGTH=128><BR>');\r\n   \t}\r\n   \telse if (nameOrderList[i] == \"first\")\r\n   \t{\r\n   \t   document.writeln(\"");
      out.print( UIUtil.toJavaScript((String) resources.get("customerSearchFirstNamePrompt")) );
      out.write("<br>\");\r\n   \t   document.writeln('<INPUT NAME=\"");
      out.print( "firstName" );
      // The BODY onload handler calls loadPanelData after the form exists, so focusing logonId
      // finds the field.
      out.write("\" TYPE=\"TEXT\" MAXLENGTH=128><BR>');\r\n   \t}\r\n   }\r\n}\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" CLASS=\"content\">\r\n\r\n<H1>");
      out.print( resources.get("customerSearchDialogTitle") );
      out.write("</H1>\r\n\r\n<P>");
      out.print( resources.get("customerSearchDialogPrompt") );
      // With a javascript: action, submitting the form does not leave the page; searching is done
      // only through findCustomers.
      out.write("\r\n\r\n<FORM NAME=\"searchForm\" ACTION=\"javascript:\">\r\n\r\n<P>");
      out.print( resources.get("customerSearchLogonIdPrompt") );
      out.write("<BR>\r\n<INPUT NAME=\"");
      out.print( "logonId" );
      // The inline script call writes the name fields at this point, between logon ID and phone,
      // in locale order.
      out.write("\" TYPE=\"TEXT\" MAXLENGTH=254><BR>\r\n\r\n<SCRIPT>displayNameSearchField()</SCRIPT>\r\n\r\n");
      out.print( resources.get("customerSearchPhonePrompt") );
      out.write("<BR>\r\n<INPUT NAME=\"");
      out.print( "phone" );
      out.write("\" TYPE=\"TEXT\" MAXLENGTH=32><BR>\r\n\r\n");
      out.print( resources.get("customerSearchEMailPrompt") );
      out.write("<BR>\r\n<INPUT NAME=\"");
      out.print( "eMail" );
      out.write("\" TYPE=\"TEXT\" MAXLENGTH=256><BR>\r\n\r\n");
      out.print( resources.get("customerSearchCityPrompt") );
      out.write("<BR>\r\n<INPUT NAME=\"");
      out.print( "city" );
      out.write("\" TYPE=\"TEXT\" MAXLENGTH=128><BR>\r\n\r\n");
      out.print( resources.get("customerSearchZipCodePrompt") );
      out.write("<BR>\r\n<INPUT NAME=\"");
      out.print( "zipCode" );
      out.write("\" TYPE=\"TEXT\" MAXLENGTH=40><BR>\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Drops any buffered but unsent output, so the error handling does not follow a half-written
      // page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // If getting the page context itself failed, the throwable is not passed on and the method
      // returns normally.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      /* cleanup the tags */
      while(!(tagStack.empty())) {
        ((Tag)tagStack.pop()).release();
      }
      // Returns the page context to the factory even when an exception occurred; the null check
      // covers a failure before the factory was obtained.
      if (_jspFactory != null) _jspFactory.releasePageContext(pageContext);
    }
  }
}
