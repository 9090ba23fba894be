/*
 * Renders the HTML list page of pick batches for the current store and fulfillment center. The
 * request-scoped PickBatchListDataBean is fetched or created, then filled through
 * DataBeanManager.activate only when a fulfillment center id is known; otherwise the list stays
 * empty. The page then writes JavaScript that raises alerts from the pickbatchId and
 * MoreOrderReleases parameters and opens related tool views. After that it writes one page of
 * table rows chosen by the startindex and listsize parameters. Any Throwable clears the buffered
 * output and goes to handlePageException, and the page context is always released in the finally
 * block.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.inventory.beans.PickBatchDataBean;
import com.ibm.commerce.inventory.beans.PickBatchListDataBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.util.TimestampHelper;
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

public class _PickBatchList extends HttpJspBase {


    static final String fHeader = "";
/**
 * Set after the first request so later requests skip the synchronized block below.
 */
private static boolean _jspx_inited = false;
/**
 * Empty here; it is the hook run once, before the first request is handled.
 */
public final void _jspx_init() throws JspException {
}
public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;


  // Holds tag handlers that the finally block releases, last pushed first.
  Stack topTags = new Stack();

  try {
    // Checked again inside the lock so that concurrent first requests call _jspx_init only once.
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
    // No session is joined. The 8192-character buffer with auto-flush lets the catch block discard
    // partial output before the error page is shown.
    pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
    pageContext.getServletContext();
    pageContext.getServletConfig();
    out = pageContext.getOut();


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
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

    // Overrides the ISO-8859-1 type set above so the page is declared as UTF-8.
    response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");

	response.setHeader("Pragma","No-cache");

      out.write('\r');
      out.write('\n');

	response.setDateHeader ("Expires", 0L);

      out.write('\r');
      out.write('\n');

	response.setHeader("Cache-Control","no-cache");

      out.write("\r\n\r\n");
      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n");

      // set when the bean is created by this page rather than found in the request
      boolean pickBatchListCreated = false;
      PickBatchListDataBean pickBatchList = null;
      // Locking the request keeps the lookup and the store atomic. The bean is created with this
      // class's loader and stored back in request scope, so later lookups in the same request
      // reuse it.
      synchronized (request) {
        pickBatchList = (PickBatchListDataBean) pageContext.getAttribute("pickBatchList",PageContext.REQUEST_SCOPE);
        if (pickBatchList == null){
          pickBatchListCreated = true;
          try {
            pickBatchList = (PickBatchListDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.inventory.beans.PickBatchListDataBean");
          }
          catch (ClassNotFoundException exc){
            // Both failures end in the outer catch, which clears the buffer and forwards to
            // handlePageException.
            throw new InstantiationException(exc.getMessage());
          }
          catch (Exception exc) {
            throw new ServletException("" + " Cannot create bean of class com.ibm.commerce.inventory.beans.PickBatchListDataBean", exc);
          }
          pageContext.setAttribute("pickBatchList", pickBatchList, PageContext.REQUEST_SCOPE);
        }
      }
    

      if (pickBatchListCreated) {
        out.write("\r\n");
      }
      out.write("\r\n\r\n");



  PickBatchDataBean[] pickBatchDataBeans = null;
  // Stays 0 when no fulfillment center is set or the bean returns no array, which leaves the table
  // empty and shows the no-rows message.
  int	listSize = 0 ;

		
// initialize
CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
commandContext.getUserId();
Locale userLocale 	= commandContext.getLocale();

// Localized strings for this page, keyed by message name; each value is cast to String where it is
// used.
Hashtable resource 	= (Hashtable)ResourceDirectory.lookup("inventory.FulfillmentNLS", userLocale);

// get parameters
String pickbatchId = request.getParameter("pickbatchId");
String moreOrderReleases = request.getParameter("MoreOrderReleases");

// Scopes the bean to the current store before activation.
pickBatchList.setStoreentId(commandContext.getStoreId().toString());

// get b2c or b2b information
String storeType = commandContext.getStore().getStoreType(); 

// trim extra blank spaces
if(storeType==null) { storeType = ""; } 
else { storeType = storeType.trim(); } 
// A returned literal "null" in any case, such as "NULL", is treated as no center; any other value
// is trimmed.
String ffmcenterId = UIUtil.getFulfillmentCenterId(request);
if(ffmcenterId.equalsIgnoreCase("null")) { ffmcenterId = ""; }
else {ffmcenterId = ffmcenterId.trim(); }
// Only with a center is the bean given its center id and activated; activation populates the list
// that getPickBatchList returns.
if (ffmcenterId != "") {

 	pickBatchList.setFfmcenterId(ffmcenterId);

 	DataBeanManager.activate(pickBatchList, request);
	pickBatchDataBeans = pickBatchList.getPickBatchList();
	if (pickBatchDataBeans != null)
		listSize = pickBatchDataBeans.length;
}

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n");
      out.write("\r\n<LINK rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(userLocale));
      // printMsg builds its alert texts from the resource bundle, escaped for a single-quoted
      // JavaScript string.
      out.write("\" type=\"text/css\">\r\n<TITLE></TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\n    function printMsg()\r\n    {\r\n\r\n        var more = '");
      out.print(UIUtil.toJavaScript((String)resource.get("createBatchRemain")));
      out.write("';\r\n\tvar noMore = '");
      out.print(UIUtil.toJavaScript((String)resource.get("createBatchNoRemain")));
      out.write("';\r\n \tvar noNew = '");
      out.print(UIUtil.toJavaScript((String)resource.get("noPickBatch")));
      out.write("';\t\r\n");
 // With a batch id, the alert reads "id-" plus the remaining-releases text when MoreOrderReleases
 // is exactly "Yes" (case-sensitive), otherwise "id-" plus the no-remaining text. Without a batch
 // id, the no-new-batch alert appears only for "No", and an absent parameter gives no alert.
 if (pickbatchId != null) { 
	  out.println("var pickbatchId = '" + UIUtil.toJavaScript(pickbatchId) + "';");
	  // When the parameter is absent, string concatenation emits the text var moreOrderReleases =
	  // 'null';.
	  out.println("var moreOrderReleases = '" + (moreOrderReleases == null ? null : UIUtil.toJavaScript(moreOrderReleases)) + "';");
	  if (moreOrderReleases != null && moreOrderReleases.equals("Yes")) {
		out.println("alertDialog(pickbatchId + '-' + more);");
	  }
	  else
		out.println("alertDialog(pickbatchId  + '-' + noMore);");
	
  } else { 
	  out.println("var moreOrderReleases = '" + (moreOrderReleases == null ? null : UIUtil.toJavaScript(moreOrderReleases)) + "';");
	  if (moreOrderReleases != null && moreOrderReleases.equals("No"))
	  	  out.println("alertDialog(noNew);");
  }

      // toBeOrNot alerts and sends the user back when the center id written into FFC is empty.
      out.write("\r\n    }\r\n\r\n\r\n    function toBeOrNot()\r\n    {\r\n\tvar FFC = '");
      out.print( ffmcenterId );
      out.write("';\r\n\r\n\tif ( FFC == \"\") {\r\n\r\n\t\tvar mess = '");
      out.print(UIUtil.toJavaScript((String)resource.get("FFCnone")));
      out.write("';\r\n\t\talertDialog(mess);\r\n\t\ttop.goBack();\r\n\t}\r\n    }\r\n\t\t\t     \r\n    function PickBatchGenerate(){\r\n\r\n      var redirectURL = \"");
      out.print(  "/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=inventory.PickBatchList&cmd=PickBatchListView" );
      // The generate request carries the center id and a URL that returns to this list view
      // afterwards.
      out.write("\";\r\n     \r\n\r\n      var url = \"/webapp/wcs/tools/servlet/PickBatchGenerate?\"\r\n                    + \"&ffmcenterId=\" + ");
      out.print( ffmcenterId );
      // getSelected returns a comma-separated string; only its first token is used as the pick id.
      out.write("\r\n                    + \"&URL=\" + redirectURL;\r\n          if (top.setContent)\r\n          {\r\n            top.showContent(url); \r\n            top.refreshBCT(); \r\n          }\r\n          else\r\n          {\r\n            parent.location.replace(url);\r\n          }\r\n      }\r\n\r\n    function viewPickTicket(){\r\n\r\n\tvar tokens = parent.getSelected().split(\",\");\r\n\tvar pickId = tokens[0];\t\r\n\r\n        var url=\"/webapp/wcs/tools/servlet/DialogView?XMLFile=inventory.PickTicketInterim\";\r\n        url += \"&pickId=\" + pickId;     \r\n        \r\n\tvar titleList = pickId + \" - \" + '");
      out.print(UIUtil.toJavaScript((String)resource.get("PickTicketPanel")));
      out.write("';\r\n          \t\r\n        if (top.setContent)\r\n        {\r\n          top.setContent(titleList,\r\n                                 url,\r\n                                 true);\r\n\r\n        }else{\r\n          parent.location.replace(url);\r\n        }\r\n\r\n    }\r\n \r\n\r\n    function viewPackSlipList(){\r\n\r\n\tvar tokens = parent.getSelected().split(\",\");\r\n\tvar pickId = tokens[0];\r\n\r\n        var url=\"/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=inventory.PackslipList&cmd=PackslipListView\";\r\n        url += \"&pickId=\" + pickId;\r\n       \r\n\tvar titleList = pickId + \" - \" + '");
      out.print(UIUtil.toJavaScript((String)resource.get("PackslipListPanel")));
      out.write("';\r\n          \t\r\n        if (top.setContent)\r\n        {\r\n          top.setContent(titleList,\r\n                                 url,\r\n                                 true);\r\n\r\n      }else{\r\n        parent.location.replace(url);\r\n      }\r\n\r\n    } \r\n\r\n\r\n    function viewReports(){\r\n\r\n\r\n");
 // The store type was trimmed and null mapped to "", so every value other than B2C, including
 // empty, selects the B2B report context.
 if (storeType.equalsIgnoreCase("B2C")) { 
      out.write("\r\n        \tvar url=\"/webapp/wcs/tools/servlet/ShowContextList?context=");
      out.print( "B2C" );
      out.write("_PickBatchesReports&contextConfigXML=reporting.OperationalReportsContext&ActionXMLFile=bi.contextList\";\r\n");
 } else { 
      out.write("\r\n        \tvar url=\"/webapp/wcs/tools/servlet/ShowContextList?context=");
      out.print( "B2B" );
      out.write("_PickBatchesReports&contextConfigXML=reporting.OperationalReportsContext&ActionXMLFile=bi.contextList\";\r\n");
 } 
      out.write("\r\n\r\n        if (top.setContent)\r\n        {\r\n          top.setContent('");
      out.print(UIUtil.toJavaScript((String)resource.get("viewReportsButton")));
      // onLoad checks the center first, then shows the message, then lets the parent frame load.
      // getResultSize hands listSize to the parent list frame.
      out.write("',\r\n                                 url,\r\n                                 true);\r\n\r\n      }else{\r\n        parent.location.replace(url);\r\n      }\r\n\r\n\r\n    } \r\n\r\n    function onLoad()\r\n    {\r\n      toBeOrNot();\r\n      printMsg();\r\n      parent.loadFrames()\r\n    }\r\n\r\n    function getResultSize () {\r\n\treturn ");
      out.print( listSize );
      out.write(";\r\n    }\r\n\r\n\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n");
      out.write("\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\" CLASS=\"content\">\r\n\r\n\r\n\r\n");

// Both paging parameters must be present and numeric; otherwise parseInt throws into the outer
// catch. For example, startindex 20 and listsize 10 give endIndex 30.
int startIndex = Integer.parseInt(request.getParameter("startindex")); 
int listsize = Integer.parseInt(request.getParameter("listsize"));
int endIndex = startIndex + listsize; 
int recCount = 1; 
int totalRecords = listSize; 
// Integer division: 25 records at 10 per page gives 2.
int pageCounter = totalRecords/listsize; 


      out.write("\r\n\r\n\r\n\r\n");
      out.print( comm.addControlPanel("inventory.PickBatchList",pageCounter,totalRecords,userLocale) );
      out.write("\r\n\r\n<FORM NAME=\"PickBatchList\">\r\n\r\n");
      out.print( comm.startDlistTable((String)resource.get("PickBatchList")) );
      out.write("\r\n\r\n");
      out.print( comm.startDlistRowHeading() );
      out.write("\r\n\r\n");
      out.print( comm.addDlistCheckHeading() );
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.print( comm.addDlistColumnHeading((String)resource.get("PBLPickBatchNumber"),null,false) );
      out.write("\r\n");
      out.print( comm.addDlistColumnHeading((String)resource.get("PBLDateCreated"),null,false) );
      out.write("\r\n");
      out.print( comm.addDlistColumnHeading((String)resource.get("PBLCreatedBy"),null,false) );
      out.write("\r\n\r\n");
      out.print( comm.endDlistRow() );
      out.write("\r\n\r\n\r\n<!-- Need to have a for loop to look for all pick batches -->\r\n");

// Clamps the slice to the array. With 25 records, the range 20..29 becomes rows 20 through 24.
if (endIndex > listSize) endIndex = listSize;
for(int i=startIndex; i<endIndex; i++)
{
    PickBatchDataBean pickBatchDataBean = pickBatchDataBeans[i];
	
    // Reuses the variable that held the request parameter; its earlier value was already written
    // into the script above.
    pickbatchId = pickBatchDataBean.getPickBatchId();
    if (pickbatchId == null) pickbatchId = "";
    String userId = pickBatchDataBean.getLogOnId();
    if (userId == null) userId = "";
    // The last-update value is shown as the creation date. Timestamp.valueOf needs the yyyy-mm-dd
    // hh:mm:ss[.f] form and throws IllegalArgumentException otherwise, which ends in the outer
    // catch.
    String creationDate = pickBatchDataBean.getLastUpdate();
    String batchDate = null;
    if (creationDate == null)
        batchDate = "";
     else
     {	
	Timestamp batchTimestamp = Timestamp.valueOf(creationDate);
	batchDate = TimestampHelper.getDateFromTimestamp(batchTimestamp, userLocale);
     }
	

      out.write("\r\n");
      out.print( comm.startDlistRow(recCount) );
      out.write("\r\n\r\n");
      // The check box value is the batch id, which the view functions read back through
      // parent.getSelected.
      out.print( comm.addDlistCheck(pickbatchId,"none") );
      out.write("\r\n\r\n");
      out.print( comm.addDlistColumn(pickbatchId,"none") );
      out.write("\r\n\r\n");
      out.print( comm.addDlistColumn(batchDate,"none") );
      out.write(" \r\n\r\n");
      out.print( comm.addDlistColumn(userId,"none") );
      out.write(" \r\n\r\n");
      out.print( comm.endDlistRow() );
      out.write("\r\n \r\n");

	// Alternates 1 and 2, so consecutive rows pass different values to startDlistRow.
	if (recCount == 1) recCount = 2;
	else recCount = 1;


      out.write("\r\n\r\n");

} 


      out.write("\r\n");
      out.print( comm.endDlistTable() );
      out.write("\r\n\r\n");
 // Shown when no batches were loaded, including when no center is set.
 if (listSize == 0 ) { 
      out.write("\r\n<br>\r\n");
      out.print( UIUtil.toHTML((String)resource.get("PBLNoRows")) );
      out.write("\r\n");
 } 


      // Tells the parent frame that loading is done and passes it the total record count.
      out.write("\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n \r\n  parent.afterLoads();\r\n  parent.setResultssize(getResultSize());\r\n\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n");
  } catch (Throwable t) {
    // Discards any partial page before handing the error over.
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(t);
  } finally {
    // The page context is released only if the factory was obtained, after popping and releasing
    // any remaining tags.
    if (_jspxFactory != null) {
      while (!topTags.isEmpty()) {
        Tag t = (Tag)topTags.pop();
        t.release();
      }
      _jspxFactory.releasePageContext(pageContext);
    }
  }
}
}
