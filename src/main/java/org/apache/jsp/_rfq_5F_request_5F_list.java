/*
 * Serves an HTML list page of request-for-quotation records for one store, read through a list
 * bean, filtered, paged and rendered as a table with check boxes. A single request handler does
 * all the work in order: it sets up the page context, resolves locale and language from the
 * command context, builds the list bean's criteria from either find parameters or a browse view,
 * and activates the bean. Only records in the four listed states are kept, and the requested page
 * of them is written as rows. Script emitted into the page reads each check box value to route the
 * toolbar actions and enable or disable its buttons.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.utf.beans.RFQDataBean;
import com.ibm.commerce.utf.beans.RFQListBean;
import com.ibm.commerce.utf.helper.RFQSortingAttribute;
import com.ibm.commerce.utf.helper.SortingAttribute;
import com.ibm.commerce.utf.helper.UTFOtherConstants;
import com.ibm.commerce.utf.objects.RFQAccessBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.sql.Timestamp;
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
 * Handles each request in one service method; the only state shared across requests is the
 * one-time initialisation flag.
 */
public class _rfq_5F_request_5F_list extends HttpJspBase
    
{
	
	static final String fHeader = "";
	
	
  /**
   * Static, so the initialisation it guards runs once per loaded class rather than once per
   * instance.
   */
  private static boolean _jspx_inited = false;
  
  /**
   * Called once, under the lock in the service method, before the first request is processed.
   */
  public final void _jspx_init() throws JspException
  {
     
  }

  /**
   * Writes the whole page in one pass: header and script, then control panel, table heading, data
   * rows and the trailing script that reports the result size to the enclosing frame. Failures
   * inside the list-building block are shown through the commerce exception handler, and anything
   * else goes to the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse  response)
        throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    // Holds tag handlers to be released in the finally block.
    Stack _jspxTagObjects = new Stack();


    try {
      // Double-checked guard: the unsynchronised test skips the lock on every later request, and
      // the second test inside the lock stops two first requests from both running initialisation.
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
      // Arguments are servlet, request, response, no error page URL, no session, an 8192-character
      // buffer and auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!-- ========================================================================\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor, 2001\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*-------------------------------------------------------------------\r\n ===========================================================================-->\r\n<!DOCTYPE html public \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

	// Content type is set again here, replacing the ISO-8859-1 value set at the start.
	response.setContentType("text/html;charset=UTF-8");


      out.write("\r\n\r\n");
 
	// These three headers together ask browsers and proxies not to reuse a cached copy; an Expires
	// of 0 is a date already in the past, so the list is fetched fresh after every change.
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
      out.write("\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n\r\n<HEAD>\r\n\r\n");
RFQListBean rfqList = null;
boolean _jspx_specialrfqList = false;
// Looks for the bean in page scope and creates it only if absent; the flag records that it was
// created here.
synchronized (pageContext) {
	rfqList = (RFQListBean)pageContext.getAttribute("rfqList", PageContext.PAGE_SCOPE);
	if (rfqList == null) {
		_jspx_specialrfqList = true;
		try {
			// Creating it through the class loader of this class lets Beans.instantiate find the
			// bean class. A missing class becomes InstantiationException and any other failure
			// becomes a ServletException.
			rfqList = (RFQListBean)Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.utf.beans.RFQListBean");
		} catch (ClassNotFoundException exc) {
			throw new InstantiationException(exc.getMessage());
		} catch (Exception exc) {
			throw new ServletException(" Cannot create bean of class com.ibm.commerce.utf.beans.RFQListBean", exc);
		}
		pageContext.setAttribute("rfqList", rfqList, PageContext.PAGE_SCOPE);
	}
}
if (_jspx_specialrfqList == true) {
      out.write(" ");
}
      out.write("\r\n\r\n");

	try
	{
		String storeId = null;
		Locale localActionParam = null;
		Integer languageId = null;
		boolean ltr = true;
		CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");

		/***************************************************************
		*Show the submit error message, if one was passed.
		****************************************************************/
		String errorMsg = request.getParameter("SubmitErrorMessage");
		// The message is escaped with UIUtil.toJavaScript before it is placed inside the quoted
		// alertDialog argument, so quotes in the parameter cannot end the string.
		if(errorMsg != null)
		{
		
      out.write("\r\n   <script>\r\n   \talertDialog(\"");
      out.print(UIUtil.toJavaScript(errorMsg));
      out.write("\");\r\n   </script>\r\n   ");

		}
		// Without a command context, store, locale and language all stay null, and the defaults
		// below fill in locale and language.
		if (cmdContext != null)
		{
			storeId = (cmdContext.getStoreId()).toString();
			localActionParam = cmdContext.getLocale();
			languageId = cmdContext.getLanguageId();
		}
		
		if(localActionParam == null)
		{
			localActionParam = new Locale("en", "US");
		}
		
		if(languageId == null)
		{
			// -1 is the fallback language ID used both for the direction check and for the
			// description lookup in each row.
			languageId = new Integer("-1");
		}
				
		// create helper to get the parameters
		JSPHelper jspHelper = new JSPHelper(request);

		String findname = jspHelper.getParameter("name");
		String findstate = jspHelper.getParameter("state");

		String findcreated = jspHelper.getParameter("createday");
		String findactive = jspHelper.getParameter("activeday");
		String findclose = null;
		
		// Resource table of display text for the current locale; every label, title and state name
		// on the page comes from it.
		Hashtable rfqNLS = (Hashtable)ResourceDirectory.lookup("rfq.rfqNLS", localActionParam);
		// Language IDs from -7 down to -10 switch the column headings to right-to-left; for
		// example -8 sets ltr to false, while -1 and -11 leave it true.
		if (languageId.intValue() <= -7 && languageId.intValue() >= -10) {
			ltr = false;
		}

      out.write("\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(localActionParam));
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print(rfqNLS.get("rfqlisttitle"));
      // Each emitted script function that opens another view first saves the selected index of the
      // view drop-down with top.put, so onLoad can restore it through
      // parent.setoption(top.get(...)) on return. The actions split the checked value on ';' and
      // take the ID at index 0, 2 or 3.
      out.write("</TITLE>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\nfunction getNewBCT() {\r\n\t\treturn \"");
      out.print(UIUtil.toJavaScript(rfqNLS.get("rfqlisttitle")));
      out.write("\";\r\n\t}\r\nfunction getRespondBCT() {\r\n\t\treturn \"");
      out.print(UIUtil.toJavaScript(rfqNLS.get("rfqresponsenew")));
      out.write("\";\r\n\t}\r\nfunction getResponsesBCT() {\r\n\treturn \"");
      out.print(UIUtil.toJavaScript(rfqNLS.get("rfq_bct_responses")));
      out.write("\";\r\n}\r\n\r\nfunction onLoad() { \r\n\tparent.setoption(top.get(parent.view_select_name,0));\r\n\tparent.loadFrames(); \r\n\t}\r\n\r\nfunction isButtonDisabled(b) {\r\n      if (b.className =='disabled' )\r\n             return true;\r\n      return false;\r\n}       \r\n\r\nfunction createResponse()\r\n{\r\n      \tif(isButtonDisabled(parent.buttons.buttonForm.rfqresponseButton))\r\n             return;\r\n\r\n\tif (parent.scrollcontrol.document.ControlPanelForm)\r\n\t{\r\n\t\tvar op = parent.scrollcontrol.document.ControlPanelForm.viewname.options;\r\n\t\ttop.put(parent.view_select_name,op.selectedIndex);\r\n\t}\r\n\r\n\tvar checkedEntries = parent.getChecked().toString();\r\n\tvar parms = checkedEntries.split(';');\r\n\tvar rfqId = parms[0];\r\n\ttop.setContent(getRespondBCT(),'/webapp/wcs/tools/servlet/WizardView?XMLFile=rfq.rfqresponsewizard&amp;requestId='+rfqId,true);\r\n}\r\nfunction getSummRFQBCT(){\r\n       return \"");
      out.print(UIUtil.toJavaScript(rfqNLS.get("summary")));
      out.write("\";\r\n}\r\nfunction getFindBCT() {\r\n       return \"");
      out.print(UIUtil.toJavaScript(rfqNLS.get("rfq_bct_find")));
      out.write("\";\r\n}\r\n\r\nfunction findRFQ()\r\n{\t\r\n\tif (parent.scrollcontrol.document.ControlPanelForm)\r\n\t{\r\n\t\tvar op = parent.scrollcontrol.document.ControlPanelForm.viewname.options;\r\n\t\ttop.put(parent.view_select_name,op.selectedIndex);\r\n\t}\r\n\r\n       top.setContent(getFindBCT(), '/webapp/wcs/tools/servlet/DialogView?XMLFile=rfq.rfqfind', true);\r\n\r\n}\r\nfunction summaryRequest()\r\n{\r\n\tif (parent.scrollcontrol.document.ControlPanelForm)\r\n\t{\r\n\t\tvar op = parent.scrollcontrol.document.ControlPanelForm.viewname.options;\r\n\t\ttop.put(parent.view_select_name,op.selectedIndex);\r\n\t}\r\n\r\n\tvar checkedEntries = parent.getChecked().toString();\r\n\tvar parms = checkedEntries.split(';');\r\n\tvar rfqId = parms[0];\r\n    \tvar temp_status = parms[1];\r\n    \tvar active=\"");
      out.print(UIUtil.toJavaScript(rfqNLS.get("active")));
      // Embeds the localized "active" text because the client compares the second field of the
      // check box value, which holds the localized state label, against it to decide whether the
      // response button is enabled.
      out.write("\";\r\n    \r\n    \tif ( temp_status != active )\r\n    \t{\r\n        \ttop.setContent(getSummRFQBCT(), '/webapp/wcs/tools/servlet/DialogView?XMLFile=rfq.requestSummary&amp;rfqid='+ rfqId, true);\r\n\t}\r\n\telse\r\n    \t{\r\n        \ttop.setContent(getSummRFQBCT(), '/webapp/wcs/tools/servlet/DialogView?XMLFile=rfq.requestSummary_active&amp;rfqid='+ rfqId, true);\r\n\t}\r\n}\t\r\nfunction showPrevRoundRfq()\r\n{\r\n      \tif(isButtonDisabled(parent.buttons.buttonForm.prevroundrfqButton))\r\n             return;\r\n\r\n\tif (parent.scrollcontrol.document.ControlPanelForm)\r\n\t{\r\n\t\tvar op = parent.scrollcontrol.document.ControlPanelForm.viewname.options;\r\n\t\ttop.put(parent.view_select_name,op.selectedIndex);\r\n\t}\r\n\r\n\tvar checkedEntries = parent.getChecked().toString();\r\n\tvar parms = checkedEntries.split(';');\r\n\tvar rfqId = parms[2];\r\n        top.setContent(getSummRFQBCT(), '/webapp/wcs/tools/servlet/DialogView?XMLFile=rfq.requestSummary&amp;rfqid='+ rfqId, true);\r\n}\t\r\nfunction showNextRoundRfq()\r\n{\r\n      \tif(isButtonDisabled(parent.buttons.buttonForm.nextroundrfqButton))\r\n             return;\r\n\r\n\tif (parent.scrollcontrol.document.ControlPanelForm)\r\n\t{\r\n\t\tvar op = parent.scrollcontrol.document.ControlPanelForm.viewname.options;\r\n\t\ttop.put(parent.view_select_name,op.selectedIndex);\r\n\t}\r\n\r\n\tvar checkedEntries = parent.getChecked().toString();\r\n\tvar parms = checkedEntries.split(';');\r\n\tvar rfqId = parms[3];\r\n        top.setContent(getSummRFQBCT(), '/webapp/wcs/tools/servlet/DialogView?XMLFile=rfq.requestSummary&amp;rfqid='+ rfqId, true);\r\n}\t\r\nfunction listResponses()\r\n{\r\n      \tif(isButtonDisabled(parent.buttons.buttonForm.responsesButton))\r\n             return;\r\n\r\n\tif (parent.scrollcontrol.document.ControlPanelForm)\r\n\t{\r\n\t\tvar op = parent.scrollcontrol.document.ControlPanelForm.viewname.options;\r\n\t\ttop.put(parent.view_select_name,op.selectedIndex);\r\n\t}\r\n\r\n\tvar checkedEntries = parent.getChecked().toString();\r\n\tvar parms = checkedEntries.split(';');\r\n\tvar rfqId = parms[0];\r\n\ttop.setContent(getResponsesBCT(),'/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=rfq.rfqresponselist&amp;cmd=RFQResponseList&rfqId='+rfqId,true);\r\n}\r\n\r\nfunction listPrevRoundResponses()\r\n{\r\n      \tif(isButtonDisabled(parent.buttons.buttonForm.prevroundrfqresponseButton))\r\n             return;\r\n\r\n\tif (parent.scrollcontrol.document.ControlPanelForm)\r\n\t{\r\n\t\tvar op = parent.scrollcontrol.document.ControlPanelForm.viewname.options;\r\n\t\ttop.put(parent.view_select_name,op.selectedIndex);\r\n\t}\r\n\r\n\tvar checkedEntries = parent.getChecked().toString();\r\n\tvar parms = checkedEntries.split(';');\r\n\tvar rfqId = parms[2];\r\n\ttop.setContent(getResponsesBCT(),'/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=rfq.rfqresponselist&amp;cmd=RFQResponseList&rfqId='+rfqId,true);\r\n}\r\n\r\nfunction listNextRoundResponses()\r\n{\r\n      \tif(isButtonDisabled(parent.buttons.buttonForm.nextroundrfqresponseButton))\r\n             return;\r\n\r\n\tif (parent.scrollcontrol.document.ControlPanelForm)\r\n\t{\r\n\t\tvar op = parent.scrollcontrol.document.ControlPanelForm.viewname.options;\r\n\t\ttop.put(parent.view_select_name,op.selectedIndex);\r\n\t}\r\n\r\n\tvar checkedEntries = parent.getChecked().toString();\r\n\tvar parms = checkedEntries.split(';');\r\n\tvar rfqId = parms[3];\r\n\ttop.setContent(getResponsesBCT(),'/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=rfq.rfqresponselist&amp;cmd=RFQResponseList&rfqId='+rfqId,true);\r\n}\r\n\r\n\r\nfunction myRefreshButtons()\r\n{\r\n    var temp_status;\r\n    var checkedEntries = parent.getChecked().toString();\r\n    var parms = checkedEntries.split(';');\r\n    var temp_status = parms[1];\r\n    var temp_prevOffId = parms[2];\r\n    var temp_nextOffId = parms[3];\r\n    var active=\"");
      out.print(UIUtil.toJavaScript(rfqNLS.get("active")));
      out.write("\";\r\n    \r\n    if ( temp_status != active )\r\n    {\r\n        if (defined(parent.buttons.buttonForm.rfqresponseButton)) \r\n\t{\r\n      \t   parent.buttons.buttonForm.rfqresponseButton.className='disabled';\r\n        }\r\n        \r\n     }else{\r\n        if (defined(parent.buttons.buttonForm.rfqresponseButton)) \r\n\t{\r\n      \t   parent.buttons.buttonForm.rfqresponseButton.className='enabled';\r\n        }    \r\n    }\r\n         \r\n\tif ( temp_prevOffId == null || isEmpty(temp_prevOffId) )\r\n    \t{\r\n            if (defined(parent.buttons.buttonForm.prevroundrfqButton)) \r\n\t    {\r\n      \t   \tparent.buttons.buttonForm.prevroundrfqButton.className='disabled';\r\n            }\r\n            if (defined(parent.buttons.buttonForm.prevroundrfqresponseButton)) \r\n\t    {\r\n      \t   \tparent.buttons.buttonForm.prevroundrfqresponseButton.className='disabled';\r\n            }\r\n\t} \r\n    \r\n\tif ( temp_nextOffId == null || isEmpty(temp_nextOffId) )\r\n    \t{\r\n            if (defined(parent.buttons.buttonForm.nextroundrfqButton)) \r\n\t    {\r\n      \t   \tparent.buttons.buttonForm.nextroundrfqButton.className='disabled';\r\n            }\r\n            if (defined(parent.buttons.buttonForm.nextroundrfqresponseButton)) \r\n\t    {\r\n      \t   \tparent.buttons.buttonForm.nextroundrfqresponseButton.className='disabled';\r\n            }\r\n\t} \r\n}\t\r\n\r\nfunction userInitialButtons()\r\n{\r\n    var temp_status;\r\n    var checkedEntries = parent.getChecked().toString();\r\n    var parms = checkedEntries.split(';');\r\n    var temp_status = parms[1];\r\n    var temp_prevOffId = parms[2];\r\n    var temp_nextOffId = parms[3];\r\n    var active=\"");
      out.print(UIUtil.toJavaScript(rfqNLS.get("active")));
      // userInitialButtons repeats the myRefreshButtons logic for the initial state of the
      // buttons; the body then calls onLoad at once only when document.all exists.
      out.write("\";\r\n   \r\n    if ( temp_status != active )\r\n    {\r\n        if (defined(parent.buttons.buttonForm.rfqresponseButton)) \r\n\t{\r\n      \t   parent.buttons.buttonForm.rfqresponseButton.className='disabled';\r\n        }\r\n        \r\n     }else{\r\n        if (defined(parent.buttons.buttonForm.rfqresponseButton)) \r\n\t{\r\n      \t   parent.buttons.buttonForm.rfqresponseButton.className='enabled';\r\n        }    \r\n    }\r\n         \r\n\tif ( temp_prevOffId == null || isEmpty(temp_prevOffId) )\r\n    \t{\r\n            if (defined(parent.buttons.buttonForm.prevroundrfqButton)) \r\n\t    {\r\n      \t   \tparent.buttons.buttonForm.prevroundrfqButton.className='disabled';\r\n            }\r\n            if (defined(parent.buttons.buttonForm.prevroundrfqresponseButton)) \r\n\t    {\r\n      \t   \tparent.buttons.buttonForm.prevroundrfqresponseButton.className='disabled';\r\n            }\r\n\t} \r\n    \r\n\tif ( temp_nextOffId == null || isEmpty(temp_nextOffId) )\r\n    \t{\r\n            if (defined(parent.buttons.buttonForm.nextroundrfqButton)) \r\n\t    {\r\n      \t   \tparent.buttons.buttonForm.nextroundrfqButton.className='disabled';\r\n            }\r\n            if (defined(parent.buttons.buttonForm.nextroundrfqresponseButton)) \r\n\t    {\r\n      \t   \tparent.buttons.buttonForm.nextroundrfqresponseButton.className='disabled';\r\n            }\r\n\t} \r\n}\t\r\n\r\n\r\n</script>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n</HEAD>\r\n\r\n<BODY class=\"content_list\">\r\n<SCRIPT><!--\r\n// For IE\r\nif (document.all) {\r\n\tonLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n<FORM name=\"rfqListForm\">\r\n");

		int    pages, trueCount;
		
		// Both parameters are parsed directly, so a missing or non-numeric startindex or listsize
		// throws NumberFormatException, which reaches the catch below and is shown through the
		// exception handler.
		int index = Integer.parseInt(jspHelper.getParameter("startindex")), esize = Integer.parseInt(jspHelper.getParameter("listsize"));
		String olist = jspHelper.getParameter("orderby");
		

		// e is the exclusive end of the page; with startindex 10 and listsize 10, rows 10 to 19
		// are shown if that many records exist.
		int e = index + esize, rowselect = 1;
		String nclass = "list_row1";
		String creationTime = "";
		String message = "";
		String optionValue = "";

		int   rfqCount = 0; /*total items in rfqset*/
		int opindex = 0;

		String forfind = jspHelper.getParameter("forfind");
		// Find mode applies only the first non-empty criterion, checked in the order name, state,
		// creation day, activation day; later criteria are ignored once one matches.
		if (forfind != null && forfind.equals("yes")) { 
			if(findname!=null && !findname.equals("")) {
				rfqList.setMatchName(findname);
			} else if(findstate!=null && !findstate.equals("")) {
				// Codes 1 to 4 become the state constants, and opindex records which view option
				// to select in the trailing script. Any other code is passed to setState unchanged
				// and leaves opindex at 0.
				if (findstate.equals("1")) {
					findstate=UTFOtherConstants.EC_STATE_ACTIVE.toString();
					optionValue = "active";
       					opindex=1;
				} else if (findstate.equals("2")) {
					findstate=UTFOtherConstants.EC_STATE_CLOSED.toString();
					optionValue = "closed";
        				opindex=2;
				}else if (findstate.equals("3")) {
					findstate=UTFOtherConstants.EC_STATE_COMPLETED.toString();
					optionValue = "complete";
       					opindex=3;
      				}else if (findstate.equals("4")) {
					findstate=UTFOtherConstants.EC_STATE_NEXT_ROUND.toString();
					optionValue = "nextround";
       					opindex=4;
				}
				rfqList.setState(findstate);
			} else if(findcreated!=null && !findcreated.equals("")) {
				rfqList.setCreateTime(findcreated);
			} else if(findactive!=null && !findactive.equals("")) {
				rfqList.setActivateTime(findactive);
			}
		} else {
			// Browse mode: the view name picks one state or, for "all", the four states together;
			// a view name outside the four known ones is passed to setState as given.
			String view = jspHelper.getParameter("view");
			String browseView = view;

			if(!view.equals("all")) {       	
				if (view.equals("active")) {
					view = UTFOtherConstants.EC_STATE_ACTIVE.toString();
				}else if (view.equals("closed")) {
					view = UTFOtherConstants.EC_STATE_CLOSED.toString();
				}else if (view.equals("completed")) {
					view = UTFOtherConstants.EC_STATE_COMPLETED.toString();
				}else if (view.equals("nextround")) {
					view = UTFOtherConstants.EC_STATE_NEXT_ROUND.toString();
				}
				rfqList.setState(view);
			} else {
				Integer[] states = new Integer[4];
				states[0] = UTFOtherConstants.EC_STATE_ACTIVE;
				states[1] = UTFOtherConstants.EC_STATE_CLOSED;
				states[2] = UTFOtherConstants.EC_STATE_COMPLETED;
				states[3] = UTFOtherConstants.EC_STATE_NEXT_ROUND;
				rfqList.setMultiStates(states);
			}

			// Sorting is set only in browse mode, and an absent or "none" order defaults to
			// creation time. In find mode olist may stay null, so no column heading is marked as
			// the sort column.
			if (olist == null || olist.equals("none"))
			{
				olist = "CREATETIME";
			} 
			SortingAttribute sortingAttribute = new RFQSortingAttribute();
			// NAME and STATE pass true to addSorting, while every other key, including the default
			// CREATETIME, passes false.
			if (olist.equals("NAME") || olist.equals("STATE"))
			{
				sortingAttribute.addSorting(olist, true);   
			}			
			else 
			{
				sortingAttribute.addSorting(olist, false);
			}
				
			rfqList.setSortAtt(sortingAttribute);
		}

		rfqList.setStoreId(storeId);
		// Activation runs after every setter above, so the query uses the criteria just set;
		// getRFQs then returns the records it loaded.
		DataBeanManager.activate(rfqList, request);
		RFQDataBean[] rfqs = rfqList.getRFQs();		
		// keep only the RFQs in one of the four listed states
		int enabledRFQ = 1;
 	        RFQDataBean tempArray[] = new RFQDataBean[rfqs.length];
        	for(int ii=0; ii<rfqs.length; ii++) {
      			// Each element is cast to RFQAccessBean to read its state, as in the row loop
      			// below.
      			String tempState = ((RFQAccessBean)rfqs[ii]).getState();
            		if (UTFOtherConstants.EC_STATE_ACTIVE.toString().equals(tempState) ||
            			UTFOtherConstants.EC_STATE_CLOSED.toString().equals(tempState) ||
            			UTFOtherConstants.EC_STATE_COMPLETED.toString().equals(tempState) ||
            			UTFOtherConstants.EC_STATE_NEXT_ROUND.toString().equals(tempState)) {
            			tempArray[enabledRFQ-1] = rfqs[ii];
            			
				++enabledRFQ;
			}
       		}
		rfqCount = enabledRFQ-1;

		trueCount = rfqCount;
		// Integer division, so a partial last page is not counted: 25 records with listsize 10
		// give pages 2. A listsize of 0 throws ArithmeticException, handled by the catch below.
		pages = rfqCount / esize;

      out.write("\t\r\n");
      // The control panel receives the page count and total so it can offer paging over the
      // filtered records.
      out.print(comm.addControlPanel("rfq.rfqrequestlist", pages, trueCount, localActionParam));
      out.write("\r\n\t\t\t\t\t\r\n");
	
      out.write("\r\n\t");
      out.print(comm.startDlistTable((String)rfqNLS.get("rfqlisttitle")));
      out.write("\r\n\t");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n\t");
      out.print(comm.addDlistCheckHeading(false));
      out.write("\r\n\t");
      // The boolean marks the heading whose sort key equals the current order, so only the column
      // the list is sorted by is flagged.
      out.print(comm.addDlistColumnHeading((String)rfqNLS.get("rfqname"),"NAME",(new String("NAME")).equals(olist), "20%", ltr));
      out.write("\r\n\t");
      // The description and round headings pass the literal "null" as key and false as the flag.
      out.print(comm.addDlistColumnHeading((String)rfqNLS.get("description"),"null",false, "20%", ltr));
      out.write("\r\n\t");
      out.print(comm.addDlistColumnHeading((String)rfqNLS.get("status"),"STATE",(new String("STATE")).equals(olist), "10%", ltr));
      out.write("\r\n\t");
      out.print(comm.addDlistColumnHeading((String)rfqNLS.get("creationtime"),"CREATETIME", (new String("CREATETIME")).equals(olist), "15%", ltr));
      out.write("\r\n        ");
      out.print(comm.addDlistColumnHeading((String)rfqNLS.get("submission"),"ACTIVATETIME",(new String("ACTIVATETIME")).equals(olist), "15%", ltr));
      out.write("\r\n        ");
      out.print(comm.addDlistColumnHeading((String)rfqNLS.get("closingdate"),"CLOSETIME",(new String("CLOSETIME")).equals(olist), "15%", ltr));
      out.write("\r\n\t");
      out.print(comm.addDlistColumnHeading((String)rfqNLS.get("round"),"null",false, "5%", ltr));
      out.write("\r\n\t");
      out.print(comm.endDlistRow());
      out.write("\r\n");
 
		// Rows are written only when at least one record passed the state filter.
		if (enabledRFQ != 1)
		{

			// Bounded by both the filtered count and the page end, so a start index past the count
			// writes no rows and the null tail of tempArray is never read.
			for (int i = index; i < rfqCount && i < e; i++)

			{

              	RFQDataBean abean = tempArray[i];
		String rfqId = abean.getRfqId();
		String prevOfferingId = ((RFQAccessBean)abean).getPrevOffId();
		// Missing previous and next offering IDs become empty strings so the check box value
		// always has four ';'-separated fields that the client script can test with isEmpty.
		if (prevOfferingId==null) prevOfferingId="";
		String nextOfferingId = ((RFQAccessBean)abean).getNextOffId();
		if (nextOfferingId==null) nextOfferingId="";
		String round = ((RFQAccessBean)abean).getRound();
		// Name and description are HTML-escaped before going into table cells.
		String name = UIUtil.toHTML(((RFQAccessBean)abean).getName());
		String desc;
		// Any exception while reading the short description for this language leaves the
		// description cell empty instead of ending the list.
		try {
			desc = UIUtil.toHTML(
			((RFQAccessBean)abean).getDescription(languageId).getShortDescription());
		} catch (Exception e1) {
			desc = "";
		}
		
		String rfqstate = ((RFQAccessBean)abean).getState();

		// Replaces the stored state code with its localized label; that label, not the code, also
		// goes into the check box value.
		if (UTFOtherConstants.EC_STATE_ACTIVE.toString().equals(rfqstate))
			rfqstate = rfqNLS.get("active").toString();
		else if (UTFOtherConstants.EC_STATE_CLOSED.toString().equals(rfqstate))
			rfqstate = rfqNLS.get("closed").toString();
		else if (UTFOtherConstants.EC_STATE_COMPLETED.toString().equals(rfqstate))
			rfqstate = rfqNLS.get("complete").toString();
		else if (UTFOtherConstants.EC_STATE_NEXT_ROUND.toString().equals(rfqstate))
			rfqstate = rfqNLS.get("nextround").toString();
		else rfqstate = rfqNLS.get("illegalstate").toString();
						
		// Both formats use the SHORT style for the page locale, and each timestamp is shown as
		// date then time separated by a space.
		java.text.DateFormat df = java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT, localActionParam);
		java.text.DateFormat tf = java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT, localActionParam);

		Timestamp aTime = ((RFQAccessBean)abean).getCreateTimeInEJBType();
		// When the creation time is null, creationTime is not assigned here and keeps its previous
		// value.
		if(aTime != null)
		{
		    creationTime = df.format(aTime) + " " + tf.format(aTime);
		}
		    
		String activateTime = "";
		// The string getter is tested for null and empty before the timestamp getter is formatted;
		// otherwise the cell stays empty. The close time below follows the same rule.
		if (!"".equals(((RFQAccessBean)abean).getActivateTime()) && ((RFQAccessBean)abean).getActivateTime() != null)
		{
			activateTime = df.format(((RFQAccessBean)abean).getActivateTimeInEJBType()) + " " + tf.format(((RFQAccessBean)abean).getActivateTimeInEJBType());
		}

		String closeTime = "";
		if (((RFQAccessBean)abean).getCloseTime() != null && !"".equals(((RFQAccessBean)abean).getCloseTime())) {
		    closeTime = df.format(((RFQAccessBean)abean).getCloseTimeInEJBType()) + " " + tf.format(((RFQAccessBean)abean).getCloseTimeInEJBType());
		}

      out.write("\r\n\t\t");
      out.print(comm.startDlistRow(rowselect));
      out.write("\r\n\t\t");
      // Check box value is id;state label;previous ID;next ID, matching the parms indexes 0 to 3
      // used by the emitted script; clicking it records the selection and refreshes the buttons.
      out.print(comm.addDlistCheck(rfqId + ";" + rfqstate + ";" + prevOfferingId + ";" + nextOfferingId,"parent.setChecked();myRefreshButtons();"));
      out.write("\r\n\t\t");
      out.print(comm.addDlistColumn(name,"none"));
      out.write("\r\n\t\t");
      out.print(comm.addDlistColumn(desc,"none"));
      out.write("\r\n\t\t");
      out.print(comm.addDlistColumn(rfqstate,"none"));
      out.write("\r\n\t\t");
      out.print(comm.addDlistColumn(creationTime,"none"));
      out.write("\r\n       \t\t");
      out.print(comm.addDlistColumn(activateTime,"none"));
      out.write("\r\n       \t\t");
      out.print(comm.addDlistColumn(closeTime,"none"));
      out.write("\r\n       \t\t");
      out.print(comm.addDlistColumn(round,"none"));
      out.write("\r\n\t\t");
      out.print(comm.endDlistRow());
      out.write("\r\n");
 
				// rowselect alternates between 1 and 2 for each row written, starting at 1 on the
				// first row of the page.
				if (rowselect == 1)
				{
					rowselect = 2;
				}
				else
				{
					rowselect = 1;
				}
			}
		}
	
      out.write("\r\n");
      out.write("\r\n\t");
      out.print(comm.endDlistTable());
      // The trailing script tells the enclosing frame that loading is finished and reports the
      // filtered total, not the number of rows on this page.
      out.write("\r\n\r\n</FORM>\r\n<SCRIPT><!--\r\n       parent.afterLoads();\r\n       \r\n       parent.setResultssize(");
      out.print(rfqCount);
      out.write("); // total\r\n       ");
       // Only a find by a known state code sets opindex, so only then is the view drop-down moved
       // to match that state.
       if(opindex!=0){
      out.write("\r\n       \t\tparent.setoption(");
      out.print(opindex);
      out.write(");\r\n       ");
      }
      out.write("\r\n//-->\r\n</SCRIPT>\r\n\r\n\r\n");
      
	}
	catch (Exception ecExcep)
	{
		// The exception handler writes its own output after whatever part of the page was already
		// produced, and the closing BODY and HTML tags still follow.
		ExceptionHandler.displayJspException(request,response,ecExcep);
	}
	
      out.write("\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Discards buffered but unsent output before the page context handles the failure, so a
      // partial page is not sent ahead of the error output.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers still on the stack, then returns the page context to the
      // factory, whether or not the request failed.
      while (!_jspxTagObjects.empty()) {
        ((Tag)_jspxTagObjects.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
