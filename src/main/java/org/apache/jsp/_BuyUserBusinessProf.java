/*
 * Renders the business-profile panel of a buyer-console user wizard as an HTML frameset whose head
 * script moves field values between the BusProfData form frame and the parent wizard's state store
 * through parent.get and parent.put. Each request reads the CommandContext and locale from the
 * request, loads two resource tables for labels and alert texts, and activates user-registration
 * data beans. The beans and request parameter are written into the script, and the body holds two
 * frames: the form page and OrgFrame, which shows organization lookup results. Errors anywhere in
 * the rendering are handed to the page context's exception handling, and the page context is
 * released in every case.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;

import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

public class _BuyUserBusinessProf extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase{
	/**
	 * Printed into the page head after the title; as an empty string it adds nothing to the
	 * output.
	 */
	static final String fHeader = "";

	/**
	 * Static, so one flag is shared by every instance of this page class and records whether
	 * _jspx_init has run.
	 */
	private static boolean _jspx_inited = false;
  
	/**
	 * Has an empty body, so the one-time initialization in _jspService has no effect beyond
	 * setting the flag.
	 */
	public final void _jspx_init()
		throws org.apache.jasper.runtime.JspException{}

	/**
	 * Escapes a bean value with UIUtil.toJavaScript before it goes inside a quoted JavaScript
	 * literal; a null value stays null, which out.print writes as the four characters null.
	 */
	private static String jsString(Object value) {
		return value == null ? null : UIUtil.toJavaScript(value.toString());
	}

	public void _jspService(HttpServletRequest request,  HttpServletResponse response)
	throws java.io.IOException, ServletException
	{

	JspFactory _jspxFactory = null;

	javax.servlet.jsp.PageContext  pageContext = null;	
	Object page = null;
	JspWriter out = null;
	Object config = null;

	_BuyUserBusinessProf  _jspx_page = this;
	Object exception = null;
  // Holds tag handlers that the finally block pops and releases, so any pushed tag is released
  // even when rendering throws.
  java.util.Stack _jspx_iFilter = new java.util.Stack();
	
	try {
	
          // Runs _jspx_init at most once: the unsynchronized check skips the lock on later
          // requests, and the recheck inside the lock stops two concurrent first requests from
          // both running it.
          if (!this._jspx_inited) {
              synchronized (this) {
                  if (!this._jspx_inited) {
                      this._jspx_init();
                      this._jspx_inited = true;
                  }
              }
          }
		_jspxFactory = JspFactory.getDefaultFactory();
		response.setContentType("text/html;charset=ISO-8859-1");
		// Asks for no session, an 8192-character output buffer and auto-flush; the buffer is what
		// lets the catch block discard partial output.
		pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
    pageContext.getServletContext();
    pageContext.getServletConfig();
		out = pageContext.getOut();
		

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* WebSphere Commerce\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n--> \r\n");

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

	// Declares UTF-8 output for the markup that follows, after the ISO-8859-1 type set at the
	// start.
	response.setContentType("text/html;charset=UTF-8");

out.write("\r\n\r\n");
 	// These three headers ask browsers and proxies not to cache the panel, so each wizard visit
 	// fetches fresh bean data; Expires 0 is the epoch date, already past.
 	response.setHeader("Pragma","No-cache");  

out.write("\r\n");
  	response.setDateHeader("Expires",0);  

out.write("\r\n");
 	response.setHeader("Cache-Control","no-cache");  

out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

	// Expects the calling command to have stored a CommandContext as a request attribute; without
	// it cmdContext is null, getLocale throws, and the catch block passes the error to
	// handlePageException.
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	Locale locale = cmdContext.getLocale();
	String webPrefix = UIUtil.getWebPrefix(request);

	// Both tables are looked up for the same locale; nlsBuyAdmin supplies titles and the length
	// message, nlsOrgEntity supplies the organization lookup alerts.
	Hashtable nlsBuyAdmin 	= (Hashtable) ResourceDirectory.lookup("buyerconsole.BuyAdminConsoleNLS",locale);
	Hashtable nlsOrgEntity = (Hashtable) ResourceDirectory.lookup("adminconsole.OrgEntityNLS",cmdContext.getLocale());

	if (nlsBuyAdmin == null) System.out.println("!!!! RS is null");
	// Escaped once here and reused in all five length alerts of validatePanelData.
	String maxLengthMessage = UIUtil.toJavaScript((String) nlsBuyAdmin.get("AdminConsoleExceedMaxLength"));

	// Activates a registration bean keyed by the logged-in user's member id.
	Long userId = cmdContext.getUserId();
	UserRegistrationDataBean ud = new UserRegistrationDataBean();
	ud.setDataBeanKeyMemberId(userId.toString());
	DataBeanManager.activate(ud, request);

	// The bean for the edited member is activated only when memberId is present and not blank; for
	// a new user it is left inactive but its getters are still printed into initializeState.
	UserRegistrationDataBean orgdb = new UserRegistrationDataBean();
	String memberId = request.getParameter("memberId");
	if (memberId != null && memberId.trim().length() != 0) {
		orgdb.setDataBeanKeyMemberId(memberId);
		DataBeanManager.activate(orgdb, request);
	}

// The title text is passed through UIUtil.toHTML because it is placed in HTML rather than script.
out.write("  \r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head><title>");
out.print( UIUtil.toHTML((String)nlsBuyAdmin.get("userGeneralBusinessProfile")) );
out.write("</title>\r\n");
out.print(fHeader);
out.write("\r\n<link rel=stylesheet href=\"");
// The stylesheet path comes from UIUtil.getCSSFile for the context locale, and webPrefix is
// prepended to the script paths.
out.print(UIUtil.getCSSFile(cmdContext.getLocale()));
out.write("\" type=\"text/css\">\r\n\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"");
out.print(webPrefix);
out.write("javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT SRC=\"");
out.print(webPrefix);
out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\n\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\n\r\nfunction initializeState()\r\n{\r\n   if (\"");
// The member id is printed twice into the JavaScript condition that decides whether stored bean
// values fill the form fields.
out.print(memberId == null ? null : UIUtil.toJavaScript(memberId));
out.write("\" != null || \"");
out.print(memberId == null ? null : UIUtil.toJavaScript(memberId));
out.write("\" != '') {\r\n      BusProfData.document.wizard1.empID.value = \"");
// Each getter result is escaped by jsString and placed in a quoted literal assigned to the
// matching form field; the language loop then selects the option whose value equals the stored
// language id.
out.print(jsString(orgdb.getEmployeeId()));
out.write("\";\r\n      BusProfData.document.wizard1.empType.value = \"");
out.print(jsString(orgdb.getEmployeeType()));
out.write("\";\r\n      BusProfData.document.wizard1.deptNum.value = \"");
out.print(jsString(orgdb.getDepartmentNumber()));
out.write("\";\r\n      BusProfData.document.wizard1.mgrName.value = \"");
out.print(jsString(orgdb.getManager()));
out.write("\";\r\n      BusProfData.document.wizard1.secName.value = \"");
out.print(jsString(orgdb.getSecretary()));
out.write("\";\r\n      var lang = \"");
out.print(jsString(orgdb.getPreferredLanguageId()));
// These checks run after the bean values are filled in, so any value already held in the parent
// wizard state replaces the stored one; for example an employee id typed on an earlier visit to
// this panel wins over the database value.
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
// savePanelData copies each field into the parent store under the same keys initializeState reads
// back, so leaving and returning to the panel keeps the entries; for a new user it also records
// the looked-up orgId as parentMemberId and returns early when no organization was chosen.
out.write("\")) \r\n      \t\t\tBusProfData.document.wizard1.SelectLang[i].selected = true;\r\n      \t}\r\n   }   \r\n    \r\n\r\n   \r\n   if (parent.get(\"orgname\") != null) \r\n      BusProfData.document.wizard1.orgname.value = parent.get(\"orgname\");\r\n\t\r\n\t\r\n   \r\n}\r\n\r\n\r\n/////////////////////////////////////////////////////////////////////////////\r\n// This function will validate the entry fields for this page before wizard\r\n// goes to the next or previous page. This function will also be used to\r\n// restore the user changes to the state of info\r\n/////////////////////////////////////////////////////////////////////////////\r\nfunction savePanelData()\r\n{\r\n  \r\n  parent.put(\"");
out.print("employeeId");
out.write("\", BusProfData.document.wizard1.empID.value);\r\n  parent.put(\"");
out.print("employeeType");
out.write("\", BusProfData.document.wizard1.empType.value);\r\n  parent.put(\"");
out.print("departmentNumber");
out.write("\", BusProfData.document.wizard1.deptNum.value);\r\n  parent.put(\"");
out.print("manager");
out.write("\",BusProfData.document.wizard1.mgrName.value);\r\n  parent.put(\"");
out.print("secretary");
out.write("\",BusProfData.document.wizard1.secName.value);\r\n\r\n  var index = BusProfData.document.wizard1.SelectLang.selectedIndex;\r\n  parent.put(\"");
out.print("preferredLanguage");
out.write("\",BusProfData.document.wizard1.SelectLang[index].value);\r\n  \r\n  var id = \"");
out.print(memberId == null ? null : UIUtil.toJavaScript(memberId));
out.write("\";\r\n  if (id == null || id == \"\") {\r\n     \tvar orgId = parent.get(\"orgId\");\r\n     \tif (orgId == null) return;\r\n       \tparent.put(\"");
out.print("parentMemberId");
// Each field is measured in UTF-8 length with limits of 20 for employee id, 128 for type and
// department, and 256 for manager and secretary; for example a 21-byte employee id fails, its
// field is selected, the length alert shows and validation returns false before later fields are
// checked.
out.write("\", orgId);\r\n  }\r\n}\r\n \r\nfunction validatePanelData()\r\n{\r\n  \r\n  //alertDialog(\"validate panel data\");\r\n  if (!isValidUTF8length(BusProfData.document.wizard1.empID.value, 20))     \r\n  {    \r\n       BusProfData.document.wizard1.empID.select();\r\n       alertDialog(\"");
out.print(maxLengthMessage);
out.write("\");\r\n       return false;\r\n  }\r\n  \r\n  if (!isValidUTF8length(BusProfData.wizard1.empType.value, 128))\r\n  {\r\n       BusProfData.document.wizard1.empType.select();\r\n       alertDialog(\"");
out.print(maxLengthMessage);
out.write("\");\r\n       return false;\r\n  }\r\n  \r\n  if (!isValidUTF8length(BusProfData.wizard1.deptNum.value, 128))\r\n  {\r\n       BusProfData.document.wizard1.deptNum.select();\r\n       alertDialog(\"");
out.print(maxLengthMessage);
out.write("\");\r\n       return false;\r\n  }\r\n  \r\n  if (!isValidUTF8length(BusProfData.wizard1.mgrName.value, 256))\r\n  {\r\n       BusProfData.document.wizard1.mgrName.select();\r\n       alertDialog(\"");
out.print(maxLengthMessage);
out.write("\");\r\n       return false;\r\n  }\r\n  \r\n  if (!isValidUTF8length(BusProfData.wizard1.secName.value, 256))\r\n  {\r\n       BusProfData.document.wizard1.secName.select();\r\n       alertDialog(\"");
out.print(maxLengthMessage);
out.write("\");\r\n       return false;\r\n  }\r\n  \r\n  var id = \"");
out.print(memberId == null ? null : UIUtil.toJavaScript(memberId));
// For a new user validation also requires that a lookup has set orgId and that the organization
// name in the form still matches the one stored by setLookupValue; otherwise the lookup alert is
// shown.
out.write("\";\r\n  if (id == null || id == \"\") {\r\n     var orgname = BusProfData.document.wizard1.orgname.value;\r\n     var oId = parent.get(\"orgId\",null);\r\n     if (oId == null)  {\r\n  \talertDialog(\"");
out.print (UIUtil.toJavaScript((String) nlsOrgEntity.get("lookUp") ));
out.write("\");\r\n  \treturn false;\r\n     }\r\n        \r\n     var temp = parent.get(\"orgname\");\r\n     if (temp != null && temp != orgname) {\r\n  \talertDialog(\"");
out.print (UIUtil.toJavaScript((String) nlsOrgEntity.get("lookUp") ));
// findOrg shrinks the form frame to 60 percent and submits the trimmed name to the lookup view in
// OrgFrame; setLookupValue is called back with the choice, and when both arguments are null it
// shows the too-many-results alert instead of storing anything.
out.write("\");\r\n  \treturn false;\r\n     }\r\n\t  \t\r\n  }\r\n  \r\n\r\n\r\n   return true;\r\n}\r\n\r\n\r\nfunction validateNoteBookPanel() \r\n{\r\n    return validatePanelData();\r\n}\r\n\r\nfunction setContentFrameLoaded()\r\n{\r\n   parent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction findOrg()\r\n{\r\n\tvar orgname = trim(BusProfData.document.wizard1.orgname.value);\r\n\tdocument.all.UserFrame.rows = \"60%, *\";\r\n\t\r\n      \tvar url = \"NewDynamicListView?\";\r\n      \tvar urlPara = new Object();\r\n      \turlPara.ActionXMLFile\t=\'buyerconsole.BuyOrgEntityLookup\';\r\n\turlPara.cmd\t\t=\'BuyOrgEntityLookupView\';\r\n\turlPara.name\t\t= orgname;\r\n\t\r\n      \ttop.mccmain.submitForm(url, urlPara, \'OrgFrame\');\r\n}\r\n\r\nfunction setLookupValue(orgname, orgId)\r\n{\r\n\tif (orgname == null && orgId == null) {\r\n\t\talertDialog(\"");
out.print (UIUtil.toJavaScript((String) nlsOrgEntity.get("tooManyOrgEntityToList")));
// Both branches of setLookupValue restore the form frame to full height and reset OrgFrame to the
// blank page, which closes the result list.
out.write("\");\r\n\t\tdocument.all.UserFrame.rows = \"100%,*\";\r\n\t\tOrgFrame.location.href = \"");
out.print(webPrefix);
out.write("tools/buyerconsole/blank.html\";\r\n\t} else {\r\n\t\tBusProfData.document.wizard1.orgname.value = orgname;\r\n\t\tparent.put(\"orgId\", orgId);\r\n\t\tparent.put(\"orgname\", orgname);\r\n\t\tdocument.all.UserFrame.rows = \"100%,*\";\r\n\t\tOrgFrame.location.href = \"");
out.print(webPrefix);
out.write("tools/buyerconsole/blank.html\";\r\n\t}\r\n}\r\n\r\n</SCRIPT>\r\n<!-- ============================================================================\r\nThe sample Templates, HTML and Macros are furnished by IBM as simple\r\nexamples to provide an illustration. These examples have not been\r\nthoroughly tested under all conditions.  IBM, therefore, cannot guarantee reliability, \r\nserviceability or function of these programs. All programs contained herein are provided \r\nto you \"AS IS\".\r\n\r\nThe sample Templates, HTML and Macros may include the names of individuals,\r\ncompanies, brands and products in order to illustrate them as completely as\r\npossible.  All of these are names are ficticious and any similarity to the names\r\nand addresses used by actual persons or business enterprises is entirely coincidental.\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n5697-D24\r\n\r\n(c)  Copyright  IBM Corp.  1997, 1999.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp\r\n\r\n=============================================================================== -->\r\n\r\n</head>\r\n<FRAMESET ROWS=\"100%, *\" ID=\"UserFrame\" BORDER=0 ONLOAD=\"setContentFrameLoaded();\">\r\n      <FRAME NAME=\"BusProfData\" \r\n               SRC=\"BuyUserBusinessProfDataView?nestMemberId=");
// The member id is sent to the form frame as nestMemberId after UIUtil.toHTML, because it is
// placed in an HTML attribute; a missing parameter prints as null.
out.print(request.getParameter("memberId") == null ? null : UIUtil.toHTML(request.getParameter("memberId")));
out.write("\"\r\n               FRAMEBORDER=\"0\"\r\n               BORDER=\"0\"\r\n               NORESIZE\r\n               SCROLLING=\"auto\"\r\n               MARGINWIDTH=15\r\n               MARGINHEIGHT=15\r\n               title=\"");
out.print( UIUtil.toHTML((String)nlsBuyAdmin.get("userGeneralBusinessProfile")) );
// OrgFrame starts on the blank page and only shows content after findOrg submits a lookup into it.
out.write("\">\r\n      <FRAME NAME=\"OrgFrame\"\r\n               SRC=\"");
out.print(webPrefix);
out.write("tools/buyerconsole/blank.html\" \r\n               FRAMEBORDER=\"0\"\r\n               BORDER=\"0\"\r\n               NORESIZE\r\n               SCROLLING=\"auto\"\r\n               MARGINWIDTH=15\r\n               MARGINHEIGHT=15\r\n               title=\"");
out.print( UIUtil.toHTML((String)nlsBuyAdmin.get("organization")) );
out.write("\">\r\n  </FRAMESET>\r\n</HTML>\r\n");
	} catch (Throwable t) {
	// Discards any buffered partial page so the error output from handlePageException is not mixed
	// with half-written markup.
	if (out != null && out.getBufferSize() != 0) 
		out.clearBuffer();
	if (pageContext != null) pageContext.handlePageException(t);
	}
	finally {
	  while(!_jspx_iFilter.empty()) ((Tag)_jspx_iFilter.pop()).release();
		// Returns the page context to the factory in every case, including after an exception; the
		// null check covers a failure before the factory was obtained.
		if( _jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}

	}

}
