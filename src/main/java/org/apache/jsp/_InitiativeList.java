/*
 * Renders the campaign tools' paged list of initiatives as an HTML page for the surrounding list
 * frame. The page first loads the campaign and business-intelligence resource bundles for the
 * request's locale and reads the full initiative list from a data bean. It then writes client-side
 * JavaScript actions that read the checked rows and open wizards, notebooks, dialogs or servlets
 * through the top frame. Finally it draws only the rows from startindex up to startindex plus
 * listsize. Each row's checkbox value packs the id, sell type and an editable flag, and the script
 * functions parse that value back apart.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.server.ConfigProperties;
import com.ibm.commerce.component.server.ServerConfiguration;
import com.ibm.commerce.tools.campaigns.CampaignInitiativeDataBean;
import com.ibm.commerce.tools.campaigns.CampaignInitiativeListDataBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.tools.xml.XMLUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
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

public class _InitiativeList extends HttpJspBase {

  /**
   * Static across requests, so the one-time init runs only for the first request that reaches the
   * double check below.
   */
  private static boolean _jspx_inited = false;

  /**
   * Init hook called once from _jspService before the first page is written; it does nothing here.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Handles every request: it sets up the page context, writes the whole document into the
   * buffered writer and always releases the context in the finally block.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;

    Stack _jspx_tagstack = new Stack();

    try {
      // The second test inside the synchronized block keeps a request that waited on the lock from
      // running _jspx_init again.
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
      // The arguments ask for no error page, a session, an 8192-byte output buffer and auto-flush,
      // so nothing reaches the client until 8192 bytes are buffered or the page ends.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n\r\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n\r\n");
          response.setContentType("text/html;charset=UTF-8");
          out.write("\r\n\r\n");
          Hashtable resources = null;
          // Without a CommandContext there is no locale or store id to work with, so the request
          // returns after only the doctype text.
          CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
          if (commandContext != null) {
            resources = (Hashtable) ResourceDirectory.lookup("campaigns.campaignsRB", commandContext.getLocale());
            if (resources == null) System.out.println("Campaigns resouces bundle is null");
          } else {
            System.out.println("commandContext is null");
            return;
          }
          
          // Printed into HEAD below; it disables caching and links the stylesheet chosen for the
          // user's locale.
          String headback = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><LINK rel='stylesheet' href='"+ UIUtil.getCSSFile(commandContext.getLocale()) +"'>";  
          String parentId = "campaigns.";
          out.write("\r\n");
          out.write("\r\n");
          out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n\r\n");

	String extCmd;
	Hashtable biResources = null;
	// Loads the BI bundle, whose only use is the title shown by initiativeReports.
	CommandContext biCommandContext = (CommandContext)request.getAttribute("CommandContext");
	if (biCommandContext != null) {
		biResources = (Hashtable) ResourceDirectory.lookup("bi.biNLS", biCommandContext.getLocale());
		// Unlike the campaign bundle check, this message goes into the page output rather than to
		// the console.
		if(biResources == null)  out.println("!!!! BI resouces bundle is null");
	} else {
		System.out.println("commandContext is null");
		return;
	}
	
out.write("\r\n\r\n\r\n");
out.write("\r\n\r\n");

	Locale jLocale = commandContext.getLocale();
	// get sort order
	String orderby = request.getParameter("orderby");
	String dir = null;		// sort order
	int listsize = 0;

	// retrieving list of initiatives
	CampaignInitiativeListDataBean myclDB = new CampaignInitiativeListDataBean();
	// The bean must be activated against the request before getInitiativeList is read below.
	DataBeanManager.activate(myclDB, request);
	
	CampaignInitiativeDataBean[] myReadList = myclDB.getInitiativeList();

	// A null list leaves listsize at 0, so no rows are drawn, the empty message shows, and
	// getResultsSize reports 0.
	if (myReadList != null) listsize = myReadList.length;
	
	// ====== BI statistics ========
	
	String browserProxyURL ="";
	String statisticsSource = null;	
	// Compared in the browser with statisticsSource to decide whether statistics come from this
	// host or from a remote one over https.
	browserProxyURL = ConfigProperties.singleton().getValue("WebServer/HostName");
	// load parameters from config file
	Object dummyodj = XMLUtil.processNode(ServerConfiguration.singleton().getConfigCache("CommerceAccelerator"));
	// extract the statistics source of the BusinessIntelligence section
	statisticsSource = (String)((Hashtable)((Hashtable)dummyodj).get("BusinessIntelligence")).get("StatisticsSource");

	DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, jLocale);

out.write("\r\n\r\n");
out.write("<HTML>\r\n\r\n<HEAD>\r\n");
out.print( headback );
out.write("\r\n<TITLE>");
out.print( resources.get("initiativeListTitle"));
out.write("</TITLE>\r\n\r\n");
out.write("<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"");
out.print("/wcs/javascript/tools/common/Util.js");
out.write("\"></SCRIPT>\r\n");
out.write("<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"");
out.print("/wcs/javascript/tools/common/dynamiclist.js");
out.write("\"></SCRIPT>\r\n");
// Each action that opens a view calls top.setContent with a localized title when the top frame
// offers it, and otherwise replaces the parent frame's location with the same URL.
out.write("<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nfunction newInitiative () {\r\n\tvar url = \"");
out.print("/webapp/wcs/tools/servlet/CampaignInitiativeWizardView?XMLFile=campaigns.InitiativeWizard");
out.write("\";\r\n\tif (top.setContent) {\r\n\t\ttop.setContent(\"");
out.print( UIUtil.toJavaScript((String)resources.get("createInitiative")) );
// copyInitiative acts on the first checked row only, picks the notebook by the row's sell type,
// and adds newInitiative=true so the notebook starts a copy.
out.write("\", url, true);\r\n\t}\r\n\telse {\r\n\t\tparent.location.replace(url);\r\n\t}\r\n}\r\n\r\nfunction copyInitiative () {\r\n\tvar checked = parent.getChecked();\r\n\tif (checked.length > 0) {\r\n\t\tvar initiativeId = getListInitiativeId(checked[0]);\r\n\t\tvar sellType = getListSellType(checked[0]);\r\n\r\n\t\tvar url;\r\n\t\t// launch different notebook according to different sell type\r\n\t\tif ((sellType == ");
out.print("2");
out.write(") || (sellType == ");
out.print("3");
out.write(")) {\r\n\t\t\turl = \"");
out.print("/webapp/wcs/tools/servlet/CampaignInitiativeNotebookView?XMLFile=campaigns.InitiativeSellNotebook&initiativeId=");
out.write("\" + initiativeId + \"&");
out.print("newInitiative");
out.write("=true\";\r\n\t\t}\r\n\t\telse if ((sellType == ");
out.print("4");
out.write(") || (sellType == ");
out.print("5");
out.write(")) {\r\n\t\t\turl = \"");
out.print("/webapp/wcs/tools/servlet/CampaignInitiativeNotebookView?XMLFile=campaigns.InitiativeAdNotebook&initiativeId=");
out.write("\" + initiativeId + \"&");
out.print("newInitiative");
out.write("=true\";\r\n\t\t}\r\n\t\telse {\r\n\t\t\turl = \"");
out.print("/webapp/wcs/tools/servlet/CampaignInitiativeNotebookView?XMLFile=campaigns.InitiativeNotebook&initiativeId=");
out.write("\" + initiativeId + \"&");
out.print("newInitiative");
out.write("=true\";\r\n\t\t}\r\n\r\n\t\tif (top.setContent) {\r\n\t\t\ttop.setContent(\"");
out.print(UIUtil.toJavaScript((String)resources.get("createInitiative")));
out.write("\", url, true);\r\n\t\t}\r\n\t\telse {\r\n\t\t\tparent.location.replace(url);\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction summaryInitiative () {\r\n\tvar checked = parent.getChecked();\r\n\tif (checked.length > 0) {\r\n\t\tvar initiativeId = getListInitiativeId(checked[0]);\r\n\t\tvar url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=campaigns.InitiativeSummaryDialog&initiativeId=\" + initiativeId;\r\n\t\tif (top.setContent) {\r\n\t\t\ttop.setContent(\"");
out.print(UIUtil.toJavaScript((String)resources.get("initiativeSummaryDialogTitle")));
// deleteInitiative adds only rows whose flag is Y, each followed by a comma. The last comma is cut
// off before navigating. If no checked row is editable, it shows an alert instead of the
// confirmation.
out.write("\", url, true);\r\n\t\t}\r\n\t\telse {\r\n\t\t\tparent.location.replace(url);\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction deleteInitiative () {\r\n\tvar checked = parent.getChecked();\r\n\tvar isDeleting = false;\r\n\tif (checked.length > 0) {\r\n\t\tvar initiativeId, editableFlag;\r\n\t\tvar url = \"");
out.print("/webapp/wcs/tools/servlet/CampaignInitiativeDelete?initiativeIds=");
out.write("\";\r\n\t\tfor (var i=0; i<checked.length; i++) {\r\n\t\t\tinitiativeId = getListInitiativeId(checked[i]);\r\n\t\t\teditableFlag = getListEditableFlag(checked[i]);\r\n\t\t\tif (editableFlag == \"Y\") {\r\n\t\t\t\turl += initiativeId + \",\";\r\n\t\t\t\tisDeleting = true;\r\n\t\t\t}\r\n\t\t}\r\n\t\tif (isDeleting) {\r\n\t\t\tif (confirmDialog(\"");
out.print(UIUtil.toJavaScript((String)resources.get("initiativeListDeleteConfirmation")));
out.write("\")) {\r\n\t\t\t\tparent.location.replace(url.substring(0, url.length-1));\r\n\t\t\t}\r\n\t\t}\r\n\t\telse {\r\n\t\t\talertDialog(\"");
out.print(UIUtil.toJavaScript((String)resources.get("listEntryCannotBeDeleted")));
// disableInitiative builds the same comma-separated id list as deleteInitiative, then appends the
// status value given by its caller.
out.write("\");\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction disableInitiative (statusValue) {\r\n\tvar checked = parent.getChecked();\r\n\tvar isModifying = false;\r\n\tif (checked.length > 0) {\r\n\t\tvar initiativeId, editableFlag;\r\n\t\tvar url = \"");
out.print("/webapp/wcs/tools/servlet/CampaignInitiativeDisable");
out.write("?");
out.print("initiativeIds");
// Inside a script block "&amp;" is not decoded, so a plain "&" separates initiativeStatus in the
// resulting URL.
out.write("=\";\r\n\t\tfor (var i=0; i<checked.length; i++) {\r\n\t\t\tinitiativeId = getListInitiativeId(checked[i]);\r\n\t\t\teditableFlag = getListEditableFlag(checked[i]);\r\n\t\t\tif (editableFlag == \"Y\") {\r\n\t\t\t\turl += initiativeId + \",\";\r\n\t\t\t\tisModifying = true;\r\n\t\t\t}\r\n\t\t}\r\n\t\tif (isModifying) {\r\n\t\t\turl = url.substring(0, url.length-1);\r\n\t\t\turl += \"&");
out.print("initiativeStatus");
out.write("=\" + statusValue;\r\n\t\t\tparent.location.replace(url);\r\n\t\t}\r\n\t\telse {\r\n\t\t\talertDialog(\"");
out.print(UIUtil.toJavaScript((String)resources.get("listEntryCannotBeModified")));
// Resume and suspend both go through disableInitiative and differ only in the status value they
// pass.
out.write("\");\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction resumeInitiative () {\r\n\tdisableInitiative(\"\");\r\n}\r\n\r\nfunction suspendInitiative () {\r\n\tdisableInitiative(\"");
out.print("D");
// initiativeProperties takes the id and sell type from its arguments when called from a row's name
// link, which is only drawn for editable rows. Otherwise it uses the first checked row and alerts
// if that row's flag is not Y.
out.write("\");\r\n}\r\n\r\nfunction initiativeProperties () {\r\n\tvar initiativeId = -1;\r\n\tvar sellType = -1;\r\n\tif (arguments.length > 0) {\r\n\t\tinitiativeId = arguments[0];\r\n\t\tsellType = arguments[1];\r\n\t}\r\n\telse {\r\n\t\tvar checked = parent.getChecked();\r\n\t\tif (checked.length > 0) {\r\n\t\t\tif (getListEditableFlag(checked[0]) == \"Y\") {\r\n\t\t\t\tinitiativeId = getListInitiativeId(checked[0]);\r\n\t\t\t\tsellType = getListSellType(checked[0]);\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\talertDialog(\"");
out.print(UIUtil.toJavaScript((String)resources.get("listEntryCannotBeModified")));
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
out.write("\" + initiativeId;\r\n\t\t}\r\n\r\n\t\tif (top.setContent) {\r\n\t\t\ttop.setContent(\"");
out.print( UIUtil.toJavaScript((String)resources.get("updateInitiative")));
// Both quoted values are written into the script as raw strings, and the equality test that
// follows compares the host name with the statistics source.
out.write("\", url, true);\r\n\t\t}\r\n\t\telse {\r\n\t\t\tparent.location.replace(url);\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction initiativeStatistics () {\r\n\tvar checked = parent.getChecked();\r\n\tif (checked.length > 0) {\r\n\t\tvar initiativeId = getListInitiativeId(checked[0]);\r\n\t\tvar hostname = \"");
out.print(browserProxyURL);
out.write("\";\r\n\t\tvar statisticsSource = \"");
out.print(statisticsSource);
out.write("\";\r\n\t\tvar url = \"");
out.print("/webapp/wcs/tools/servlet/CampaignInitiativeStatisticsView?XMLFile=campaigns.MIstatisticsDialog&cmd=MIstatisticsView&ActionXMLFile=campaigns.MIstatisticsXMLmap&intv_id=");
out.write("\" + initiativeId;\r\n\t\tif (hostname == statisticsSource) {\r\n\t\t\turl = \"");
out.print("/webapp/wcs/tools/servlet/CampaignInitiativeStatisticsView?XMLFile=campaigns.MIstatisticsDialog&cmd=MIstatisticsView&ActionXMLFile=campaigns.MIstatisticsXMLmap&intv_id=");
// The remote branch builds an absolute https URL on the statistics host and also passes that host
// as productionServer.
out.write("\" + initiativeId;\r\n\t\t}\r\n\t\telse {\r\n\t\t\turl = \"https://\" + statisticsSource + \"");
out.print("/webapp/wcs/tools/servlet/CampaignInitiativeStatisticsView?XMLFile=campaigns.MIstatisticsRemoteDialog&remoteURL=/webapp/wcs/tools/servlet/CampaignInitiativeStatisticsRemoteView&cmd=MIstatisticsView&ActionXMLFile=campaigns.MIstatisticsXMLmap");
out.write("\"+ \"&\" + \"");
out.print("intv_id");
out.write("\" + \"=\" + initiativeId + \"&\" +\"");
out.print("productionServer");
out.write("\"+ \"=\"+ statisticsSource;\r\n\t\t}\r\n\t\tif (top.setContent) {\r\n\t\t\ttop.setContent(\"");
out.print( UIUtil.toJavaScript((String)resources.get("MIstatisticsBrowserTitle")));
out.write("\", url, true);\r\n\t\t}\r\n\t\telse {\r\n\t\t\tparent.location.replace(url);\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction initiativeReports () {\r\n\tif (top.setContent) {\r\n\t\ttop.setContent(\"");
out.print( biResources.get("contextList"));
out.write("\", \"/webapp/wcs/tools/servlet/ShowContextList?context=initiative&contextConfigXML=bi.biContext&ActionXMLFile=bi.biRptInitiativeContextList\", true);\r\n\t}\r\n\telse {\r\n\t\tparent.location.replace(\"/webapp/wcs/tools/servlet/ShowContextList?context=initiative&contextConfigXML=bi.biContext&ActionXMLFile=bi.biRptInitiativeContextList\");\r\n\t}\r\n}\r\n\r\nfunction getListTitle () {\r\n\treturn \"");
out.print( UIUtil.toJavaScript((String)resources.get("initiativeListTitle")) );
// Returns the size of the whole list, not the number of rows on this page.
out.write("\";\r\n}\r\n\r\nfunction getResultsSize () {\r\n\treturn ");
out.print( listsize );
// The check value has the form id|sellType|flag. For "12|3|Y", the first bar is at index 2, so the
// id is "12". The second bar is at 1+2+1 = 4, so the sell type is substring(3,4) = "3" and the
// flag is substring(5) = "Y".
out.write(";\r\n}\r\n\r\nfunction getListInitiativeId (checkValue) {\r\n\treturn checkValue.substring(0, checkValue.indexOf(\"|\"));\r\n}\r\n\r\nfunction getListSellType (checkValue) {\r\n\tvar sep1Index = checkValue.indexOf(\"|\");\r\n\tvar sep2Index = checkValue.substring(sep1Index+1, checkValue.length).indexOf(\"|\") + sep1Index + 1;\r\n\treturn checkValue.substring(sep1Index + 1, sep2Index);\r\n}\r\n\r\nfunction getListEditableFlag (checkValue) {\r\n\tvar sep1Index = checkValue.indexOf(\"|\");\r\n\tvar sep2Index = checkValue.substring(sep1Index+1, checkValue.length).indexOf(\"|\") + sep1Index + 1;\r\n\treturn checkValue.substring(sep2Index + 1, checkValue.length);\r\n}\r\n\r\nfunction onLoad () {\r\n\tparent.loadFrames();\r\n}\r\n//-->\r\n</script>\r\n");
out.write("</HEAD>\r\n\r\n");
// onLoad lets the parent list frame set up its frames once this body has loaded.
out.write("<BODY ONLOAD=\"onLoad()\" class=\"content_list\">\r\n\r\n");

	// Both parameters are required. A missing or non-numeric value throws NumberFormatException,
	// which the catch block below passes to handlePageException.
	int start = Integer.parseInt(request.getParameter("startindex"));
	int offset = Integer.parseInt(request.getParameter("listsize"));
	int end = 0;
	// alternates between 1 and 2 to stripe the list rows
	int rowStyle = 1;
	int pagenum = 0;
	int total = 0;
	int i = 0;
	total = listsize;
	// Integer division, so a listsize of 0 throws ArithmeticException. For example, 25 initiatives
	// shown 10 at a time give pagenum 2 and, with startindex 10, end 20.
	pagenum = total / offset;
	end = offset + start;
	
out.write("\r\n\r\n");
// Page count, total and locale drive the paging controls of the control panel.
out.print(comm.addControlPanel("campaigns.InitiativeList", pagenum, total, jLocale));
out.write("\r\n");
out.write("<FORM NAME=\"initiativeForm\">\r\n");
out.print( comm.startDlistTable((String) resources.get("initiativeListSummary")));
out.write("\r\n");
out.print( comm.startDlistRowHeading());
out.write("\r\n");
out.print( comm.addDlistCheckHeading());
out.write("\r\n");
// The third argument is true only for the column named by orderby, so a missing orderby marks no
// column.
out.print( comm.addDlistColumnHeading((String) resources.get("initiativeListNameColumn"), "name", "name".equals(orderby)));
out.write("\r\n");
out.print( comm.addDlistColumnHeading((String) resources.get("initiativeListDescriptionColumn"), "description", "description".equals(orderby)));
out.write("\r\n");
out.print( comm.addDlistColumnHeading((String) resources.get("initiativeListCampaignColumn"), "campaign", "campaign".equals(orderby)));
out.write("\r\n");
out.print( comm.addDlistColumnHeading((String) resources.get("initiativeListStatusColumn"), "status", "status".equals(orderby)));
out.write("\r\n");
out.print( comm.endDlistRow());
out.write("\r\n");

	// Clamps the last page. With 25 initiatives, startindex 20 and listsize 10, end drops from 30
	// to 25, so rows 20 to 24 are drawn.
	if (end > listsize) { end = listsize; }
	for ( i = start; i < end; i++)
	{
		// Indexes the full list by the request's startindex, so the index must lie within the
		// list.
		CampaignInitiativeDataBean row = myReadList[i];
		
out.write("\r\n");
out.print( comm.startDlistRow(rowStyle));
out.write("\r\n");
	
		// Only initiatives of the current store are editable. They get flag Y and a name linking
		// to initiativeProperties. Other stores' rows get flag N and plain text.
		if (row.getStoreId().equals(commandContext.getStoreId())) 
		{
			
out.write("\r\n");
// The id|sellType|flag value written here is what the getList helper functions in the script
// parse.
out.print( comm.addDlistCheck(
				row.getId().toString() + "|" + row.getSellType() + "|Y", "none"));
out.write("\r\n");
out.print( comm.addDlistColumn(
				UIUtil.toHTML(row.getInitiativeName()),
				"javascript:initiativeProperties("+ row.getId() + ", " + row.getSellType() + ")"));
out.write("\r\n");
 	
		}
		else
		{
			
out.write("\r\n");
out.print( comm.addDlistCheck(
				row.getId().toString() + "|" + row.getSellType() + "|N", "none"));
out.write("\r\n");
out.print( comm.addDlistColumn(
				UIUtil.toHTML(row.getInitiativeName()),
				"none"));
out.write("\r\n");

		}
	
out.write("\r\n");
out.print( comm.addDlistColumn(
			UIUtil.toHTML(row.getDescription()),
			"none"));
out.write("\r\n");
out.print( comm.addDlistColumn(
			UIUtil.toHTML(row.getCampaignName()),
			"none"));
out.write("\r\n");
// The row's status string is used as a key into the campaign bundle to get its localized label.
out.print( comm.addDlistColumn(
			UIUtil.toHTML((String) resources.get(row.getStatus())),
			"none"));
out.write("\r\n");
out.print( comm.endDlistRow());
out.write("\r\n");

		// Flips the stripe style so consecutive rows alternate between styles 1 and 2.
		if (rowStyle == 1)
			rowStyle = 2;
		else
			rowStyle = 1;
	}
	
out.write("\r\n");
out.print( comm.endDlistTable());
out.write("\r\n");
// Tests the whole list's size, so the message appears only when there are no initiatives at all,
// not merely none on this page.
if (listsize == 0) {
out.write("\r\n<P><P>\r\n");
out.print( resources.get("initiativeListEmpty"));
out.write("\r\n");
}
// After the form, the parent frame is told loading finished and is given the total result count
// for its paging display.
out.write("\r\n</FORM>\r\n\r\n<SCRIPT>\r\n<!--\r\nparent.afterLoads();\r\nparent.setResultssize(getResultsSize());\r\n//-->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n\r\n</HTML>");

    } catch (Throwable t) {
      // Drops any partly written HTML so the exception page is not mixed into it, then hands the
      // throwable to the page context.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers still on the stack, whether the page finished or failed.
      while (!_jspx_tagstack.empty())
        ((Tag) _jspx_tagstack.pop()).release();
      // Returns the page context to the factory; it is skipped only if the factory was never
      // obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
