/*
 * Renders the HTML panel for adding a rule service. The panel has a four-field form (name, project
 * path, number of agents, session timeout) and client-side JavaScript that validates the fields,
 * rejects names or paths already listed, and hands the values to the enclosing frames. Labels and
 * messages come from a locale-specific Hashtable, which is looked up from the CommandContext
 * request attribute. The JavaScript reads shared state through parent.get and parent.put, and
 * navigates through top.setContent. A static flag runs the empty one-time init once per class
 * before the first page is written.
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Each request passes through _jspService. The only state shared across requests is the static
 * init flag.
 */
public class _addPanel extends HttpJspBase {
   static final String fHeader = "";
   /**
    * Read without a lock first, then checked again inside synchronized (this), so concurrent first
    * requests call _jspx_init only once.
    */
   private static boolean _jspx_inited = false;
   public final void _jspx_init() throws JspException {
   }
  public void _jspService(HttpServletRequest request, HttpServletResponse response)

        throws IOException, ServletException {
    // These start as null so the catch and finally blocks can tell how far setup got before a
    // failure.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    Stack _jspx_tagStack = new Stack();
    String _jspx_qfr = "";

     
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
      // Requests no session, an 8192-character output buffer and autoflush. Markup written below
      // stays buffered until that size is reached.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                        _jspx_qfr, false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
     // Overrides the ISO-8859-1 content type set earlier, declaring the page as UTF-8.
     response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires",0);
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache"); 
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");

      // Requires a CommandContext in the request attributes. If it is absent, the cast yields
      // null, getLocale throws NullPointerException, and the catch block hands that to
      // handlePageException before any of the page is flushed.
      Hashtable rb = (Hashtable)ResourceDirectory.lookup("adminconsole.rulesNLS", ((CommandContext)request.getAttribute("CommandContext")).getLocale());
	
      // savePanelData copies the four form values into the parent's RuleBean and stores it back.
      // isItemInList splits the parent's "&"-joined rule and project strings and walks them by
      // index. It returns true on the first exact name match, or when a project entry equals the
      // normalized path ignoring case.
      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n\r\n<LINK rel=\"stylesheet\" href=\"/wcs/tools/common/centre.css\" type=\"text/css\">\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\nvar kServletUrlPrefix = \"/webapp/wcs/tools/servlet\";\r\nvar kRuleDynamicListUrl = kServletUrlPrefix + \"/DynamicListSCView?ActionXMLFile=adminconsole.ruleList&cmd=RuleServiceListView&listsize=20&startindex=0&orderby=SETCNOTE&selected=SELECTED&refnum=0\";\r\n\r\nruleServiceList = new Array();\r\nprojectList = new Array();\r\nvar ruleListString = parent.get(\"ruleListString\");\r\nvar projectListString = parent.get(\"projectListString\");\r\n\r\nfunction initializeState() {\r\n    parent.setContentFrameLoaded(true);\r\n    ruleListString = parent.get(\"ruleListString\");\r\n    projectListString = parent.get(\"projectListString\");\r\n}\r\n\r\nfunction savePanelData() {\r\n    var iteminfo = parent.get(\"RuleBean\");\r\n    iteminfo.numberOfAgents = document.panel1.numAgents.value;\r\n    iteminfo.sessionTimeout = document.panel1.sTimeout.value;\r\n    iteminfo.projectPath = document.panel1.proj.value;\r\n    iteminfo.ruleServiceName = document.panel1.name.value;\r\n    parent.put(\"RuleBean\",iteminfo);\r\n}\r\n\r\n//returns true if the rule service name added exists in the list and \r\n//false otherwise\r\nfunction isItemInList() {\r\n    var properPath = \"\";\r\n    ruleServiceList = ruleListString.split(\"&\");\r\n    projectList = projectListString.split(\"&\");\r\n    \r\n    //alertDialog(\"In the isItemInList function\");\r\n    //alertDialog(\"Number of items in ruleServiceList is: \" + ruleServiceList.length + \"number of items in projectList is: \" + projectList.length);\r\n    \r\n    for (var i = 0; i<ruleServiceList.length; i++) {\r\n        //alertDialog(\"current item in list: \" + ruleServiceList[i]);\r\n        if (ruleServiceList[i] == document.panel1.name.value) {\r\n            alertDialog('");
      // Resource strings placed inside single-quoted JavaScript literals go through
      // UIUtil.toJavaScript, so quotes or backslashes in a translation keep the script valid.
      out.print( UIUtil.toJavaScript((String)rb.get("RSAlreadyInList")));
      out.write("');\r\n            return true;\r\n        }\r\n        //alertDialog(\"current item in list: \" + projectList[i]);\r\n        properPath = getProperPath(document.panel1.proj.value);\r\n        if (properPath.length > 0) {\r\n            if (projectList[i].toLowerCase() == properPath.toLowerCase()) {\r\n                alertDialog('");
      out.print( UIUtil.toJavaScript((String)rb.get("PathAlreadyInList")));
      // getProperPath replaces each backslash and slash with <WBR>. For example, C:\rules/p1
      // becomes C:<WBR>rules<WBR>p1, which is the form isItemInList compares project entries
      // against. validatePanelData then checks each field in order and stops at the first failure,
      // selecting and focusing that field.
      out.write("');\r\n                return true;\r\n            }\r\n        }\r\n    }\r\n    return false;\r\n}\r\n\r\nfunction getProperPath(initPath) {\r\n    finalPath = \"\";\r\n    tempPath = initPath;\r\n    ch = \"\";\r\n    //alertDialog(\"inside getProperPath\");\r\n    //alertDialog(\"tempPath is: \" + tempPath);\r\n    for (var i= 0; i < tempPath.length; i++) {\r\n        //alertDialog(\"inside for loop\");\r\n        ch = tempPath.charAt(i);\r\n        //alertDialog(\"character is \" + ch);\r\n        //alertDialog(\"final path is: \" + finalPath);\r\n        if (ch == \"\\\\\") {\r\n            finalPath += \"<WBR>\";\r\n            //break;\r\n        } else if (ch == \"/\") {\r\n            finalPath += \"<WBR>\";\r\n            //break;\r\n        } else {\r\n            finalPath += ch;\r\n            //break;\r\n        }\r\n        //alertDialog(\"ch = \" + ch);\r\n    }\r\n    \r\n    //alertDialog(\"this is the final string: \" + finalPath);\r\n    return finalPath;\r\n}\r\n\r\n// Grab this from the editDialog.js file?\r\nfunction validatePanelData() {\r\n    var nameMaxLength = 256;\r\n    var timeoutMaxLength =  10;\r\n    var numAgentsMaxLength = 10 ;\r\n    var projectPathMaxLength = 256;\r\n\r\n    //check if the name is a valid name\r\n    if (document.panel1.name.value.length <= 0 || !isValidName(document.panel1.name.value) || isEmpty(document.panel1.name.value)) {\r\n        // alert message\r\n        alertDialog('");
      out.print( UIUtil.toJavaScript((String)rb.get("invalidParameters")));
      out.write("');\r\n        document.panel1.name.select();\r\n        document.panel1.name.focus();\r\n        return false;\r\n    } \r\n\r\n    //check if the name is valid UTF-8 length\r\n    if ( !isValidUTF8length(document.panel1.name.value, nameMaxLength)) {\r\n        // alert message\r\n        alertDialog('");
      out.print( UIUtil.toJavaScript((String)rb.get("stringTooLong")));
      // A path made only of whitespace is rejected here as well, through isEmpty, even though its
      // length is above zero.
      out.write("');\r\n        document.panel1.name.select();\r\n        document.panel1.name.focus();\r\n        return false;\r\n    }\r\n\r\n    //check if the project path is valid\r\n    if (document.panel1.proj.value.length <= 0 || isEmpty(document.panel1.proj.value)) {\r\n        // alert message\r\n        alertDialog('");
      out.print( UIUtil.toJavaScript((String)rb.get("invalidParameters")));
      out.write("');\r\n        document.panel1.proj.select();\r\n        document.panel1.proj.focus();\r\n        return false;\r\n    } \r\n\r\n    //check if the project path is valid UTF-8 length\r\n    if ( !isValidUTF8length(document.panel1.proj.value, projectPathMaxLength)) {\r\n        // alert message\r\n        alertDialog('");
      out.print( UIUtil.toJavaScript((String)rb.get("stringTooLong")));
      out.write("');\r\n        document.panel1.proj.select();\r\n        document.panel1.proj.focus();\r\n        return false;\r\n    }\r\n\r\n    //check if the number of Agents is valid\r\n    if (document.panel1.numAgents.value.length <= 0 || isEmpty(document.panel1.numAgents.value)) {\r\n        // alert message\r\n        alertDialog('");
      out.print( UIUtil.toJavaScript((String)rb.get("invalidParameters")));
      out.write("');\r\n        document.panel1.numAgents.select();\r\n        document.panel1.numAgents.focus();\r\n        return false;\r\n    }\r\n\r\n    //check if the number of Agents is valid UTF-8 length\r\n    if (!isValidUTF8length(document.panel1.numAgents.value, numAgentsMaxLength)) {\r\n        // alert message\r\n        alertDialog('");
      out.print( UIUtil.toJavaScript((String)rb.get("stringTooLong")));
      // The round trip through parseInt accepts only canonical integers. For example, "5" becomes
      // 5 and then "5", which passes. "05" becomes "5", which fails. "5a" becomes "5", which
      // fails. "-1" passes, while "-2" fails the < -1 test.
      out.write("');\r\n        document.panel1.numAgents.select();\r\n        document.panel1.numAgents.focus();\r\n        return false;\r\n    } \r\n\r\n    // check to see if the number of Agents is an integer > -1.  -1 and 0 agents are special allowed cases.\r\n    if (String(document.panel1.numAgents.value) != String(parseInt(document.panel1.numAgents.value)) || document.panel1.numAgents.value < -1) {\r\n        // alert message\r\n        alertDialog('");
      out.print( UIUtil.toJavaScript((String)rb.get("invalidParameters")));
      out.write("');\r\n        document.panel1.numAgents.select();\r\n        document.panel1.numAgents.focus();\r\n        return false;\r\n    }\r\n\r\n    //check if the session Timeout is empty\r\n    if (document.panel1.sTimeout.value.length <= 0 || isEmpty(document.panel1.sTimeout.value)) {\r\n        // alert message\r\n        alertDialog('");
      out.print( UIUtil.toJavaScript((String)rb.get("invalidParameters")));
      out.write("');\r\n        document.panel1.sTimeout.select();\r\n        document.panel1.sTimeout.focus();\r\n        return false;\r\n    }\r\n\r\n    //check if the session Timeout is valid UTF-8 length\r\n    if (!isValidUTF8length(document.panel1.sTimeout.value, timeoutMaxLength)) {\r\n        // alert message\r\n        alertDialog('");
      out.print( UIUtil.toJavaScript((String)rb.get("stringTooLong")));
      // Same round-trip test with a floor of zero. "0" and "30" pass, "-1" fails, and "1.5"
      // becomes "1", which fails.
      out.write("');\r\n        document.panel1.sTimeout.select();\r\n        document.panel1.sTimeout.focus();\r\n        return false;\r\n    }   \r\n\r\n    //session timeout should be a positive integer or 0\r\n    if (String(document.panel1.sTimeout.value) != String(parseInt(document.panel1.sTimeout.value)) || document.panel1.sTimeout.value < 0) {\r\n        // alert message\r\n        alertDialog('");
      out.print( UIUtil.toJavaScript((String)rb.get("invalidParameters")));
      // doAdd returns without navigating when validation fails or isItemInList finds a duplicate.
      // Otherwise it packs the four fields into urlParameters, plus the list URL as the page to
      // return to.
      out.write("');\r\n        document.panel1.sTimeout.select();\r\n        document.panel1.sTimeout.focus();\r\n        return false;\r\n    }\r\n\r\n    return true;\r\n}\r\n\r\nfunction doAdd() {\r\n    var redirectPage = kRuleDynamicListUrl;\r\n\r\n    if (! validatePanelData() || isItemInList()) {\r\n        return;\r\n    }\r\n\r\n    var urlParameters = new Object();\r\n    urlParameters.rsname = document.panel1.name.value;\r\n    urlParameters.projectPath = document.panel1.proj.value;\r\n    urlParameters.numAgents = document.panel1.numAgents.value;\r\n    urlParameters.timeout = document.panel1.sTimeout.value;\r\n    urlParameters.storeId = ");
      // the request parameter is emitted as an escaped JavaScript string literal
      String storeId = request.getParameter("storeId");
      // A missing storeId becomes the bare literal null. A value of 10001 is written as '10001'.
      out.print( storeId == null ? "null" : "'" + UIUtil.toJavaScript(storeId) + "'" );
      out.write(";\r\n    urlParameters.URL = redirectPage;\r\n\r\n    if (confirmDialog(\"");
      // Localized confirmation text is placed inside the double-quoted argument of confirmDialog.
      // Nothing is sent unless the user confirms.
      out.print( rb.get("finishConfirmation"));
      // On confirmation, resetBCT runs first. setContent then posts urlParameters to
      // AddRuleService under the Administration title.
      out.write("\")) {\r\n        top.resetBCT();\r\n        top.setContent(\"");
      out.print( rb.get("Administration"));
      out.write("\", kServletUrlPrefix + \"/AddRuleService\", true, urlParameters);\r\n    }\r\n}\r\n\r\nfunction doCancel() {\r\n    if (confirmDialog(\"");
      out.print( rb.get("cancelConfirmation"));
      // doCancel builds the same query as kRuleDynamicListUrl, but as an object: list size 20 from
      // index 0, ordered by SETCNOTE. After confirmation it returns to the rule service list
      // without adding anything.
      out.write("\")) {\r\n        top.resetBCT();\r\n\r\n        //setting the parameters in a hashtable\r\n        var urlPara = new Object();\r\n        urlPara.ActionXMLFile = \"adminconsole.ruleList\";\r\n        urlPara.cmd = \"RuleServiceListView\";\r\n        urlPara.listsize = 20;\r\n        urlPara.startindex = 0;\r\n        urlPara.orderby = \"SETCNOTE\";\r\n        urlPara.selected = \"SELECTED\";\r\n        urlPara.refnum = 0;\r\n\r\n        top.setContent(\"");
      out.print( rb.get("Administration"));
      // ONLOAD calls initializeState, which marks the content frame as loaded and rereads both
      // list strings from the parent after the frame is ready.
      out.write("\", kServletUrlPrefix + \"/DynamicListSCView\", true, urlPara);\r\n        \r\n    }    \r\n}\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeState()\" CLASS=\"content\">\r\n\r\n<h1>");
      out.print( rb.get("AddServiceTitle"));
      // The form is named panel1, and the scripts above reach every field through document.panel1
      // by these input names.
      out.write("</h1>\r\n\r\n<FORM METHOD=GET NAME=\"panel1\">\r\n\r\n<P>");
      out.print( rb.get("addNameLabel"));
      // The maxlength of 256 matches nameMaxLength and projectPathMaxLength in validatePanelData.
      // The byte-length check there can still reject multibyte input that fits the character
      // limit.
      out.write("<BR>\r\n<INPUT size=\"30\" type=\"input\" name=\"name\" maxlength=\"256\">\r\n\r\n<P>");
      out.print( rb.get("addProjectLabel"));
      out.write("<BR>\r\n<INPUT size=\"60\" type=\"input\" name=\"proj\" maxlength=\"256\">\r\n\r\n<P>");
      out.print( rb.get("addNumAgentsLabel"));
      // The maxlength of 10 matches numAgentsMaxLength and timeoutMaxLength.
      out.write("<BR>\r\n<INPUT size=\"10\" type=\"input\" name=\"numAgents\" maxlength=\"10\">\r\n\r\n<P>");
      out.print( rb.get("addSessionTimeLabel"));
      out.write("<BR>\r\n<INPUT size=\"10\" type=\"input\" name=\"sTimeout\" maxlength=\"10\">\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Discards any buffered partial markup, so the error handling does not follow half a page.
      // The size test skips unbuffered writers.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers still on the stack. The code shown never pushes one, so this
      // loop runs zero times here.
      while (!_jspx_tagStack.empty())
        ((Tag)_jspx_tagStack.pop()).release();
      // Returns the page context to the factory even after an exception. It is skipped when the
      // factory was never obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
