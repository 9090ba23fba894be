/*
 * Renders the HTML edit panel for a rule service, with a client-side script that fills, checks and
 * submits four form fields. _jspService does everything in one pass. It runs the one-time init,
 * gets a page context and writer from the default JspFactory, and marks the response
 * non-cacheable. It then looks up a locale-specific message table and streams fixed markup mixed
 * with localized strings and length limits. The finally block always releases pushed tags and the
 * page context, including when rendering throws.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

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
     * Static, so it is shared by every instance; it is set to true only after _jspx_init has
     * returned.
     */
    private static boolean _jspx_inited = false;

    /**
     * The body is empty, so the guarded first-request step in _jspService only flips the flag.
     */
    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory factory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        // Any Tag pushed here is released in the finally block, whether the page finished or
        // threw.
        Stack jspx_push_tags = new Stack();
		
        try {
            // The outer check avoids taking the lock on every request. The inner check stops a
            // thread that waited on the lock from running init a second time.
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
            // The arguments mean: no error page URL, no session needed, an 8192-character buffer,
            // and auto-flush on, so output reaches the client only once the buffer fills or the
            // page ends.
            pageContext = factory.getPageContext(this, request, response,
            			"", false, 8192, true);
	        pageContext.getServletContext();	
	        pageContext.getServletConfig();	
            out = pageContext.getOut();
         
   	  out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Examplesoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Examplesoft Corp. 2000\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Examplesoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Examplesoft Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      // This replaces the earlier ISO-8859-1 type. This call and the no-cache headers below can
      // still change the response because the few hundred characters written so far sit in the
      // 8192-character buffer, so nothing has been committed yet.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      out.write('\r');
      out.write('\n');
      response.setDateHeader("Expires", 0);
      out.write('\r');
      out.write('\n');
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n");

	// If the request has no CommandContext attribute, this throws before any page body is written,
	// and the catch block hands the error to handlePageException. Keys missing from the table come
	// back null, and out.print then writes the literal text null.
	Hashtable adminResource         = (Hashtable)ResourceDirectory.lookup("adminconsole.rulesNLS", ((CommandContext)request.getAttribute("CommandContext")).getLocale());	

      // On load, initializeState copies numAgents, timeout, projectPath and rsname from the parent
      // frame into the form, then tells the parent the frame is loaded. savePanelData writes three
      // of the fields back into the parent's RuleBean.
      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n\r\n<LINK rel=\"stylesheet\" href=\"/wcs/tools/common/centre.css\" type=\"text/css\">\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\nvar kServletUrlPrefix = \"/webapp/wcs/tools/servlet\";\r\nvar kRuleDynamicListUrl = kServletUrlPrefix + \"/DynamicListSCView?ActionXMLFile=adminconsole.ruleList&cmd=RuleServiceListView&listsize=20&startindex=0&orderby=SETCNOTE&selected=SELECTED&refnum=0\";\r\n\r\nfunction getMainPanel() {\r\n    return document.ruleServiceDetails;\r\n}\r\n\r\nfunction getAgentsElement() {\r\n    return getMainPanel().numAgents;\r\n}\r\n\r\nfunction getSessionTimeoutElement() {\r\n    return getMainPanel().sTimeout;\r\n}\r\n\r\nfunction getProjectPathElement() {\r\n    return getMainPanel().proj;\r\n}\r\n\r\nfunction getServiceNameElement() {\r\n    return getMainPanel().name;\r\n}\r\n\r\n\r\nfunction initializeState() {\r\n    getAgentsElement().value = parent.get(\"numAgents\");\r\n    getSessionTimeoutElement().value = parent.get(\"timeout\");\r\n    getProjectPathElement().value = parent.get(\"projectPath\");\r\n    getServiceNameElement().value = parent.get(\"rsname\");\r\n    parent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction savePanelData() {\r\n    var iteminfo = parent.get(\"RuleBean\");\r\n    iteminfo.numberOfAgents = getAgentsElement().value;\r\n    iteminfo.sessionTimeout = getSessionTimeoutElement().value;\r\n    iteminfo.projectPath = getProjectPathElement().value;\r\n    // Don't pass the service name, since it's read-only.\r\n    parent.put(\"RuleBean\", iteminfo);\r\n}\r\n\r\nfunction handleInvalidParameter(element) {\r\n    alertDialog('");
      // The message passes through UIUtil.toJavaScript before it lands inside the single-quoted
      // alertDialog argument.
      out.print(UIUtil.toJavaScript((String)adminResource.get("invalidParameters")) );
      out.write("');\r\n    element.select();\r\n    element.focus();\r\n}\r\n\r\nfunction handleStringTooLong(element) {\r\n    alertDialog('");
      out.print(UIUtil.toJavaScript((String)adminResource.get("stringTooLong")) );
      // validatePanelData stops at the first failing field, in order: project path, agent count,
      // then timeout. The failing field gets an alert and is selected and focused. isNumber
      // compares String(value) with String(parseInt(value)), so "5" passes while "05" and "5.0"
      // fail because parseInt turns them into "5".
      out.write("');\r\n    element.select();\r\n    element.focus();\r\n}\r\n\r\nfunction checkNameIsValidParameter(stringElement, stringElementMaximumLength) {\r\n    if (!checkStringIsValidParameter(stringElement, stringElementMaximumLength)) {\r\n        return false;\r\n    }\r\n    else if (!isValidName(stringElement.value)) {\r\n        handleInvalidParameter(stringElement);\r\n        return false;\r\n    }\r\n    return true;\r\n}\r\n\r\nfunction checkStringIsValidParameter(stringElement, stringElementMaximumLength) {\r\n    if (stringElement.value.length <= 0 || isEmpty(stringElement.value)) {\r\n        handleInvalidParameter(stringElement);\r\n        return false;\r\n    }\r\n    else if (!isValidUTF8length(stringElement.value, stringElementMaximumLength)) {\r\n        handleStringTooLong(stringElement);\r\n        return false;\r\n    }\r\n    return true;\r\n}\r\n\r\nfunction isNumber(value) {\r\n    return (String(value) == String(parseInt(value)));\r\n}\r\n\r\nfunction validatePanelData() {\r\n    if (!checkStringIsValidParameter(getProjectPathElement(), ");
      // This 256 limit on the project path matches the maxlength written for the proj input
      // further down.
      out.print(256 );
      out.write(")) {\r\n        return false;\r\n    }\r\n    else if (!checkStringIsValidParameter(getAgentsElement(), ");
      out.print(10 );
      // A value of -1 passes both isNumber and the lower bound, while -2 is rejected. The agent
      // check therefore accepts any integer from -1 up, limited to 10 characters.
      out.write(")) {\r\n        return false;\r\n    }\r\n    else if (!isNumber(getAgentsElement().value) || getAgentsElement().value < -1) {\r\n        // check to see if the number of Agents is an integer > -1.  -1 and 0 agents are special allowed cases.\r\n        handleInvalidParameter(getAgentsElement());\r\n        return false;\r\n    }\r\n    else if (!checkStringIsValidParameter(getSessionTimeoutElement(), ");
      out.print(10 );
      // doEdit builds its parameters only after validation succeeds. The service name is sent even
      // though savePanelData leaves it out.
      out.write(")) {\r\n        return false;\r\n    }\r\n    else if (!isNumber(getSessionTimeoutElement().value) || getSessionTimeoutElement().value < 0) {\r\n        // session timeout should be a positive integer or 0\r\n        handleInvalidParameter(getSessionTimeoutElement());\r\n        return false;\r\n    }\r\n    else {\r\n        return true;\r\n    }\r\n}\r\n\r\nfunction doEdit() {\r\n    if (!validatePanelData()) {\r\n        return;\r\n    }\r\n\r\n    var urlParameters = new Object();\r\n    urlParameters.rsname = getServiceNameElement().value;\r\n    urlParameters.projectPath = getProjectPathElement().value;\r\n    urlParameters.numAgents = getAgentsElement().value;\r\n    urlParameters.timeout = getSessionTimeoutElement().value;\r\n    urlParameters.storeId = ");
      // storeId goes into the script unquoted, so only a plain integer is written
      String storeId = request.getParameter("storeId");
      // For example, storeId=-12 is written as -12, while storeId=12a or a missing parameter
      // writes null into the script.
      out.print(storeId != null && storeId.matches("-?\\d+") ? storeId : "null" );
      out.write(";\r\n    urlParameters.redirecturl = kRuleDynamicListUrl;\r\n\r\n    if (confirmDialog(\"");
      // Only after the user confirms does the page reset the top frame's state and load
      // EditRuleService, passing redirecturl so the server can return to the rule list.
      out.print(adminResource.get("editConfirmation") );
      out.write("\")) {\r\n        top.resetBCT();\r\n        top.setContent(\"");
      out.print(adminResource.get("Administration") );
      out.write("\", kServletUrlPrefix + \"/EditRuleService\", true, urlParameters);\r\n    }\r\n}\r\n\r\nfunction doCancel() {\r\n    if (confirmDialog(\"");
      out.print(adminResource.get("cancelConfirmation") );
      // These values repeat the query string in kRuleDynamicListUrl (listsize 20, startindex 0,
      // orderby SETCNOTE). As a result, cancel and a successful edit land on the same list view.
      out.write("\")) {\r\n\t\ttop.resetBCT();\r\n\r\n        var urlParameters = new Object();\r\n        urlParameters.ActionXMLFile = \"adminconsole.ruleList\";\r\n        urlParameters.cmd = \"RuleServiceListView\";\r\n        urlParameters.listsize = 20;\r\n        urlParameters.startindex = 0;\r\n        urlParameters.orderby = \"SETCNOTE\";\r\n        urlParameters.selected = \"SELECTED\";\r\n        urlParameters.refnum = 0;\r\n\r\n        top.setContent(\"");
      out.print(adminResource.get("Administration") );
      out.write("\", kServletUrlPrefix + \"/DynamicListSCView\", true, urlParameters);\r\n\t}\t\r\n}\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeState()\" CLASS=\"content\">\r\n\r\n<h1>");
      out.print(adminResource.get("EditServiceTitle") );
      out.write("</h1>\r\n\r\n<FORM METHOD=POST NAME=\"ruleServiceDetails\">\r\n\r\n<P>");
      out.print(adminResource.get("addNameLabel") );
      // onFocus="blur()" keeps the name field from taking focus, so it keeps the value
      // initializeState loaded.
      out.write("<BR>\r\n<INPUT size=\"30\" type=\"input\" name=\"name\" maxlength=\"");
      // The same 256 limit appears here and on the proj field, so a field cannot accept more
      // characters than its limit.
      out.print(256 );
      out.write("\" onFocus=\"blur()\">\r\n\r\n<P>");
      out.print(adminResource.get("addProjectLabel") );
      out.write("<BR>\r\n<INPUT size=\"60\" type=\"input\" name=\"proj\" maxlength=\"");
      out.print(256 );
      out.write("\">\r\n\r\n<P>");
      out.print(adminResource.get("addNumAgentsLabel") );
      out.write("<BR>\r\n<INPUT size=\"10\" type=\"input\" name=\"numAgents\" maxlength=\"");
      out.print(10 );
      out.write("\">\r\n\r\n<P>");
      out.print(adminResource.get("addSessionTimeLabel") );
      out.write("<BR>\r\n<INPUT size=\"10\" type=\"input\" name=\"sTimeout\" maxlength=\"");
      out.print(10 );
      out.write("\">\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
    	      	           	
	    } catch( Throwable e ) { 
	        // Buffered output is discarded first so that a half-written page is not sent ahead of
	        // the error handling. This works only while the buffer has not been flushed.
	        if (out != null && out.getBufferSize() != 0) out.clearBuffer(); 
	        if (pageContext != null) pageContext.handlePageException(e);
        }
        finally {
            // Cleanup runs on both success and failure. factory is still null only if the failure
            // came before getDefaultFactory, and in that case there is no page context to release.
            while (!jspx_push_tags.empty()) {
                ((Tag) jspx_push_tags.pop()).release();
            }
            if (factory != null)
                factory.releasePageContext(pageContext);
        }
    }
}
