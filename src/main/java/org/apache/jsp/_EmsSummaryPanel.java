/*
 * Renders a summary page for one e-marketing spot as HTML and JavaScript, in the user's locale.
 * _jspService reads the CommandContext from the request, looks up the campaigns resource bundle
 * and activates a schedule list data bean. It then writes a page whose script functions read an
 * "ems" object from the parent frame and write its name, description and supported types. The
 * server-side schedule list is turned into JavaScript calls that build a table, one row per
 * scheduled initiative.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.campaigns.CampaignConstants;
import com.ibm.commerce.tools.campaigns.CampaignInitiativeScheduleDataBean;
import com.ibm.commerce.tools.campaigns.CampaignInitiativeScheduleListDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.JspException;

/**
 * Generated servlet for the page; all output comes from _jspService, and _jspx_init does nothing.
 */
public class _EmsSummaryPanel extends HttpJspBase {
    public _EmsSummaryPanel( ) {
    }
    /**
     * Static, so it is shared by every instance of the page class; it records whether _jspx_init
     * has run.
     */
    private static boolean _jspx_inited = false;
    public final void _jspx_init() throws JspException {
    }
    /**
     * Each request runs the whole page top to bottom, from the init check to writing the closing
     * html tag.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;


        try {
            // The unlocked check skips synchronization once init has run; the second check inside
            // the lock stops a thread that waited on the lock from running _jspx_init again.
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
            // Gets a page context with no error page URL, a session, an 8192-byte buffer and
            // auto-flush on; out, the session and the servlet objects come from it.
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
// Sets the content type again, now as UTF-8; only a few short strings have been written so far.
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");

    // The context gives the locale used for the bundle, the stylesheet and the date format;
    // without it the page stops after the doctype text, and the finally block still releases the
    // page context.
    CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
    if (commandContext == null) {
        System.out.println("commandContext is null");
        return;
    }

	// Load all of the fields and error messages from Resource Directories.		
	
	Hashtable campaignsNLS = null;
	campaignsNLS = (Hashtable)ResourceDirectory.lookup("campaigns.campaignsRB", commandContext.getLocale());
	if (campaignsNLS == null) System.out.println("Campaigns resouces bundle is null");
	
	String cacheControl = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>";
	// Printed into the head: a no-cache META tag followed by a stylesheet link that UIUtil picks
	// for the locale.
	String contentStyle = cacheControl + "<LINK rel='stylesheet' href='" + UIUtil.getCSSFile(commandContext.getLocale()) + "'>";
	String contextPrefix = "campaigns.";

out.write("\r\n");
out.write("\r\n\r\n");

	// Long date and short time in the user's locale; used for each schedule's start and end dates.
	DateFormat dtf = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, commandContext.getLocale());
	CampaignInitiativeScheduleListDataBean campInitList = new CampaignInitiativeScheduleListDataBean();
	CampaignInitiativeScheduleDataBean[] campInitiativeList = null;
	int listsize = 0;

	// Activation fills the bean from the request before the list is read; a null list leaves
	// listsize at 0, which later selects the "none" text.
	DataBeanManager.activate(campInitList, request);
	campInitiativeList = campInitList.getCampaignInitiativeScheduleList();
	if (campInitiativeList != null) listsize = campInitiativeList.length;

out.write("\r\n\r\n<html>\r\n\r\n<head>\r\n");
out.print(contentStyle);
out.write("\r\n<title>");
out.print(campaignsNLS.get("emsSummaryDialogTitle"));
// Writes the head and the first script block; loadEms asks the parent frame for "ems" and does
// nothing if it is null.
out.write("</title>\r\n</head>\r\n\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/common/dynamiclist.js\"></script>\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<script language=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n////////////////////////////////////////////////////////////////////////////////////\r\n// This method is used to get all the data of this e-marketing spot to display on\r\n// the page.\r\n////////////////////////////////////////////////////////////////////////////////////\r\nfunction loadEms () {\r\n\tvar ems = parent.get(\"");
out.print("ems");
out.write("\", null);\r\n\r\n\tif (ems != null) {\r\n\t\tdisplayRow(\"");
// Bundle labels go through UIUtil.toJavaScript before they are placed inside quoted JavaScript
// strings.
out.print(UIUtil.toJavaScript((String)campaignsNLS.get("emsSummaryNamePrompt")));
out.write("\", ems.");
out.print("emsName");
out.write(");\r\n\t\tdisplayRow(\"");
out.print(UIUtil.toJavaScript((String)campaignsNLS.get("emsSummaryDescriptionPrompt")));
out.write("\", ems.");
out.print("description");
out.write(");\r\n\t\tdisplaySupportedTypes(\"");
out.print(UIUtil.toJavaScript((String)campaignsNLS.get("emsSummarySupportedTypesPrompt")));
out.write("\", ems.");
out.print("supportedTypes");
out.write(");\r\n\t\tdisplayScheduledInitiatives(\"");
out.print(UIUtil.toJavaScript((String)campaignsNLS.get("emsSummaryScheduledInitiativesPrompt")));
// displaySupportedTypes reads supportedTypes one character at a time, P, A, C and S picking
// supportedTypes1 to 4. The first code shares the row with the label, and each later code gets its
// own row with a blank first cell. For "PC" the first row is the label plus supportedTypes1, and
// the second is a blank cell plus supportedTypes3. Any other character writes nothing for that
// position.
out.write("\");\r\n\t}\r\n}\r\n\r\n////////////////////////////////////////////////////////////////////////////////////\r\n// This method is used to display a single row on the page given the field name and\r\n// field value.\r\n////////////////////////////////////////////////////////////////////////////////////\r\nfunction displayRow (columnName, columnValue) {\r\n\tdocument.writeln('<p><table border=\"0\" cellspacing=\"0\" cellpadding=\"0\">');\r\n\tdocument.writeln('\t<tr>');\r\n\tdocument.writeln('\t\t<td valign=\"top\" nowrap>' + columnName + '&nbsp;</td>');\r\n\tdocument.writeln('\t\t<td><i>' + columnValue + '</i></td>');\r\n\tdocument.writeln('\t</tr>');\r\n\tdocument.writeln('</table></p>');\r\n}\r\n\r\n////////////////////////////////////////////////////////////////////////////////////\r\n// This method is used to display the supported types selected in this e-marketing\r\n// spot given the field title and its value.\r\n////////////////////////////////////////////////////////////////////////////////////\r\nfunction displaySupportedTypes (columnName, columnValue) {\r\n\tvar currentColumnValue = \"\";\r\n\tvar columnValueLength = 0;\r\n\tif (columnValueLength != null) columnValueLength = columnValue.length;\r\n\r\n\tdocument.writeln('<p><table border=\"0\" cellspacing=\"0\" cellpadding=\"0\">');\r\n\tdocument.writeln('\t<tr>');\r\n\tdocument.writeln('\t\t<td valign=\"top\" nowrap>' + columnName + '&nbsp;</td>');\r\n\r\n\tif (columnValueLength > 0) {\r\n\t\tcurrentColumnValue = columnValue.substring(0, 1);\r\n\t\tif (currentColumnValue == \"");
out.print("P");
out.write("\") {\r\n\t\t\tdocument.writeln('\t\t<td><i>' + '");
out.print(UIUtil.toJavaScript((String)campaignsNLS.get("supportedTypes1")));
out.write("' + '</i></td>');\r\n\t\t}\r\n\t\telse if (currentColumnValue == \"");
out.print("A");
out.write("\") {\r\n\t\t\tdocument.writeln('\t\t<td><i>' + '");
out.print(UIUtil.toJavaScript((String)campaignsNLS.get("supportedTypes2")));
out.write("' + '</i></td>');\r\n\t\t}\r\n\t\telse if (currentColumnValue == \"");
out.print("C");
out.write("\") {\r\n\t\t\tdocument.writeln('\t\t<td><i>' + '");
out.print(UIUtil.toJavaScript((String)campaignsNLS.get("supportedTypes3")));
out.write("' + '</i></td>');\r\n\t\t}\r\n\t\telse if (currentColumnValue == \"");
out.print("S");
out.write("\") {\r\n\t\t\tdocument.writeln('\t\t<td><i>' + '");
out.print(UIUtil.toJavaScript((String)campaignsNLS.get("supportedTypes4")));
// The loop starts at index 1 because the first code was already placed on the label row.
out.write("' + '</i></td>');\r\n\t\t}\r\n\t}\r\n\r\n\tdocument.writeln('\t</tr>');\r\n\r\n\tif (columnValueLength > 1) {\r\n\t\tfor (var i=1; i<columnValueLength; i++) {\r\n\t\t\tcurrentColumnValue = columnValue.substring(i, i+1);\r\n\t\t\tif (currentColumnValue == \"");
out.print("P");
out.write("\") {\r\n\t\t\t\tdocument.writeln('\t<tr>');\r\n\t\t\t\tdocument.writeln('\t\t<td>&nbsp;</td>');\r\n\t\t\t\tdocument.writeln('\t\t<td><i>' + '");
out.print(UIUtil.toJavaScript((String)campaignsNLS.get("supportedTypes1")));
out.write("' + '</i></td>');\r\n\t\t\t\tdocument.writeln('\t</tr>');\r\n\t\t\t}\r\n\t\t\telse if (currentColumnValue == \"");
out.print("A");
out.write("\") {\r\n\t\t\t\tdocument.writeln('\t<tr>');\r\n\t\t\t\tdocument.writeln('\t\t<td>&nbsp;</td>');\r\n\t\t\t\tdocument.writeln('\t\t<td><i>' + '");
out.print(UIUtil.toJavaScript((String)campaignsNLS.get("supportedTypes2")));
out.write("' + '</i></td>');\r\n\t\t\t\tdocument.writeln('\t</tr>');\r\n\t\t\t}\r\n\t\t\telse if (currentColumnValue == \"");
out.print("C");
out.write("\") {\r\n\t\t\t\tdocument.writeln('\t<tr>');\r\n\t\t\t\tdocument.writeln('\t\t<td>&nbsp;</td>');\r\n\t\t\t\tdocument.writeln('\t\t<td><i>' + '");
out.print(UIUtil.toJavaScript((String)campaignsNLS.get("supportedTypes3")));
out.write("' + '</i></td>');\r\n\t\t\t\tdocument.writeln('\t</tr>');\r\n\t\t\t}\r\n\t\t\telse if (currentColumnValue == \"");
out.print("S");
out.write("\") {\r\n\t\t\t\tdocument.writeln('\t<tr>');\r\n\t\t\t\tdocument.writeln('\t\t<td>&nbsp;</td>');\r\n\t\t\t\tdocument.writeln('\t\t<td><i>' + '");
out.print(UIUtil.toJavaScript((String)campaignsNLS.get("supportedTypes4")));
// displayScheduledInitiatives is built from server data: which branch below runs is fixed when the
// page is generated, not in the browser.
out.write("' + '</i></td>');\r\n\t\t\t\tdocument.writeln('\t</tr>');\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\tdocument.writeln('</table></p>');\r\n}\r\n\r\n////////////////////////////////////////////////////////////////////////////////////\r\n// This method is used to display all the initiative(s) scheduled to this\r\n// e-marketing spot and the start date and end date of the schedule given the field\r\n// title and its value.\r\n////////////////////////////////////////////////////////////////////////////////////\r\nfunction displayScheduledInitiatives (columnName) {\r\n\tdocument.writeln('<p>');\r\n");
out.write("\r\n");
out.write("\tdocument.writeln('<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\">');\r\n\tdocument.writeln('\t<tr>');\r\n\tdocument.writeln('\t\t<td valign=\"top\" nowrap>' + columnName + '&nbsp;</td>');\r\n");
// An empty schedule list writes only the "none" text next to the label, and no list table is
// written.
if (listsize == 0) {
out.write("\r\n\tdocument.writeln('\t\t<td><i>' + '");
out.print(UIUtil.toJavaScript((String)campaignsNLS.get("emsSummaryScheduledInitiativesNone")));
out.write("' + '</i></td>');\r\n");
}
out.write("\r\n");
out.write("\tdocument.writeln('\t</tr>');\r\n\tdocument.writeln('</table><br>');\r\n\r\n");
// With schedules, a table of class "list" is written, with three headings (initiative, start date,
// end date) added through the dynamiclist.js functions.
if (listsize > 0) {
out.write("\r\n\tdocument.writeln('<table class=\"list\" border=\"0\" cellpadding=\"1\" cellspacing=\"1\">');\r\n\tstartDlistRowHeading();\r\n\taddDlistColumnHeading('");
out.print(UIUtil.toJavaScript((String)campaignsNLS.get("emsSummaryInitiativeColumn")));
out.write("', true, 'null', null, false);\r\n\taddDlistColumnHeading('");
out.print(UIUtil.toJavaScript((String)campaignsNLS.get("emsSummaryStartDateColumn")));
out.write("', true, 'null', null, false);\r\n\taddDlistColumnHeading('");
out.print(UIUtil.toJavaScript((String)campaignsNLS.get("emsSummaryEndDateColumn")));
out.write("', true, 'null', null, false);\r\n");

		// row background alternates between 1 and 2
		int bgcolor = 1;
		// Each schedule becomes startDlistRow plus three addDlistColumn calls; the background
		// value alternates, so three schedules get 1, 2, 1.
		for (int i=0; i<listsize; i++) {
			CampaignInitiativeScheduleDataBean cisDB = campInitiativeList[i];

out.write("\r\n\tstartDlistRow(");
out.print(bgcolor);
out.write(");\r\n\taddDlistColumn('");
out.print(UIUtil.toJavaScript(cisDB.getInitiativeName()));
out.write("', 'none', 'font-size: 10pt;');\r\n\taddDlistColumn('");
out.print(UIUtil.toJavaScript(dtf.format(cisDB.getStartDate())));
out.write("', 'none', 'font-size: 10pt;');\r\n");
// An end date at or after CampaignConstants.TIMESTAMP_END_OF_TIME is shown as the bundle's "never"
// text rather than as a formatted date.
if (cisDB.getEndDate().compareTo(CampaignConstants.TIMESTAMP_END_OF_TIME) >= 0) {
out.write("\r\n\taddDlistColumn('");
out.print(UIUtil.toJavaScript((String)campaignsNLS.get("never")));
out.write("', 'none', 'font-size: 10pt;');\r\n");
} else {
out.write("\r\n\taddDlistColumn('");
out.print(UIUtil.toJavaScript(dtf.format(cisDB.getEndDate())));
out.write("', 'none', 'font-size: 10pt;');\r\n");
}
			// Flips between 1 and 2 after each row, so adjacent rows differ.
			if (bgcolor == 1)
				bgcolor = 2;
			else
				bgcolor = 1;
		}

// endDlistRow is written once, after the last row, followed by the table close.
out.write("\r\n\tendDlistRow();\r\n\tdocument.writeln('</table>');\r\n");
}
// loadPanelData runs on body load and calls parent.setContentFrameLoaded(true) only if the parent
// frame defines it.
out.write("\r\n\r\n\tdocument.writeln('</p>');\r\n}\r\n\r\n////////////////////////////////////////////////////////////////////////////////////\r\n// This method is used to load panel data and instantiate page properties.\r\n////////////////////////////////////////////////////////////////////////////////////\r\nfunction loadPanelData () {\r\n\tif (parent.setContentFrameLoaded) {\r\n\t\tparent.setContentFrameLoaded(true);\r\n\t}\r\n}\r\n//-->\r\n</script>\r\n\r\n<body class=\"content\" onLoad=\"loadPanelData();\">\r\n\r\n<h1>");
out.print(campaignsNLS.get("emsSummaryDialogTitle"));
// loadEms is called inline after the heading, so its document.writeln output appears at that point
// in the body.
out.write("</h1>\r\n\r\n<script language=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nloadEms();\r\n//-->\r\n</script>\r\n\r\n</body>\r\n\r\n</html>");
        } catch (Throwable t) {
            // Throws away buffered, partly written output before the exception is handled, so the
            // error output is not mixed with a half-written page.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on success, on error and on the early return, handing the page context back to
            // the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
