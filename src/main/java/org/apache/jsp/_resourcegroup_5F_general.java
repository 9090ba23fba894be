/*
 * Renders the general panel of a resource group wizard as an HTML form whose labels come from a
 * locale-specific policy editor resource table and whose fields are prefilled from request
 * parameters. _jspService sets up a page context and output writer, adds no-cache headers, then
 * builds the page with the locale from the request's CommandContext attribute. The page's
 * JavaScript trims and validates the three text fields and copies them, along with three hidden
 * fields, into the parent frame. Exceptions while building the page go to ExceptionHandler; other
 * Throwables clear the buffer and go to the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _resourcegroup_5F_general  extends HttpJspBase {
    /**
     * Printed at the start of the HEAD element on every request.
     */
    static final String fHeader = "";

  /**
   * Static, so one flag is shared by every instance of this class; it records whether _jspx_init
   * has already run.
   */
  static private boolean _jspx_inited = false;
  /**
   * Called at most once per flag reset, under the lock in _jspService, before the first page is
   * built.
   */
  public final void _jspx_init () throws JspException {
  }

  public  void _jspService(HttpServletRequest request, HttpServletResponse response)          throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;

    // Holds tag handlers to release in the finally block; the loop there pops and releases
    // whatever this stack holds.
    Stack _jspx_iter_1 = new Stack();


    try {
      // Checks the flag both outside and inside the lock, so after the first request later
      // requests skip the synchronized block.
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
      // No error page URL, no session, an 8192-byte buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n ===========================================================================-->\r\n\r\n");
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
      // The content type is set again here, after the header comments have been written.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 //No-cache headers
      response.setHeader("Pragma", "No-cache");
      out.write('\r');
      out.write('\n');
      response.setDateHeader("Expires", 0);
      out.write('\r');
      out.write('\n');
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
try {
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
  out.print(fHeader);
      out.write("\r\n\r\n<style type='text/css'>\r\n.selectWidth {width: 235px;}\r\n</style>\r\n\r\n");

    Locale jLocale = null;
    String langId  = null;
    String userId  = null;

    // get the commandContext
    CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
    // if the commandContext is not null, retrieve the locale, the languageId and
    // the userId
    if (commandContext != null)
    {
        // Locale, language and user are only filled when the attribute is present; otherwise all
        // three stay null, and a null locale is what reaches the resource lookup and getCSSFile.
        jLocale = commandContext.getLocale();
        langId = commandContext.getLanguageId().toString();
        userId = commandContext.getUserId().toString();
    }

    // retrieve the parameter from the request
    String resGrpName = request.getParameter("resGrpName");
    // A parameter missing from the request is null here and is passed as null into UIUtil.toHTML
    // for the field's value attribute.
    String resGrpDisplayName = request.getParameter("resGrpDisplayName");
    String resGrpDesc = request.getParameter("resGrpDesc");
    String viewname = request.getParameter("viewname");
    String actionXMLFile = request.getParameter("ActionXMLFile");
    String cmd = request.getParameter("cmd");

    // retrieve the policy editor properties
    Hashtable rbPolicyEditor = (Hashtable)ResourceDirectory.lookup("policyeditor.policyeditorNLS", jLocale);
      out.write("\r\n\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      // Values from the resource table are cast to String; a missing table or a non-String entry
      // throws, and the inner catch hands that to ExceptionHandler.
      out.print( UIUtil.toHTML((String)(rbPolicyEditor.get("ResourceGroupGeneral"))) );
      out.write("</TITLE>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT Language=\"JavaScript\">\r\n\r\nfunction getresourcegroupListBCT() {\r\n  return \"");
      // Escaped with toJavaScript rather than toHTML because the value lands inside a
      // double-quoted script string literal.
      out.print( UIUtil.toJavaScript((String)(rbPolicyEditor.get("resourcegrouplistBCT"))) );
      // trim strips only space characters, not tabs or newlines. savePanelData stores the trimmed
      // text fields and the untrimmed hidden fields into the parent frame, and the parent frame
      // must provide put.
      out.write("\";\r\n}\r\n \r\n  function trim(str) \r\n   {\r\n\t//removes leading and trailing spaces\r\n\tif (str.length==0) \r\n\t\treturn \"\";  //exit on empty string\r\n\twhile (str.charAt(0) == \" \")\r\n\t\tstr = str.substring(1,str.length);  //remove leading spaces\r\n\twhile (str.charAt(str.length-1)==\" \")\r\n\t\tstr = str.substring(0,str.length-1); //remove trailing spaces\r\n\treturn str;\r\n   }\r\n\r\nfunction savePanelData()\r\n{\r\n    parent.put(\"resGrpName\", trim(document.createForm.resourcegroupName.value));\r\n    parent.put(\"resGrpDisplayName\", trim(document.createForm.resGrpDisplayName.value));\r\n    parent.put(\"resGrpDesc\", trim(document.createForm.resourcegroupDescription.value));\r\n    parent.put(\"ActionXMLFile\",document.createForm.ActionXMLFile.value);\r\n    parent.put(\"viewtaskname\",document.createForm.viewtaskname.value);\r\n    parent.put(\"cmd\",document.createForm.cmd.value);\r\n}\r\n\r\nfunction doPrompt (field,msg)\r\n{\r\n    alertDialog(msg);\r\n    field.focus();\r\n}\r\n\r\n\r\n\r\n// Make sure all the required data is supplied\r\n\r\nfunction validatePanelData()\r\n{\r\n   resourcegroupNameMissing = \"");
      out.print( UIUtil.toJavaScript((String)(rbPolicyEditor.get("resourcegroupNameMissing"))) );
      out.write("\";\r\n   displayNameMissing = \"");
      out.print( UIUtil.toJavaScript((String)(rbPolicyEditor.get("displayNameMissing"))) );
      out.write("\";\r\n   InputFieldMax = \"");
      out.print( UIUtil.toJavaScript((String)(rbPolicyEditor.get("InputFieldMax"))) );
      // Validation runs in order: name, display name, then lengths, stopping at the first failure.
      // A name of three spaces matches the whitespace pattern, so the missing-name message is
      // shown and false is returned. Byte limits are 128, 128 and 254; isValidLength skips empty
      // fields, so an empty description always passes.
      out.write("\";\r\n\r\n   var i;\r\n   var pattern = /^\\s*$/;             // pattern for a string which only contains whitespace\r\n  // Resource Group name is required\r\n   if (pattern.test(document.createForm.resourcegroupName.value))\r\n   {\r\n     doPrompt(document.createForm.resourcegroupName, resourcegroupNameMissing);\r\n     return false;\r\n   }\r\n\r\n   if (pattern.test(document.createForm.resGrpDisplayName.value))\r\n   {\r\n     doPrompt(document.createForm.resGrpDisplayName, displayNameMissing);\r\n     return false;\r\n   }\r\n\r\n   if (!validateInputLength())\r\n   {\r\n      return false;\r\n   }\r\n   return true;\r\n}\r\n\r\n function validateInputLength() \r\n {\r\n   if (!isValidLength(document.createForm.resourcegroupName, 128))\r\n     return false;\r\n   if (!isValidLength(document.createForm.resGrpDisplayName, 128))\r\n     return false;\r\n   if (!isValidLength(document.createForm.resourcegroupDescription, 254))\r\n     return false;\r\n   return true;\r\n}\r\n\r\nfunction isValidLength(fieldName, maxLen) \r\n{\r\n if (fieldName.value != \"\") \r\n {\r\n   if (!isValidUTF8length(fieldName.value, maxLen)) \r\n   {\r\n     doPrompt(fieldName, InputFieldMax);\r\n     return false;\r\n   }\r\n  }\r\n return true;\r\n}\r\n\r\n\r\nfunction initializeState()\r\n{\r\n   parent.setContentFrameLoaded(true);\r\n}\r\n</SCRIPT>\r\n \r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeState()\" class=\"content\">\r\n<H1>");
      out.print( UIUtil.toHTML((String)(rbPolicyEditor.get("ResourceGroupGeneral"))) );
      // Submitting the form posts to ResourceGroupTypePanelView.
      out.write("</H1>\r\n \r\n<form name=\"createForm\" METHOD=\"POST\" Action=\"ResourceGroupTypePanelView\">\r\n<TABLE>\r\n  \r\n  <TR>\r\n    <TD ALIGN=\"LEFT\"><STRONG>");
      out.print( UIUtil.toHTML((String)(rbPolicyEditor.get("resourcegroupNameHeader"))) );
      // The maxlength values on these inputs are the same as the limits passed to isValidLength in
      // the script.
      out.write("</STRONG> </TD></TR>\r\n  <TR>\r\n    <TD><INPUT size=\"54\" maxlength=\"128\" name=\"resourcegroupName\" value=\"");
      out.print( UIUtil.toHTML(resGrpName) );
      out.write("\"></TD></TR>\r\n  <TR>\r\n    <TD ALIGN=\"LEFT\"><STRONG>");
      out.print( UIUtil.toHTML((String)(rbPolicyEditor.get("displayNameHeader"))) );
      out.write("</STRONG> </TD></TR>\r\n  <TR>\r\n    <TD><INPUT size=\"54\" maxlength=\"128\" name=\"resGrpDisplayName\" value=\"");
      out.print( UIUtil.toHTML(resGrpDisplayName) );
      out.write("\"></TD></TR>\r\n  <TR>\r\n    <TD ALIGN=\"LEFT\"><STRONG>");
      out.print( UIUtil.toHTML((String)(rbPolicyEditor.get("resourcegroupDescriptionHeader"))) );
      out.write("</STRONG></TD></TR>\r\n  <TR>\r\n    <TD><INPUT size=54 maxlength=\"254\" name=\"resourcegroupDescription\" value=\"");
      out.print( UIUtil.toHTML(resGrpDesc) );
      // The request parameter viewname is written into a field named viewtaskname, and
      // savePanelData stores it under that name.
      out.write("\"></TD></TR>\r\n    \r\n</TABLE>\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"viewtaskname\" VALUE=\"");
      out.print( UIUtil.toHTML(viewname) );
      out.write("\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"ActionXMLFile\" VALUE=\"");
      out.print( UIUtil.toHTML(actionXMLFile) );
      out.write("\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"cmd\" VALUE=\"");
      out.print( UIUtil.toHTML(cmd) );
      // This script follows the form so the input exists when it runs; focus goes to the name only
      // when it has no prefilled value.
      out.write("\">\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\nif(document.createForm.resourcegroupName.value == \"\")\r\n{\r\n  document.createForm.resourcegroupName.focus();\r\n}\r\n\r\n\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n\r\n");
} catch( Exception jspException ) {
    // The error is shown through ExceptionHandler, and the outer try then writes the trailing
    // lines as normal.
    ExceptionHandler.displayJspException(request, response, jspException);
}
      out.write("\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Discards output still in the buffer so page text does not precede the error output; a
      // buffer size of zero means nothing is held to clear.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_iter_1.empty()) ((Tag) _jspx_iter_1.pop()).release();
      // The page context is released in finally, so it is returned on both normal and failed
      // requests.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
