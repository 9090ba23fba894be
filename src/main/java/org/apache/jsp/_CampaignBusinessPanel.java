/*
 * Serves an HTML panel with a form for a campaign's owner and objectives, plus client-side script
 * that works with the parent frame. Each request takes the command context from the request and
 * looks up the campaigns resource table for its locale. That table supplies the title, prompts and
 * alert texts. The emitted script loads both fields from a "campaign" object held by the parent
 * frame, checks their lengths before a save and writes them back to that object. All output goes
 * through a page context that is obtained at the start and released when the request ends.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;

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
public class _CampaignBusinessPanel extends HttpJspBase {

    public _CampaignBusinessPanel( ) {
    }

    /**
     * Static, so one flag is shared by every instance of this class; it becomes true after the
     * first request has run _jspx_init.
     */
    private static boolean _jspx_inited = false;

    /**
     * Empty hook, run at most once through the flag check at the top of _jspService.
     */
    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        // These start as null so the catch and finally blocks can tell how far setup got before a
        // failure.
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        // Any tags on this stack are released in the finally block, last pushed first.
        java.util.Stack _jspx_iterationTags = new java.util.Stack();


        try {
            // The outer test skips the lock once setup is done; the inner test stops a thread that
            // waited on the lock from running _jspx_init a second time.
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
            // The page context joins or creates the session and gives an 8192-character output
            // buffer that is flushed automatically when full.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // The banner comment and DOCTYPE are written twice, once by each of these two blocks.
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
 
       // The CommandContext request attribute supplies the locale; without it, the method logs and
       // returns after only the preamble, and the finally block still releases the page context.
       CommandContext commandContext= (CommandContext)request.getAttribute("CommandContext");
 	   if(commandContext==null)
 	   {
 			System.out.println("commandContext is null");
 			return;
 	   }
 	   
	   Locale jLocale = commandContext.getLocale();	   
	   // A null table is only logged, so the later rbTable.get calls would throw and the catch
	   // block would pass that to the page context.
	   Hashtable campaignsRB = (Hashtable)ResourceDirectory.lookup("campaigns.campaignsRB", jLocale);
	   if (campaignsRB == null)
	    {
	      System.out.println("Campaigns resouces bundle is null");
	    } 	    
	   Hashtable rbTable = campaignsRB;
	   String CSSFile = UIUtil.getCSSFile(jLocale);
	   
	   
	   // The no-cache meta tag and the locale's stylesheet link are printed into HEAD together.
	   String css = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><LINK rel='stylesheet' href='" + CSSFile + "'>";	   	  
	   String campaignBase = "campaigns.";  
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n<HTML>\r\n\r\n<HEAD>\r\n ");
            out.print(css);
            out.write("\r\n <TITLE>");
            out.print(rbTable.get("campaignBusinessPanelTitle"));
            // loadPanelData reads the parent's "campaign" object with a default of null, and it
            // fills the two fields only when that object exists. It then checks flags kept in the
            // parent frame. Each flag is removed before its alert, so the message shows once per
            // flag set.
            out.write("</TITLE>\r\n\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/campaigns/Campaign.js\"></SCRIPT>\r\n\r\n <SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\nfunction loadPanelData()\r\n {\r\n\r\n  with (document.businessForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
            out.print("campaign");
            out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        loadValue(");
            out.print("campaignOwner");
            out.write(", o.");
            out.print("campaignOwner");
            out.write(");\r\n        loadValue(");
            out.print("objective");
            out.write(", o.");
            out.print("objective");
            out.write(");\r\n       }\r\n\r\n      ");
            out.print("campaignOwner");
            out.write(".focus();\r\n\r\n      if (parent.get(\"campaignOwnerTooLong\", false))\r\n       {\r\n        parent.remove(\"campaignOwnerTooLong\");\r\n        alertDialog(\"");
            // Each message goes through UIUtil.toJavaScript because it is placed inside a
            // double-quoted JavaScript string.
            out.print(UIUtil.toJavaScript((String)rbTable.get("campaignOwnerTooLong")));
            out.write("\");\r\n        ");
            out.print("campaignOwner");
            out.write(".select();\r\n        ");
            out.print("campaignOwner");
            out.write(".focus();\r\n       }\r\n\r\n      if (parent.get(\"campaignObjectivesTooLong\", false))\r\n       {\r\n        parent.remove(\"campaignObjectivesTooLong\");\r\n        alertDialog(\"");
            out.print(UIUtil.toJavaScript((String)rbTable.get("campaignObjectivesTooLong")));
            out.write("\");\r\n        ");
            out.print("objective");
            out.write(".select();\r\n        ");
            out.print("objective");
            // validatePanelData checks the owner first and then the objective. The first field
            // that fails gets an alert and is selected, and the function returns false. The limits
            // 64 and 254 also appear in the form's maxlength and limitTextArea calls below, so any
            // change has to be made in all of those places.
            out.write(".focus();\r\n       }\r\n\r\n     }\r\n\r\n    if (parent.setContentFrameLoaded)\r\n     {\r\n      parent.setContentFrameLoaded(true);\r\n     }\r\n   }\r\n }\r\n\r\n\r\nfunction validatePanelData()\r\n {\r\n  with (document.businessForm)\r\n   {\r\n    if (!isValidUTF8length(");
            out.print("campaignOwner");
            out.write(".value,\r\n                           ");
            out.print("64");
            out.write("))\r\n     {\r\n      alertDialog(\"");
            out.print(UIUtil.toJavaScript((String)rbTable.get("campaignOwnerTooLong")));
            out.write("\");\r\n      ");
            out.print("campaignOwner");
            out.write(".select();\r\n      ");
            out.print("campaignOwner");
            out.write(".focus();\r\n      return false;\r\n     }\r\n\r\n    if (!isValidUTF8length(");
            out.print("objective");
            out.write(".value,\r\n                           ");
            out.print("254");
            out.write("))\r\n     {\r\n      alertDialog(\"");
            out.print(UIUtil.toJavaScript((String)rbTable.get("campaignObjectivesTooLong")));
            out.write("\");\r\n      ");
            out.print("objective");
            out.write(".select();\r\n      ");
            out.print("objective");
            // savePanelData copies both field values onto the parent's campaign object. It does
            // nothing when the parent has no get function or no campaign.
            out.write(".focus();\r\n      return false;\r\n     }\r\n   }\r\n\r\n  return true;\r\n }\r\n\r\nfunction savePanelData()\r\n {\r\n  with (document.businessForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
            out.print("campaign");
            out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        o.");
            out.print("campaignOwner");
            out.write(" = ");
            out.print("campaignOwner");
            out.write(".value;\r\n        o.");
            out.print("objective");
            out.write(" = ");
            out.print("objective");
            // The body's onload runs loadPanelData. The form's onSubmit returns false, so pressing
            // Enter never posts it, and the values leave the panel only through savePanelData.
            out.write(".value;\r\n       }\r\n     }\r\n   }\r\n }\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
            out.print(rbTable.get("campaignBusinessPanelPrompt"));
            out.write("</H1>\r\n\r\n<FORM NAME=\"businessForm\" onSubmit=\"return false;\">\r\n\r\n<P>");
            out.print(rbTable.get("campaignOwnerPrompt"));
            out.write("<BR>\r\n<INPUT NAME=\"");
            out.print("campaignOwner");
            // maxlength 64 matches the owner limit in validatePanelData.
            out.write("\" TYPE=\"TEXT\" size=30 maxlength=64>\r\n\r\n<P>");
            out.print(rbTable.get("campaignObjectivesPrompt"));
            out.write("<BR>\r\n<TEXTAREA NAME=\"");
            out.print("objective");
            // limitTextArea runs on both key down and key up, each with the same 254 limit as
            // validatePanelData.
            out.write("\" ROWS=\"6\" COLS=\"50\" WRAP=physical onKeyDown=\"limitTextArea(this.form.");
            out.print("objective");
            out.write(",254);\" onKeyUp=\"limitTextArea(this.form.");
            out.print("objective");
            out.write(",254);\">\r\n</TEXTAREA>\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n");
        } catch (Throwable t) {

            // For any throwable, buffered output not yet sent is discarded before the page context
            // handles the error. If the failure came before the page context existed, the
            // throwable goes no further.
            if (out != null && out.getBufferSize() != 0) {
                out.clearBuffer();
            }
            if (pageContext != null) {
                pageContext.handlePageException(t);
            }
        } finally {
            // The finally block also runs after the early return above, so the page context is
            // released on every path.
            while (!_jspx_iterationTags.empty()) {
                ((Tag)_jspx_iterationTags.pop()).release();
            }

            if (_jspxFactory != null) {
                _jspxFactory.releasePageContext(pageContext);
            }

        }
    }
}
