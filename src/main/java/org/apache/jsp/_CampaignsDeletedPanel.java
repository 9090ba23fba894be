/*
 * Renders the result page shown after campaigns are deleted, driven entirely by request
 * parameters. The campaignsDeleted and campaignsNotDeleted parameters carry comma-separated names,
 * which are split into two vectors, and campaignIdInvalid becomes a flag through
 * CampaignUtil.toBoolean. The page prints a bulleted list for each non-empty vector, with every
 * entry passed through escapeHtml, a message when the id flag is set, and a fallback message when
 * none of these three applied, tracked through statusEmpty. The embedded campaignList function
 * replaces the parent frame's location with the name-sorted campaign list view, and loadPanelData
 * reports the frame as loaded.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.campaigns.CampaignUtil;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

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

public class _CampaignsDeletedPanel extends HttpJspBase {


  /**
   * Flipped to true by the double-checked block in _jspService, so the empty _jspx_init runs once
   * per class.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  // Escape text for safe inclusion in HTML.
  private static String escapeHtml(Object value) {
    // String.valueOf turns a null element into the text "null" instead of throwing.
    String text = String.valueOf(value);
    // The buffer is sized to the input length and grows as entities lengthen the text; for
    // example, "A&B <x>" becomes "A&amp;B &lt;x&gt;".
    StringBuffer escaped = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
        case '&': escaped.append("&amp;"); break;
        case '<': escaped.append("&lt;"); break;
        case '>': escaped.append("&gt;"); break;
        case '"': escaped.append("&quot;"); break;
        case '\'': escaped.append("&#39;"); break;
        // Every character other than the five markup characters is copied unchanged.
        default: escaped.append(c);
      }
    }
    return escaped.toString();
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
      // The arguments are an empty error-page URL, a session requirement, an 8192-character buffer
      // and autoflush, so output up to that size can still be discarded by the catch block.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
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
 	// Without a command context the method returns after the header comments; the finally block
 	// still releases the page context.
 	if (cmdContext == null) {
	    System.out.println("commandContext is null");
	    return;
 	}

 	// Declare and initialize the locale- and resource-dependent text.
 	Hashtable campaignsNLS = (Hashtable)ResourceDirectory.lookup("campaigns.campaignsRB", cmdContext.getLocale());
	if (campaignsNLS == null) {
    	    System.out.println("Campaigns resouces bundle is null");
	}

 	/*
 	 * Build the no-cache META tag and the link to the
 	 * NLS-appropriate CSS file.
 	 */
 	String theCSS = UIUtil.getCSSFile(cmdContext.getLocale());
 		theCSS = new StringBuffer().append("<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>").append("<LINK rel='stylesheet' href='").append(theCSS).append("'>").toString();

	//
	// Prefix for NLS keys.
	//
	String NLSprefix = "campaigns.";

 	// Declare and initialize the following variables (based on URL parameters).
 	Vector	campaignsDeleted			= new Vector(); 
 	// Both vectors start empty, so a missing parameter simply produces no list.
 	Vector	campaignsNotDeleted			= new Vector();
 	// Stays false unless the parameter is present.
 	boolean	campaignIdInvalid			= false;

      out.write("\r\n");
      out.write("\r\n\r\n");

      // Obtain URL parameters.
      String parmCampaignsDeleted = request.getParameter("campaignsDeleted");
      if (parmCampaignsDeleted != null) {
      	// StringTokenizer skips empty tokens and keeps spaces, so "a,,b," yields "a" and "b", and
      	// "a, b" yields "a" and " b"; a name that itself contains a comma is split in two.
      	StringTokenizer campaignsDeletedList = new StringTokenizer(parmCampaignsDeleted, ",");
      	while (campaignsDeletedList.hasMoreTokens()) {
      	  campaignsDeleted.addElement(campaignsDeletedList.nextToken()); 
      	}
      }

      String parmCampaignsNotDeleted = request.getParameter("campaignsNotDeleted");
      if (parmCampaignsNotDeleted != null) {
      	StringTokenizer campaignsNotDeletedList = new StringTokenizer(parmCampaignsNotDeleted, ",");
      	while (campaignsNotDeletedList.hasMoreTokens()) {
      	  campaignsNotDeleted.addElement(campaignsNotDeletedList.nextToken()); 
      	}
      }

      String parmCampaignIdInvalid = request.getParameter("campaignIdInvalid");
      if (parmCampaignIdInvalid != null) {
      	// CampaignUtil decides which strings count as true.
      	campaignIdInvalid = CampaignUtil.toBoolean(parmCampaignIdInvalid);
      }

   /*
 	 * PAGE-BUILDING LOGIC
 	 */

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.print(theCSS);
      out.write("\r\n<TITLE>");
      out.print(campaignsNLS.get("campaignsDeletedDialogTitle"));
      out.write("</TITLE>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\nfunction campaignList()\r\n {\r\n  parent.location.replace(\"");
      // The list view URL is a literal, ordered by name.
      out.print("/webapp/wcs/tools/servlet/CampaignsView?ActionXMLFile=campaigns.CampaignList&cmd=CampaignListView&orderby=name");
      out.write("\");\r\n }\r\n\r\nfunction loadPanelData()\r\n {\r\n  if (parent.setContentFrameLoaded)\r\n   {\r\n    parent.setContentFrameLoaded(true);\r\n   }\r\n }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<BR>\r\n\r\n");

	    // Cleared by each of the three sections below that prints something; if it is still true
	    // at the end, only the fallback message is shown.
	    boolean statusEmpty = true;

	     // The section appears only when at least one name was tokenized; an empty parameter
	     // string yields no tokens.
	     if ((campaignsDeleted != null) && (campaignsDeleted.size() > 0)) {
	     	statusEmpty = false;

      out.write("\r\n<P>");
      out.print(campaignsNLS.get("campaignsDeleted"));
      out.write("\r\n<UL>\r\n");

	     for (int x = 0; x < campaignsDeleted.size(); x++) {

      out.write("\r\n<LI>");
      // Names come straight from the request, so each one is escaped before it goes into the list
      // item.
      out.print(escapeHtml(campaignsDeleted.elementAt(x)));
      out.write("</LI>\r\n");

	     } // End of for-loop.

      out.write("\r\n</UL>\r\n");

	     } // End of if-block.

      out.write("\r\n\r\n");

		if ((campaignsNotDeleted != null) && (campaignsNotDeleted.size() > 0)) {
			statusEmpty = false;

      out.write("\r\n<P>");
      out.print(campaignsNLS.get("campaignsNotDeleted"));
      out.write("\r\n<UL>\r\n");

		for (int x = 0; x < campaignsNotDeleted.size(); x++) {

      out.write("\r\n<LI>");
      // The same escaping applies to the campaigns that were not deleted.
      out.print(escapeHtml(campaignsNotDeleted.elementAt(x)));
      out.write("</LI>\r\n");

	     } // End of for-loop.

      out.write("\r\n</UL>\r\n");

	     } // End of if-block.

      out.write("\r\n\r\n");

		// Example: with campaignIdInvalid true and both lists empty, only this message is printed
		// and the fallback below is skipped.
		if (campaignIdInvalid) {
			statusEmpty = false;

      out.write("\r\n<P>");
      out.print(campaignsNLS.get("deleteCampaignIdInvalid"));
      out.write("\r\n");

		} // End of if-block.

      out.write("\r\n\r\n");

		// Example: a request with no parameters, or with campaignsDeleted="," only, reaches here
		// with statusEmpty still true and shows the noCampaignsDeleted text.
		if (statusEmpty) {

      out.write("\r\n<P>");
      out.print(campaignsNLS.get("noCampaignsDeleted"));
      out.write("\r\n");

		} // End of if-block.

      out.write("\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Falls back to the page's own writer, clears the buffered partial page and passes the
      // throwable to handlePageException.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every exit path, including the early return, so the page context is always
      // released.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
