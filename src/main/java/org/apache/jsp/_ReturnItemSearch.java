/*
 * Renders the return wizard's item search page. It reads the command context, the locale's text
 * and the store data, then writes an HTML form whose embedded script checks the entered criteria
 * and submits them to a list dialog. On the server side, an optional member id is turned into a
 * logon id that prefills the customer field. The store type decides whether the form gets an
 * account drop-down or a hidden empty account field. Any failure clears the buffered output and
 * hands the exception to the page context, and the finally block returns the page context to the
 * factory.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.contract.beans.AccountDataBean;
import com.ibm.commerce.tools.contract.beans.AccountListDataBean;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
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

/*
 * Compiled JSP page of the return wizard that lets the user search either
 * order items or catalog products to add to a return.
 */

public class _ReturnItemSearch extends HttpJspBase {
   
    	static final String fHeader = "";

   /**
    * Static flag recording that the one-time setup in _jspx_init has run; it is checked at the
    * start of every request.
    */
   private static boolean _jspx_inited = false;

   /**
    * Has an empty body, so the first-request setup in _jspService only sets the _jspx_inited flag.
    */
   public final void _jspx_init() throws JspException {
   }

   // Escapes text that is written into HTML content or attribute values
   private static String escapeHtml(String text) {
		// A null input gives null back rather than an empty string.
		if (text == null) return null;
		// The text's length is only a starting capacity; each entity adds extra characters, so the
		// buffer grows as needed.
		StringBuffer buffer = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// Only these five characters are replaced. For example, a"b<c becomes a&quot;b&lt;c,
			// and all other characters are copied unchanged.
			switch (c) {
				case '&': buffer.append("&amp;"); break;
				case '<': buffer.append("&lt;"); break;
				case '>': buffer.append("&gt;"); break;
				case '"': buffer.append("&quot;"); break;
				case '\'': buffer.append("&#39;"); break;
				default: buffer.append(c);
			}
		}
		return buffer.toString();
   }
 
   public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		Object page = this;
		String  _value = null;
		Stack _jspx_iaHelpersStack = new Stack();


		try {

			// The flag is tested once without the lock and again inside it. This way concurrent
			// first requests do not both run _jspx_init, and later requests skip the lock
			// entirely.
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
			// Takes no error page URL, no session, an 8192-byte output buffer and auto-flush, so
			// output is held in the buffer until it fills or the page ends.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();

			out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n");
			out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp.\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			// Replaces the ISO-8859-1 content type set earlier with UTF-8, while the text written
			// so far is still held in the page buffer.
			response.setContentType("text/html;charset=UTF-8");
			out.write("\r\n\r\n");
			// These three headers tell browsers and proxies not to cache the page; an Expires date
			// of 0 marks it as already expired.
			response.setHeader("Pragma", "No-cache");
			out.write("\r\n");
			response.setDateHeader("Expires", 0L);
			out.write("\r\n");
			response.setHeader("Cache-Control", "no-cache");
			out.write("\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp.\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
			// Writes script text produced by CurrencyFormatGenerator into the SCRIPT block that
			// precedes NumberFormat.js.
			out.print(CurrencyFormatGenerator.getJSObjects());
			out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
			out.write("\r\n\r\n<!-- Get the resource bundle with all the NLS strings and find OrdeDataBean with order_rn -->\r\n");

	//get the command context
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	//get locale
	Locale locale = commandContext.getLocale();
	//get resource bundle
	Hashtable rb =
		(Hashtable)ResourceDirectory.lookup(
			"returns.ReturnsNLS",
			locale);
	commandContext.getLanguageId().toString();
	//get jsp helper
	JSPHelper jsphelp = new JSPHelper(request);
	// Comes from the request parameters. It only leads to a user lookup when it is non-null,
	// non-empty and not the literal text null.
	String memberId =	jsphelp.getParameter("memberId");
	String logonId = "";
	//use member id to get user logonId
	if (memberId != null  && 
	    !memberId.equals("") && 
	    !memberId.equals("null")  ){
		// Activates the registration bean by member id and keeps its logon id, which later
		// prefills the customer logon id field. When there is no member id, logonId stays an empty
		// string.
		UserRegistrationDataBean aUser= new UserRegistrationDataBean();
		aUser.setDataBeanKeyMemberId(memberId);
		DataBeanManager.activate(aUser, request);
		logonId = aUser.getLogonId();
	}
	String storeId = commandContext.getStoreId().toString();
	// The store bean is keyed by the store id from the command context. Only its store type is
	// used: the exact string B2B turns on the account drop-down.
	StoreDataBean sdb = new StoreDataBean();
        sdb.setStoreId(storeId);
        DataBeanManager.activate(sdb, request);
        boolean isB2B = false;
	//if should be advanced style b2b store
        if ((sdb.getStoreType() != null) && sdb.getStoreType().equals("B2B")) {
           isB2B = true;
        }

			out.write("\r\n\r\n<HTML>\r\n  <head>\r\n      <link rel=stylesheet href=\"");
			out.print(UIUtil.getCSSFile(locale));
			// The body's onload handler calls initializeState, which tells the parent frame that
			// the content frame has loaded.
			out.write("\" type=\"text/css\"> \r\n  </head>\r\n  <BODY CLASS=content ONLOAD=\"initializeState();\">\r\n  <H1>");
			out.print(rb.get("addProductTitle"));
			out.write("</H1>\r\n  <P>");
			out.print(rb.get("ordItemAndProductSearchPageInst"));
			// In the client script, openDynamicList first needs one of the two radio buttons
			// checked. Order mode needs at least one of order number, logon id or account, and a
			// non-empty order number must be digits only: 1024 passes, 10-24 fails. Catalog mode
			// needs at least one of product name, SKU or short description. After that, the fields
			// are length-checked and copied into URLParam, which is saved on top as
			// OrderProductSearchURLParam and posted to DialogView with a list size of 11 starting
			// at index 0.
			out.write("    \r\n      <script src=\"/wcs/javascript/tools/common/ConvertToXML.js\"></script>\r\n      <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n      <script>\r\n      function initializeState() {\r\n         parent.setContentFrameLoaded(true);\r\n      }\r\n      \r\n      function findAllProducts()\r\n      {\r\n        document.itemsSearch.searchCriteria.value = 0;\r\n        document.itemsSearch.searchString.value   = \"\";\r\n        document.itemsSearch.submit();\r\n      }\r\n      function openDynamicList()\r\n      {\r\n\tvar searchResultURL \t\t= \"/webapp/wcs/tools/servlet/DialogView\"\r\n\tvar URLParam = new Object();\r\n\tURLParam.XMLFile\t\t=\"returns.returnItemListDialog\";\r\n\tURLParam.ActionXMLFile \t\t=\"returns.returnItemList\";\r\n\tURLParam.cmd\t\t\t=\"ReturnItemSearchInterim\";\r\n\tURLParam.itemsSelected\t\t=\"false\";\r\n\r\n        if ( document.itemsSearch.searchOrdersOrCatalog[0].checked ) {\r\n           URLParam.searchOrdersOrCatalog = document.itemsSearch.searchOrdersOrCatalog[0].value;\r\n           if ((document.itemsSearch.searchOrderNumber.value == \"\") && (document.itemsSearch.searchCustomerLogonId.value == \"\") && (document.itemsSearch.searchAccountId.value == \"\")) {\r\n              alertDialog(\"");
			// Each alert message from the bundle goes through UIUtil.toJavaScript before it is
			// placed inside the double-quoted alertDialog argument.
			out.print(UIUtil.toJavaScript(rb.get("searchNoCriteria")));
			out.write("\");\r\n              return;\r\n           } \r\n           else if ((document.itemsSearch.searchOrderNumber.value != \"\") && !isNumber(document.itemsSearch.searchOrderNumber.value)) { \r\n\t         alertDialog(\"");
			out.print(UIUtil.toJavaScript((String)rb.get("orderNumberNotValidNumber")));
			out.write("\");\r\n             return;\r\n           }\r\n        } \r\n        else if ( document.itemsSearch.searchOrdersOrCatalog[1].checked ) {\r\n           URLParam.searchOrdersOrCatalog = document.itemsSearch.searchOrdersOrCatalog[1].value;\r\n           if ((document.itemsSearch.searchProductName.value == \"\") && (document.itemsSearch.searchSKUNumber.value == \"\") && (document.itemsSearch.searchShortDesc.value == \"\")) {\r\n              alertDialog(\"");
			out.print(UIUtil.toJavaScript(rb.get("searchNoCriteria")));
			out.write("\");\r\n              return;\r\n           }\r\n        } \r\n        else {\r\n           alertDialog(\"");
			out.print(UIUtil.toJavaScript(rb.get("searchNoSelection")));
			// clickRadioButton checks the radio for the clicked group and then calls clearFields,
			// which empties the other group's inputs. Clicking the SKU field, for example, selects
			// catalog search and blanks the order number, logon id and account. isNumber returns
			// true for an empty string, so it is only called on a non-empty order number.
			// validateLength calls isValidUTF8length with the caps 64, 64, 254 and 31, and on
			// failure shows an alert and stops the submit.
			out.write("\");\r\n           return;\r\n        }\r\n\r\n\tif (validateLength(document.itemsSearch.searchProductName.value, 64))\r\n\t\tURLParam.searchProductName\t= document.itemsSearch.searchProductName.value;\r\n\telse {\r\n\t\tdocument.itemsSearch.searchProductName.focus();\r\n\t\treturn;\r\n\t}\r\n\t\t\r\n\tif (validateLength(document.itemsSearch.searchSKUNumber.value, 64))\r\n\t\tURLParam.searchSKUNumber\t= document.itemsSearch.searchSKUNumber.value;\r\n\telse {\r\n\t\tdocument.itemsSearch.searchSKUNumber.focus();\r\n\t\treturn;\r\n\t}\r\n\t\t\r\n\tif (validateLength(document.itemsSearch.searchShortDesc.value, 254))\r\n\t\tURLParam.searchShortDesc\t= document.itemsSearch.searchShortDesc.value;\r\n\telse {\r\n\t\tdocument.itemsSearch.searchShortDesc.focus();\r\n\t\treturn;\r\n\t}\r\n\r\n\tURLParam.searchOrderNumber\t= document.itemsSearch.searchOrderNumber.value;\r\n\tif (validateLength(document.itemsSearch.searchCustomerLogonId.value, 31))\r\n\t\tURLParam.searchCustomerLogonId\t= document.itemsSearch.searchCustomerLogonId.value;\r\n\telse {\r\n\t\tdocument.itemsSearch.searchCustomerLogonId.focus();\r\n\t\treturn;\r\n\t}\r\n\tURLParam.searchAccountId\t= document.itemsSearch.searchAccountId.value;\r\n\t\r\n\tURLParam.listsize\t\t=\"11\";\r\n\tURLParam.startindex\t\t=\"0\";\r\n\tURLParam.refnum\t\t\t=\"0\";\r\n\t\r\n\ttop.saveData(URLParam,\"OrderProductSearchURLParam\");\r\n\ttop.mccmain.submitForm(searchResultURL,URLParam);\r\n      \ttop.refreshBCT();\r\n      }\r\n      \r\n      function clearFields(id) {\r\n\tif (id == \"searchOrdersFields\") {\r\n       \t   document.itemsSearch.searchProductName.value = \"\";\r\n       \t   document.itemsSearch.searchSKUNumber.value = \"\";\r\n       \t   document.itemsSearch.searchShortDesc.value = \"\";\r\n       \t} else if (id == \"searchCatalogFields\") {\r\n       \t   document.itemsSearch.searchOrderNumber.value = \"\";\r\n       \t   document.itemsSearch.searchCustomerLogonId.value = \"\";\r\n       \t   document.itemsSearch.searchAccountId.value = \"\";       \t          \t   \r\n       \t}       \t\r\n      }\r\n      \r\n      function clickRadioButton(id) {      \t\r\n      \tif (id == \"searchOrdersFields\") {\r\n       \t   document.itemsSearch.searchOrdersOrCatalog[0].checked = \"true\";\r\n       \t} else if (id == \"searchCatalogFields\") {\r\n       \t   document.itemsSearch.searchOrdersOrCatalog[1].checked = \"true\";\r\n       \t}\r\n       \t\r\n       \tclearFields(id);       \t\r\n      }\r\n      function isNumber(word) {\r\n\t    var numbers=\"0123456789\";\r\n\t    for (var i=0; i < word.length; i++)\r\n\t    {\r\n\t\t  if (numbers.indexOf(word.charAt(i)) == -1) \r\n\t\t  return false;\r\n\t    }\r\n\t    return true;\r\n      }\r\n      function validateLength(text, size) {\t\r\n\tif (!isValidUTF8length(text, size))\r\n\t{\r\n\t\talertDialog(\"");
			out.print(UIUtil.toJavaScript((String)rb.get("TextExceedMaxLengthMsg")));
			// The order radio is rendered CHECKED, so order search is selected when the page first
			// loads.
			out.write("\");\r\n\t\treturn false;\t\t\r\n\t}\r\n\treturn true;\r\n      }\r\n      \r\n    </script>\r\n    <form name=\"itemsSearch\"\r\n          method=post\r\n          action=\"openDynamicList()\"\r\n          target=\"ItemsSearch\">\r\n\r\n      <table>\r\n        <tr>\r\n          <td valign=\"bottom\" align=\"left\">\r\n            <input type=\"radio\" name=\"searchOrdersOrCatalog\" value=\"searchOrders\" onclick=\"clearFields('searchOrdersFields')\" CHECKED>\r\n            ");
			out.print(rb.get("searchOrders"));
			out.write("<br>\r\n          </td>          \r\n        </tr>\r\n      </table>\r\n<DIV ID=\"searchOrdersArea\" STYLE=\"display:block;\">\r\n      <table>\r\n        <tr>\r\n          <td valign=\"bottom\" align=\"left\">\r\n            &nbsp;&nbsp;&nbsp;&nbsp;");
			out.print(rb.get("orderItemSearchOrderNumber"));
			// The 19-character limit is applied only by the browser; the script checks that the
			// order number is digits but not its length.
			out.write("<br>\r\n            &nbsp;&nbsp;&nbsp;&nbsp;<input type=\"text\" maxlength=\"19\" name=\"searchOrderNumber\" onclick=\"clickRadioButton('searchOrdersFields')\">\r\n          </td>\r\n        </tr>\r\n        <tr>\r\n          <td valign=\"bottom\" align=\"left\">\r\n            &nbsp;&nbsp;&nbsp;&nbsp;");
			out.print(rb.get("searchCustomerLogonId"));
			out.write("<br>\r\n            &nbsp;&nbsp;&nbsp;&nbsp;<input type=\"text\" maxlength=\"31\" name=\"searchCustomerLogonId\" value=\"");
			// The logon id is escaped because it goes inside a double-quoted value attribute. A
			// quote in it becomes &quot; and cannot end the attribute early.
			out.print(escapeHtml(logonId));
			out.write("\" onclick=\"clickRadioButton('searchOrdersFields')\">\r\n          </td>\r\n        </tr>\r\n");

        // Only B2B stores get the account drop-down. Its first option has an empty value, so
        // leaving it selected adds no account criterion.
        if (isB2B) { 
			out.write("\r\n        <tr>\r\n          <td valign=\"bottom\" align=\"left\">\r\n            &nbsp;&nbsp;&nbsp;&nbsp;");
			out.print(rb.get("searchAccountName"));
			out.write("<br>\r\n            &nbsp;&nbsp;&nbsp;&nbsp;<select name=\"searchAccountId\" onclick=\"clickRadioButton('searchOrdersFields')\">\r\n            &nbsp;&nbsp;&nbsp;&nbsp;<option value=\"\">&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\r\n");
		// The account list bean is activated against the request and every account becomes one
		// option, with the account id as its value and the escaped name as its label. An empty
		// list leaves only the blank option.
		AccountListDataBean aListBean = new AccountListDataBean();
		DataBeanManager.activate(aListBean, request);
		AccountDataBean[] aList = aListBean.getAccountList();
		for (int i=0; i<aList.length; i++) {			
		    AccountDataBean aAccount = aList[i];
		    String name = aAccount.getAccountName();
			out.write("\r\n\t&nbsp;&nbsp;&nbsp;&nbsp;<option value=\"");
			out.print(aAccount.getAccountId());
			out.write("\">");
			out.print(escapeHtml(name));
			out.write("\r\n");
		}
			out.write("\r\n          </td>\r\n        </tr>\r\n");
	}
	else {
			// The non-B2B branch still writes a field named searchAccountId with an empty value,
			// so the script's reads of searchAccountId.value find a field in both store types.
			out.write("\r\n\t<INPUT TYPE=hidden name=\"searchAccountId\" value=\"\">\r\n");
	}
			out.write("\r\n      </table>\r\n</DIV>\r\n      <table>\r\n        <tr>\r\n          <td valign=\"bottom\" align=\"left\">\r\n            <input type=\"radio\" name=\"searchOrdersOrCatalog\" value=\"searchCatalog\" onclick=\"clearFields('searchCatalogFields')\">\r\n            ");
			out.print(rb.get("searchCatalog"));
			// The wizard model from top.getModel(1) drives this script. When it has no customerId,
			// the catalog radio is disabled, so only order search can be chosen.
			out.write("<br>\r\n            <SCRIPT>\r\n              var returnWizardModel = top.getModel(1);\r\n              if (returnWizardModel.customerId == \"\" || returnWizardModel.customerId == null) {\r\n                document.itemsSearch.searchOrdersOrCatalog[1].disabled = true;\r\n              }\r\n\t    </SCRIPT>\r\n          </td>          \r\n        </tr>\r\n      </table>\r\n<DIV ID=\"searchCatalogArea\" STYLE=\"display:none;\">\r\n      <table>\r\n        <tr>\r\n          <td valign=\"bottom\" align=\"left\">\r\n            &nbsp;&nbsp;&nbsp;&nbsp;");
			out.print(rb.get("searchProductName"));
			out.write("<br>\r\n            &nbsp;&nbsp;&nbsp;&nbsp;<input type=\"text\" maxlength=\"64\" name=\"searchProductName\" onclick=\"clickRadioButton('searchCatalogFields')\">\r\n          </td>\r\n          \r\n        </tr>\r\n        <tr>\r\n          <td valign=\"bottom\" align=\"left\">\r\n            &nbsp;&nbsp;&nbsp;&nbsp;");
			out.print(rb.get("searchSKUNumber"));
			out.write("<br>\r\n            &nbsp;&nbsp;&nbsp;&nbsp;<input type=\"text\" maxlength=\"64\" name=\"searchSKUNumber\" onclick=\"clickRadioButton('searchCatalogFields')\">\r\n          </td>\r\n        </tr>\r\n        <tr>\r\n          <td valign=\"bottom\" align=\"left\">\r\n            &nbsp;&nbsp;&nbsp;&nbsp;");
			out.print(rb.get("searchShortDesc"));
			// The catalog area starts hidden and is shown only when the wizard model has a
			// customerId. The CTS hidden field carries the browser's current time in milliseconds,
			// taken when the page renders.
			out.write("<br>\r\n            &nbsp;&nbsp;&nbsp;&nbsp;<input type=\"text\" maxlength=\"254\" name=\"searchShortDesc\" onclick=\"clickRadioButton('searchCatalogFields')\">\r\n          </td>\r\n        </tr>\r\n      </table> \r\n</DIV>\r\n\r\n<SCRIPT>\r\n  if (returnWizardModel.customerId != \"\" && returnWizardModel.customerId != null) {\r\n\tdocument.all[\"searchCatalogArea\"].style.display = \"block\";\r\n  }\r\n</SCRIPT>\r\n        \r\n      <input type=\"hidden\" name=\"itemsSelected\" value=\"false\">\r\n      <script>\r\n        var now = new Date();\r\n        document.writeln(\"<input type=hidden name='CTS' value = '\" + now.getTime() + \"'>\");\r\n      </script>\r\n    </form>\r\n  </body>\r\n  </html>\r\n\r\n");

	} catch (Throwable t) {
		// Clearing the buffer drops any half-written page so the error output does not follow
		// partial HTML. It is skipped when the writer has no buffer.
		if (out != null && out.getBufferSize() != 0) out.clearBuffer();
		// The exception is handed to the page context, and the method returns without rethrowing.
		if (pageContext != null) pageContext.handlePageException(t);
		return;
	} finally {
		while (!_jspx_iaHelpersStack.empty())
			((Tag)_jspx_iaHelpersStack.pop()).release();

		// The factory is null only if the failure came before it was obtained. Otherwise, the page
		// context is returned on both the normal and the error path.
		if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
}
}
