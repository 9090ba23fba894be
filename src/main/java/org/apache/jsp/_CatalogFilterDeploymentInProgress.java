/*
 * Renders the catalog filter status page. Depending on the mode request parameter, it writes a
 * publishing-in-progress notice, a no-shared-catalog message or a general configuration error, all
 * taken from the contract resource table for the command context's locale. The page first needs a
 * CommandContext request attribute; without one it writes only a short text line. With one, it
 * activates a StoreEntityDataBean for the current store and reads optional contractId and
 * accountId request properties. The script it emits lets the parent frame fetch a contractId
 * name-value pair and marks the content frame as loaded. Errors are handled by clearing the buffer
 * and passing them to the page context's exception handling.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.common.objects.StoreEntityAccessBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _CatalogFilterDeploymentInProgress extends HttpJspBase {

	public _CatalogFilterDeploymentInProgress( ) {
	}

	/**
	 * Shared by all instances; once the first _jspx_init call completes it becomes true, so later
	 * requests skip the synchronized block.
	 */
	private static boolean _jspx_inited = false;

	public final void _jspx_init() throws JspException {
}
	static final String fHeader =
		""; //$NON-NLS-1$

	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		Object page = this;


		Stack _jspx_tags = new Stack();

		try {
			// The outer test avoids locking on every request, and the inner test keeps a second
			// waiting thread from repeating the initialization.
			if (! _jspx_inited) {
				synchronized (this) {
					if (! _jspx_inited) {
						_jspx_init();
						_jspx_inited = true;
					}
				}
			}
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			// Arguments are: no error page URL, no session, an 8192-byte buffer and autoflush on;
			// the buffer lets the catch block discard partial output.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();

out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n<HTML>\r\n<HEAD>\r\n");
out.write("\r\n\r\n");
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
response.setHeader("Pragma","No-cache");
out.write("\r\n");
response.setDateHeader("Expires",0);
out.write("\r\n");
response.setHeader("Cache-Control","no-cache");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");

out.write("\r\n\r\n");
//***********************************************************
//* CommandContext
//***********************************************************

	CommandContext	cmdContext = (CommandContext) request.getAttribute("CommandContext");
	// Without a command context there is no store, locale or resource table to work from, so the
	// whole page body sits in the else branch.
	if (cmdContext == null)
	{
		out.println("CommandContext is null");
	}
	else
	{
		String languageId		= cmdContext.getLanguageId().toString();
		Integer storeId			= cmdContext.getStoreId();
		Locale locale	=  cmdContext.getLocale();
		Long userId  = cmdContext.getUserId();

		//***********************************************************
		//* Get Current Store Information
		//***********************************************************

		StoreEntityAccessBean storeEntity = null;
		StoreEntityDataBean storeEntityBean = new StoreEntityDataBean();
		// The store id from the context is the key that activate uses to load that store's entity
		// data.
		storeEntityBean.setDataBeanKeyStoreEntityId (storeId.toString());
		DataBeanManager.activate(storeEntityBean, request);
		// The activated data bean is then used through its access bean type to read the member id
		// and identifier.
		storeEntity = (StoreEntityAccessBean) storeEntityBean;

		String memberIds = storeEntity.getMemberId().toString();
		String identifier = storeEntity.getIdentifier().toString();


		Hashtable contractRB = null;
		// Lookup is keyed by locale; every visible text on the page, including the title, comes
		// from this table by message name.
		contractRB = (Hashtable) ResourceDirectory.lookup("contract.contractRB", locale); 
			
		if (contractRB == null)
		{
			out.println("Contracts resources bundle is null");
		}
	
		boolean contractPassedFromRequest = false;
		String contractId = null;
		boolean accountPassedFromRequest = false;
		String accountId = null;
		
		try
		{
			// Any exception from this lookup is swallowed, leaving contractId null and the flag
			// false. An empty string is still stored in contractId, but it does not set the flag.
			String contract = cmdContext.getRequestProperties().getString("contractId");
			contractId = contract;
			if ( contract != null && contract.length() > 0 ) {
				contractPassedFromRequest = true;
			}
		}
		catch ( Exception e )
		{
		}
		
		try
		{
			String account = cmdContext.getRequestProperties().getString("accountId");
			// Unlike contractId, accountId is kept only when the value is non-empty, so an empty
			// value leaves it null.
			if ( account != null && account.length() > 0 ) {
				accountId = account;
				accountPassedFromRequest = true;
			}
		}
		catch ( Exception e )
		{
		}


out.write("\r\n\r\n\r\n");
out.write("\r\n\r\n");

	String errorMessage = "";
	String publishStatus = "";
	String publishInProgress = "";
	
	
	// A missing mode falls through to the configuration error. For example, mode=noSharedCatalog
	// shows only its message, while deploymentInProgress is the only mode that also fills the two
	// status cells.
	String mode = request.getParameter("mode");
	if (mode == null)
		mode = "error";
	
	if (mode.equals("deploymentInProgress")) {
		// These texts are HTML-escaped here, once, and are printed later without further escaping.
		errorMessage = UIUtil.toHTML((String)(contractRB.get("publishingInProgressMessage")));
		publishStatus = UIUtil.toHTML((String)(contractRB.get("publishStatus")));
		publishInProgress = UIUtil.toHTML( (String) (contractRB.get("publishInProgress")));
	}
	else if (mode.equals("noSharedCatalog")) {
		errorMessage = UIUtil.toHTML((String)(contractRB.get("noSharedCatalogErrorMessage")));
	} 
	else {
		errorMessage = UIUtil.toHTML( (String) (contractRB.get("configurationErrorMessage")));
	}

out.write("\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Page Designer V3.0.2 for Windows\">\r\n<META http-equiv=\"Content-Style-Type\" content=\"text/css\">\r\n<LINK rel=stylesheet href=\"");
out.print(UIUtil.getCSSFile(locale) );
out.write("\" type=\"text/css\"> \r\n\r\n<SCRIPT>\r\nfunction getContractNVP()\r\n{\r\n\tif (");
// The Java boolean prints as the literal true or false, so the script's test is a fixed comparison
// decided on the server.
out.print(contractPassedFromRequest);
out.write(" == true) {\r\n\t\treturn \"&contractId=");
// The contract id is escaped for the JavaScript string; a null id prints as null, but only when
// the flag is false, so getContractNVP then returns the empty string instead.
out.print(contractId != null ? UIUtil.toJavaScript(contractId) : contractId);
// The body's onload calls init, which tells the parent frame that the content frame has finished
// loading.
out.write("\";\r\n\t} else {\r\n\t\treturn \"\";\r\n\t}\r\n}\r\n\r\n\tfunction init(){\r\n\t\tparent.setContentFrameLoaded(true);\r\n\t}\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY class=\"content\" onload=\"init();\">\r\n\r\n<TABLE border=\"0\" width=\"100%\">\r\n\t<TR>\r\n\t\t<TD>\r\n\t\t\t<H1>");
out.print(UIUtil.toHTML( (String) (contractRB.get("genericCatalogFilterTitle"))));
out.write("</H1>\r\n\t\t</TD>\r\n\t\t<TD ALIGN=RIGHT>\r\n\t\t\t<TABLE border=\"0\">\r\n\t\t\t\t<TR>\r\n\t\t\t\t\t<TD class=\"list_info1\">\r\n\t\t\t\t\t\t");
// Both status values stay empty strings unless mode is deploymentInProgress, which leaves the
// status cells blank.
out.print( publishStatus);
out.write("\r\n\t\t\t\t\t</TD>\r\n\t\t\t\t\t<TD class=\"list_info1\">\r\n\t\t        \t                ");
out.print( publishInProgress);
out.write("\r\n\t\t\t\t\t</TD>\r\n\t\t\t\t</TR>\r\n\t\t\t</TABLE>\r\n\t\t</TD>\r\n\r\n\t</TR>\r\n</TABLE>\r\n\r\n<TABLE border=\"0\" width=\"100%\">\r\n\t<TR>\r\n\t\t");
out.print( errorMessage);
out.write("\r\n\t</TR>\r\n</TABLE>\r\n\r\n</BODY>\r\n</HTML>\r\n");

	}   //else
//***********************************************************
//* end CommandContext
//***********************************************************	

		} catch (Throwable t) {
			// Partial output is discarded before handlePageException so error output does not
			// follow a half-written page.
			if (out != null && out.getBufferSize() != 0)
			out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			while (!_jspx_tags.empty()) ((Tag)_jspx_tags.pop()).release();
			// Runs on both success and failure, returning the page context to the factory that
			// supplied it.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
