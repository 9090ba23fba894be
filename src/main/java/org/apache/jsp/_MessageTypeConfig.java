/*
 * Renders an HTML panel for configuring a message type's transport parameters and serves it as a
 * servlet page. Request parameters identify the store, transport, profile, message type, device
 * format and priorities. Two request-scoped data beans are reused or created, then activated: one
 * holds the editable parameter list, the other the transport. The page emits JavaScript that
 * copies the form values into CSEDITATT, ISEDITATT and PROFILE objects held by the parent frame.
 * It then emits a table with one input per parameter, or a notice when there are none.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

public class _MessageTypeConfig extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {


	static final String fHeader = "";

	/**
	 * Set once, under a lock on this instance, before the first request renders. The flag is read
	 * again inside the lock so two concurrent first requests do not both run the init step.
	 */
	private static boolean _jspx_inited = false;

	public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
				throws IOException, ServletException {

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		JspWriter out = null;
		Object page = this;
		// Drained in the finally block, so any tag pushed during rendering is released even when
		// the page fails.
		Stack _jspx_push_status = new Stack();


		try {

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
			// Asks for a page context with no session, an 8192-character buffer and auto-flush, so
			// output goes to the buffer until it fills.
			pageContext = _jspxFactory.getPageContext(this, request, response, 
			"", false, 8192, true);

			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();


			//----------------------------------------------------------------------------
			// File name:
			//		MessageTypeConfig
			//
			// Description:
			//		This file allows the user to configure an available message type for 
			//		MessageType.
			//
			// Parameter Description:
			//		store_id
			//		transport_id
			//		profile_id
			//		msgtype_id
			//		deviceformat_id
			//		lowpriority
			//		highpriority
			//
			//----------------------------------------------------------------------------


			out.write("\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n");
			out.write("<!--\r\n" + "//********************************************************************\r\n" + "//*-------------------------------------------------------------------\r\n" + "//* Licensed Materials - Property of IBM\r\n" + "//*\r\n" + "//* 5724-A18\r\n" + "//*\r\n" + "//* (c) Copyright IBM Corp. 2000, 2002\r\n" + "//*\r\n" + "//* US Government Users Restricted Rights - Use, duplication or\r\n" + "//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" + "//*\r\n" + "//*--------------------------------------------------------------------->\r\n" + "\r\n");
			out.write("\r\n");
			out.write("\r\n");
			// Replaces the ISO-8859-1 content type set earlier, so the panel is sent as UTF-8.
			response.setContentType("text/html;charset=UTF-8");
			out.write("\r\n\r\n");
			// These three headers keep browsers and proxies from caching the panel, so each open
			// shows current parameter values.
			response.setHeader("Pragma","No-cache");
			out.write("\r\n");
			response.setDateHeader("Expires", 0);
			out.write("\r\n");
			response.setHeader("Cache-Control","no-cache");
			out.write("\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n");
			com.ibm.commerce.messaging.databeans.CISEditAttDataBean  csParameters  = null;
			// Locks on the request so the lookup and the store of the bean act as one step; an
			// existing request-scoped bean is reused, otherwise a new one is created and stored
			// for later users of the same request.
			synchronized (request) {
				csParameters = (com.ibm.commerce.messaging.databeans.CISEditAttDataBean) pageContext.getAttribute("csParameters", PageContext.REQUEST_SCOPE);
				if (csParameters  == null){
					try {
						csParameters = (com.ibm.commerce.messaging.databeans.CISEditAttDataBean) java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.messaging.databeans.CISEditAttDataBean");
					}
					catch (ClassNotFoundException exc) {
					    // A missing class becomes an InstantiationException, which the outer
					    // Throwable handler passes to the page context's exception handling.
					    throw new InstantiationException(exc.getMessage());
					}
					catch (Exception exc) {
					    throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.messaging.databeans.CISEditAttDataBean", exc);
					}
					pageContext.setAttribute("csParameters", csParameters, PageContext.REQUEST_SCOPE);
				}
			}
			out.write("\r\n");
			// Same reuse-or-create pattern as csParameters, for the transport bean.
			com.ibm.commerce.messaging.databeans.TransportDataBean  transportList  = null;
			synchronized (request) {
				transportList = (com.ibm.commerce.messaging.databeans.TransportDataBean) pageContext.getAttribute("transportList", PageContext.REQUEST_SCOPE);
				if (transportList  == null){
					try {
						transportList = (com.ibm.commerce.messaging.databeans.TransportDataBean) java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.messaging.databeans.TransportDataBean");
					}
					catch (ClassNotFoundException exc) {
					    throw new InstantiationException(exc.getMessage());
					}
					catch (Exception exc) {
					    throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.messaging.databeans.TransportDataBean", exc);
					}
					pageContext.setAttribute("transportList", transportList, PageContext.REQUEST_SCOPE);
				}
			}
			out.write("\r\n\r\n");

	//  Locals

	JSPHelper          helper              	= new JSPHelper(request);
	// Each request parameter becomes a local that is later placed inside quoted JavaScript
	// strings, so an absent parameter still yields output.
	String             storeId   			= helper.getParameter("store_id");
	String             transportId    		= helper.getParameter("transport_id");
	String             profileId   			= helper.getParameter("profile_id");
	String             msgtypeId   			= helper.getParameter("msgtype_id");
	String             deviceformatId   	= helper.getParameter("deviceformat_id");
	String             lowPriority   		= helper.getParameter("lowpriority");
	String             highPriority   		= helper.getParameter("highpriority");

	Hashtable       messages = null;
	int elementCount=0;
    String            messageCode = null;
    com.ibm.commerce.command.CommandContext commandContext = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");

    try {
        // Message text for the panel's labels and titles comes from this locale-specific bundle,
        // chosen by the command context's locale.
        messages = (Hashtable)ResourceDirectory.lookup("adminconsole.MsgMessagingNLS", commandContext.getLocale());

        DataBeanManager.activate(csParameters, request);

        // The transport id is set only for a non-empty parameter, so an empty transport_id leaves
        // the bean's own selection to activation.
        if (transportId != null && !transportId.equals("")) {
            transportList.setTransport_ID(new Integer(transportId));
        }
        DataBeanManager.activate(transportList, request);  // contains config info

        if (transportList.getSize() > 0) {
			messageCode = transportList.getName(0);
        }
    }
    catch (ECSystemException ecse) {
        ExceptionHandler.displayJspException(request, response, ecse);
    }
    catch (Exception ex) {
        ExceptionHandler.displayJspException(request, response, ex);
    }
    if (csParameters != null) {
        // elementCount bounds both the JavaScript loop and the table loop, so an empty parameter
        // list gives a script with no field entries and the "none available" notice.
        elementCount = csParameters.numberOfElements();
    }


			out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
			out.print("");
			out.write("\r\n<link rel=stylesheet href=\"");
			out.print(UIUtil.getCSSFile(commandContext.getLocale()));
			out.write("\" type=\"text/css\"> \r\n<TITLE>");
			out.print(messages.get("messageTypeConfigTitle"));
			// The emitted lengthValidation rejects a value longer than 254 bytes in UTF-8,
			// focusing and selecting the field before showing the alert.
			out.write("</TITLE>\r\n<script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\nfunction lengthValidation( param ) {\r\n\tif (!parent.isValidUTF8length(param.value, 254)) {\r\n\t\tparam.focus();\r\n\t\tparam.select();\r\n\t\talertDialog('");
			out.print( UIUtil.toJavaScript(messages.get("messageTypeConfigExceedMaxLength")) );
			out.write("');\r\n\t\treturn false;\r\n\t}\r\n\treturn true;\r\n}\r\n\r\nfunction convertParametersToXML() {\r\n\tparent.remove('CSEDITATT');\r\n\tparent.remove('ISEDITATT');\r\n\t// declare variables\r\n\tvar CSEDITATT = new Object();\r\n\tvar ISEDITATT = new Object();\r\n\r\n\tCSEDITATT.store_id = \"");
			out.print( UIUtil.toJavaScript(storeId) );
			out.write("\";\r\n\tCSEDITATT.transport_id = \"");
			out.print( UIUtil.toJavaScript(transportId) );
			out.write("\";\r\n\tCSEDITATT.profile_id= \"");
			out.print( UIUtil.toJavaScript(profileId) );
			out.write("\";\r\n\tISEDITATT.profile_id= \"");
			out.print( UIUtil.toJavaScript(profileId) );
			out.write("\";\r\n\r\n");
			// These counters decide whether CSEDITATT and ISEDITATT are stored in the parent frame
			// at all; an object with no entries is never stored.
			int csCount = 0;
			int isCount = 0;
			String prefix = null;
			// Each parameter goes to CSEDITATT when its origin is "CS" and to ISEDITATT otherwise.
			for ( int i=0; i < elementCount; i++ ) {
				if ( csParameters.getOrigin(i).equals("CS") ) {
					prefix = "CSEDITATT";
					csCount++;
				} else {
					prefix = "ISEDITATT";
					isCount++;
				}

			// Only non-CS parameters other than host and protocol are editable in the form, so
			// only they get a length check; the emitted check returns false from
			// convertParametersToXML and stops the save.
			out.write("\r\n\r\n\t\t");

			//skip the host and protocol parameters
			if (!csParameters.getOrigin(i).equals("CS") && 
			 !csParameters.getName(i).equals("host")	&&
			 !csParameters.getName(i).equals("protocol") ) {	 
				 
			out.write("\r\n\t\t\tif (!lengthValidation(messagingForm.");
			out.print( csParameters.getName(i) );
			out.write("))\r\n\t\t\t\treturn false;\r\n\t\t");
}
			// Each entry records its id under a key chosen by origin: cseditatt_id for CS
			// parameters, iseditatt_id for the rest.
			out.write("\t\r\n\t\t\t\r\n\t\t");
if ( csParameters.getOrigin(i).equals("CS") ) {
			out.write("\r\n\t\t\t");
out.print( prefix );
			out.write(".");
out.print( csParameters.getName(i) );
			out.write(" = new Object();\r\n\t\t\t");
out.print( prefix );
			out.write(".");
out.print( csParameters.getName(i) );
			out.write(".cseditatt_id = \"");
out.print( csParameters.getID(i) );
			out.write("\";\r\n\t\t");
} else {
			out.write("\r\n\t\t\t");
out.print( prefix );
			out.write(".");
out.print( csParameters.getName(i) );
			out.write(" = new Object();\r\n\t\t\t");
out.print( prefix );
			out.write(".");
out.print( csParameters.getName(i) );
			out.write(".iseditatt_id = \"");
out.print( csParameters.getID(i) );
			out.write("\";\r\n\t\t");
}
			// CS, host and protocol values are fixed when the page is written, while every other
			// value is read from the form field when the script runs. A parameter named timeout
			// with origin IS yields ISEDITATT.timeout.value = messagingForm.timeout.value.
			out.write("\r\n\t\t\r\n\t\t");
if ( csParameters.getOrigin(i).equals("CS") || 
		csParameters.getName(i).equals("host")	||
		 csParameters.getName(i).equals("protocol") ) {
			out.write("\r\n\t\t\t");
out.print( prefix );
			out.write(".");
out.print( csParameters.getName(i) );
			out.write(".value = \"");
out.print( UIUtil.toJavaScript(csParameters.getValue(i)) );
			out.write("\";\r\n\t\t");
} else {
			out.write("\r\n\t\t\t");
out.print( prefix );
			out.write(".");
out.print( csParameters.getName(i) );
			out.write(".value = messagingForm.");
out.print( csParameters.getName(i) );
			out.write(".value;\r\n\t\t");
}
}
			// parent.remove was emitted at the start of the function, so stale objects from an
			// earlier panel do not survive when a group is empty.
			if ( csCount > 0 ) {
			out.write("\r\n\t\tparent.put('CSEDITATT', CSEDITATT);\r\n\t");
}
			if ( isCount > 0 ) {
			out.write("\r\n\t\tparent.put('ISEDITATT', ISEDITATT);\r\n\t");
}
			// validatePanelData stores PROFILE in the parent and returns the result of
			// convertParametersToXML, so one failed length check fails the whole panel.
			out.write("\r\n\treturn true;\r\n}\r\n\r\n\r\nfunction validatePanelData() {\r\n\tvar PROFILE = new Object();\r\n\tPROFILE.");
			out.print( "store_id" );
			out.write(" \t\t= \"");
			out.print( UIUtil.toJavaScript(storeId) );
			out.write("\";\r\n\tPROFILE.");
			out.print( "transport_id" );
			out.write(" \t= \"");
			out.print( UIUtil.toJavaScript(transportId) );
			out.write("\";\r\n\tPROFILE.");
			out.print( "profile_id" );
			out.write(" \t\t= \"");
			out.print( UIUtil.toJavaScript(profileId) );
			out.write("\";\r\n\tPROFILE.");
			out.print( "msgtype_id" );
			out.write(" \t\t= \"");
			out.print( UIUtil.toJavaScript(msgtypeId) );
			out.write("\";\r\n\tPROFILE.");
			out.print( "deviceformat_id" );
			out.write(" \t= \"");
			out.print( UIUtil.toJavaScript(deviceformatId) );
			out.write("\";\r\n\tPROFILE.");
			out.print( "lowpriority" );
			out.write(" \t\t= \"");
			out.print( UIUtil.toJavaScript(lowPriority) );
			out.write("\";\r\n\tPROFILE.");
			out.print( "highpriority" );
			out.write(" \t= \"");
			out.print( UIUtil.toJavaScript(highPriority) );
			// loadPanelData tells the parent the content frame has loaded, and does so only when
			// the parent defines setContentFrameLoaded.
			out.write("\";\r\n\tparent.put('PROFILE', PROFILE);\r\n\treturn convertParametersToXML();\r\n}\r\n\r\n\r\nfunction loadPanelData()\r\n{\r\n\tif (parent.setContentFrameLoaded)\r\n\t{\r\n\t\tparent.setContentFrameLoaded(true);\r\n\t}\r\n}\r\n\r\n// -->\r\n</script>\r\n\r\n</HEAD>\r\n<BODY ONLOAD=\"loadPanelData();\"  class=\"content\">\r\n<H1>");
			out.print(messages.get("messageTypeConfigTitle"));
			out.write("</H1>\r\n\r\n\r\n<FORM NAME=\"messagingForm\">\r\n");
// The table is emitted only when there is at least one parameter; otherwise the "none available"
// message is shown.
if (elementCount > 0) {
			out.write("\r\n\t<table class=\"list\" width=\"75%\"\r\n\tsummary=\"");
out.print( messages.get("messageTypeConfigTableDesc") );
			out.write("\">\r\n\r\n\t<TR class=\"list_roles\">\r\n\t<TD class=\"list_header\" id=\"col1\">\r\n\t<nobr>&nbsp;&nbsp;&nbsp;");
out.print( messages.get("messageTypeConfigParameterColumn") );
			out.write("&nbsp;&nbsp;&nbsp;</nobr>\r\n\t</TD>\r\n\r\n\t<TD width=\"100%\" class=\"list_header\" id=\"col2\">\r\n\t<nobr>&nbsp;&nbsp;&nbsp;");
out.print( messages.get("messageTypeConfigValueColumn") );
			out.write("&nbsp;&nbsp;&nbsp;</nobr>\r\n\t</TD>\r\n\r\n\r\n\t</TR>\r\n\r\n\t");
// Rows alternate between list_row1 and list_row2 according to index i, counting skipped entries.
// If element 0 is host, element 1 is styled list_row2.
String rowSelect = "list_row1";
	    		    for (int i=0; i < elementCount; i++) {
	    		    // host and protocol get no row, but the row style still alternates for them
	    		    if (!csParameters.getName(i).equals("host") && !csParameters.getName(i).equals("protocol") ) {
			out.write("\r\n\t\t\t<TR class=");
out.print( rowSelect );
			out.write(">\r\n\t\t\t<TD class=\"list_info1\" align=\"left\" id=\"row");
// Row and input ids use the list index, so ids skip numbers where host or protocol was left out,
// and labels still match their inputs.
out.print( i );
			out.write("\" headers=\"col1\">\r\n\t\t\t<nobr>&nbsp;<LABEL for=\"input");
out.print( i );
			out.write("\">");
// The bundle is looked up with the parameter name as key, and the raw name is shown when there is
// no entry.
out.print( (messages.get(csParameters.getName(i))  != null) ?  messages.get(csParameters.getName(i)) :  csParameters.getName(i)  );
			out.write("</LABEL>&nbsp;</nobr>\r\n\t\t\t</TD>\r\n\t\t\t<TD class=\"list_info1\" align=\"left\" headers=\"col2 row");
out.print( i );
			out.write("\">\r\n\t\t\t&nbsp;<INPUT NAME=\"");
// The input is named after the parameter, which is what the emitted messagingForm.<name>
// references in the script rely on.
out.print( csParameters.getName(i) );
			out.write("\" VALUE=\"");
out.print( UIUtil.toHTML(csParameters.getValue(i)) );
			out.write("\" SIZE=\"50\" id=\"input");
out.print( i );
			out.write("\">&nbsp;\r\n\t\t\t</TD>\r\n\t\t\t</TR>\r\n\t\t");
	    		    }
if (rowSelect.equals("list_row1")) {
					rowSelect ="list_row2";
				}
				else {
					rowSelect ="list_row1";
				}
}
			out.write("\r\n\t</TABLE>\r\n\t");
} else {
			out.write("\r\n\t<BLOCKQUOTE>&nbsp;&nbsp;&nbsp;&nbsp;\r\n\t");
out.print( messages.get("messagingTransportConfigureNoAvail") );
			out.write("\r\n\t</BLOCKQUOTE></p><p>&nbsp;</p>\r\n");
}
			out.write("\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n");
		} catch (Throwable t) {
			// Clears buffered output so the error page is not mixed with a half-written panel,
			// then hands the error to the page context.
			if (out != null && out.getBufferSize() != 0)
			out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			while(!_jspx_push_status.empty())
				((Tag)_jspx_push_status.pop()).release();
			// Returns the page context to the factory on every path, including failures before the
			// context was obtained.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
