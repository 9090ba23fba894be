/*
 * Renders the customer-service order search page: an HTML form, its browser-side validation
 * script, and the navigation call that sends the criteria to an order list view. Each request
 * reads the locale from the request's command context, loads the localized order labels, takes an
 * optional customerId parameter and loads the account list, then writes the HTML with those values
 * spliced in. getUserLogon turns the customerId into a logon name that prefills the customer
 * field. In the browser, findAction runs validateEntries and navigates only if it returns true,
 * choosing the list action by whether a customer id was supplied. Any error during rendering
 * clears the buffered output and goes to the page context's exception handling.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.contract.beans.AccountDataBean;
import com.ibm.commerce.tools.contract.beans.AccountListDataBean;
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

/**
 * Servlet for a single page. All per-request state is local to _jspService, so the only mutable
 * shared field is the class-wide one-time init flag.
 */
public class _CSROrderSearchB2B extends HttpJspBase {

	static final String fHeader = "";

	/**
	 * Looks up the logon id for a user id through a registration data bean, which
	 * DataBeanManager.activate populates against the current request. It returns the empty string
	 * in three cases: a null or empty id, a bean whose logon id is null, or any exception during
	 * activation or lookup. Callers therefore never receive null and can pass the result straight
	 * to HTML escaping.
	 */
	public String getUserLogon(String userId, HttpServletRequest request) {
		try {
			// This check comes before the bean is built, so an absent customerId skips the lookup
			// entirely. The page passes "" when the parameter is missing, which lands here.
			if (userId != null && !userId.equals("")) {
				UserRegistrationDataBean userData = new UserRegistrationDataBean();
				userData.setUserId(userId);
				// The user id is set on the bean before activation, because activation populates
				// the bean for this request from what is already set on it.
				DataBeanManager.activate(userData, request);
				if (userData.getLogonId() != null) {
					return userData.getLogonId();
				} else {
					return "";
				}
			}
			else {
				return "";
			}
		}
		catch (Exception e) {
			// Any failure in activation or lookup becomes an empty logon field rather than
			// reaching the page's error handling.
			return "";
		}
	}

  /**
   * Writes the whole response in one pass, in this order: one-time init, page context and writer,
   * headers, then labels, customer id and accounts, then the HTML in document order. The locale
   * and the label table are read all through the output, so both must be loaded before the first
   * label is printed.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Stack stack = new Stack();

    // DECLARE AND SET THE SERVLET ENGINE OBJECTS
    
    try {
      // Runs _jspx_init once per class. The outer check lets every later request skip the lock.
      // The inner check stops a thread that was waiting on the lock from running init a second
      // time.
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
              _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The page context is created with no error page URL, no session, an 8192-character buffer
      // and auto-flush on. That buffer is what lets the catch block discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // All markup below goes through this buffered writer. out stays null if setup fails before
      // this point, which the catch block checks for.
      out = pageContext.getOut();

    	out.write("\r\n\r\n");
    	out.write("\r\n");
    	out.write("\r\n");
    	out.write("\r\n");
    	out.write("\r\n");
    	out.write("\r\n");
    	out.write("\r\n");
    	out.write("\r\n");
    	out.write("\r\n");
    	out.write("\r\n");
    	out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
    	out.write("\r\n");
    	out.write("\r\n");
    	// Set the content type 
    	response.setContentType("text/html;charset=UTF-8");
    	out.write("\r\n\r\n");
    	// Turn off all caching
    	response.setHeader("Pragma", "No-cache");
    	out.write("\r\n");
    	response.setDateHeader("Expires", 0);
    	out.write("\r\n");
    	response.setHeader("Cache-Control", "no-cache");
    	out.write("\r\n\r\n");
    	out.write("\r\n");
    	out.write("\r\n\r\n");
    	out.write("\r\n\r\n");
    	// Load the Order Labels
    	Locale jLocale = ((CommandContext) request.getAttribute("CommandContext")).getLocale();
    	// Every caption and message on the page comes from this locale-specific table. A key
    	// missing from the Hashtable yields null from get. The locale comes from the
    	// CommandContext request attribute. If that attribute is absent, getLocale is called on
    	// null and throws a NullPointerException, which the catch block routes to
    	// handlePageException.
    	Hashtable orderLabels = (Hashtable) ResourceDirectory.lookup("order.orderLabels", jLocale);
    	// Retrieve customer information
    	String cid = null;
    	JSPHelper helper = new JSPHelper(request);
    	// customerId is optional. A missing value is turned into the empty string so it can be
    	// escaped into the script and passed to getUserLogon; both then treat the page as a search
    	// with no preselected customer.
    	cid = helper.getParameter("customerId");
    	
    	if (cid == null) {
    		cid = "";
    	}
    	// All account beans come from one activated list bean. The array it returns may be null,
    	// which the option loop further down guards against.
    	AccountListDataBean adb = new AccountListDataBean();
    	DataBeanManager.activate(adb, request);
    	AccountDataBean[] accountsList = adb.getAccountList();
    	// Write Commerce Accelerator common CSS
    	out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
    	// The stylesheet path depends on the locale, so one locale drives both styling and labels.
    	out.print( UIUtil.getCSSFile(jLocale));
    	// The client script is written before the body. The setup functions point
    	// window.yearField, monthField and dayField at one date group before the calendar opens,
    	// so a single calendar frame can fill any of the four groups. isEmpty treats a value with
    	// no non-whitespace character as empty, so "  " counts as empty. isNumber accepts only the
    	// digits 0 to 9 and returns true for the empty string. For year 2002, month 3, day 5, the
    	// timestamp helpers produce "2002-3-5 00:00:00.000000000" for a start date and "2002-3-5
    	// 23:59:59.999999" for an end date.
    	out.write("\" type=\"text/css\"> \r\n<TITLE></TITLE>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n<SCRIPT FOR=document EVENT=\"onclick()\">\r\n\tdocument.all.CalFrame.style.display=\"none\";\r\n</SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\nfunction initializeState()\r\n{\r\n\tparent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n}\r\n\r\nfunction onLoad() {\r\n\tinitializeState();\r\n}\r\n\r\nfunction setupOrderDateSD()\r\n{\r\n\twindow.yearField = document.all.orderDateSDYear;\r\n\twindow.monthField = document.all.orderDateSDMonth;\r\n\twindow.dayField = document.all.orderDateSDDay;  \r\n}\r\n\r\nfunction setupOrderDateED()\r\n{\r\n\twindow.yearField = document.all.orderDateEDYear;\r\n\twindow.monthField = document.all.orderDateEDMonth;\r\n\twindow.dayField = document.all.orderDateEDDay;\r\n}\r\n\r\nfunction setupLastUpdateSD()\r\n{\r\n\twindow.yearField = document.all.lastUpdateSDYear;\r\n\twindow.monthField = document.all.lastUpdateSDMonth;\r\n\twindow.dayField = document.all.lastUpdateSDDay;  \r\n}\r\n\r\nfunction setupLastUpdateED()\r\n{\r\n\twindow.yearField = document.all.lastUpdateEDYear;\r\n\twindow.monthField = document.all.lastUpdateEDMonth;\r\n\twindow.dayField = document.all.lastUpdateEDDay;\r\n}\r\n\r\n\r\nfunction isEmpty(id) {\r\n\treturn !id.match(/[^\\s]/);\r\n}\r\nfunction isNumber(word) \r\n{\r\n\tvar numbers=\"0123456789\";\r\n\tfor (var i=0; i < word.length; i++)\r\n\t{\r\n\t\tif (numbers.indexOf(word.charAt(i)) == -1) \r\n\t\treturn false;\r\n\t}\r\n\treturn true;\r\n}\r\n\r\nfunction createSDTimestampString(year, month, day)\r\n{\r\n\tvar returnString = year  + \"-\" +\r\n\t\t\t   month + \"-\" +\r\n\t\t\t   day   + \" 00:00:00.000000000\";\r\n\treturn returnString;\r\n}\r\n\r\nfunction createEDTimestampString(year, month, day)\r\n{\r\n         var returnString = year  + \"-\" +\r\n\t\t\t    month + \"-\" +\r\n\t\t\t    day   + \" 23:59:59.999999\";\r\n\treturn returnString;\r\n}\r\n\r\nfunction validateEntries()\r\n{\r\n\tif (isEmpty(document.orderFindForm.orderId.value) && isEmpty(document.orderFindForm.userLogon.value) \r\n\t   && (document.orderFindForm.orderState.value == \"all\") && isEmpty(document.orderFindForm.accountId.value)\r\n\t   && isEmpty(document.orderFindForm.orderDateSDDay.value) && isEmpty(document.orderFindForm.orderDateSDMonth.value)\r\n\t   && isEmpty(document.orderFindForm.orderDateSDYear.value) && isEmpty(document.orderFindForm.orderDateEDDay.value)\r\n\t   && isEmpty(document.orderFindForm.orderDateEDMonth.value) && isEmpty(document.orderFindForm.orderDateEDYear.value)\r\n\t   && isEmpty(document.orderFindForm.lastUpdateSDDay.value) && isEmpty(document.orderFindForm.lastUpdateSDMonth.value)\r\n\t   && isEmpty(document.orderFindForm.lastUpdateSDYear.value) && isEmpty(document.orderFindForm.lastUpdateEDDay.value)\r\n\t   && isEmpty(document.orderFindForm.lastUpdateEDMonth.value) && isEmpty(document.orderFindForm.lastUpdateEDYear.value)\r\n\t   && isEmpty(document.orderFindForm.firstName.value) && isEmpty(document.orderFindForm.lastName.value) \r\n\t   && isEmpty(document.orderFindForm.address1.value) && isEmpty(document.orderFindForm.zipcode.value) \r\n\t   && isEmpty(document.orderFindForm.email1.value) && isEmpty(document.orderFindForm.phone1.value) ) {\r\n\t\talertDialog('");
    		// The first check rejects a search with no criterion at all: every text field empty,
    		// status still "all" and no account chosen. The match-type selects and fetchSize do
    		// not count as criteria. The message is escaped to sit inside a single-quoted script
    		// string.
    		out.print( UIUtil.toJavaScript((String)orderLabels.get("findDialogNoCriteria")));
    		// A non-empty order number must be digits only. The input's maxlength of 9 limits a
    		// valid one to at most nine digits.
    		out.write("');\r\n\t\treturn false;\r\n\t} else {\r\n\t\r\n\t\t//validate order number\r\n\t\tif (!isEmpty(document.orderFindForm.orderId.value)) {\r\n\t\t\tif (!isNumber(document.orderFindForm.orderId.value)) {\r\n\t\t\t\talertDialog ('");
    		out.print( UIUtil.toJavaScript((String)orderLabels.get("findDialogInvalidNumber")));
    		// A date group is validated as soon as any one of its year, month or day fields has
    		// text. A lone month entry is therefore caught here rather than passed on as a partial
    		// date.
    		out.write("');\r\n\t\t\t\treturn false;\r\n\t\t\t}   \r\n\t\t}\r\n\t\r\n\t\t//validate order date SD\r\n\t\tif (!isEmpty(document.orderFindForm.orderDateSDDay.value) || !isEmpty(document.orderFindForm.orderDateSDMonth.value) \r\n\t\t    || !isEmpty(document.orderFindForm.orderDateSDYear.value) ) {\r\n\t    \t\tif ( !validDate(document.orderFindForm.orderDateSDYear.value, document.orderFindForm.orderDateSDMonth.value, document.orderFindForm.orderDateSDDay.value) ) {\r\n\t\t\t\talertDialog ('");
    		out.print( UIUtil.toJavaScript((String)orderLabels.get("invalidOrderDateSD")));
    		out.write("');\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\r\n\t\t\r\n\t\t//validate order date ED\r\n\t\tif (!isEmpty(document.orderFindForm.orderDateEDDay.value) || !isEmpty(document.orderFindForm.orderDateEDMonth.value) \r\n\t\t    || !isEmpty(document.orderFindForm.orderDateEDYear.value) ) {\r\n\t    \t\tif ( !validDate(document.orderFindForm.orderDateEDYear.value, document.orderFindForm.orderDateEDMonth.value, document.orderFindForm.orderDateEDDay.value) ) {\r\n\t\t\t\talertDialog ('");
    		out.print( UIUtil.toJavaScript((String)orderLabels.get("invalidOrderDateED")));
    		// Start and end are compared only when both years are present, and no time parts are
    		// supplied to the comparison.
    		out.write("');\r\n\t\t\t\treturn false;\r\n\t\t\t}\t\t    \r\n\t\t}\r\n\t\t\r\n\t\t//validate order date start date < end date\r\n\t\tif (!isEmpty(document.orderFindForm.orderDateSDYear.value) && !isEmpty(document.orderFindForm.orderDateEDYear.value) ) {\r\n\t\t\tif ( !validateStartEndDateTime(document.orderFindForm.orderDateSDYear.value, document.orderFindForm.orderDateSDMonth.value, document.orderFindForm.orderDateSDDay.value, document.orderFindForm.orderDateEDYear.value, document.orderFindForm.orderDateEDMonth.value, document.orderFindForm.orderDateEDDay.value, null, null) ) {\r\n\t\t\t\talertDialog ('");
    		out.print( UIUtil.toJavaScript((String)orderLabels.get("invalidOrderDate")));
    		// The last-update group gets the same three checks as the order date group (start,
    		// end, then order), each with its own message key.
    		out.write("');\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\r\n\t\t\r\n\t\t//validate last update SD\r\n\t\tif (!isEmpty(document.orderFindForm.lastUpdateSDDay.value) || !isEmpty(document.orderFindForm.lastUpdateSDMonth.value) \r\n\t\t    || !isEmpty(document.orderFindForm.lastUpdateSDYear.value)  ) {\r\n\t    \t\tif ( !validDate(document.orderFindForm.lastUpdateSDYear.value, document.orderFindForm.lastUpdateSDMonth.value, document.orderFindForm.lastUpdateSDDay.value) ) {\r\n\t\t\t\talertDialog ('");
    		out.print( UIUtil.toJavaScript((String)orderLabels.get("invalidLastUpdateSD")));
    		out.write("');\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\r\n\t\t\r\n\t\t//validate last update ED\r\n\t\tif (!isEmpty(document.orderFindForm.lastUpdateEDDay.value) || !isEmpty(document.orderFindForm.lastUpdateEDMonth.value) \r\n\t\t    || !isEmpty(document.orderFindForm.lastUpdateEDYear.value) ) {\r\n\t    \t\tif ( !validDate(document.orderFindForm.lastUpdateEDYear.value, document.orderFindForm.lastUpdateEDMonth.value, document.orderFindForm.lastUpdateEDDay.value) ) {\r\n\t\t\t\talertDialog ('");
    		out.print( UIUtil.toJavaScript((String)orderLabels.get("invalidLastUpdateED")));
    		out.write("');\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\r\n\t\t\r\n\t\t//validate last update start date < end date\r\n\t\tif (!isEmpty(document.orderFindForm.lastUpdateSDYear.value) && !isEmpty(document.orderFindForm.lastUpdateEDYear.value) ) {\r\n\t\t\tif ( !validateStartEndDateTime(document.orderFindForm.lastUpdateSDYear.value, document.orderFindForm.lastUpdateSDMonth.value, document.orderFindForm.lastUpdateSDDay.value, document.orderFindForm.lastUpdateEDYear.value, document.orderFindForm.lastUpdateEDMonth.value, document.orderFindForm.lastUpdateEDDay.value, null, null) ) {\r\n\t\t\t\talertDialog ('");
    		out.print( UIUtil.toJavaScript((String)orderLabels.get("invalidLastUpdate")));
    		// A fetchSize left at its default of "100" skips validation. Any other value must be
    		// digits only and not exactly "0": "250" passes, while "abc" and "0" are rejected.
    		out.write("');\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\t\t\r\n\t\t\r\n\t\t//validate maximum number to display\r\n\t\tif ( document.orderFindForm.fetchSize.value != \"100\" ) {\r\n\t\t\tif ( !isNumber(document.orderFindForm.fetchSize.value) || document.orderFindForm.fetchSize.value == \"0\") {\r\n\t\t\t\talertDialog ('");
    		out.print( UIUtil.toJavaScript((String)orderLabels.get("invalidMaxDisplay")));
    		// findAction navigates only after validation succeeds. The parameter object requests a
    		// list size of 22 starting at index 0, ordered by order id. The customer id is written
    		// into a string literal so the browser can pick the action file: the admin list action
    		// when an id is present, the general list action otherwise.
    		out.write("');\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\treturn true;\r\n}\r\n\r\nfunction findAction() {\r\n\tif (validateEntries() == true) {\r\n\t\turl = '/webapp/wcs/tools/servlet/NewDynamicListView';\r\n\t\tvar urlPara = new Object();\r\n\t\turlPara.listsize='22';\r\n\t\turlPara.startindex='0';\r\n\t\tif (\"");
    		out.print(UIUtil.toJavaScript(cid));
    		out.write("\" != \"\") {\r\n\t\t\turlPara.ActionXMLFile='order.csadminOrderListB2B';\r\n\t\t} else {\r\n\t\t\turlPara.ActionXMLFile='order.csOrderListB2B';\r\n\t\t}\r\n  \t\turlPara.cmd='OrderListViewB2B';\r\n  \t\turlPara.customerId=\"");
    		out.print(UIUtil.toJavaScript(cid));
    		// A date bound is sent only when its year field is filled, converted to a full
    		// timestamp by the matching helper. The logon match type is read from the
    		// customerLogonSearchType select. Name, address, zip and email are sent with their own
    		// match-type codes; phone1 is sent without one.
    		out.write("\";\r\n  \t\turlPara.orderId=document.orderFindForm.orderId.value;\r\n  \t\turlPara.userLogon=document.orderFindForm.userLogon.value;\r\n  \t\turlPara.accountId=document.orderFindForm.accountId.value;\r\n  \t\turlPara.orderType=document.orderFindForm.orderState.value;\r\n  \t\turlPara.orderby='orderid';\r\n  \t\t\r\n  \t\t//pass new parameters\r\n  \t\turlPara.userLogonSearchType\t= document.orderFindForm.customerLogonSearchType.value;\r\n  \t\turlPara.fetchSize\t\t= document.orderFindForm.fetchSize.value;\r\n  \t\t\r\n\t\tif ( !isEmpty(document.orderFindForm.orderDateSDYear.value) )\r\n  \t\t\turlPara.orderDateSD = createSDTimestampString(document.orderFindForm.orderDateSDYear.value, document.orderFindForm.orderDateSDMonth.value, document.orderFindForm.orderDateSDDay.value);\r\n  \t\t\r\n  \t\tif ( !isEmpty(document.orderFindForm.orderDateEDYear.value) )\r\n\t\t\turlPara.orderDateED = createEDTimestampString(document.orderFindForm.orderDateEDYear.value, document.orderFindForm.orderDateEDMonth.value, document.orderFindForm.orderDateEDDay.value);\r\n  \t\t\r\n  \t\tif ( !isEmpty(document.orderFindForm.lastUpdateSDYear.value) )\r\n  \t\t\turlPara.lastUpdateSD = createSDTimestampString(document.orderFindForm.lastUpdateSDYear.value, document.orderFindForm.lastUpdateSDMonth.value, document.orderFindForm.lastUpdateSDDay.value);\r\n  \t\t\r\n  \t\tif ( !isEmpty(document.orderFindForm.lastUpdateEDYear.value) )\r\n  \t\t\turlPara.lastUpdateED = createEDTimestampString(document.orderFindForm.lastUpdateEDYear.value, document.orderFindForm.lastUpdateEDMonth.value, document.orderFindForm.lastUpdateEDDay.value);\r\n\t\t\r\n  \t\turlPara.firstName\t\t= document.orderFindForm.firstName.value;\r\n\t\turlPara.firstNameSearchType\t= document.orderFindForm.firstNameSearchType.value;\r\n\t\turlPara.lastName\t\t= document.orderFindForm.lastName.value;\r\n\t\turlPara.lastNameSearchType\t= document.orderFindForm.lastNameSearchType.value;\r\n\t\turlPara.address1\t\t= document.orderFindForm.address1.value;\r\n\t\turlPara.address1SearchType\t= document.orderFindForm.address1SearchType.value;\r\n\t\turlPara.zipcode\t\t\t= document.orderFindForm.zipcode.value;\r\n\t\turlPara.zipcodeSearchType\t= document.orderFindForm.zipcodeSearchType.value;\r\n\t\turlPara.email1\t\t\t= document.orderFindForm.email1.value;\r\n\t\turlPara.email1SearchType\t= document.orderFindForm.email1SearchType.value;\r\n\t\turlPara.phone1\t\t\t= document.orderFindForm.phone1.value;\r\n\t\t\r\n\t\ttop.setContent(\"");
    		out.print( UIUtil.toJavaScript((String)orderLabels.get("findResultBCT")));
    		// top.setContent receives the localized breadcrumb label, the list URL and the
    		// parameters. Hiding the advanced section through toggleDiv also clears every field in
    		// it and resets fetchSize to "100", so criteria that can no longer be seen are not
    		// sent. orderId and userLogon sit outside that section and keep their values. The
    		// calendar frame starts hidden, and any click on the document hides it again.
    		out.write("\",url,true, urlPara);     \r\n\t\treturn true;\r\n\t}\r\n\treturn false;\r\n}\r\n\r\nfunction cancelAction() {\r\n\ttop.goBack();\r\n}\r\n\r\nfunction clearAdvancedFields() {\r\n\tdocument.all[\"orderState\"].options[0].selected = true;\r\n\tdocument.all[\"accountId\"].options[0].selected = true;\r\n\tdocument.all[\"orderDateSDDay\"].value = \"\";\r\n\tdocument.all[\"orderDateSDMonth\"].value = \"\";\r\n\tdocument.all[\"orderDateSDYear\"].value = \"\";\r\n\tdocument.all[\"orderDateEDDay\"].value = \"\";\r\n\tdocument.all[\"orderDateEDMonth\"].value = \"\";\r\n\tdocument.all[\"orderDateEDYear\"].value = \"\";\r\n\tdocument.all[\"lastUpdateSDDay\"].value = \"\";\r\n\tdocument.all[\"lastUpdateSDMonth\"].value = \"\";\r\n\tdocument.all[\"lastUpdateSDYear\"].value = \"\";\r\n\tdocument.all[\"lastUpdateEDDay\"].value = \"\";\r\n\tdocument.all[\"lastUpdateEDMonth\"].value = \"\";\r\n\tdocument.all[\"lastUpdateEDYear\"].value = \"\";\r\n\tdocument.all[\"firstName\"].value = \"\";\r\n\tdocument.all[\"lastName\"].value = \"\";\r\n\tdocument.all[\"address1\"].value = \"\";\r\n\tdocument.all[\"zipcode\"].value = \"\";\r\n\tdocument.all[\"email1\"].value = \"\";\r\n\tdocument.all[\"phone1\"].value = \"\";\t\r\n\tdocument.all[\"fetchSize\"].value = \"100\";\r\n}\r\n\r\nfunction toggleDiv() {\r\n\tvar division = document.all[\"advancedOptionsDivision\"];\r\n\t\t\r\n\tif (division.style.display == \"none\") {\r\n\t\tdivision.style.display = \"block\";\r\n\t} else {\r\n\t\tdivision.style.display = \"none\";\r\n\t\tclearAdvancedFields();\r\n\t}\r\n}\r\n\t\r\n// -->\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n\r\n<BODY CLASS=content ONLOAD=\"initializeState();\">\r\n<IFRAME STYLE='display:none;position:absolute;width:198;height:230;z-index=10' ID='CalFrame' MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC='/webapp/wcs/tools/servlet/tools/common/Calendar.jsp' ></IFRAME>\r\n\r\n<H1>");
    		// Headings and field captions are printed straight from the label table.
    		out.print(orderLabels.get("findDialog"));
    		out.write("</H1>\r\n<P>");
    		out.print(orderLabels.get("findCSOrderInst"));
    		out.write("\r\n<FORM NAME=\"orderFindForm\">\r\n<TABLE>\r\n  <TBODY>\r\n    <TR>\r\n      <TD>");
    		out.print(orderLabels.get("orderNumber"));
    		out.write("</TD>\r\n    </TR>\r\n    <TR>\r\n      <TD><INPUT size=\"9\" type=\"text\" maxlength=\"9\" name=\"orderId\"></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>");
    		out.print(orderLabels.get("customerName"));
    		out.write("</TD>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD><INPUT size=\"31\" type=\"text\" maxlength=\"31\" name=\"userLogon\" value=\"");
    		// When a customerId was given, that customer's logon prefills this box. It is
    		// HTML-escaped because it lands inside an attribute value. With no id, or a failed
    		// lookup, the box starts empty.
    		out.print(UIUtil.toHTML(getUserLogon(cid, request)));
    		out.write("\"></TD>\r\n      <TD>\r\n        <select name=\"customerLogonSearchType\">\r\n\t  <option value=\"1\" selected >");
    		// The logon match type offers values 1 to 5, with 1 preselected. Each option text is
    		// HTML-escaped from its label.
    		out.print(UIUtil.toHTML((String)orderLabels.get("customerLogonSearchType1")));
    		out.write("</option>\r\n\t  <option value=\"2\">");
    		out.print( UIUtil.toHTML((String)orderLabels.get("customerLogonSearchType2")));
    		out.write("</option>\r\n\t  <option value=\"3\">");
    		out.print(UIUtil.toHTML((String)orderLabels.get("customerLogonSearchType3")));
    		out.write("</option>\r\n\t  <option value=\"4\">");
    		out.print( UIUtil.toHTML((String)orderLabels.get("customerLogonSearchType4")));
    		out.write("</option>\r\n\t  <option value=\"5\">");
    		out.print( UIUtil.toHTML((String)orderLabels.get("customerLogonSearchType5")));
    		out.write("</option>\r\n        </select>            \r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>\r\n      <BR>\r\n      <a href='javascript:onclick=toggleDiv()' ><U>");
    		out.print( UIUtil.toHTML((String)orderLabels.get("advancedOptions")));
    		// This link toggles the advanced section below, which starts hidden.
    		out.write("</U><a>\r\n      <BR>\r\n      </TD>\r\n    </TR>\r\n  </TBODY>\r\n</TABLE>\r\n\r\n<DIV ID=\"advancedOptionsDivision\" STYLE=\"display:none;\">\r\n    <TABLE>\r\n    <TR>\r\n      <TD>");
    		out.print(orderLabels.get("orderStatus"));
    		// The blank option with value "all" means no status filter, and validateEntries treats
    		// it like an empty field. Every other option's value is a one-letter status code,
    		// shown with the label stored under that same letter.
    		out.write("</TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>\r\n      \t<SELECT name=\"orderState\">\r\n      \t\t<OPTION value=\"all\"></OPTION>\r\n      \t\t<OPTION value=\"I\">");
    		out.print(orderLabels.get("I"));
    		out.write("</OPTION>\r\n      \t\t<OPTION value=\"W\">");
    		out.print(orderLabels.get("W"));
    		out.write("</OPTION>\r\n      \t\t<OPTION value=\"N\">");
    		out.print(orderLabels.get("N"));
    		out.write("</OPTION>    \t\t\r\n      \t\t<OPTION value=\"M\">");
    		out.print(orderLabels.get("M"));
    		out.write("</OPTION>\r\n      \t\t<OPTION value=\"B\">");
    		out.print(orderLabels.get("B"));
    		out.write("</OPTION>  \r\n      \t\t<OPTION value=\"C\">");
    		out.print(orderLabels.get("C"));
    		out.write("</OPTION>\r\n      \t\t<OPTION value=\"E\">");
    		out.print(orderLabels.get("E"));
    		out.write("</OPTION>\r\n      \t\t<OPTION value=\"R\">");
    		out.print(orderLabels.get("R"));
    		out.write("</OPTION>\r\n      \t\t<OPTION value=\"S\">");
    		out.print(orderLabels.get("S"));
    		out.write("</OPTION>\r\n     \t\t<OPTION value=\"D\">");
    		out.print(orderLabels.get("D"));
    		out.write("</OPTION>\r\n      \t\t<OPTION value=\"L\">");
    		out.print(orderLabels.get("L"));
    		out.write("</OPTION>\r\n      \t\t<OPTION value=\"T\">");
    		out.print(orderLabels.get("T"));
    		out.write("</OPTION>\r\n      \t\t<OPTION value=\"A\">");
    		out.print(orderLabels.get("A"));
    		out.write("</OPTION>      \t\t\r\n      \t\t<OPTION value=\"F\">");
    		out.print(orderLabels.get("F"));
    		out.write("</OPTION>\r\n      \t\t<OPTION value=\"G\">");
    		out.print(orderLabels.get("G"));
    		out.write("</OPTION>\r\n      \t\t<OPTION value=\"X\">");
    		out.print(orderLabels.get("X"));
    		out.write("</OPTION>\r\n      \t</SELECT>\t\r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>");
    		out.print(orderLabels.get("accountName"));
    		// The empty first option leaves accountId blank, which validateEntries reads as no
    		// account filter.
    		out.write("</TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>\r\n        <SELECT name=\"accountId\">\r\n        \t<OPTION value=\"\"></OPTION>\r\n      \t");
    		// Each account becomes one option, with its id as the value and its name as the text,
    		// in array order. A null list produces only the blank option.
    		if (accountsList != null) {
    			for (int i = 0; i < accountsList.length; i++ ) {
    				out.write("\r\n\t      \t\t<OPTION value=\"");
    				out.print(accountsList[i].getAccountId());
    				out.write("\">");
    				out.print(accountsList[i].getAccountName());
    				out.write("</OPTION>\r\n      \t");
    			}
    		}
    		out.write("\r\n\r\n        </SELECT>\r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD></TD>\r\n    </TR>\r\n    </TABLE>\r\n\r\n\r\n    <TABLE CELLPADDING=0 CELLSPACING=0>\r\n    <TR>\r\n      <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>");
    		out.print(orderLabels.get("orderDate"));
    		out.write("</TD>\r\n    </TR>\r\n    <TR HEIGHT=25>\r\n      <TD COLSPAN=4 VALIGN=TOP>");
    		out.print(orderLabels.get("startDate"));
    		out.write("</TD>\r\n      <TD WIDTH=40>&nbsp;</TD>\r\n      <TD COLSPAN=4 VALIGN=TOP>");
    		out.print(orderLabels.get("endDate"));
    		out.write("</TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>");
    		out.print(orderLabels.get("year"));
    		out.write("</TD>\r\n      <TD>");
    		out.print(orderLabels.get("month"));
    		out.write("</TD>\r\n      <TD>");
    		out.print(orderLabels.get("day"));
    		out.write("</TD>\r\n      <TD></TD>\r\n      <TD></TD>\r\n      <TD>");
    		out.print(orderLabels.get("year"));
    		out.write("</TD>\r\n      <TD>");
    		out.print(orderLabels.get("month"));
    		out.write("</TD>\r\n      <TD>");
    		out.print(orderLabels.get("day"));
    		// Year inputs are capped at four characters, month and day at two. Each calendar link
    		// first calls its group's setup function so the calendar writes into this group.
    		out.write("</TD>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD><INPUT TYPE='TEXT' NAME='orderDateSDYear'  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\r\n      <TD><INPUT TYPE='TEXT' NAME='orderDateSDMonth' SIZE=4 MAXLENGTH=2>&nbsp;</TD>\r\n      <TD><INPUT TYPE='TEXT' NAME='orderDateSDDay'   SIZE=4 MAXLENGTH=2></TD>\r\n      <TD VALIGN=BOTTOM>\r\n        <A HREF='javascript:setupOrderDateSD();showCalendar(document.all.orderDateSDImg)' >\r\n          <IMG SRC='/wcs/images/tools/calendar/calendar.gif' BORDER='0'  id='orderDateSDImg' ALT='");
    		out.print(orderLabels.get("startDate"));
    		out.write("'>\r\n        </A>\r\n      </TD>\r\n      <TD WIDTH=40>&nbsp;</TD>\r\n      <TD><INPUT TYPE='TEXT' NAME='orderDateEDYear'  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\r\n      <TD><INPUT TYPE='TEXT' NAME='orderDateEDMonth' SIZE=4 MAXLENGTH=2>&nbsp;</TD>\r\n      <TD><INPUT TYPE='TEXT' NAME='orderDateEDDay'   SIZE=4 MAXLENGTH=2></TD>\r\n      <TD VALIGN=BOTTOM>\r\n        <A HREF='javascript:setupOrderDateED();showCalendar(document.all.orderDateEDImg)'>\r\n          <IMG SRC='/wcs/images/tools/calendar/calendar.gif' BORDER='0'  id='orderDateEDImg' ALT='");
    		out.print(orderLabels.get("endDate"));
    		out.write("'>\r\n        </A>\r\n      </TD>\r\n    </TR>\r\n    </TABLE>\r\n    \r\n    <TABLE CELLPADDING=0 CELLSPACING=0>\r\n    <TR>\r\n      <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>");
    		out.print(orderLabels.get("orderUpdatedDate"));
    		out.write("</TD>\r\n    </TR>\r\n    <TR HEIGHT=25>\r\n      <TD COLSPAN=4 VALIGN=TOP>");
    		out.print(orderLabels.get("startDate"));
    		out.write("</TD>\r\n      <TD WIDTH=40>&nbsp;</TD>\r\n      <TD COLSPAN=4 VALIGN=TOP>");
    		out.print(orderLabels.get("endDate"));
    		out.write("</TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>");
    		out.print(orderLabels.get("year"));
    		out.write("</TD>\r\n      <TD>");
    		out.print(orderLabels.get("month"));
    		out.write("</TD>\r\n      <TD>");
    		out.print(orderLabels.get("day"));
    		out.write("</TD>\r\n      <TD></TD>\r\n      <TD></TD>\r\n      <TD>");
    		out.print(orderLabels.get("year"));
    		out.write("</TD>\r\n      <TD>");
    		out.print(orderLabels.get("month"));
    		out.write("</TD>\r\n      <TD>");
    		out.print(orderLabels.get("day"));
    		out.write("</TD>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD><INPUT TYPE='TEXT' NAME='lastUpdateSDYear'  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\r\n      <TD><INPUT TYPE='TEXT' NAME='lastUpdateSDMonth' SIZE=4 MAXLENGTH=2>&nbsp;</TD>\r\n      <TD><INPUT TYPE='TEXT' NAME='lastUpdateSDDay'   SIZE=4 MAXLENGTH=2></TD>\r\n      <TD VALIGN=BOTTOM>\r\n        <A HREF='javascript:setupLastUpdateSD();showCalendar(document.all.lastUpdateSDImg)' >\r\n          <IMG SRC='/wcs/images/tools/calendar/calendar.gif' BORDER='0'  id='lastUpdateSDImg' ALT='");
    		out.print(orderLabels.get("startDate"));
    		out.write("'>\r\n        </A>\r\n      </TD>\r\n      <TD WIDTH=40>&nbsp;</TD>\r\n      <TD><INPUT TYPE='TEXT' NAME='lastUpdateEDYear'  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\r\n      <TD><INPUT TYPE='TEXT' NAME='lastUpdateEDMonth' SIZE=4 MAXLENGTH=2>&nbsp;</TD>\r\n      <TD><INPUT TYPE='TEXT' NAME='lastUpdateEDDay'   SIZE=4 MAXLENGTH=2></TD>\r\n      <TD VALIGN=BOTTOM>\r\n        <A HREF='javascript:setupLastUpdateED();showCalendar(document.all.lastUpdateEDImg)'>\r\n          <IMG SRC='/wcs/images/tools/calendar/calendar.gif' BORDER='0'  id='lastUpdateEDImg' ALT='");
    		out.print(orderLabels.get("endDate"));
    		out.write("'>\r\n        </A>\r\n      </TD>\r\n    </TR>\r\n    </TABLE>\r\n    \r\n    <TABLE>\r\n    \r\n    \r\n    ");
    	
    	// These locales show the last name before the first name
    	String prefFirstNameLocale[] = {"ja_JP", "ko_KR", "zh_CN", "zh_TW"}; 
    	// prefFirstName is true only for the four listed locales, matched exactly against
    	// Locale.toString: ja_JP matches, but plain ja does not. When it is true, the last-name
    	// row is shown first.
    	boolean prefFirstName = false;
    	// Four string comparisons against the array entries; a locale with a variant suffix does
    	// not match.
    	if ( jLocale.toString().equals(prefFirstNameLocale[0]) || jLocale.toString().equals(prefFirstNameLocale[1]) ||
    			jLocale.toString().equals(prefFirstNameLocale[2]) || jLocale.toString().equals(prefFirstNameLocale[3]) ) {
    		
    		prefFirstName = true;
    		
    	}
    
    	out.write("\r\n\t<TR>\r\n\t");
    	// Captions and inputs swap order together. Each input keeps its own name and its paired
    	// search-type select, so findAction reads firstName and lastName the same way whichever is
    	// shown first.
    	if (prefFirstName == false ) {
    		out.write("\r\n      \t\t<TD>");
    		out.print(orderLabels.get("firstName"));
    		out.write("</TD>\r\n    ");
    	} else {
    		out.write("\r\n       \t\t<TD>");
    		out.print(orderLabels.get("lastName"));
    		out.write("</TD> \r\n    ");
    	}
    	out.write("\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n    ");
    	// The first input row follows the caption just written: firstName when prefFirstName is
    	// false, lastName otherwise. The select name matches the input.
    	if (prefFirstName == false )
    		out.write("\r\n      <TD><INPUT size=\"31\" type=\"text\" maxlength=\"128\" name=\"firstName\" value=\"\"></TD>\r\n      <TD>\r\n      \t\t<select name=\"firstNameSearchType\">\r\n    ");
    	else 
    		out.write("\r\n      <TD><INPUT size=\"31\" type=\"text\" maxlength=\"128\" name=\"lastName\" value=\"\"></TD>\r\n      <TD>\r\n       \t\t<select name=\"lastNameSearchType\">\r\n    ");
    	// These five match-type options are repeated for every searchable field. They reuse the
    	// customerLogonSearchType labels, so the values 1 to 5 carry the same captions on every
    	// select.
    	out.write("\r\n\t  <option value=\"1\" selected >");
    	out.print(UIUtil.toHTML((String)orderLabels.get("customerLogonSearchType1")));
    		out.write("</option>\r\n\t  <option value=\"2\">");
    		out.print( UIUtil.toHTML((String)orderLabels.get("customerLogonSearchType2")));
    		out.write("</option>\r\n\t  <option value=\"3\">");
    		out.print(UIUtil.toHTML((String)orderLabels.get("customerLogonSearchType3")));
    		out.write("</option>\r\n\t  <option value=\"4\">");
    		out.print( UIUtil.toHTML((String)orderLabels.get("customerLogonSearchType4")));
    		out.write("</option>\r\n\t  <option value=\"5\">");
    		out.print( UIUtil.toHTML((String)orderLabels.get("customerLogonSearchType5")));
    		out.write("</option>\r\n        </select>            \r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n    ");
    	// The second name row is the opposite of the first, so each name field appears exactly
    	// once in either layout.
    	if (prefFirstName == false ) {
    		out.write("\r\n      \t\t<TD>");
    		out.print(orderLabels.get("lastName"));
    		out.write("</TD>\r\n    ");
    	} else {
    		out.write("\r\n       \t\t<TD>");
    		out.print(orderLabels.get("firstName"));
    		out.write("</TD> \r\n    ");
    	}
    		out.write("\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      ");
    	// The input and select here pair with the second caption, mirroring the choice made for
    	// the first row.
    	if (prefFirstName == false )
    		out.write("\r\n      <TD><INPUT size=\"31\" type=\"text\" maxlength=\"128\" name=\"lastName\" value=\"\"></TD>\r\n      <TD>\r\n      \t\t<select name=\"lastNameSearchType\">\r\n    ");
    	else 
    		out.write("\r\n      <TD><INPUT size=\"31\" type=\"text\" maxlength=\"128\" name=\"firstName\" value=\"\"></TD>\r\n      <TD>\r\n       \t\t<select name=\"firstNameSearchType\">\r\n    ");
    		// The same five escaped match-type options as the first name row.
    		out.write("\r\n\t  <option value=\"1\" selected >");
    	out.print(UIUtil.toHTML((String)orderLabels.get("customerLogonSearchType1")));
    		out.write("</option>\r\n\t  <option value=\"2\">");
    		out.print( UIUtil.toHTML((String)orderLabels.get("customerLogonSearchType2")));
    		out.write("</option>\r\n\t  <option value=\"3\">");
    		out.print(UIUtil.toHTML((String)orderLabels.get("customerLogonSearchType3")));
    		out.write("</option>\r\n\t  <option value=\"4\">");
    		out.print( UIUtil.toHTML((String)orderLabels.get("customerLogonSearchType4")));
    		out.write("</option>\r\n\t  <option value=\"5\">");
    		out.print( UIUtil.toHTML((String)orderLabels.get("customerLogonSearchType5")));
    		out.write("</option>\r\n        </select>            \r\n      </TD>\r\n    </TR>   \r\n    <TR>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>");
    	// Address, zip and email each pair a text box with its own match-type select. Their
    	// maxlengths of 50, 40 and 128 bound the typed text.
    	out.print(orderLabels.get("address1"));
    		out.write("</TD>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD><INPUT size=\"31\" type=\"text\" maxlength=\"50\" name=\"address1\" value=\"\"></TD>\r\n      <TD>\r\n        <select name=\"address1SearchType\">\r\n\t  <option value=\"1\" selected >");
    	out.print(UIUtil.toHTML((String)orderLabels.get("customerLogonSearchType1")));
    		out.write("</option>\r\n\t  <option value=\"2\">");
    		out.print( UIUtil.toHTML((String)orderLabels.get("customerLogonSearchType2")));
    		out.write("</option>\r\n\t  <option value=\"3\">");
    		out.print(UIUtil.toHTML((String)orderLabels.get("customerLogonSearchType3")));
    		out.write("</option>\r\n\t  <option value=\"4\">");
    		out.print( UIUtil.toHTML((String)orderLabels.get("customerLogonSearchType4")));
    		out.write("</option>\r\n\t  <option value=\"5\">");
    		out.print( UIUtil.toHTML((String)orderLabels.get("customerLogonSearchType5")));
    		out.write("</option>\r\n        </select>            \r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>");
    	out.print(orderLabels.get("zipcode"));
    		out.write("</TD>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD><INPUT size=\"31\" type=\"text\" maxlength=\"40\" name=\"zipcode\" value=\"\"></TD>\r\n      <TD>\r\n        <select name=\"zipcodeSearchType\">\r\n\t  <option value=\"1\" selected >");
    	out.print(UIUtil.toHTML((String)orderLabels.get("customerLogonSearchType1")));
    		out.write("</option>\r\n\t  <option value=\"2\">");
    		out.print( UIUtil.toHTML((String)orderLabels.get("customerLogonSearchType2")));
    		out.write("</option>\r\n\t  <option value=\"3\">");
    		out.print(UIUtil.toHTML((String)orderLabels.get("customerLogonSearchType3")));
    		out.write("</option>\r\n\t  <option value=\"4\">");
    		out.print( UIUtil.toHTML((String)orderLabels.get("customerLogonSearchType4")));
    		out.write("</option>\r\n\t  <option value=\"5\">");
    		out.print( UIUtil.toHTML((String)orderLabels.get("customerLogonSearchType5")));
    		out.write("</option>\r\n        </select>            \r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>");
    	out.print(orderLabels.get("email1"));
    		out.write("</TD>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD><INPUT size=\"31\" type=\"text\" maxlength=\"128\" name=\"email1\" value=\"\"></TD>\r\n      <TD>\r\n        <select name=\"email1SearchType\">\r\n\t  <option value=\"1\" selected >");
    	out.print(UIUtil.toHTML((String)orderLabels.get("customerLogonSearchType1")));
    		out.write("</option>\r\n\t  <option value=\"2\">");
    		out.print( UIUtil.toHTML((String)orderLabels.get("customerLogonSearchType2")));
    		out.write("</option>\r\n\t  <option value=\"3\">");
    		out.print(UIUtil.toHTML((String)orderLabels.get("customerLogonSearchType3")));
    		out.write("</option>\r\n\t  <option value=\"4\">");
    		out.print( UIUtil.toHTML((String)orderLabels.get("customerLogonSearchType4")));
    		out.write("</option>\r\n\t  <option value=\"5\">");
    		out.print( UIUtil.toHTML((String)orderLabels.get("customerLogonSearchType5")));
    		out.write("</option>\r\n        </select>            \r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>");
    	out.print(orderLabels.get("phone1"));
    		// Phone has no match-type select, which fits findAction sending phone1 alone.
    		out.write("</TD>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD><INPUT size=\"31\" type=\"text\" maxlength=\"32\" name=\"phone1\" value=\"\"></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD></TD>\r\n    </TR>\r\n    </TABLE>\r\n    \r\n    <TABLE>\r\n    <TR>\r\n      <TD><BR>");
    	out.print(orderLabels.get("maximumDisplay"));
    		// fetchSize starts at 100, the value validateEntries skips. The closing script calls
    		// onLoad whenever document.all exists, in addition to the body's ONLOAD handler; both
    		// paths run initializeState to tell the parent frame the content has loaded.
    		out.write("</TD>\r\n    </TR>\r\n    <TR>\r\n      <TD><INPUT size=\"9\" type=\"text\" maxlength=\"9\" name=\"fetchSize\" value=\"100\"></TD>\r\n    </TR>\r\n    </TABLE>\r\n    \r\n</DIV>\r\n\r\n</FORM>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Partial output is discarded before error handling so a half-written page is not sent. The
      // buffer-size check skips this when the writer has no buffer to clear.
      if (out != null && out.getBufferSize() != 0) {
         out.clearBuffer();
	  }
      // The throwable is handed to the page context only if one was created; a failure before
      // getPageContext leaves it null.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers left on the stack. This runs on both success and failure.
      while (!stack.empty()) {
        ((Tag) stack.pop()).release();
      }

      // The page context is returned to the factory that issued it whenever that factory was
      // obtained. This holds even after an exception.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

/**
 * Class-wide flag read by the one-time initialization check in _jspService. It is set to true
 * right after _jspx_init returns.
 */
private static boolean _jspx_inited = false;

/**
 * One-time initialization hook, run under the instance lock before the first render.
 */
public final void _jspx_init() throws JspException {
}

}
