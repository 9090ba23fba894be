/*
 * Renders the business-profile panel of a user wizard as an HTML frameset whose head holds the
 * panel's client script. On each request it reads the command context and locale from the request
 * and loads two text bundles. When a non-blank memberId is given, it activates a registration data
 * bean for that member. Server values are escaped and placed in script literals: initializeState
 * fills the data frame's form from the bean and then from the parent's stored state, savePanelData
 * writes the form back, and validatePanelData checks field lengths and the organization lookup.
 * Output is buffered, and any failure clears the buffer and is passed to the page context's error
 * handling.
 */
package org.apache.jsp;

import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;

import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

/**
 * One instance serves concurrent requests, so all per-request state lives in locals of
 * _jspService; only the init flag is shared, and it is static.
 */
public class _UserBusinessProf extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
    {

  static final java.lang.String fHeader = "";

  public _UserBusinessProf( ) {
  }

  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  /**
   * Escapes a value for use inside a double-quoted script literal by calling toString first; a
   * null value is returned as null without escaping.
   */
  private static String toJavaScriptValue(Object value) {
    return (value == null) ? null : UIUtil.toJavaScript(value.toString());
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    // Holds tags that must be released when the request ends; the finally block pops and releases
    // each one, even after a failure.
    Stack _jspx_resourceInjectionStack = new Stack();


    try {
      // The flag is checked again inside the lock, so two threads that pass the first test still
      // run _jspx_init only once per class.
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
      // The arguments are the servlet, request and response, an empty error-page URL, no session,
      // an 8192-character buffer and auto-flush.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();


// Static template text: these license comment blocks and blank lines go to the client as HTML
// comments and whitespace.
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n--> \r\n");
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
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
// This replaces the ISO-8859-1 type set earlier; it takes effect only while the body is still
// buffered, before the first flush commits the headers.
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
response.setHeader("Pragma", "No-cache");
out.write("\r\n");
// An Expires date of 0 is the epoch, so the page is already stale. Together with the two no-cache
// headers, this makes the browser fetch it again instead of reusing old profile values.
response.setDateHeader("Expires", 0);
out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

      // ------- ECTool Variables Section-----------------------------

	com.ibm.commerce.command.CommandContext commandcontext = null;
    	java.util.Locale locale = null;
	String strJSPLocation			= null;      

// ------- ECTool Create Command Context Section-----------------------------

      commandcontext = (com.ibm.commerce.command.CommandContext) request.getAttribute("CommandContext");
      // The CommandContext request attribute must be set before this page runs. If it is missing,
      // the call throws, and the catch block hands the exception to the page context.
      locale = commandcontext.getLocale();
	  
      // The web prefix is the base for the script, blank-page and frame URLs written below, so it
      // must end where a relative path can be appended.
      strJSPLocation = UIUtil.getWebPrefix(request);

      java.util.Hashtable userResourceBundle = (java.util.Hashtable)ResourceDirectory.lookup("adminconsole.AdminConsoleNLS", locale);
      // Both bundles are looked up for the same locale; the second supplies the
      // organization-lookup messages used in validatePanelData and setLookupValue.
      java.util.Hashtable resourceBundleOrgEntity = (java.util.Hashtable)ResourceDirectory.lookup("adminconsole.OrgEntityNLS", commandcontext.getLocale());

	  // This only prints a marker to standard output; it does not stop the page from continuing.
	  if (userResourceBundle == null)
	      System.out.println("!!!! RS is null");

      // The message is escaped once and reused in every length alert of validatePanelData.
      String max_length_msg =  UIUtil.toJavaScript((String)userResourceBundle.get("AdminConsoleExceedMaxLength"));
//-------- ECTool Activate Databeans Section -------------------

      UserRegistrationDataBean rdb = new UserRegistrationDataBean();
	  String member = request.getParameter("memberId");
	  // A memberId that is only whitespace counts as absent, for example "  " trims to length 0,
	  // so the bean is neither keyed nor activated and the page behaves as for a new user.
	  if (null != member && 0 != member.trim().length()){
		  rdb.setDataBeanKeyMemberId(member);
	      com.ibm.commerce.beans.DataBeanManager.activate(rdb, request);
      }
	  // escaped request value for use inside script string literals
	  String memberJS = (member == null) ? "" : UIUtil.toJavaScript(member);

out.write("  \r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head><title>");
// The title comes from the locale bundle and is HTML-escaped because it is placed in element text,
// not in a script.
out.print(UIUtil.toHTML((String)userResourceBundle.get("userGeneralBusinessProfile")));
out.write("</title>\r\n");
out.print("");
out.write("\r\n<link rel=stylesheet href=\"");
out.print(UIUtil.getCSSFile(commandcontext.getLocale()));
out.write("\" type=\"text/css\">\r\n\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"");
out.print(strJSPLocation);
out.write("javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT SRC=\"");
out.print(strJSPLocation);
out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\n\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\n\r\nfunction initializeState()\r\n{\r\n   if (\"");
// memberJS is printed inside a quoted script literal. A missing memberId therefore appears in the
// page as an empty string.
out.print(memberJS);
// The client test repeats the server's trim check, so bean values are applied only for an existing
// member. The bean getters below still run on the server for every request.
out.write("\" != '' && trim(\"");
out.print(memberJS);
out.write("\") != '') {\r\n      BusProfData.document.wizard1.empID.value = \"");
out.print(toJavaScriptValue(rdb.getEmployeeId()));
out.write("\";\r\n      BusProfData.document.wizard1.empType.value = \"");
out.print(toJavaScriptValue(rdb.getEmployeeType()));
out.write("\";\r\n      BusProfData.document.wizard1.deptNum.value = \"");
out.print(toJavaScriptValue(rdb.getDepartmentNumber()));
out.write("\";\r\n      BusProfData.document.wizard1.mgrName.value = \"");
out.print(toJavaScriptValue(rdb.getManager()));
out.write("\";\r\n      BusProfData.document.wizard1.secName.value = \"");
out.print(toJavaScriptValue(rdb.getSecretary()));
out.write("\";\r\n      var lang = \"");
out.print(toJavaScriptValue(rdb.getPreferredLanguageId()));
// Parent-stored values are applied after the bean values, so anything the user already entered on
// this panel overrides the stored profile. The keys must match the ones savePanelData writes.
out.write("\";\r\n      for (var i=0; i < BusProfData.document.wizard1.SelectLang.length; i++) {\r\n      \t\tif (BusProfData.document.wizard1.SelectLang[i].value == lang) BusProfData.document.wizard1.SelectLang[i].selected = true;\r\n      }\r\n   }\r\n\r\n   \r\n   if (parent.get(\"");
out.print("employeeId");
out.write("\") != null) \r\n      BusProfData.document.wizard1.empID.value = parent.get(\"");
out.print("employeeId");
out.write("\");\r\n   if (parent.get(\"");
out.print("employeeType");
out.write("\") != null) \r\n      BusProfData.document.wizard1.empType.value = parent.get(\"");
out.print("employeeType");
out.write("\");\r\n   if (parent.get(\"");
out.print("departmentNumber");
out.write("\") != null) \r\n      BusProfData.document.wizard1.deptNum.value = parent.get(\"");
out.print("departmentNumber");
out.write("\");\r\n   if (parent.get(\"");
out.print("manager");
out.write("\") != null) \r\n      BusProfData.document.wizard1.mgrName.value = parent.get(\"");
out.print("manager");
out.write("\");\r\n   if (parent.get(\"");
out.print("secretary");
out.write("\") != null) \r\n      BusProfData.document.wizard1.secName.value = parent.get(\"");
out.print("secretary");
out.write("\");\r\n   if (parent.get(\"");
out.print("preferredLanguage");
out.write("\") != null) {\r\n   \tfor (var i=0; i < BusProfData.document.wizard1.SelectLang.length; i++) {\r\n      \t\tif (BusProfData.document.wizard1.SelectLang[i].value == parent.get(\"");
out.print("preferredLanguage");
// savePanelData writes each field back under the same keys initializeState reads. For a new user
// it also copies the looked-up orgId into parentMemberId, or returns early when no organization
// has been chosen.
out.write("\")) \r\n      \t\t\tBusProfData.document.wizard1.SelectLang[i].selected = true;\r\n      \t}\r\n   }\r\n   if (parent.get(\"orgname\") != null) \r\n      BusProfData.document.wizard1.orgname.value = parent.get(\"orgname\");\r\n   \r\n}\r\n\r\n\r\n/////////////////////////////////////////////////////////////////////////////\r\n// This function will validate the entry fields for this page before wizard\r\n// goes to the next or previous page. This function will also be used to\r\n// restore the user changes to the state of info\r\n/////////////////////////////////////////////////////////////////////////////\r\nfunction savePanelData()\r\n{\r\n  \r\n  parent.put(\"");
out.print("employeeId");
out.write("\", BusProfData.document.wizard1.empID.value);\r\n  parent.put(\"");
out.print("employeeType");
out.write("\", BusProfData.document.wizard1.empType.value);\r\n  parent.put(\"");
out.print("departmentNumber");
out.write("\", BusProfData.document.wizard1.deptNum.value);\r\n  parent.put(\"");
out.print("manager");
out.write("\",BusProfData.document.wizard1.mgrName.value);\r\n  parent.put(\"");
out.print("secretary");
out.write("\",BusProfData.document.wizard1.secName.value);\r\n  \r\n  var index = BusProfData.document.wizard1.SelectLang.selectedIndex;\r\n  parent.put(\"");
out.print("preferredLanguage");
out.write("\",BusProfData.document.wizard1.SelectLang[index].value);\r\n  \r\n  var id = \"");
out.print(memberJS);
out.write("\";\r\n  if (id == null || id == \"\") {\r\n     \tvar orgId = parent.get(\"orgId\");\r\n     \tif (orgId == null) return;\r\n       \tparent.put(\"");
out.print("parentMemberId");
// Limits are UTF-8 byte lengths: 20 for employee id, 128 for type and department, and 256 for
// manager and secretary. The first field over its limit is selected, the shared message is shown,
// and false is returned.
out.write("\", orgId);\r\n  }\r\n}\r\n \r\nfunction validatePanelData() \r\n{\r\n  \r\n  if (!isValidUTF8length(BusProfData.document.wizard1.empID.value, 20))     \r\n  {    \r\n       BusProfData.document.wizard1.empID.select();\r\n       alertDialog(\"");
out.print(max_length_msg);
out.write("\");\r\n       return false;\r\n  }\r\n  \r\n  if (!isValidUTF8length(BusProfData.document.wizard1.empType.value, 128))\r\n  {\r\n       BusProfData.document.wizard1.empType.select();\r\n       alertDialog(\"");
out.print(max_length_msg);
out.write("\");\r\n       return false;\r\n  }\r\n  \r\n  if (!isValidUTF8length(BusProfData.document.wizard1.deptNum.value, 128))\r\n  {\r\n       BusProfData.document.wizard1.deptNum.select();\r\n       alertDialog(\"");
out.print(max_length_msg);
out.write("\");\r\n       return false;\r\n  }\r\n  \r\n  if (!isValidUTF8length(BusProfData.document.wizard1.mgrName.value, 256))\r\n  {\r\n       BusProfData.document.wizard1.mgrName.select();\r\n       alertDialog(\"");
out.print(max_length_msg);
out.write("\");\r\n       return false;\r\n  }\r\n  \r\n  if (!isValidUTF8length(BusProfData.document.wizard1.secName.value, 256))\r\n  {\r\n       BusProfData.document.wizard1.secName.select();\r\n       alertDialog(\"");
out.print(max_length_msg);
out.write("\");\r\n       return false;\r\n  }\r\n  \r\n  var id = \"");
out.print(memberJS);
// For a new user, an organization must have been looked up, and the name field must still match
// it. For example, if the lookup stored "Sales Dept" and the field now reads "Sales", the check
// fails and asks for a new lookup.
out.write("\";\r\n  if (id == null || id == \"\") {\r\n     var orgname = trim(BusProfData.document.wizard1.orgname.value);\r\n     \r\n     var oId = parent.get(\"orgId\",null);\r\n     if (oId == null)  {\r\n  \talertDialog(\"");
out.print(UIUtil.toJavaScript((String)resourceBundleOrgEntity.get("lookUp")));
out.write("\");\r\n  \treturn false;\r\n     }\r\n        \r\n     var temp = parent.get(\"orgname\");\r\n     if (temp != null && temp != orgname) {\r\n  \talertDialog(\"");
out.print(UIUtil.toJavaScript((String)resourceBundleOrgEntity.get("lookUp")));
// findOrg loads the lookup list into OrgFrame, and the list calls setLookupValue back. When both
// arguments are null, there were too many matches; otherwise the name and id are stored in the
// parent state. In both cases the lookup frame is reset to the blank page.
out.write("\");\r\n  \treturn false;\r\n     }\r\n\t  \t\r\n  }\r\n\r\n  return true;\r\n}\r\n\r\nfunction validateNoteBookPanel() \r\n{\r\n    return validatePanelData();\r\n}\r\n\r\n\r\nfunction setContentFrameLoaded()\r\n{\r\n   parent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction findOrg()\r\n{\r\n\tvar orgname = trim(BusProfData.document.wizard1.orgname.value);\r\n\t\r\n      \tvar url = \"NewDynamicListView?\";\r\n      \tvar urlPara = new Object();\r\n      \turlPara.ActionXMLFile\t='adminconsole.OrgEntityLookup';\r\n\turlPara.cmd\t\t='OrgEntityLookupView';\r\n\turlPara.name\t\t= orgname;\r\n\t\r\n      \ttop.mccmain.submitForm(url, urlPara, 'OrgFrame');\r\n}\r\n\r\nfunction setLookupValue(orgname, orgId)\r\n{\r\n\tif (orgname == null && orgId == null) {\r\n\t\talertDialog(\"");
out.print(UIUtil.toJavaScript((String)resourceBundleOrgEntity.get("tooManyOrgEntityToList")));
out.write("\");\r\n\t\tOrgFrame.location.href = \"");
out.print(strJSPLocation);
out.write("tools/adminconsole/blank.html\";\r\n\t} else {\r\n\t\tBusProfData.document.wizard1.orgname.value = orgname\r\n\t\tparent.put(\"orgId\", orgId)\r\n\t\tparent.put(\"orgname\", orgname);\r\n\t\tOrgFrame.location.href = \"");
out.print(strJSPLocation);
// The upper 60% frame loads the form page for this member, and the lower frame is the lookup area.
// The frameset's onload tells the parent that the content frame is ready.
out.write("tools/adminconsole/blank.html\";\r\n\t}\r\n}\r\n\r\n</SCRIPT>\r\n<!-- ============================================================================\r\nThe sample Templates, HTML and Macros are furnished by IBM as simple\r\nexamples to provide an illustration. These examples have not been\r\nthoroughly tested under all conditions.  IBM, therefore, cannot guarantee reliability, \r\nserviceability or function of these programs. All programs contained herein are provided \r\nto you \"AS IS\".\r\n\r\nThe sample Templates, HTML and Macros may include the names of individuals,\r\ncompanies, brands and products in order to illustrate them as completely as\r\npossible.  All of these are names are ficticious and any similarity to the names\r\nand addresses used by actual persons or business enterprises is entirely coincidental.\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n5697-D24\r\n\r\n(c)  Copyright  IBM Corp.  2002.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp\r\n\r\n=============================================================================== -->\r\n\r\n</head>\r\n<FRAMESET ROWS=\"60%, *\" BORDER=0 ONLOAD=\"setContentFrameLoaded();\">\r\n      <FRAME NAME=\"BusProfData\" \r\n               SRC=\"UserBusinessProfDataView?nestMemberId=");
// Here the member id goes into an HTML attribute, so it is HTML-escaped rather than
// script-escaped.
out.print(member == null ? null : UIUtil.toHTML(member));
out.write("\"\r\n               FRAMEBORDER=\"0\"\r\n               BORDER=\"0\"\r\n               NORESIZE\r\n               SCROLLING=\"auto\"\r\n               MARGINWIDTH=15\r\n               MARGINHEIGHT=15>\r\n      <FRAME NAME=\"OrgFrame\"\r\n               SRC=\"");
out.print(strJSPLocation);
out.write("tools/adminconsole/blank.html\" \r\n               FRAMEBORDER=\"0\"\r\n               BORDER=\"0\"\r\n               NORESIZE\r\n               SCROLLING=\"auto\"\r\n               MARGINWIDTH=15\r\n               MARGINHEIGHT=15>\r\n  </FRAMESET>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Partial page output is discarded before the error is handled, so the client does not get
      // half a frameset followed by error text.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_resourceInjectionStack.isEmpty()) {
        ((Tag) _jspx_resourceInjectionStack.pop()).release();
      }
      // The page context is handed back to the factory on every path; the null check covers a
      // failure that happens before the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
