/*
 * Answers a request that follows disabling initiatives by writing a small HTML page whose script
 * replaces the browser location with a follow-up view. _jspService builds the page context, reads
 * the command context and the RequestProperties attribute, then chooses a URL. When any initiative
 * stayed enabled or the ID was flagged invalid, it chooses a results dialog listing disabled and
 * not-disabled IDs; otherwise it chooses the initiative list. The static _jspx_inited flag is
 * checked around a lock so _jspx_init does not repeat, and the finally block releases resources
 * however the request ends.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _InitiativeDisableRedirect extends HttpJspBase {


    public _InitiativeDisableRedirect( ) {
    }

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
	Stack _jspx_flowObjects = new Stack();


	try {
            // The first test avoids locking on later requests; the second test inside the lock
            // keeps a waiting thread from initialising again.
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
            // Asks for a session, an 8192-byte buffer and autoflush; the empty string names no
            // error page.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      // Overrides the earlier ISO-8859-1 type while the output is still only buffered header
      // comments.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");


CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
// With no command context there is no locale, so the page returns early without the redirect
// script; the finally block still runs.
if (commandContext == null) {System.out.println("commandContext is null"); return;}
Hashtable totalRB = (Hashtable) ResourceDirectory.lookup("campaigns.campaignsRB", commandContext.getLocale());
// A missing bundle is logged but the page carries on.
if (totalRB == null) {System.out.println("Campaigns resouces bundle is null");  }

String strLinks;
String RB;
// The no-cache meta tag stops the browser from reusing a stored copy of the redirect page, and the
// stylesheet follows the request locale.
strLinks = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><LINK rel='stylesheet' href='" +
                UIUtil.getCSSFile(commandContext.getLocale()) + "'>";
RB = "campaigns.";

      out.write("\r\n");
      out.write("\r\n\r\n");

Vector initiativesDisabled = null;
Vector initiativesNotDisabled = null;
Boolean initiativeIdInvalid = null;
String url = null;
int x;


TypedProperty reqProperties = (TypedProperty)request.getAttribute("RequestProperties");
if (reqProperties != null) {
	// get properties passed in
	initiativesDisabled = (Vector)reqProperties.get("initiativesDisabled", null);	
	initiativesNotDisabled = (Vector)reqProperties.get("initiativesNotDisabled", null);	
	// The ID vectors default to null and the invalid flag defaults to FALSE when absent.
	initiativeIdInvalid = (Boolean)reqProperties.get("initiativeIdInvalid", Boolean.FALSE);	
}

      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
out.print( strLinks );
      // The script body sits inside an HTML comment so browsers without script support do not
      // print it as text.
      out.write("\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n");




	// Any initiative left enabled, or an invalid ID, sends the user to the dialog; only a full
	// success returns to the list.
	if (initiativesNotDisabled.size() != 0 || initiativeIdInvalid.booleanValue()) {
		// redirect to the disabled initiatives dialog
		url = "/webapp/wcs/tools/servlet/CampaignInitiativesDisabledDialogView?XMLFile=campaigns.InitiativesDisabledDialog";
		// Each list becomes one comma-separated parameter: disabled IDs 5 and 9 append
		// &initiativesDisabled=5,9, and an empty vector adds nothing.
		if (initiativesDisabled.size() > 0) {
			url += "&initiativesDisabled=" + initiativesDisabled.elementAt(0);
			for (x = 1; x < initiativesDisabled.size(); x++) {
				url += ",";
				url += initiativesDisabled.elementAt(x);
			}
		}
		if (initiativesNotDisabled.size() > 0) {
			url += "&initiativesNotDisabled=" + initiativesNotDisabled.elementAt(0);
			for (x = 1; x < initiativesNotDisabled.size(); x++) {
				url += ",";
				url += initiativesNotDisabled.elementAt(x);
			}
		}
		// The flag always appears on the dialog URL, printed as true or false.
		url += "&initiativeIdInvalid=" + initiativeIdInvalid;
	}
	else {
		// redirect to the initiative list
		url = "/webapp/wcs/tools/servlet/CampaignInitiativesView?ActionXMLFile=campaigns.InitiativeList&cmd=CampaignInitiativeListView&state=AllList&orderby=name";
	}


      // location.replace removes this page from the browser history, so Back does not land on the
      // redirect page.
      out.write("\r\nwindow.location.replace(\"");
      out.print(url);
      out.write("\");\r\n//-->\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<body class=\"content\">\r\n\r\n</body>\r\n\r\n</HTML>");
	} catch( Throwable t ) {
	    // Clears pending output so the error handling does not follow a half-written page.
	    if( out != null && out.getBufferSize() != 0 )
		out.clearBuffer();
	    if( pageContext != null ) pageContext.handlePageException( t );
	} finally {
	    // Releases any stacked tags and then the page context on normal end, early return or
	    // failure.
	    while( !_jspx_flowObjects.empty() )
		((Tag)_jspx_flowObjects.pop()).release();

            if( _jspxFactory != null ) _jspxFactory.releasePageContext( pageContext );
	}
    }

}
