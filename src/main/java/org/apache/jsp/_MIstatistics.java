/*
 * Renders an HTML list page of per-element view and click statistics for a campaign, with paging
 * taken from the request. _jspService checks for a command context and loads the locale's resource
 * table. It then gets or creates the statistics list bean in page scope, fills it from request
 * parameters and activates it. Next it writes a table of rows from startindex up to startindex
 * plus listsize, alternating row styles. A closing script reports the total count to the parent
 * frame. The two static helpers turn request values into JavaScript literals for the inline
 * script.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.marketingcenter.events.databeans.CampaignStatisticsBean;
import com.ibm.commerce.marketingcenter.events.databeans.CampaignStatisticsListDataBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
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
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class _MIstatistics extends HttpJspBase {

    public _MIstatistics() {
    }

    /**
     * Records that _jspx_init has run; it is read and set under double-checked locking at the
     * start of each request.
     */
    private static boolean _jspx_inited = false;

    private static String toJavaScriptString(String s) {
        if (s == null) {
            return "null";
        }
        StringBuffer sb = new StringBuffer(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < 0x20 || c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&'
                    || c == '\u2028' || c == '\u2029') {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int j = hex.length(); j < 4; j++) {
                    sb.append('0');
                }
                sb.append(hex);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Emits a value that parses as a long as a bare number and anything else as a quoted, escaped
     * string; for example "1001" becomes 1001 and "abc" becomes "abc" in quotes, so the script
     * gets a number or a string as fits.
     */
    private static String toJavaScriptValue(String s) {
        if (s == null) {
            return "null";
        }
        try {
            Long.parseLong(s);
            return s;
        } catch (NumberFormatException e) {
            return "\"" + toJavaScriptString(s) + "\"";
        }
    }

    public final void _jspx_init() throws JspException {
    }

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
        Stack _jspx_nest_tags = new Stack();

        try {
            // The unsynchronized check skips the lock once initialization is done; the second
            // check inside the lock stops two first requests from both running _jspx_init.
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
            // Arguments: no error page URL, a session is needed, an 8192-byte buffer and
            // auto-flush on.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n\r\n");
out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n\r\n");
// Replaces the ISO-8859-1 type set earlier; only a little header text has been written so far,
// well short of the 8 KB buffer, so the response is not yet committed.
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");

	// Without a command context there is no locale to work from, so nothing more is rendered; the
	// finally block still releases the page context.
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	if ( commandContext == null )
	{
		System.out.println("commandContext is null");
		return;
	}
	// Every label printed below is looked up in this locale-specific table.
	Hashtable resources = (Hashtable)ResourceDirectory.lookup("campaigns.campaignsRB", commandContext.getLocale());
	if ( resources == null) {
		System.out.println("Campaigns resouces bundle is null");
	}
	String cssFile = UIUtil.getCSSFile( commandContext.getLocale() );
	
    //
    // Disable caching (note: <META> tag must be in document <HEAD>)
    //
    String metaCacheStr = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>";
    // Printed inside HEAD further down, where the no-cache META tag must sit.
    String headHtml = metaCacheStr + "<LINK rel='stylesheet' href='" + cssFile + "'>";
	String resourcePrefix = "campaigns.";

	
out.write("\r\n");
out.write("\r\n\r\n");

			CampaignStatisticsListDataBean statsList = null;
			// Page scope lasts only for this request, so the creation branch normally runs, and
			// only a newly created bean is introspected and activated.
			synchronized (pageContext) {				
				statsList = (CampaignStatisticsListDataBean) pageContext.getAttribute("campaignStatsList", PageContext.PAGE_SCOPE);
				if(statsList == null){
					try {
						statsList = (CampaignStatisticsListDataBean)Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.marketingcenter.events.databeans.CampaignStatisticsListDataBean");
					}
					catch (ClassNotFoundException exc) {
						// Both failures leave the service method and reach the outer Throwable
						// handler, which passes them to handlePageException.
						throw new InstantiationException(exc.getMessage());
					}
					catch (Exception exc) {
						
						throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.marketingcenter.events.databeans.CampaignStatisticsListDataBean", exc);
					}
					pageContext.setAttribute("campaignStatsList", statsList, PageContext.PAGE_SCOPE);
					
out.write("\r\n");

			// begin runtime attribute assignment
			JspRuntimeLibrary.introspect(pageContext.findAttribute("campaignStatsList"), request);
			// end runtime attribute assignment
			
out.write("\r\n");
		
	DataBeanManager.activate(statsList, request);

 
out.write('\r');
out.write('\n');

				}
			}
			
out.write("\r\n\r\n");

// locale used for the control panel
Locale locale = commandContext.getLocale();


//************** Initiaize variables for this page update ****************
//************************************************************************
String orderBy = request.getParameter("orderby");

int statsSize = 0;
CampaignStatisticsBean[] dataBeanList = null;
	
// Set up for statistics list
statsSize = 0;
// If the bean returns no array, statsSize stays 0, the row loop does nothing and the empty-list
// message is shown.
dataBeanList = statsList.getStatsDataBeanList();
if (dataBeanList != null)
{
	statsSize = dataBeanList.length;
}


out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
out.print(headHtml);
out.write("\r\n<TITLE>");
out.print(resources.get("campaignListTitle"));
out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nfunction getInitiativeId () {\r\n\treturn ");
// A numeric id is written bare; for example intv_id=12 gives "return 12;", while a missing
// parameter gives "return null;".
out.print(toJavaScriptValue(request.getParameter("intv_id")));
out.write(";\r\n}\r\n\r\nfunction getCampaignId () {\r\n\treturn ");
out.print(toJavaScriptValue(request.getParameter("campaignId")));
out.write(";\r\n}\r\n\r\nfunction returnToInitiatives () {\r\n\tif (top.goBack) {\r\n\t\ttop.goBack();\r\n\t}\r\n\telse {\r\n\t\tparent.location.replace(\"");
out.print("/webapp/wcs/tools/servlet/CampaignInitiativesView?ActionXMLFile=campaigns.InitiativeList&cmd=CampaignInitiativeListView&state=AllList&orderby=name");
out.write("\" + \"");
// Inserted between double quotes in the script, so only the escaped content is written, not
// toJavaScriptValue's quoted form.
out.print(toJavaScriptString(request.getParameter("campaignId")));
out.write("\");\r\n\t}\r\n}\r\n\r\nfunction onLoad () {\r\n\tparent.loadFrames();\r\n\r\n\tif (parent.parent.setContentFrameLoaded) {\r\n\t\tparent.parent.setContentFrameLoaded(true);\r\n\t}\r\n}\r\n//-->\r\n</script>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"onLoad()\" class=\"content_list\">\r\n\r\n");

	// set the paneling stuff
	// get the parameters

	int startIndex = Integer.parseInt(request.getParameter("startindex"));
	int listSize = Integer.parseInt(request.getParameter("listsize"));
	int endIndex = startIndex + listSize;

	int styleNumber = 1;
	
	//paneling stuff
	int totalIntvInList = statsSize;
	// Integer division; for example 25 statistics with listsize 10 gives 2.
	int maxPageSize = totalIntvInList / listSize;
	
out.write("\r\n");
out.print(comm.addControlPanel("campaigns.MIstatisticsXMLmap", maxPageSize, totalIntvInList, locale));
out.write("\r\n<FORM NAME=\"campaignStatsForm\">\r\n<INPUT TYPE=\"hidden\" NAME=\"");
out.print("intv_id");
out.write("\" VALUE=\"");
// String.valueOf turns a missing parameter into the text "null" before HTML escaping.
out.print(UIUtil.toHTML(String.valueOf(request.getParameter("intv_id"))));
out.write("\">\r\n<INPUT TYPE=\"hidden\" NAME=\"");
out.print("campaignId");
out.write("\" VALUE=\"");
out.print(UIUtil.toHTML(String.valueOf(request.getParameter("campaignId"))));
out.write("\">\r\n");
out.print(comm.startDlistTable((String)resources.get("MIstatisticsSummary")));
out.write("\r\n");
out.print(comm.startDlistRowHeading());
out.write("\r\n");
// The third argument is true only for the heading whose key matches the orderby parameter; the
// ratio heading below has no key and is never marked.
out.print(comm.addDlistColumnHeading((String)resources.get("MIstatisticsPageElement"), "mpename", "mpename".equals(orderBy)));
out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)resources.get("MIstatisticsVisits"), "views", "views".equals(orderBy)));
out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)resources.get("MIstatisticsClicks"), "clicks", "clicks".equals(orderBy)));
out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)resources.get("MIstatisticsRatio"), null, false));
out.write("\r\n");
out.print(comm.endDlistRow());
out.write("\r\n");

		// clamp endIndex to the list length
		if (endIndex > statsSize) {
			endIndex = statsSize;
		}
		
		int styleNumber2 = 0;
		int counter2 = 0;
		for (int i = startIndex; i < endIndex; i++)
		{
			int clicks;
			int views;
			CampaignStatisticsBean pageStats = dataBeanList[i];
			// The integer counts feed the ratio, while the string getters supply the displayed
			// view and click columns.
			views = pageStats.getViewCountAsInteger();
			clicks = pageStats.getClickCountAsInteger();
		
out.write("\r\n");
out.print(comm.startDlistRow(styleNumber));
out.write("\r\n");
out.print(comm.addDlistColumn(UIUtil.toHTML(pageStats.getMpeName()), "none"));
out.write("\r\n");
out.print(comm.addDlistColumn(UIUtil.toHTML(pageStats.getViewCount()), "none"));
out.write("\r\n");
out.print(comm.addDlistColumn(UIUtil.toHTML(pageStats.getClickCount()), "none"));
out.write("\r\n");
// Integer percentage truncated before rounding; for example 3 clicks over 40 views gives 300/40 =
// 7. Zero views yields 0 and avoids dividing by zero.
out.print(comm.addDlistColumn(UIUtil.toHTML(String.valueOf(views == 0 ? 0 : Math.round(clicks*100/views))), "none")); // click ratio in percent
out.write("\r\n");
out.print(comm.endDlistRow());
out.write("\r\n");
	
			// Switches between style 1 and 2 after each row so that neighbouring rows differ.
			if (styleNumber == 1) {
				styleNumber = 2;
			}
			else {
				styleNumber = 1;
			}
		} 
	
out.write("\r\n");
out.print(comm.endDlistTable());
out.write("\r\n");
// The message appears only when there are no statistics at all, not when a page past the end shows
// no rows.
if (statsSize == 0) {
out.write("\r\n<P><P>\r\n");
out.print(resources.get("MIstatisticsNoStatsFound"));
out.write("\r\n");
}
// Passes the full statistics count, not the number of rows on this page, to the parent frame.
out.write("\r\n</FORM>\r\n\r\n<SCRIPT>\r\n<!--\r\nparent.afterLoads();\r\nparent.setResultssize(");
out.print(statsSize);
out.write(");\r\n//-->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n\r\n</HTML>");
        } catch (Throwable t) {
            // Goes back to the original writer and discards buffered output so the error page is
            // not mixed with partial HTML.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null)
                pageContext.handlePageException(t);
        } finally {
            // Releases any tags left on the nesting stack, even when rendering failed partway.
            while (!_jspx_nest_tags.empty()) {
                Tag tag = (Tag) _jspx_nest_tags.pop();
                tag.release();
            }
            // Returns the page context to the factory; the null check covers a failure before the
            // factory was obtained.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
        }
    }
}
