/*
 * Renders one page of the records returned by CampaignEmsListDataBean as an HTML list inside a
 * frame set whose parent frame supplies the buttons and list controls. The single service method
 * reads the command context and two resource bundles from the request and activates the list bean.
 * It then writes a script block whose functions build dialog, summary, delete and schedule URLs
 * from the checked rows. Last, it writes one table row per record between the startindex and
 * listsize request parameters. Each checkbox value is the record id plus "|Y" or "|N", and the
 * script splits that value at the bar to decide which rows may be changed or deleted.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.campaigns.CampaignEmsDataBean;
import com.ibm.commerce.tools.campaigns.CampaignEmsListDataBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _EmsList extends HttpJspBase {


/**
 * Static, so it is shared by every instance of the page; it is set once by the double-checked
 * block at the top of _jspService.
 */
private static boolean _jspx_inited = false;

/**
 * Empty hook that _jspService runs once, before the first request is served.
 */
public final void _jspx_init() throws JspException {
}

  /**
   * All markup goes through one buffered writer in order, so the order of the writes below is the
   * order of the page.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    // Nothing in this page pushes onto this stack, so the release loop in finally finds it empty.
    Stack _jspx_pagestack = new Stack();

 
  try {
    // The flag is tested again inside the lock so that two first requests arriving together run
    // _jspx_init only once.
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
    // The page context has a session, an 8192-byte buffer and autoflush, and it supplies the
    // writer, session and application used below.
    pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
    application = pageContext.getServletContext();
    config = pageContext.getServletConfig();
    session = pageContext.getSession();
    out = pageContext.getOut();
    _jspx_out = out;

    out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
    out.write("\r\n\r\n");
    out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
    out.write("\r\n\r\n");
 response.setContentType("text/html;charset=UTF-8"); 
    out.write("\r\n\r\n");
 
  // The caller must store the CommandContext as a request attribute; without it the page stops
  // here, and finally still releases the page context.
  CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
  if (commandContext == null) {
    System.out.println("commandContext is null");
    return;
  }

  // The campaign bundle is chosen by the context locale and supplies every title, column heading
  // and message in the page.
  Hashtable campaignsRB = (Hashtable)ResourceDirectory.lookup("campaigns.campaignsRB", commandContext.getLocale());
  if (campaignsRB == null) {
    System.out.println("Campaigns resouces bundle is null");
  }
  // Printed into HEAD: a no-cache directive and the stylesheet that UIUtil picks for the locale.
  String cssLink = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><LINK rel='stylesheet' href='"+UIUtil.getCSSFile(commandContext.getLocale())+"'>";
  String varPrefix = "campaigns.";

    out.write("\r\n");
    out.write("\r\n");
    out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
    out.write("\r\n\r\n");

  CommandContext BICommandContext = (CommandContext)request.getAttribute("CommandContext");
  if (BICommandContext == null) {
    System.out.println("commandContext is null");
    return;
  }

  // The BI bundle supplies only the title used by the biReport script function; if it is null, a
  // notice is written into the page body.
  Hashtable biRB = (Hashtable)ResourceDirectory.lookup("bi.biNLS", BICommandContext.getLocale());
  if (biRB == null) {
    out.println("!!!! BI resouces bundle is null");
  }

    out.write("\r\n\r\n\r\n");
    out.write("\r\n\r\n");

  // orderby only marks which column heading is shown as sorted; the bean fetches the list itself.
  Locale jlocale = commandContext.getLocale();
  String orderby = request.getParameter("orderby");
  CampaignEmsDataBean emsListRecords[] = null;
  int resultSize = 0;
  CampaignEmsListDataBean emsListDB = new CampaignEmsListDataBean();
  // The bean is filled from the request before getEmsList is called; resultSize stays 0 when no
  // array comes back.
  DataBeanManager.activate(emsListDB, request);
  emsListRecords = emsListDB.getEmsList();
  if (emsListRecords != null) {
    resultSize = emsListRecords.length;
  }

    out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
    out.print( cssLink );
    out.write("\r\n<TITLE>");
    out.print( campaignsRB.get("emsListTitle") );
    // The store type is compared with "RHS" in the browser; for that type the new, change and
    // delete buttons are hidden, and so is the reports button if it exists.
    out.write("</TITLE>\r\n\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/common/dynamiclist.js\"></script>\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<script language=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n//\r\n// If the current store doesn't have the permission to create/update/delete an entry,\r\n// hide those buttons from the button frame.\r\n//\r\nvar storeType = \"");
    out.print( commandContext.getStore().getStoreType() );
    out.write("\";\r\nvar storeTypeResellerHostedStore = \"");
    out.print( "RHS" );
    out.write("\";\r\nif (storeType == storeTypeResellerHostedStore) {\r\n\tparent.hideButton(\"newEms\");\r\n\tparent.hideButton(\"change\");\r\n\tparent.hideButton(\"delete\");\r\n\tif (parent.Buttons[\"reportsButton\"] != undefined) {\r\n\t\tparent.hideButton(\"reports\");\r\n\t}\r\n}\r\n\r\nfunction newEms () {\r\n\tif (top.setContent) {\r\n\t\ttop.setContent(\"");
    out.print( UIUtil.toJavaScript((String) campaignsRB.get("emsNew")) );
    out.write("\", \"");
    out.print( "/webapp/wcs/tools/servlet/CampaignEmsDialogView?XMLFile=campaigns.CampaignEmsDialog" );
    out.write("\", true);\r\n\t}\r\n\telse {\r\n\t\tparent.location.replace(\"");
    out.print( "/webapp/wcs/tools/servlet/CampaignEmsDialogView?XMLFile=campaigns.CampaignEmsDialog" );
    // emsProperties takes an id argument when it is called from a name link; otherwise it uses the
    // first checked row, but only if that row's flag is "Y". An emsId of -1 means nothing may be
    // opened.
    out.write("\");\r\n\t}\r\n}\r\n\r\nfunction emsProperties () {\r\n\tvar emsId = -1;\r\n\tif (arguments.length > 0) {\r\n\t\temsId = arguments[0];\r\n\t}\r\n\telse {\r\n\t\tvar checked = parent.getChecked();\r\n\t\tif (checked.length > 0) {\r\n\t\t\tif (getListEditableFlag(checked[0]) == \"Y\") {\r\n\t\t\t\temsId = getListEmsId(checked[0]);\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\talertDialog(\"");
    out.print( UIUtil.toJavaScript((String) campaignsRB.get("listEntryCannotBeModified")) );
    out.write("\");\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\tif (emsId != -1) {\r\n\t\tif (top.setContent) {\r\n\t\t\ttop.setContent(\"");
    out.print( UIUtil.toJavaScript((String) campaignsRB.get("emsChange")) );
    out.write("\", \"");
    out.print( "/webapp/wcs/tools/servlet/CampaignEmsDialogView?XMLFile=campaigns.CampaignEmsDialog&emsId=" );
    out.write("\" + emsId, true);\r\n\t\t}\r\n\t\telse {\r\n\t\t\tparent.location.replace(\"");
    out.print( "/webapp/wcs/tools/servlet/CampaignEmsDialogView?XMLFile=campaigns.CampaignEmsDialog&emsId=" );
    out.write("\" + emsId);\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction summaryEms () {\r\n\tvar checked = parent.getChecked();\r\n\tif (checked.length > 0) {\r\n\t\tvar emsId = getListEmsId(checked[0]);\r\n\t\tvar url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=campaigns.EmsSummaryDialog&emsId=\" + emsId;\r\n\t\tif (top.setContent) {\r\n\t\t\ttop.setContent(\"");
    out.print( UIUtil.toJavaScript((String) campaignsRB.get("emsSummaryDialogTitle")) );
    // deleteEms adds only "Y" rows to the comma-separated emsIds list and cuts the trailing comma
    // before it navigates; for example, checked "12|Y", "15|N" and "20|Y" give emsIds=12,20.
    out.write("\", url, true);\r\n\t\t}\r\n\t\telse {\r\n\t\t\tparent.location.replace(url);\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction deleteEms () {\r\n\tvar checked = parent.getChecked();\r\n\tvar isDeleting = false;\r\n\tif (checked.length > 0) {\r\n\t\tvar emsId, editableFlag;\r\n\t\tvar url = \"");
    out.print( "/webapp/wcs/tools/servlet/CampaignEmsDelete?emsIds=" );
    out.write("\";\r\n\t\tfor (var i=0; i<checked.length; i++) {\r\n\t\t\temsId = getListEmsId(checked[i]);\r\n\t\t\teditableFlag = getListEditableFlag(checked[i]);\r\n\t\t\tif (editableFlag == \"Y\") {\r\n\t\t\t\turl += emsId + \",\";\r\n\t\t\t\tisDeleting = true;\r\n\t\t\t}\r\n\t\t}\r\n\t\tif (isDeleting) {\r\n\t\t\tif (confirmDialog(\"");
    out.print( UIUtil.toJavaScript((String) campaignsRB.get("emsListDeleteConfirmation")) );
    out.write("\")) {\r\n\t\t\t\tparent.location.replace(url.substring(0, url.length-1));\r\n\t\t\t}\r\n\t\t}\r\n\t\telse {\r\n\t\t\talertDialog(\"");
    out.print( UIUtil.toJavaScript((String) campaignsRB.get("listEntryCannotBeDeleted")) );
    // emsSchedule sends ActionXMLFile, cmd and emsId in a parameters object; unlike the other
    // functions, it has no fallback when top.setContent is missing.
    out.write("\");\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction emsSchedule () {\r\n\tvar checked = parent.getChecked();\r\n\tif (checked.length > 0) {\r\n\t\tvar emsId = getListEmsId(checked[0]);\r\n\t\tvar parameters = new Object();\r\n\t\tparameters.");
    out.print( "ActionXMLFile" );
    out.write(" = \"");
    out.print( "campaigns.InitiativeScheduleList" );
    out.write("\";\r\n\t\tparameters.");
    out.print( "cmd" );
    out.write(" = \"");
    out.print( "CampaignInitiativeScheduleListView" );
    out.write("\";\r\n\t\tparameters.");
    out.print( "emsId" );
    out.write(" = emsId;\r\n\t\ttop.setContent(\"");
    out.print( UIUtil.toJavaScript((String) campaignsRB.get("initiativeScheduleListTitle")) );
    out.write("\", \"");
    out.print( "/webapp/wcs/tools/servlet/CampaignInitiativeSchedulesView" );
    out.write("\", true, parameters);\r\n\t}\r\n}\r\n\r\nfunction biReport () {\r\n\tif (top.setContent) {\r\n\t\ttop.setContent(\"");
    out.print( biRB.get("contextList") );
    // getResultsSize returns the server-side resultSize, which the closing script passes to
    // parent.setResultssize.
    out.write("\", \"/webapp/wcs/tools/servlet/ShowContextList?context=eSpot&contextConfigXML=bi.biContext&ActionXMLFile=bi.biRptEMSpotContextList\", true);\r\n\t}\r\n\telse {\r\n\t\tparent.location.replace(\"/webapp/wcs/tools/servlet/ShowContextList?context=eSpot&contextConfigXML=bi.biContext&ActionXMLFile=bi.biRptEMSpotContextList\");\r\n\t}\r\n}\r\n\r\nfunction getResultsSize () {\r\n\treturn ");
    out.print( resultSize );
    // The two helpers split a checkbox value at its first bar, so "12|Y" gives id "12" and flag
    // "Y".
    out.write(";\r\n}\r\n\r\nfunction getListEmsId (checkValue) {\r\n\treturn checkValue.substring(0, checkValue.indexOf(\"|\"));\r\n}\r\n\r\nfunction getListEditableFlag (checkValue) {\r\n\treturn checkValue.substring(checkValue.indexOf(\"|\") + 1, checkValue.length);\r\n}\r\n\r\nfunction onLoad () {\r\n\tparent.loadFrames();\r\n}\r\n//-->\r\n</script>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"onLoad()\" class=\"content_list\">\r\n\r\n");

  // Both parameters must be present and numeric, or parseInt throws into the catch block; a
  // listsize of 0 makes the division below throw.
  int startIndex = Integer.parseInt(request.getParameter("startindex"));
  int pageSize = Integer.parseInt(request.getParameter("listsize"));
  // endIndex is exclusive, and it is clamped to resultSize further down; with startindex 20,
  // listsize 10 and 25 records, rows 20 to 24 are shown.
  int endIndex = startIndex + pageSize;
  int counter = 1;
  int recordCount = resultSize;
  // Integer division, so 25 records in pages of 10 give 2, and that value goes to the control
  // panel.
  int pageNumber = recordCount / pageSize;

    out.write("\r\n");
    out.print( comm.addControlPanel("campaigns.CampaignEmsList",pageNumber,recordCount,jlocale) );
    out.write("\r\n<FORM NAME=\"emsForm\">\r\n");
    out.print( comm.startDlistTable((String) campaignsRB.get("emsListSummary")) );
    out.write("\r\n");
    out.print( comm.startDlistRowHeading() );
    out.write("\r\n");
    out.print( comm.addDlistCheckHeading() );
    out.write("\r\n");
    out.print( comm.addDlistColumnHeading((String) campaignsRB.get("emsListNameColumn"),"name", "name".equals(orderby)) );
    out.write("\r\n");
    out.print( comm.addDlistColumnHeading((String) campaignsRB.get("emsListDescriptionColumn"),"description", "description".equals(orderby)) );
    out.write("\r\n");
    out.print( comm.endDlistRow() );
    out.write("\r\n");

  // If startIndex is at or past resultSize, the loop writes no rows; when the array is null,
  // endIndex becomes 0, so the array is never read.
  if (endIndex > resultSize) {
    endIndex = resultSize;
  }

  for (int i = startIndex; i < endIndex; i++) {
    CampaignEmsDataBean emsSpotStatement = emsListRecords[i];

 	out.write("\r\n");
    // counter alternates between 1 and 2 and is passed to each row start; it is toggled at the end
    // of the loop body.
    out.print( comm.startDlistRow(counter) );
    out.write("\r\n");

    // Entries of the current store are editable (flag Y), all others are read-only (flag N)
    if (emsSpotStatement.getStoreId().equals(commandContext.getStoreId())) {

      out.write("\r\n");
      // A row is editable when its store id equals the context's store id, so only those rows get
      // a "Y" flag.
      out.print( comm.addDlistCheck(emsSpotStatement.getId().toString() + "|Y", "none") );
      out.write("\r\n");
      // Only editable rows link the name to emsProperties with the record id; read-only rows pass
      // "none".
      out.print( comm.addDlistColumn(UIUtil.toHTML(emsSpotStatement.getEmsName()),"javascript:emsProperties(" + emsSpotStatement.getId() + ")" ) );
      out.write("\r\n");

    } else {

      out.write("\r\n");
      out.print( comm.addDlistCheck(emsSpotStatement.getId().toString() + "|N", "none") );
      out.write("\r\n");
      out.print( comm.addDlistColumn(UIUtil.toHTML(emsSpotStatement.getEmsName()),"none") );
      out.write("\r\n");
    }

    out.write("\r\n");
    // The name and the description both go through UIUtil.toHTML before they are written into the
    // table.
    out.print( comm.addDlistColumn(UIUtil.toHTML(emsSpotStatement.getDescription()),"none") );
    out.write("\r\n");
    out.print( comm.endDlistRow() );
    out.write("\r\n");

    if (counter == 1) {
      counter = 2;
    } else {
      counter = 1;
    }
  }

    out.write("\r\n");
    out.print( comm.endDlistTable() );
    out.write("\r\n");
  // The empty-list message follows the closed table, so the column headings still show when there
  // are no records.
  if (resultSize == 0) {
    out.write("\r\n<P><P>\r\n");
    out.print(campaignsRB.get("emsListEmpty"));
    out.write("\r\n");
  }

    // The closing script tells the parent frame that loading is done and then reports the result
    // count.
    out.write("\r\n</FORM>\r\n\r\n<script language=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nparent.afterLoads();\r\nparent.setResultssize(getResultsSize());\r\n//-->\r\n</script>\r\n\r\n</BODY>\r\n\r\n</HTML>");
  } catch (Throwable t) {

      // Any unflushed partial page is discarded before the page context handles the error.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
  } finally {
    while (! _jspx_pagestack.empty())
      ((Tag)_jspx_pagestack.pop()).release();
    // The page context goes back to the factory even when the page returned early or failed.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}
}
