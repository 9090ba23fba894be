/*
 * Renders the HTML page that lists the schedules of campaign initiatives, one page of a paged list
 * at a time, driven by the startindex, listsize, orderby and emsId request parameters. _jspService
 * reads the CommandContext, loads the campaigns resource bundle, activates a
 * CampaignInitiativeScheduleListDataBean and cuts its array down to the requested window. For each
 * row it loads the schedule's initiative and compares store ids to decide whether the row is
 * editable and removable, and it encodes the result as a pipe-separated value. That value is
 * written twice: once into the JavaScript resultContainer array and once as the row checkbox
 * value. The page's script functions parse it back to drive delete, open-properties and selection
 * tracking through the parent and top frames.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.campaigns.CampaignConstants;
import com.ibm.commerce.tools.campaigns.CampaignInitiativeDataBean;
import com.ibm.commerce.tools.campaigns.CampaignInitiativeScheduleDataBean;
import com.ibm.commerce.tools.campaigns.CampaignInitiativeScheduleListDataBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.net.URLEncoder;
import java.text.DateFormat;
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
 * List initiative schedules
 */
public class _InitiativeScheduleList extends HttpJspBase {


 /**
  * Guards the one-time call to _jspx_init; it is static, so the flag is shared by every instance
  * of this page class.
  */
 private static boolean _jspx_inited = false;
 /**
  * Init hook run once before the first request is served; it has no body, so the guard around it
  * only sets the flag.
  */
 public final void _jspx_init() throws JspException {
 }
 /**
  * Writes the whole page for one request. Every failure thrown after the try begins, including bad
  * numeric parameters, ends in the catch below, and the finally block always hands the page
  * context back.
  */
 public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
 {
  JspFactory _jspxFactory = null;
  PageContext pageContext = null;
  JspWriter out = null;
  Object page = this;
  JspWriter _jspx_out = null;
        // Holds Tag handlers that the finally block releases in LIFO order; nothing is pushed in
        // the shown code, so that loop finds it empty.
        Stack _jspx_resourceInjector = new Stack();


    try {
      // Double-checked flag: the unsynchronized test skips the lock on later requests, and the
      // second test inside the lock stops two first requests from both running _jspx_init.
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
      // Empty error-page URL, session required, 8192-character buffer with autoflush. The buffer
      // matters later: headers stay changeable and the catch can discard output until 8192
      // characters are written.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                                                "", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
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
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      // Replaces the ISO-8859-1 content type set above. This still takes effect because the output
      // so far is only a few blank lines and a DOCTYPE, held in the unflushed buffer.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
  	CommandContext cmdCtx =
		(CommandContext)request.getAttribute("CommandContext");
	// With no CommandContext the page returns early and sends only the DOCTYPE and blank lines
	// already buffered; the finally block still releases the page context.
	if(cmdCtx == null) {
        System.out.println("commandContext is null");
		return;
	}

  	// Resource bundle looked up for the request locale; every label, title and message text on the
  	// page comes from this table.
  	Hashtable rbTable =
		(Hashtable)ResourceDirectory.lookup("campaigns.campaignsRB", cmdCtx.getLocale());
  	if(rbTable == null) {
		// A missing bundle is only logged to the console, and rendering continues.
		System.out.println("Campaigns resouces bundle is null");
	}

  	// Meta tag that disables caching plus the locale-specific stylesheet link; both are printed
  	// into the HEAD below.
  	String cacheControl = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><LINK rel='stylesheet' href='"+UIUtil.getCSSFile(cmdCtx.getLocale())+"'>";
  	String prefix = "campaigns.";

      out.write("\r\n");
      out.write("\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      Object pageTaglibMetaData = null;
  	CommandContext cc = (CommandContext)request.getAttribute("CommandContext");
	// Same check as above on a second read of the same request attribute; a null here also stops
	// the page before any HTML body is written.
	if(cc == null) {
        System.out.println("commandContext is null");
		return;
	}

  	Hashtable initTable =
		(Hashtable)ResourceDirectory.lookup("bi.biNLS", cc.getLocale());
  	if(initTable == null) {
		// Unlike the campaigns bundle check, a missing BI bundle is reported in the page output
		// itself rather than on the console.
		out.println("!!!! BI resouces bundle is null");
	}


      out.write("\r\n\r\n\r\n");
      out.write("\r\n\r\n");

//////////////////////////////////////////////////////////////////////////////
///
/// Misc. var and string
///
//////////////////////////////////////////////////////////////////////////////

Locale jLocale = cmdCtx.getLocale();
// Used only to mark which column heading is the active sort column.
String orderBy = request.getParameter("orderby");
// Both paging parameters must be present and numeric. A missing or malformed value makes parseInt
// throw, and the catch below routes the exception to handlePageException.
int startIndex = Integer.parseInt(request.getParameter("startindex"));
int listSize = Integer.parseInt(request.getParameter("listsize"));
// Exclusive end of the window; for example, startindex 20 and listsize 10 give 30 before clamping.
int endIndex = startIndex + listSize;

// Passed through unchanged into script literals, URLs and a hidden field, each with its own
// escaping.
String emsId = request.getParameter("emsId");

Object resultList = null;
int size = 0;

//////////////////////////////////////////////////////////////////////////////
///
/// Databean Initialization
///
//////////////////////////////////////////////////////////////////////////////
CampaignInitiativeScheduleListDataBean masterList = new CampaignInitiativeScheduleListDataBean();
// Activation fills the bean from the request; the array read next is the full schedule list, not
// yet cut to the page window.
DataBeanManager.activate(masterList, request);

CampaignInitiativeScheduleDataBean[] scheduleList = masterList.getCampaignInitiativeScheduleList();

// compute the number of entries for page index computation
if (scheduleList != null) {
	// A null list leaves size at 0, so endIndex is clamped to 0 below and neither row loop touches
	// the array when startindex is 0 or more.
	size = scheduleList.length;
}

//////////////////////////////////////////////////////////////////////////////
///
/// Misc. parameter settings
///
//////////////////////////////////////////////////////////////////////////////
int resultsSize = size;
// Integer division, so listsize must be nonzero. For example, 25 results with listsize 10 give 2,
// which is handed to the control panel.
int pageNumber = resultsSize/listSize;

// Clamps the window to the data. With 25 results, startindex 20 and listsize 10, endIndex drops
// from 30 to 25, so rows 20 to 24 are shown.
if (endIndex > size) {
	endIndex = size;
}

// alternates the row style of the list
int userIndex = 1;

// Long date with short time, in the request locale; used for the start and end date columns.
DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, jLocale);

      out.write("\r\n");
      out.write("\r\n<HTML>\r\n\r\n<HEAD>\r\n");
      out.print(cacheControl);
      out.write("\r\n<TITLE>");
      out.print(rbTable.get("initiativeScheduleListTitle"));
      // Opens the client script. currentArray restores the selection saved in the top frame, so
      // checked rows survive paging and reloads of this frame.
      out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nvar resultContainer = new Array();\r\nvar currentArray = top.getData(\"currentArray\", null);\r\nif (currentArray == null) {\r\n\tcurrentArray = new Array();\r\n}\r\n\r\nfunction getEmsId () {\r\n\treturn ");
      // Emits a JavaScript literal: an unquoted null when emsId is absent, otherwise a quoted
      // string escaped for JavaScript.
      out.print(emsId == null ? "null" : "\"" + UIUtil.toJavaScript(emsId) + "\"");
      out.write(";\r\n}\r\n\r\nfunction newInitiativeSchedule () {\r\n\ttop.saveData(null, \"currentArray\");\r\n\ttop.setContent(\"");
      out.print(UIUtil.toJavaScript((String)rbTable.get("initiativeScheduleDialogTitle")));
      out.write("\", \"");
      // The emsId is URL-encoded for the query string; when it is absent, string concatenation
      // appends the text null.
      out.print("/webapp/wcs/tools/servlet/CampaignInitiativeScheduleDialogView?XMLFile=campaigns.InitiativeScheduleDialog&emsId="+(emsId == null ? null : URLEncoder.encode(emsId, "UTF-8")));
      // The delete script adds only rows whose fourth check-value field is Y. If none qualify, it
      // shows the cannot-be-deleted message instead of navigating.
      out.write("\", true);\r\n}\r\n\r\nfunction deleteInitiativeSchedule () {\r\n\tvar checked = parent.getChecked();\r\n\tvar isDeleting = false;\r\n\tif (checked.length > 0) {\r\n\t\tvar scheduleId, removableFlag;\r\n\t\tvar url = \"");
      out.print("/webapp/wcs/tools/servlet/CampaignInitiativeScheduleDelete?initiativeScheduleIds=");
      out.write("\";\r\n\t\tfor (var i=0; i<checked.length; i++) {\r\n\t\t\tscheduleId = getListScheduleId(checked[i]);\r\n\t\t\tremovableFlag = getListRemovableFlag(checked[i]);\r\n\t\t\tif (removableFlag == \"Y\") {\r\n\t\t\t\turl += scheduleId + \",\";\r\n\t\t\t\tisDeleting = true;\r\n\t\t\t}\r\n\t\t}\r\n\t\tif (isDeleting) {\r\n\t\t\tif (confirmDialog(\"");
      out.print(UIUtil.toJavaScript((String)rbTable.get("initiativeScheduleListDeleteConfirmation")));
      // Drops the trailing comma left by the id loop before emsId is appended. For example,
      // "...Ids=101,102," becomes "...Ids=101,102".
      out.write("\")) {\r\n\t\t\t\turl = url.substring(0, url.length-1);\r\n\t\t\t\turl += \"&");
      out.print("emsId="+(emsId == null ? null : URLEncoder.encode(emsId, "UTF-8")));
      out.write("\";\r\n\t\t\t\ttop.saveData(null, \"currentArray\");\r\n\t\t\t\tparent.location.replace(url);\r\n\t\t\t}\r\n\t\t}\r\n\t\telse {\r\n\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)rbTable.get("listEntryCannotBeDeleted")));
      // With no arguments, the script opens the first selected row, but only when its editable
      // flag, the third field of the check value, is Y.
      out.write("\");\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction initiativeProperties () {\r\n\tvar initiativeId = -1;\r\n\tvar sellType = -1;\r\n\tif (arguments.length > 0) {\r\n\t\tinitiativeId = arguments[0];\r\n\t\tsellType = arguments[1];\r\n\t}\r\n\telse {\r\n\t\tif (currentArray.length > 0) {\r\n\t\t\tif (getListEditableFlag(currentArray[0].id) == \"Y\") {\r\n\t\t\t\tinitiativeId = currentArray[0].initiativeId;\r\n\t\t\t\tsellType = getListSellType(currentArray[0].id);\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)rbTable.get("listEntryCannotBeModified")));
      // The sell type chooses the notebook: 2 or 3 open the sell notebook, 4 or 5 open the ad
      // notebook, and any other value opens the plain initiative notebook.
      out.write("\");\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\tif (initiativeId != -1) {\r\n\t\tvar url;\r\n\t\t// launch different notebook according to different sell type\r\n\t\tif ((sellType == ");
      out.print("2");
      out.write(") || (sellType == ");
      out.print("3");
      out.write(")) {\r\n\t\t\turl = \"");
      out.print("/webapp/wcs/tools/servlet/CampaignInitiativeNotebookView?XMLFile=campaigns.InitiativeSellNotebook&initiativeId=");
      out.write("\" + initiativeId;\r\n\t\t}\r\n\t\telse if ((sellType == ");
      out.print("4");
      out.write(") || (sellType == ");
      out.print("5");
      out.write(")) {\r\n\t\t\turl = \"");
      out.print("/webapp/wcs/tools/servlet/CampaignInitiativeNotebookView?XMLFile=campaigns.InitiativeAdNotebook&initiativeId=");
      out.write("\" + initiativeId;\r\n\t\t}\r\n\t\telse {\r\n\t\t\turl = \"");
      out.print("/webapp/wcs/tools/servlet/CampaignInitiativeNotebookView?XMLFile=campaigns.InitiativeNotebook&initiativeId=");
      out.write("\" + initiativeId;\r\n\t\t}\r\n\r\n\t\ttop.saveData(null, \"currentArray\");\r\n\t\ttop.setContent(\"");
      out.print(UIUtil.toJavaScript((String)rbTable.get("updateInitiative")));
      // performUpdate keeps currentArray in step with checkbox clicks. It nulls out deselected
      // entries, appends newly selected ones, compacts the array and saves it to the top frame.
      out.write("\", url, true);\r\n\t}\r\n}\r\n\r\n// called when a checkbox is clicked\r\nfunction performUpdate (isAll, checkObject) {\r\n\tvar newIndex;\r\n\tvar resultFound = false;\r\n\r\n\tif (isAll) {\r\n\t\tfor (var i=0; i<resultContainer.length; i++) {\r\n\t\t\tfor (var j=0; j<currentArray.length; j++) {\r\n\t\t\t\t// case 1: if deselect and current entry found, remove current entry\r\n\t\t\t\t// case 2: if select and current entry found, do nothing\r\n\t\t\t\tif (currentArray[j] != null) {\r\n\t\t\t\t\tif (resultContainer[i].id == currentArray[j].id) {\r\n\t\t\t\t\t\tresultFound = true;\r\n\t\t\t\t\t\tif (!checkObject.checked) {\r\n\t\t\t\t\t\t\tcurrentArray[j] = null;\r\n\t\t\t\t\t\t\tbreak;\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\t// case 3: if select and current entry not found, add current entry\r\n\t\t\t// case 4: if deselect and current entry not found, do nothing\r\n\t\t\tif (!resultFound) {\r\n\t\t\t\tif (checkObject.checked) {\r\n\t\t\t\t\tnewIndex = currentArray.length;\r\n\t\t\t\t\tcurrentArray[newIndex] = new Object();\r\n\t\t\t\t\tcurrentArray[newIndex] = resultContainer[i];\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\tresultFound = false;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\telse {\r\n\t\tif (checkObject.checked) {\r\n\t\t\tfor (var i=0; i<resultContainer.length; i++) {\r\n\t\t\t\tif (resultContainer[i].id == checkObject.name) {\r\n\t\t\t\t\tnewIndex = currentArray.length;\r\n\t\t\t\t\tcurrentArray[newIndex] = new Object();\r\n\t\t\t\t\tcurrentArray[newIndex] = resultContainer[i];\r\n\t\t\t\t\tbreak;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t\telse {\r\n\t\t\tfor (var i=0; i<currentArray.length; i++) {\r\n\t\t\t\tif (currentArray[i].id == checkObject.name) {\r\n\t\t\t\t\tcurrentArray[i] = null;\r\n\t\t\t\t\tbreak;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\tvar tempArray = new Array();\r\n\tfor (var i=0; i<currentArray.length; i++) {\r\n\t\tif (currentArray[i] != null) {\r\n\t\t\ttempArray[tempArray.length] = currentArray[i];\r\n\t\t}\r\n\t}\r\n\tcurrentArray = tempArray;\r\n\r\n\ttop.saveData(currentArray, \"currentArray\");\r\n}\r\n\r\nfunction getResultsSize () {\r\n\treturn ");
      // Total row count of the whole list, not of this page; the final script passes it to the
      // parent frame.
      out.print(resultsSize);
      // These parsers assume the check value layout scheduleId|sellType|editable|removable. For
      // "101|2|Y|N" they return 101, 2, Y and N.
      out.write(";\r\n}\r\n\r\nfunction getListScheduleId (checkValue) {\r\n\treturn checkValue.substring(0, checkValue.indexOf(\"|\"));\r\n}\r\n\r\nfunction getListSellType (checkValue) {\r\n\tvar sep1Index = checkValue.indexOf(\"|\");\r\n\tvar sep2Index = checkValue.substring(sep1Index+1, checkValue.length).indexOf(\"|\") + sep1Index + 1;\r\n\treturn checkValue.substring(sep1Index + 1, sep2Index);\r\n}\r\n\r\nfunction getListEditableFlag (checkValue) {\r\n\tvar sep1Index = checkValue.indexOf(\"|\");\r\n\tvar sep2Index = checkValue.substring(sep1Index+1, checkValue.length).indexOf(\"|\") + sep1Index + 1;\r\n\tvar sep3Index = checkValue.substring(sep2Index+1, checkValue.length).indexOf(\"|\") + sep2Index + 1;\r\n\treturn checkValue.substring(sep2Index + 1, sep3Index);\r\n}\r\n\r\nfunction getListRemovableFlag (checkValue) {\r\n\tvar sep1Index = checkValue.indexOf(\"|\");\r\n\tvar sep2Index = checkValue.substring(sep1Index+1, checkValue.length).indexOf(\"|\") + sep1Index + 1;\r\n\tvar sep3Index = checkValue.substring(sep2Index+1, checkValue.length).indexOf(\"|\") + sep2Index + 1;\r\n\treturn checkValue.substring(sep3Index + 1, checkValue.length);\r\n}\r\n\r\nfunction onLoad () {\r\n\tparent.loadFrames();\r\n}\r\n//-->\r\n</script>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"onLoad()\" class=\"content_list\">\r\n\r\n<script language=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nvar resultIndex = 0;\r\n");

    // start navigating through ScheduleList
    for (int i=startIndex; i < endIndex; i++) {

      // EditableFlag and DeletableFlag
      CampaignInitiativeDataBean tempDataBean = new CampaignInitiativeDataBean();
      // The initiative is loaded to get its owning store and sell type, which the schedule bean in
      // this loop is not asked for.
      tempDataBean.setId(scheduleList[i].getInitiativeId());
      tempDataBean.populate();
      // resultContainer entries are built for the same index range as the table rows below, so the
      // script's ids line up with the checkbox values.
      out.write("\r\nresultContainer[resultIndex] = new Object();\r\n");
      // Editable is Y only when the current store owns the initiative. Removable is Y when the
      // schedule has no store or belongs to the current store. The second loop must apply the same
      // rules, or the script and the checkboxes disagree.
      if (tempDataBean.getStoreId().equals(cmdCtx.getStoreId()))
      {
        // the store is the owner of campaign
        if (scheduleList[i].getStoreId() == null)
        {
          // the schedule is in "Default" store -> Editable, Removable
          
      out.write("\r\nresultContainer[resultIndex].id = \"");
      out.print(scheduleList[i].getId());
      out.write("\" + \"|\" + \"");
      out.print(tempDataBean.getSellType());
      out.write("\" + \"|Y|Y\";\r\n");

        }
        else if (scheduleList[i].getStoreId().equals(cmdCtx.getStoreId()))
        {
          // the schedule is in the same store -> Editable, Removable
          
      out.write("\r\nresultContainer[resultIndex].id = \"");
      out.print(scheduleList[i].getId());
      out.write("\" + \"|\" + \"");
      out.print(tempDataBean.getSellType());
      out.write("\" + \"|Y|Y\";\r\n");

        }
        else
        {
          // the schedule is in the another store -> Editable, not Removable
          
      out.write("\r\nresultContainer[resultIndex].id = \"");
      out.print(scheduleList[i].getId());
      out.write("\" + \"|\" + \"");
      out.print(tempDataBean.getSellType());
      out.write("\" + \"|Y|N\";\r\n");

        }
      }
      else
      {
        // the store is not the owner of campaign
        if (scheduleList[i].getStoreId() == null)
        {
          // the schedule is in "Default" store -> not Editable, Removable
          
      out.write("\r\nresultContainer[resultIndex].id = \"");
      out.print(scheduleList[i].getId());
      out.write("\" + \"|\" + \"");
      out.print(tempDataBean.getSellType());
      out.write("\" + \"|N|Y\";\r\n");

        }
        else if (scheduleList[i].getStoreId().equals(cmdCtx.getStoreId()))
        {
          // the schedule is in the same store -> not Editable, Removable
          
      out.write("\r\nresultContainer[resultIndex].id = \"");
      out.print(scheduleList[i].getId());
      out.write("\" + \"|\" + \"");
      out.print(tempDataBean.getSellType());
      out.write("\" + \"|N|Y\";\r\n");

        }
        else
        {
          // the schedule is in the another store -> not Editable, not Removable
          
      out.write("\r\nresultContainer[resultIndex].id = \"");
      out.print(scheduleList[i].getId());
      out.write("\" + \"|\" + \"");
      out.print(tempDataBean.getSellType());
      out.write("\" + \"|N|N\";\r\n");

        }
      }
      
      // The initiative id is stored separately so that initiativeProperties can read it from a
      // selected entry without parsing the id string.
      out.write("\r\nresultContainer[resultIndex].initiativeId = \"");
      out.print(scheduleList[i].getInitiativeId());
      out.write("\";\r\nresultIndex++;\r\n");

    }

      out.write("\r\n//-->\r\n</script>\r\n\r\n");
      // Paging control built from the page count and total size computed above.
      out.print( comm.addControlPanel("campaigns.InitiativeScheduleList", pageNumber, resultsSize, jLocale) );
      out.write("\r\n<form name=\"initiativeScheduleForm\">\r\n<INPUT TYPE=\"hidden\" NAME=\"");
      out.print("emsId");
      out.write("\" VALUE=\"");
      // The hidden field carries emsId HTML-escaped; an absent value prints as the text null.
      out.print(emsId == null ? null : UIUtil.toHTML(emsId));
      out.write("\">\r\n");
      out.print( comm.startDlistTable((String)rbTable.get("initiativeScheduleListSummary"))  );
      out.write("\r\n");
      out.print( comm.startDlistRowHeading() );
      out.write("\r\n");
      // The select-all checkbox first lets the parent toggle every row, then runs
      // performUpdate(true) so the saved selection follows.
      out.print( comm.addDlistCheckHeading(true, "parent.selectDeselectAll();performUpdate(true, this);") );
      out.write("\r\n");
      // The third argument highlights this heading only when the orderby parameter equals its sort
      // key.
      out.print( comm.addDlistColumnHeading((String)rbTable.get("initiativeScheduleListInitiativeColumn"),"initiative", "initiative".equals(orderBy)) );
      out.write("\r\n");
      out.print( comm.addDlistColumnHeading((String)rbTable.get("initiativeScheduleListStartDateColumn"),"startdate", "startdate".equals(orderBy)) );
      out.write("\r\n");
      out.print( comm.addDlistColumnHeading((String)rbTable.get("initiativeScheduleListEndDateColumn"),"enddate", "enddate".equals(orderBy)) );
      out.write("\r\n");
      out.print( comm.endDlistRow() );
      out.write("\r\n");

// Start to display data
for (int i=startIndex; i<endIndex; i++) {
	CampaignInitiativeScheduleDataBean resultDataBean = null;
	resultDataBean = scheduleList[i];
	// EditableFlag and DeletableFlag
	String editableFlag = "";
	String removableFlag = "";

	CampaignInitiativeDataBean tempDataBean = new CampaignInitiativeDataBean();
	tempDataBean.setId(resultDataBean.getInitiativeId());
	tempDataBean.populate();

	// Same ownership test as the script loop; here it only builds the flag suffix for the checkbox
	// value. removableFlag is never assigned, because editableFlag carries both flags.
	if (tempDataBean.getStoreId().equals(cmdCtx.getStoreId()))
	{
		// the store is the owner of campaign
		if (resultDataBean.getStoreId() == null)
		{
			// the schedule is in "Default" store -> Editable, Removable
			editableFlag = "|Y|Y";
		}
		else if (resultDataBean.getStoreId().equals(cmdCtx.getStoreId()))
		{
			// the schedule is in the same store -> Editable, Removable
			editableFlag = "|Y|Y";
		}
		else
		{
			// the schedule is in the another store -> Editable, not Removable
			editableFlag = "|Y|N";
		}
	}
	else
	{
		// the store is not the owner of campaign
		if (resultDataBean.getStoreId() == null)
		{
			// the schedule is in "Default" store -> not Editable, Removable
			editableFlag = "|N|Y";
		}
		else if (resultDataBean.getStoreId().equals(cmdCtx.getStoreId()))
		{
			// the schedule is in the same store -> not Editable, Removable
			editableFlag = "|N|Y";
		}
		else
		{
			// the schedule is in the another store -> not Editable, not Removable
			editableFlag = "|N|N";
		}
	}

      out.write("\r\n");
      // userIndex alternates between 1 and 2 to alternate row styles.
      out.print( comm.startDlistRow(userIndex) );
      out.write("\r\n");
      // The checkbox value is the same pipe-separated string put in resultContainer, for example
      // "101|2|Y|Y", and the initiative id is passed as the third argument.
      out.print( comm.addDlistCheck(resultDataBean.getId().toString()+"|"+tempDataBean.getSellType()+editableFlag,"parent.setChecked();performUpdate(false, this);", resultDataBean.getInitiativeId().toString()) );
      out.write("\r\n");
if (tempDataBean.getStoreId().equals(cmdCtx.getStoreId()))
{
	// the store is the owner of campaign
      out.write("\r\n");
      // Only the owning store gets a link; it calls initiativeProperties with the id and sell type
      // directly, skipping the editable check made for selected rows.
      out.print( comm.addDlistColumn(UIUtil.toHTML(resultDataBean.getInitiativeName()),"javascript:initiativeProperties("+resultDataBean.getInitiativeId()+", "+tempDataBean.getSellType()+")") );
      out.write("\r\n");

}
else
{
	// the store is not the owner of campaign
      out.write("\r\n");
      out.print( comm.addDlistColumn(UIUtil.toHTML(resultDataBean.getInitiativeName()),"none") );
      out.write("\r\n");

}
      out.write("\r\n");
      out.print( comm.addDlistColumn(df.format(resultDataBean.getStartDate()),"none") );
      out.write("\r\n");


// An end date at or beyond the end-of-time constant is shown as the never label instead of a
// formatted date.
if (resultDataBean.getEndDate().compareTo(CampaignConstants.TIMESTAMP_END_OF_TIME) >= 0) {
	// the schedule never expires
      out.write("\r\n");
      out.print( comm.addDlistColumn((String)rbTable.get("never"),"none") );
      out.write("\r\n");

}
else {
      out.write("\r\n");
      out.print( comm.addDlistColumn(df.format(resultDataBean.getEndDate()),"none") );
      out.write("\r\n");

}
      out.write("\r\n");
      out.print( comm.endDlistRow() );
      out.write("\r\n");

    // Flips between styles 1 and 2, so consecutive rows alternate: 1, 2, 1, and so on.
    if (userIndex == 1) {
      userIndex = 2;
    }
    else {
      userIndex = 1;
    }    
} // end for

      out.write("\r\n");
      out.print( comm.endDlistTable() );
      out.write("\r\n");

// Tests the full list size, so the empty message appears only when there are no schedules at all,
// not when just the page window is empty.
if (resultsSize == 0) {

      out.write("\r\n<P><P>\r\n");
      out.print( rbTable.get("initiativeScheduleListEmpty") );
      out.write("\r\n");

} // end if

      // Tells the parent frame that loading is done and passes it the total result count.
      out.write("\r\n</form>\r\n\r\n<script>\r\n<!--\r\nparent.afterLoads();\r\nparent.setResultssize(getResultsSize());\r\n//-->\r\n</script>\r\n\r\n</BODY>\r\n\r\n</HTML>");
    } catch (Throwable t) {
      // Restores the original writer and discards buffered output, so a failure does not send a
      // half-built page ahead of the error handling.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Hands the failure to the container's page exception handling; if the page context was
      // never created, the exception is dropped here.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any Tag handlers left on the stack before the page context is returned.
      while (!_jspx_resourceInjector.empty()) {
        ((Tag) _jspx_resourceInjector.pop()).release();}
      // Returns the page context to the factory on every path, including the early returns for a
      // missing CommandContext.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
