/*
 * Renders the product search criteria page as HTML with embedded JavaScript, in the language of
 * the request's command context. The service method first runs the one-time init hook, then
 * obtains a page context and writer and sends no-cache headers. It writes a script block of
 * currency-format objects, then the head, the client-side validation functions and a form of text
 * fields, each with a like/exact selector. All labels are looked up in a locale-specific resource
 * table and escaped for HTML or JavaScript. Errors while building the form go to a commerce
 * exception handler, and other throwables go to the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

/**
 * Servlet for one page, with a single service entry point; the only state shared across requests
 * is the static init flag.
 */
public class _ProductFindCriteria extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase 
{

	final static String fHeader = "";
	/**
	 * Static, so it is shared by every instance of this class; it guards the one call to
	 * _jspx_init.
	 */
	private static boolean _jspx_inited = false;

	/**
	 * Empty init hook, called once from _jspService before the first request is served.
	 */
	public final void _jspx_init() throws org.apache.jasper.runtime.JspException {}


  /**
   * Builds the whole response in one pass; the inner try covers everything that needs the command
   * context and resource table, and the outer try/finally makes sure the page context is handed
   * back to the factory.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException {
    JspFactory factory = null;
    PageContext pageContext = null;
    
    Object page = this;
    JspWriter out = null;
    

    Object config = null;
    // Holds tag handlers to release in the finally block; entries are popped and released in
    // last-in, first-out order.
    java.util.Stack _jspx_iterators = new java.util.Stack();
    Object exception = null;
    try {
      // The check outside the lock avoids synchronizing on every request, and the second check
      // inside stops a thread that waited on the lock from running init again.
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
      // Arguments are the servlet, the request, the response, an empty error page URL, no session,
      // an 8192-byte buffer and auto-flush on, so output past 8 KB is sent before the page
      // finishes.
      pageContext = factory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      
      config = pageContext.getServletConfig();

      out = pageContext.getOut();

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<!--\r\ncatalog editor test JSP\r\n-->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      ((ServletResponse) response).setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

	// This header and the next two together tell HTTP/1.0 and HTTP/1.1 clients and proxies not to
	// reuse a cached copy. Expires set to 0 is the epoch date, so the page counts as already
	// expired.
	response.setHeader("Pragma", "No-cache");

      out.write("\r\n");

	response.setDateHeader("Expires", 0);

      out.write("\r\n");

	response.setHeader("Cache-Control", "no-cache");

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");

	// The result is written between SCRIPT tags, so it must be JavaScript source; the page's own
	// number formatting script is loaded right after it.
	out.print( CurrencyFormatGenerator.getJSObjects() );

      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      out.write("\r\n\r\n  \r\n    <HEAD>\r\n      ");

	try
	{
		// If the request has no CommandContext attribute, cmdContext is null, and the next line
		// throws a NullPointerException. That exception goes to the catch below, not to the outer
		// handler.
		CommandContext cmdContext = (com.ibm.commerce.command.CommandContext)((ServletRequest) request).getAttribute("CommandContext");
		java.util.Locale jLocale = cmdContext.getLocale();
		String langId = cmdContext.getLanguageId().toString(); 
		// Table of localized strings for this locale, keyed by names such as
		// productFindCriteria_Title; every label on the page is read from it.
		java.util.Hashtable productsNLS = (java.util.Hashtable)ResourceDirectory.lookup("catalog.ProductNLS", jLocale );

      out.write("\r\n      <TITLE>");
      // Values placed in HTML text are passed through toHTML, and values placed inside JavaScript
      // string literals go through toJavaScript, so each is escaped for the context it lands in.
      out.print( UIUtil.toHTML((String) productsNLS.get("productFindCriteria_Title")) );
      // doOnLoad puts the cursor in the part number field and then calls setContentFrameLoaded on
      // the parent frame, so the page expects to be loaded inside a frame whose parent defines
      // that function.
      out.write("</TITLE>\r\n      <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n      \r\n      <SCRIPT>\r\n\r\n        function doOnLoad()\r\n        {\r\n          document.ProductFindCriteriaFORM.ProductPartNumber.focus();\r\n          \r\n          parent.setContentFrameLoaded(true);\r\n        }\r\n        \r\n         function getResultTitle() \r\n        {\r\n          return \"");
      out.print( UIUtil.toJavaScript((String) productsNLS.get("productFindResults_Title")) );
      // validatePanelData checks each searchable text field in turn and stops at the first one for
      // which hasInvalidChars returns a non-null character. In that case it shows the localized
      // invalidCharacter message through alertDialog, which is not defined in this page's own
      // script, and returns false.
      out.write("\";\r\n        }\r\n        \r\n        function hasInvalidChars(inputString) \r\n        {\r\n  \t\t\treturn null;\r\n  \t\t\t\r\n  \t\t   /*******************************************         \r\n           var i=0;\r\n           \r\n           for (i=0; i < inputString.length; i++)\r\n           {\r\n              //var c = inputString.charAt(i);\r\n              //switch(c)\r\n              //{\r\n                 //case \"%\":\r\n                 //case \"_\":\r\n                 //case \"\\\"\":\r\n                 //case \"\\\\\":\r\n                 //case \"\\'\":\r\n\t\t \t\t //case \"#\":\r\n                 //   return c;\r\n              //}\r\n           }\r\n           return null;\r\n           ********************************************/\r\n        }\r\n            \r\n        function validatePanelData() \r\n        {\r\n         \r\n            var a = document.ProductFindCriteriaFORM.ProductPartNumber.value;\r\n            var b = document.ProductFindCriteriaFORM.ProductName.value;\r\n            var c = document.ProductFindCriteriaFORM.ProductShortDescription.value;\r\n            //var d = document.ProductFindCriteriaFORM.categoryCode.value;\r\n            var e = document.ProductFindCriteriaFORM.categoryName.value;\r\n      \t   \r\n      \t    var invalidChar = \"\";\r\n\r\n      \t    invalidChar = hasInvalidChars(a);\r\n      \t    if ( invalidChar != null )\r\n      \t    {\r\n      \t        alertDialog(replaceField(\"");
      out.print( UIUtil.toJavaScript((String) productsNLS.get("invalidCharacter")) );
      out.write("\", \"?\", invalidChar));\r\n      \t        return false;\r\n      \t    }\r\n      \t    \r\n      \t    invalidChar = hasInvalidChars(b);\r\n      \t    if ( invalidChar != null )\r\n      \t    {\r\n      \t        alertDialog(replaceField(\"");
      out.print( UIUtil.toJavaScript((String) productsNLS.get("invalidCharacter")) );
      out.write("\", \"?\", invalidChar));\r\n      \t        return false;\r\n      \t    }\r\n\r\n      \t    invalidChar = hasInvalidChars(c);\r\n      \t    if ( invalidChar != null )\r\n      \t    {\r\n      \t        alertDialog(replaceField(\"");
      out.print( UIUtil.toJavaScript((String) productsNLS.get("invalidCharacter")) );
      out.write("\", \"?\", invalidChar));\r\n      \t        return false;\r\n      \t    }\r\n      \t    \r\n      \t    //invalidChar = hasInvalidChars(d);\r\n      \t    //if ( invalidChar != null )\r\n      \t    //{\r\n      \t    //    alertDialog(replaceField(\"");
      out.print( UIUtil.toJavaScript((String) productsNLS.get("invalidCharacter")) );
      out.write("\", \"?\", invalidChar));\r\n      \t    //    return false;\r\n      \t    //}\r\n      \t    \r\n      \t    invalidChar = hasInvalidChars(e);\r\n      \t    if ( invalidChar != null )\r\n      \t    {\r\n      \t        alertDialog(replaceField(\"");
      out.print( UIUtil.toJavaScript((String) productsNLS.get("invalidCharacter")) );
      // replaceField replaces only the first match of the pattern. For example, source "Bad char
      // ?", pattern "?" and replacement "%" give index1 8 and index2 9, so the result is "Bad char
      // %". If the pattern is missing, index1 is -1, substring(0, -1) gives "", and the result is
      // the replacement followed by the whole source.
      out.write("\", \"?\", invalidChar));\r\n      \t        return false;\r\n      \t    }\r\n\r\n      \t    return true;\r\n  \t}\r\n        \r\n        function replaceField(source, pattern, replacement) {\r\n    \t    returnString = \"\";\r\n\r\n    \t    index1 = source.indexOf(pattern);\r\n    \t    index2 = index1 + pattern.length;\r\n\t\r\n\t    returnString += source.substring(0, index1) + replacement + source.substring(index2);\r\n\t\r\n    \t    return returnString;\r\n\t}\t\r\n\t\r\n      </SCRIPT>\r\n      <link rel=stylesheet href=\"");
      // The stylesheet link depends on the locale, so the styling can change with the language.
      out.print( UIUtil.getCSSFile(jLocale) );
      out.write("\" type=\"text/css\">\r\n    \r\n        <!-- A {text-decoration:none; font-family:Arial,Helvetica,sans-serif; font-size:10pt} -->\r\n        <!-- BODY {text-decoration:none; font-family:Arial,Helvetica,sans-serif; font-size:10pt} -->\r\n        <!-- INPUT {text-decoration:none; font-family:Arial,Helvetica,sans-serif; font-size:10pt} -->\r\n        <!-- TD {text-decoration:none; font-family:Arial,Helvetica,sans-serif; font-size:10pt} -->\r\n      </STYLE>\r\n    </HEAD>\r\n\r\n    <BODY onLoad=\"doOnLoad()\" class=\"content\">\r\n    \r\n      <H1>");
      out.print( UIUtil.toHTML((String) productsNLS.get("productFindCriteria_Title")) );
      out.write("</H1>\r\n      ");

        out.print( productsNLS.get("searchInstruction") );
      out.write("\r\n      <BR>\r\n      <FORM NAME=\"ProductFindCriteriaFORM\" ACTION=\"\" METHOD=\"GET\">\r\n         <INPUT TYPE=\"hidden\" NAME=\"langid\" VALUE=\"");
      // Hidden field that carries the language id from the command context along with the search
      // criteria when the GET form is submitted.
      out.print( langId );
      out.write("\">\r\n        <TABLE BORDER=0 CELLSPACING=0 CELLPADDING=0>\r\n          <TH colspan=\"4\"></TH>   \r\n          <TR>\r\n            <TD WIDTH=\"25\">&nbsp;</TD>\r\n            <TD>");
      out.print( UIUtil.toHTML((String) productsNLS.get("productFindCriteria_field_sku")) );
      // Each text field is paired with a select whose values are the strings "true" and "false".
      // The first option, "true", is selected by default, so a field is matched by the like option
      // unless the user picks exact.
      out.write("</TD>\r\n            <TD>&nbsp;</TD>\r\n            <TD>\r\n<!--              <INPUT TYPE=\"checkbox\" NAME=\"partNumberCaseSensitive\" VALUE=\"\"><B>case sensitive</B>              -->\r\n            </TD>\r\n          </TR>\r\n          <TR>\r\n            <TD>&nbsp;</TD>\r\n            <TD>\r\n              <INPUT TYPE=text NAME=\"ProductPartNumber\" SIZE=15>\r\n            </TD>\r\n            <TD WIDTH=\"25\">&nbsp;</TD>\r\n            <TD>\r\n              <SELECT NAME=\"partNumberLike\">\r\n                <OPTION VALUE=\"true\">");
      out.print( UIUtil.toHTML((String) productsNLS.get("productFindCriteria_option_like")) );
      out.write("</OPTION>\r\n                <OPTION VALUE=\"false\">");
      out.print( UIUtil.toHTML((String) productsNLS.get("productFindCriteria_option_exact")) );
      out.write("</OPTION>\r\n              </SELECT>\r\n            </TD>\r\n          </TR>\r\n          <TR>\r\n            <TD COLSPAN=4>&nbsp;</TD>\r\n          </TR>\r\n          <TR>\r\n            <TD>&nbsp;</TD>\r\n            <TD>");
      out.print( UIUtil.toHTML((String) productsNLS.get("productFindCriteria_field_name")) );
      out.write("</TD>\r\n            <TD WIDTH=\"25\">&nbsp;</TD>\r\n            <TD>\r\n<!--              <INPUT TYPE=\"checkbox\" NAME=\"nameCaseSensitive\" VALUE=\"\"><B>case sensitive</B>           -->\r\n            </TD>\r\n          </TR>\r\n          <TR>\r\n            <TD>&nbsp;</TD>\r\n            <TD>\r\n              <INPUT TYPE=text NAME=\"ProductName\" SIZE=30>\r\n            </TD>\r\n            <TD>&nbsp;</TD>\r\n            <TD>\r\n              <SELECT NAME=\"nameLike\">\r\n                <OPTION VALUE=\"true\">");
      out.print( UIUtil.toHTML((String) productsNLS.get("productFindCriteria_option_like")) );
      out.write("</OPTION>\r\n                <OPTION VALUE=\"false\">");
      out.print( UIUtil.toHTML((String) productsNLS.get("productFindCriteria_option_exact")) );
      out.write("</OPTION>\r\n              </SELECT>\r\n            </TD>\r\n          </TR>\r\n          <TR>\r\n            <TD COLSPAN=4>&nbsp;</TD>\r\n          </TR>\r\n          <TR>\r\n            <TD>&nbsp;</TD>\r\n            <TD>");
      out.print( UIUtil.toHTML((String) productsNLS.get("productFindCriteria_field_shortDescription")) );
      out.write("</TD>\r\n            <TD WIDTH=\"25\">&nbsp;</TD>\r\n            <TD>\r\n<!--              <INPUT TYPE=\"checkbox\" NAME=\"shortDescriptionCaseSensitive\" VALUE=\"\"><B>case sensitive</B>          -->\r\n            </TD>\r\n          </TR>\r\n          \r\n          <TR>\r\n            <TD>&nbsp;</TD>\r\n            <TD>\r\n              <INPUT TYPE=text NAME=\"ProductShortDescription\" SIZE=30>\r\n            </TD>\r\n            <TD>&nbsp;</TD>\r\n            <TD>\r\n              <SELECT NAME=\"shortDescriptionLike\">\r\n                <OPTION VALUE=\"true\">");
      out.print( UIUtil.toHTML((String) productsNLS.get("productFindCriteria_option_like")) );
      out.write("</OPTION>\r\n                <OPTION VALUE=\"false\">");
      out.print( UIUtil.toHTML((String) productsNLS.get("productFindCriteria_option_exact")) );
      out.write("</OPTION>\r\n              </SELECT>\r\n            </TD>\r\n          </TR>\r\n<!--          \r\n          <TR>\r\n            <TD COLSPAN=4>&nbsp;</TD>\r\n          </TR>\r\n          <TR>\r\n            <TD>&nbsp;</TD>\r\n            <TD COLSPAN=3>");
      out.print( UIUtil.toHTML((String) productsNLS.get("productFindCriteria_field_categoryCode")) );
      out.write("</TD>\r\n          </TR>\r\n         \r\n          <TR>\r\n            <TD>&nbsp;</TD>\r\n            <TD>\r\n              <INPUT TYPE=text NAME=\"categoryCode\" SIZE=30>\r\n            </TD>\r\n            <TD>&nbsp;</TD>\r\n            <TD>\r\n              <SELECT NAME=\"categoryCodeLike\">\r\n                <OPTION VALUE=\"true\">");
      out.print( UIUtil.toHTML((String) productsNLS.get("productFindCriteria_option_like")) );
      out.write("</OPTION>\r\n                <OPTION VALUE=\"false\">");
      out.print( UIUtil.toHTML((String) productsNLS.get("productFindCriteria_option_exact")) );
      out.write("</OPTION>\r\n              </SELECT>\r\n            </TD>\r\n          </TR>\r\n-->          \r\n          <TR>\r\n            <TD COLSPAN=4>&nbsp;</TD>\r\n          </TR>\r\n          <TR>\r\n            <TD>&nbsp;</TD>\r\n            <TD COLSPAN=3>");
      out.print( UIUtil.toHTML((String) productsNLS.get("productFindCriteria_field_categoryName")) );
      out.write("</TD>\r\n          </TR>\r\n          \r\n          <TR>\r\n            <TD>&nbsp;</TD>\r\n            <TD>\r\n              <INPUT TYPE=text NAME=\"categoryName\" SIZE=30>\r\n            </TD>\r\n            <TD>&nbsp;</TD>\r\n            <TD>\r\n              <SELECT NAME=\"categoryNameLike\">\r\n                <OPTION VALUE=\"true\">");
      out.print( UIUtil.toHTML((String) productsNLS.get("productFindCriteria_option_like")) );
      out.write("</OPTION>\r\n                <OPTION VALUE=\"false\">");
      out.print( UIUtil.toHTML((String) productsNLS.get("productFindCriteria_option_exact")) );
      out.write("</OPTION>\r\n              </SELECT>\r\n            </TD>\r\n          </TR>\r\n\r\n        </TABLE>\r\n       ");
}
catch (Exception ex) {
	// Hands the exception to the commerce error display and then carries on, so the closing tags
	// below are still written after the partly built form.
	com.ibm.commerce.component.exception.ExceptionHandler.displayJspException(request, response, ex);
}

      // Written outside the inner try, so the form, body and html close tags are sent whether or
      // not label lookup failed.
      out.write("\r\n      </FORM>\r\n\r\n    </BODY>\r\n\r\n  </HTML>\r\n");
  } catch (Throwable t) {
    // Drops whatever is still in the buffer before the error page is produced; content already
    // flushed by auto-flush cannot be taken back. An unbuffered writer, with size 0, is left
    // alone.
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    // Null when the failure happened before getPageContext returned, and in that case the
    // throwable is not passed on.
    if (pageContext != null) pageContext.handlePageException(t);
  } finally {
    // Runs on success and on failure, releasing every tag handler still on the stack.
    while (!_jspx_iterators.empty()) {
      ((Tag) _jspx_iterators.pop()).release();
    }

    // Returns the page context to the factory for reuse; the check skips this when the factory
    // lookup never finished.
    if (factory != null) factory.releasePageContext(pageContext);
  }
}
}
