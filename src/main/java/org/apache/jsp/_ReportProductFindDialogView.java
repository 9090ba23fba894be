/*
 * Renders the report dialog for finding products by part number or short description. It reads the
 * CommandContext from the request and looks up a locale-specific string table, then writes the
 * page head with no-cache settings and a stylesheet chosen by locale. It also writes client script
 * and a POST form that targets the "mcccontent" frame. The script restores earlier search values
 * from the parent frame's model when the page loads. It saves the values back before submitting
 * and submits only when at least one search field is filled in. If the request has no command
 * context, the method logs this and returns early.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _ReportProductFindDialogView extends HttpJspBase {
  public _ReportProductFindDialogView( ) {
  }

  /**
   * A static flag shared by every instance of this class; together with the locked recheck below,
   * it makes _jspx_init run at most once per loaded class.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    Stack _jspx_iStack = new Stack();

  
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
      // Arguments: the page takes part in a session (true), an 8192-character output buffer, and
      // auto-flush when that buffer fills (true).
      pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!-- ========================================================================\r\n//*-------------------------------------------------------------------\r\n//*\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!-- ========================================================================\r\n  -------------------------------------------------------------------\r\n   common.jsp\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");

      // The content type is set a second time here, now with UTF-8, after the ISO-8859-1 value set
      // above.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

// The locale and store id used further down both come from this context.
CommandContext cmdContext   = (CommandContext)request.getAttribute("CommandContext");

// Returning here leaves the client with only the comment and doctype text already buffered; the
// finally block still releases the page context.
if (cmdContext == null) {
      System.out.println("commandContext is null");
     return;
}

// Every localized label printed below is a get on this table; a null table is only logged here,
// and the first get below then throws into the catch block.
Hashtable reportStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", cmdContext.getLocale());

if (reportStrings == null ) System.out.println("!!!! Reports resouces bundle is null");


// Head fragment built once and printed inside HEAD: the no-cache and expires meta tags, the
// locale's stylesheet link, and a 300px width class.
String contentHeader = new StringBuffer()
						.append("<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>\n")
						.append("   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>\n")
						.append("   <link rel=stylesheet href=")
						.append(UIUtil.getCSSFile(cmdContext.getLocale()))
						.append(" type=\"text/css\">\n")
						.append("   <STYLE type=\"text/css\">\n")
						.append("      .selectWidth {width:300px;}\n")
						.append("   </STYLE>")
						.toString();

      out.write("\r\n\r\n\r\n");
      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
      out.print( contentHeader );
      out.write("\r\n\r\n<TITLE>");
      out.print( reportStrings.get("reportsFindTitle") );
      // loadPanelData pulls four values from the parent model via parent.get, fills the two text
      // fields, and uses each saved type as an index into options. findProducts stores the current
      // values back with parent.put before validation, so they come back on a return visit even
      // when the search is rejected.
      out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript1.2\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\nfunction loadPanelData() {\r\n\r\n   var srSku   = parent.get(\"findPartNumberSearchString\");\r\n   var srShort = parent.get(\"findShortSearchString\");\r\n\r\n   var srSkuType   = parent.get(\"findPartNumberTypeSearchString\");\r\n   var srShortType = parent.get(\"findShortTypeSearchString\");\r\n\r\n\r\n   if (srSku != null)   document.productSearchForm.srSku.value   = srSku;\r\n   if (srShort != null) document.productSearchForm.srShort.value = srShort;\r\n\r\n   if (srSkuType != null)   document.productSearchForm.srSkuType.options[srSkuType].selected     = true;\r\n   if (srShortType != null) document.productSearchForm.srShortType.options[srShortType].selected = true;\r\n\r\n   if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n\r\n}\r\n\r\nfunction validateSearchSKU(s1, s2) {\r\n   if (isEmpty(s1) && isEmpty(s2)) {\r\n      alert(\"");
      // The message goes inside a JavaScript string literal in alert(), so it is escaped with
      // toJavaScript; the other labels are written into HTML unescaped.
      out.print( UIUtil.toJavaScript((String)reportStrings.get("skuSearchCannotBeEmpty")) );
      // Hidden fields ask NewDynamicListView to run ReportProductSearchView for the first page:
      // startindex 0 with listsize 10 returns rows 0 to 9.
      out.write("\");\r\n      return false;\r\n   }\r\n   return true;\r\n}\r\n\r\nfunction findProducts() {\r\n  // get the search strings from the fields\r\n  var srSku   = document.productSearchForm.srSku.value;\r\n  var srShort = document.productSearchForm.srShort.value;\r\n\r\n  var srSkuType   = document.productSearchForm.srSkuType.value;\r\n  var srShortType = document.productSearchForm.srShortType.value;\r\n\r\n  // put the search string back into the model in case we come back.\r\n  parent.put(\"findPartNumberSearchString\", srSku);\r\n  parent.put(\"findShortSearchString\", srShort);\r\n\r\n  parent.put(\"findPartNumberTypeSearchString\", srSkuType);\r\n  parent.put(\"findShortTypeSearchString\", srShortType);\r\n\r\n  if (validateSearchSKU(srSku, srShort)) this.document.productSearchForm.submit();\r\n}\r\n\r\nfunction goBackToRefererURL() {\r\n   top.goBack();\r\n}\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY onload=\"loadPanelData()\" class=\"content\">\r\n\r\n<FORM NAME=\"productSearchForm\" action=\"NewDynamicListView\" target=\"mcccontent\" method=\"POST\">\r\n\r\n  <INPUT TYPE=\"hidden\" NAME=\"cmd\"           VALUE=\"ReportProductSearchView\">\r\n  <INPUT TYPE=\"hidden\" NAME=\"srDir\"         VALUE=\"1\">\r\n  <INPUT TYPE=\"hidden\" NAME=\"listsize\"      VALUE=\"10\">\r\n  <INPUT TYPE=\"hidden\" NAME=\"startindex\"    VALUE=\"0\">\r\n  <INPUT TYPE=\"hidden\" NAME=\"refnum\"        VALUE=\"0\">\r\n  <INPUT TYPE=\"hidden\" NAME=\"store_rn\"      VALUE=\"");
      // Each search carries the store id from the command context as store_rn.
      out.print( cmdContext.getStoreId().toString() );
      out.write("\">\r\n  <INPUT TYPE=\"hidden\" NAME=\"ActionXMLFile\" VALUE=\"reporting.ProductSearchMultiple\">\r\n  <INPUT TYPE=\"hidden\" NAME=\"srLocation\"    VALUE=\"");
      // srLocation is always sent as 1.
      out.print( 1 );
      out.write("\">\r\n\r\n  <H1>");
      out.print( reportStrings.get("productFindPrompt") );
      out.write("</H1>\r\n\r\n  <P>");
      out.print( reportStrings.get("productFindDescription") );
      out.write("\r\n  <TABLE border=0 cellpadding=0 cellspacing=0>\r\n     <TR>\r\n       <TD width=\"75\" align=\"left\" nowrap>&nbsp;</TD>\r\n       <TD width=\"210\" align=\"left\">&nbsp;</TD>\r\n       <TD align=\"left\">&nbsp;</TD>\r\n     </TR>\r\n\r\n      <TR>\r\n         <TD></TD>\r\n         <TD nowrap>\r\n            ");
      out.print( reportStrings.get("productFindSkuSearchString") );
      out.write("\r\n         </TD>\r\n         <TD></TD>\r\n      </TR>\r\n      <TR>\r\n         <TD></TD>\r\n         <TD>\r\n            <INPUT type=text name=srSku size=20 maxlength=64>\r\n         </TD>\r\n         <TD>\r\n            <SELECT NAME=\"srSkuType\">\r\n               <OPTION VALUE=\"");
      // Option value 0 means "matches containing" and 1 means "exact phrase"; loadPanelData
      // selects options by these values as indexes, so their order must match their values.
      out.print( 0 );
      out.write("\">");
      out.print( reportStrings.get("productFindMatchesContaining") );
      out.write("</OPTION>\r\n               <OPTION VALUE=\"");
      out.print( 1 );
      out.write("\">");
      out.print( reportStrings.get("productFindExactPhrase") );
      out.write("</OPTION>\r\n            </SELECT>\r\n        </TD>\r\n     </TR>\r\n\r\n     <TR><TD colspan=3>&nbsp;</TD></TR>\r\n\r\n      <TR>\r\n         <TD></TD>\r\n         <TD nowrap>\r\n            ");
      out.print( reportStrings.get("productFindShortDesc") );
      out.write("\r\n         </TD>\r\n         <TD></TD>\r\n      </TR>\r\n      <TR>\r\n         <TD></TD>\r\n         <TD>\r\n            <INPUT type=text name=srShort size=20 maxlength=64>\r\n         </TD>\r\n         <TD>\r\n            <SELECT NAME=\"srShortType\">\r\n               <OPTION VALUE=\"");
      // The short-description select uses the same 0/1 value-to-index scheme as srSkuType.
      out.print( 0 );
      out.write("\">");
      out.print( reportStrings.get("productFindMatchesContaining") );
      out.write("</OPTION>\r\n               <OPTION VALUE=\"");
      out.print( 1 );
      out.write("\">");
      out.print( reportStrings.get("productFindExactPhrase") );
      out.write("</OPTION>\r\n            </SELECT>\r\n        </TD>\r\n     </TR>\r\n\r\n  </TABLE>\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Any failure discards the uncommitted buffered output before handlePageException renders
      // the error; if the failure happened before the page context existed, nothing more is done
      // here.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every exit, including the early return: it releases any tag handlers left on the
      // stack and hands the page context back to the factory.
      while (!_jspx_iStack.empty())
        ((Tag) _jspx_iStack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
