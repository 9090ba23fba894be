/*
 * Renders the contract import panel for the store tools: it reads the request's CommandContext,
 * loads store data and a locale-specific resource bundle, picks a heading and message from the
 * contractUsage parameter, and writes one HTML page. The page's script reports the result of an
 * earlier upload through flags kept on the parent frame, then either returns to the previous view
 * or opens a contract list. Its form posts an XML file to ContractUpload. All work happens in one
 * pass of _jspService. The only state shared between requests is the static init flag, which is
 * guarded by double-checked locking.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.contract.util.ContractCmdUtil;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet for one panel page. Every request is served by _jspService, and the class adds no
 * per-request fields, so all request data lives in locals.
 */
public class _ContractImportPanel extends HttpJspBase {

	static final String fHeader =
	"";

	/**
	 * Static, so it is shared by every instance. It is false until the first request has run
	 * _jspx_init, and it is only written inside the synchronized block in _jspService.
	 */
	private static boolean _jspx_inited = false;

/**
 * Called from _jspService the first time the flag is seen false. Its body is empty, so the flag
 * only records that this step has taken place.
 */
public final void _jspx_init() throws JspException {
}

/**
 * Writes the whole panel for one request. Any Throwable from the body is caught below, where
 * partial output is cleared and the error is handed to the page context. The finally block
 * releases the page context on every exit path, including the early and normal returns.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {

	JspFactory _jspxFactory = null;
	PageContext pageContext = null;
	JspWriter out = null;


	try {
		// The unlocked check avoids taking the lock on every request once setup is done. The
		// second check inside the lock stops a thread that waited on the lock from running
		// _jspx_init again.
		if (_jspx_inited == false) {
			synchronized (this) {
				if (_jspx_inited == false) {
					_jspx_init();
					_jspx_inited = true;
				}
			}
		}
		_jspxFactory = JspFactory.getDefaultFactory();
		// This charset is replaced by the UTF-8 call further down. That later call still takes
		// effect because the output written before it is far below the 8192-byte buffer, so
		// nothing has been committed yet.
		response.setContentType("text/html;charset=ISO-8859-1");
		// Arguments: no error page URL, no session needed, an 8192-byte buffer, and autoflush on.
		// Once the buffer fills it is sent, and headers can no longer change after that.
		pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
		pageContext.getServletContext();
		pageContext.getServletConfig();
		out = pageContext.getOut();

		out.write("\r\n\r\n");
		out.write(" \r\n");
		out.write(" \r\n");
		out.write(" \r\n");
		out.write(" \r\n");
		out.write("\r\n");
		out.write("\r\n");
		out.write("\r\n");
		out.write("\r\n");
		out.write("\r\n");
		out.write("\r\n\r\n\r\n\r\n");
		// The licence header is sent inside an HTML comment, so it reaches the browser but does
		// not render.
		out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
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
		out.write("\r\n");
		out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
		out.write("\r\n\r\n");

		// Get the CommandContext.
		CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
		// Without a context nothing else can be looked up. The page writes a plain note and
		// returns, and the finally block still releases the page context.
		if (cmdContext == null) {
			out.println ("CommandContext is null");
			return;
		}

		String language;
		Integer languageId;
		Integer storeId;
		Long userId;
		Locale jLocale;
		Hashtable rBundle;

		languageId = cmdContext.getLanguageId();
		language = languageId.toString();

		storeId = cmdContext.getStoreId();
		jLocale = cmdContext.getLocale();
		userId = cmdContext.getUserId();

		// Get the StoreEntityAccessBean etc, so we can use the MemberId
		StoreEntityDataBean storenbb = new StoreEntityDataBean();
		// The store entity bean is keyed by the context's store id as a string. activate fills it
		// from the request, and only after that can getMemberId and getIdentifier return values.
		storenbb.setDataBeanKeyStoreEntityId(storeId.toString());
		DataBeanManager.activate(storenbb, request);
		String storeOwner = storenbb.getMemberId().toString();
		String storeName = storenbb.getIdentifier().toString();

		// Get the resource bundle for this jsp
		rBundle = (Hashtable) ResourceDirectory.lookup("contract.contractRB", jLocale);
		if (rBundle == null) {
			out.println ("Contracts resources bundle is null");
		}

		// Check to see if either a contractId or accountId has been passed in
		try {
			String userContractId = cmdContext.getRequestProperties().getString ("contractId");
			if (userContractId != null && userContractId.length() > 0) {
				boolean userIdExists = true;
			}
		} catch (Exception e) {
		}

		try {
			String userAccountId = cmdContext.getRequestProperties().getString ("accountId");
			if (userAccountId != null && userAccountId.length() > 0) {
				boolean accountIdExists = true;
			}
		} catch (Exception e) {
		}

		out.write("\r\n\r\n\r\n");
		out.write("\r\n\r\n\r\n");
			// Reads the same request attribute already checked at the top, so CC is the non-null
			// context from earlier.
			CommandContext CC = (CommandContext)request.getAttribute("CommandContext");
		Locale DeviceLocale = CC.getLocale();
		String alertMsg = "";
		String confirmMsg = "";		
		String contractUsage = request.getParameter ("contractUsage");
		String goBack = request.getParameter ("goBack");
		// Only "true" has a meaning in the page script; anything else is written as "false"
		if( !"true".equals(goBack) ) {
			goBack = "false";
		} 
		// Parses contractUsage as a decimal integer. A missing or non-numeric parameter throws
		// NumberFormatException, which lands in the catch at the end: the buffered page is cleared
		// and the error goes to handlePageException.
		Integer contractUsageInteger = new Integer(contractUsage);
		
		// Only the first matching usage type sets the heading and message keys. If none of the
		// three checks matches, alertMsg and confirmMsg stay empty, and the H1 and P elements
		// render with no text.
		if( ContractCmdUtil.isBuyerContract( contractUsageInteger ) ) {
				alertMsg = (String)rBundle.get("contractImportTitle");
				confirmMsg = (String)rBundle.get("contractImportMessage");
		} else if( ContractCmdUtil.isHostingContract( contractUsageInteger ) ) {
				alertMsg = (String)rBundle.get("contractImportResellerTitle");
				confirmMsg = (String)rBundle.get("contractImportResellerMessage");
		} else if( ContractCmdUtil.isReferralContract( contractUsageInteger ) ) {
				alertMsg = (String)rBundle.get("contractImportDistributorTitle");
				confirmMsg = (String)rBundle.get("contractImportDistributorMessage");
		} 		
			
		out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
		out.print(UIUtil.getCSSFile(DeviceLocale));
		// loadPanelData runs on body load. It tells the parent the content frame is ready, then
		// checks the parent's error flags in a fixed order. Only the first flag found shows an
		// alert, and that flag is removed so a reload does not show it again. contractUsage is
		// compared as a string: for contractUsage=4 the script reads if ("4" == "4") and picks the
		// distributor text, "2" picks the hosted or reseller text, and any other value falls to
		// the general text.
		out.write("\" type=\"text/css\"> \r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\n\r\nfunction loadPanelData() {\r\n    if (parent.setContentFrameLoaded)\r\n     {\r\n      parent.setContentFrameLoaded(true);\r\n     }\r\n    \r\n    //Display error message\r\n    if (parent.get(\"contractExists\", false))\r\n    {\r\n      parent.remove(\"contractExists\");\r\n      if (\"");
		out.print( contractUsage );
		out.write("\" == \"4\")\r\n      \talertDialog (\"");
		out.print(UIUtil.toJavaScript((String)rBundle.get("contractImportDistributorDuplicateError")));
		out.write("\");\r\n      else if (\"");
		out.print( contractUsage );
		out.write("\" == \"2\")\r\n      \talertDialog (\"");
		out.print(UIUtil.toJavaScript((String)rBundle.get("hostedStoreMarkedForDeleteError")));
		out.write("\");\r\n      else\r\n      \talertDialog (\"");
		out.print(UIUtil.toJavaScript((String)rBundle.get("contractMarkedForDeleteError")));
		out.write("\");\r\n    }\r\n    else if (parent.get(\"ContractMarkForDelete\", false))\r\n    {\r\n      parent.remove(\"ContractMarkForDelete\");\r\n      if (\"");
		out.print( contractUsage );
		out.write("\" == \"4\")\r\n      \talertDialog (\"");
		out.print(UIUtil.toJavaScript((String)rBundle.get("distributorMarkedForDeleteError")));
		out.write("\");\r\n      else if (\"");
		out.print( contractUsage );
		out.write("\" == \"2\")\r\n      \talertDialog (\"");
		out.print(UIUtil.toJavaScript((String)rBundle.get("contractImportResellerDuplicateError")));
		out.write("\");\r\n      else\r\n      \talertDialog (\"");
		out.print(UIUtil.toJavaScript((String)rBundle.get("contractImportDuplicateError")));
		out.write("\");\r\n    }\r\n    else if (parent.get(\"contractGenericError\", false))\r\n    {\r\n      parent.remove(\"contractGenericError\");\r\n      alertDialog(\"");
		out.print(UIUtil.toJavaScript((String)rBundle.get("contractImportGenericError")));
		out.write("\");\r\n    }\r\n    else if (parent.get(\"WrongContractOwnerMemberInfo\", false))\r\n    {\r\n      parent.remove(\"WrongContractOwnerMemberInfo\");\r\n      alertDialog(\"");
		out.print(UIUtil.toJavaScript((String)rBundle.get("contractImportWrongContractOwnerMemberInfoError")));
		out.write("\");\r\n    }\r\n    else if (parent.get(\"LocaleError\", false))\r\n    {\r\n      parent.remove(\"LocaleError\");\r\n      alertDialog(\"");
		out.print(UIUtil.toJavaScript((String)rBundle.get("contractImportLocaleError")));
		// For a participant error the parent may also hold an ErrorMessage. If it does,
		// changeSpecialText merges it into the bundle text and ErrorMessage is removed. Otherwise
		// the NoMsg variant of the text is shown.
		out.write("\");\r\n    }\r\n    else if (parent.get(\"RetrieveOrgId\", false))\r\n    {\r\n       parent.remove(\"RetrieveOrgId\");\r\n      if (parent.get (\"ErrorMessage\")) {\r\n      \talertDialog(parent.changeSpecialText(\"");
		out.print(UIUtil.toJavaScript((String)rBundle.get("contractImportWrongParticipantInfoError")));
		out.write("\", parent.get (\"ErrorMessage\")));\r\n      \tparent.remove(\"ErrorMessage\");\r\n      }\r\n      else {\r\n        alertDialog(\"");
		out.print(UIUtil.toJavaScript((String)rBundle.get("contractImportWrongParticipantInfoErrorNoMsg")));
		out.write("\");\r\n      }\r\n    }    \r\n    else if (parent.get(\"WrongMemberParticipantInfo\", false))\r\n    {\r\n      parent.remove(\"WrongMemberParticipantInfo\");\r\n      if (parent.get (\"ErrorMessage\")) {\r\n      \talertDialog(parent.changeSpecialText(\"");
		out.print(UIUtil.toJavaScript((String)rBundle.get("contractImportWrongParticipantInfoError")));
		out.write("\", parent.get (\"ErrorMessage\")));\r\n      \tparent.remove(\"ErrorMessage\");\r\n      }\r\n      else {\r\n        alertDialog(\"");
		out.print(UIUtil.toJavaScript((String)rBundle.get("contractImportWrongParticipantInfoErrorNoMsg")));
		out.write("\");\r\n      }\r\n    }\r\n    else if (parent.get(\"WrongContractState\", false))\r\n    {\r\n      parent.remove(\"WrongContractState\");\r\n      alertDialog(\"");
		out.print(UIUtil.toJavaScript((String)rBundle.get("contractImportInvalidStateError")));
		out.write("\");\r\n    }\r\n    else if (parent.get(\"DuplicateKeyInTC\", false))    \r\n    {\r\n      parent.remove(\"DuplicateKeyInTC\");\r\n      alertDialog(\"");
		out.print(UIUtil.toJavaScript((String)rBundle.get("contractImportGenericError")));
		out.write("\");    \r\n    }\r\n    else if (parent.get(\"");
		// The flag name is printed as a string constant. The script ends up with the same literal
		// it would have if the name were written in the template text.
		out.print("MissingPriceTCInContract");
		out.write("\", false))    \r\n    {\r\n      parent.remove(\"");
		out.print("MissingPriceTCInContract");
		out.write("\");\r\n      alertDialog(\"");
		out.print(UIUtil.toJavaScript((String)rBundle.get("contractMissingPriceTC")));
		out.write("\");    \r\n    }\r\n    else if (parent.get(\"");
		out.print("MissingBuyerParticipantInContract");
		out.write("\", false))    \r\n    {\r\n      parent.remove(\"");
		out.print("MissingBuyerParticipantInContract");
		out.write("\");\r\n      alertDialog(\"");
		out.print(UIUtil.toJavaScript((String)rBundle.get("contractMissingBuyerParticipant")));
		out.write("\");    \r\n    }\r\n    else if (parent.get(\"");
		out.print("ContractExpired");
		out.write("\", false))    \r\n    {\r\n      parent.remove(\"");
		out.print("ContractExpired");
		out.write("\");\r\n      alertDialog(\"");
		out.print(UIUtil.toJavaScript((String)rBundle.get("contractExpiredInvalidEndDate")));
		out.write("\");    \r\n    }\r\n    else if (parent.get(\"");
		out.print("MissingShippingChargeTCInContract");
		out.write("\", false))    \r\n    {\r\n      parent.remove(\"");
		out.print("MissingShippingChargeTCInContract");
		out.write("\");\r\n      alertDialog(\"");
		out.print(UIUtil.toJavaScript((String)rBundle.get("contractMissingShippingChargeType")));
		out.write("\");    \r\n    }\r\n    else if (parent.get(\"");
		out.print("ReturnChargeAndRefundMethodDoNotMatch");
		out.write("\", false))    \r\n    {\r\n      parent.remove(\"");
		out.print("ReturnChargeAndRefundMethodDoNotMatch");
		out.write("\");\r\n      alertDialog(\"");
		out.print(UIUtil.toJavaScript((String)rBundle.get("contractMissingReturns")));
		out.write("\");    \r\n    }\r\n    else if (parent.get(\"");
		out.print("UserDoNotHaveAuthorityToRunDeployCommand");
		out.write("\", false))    \r\n    {\r\n      parent.remove(\"");
		out.print("UserDoNotHaveAuthorityToRunDeployCommand");
		out.write("\");\r\n      alertDialog(\"");
		out.print(UIUtil.toJavaScript((String)rBundle.get("contractGenericWrongAuthorityError")));
		out.write("\");    \r\n    }\r\n    else if (parent.get(\"");
		out.print("WrongNumberOfHostParticipant");
		out.write("\", false))    \r\n    {\r\n      parent.remove(\"");
		out.print("WrongNumberOfHostParticipant");
		out.write("\");\r\n      alertDialog(\"");
		out.print(UIUtil.toJavaScript((String)rBundle.get("contractImportMissingHostParticipant")));
		out.write("\");    \r\n    }\r\n    else if (parent.get(\"");
		out.print("WrongNumberOfProviderParticipant");
		out.write("\", false))    \r\n    {\r\n      parent.remove(\"");
		out.print("WrongNumberOfProviderParticipant");
		out.write("\");\r\n      alertDialog(\"");
		out.print(UIUtil.toJavaScript((String)rBundle.get("contractImportMissingChannelParticipant")));
		out.write("\");    \r\n    }\r\n    else if (parent.get(\"");
		out.print("WrongNumberOfRecipientParticipant");
		out.write("\", false))    \r\n        {\r\n          parent.remove(\"");
		out.print("WrongNumberOfRecipientParticipant");
		out.write("\");\r\n          alertDialog(\"");
		out.print(UIUtil.toJavaScript((String)rBundle.get("contractImportMissingResellerParticipant")));
		out.write("\");    \r\n    }\r\n    else if (parent.get(\"");
		out.print("WrongNumberOfSupplierParticipant");
		out.write("\", false))    \r\n        {\r\n          parent.remove(\"");
		out.print("WrongNumberOfSupplierParticipant");
		out.write("\");\r\n          alertDialog(\"");
		out.print(UIUtil.toJavaScript((String)rBundle.get("contractImportMissingDistributorParticipant")));
		out.write("\");    \r\n    }\r\n    else if (parent.get(\"");
		out.print("MissingSellerParticipantInContract");
		out.write("\", false))    \r\n        {\r\n          parent.remove(\"");
		out.print("MissingSellerParticipantInContract");
		out.write("\");\r\n          alertDialog(\"");
		out.print(UIUtil.toJavaScript((String)rBundle.get("contractImportMissingSellerParticipant")));
		// The success check is a separate if, not part of the else-if chain, so importDone is
		// still tested after an error alert. If importDone is not set, focus goes to the file
		// input.
		out.write("\");    \r\n    }\r\n             \r\n    //Display Successful message\r\n    if (parent.get(\"importDone\", false))\r\n    {\r\n      parent.remove(\"importDone\");\r\n      if (\"");
		out.print( contractUsage );
		// After the confirmation alert, goBack decides where to go next. When it is "true",
		// top.goBack() returns to the previous view. Otherwise top.setContent opens the list view
		// for the matching usage, with the bundle title as its heading.
		out.write("\" == \"4\") {\r\n      \talertDialog(\"");
		out.print(UIUtil.toJavaScript((String)rBundle.get("contractImportDistributorConfirmMessage")));
		out.write("\");\r\n\tif (\"");
		out.print( goBack );
		out.write("\" == \"true\") {\r\n\t\ttop.goBack();\r\n\t} \r\n\telse {\r\n\t\ttop.setContent(\"");
		out.print(UIUtil.toJavaScript(rBundle.get("distributorListTitle")));
		out.write("\",\r\n\t\t\t\"/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=contract.DistributorList&cmd=ContractListView&contractUsage=2\",\r\n\t\t\tfalse);\r\n\t}\r\n      }\r\n      else if (\"");
		out.print( contractUsage );
		out.write("\" == \"2\") {\r\n      \talertDialog(\"");
		out.print(UIUtil.toJavaScript((String)rBundle.get("contractImportResellerConfirmMessage")));
		out.write("\");\r\n\tif (\"");
		out.print( goBack );
		out.write("\" == \"true\") {\r\n\t\ttop.goBack();\r\n\t}\r\n\telse {\r\n\t\ttop.setContent(\"");
		out.print(UIUtil.toJavaScript(rBundle.get("resellerListTitle")));
		out.write("\",\r\n\t\t\t\"/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=contract.ResellerList&cmd=ContractListView&contractUsage=2\",\r\n\t\t\tfalse);\r\n\t}\r\n      }\r\n      else {\r\n      \talertDialog(\"");
		out.print(UIUtil.toJavaScript((String)rBundle.get("contractImportConfirmMessage")));
		out.write("\");\r\n\tif (\"");
		out.print( goBack );
		out.write("\" == \"true\") {\r\n\t\ttop.goBack();\r\n\t}\r\n\telse {\r\n\t\ttop.setContent(\"");
		out.print(UIUtil.toJavaScript(rBundle.get("contractListTitle")));
		// validatePanelData accepts the file only if the last three characters of its name,
		// lower-cased, are "xml". For example "Terms.XML" gives "XML", then "xml", and passes,
		// while "data.xmlx" gives "mlx" and fails. JavaScript substring treats a negative start as
		// 0, so a name such as "ab" is compared whole and fails.
		out.write("\",\r\n\t\t\t\"/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=contract.ContractList&cmd=ContractListView\",\r\n\t\t\tfalse);\r\n\t}\r\n      }\t\r\n    }\r\n    else {\r\n\tdocument.uploadForm.filename.focus();\r\n    }\r\n}\r\n\r\n\r\nfunction validatePanelData() {\r\n\r\n\t//Use a check function to validate the xml extension.\r\n\t//We can put this as a check parameter' in TFW before calling Upload command.\r\n\r\n\tvar ext = document.uploadForm.filename.value;\r\n\text = ext.substring(ext.length-3,ext.length);\r\n\text = ext.toLowerCase();\r\n\tif(ext != 'xml') {\r\n\t\talertDialog ('");
		out.print(UIUtil.toJavaScript(rBundle.get("contractImportInvalidFileMsg")));
		// Bundle text is passed through toJavaScript wherever it lands inside a script string
		// literal, because the quotes around it are written by the template.
		out.write("');\r\n\t\treturn false;\r\n\t}\r\n\telse {\r\n\t\treturn true; \r\n\t}    \r\n}\r\n\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY onload=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
		out.print( alertMsg );
		out.write(" </H1><BR>\r\n<P> ");
		out.print( confirmMsg );
		out.write(" </P> <BR>\r\n<BR>\r\n\r\n");
		out.print( rBundle.get("contractImportPrompt") );
		// The form posts the file as multipart data to ContractUpload in the NAVIGATION frame. The
		// hidden fields name this panel, the refcmd and the target store, which is the context's
		// store id. The file input is named filename because the script reads and focuses it by
		// that name.
		out.write(" <BR><BR>\r\n\r\n\r\n\r\n<FORM ENCTYPE=\"multipart/form-data\" METHOD=\"post\" NAME=\"uploadForm\" ACTION=\"ContractUpload\" target=\"NAVIGATION\">\r\n<P><TABLE CELLPADDING=0 CELLSPACING=0>\r\n\r\n<input type=\"hidden\" name=\"XMLFile\" value=\"contract.ContractImportPanel\">\r\n<input type=\"hidden\" name=\"refcmd\" value=\"ContractUpload\">\r\n<input type=\"hidden\" name=\"targetStoreId\" value=\"");
		out.print(CC.getStoreId());
		out.write("\">\r\n\r\n<tr>\r\n\t<td>\r\n\t\t<input name=\"filename\" type=\"file\" size=\"50\">\r\n\t</td>\r\n\r\n\t<td>\r\n\t\t<input TYPE=\"reset\" NAME=\"Clear\" VALUE=\"");
		out.print(UIUtil.toJavaScript(rBundle.get("clear")));
		out.write("\">\r\n\t</td>\r\n\r\n</tr>\r\n\r\n</TABLE>\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n\r\n</HTML>\r\n");
		// Returning from inside the try still runs the finally block, so the page context is
		// released here as well.
		return;
	} 
	catch (Throwable t) {
		// Only buffered output can be cleared. With autoflush on, any part of the page already
		// sent past the 8192-byte buffer stays with the client.
		if (out != null && out.getBufferSize() != 0)
        	out.clearBuffer();
	    if (pageContext != null) pageContext.handlePageException(t);
    } 
	finally {
	    // The factory is null when the failure happens before it is obtained. In that case no page
	    // context exists to release, and the call is skipped.
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
}
}
