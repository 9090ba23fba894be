/*
 * Renders an HTML form for editing an action group, pre-filled with the group's name, display name
 * and description, plus two multi-select lists of actions. The actions already in the group go in
 * one list and all other actions in the other. Two data beans are activated with the request's
 * command context and supply the text fields. A list bean, filtered by the actGrpId request
 * parameter and sorted on ACTION, supplies both lists. Localized labels and messages come from a
 * resource table looked up by the context's locale. Errors in the page body go to the commerce
 * exception handler, anything else goes to handlePageException, and the finally block always
 * returns the page context to the factory.
 */
package org.apache.jsp;

import com.ibm.commerce.accesscontrol.policyeditor.beans.ActionLightDataBean;
import com.ibm.commerce.accesscontrol.policyeditor.beans.ActionLightListBean;
import com.ibm.commerce.accesscontrol.policyeditor.objimpl.ActionLight;
import com.ibm.commerce.accesscontrol.policyeditor.util.PolicySortingAttribute;
import com.ibm.commerce.base.util.SortingAttribute;
import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

/**
 * The static flag makes _jspx_init, which is empty, run at most once per class, checked again
 * inside synchronized(this) so concurrent first requests don't both run it.
 */
public class _actiongroup_5F_change extends HttpJspBase{static final String _wcf="";private static boolean _jspx_inited = false;public final void _jspx_init()throws org.apache.jasper.runtime.JspException{}
/**
 * Handles every request: obtains a page context with no session, an 8192-byte buffer and
 * auto-flush, then writes the page through its writer.
 */
public void _jspService(HttpServletRequest request,HttpServletResponse response)throws java.io.IOException,ServletException{JspFactory _jspxFactory=null;PageContext pageContext=null;javax.servlet.jsp.JspWriter out=null;Object page=this;javax.servlet.jsp.JspWriter _jspx_out=null;java.util.Stack _jspx_beanRepeat=new java.util.Stack();try {if(!_jspx_inited){synchronized(this){if(!_jspx_inited){_jspx_init();_jspx_inited=true;}}}_jspxFactory=JspFactory.getDefaultFactory();response.setContentType("text/html;charset=ISO-8859-1");pageContext=_jspxFactory.getPageContext(this,request,response,_wcf,false,8192,true);pageContext.getServletContext();pageContext.getServletConfig();out=pageContext.getOut();_jspx_out=out;out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n ===========================================================================-->\r\n\r\n");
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
// Overrides the ISO-8859-1 content type set above; this still takes effect because the 8192-byte
// buffer has not been flushed, so the response goes out as UTF-8.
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
try {
out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
out.print(_wcf);
out.write("\r\n\r\n<style type='text/css'>\r\n.selectWidth {width: 850px;}\r\n</style>\r\n\r\n");
 
     // Beans used by this panel:
     // ActionLightDataBean[] < ActionLightListBean
     // ActGrpDescDataBean
     // ActGrpDataBean

     Locale jLocale = null;
     // These stay null when no CommandContext request attribute exists, so the locale passed to
     // UIUtil and ResourceDirectory can be null.
     String jLanguageId = null;
     String jUserId = null;

     String actionGrpId = null; 
     String viewtaskname = null; 
     String actionXmlFile = null; 
     String cmd = null; 
     String actionGroupName = null;
     String actionGroupDescription = null;
     String actionGroupDisplayName = null;

     com.ibm.commerce.command.CommandContext cmdContext = null;
     cmdContext = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");

      // The command context is set before activate so the bean has it while it is filled from the
      // request.
      com.ibm.commerce.accesscontrol.policyeditor.beans.ActGrpDescDataBean  actionGrpDescBean = 
              	new com.ibm.commerce.accesscontrol.policyeditor.beans.ActGrpDescDataBean();
     
      actionGrpDescBean.setCommandContext(cmdContext);
      com.ibm.commerce.beans.DataBeanManager.activate(actionGrpDescBean,request);

      com.ibm.commerce.accesscontrol.policyeditor.beans.ActGrpDataBean actionGrpBean = 
              	new com.ibm.commerce.accesscontrol.policyeditor.beans.ActGrpDataBean();
      
      actionGrpBean.setCommandContext(cmdContext);
      com.ibm.commerce.beans.DataBeanManager.activate(actionGrpBean,request);

      
     // Each bean value is trimmed only when non-null, so a missing description, display name or
     // name stays null rather than failing.
     actionGroupDescription = actionGrpDescBean.getDescription();
     if ( actionGroupDescription != null )
	    actionGroupDescription=actionGroupDescription.trim(); 

     actionGroupDisplayName = actionGrpDescBean.getDisplayName();
     if ( actionGroupDisplayName != null ) 
	   actionGroupDisplayName=actionGroupDisplayName.trim(); 

     actionGroupName = actionGrpBean.getActGrpName();
     if ( actionGroupName != null )
	   actionGroupName=actionGroupName.trim();

         if ( cmdContext != null ) {
                jLocale     = cmdContext.getLocale();
                jLanguageId = cmdContext.getLanguageId().toString();
                jUserId     = cmdContext.getUserId().toString();

         } 
    
     // These four parameters are echoed back as hidden form fields so the posted form keeps the
     // same group id, task name, XML file and command.
     actionGrpId =  request.getParameter("actGrpId");
     viewtaskname =  request.getParameter("viewtaskname");
     actionXmlFile =  request.getParameter("ActionXMLFile");
     cmd =  request.getParameter("cmd");

     //get the nlsTable
     Hashtable nlsTable = (Hashtable)ResourceDirectory.lookup("policyeditor.policyeditorNLS", jLocale);
     
 
// The stylesheet and title both depend on jLocale, and the title text comes from nlsTable under
// changeActionGroup.
out.write("\r\n\r\n<link rel=stylesheet href=\"");
out.print(UIUtil.getCSSFile(jLocale));
out.write("\" type=\"text/css\">\r\n<TITLE>");
out.print(UIUtil.toHTML((String)nlsTable.get("changeActionGroup")));
out.write("</TITLE>\r\n\r\n");
       // Sorts the action query on column ACTION of table alias T1; the list bean receives this
       // object at the setSortAtt call below.
       SortingAttribute sortAtt = new PolicySortingAttribute();
       sortAtt.setTableAlias("T1");
 sortAtt.addSorting("ACTION", true);

 
out.write("\r\n\r\n");

     // instantiate the action bean
     ActionLightListBean actionListBean = null;
     boolean actionListBeanCreated = false;

// Page scope starts empty for each request, so the lookup finds nothing, the bean is always
// created here and the property block below always runs.
synchronized (pageContext)
{
  // Find bean
  actionListBean=
    (com.ibm.commerce.accesscontrol.policyeditor.beans.ActionLightListBean)pageContext.getAttribute("actionListBean", PageContext.PAGE_SCOPE );
  if (actionListBean== null)
  {
    actionListBeanCreated = true;
    try {
       // Create bean
      actionListBean= (com.ibm.commerce.accesscontrol.policyeditor.beans.ActionLightListBean)java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.accesscontrol.policyeditor.beans.ActionLightListBean");
    } catch (ClassNotFoundException exc) {
      // Both failures are thrown inside the outer page try, so the catch near the end hands them
      // to displayJspException.
      throw new InstantiationException(exc.getMessage());
    } catch (Exception exc) {
      throw new ServletException (" Cannot create bean of class com.ibm.commerce.accesscontrol.policyeditor.beans.ActionLightListBean", exc);
    }    
    // Set bean in scope
    pageContext.setAttribute("actionListBean", actionListBean, PageContext.PAGE_SCOPE);
    
  } 
}
// Property setting runs only for a freshly made bean, so an existing bean would keep its earlier
// values.
if (actionListBeanCreated)
{
  // Set the properties
out.write("\r\n");
// Copies every request parameter whose name matches a bean property onto the bean, then sets
// languageId from the command context's language id.
org.apache.jasper.runtime.JspRuntimeLibrary.introspect(pageContext.findAttribute("actionListBean"),request);
out.write("\r\n");
org.apache.jasper.runtime.JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("actionListBean"),"languageId",jLanguageId);
out.write("\r\n");
}

out.write("\r\n");
actionListBean.setSortAtt(sortAtt);

         // A missing or non-numeric actGrpId makes Integer.valueOf throw NumberFormatException
         // before activation, which the page-body catch passes to displayJspException.
         actionListBean.setActionGroupId(Integer.valueOf(actionGrpId));

	// Activation must follow setSortAtt and setActionGroupId so both arrays below are filled for
	// this group in ACTION order.
	DataBeanManager.activate(actionListBean, request);
        // The first array fills actionSelected and the second fills actionAvailable, so an action
        // never appears in both lists unless the bean returns it twice.
        ActionLightDataBean[] actionsInActionGroup = actionListBean.getActionBeansForActGrp();
        ActionLightDataBean[] actionsNotInActionGroup = actionListBean.getActionBeansNotInActGrp();
// Localized messages go through toJavaScript because they land inside JavaScript string literals.
// The validator needs a non-blank name and display name, and at least one selected action. It also
// limits name and display name to 128 and description to 254, matching the maxlength attributes.
out.write("\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT LANGUAGE=\"JavaScript1.2\" SRC=\"/wcs/javascript/tools/common/ExitValidate.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/policyeditor/actiongroup_create_dialog.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT Language=\"JavaScript\">\r\n\r\n// Change these as appropriate\t\t\r\nactiongroupNameMissing = \"");
out.print(UIUtil.toJavaScript((String)nlsTable.get("actiongroupNameMissing")));
out.write("\";\r\ndisplayNameMissing = \"");
out.print(UIUtil.toJavaScript((String)nlsTable.get("displayNameMissing")));
out.write("\";\r\nactionsMissing = \"");
out.print(UIUtil.toJavaScript((String)nlsTable.get("actionsMissing")));
out.write("\";\r\nInputFieldMax = \"");
out.print(UIUtil.toJavaScript((String)nlsTable.get("InputFieldMax")));
out.write("\";\r\n\r\nfunction getactiongroupListBCT() {\r\n  return \"");
out.print(UIUtil.toJavaScript((String)nlsTable.get("actiongrouplistBCT")));
out.write("\";\r\n}\r\n\r\nfunction getConfirmationMessage() {\r\n  return \"");
out.print(UIUtil.toJavaScript((String)nlsTable.get("actiongroupCancelConfirmation")));
out.write("\";\r\n}\r\n\r\nfunction initializeState()\r\n{\r\n initializeSloshBuckets(document.createForm.actionAvailable, document.createForm.addToSloshBucketButton, document.createForm.actionSelected, document.createForm.removeFromSloshBucketButton);\r\n parent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction doPrompt (field,msg)\r\n{\r\n    alertDialog(msg);\r\n    field.focus();\r\n}\r\n\r\n\r\n \r\n// Make sure all the required data is supplied\r\nfunction validatePanelData()\r\n{\r\n   var i;\r\n   var pattern = /^\\s*$/;             // pattern for a string which only contains whitespace\r\n  \r\n  // Action Group name is required\r\n   if (pattern.test(document.createForm.actiongroupName.value))\r\n   {\r\n     doPrompt(document.createForm.actiongroupName, actiongroupNameMissing);\r\n     return false;\r\n   }\r\n\r\n   if (pattern.test(document.createForm.actGrpDisplayName.value))\r\n   {\r\n     doPrompt(document.createForm.actGrpDisplayName, displayNameMissing);\r\n     return false;\r\n   }\r\n\r\n   if (document.createForm.actionSelected.options.length==0)\r\n   {\r\n     doPrompt(document.createForm.actionSelected, actionsMissing);\r\n     return false;\r\n   }  \r\n\r\n   if (!validateInputLength())\r\n   {\r\n      return false;\r\n   }\r\n   return true;\r\n}\r\n\r\n function validateInputLength() \r\n {\r\n   if (!isValidLength(document.createForm.actiongroupName, 128))\r\n     return false;\r\n   if (!isValidLength(document.createForm.actGrpDisplayName, 128))\r\n     return false;\r\n   if (!isValidLength(document.createForm.actiongroupDescription, 254))\r\n     return false;\r\n   return true;\r\n}\r\n\r\nfunction isValidLength(fieldName, maxLen) \r\n{\r\n if (fieldName.value != \"\") \r\n {\r\n   if (!isValidUTF8length(fieldName.value, maxLen)) \r\n   {\r\n     doPrompt(fieldName,InputFieldMax);\r\n     return false;\r\n   }\r\n  }\r\n return true;\r\n}\r\n\r\nfunction addToSelectedActions(allst) {\r\n    move(document.createForm.actionAvailable, document.createForm.actionSelected);\r\n    updateSloshBuckets(document.createForm.actionAvailable, document.createForm.addToSloshBucketButton, document.createForm.actionSelected, document.createForm.removeFromSloshBucketButton);\r\n}\r\n\r\nfunction removeFromSelectedActions() {      \r\n   move(document.createForm.actionSelected, document.createForm.actionAvailable);\r\n   updateSloshBuckets(document.createForm.actionSelected, document.createForm.removeFromSloshBucketButton, document.createForm.actionAvailable, document.createForm.addToSloshBucketButton);\r\n}\r\n</SCRIPT>\r\n \r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeState();\" class=\"content\">\r\n\r\n<H1>");
out.print(UIUtil.toHTML((String)nlsTable.get("changeActionGroup")));
// The form posts to CreateActionGroupView, carrying the text fields, the selected action ids and
// the hidden fields written at the end.
out.write("</H1>\r\n \r\n<form name=\"createForm\" METHOD=\"POST\" ACTION=\"CreateActionGroupView\">\r\n<TABLE>\r\n  <TR>\r\n    <TD ALIGN=\"LEFT\"><STRONG>");
out.print(UIUtil.toHTML((String)nlsTable.get("actiongroupNameHeader")));
out.write("</STRONG> </TD></TR>\r\n  <TR>\r\n    <TD><INPUT size=\"54\" maxlength=\"128\" name=\"actiongroupName\" value=\"");
// The group's current values go through toHTML because they sit inside quoted value attributes.
out.print(UIUtil.toHTML(actionGroupName));
out.write("\"></TD></TR>\r\n  <TR>\r\n    <TD ALIGN=\"LEFT\"><STRONG>");
out.print(UIUtil.toHTML((String)nlsTable.get("displayNameHeader")));
out.write("</STRONG> </TD></TR>\r\n  <TR>\r\n    <TD><INPUT size=\"54\" maxlength=\"128\" name=\"actGrpDisplayName\" value=\"");
out.print(UIUtil.toHTML(actionGroupDisplayName));
out.write("\"></TD></TR>\r\n  <TR>\r\n    <TD ALIGN=\"LEFT\"><STRONG>");
out.print(UIUtil.toHTML((String)nlsTable.get("actiongroupDescriptionHeader")));
out.write("</STRONG></TD></TR>\r\n  <TR>\r\n    <TD><INPUT size=54 maxlength=\"254\" name=\"actiongroupDescription\" value=\"");
out.print(UIUtil.toHTML(actionGroupDescription));
out.write("\"></TD></TR>\r\n  <TR>\r\n   <TD ALIGN=\"LEFT\"><STRONG>");
out.print(UIUtil.toHTML((String)nlsTable.get("actionSelectedHeader")));
out.write("</STRONG></TD><TD>&nbsp;</TD>\r\n  </TR>\r\n\r\n  <TR>\r\n\r\n    <TD VALIGN=\"BOTTOM\" CLASS=\"selectWidth\">\r\n\r\n      <SELECT NAME=\"actionSelected\" CLASS='selectWidth' SIZE='5' MULTIPLE onChange=\"updateSloshBuckets(this, document.createForm.removeFromSloshBucketButton, document.createForm.actionAvailable, document.createForm.addToSloshBucketButton)\">\r\n");
// Each option's value is the numeric action id and its label is the escaped base name; an empty
// array yields an empty list, which the client-side check rejects on submit.
for ( int i=0; i < actionsInActionGroup.length; i++){
out.write("\r\n     <OPTION value=\"");
out.print(((ActionLight) actionsInActionGroup[i]).getActionId().toString());
out.write("\">");
out.print(UIUtil.toHTML(((ActionLight) actionsInActionGroup[i]).getActionBaseName()));
out.write("</OPTION>\r\n");
}
out.write("\r\n</SELECT></TD></TR><TR>\r\n    <TD WIDTH=150px ALIGN=CENTER VALIGN=TOP>\r\n      <br>\r\n      <INPUT TYPE=\"button\" NAME=\"addToSloshBucketButton\" VALUE=");
out.print(UIUtil.toHTML((String)nlsTable.get("addButton")));
out.write(" style=\"width: 120px\" ONCLICK=\"addToSelectedActions(document.createForm.actionAvailable.value)\"><br><BR>\r\n      <INPUT TYPE=\"button\" NAME=\"removeFromSloshBucketButton\" VALUE=");
out.print(UIUtil.toHTML((String)nlsTable.get("removeButton")));
out.write(" style=\"width: 120px\" ONCLICK=\"removeFromSelectedActions()\" ><br><BR>\r\n     </TD></TR>\r\n<TR>\r\n   <TD ALIGN=\"LEFT\"><STRONG>");
out.print(UIUtil.toHTML((String)nlsTable.get("actionAvailableHeader")));
out.write("</STRONG></TD>\r\n  </TR><TR>\r\n    <TD VALIGN=\"BOTTOM\" CLASS=\"selectWidth\">\r\n      <SELECT NAME=\"actionAvailable\" CLASS='selectWidth' SIZE='5' MULTIPLE onChange=\"updateSloshBuckets(this, document.createForm.addToSloshBucketButton, document.createForm.actionSelected, document.createForm.removeFromSloshBucketButton);\">\r\n");
// Same rendering as the selected list, but over actions outside the group, so moving an option
// between lists only changes which ids are posted as actionSelected.
for ( int i=0; i < actionsNotInActionGroup.length; i++){
out.write("\r\n     <OPTION value=\"");
out.print(((ActionLight) actionsNotInActionGroup[i]).getActionId().toString());
out.write("\">");
out.print(UIUtil.toHTML(((ActionLight) actionsNotInActionGroup[i]).getActionBaseName()));
out.write("</OPTION>\r\n");
}
// actionGrpId is written as received, so an edit posts the id the page was opened with.
out.write("\r\n</SELECT></TD>\r\n</TR>  \r\n</TABLE>\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"actionGroupId\" VALUE=\"");
out.print(actionGrpId);
out.write("\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"viewtaskname\" VALUE=\"");
out.print(UIUtil.toHTML(viewtaskname));
out.write("\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"ActionXMLFile\" VALUE=\"");
out.print(UIUtil.toHTML(actionXmlFile));
out.write("\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"cmd\" VALUE=\"");
out.print(UIUtil.toHTML(cmd));
// The inline script runs after the form exists and focuses the name field only when it is empty.
out.write("\">\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\nif(document.createForm.actiongroupName.value == \"\")\r\n{\r\n  document.createForm.actiongroupName.focus();\r\n}\r\n\r\n\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n\r\n");
} catch( Exception e ) {
    com.ibm.commerce.component.exception.ExceptionHandler.displayJspException(request, response, e);
}
} catch (Throwable t) {
// Discards any buffered partial HTML so the error output from handlePageException is not mixed
// into a half-written page.
out = _jspx_out;
if (out != null && out.getBufferSize() != 0)
out.clearBuffer();
if (pageContext != null) pageContext.handlePageException(t);
} finally {
// Releases any tag handlers left on the stack, then returns the page context to the factory even
// when an error occurred.
while (!_jspx_beanRepeat.empty()) {
javax.servlet.jsp.tagext.Tag t = (javax.servlet.jsp.tagext.Tag)_jspx_beanRepeat.pop();
t.release();
}
if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
}
}
}
