/*
 * Renders an HTML panel with a remarks text area for one account, together with JavaScript that
 * loads and saves the remarks through a model kept by the parent frame. The service method reads
 * the command context from the request and activates a store entity data bean for the current
 * store. It then looks up the contract resource bundle for the locale and reads the contractId and
 * accountId request properties. When accountId is present, an account data bean is activated and
 * its remarks are written into the script, which fills the text area on the first visit only. On
 * later visits the script restores the text from the parent's model, and savePanelData writes the
 * text area back into that model.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.common.objects.StoreEntityAccessBean;
import com.ibm.commerce.tools.contract.beans.AccountDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

public class _AccountRemarks extends HttpJspBase {

	 /**
	 *============================================================================
	 * This JSP page is used to show the Notebook Remarks panel
	 *
	 * Only the load panel and store panel are implemented as javascript
	 *============================================================================
	 *
	 **/
	static final String fHeader = "";

	// Static Class Variables
	static private boolean _jspx_inited = false;

	/**
	 * Empty body; _jspService calls it at most once per class, guarded by the static _jspx_inited
	 * flag.
	 */
	public final void _jspx_init() throws org.apache.jasper.runtime.JspException {}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException
	{

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;

		Stack _jspx_iState = new Stack();

		try {
			// The outer check skips the lock once init has run; the inner check stops a thread
			// that waited on the lock from running init a second time.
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
			// The arguments give no error page URL, no session, an 8192-byte output buffer and
			// autoflush on, following the JspFactory.getPageContext parameter order.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			out = pageContext.getOut();
			_jspx_out = out;
			out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n  ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
			out.write("\r\n\r\n");
			out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			response.setContentType("text/html;charset=UTF-8");
			out.write("\r\n\r\n");
			// These three headers keep browsers and proxies from caching the panel, so reopening
			// it shows current account data; an Expires date of 0 is already in the past.
			response.setHeader("Pragma", "No-cache");
			out.write("\r\n");
			response.setDateHeader("Expires", 0);
			out.write("\r\n");
			response.setHeader("Cache-Control", "no-cache");
			out.write("\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
			out.write("\r\n\r\n");

	// get the command context
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");

	// The lookups below all depend on the command context, so without it the page writes a plain
	// message and returns; the finally block still releases the page context.
	if (cmdContext == null)
	{
		out.println("CommandContext is null");
		return;
	}


	// The language id is kept as a string and later parsed into an Integer for the AccountDataBean
	// constructor.
	String langId = cmdContext.getLanguageId().toString();
	// The "real" store id is retrieved from the command context
	Integer storeEntityId = cmdContext.getStoreId();
	Locale loc = cmdContext.getLocale();

	// Get the user id logged into the tools
	cmdContext.getUserId();

	// declare and initialize variables to be used in the page
	String userOwnerId = null;
	String identifier = null;

	// get the identifier from the storeEntity
	StoreEntityDataBean storeEntityDB = null;
	storeEntityDB = new StoreEntityDataBean();
	// The key must be set before activate, because activation fills the bean for the store entity
	// named by this key.
	storeEntityDB.setDataBeanKeyStoreEntityId(storeEntityId.toString());
	DataBeanManager.activate(storeEntityDB, request);

	// The member id and identifier are read through the access bean type from the bean activated
	// above.
	userOwnerId = ((StoreEntityAccessBean)storeEntityDB).getMemberId().toString();
	identifier = ((StoreEntityAccessBean)storeEntityDB).getIdentifier().toString();

	// establish resource bundle
	Hashtable resources = (Hashtable)ResourceDirectory.lookup("contract.contractRB", loc);
	// A missing bundle is only reported in the page output, and rendering continues after the
	// report.
	if (resources == null)
	{
		out.println("Contracts resources bundle is null");
	}

	// Variables used
	int buttonState = 0;
	boolean isUpdate = false;
	AccountDataBean accountBean = null;

	String accountId = null;

	boolean hasContractId = false;
	String contractId = null;

	// see if we have a contractid
	try
	{
		// If reading the property throws, the empty catch leaves hasContractId false. An empty
		// value also leaves it false: "" fails the length test.
		contractId = cmdContext.getRequestProperties().getString("contractId");
		if ((contractId != null) && (contractId.length() > 0))
		{
			hasContractId = true;
		}
	}
	catch (Exception e)
	{
	}

	// Check to see if this is an update to and entitlement or an add
	// ie, is there an accountId or not
	try
	{
		// The presence of an accountId picks between update and add. For example, "123" sets
		// isUpdate to true, while null, "" or an exception leaves it false and the text area
		// starts empty.
		accountId = cmdContext.getRequestProperties().getString("accountId");
		if ((accountId != null) && (accountId.length() > 0))
		{
			// This is an update
			isUpdate = true;
		}
	}
	catch (Exception e)
	{
		// this is OK
	}

	out.write("\r\n\r\n\r\n");
	out.write("\r\n<HTML>\r\n\r\n<HEAD>\r\n ");
	out.print(fHeader);
	out.write("\r\n <LINK rel=\"stylesheet\" href=\"");
	out.print( UIUtil.getCSSFile( loc ) );
	out.write("\" type=\"text/css\">\r\n\r\n <TITLE>");
	out.print( resources.get("accountRemarksTitle") );
	out.write("</TITLE>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/Account.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/ContractUtil.js\"></SCRIPT>\r\n\r\n <SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\nfunction loadPanelData()\r\n{\r\n  with (document.remarksForm)\r\n  {\r\n    if (parent.setContentFrameLoaded)\r\n    {\r\n      parent.setContentFrameLoaded(true);\r\n    }\r\n\r\n    if (parent.get)\r\n    {\r\n      var hereBefore = parent.get(\"AccountRemarksModelLoaded\", null);\r\n      if (hereBefore != null)\r\n      {\r\n\t      //alert('Remarks - back to same page - load from model');\r\n\t      // have been to this page before - load from the model\r\n\t      var o = parent.get(\"AccountRemarksModel\", null);\r\n\t      if (o != null)\r\n\t      {\r\n\t\t      Remarks.value = o.remarks;\r\n\t      }\r\n\r\n      }\r\n      else\r\n      {\r\n\t// this is the first time on this page\r\n\t//alert('Remarks - first time on page');\r\n\r\n        // create the model\r\n        var arm = new Object();\r\n\tarm.remarks = \"\";\r\n\r\n        parent.put(\"AccountRemarksModel\", arm);\r\n\tparent.put(\"AccountRemarksModelLoaded\", true);\r\n\r\n\t// check if this is an update\r\n\tif (");
	// The boolean prints as a JavaScript literal, so the generated test reads "if (true == true)"
	// for an update and "if (false == true)" for an add.
	out.print(isUpdate);
	out.write(" == true)\r\n\t{\r\n\t\t//alert('Load from the databean');\r\n\t\t// load the data from the databean\r\n      \t\t");

	// The account bean is activated only for an update. new Long(accountId) needs a numeric id; a
	// non-numeric id throws, and the outer catch passes the exception to the page context's
	// handler.
	if (isUpdate)
		{	// get the databean for this account
			accountBean = new AccountDataBean(new Long(accountId),new Integer(langId));
			DataBeanManager.activate(accountBean, request);

		out.write("\r\n \t\t\t      Remarks.value = decodeNewLines('");
		// toJavaScript escapes the stored remarks so they can sit inside the single-quoted
		// argument passed to decodeNewLines in the generated script.
		out.print(UIUtil.toJavaScript(accountBean.getAccountRemarks()));
		out.write("');\r\n\t\t");
		}
	
		// The script removes the remarksTooLong flag before it shows the alert, so the message
		// appears once per rejection and not on every later load.
		out.write("\r\n\t}\r\n      }\r\n\r\n      // handle error messages back from the validate page\r\n      if (parent.get(\"remarksTooLong\", false))\r\n      {\r\n        parent.remove(\"remarksTooLong\");\r\n        alertDialog(\"");
		out.print( UIUtil.toJavaScript((String)resources.get("accountRemarksTooLong"))  );
		out.write("\");\r\n      }\r\n      Remarks.focus();\r\n    }\r\n  }\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n  //alert ('Remarks savePanelData');\r\n  with (document.remarksForm)\r\n  {\r\n    if (parent.get)\r\n    {\r\n      var o = parent.get(\"AccountRemarksModel\", null);\r\n      if (o != null)\r\n      {\r\n\t      o.remarks = Remarks.value;\r\n      }\r\n    }\r\n  }\r\n}\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
		out.print(  resources.get("accountRemarksTitle") );
		out.write("</H1>\r\n\r\n<FORM NAME=\"remarksForm\">\r\n\r\n<P>");
		out.print( resources.get("notebookRemarks") );
		// limitTextArea runs on both key down and key up with a cap of 32700, so typing and held
		// keys are both checked against the same limit.
		out.write("<BR>\r\n<TEXTAREA NAME=\"Remarks\" ROWS=\"20\" COLS=\"70\" WRAP=physical onKeyDown=\"limitTextArea(this.form.Remarks,32700);\" onKeyUp=\"limitTextArea(this.form.Remarks,32700);\">\r\n</TEXTAREA>\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
		} catch (Throwable t) {
			// On any failure, out is set back to the page's original writer and partly written
			// output is cleared from the buffer before the page context handles the exception.
			out = _jspx_out;
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
			} finally {
				while (!_jspx_iState.empty()) ((Tag)_jspx_iState.pop()).release();
				// Any tag handlers left on the stack are released, and the page context goes back
				// to the factory. The null check covers a failure that happens before the factory
				// was obtained.
				if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
			}
		} // _jspservice

	} // class
