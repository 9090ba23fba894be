/*
 * Renders the result page after a broadcast message is submitted. It reads the request's
 * CommandContext, the posted sender, recipient, subject, message content and store-state fields,
 * and the error recorded for the request. If an error text is found, the emitted script alerts it
 * and resubmits a DialogView request for the store.BroadcastAdmin dialog, carrying every posted
 * field that was present. Otherwise it alerts a localized success text and goes back. All the work
 * happens in _jspService, which gets the page context at the start and releases it in finally.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.ErrorDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.server.JSPHelper;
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
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

public class _BroadcastAdminRedirect extends HttpJspBase {


    static final String fHeader =
"";

  // private
  static private boolean _jspx_inited = false;

  /**
   * Hook run once before the first request is served; it does nothing here.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Handles each request. Any Throwable raised while building the page clears the buffered output
   * and goes to the page's error handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)throws IOException, ServletException{

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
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
      // Page context with no error page, no session, an 8192-character buffer and autoflush; out,
      // application and config all come from it.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write( "\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n" );
      out.write("\r\n" );
      out.write("\r\n" );
      out.write("\r\n" );
      out.write("\r\n" );
      out.write("\r\n" );
      out.write("\r\n" );
      out.write("\r\n" );
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n" );
      out.write("\r\n" );
      out.write("\r\n" );
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n" );
response.setHeader("Pragma", "No-cache");
      out.write("\r\n" );
response.setDateHeader("Expires", 0);
      out.write("\r\n" );
response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n" );
      out.write("\r\n" );
      out.write("\r\n\r\n" );


	// The CommandContext attribute must be present; its locale picks both the message table and
	// the stylesheet below.
	CommandContext cmdCtx = (CommandContext)request.getAttribute("CommandContext");
	Hashtable nl = (Hashtable) ResourceDirectory.lookup("store.BroadcastAdminNLS", cmdCtx.getLocale());	
	JSPHelper jsphelper = new JSPHelper(request);
	// A null value for any of these fields leaves that field out of the URLParam object written
	// further down.
	String sender = jsphelper.getParameter("sender");
	String openStores = jsphelper.getParameter("openStores");
	String closedStores = jsphelper.getParameter("closedStores");
	String suspendedStores = jsphelper.getParameter("suspendedStores");
	String recipient = jsphelper.getParameter("recipient");
	String subject = jsphelper.getParameter("subject");
	String messageContent = jsphelper.getParameter("messageContent");

	

      out.write("\r\n\r\n" );
      out.write("\r\n" );


	// errorMsg stays empty when reading the error bean throws; an empty value makes the script
	// take the success branch.
	String errorMsg = "";	
	ErrorDataBean edb = new ErrorDataBean();
	try {
		DataBeanManager.activate(edb, request);		
		String messageKey = edb.getMessageKey();		
		// for message type 2, show the system message
		if (edb.getECMessage().getType() == 2) {	
        	errorMsg =  edb.getSystemMessage();
		} else {
			errorMsg = edb.getMessage();
		}
		
		// For the _ERR_GENERIC key, the first message parameter replaces the text chosen above. A
		// null messageKey makes equals throw, and the catch then clears the message.
		if (messageKey.equals("_ERR_GENERIC")) {
			errorMsg = ((String[])edb.getMessageParam())[0];
		}			
	} catch (Exception e) {
		errorMsg = "";
	}

      out.write("\r\n\r\n<html>\r\n<head>\r\n<link rel=stylesheet href=\"" );
      out.print( UIUtil.getCSSFile(cmdCtx.getLocale()) );
      out.write("\" type=\"text/css\">\r\n<script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<script>\r\nfunction initialize() {\r\n\tif (\"" );
      // The message is escaped as a JavaScript string literal and compared with "" in the browser,
      // so the branch is chosen client-side.
      out.print( UIUtil.toJavaScript(errorMsg) );
      out.write("\" != \"\") {\r\n\t\talertDialog(\"" );
      out.print( UIUtil.toJavaScript(errorMsg) );
      out.write("\");\r\n\t\tvar url = \"/webapp/wcs/tools/servlet/DialogView?\";\r\n\t\tURLParam = new Object();\r\n\t\tURLParam.XMLFile = \"store.BroadcastAdmin\";\r\n\t\t\r\n\t\t" );
      // Each non-null posted field is copied into URLParam under its own name, escaped for
      // JavaScript, so the DialogView request carries the user's input back to the dialog.
      if (messageContent != null) {
      out.write("\r\n\t\t\tURLParam[\"" );
      out.print( "messageContent" );
      out.write("\"] = \"" );
      out.print( UIUtil.toJavaScript(messageContent) );
      out.write("\";\r\n\t\t" );
      }
      if (recipient != null) {
      out.write("\r\n\t\t\tURLParam[\"" );
      out.print( "recipient");
      out.write("\"] = \"" );
      out.print( UIUtil.toJavaScript(recipient) );
      out.write("\";\r\n\t\t" );
      }
      if (sender != null) {
      out.write("\r\n\t\t\tURLParam[\"" );
      out.print( "sender");
      out.write("\"] = \"" );
      out.print( UIUtil.toJavaScript(sender) );
      out.write("\";\r\n\t\t" );
      }
      if (subject != null) {
      out.write("\r\n\t\t\tURLParam[\"" );
      out.print( "subject");
      out.write("\"] = \"" );
      out.print( UIUtil.toJavaScript(subject) );
      out.write("\";\r\n\t\t" );
      }
      if (openStores != null) {
      out.write("\r\n\t\t\tURLParam[\"openStores\"] = \"" );
      out.print( UIUtil.toJavaScript(openStores) );
      out.write("\";\r\n\t\t" );
      }
      if (closedStores != null) {
      out.write("\r\n\t\t\tURLParam[\"closedStores\"] = \"" );
      out.print( UIUtil.toJavaScript(closedStores) );
      out.write("\";\r\n\t\t" );
      }
      if (suspendedStores != null) {
      out.write("\r\n\t\t\tURLParam[\"suspendedStores\"] = \"" );
      out.print( UIUtil.toJavaScript(suspendedStores) );
      out.write("\";\r\n\t\t" );
      }
      out.write("\r\n\t\ttop.mccmain.submitForm(url,URLParam);\r\n      \t\ttop.refreshBCT();\r\n\t} else {\r\n\t\talertDialog(\"" );
      // On success the broadcastAdminSuccess text from the locale's table is alerted, and the top
      // frame goes back one step.
      out.print( UIUtil.toJavaScript(nl.get("broadcastAdminSuccess")) );
      out.write("\");\r\n\t\ttop.goBack();\r\n\t}\r\n}\r\n\r\n</script>\r\n</head>\r\n\r\n<body onload=\"initialize();\" class=\"content\">\r\n\r\n</body>\r\n\r\n</html>\r\n" );
    } catch (Throwable t) {
      // Discards what is buffered so the error handling starts from an empty body; a zero buffer
      // size means nothing is held.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on both success and failure so the page context is always returned to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
