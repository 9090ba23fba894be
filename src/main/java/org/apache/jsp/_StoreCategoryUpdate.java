/*
 * Renders a form for choosing a new store category for the store named by the targetStoreId
 * request parameter, with the store's current category preselected. The page reads the request
 * parameters, loads the store and every store category, and resolves any pending error message
 * before any HTML is written. The form posts to StoreCategoryUpdate. Hidden fields name this same
 * view as both the error view and the return URL, and the return URL also carries
 * actionPerformed=y, so a successful update reloads this page, shows a success alert and navigates
 * back.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.ErrorDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.common.objects.StoreCategoryAccessBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

/***********************************************
 *
 * This page lets the user choose a new store category for the target store
 *
 **/

public class _StoreCategoryUpdate extends HttpJspBase {


  static final String fHeader = "";

  /**
   * Static flag checked before and after taking the lock, so _jspx_init runs at most once; the
   * init hook itself is empty.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  /**
   * Builds the whole page into the page context's writer; any Throwable discards buffered output
   * and goes to the page context's error handling, and the page context is released in every case.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;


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
      // No session, an 8192-byte buffer and autoflush; the buffer keeps the response uncommitted
      // early on, which lets the content type change below and the buffer clear on error take
      // effect.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();


    out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write(" \r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
    out.write("\r\n");
    out.write("\r\n");
    // Replaces the ISO-8859-1 content type set above; this works only because nothing has been
    // flushed yet.
    response.setContentType("text/html;charset=UTF-8");
    out.write("\r\n\r\n");

  response.setHeader("Pragma","No-cache"); 
    out.write("\r\n");
  response.setDateHeader("Expires",0); 
    out.write("\r\n");
   response.setHeader("Cache-Control","no-cache");
    out.write("\r\n\r\n");
    out.write("\r\n");
    out.write("\r\n\r\n");

  // The CommandContext request attribute must be present; its locale selects the NLS table and
  // stylesheet, and its language id selects category display names.
  CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
  Locale jLocale = commandContext.getLocale();
  Integer langId =  commandContext.getLanguageId();

  Hashtable storeCategoryNLS = (Hashtable)ResourceDirectory.lookup("store.StoreCategoryNLS", jLocale);

  JSPHelper helper = new JSPHelper(request);
  // actionPerformed is non-empty only when the page is reached through the return URL written near
  // the end of the form.
  String actionPerformed = helper.getParameter("actionPerformed");
  String sId = helper.getParameter("targetStoreId");

  StoreDataBean store = new StoreDataBean();
  store.setStoreId(sId.toString());
  DataBeanManager.activate(store, request);

  // The activated data bean is read through StoreAccessBean to get the current category id as an
  // Integer, which the option loop compares against each category.
  Integer scIdForStore = ((StoreAccessBean)store).getStoreCategoryIdInEJBType();

  StoreCategoryAccessBean scBean = new StoreCategoryAccessBean();
  // All categories are fetched here once, and the select loop consumes the enumeration.
  Enumeration allStoreCategories = scBean.findAll();

    out.write("\r\n\r\n");
    out.write("\r\n");

	// Stays empty unless the error bean activates; message type 2 takes the system message and
	// other types take the user message. For _ERR_GENERIC, the first message parameter then
	// replaces that choice, and any exception resets the message to empty, meaning no error.
	String errorMessage = "";
	ErrorDataBean edb = new ErrorDataBean();
	try {
		DataBeanManager.activate(edb, request);
		if (edb.getMessageKey().equals("_ERR_GENERIC"))
		{
			if (edb.getECMessage().getType() == 2)
				errorMessage = edb.getSystemMessage();
			else
				errorMessage = edb.getMessage();
			errorMessage = ((String [])edb.getMessageParam())[0];
		}
		else
		{
			if (edb.getECMessage().getType() == 2)
				errorMessage = edb.getSystemMessage();
			else
				errorMessage = edb.getMessage();
		}
	}
	catch(Exception e) {
	
		errorMessage = "";
	}

    out.write("\r\n\r\n\r\n<html>\r\n<head>\r\n\t<link rel=stylesheet href=\"");
    out.print(UIUtil.getCSSFile(jLocale));
    out.write("\" type=\"text/css\"> \r\n\t<title>");
    out.print(UIUtil.toHTML((String)storeCategoryNLS.get("storeCategoryTitle")));
    out.write("</title>\r\n\r\n\t<script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n\t<script>\r\n\tfunction initialize() {    \r\n\t\tparent.setContentFrameLoaded(true);\r\n\t\r\n\t\tif (\"");
    // The message is escaped for a JavaScript string literal, and the script alerts only when it
    // is non-empty.
    out.print(UIUtil.toJavaScript(errorMessage));
    out.write("\" != \"\")\r\n\t\t\talertDialog(\"");
    out.print(UIUtil.toJavaScript(errorMessage));
    out.write("\");\r\n\t\r\n\t\t");
 // The success alert and the jump back are emitted only when there is no error and actionPerformed
 // is set, for example after the update returns with actionPerformed=y.
 if(errorMessage.equals("") && actionPerformed != null && !actionPerformed.equals("")) {
    out.write("\r\n\t\t\talertDialog(\"");
    out.print(UIUtil.toJavaScript((String)storeCategoryNLS.get("updateSuccess")));
    out.write("\");\r\n\t\t\ttop.goBack();\r\n\t\t");
}
    // updateAction marks the content frame as not loaded before submitting, and initialize marks
    // it loaded again when the reloaded page finishes.
    out.write("\r\n\t}\r\n\r\n\tfunction updateAction() {\r\n\t\tparent.setContentFrameLoaded(false);\r\n\t\tdocument.storeCategoryForm.submit();\r\n\t}\r\n\r\n\tfunction cancelAction() {\r\n\t\ttop.goBack();\r\n\t}\r\n\t</script>\r\n\t<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n\r\n<body onload=\"initialize();\" class=\"content\">\r\n\r\n  <h1>");
    out.print(UIUtil.toHTML((String)storeCategoryNLS.get("storeCategoryTitle")));
    out.write("</h1>\r\n\r\n    <form name=\"storeCategoryForm\"\r\n          method=\"post\"\r\n          action=\"StoreCategoryUpdate\">\r\n\t<input type=\"hidden\" name=\"");
    out.print("targetStoreId");
    out.write("\" value=\"");
    out.print(UIUtil.toHTML(sId.toString()));
    out.write("\">\r\n\t<input type=\"hidden\" name=\"");
    out.print("errorViewName");
    // errorViewName and URL both return to this view for the same store; only URL adds
    // actionPerformed=y, which lets the reloaded page tell success from failure.
    out.write("\" value=\"StoreCategoryUpdateView?");
    out.print("targetStoreId");
    out.write("=");
    out.print(UIUtil.toHTML(sId.toString()));
    out.write("\">\r\n\t<input type=\"hidden\" name=\"");
    out.print("URL");
    out.write("\" value=\"StoreCategoryUpdateView?");
    out.print("targetStoreId");
    out.write("=");
    out.print(UIUtil.toHTML(sId.toString()));
    out.write("&actionPerformed=y\">\r\n\t<p>");
    out.print((String)storeCategoryNLS.get("storeCategoryDescription"));
    out.write("\r\n\t\t\r\n\t<table>\r\n\t<tr>\r\n\t<td>&nbsp;</td>\r\n\t</tr>\r\n\t<tr>\r\n\t<td>");
    out.print(UIUtil.toHTML((String)storeCategoryNLS.get("chooseNewCategory")));
    out.write("\r\n\t<select name=\"storeCategoryId\">\r\n\t");


	StoreCategoryAccessBean scabTmp = null;
	while(allStoreCategories.hasMoreElements()) {

		scabTmp = null;
		scabTmp = (StoreCategoryAccessBean)allStoreCategories.nextElement();
		String displayName;
		try{
		    // Uses the category description in the context language and falls back to the category
		    // name when that lookup throws; the result is trimmed before display.
		    displayName = scabTmp.getDescription(langId).getDisplayName();
		} catch(Exception e){
		    displayName = scabTmp.getName();
		}
		displayName = displayName.trim();

		// Marks the option for the store's current category as selected; if the store's category
		// id is null, equals is false for every category and no option is preselected.
		if ((scabTmp.getStoreCategoryId()).equals(scIdForStore)) {

    out.write("\r\n\t\t\t<option value=\"");
    out.print(scabTmp.getStoreCategoryId().toString());
    out.write("\" selected >");
    out.print(displayName);
    out.write("</option>\r\n\t\t");
 } else {
    out.write("\r\n\t\t\t<option value=\"");
    out.print(scabTmp.getStoreCategoryId().toString());
    out.write("\" >");
    out.print(displayName);
    out.write("</option>\r\n\t\t");
 }

	}

    out.write("\r\n\t</td>\r\n\t</tr>\r\n    \t</table>    \t\r\n    </form>\r\n</body>\r\n\r\n</html>\r\n");
  } catch (Throwable t) {
    // Discards buffered partial HTML so the error page is not appended to it.
    if (out != null && out.getBufferSize() != 0) out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(t);
  } finally {
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}
}
