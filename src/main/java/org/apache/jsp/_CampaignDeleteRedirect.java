/*
 * Emits a page whose only job is a script that replaces the browser location, based on how a
 * campaign delete went. It reads the command context and locale, then reads the deleted ids, the
 * not-deleted ids and an invalid-id flag from the request properties. When nothing failed, it
 * sends the browser to the campaign list sorted by name. Otherwise it sends the browser to a
 * dialog view whose query string carries both id lists, comma-joined, and the flag. Because
 * location.replace is used, this page never stays in the browser history.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Page servlet whose request handling is all in _jspService.
 */
public class _CampaignDeleteRedirect extends HttpJspBase {

    public _CampaignDeleteRedirect( ) {
    }

    /**
     * Shared by every instance; set after the first request has run _jspx_init.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        java.util.Stack _jspx_iterationTags = new java.util.Stack();


        try {
            // Double-checked so _jspx_init runs once, even when several requests arrive at the
            // same moment.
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
            // The page context provides the session and an 8192-character buffer that is flushed
            // automatically.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("<!-- ========================================================================\r\n");
            out.write("//********************************************************************\r\n");
            out.write("//*-------------------------------------------------------------------\r\n");
            out.write("//* Licensed Materials - Property of IBM\r\n");
            out.write("//*\r\n");
            out.write("//* 5724-A18\r\n");
            out.write("//*\r\n");
            out.write("//* (c) Copyright IBM Corp. 2000, 2002\r\n");
            out.write("//*\r\n");
            out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
            out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
            out.write("//*\r\n");
            out.write("//*-------------------------------------------------------------------\r\n");
            out.write("//*\r\n");
            out.write("=========================================================================== -->\r\n");
            out.write("\r\n");
            out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("<!-- ========================================================================\r\n");
            out.write("//********************************************************************\r\n");
            out.write("//*-------------------------------------------------------------------\r\n");
            out.write("//* Licensed Materials - Property of IBM\r\n");
            out.write("//*\r\n");
            out.write("//* 5724-A18\r\n");
            out.write("//*\r\n");
            out.write("//* (c) Copyright IBM Corp. 2000, 2002\r\n");
            out.write("//*\r\n");
            out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
            out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
            out.write("//*\r\n");
            out.write("//*-------------------------------------------------------------------\r\n");
            out.write("//*\r\n");
            out.write("=========================================================================== -->\r\n");
            out.write("\r\n");
            out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n");
            out.write("\r\n");
 response.setContentType("text/html;charset=UTF-8"); 
            out.write("\r\n");
            out.write("\r\n");
            out.write("");
 
       // Without a CommandContext attribute, the method logs and returns before any redirect
       // script is written.
       CommandContext commandContext= (CommandContext)request.getAttribute("CommandContext");
 	   if(commandContext==null)
 	   {
 			System.out.println("commandContext is null");
 			return;
 	   }
 	   
	   Locale jLocale = commandContext.getLocale();	   
	   Hashtable campaignsRB = (Hashtable)ResourceDirectory.lookup("campaigns.campaignsRB", jLocale);
	   // A null table is only logged here.
	   if (campaignsRB == null)
	    {
	      System.out.println("Campaigns resouces bundle is null");
	    } 	    
	   String CSSFile = UIUtil.getCSSFile(jLocale);
	   
	   
	   // The no-cache meta tag and the locale's stylesheet are printed into HEAD.
	   String css = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><LINK rel='stylesheet' href='" + CSSFile + "'>";	   
	   String campaignBase = "campaigns.";
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
 
    // Page Variables
    String url = null;
    Vector deletedCampaigns = null;
    Vector notDeletedCampaigns = null;
    Boolean campaignIdInvalid = null;

    // Retrieve the deleted campaigns' and not deleted campaigns' ids from the request properties.
    TypedProperty reqprop = (TypedProperty)request.getAttribute("RequestProperties");
    // If RequestProperties is absent, all three page variables stay null.
    if (reqprop != null)
     {
      // The two vectors default to null when their keys are missing, while campaignIdInvalid
      // defaults to Boolean.FALSE.
      deletedCampaigns = (Vector)reqprop.get("campaignsDeleted", null);
      notDeletedCampaigns = (Vector)reqprop.get("campaignsNotDeleted", null);
      campaignIdInvalid = (Boolean)reqprop.get("campaignIdInvalid", Boolean.FALSE);
     }
            out.write("\r\n");
            out.write("\r\n<HTML>\r\n<HEAD>\r\n");
            out.print(css);
            out.write("\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n");
 
    url = null;

    // If all checked off campaigns were successfully deleted and no campaign id was invalid,
    // redirect to the campaign list page.
    if (notDeletedCampaigns.size() == 0 && !campaignIdInvalid.booleanValue())
     {
      // Example: with no ids in notDeletedCampaigns and the flag false, the target is
      // CampaignsView with ActionXMLFile=campaigns.CampaignList, cmd=CampaignListView and
      // orderby=name.
      url = "/webapp/wcs/tools/servlet/CampaignsView?" +
            "ActionXMLFile=campaigns.CampaignList" + "&" +
            "cmd=CampaignListView" + "&" +
            "orderby=name";
     }

    // Otherwise redirect to the deleted campaigns popup dialog.
    else
     {
      // This branch is also taken when every delete worked but the flag is true. Example: deleted
      // [5, 7], not deleted [9] and flag false give
      // "...?XMLFile=campaigns.CampaignsDeletedDialog&campaignsDeleted=5,7&campaignsNotDeleted=9&campaignIdInvalid=false".
      url = "/webapp/wcs/tools/servlet/CampaignsDeletedDialogView?" +
            "XMLFile=campaigns.CampaignsDeletedDialog";

      // The first id is written without a comma and the loop adds a comma before each later one,
      // so there is no trailing separator. An empty vector leaves the parameter out.
      if (deletedCampaigns.size() > 0)
       {
        url += "&campaignsDeleted=" + deletedCampaigns.elementAt(0);

        for (int i=1;i<deletedCampaigns.size();i++)
         {
          url += ",";
          url += deletedCampaigns.elementAt(i);
         }
       }

      // Same joining as for the deleted ids; with none left undeleted, campaignsNotDeleted is
      // omitted.
      if (notDeletedCampaigns.size() > 0)
       {
        url += "&campaignsNotDeleted=" + notDeletedCampaigns.elementAt(0);

        for (int i=1;i<notDeletedCampaigns.size();i++)
         {
          url += ",";
          url += notDeletedCampaigns.elementAt(i);
         }
       }
      
      // String concatenation writes the Boolean as "true" or "false".
      url += "&campaignIdInvalid=" + campaignIdInvalid;
     }
            out.write("\r\nwindow.location.replace(\"");
            out.print(url);
            // The body is empty, so the page shows nothing and leaves as soon as the script runs.
            out.write("\");\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<body class=\"content\">\r\n\r\n</body>\r\n\r\n</HTML>\r\n");
        } catch (Throwable t) {

            // Buffered output not yet sent is discarded before the page context handles the
            // throwable. If the failure came before the page context existed, the throwable goes
            // no further.
            if (out != null && out.getBufferSize() != 0) {
                out.clearBuffer();
            }
            if (pageContext != null) {
                pageContext.handlePageException(t);
            }
        } finally {
            // The finally block also runs after the early return, so the page context is released
            // on every path.
            while (!_jspx_iterationTags.empty()) {
                ((Tag)_jspx_iterationTags.pop()).release();
            }

            if (_jspxFactory != null) {
                _jspxFactory.releasePageContext(pageContext);
            }

        }
    }
}
