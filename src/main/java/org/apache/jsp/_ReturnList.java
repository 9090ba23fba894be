/*
 * Renders the returns list page of a commerce tools frame set. The page reads the search or
 * customer parameters and loads either one customer's returns or one page of search results. It
 * then writes an HTML table with one row per return. Each row stores that return's status and
 * member id in the top frame through top.saveData. The page's script functions later read them
 * back with top.getData to decide whether edit, cancel or approve is allowed. The total result
 * count drives both the control panel and the parent frame's results size, while only the current
 * page's rows are drawn.
 */
package org.apache.jsp;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.contract.beans.ContractDataBean;
import com.ibm.commerce.ordermanagement.beans.RMAListDataBean;
import com.ibm.commerce.ordermanagement.objects.RMAAccessBean;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.optools.returns.beans.CSRReturnSearchDataBean;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.util.TimestampHelper;

import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * A servlet page class whose single entry point, _jspService, both fetches the return data and
 * writes the whole HTML response in one pass.
 */
public class _ReturnList extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {


	static final String fHeader = "";
	/**
	 * Shared by all requests, because it is static; it turns true after the first request has run
	 * _jspx_init.
	 */
	private static boolean _jspx_inited = false;

	/**
	 * Has an empty body, so the one-time initialisation step does no work.
	 */
	public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
	}

	/**
	 * Runs once per request. An inner try reports any Exception from the data and markup code
	 * through ExceptionHandler. The outer try passes any other Throwable to the page context, and
	 * the finally block always releases the page context.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws java.io.IOException, ServletException{

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		Object page = null;
		Object config = null;
		JspWriter out = null;
		Object exception = null;
		_ReturnList page1 = this;
		Object page2 = null;
		java.util.Stack _jspx_iterationTagStack = new java.util.Stack();

		try {
			// Double-checked under a lock on this instance, so _jspx_init runs at most once even
			// when the first requests arrive together.
			if (!_jspx_inited) {
				synchronized (this) {
					if (!_jspx_inited) {
						_jspx_init();
						_jspx_inited = true;
					}
				}
			}
			_jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			// Asks for an 8192-byte buffered writer without a session. Output stays in the buffer
			// until it fills or is flushed, which lets the outer catch clear partial output.
			pageContext = _jspxFactory.getPageContext(this, request, response, 
			"", false, 8192, true);
			pageContext.getServletContext();
			config = pageContext.getServletConfig();
			out = pageContext.getOut();

			out.write("\r\n\r\n");
			out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
 // Asks for UTF-8 in place of the ISO-8859-1 content type set at the start of the method.
 response.setContentType("text/html;charset=UTF-8"); 
			out.write("\r\n");
			out.write("\r\n");
 // This header, together with the Expires date of 0 and the Cache-Control header below, tells
 // browsers not to cache the list, so it is fetched afresh each time.
 response.setHeader("Pragma", "No-cache"); 
			out.write("\r\n");
 response.setDateHeader("Expires", 0); 
			out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache"); 
			out.write("\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n");
			out.write("<!-- ---------------------------------------------------------------------------\r\n");
			out.write("  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n");
			out.write("--------------------------------------------------------------------------- -->\r\n");
			out.write("\r\n");
			out.write("<SCRIPT>\r\n");
 // Writes the currency formatting script objects into the page before NumberFormat.js is loaded.
 out.print( CurrencyFormatGenerator.getJSObjects() ); 
			out.write("\r\n");
			out.write("\r\n");
			out.write("</script>\r\n");
			out.write("\r\n");
			out.write("<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
			out.write("\r\n");
			out.write("\r\n");

	try {

			// The command context must be present as a request attribute. Its locale selects all
			// three resource tables, rhr, contractrhr and vprhr, used for labels below.
			CommandContext commandContext = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");
			Locale locale = commandContext.getLocale();
			Hashtable rhr = (Hashtable)ResourceDirectory.lookup("returns.ReturnsNLS", locale); 
			Hashtable contractrhr;

			JSPHelper jspHelper = new JSPHelper(request);

			java.lang.String searchReturnNumber;
			java.lang.String searchOrderNumber;
			java.lang.String searchCustomerLogon;
			java.lang.String searchReturnStatus;
			java.lang.String mId;
			java.lang.String memberIdForCustomerInCSAContext;
			java.lang.String searchContractName;
			java.lang.Object [] rmaList;
	
			java.lang.String listName;
	
			int startIndex, listSize;
			int endObject;
			int arraySize = 0;
	
			commandContext.getLanguageId().toString();
	
			/**
			* Obtain the store type for the current store
			*/

			StoreDataBean storeDB = new StoreDataBean ();

			storeDB.setStoreId (commandContext.getStoreId().toString());
			DataBeanManager.activate(storeDB,request);

			// A store type that is null, or anything other than "B2B", is treated as not B2B. This
			// flag controls the contract search filter, the contract column, the list definition
			// name and the cancel redirect URL.
			boolean isB2B = ( (storeDB.getStoreType() != null) && (storeDB.getStoreType().equals("B2B")) );

			
			// Begin populating resource bundles and local variables.

			out.write("\r\n");
 contractrhr = (Hashtable)ResourceDirectory.lookup("returns.contractRBCopy", locale); 

			com.ibm.commerce.tools.optools.returns.beans.CSRReturnSearchDataBean csrListDataBean;
			int rmaListIndex;
			Hashtable vprhr = (Hashtable)ResourceDirectory.lookup("inventory.VendorPurchaseNLS", locale);



			/**
			* Assign the inputs of the forward page to local variables. The
			* customer ID and the CSA context member ID default to empty.
			*/
		
			if ((mId = jspHelper.getParameter("customerId")) == null) {
				// An empty mId selects the search branch below, while any other value lists that
				// member's returns.
				mId = "";
			}			
			
			searchReturnNumber = jspHelper.getParameter("searchReturnNumber");
			searchOrderNumber = jspHelper.getParameter("searchOrderNumber");				
			searchCustomerLogon = jspHelper.getParameter("searchCustomerLogon");				
			searchReturnStatus = jspHelper.getParameter("searchReturnStatus");
			
			memberIdForCustomerInCSAContext = jspHelper.getParameter("memberIdForCustomerInCSAContext");
			if (memberIdForCustomerInCSAContext == null)
			    memberIdForCustomerInCSAContext = "";
			
			// Only B2B stores filter by contract name. Other stores always pass an empty name to
			// the search bean.
			if (isB2B) {			
				searchContractName = jspHelper.getParameter("searchContractName");
			} else {
				searchContractName = "";
			}
			
			jspHelper.getParameter("orderby");

			// Both paging parameters are required. A missing or non-numeric value makes parseInt
			// throw, and the inner catch reports it through ExceptionHandler.
			startIndex = Integer.parseInt(jspHelper.getParameter("startindex"));		
			listSize = Integer.parseInt(jspHelper.getParameter("listsize"));


			/**
			* With a customer ID, list that customer's returns; otherwise
			* run the return search.
			*/
		
			if (!mId.equals("")) {
		
				// Customer branch: loads every return of the member in this store, then draws only
				// the slice from startIndex to endObject.
				RMAListDataBean listOfReturns = new RMAListDataBean();
	
				/**
				* Populate the bean with the RMAs of the given member.
				*/
			
				listOfReturns.setMemberId(mId);
				listOfReturns.setStoreId(commandContext.getStoreId().toString());
				DataBeanManager.activate(listOfReturns, request);
			
				/**
				* Extract the information.	
				*/
			
				rmaList = listOfReturns.getRMAList();

				// Example: startindex 22, listsize 22 and 30 returns give endObject 44, clamped to
				// 30, so rows 22 to 29 are drawn. If startIndex is past the end, the loop below
				// draws nothing.
				endObject = startIndex + listSize;

				if (endObject > rmaList.length) {
					endObject = rmaList.length;
				}
		
				// Counts all of the member's returns, not just the drawn slice, so the control
				// panel and the parent frame see the full total.
				arraySize = rmaList.length;
	
			} else { 
		
				/**
				* Call the return search class to get the requested page of RMAs.
				*/

				csrListDataBean = new CSRReturnSearchDataBean();

				csrListDataBean.setCommandContext(commandContext);
				csrListDataBean.setReturnId(searchReturnNumber);
				csrListDataBean.setOrderId(searchOrderNumber);
				csrListDataBean. setCustomerLogonId(searchCustomerLogon);
				csrListDataBean.setReturnStatus(searchReturnStatus);
				csrListDataBean.setContractName(searchContractName);
				csrListDataBean.setStartIndex(new Integer (startIndex));
				csrListDataBean.setMaxLength(new Integer (listSize));

				DataBeanManager.activate(csrListDataBean, request);

				// The subset holds only the requested page, so iterate it from the start.
				startIndex = 0;
			
				// The search bean returns only the requested page. Because of that, startIndex was
				// reset to 0 just above, and the loop walks the whole subset.
				rmaList = csrListDataBean.getReturnList().getSubset().toArray();
			
				endObject = rmaList.length;
		
				// Uses the total match count from the search, which can exceed the subset length,
				// for paging and the results size.
				arraySize = csrListDataBean.getReturnList().getTotalSize();
			
			}

			/**
			* Calculate the control panel page number from the total size.
			*/
		
			int totalNavigate = arraySize;
	
			// Subtracting one makes the division below give the zero-based index of the last page.
			// With 44 returns and listsize 22, 43/22 = 1, so there are two pages, where 44/22
			// would count an empty third page. With zero returns the value stays 0.
			if (totalNavigate > 0) {
				totalNavigate = totalNavigate -1;
			}
		
			// Example: 45 returns at 22 per page give 44/22 = 2, so pages 0 to 2. A listsize of 0
			// makes this division throw, and the inner catch reports it.
			int navigatePageNo = totalNavigate/listSize;



			out.write("\r\n");
			out.write("\r\n");
			out.write("<HTML>\r\n");
			out.write("<HEAD>\r\n");
			out.write("\r\n");
			out.write("<LINK REL=\"stylesheet\" HREF=\"");
 out.print(UIUtil.getCSSFile(locale)); 
			out.write("\" TYPE=\"text/css\">\r\n");
			out.write("<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n");
			out.write("<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");
			out.write("<SCRIPT SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\"></SCRIPT>\r\n");
			out.write("<SCRIPT>\r\n");
			out.write("function init() \r\n");
			out.write("{\r\n");
			out.write("\tparent.loadFrames();\r\n");
			out.write("\tif (parent.setContentFrameLoaded) {\r\n");
			out.write("\t\tparent.setContentFrameLoaded(true);\r\n");
			out.write("   \t}\r\n");
			out.write("}\r\n");
			out.write("function closeDialog()\r\n");
			out.write("{\r\n");
			out.write("\ttop.goBack();\r\n");
			out.write("}\r\n");
			out.write("function openSummary()\r\n");
			out.write("{\r\n");
			// The id comes from the parent frame's checked row, whose checkbox value is the return
			// id set in addDlistCheck.
			out.write("\tvar checkedReturnId = parent.getChecked().toString();\r\n");
			out.write("\ttop.setContent(\"");
 out.print(UIUtil.toJavaScript((String)rhr.get("returnSummaryTitle"))); 
			out.write("\", \r\n");
			out.write("\t               \"/webapp/wcs/tools/servlet/DialogView?XMLFile=returns.returnSummaryDialog&amp;returnId=\"+checkedReturnId, true);\r\n");
			out.write("}\r\n");
			out.write("function openSummaryLink(checkedReturnId)\r\n");
			out.write("{\r\n");
			out.write("\ttop.setContent(\"");
 out.print(UIUtil.toJavaScript((String)rhr.get("returnSummaryTitle"))); 
			out.write("\", \r\n");
			out.write("\t               \"/webapp/wcs/tools/servlet/DialogView?XMLFile=returns.returnSummaryDialog&amp;returnId=\"+checkedReturnId, true);\r\n");
			out.write("}\r\n");
			out.write("function openChange()\r\n");
			out.write("{\r\n");
			out.write("\tvar checkedReturnId = parent.getChecked().toString();\r\n");
			out.write("\tvar key = \"status\"+checkedReturnId;\r\n");
			out.write("\t\r\n");
			out.write("\t//GK 22100\r\n");
			out.write("\tvar memberIdForCustomerInCSAContext = \"");
 out.print(UIUtil.toJavaScript(memberIdForCustomerInCSAContext)); 
			out.write("\";\r\n");
			out.write("\t\r\n");
			// Reads the raw status code that each row saved under "status" + id. Returns with code
			// CLO or CAN cannot be edited.
			out.write("\tif (top.getData(key, 0) == \"CLO\" || top.getData(key, 0) == \"CAN\") {\r\n");
			out.write("\t\talertDialog(\"");
 out.print(UIUtil.toHTML((String)rhr.get("invalidSelectionForEdit"))); 
			out.write("\");\r\n");
			out.write("\t\treturn;\r\n");
			out.write("\t}\r\n");
			out.write("\t//GK 22100\r\n");
			out.write("\ttop.setContent(\"");
 out.print(UIUtil.toJavaScript((String)rhr.get("editReturnNotebookTitle"))); 
			out.write("\", \r\n");
			out.write("\t               \"/webapp/wcs/tools/servlet/NotebookView?XMLFile=returns.EditReturn&amp;edit=true&amp;returnId=\" + checkedReturnId + \"&amp;memberIdForCustomerInCSAContext=\" + memberIdForCustomerInCSAContext, true);\r\n");
			out.write("\t               \r\n");
			out.write("}\r\n");
			out.write("function openCancelReturn()\r\n");
			out.write("{\r\n");
			out.write("\tvar checkedReturnId = parent.getChecked().toString();\r\n");
			out.write("\t\r\n");
			out.write("\tif (!checkCanceledStatus(checkedReturnId)) \r\n");
			out.write("\t\treturn;\r\n");
			out.write("\t\r\n");
			// Reads the member id that each row saved under "rmaMemberId" + id. It is used only
			// when no CSA context member id was passed.
			out.write("\tvar checkedCustomerId = top.getData(\"rmaMemberId\"+checkedReturnId, 0);\r\n");
			out.write("\tvar memberIdForCustomerInCSAContext = \"");
 out.print(UIUtil.toJavaScript(memberIdForCustomerInCSAContext)); 
			out.write("\";\r\n");
			out.write("\t\r\n");
			out.write("\tvar CSRReturnCancelParam = new Object();\r\n");
			out.write("\tCSRReturnCancelParam[\"returnId\"] = checkedReturnId;\r\n");
			out.write("\tif (memberIdForCustomerInCSAContext == \"\")\r\n");
			out.write("\t\tCSRReturnCancelParam[\"customerId\"] = checkedCustomerId;\r\n");
			out.write("\telse\r\n");
			out.write("\t\tCSRReturnCancelParam[\"customerId\"] = memberIdForCustomerInCSAContext;\r\n");
			out.write("\t\r\n");
			out.write("\tvar redirectURL = \"\";\r\n");
			out.write("\tif (");
 out.print(isB2B); 
			out.write(")\r\n");
			// After the cancel, the browser goes back to this list at its first page of 22 rows.
			// The parameters added below replay the current customer and search filters.
			out.write("\t\tredirectURL = \"ReturnList?ActionXMLFile=returns.returnListB2B&cmd=ReturnList&listsize=22&startindex=0\";\r\n");
			out.write("\telse\r\n");
			out.write("\t\tredirectURL = \"ReturnList?ActionXMLFile=returns.returnListB2C&cmd=ReturnList&listsize=22&startindex=0\";\r\n");
			out.write("\r\n");
			out.write("\tvar redirectParameters = \"&customerId=\" + \"");
 out.print(UIUtil.toJavaScript(mId)); 
			out.write("\";\r\n");
			out.write("\tredirectParameters = redirectParameters + \"&memberIdForCustomerInCSAContext=\" + \"");
 out.print(UIUtil.toJavaScript(memberIdForCustomerInCSAContext)); 
			out.write("\";\r\n");
			out.write("\tredirectParameters = redirectParameters + \"&searchReturnNumber=\" + \"");
 out.print(UIUtil.toJavaScript(searchReturnNumber)); 
			out.write("\";\r\n");
			out.write("\tredirectParameters = redirectParameters + \"&searchOrderNumber=\" + \"");
 out.print(UIUtil.toJavaScript(searchOrderNumber)); 
			out.write("\";\r\n");
			out.write("\tredirectParameters = redirectParameters + \"&searchCustomerLogon=\" + \"");
 out.print(UIUtil.toJavaScript(searchCustomerLogon)); 
			out.write("\";\r\n");
			out.write("\tif (");
 out.print(isB2B); 
			out.write(")\r\n");
			// The contract name filter is replayed only for B2B stores, which matches how
			// searchContractName was set on the server.
			out.write("\t\tredirectParameters = redirectParameters + \"&searchContractName=\" + \"");
 out.print(UIUtil.toJavaScript(searchContractName)); 
			out.write("\";\r\n");
			out.write("\tredirectParameters = redirectParameters + \"&searchReturnStatus=\" + \"");
 out.print(UIUtil.toJavaScript(searchReturnStatus)); 
			out.write("\";\r\n");
			out.write("\r\n");
			// Removes the row from the parent's list and fills the hidden CSRReturnCancelForm. It
			// then posts the form to CSRReturnCancel with the XML built from CSRReturnCancelParam
			// and the redirect URL.
			out.write("\tparent.removeEntry(checkedReturnId);\r\n");
			out.write("\tdocument.CSRReturnCancelForm.XML.value = generateXML(CSRReturnCancelParam,\"XML\",null);\r\n");
			out.write("\tdocument.CSRReturnCancelForm.URL.value = redirectURL+redirectParameters;\r\n");
			out.write("\tdocument.CSRReturnCancelForm.submit();\r\n");
			out.write("}\r\n");
			out.write("function openViewReceipts()\r\n");
			out.write("{\r\n");
			out.write("\tvar url=\"/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=inventory.ReturnProductsList&amp;cmd=ReturnProductsListView\";\r\n");
			out.write("\tvar checkedReturnId = parent.getChecked().toString();\r\n");
			out.write("\turl += \"&rmaid=\" + checkedReturnId;\r\n");
			out.write("\ttop.setContent('");
 out.print(UIUtil.toJavaScript((String)vprhr.get("ReturnedProductsListScreenTitle"))); 
			out.write("',  url, true);\r\n");
			out.write("}\r\n");
			out.write("function openApprove()\r\n");
			out.write("{\r\n");
			out.write("\tvar checkedReturnId = parent.getChecked().toString();\r\n");
			out.write("\tif (!checkReturnStatus(checkedReturnId)) \r\n");
			out.write("\t\treturn;\r\n");
			out.write("\ttop.setContent(\"");
 out.print(UIUtil.toJavaScript((String)rhr.get("approveReturnTitle"))); 
			out.write("\", \r\n");
			out.write("\t               \"/webapp/wcs/tools/servlet/DialogView?XMLFile=returns.ApproveReturn&amp;RMAId=\"+checkedReturnId+\"&amp;customerId=");
 out.print( UIUtil.toJavaScript(jspHelper.getParameter("customerId")) ); 
			out.write("\", true);\r\n");
			out.write("}\r\n");
			out.write("\r\n");
			// Filled by one script line per row that has a trading id. Rows without one get no
			// entry, so getContractId returns undefined for them.
			out.write("var contractData = new Object();\r\n");
			out.write("\r\n");
			out.write("function getContractId(returnId)\r\n");
			out.write("{\r\n");
			out.write("        return contractData[returnId];\r\n");
			out.write("}\r\n");
			out.write("function openContract()\r\n");
			out.write("{\r\n");
			out.write("\tvar checkedReturnId = parent.getChecked().toString();\r\n");
			out.write("\tvar contractId = getContractId(checkedReturnId);\r\n");
			out.write("\t\r\n");
			out.write("\tif (contractId.length > 0) {\t\r\n");
			out.write("\t\ttop.setContent(\"");
 out.print(UIUtil.toJavaScript((String)contractrhr.get("summaryBCT"))); 
			out.write("\",\r\n");
			out.write("\t\t\t\t\"/webapp/wcs/tools/servlet/DialogView?XMLFile=contract.ContractSummary&contractId=\" + contractId,\r\n");
			out.write("\t\t\t\ttrue);\r\n");
			out.write("\t}\r\n");
			out.write("}\r\n");
			out.write("function openFind()\r\n");
			out.write("{\r\n");
			out.write("\tvar memberIdForCustomerInCSAContext = \"");
 out.print(UIUtil.toJavaScript(memberIdForCustomerInCSAContext)); 
			out.write("\";\r\n");
			out.write("\t\r\n");
			// With no CSA context member, opens the search dialog for mId. Otherwise it first goes
			// back with top.goBack and opens the dialog for the CSA member, passing false as the
			// last argument.
			out.write("\tif (memberIdForCustomerInCSAContext == \"\") {\r\n");
			out.write("\t\ttop.setContent(\"");
 out.print(UIUtil.toJavaScript((String)rhr.get("returnSearchTitle"))); 
			out.write("\", \r\n");
			out.write("\t               \"/webapp/wcs/tools/servlet/DialogView?XMLFile=returns.returnSearchDialog&memberId=");
 out.print(UIUtil.toJavaScript(mId)); 
			out.write("\", true);\r\n");
			out.write("\t} else {\r\n");
			out.write("\t\ttop.goBack();\r\n");
			out.write("\t\ttop.setContent(\"");
 out.print(UIUtil.toJavaScript((String)rhr.get("returnSearchTitle"))); 
			out.write("\", \r\n");
			out.write("\t               \"/webapp/wcs/tools/servlet/DialogView?XMLFile=returns.returnSearchDialog&memberId=");
 out.print(UIUtil.toJavaScript(memberIdForCustomerInCSAContext)); 
			out.write("\", false);\r\n");
			out.write("\t}\r\n");
			out.write("}\r\n");
			out.write("function checkCanceledStatus(id)\r\n");
			out.write("{\r\n");
			out.write("\tvar key = \"status\"+id;\r\n");
			// Returns with code CAN or CLO cannot be cancelled, so the alert is shown and
			// openCancelReturn stops.
			out.write("\tif ( (top.getData(key, 0) == \"CAN\") || (top.getData(key, 0) == \"CLO\") ) {\r\n");
			out.write("\t\talertDialog(\"");
 out.print(UIUtil.toHTML((String)rhr.get("invalidSelectionForCancel"))); 
			out.write("\");\r\n");
			out.write("\t\treturn false;\r\n");
			out.write("\t}\r\n");
			out.write("\treturn true;\r\n");
			out.write("}\r\n");
			out.write("function checkReturnStatus(id)\r\n");
			out.write("{\r\n");
			out.write("\tvar key = \"status\"+id;\r\n");
			// Approval is allowed only while the saved raw status is PND.
			out.write("\tif (top.getData(key, 0) != \"PND\") {\r\n");
			out.write("\t\talertDialog(\"");
 out.print(UIUtil.toHTML((String)rhr.get("refundStatusNotPendingMsg"))); 
			out.write("\");\r\n");
			out.write("\t\treturn false;\r\n");
			out.write("\t}\r\n");
			out.write("\treturn true;\r\n");
			out.write("}\r\n");
			out.write("</SCRIPT>\r\n");
			out.write("\r\n");
			out.write("<TITLE>");
 out.print(UIUtil.toHTML((String)rhr.get("returnListTitle"))); 
			out.write("</TITLE>\r\n");
			out.write("\r\n");
			out.write("</HEAD>\r\n");
			out.write("\r\n");
			out.write("<BODY class=\"content_list\" onload=\"init();\">\r\n");
			out.write("\r\n");
			// Has no visible fields. openCancelReturn fills the URL and XML inputs and submits the
			// form.
			out.write("<FORM NAME=\"CSRReturnCancelForm\" METHOD=\"post\" ACTION=\"CSRReturnCancel\">\r\n");
			out.write("\t<INPUT TYPE='hidden' NAME=\"URL\" VALUE=\"\">\r\n");
			out.write("\t<INPUT TYPE='hidden' NAME=\"XML\" VALUE=\"\">\r\n");
			out.write("</FORM>\r\n");
			out.write("\r\n");
 // The list name chooses the B2B or B2C list definition. These are the same names the cancel
 // redirect URL uses.
 if (isB2B) {
 listName = "returns.returnListB2B";
} else {
 listName = "returns.returnListB2C";
 } 
			out.write("\r\n");
 // Builds the paging controls from the last page index and the total count computed above.
 out.print(comm.addControlPanel(listName,navigatePageNo,arraySize,locale));
			out.write("\r\n");
			out.write("\r\n");
			out.write("<FORM name=\"ReturnListFORM\">\r\n");
			out.write("");
 out.print(comm.startDlistTable(UIUtil.toHTML((String)rhr.get("returnListTableSummary")))); 
			out.write("\r\n");
			out.write("\r\n");
			out.write("");
 out.print(comm.startDlistRowHeading());
			out.write("\r\n");
			out.write("");
 out.print(comm.addDlistCheckHeading());
			out.write("\r\n");
			out.write("");
 out.print(comm.addDlistColumnHeading((String)rhr.get("returnNumberHeading"), null , false, null ));
			out.write("\r\n");
			out.write("");
 // The contract heading is added only for B2B. It must stay in step with the contract column in
 // the row loop, or the columns shift.
 if (isB2B) {
			out.write("\r\n");
			out.write("	");
 out.print(comm.addDlistColumnHeading((String)rhr.get("contractNameHeading"), null , false, null ));
			out.write("\r\n");
			out.write("");
 }
			out.write("\r\n");
			out.write("");
 out.print(comm.addDlistColumnHeading((String)rhr.get("customerLogonIDHeading"), null , false, null ));
			out.write("\r\n");
			out.write("");
 out.print(comm.addDlistColumnHeading((String)rhr.get("refundStatusHeading"), null , false, null ));
			out.write("\r\n");
			out.write("");
 out.print(comm.addDlistColumnHeading((String)rhr.get("lastUpdateHeading"), null , false, null ));
			out.write("\r\n");
			out.write("");
 out.print(comm.addDlistColumnHeading((String)rhr.get("totalHeading"), null , false, null ));
			out.write("\r\n");
			out.write("");
 out.print(comm.endDlistRow());
			out.write("\r\n");
			out.write("\r\n");
			out.write("");

	   for (rmaListIndex = startIndex; rmaListIndex < endObject; rmaListIndex++) {
		   
			// Every element is cast to RMAAccessBean in both branches. Any other element type
			// throws a ClassCastException, which the inner catch reports.
			RMAAccessBean rmaAB =(RMAAccessBean)rmaList[rmaListIndex];

			/***********************************************************************
			* Retrieve the data as String.
			***********************************************************************/


			String senderStatus = rmaAB.getStatus();
			String outBoundStatus = senderStatus;

			// Maps known status codes to localized labels from rhr. An unknown code is shown as
			// its raw value. senderStatus keeps the raw code for the script data saved further
			// down.
			if (outBoundStatus.equals(new String("PRC"))) {
				outBoundStatus = (String)rhr.get("refundStatusInProcess");
			} else if (outBoundStatus.equals(new String("PND"))) {
				outBoundStatus = (String)rhr.get("refundStatusPending");
			} else if (outBoundStatus.equals(new String("APP"))) {
				outBoundStatus = (String)rhr.get("refundStatusApproved");			
			} else if (outBoundStatus.equals(new String("EDT"))) {
				outBoundStatus = (String)rhr.get("orderStatusBeingEdited");			
			} else if (outBoundStatus.equals(new String("CLO"))) {
				outBoundStatus = (String)rhr.get("refundStatusClosed");			
			} else if (outBoundStatus.equals(new String("CAN"))) {
				outBoundStatus = (String)rhr.get("refundStatusCancelled");			
			}


			String senderDate = rmaAB.getLastUpdate();
			String outBoundDate;
			
			// A last-update string is parsed into a timestamp, formatted as a date for the locale
			// and HTML-escaped. A null value shows the "refundUpdateNotAvailable" text instead.
			if (senderDate != null) {
				java.sql.Timestamp processDate = WCSStringConverter.StringToTimestamp(senderDate);
				outBoundDate = TimestampHelper.getDateFromTimestamp(processDate, locale);
				outBoundDate = UIUtil.toHTML(outBoundDate);
			} else {
				outBoundDate = UIUtil.toHTML( (String)rhr.get("refundUpdateNotAvailable") );
			}


			String senderCurrency = rmaAB.getCurrency();
		
			// A return without a currency falls back to the store's default currency, both for
			// formatting and for the label in parentheses.
			if (senderCurrency == null || senderCurrency.equals("")) {
				senderCurrency = storeDB.getDefaultCurrency(); 
			}

			String senderTotal = rmaAB.getTotalCredit();
			String outBoundTotal;
			if (senderTotal == null || senderTotal.equals("")) {
				outBoundTotal = UIUtil.toHTML( (String)rhr.get("totalCreditUnknown") );
			} else {
				// Formats the credit amount, held in its stored numeric form, with the currency,
				// the store and the language of the request.
				com.ibm.commerce.price.utils.MonetaryAmountDataBean monetaryTotal = new com.ibm.commerce.price.beans.FormattedMonetaryAmountDataBean(new MonetaryAmount(rmaAB.getTotalCreditInEJBType(), senderCurrency), storeDB, commandContext.getLanguageId());

				boolean isNegatedSign=false;
				// The sign is taken from the total string's leading minus. Example: a total of
				// "-15.00" yields "-", then the formatted value, then " (" + currency + ")".
				if ((senderTotal!=null)
					&& (!senderTotal.equals(""))
					&& (senderTotal.startsWith("-"))) {
					isNegatedSign=true;
				}

				if (isNegatedSign) {
					outBoundTotal = new StringBuffer("-").
					append(monetaryTotal.getPrimaryFormattedPrice().getFormattedValue().toString()).
					append(" (").append(senderCurrency).append(")").
					toString();
				} else {					
					outBoundTotal = new StringBuffer(monetaryTotal.getPrimaryFormattedPrice().getFormattedValue().toString()).
					append(" (").append(senderCurrency).append(")").
					toString();
				}
			}
		
			String senderMemberId = rmaAB.getMemberId();

			// Looks up the sender's logon id once per row, so each drawn row activates its own
			// user bean.
			com.ibm.commerce.user.beans.UserRegistrationDataBean userDataBean = new com.ibm.commerce.user.beans.UserRegistrationDataBean();
			userDataBean.setUserId(senderMemberId);
			
			String senderUserName = "";
		
			DataBeanManager.activate(userDataBean, request);
			senderUserName = userDataBean.getLogonId();

			
			
			String outBoundTitle = "";

			// A non-empty trading id is looked up as a contract reference number. The contract's
			// name fills the B2B contract column, and rows without a trading id leave it empty.
			String senderContractId = rmaAB.getTradingId();


			if (senderContractId != null && !senderContractId.equals(""))
			{
							ContractDataBean contractDataBean = new ContractDataBean();
							contractDataBean.setInitKey_referenceNumber(senderContractId);

			try {
					DataBeanManager.activate(contractDataBean, request);
					outBoundTitle = contractDataBean.getName();

			} catch (Exception ex) {
				throw ex ;
			}

			
			// Insert the code to append the contract ID to the View Contract onClick action associated with the RMA.


			out.write("\r\n");
			out.write("\t\t");
			out.write("\r\n");
			// Records the row's trading id under its return id, where openContract finds it
			// through getContractId.
			out.write("\t\t<SCRIPT> contractData[\"");
 out.print(rmaAB.getRmaId()); 
			out.write("\"] = \"");
 out.print(senderContractId); 
			out.write("\"; </SCRIPT>\t\t\t\r\n");
			out.write("\t");
			 
			}
			 



			out.write("\r\n");
			out.write("\t");
 // rmaListIndex % 2 + 1 alternates the row style between 1 and 2. In the search branch every page
 // starts at index 0, so its first row always uses style 1.
 out.print(comm.startDlistRow(rmaListIndex%2+1)); 
			out.write("\r\n");
			out.write("\t");
 out.print(comm.addDlistCheck(rmaAB.getRmaId(), "parent.setChecked()"));
			out.write("\r\n");
			out.write("\t");
 // The return number links to openSummaryLink with the row's own id, so it does not depend on
 // which checkbox is ticked.
 out.print(comm.addDlistColumn(rmaAB.getRmaId(), "javascript:openSummaryLink(" + rmaAB.getRmaId() + ")")); 
			out.write("\r\n");
			out.write("");
 if (isB2B) {
			out.write("\r\n");
			out.write("	");
 out.print(comm.addDlistColumn(outBoundTitle, "none"));
			out.write("\r\n");
			out.write("");
 }
			out.write("\r\n");
			out.write("	");
 out.print(comm.addDlistColumn(UIUtil.toHTML(senderUserName), "none"));
			out.write("\r\n");
			// Saves the sender's member id under "rmaMemberId" + return id. openCancelReturn uses
			// it as the customer id when there is no CSA context member.
			out.write("	<SCRIPT>top.saveData(\"");
 out.print(senderMemberId); 
			out.write("\",\"rmaMemberId");
 out.print(rmaAB.getRmaId()); 
			out.write("\");</SCRIPT>\r\n");
			out.write("	");
 out.print(comm.addDlistColumn(outBoundStatus, "none"));
			out.write("\r\n");
			// Saves the raw status code, not the label, under "status" + return id. This is the
			// value openChange, checkCanceledStatus and checkReturnStatus compare against CLO, CAN
			// and PND.
			out.write("	<SCRIPT>top.saveData(\"");
 out.print(senderStatus); 
			out.write("\",\"status");
 out.print(rmaAB.getRmaId()); 
			out.write("\");</SCRIPT>\r\n");
			out.write("	");
 out.print(comm.addDlistColumn(outBoundDate, "none"));
			out.write("\r\n");
			out.write("	");
 // The total is wrapped in a right-aligned div so amounts line up in the column.
 out.print(comm.addDlistColumn("<DIV style=\"text-align: right; font-size : 8pt\">" + outBoundTotal + "</DIV>", "none"));
			out.write("\r\n");
			out.write("	");
 out.print(comm.endDlistRow()); 
			out.write("\r\n");
			out.write("	");

	}

			out.write("\t\r\n");
			out.write("");
 out.print(comm.endDlistTable());
			out.write("\r\n");
			out.write("</FORM>\r\n");
			out.write("\r\n");
			out.write("");

	// The empty message depends on the total count, not the drawn rows. It names the customer case
	// when mId is set and the search-conditions case otherwise.
	if (arraySize < 1) {
		if((mId!=null)&&(!mId.equals(""))) {
	    	out.println(UIUtil.toHTML((String)rhr.get("noReturnUnderCustomer")));
		} else {
            out.println(UIUtil.toHTML((String)rhr.get("noReturnUnderConditions")));
		}
	}

			out.write("\r\n");
			out.write("</BODY>\r\n");
			out.write("<SCRIPT>\r\n");
			// Tells the parent frame the full result count, not just this page's rows, and then
			// runs its post-load step.
			out.write("parent.setResultssize(");
 out.print(arraySize); 
			out.write(");\r\n");
			out.write("parent.afterLoads();\r\n");
			out.write("</SCRIPT>\r\n");
			out.write("</HTML>\r\n");
			out.write("\r\n");
			out.write("");

	
	}
	catch (Exception ex) {
		// Writes an error display for any failure in the body above, from a missing parameter to a
		// failed bean activation. That failure does not reach the outer catch.
		com.ibm.commerce.component.exception.ExceptionHandler.displayJspException(request, response, ex);
	}

			out.write("\r\n");
		} catch (Throwable t) {
			// Drops any partial output still in the buffer before the page context handles the
			// error, so the error page is not mixed with half-written markup.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			javax.servlet.jsp.tagext.Tag t;
			while (!_jspx_iterationTagStack.empty()) {
			    t = (javax.servlet.jsp.tagext.Tag) _jspx_iterationTagStack.pop();
			    t.release();
			}
			// Always returns the page context to the factory, but only when the factory was
			// obtained before any failure.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
