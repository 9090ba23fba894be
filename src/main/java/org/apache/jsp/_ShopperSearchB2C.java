/*
 * Renders a customer search page for a tools dialog, with localized labels and name-field order
 * taken from resource tables for the caller's locale. The service method reads the locale from the
 * request's CommandContext attribute, looks up the label and name-format tables, and writes HTML
 * with embedded JavaScript. That script builds a match-type dropdown for each field, places the
 * first- and last-name rows in the configured order, and checks that at least one criterion is
 * filled in. It then hands the criteria to a list-view servlet. Failures inside the page body are
 * printed and swallowed; anything else goes to the page context's exception handling.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.tools.xml.XMLUtil;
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

public class _ShopperSearchB2C extends HttpJspBase {

    static final String fHeader = "";

    /**
     * Static flag that makes the init hook below run once before the first request is served; it
     * is checked again inside the lock so two threads arriving together do not both run it.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    /**
     * Writes the whole page for one request; the page context it takes is released in the finally
     * block even when rendering fails.
     */
    public void _jspService( HttpServletRequest request, HttpServletResponse response ) throws IOException, ServletException {

        JspFactory __jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Stack _jspx_tagStack = new Stack();


        try {
            if (!_jspx_inited) {
                synchronized (this) {
                    if (!_jspx_inited) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            __jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1" );
            // Requests a page context with no session, an 8192-character output buffer and
            // autoflush on, so output up to that size can still be discarded by the outer catch.
            pageContext = __jspxFactory.getPageContext(this, request, response,
            			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
// Replaces the ISO-8859-1 content type set above, so the page is declared as UTF-8, which the
// localized labels need.
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
response.setHeader("Pragma", "No-cache");
out.write("\r\n");
response.setDateHeader("Expires", 0);
out.write("\r\n");
response.setHeader("Cache-Control","no-cache");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
out.write("\r\n\r\n");
out.write("\r\n");

      try
      {
       // If the request has no CommandContext attribute, this throws a NullPointerException. The
       // inner catch prints it and the page ends after the header comments, with no form.
       Locale localeObject = ((CommandContext)request.getAttribute("CommandContext")).getLocale();

         Hashtable userNls = (Hashtable)ResourceDirectory.lookup("csr.userNLS", localeObject);

       Hashtable nlsFormats = (Hashtable)ResourceDirectory.lookup("csr.nlsFormats");

       // The key is built from Locale.toString, so a locale of language en and country US reads
       // "nlsFormats.en_US".
       Hashtable nameFormat = (Hashtable)XMLUtil.get(nlsFormats, "nlsFormats." + localeObject.toString());
       // Falls back to the default entry when no format is configured for the exact locale string.
       if (nameFormat == null) {
          nameFormat = (Hashtable)XMLUtil.get(nlsFormats, "nlsFormats.default");
       }
         // A comma-separated list read by the script's displayNameSearchField. For "last,first",
         // the last-name row is written before the first-name row. Entries other than "first" and
         // "last" produce no row.
         String nameOrder = (String)XMLUtil.get(nameFormat, "name.order");


out.write("\t\t\t\t\t\t\r\n\r\n<HTML>\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
out.print( UIUtil.getCSSFile(localeObject) );
out.write("\" type=\"text/css\"> \r\n<SCRIPT src=\"/wcs/javascript/tools/csr/user.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<script>\r\n");
// The emitted displayCaseSelection writes five options with values 1 to 5, the first preselected.
// It is called inside every SELECT, so each field gets its own independent match type.
out.write("\r\n\r\nfunction displayCaseSelection() {\r\n\t\r\n    println(\"<option value='1' selected>");
out.print( UIUtil.toHTML((String)userNls.get("searchType1")));
out.write("</option>\");\r\n    println(\"<option value='2' >");
out.print( UIUtil.toHTML((String)userNls.get("searchType2")) );
out.write("</option>\");\r\n    println(\"<option value='3' >");
out.print( UIUtil.toHTML((String)userNls.get("searchType3")));
out.write("</option>\");\r\n    println(\"<option value='4' >");
out.print( UIUtil.toHTML((String)userNls.get("searchType4")));
out.write("</option>\");\r\n    println(\"<option value='5' >");
out.print( UIUtil.toHTML((String)userNls.get("searchType5")));
out.write("</option>\");\r\n\t\r\n}\r\n\r\n");
// The emitted validation fails only when all seven text fields are blank. isEmpty treats a value
// as empty when it contains no non-whitespace character, so a field holding only spaces counts as
// empty.
out.write("\r\n//---------------------------------------------------------------------\r\n//  Required javascript function for Dialog\r\n//---------------------------------------------------------------------\r\nfunction savePanelData() {\r\n\tdebugAlert(\"savePanelData() ...begin...\");\r\n}\r\n\r\nfunction vaildatePanelData() {\r\n\tdebugAlert(\"validatePanelData() ...begin...\");\r\n\t\r\n\tif (isEmpty(document.searchForm.logonid.value) \t&&\r\n\t\t isEmpty(document.searchForm.firstName.value)&&\r\n\t\t isEmpty(document.searchForm.lastName.value) &&\r\n\t\t isEmpty(document.searchForm.phone.value) \t&&\r\n\t\t isEmpty(document.searchForm.email.value) \t&&\r\n\t\t isEmpty(document.searchForm.city.value) \t\t&&\r\n\t\t isEmpty(document.searchForm.zip.value) \t\t   ) {\r\n\r\n\t\talertDialog(\"");
// Passed through UIUtil.toJavaScript rather than toHTML because the text lands inside a JavaScript
// string literal given to alertDialog.
out.print( UIUtil.toJavaScript((String)userNls.get("missingSearchCriteria")));
// filterAction sends the first page of results: 22 rows from index 0, ordered by LOGONID. It
// passes every text field and its match-type value, even the blank ones, to NewDynamicListView
// through top.setContent.
out.write("\");\r\n\t\treturn false;\r\n\t\r\n\t} \r\n\treturn true;\r\n}\r\n\r\n//---------------------------------------------------------------------\r\n//  User defined javascript function \r\n//---------------------------------------------------------------------\r\nfunction debugAlert(msg) {\r\n//\talert(\"DEBUG: \" + msg);\r\n}\r\nfunction isEmpty(id) {\r\n\treturn !id.match(/[^\\s]/);\r\n}\r\n\r\nfunction loadPanelData() {\r\n\tdocument.searchForm.logonid.focus();\r\n   parent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction filterAction() {\r\n\tdebugAlert(\"filterAction() ...begin...\");\r\n   if (vaildatePanelData()) { \r\n\t\tdebugAlert(\"Pass validation \");\r\n\t\tvar url = \"/webapp/wcs/tools/servlet/NewDynamicListView\";\r\n\t\tvar urlPara = new Object();\r\n\t\t\r\n\t\turlPara.ActionXMLFile='csr.shopperListB2C';\r\n\t\turlPara.cmd='ShopperListB2C';\r\n\t\turlPara.listsize='22';\r\n\t\turlPara.startindex='0';\r\n\t\turlPara.orderby='LOGONID';\r\n\t\turlPara.logonid \t=\tdocument.searchForm.logonid.value;\r\n\t\turlPara.firstName =\tdocument.searchForm.firstName.value;\r\n\t\turlPara.lastName\t=\tdocument.searchForm.lastName.value;\r\n\t\turlPara.phone\t\t=\tdocument.searchForm.phone.value;\r\n\t\turlPara.email\t\t=\tdocument.searchForm.email.value;\r\n\t\turlPara.city\t\t=\tdocument.searchForm.city.value;\r\n\t\turlPara.zip\t\t\t=\tdocument.searchForm.zip.value;\r\n\t\t\r\n\t\turlPara.logonidSearchType = document.searchForm.logonidSearchType.value;\r\n\t\turlPara.firstNameSearchType = document.searchForm.firstNameSearchType.value;\r\n\t\turlPara.lastNameSearchType = document.searchForm.lastNameSearchType.value;\r\n\t\turlPara.phoneSearchType = document.searchForm.phoneSearchType.value;\r\n\t\turlPara.emailSearchType = document.searchForm.emailSearchType.value;\r\n\t\turlPara.citySearchType = document.searchForm.citySearchType.value;\r\n\t\turlPara.zipSearchType = document.searchForm.zipSearchType.value;\r\n\t\ttop.setContent(\"");
out.print( UIUtil.toJavaScript((String)userNls.get("custSearchResult")));
out.write("\",url,true,urlPara);\r\n\t}\r\n}\r\n\r\nfunction cancelAction() {\r\n\ttop.goBack();\r\n}\r\n\r\n\r\nfunction getNameOrder() {\r\n   return \"");
// Written into a JavaScript string literal that getNameOrder returns to the browser script.
out.print(nameOrder);
out.write("\";\r\n}\r\n\r\n\r\nfunction displayNameSearchField()\r\n{\r\n   var tempList = getNameOrder();\r\n   var nameOrderList = tempList.split(\",\");\r\n \r\n   for (var i=0; i<nameOrderList.length; i++) {\r\n   \tif (nameOrderList[i] == \"last\")\r\n   \t{\r\n   \t   println(\"<TR><TD>\");\r\n   \t   println(\"");
// The label goes into a string that the script prints at load time, so it is prepared for
// JavaScript rather than HTML.
out.print( UIUtil.toJavaScript((String)userNls.get("lastName")));
out.write("<br>\");\r\n  \t   println(\"<INPUT size='30' type='text' name='lastName' maxlength='64'>\");\r\n  \t   println(\"</TD><TD>\");\r\n  \t   println(\"<BR><SELECT name='lastNameSearchType'>\");\r\n  \t   displayCaseSelection();\r\n  \t   println(\"</SELECT>\");\r\n  \t   println(\"</TD></TR>\");\r\n   \t}\r\n   \telse if (nameOrderList[i] == \"first\")\r\n   \t{\r\n   \t   println(\"<TR><TD>\");\r\n   \t   println(\"");
out.print( UIUtil.toJavaScript((String)userNls.get("firstName")));
out.write("<br>\");\r\n   \t   println(\"<INPUT size='30' type='text' name='firstName' maxlength='64'>\");\r\n   \t   println(\"</TD><TD>\");\r\n   \t   println(\"<BR><SELECT name='firstNameSearchType'>\");\r\n  \t   displayCaseSelection();\r\n  \t   println(\"</SELECT>\");\r\n  \t   println(\"</TD></TR>\");\r\n   \t}\r\n   }\r\n}\r\n</script>\r\n</HEAD>\r\n<BODY CLASS=content onLoad=\"loadPanelData()\" >\r\n\r\n<H1>");
// Heading and instruction text are printed as stored in the resource table, with no escaping
// applied here.
out.print( userNls.get("custSearch") );
out.write("</H1>\r\n<P>");
out.print( userNls.get("findInstMsg") );
out.write("\r\n<FORM name=\"searchForm\" method=\"GET\">\r\n\r\n<TABLE border=\"0\">\r\n  <TR><TH></TH></TR>\r\n  <TBODY>\r\n    <TR>\r\n      <TD>");
out.print( userNls.get("custLogonID") );
// The logon id row is fixed HTML. The inline script call that follows inserts the name rows
// between it and the phone row as the page is parsed. Each input's maxlength bounds what the user
// can type for that field.
out.write("<br>\r\n          <INPUT size=\"30\" type=\"text\" name=\"logonid\" maxlength=\"31\">\r\n      </TD>\r\n      <TD><BR>\r\n          <SELECT name=\"logonidSearchType\">\r\n          \t<script>displayCaseSelection()</script>\r\n          </SELECT>\r\n      </TD>\r\n    </TR>\r\n\r\n    <script>displayNameSearchField()</script>\r\n    \r\n    <TR>\r\n      <TD>");
out.print( userNls.get("phone1") );
out.write("<br>\r\n          <INPUT size=\"30\" type=\"text\" name=\"phone\" maxlength=\"32\">\r\n      </TD>\r\n      <TD><BR>\r\n          <SELECT name=\"phoneSearchType\">\r\n             \t<script>displayCaseSelection()</script>\r\n          </SELECT>\r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>");
out.print( userNls.get("email1") );
out.write("<br>\r\n      <INPUT size=\"30\" type=\"text\" name=\"email\" maxlength=\"254\"></TD>\r\n      <TD><BR>\r\n                <SELECT name=\"emailSearchType\">\r\n                \t<script>displayCaseSelection()</script>\r\n                </SELECT>\r\n      </TD>\r\n    </TR>    \r\n    <TR>\r\n      <TD>");
out.print( userNls.get("city") );
out.write("<br>\r\n      <INPUT size=\"30\" type=\"text\" name=\"city\" maxlength=\"128\"></TD>\r\n      <TD><BR>\r\n                <SELECT name=\"citySearchType\">\r\n                \t<script>displayCaseSelection()</script>\r\n                </SELECT>\r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>");
out.print( userNls.get("zip") );
out.write("<br>\r\n      <INPUT size=\"30\" type=\"text\" name=\"zip\" maxlength=\"40\"></TD>\r\n      <TD><BR>\r\n                <SELECT name=\"zipSearchType\">\r\n                \t<script>displayCaseSelection()</script>\r\n                </SELECT>\r\n      </TD>\r\n    </TR>\r\n    </TR>\r\n   \r\n  </TBODY>\r\n</TABLE>\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n");

      }
      catch(Exception e)
      {
      		// Only the stack trace is printed; whatever HTML was already written stays in the
      		// response, so a failure partway through can leave the page without its closing tags.
      		e.printStackTrace();
      }

out.write("\r\n\r\n");
} catch( Throwable t ) {
	// Drops output that is still buffered, so the error handling does not follow a half-written
	// page. Output already flushed by autoflush cannot be withdrawn.
	if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
        // When pageContext is null, the failure happened before a context existed, and the
        // throwable is dropped after the buffer check.
        if( pageContext != null ) pageContext.handlePageException( t );
} finally {
	while( !_jspx_tagStack.empty() ) ((Tag)_jspx_tagStack.pop()).release();
	// Runs on every path, including failures, so the page context taken at the start is always
	// handed back to the factory that issued it.
	if( __jspxFactory != null ) __jspxFactory.releasePageContext( pageContext );
}
    }
}
