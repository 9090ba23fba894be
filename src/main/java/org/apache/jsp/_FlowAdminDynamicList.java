/*
 * Renders the flow administration list page: a paged, sortable table of approval flows, each with
 * its in-use status, name and flow type, plus a selector that filters the list by flow type. A
 * request runs once through _jspService, which reads the store, language and buyer from the
 * CommandContext request attribute, fills and activates a FlowListBean and a FlowTypeListBean, and
 * writes HTML and JavaScript. Each row's checkbox name carries "flowId|status"; the emitted script
 * reads it to enable or disable buttons and to build the Add and Delete command URLs. Those URLs
 * carry the current sort, page, list size and filter back in, so the same parameters come back on
 * the next request.
 */
package org.apache.jsp;

import com.ibm.commerce.base.util.SortingAttribute;
import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.SortedListBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.ubf.beans.FlowAdminDataBean;
import com.ibm.commerce.ubf.beans.FlowDataBean;
import com.ibm.commerce.ubf.beans.FlowDescriptionDataBean;
import com.ibm.commerce.ubf.beans.FlowListBean;
import com.ibm.commerce.ubf.beans.FlowTypeDataBean;
import com.ibm.commerce.ubf.beans.FlowTypeDescriptionDataBean;
import com.ibm.commerce.ubf.beans.FlowTypeListBean;
import com.ibm.commerce.ubf.objects.FlowAccessBean;
import com.ibm.commerce.ubf.objects.FlowDescriptionAccessBean;
import com.ibm.commerce.ubf.objects.FlowTypeDescriptionAccessBean;
import com.ibm.commerce.ubf.util.FlowSortingAttribute;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.ejb.ObjectNotFoundException;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;
import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * Servlet for the flow list page; its per-request state lives only in locals and the page context,
 * and the one piece of shared state is the init flag.
 */
public class _FlowAdminDynamicList extends HttpJspBase {


	static final String fHeader = "";

  /**
   * Static flag for the one-time init step, shared by every instance of this class and read under
   * the double-checked lock in _jspService.
   */
  private static boolean _jspx_inited = false;

  /**
   * Runs once before the first request is served; its body is empty, so the guard below only sets
   * the flag.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Builds the whole page in one pass: headers, NLS lookup, bean setup, pagination, script, filter
   * options, table rows, then the closing script that reports the result count to the parent
   * frame.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    Stack _jspx_iState = new Stack();


    try {
      // Double-checked test so that only the first request takes the lock; later requests see the
      // flag already true and skip it.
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
      // No session is joined, output is buffered in 8192 characters with autoflush on, and the
      // catch below depends on this buffer to discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n ===========================================================================-->\r\n\r\n");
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
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // The second content type replaces the ISO-8859-1 one set earlier, so the page declares
      // UTF-8 for the localized text it writes.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma","No-cache"); 
      out.write("\r\n");
      response.setDateHeader ("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache"); 
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
// Inner try: an ECSystemException raised while building the page goes to the commerce exception
// display, and every other Throwable goes to the outer catch.
try{
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.print(fHeader);
      out.write("\r\n\r\n\r\n\r\n");

	Locale jLocale = null;
	Long orderItemObjId = null;
	String storeId = null;
	String langId = null;
	String XMLFile = null;
	String orderId = null;		
	String buyerId = null;

	// Without a CommandContext, jLocale, storeId, langId and buyerId all stay null, and later code
	// that calls langId.equals relies on langId being set.
	CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
	if (commandContext != null) {
		jLocale=commandContext.getLocale();
		storeId = commandContext.getStoreId().toString();
		langId = commandContext.getLanguageId().toString();
		commandContext.getUserId().toString();
		// the buyer id is the first ancestor of the user
		Long[] ancestors = commandContext.getUser().getAncestors();
		// buyerId stays null when the user has no ancestors; it is then passed as-is to
		// isFlowSelected for every row.
		if( ( ancestors != null ) 
		 && ( ancestors.length > 0) 
		)
		{
			buyerId = ancestors[0].toString();
		}
	}
        String resultMsg = request.getParameter( "resultmsg" );

	String searchFlowType = request.getParameter( "searchFlowType" );
	String emptyString = new String("");
	// A missing or empty searchFlowType means no filter, which is the literal "All" that the first
	// option of the selector also sends.
	if ( (searchFlowType == null) || (searchFlowType.equals(emptyString)) ) {
   	   searchFlowType ="All";
	}
        // searchType is the value the JavaScript and the option "selected" checks both compare
        // against, so both reflect the filter actually used.
        String searchType = searchFlowType;

 	Hashtable interfaceNLSList = null;
        String fileName = "ubfapprovals.flowAdminNLS";
	// Table of localized strings keyed by message name; every visible label, heading and status
	// term below, and resultmsg, is looked up here.
	interfaceNLSList = (Hashtable)ResourceDirectory.lookup(fileName,jLocale);

      out.write("\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n\r\n<TITLE>");
      out.print(interfaceNLSList.get("flowAdminListTitle"));
      out.write("</TITLE>\r\n\r\n");

FlowListBean flowList = null;

// The bean lives in page scope, so it is null on each new request and is created, filled from the
// request and filtered anew every time.
synchronized (pageContext) {
	if ((flowList = (FlowListBean)pageContext.getAttribute("flowList" , PageContext.PAGE_SCOPE ))== null) {
		try {
			flowList = (FlowListBean)java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.ubf.beans.FlowListBean");
		}
		catch (ClassNotFoundException exc) {
			throw new InstantiationException(exc.getMessage());
		}
		catch (Exception exc) {
			throw new ServletException(" Cannot create bean of class com.ibm.commerce.ubf.beans.FlowListBean", exc);
		}
		pageContext.setAttribute("flowList", flowList, PageContext.PAGE_SCOPE);
	
      out.write("\r\n");

	// Copies matching request parameters onto the bean's properties by introspection before the
	// flow-type filter is applied.
	JspRuntimeLibrary.introspect(pageContext.findAttribute("flowList" ), request);
	
      out.write("\r\n");

	     // flowTypeId is set only for a concrete type; with "All" the bean is left unfiltered and
	     // returns every flow.
	     if ( !(searchFlowType.equals("All")) ) { 
	     
      out.write("\r\n     ");
JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("flowList" ), "flowTypeId",  searchFlowType );
      out.write("\r\n");

	     }
	     
      out.write("\r\n");
 
	}
}; // end of bean named "flowList"
	
      out.write("\r\n\r\n\r\n");

          	// Sorting is attached only when a real column name arrives, and the attribute is set
          	// before activate so it is in place when the bean is activated and getFlows is read.
          	SortingAttribute sortingAttributes = new FlowSortingAttribute();
          	String orderBy = request.getParameter("orderby");
          	// The literal "null" is excluded because getSortby() in the page script prints a null
          	// orderBy as the text null, and changeIt and removeIt send that text back as
          	// orderby=null.
          	if(orderBy != null && !orderBy.equals("null") && !orderBy.equals(""))
          	{
          	  sortingAttributes.addSorting(orderBy, true);
          	  ((SortedListBean)flowList).setSortAtt(sortingAttributes);
          	}
          	DataBeanManager.activate(flowList, request);
          	FlowDataBean[] resultList = flowList.getFlows();
          	int totalFlows = resultList.length;

          	// housekeeping for pagination
           	int start = Integer.parseInt(request.getParameter("startindex"));
          	// startindex and listsize must both be integer parameters: a missing or non-numeric
          	// value throws NumberFormatException, and a listsize of 0 makes the modulo below throw
          	// ArithmeticException; both reach the outer catch.
          	int listsize = Integer.parseInt(request.getParameter("listsize"));
          	int end = start + listsize;

          	// end is clamped to the list length, so a last partial page or a start past the end
          	// yields fewer or no rows instead of an index error; for example, start 20 with
          	// listsize 10 over 23 flows gives end 23.
          	if (end > resultList.length) {
          		end = resultList.length;
          	}

          	int color = 1;
          	int numFlows = flowList.getFlows().length;
                int maxPageNum;
                int numPages;
          	// Page count rounds up: 23 flows with listsize 10 gives 23%10=3, so numPages=3 and
          	// maxPageNum=2; 20 flows gives exactly 2 pages and maxPageNum=1, and the zero-based
          	// maxPageNum is passed to the control panel.
          	if ((numFlows%listsize)==0) {
          		numPages = numFlows/listsize;
          		maxPageNum=numPages-1;
          	}
          	else {
          		numPages = (numFlows/listsize)+1;
          		maxPageNum=numPages-1;
          	}
		String dlistName = null;
		int curPage = start/listsize+1;
		
		String classType = null;
		String tempString = null;
		String extraformparams = null;
		
		String no = "No";
		String assignedRouteId = null;
		// defaultLang is the language retried when a description is missing in langId;
		// defaultFlowTypeId and ownerId are the second pair passed to isFlowSelected to detect the
		// default flow.
		String defaultLang = "-1";
		String ownerId = "0";
		String defaultFlowTypeId = "-2001";
		


      // The script's getter functions echo the list size, sort, start index, page size and filter
      // into the page, so changeIt and removeIt can rebuild a URL that returns to the same view
      // after the command runs.
      out.write("\r\n\r\n\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\n\r\nfunction getResultsSize() {\r\n     return ");
      out.print(flowList.getFlows().length);
      out.write(";\r\n}\r\n\r\nfunction getSortby() {\r\n     return \"");
      // orderBy is escaped with UIUtil.toJavaScript before it is placed inside a JavaScript string
      // literal; a null value prints as the text null.
      out.print(orderBy == null ? null : UIUtil.toJavaScript(orderBy));
      out.write("\";\r\n}\r\n\r\nfunction getStartIndex() {\r\n    return \"");
      out.print(request.getParameter("startindex"));
      out.write("\";\r\n}\r\n\r\nfunction getListSize() {\r\n    return \"");
      out.print(request.getParameter("listsize"));
      out.write("\";\r\n}\r\n\r\nfunction getSearchFlowType() {\r\n    return \"");
      out.print(UIUtil.toJavaScript(searchType));
      out.write("\";\r\n}\r\n\r\n// This function is needed because the Framework keeps selected items from previous visits\r\nfunction deSelectAll()\r\n{\r\n  for (var i=0; i < document.flowAdminListForm.elements.length; i++)\r\n  {\r\n     var e = document.flowAdminListForm.elements[i];\r\n     if (e.type == 'checkbox' && e.name != 'select_deselect')\r\n     {\r\n        parent.removeEntry(e.name);\r\n     }\t\r\n  }\r\n}\r\n\r\nfunction changeIt() {\r\n  var checked = new Array;\r\n  checked = parent.getChecked();\r\n  var tempchecked = checked[0].split(\"|\");\r\n  var checked_id = tempchecked[0];\r\n  if (checked.length > 1)\r\n  {\r\n    for (var j=1; j<checked.length; j++)\r\n    {\r\n       tempchecked = checked[j].split(\"|\");\r\n       checked_id = checked_id + \",\" + tempchecked[0];\r\n    }\r\n  }\r\n  deSelectAll();\r\n  location.replace('/webapp/wcs/tools/servlet/AddFlowAdminRecordCmd?flow_ids=' + checked_id + '&amp;viewtask=FlowAdminListView&amp;lang=' + getLang() + '&amp;orderby=' +\r\n getSortby() + '&amp;listsize=' + getListSize() + '&amp;startindex=' + getStartIndex() + '&amp;searchFlowType=' + getSearchFlowType());\r\n  top.showProgressIndicator(true);\r\n}\r\n\r\nfunction removeIt() {\r\n  if (confirmDialog(\"");
      out.print(interfaceNLSList.get("removeFlows"));
      // viewSummary opens the details dialog for the first checked flow only, using the id part
      // before the '|' in its checkbox name.
      out.write("\")) {\r\n    var checked = new Array;\r\n    checked = parent.getChecked();\r\n    var tempchecked = checked[0].split(\"|\");\r\n    var checked_id = tempchecked[0];\r\n    if (checked.length > 1)\r\n    {\r\n      for (var j=1; j<checked.length; j++)\r\n      {\r\n         tempchecked = checked[j].split(\"|\");\r\n         checked_id = checked_id + \",\" + tempchecked[0];\r\n      }\r\n    }\r\n    deSelectAll();\r\n    location.replace('/webapp/wcs/tools/servlet/DeleteFlowAdminRecordCmd?flow_ids=' + checked_id + '&amp;viewtask=FlowAdminListView&amp;lang=' + getLang() + '&amp;orderby=' +\r\n    getSortby() + '&amp;listsize=' + getListSize() + '&amp;startindex=' + getStartIndex() + '&amp;searchFlowType=' + getSearchFlowType());\r\n    top.showProgressIndicator(true);\r\n  }\r\n}\r\n\r\nfunction viewSummary() {\r\n    var checked = new Array;\r\n    checked = parent.getChecked();\r\n    var tempchecked = checked[0].split(\"|\");\r\n    var checked_id = tempchecked[0];\r\n    var theUrl = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=ubfapprovals.flowAdminDetailsDialog\"+\r\n              \"&amp;flowId=\" + checked_id;\r\n    top.setContent(\"");
      out.print(UIUtil.toJavaScript((String)interfaceNLSList.get("flowAdminDetailsBCT")));
      // changeFlowType reloads the list with the chosen filter, and myRefreshButtons reads the
      // status after '|' in checked boxes, greying Remove for "No", Change Status for "Yes" and
      // both for "Default".
      out.write("\",\r\n                         theUrl,\r\n                         true);\r\n}\r\n\r\nfunction visibleList(s){\r\n   if (this.flowAdminListForm.searchFlowType)\r\n   {\r\n      this.flowAdminListForm.searchFlowType.style.visibility = s;\r\n   }\r\n}\r\n\r\nfunction changeFlowType() {\r\n   var s = document.flowAdminListForm.searchFlowType.selectedIndex;\r\n   var o = document.flowAdminListForm.searchFlowType.options[s].value;\r\n   deSelectAll();\r\n   var theURL2 = '/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=ubfapprovals.flowAdminList&amp;cmd=FlowAdminListView&amp;searchFlowType=' + o;\r\n   top.showContent(theURL2);\r\n   top.refreshBCT();\r\n   top.mccbanner.trail[top.mccbanner.counter].location = theURL2;\r\n}\r\n\r\n//this function will enable/disable button base on the status of the selected flow\r\nfunction myRefreshButtons(){\r\n\r\n  parent.setChecked();\r\n\r\n  var theArray = new Array;\r\n  var temp;\r\n  for (var i=0; i<document.flowAdminListForm.elements.length; i++) {\r\n      if (document.flowAdminListForm.elements[i].type == 'checkbox')\r\n        if (document.flowAdminListForm.elements[i].checked)\r\n           theArray[theArray.length] = document.flowAdminListForm.elements[i].name;\r\n  }\r\n\r\n\r\n for (var j=0; j<theArray.length; j++)\r\n {\r\n    temp = theArray[j].split(\"|\");\r\n    temp_id = temp[j];\r\n    temp_status = temp[1];\r\n    // alert(\"temp_status:\" + temp_status);\r\n    if ( temp_status == \"No\" )\r\n    {\r\n      if (defined(parent.buttons.buttonForm.removeButtonButton)) {\r\n          //disable remove button\r\n          // parent.buttons.buttonForm.removeButtonButton.disabled=false;\r\n  \t   parent.buttons.buttonForm.removeButtonButton.className='disabled';\r\n      }\r\n    }\r\n    else if  ( temp_status == \"Yes\" )\r\n    {\r\n      if (defined(parent.buttons.buttonForm.changeStatusButtonButton)) {\r\n          //disable change status button\r\n          // parent.buttons.buttonForm.changeStatusButtonButton.disabled=false;\r\n  \t   parent.buttons.buttonForm.changeStatusButtonButton.className='disabled';\r\n      }\r\n    }\r\n    else if  ( temp_status == \"Default\" )\r\n    {\r\n      if (defined(parent.buttons.buttonForm.changeStatusButtonButton)) {\r\n          //disable change status button\r\n          // parent.buttons.buttonForm.changeStatusButtonButton.disabled=false;\r\n  \t   parent.buttons.buttonForm.changeStatusButtonButton.className='disabled';\r\n      }\r\n      if (defined(parent.buttons.buttonForm.removeButtonButton)) {\r\n          //disable remove button\r\n          // parent.buttons.buttonForm.removeButtonButton.disabled=false;\r\n  \t   parent.buttons.buttonForm.removeButtonButton.className='disabled';\r\n      }\r\n    }\r\n  }\r\n\r\n}\r\n\r\nfunction onLoad() {\r\n  parent.loadFrames();\r\n}\r\n\r\nfunction getLang() {\r\n  return \"");
      out.print(langId);
      out.write("\";\r\n}\r\n\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n<BODY CLASS=\"content\" ONLOAD=\"onLoad()\">\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n\r\n");
      // The control panel receives the zero-based last page and the full result count, not the
      // number of rows shown on this page.
      out.print(comm.addControlPanel("ubfapprovals.flowAdminList",maxPageNum,totalFlows,jLocale));
      out.write("\r\n      <FORM NAME=\"flowAdminListForm\">\r\n        <BR>\r\n        <LABEL>\r\n        ");
      out.print(interfaceNLSList.get("view"));
      out.write(":\r\n        </LABEL>\r\n        <SELECT NAME=\"searchFlowType\" onChange=\"changeFlowType()\">\r\n          <OPTION VALUE=\"All\"\r\n        ");
      // The "All" option is marked selected only when no specific flow type filter is active.
      if (searchType.equals("All")) {
      out.write("\r\n           selected\r\n        ");
      }
      out.write("\r\n          > All\r\n         ");

FlowTypeListBean flowTypeList = null;

// Same page-scope pattern as flowList, except that this bean is activated inside the creation
// block and gets no filter, so it always lists every flow type.
synchronized (pageContext) {
	if ((flowTypeList = (FlowTypeListBean)pageContext.getAttribute("flowTypeList" , PageContext.PAGE_SCOPE ))== null) {
		try {
			flowTypeList = (FlowTypeListBean)java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.ubf.beans.FlowTypeListBean");
		}
		catch (ClassNotFoundException exc) {
			throw new InstantiationException(exc.getMessage());
		}
		catch (Exception exc) {
			throw new ServletException(" Cannot create bean of class com.ibm.commerce.ubf.beans.FlowTypeListBean", exc);
		}
		pageContext.setAttribute("flowTypeList", flowTypeList, PageContext.PAGE_SCOPE);
	
      out.write("\r\n         ");

	JspRuntimeLibrary.introspect(pageContext.findAttribute("flowTypeList" ), request);
	
      out.write("\r\n         ");
 
	}
	// End of bean initialization code

// Finalizing FlowTypeListBean by invoking its activate method ...
com.ibm.commerce.beans.DataBeanManager.activate(flowTypeList, request);
// Finished activating FlowTypeListBean
}; // end of bean named "flowTypeList"
	
      out.write("\r\n        ");

	FlowTypeDataBean[] flowType;
	flowType = flowTypeList.getFlowTypes();
	
	// One option per flow type, with the type id as the value; it is selected when that id equals
	// the current filter.
	for (int flowTypeCount=0; flowTypeCount<flowType.length; flowTypeCount++) {
      out.write("\r\n          <OPTION VALUE=\"");
      out.print(flowType[flowTypeCount].getId());
      out.write("\"\r\n        ");
 if ((flowType[flowTypeCount].getId()).equals(searchType)) {
      out.write("\r\n           selected\r\n        ");
      }
      String displayName = " ";

	// The display name falls back in order: the description in langId, then in defaultLang, then a
	// single space when neither exists.
	FlowTypeDescriptionDataBean bean = new FlowTypeDescriptionDataBean();
        try {
		bean.setFlowTypeId(flowType[flowTypeCount].getId());
		bean.setLanguageId(langId);
		displayName = ((FlowTypeDescriptionAccessBean) bean).getDescription();
        }
        catch (ObjectNotFoundException ex) {
              // The retry is skipped when langId already is defaultLang, since it would repeat the
              // same failed lookup.
              if ( !(langId.equals(defaultLang)) ) {
		try {
			bean.setLanguageId(defaultLang);
			displayName = ((FlowTypeDescriptionAccessBean) bean).getDescription();
		}
		catch (ObjectNotFoundException ex1) {
              		displayName = " ";  
		}
              } 
              else { 
              displayName = " ";
              } 
        } 
        
      out.write("\r\n          >");
      out.print(displayName);
      out.write("\r\n        ");
} 
      out.write("\r\n        </SELECT>\r\n\r\n        ");
      // The status column passes a null key and false so it is not sortable; the flow and flow
      // type columns pass FLOW_ID and FLOWTYPE_ID, flagged when they match orderBy, and the widths
      // total 100%.
      out.print(comm.startDlistTable(dlistName));
      out.write("\r\n        ");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n        ");
      out.print(comm.addDlistCheckHeading(false));
      out.write("\r\n        ");
      out.print(comm.addDlistColumnHeading((String)interfaceNLSList.get("statusHeader"),dlistName,false,"15%"));
      out.write("\r\n        ");
      out.print(comm.addDlistColumnHeading((String)interfaceNLSList.get("flowHeader"),"FLOW_ID","FLOW_ID".equals(orderBy),"45%"));
      out.write("\r\n        ");
      out.print(comm.addDlistColumnHeading((String)interfaceNLSList.get("flowTypeHeader"),"FLOWTYPE_ID","FLOWTYPE_ID".equals(orderBy),"40%"));
      out.write("\r\n        ");
      out.print(comm.endDlistRow());
      out.write("\r\n\r\n");

		// Only rows from start up to the clamped end are rendered; resultList holds the whole
		// sorted list.
		for (int i=start; i<(end); i++) {
		     
            	FlowDataBean bean = resultList[i];
		String selectedFlowId = bean.getFlowId().toString();
		// The data bean is cast to its access bean to read the flow type id that the type
		// description lookup below needs.
		String flowTypeId = ((FlowAccessBean) bean).getFlowTypeId().toString();
 		 FlowAdminDataBean faBean = new FlowAdminDataBean();

		String flowName = "";
		String flowTypeName = "";
		String stat = "No";
		String term = "";

		// Flow name lookup uses the same fallback as the type options: langId, then defaultLang,
		// then a single space.
		FlowDescriptionDataBean flowDataBean = new FlowDescriptionDataBean();
		try {
			flowDataBean.setFlowId(selectedFlowId);
			flowDataBean.setLanguageId(langId);
			flowName = ((FlowDescriptionAccessBean) flowDataBean).getDescription();
	        }
        	catch (ObjectNotFoundException exc) {
              	      if ( !(langId.equals(defaultLang)) ) {
			try {
				flowDataBean.setLanguageId(defaultLang);
				flowName = ((FlowDescriptionAccessBean) flowDataBean).getDescription();
			}
			catch (ObjectNotFoundException exc1) {
              			flowName = " ";  
			}
              	      } 
              	      else { 
              		flowName = " ";
              	      } 
        	} 

		// Flow type name for this row, resolved with the same three-step fallback using the row's
		// flowTypeId.
		FlowTypeDescriptionDataBean flowTypeBean = new FlowTypeDescriptionDataBean();
		try {
			flowTypeBean.setFlowTypeId(flowTypeId);
			flowTypeBean.setLanguageId(langId);
			flowTypeName = ((FlowTypeDescriptionAccessBean) flowTypeBean).getDescription();
	        }
        	catch (ObjectNotFoundException exc) {
              	      if ( !(langId.equals(defaultLang)) ) {
			try {
				flowTypeBean.setLanguageId(defaultLang);
				flowTypeName = ((FlowTypeDescriptionAccessBean) flowTypeBean).getDescription();
			}
			catch (ObjectNotFoundException exc1) {
              			flowTypeName = " ";  
			}
              	      } 
              	      else { 
              		flowTypeName = " ";
              	      } 
        	} 

		// returns true if the flow is used by the store
		if ( faBean.isFlowSelected( selectedFlowId, buyerId, storeId) ) {
			stat = "Yes";
			term = (String)interfaceNLSList.get("inUseFlow");
		}
		// otherwise check whether it is the default flow
		else {
        		if ( faBean.isFlowSelected( selectedFlowId, defaultFlowTypeId, ownerId) ) {
			    stat = "Default";
			    term = (String)interfaceNLSList.get("defaultFlow"	);
			}
        		else 	{
			    stat = "No";
			    term = (String)interfaceNLSList.get("notUseFlow");
			}
		}

      out.write("\r\n");
      out.print(comm.startDlistRow(color));
      out.write("\r\n");
      // The checkbox name joins the flow id and status with '|', e.g. "1001|Yes"; the page script
      // splits on '|' to get the id for commands and the status for button state.
      out.print(comm.addDlistCheck(selectedFlowId+"|"+stat, "myRefreshButtons()"));
      out.write("\r\n");
      out.print(comm.addDlistColumn(term,"none"));
      out.write("\r\n");
      out.print(comm.addDlistColumn(flowName,"none"));
      out.write("\r\n");
      out.print(comm.addDlistColumn(flowTypeName,"none"));
      out.write("\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n\r\n");

	  	// Row style alternates between 1 and 2, starting at 1 for the first row shown on each
	  	// page.
	  	if(color == 1) {
	  		color = 2;
	  	}else{
	  		color = 1;
	  	}
 
	}
      out.write("\r\n\r\n");
      out.print(comm.endDlistTable());
      out.write("\r\n\r\n   </FORM>\r\n\r\n");

	// With no flows at all the loop renders nothing and this localized message appears under the
	// empty table.
	if (resultList.length == 0) {
      out.write("\r\n<P>\r\n<P>\r\n");
      out.println(interfaceNLSList.get("emptyFlowAdminList"));
	}
      // The closing script tells the parent frame the load finished and passes the full result
      // count for its paging display.
      out.write("\r\n\r\n\r\n<SCRIPT>\r\n        <!--\r\n           parent.afterLoads();\r\n           parent.setResultssize(getResultsSize());\r\n\r\n");
// resultmsg, when present, is a key into the NLS table whose text is shown in an alert after the
// progress indicator is turned off.
if (resultMsg != null && !resultMsg.equals("")) {
      out.write("\r\n   top.showProgressIndicator(false);\r\n   alertDialog('");
      out.print(interfaceNLSList.get(resultMsg));
      out.write("');\r\n");
}
      out.write("\r\n\r\n//-->\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n");
}
		catch (ECSystemException systemException) {
			// Commerce system errors are rendered by the commerce exception display rather than
			// the generic page error handling below.
			com.ibm.commerce.component.exception.ExceptionHandler.displayJspException(request, response, systemException);
		}
	
    } catch (Throwable t) {
      // Any other failure discards what is still buffered so a half-built page is not sent, then
      // hands the Throwable to the page context's error handling.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
      return;
    } finally {
      // Always runs: releases any tag handlers left on the state stack and returns the page
      // context to the factory, even after an error.
      while (!_jspx_iState.empty()) {
        ((Tag) _jspx_iState.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
