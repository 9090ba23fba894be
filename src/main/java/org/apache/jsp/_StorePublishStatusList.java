/*
 * Renders a paged HTML list of store publish jobs, with browser scripts that show a job's details,
 * refresh the list and clean jobs through CleanJob. The service method sets no-cache headers and
 * loads the locale's message bundle. It then takes a StorePublishJobBean from page scope, or
 * creates and activates one. It slices the bean's publish records using the listsize and
 * startindex request parameters. Each record that has a status becomes a row with a job checkbox,
 * the archive file name without its directory, start and end times and a localized status. Any
 * Throwable goes to the page context's exception handling, and the page context is released in the
 * finally block.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.devtools.publish.databeans.PublishRecord;
import com.ibm.commerce.tools.devtools.publish.databeans.StorePublishJobBean;
import com.ibm.commerce.tools.resourcebundle.ResourceBundleProperties;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.util.Calendar;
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

public class _StorePublishStatusList
        extends HttpJspBase {

    static final String fHeader = "";

    /**
     * Static, so one flag is shared by every instance of the page.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        Stack _jspx_tags = new Stack();

        try {
            // The second test inside the lock lets only the first thread run _jspx_init, which has
            // an empty body, and later requests skip the lock.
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
            // Per the JspFactory signature: no error page URL, no session, an 8192-byte buffer and
            // autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

            out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            // Replaces the ISO-8859-1 content type set above, so the response is declared as
            // UTF-8.
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n\r\n");
            response.setHeader("Pragma", "No-cache");
            out.write("\r\n");
            response.setDateHeader("Expires", 0);
            out.write("\r\n");
            response.setHeader("Cache-Control", "no-cache");
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n\t");

	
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
            out.write("\r\n\r\n");

	// If the CommandContext request attribute is absent, the cast result is null and getLocale
	// throws, which is caught by the Throwable handler below.
	Locale locale = ((CommandContext) request.getAttribute("CommandContext")).getLocale();
	ResourceBundleProperties properties = (ResourceBundleProperties)ResourceDirectory.lookup("publish.storePublishNLS", locale);
	// Page size used unless the listsize request parameter overrides it.
	int defaultListSize = 10;

            out.write("\r\n\r\n<html>\r\n<head>\r\n");
            out.write("\t<link rel=\"stylesheet\" href=\"");
            out.print( UIUtil.getCSSFile(locale) );
            out.write("\" type=\"text/css\">\r\n");
            out.write("\t<script src=\"/wcadmin/javascript/tools/common/dynamiclist.js\"></script>\r\n");
            out.write("\t<script src=\"/wcadmin/javascript/tools/common/Util.js\"></script>\r\n");
            out.write("\r\n");
            out.write("\t");

	StorePublishJobBean jobBean = null;
	boolean jobBeanCreated = false;
	// jobBeanCreated records whether the bean was made here, so activation below runs only for a
	// new bean and not for one already in page scope.
	synchronized(pageContext)
	{
		jobBean = (StorePublishJobBean)pageContext.getAttribute("jobBean", PageContext.PAGE_SCOPE);
		if (jobBean == null)
		{
			jobBeanCreated = true;
			try {
				jobBean = (StorePublishJobBean)Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.tools.devtools.publish.databeans.StorePublishJobBean");
			} catch (ClassNotFoundException exc) {
				// Both failures leave the try block and reach the Throwable handler at the end of
				// the method.
				throw new InstantiationException(exc.getMessage());
			} catch (Exception exc) {
				throw new ServletException("\u0020Cannot create bean of class " + "com.ibm.commerce.tools.devtools.publish.databeans.StorePublishJobBean", exc);
			}
			pageContext.setAttribute("jobBean", jobBean, PageContext.PAGE_SCOPE);
		}
	}
	
	// a newly created bean is activated once
	if (jobBeanCreated)
	{
            out.write("\r\n");
            out.write("\t");
		// The path info is set before activation, which is given the request.
		jobBean.setPathInfo("ScheduledDataDeploy");
		com.ibm.commerce.beans.DataBeanManager.activate(jobBean, request);
	}
            out.write("\r\n");
            out.write("\t\r\n");
            out.write("\t\r\n");
            out.write("\t");

	Vector publishRecords = jobBean.getPublishRecords();
	// A null record vector is treated as an empty list, so no rows are drawn and the loop below
	// never reads it.
	int listSize = (publishRecords == null) ? 0 : publishRecords.size();
	int itemsPerPage = defaultListSize;
	
	// A non-numeric listsize throws NumberFormatException, which ends the page through the
	// Throwable handler.
	if (request.getParameter("listsize") != null) itemsPerPage = Integer.parseInt(request.getParameter("listsize"));
		
            // onLoad hands the total count and the page size to the parent frame's paging
            // functions, then places its buttons relative to the form with id list.
            out.write("\r\n\r\n<script>\r\n\tfunction onLoad()\r\n\t{\r\n\t\r\n\t\ttop.writeBannerTitle(top.banner_title);\r\n\t\tparent.loadFrames();\r\n\t\tparent.setResultssize(");
            out.print( listSize );
            out.write(");\r\n\t\tparent.set_t_item_page(");
            out.print( listSize );
            out.write(", ");
            out.print( itemsPerPage );
            out.write("); \r\n\t\tparent.setButtonPos('0px',(document.all.list.offsetTop - 7) + 'px');\r\n\t\tparent.afterLoads();\r\n\t}\r\n\r\n\t/******************************************************************************\r\n\t*\r\n\t*\tConstants\r\n\t*\r\n\t******************************************************************************/\r\n\tvar WEB_APP_PATH = top.getWebappPath();\r\n\tvar STATUS_LIST_URL = WEB_APP_PATH + \"NewDynamicListView?ActionXMLFile=publish.StorePublishStatusList&amp;cmd=StorePublishStatusListView\";\t\r\n\t\r\n\t/******************************************************************************\r\n\t*\r\n\t*\tButton actions\r\n\t*\r\n\t******************************************************************************/\r\n\t\r\n\tfunction publishDetailsAction()\r\n\t{\r\n\t\tvar jobNumParam = new String(parent.getChecked());\r\n\t\tvar url = WEB_APP_PATH + \"/DialogView?XMLFile=publish.StorePublishStatusDetails&\" + jobNumParam; //sarSelected() + \"&StoreName=\" + fileSelected();\r\n\t\t//alertDialog(url);\r\n\t\ttop.setContent(\"");
            out.print( properties.getJSProperty("StorePublishStatusDetailsTitle") );
            out.write("\", url, true);\r\n\t}\r\n\t\r\n\tfunction refreshAction()\r\n\t{\r\n        top.showProgressIndicator(true);\r\n\t\tparent.basefrm.location.replace(STATUS_LIST_URL);// + '&amp;orderby=SETCNOTE&amp;selected=SELECTED');\r\n        // do not need to set it off - taken care of by replace\r\n        // top.showProgressIndicator(false);\r\n\t}\r\n\r\n");

	// current time as year:month:day:hour:minute:second, passed as endTime to CleanJob
	Calendar cal = Calendar.getInstance();
	StringBuffer date = new StringBuffer("");
	date.append(cal.get(Calendar.YEAR) + ":");
	// Calendar.MONTH counts from zero, so month index 2 is written as 3.
	date.append((cal.get(Calendar.MONTH) + 1) + ":");
	date.append(cal.get(Calendar.DAY_OF_MONTH) + ":");
	date.append(cal.get(Calendar.HOUR_OF_DAY) + ":");
	date.append(cal.get(Calendar.MINUTE) + ":");
	// Fields are not zero-padded, so minute 7 is written as 7 and not 07. The time is the
	// server's, taken when the page is rendered rather than when a button is clicked.
	date.append(cal.get(Calendar.SECOND));	
	
            out.write("\r\n\tfunction removeRecordAction()\r\n\t{\r\n          if ( confirmDialog('");
            out.print( UIUtil.toJavaScript(properties.getProperty("statusListSchedulerCleanConfirm")) );
            // Sends the selected row's value, as returned by parent.getChecked, as a raw query
            // string after endTime.
            out.write("') ) {\r\n\t       var jobNumParam = new String(parent.getChecked());\r\n               var url = WEB_APP_PATH + '/CleanJob?URL=' + STATUS_LIST_URL + '&endTime=");
            out.print( date );
            out.write("&' + jobNumParam;\r\n               top.setContent(\"\", url, true);\r\n               \r\n          }\r\n\t}\r\n\t\r\n\tfunction removeAllAction()\r\n\t{\r\n          if ( confirmDialog('");
            out.print( UIUtil.toJavaScript(properties.getProperty("statusListSchedulerCleanAllConfirm")) );
            // Sends endTime only, with no job parameter, and uses a fixed servlet path instead of
            // WEB_APP_PATH.
            out.write("') ) {\r\n               var url = '/webapp/wcs/admin/servlet/CleanJob?URL=' + STATUS_LIST_URL + '&endTime=");
            out.print( date );
            // check unchecks every other form element, so only one row stays selected. sarSelected
            // and fileSelected split the checked value at the first ";" and "&".
            out.write("';\r\n               top.setContent(\"\", url, true);\r\n          }\r\n\t}\r\n\t\r\n     function helpwindow()\r\n     {\r\n              var helpfile= top.help['AC.storePublish.StatusList.Troubleshooting.Help'];\r\n              window.open(helpfile, \"Help\", \"resizable=yes,scrollbars=yes,menubar=yes, copyhistory=no\");\r\n       }\r\n\r\n\t\r\n\t\r\n\t/******************************************************************************\r\n\t*\r\n\t*\tList actions\r\n\t*\r\n\t******************************************************************************/\r\n\t\r\n\tfunction check(currentRow)\r\n\t{\r\n\t\tfor (var i = 0; i < document.statusListForm.length; i++)\r\n\t\t{\r\n\t\t\tif (document.statusListForm.elements[i] == currentRow)\r\n\t\t\t\tdocument.statusListForm.elements[i].checked = true;\r\n\t\t\telse\r\n\t\t\t\tdocument.statusListForm.elements[i].checked = false;\r\n\t\t}\r\n\t}\r\n\t\r\n\tfunction sarSelected()\r\n\t{\r\n\t\tvar check = new String(parent.getChecked());\r\n\t\tvar sarName = check.substring(0,check.indexOf(\";\"));\r\n\t\ttop.writeBannerTitle(top.banner_title + \" - \" + sarName);\r\n\t\treturn encodeURIComponent(sarName);\r\n\t}\r\n\tfunction fileSelected()\r\n\t{\r\n\t\tvar check = new String(parent.getChecked());\r\n\t\tvar fileName = check.substring(check.indexOf(\";\")+1, check.indexOf(\"&\"));\r\n\t\treturn encodeURIComponent(fileName);\r\n\t}\r\n\t\r\n</script>\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n<body class=\"content_list\" onLoad=\"onLoad();\">\r\n<!--\r\n");
            // This heading is written inside an HTML comment, so the browser does not show it.
            out.write("<h1>test");
            out.print( properties.getProperty("StoreStatusListTitle") );
            out.write("</h1>\r\n");
            out.write("-->\r\n\r\n");

	int startIndex = 0;
	if (request.getParameter("startindex") != null) startIndex = Integer.parseInt(request.getParameter("startindex"));
	// Worked example: with 23 records, a page size of 10 and startindex 20, stopIndex is 30, which
	// is clamped to 23, so rows 20 to 22 are drawn. A startIndex at or past listSize draws no
	// rows.
	int stopIndex = startIndex + itemsPerPage;
	if (stopIndex > listSize) stopIndex = listSize;

            out.write("\r\n\r\n");
            out.print( properties.getProperty("statusListInstr1") );
            out.write("<br>\r\n");
            out.print( properties.getProperty("statusListInstr2") );
            out.write("<br>\r\n\r\n<form id=\"list\" name=\"statusListForm\">\r\n\r\n\t");
            out.write("\r\n\t");
            out.print( comm.startDlistTable( properties.getProperty("")) );
            out.write("\r\n\t");
            out.print( comm.startDlistRowHeading() );
            out.write("\r\n\t");
            // The untitled first column holds the checkboxes. The other widths add up to 100%.
            out.print( comm.addDlistColumnHeading("", null, false));
            out.write("\r\n\t");
            out.print( comm.addDlistColumnHeading( properties.getProperty("statusListJobNumber"), null, false, "15%"));
            out.write("\r\n\t");
            out.print( comm.addDlistColumnHeading( properties.getProperty("statusListStoreArchive"), null, false, "15%"));
            out.write("\r\n\t");
            out.print( comm.addDlistColumnHeading( properties.getProperty("statusListStart"), null, false, "20%"));
            out.write("\r\n\t");
            out.print( comm.addDlistColumnHeading( properties.getProperty("statusListFinished"), null, false, "20%"));
            out.write("\r\n\t");
            out.print( comm.addDlistColumnHeading( properties.getProperty("statusListStatus"), null, false, "30%"));
            out.write("\r\n\t");
            out.print( comm.endDlistRowHeading() );
            out.write("\r\n\r\n\t");

				// style switches between 1 and 2 only when a row is written, so skipped records
				// don't break the striping.
				int style = 1;
				String rowSelect = null;
				String fileName;
				for (int i = startIndex; i < stopIndex; i++) {
				
					PublishRecord pr = (PublishRecord)publishRecords.elementAt(i);
					String job = pr.getJob();
					fileName = pr.getSARFilename();
					if (fileName != null) {
						// A forward slash is looked for first, and a backslash only if none is
						// found. For example, "stores/a.sar" becomes "a.sar". With neither
						// separator, slash is -1 and substring(0) keeps the whole name.
						int slash = fileName.lastIndexOf('/');
						if (slash == -1) slash = fileName.lastIndexOf('\\');
						fileName = fileName.substring(slash + 1);
					}
					String status = pr.getStatus();
					String startTime = pr.getStartTime();
					String endTime = pr.getEndTime();
					boolean hasLink = false;
					// The checkbox value is jobId=<job>, or a single space when the record has no
					// job.
					rowSelect = (job == null) ? " " : "jobId=" + job;
					
					// only rows that have a status are listed
					if (status != null) 
					{						
						// Status codes are compared after trimming. A code other than the seven
						// handled here is shown as its trimmed raw text, with no link.
						String statusNLS = status.trim();
						String statusLink = "";
						
						if (statusNLS.equals("I")) 
						{
							statusNLS = properties.getProperty("statusIdle");
						}
						else if (statusNLS.equals("R")) 
						{
							statusNLS = properties.getProperty("statusRun");
						}
						else if (statusNLS.equals("C")) 
						{
							statusNLS = properties.getProperty("statusComplete");
						}
						else if (statusNLS.equals("IF") || statusNLS.equals("RF") || statusNLS.equals("CF")) 
						{
							// The three failure codes all map to one message and make the status
							// cell a link to the troubleshooting help window.
							statusNLS = properties.getProperty("statusFail");
							hasLink = true;
						}
						
            out.write("\r\n\t\t\t");
            out.print( comm.startDlistRow(style) );
            out.write("\r\n\t\t\t");
            out.write("\r\n\t\t\t\t");
            out.print( comm.addDlistCheck(rowSelect, "check(this);parent.setChecked();") );
            out.write("\r\n\t        \t");
            out.print( comm.addDlistColumn(job, "none") );
            out.write("\r\n        \t\t");
            out.print( comm.addDlistColumn(fileName, "none") );
            out.write("\r\n        \t\t");
            out.print( comm.addDlistColumn(startTime, "none") );
            out.write("\r\n        \t\t");
            out.print( comm.addDlistColumn(endTime, "none") );
            out.write("\r\n        \t\t");
            out.write("\r\n\t            ");

		                	if (hasLink) { 
            out.write("\r\n\t               ");
            out.print( comm.addDlistColumn(statusNLS, "javascript:helpwindow();") );
            out.write("\r\n\t            ");

		                	} else {
            out.write("\r\n\t               ");
            out.print( comm.addDlistColumn(statusNLS, "none") );
            out.write("\r\n\t            ");

		                	}
            out.write("\r\n        \t");
            out.write("\r\n        \t");
            out.print( comm.endDlistRow() );
            out.write("\r\n\t");

						// toggle the style
						style = (style == 1) ? 2 : 1;
					}
				}
		
            out.write("\r\n\t");
            out.print( comm.endDlistTable() );
            out.write("\r\n</form>\r\n\r\n</body>\r\n</html>\r\n");
        } catch (Throwable t) {
            // Discards any buffered page output so the exception handling writes to an empty
            // buffer.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Releases any tag handlers still on the stack, then returns the page context to the
            // factory even when an exception occurred.
            while (!_jspx_tags.empty())
                ((Tag) _jspx_tags.pop()).release();
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
        }
    }
}
