/*
 * Renders the contract export panel, an HTML form where the user types the name of the file that
 * will receive an exported contract. _jspService takes the command context from the request and
 * reads its language, store and locale. It activates a store data bean, loads the contract
 * resource bundle, and reads the optional contractId, accountId, contractUsage and state request
 * properties. It then writes a page whose script hands these values to the parent frame and checks
 * the file name before export. Request values pass through escapeJs and bundle messages through
 * UIUtil.toJavaScript; the page context is released in the finally block.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

/**
 * This file contains tags used by the Contract export facility.
 * This file allows the user to specify the name of the file that will contain
 * the contract.
 */
 
public  class _ContractExportPanel extends HttpJspBase {

	static final String fHeader = ""; 

/**
 * Runs once, before the first request is served, under the guard in _jspService; it has no work to
 * do here.
 */
public final void _jspx_init() throws JspException {
	}


/**
 * Set to true after _jspx_init has run, so later requests skip both the check under the lock and
 * the init call.
 */
private static boolean _jspx_inited=false;

	// Escapes a request value for use inside a double-quoted JavaScript string on an HTML page
	private static String escapeJs(String value) {
		// A null value comes back as null rather than as an empty string.
		if (value == null) return null;
		StringBuffer sb = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			// Backslash and both quote marks could end or break the string literal. Angle brackets
			// and ampersand could let the value close the script element or form markup. Control
			// characters below 0x20 and the two Unicode line and paragraph separators could break
			// the literal across lines.
			if (c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&' || c < 0x20
					|| c == '\u2028' || c == '\u2029') {
				String hex = Integer.toHexString(c);
				sb.append("\\u");
				for (int j = hex.length(); j < 4; j++) sb.append('0');
				sb.append(hex);
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {
		JspFactory __factory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		Object page = this;
		Stack __jspTagStack = new Stack();

		try {
			// The first check avoids the lock on every request. The second check, inside the lock,
			// keeps two concurrent first requests from both running _jspx_init.
			if( !_jspx_inited ) {
				synchronized( this ) {
					if( !_jspx_inited ) {
						_jspx_init();
						_jspx_inited = true;
					}
				}
			}

			//set output content type
			__factory = JspFactory.getDefaultFactory();
			response.setContentType( "text/html;charset=ISO-8859-1" );
			// The page context is built with no error page URL, no session, an 8192-byte buffer
			// and auto-flush enabled.
			pageContext = __factory.getPageContext( this, request, response, "", false, 8192, true );

			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();
			out.write( "<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n  ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n" );
			out.write( "\r\n\r\n" );
			out.write( "<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n" );
			out.write( "\r\n" );
			out.write( "\r\n" );
			// The declared charset is switched to UTF-8 before the page body is written. The
			// header text written so far is well under the 8192-byte buffer, so the response is
			// not yet committed and headers can still change.
			response.setContentType( "text/html;charset=UTF-8" );
			out.write( "\r\n\r\n" );
			// These three headers, with Expires set to time 0, tell the browser and proxies not to
			// cache the panel, so each visit fetches it fresh.
			response.setHeader( "Pragma", "No-cache" );
			out.write( "\r\n" );
			response.setDateHeader( "Expires", 0L );
			out.write( "\r\n" );
			response.setHeader( "Cache-Control", "no-cache" );
			out.write( "\r\n\r\n" );
			out.write( "\r\n" );
			out.write( "\r\n" );
			out.write( "<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n" );
			out.write( "\r\n\r\n" );

      // Set up the local variables
      // for commonly used information
	CommandContext ccont = (CommandContext) request.getAttribute("CommandContext");
	// Without a command context the page prints a short message and returns before any markup is
	// written. The finally block still releases the page context.
	if(ccont==null)
	{
		out.println("CommandContext is null");
		return;
	}
	
	// The language id is written unescaped into getLanguageId in the page script.
	String acceptLanguages  = ccont.getLanguageId().toString();
	Integer storeId 		= ccont.getStoreId();
	java.util.Locale cmdLocale 	= ccont.getLocale();
	ccont.getUserId();
	
	// use the store data bean to get the information about the store 
	StoreEntityDataBean currentStore = new StoreEntityDataBean();;
	// The bean is keyed by the context's store id, and DataBeanManager.activate fills it from the
	// request before its getters are read.
	currentStore.setDataBeanKeyStoreEntityId (storeId.toString ());
	DataBeanManager.activate (currentStore, request);		

	String accountNumber = currentStore.getMemberId().toString();
	String storeName	 = currentStore.getIdentifier().toString();

	// The bundle is chosen by the command locale and supplies the title, the label and every alert
	// message on the page.
	Hashtable contractResourceBundle = (Hashtable) ResourceDirectory.lookup("contract.contractRB", cmdLocale);

	if(contractResourceBundle==null)
	{
		out.println("Contracts resources bundle is null");
	}
  
	String contractId = null;
	String accountId = null;

	//check to see if contract id or account id is set
	try
	{
	// If reading the property throws, the exception is swallowed and contractId stays null, so the
	// page still renders.
	contractId = ccont.getRequestProperties().getString("contractId");
	if ( contractId != null && contractId.length() > 0)
		{
		}
	}
	catch(Exception e)
	{}

	try
	{
		// Read the same way as contractId: any exception leaves accountId null.
		accountId = ccont.getRequestProperties().getString("accountId");
	if ( accountId != null && accountId.length() > 0 )
		{
		}

	}
	catch(Exception e)
	{}

      out.write( "\r\n\r\n\r\n" );
      out.write( "\r\n\r\n" );

  	String contractUsage = null;
	String state = null;

  // check to see if contract Usage or state or both is set
  try
  {
	// Both values are read in one try block, so a failure reading state also resets contractUsage
	// to null, even if contractUsage was read successfully.
	contractUsage = ccont.getRequestProperties().getString("contractUsage");
	state = ccont.getRequestProperties().getString("state");
  }
  catch(Exception e)
  {
	contractUsage = null;
	state = null;
  }

      // loadPanelData marks the content frame as loaded, shows at most one pending error from the
      // parent's contractExists or contractGenericError flag and clears that flag, then focuses
      // the name field. validatePanelData checks in order that the name is present, fits 200 UTF-8
      // bytes, and is a valid file name; the first failing check alerts, refocuses the field and
      // returns false. keydown cancels key code 13 (Enter), so pressing Enter does not submit the
      // form.
      out.write( "\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n " );  out.print(""); out.write( "\r\n <LINK rel=\"stylesheet\" href=\"" );  out.print(UIUtil.getCSSFile(cmdLocale)); out.write( "\" type=\"text/css\">\r\n\r\n <TITLE>" );  out.print(contractResourceBundle.get("contractExportTitle")); out.write( "</TITLE>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/ContractUtil.js\"></SCRIPT>\r\n\r\n <SCRIPT LANGUAGE=\"JavaScript\">\r\nfunction loadPanelData()\r\n {\r\n    if (parent.setContentFrameLoaded)\r\n     {\r\n      parent.setContentFrameLoaded(true);\r\n     }\r\n    if (parent.get(\"contractExists\", false))\r\n     {\r\n      parent.remove(\"contractExists\");\r\n      alertDialog(\"" );  out.print(UIUtil.toJavaScript((String)contractResourceBundle.get("contractExists"))); out.write( "\");\r\n     }\r\n    else if (parent.get(\"contractGenericError\", false))\r\n     {\r\n      parent.remove(\"contractGenericError\");\r\n      alertDialog(\"" );  out.print(UIUtil.toJavaScript((String)contractResourceBundle.get("contractNotExported"))); out.write( "\");\r\n     }\r\n\r\n    document.exportForm.name.focus();\r\n }\r\n\r\nfunction getContractId()\r\n{\r\n\treturn \"" );  out.print(escapeJs(contractId)); out.write( "\";\r\n}\r\n\r\nfunction getLanguageId()\r\n{\r\n\treturn \"" );  out.print(acceptLanguages); out.write( "\";\r\n}\r\n\r\nfunction getContractUsage()\r\n{\r\n\treturn \"" );  out.print(escapeJs(contractUsage)); out.write( "\";\r\n}\r\n\r\nfunction getState()\r\n{\r\n\treturn \"" );  out.print(escapeJs(state)); out.write( "\";\r\n}\r\n\r\nfunction getAccountId()\r\n{\r\n\treturn \"" );  out.print(escapeJs(accountId)); out.write( "\";\r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n  if (!document.exportForm.name.value)\r\n   {\r\n      alertDialog(\"" );  out.print(UIUtil.toJavaScript((String)contractResourceBundle.get("fileNameRequired"))); out.write( "\");\r\n      document.exportForm.name.focus();\r\n      return false;\r\n   }\r\n  else if (!isValidUTF8length(document.exportForm.name.value, 200))\r\n   {\r\n      alertDialog(\"" );  out.print(UIUtil.toJavaScript((String)contractResourceBundle.get("fileNameTooLong"))); out.write( "\");\r\n      document.exportForm.name.focus();\r\n      return false;\r\n   }\r\n  else if (!isValidFileName(document.exportForm.name.value))\r\n   {\r\n      alertDialog(\"" );  out.print(UIUtil.toJavaScript((String)contractResourceBundle.get("contractSearchInvalidCharMsg"))); out.write( "\");\r\n      document.exportForm.name.focus();\r\n      return false;\r\n   }\r\n  return true;\r\n}\r\n\r\nfunction keydown()\r\n{\r\n   if(event.keyCode==13)\r\n   {\r\n      event.returnValue=false;\r\n   }\r\n}\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>" );  out.print(contractResourceBundle.get("contractExportTitle")); out.write( "</H1>\r\n\r\n<FORM NAME=\"exportForm\">\r\n\r\n<P>" );  out.print(contractResourceBundle.get("contractExportLabel")); out.write( "<BR>\r\n<INPUT NAME=\"name\" TYPE=\"TEXT\" size=30 maxlength=200 onkeydown=\"keydown();\"><BR>\r\n<BR>\r\n<!-- function currently not required\r\n<INPUT type=checkbox name=exportAll>" );  out.print(contractResourceBundle.get("exportAllDates")); out.write( "\r\n-->\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n" );
		} catch( Throwable t ) {
			// Clearing the buffer discards any half-written page, so the error handling does not
			// follow partial markup.
			if( out != null && out.getBufferSize() != 0 )
				out.clearBuffer();
			if( pageContext != null )pageContext.handlePageException( t );
		} finally {
			// Releases any tag handlers still on the stack, so they are freed even when rendering
			// fails part way.
			while( !__jspTagStack.empty() ) {
				((javax.servlet.jsp.tagext.Tag)__jspTagStack.pop()).release();
			}
			// The factory is null only if the failure came before it was obtained; otherwise the
			// page context goes back to the factory.
			if( __factory != null ){ __factory.releasePageContext( pageContext ); }
		}
}

}
