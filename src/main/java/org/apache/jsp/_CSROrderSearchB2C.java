/*
 * Renders a customer-service order search form as an HTML page whose embedded JavaScript checks
 * the entries and then asks the tools frame to open an order list view with the chosen criteria.
 * _jspService reads the locale from the request's CommandContext, loads a label table for that
 * locale and reads an optional customerId parameter, which getUserLogon turns into a logon id that
 * prefills the customer field. The locale also decides whether the last-name or first-name fields
 * come first. The advanced criteria sit in a hidden block whose fields are cleared whenever it is
 * collapsed, so hidden values never reach the search. Any failure clears the unsent output and
 * goes to the page context's exception handling.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.server.JSPHelper;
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Page servlet: the container calls _jspService once per request, and getUserLogon is a helper it
 * calls while writing the customer logon field.
 */
public class _CSROrderSearchB2C extends HttpJspBase {


    static final String fHeader ="";

	// Gets the logon id belonging to a user id, or "" if there is none
	public String getUserLogon(String userId,HttpServletRequest request)
	{    	
		// Any exception thrown while the bean is activated, such as for an unknown user id, is
		// caught and turned into "", so the page still renders with an empty logon field.
		try
		  {
			  // A null or empty id skips the lookup entirely and falls through to the final return
			  // "", so no bean is activated without a key.
			  if( (userId != null) && (!userId.equals("")) )
			  { 
				  UserRegistrationDataBean customer = new UserRegistrationDataBean();
				  // The id must be set before activate, because activation fills the bean's other
				  // fields from the key it already holds.
				  customer.setUserId(userId);
				  DataBeanManager.activate(customer, request);
				  // A user found without a logon id also falls through to "", so callers only ever
				  // receive a non-null string.
				  if(customer.getLogonId() != null)
				  {
					  return customer.getLogonId();
				  }
			  }
		  }
		  catch(Exception e)
		  {
			  return "";
		  }  	
		return "";
	}		


  /**
   * Static, so it is shared by every instance of the class; together with the double-checked block
   * below it makes _jspx_init run at most once.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  /**
   * Writes the whole page in one pass: set headers, resolve locale and labels, then stream HTML
   * and script with label values spliced in; any Throwable is handled in the catch and the page
   * context is always released.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    // Holds Tag objects to release; the finally block pops and releases whatever is left on it,
    // whether the page succeeds or fails.
    Stack _jspx_iFStack = new Stack();
    try {
      // The flag is tested once without the lock and again inside it, so concurrent first requests
      // still call _jspx_init only once.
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
      // No error page URL, no session for this page, an 8192-character buffer and auto-flush; once
      // more than the buffer is written the response is committed, and the catch below can only
      // discard what is still buffered.
      pageContext = _jspxFactory.getPageContext(this, request, response, 
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      // These blank-line writes total far less than 8192 characters, so the response is not yet
      // committed and the later setContentType and header calls still take effect.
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
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 type set above; since nothing has been flushed yet, the page is
      // sent as UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // keep the browser from caching the page
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0L);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");

/* CSROrderSearchB2C.jsp
/* B2C version of CSROrderSearch.jsp
 */

	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	// The request must carry a CommandContext attribute; without one this call throws and the
	// catch block hands the error to the page context.
	Locale jLocale = cmdContext.getLocale();
	// Every label on the page is read from this table by key; keys printed directly with out.print
	// and missing from it show as the text null, because JspWriter prints String.valueOf of the
	// object.
	Hashtable orderLabelRB = (Hashtable) ResourceDirectory.lookup("order.orderLabels", jLocale);

	JSPHelper dxParam = new JSPHelper(request);
	// The customerId is optional; it selects the customer whose logon is prefilled and, on the
	// client, which order list definition is used.
	String cusParam = dxParam.getParameter("customerId");	
	if(cusParam==null){
       		// Normalised to "" so the later getUserLogon call and the two JavaScript literals
       		// built from it never see null.
       		cusParam = "";
	}
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(jLocale));
      // Client script: each setup function points window.yearField, monthField and dayField at one
      // of the four year/month/day triples before showCalendar, so the calendar writes into that
      // triple. isEmpty is true when a value has no non-blank character; isNumber is true when
      // every character is a digit. The SD builder appends midnight and the ED builder a time just
      // before the next day, so Y, M, D typed as start and end cover both whole days; parts are
      // joined as typed. validateEntries first refuses a search where every text field is blank
      // and status is "all"; search-type selects and fetchSize don't count as criteria.
      out.write("\" type=\"text/css\"> \r\n<TITLE></TITLE>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n<SCRIPT FOR=document EVENT=\"onclick()\">\r\n\tdocument.all.CalFrame.style.display=\"none\";\r\n</SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\nfunction initializeState()\r\n{\r\n\tparent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n}\r\n\r\nfunction onLoad() {\r\n\tinitializeState();\r\n}\r\n\r\nfunction setupOrderDateSD()\r\n{\r\n\twindow.yearField = document.all.orderDateSDYear;\r\n\twindow.monthField = document.all.orderDateSDMonth;\r\n\twindow.dayField = document.all.orderDateSDDay;  \r\n}\r\n\r\nfunction setupOrderDateED()\r\n{\r\n\twindow.yearField = document.all.orderDateEDYear;\r\n\twindow.monthField = document.all.orderDateEDMonth;\r\n\twindow.dayField = document.all.orderDateEDDay;\r\n}\r\n\r\nfunction setupLastUpdateSD()\r\n{\r\n\twindow.yearField = document.all.lastUpdateSDYear;\r\n\twindow.monthField = document.all.lastUpdateSDMonth;\r\n\twindow.dayField = document.all.lastUpdateSDDay;  \r\n}\r\n\r\nfunction setupLastUpdateED()\r\n{\r\n\twindow.yearField = document.all.lastUpdateEDYear;\r\n\twindow.monthField = document.all.lastUpdateEDMonth;\r\n\twindow.dayField = document.all.lastUpdateEDDay;\r\n}\r\n\r\n\r\nfunction isEmpty(id) {\r\n\treturn !id.match(/[^\\s]/);\r\n}\r\nfunction isNumber(word) \r\n{\r\n\tvar numbers=\"0123456789\";\r\n\tfor (var i=0; i < word.length; i++)\r\n\t{\r\n\t\tif (numbers.indexOf(word.charAt(i)) == -1) \r\n\t\treturn false;\r\n\t}\r\n\treturn true;\r\n}\r\n\r\nfunction createSDTimestampString(year, month, day)\r\n{\r\n\tvar returnString = year  + \"-\" +\r\n\t\t\t   month + \"-\" +\r\n\t\t\t   day   + \" 00:00:00.000000000\";\r\n\treturn returnString;\r\n}\r\n\r\nfunction createEDTimestampString(year, month, day)\r\n{\r\n         var returnString = year  + \"-\" +\r\n\t\t\t    month + \"-\" +\r\n\t\t\t    day   + \" 23:59:59.999999\";\r\n\treturn returnString;\r\n}\r\n\r\nfunction validateEntries()\r\n{\r\n\tif (isEmpty(document.orderFindForm.orderId.value) && isEmpty(document.orderFindForm.userLogon.value) \r\n\t   && (document.orderFindForm.orderState.value == \"all\")\r\n\t   && isEmpty(document.orderFindForm.orderDateSDDay.value) && isEmpty(document.orderFindForm.orderDateSDMonth.value)\r\n\t   && isEmpty(document.orderFindForm.orderDateSDYear.value) && isEmpty(document.orderFindForm.orderDateEDDay.value)\r\n\t   && isEmpty(document.orderFindForm.orderDateEDMonth.value) && isEmpty(document.orderFindForm.orderDateEDYear.value)\r\n\t   && isEmpty(document.orderFindForm.lastUpdateSDDay.value) && isEmpty(document.orderFindForm.lastUpdateSDMonth.value)\r\n\t   && isEmpty(document.orderFindForm.lastUpdateSDYear.value) && isEmpty(document.orderFindForm.lastUpdateEDDay.value)\r\n\t   && isEmpty(document.orderFindForm.lastUpdateEDMonth.value) && isEmpty(document.orderFindForm.lastUpdateEDYear.value)\r\n\t   && isEmpty(document.orderFindForm.firstName.value) && isEmpty(document.orderFindForm.lastName.value) \r\n\t   && isEmpty(document.orderFindForm.address1.value) && isEmpty(document.orderFindForm.zipcode.value) \r\n\t   && isEmpty(document.orderFindForm.email1.value) && isEmpty(document.orderFindForm.phone1.value) ) {\r\n\t\talertDialog('");
      out.print( UIUtil.toJavaScript((String)orderLabelRB.get("findDialogNoCriteria")));
      // Label text goes through toJavaScript because it lands inside a single-quoted script
      // literal. The order number is only checked when given, and must then be digits only; with
      // maxlength 9 its largest value is 999999999.
      out.write("');\r\n\t\treturn false;\r\n\t} else {\r\n\t\r\n\t\t//validate order number\r\n\t\tif (!isEmpty(document.orderFindForm.orderId.value)) {\r\n\t\t\tif (!isNumber(document.orderFindForm.orderId.value)) {\r\n\t\t\t\talertDialog ('");
      out.print( UIUtil.toJavaScript((String)orderLabelRB.get("findDialogInvalidNumber")));
      // A date triple is checked as soon as any one of its year, month or day parts is filled, so
      // a partly filled date is reported rather than ignored.
      out.write("');\r\n\t\t\t\treturn false;\r\n\t\t\t}   \r\n\t\t}\r\n\t\r\n\t\t//validate order date SD\r\n\t\tif (!isEmpty(document.orderFindForm.orderDateSDDay.value) || !isEmpty(document.orderFindForm.orderDateSDMonth.value) \r\n\t\t    || !isEmpty(document.orderFindForm.orderDateSDYear.value) ) {\r\n\t    \t\tif ( !validDate(document.orderFindForm.orderDateSDYear.value, document.orderFindForm.orderDateSDMonth.value, document.orderFindForm.orderDateSDDay.value) ) {\r\n\t\t\t\talertDialog ('");
      out.print( UIUtil.toJavaScript((String)orderLabelRB.get("invalidOrderDateSD")));
      out.write("');\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\r\n\t\t\r\n\t\t//validate order date ED\r\n\t\tif (!isEmpty(document.orderFindForm.orderDateEDDay.value) || !isEmpty(document.orderFindForm.orderDateEDMonth.value) \r\n\t\t    || !isEmpty(document.orderFindForm.orderDateEDYear.value) ) {\r\n\t    \t\tif ( !validDate(document.orderFindForm.orderDateEDYear.value, document.orderFindForm.orderDateEDMonth.value, document.orderFindForm.orderDateEDDay.value) ) {\r\n\t\t\t\talertDialog ('");
      out.print( UIUtil.toJavaScript((String)orderLabelRB.get("invalidOrderDateED")));
      // The start-before-end check runs only when both year fields are filled; the two trailing
      // nulls are passed in place of time values.
      out.write("');\r\n\t\t\t\treturn false;\r\n\t\t\t}\t\t    \r\n\t\t}\r\n\t\t\r\n\t\t//validate order date start date < end date\r\n\t\tif (!isEmpty(document.orderFindForm.orderDateSDYear.value) && !isEmpty(document.orderFindForm.orderDateEDYear.value) ) {\r\n\t\t\tif ( !validateStartEndDateTime(document.orderFindForm.orderDateSDYear.value, document.orderFindForm.orderDateSDMonth.value, document.orderFindForm.orderDateSDDay.value, document.orderFindForm.orderDateEDYear.value, document.orderFindForm.orderDateEDMonth.value, document.orderFindForm.orderDateEDDay.value, null, null) ) {\r\n\t\t\t\talertDialog ('");
      out.print( UIUtil.toJavaScript((String)orderLabelRB.get("invalidOrderDate")));
      out.write("');\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\r\n\t\t\r\n\t\t//validate last update SD\r\n\t\tif (!isEmpty(document.orderFindForm.lastUpdateSDDay.value) || !isEmpty(document.orderFindForm.lastUpdateSDMonth.value) \r\n\t\t    || !isEmpty(document.orderFindForm.lastUpdateSDYear.value)  ) {\r\n\t    \t\tif ( !validDate(document.orderFindForm.lastUpdateSDYear.value, document.orderFindForm.lastUpdateSDMonth.value, document.orderFindForm.lastUpdateSDDay.value) ) {\r\n\t\t\t\talertDialog ('");
      out.print( UIUtil.toJavaScript((String)orderLabelRB.get("invalidLastUpdateSD")));
      out.write("');\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\r\n\t\t\r\n\t\t//validate last update ED\r\n\t\tif (!isEmpty(document.orderFindForm.lastUpdateEDDay.value) || !isEmpty(document.orderFindForm.lastUpdateEDMonth.value) \r\n\t\t    || !isEmpty(document.orderFindForm.lastUpdateEDYear.value) ) {\r\n\t    \t\tif ( !validDate(document.orderFindForm.lastUpdateEDYear.value, document.orderFindForm.lastUpdateEDMonth.value, document.orderFindForm.lastUpdateEDDay.value) ) {\r\n\t\t\t\talertDialog ('");
      out.print( UIUtil.toJavaScript((String)orderLabelRB.get("invalidLastUpdateED")));
      out.write("');\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\r\n\t\t\r\n\t\t//validate last update start date < end date\r\n\t\tif (!isEmpty(document.orderFindForm.lastUpdateSDYear.value) && !isEmpty(document.orderFindForm.lastUpdateEDYear.value) ) {\r\n\t\t\tif ( !validateStartEndDateTime(document.orderFindForm.lastUpdateSDYear.value, document.orderFindForm.lastUpdateSDMonth.value, document.orderFindForm.lastUpdateSDDay.value, document.orderFindForm.lastUpdateEDYear.value, document.orderFindForm.lastUpdateEDMonth.value, document.orderFindForm.lastUpdateEDDay.value, null, null) ) {\r\n\t\t\t\talertDialog ('");
      out.print( UIUtil.toJavaScript((String)orderLabelRB.get("invalidLastUpdate")));
      // fetchSize is checked only when it differs from the string "100", its default; any other
      // value must be all digits and must not be exactly "0".
      out.write("');\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\t\t\r\n\t\t\r\n\t\t//validate maximum number to display\r\n\t\tif ( document.orderFindForm.fetchSize.value != \"100\" ) {\r\n\t\t\tif ( !isNumber(document.orderFindForm.fetchSize.value) || document.orderFindForm.fetchSize.value == \"0\") {\r\n\t\t\t\talertDialog ('");
      out.print( UIUtil.toJavaScript((String)orderLabelRB.get("invalidMaxDisplay")));
      // findAction runs validateEntries first and builds the request only on success. Paging
      // starts at index 0 with 22 rows per list page, results are ordered by order id, and the
      // list definition depends on the customerId rendered into the script.
      out.write("');\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\treturn true;\r\n}\r\n\r\nfunction findAction() {\r\n\tif (validateEntries() == true) {\r\n\t\turl = '/webapp/wcs/tools/servlet/NewDynamicListView';\r\n\t\tvar urlPara = new Object();\r\n\t\turlPara.listsize='22';\r\n\t\turlPara.startindex='0';\r\n\t\tif (\"");
      out.print(UIUtil.toJavaScript(cusParam));
      // The server-side customerId is embedded as a string literal and compared with "", so the
      // admin list definition is chosen exactly when the page was opened with a non-empty
      // customerId.
      out.write("\" != \"\") {\r\n\t\t\turlPara.ActionXMLFile='order.csadminOrderListB2C';\r\n\t\t} else {\r\n\t\t\turlPara.ActionXMLFile='order.csOrderListB2C';\r\n\t\t}\r\n  \t\turlPara.cmd='OrderListViewB2C';\r\n  \t\turlPara.customerId = \"");
      out.print(UIUtil.toJavaScript(cusParam));
      // The four date bounds are added only when their year field is filled, so a month and day
      // without a year are dropped from the request. Name, address, zipcode and email each travel
      // with their search-type code; phone1 has no search type.
      out.write("\";\r\n  \t\turlPara.orderId=document.orderFindForm.orderId.value;\r\n  \t\turlPara.userLogon=document.orderFindForm.userLogon.value;\r\n  \t\turlPara.orderType=document.orderFindForm.orderState.value;\r\n  \t\turlPara.orderby='orderid';\r\n  \t\t\r\n  \t\t//pass new parameters\r\n  \t\turlPara.userLogonSearchType\t= document.orderFindForm.customerLogonSearchType.value;\r\n  \t\turlPara.fetchSize\t\t= document.orderFindForm.fetchSize.value;\r\n  \t\t\r\n\t\tif ( !isEmpty(document.orderFindForm.orderDateSDYear.value) )\r\n  \t\t\turlPara.orderDateSD = createSDTimestampString(document.orderFindForm.orderDateSDYear.value, document.orderFindForm.orderDateSDMonth.value, document.orderFindForm.orderDateSDDay.value);\r\n  \t\t\r\n  \t\tif ( !isEmpty(document.orderFindForm.orderDateEDYear.value) )\r\n\t\t\turlPara.orderDateED = createEDTimestampString(document.orderFindForm.orderDateEDYear.value, document.orderFindForm.orderDateEDMonth.value, document.orderFindForm.orderDateEDDay.value);\r\n  \t\t\r\n  \t\tif ( !isEmpty(document.orderFindForm.lastUpdateSDYear.value) )\r\n  \t\t\turlPara.lastUpdateSD = createSDTimestampString(document.orderFindForm.lastUpdateSDYear.value, document.orderFindForm.lastUpdateSDMonth.value, document.orderFindForm.lastUpdateSDDay.value);\r\n  \t\t\r\n  \t\tif ( !isEmpty(document.orderFindForm.lastUpdateEDYear.value) )\r\n  \t\t\turlPara.lastUpdateED = createEDTimestampString(document.orderFindForm.lastUpdateEDYear.value, document.orderFindForm.lastUpdateEDMonth.value, document.orderFindForm.lastUpdateEDDay.value);\r\n\t\t\r\n  \t\turlPara.firstName\t\t= document.orderFindForm.firstName.value;\r\n\t\turlPara.firstNameSearchType\t= document.orderFindForm.firstNameSearchType.value;\r\n\t\turlPara.lastName\t\t= document.orderFindForm.lastName.value;\r\n\t\turlPara.lastNameSearchType\t= document.orderFindForm.lastNameSearchType.value;\r\n\t\turlPara.address1\t\t= document.orderFindForm.address1.value;\r\n\t\turlPara.address1SearchType\t= document.orderFindForm.address1SearchType.value;\r\n\t\turlPara.zipcode\t\t\t= document.orderFindForm.zipcode.value;\r\n\t\turlPara.zipcodeSearchType\t= document.orderFindForm.zipcodeSearchType.value;\r\n\t\turlPara.email1\t\t\t= document.orderFindForm.email1.value;\r\n\t\turlPara.email1SearchType\t= document.orderFindForm.email1SearchType.value;\r\n\t\turlPara.phone1\t\t\t= document.orderFindForm.phone1.value;\r\n\t\t\r\n\t\ttop.setContent(\"");
      out.print( UIUtil.toJavaScript((String)orderLabelRB.get("findResultBCT")));
      // The breadcrumb label, URL and parameters go to top.setContent. cancelAction steps back
      // through top.goBack. clearAdvancedFields resets status to its first option, blanks every
      // date and contact field and puts fetchSize back to "100". toggleDiv clears those fields
      // whenever it hides the block, so criteria that are no longer visible are not sent. The
      // hidden CalFrame iframe holds the calendar, and the document onclick handler hides it
      // again.
      out.write("\",url,true, urlPara);     \r\n\t\treturn true;\r\n\t}\r\n\treturn false;\r\n}\r\n\r\nfunction cancelAction() {\r\n\ttop.goBack();\r\n}\r\n\r\nfunction clearAdvancedFields() {\r\n\tdocument.all[\"orderState\"].options[0].selected = true;\r\n\tdocument.all[\"orderDateSDDay\"].value = \"\";\r\n\tdocument.all[\"orderDateSDMonth\"].value = \"\";\r\n\tdocument.all[\"orderDateSDYear\"].value = \"\";\r\n\tdocument.all[\"orderDateEDDay\"].value = \"\";\r\n\tdocument.all[\"orderDateEDMonth\"].value = \"\";\r\n\tdocument.all[\"orderDateEDYear\"].value = \"\";\r\n\tdocument.all[\"lastUpdateSDDay\"].value = \"\";\r\n\tdocument.all[\"lastUpdateSDMonth\"].value = \"\";\r\n\tdocument.all[\"lastUpdateSDYear\"].value = \"\";\r\n\tdocument.all[\"lastUpdateEDDay\"].value = \"\";\r\n\tdocument.all[\"lastUpdateEDMonth\"].value = \"\";\r\n\tdocument.all[\"lastUpdateEDYear\"].value = \"\";\r\n\tdocument.all[\"firstName\"].value = \"\";\r\n\tdocument.all[\"lastName\"].value = \"\";\r\n\tdocument.all[\"address1\"].value = \"\";\r\n\tdocument.all[\"zipcode\"].value = \"\";\r\n\tdocument.all[\"email1\"].value = \"\";\r\n\tdocument.all[\"phone1\"].value = \"\";\t\r\n\tdocument.all[\"fetchSize\"].value = \"100\";\r\n}\r\n\r\nfunction toggleDiv() {\r\n\tvar division = document.all[\"advancedOptionsDivision\"];\r\n\t\t\r\n\tif (division.style.display == \"none\") {\r\n\t\tdivision.style.display = \"block\";\r\n\t} else {\r\n\t\tdivision.style.display = \"none\";\r\n\t\tclearAdvancedFields();\r\n\t}\r\n}\r\n\t\r\n// -->\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n\r\n<BODY CLASS=content ONLOAD=\"initializeState();\">\r\n<IFRAME STYLE='display:none;position:absolute;width:198;height:230;z-index=10' ID='CalFrame' MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC='/webapp/wcs/tools/servlet/tools/common/Calendar.jsp' ></IFRAME>\r\n\r\n<H1>");
      out.print( orderLabelRB.get("findDialog"));
      out.write("</H1>\r\n<P>");
      out.print( orderLabelRB.get("findCSOrderInst"));
      out.write("\r\n<FORM NAME=\"orderFindForm\">\r\n<TABLE>\r\n  <TBODY>\r\n    <TR>\r\n      <TD>");
      out.print( orderLabelRB.get("orderNumber"));
      out.write("</TD>\r\n    </TR>\r\n    <TR>\r\n      <TD><INPUT size=\"9\" type=\"text\" maxlength=\"9\" name=\"orderId\"></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>");
      out.print( orderLabelRB.get("customerName"));
      out.write("</TD>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD><INPUT size=\"31\" type=\"text\" maxlength=\"31\" name=\"userLogon\" value=\"");
      // The prefilled logon is HTML-escaped because it is written inside a double-quoted value
      // attribute; with no customerId it is "".
      out.print(UIUtil.toHTML(getUserLogon(cusParam,request)));
      // Search-type codes 1 to 5 with code 1 preselected; the same five label keys are reused for
      // the name, address, zipcode and email selects below, so all of them send the same codes.
      out.write("\"></TD>\r\n      <TD>\r\n        <select name=\"customerLogonSearchType\">\r\n\t  <option value=\"1\" selected >");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("customerLogonSearchType1")));
      out.write("</option>\r\n\t  <option value=\"2\">");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("customerLogonSearchType2")));
      out.write("</option>\r\n\t  <option value=\"3\">");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("customerLogonSearchType3")));
      out.write("</option>\r\n\t  <option value=\"4\">");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("customerLogonSearchType4")));
      out.write("</option>\r\n\t  <option value=\"5\">");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("customerLogonSearchType5")));
      out.write("</option>\r\n        </select>            \r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>\r\n      <BR>\r\n      <a href='javascript:onclick=toggleDiv()' ><U>");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("advancedOptions")));
      // The advanced block starts hidden; toggleDiv shows it and, on hiding, clears it.
      out.write("</U><a>\r\n      <BR>\r\n      </TD>\r\n    </TR>\r\n  </TBODY>\r\n</TABLE>\r\n\r\n<DIV ID=\"advancedOptionsDivision\" STYLE=\"display:none;\">\r\n    <TABLE>\r\n    <TR>\r\n      <TD>");
      out.print( orderLabelRB.get("orderStatus"));
      // The "all" option has no label and is the one validateEntries treats as no status filter;
      // clearAdvancedFields restores it by selecting option 0.
      out.write("</TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>\r\n      \t<SELECT name=\"orderState\">\r\n      \t\t<OPTION value=\"all\"></OPTION>\r\n      \t\t<OPTION value=\"I\">");
      out.print( orderLabelRB.get("I"));
      out.write("</OPTION>\r\n      \t\t<OPTION value=\"W\">");
      out.print( orderLabelRB.get("W"));
      out.write("</OPTION>\r\n      \t\t<OPTION value=\"N\">");
      out.print( orderLabelRB.get("N"));
      out.write("</OPTION>    \t\t\r\n      \t\t<OPTION value=\"M\">");
      out.print( orderLabelRB.get("M"));
      out.write("</OPTION>\r\n      \t\t<OPTION value=\"B\">");
      out.print( orderLabelRB.get("B"));
      out.write("</OPTION>  \r\n      \t\t<OPTION value=\"C\">");
      out.print( orderLabelRB.get("C"));
      out.write("</OPTION>\r\n      \t\t<OPTION value=\"E\">");
      out.print( orderLabelRB.get("E"));
      out.write("</OPTION>\r\n      \t\t<OPTION value=\"R\">");
      out.print( orderLabelRB.get("R"));
      out.write("</OPTION>\r\n      \t\t<OPTION value=\"S\">");
      out.print( orderLabelRB.get("S"));
      out.write("</OPTION>\r\n     \t\t<OPTION value=\"D\">");
      out.print( orderLabelRB.get("D"));
      out.write("</OPTION>\r\n      \t\t<OPTION value=\"L\">");
      out.print( orderLabelRB.get("L"));
      out.write("</OPTION>\r\n      \t\t<OPTION value=\"T\">");
      out.print( orderLabelRB.get("T"));
      out.write("</OPTION>\r\n      \t\t<OPTION value=\"A\">");
      out.print( orderLabelRB.get("A"));
      out.write("</OPTION>      \t\t\r\n      \t\t<OPTION value=\"F\">");
      out.print( orderLabelRB.get("F"));
      out.write("</OPTION>\r\n      \t\t<OPTION value=\"G\">");
      out.print( orderLabelRB.get("G"));
      out.write("</OPTION>\r\n      \t\t<OPTION value=\"X\">");
      out.print( orderLabelRB.get("X"));
      // The input names in these two date tables must match the names used by the setup,
      // validation and findAction scripts; year allows 4 characters, month and day 2.
      out.write("</OPTION>\r\n      \t</SELECT>\t\r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD></TD>\r\n    </TR>\r\n    </TABLE>\r\n\r\n\r\n    <TABLE CELLPADDING=0 CELLSPACING=0>\r\n    <TR>\r\n      <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>");
      out.print( orderLabelRB.get("orderDate"));
      out.write("</TD>\r\n    </TR>\r\n    <TR HEIGHT=25>\r\n      <TD COLSPAN=4 VALIGN=TOP>");
      out.print( orderLabelRB.get("startDate"));
      out.write("</TD>\r\n      <TD WIDTH=40>&nbsp;</TD>\r\n      <TD COLSPAN=4 VALIGN=TOP>");
      out.print( orderLabelRB.get("endDate"));
      out.write("</TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>");
      out.print( orderLabelRB.get("year"));
      out.write("</TD>\r\n      <TD>");
      out.print( orderLabelRB.get("month"));
      out.write("</TD>\r\n      <TD>");
      out.print( orderLabelRB.get("day"));
      out.write("</TD>\r\n      <TD></TD>\r\n      <TD></TD>\r\n      <TD>");
      out.print( orderLabelRB.get("year"));
      out.write("</TD>\r\n      <TD>");
      out.print( orderLabelRB.get("month"));
      out.write("</TD>\r\n      <TD>");
      out.print( orderLabelRB.get("day"));
      out.write("</TD>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD><INPUT TYPE='TEXT' NAME='orderDateSDYear'  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\r\n      <TD><INPUT TYPE='TEXT' NAME='orderDateSDMonth' SIZE=4 MAXLENGTH=2>&nbsp;</TD>\r\n      <TD><INPUT TYPE='TEXT' NAME='orderDateSDDay'   SIZE=4 MAXLENGTH=2></TD>\r\n      <TD VALIGN=BOTTOM>\r\n        <A HREF='javascript:setupOrderDateSD();showCalendar(document.all.orderDateSDImg)' >\r\n          <IMG SRC='/wcs/images/tools/calendar/calendar.gif' BORDER='0'  id='orderDateSDImg' ALT='");
      out.print( orderLabelRB.get("startDate"));
      out.write("'>\r\n        </A>\r\n      </TD>\r\n      <TD WIDTH=40>&nbsp;</TD>\r\n      <TD><INPUT TYPE='TEXT' NAME='orderDateEDYear'  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\r\n      <TD><INPUT TYPE='TEXT' NAME='orderDateEDMonth' SIZE=4 MAXLENGTH=2>&nbsp;</TD>\r\n      <TD><INPUT TYPE='TEXT' NAME='orderDateEDDay'   SIZE=4 MAXLENGTH=2></TD>\r\n      <TD VALIGN=BOTTOM>\r\n        <A HREF='javascript:setupOrderDateED();showCalendar(document.all.orderDateEDImg)'>\r\n          <IMG SRC='/wcs/images/tools/calendar/calendar.gif' BORDER='0'  id='orderDateEDImg' ALT='");
      out.print( orderLabelRB.get("endDate"));
      out.write("'>\r\n        </A>\r\n      </TD>\r\n    </TR>\r\n    </TABLE>\r\n    \r\n    <TABLE CELLPADDING=0 CELLSPACING=0>\r\n    <TR>\r\n      <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>");
      out.print( orderLabelRB.get("orderUpdatedDate"));
      out.write("</TD>\r\n    </TR>\r\n    <TR HEIGHT=25>\r\n      <TD COLSPAN=4 VALIGN=TOP>");
      out.print( orderLabelRB.get("startDate"));
      out.write("</TD>\r\n      <TD WIDTH=40>&nbsp;</TD>\r\n      <TD COLSPAN=4 VALIGN=TOP>");
      out.print( orderLabelRB.get("endDate"));
      out.write("</TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>");
      out.print( orderLabelRB.get("year"));
      out.write("</TD>\r\n      <TD>");
      out.print( orderLabelRB.get("month"));
      out.write("</TD>\r\n      <TD>");
      out.print( orderLabelRB.get("day"));
      out.write("</TD>\r\n      <TD></TD>\r\n      <TD></TD>\r\n      <TD>");
      out.print( orderLabelRB.get("year"));
      out.write("</TD>\r\n      <TD>");
      out.print( orderLabelRB.get("month"));
      out.write("</TD>\r\n      <TD>");
      out.print( orderLabelRB.get("day"));
      out.write("</TD>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD><INPUT TYPE='TEXT' NAME='lastUpdateSDYear'  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\r\n      <TD><INPUT TYPE='TEXT' NAME='lastUpdateSDMonth' SIZE=4 MAXLENGTH=2>&nbsp;</TD>\r\n      <TD><INPUT TYPE='TEXT' NAME='lastUpdateSDDay'   SIZE=4 MAXLENGTH=2></TD>\r\n      <TD VALIGN=BOTTOM>\r\n        <A HREF='javascript:setupLastUpdateSD();showCalendar(document.all.lastUpdateSDImg)' >\r\n          <IMG SRC='/wcs/images/tools/calendar/calendar.gif' BORDER='0'  id='lastUpdateSDImg' ALT='");
      out.print( orderLabelRB.get("startDate"));
      out.write("'>\r\n        </A>\r\n      </TD>\r\n      <TD WIDTH=40>&nbsp;</TD>\r\n      <TD><INPUT TYPE='TEXT' NAME='lastUpdateEDYear'  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\r\n      <TD><INPUT TYPE='TEXT' NAME='lastUpdateEDMonth' SIZE=4 MAXLENGTH=2>&nbsp;</TD>\r\n      <TD><INPUT TYPE='TEXT' NAME='lastUpdateEDDay'   SIZE=4 MAXLENGTH=2></TD>\r\n      <TD VALIGN=BOTTOM>\r\n        <A HREF='javascript:setupLastUpdateED();showCalendar(document.all.lastUpdateEDImg)'>\r\n          <IMG SRC='/wcs/images/tools/calendar/calendar.gif' BORDER='0'  id='lastUpdateEDImg' ALT='");
      out.print( orderLabelRB.get("endDate"));
      out.write("'>\r\n        </A>\r\n      </TD>\r\n    </TR>\r\n    </TABLE>\r\n    \r\n    <TABLE>\r\n    ");

			  	// 0 shows first name before last name; 1 swaps them.
			  	int nameOrder = 0;	// defaults to use <firstName><lastName> order
				
			  	// Exact match on the locale's string form, so ja_JP gives 1 while a locale of
			  	// plain "ja" keeps 0.
			  	if( jLocale.toString().equals("ja_JP") || jLocale.toString().equals("ko_KR") || jLocale.toString().equals("zh_CN") || jLocale.toString().equals("zh_TW") ) {
					nameOrder = 1;	// <lastName><firstName> order for Japan, Korea, China, Taiwan
				}		
			
    out.write("\r\n\t<TR>\r\n\t");
 	// Only labels and layout swap with nameOrder; the inputs keep the names firstName and
 	// lastName, so the script reads both fields the same way in either order.
 	if( nameOrder == 0 )	{
    out.write("\r\n      \t\t<TD>");
      out.print( orderLabelRB.get("firstName"));
      out.write("</TD>\r\n    ");
 	} else {	
    out.write("\r\n       \t\t<TD>");
      out.print( orderLabelRB.get("lastName"));
      out.write("</TD> \r\n    ");
 	} 
    out.write("\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n    ");
 	if( nameOrder == 0 )	{
    // Each branch opens a select whose options are written by the shared code after the branch, so
    // both branches must leave the select open.
    out.write("\r\n      <TD><INPUT size=\"31\" type=\"text\" maxlength=\"128\" name=\"firstName\" value=\"\"></TD>\r\n      <TD>\r\n      \t\t<select name=\"firstNameSearchType\">\r\n    ");
 	} else {	
    out.write("\r\n      <TD><INPUT size=\"31\" type=\"text\" maxlength=\"128\" name=\"lastName\" value=\"\"></TD>\r\n      <TD>\r\n       \t\t<select name=\"lastNameSearchType\">\r\n    ");
 	} 
    out.write("\r\n\t  <option value=\"1\" selected >");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("customerLogonSearchType1")));
      out.write("</option>\r\n\t  <option value=\"2\">");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("customerLogonSearchType2")));
      out.write("</option>\r\n\t  <option value=\"3\">");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("customerLogonSearchType3")));
      out.write("</option>\r\n\t  <option value=\"4\">");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("customerLogonSearchType4")));
      out.write("</option>\r\n\t  <option value=\"5\">");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("customerLogonSearchType5")));
      out.write("</option>\r\n        </select>            \r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n    ");
 // Second row of the pair: the name not shown in the first row, again with the matching input and
 // search-type select.
 if( nameOrder == 0 )	{
    out.write("\r\n      \t\t<TD>");
      out.print( orderLabelRB.get("lastName"));
      out.write("</TD>\r\n    ");
 } else {	
    out.write("\r\n       \t\t<TD>");
      out.print( orderLabelRB.get("firstName"));
      out.write("</TD> \r\n    ");
 } 
    out.write("\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      ");
 if( nameOrder == 0 )	{
    out.write("\r\n      <TD><INPUT size=\"31\" type=\"text\" maxlength=\"128\" name=\"lastName\" value=\"\"></TD>\r\n      <TD>\r\n      \t\t<select name=\"lastNameSearchType\">\r\n    ");
 } else {
    out.write("\r\n      <TD><INPUT size=\"31\" type=\"text\" maxlength=\"128\" name=\"firstName\" value=\"\"></TD>\r\n      <TD>\r\n       \t\t<select name=\"firstNameSearchType\">\r\n    ");
 } 
    out.write("\r\n\t  <option value=\"1\" selected >");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("customerLogonSearchType1")));
      out.write("</option>\r\n\t  <option value=\"2\">");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("customerLogonSearchType2")));
      out.write("</option>\r\n\t  <option value=\"3\">");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("customerLogonSearchType3")));
      out.write("</option>\r\n\t  <option value=\"4\">");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("customerLogonSearchType4")));
      out.write("</option>\r\n\t  <option value=\"5\">");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("customerLogonSearchType5")));
      out.write("</option>\r\n        </select>            \r\n      </TD>\r\n    </TR>   \r\n    <TR>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>");
      out.print( orderLabelRB.get("address1"));
      // Address allows 50 characters and zipcode 40, while the name and email fields allow 128.
      out.write("</TD>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD><INPUT size=\"31\" type=\"text\" maxlength=\"50\" name=\"address1\" value=\"\"></TD>\r\n      <TD>\r\n        <select name=\"address1SearchType\">\r\n\t  <option value=\"1\" selected >");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("customerLogonSearchType1")));
      out.write("</option>\r\n\t  <option value=\"2\">");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("customerLogonSearchType2")));
      out.write("</option>\r\n\t  <option value=\"3\">");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("customerLogonSearchType3")));
      out.write("</option>\r\n\t  <option value=\"4\">");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("customerLogonSearchType4")));
      out.write("</option>\r\n\t  <option value=\"5\">");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("customerLogonSearchType5")));
      out.write("</option>\r\n        </select>            \r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>");
      out.print( orderLabelRB.get("zipcode"));
      out.write("</TD>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD><INPUT size=\"31\" type=\"text\" maxlength=\"40\" name=\"zipcode\" value=\"\"></TD>\r\n      <TD>\r\n        <select name=\"zipcodeSearchType\">\r\n\t  <option value=\"1\" selected >");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("customerLogonSearchType1")));
      out.write("</option>\r\n\t  <option value=\"2\">");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("customerLogonSearchType2")));
      out.write("</option>\r\n\t  <option value=\"3\">");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("customerLogonSearchType3")));
      out.write("</option>\r\n\t  <option value=\"4\">");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("customerLogonSearchType4")));
      out.write("</option>\r\n\t  <option value=\"5\">");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("customerLogonSearchType5")));
      out.write("</option>\r\n        </select>            \r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>");
      out.print( orderLabelRB.get("email1"));
      out.write("</TD>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD><INPUT size=\"31\" type=\"text\" maxlength=\"128\" name=\"email1\" value=\"\"></TD>\r\n      <TD>\r\n        <select name=\"email1SearchType\">\r\n\t  <option value=\"1\" selected >");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("customerLogonSearchType1")));
      out.write("</option>\r\n\t  <option value=\"2\">");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("customerLogonSearchType2")));
      out.write("</option>\r\n\t  <option value=\"3\">");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("customerLogonSearchType3")));
      out.write("</option>\r\n\t  <option value=\"4\">");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("customerLogonSearchType4")));
      out.write("</option>\r\n\t  <option value=\"5\">");
      out.print( UIUtil.toHTML((String)orderLabelRB.get("customerLogonSearchType5")));
      out.write("</option>\r\n        </select>            \r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>");
      out.print( orderLabelRB.get("phone1"));
      // The phone field has no search-type select, matching findAction, which sends phone1 without
      // one.
      out.write("</TD>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD><INPUT size=\"31\" type=\"text\" maxlength=\"32\" name=\"phone1\" value=\"\"></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD></TD>\r\n    </TR>\r\n    </TABLE>\r\n    \r\n    <TABLE>\r\n    <TR>\r\n      <TD><BR>");
      out.print( orderLabelRB.get("maximumDisplay"));
      // The fetchSize default "100" is the value validateEntries skips checking. The closing
      // script calls onLoad only where document.all exists; the BODY ONLOAD handler also calls
      // initializeState, so in such browsers it can run twice.
      out.write("</TD>\r\n    </TR>\r\n    <TR>\r\n      <TD><INPUT size=\"9\" type=\"text\" maxlength=\"9\" name=\"fetchSize\" value=\"100\"></TD>\r\n    </TR>\r\n    </TABLE>\r\n    \r\n</DIV>\r\n\r\n</FORM>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
    } catch (Throwable t) {
      // The writer is reset to the page writer before its buffer is cleared, so unflushed parts of
      // the form don't precede the error output; anything already flushed stays sent.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Exception handling only happens when a page context was obtained; it is the last step
      // before the finally block.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (! _jspx_iFStack.empty()) ((Tag)_jspx_iFStack.pop()).release();

      // Runs on success and failure alike and returns the page context to the factory it came
      // from; it is skipped only if no factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
