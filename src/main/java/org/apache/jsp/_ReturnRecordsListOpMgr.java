/*
 * Renders the store tools' return-records list page as a servlet response. It reads the
 * CommandContext from the request, scans the current user's roles for the store, and picks one of
 * four cases. Cases 1 to 3 each find or create a different request-scoped return-records list
 * bean, filter it by store and fulfillment center, and write a full HTML document with JavaScript
 * button handlers and a paged dynamic-list table. Case 4 writes only an authorization message. All
 * cases share the locale and the label Hashtable looked up once at the top, and every failure
 * reaches one catch that hands it to the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.ECStringConverter;
import com.ibm.commerce.ordermanagement.beans.ReturnRecordsForOperationManagerDataBean;
import com.ibm.commerce.ordermanagement.beans.ReturnRecordsForOperationManagerListDataBean;
import com.ibm.commerce.ordermanagement.beans.ReturnRecordsForReceiverDataBean;
import com.ibm.commerce.ordermanagement.beans.ReturnRecordsForReceiverListDataBean;
import com.ibm.commerce.ordermanagement.beans.ReturnRecordsForReturnAdministratorDataBean;
import com.ibm.commerce.ordermanagement.beans.ReturnRecordsForReturnAdministratorListDataBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Container-invoked page class whose _jspService keeps all request state in locals; the static
 * init flag is the only state shared between requests on this instance.
 */
public class _ReturnRecordsListOpMgr extends HttpJspBase
{


  static final String fHeader = "";

  /**
   * Static, so the one-time init in _jspService runs once per loaded class rather than once per
   * instance; it is read outside the lock and set inside it.
   */
  private static boolean _jspx_inited = false;

  /**
   * The body is empty, so the guarded one-time init step at the top of _jspService only flips
   * _jspx_inited.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Builds the whole response in one pass: setup, cache headers, the role check, then exactly one
   * case block. Anything thrown inside the try, including the checked InstantiationException from
   * bean creation, ends in the catch at the bottom instead of leaving this method directly.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse  response)
        throws IOException, ServletException
  {

    // These start as null so the catch and finally blocks can tell how far setup got before a
    // failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    Object page = null;
    JspWriter out = null;
    Object  theException = null;

    _ReturnRecordsListOpMgr  thisObject = this;
    Object page2 = page;
    // Tag handlers pushed here would be released in the finally block; this method pushes none, so
    // that loop finds the stack empty.
    Stack _jspx_iBodyTagStack = new Stack();
    try {
      // The unlocked check skips the monitor once init has run. The second check inside the lock
      // stops two first requests that both passed the outer test from running _jspx_init twice.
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
      // The arguments mean no error page URL, no session joined or created, an 8192-byte output
      // buffer, and auto-flush when that buffer fills; every out call below writes into that
      // buffer.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

 // Only line breaks are written before the content type is changed below, so the buffer is nowhere
 // near full at that point.
 out.write("\r\n\r\n\r\n");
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
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Asks for UTF-8 in place of the ISO-8859-1 type set at the start; only whitespace sits in
      // the output buffer at this point.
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


  // Local variables

  CommandContext cmdContext = null;
  // Locale of the command context; it selects the CSS file, the label bundle, the date format and
  // the control-panel text.
  Locale jLocale = null;
  // Label table for every visible string in all four cases; values are read with get(key) and cast
  // to String, so a missing key yields null.
  Hashtable VendorPurchaseNLSNLS_en_US = null;


  // Declared here so each case block can assign them: storeId becomes the bean's store key and
  // langId decides the customer-name order.
  String storeId = null;
  String langId = null;


  // The context comes from the request attribute named CommandContext. When it is absent only a
  // short message is printed, because all role and page logic sits inside the else block.
  cmdContext = (CommandContext)request.getAttribute("CommandContext");

  if (cmdContext == null) {
out.println("CommandContext is null");
  }
  else {

  jLocale  = cmdContext.getLocale();
  // Keyed by the bundle name and the context locale; the lookup runs once and serves every case.
  VendorPurchaseNLSNLS_en_US = (Hashtable)ResourceDirectory.lookup("inventory.VendorPurchaseNLS", jLocale);

	// The store's member id, converted to a Long, is the store key passed to getRoles below.
	Long       storeid = ECStringConverter.StringToLong(cmdContext.getStore().getMemberId());
	String     storeType = cmdContext.getStore().getStoreType();

	// getRoles returns a Vector of role ids as Strings for this user in that store. Each entry is
	// parsed as an int, so a non-numeric entry throws NumberFormatException and goes to the catch
	// at the bottom.
	Vector vector = Util.getRoles(cmdContext.getUser(), storeid);
	boolean isOpMgrRole     = false;
	boolean isReceiverRole      = false;

	for (int i = 0; i < vector.size(); i++) {
		int role = Integer.parseInt( (String)vector.elementAt(i) );
		// Any of these four ids sets both flags, -10 and -15 each set one flag, and every other id
		// is ignored. Flags only ever turn true, so repeated ids change nothing. Example: roles
		// "-10" and "-15" set both flags; role "-10" alone sets only isOpMgrRole.
		if (role == -1 || role == -4 || role == -12 || role == -17)   {
			isOpMgrRole      = true;
			isReceiverRole = true;
		}
		else {
			if (role == -10)       { isOpMgrRole       = true; }
			if (role == -15)     { isReceiverRole  = true; }
		}
	}

	// Possible Values 1 - isOpMgrRole and isReceiverRole 2 - only isOpMgrRole 3 - only isReceiverRole 4 - neither
	int showCase		 = 4 ;
	// The three tests are mutually exclusive, so at most one assignment runs, and with no flag set
	// showCase stays 4. Example: with only isReceiverRole true the first two tests fail and the
	// third sets 3.
	if (isOpMgrRole && isReceiverRole ) {  // Both Properties true
		showCase 				 = 1;
	}

	if (isOpMgrRole && !isReceiverRole ) {  // only isOpMgrRole true
		showCase 				 = 2;
	}

	if (!isOpMgrRole && isReceiverRole ) {
		showCase 				 = 3;
	}




      out.write("\r\n\r\n<!-- This JSP is developed For the Role Operation Manager seller and logistics Manager -->\r\n\r\n");
 // Case 1 (both flags) lists records from the operation-manager list bean. It is the only case
 // whose check boxes carry a row status that drives button enabling.
 if (showCase == 1) {
      out.write("\r\n\r\n  ");

      // Create Data Bean
      /*
***** Type ****
              Type is the fully qualified name of the class.
     */
      ReturnRecordsForOperationManagerListDataBean  opmanager3List=null;

  	  String className_opmanager3List = "com.ibm.commerce.ordermanagement.beans.ReturnRecordsForOperationManagerListDataBean";
  	  boolean createNew_opmanager3List = false;

      // Looks up the bean in request scope under returnop3List and reuses it if another page in
      // the same request stored it; otherwise it creates one with this class's loader and stores
      // it under that name. Locking on the request keeps two threads sharing the request from each
      // creating a bean.
      synchronized (request) {
        opmanager3List = (ReturnRecordsForOperationManagerListDataBean)pageContext.getAttribute("returnop3List", PageContext.REQUEST_SCOPE);
        if( opmanager3List == null) {
  			createNew_opmanager3List = true;
            try {
  				opmanager3List = (ReturnRecordsForOperationManagerListDataBean)Beans.instantiate(this.getClass().getClassLoader(), className_opmanager3List);
  			} catch (ClassNotFoundException exc) {
  				// A missing class becomes an InstantiationException and any other failure a
  				// ServletException naming the class; both reach the catch at the bottom of
  				// _jspService.
  				throw new InstantiationException(exc.getMessage());
  			} catch (Exception exc) {
  				throw new ServletException(" Cannot create bean of class " + className_opmanager3List, exc);
  			}  // end of try-catch
  			/*
  ****   Id ****
  	   Id is the name used to reference the bean in other JSP tags  *
       */
					pageContext.setAttribute("returnop3List", opmanager3List, PageContext.REQUEST_SCOPE);
  		}  // end of if ()
  	  }  // end of synchronized
  	  // The flag only decides whether an extra line break is written; a new bean and a reused bean
  	  // are set up the same way below.
  	  if (createNew_opmanager3List == true)
  	  {
      out.write("\r\n  ");
}
      out.write("\r\n\r\n");
 if (cmdContext == null) {
out.println("CommandContext is null");
  }
  else {

  ReturnRecordsForOperationManagerDataBean[] myOrderItemBeums = null;
  int resultSize = 0;
  String jUserId = null;
  jUserId = String.valueOf(cmdContext.getUserId());
  langId = cmdContext.getLanguageId().toString();
  int intLangId = Integer.parseInt(langId);

  storeId = cmdContext.getStoreId().toString();
  // The helper's result is compared with the text "null", ignoring case, which stands for no
  // chosen center and becomes an empty string; any other value is trimmed. Example: " 10001 "
  // becomes "10001".
  String fulfillmentCenterNumber = UIUtil.getFulfillmentCenterId(request);
  String fulfillmentCenterId = null;
	if (fulfillmentCenterNumber.equalsIgnoreCase("null")) {
		fulfillmentCenterId = "";
	} else {
		fulfillmentCenterId = fulfillmentCenterNumber.trim();
	}

	// The bean is keyed and activated only when a center is chosen: DataBeanManager.activate fills
	// it using the request, and then the array is read. With no center the array stays null,
	// resultSize stays 0, and the page's toBeOrNot script shows the FFCnone message and calls
	// top.goBack.
	if (!fulfillmentCenterId.equalsIgnoreCase("")) {
		opmanager3List.setDataBeanKeyStoreId1(storeId);
		opmanager3List.setDataBeanKeyFfmCenterId1(fulfillmentCenterId);
  		DataBeanManager.activate(opmanager3List, request);
  		myOrderItemBeums = opmanager3List.getReturnRecordsForOperationManagerList();

  		// A null array counts as zero rows. resultSize is both the number getResultsize returns in
  		// the page and the upper bound for the row loop.
  		if (myOrderItemBeums != null) {
  		 	resultSize = myOrderItemBeums.length;
  		}
	}

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n");
      out.print("");
      out.write("\r\n\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      // resultSize is printed as a bare number literal inside the getResultsize script function.
      out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n  function getResultsize() {\r\n    return ");
      out.print( resultSize  );
      out.write("; \r\n  }\r\n\r\n  function ReturnedProducts() {    \r\n    //GET THE VALUE FROM THE ROW SELECTED. SET THE COLUMN THAT'S 'SELECTED' WHEN THE ROW IS CHECKED IS SET IN  addDlistCheck().\r\n    if (parent.buttons.buttonForm.ReturnedProductsButton.className !='disabled') {\r\n      var tokens = parent.getSelected().split(\",\");\r\n      var rmaid = tokens[0];\r\n            \r\n      var url=\"/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=inventory.ReturnProductsList&amp;cmd=ReturnProductsListView\";\r\n      url += \"&rmaid=\" + rmaid;\r\n      \r\n      if (top.setContent) {\r\n        top.setContent('");
      // Labels pass through UIUtil.toJavaScript because they are placed inside single-quoted
      // JavaScript strings.
      out.print(UIUtil.toJavaScript((String) VendorPurchaseNLSNLS_en_US.get("ReturnedProductsListScreenTitle")));
      out.write("',  url, true);\r\n      }\r\n      else {\r\n        parent.location.replace(url);\r\n      }\r\n    }\r\n  }\r\n                             \r\n  function toBeOrNot() {\r\n    var FFC1 = '");
      out.print(UIUtil.toJavaScript(fulfillmentCenterId));
      out.write("';\r\n    \r\n    if (FFC1 == \"\") {\r\n      var mess = '");
      out.print(UIUtil.toJavaScript((String) VendorPurchaseNLSNLS_en_US.get("FFCnone")));
      // The emitted check() splits the selected check-box value on a comma into an RMA id and a
      // row status: DISPOSE disables Receive, RECEIVE disables Returned Products, and BOTH calls
      // parent.getChecked. It depends on the value format built for addDlistCheck further down.
      out.write("';\r\n      alertDialog(mess);\r\n      top.goBack();\r\n    }\r\n  }\r\n\r\n  function check() {\r\n    var tokens = parent.getSelected().split(\",\");\r\n    var rmaid = tokens[0];\r\n    var rowstatus = tokens[1]; \r\n     \r\n    if(rowstatus=='DISPOSE') {\r\n      disableBut(parent.buttons.buttonForm.ReceiveButton);\r\n      return;\r\n    }\r\n    else if(rowstatus=='RECEIVE'){\r\n      disableBut(parent.buttons.buttonForm.ReturnedProductsButton); \r\n      return;\r\n    }\r\n    else if (rowstatus =='BOTH') {\r\n      parent.getChecked();\r\n      return;\r\n    }\r\n    return ;\r\n  }\r\n              \r\n  function ReceiveProducts() {\r\n    if (parent.buttons.buttonForm.ReceiveButton.className !='disabled') {\r\n      var tokens = parent.getSelected().split(\",\");\r\n      //var tokens = parent.getChecked();\r\n      var rmaid = tokens[0];\r\n      var url=\"/webapp/wcs/tools/servlet/DialogView?XMLFile=inventory.ReceiveProductsDialog\";\r\n        \r\n      url += \"&rmaid=\" + rmaid;\r\n   \r\n      if (top.setContent) {\r\n        top.setContent('");
      out.print(UIUtil.toJavaScript((String) VendorPurchaseNLSNLS_en_US.get("ReceiveProductsScreenTitle")));
      out.write("',  url, true);\r\n      }\r\n      else {\r\n        parent.location.replace(url);\r\n      }\r\n    }\r\n  } \r\n\r\n  function disableButton(b) {\r\n    b.disabled=false;\r\n    b.className='disabled';\r\n    b.id='disabled';\r\n  }\r\n\r\n  function isButtonDisabled(b) {\r\n    if (b.className =='disabled' && b.id == 'disabled')\r\n     return true;\r\n    return false;\r\n  }\r\n   \r\n  function disableBut(but){\r\n    but.className='disabled';\r\n  }\r\n\r\n  function enableBut(but){\r\n    but.className='enabled';\r\n  }\r\n\r\n  function viewReports() {\r\n    var store = '");
      // viewReports compares this value with B2C to choose the B2C returns-report context; any
      // other store type gets the B2B URL.
      out.print(storeType);
      out.write("';\r\n      \r\n    if (store==\"B2C\") {\r\n      var url=\"/webapp/wcs/tools/servlet/ShowContextList?context=B2C_ReturnsReports&contextConfigXML=reporting.OperationalReportsContext&ActionXMLFile=bi.retMgtcontextList\";\r\n\r\n      if (top.setContent){\r\n        top.setContent('");
      out.print(UIUtil.toJavaScript((String) VendorPurchaseNLSNLS_en_US.get("reportsButton")));
      out.write("', url, true);\r\n      } \r\n      else {\r\n        parent.location.replace(url);\r\n      }\r\n    }\r\n    else {\r\n      var url=\"/webapp/wcs/tools/servlet/ShowContextList?context=B2B_ReturnsReports&contextConfigXML=reporting.OperationalReportsContext&ActionXMLFile=bi.retMgtcontextList\";\r\n\r\n      if (top.setContent){\r\n        top.setContent('");
      out.print(UIUtil.toJavaScript((String) VendorPurchaseNLSNLS_en_US.get("reportsButton")));
      out.write("',url,true);\r\n      }\r\n      else{\r\n        parent.location.replace(url);\r\n      }\r\n    }\r\n  } \r\n\r\n  function onLoad(){\r\n    toBeOrNot(); \r\n    parent.loadFrames()\r\n  }\r\n\r\n// -->\r\n</SCRIPT>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\" CLASS=\"content_list\">\r\n\r\n");

  // Paging comes from the startindex and listsize request parameters. A missing or non-numeric one
  // throws NumberFormatException, and a listsize of 0 makes the division below throw
  // ArithmeticException; both are handled by the catch at the bottom.
  int listStartPoint = Integer.parseInt(request.getParameter("startindex"));
  int listCount = Integer.parseInt(request.getParameter("listsize"));
  int listEndPoint = listStartPoint + listCount;
  String viewName = null;
  int rowselect = 1;
  String RMAId = null;
  String rowstatus = null;
  String jFirstName = null;
  String jLastName = null;
  String jMiddleName = null;
  String jRmaDate = null;

  int totalPages = 0;
  int totalRecord = resultSize;
  // Integer division truncates: 25 records with a listsize of 10 give 2 pages, not 3.
  totalPages = totalRecord / listCount;

      out.write("\r\n");
      // The control panel receives the list's name, the page and record totals, and the locale.
      out.print( comm.addControlPanel("inventory.ReturnRecordsListOpMgr", totalPages, totalRecord, jLocale));
      out.write("\r\n\r\n<FORM NAME=\"ReturnRecordsListScreenTitle\" method=\"get\">");
      out.print(comm.startDlistTable((String) VendorPurchaseNLSNLS_en_US.get("ReturnRecordsTableSum")));
      out.write("\r\n");
      out.print(comm.startDlistRowHeading());
      out.write(" ");
      out.print(comm.addDlistCheckHeading());
      out.write(" ");
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String) VendorPurchaseNLSNLS_en_US.get("ReturnsID"), null, false ));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String) VendorPurchaseNLSNLS_en_US.get("ReturnsDate"), null, false ));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String) VendorPurchaseNLSNLS_en_US.get("CustomerName"), null, false ));
      out.write("\r\n<!-- %= comm.addDlistColumnHeading((String)VendorPurchaseNLS_en_US.get(\"RowStatus\"), null, false )% -->\r\n\r\n");
      out.print(comm.endDlistRow());
      out.write(" <!-- Need to have a for loop to look for all the member groups -->\r\n\r\n");

	// Caps the end at the record count. Example: startindex 20, listsize 10 and 25 records give an
	// end of 30, cut to 25, so rows 20 to 24 are written. With a null array resultSize is 0, the
	// end becomes 0, and for a non-negative start the loop body never reads the array.
	if (listEndPoint > resultSize) {
		listEndPoint = resultSize;
	}
	// rowselect alternates between 1 and 2, starting at 1, and is passed to startDlistRow for each
	// row in turn.
	rowselect = 1;
	for (int i = listStartPoint; i < listEndPoint; i++) { // Looping for each record present in the bean..
		ReturnRecordsForOperationManagerDataBean myViewBean = myOrderItemBeums[i];  // Creating a viewBean for each List one by one
		RMAId = myViewBean.getDataBeanKeyRmaId();
		if (RMAId==null)
				RMAId = "";
		jRmaDate = myViewBean.getDataBeanKeyRmaDate();
		String rmaDate = null;
		if (jRmaDate == null)
			rmaDate = "";
		else {
			// Timestamp.valueOf needs the yyyy-[m]m-[d]d hh:mm:ss[.f...] form and throws
			// IllegalArgumentException otherwise; the parsed value is then formatted as a date for
			// the locale.
			rmaDate= TimestampHelper.getDateFromTimestamp(Timestamp.valueOf(jRmaDate), jLocale);
		}

		jFirstName = myViewBean.getDataBeanKeyFirstname();
		if (jFirstName == null)
				jFirstName = "";

		jLastName = myViewBean.getDataBeanKeyLastname();
		if (jLastName == null)
				jLastName = "";

		jMiddleName = myViewBean.getDataBeanKeyMiddlename();
		if (jMiddleName == null)
				jMiddleName = "";

		String name = null;

  		// For these four language ids the name is last name then first name, without the middle
  		// name. For all other ids it is first, middle and last joined by single spaces, so an
  		// empty middle name leaves two spaces. Example: Ann, empty, Lee gives "Ann  Lee", or "Lee
  		// Ann" for the listed ids.
  		if (intLangId == -7 || intLangId == -8 || intLangId == -9 || intLangId == -10) {
    		StringBuffer n = new StringBuffer();
	    	n.append(jLastName);
	    	n.append(" ");
	    	n.append(jFirstName);
	    	name = n.toString();
  		} else {
    		StringBuffer n = new StringBuffer();
	    	n.append(jFirstName);
	    	n.append(" ");
			n.append(jMiddleName);
	    	n.append(" ");
			n.append(jLastName);
	    	name = n.toString();
  		}

		// A null status becomes empty; the status column appears only inside an HTML comment in
		// the output.
		rowstatus   = myViewBean.getDataBeanKeyRowStatus();
		if (rowstatus == null)
			rowstatus = "";

      out.write("\r\n");
      out.print( comm.startDlistRow(rowselect) );
      out.write(" <!-- THIS IS WHERE YOU ADD THE COLUMN CHECKED, TO BE RETRIEVED AS A PARM: -->\r\n<!-- %= comm.addDlistCheck(rmaid, \"none\" ) % --> ");
      // The check value is the RMA id, a comma and the status read again from the bean, which is
      // the format check() splits; the onclick runs parent.setChecked and then check. Example: id
      // 5 with status RECEIVE gives "5,RECEIVE".
      out.print(comm.addDlistCheck( (new StringBuffer()).append(RMAId).append(",").append(myViewBean.getDataBeanKeyRowStatus()).toString(), "parent.setChecked();check();"));
      out.write("\r\n\r\n<!-- ADDS A COLUMN 'CELL' TO THE DISPLAY: --> ");
      out.print( comm.addDlistColumn(RMAId,"none"));
      out.write("\r\n");
      out.print( comm.addDlistColumn(rmaDate, "none"));
      out.write(" ");
      out.print( comm.addDlistColumn(name, "none"));
      out.write("\r\n<!-- %= comm.addDlistColumn( rowstatus, \"none\" ) % --> ");
      out.print( comm.endDlistRow() );
      out.write("\r\n\r\n");
  	// Flips the style number so consecutive rows alternate between 1 and 2.
  	if (rowselect == 1) {
  		rowselect = 2;
  	} else {
  		rowselect = 1;
  	}	//  close if condition
      out.write("\r\n");
	}	//	close for loop
      out.write("\r\n");
      out.print( comm.endDlistTable());
      out.write(" \r\n");
 // With zero records the empty table is followed by the NoReturnRows label, escaped by
 // UIUtil.toHTML.
 if (resultSize == 0) {
      out.write("\r\n<br>\r\n");
      out.print( UIUtil.toHTML((String) VendorPurchaseNLSNLS_en_US.get("NoReturnRows")));
      out.write("\r\n");
	}	//  close if
      // After the form, the page calls parent.afterLoads and passes the row count to
      // parent.setResultssize.
      out.write("\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n  parent.afterLoads();\r\n  parent.setResultssize(getResultsize());\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n");
}
}
 // Case 2 (operation-manager flag only) lists records from the receiver list bean stored under
 // returnop1List. Its check boxes carry only the RMA id and its script has no check function, so
 // selecting a row does not change button states.
 if (showCase == 2) {
      out.write("\r\n\r\n\r\n<!-- This JSP is developed For the Role receiver -->\r\n\r\n");
      out.write("\r\n\r\n");

   // Create Data Bean
   /*
***** Type ****
          Type is the fully qualified name of the class.
*/
    ReturnRecordsForReceiverListDataBean  receiverList = null;

	String className_receiverList = "com.ibm.commerce.ordermanagement.beans.ReturnRecordsForReceiverListDataBean";
	boolean createNew_receiverList = false;

    // Same find-or-create pattern as case 1, under the name returnop1List.
    synchronized (request) {
      receiverList = (ReturnRecordsForReceiverListDataBean)pageContext.getAttribute("returnop1List", PageContext.REQUEST_SCOPE);
      if( receiverList == null) {
			createNew_receiverList = true;
	        try {
				receiverList = (ReturnRecordsForReceiverListDataBean)Beans.instantiate(this.getClass().getClassLoader(), className_receiverList);
			} catch (ClassNotFoundException exc) {
				throw new InstantiationException(exc.getMessage());
			} catch (Exception exc) {
				throw new ServletException(" Cannot create bean of class " + className_receiverList, exc);
			}  // end of try-catch
			/*
****   Id ****
	   Id is the name used to reference the bean in other JSP tags  *
    */
					pageContext.setAttribute("returnop1List", receiverList, PageContext.REQUEST_SCOPE);
		}  // end of if ()
	  }  // end of synchronized
	  if (createNew_receiverList == true)
	  {
      out.write("\r\n");
}
      out.write("\r\n\r\n");

  // Declared before the context test; when a center is chosen they hold the activated results.
  ReturnRecordsForReceiverDataBean[] myOrderItemBeums = null;
  int resultSize = 0;

  if (cmdContext == null) {
out.println("CommandContext is null");
  }
  else {


    String jUserId = null;
    jUserId = String.valueOf(cmdContext.getUserId());
    storeId = cmdContext.getStoreId().toString();
    langId = cmdContext.getLanguageId().toString();
    int intLangId = Integer.parseInt(langId);

  	String fulfillmentCenterNumber = UIUtil.getFulfillmentCenterId(request);
  	String fulfillmentCenterId = null;
	if (fulfillmentCenterNumber.equalsIgnoreCase("null")) {
		fulfillmentCenterId = "";
	} else {
		fulfillmentCenterId = fulfillmentCenterNumber.trim();
	}

	// Same center rule as case 1; this bean's key setters have no trailing 1 in their names.
	if (!fulfillmentCenterId.equalsIgnoreCase("")) {
		receiverList.setDataBeanKeyStoreId(storeId);
		receiverList.setDataBeanKeyFfmCenterId(fulfillmentCenterId);
  		DataBeanManager.activate(receiverList, request);
  		myOrderItemBeums = receiverList.getReturnRecordsForReceiverList();

	    if (myOrderItemBeums != null) {
	      resultSize = myOrderItemBeums.length;
	    }
	}

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n");
      out.print("");
      out.write("\r\n\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\"\r\n type=\"text/css\">\r\n<TITLE></TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n    function getResultsize(){\r\n      return ");
      out.print( resultSize  );
      // This version of ReturnedProducts navigates without first testing the button's disabled
      // class.
      out.write("; \r\n    }\r\n \r\n/////////////////////////////////////////////////////////////////////\r\n// function ReceiveProducts() - called when RECEIVE button is pressed.\r\n/////////////////////////////////////////////////////////////////////\r\n  function ReturnedProducts() {    \r\n    //GET THE VALUE FROM THE ROW SELECTED. SET THE COLUMN THAT'S 'SELECTED' WHEN THE ROW IS CHECKED IS SET IN  addDlistCheck().\r\n    var tokens = parent.getSelected().split(\",\");\r\n    var rmaid = tokens[0];\r\n    var url=\"/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=inventory.ReturnProductsList&amp;cmd=ReturnProductsListView\";\r\n    url += \"&rmaid=\" + rmaid;\r\n     \r\n    if (top.setContent) {\r\n      top.setContent('");
      out.print(UIUtil.toJavaScript((String) VendorPurchaseNLSNLS_en_US.get("ReturnedProductsListScreenTitle")));
      out.write("',  url, true);\r\n    }\r\n    else {\r\n      parent.location.replace(url);\r\n    }\r\n  }\r\n\r\n  function toBeOrNot() {\r\n    var FFC1 = '");
      out.print(UIUtil.toJavaScript(fulfillmentCenterId));
      out.write("';\r\n    \r\n    if ( FFC1 == \"\")  {\r\n      var mess = '");
      out.print(UIUtil.toJavaScript((String) VendorPurchaseNLSNLS_en_US.get("FFCnone")));
      out.write("';\r\n      alertDialog(mess);\r\n      top.goBack();\r\n    }\r\n  }\r\n\r\n  function ReceiveProducts(){\r\n    var tokens = parent.getSelected().split(\",\");\r\n    var rmaid = tokens[0];\r\n\r\n    var url=\"/webapp/wcs/tools/servlet/DialogView?XMLFile=inventory.ReceiveProductsDialog\";\r\n    url += \"&rmaid=\" + rmaid;\r\n   \r\n    if (top.setContent){\r\n      top.setContent('");
      out.print(UIUtil.toJavaScript((String) VendorPurchaseNLSNLS_en_US.get("ReceiveProductsScreenTitle")));
      out.write("',  url, true);\r\n    }\r\n    else{\r\n      parent.location.replace(url);\r\n    }\r\n  }                     \r\n\r\n\r\n  function viewReports()      {\r\n    var store = '");
      out.print(storeType);
      out.write("';\r\n    \r\n    if (store==\"B2C\"){\r\n      var url=\"/webapp/wcs/tools/servlet/ShowContextList?context=B2C_ReturnsReports&contextConfigXML=reporting.OperationalReportsContext&ActionXMLFile=bi.retMgtcontextList\";\r\n\r\n      if (top.setContent){\r\n        top.setContent('");
      out.print(UIUtil.toJavaScript((String) VendorPurchaseNLSNLS_en_US.get("reportsButton")));
      out.write("',url,true);\r\n      } \r\n      else{\r\n        parent.location.replace(url);\r\n      }\r\n    }\r\n    else{\r\n      var url=\"/webapp/wcs/tools/servlet/ShowContextList?context=B2B_ReturnsReports&contextConfigXML=reporting.OperationalReportsContext&ActionXMLFile=bi.retMgtcontextList\";\r\n      if (top.setContent){\r\n        top.setContent('");
      out.print(UIUtil.toJavaScript((String) VendorPurchaseNLSNLS_en_US.get("reportsButton")));
      out.write("',url,true);\r\n      } \r\n      else {\r\n        parent.location.replace(url);\r\n      }\r\n    }  \r\n  } \r\n\r\n  function onLoad() {\r\n    toBeOrNot(); \r\n    parent.loadFrames()\r\n  }   \r\n   \r\n// -->\r\n</SCRIPT>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\" CLASS=\"content_list\">\r\n\r\n");

	int listStartPoint = Integer.parseInt(request.getParameter("startindex"));
	int listCount = Integer.parseInt(request.getParameter("listsize"));
	int listEndPoint = listStartPoint + listCount;
	String viewName = null;
	String tableView = null;
	int rowselect = 1;
	String RMAId    = null;
	String TYPE     = null;
	String rowstatus = null;
	String jFirstName = null;
	String jLastName = null;
	String jMiddleName = null;

    int totalPages = 0;
    int totalRecord = resultSize;
    totalPages = totalRecord / listCount;
    String jRmaDate = null;

      out.write("\r\n\r\n");
      out.print( comm.addControlPanel("inventory.ReturnRecordsListOpMgr", totalPages, totalRecord, jLocale));
      // The form has no method attribute, so a browser submits it with GET, the HTML default.
      out.write("\r\n\r\n<FORM NAME=\"ReturnRecordsListScreenTitle\">");
      out.print(comm.startDlistTable((String) VendorPurchaseNLSNLS_en_US.get("ReturnRecordsTableSum")));
      out.write("\r\n");
      out.print(comm.startDlistRowHeading());
      out.write(" ");
      out.print(comm.addDlistCheckHeading());
      out.write(" ");
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String) VendorPurchaseNLSNLS_en_US.get("ReturnsID"), null, false ));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String) VendorPurchaseNLSNLS_en_US.get("ReturnsDate"), null, false ));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String) VendorPurchaseNLSNLS_en_US.get("CustomerName"), null, false ));
      out.write("\r\n<!-- %= comm.addDlistColumnHeading((String)VendorPurchaseNLS_en_US.get(\"RowStatus\"), null, false )% -->\r\n\r\n");
      out.print(comm.endDlistRow());
      out.write(" <!-- Need to have a for loop to look for all the member groups -->\r\n\r\n");

	if (listEndPoint > resultSize) {
		listEndPoint = resultSize;
	}
	// Declared once outside the loop; each iteration overwrites it through one of the two name
	// branches.
	String name = null;
	rowselect = 1;
	for (int i = listStartPoint; i < listEndPoint; i++) { // Looping for each record present in the bean..
		ReturnRecordsForReceiverDataBean myViewBean = myOrderItemBeums[i];  // Creating a viewBean for each List one by one
		RMAId 	= myViewBean.getDataBeanKeyRmaId();
		if (RMAId ==null)
			RMAId = "";

		jFirstName = myViewBean.getDataBeanKeyFirstname();
		if (jFirstName == null)
				jFirstName = "";
		jLastName = myViewBean.getDataBeanKeyLastname();
		if (jLastName == null)
				jLastName = "";
		jMiddleName = myViewBean.getDataBeanKeyMiddlename();
		if (jMiddleName == null)
				jMiddleName = "";
		jRmaDate = myViewBean.getDataBeanKeyRmaDate();
		String rmaDate = null;
		if (jRmaDate == null)
			rmaDate = "";
		else {
			rmaDate= TimestampHelper.getDateFromTimestamp(Timestamp.valueOf(jRmaDate), jLocale);
		}

  		// Same name-order rule as case 1, keyed on the parsed language id.
  		if (intLangId == -7 || intLangId == -8 || intLangId == -9 || intLangId == -10) {

	    	final StringBuffer jLastNamejFirsNamet = new StringBuffer();
	    	jLastNamejFirsNamet.append(jLastName);
	    	jLastNamejFirsNamet.append(" ");
	    	jLastNamejFirsNamet.append(jFirstName);
	    	name = jLastNamejFirsNamet.toString();
  		} else {
    		final StringBuffer t = new StringBuffer();
    		t.append(jFirstName);
    		t.append(" ");
    		t.append(jMiddleName);
    		t.append(" ");
    		t.append(jLastName);
    		name = t.toString();
  		}
    rowstatus   = myViewBean.getDataBeanKeyRowStatus();
    if (rowstatus == null) {
    	rowstatus = "";
    }

      out.write("\r\n");
      out.print( comm.startDlistRow(rowselect) );
      out.write(" <!-- THIS IS WHERE YOU ADD THE COLUMN CHECKED, TO BE RETRIEVED AS A PARM: -->\r\n");
      // The check value is the bare RMA id, so tokens[0] in ReceiveProducts and ReturnedProducts
      // is the whole id.
      out.print(comm.addDlistCheck( RMAId, "none" ));
      out.write(" <!-- ADDS A COLUMN 'CELL' TO THE DISPLAY: -->\r\n");
      out.print( comm.addDlistColumn(RMAId,"none"));
      out.write(" ");
      out.print( comm.addDlistColumn(rmaDate, "none"));
      out.write("\r\n\r\n");
      out.print( comm.addDlistColumn(name, "none"));
      out.write(" <!-- %= comm.addDlistColumn( rowstatus, \"none\" ) % -->\r\n\r\n");
      out.print( comm.endDlistRow());
      out.write("\r\n");
  	if (rowselect == 1) {
  		rowselect = 2;
  	} else {
  		rowselect = 1;
  	}	//  close if condition
      out.write("\r\n");
	}	//	close for loop
      out.write("\r\n");
      out.print( comm.endDlistTable() );
      out.write("\r\n");
 if (resultSize == 0) {
      out.write(" <br>\r\n");
      out.print( UIUtil.toHTML((String) VendorPurchaseNLSNLS_en_US.get("NoReturnRows")));
      out.write("\r\n");
	}	//  close if
      out.write("</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n parent.afterLoads();\r\n parent.setResultssize(getResultsize());\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n\r\n");
}
}
 // Case 3 (receiver flag only) lists records from the return-administrator list bean stored under
 // returnop2List, with the same page layout as case 2.
 if (showCase == 3) {
      out.write("\r\n\r\n<!-- This JSP is developed For the Role  of Return Administrator -->\r\n");
      out.write("\r\n\r\n");

   // Create Data Bean
   /*
***** Type ****
          Type is the fully qualified name of the class.
*/
    ReturnRecordsForReturnAdministratorListDataBean  admin2List=null;

	String className_admin2List = "com.ibm.commerce.ordermanagement.beans.ReturnRecordsForReturnAdministratorListDataBean";
	boolean createNew_admin2List = false;

    // Same find-or-create pattern as the other cases, under the name returnop2List.
    synchronized (request) {
      admin2List = (ReturnRecordsForReturnAdministratorListDataBean)pageContext.getAttribute("returnop2List", PageContext.REQUEST_SCOPE);
      if( admin2List == null) {
			createNew_admin2List = true;
	        try {
				admin2List = (ReturnRecordsForReturnAdministratorListDataBean)Beans.instantiate(this.getClass().getClassLoader(), className_admin2List);
			} catch (ClassNotFoundException exc) {
				throw new InstantiationException(exc.getMessage());
			} catch (Exception exc) {
				throw new ServletException(" Cannot create bean of class " + className_admin2List, exc);
			}  // end of try-catch
			/*
****   Id ****
	   Id is the name used to reference the bean in other JSP tags  *
    */
					pageContext.setAttribute("returnop2List", admin2List, PageContext.REQUEST_SCOPE);
		}  // end of if ()
	  }  // end of synchronized
	  if (createNew_admin2List == true)
	  {
      out.write("\r\n\r\n");
}
      out.write("\r\n\r\n");

  ReturnRecordsForReturnAdministratorDataBean[] myOrderItemBeums = null;
  int resultSize = 0;

  if (cmdContext == null) {
out.println("CommandContext is null");
  }
  else {

    String jUserId = null;
    jUserId = String.valueOf(cmdContext.getUserId());
    langId = cmdContext.getLanguageId().toString();
    int intLangId = Integer.parseInt(langId);

    storeId = cmdContext.getStoreId().toString();
  	String fulfillmentCenterNumber = UIUtil.getFulfillmentCenterId(request);
  	String fulfillmentCenterId = null;

  	if (fulfillmentCenterNumber.equalsIgnoreCase("null")) {
		fulfillmentCenterId = "";
	}
	else {
		fulfillmentCenterId = fulfillmentCenterNumber.trim();
	}

	// Same center rule: the bean is keyed and activated only when a center is chosen.
	if (!fulfillmentCenterId.equalsIgnoreCase("")) {
		admin2List.setDataBeanKeyStoreId(storeId);
		admin2List.setDataBeanKeyFfmCenterId(fulfillmentCenterId);
  		DataBeanManager.activate(admin2List, request);
		myOrderItemBeums = admin2List.getReturnRecordsForReturnAdministratorList();

	    if (myOrderItemBeums != null) {
	      resultSize = myOrderItemBeums.length;
	    }
	}

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n");
      out.print("");
      out.write("\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n<TITLE></TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n  function getResultsize(){\r\n    return ");
      out.print( resultSize  );
      out.write("; \r\n  }\r\n \r\n  /////////////////////////////////////////////////////////////////////\r\n  // function ReceiveProducts() - called when RECEIVE button is pressed.\r\n  /////////////////////////////////////////////////////////////////////\r\n   \r\n  function ReturnedProducts() {    \r\n    //GET THE VALUE FROM THE ROW SELECTED. SET THE COLUMN THAT'S 'SELECTED' WHEN THE ROW IS CHECKED IS SET IN  addDlistCheck().\r\n    var tokens = parent.getSelected().split(\",\");\r\n    var rmaid = tokens[0];\r\n    \r\n    var url=\"/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=inventory.ReturnProductsList&amp;cmd=ReturnProductsListView\";\r\n    url += \"&rmaid=\" + rmaid;\r\n \r\n    if (top.setContent){\r\n      top.setContent('");
      out.print(UIUtil.toJavaScript((String) VendorPurchaseNLSNLS_en_US.get("ReturnedProductsListScreenTitle")));
      out.write("',  url, true);\r\n    }\r\n    else {\r\n      parent.location.replace(url);\r\n    }\r\n  }\r\n   \r\n  function ReceiveProducts() {\r\n    var tokens = parent.getSelected().split(\",\");\r\n    var rmaid = tokens[0];\r\n\r\n    var url=\"/webapp/wcs/tools/servlet/DialogView?XMLFile=inventory.ReceiveProductsDialog\";\r\n    url += \"&rmaid=\" + rmaid;\r\n   \r\n    if (top.setContent){\r\n      top.setContent('");
      out.print(UIUtil.toJavaScript((String) VendorPurchaseNLSNLS_en_US.get("ReceiveProductsScreenTitle")));
      out.write("',  url, true);\r\n    }\r\n    else {\r\n      parent.location.replace(url);\r\n    }\r\n  }                     \r\n\r\n  function toBeOrNot() {\r\n    var FFC1 = '");
      out.print(UIUtil.toJavaScript(fulfillmentCenterId));
      out.write("';\r\n    if ( FFC1 == \"\")  {\r\n      var mess = '");
      out.print(UIUtil.toJavaScript((String) VendorPurchaseNLSNLS_en_US.get("FFCnone")));
      out.write("';\r\n      alertDialog(mess);\r\n      top.goBack();\r\n    }\r\n  }\r\n\r\n  function viewReports(){\r\n    var store = '");
      out.print(storeType);
      out.write("';\r\n      \r\n    if (store==\"B2C\"){\r\n      var url=\"/webapp/wcs/tools/servlet/ShowContextList?context=B2C_ReturnsReports&contextConfigXML=reporting.OperationalReportsContext&ActionXMLFile=bi.retMgtcontextList\";\r\n\r\n      if (top.setContent){\r\n        top.setContent('");
      out.print(UIUtil.toJavaScript((String) VendorPurchaseNLSNLS_en_US.get("reportsButton")));
      out.write("',url,true);\r\n      }\r\n      else {\r\n        parent.location.replace(url);\r\n      }\r\n    }\r\n    else {\r\n      var url=\"/webapp/wcs/tools/servlet/ShowContextList?context=B2B_ReturnsReports&contextConfigXML=reporting.OperationalReportsContext&ActionXMLFile=bi.retMgtcontextList\";\r\n      if (top.setContent) {\r\n        top.setContent('");
      out.print(UIUtil.toJavaScript((String) VendorPurchaseNLSNLS_en_US.get("reportsButton")));
      out.write("',url,true);\r\n      } \r\n      else {\r\n        parent.location.replace(url);\r\n      }\r\n    }\r\n  } \r\n\r\n  function onLoad(){\r\n    toBeOrNot(); \r\n    parent.loadFrames()\r\n  }\r\n\r\n// -->\r\n</SCRIPT>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\" CLASS=\"content_list\">\r\n\r\n");

	int listStartPoint = Integer.parseInt(request.getParameter("startindex"));
	int listCount = Integer.parseInt(request.getParameter("listsize"));
	int listEndPoint = listStartPoint + listCount;
	String viewName = null;
	int rowselect = 1;
	String RMAId = null;
	String rowstatus = null;
	String jFirstName = null;
	String jLastName = null;
	String jMiddleName = null;

	String jRmaDate = null;

    int totalPages = 0;
    int totalRecord = resultSize;
    // Same truncating page count as in case 1.
    totalPages 	= totalRecord/listCount;

      out.write("\r\n\r\n");
      out.print( comm.addControlPanel( "inventory.ReturnRecordsListOpMgr", totalPages, totalRecord,jLocale) );
      out.write("\r\n<FORM NAME=\"ReturnRecordsListScreenTitle\">");
      out.print(comm.startDlistTable((String) VendorPurchaseNLSNLS_en_US.get("ReturnRecordsTableSum")));
      out.write("\r\n");
      out.print(comm.startDlistRowHeading());
      out.write(" ");
      out.print(comm.addDlistCheckHeading());
      out.write(" ");
      out.write("\r\n\r\n");
      // This markup reaches the output only as an HTML comment, so the browser shows no extra
      // column.
      out.write("\r\n<!--%= comm.addDlistColumnHeading((String)ReturnRecordsListNLS.get(\"\"), null, false )%-->\r\n\r\n");
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String) VendorPurchaseNLSNLS_en_US.get("ReturnsID"), null, false ));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String) VendorPurchaseNLSNLS_en_US.get("ReturnsDate"), null, false ));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String) VendorPurchaseNLSNLS_en_US.get("CustomerName"), null, false ));
      out.write("\r\n<!-- %= comm.addDlistColumnHeading((String)VendorPurchaseNLS_en_US.get(\"RowStatus\"), null, false )% -->\r\n");
      out.print(comm.endDlistRow());
      out.write(" <!-- Need to have a for loop to look for all the member groups -->\r\n\r\n");

	if (listEndPoint > resultSize) {
		listEndPoint = resultSize;
	}
	String name = null;
	rowselect = 1;
	// Walks the clamped range from startindex to the capped end, as in case 1.
	for (int i = listStartPoint; i < listEndPoint; i++) { // Looping for each record present in the bean..
		ReturnRecordsForReturnAdministratorDataBean myViewBean = myOrderItemBeums[i];  // Creating a viewBean for each List one by one
		RMAId 	= myViewBean.getDataBeanKeyRmaId();
		if (RMAId	==null)
				RMAId = "";
		jRmaDate = myViewBean.getDataBeanKeyRmaDate();
		String rmaDate = null;
		if (jRmaDate == null) {
			rmaDate = "";
		}
		else {
			rmaDate = TimestampHelper.getDateFromTimestamp(Timestamp.valueOf(jRmaDate), jLocale);
		}
		jFirstName = myViewBean.getDataBeanKeyFirstname();
		if (jFirstName == null)
				jFirstName = "";
		jLastName = myViewBean.getDataBeanKeyLastname();
		if (jLastName == null)
				jLastName = "";
		jMiddleName = myViewBean.getDataBeanKeyMiddlename();
		if (jMiddleName == null)
				jMiddleName = "";
  		if (intLangId == -7 || intLangId == -8 || intLangId == -9 || intLangId == -10) {
  			final StringBuffer lf = new StringBuffer();
  			lf.append(jLastName);
  			lf.append(" ");
  			lf.append(jFirstName);
  			name = lf.toString();
  		} else {

  			final StringBuffer t = new StringBuffer();
    		t.append(jFirstName);
    		t.append(" ");
    		t.append(jMiddleName);
    		t.append(" ");
    		t.append(jLastName);
    		name = t.toString();
  		}
    	rowstatus   = myViewBean.getDataBeanKeyRowStatus();
    	if (rowstatus == null) {
    		rowstatus = "";
    	}

      out.write("\r\n");
      out.print( comm.startDlistRow(rowselect));
      out.write(" <!-- THIS IS WHERE YOU ADD THE COLUMN CHECKED, TO BE RETRIEVED AS A PARM: -->\r\n");
      // As in case 2, the check value is only the RMA id.
      out.print(comm.addDlistCheck(RMAId, "none" ));
      out.write(" <!-- ADDS A COLUMN 'CELL' TO THE DISPLAY: -->\r\n");
      out.print( comm.addDlistColumn(RMAId,"none"));
      out.write(" ");
      out.print( comm.addDlistColumn(rmaDate, "none"));
      out.write("\r\n\r\n");
      out.print( comm.addDlistColumn(name, "none"));
      out.write(" <!-- %= comm.addDlistColumn( rowstatus, \"none\" ) % -->\r\n\r\n");
      out.print( comm.endDlistRow() );
      out.write(" ");
  	if (rowselect == 1) {
  		rowselect = 2;
  	}
  	else {
  		rowselect = 1;
  	}	//  close if condition
      out.write("\r\n");
	}	//	close for loop
      out.write("\r\n");
      out.print( comm.endDlistTable());
      out.write("\r\n");
 if (resultSize == 0) {
      out.write("\r\n <br>\r\n");
      out.print( UIUtil.toHTML((String) VendorPurchaseNLSNLS_en_US.get("NoReturnRows")));
      out.write("\r\n");
			}	//  close if
      out.write("</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n   parent.afterLoads();\r\n   parent.setResultssize(getResultsize());\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n");
}
}
 // Case 4 (neither flag) writes only the authMessage label as escaped text, with no HTML document,
 // no bean lookup and no paging parameters read.
 if (showCase == 4) {
      out.write("\r\n<br>\r\n");
      out.print( UIUtil.toHTML((String) VendorPurchaseNLSNLS_en_US.get("authMessage")));
      out.write("\r\n");
 }
}
    }
    catch( Throwable t ) {
      // clearBuffer throws when the writer is unbuffered, hence the size test; clearing drops a
      // half-written page before the error handling writes its own output.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // With no page context, meaning the failure came before it was obtained, the throwable goes
      // no further and the method returns normally.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any pushed tag handlers on both normal and failed paths.
      while (!_jspx_iBodyTagStack.empty()) {
        Tag t = (Tag)_jspx_iBodyTagStack.pop();
        t.release();
      }
      // The factory test covers a failure before getDefaultFactory returned; otherwise the page
      // context is always handed back to the factory.
      if( _jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
