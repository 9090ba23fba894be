/*
 * Serves an auction search dialog page as HTML that collects an auction reference number, an item
 * SKU and an auction type. _jspService sets no-cache headers and reads the locale from the
 * request's CommandContext, then loads the negotiations message table for that locale. It then
 * writes the page: localized labels, currency-format script objects, and client-side functions
 * that validate the fields and store them into the parent frame. Any Throwable is routed to the
 * page context's exception handling, and the finally block always returns the page context to the
 * factory.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

/**
 * This class is an implementation of the JSP using the JSP engine.
 * 
 */
public class _auc_5F_auction_5F_search_5F_dialog extends HttpJspBase {

  
  static final String fHeader = "";
  /**
   * Static flag shared by all instances, so the one-time init below runs once per class rather
   * than once per request.
   */
  private static boolean _jspx_inited = false;

  /**
   * Empty body, so the one-time init step amounts to setting the flag.
   */
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  public void _jspService(HttpServletRequest request,  HttpServletResponse response) throws java.io.IOException, ServletException {

    // These start as null so the catch and finally blocks can tell how far setup got before a
    // failure.
    JspFactory factory = null;
    PageContext pageContext = null;
    Object page = null;
    Object config = null;
    JspWriter out = null;
    _auc_5F_auction_5F_search_5F_dialog PageThis = this;

    
    java.util.Stack _tagStack  = new java.util.Stack();;

    try {
  
   // The flag is checked before and again inside the lock, so threads racing on the first request
   // run _jspx_init only once.
   if( !_jspx_inited ) {
      synchronized (this) {
        if( !_jspx_inited ) {
          _jspx_init();
          _jspx_inited = true;
        }
      }
    }

    // initialize servlet environment for JSP
    factory = JspFactory.getDefaultFactory();
    
    response.setContentType( "text/html;charset=ISO-8859-1");

    // No error page URL, no session, an 8192-byte output buffer and autoflush on, so this page
    // never creates or joins an HTTP session.
    pageContext = factory.getPageContext(this,  request, response, "", false, 8192, true); 

    
    //  page intialization
    
    pageContext.getServletContext();
    config = pageContext.getServletConfig();
    out = pageContext.getOut();

      out.write("\r\n<!-- ========================================================================\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n ===========================================================================-->\r\n");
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
      // Declares UTF-8 for the page after the earlier ISO-8859-1 type, matching the localized text
      // written below.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      
	response.setHeader("Pragma","No-cache");
	
      out.write("\r\n");
      
	// An Expires date of 0 is the epoch, already in the past, so caches treat the page as expired
	// at once.
	response.setDateHeader("Expires",0); //prevents caching at the proxy server
	
      out.write("\r\n");
      
	response.setHeader("Cache-Control","no-cache"); //HTTP 1.1
	
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      
java.util.Locale locale = null;
// The request attribute may be absent; in that case locale stays null and the null is passed on to
// the CSS and message lookups.
CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");

if (commandContext != null) {
	locale = commandContext.getLocale();
}

// Hashtable of localized strings keyed by message name; every visible label below is read from it.
// If the lookup yields null, the first get throws, and the catch block handles it.
java.util.Hashtable ResourceBundle = (java.util.Hashtable) ResourceDirectory.lookup("negotiations.negotiationsNLS", locale);

      out.write("\r\n\r\n");

  
  // The lang value is written into the validation script as theLang, and strToNumber uses it to
  // parse the reference number; "-1" is the default when the parameter is missing.
  String lang       = request.getParameter("lang");
  if (lang == null)  lang = "-1"; 
    
  // A missing StoreId parameter defaults to "0".
  String s = request.getParameter("StoreId");  
  if( s == null )  s = "0";

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/negotiations/auc_common.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
      out.print(CurrencyFormatGenerator.getJSObjects());
      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      out.write("\r\n\r\n<SCRIPT>\r\n\r\nvar ds_auctid          = \"");
      out.print(ResourceBundle.get("AuctionRefNum"));
      out.write("\";\r\nvar ds_aucttype        = \"");
      out.print(ResourceBundle.get("AuctionType"));
      out.write("\";\r\nvar ds_itemid          = \"");
      out.print(ResourceBundle.get("ItemRefNum"));
      out.write("\";\r\nvar searchResultsBCT   = \"");
      out.print(ResourceBundle.get("searchResultsBCT"));
      out.write("\";\r\nvar msgInvalidNumber   = \"");
      // These two messages pass through toJavaScript because they are placed inside double-quoted
      // script strings and may contain quotes or line breaks.
      out.print(UIUtil.toJavaScript((String)ResourceBundle.get("msgInvalidNumber")));
      out.write("\";\r\nvar msgInvalidSize     = \"");
      out.print(UIUtil.toJavaScript((String)ResourceBundle.get("msgInvalidSize")));
      out.write("\";\r\n\r\n\r\nfunction initializeState()\r\n{\r\n     document.DialogForm.aurefnum.focus();\r\n     parent.setContentFrameLoaded(true);\r\n  \r\n}\r\n\r\nfunction savePanelData() {\r\n \r\n     parent.put(auctId, document.DialogForm.aurefnum.value);\r\n     parent.put(auctType, document.DialogForm.autype.value); \r\n     parent.put(auctSKU, document.DialogForm.sku.value );  \r\n   \r\n}  \r\n\r\nfunction validatePanelData() {\r\n    var theLang   = \"");
      // request parameter is escaped before being embedded in a script string
      out.print(UIUtil.toJavaScript(lang));
      // The validation script skips empty fields. A non-empty reference number must parse as a
      // number, and a non-empty SKU must fit in 64 bytes as UTF-8; for example, 30 three-byte
      // characters (90 bytes) are rejected. It returns false only on a failed check; otherwise it
      // returns no value.
      out.write("\";  \r\n    //var theLang     = \"-1\";  //tools right needs this value for validation\r\n\r\n    var auct_id     = document.DialogForm.aurefnum.value;\r\n    var sku         = document.DialogForm.sku.value;\r\n    var i           = document.DialogForm.autype.selectedIndex;\r\n    var auctionType = document.DialogForm.autype.options[i].value;\r\n\r\n\r\n    if (!isInputStringEmpty(auct_id)) {\r\n      if ( isNaN(strToNumber(auct_id, theLang)) ) {\r\n  \treprompt(document.DialogForm.aurefnum, msgInvalidNumber);\r\n  \treturn false;\r\n      }\r\n    }\t\r\n\r\n    if (!isInputStringEmpty(sku)){\r\n        if ( !isValidUTF8length(sku, 64) ) {\r\n          reprompt(document.DialogForm.sku, msgInvalidSize );\r\n          return false;\r\n        }\r\n    }\r\n\r\n\r\n}\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY class=content ONLOAD=\"initializeState();\">\r\n<BR><h1>");
      out.print(ResourceBundle.get("SearchDialog"));
      out.write("</h1>\r\n\r\n\r\n   <FORM Name=\"DialogForm\" >   \r\n   \r\n\t<TABLE>\r\n        <TR>\r\n\t      <TD>\r\n                 ");
      out.print(ResourceBundle.get("auctionSearchText"));
      out.write("<BR><BR> \r\n\t      </TD>\r\n        </TR>\r\n        <TR>\r\n\t      <TD>\r\n\t         <LABEL>\r\n   \t\t ");
      out.print(ResourceBundle.get("AuctionRefNum"));
      // The reference number field accepts at most 26 characters; savePanelData passes the raw
      // text to the parent frame.
      out.write("<BR>\r\n\t\t <INPUT TYPE=\"text\" NAME=\"aurefnum\" SIZE=17 MAXLENGTH=\"26\" VALUE=\"\">\r\n\t\t </LABEL>\r\n\t      </TD>\r\n        </TR>\r\n\r\n\t<TR>\r\n\t      <TD>\r\n\t\t <LABEL>\r\n\t\t ");
      out.print(ResourceBundle.get("SKU"));
      out.write("<BR>\r\n\t         <INPUT TYPE=\"text\" NAME=\"sku\" SIZE=17 VALUE=\"\">\r\n\t         </LABEL>\r\n  \t      </TD>\r\n\t</TR>\t\t\r\n        <TR>\r\n\t      <TD>\r\n   \t\t<LABEL>\r\n   \t\t");
      out.print(ResourceBundle.get("auctionType"));
      // The option values All, O, SB and D are what savePanelData stores for the auction type; the
      // localized text is only the visible label.
      out.write("<BR>\r\n    \t\t<SELECT NAME=\"autype\">\r\n        \t<OPTION VALUE=\"All\" SELECTED>");
      out.print(ResourceBundle.get("all"));
      out.write(" \r\n        \t<OPTION VALUE=\"O\" >");
      out.print(ResourceBundle.get("opencry"));
      out.write(" \r\n        \t<OPTION VALUE=\"SB\">");
      out.print(ResourceBundle.get("sealedbid"));
      out.write("\r\n        \t<OPTION VALUE=\"D\">");
      out.print(ResourceBundle.get("dutch"));
      out.write(" \r\n    \t\t</SELECT>\r\n    \t\t</LABEL>    \r\n\t     </TD>\r\n\t</TR>\r\n\r\n</TABLE>\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
    } catch( Throwable e ) {
      // Unsent buffered HTML is discarded so the error handling does not append to a half-written
      // dialog.
      if (out != null && out.getBufferSize() != 0)
         out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(e);
    } finally {
      // Releases any tag handlers still on the stack, even when the page failed partway.
      while (!_tagStack.empty())
        ((Tag) _tagStack.pop()).release();
      // Only reached with a non-null factory; the page context goes back to it whether rendering
      // succeeded or threw.
      if (factory != null) 
        factory.releasePageContext(pageContext);
    }
  }
}
