/*
 * Builds the HTML panel for adding a rule service. It looks up localized labels and messages for
 * the locale of the request's CommandContext. It then writes the page with client-side script that
 * validates four form fields and checks the name and project path against lists held by the parent
 * frame. After confirmation, the script hands the values to the top frame to run AddRuleService,
 * while cancel returns to the rule service list. On the server side, each request runs a one-time
 * init check, obtains a buffered page context and writer, and sets no-cache headers before
 * writing. Any failure clears the buffer and goes to the page context, and the page context is
 * always released at the end.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Serves one page; all per-request state lives in locals of _jspService, and only the init flag is
 * shared across requests.
 */
public class _addPanel extends HttpJspBase {


	static final String fHeader = "";

	/**
	 * Becomes true once _jspx_init has run, so later requests skip the synchronized block
	 * entirely.
	 */
	static private boolean _jspx_inited = false;

	/**
	 * Init hook run once before the first request is served; it does no work here.
	 */
	public final void _jspx_init() throws JspException {
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
	Object page = this;
	JspWriter _jspx_out = null;


	        // Holds tag handlers to be released in the finally block, in reverse order of pushing.
	        Stack _jspx_eh_stack = new Stack();

		try {
			// Double-checked: the outer test avoids locking on every request, and the inner test
			// stops a second thread that waited on the lock from running init again.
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
			// No error page URL, no session, an 8192-character buffer and autoflush on, so output
			// is held until the buffer fills or the request ends.
			pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
			// The servlet context and config are fetched, but their results are not kept.
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();
		out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme 2000\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
// These three headers stop browsers and proxies from caching the form; Expires 0 is a date already
// past, so any cached copy counts as stale at once.
response.setHeader("Pragma", "No-cache");
out.write("\r\n");
response.setDateHeader("Expires", 0);
out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n\r\n");

	// The message table is keyed by names such as RSAlreadyInList. If the request has no
	// CommandContext attribute, the cast yields null and getLocale throws a NullPointerException,
	// which the catch block routes to handlePageException.
	Hashtable iAdmin = (Hashtable) ResourceDirectory.lookup("adminconsole.rulesNLS", ((CommandContext)request.getAttribute("CommandContext")).getLocale());
	// Web prefix placed before the stylesheet and script paths below, so they resolve under the
	// application's context.
	String sContext = UIUtil.getWebPrefix(request);

out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n\r\n<LINK rel=\"stylesheet\" href=\"");
out.print(sContext);
out.write("tools/common/centre.css\" type=\"text/css\">\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"");
out.print(sContext);
// The duplicate check splits the parent frame's strings on "&" and reads projectList at the same
// index as ruleServiceList, so the two lists must be parallel. getProperPath turns each backslash
// or slash into "<WBR>": "C:\proj" becomes "C:<WBR>proj", which is then compared
// case-insensitively with each stored path.
out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\nvar kServletUrlPrefix = top.getWebappPath();\r\nvar kRuleDynamicListUrl = kServletUrlPrefix + \"DynamicListSCView?ActionXMLFile=adminconsole.ruleList&cmd=RuleServiceListView&listsize=20&startindex=0&orderby=SETCNOTE&selected=SELECTED&refnum=0\";\r\n\r\nruleServiceList = new Array();\r\nprojectList = new Array();\r\nvar ruleListString = parent.get(\"ruleListString\");\r\nvar projectListString = parent.get(\"projectListString\");\r\n\r\nfunction initializeState() {\r\n    parent.setContentFrameLoaded(true);\r\n    ruleListString = parent.get(\"ruleListString\");\r\n    projectListString = parent.get(\"projectListString\");\r\n}\r\n\r\nfunction savePanelData() {\r\n    var iteminfo = parent.get(\"RuleBean\");\r\n    iteminfo.numberOfAgents = document.panel1.numAgents.value;\r\n    iteminfo.sessionTimeout = document.panel1.sTimeout.value;\r\n    iteminfo.projectPath = document.panel1.proj.value;\r\n    iteminfo.ruleServiceName = document.panel1.name.value;\r\n    parent.put(\"RuleBean\",iteminfo);\r\n}\r\n\r\n//returns true if the rule service name added exists in the list and \r\n//false otherwise\r\nfunction isItemInList() {\r\n    var properPath = \"\";\r\n    ruleServiceList = ruleListString.split(\"&\");\r\n    projectList = projectListString.split(\"&\");\r\n    \r\n    //alertDialog(\"In the isItemInList function\");\r\n    //alertDialog(\"Number of items in ruleServiceList is: \" + ruleServiceList.length + \"number of items in projectList is: \" + projectList.length);\r\n    \r\n    for (var i = 0; i<ruleServiceList.length; i++) {\r\n        //alertDialog(\"current item in list: \" + ruleServiceList[i]);\r\n        if (ruleServiceList[i] == document.panel1.name.value) {");
out.write("\r\n            alertDialog('");
// Each message goes through UIUtil.toJavaScript before it is placed inside the single-quoted
// alertDialog argument.
out.print(UIUtil.toJavaScript((String)iAdmin.get("RSAlreadyInList")));
out.write("');\r\n            return true;\r\n        }\r\n        //alertDialog(\"current item in list: \" + projectList[i]);\r\n        properPath = getProperPath(document.panel1.proj.value);\r\n        if (properPath.length > 0) {\r\n            if (projectList[i].toLowerCase() == properPath.toLowerCase()) {\r\n                alertDialog('");
out.print(UIUtil.toJavaScript((String)iAdmin.get("PathAlreadyInList")));
// Validation stops at the first bad field, in the order name, project path, agents, timeout. It
// alerts, selects and focuses that field and returns false, so the user fixes one field at a time.
out.write("');\r\n                return true;\r\n            }\r\n        }\r\n    }\r\n    return false;\r\n}\r\n\r\nfunction getProperPath(initPath) {\r\n    finalPath = \"\";\r\n    tempPath = initPath;\r\n    ch = \"\";\r\n    //alertDialog(\"inside getProperPath\");\r\n    //alertDialog(\"tempPath is: \" + tempPath);\r\n    for (var i= 0; i < tempPath.length; i++) {\r\n        //alertDialog(\"inside for loop\");\r\n        ch = tempPath.charAt(i);\r\n        //alertDialog(\"character is \" + ch);\r\n        //alertDialog(\"final path is: \" + finalPath);\r\n        if (ch == \"\\\\\") {\r\n            finalPath += \"<WBR>\";\r\n            //break;\r\n        } else if (ch == \"/\") {\r\n            finalPath += \"<WBR>\";\r\n            //break;\r\n        } else {\r\n            finalPath += ch;\r\n            //break;\r\n        }\r\n        //alertDialog(\"ch = \" + ch);\r\n    }\r\n    \r\n    //alertDialog(\"this is the final string: \" + finalPath);\r\n    return finalPath;\r\n}\r\n\r\n// Grab this from the editDialog.js file?\r\nfunction validatePanelData() {\r\n    var nameMaxLength = 256;\r\n    var timeoutMaxLength =  10;\r\n    var numAgentsMaxLength = 10 ;\r\n    var projectPathMaxLength = 256;\r\n\r\n    //check if the name is a valid name\r\n    if (document.panel1.name.value.length <= 0 || !isValidName(document.panel1.name.value) || isEmpty(document.panel1.name.value)) {\r\n        // alert message\r\n        alertDialog('");
out.print(UIUtil.toJavaScript((String)iAdmin.get("invalidParameters")));
out.write("');\r\n        document.panel1.name.select();\r\n        document.panel1.name.focus();\r\n        return false;\r\n    } \r\n\r\n    //check if the name is valid UTF-8 length\r\n    if ( !isValidUTF8length(document.panel1.name.value, nameMaxLength)) {\r\n        // alert message\r\n        alertDialog('");
out.print(UIUtil.toJavaScript((String)iAdmin.get("stringTooLong")));
out.write("');\r\n        document.panel1.name.select();\r\n        document.panel1.name.focus();\r\n        return false;\r\n    }\r\n\r\n    //check if the project path is valid\r\n    if (document.panel1.proj.value.length <= 0 || isEmpty(document.panel1.proj.value)) {\r\n        // alert message\r\n        alertDialog('");
out.print(UIUtil.toJavaScript((String)iAdmin.get("invalidParameters")));
out.write("');\r\n        document.panel1.proj.select();\r\n        document.panel1.proj.focus();\r\n        return false;\r\n    } \r\n\r\n    //check if the project path is valid UTF-8 length\r\n    if ( !isValidUTF8length(document.panel1.proj.value, projectPathMaxLength)) {\r\n        // alert message\r\n        alertDialog('");
out.print(UIUtil.toJavaScript((String)iAdmin.get("stringTooLong")));
out.write("');\r\n        document.panel1.proj.select();\r\n        document.panel1.proj.focus();\r\n        return false;\r\n    }\r\n\r\n    //check if the number of Agents is valid\r\n    if (document.panel1.numAgents.value.length <= 0 || isEmpty(document.panel1.numAgents.value)) {\r\n        // alert message\r\n        alertDialog('");
out.print(UIUtil.toJavaScript((String)iAdmin.get("invalidParameters")));
out.write("');\r\n        document.panel1.numAgents.select();\r\n        document.panel1.numAgents.focus();\r\n        return false;\r\n    }\r\n\r\n    //check if the number of Agents is valid UTF-8 length\r\n    if (!isValidUTF8length(document.panel1.numAgents.value, numAgentsMaxLength)) {\r\n        // alert message\r\n        alertDialog('");
out.print(UIUtil.toJavaScript((String)iAdmin.get("stringTooLong")));
// String(v) != String(parseInt(v)) rejects anything that does not round-trip as an integer, such
// as "05", "3.5" or "abc". The < -1 test then rejects "-2" while keeping -1 and 0.
out.write("');\r\n        document.panel1.numAgents.select();\r\n        document.panel1.numAgents.focus();\r\n        return false;\r\n    } \r\n\r\n    // check to see if the number of Agents is an integer > -1.  -1 and 0 agents are special allowed cases.\r\n    if (String(document.panel1.numAgents.value) != String(parseInt(document.panel1.numAgents.value)) || document.panel1.numAgents.value < -1) {\r\n        // alert message\r\n        alertDialog('");
out.print(UIUtil.toJavaScript((String)iAdmin.get("invalidParameters")));
out.write("');\r\n        document.panel1.numAgents.select();\r\n        document.panel1.numAgents.focus();\r\n        return false;\r\n    }\r\n\r\n    //check if the session Timeout is empty\r\n    if (document.panel1.sTimeout.value.length <= 0 || isEmpty(document.panel1.sTimeout.value)) {\r\n        // alert message\r\n        alertDialog('");
out.print(UIUtil.toJavaScript((String)iAdmin.get("invalidParameters")));
out.write("');\r\n        document.panel1.sTimeout.select();\r\n        document.panel1.sTimeout.focus();\r\n        return false;\r\n    }\r\n\r\n    //check if the session Timeout is valid UTF-8 length\r\n    if (!isValidUTF8length(document.panel1.sTimeout.value, timeoutMaxLength)) {\r\n        // alert message\r\n        alertDialog('");
out.print(UIUtil.toJavaScript((String)iAdmin.get("stringTooLong")));
// Same round-trip test as for agents, but the lower bound is 0, so "-1" is rejected here.
out.write("');\r\n        document.panel1.sTimeout.select();\r\n        document.panel1.sTimeout.focus();\r\n        return false;\r\n    }   \r\n\r\n    //session timeout should be a positive integer or 0\r\n    if (String(document.panel1.sTimeout.value) != String(parseInt(document.panel1.sTimeout.value)) || document.panel1.sTimeout.value < 0) {\r\n        // alert message\r\n        alertDialog('");
out.print(UIUtil.toJavaScript((String)iAdmin.get("invalidParameters")));
// The duplicate check runs only if validation passed, because the || short-circuits. The URL
// parameter makes AddRuleService's result lead back to the rule list view.
out.write("');\r\n        document.panel1.sTimeout.select();\r\n        document.panel1.sTimeout.focus();\r\n        return false;\r\n    }\r\n\r\n    return true;\r\n}\r\n\r\nfunction doAdd() {\r\n    var redirectPage = kRuleDynamicListUrl;\r\n\r\n    if (! validatePanelData() || isItemInList()) {\r\n        return;\r\n    }\r\n\r\n    var urlParameters = new Object();\r\n    urlParameters.rsname = document.panel1.name.value;\r\n    urlParameters.projectPath = document.panel1.proj.value;\r\n    urlParameters.numAgents = document.panel1.numAgents.value;\r\n    urlParameters.timeout = document.panel1.sTimeout.value;\r\n    urlParameters.storeId = ");
	// the request parameter is emitted as an escaped string literal, not as script code
	String storeId = request.getParameter("storeId");
	// A missing storeId is written as the script literal null rather than as a quoted string.
	if (storeId == null)
		out.print("null");
	else
		out.print("'" + UIUtil.toJavaScript(storeId) + "'");
out.write(";\r\n    urlParameters.URL = redirectPage;\r\n\r\n    if (confirmDialog(\"");
// When the user confirms, the top frame is reset, and the four field values are sent to
// AddRuleService under the Administration title.
out.print(iAdmin.get("finishConfirmation"));
out.write("\")) {\r\n        top.resetBCT();\r\n        top.setContent(\"");
out.print(iAdmin.get("Administration"));
out.write("\", kServletUrlPrefix + \"AddRuleService\", true, urlParameters);\r\n    }\r\n}\r\n\r\nfunction doCancel() {\r\n    if (confirmDialog(\"");
out.print(iAdmin.get("cancelConfirmation"));
// The object carries the same values as the kRuleDynamicListUrl query string, but as fields passed
// to top.setContent.
out.write("\")) {\r\n        top.resetBCT();\r\n\r\n        //setting the parameters in a hashtable\r\n        var urlPara = new Object();\r\n        urlPara.ActionXMLFile = \"adminconsole.ruleList\";\r\n        urlPara.cmd = \"RuleServiceListView\";\r\n        urlPara.listsize = 20;\r\n        urlPara.startindex = 0;\r\n        urlPara.orderby = \"SETCNOTE\";\r\n        urlPara.selected = \"SELECTED\";\r\n        urlPara.refnum = 0;\r\n\r\n        top.setContent(\"");
out.print(iAdmin.get("Administration"));
out.write("\", kServletUrlPrefix + \"DynamicListSCView\", true, urlPara);\r\n        \r\n    }    \r\n}\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeState()\" CLASS=\"content\">\r\n\r\n<h1>");
out.print(iAdmin.get("AddServiceTitle"));
// Input names must match the document.panel1 fields the script reads. The maxlength values 256,
// 256, 10 and 10 equal the limits in validatePanelData, though those limits count UTF-8 length.
out.write("</h1>\r\n\r\n<FORM METHOD=GET NAME=\"panel1\">\r\n\r\n<P>");
out.print(iAdmin.get("addNameLabel"));
out.write("<BR>\r\n<INPUT size=\"30\" type=\"input\" name=\"name\" maxlength=\"256\">\r\n\r\n<P>");
out.print(iAdmin.get("addProjectLabel"));
out.write("<BR>\r\n<INPUT size=\"60\" type=\"input\" name=\"proj\" maxlength=\"256\">\r\n\r\n<P>");
out.print(iAdmin.get("addNumAgentsLabel"));
out.write("<BR>\r\n<INPUT size=\"10\" type=\"input\" name=\"numAgents\" maxlength=\"10\">\r\n\r\n<P>");
out.print(iAdmin.get("addSessionTimeLabel"));
out.write("<BR>\r\n<INPUT size=\"10\" type=\"input\" name=\"sTimeout\" maxlength=\"10\">\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
		} catch (Throwable t) {
			// Discards partly written page output so the error response is not appended to it;
			// with a buffer size of 0 there is nothing to clear.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			// If the failure came before the page context existed, the exception is dropped here
			// and no error page is produced.
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			        // Tag handlers are released whether the page finished or failed.
			        while (!_jspx_eh_stack.empty())
			        	((Tag) _jspx_eh_stack.pop()).release();
			// Guarded because a failure before JspFactory.getDefaultFactory leaves the factory
			// null; otherwise the page context goes back to the factory for reuse.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
