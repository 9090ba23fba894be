/*
 * Renders the HTML title pane of the catalog filter view for the store and locale taken from the
 * request's CommandContext, with caching turned off. Static markup is written in fixed order, and
 * each visible label is a locale string from a contract resource table, escaped as it is printed.
 * The server does not pick the last update time or the publish status shown. Instead it writes
 * script that reads both from the parent frame's getJROM() object in the browser, with the text
 * for each possible status already embedded. Output goes through a buffered JspWriter, and any
 * error clears that buffer before the page exception handler runs.
 */
package org.apache.jsp;

import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

/**
 * Title area of the catalog filter view, showing the last update time and the publish status.
 */
public class _CatalogFilterTitle extends HttpJspBase {

static final String fHeader = "";




  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

    JspFactory factory = null;
    PageContext pageContext = null;
    JspWriter out = null;


    // Double-checked test of the static flag: the unlocked check skips the lock on later requests,
    // and the check under the lock keeps concurrent first requests from running _jspx_init more
    // than once.
    try {
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments are no error page, no session, an 8192-byte buffer and autoflush on, so
      // output stays in the buffer until it fills or the page ends.
      pageContext = factory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 content type set above, so the page is served as UTF-8; this
      // depends on the buffered output not having reached the response yet.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 
      response.setHeader("Pragma", "No-cache"); 
      out.write("\r\n");
 
      response.setDateHeader ("Expires", 0); 
      out.write("\r\n");
 
      response.setHeader ("Cache-Control", "no-cache"); 
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      com.ibm.commerce.command.CommandContext commandContext =
(com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");
// Without a CommandContext nothing below can resolve store or locale, so the page prints a note
// and returns; the finally block still releases the page context.
if(commandContext == null) {
	out.println("CommandContext is null");
	return;
}

String languageId = commandContext.getLanguageId().toString();
Integer storeId = commandContext.getStoreId();
Locale locale = commandContext.getLocale();
commandContext.getUserId();
com.ibm.commerce.common.beans.StoreEntityDataBean store = new com.ibm.commerce.common.beans.StoreEntityDataBean();
			// The bean is keyed by the context's store id and then filled from the request by
			// DataBeanManager.activate before its member id and identifier are read.
			store.setDataBeanKeyStoreEntityId(storeId.toString());			
			com.ibm.commerce.beans.DataBeanManager.activate(store, request);
String uid = store.getMemberId().toString();
String sdo = store.getIdentifier().toString();

// get the resource bundle
Hashtable cmdResourceDB = 
	(Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("contract.contractRB", locale);
// A null table only prints a note here; the code goes on to read labels from cmdResourceDB below.
if(cmdResourceDB == null) {
	out.println("Contracts resources bundle is null");
}

// cleared when the request carries a contractId or an accountId
boolean quickSetup = true;
// A non-empty contractId or accountId request property sets quickSetup to false. Any exception
// thrown by getString is ignored and leaves the flag as it was.
try {
	String acctId 
		= commandContext.getRequestProperties().getString("contractId");
		if (acctId != null && acctId.length() > 0) {
			quickSetup = false;
		}
} catch (Exception ex) { }
try {
	String contId 
		= commandContext.getRequestProperties().getString("accountId");
		if (contId != null && contId.length() > 0) {
			quickSetup = false;		
		}
} catch (Exception ex) { }

      out.write("\r\n\r\n\r\n");

      out.write("\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Page Designer V3.0.2 for Windows\">\r\n<META http-equiv=\"Content-Style-Type\" content=\"text/css\">\r\n\r\n<TITLE>");
      // UIUtil.toHTML escapes the resource text before it goes into the title element.
      out.print(UIUtil.toHTML((String)cmdResourceDB.get("genericCatalogFilterTitle")));
      out.write("</TITLE>\r\n\r\n<LINK rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(locale));
      // The division starts with display none and becomes visible only when
      // showCatalogFilterTitleDivision is called.
      out.write("\" type=\"text/css\"> \r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT> \r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\nfunction showCatalogFilterTitleDivision() {\r\n\tdocument.getElementById(\"catalogFilterTitleDiv\").style.display = \"block\";\r\n}\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY class=\"content\">\r\n\r\n<DIV id=\"catalogFilterTitleDiv\" style=\"display: none; margin-left: 0\">\r\n\r\n");
      out.write(" <TABLE border=\"0\" width=\"100%\">\r\n\t<TR>\r\n\t\t<TD>\r\n\t\t\t<H1>");
      out.print(UIUtil.toHTML((String)cmdResourceDB.get("genericCatalogFilterTitle")));
      out.write("</H1>\r\n\t\t</TD>\r\n\t\t<TD ALIGN=RIGHT>\r\n\t\t\t<TABLE border=\"0\">\r\n\t\t\t\t<TR>\r\n\t\t\t\t\t<TD class=\"list_info1\">\r\n\t\t\t\t\t\t");
      out.print(UIUtil.toHTML((String)cmdResourceDB.get("filtersLastUpdate")));
      // The update time is written in the browser from the parent frame's JROM object, so the
      // server does not need it.
      out.write("\r\n\t\t\t\t\t</TD>\r\n\t\t\t\t\t<TD class=\"list_info1\">\r\n\t\t\t\t\t\t<SCRIPT>\r\n\t\t\t\t\t\t\tvar JROM = parent.getJROM();\r\n\t\t\t\t\t\t\tdocument.write(JROM.tcLastUpdateTime);\r\n\t\t\t\t\t\t</SCRIPT>\r\n\t\t\t\t\t</TD>\r\n\t\t\t\t</TR>\r\n\t\t\t\t<TR>\r\n\t\t\t\t\t<TD class=\"list_info1\">\r\n\t\t\t\t\t\t");
      out.print(UIUtil.toHTML((String)cmdResourceDB.get("publishStatus")));
      // The status is chosen in the browser in this order: "in progress" if either the contract or
      // the publish state is in progress, then success, then failed, and "not available" for
      // anything else. Because the server cannot know which branch will run, it writes the text
      // for every branch.
      out.write("\r\n\t\t\t\t\t</TD>\r\n\t\t\t\t\t<TD class=\"list_info1\">\r\n\t\t\t\t\t\t<SCRIPT>\r\n\t\t\t\t\t\t\tvar JROM = parent.getJROM();\r\n\r\n\t\t\t\t\t\t\t// LOGIC\r\n\t\t\t\t\t\t\t//if contract state = in progress then another dialog (CatalogFilterRefreshDialog) will have been loaded\r\n\t\t\t\t\t\t\t//else if contract state  = active then filter state = termcond.integerfield2\r\n\t\t\t\t\t\t\t//else if contract state  = failed then filter state = termcond.integerfield2\r\n\t\t\t\t\t\t\t//else filter state = N/A\r\n\t\r\n\t\t\t\t\t\t\tif(JROM.contractState == JROM.CONTRACT_STATUS_INPROGRESS ||\r\n\t   \t\t\t\t\t\t\tJROM.publishStatus == JROM.PUBLISH_STATUS_INPROGRESS) {\t\r\n\t\t\t\t\t\t\t\tdocument.write(\"");
      out.print(UIUtil.toHTML((String)cmdResourceDB.get("publishInProgress")));
      out.write("\");\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\telse if(JROM.publishStatus == JROM.PUBLISH_STATUS_SUCCESS) {\r\n\t\t\t\t\t\t\t\tdocument.write(\"");
      out.print(UIUtil.toHTML((String)cmdResourceDB.get("publishSuccess")));
      out.write("\");\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\telse if(JROM.publishStatus == JROM.PUBLISH_STATUS_FAILED) {\r\n\t\t\t\t\t\t\t\tdocument.write(\"");
      out.print(UIUtil.toHTML((String)cmdResourceDB.get("publishFailed")));
      out.write("\");\r\n\t\t\t\t\t\t\t\talertDialog(\"");
      // This string becomes the argument of alertDialog inside a script string literal, so it is
      // escaped with toJavaScript rather than toHTML.
      out.print(UIUtil.toJavaScript((String)cmdResourceDB.get("publishingFailedMessage")));
      out.write("\");\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\telse {\r\n\t\t\t\t\t\t\t\tdocument.write(\"");
      out.print(UIUtil.toHTML((String)cmdResourceDB.get("publishStatusNA")));
      out.write("\");\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t</SCRIPT>\r\n\t\t\t\t\t</TD>\r\n\t\t\t\t</TR>\r\n\t\t\t</TABLE>\r\n\t\t</TD>\r\n\t</TR>\r\n </TABLE>\r\n\r\n</DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Throws away any partial page still in the buffer so the error output from
      // handlePageException is not mixed with it.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on the normal path, the early return and the error path alike, so the page context
      // from the factory is always given back.
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }

  /**
   * Shared by every instance, and set only after _jspx_init has run.
   */
  private static boolean _jspx_inited = false;

  /**
   * Runs once, from the guarded block in _jspService, before the first request is served; its body
   * is empty.
   */
  public final void _jspx_init() throws JspException {
  }
}
