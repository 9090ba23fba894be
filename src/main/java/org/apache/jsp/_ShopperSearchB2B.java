/*
 * Renders a customer-search panel in which a user fills in logon ID, name, phone, email, city, zip
 * and account fields before the query goes to a list view. Each request reads the request's
 * CommandContext for its locale, loads localized strings and a name-order format, and activates an
 * account list bean that fills the account drop-down. The HTML and embedded JavaScript are written
 * in one pass to the page writer, and the script then builds the name rows and match-type options
 * in the browser. Setup failures inside the main block print a stack trace, while anything thrown
 * outside it goes to the page context's exception handler.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.contract.beans.AccountDataBean;
import com.ibm.commerce.tools.contract.beans.AccountListDataBean;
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

public class _ShopperSearchB2B extends HttpJspBase {


    static final String fHeader = "";
    /**
     * Static, so one flag covers every instance of this class; it records that the one-time init
     * step has run.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    public _ShopperSearchB2B( ) {
    }

    /**
     * Handles every request: takes a page context, writes the panel, and always releases the
     * context in the finally block, even after an error.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // Holds tag handlers to release in the finally block; nothing in this page pushes onto it, so
    // that loop normally finds it empty.
    Stack _jspx_tags = new Stack();

      try { 

	// The flag is checked again inside the synchronized block so that two threads passing the
	// first check cannot both run the init step.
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
	// Asks for no session, an 8192-byte output buffer and auto-flush; the empty string means no
	// error page URL is given.
	pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
	pageContext.getServletContext();
	pageContext.getServletConfig();
	out = pageContext.getOut();

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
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
      // Declares UTF-8 in place of the ISO-8859-1 type set earlier; the text written so far is far
      // smaller than the 8192-byte buffer, so none of it has been flushed yet.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // This header, the zero Expires date and Cache-Control below tell browsers and proxies not
      // to reuse a stored copy of the panel.
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0L);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");

	try {
		
		/* -------------------------------------------------------------------------- */
		/* -------------------------------------------------------------------------- */
		/* Initialize variables ....									    		  */
		/* -------------------------------------------------------------------------- */
		/* -------------------------------------------------------------------------- */
		String nameOrder;

		Locale commandContextLocale; 
		// The page depends on this request attribute; if it is absent, the next line throws, and
		// the catch below prints the trace and leaves the form unwritten.
		CommandContext commandContext 	= (CommandContext)request.getAttribute("CommandContext");
		commandContextLocale 			= commandContext.getLocale();
		// Localized label and message table for the command context's locale; every label and
		// message below is read from it by key.
		Hashtable userNls 				= (Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("csr.userNLS", commandContextLocale);	
		
		Hashtable nlsFormats            = (Hashtable) ResourceDirectory.lookup("csr.nlsFormats");
		// Picks the format table by the locale string, for example "nlsFormats.en_US", and falls
		// back to the "nlsFormats.default" entry when that locale has none.
		Hashtable orderedFormats        = (Hashtable)XMLUtil.get(nlsFormats, "nlsFormats." + commandContextLocale.toString());
		if (orderedFormats == null) {		
			orderedFormats = (Hashtable)XMLUtil.get(nlsFormats, "nlsFormats.default");
		}
		
		// A comma-separated order such as "last,first", which the script's displayNameSearchField
		// uses to write the last-name row before the first-name row.
		nameOrder			= (String)XMLUtil.get(orderedFormats, "name.order");
		

		
		/* ------------------------------------------------------------------------------- */
		/* ------------------------------------------------------------------------------- */
		/*	read the data to be displayed 	*/
		/* ------------------------------------------------------------------------------- */
		/* ------------------------------------------------------------------------------- */
			int 	accountListSize			= 0;
			AccountListDataBean bean		= new AccountListDataBean();
		    AccountDataBean[] accountList	= null;
					   
			// Activation fills the bean from the request before its account list is read; a null
			// list leaves the size at 0, so the drop-down holds only its blank option.
			DataBeanManager.activate(bean, request);
			
			// Get the Account List
			accountList = bean.getAccountList();
		
			if ( accountList != null) {
				accountListSize = accountList.length;
			}
		
	
		
	
     
					      out.write("\t\t\t\t\t\t\r\n\r\n<HTML>\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(commandContextLocale));
      out.write("\" type=\"text/css\"> \r\n<SCRIPT src=\"/wcs/javascript/tools/csr/user.js\"></SCRIPT>\r\n<SCRIPT src=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<script>\r\n");
      // Script helper writing the five match-type options, values 1 to 5 with the first selected;
      // each match-type drop-down on the form calls it, and its labels are HTML-escaped.
      out.write("\r\n\r\nfunction displayCaseSelection() {\r\n\t\r\n    println(\"<option value='1' selected>");
      out.print(UIUtil.toHTML((String)userNls.get("searchType1")));
      out.write("</option>\");\r\n    println(\"<option value='2' >");
      out.print(UIUtil.toHTML((String)userNls.get("searchType2")));
      out.write("</option>\");\r\n    println(\"<option value='3' >");
      out.print(UIUtil.toHTML((String)userNls.get("searchType3")));
      out.write("</option>\");\r\n    println(\"<option value='4' >");
      out.print(UIUtil.toHTML((String)userNls.get("searchType4")));
      out.write("</option>\");\r\n    println(\"<option value='5' >");
      out.print(UIUtil.toHTML((String)userNls.get("searchType5")));
      out.write("</option>\");\r\n\t\r\n}\r\n\r\n");
      // The validator passes when at least one of the eight search fields has content; isEmpty
      // looks for any non-whitespace character, so a field of spaces counts as empty, as does the
      // account drop-down left on its blank option.
      out.write("\r\n//---------------------------------------------------------------------\r\n//  Required javascript function for Dialog\r\n//---------------------------------------------------------------------\r\nfunction savePanelData() {\r\n\tdebugAlert(\"savePanelData() ...begin...\");\r\n}\r\n\r\nfunction vaildatePanelData() {\r\n\tdebugAlert(\"validatePanelData() ...begin...\");\r\n\r\n\tif (isEmpty(document.searchForm.logonid.value) \t&&\r\n\t\t isEmpty(document.searchForm.firstName.value)&&\r\n\t\t isEmpty(document.searchForm.lastName.value) &&\r\n\t\t isEmpty(document.searchForm.phone.value) \t&&\r\n\t\t isEmpty(document.searchForm.email.value) \t&&\r\n\t\t isEmpty(document.searchForm.city.value) \t\t&&\r\n\t\t isEmpty(document.searchForm.zip.value) \t\t&&\r\n\t\t isEmpty(document.searchForm.account.value)\t\t) {\r\n\r\n\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)userNls.get("missingSearchCriteria")));
      // filterAction sends the first page of results (start index 0, 22 rows, ordered by LOGONID)
      // with every field value and its match type; account is passed by value alone, having no
      // match-type field.
      out.write("\");\r\n\t\treturn false;\r\n\t\r\n\t} \r\n\treturn true;\r\n}\r\n\r\n//---------------------------------------------------------------------\r\n//  User defined javascript function \r\n//---------------------------------------------------------------------\r\nfunction debugAlert(msg) {\r\n//\talert(\"DEBUG: \" + msg);\r\n}\r\nfunction isEmpty(id) {\r\n\treturn !id.match(/[^\\s]/);\r\n}\r\n\r\nfunction loadPanelData() {\r\n\tdocument.searchForm.logonid.focus();\r\n   parent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction filterAction() {\r\n\tdebugAlert(\"filterAction() ...begin...\");\r\n   if (vaildatePanelData()) { \r\n\t\tdebugAlert(\"Pass validation \");\r\n\t\tvar url = \"/webapp/wcs/tools/servlet/NewDynamicListView\";\r\n\t\tvar urlPara = new Object();\r\n\t\t\r\n\t\turlPara.ActionXMLFile='csr.shopperListB2B';\r\n\t\turlPara.cmd='ShopperListB2B';\r\n\t\turlPara.listsize='22';\r\n\t\turlPara.startindex='0';\r\n\t\turlPara.orderby='LOGONID';\r\n\t\turlPara.selected='SELECTED';\t// Do I need this parameters?\r\n\t\turlPara.doSearch='YES';\t\t\t// Do I need this parameters?\r\n\t\t\r\n\t\turlPara.logonid \t=\tdocument.searchForm.logonid.value;\r\n\t\turlPara.firstName =\tdocument.searchForm.firstName.value;\r\n\t\turlPara.lastName\t=\tdocument.searchForm.lastName.value;\r\n\t\turlPara.phone\t\t=\tdocument.searchForm.phone.value;\r\n\t\turlPara.email\t\t=\tdocument.searchForm.email.value;\r\n\t\turlPara.city\t\t=\tdocument.searchForm.city.value;\r\n\t\turlPara.zip\t\t\t=\tdocument.searchForm.zip.value;\r\n\t\turlPara.account\t=\tdocument.searchForm.account.value;\r\n\t\t\r\n\t\turlPara.logonidSearchType = document.searchForm.logonidSearchType.value;\r\n\t\turlPara.firstNameSearchType = document.searchForm.firstNameSearchType.value;\r\n\t\turlPara.lastNameSearchType = document.searchForm.lastNameSearchType.value;\r\n\t\turlPara.phoneSearchType = document.searchForm.phoneSearchType.value;\r\n\t\turlPara.emailSearchType = document.searchForm.emailSearchType.value;\r\n\t\turlPara.citySearchType = document.searchForm.citySearchType.value;\r\n\t\turlPara.zipSearchType = document.searchForm.zipSearchType.value;\r\n\t\ttop.setContent(\"");
      out.print(UIUtil.toJavaScript((String)userNls.get("custSearchResult")));
      // getNameOrder puts the server-side nameOrder value into the script as a string literal for
      // displayNameSearchField.
      out.write("\",url,true,urlPara);\r\n\t}\r\n}\r\n\r\nfunction cancelAction() {\r\n\ttop.goBack();\r\n}\r\n\r\n\r\nfunction getNameOrder() {\r\n   return \"");
      out.print(nameOrder);
      // displayNameSearchField splits the order on commas and writes one row per entry equal to
      // "last" or "first"; any other entry writes no row, so with "first" alone only the
      // first-name row appears.
      out.write("\";\r\n}\r\n\r\n\r\nfunction displayNameSearchField()\r\n{\r\n   var tempList = getNameOrder();\r\n   var nameOrderList = tempList.split(\",\");\r\n \r\n   for (var i=0; i<nameOrderList.length; i++) {\r\n   \tif (nameOrderList[i] == \"last\")\r\n   \t{\r\n   \t   println(\"<TR><TD>\");\r\n   \t   println(\"");
      // These labels are escaped for JavaScript because they land inside script string literals,
      // not directly in HTML.
      out.print(UIUtil.toJavaScript((String)userNls.get("lastName")));
      out.write("<br>\");\r\n  \t   println(\"<INPUT size='30' type='text' name='lastName' maxlength='64'>\");\r\n  \t   println(\"</TD><TD>\");\r\n  \t   println(\"<BR><SELECT name='lastNameSearchType'>\");\r\n  \t   displayCaseSelection();\r\n  \t   println(\"</SELECT>\");\r\n  \t   println(\"</TD></TR>\");\r\n   \t}\r\n   \telse if (nameOrderList[i] == \"first\")\r\n   \t{\r\n   \t   println(\"<TR><TD>\");\r\n   \t   println(\"");
      out.print(UIUtil.toJavaScript((String)userNls.get("firstName")));
      out.write("<br>\");\r\n   \t   println(\"<INPUT size='30' type='text' name='firstName' maxlength='64'>\");\r\n   \t   println(\"</TD><TD>\");\r\n   \t   println(\"<BR><SELECT name='firstNameSearchType'>\");\r\n  \t   displayCaseSelection();\r\n  \t   println(\"</SELECT>\");\r\n  \t   println(\"</TD></TR>\");\r\n   \t}\r\n   }\r\n}\r\n</script>\r\n</HEAD>\r\n<BODY CLASS=content onLoad=\"loadPanelData()\" >\r\n\r\n<H1>");
      out.print(userNls.get("custSearch"));
      out.write("</H1>\r\n<P>");
      out.print(userNls.get("findInstMsg"));
      // Field names here must match the names read by vaildatePanelData and filterAction; each
      // maxlength caps what the browser accepts, for example 31 characters for the logon ID.
      out.write("\r\n<FORM name=\"searchForm\" method=\"GET\">\r\n\r\n<TABLE border=\"0\">\r\n  <TR><TH></TH></TR>\r\n  <TBODY>\r\n    <TR>\r\n      <TD>");
      out.print(userNls.get("custLogonID"));
      // The name rows are written by script at this point so they follow the configured order
      // between the logon ID row and the phone row.
      out.write("<BR>\r\n          <INPUT size=\"30\" type=\"text\" name=\"logonid\" maxlength=\"31\">\r\n      </TD>\r\n      <TD><BR>\r\n          <SELECT name=\"logonidSearchType\">\r\n          \t<script>displayCaseSelection()</script>\r\n          </SELECT>\r\n      </TD>\r\n    </TR>\r\n\r\n    <script>displayNameSearchField()</script>\r\n    \r\n    <TR>\r\n      <TD>");
      out.print(userNls.get("phone1"));
      out.write("<br>\r\n          <INPUT size=\"30\" type=\"text\" name=\"phone\" maxlength=\"32\">\r\n      </TD>\r\n      <TD><BR>\r\n          <SELECT name=\"phoneSearchType\">\r\n             \t<script>displayCaseSelection()</script>\r\n          </SELECT>\r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>");
      out.print(userNls.get("email1"));
      out.write("<br>\r\n      <INPUT size=\"30\" type=\"text\" name=\"email\" maxlength=\"254\"></TD>\r\n      <TD><BR>\r\n                <SELECT name=\"emailSearchType\">\r\n                \t<script>displayCaseSelection()</script>\r\n                </SELECT>\r\n      </TD>\r\n    </TR>    \r\n    <TR>\r\n      <TD>");
      out.print(userNls.get("city"));
      out.write("<br>\r\n      <INPUT size=\"30\" type=\"text\" name=\"city\" maxlength=\"128\"></TD>\r\n      <TD><BR>\r\n                <SELECT name=\"citySearchType\">\r\n                \t<script>displayCaseSelection()</script>\r\n                </SELECT>\r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>");
      out.print(userNls.get("zip"));
      out.write("<br>\r\n      <INPUT size=\"30\" type=\"text\" name=\"zip\" maxlength=\"40\"></TD>\r\n      <TD><BR>\r\n                <SELECT name=\"zipSearchType\">\r\n                \t<script>displayCaseSelection()</script>\r\n                </SELECT>\r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>");
      out.print(userNls.get("account"));
      // The selected blank option makes an untouched account drop-down submit an empty value,
      // which validation treats as no criterion.
      out.write("<br>\r\n      <SELECT name=\"account\" >\r\n         <OPTION SELECTED value=\"\"> \r\n         \t");

         	String oneOptionString = "";
         	
			// Builds one option per account, value from the account ID and text from the account
			// name, both HTML-escaped; ID 10001 named "Main" yields <OPTION value = "10001">Main.
			for ( int exec_count=0; exec_count < accountListSize; exec_count++ ) {
				oneOptionString = "<OPTION value = \"" + UIUtil.toHTML(String.valueOf(accountList[exec_count].getAccountId())) + "\">"
												+ UIUtil.toHTML(String.valueOf(accountList[exec_count].getAccountName()));
    
										
			
      out.write("\r\n         \t");
      // Writes the option built in this pass of the loop before the next pass replaces the string.
      out.print(oneOptionString);
      out.write("\r\n\t\t\t\t");

			}	// Endof For 
		
      // Closes the drop-down, form and document once the last account option has been written.
      out.write("\r\n      </SELECT>\t\r\n      </TD>\r\n    </TR>\r\n    \r\n  </TBODY>\r\n</TABLE>\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n");

	} catch (Exception e) {
		// Errors from setup or writing are reported only by this trace; the request then goes on
		// to write the trailing blank lines and ends normally.
		e.printStackTrace();
	}

      out.write("\r\n\r\n");


} catch (Throwable t) {
		// Drops any buffered, unflushed output before the page context handles the error; if the
		// context was never obtained, the throwable is not handed on.
		if (out != null && out.getBufferSize() != 0)
			out.clearBuffer();
		if (pageContext != null) pageContext.handlePageException(t);
		return;
	}finally {
	    // Releases each tag handler left on the stack, then returns the page context to the
	    // factory that created it.
	    while(!_jspx_tags.empty())
		((Tag)_jspx_tags.pop()).release();
		if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
    }
}
