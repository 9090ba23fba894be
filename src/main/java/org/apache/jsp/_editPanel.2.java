/*
 * Renders the HTML edit panel for a rule service: it sends no-cache headers, fills labels and
 * messages from the localized "adminconsole.rulesNLS" table, and writes out the form along with
 * the JavaScript that drives it. On load the script copies the number of agents, session timeout,
 * project path and service name from the parent frame into the form. doEdit validates the fields
 * and, after confirmation, posts them to EditRuleService, which then redirects to the rule list.
 * doCancel returns to the list. Any failure during rendering clears the buffer and is passed to
 * the page context, and the finally block releases resources.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _editPanel extends HttpJspBase {
    static final String fHeader = "";
    /**
     * Static, so one flag is shared by every instance of this class; it becomes true after the
     * first request has run _jspx_init.
     */
    private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
    JspFactory _jspFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
	// Tag handlers on this stack are popped and released in the finally block, whatever the
	// outcome of rendering.
	Stack _jspx_resourceStack = new Stack();

    try {
      // The second check inside the lock stops a thread that was waiting for the lock from running
      // _jspx_init again.
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }      
	  _jspFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments mean no error page, no session, an 8192-byte output buffer and auto-flush
      // turned on.
      pageContext = _jspFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2000\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // This replaces the ISO-8859-1 type set earlier. It takes effect because the few hundred
      // characters written so far are still in the 8192-byte buffer, so the response is not yet
      // committed.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // These three headers tell HTTP/1.0 and HTTP/1.1 clients and proxies not to cache the page;
      // an Expires value of 0 is a date in the past.
      response.setHeader("Pragma","No-cache"); 
      out.write("\r\n");
      response.setDateHeader("Expires", 0); 
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache"); 
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

// If the request has no CommandContext attribute, getLocale on the next line throws a
// NullPointerException, and the catch block passes it to handlePageException.
CommandContext cmdCtx=(CommandContext)request.getAttribute("CommandContext");
// Every label, title and message on the page is read from this table by key.
Hashtable rules   = (Hashtable)ResourceDirectory.lookup("adminconsole.rulesNLS",cmdCtx.getLocale());

// initialize webPrefix
String webPrefix = UIUtil.getWebPrefix(request);

// storeId is written into the script unquoted, so only a plain integer is let through
String storeId = request.getParameter("storeId");

      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print( webPrefix );
      out.write("tools/common/centre.css\" type=\"text/css\">\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"");
      out.print( webPrefix );
      // The script calls parent.get, parent.put, top.setContent, top.resetBCT and dialog helpers
      // that it does not declare, so it works only inside a frame whose parent, top or Util.js
      // supplies them.
      out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\nvar kServletUrlPrefix = top.getWebappPath();\r\nvar kRuleDynamicListUrl = kServletUrlPrefix + \"DynamicListSCView?ActionXMLFile=adminconsole.ruleList&cmd=RuleServiceListView&listsize=20&startindex=0&orderby=SETCNOTE&selected=SELECTED&refnum=0\";\r\n\r\nfunction getMainPanel() {\r\n    return document.ruleServiceDetails;\r\n}\r\n\r\nfunction getAgentsElement() {\r\n    return getMainPanel().numAgents;\r\n}\r\n\r\nfunction getSessionTimeoutElement() {\r\n    return getMainPanel().sTimeout;\r\n}\r\n\r\nfunction getProjectPathElement() {\r\n    return getMainPanel().proj;\r\n}\r\n\r\nfunction getServiceNameElement() {\r\n    return getMainPanel().name;\r\n}\r\n\r\n\r\nfunction initializeState() {\r\n    getAgentsElement().value = parent.get(\"numAgents\");\r\n    getSessionTimeoutElement().value = parent.get(\"timeout\");\r\n    getProjectPathElement().value = parent.get(\"projectPath\");\r\n    getServiceNameElement().value = parent.get(\"rsname\");\r\n    parent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction savePanelData() {\r\n    var iteminfo = parent.get(\"RuleBean\");\r\n    iteminfo.numberOfAgents = getAgentsElement().value;\r\n    iteminfo.sessionTimeout = getSessionTimeoutElement().value;\r\n    iteminfo.projectPath = getProjectPathElement().value;\r\n    // Don't pass the service name, since it's read-only.\r\n    parent.put(\"RuleBean\", iteminfo);\r\n}\r\n\r\nfunction handleInvalidParameter(element) {\r\n    alertDialog('");
      // The message is escaped with toJavaScript because it is placed inside a single-quoted
      // JavaScript string.
      out.print( UIUtil.toJavaScript((String) rules.get("invalidParameters")) );
      out.write("');\r\n    element.select();\r\n    element.focus();\r\n}\r\n\r\nfunction handleStringTooLong(element) {\r\n    alertDialog('");
      out.print( UIUtil.toJavaScript((String) rules.get("stringTooLong")) );
      // validatePanelData stops at the first failing check, so only one alert is shown and that
      // field gets focus. isNumber accepts "7" and "-1" but rejects "007" and "1.5", because
      // String(parseInt("007")) is "7".
      out.write("');\r\n    element.select();\r\n    element.focus();\r\n}\r\n\r\nfunction checkNameIsValidParameter(stringElement, stringElementMaximumLength) {\r\n    if (!checkStringIsValidParameter(stringElement, stringElementMaximumLength)) {\r\n        return false;\r\n    }\r\n    else if (!isValidName(stringElement.value)) {\r\n        handleInvalidParameter(stringElement);\r\n        return false;\r\n    }\r\n    return true;\r\n}\r\n\r\nfunction checkStringIsValidParameter(stringElement, stringElementMaximumLength) {\r\n    if (stringElement.value.length <= 0 || isEmpty(stringElement.value)) {\r\n        handleInvalidParameter(stringElement);\r\n        return false;\r\n    }\r\n    else if (!isValidUTF8length(stringElement.value, stringElementMaximumLength)) {\r\n        handleStringTooLong(stringElement);\r\n        return false;\r\n    }\r\n    return true;\r\n}\r\n\r\nfunction isNumber(value) {\r\n    return (String(value) == String(parseInt(value)));\r\n}\r\n\r\nfunction validatePanelData() {\r\n    if (!checkStringIsValidParameter(getProjectPathElement(), ");
      // This limit of 256 is the same as the proj field's maxlength further down; keep the two
      // equal.
      out.print( 256 );
      out.write(")) {\r\n        return false;\r\n    }\r\n    else if (!checkStringIsValidParameter(getAgentsElement(), ");
      out.print( 10 );
      // The number of agents must be an integer of at least -1, so "-1" and "0" pass, while "-2"
      // or "abc" raise the invalid-parameter alert.
      out.write(")) {\r\n        return false;\r\n    }\r\n    else if (!isNumber(getAgentsElement().value) || getAgentsElement().value < -1) {\r\n        // check to see if the number of Agents is an integer > -1.  -1 and 0 agents are special allowed cases.\r\n        handleInvalidParameter(getAgentsElement());\r\n        return false;\r\n    }\r\n    else if (!checkStringIsValidParameter(getSessionTimeoutElement(), ");
      out.print( 10 );
      // The session timeout must be an integer of at least 0.
      out.write(")) {\r\n        return false;\r\n    }\r\n    else if (!isNumber(getSessionTimeoutElement().value) || getSessionTimeoutElement().value < 0) {\r\n        // session timeout should be a positive integer or 0\r\n        handleInvalidParameter(getSessionTimeoutElement());\r\n        return false;\r\n    }\r\n    else {\r\n        return true;\r\n    }\r\n}\r\n\r\nfunction doEdit() {\r\n    if (!validatePanelData()) {\r\n        return;\r\n    }\r\n\r\n    var urlParameters = new Object();\r\n    urlParameters.rsname = getServiceNameElement().value;\r\n    urlParameters.projectPath = getProjectPathElement().value;\r\n    urlParameters.numAgents = getAgentsElement().value;\r\n    urlParameters.timeout = getSessionTimeoutElement().value;\r\n    urlParameters.storeId = ");
      // The value is inserted as a bare JavaScript literal. A storeId of "12" produces
      // "urlParameters.storeId = 12;", while "12a" or a missing parameter produces "null".
      out.print( storeId != null && storeId.matches("-?\\d+") ? storeId : "null" );
      out.write(";\r\n    urlParameters.redirecturl = kRuleDynamicListUrl;\r\n\r\n    if (confirmDialog(\"");
      out.print( rules.get("editConfirmation") );
      out.write("\")) {\r\n        top.resetBCT();\r\n        top.setContent(\"");
      out.print( rules.get("Administration") );
      // After confirmation the breadcrumb trail is reset and EditRuleService receives the field
      // values, with redirecturl pointing back at the rule list.
      out.write("\", kServletUrlPrefix + \"EditRuleService\", true, urlParameters);\r\n    }\r\n}\r\n\r\nfunction doCancel() {\r\n    if (confirmDialog(\"");
      out.print( rules.get("cancelConfirmation") );
      // These values copy the query string in kRuleDynamicListUrl, so changes to one must be made
      // to the other.
      out.write("\")) {\r\n\t\ttop.resetBCT();\r\n\r\n        var urlParameters = new Object();\r\n        urlParameters.ActionXMLFile = \"adminconsole.ruleList\";\r\n        urlParameters.cmd = \"RuleServiceListView\";\r\n        urlParameters.listsize = 20;\r\n        urlParameters.startindex = 0;\r\n        urlParameters.orderby = \"SETCNOTE\";\r\n        urlParameters.selected = \"SELECTED\";\r\n        urlParameters.refnum = 0;\r\n\r\n        top.setContent(\"");
      out.print( rules.get("Administration") );
      // initializeState runs on load, fills the fields from the parent frame and tells the parent
      // that this content frame has loaded.
      out.write("\", kServletUrlPrefix + \"DynamicListSCView\", true, urlParameters);\r\n\t}\t\r\n}\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeState()\" CLASS=\"content\">\r\n\r\n<h1>");
      out.print( rules.get("EditServiceTitle") );
      out.write("</h1>\r\n\r\n<FORM METHOD=POST NAME=\"ruleServiceDetails\">\r\n\r\n<P>");
      out.print( rules.get("addNameLabel") );
      out.write("<BR>\r\n<INPUT size=\"30\" type=\"input\" name=\"name\" maxlength=\"");
      out.print( 256 );
      // Blurring on focus stops the name field from being edited; savePanelData also leaves the
      // name out.
      out.write("\" onFocus=\"blur()\">\r\n\r\n<P>");
      out.print( rules.get("addProjectLabel") );
      out.write("<BR>\r\n<INPUT size=\"60\" type=\"input\" name=\"proj\" maxlength=\"");
      out.print( 256 );
      out.write("\">\r\n\r\n<P>");
      out.print( rules.get("addNumAgentsLabel") );
      out.write("<BR>\r\n<INPUT size=\"10\" type=\"input\" name=\"numAgents\" maxlength=\"");
      out.print( 10 );
      out.write("\">\r\n\r\n<P>");
      out.print( rules.get("addSessionTimeLabel") );
      out.write("<BR>\r\n<INPUT size=\"10\" type=\"input\" name=\"sTimeout\" maxlength=\"");
      out.print( 10 );
      out.write("\">\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Partial output is thrown away so that the page produced by handlePageException starts from
      // an empty buffer.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) {
        pageContext.handlePageException(t);
      }
    } finally {
	while(!_jspx_resourceStack.empty()) {
		Tag t = (Tag) _jspx_resourceStack.pop();
		t.release();
	}
      // The page context goes back to the factory only if a factory was obtained before the
      // failure.
      if (_jspFactory != null) {
		_jspFactory.releasePageContext(pageContext);
      }
    }
  }
}
