/*
 * Renders a read-only summary of one campaign whose data lives in the parent frame, not in the
 * request. On the server, the page only resolves the command context, the locale's text table and
 * the stylesheet link, then writes HTML with embedded script. In the browser, loadCampaign reads
 * the object stored under "campaign" in the parent and calls displayRow once for each of the name,
 * description, owner and objective fields. The body's onLoad handler calls loadPanelData, which
 * tells the parent that the content frame has loaded, if the parent defines setContentFrameLoaded.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

public class _CampaignSummaryPanel extends HttpJspBase {


  /**
   * Flipped to true by the double-checked block in _jspService, so _jspx_init runs once per class
   * before the first page is written; _jspx_init itself is empty.
   */
  private static boolean _jspx_inited = false;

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


    try {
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
      // The arguments are an empty error-page URL, a session requirement, a buffer of 8192
      // characters and autoflush, so up to 8192 characters stay unsent and can still be discarded
      // by the catch block.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
 	// Declares UTF-8 as the content type, replacing the ISO-8859-1 value set before the page
 	// context was created.
 	response.setContentType("text/html;charset=UTF-8");  
      out.write("\r\n\r\n");

   	/*
 	 * LOCAL VARIABLES
 	 */

 	// Declare and initialize the command context.
 	CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
 	// Without a command context there is no locale, so the method returns after writing only the
 	// header comments; the finally block still releases the page context.
 	if (cmdContext == null) {
	    System.out.println("commandContext is null");
	    return;
 	}

 	// Declare and initialize the locale- and resource-dependent text.
 	Hashtable campaignsNLS = (Hashtable)ResourceDirectory.lookup("campaigns.campaignsRB", cmdContext.getLocale());
	// A missing table is only logged to standard output.
	if (campaignsNLS == null) {
    	    System.out.println("Campaigns resouces bundle is null");
	}

	//
	// Prefix for NLS keys.
	//
	String NLSprefix = "campaigns.";

   	/*
 	 * Build the no-cache META tag and the link to the
 	 * NLS-appropriate CSS file.
 	 */
 	String theCSS = UIUtil.getCSSFile(cmdContext.getLocale());
 		// Example: if getCSSFile returned "c.css", theCSS becomes the no-cache META tag followed
 		// by <LINK rel='stylesheet' href='c.css'>, which is printed into the head below.
 		theCSS = new StringBuffer().append("<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>").append("<LINK rel='stylesheet' href='").append(theCSS).append("'>").toString();

      out.write("\r\n");

   /*
 	 * PAGE-BUILDING LOGIC
 	 */

      out.write("\r\n\r\n<html>\r\n\r\n<head>\r\n");
      out.print(theCSS);
      out.write("\r\n<title>");
      // The title text is printed as it comes from the table, with no escaping.
      out.print(campaignsNLS.get("campaignSummaryDialogTitle"));
      out.write("</title>\r\n</head>\r\n\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<script language=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n////////////////////////////////////////////////////////////////////////////////////\r\n// This method is used to get all the data of this campaign to display on the page.\r\n////////////////////////////////////////////////////////////////////////////////////\r\nfunction loadCampaign () {\r\n\tvar campaign = parent.get(\"");
      // The property names are printed as literals, so the browser script calls
      // parent.get("campaign", null) and reads campaign.campaignName and the other fields
      // directly.
      out.print("campaign");
      out.write("\", null);\r\n\r\n\tif (campaign != null) {\r\n\t\tdisplayRow(\"");
      // Labels are passed through UIUtil.toJavaScript because they end up inside double-quoted
      // JavaScript string literals; displayRow writes the campaign values into the page in the
      // browser through Util.js's ToHTML, as text.
      out.print(UIUtil.toJavaScript((String)campaignsNLS.get("campaignSummaryNamePrompt")));
      out.write("\", campaign.");
      out.print("campaignName");
      out.write(");\r\n\t\tdisplayRow(\"");
      out.print(UIUtil.toJavaScript((String)campaignsNLS.get("campaignSummaryDescriptionPrompt")));
      out.write("\", campaign.");
      out.print("description");
      out.write(");\r\n\t\tdisplayRow(\"");
      out.print(UIUtil.toJavaScript((String)campaignsNLS.get("campaignSummarySponsorPrompt")));
      out.write("\", campaign.");
      out.print("campaignOwner");
      out.write(");\r\n\t\tdisplayRow(\"");
      out.print(UIUtil.toJavaScript((String)campaignsNLS.get("campaignSummaryObjectivesPrompt")));
      out.write("\", campaign.");
      out.print("objective");
      // displayRow builds each row with document.writeln, so it has to run while the page is still
      // being parsed; calling it after load would replace the whole document.
      out.write(");\r\n\t}\r\n}\r\n\r\n////////////////////////////////////////////////////////////////////////////////////\r\n// This method is used to display a single row on the page given the field name and\r\n// field value.\r\n////////////////////////////////////////////////////////////////////////////////////\r\nfunction displayRow (columnName, columnValue) {\r\n\tdocument.writeln('<p><table border=\"0\" cellspacing=\"0\" cellpadding=\"0\">');\r\n\tdocument.writeln('\t<tr>');\r\n\tdocument.writeln('\t\t<td valign=\"top\" nowrap>' + columnName + '&nbsp;</td>');\r\n\tdocument.writeln('\t\t<td><i>' + ToHTML(columnValue) + '</i></td>');\r\n\tdocument.writeln('\t</tr>');\r\n\tdocument.writeln('</table></p>');\r\n}\r\n\r\n////////////////////////////////////////////////////////////////////////////////////\r\n// This method is used to load panel data and instantiate page properties.\r\n////////////////////////////////////////////////////////////////////////////////////\r\nfunction loadPanelData () {\r\n\tif (parent.setContentFrameLoaded) {\r\n\t\tparent.setContentFrameLoaded(true);\r\n\t}\r\n}\r\n//-->\r\n</script>\r\n\r\n<body class=\"content\" onLoad=\"loadPanelData();\">\r\n\r\n<h1>");
      out.print(campaignsNLS.get("campaignSummaryDialogTitle"));
      // loadCampaign is called from an inline script inside the body, not from onLoad, so that its
      // document.writeln output lands after the heading.
      out.write("</h1>\r\n\r\n<script language=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nloadCampaign();\r\n//-->\r\n</script>\r\n\r\n</body>\r\n\r\n</html>");
    } catch (Throwable t) {
      // Falls back to the page's own writer, drops any buffered partial page and passes the
      // throwable to handlePageException.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on normal return, on the early return and on error, so the page context is always
      // given back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
