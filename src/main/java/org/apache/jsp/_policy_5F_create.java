/*
 * Serves an HTML panel for entering a new access-control policy. It reads the request's
 * CommandContext and parameters, then fills a resource-group drop-down from a list bean; only when
 * a numeric resourceGroupId arrives does it also fill action-group and relation drop-downs from
 * two more list beans tied to that group. Each list bean is looked up in page scope, created and
 * configured on first use, given a sort, then activated before its array is read. The emitted
 * JavaScript validates the form and saves field values through top.saveData before leaving the
 * page, so the closing script can restore them when the panel reloads after a resource-group
 * change or a user-group search.
 */
package org.apache.jsp;

import com.ibm.commerce.accesscontrol.policyeditor.beans.ActionGroupLightDataBean;
import com.ibm.commerce.accesscontrol.policyeditor.beans.ActionGroupLightListBean;
import com.ibm.commerce.accesscontrol.policyeditor.beans.RelationLightDataBean;
import com.ibm.commerce.accesscontrol.policyeditor.beans.RelationLightListBean;
import com.ibm.commerce.accesscontrol.policyeditor.beans.ResourceGroupLightDataBean;
import com.ibm.commerce.accesscontrol.policyeditor.beans.ResourceGroupLightListBean;
import com.ibm.commerce.accesscontrol.policyeditor.util.PolicySortingAttribute;
import com.ibm.commerce.base.util.SortingAttribute;
import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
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
import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * <P> This JSP file renders a panel that has input fields for creating a policy.
 *
 */
 
public class _policy_5F_create extends HttpJspBase {

  /**
   * Text printed right after the opening HEAD tag on every request, before the stylesheet link and
   * title.
   */
  static final java.lang.String fHeader =
	"";

/**
 * Static, so the flag is shared by every instance of this class; it records that _jspx_init has
 * already run.
 */
private static boolean _jspx_inited = false;

/**
 * Runs at most once, under the lock in _jspService, before the first request is served; its body
 * does nothing.
 */
public final void _jspx_init() throws JspException {
}

  /**
   * Renders the whole panel in one pass: setup, then an inner try around the page body, then an
   * outer handler and a finally block that releases the page context.
   */
  public void _jspService(HttpServletRequest request,
                          HttpServletResponse response)
		throws IOException, ServletException {

    // These start as null so the outer catch and finally can tell how far setup got before a
    // failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Stack tagStack = new Stack();


    // The outer try catches any Throwable, including failures during page-context setup.
    try {
      // Double-checked flag: the unsynchronized test skips the lock once init has run, and the
      // second test inside the lock stops a thread that waited on it from running init again.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      // getPageContext is passed an empty error-page URL, no session, an 8192-character buffer and
      // autoflush on; the writer from this context carries all output below.
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      // Everything from here to the HEAD element is static header text copied into the response as
      // HTML comments and blank lines.
      out.write("<!-- ========================================================================\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of IBM\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright IBM Corp. 2001, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
      out.write("//*\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//*\r\n");
      out.write(" ===========================================================================-->\r\n");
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
      out.write("<!--\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of IBM\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright IBM Corp. 2000, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
      out.write("//*\r\n");
      out.write("//*--------------------------------------------------------------------->\r\n");
      out.write("\r\n");

      out.write("\r\n");
      out.write("\r\n");
      // The content type is set again to UTF-8 here, after the earlier ISO-8859-1 setting.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n");
      out.write("\r\n");
    // No-cache headers
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      // An Expires date of 0 is the start of the epoch, a time already past, so together with the
      // two no-cache headers the browser refetches the panel rather than showing a stored copy.
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");

      out.write("\r\n");
      out.write("\r\n");

// Any exception thrown while building the page body is caught at the end of this block and passed
// to ExceptionHandler.displayJspException, so it does not reach the outer handler.
try {
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.print( fHeader );
      out.write("\r\n\r\n");

  // _rgId starts at -1 and keeps that value unless resourceGroupId parses as an int; it is later
  // compared with each resource group's id to pick the selected option.
  Locale locale = null;
  String languageId = null;
  String userId = null;
  int _rgId = -1;
  String resourceGroupId = null;
  
  // Get the CommandContext from the request    
  CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");

  // Without a CommandContext attribute, locale, languageId and userId all stay null, and that null
  // languageId is what the beans below receive.
  if (commandContext != null) 
  {
    locale  = commandContext.getLocale();
    languageId =  commandContext.getLanguageId().toString();
    userId = commandContext.getUserId().toString();
  }

  
  // Get the input data
  resourceGroupId = request.getParameter("resourceGroupId");
  // ownerId, viewname, ActionXMLFile and cmd are echoed back into hidden form fields at the end of
  // the page, so they survive a repost of the form.
  String ownerId = request.getParameter("ownerId");
  Long ownid = Long.valueOf(ownerId);
  String viewname = request.getParameter("viewname");
  String actionXMLFile = request.getParameter("ActionXMLFile");
  String cmdn = request.getParameter("cmd");
  
  // resourceSet decides the rest of the page: when it is false the panel shows only "none" entries
  // for the resource and action groups, and queries neither the action-group nor the relation
  // bean.
  boolean resourceSet = false;
  // If the resource group id has been specified, try to convert it to an integer as a check
  if (resourceGroupId != null && !resourceGroupId.equals(""))
  {
    // For example "10006" gives _rgId 10006 and resourceSet true, while "abc" throws
    // NumberFormatException, which is swallowed, leaving _rgId -1 and resourceSet false.
    try {
      _rgId = Integer.parseInt(resourceGroupId);
      resourceSet = true;
    }
    catch (Exception ex) {}
  }
  // Every label, title and message on the panel comes from this table of localized strings, looked
  // up for the request's locale.
  Hashtable rb = (Hashtable)ResourceDirectory.lookup("policyeditor.policyeditorNLS", locale); 

  // Sort data
  SortingAttribute policySorting = new PolicySortingAttribute(); 
    // This sort, on alias T1 and column GRPNAME, is given to the resource-group bean before
    // activation; the action-group and relation lists get their own sorts further down.
    policySorting.setTableAlias("T1");
    policySorting.addSorting("GRPNAME", true);   // Sort by name

      // The stylesheet is chosen per locale, and the title text is HTML-escaped before output.
      out.write("\r\n\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(locale) );
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print( UIUtil.toHTML((String) rb.get("newPolicy")) );
      out.write("</TITLE>\r\n\r\n");
     /*************************************************************************************
 	* JavaBean creation.
    *************************************************************************************/
    
      boolean resourceGroupBeanCreated = false;
      ResourceGroupLightListBean beantag = null;
      // Locking the page context makes the look-up and the creation one step, so a second caller
      // cannot store a second bean under the same page-scope name.
      synchronized (pageContext) {
        beantag = (ResourceGroupLightListBean) pageContext.getAttribute( "resourceGroupListBean" , PageContext.PAGE_SCOPE );
        if( beantag == null ){
          resourceGroupBeanCreated = true;
          try {
          // Beans.instantiate loads the class through this servlet's class loader. A missing class
          // is rethrown as InstantiationException, and any other failure is wrapped in a
          // ServletException.
          beantag = (ResourceGroupLightListBean) Beans.instantiate(getClass().getClassLoader(),"com.ibm.commerce.accesscontrol.policyeditor.beans.ResourceGroupLightListBean");
          } catch (ClassNotFoundException exc) {
            throw new InstantiationException(exc.getMessage());
          } catch (Exception exc) {
          throw new ServletException(" Cannot create bean of class com.ibm.commerce.accesscontrol.policyeditor.beans.ResourceGroupLightListBean", exc);
          }
          pageContext.setAttribute( "resourceGroupListBean" , beantag , PageContext.PAGE_SCOPE );
        }
      }
  
      // Configuration happens only when the bean was created just now. Introspect copies any
      // request parameters whose names match bean properties, and the explicit languageId and
      // filter values set after it override any same-named parameter.
      if (resourceGroupBeanCreated) {
      out.write("\r\n");
	// Initialize the bean properties
      JspRuntimeLibrary.introspect( beantag , request );
      out.write("\r\n");
	// Set the languageId property
      JspRuntimeLibrary.handleSetProperty( beantag , "languageId" , languageId );
      out.write("\r\n");
	// Only list resource groups that are usable with action groups
      JspRuntimeLibrary.introspecthelper( beantag , "filterForActionGroups" , "Y" , null , null , false );
      out.write("\r\n");
      }
      out.write("\r\n\r\n");
	// Retrieve the data beans
      beantag.setSortAtt(policySorting);
 // The sort is set before activation so the lookup that activation starts can apply it. If
 // getResourceGroupBeans returns no groups, the select gets only the optional "none" entry.
 DataBeanManager.activate(beantag, request); 
	// Return the found beans
ResourceGroupLightDataBean[] resGroups = beantag.getResourceGroupBeans();
      // Each localized message is escaped with toJavaScript so it can sit inside a double-quoted
      // JavaScript string literal.
      out.write("\r\n\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT Language=\"JavaScript\">\r\n\r\n// Change these as appropriate\t\t\r\npolicyNameMissing = \"");
      out.print( UIUtil.toJavaScript((String) rb.get("policyNameMissing")) );
      out.write("\";\r\ndisplayNameMissing = \"");
      out.print( UIUtil.toJavaScript((String) rb.get("displayNameMissing")) );
      out.write("\";\r\nresourceGroupMissing = \"");
      out.print( UIUtil.toJavaScript((String) rb.get("resourceGroupMissing")) );
      out.write("\";\r\nactionGroupMissing = \"");
      out.print( UIUtil.toJavaScript((String) rb.get("actionGroupMissing")) );
      out.write("\";\r\nuserGroupMissing = \"");
      out.print( UIUtil.toJavaScript((String) rb.get("userGroupMissing")) );
      out.write("\";\r\nInputFieldMax = \"");
      out.print( UIUtil.toJavaScript((String) rb.get("InputFieldMax")) );
      // rePopulateActionGroups saves every entered value under a POLICY_ key, and sets
      // POLICY_fromRepopulate to "1" so the closing script knows to restore them.
      out.write("\";\r\n\r\n\r\nfunction initializeState()\r\n{\r\n  parent.setContentFrameLoaded(true);\r\n}\r\n\r\n// Go back to the JSP to repopulate the action group and relation drop downs if the resource group changes.\r\nfunction rePopulateActionGroups()\r\n{\r\n  top.saveData(document.createForm.policyName.value, \"POLICY_policyName\");\r\n  top.saveData(document.createForm.policyDisplayName.value,\"POLICY_policyDisplayName\");\r\n  top.saveData(document.createForm.policyDescription.value, \"POLICY_policyDescription\");\r\n  top.saveData(document.createForm.userGroupId.value, \"POLICY_userGroupId\");\r\n  top.saveData(document.createForm.userGroup.value, \"POLICY_userGroup\");\r\n  top.saveData(document.createForm.ownerId.value, \"POLICY_ownerId\");\r\n  top.saveData(document.createForm.viewname.value, \"POLICY_viewname\");\r\n  top.saveData(document.createForm.ActionXMLFile.value, \"POLICY_ActionXMLFile\");\r\n  top.saveData(document.createForm.cmd.value, \"POLICY_cmd\");\r\n  top.saveData(\"1\",\"POLICY_fromRepopulate\");\r\n");
      // Copying the chosen option into the hidden resourceGroupId field before submitting means
      // the next request carries a numeric id, so resourceSet becomes true and the dependent lists
      // are filled.
      out.write("    top.saveData(document.createForm.policyType.checked, \"POLICY_policyType\");\r\n  var i = document.createForm.resourceGroup.selectedIndex;   \r\n  document.createForm.resourceGroupId.value = document.createForm.resourceGroup.options[i].value;\r\n  parent.setContentFrameLoaded(false);\r\n  document.createForm.submit();\r\n}\r\n\r\nfunction getUserGroupSearchBCT() {\r\n  return \"");
      out.print(  UIUtil.toJavaScript((String) rb.get("userGroupSearchBCT")) );
      out.write("\";\r\n}\r\n\r\nfunction getConfirmationMessage() {\r\n  return \"");
      out.print(  UIUtil.toJavaScript((String) rb.get("policyCancelConfirmation")) );
      // goFind saves the same fields as rePopulateActionGroups plus the chosen action group and
      // relation, and sets POLICY_fromFind instead, so that on return the two selections can be
      // matched by value.
      out.write("\";\r\n}\r\n\r\nfunction goFind()\r\n{\r\n  var i;\r\n  top.saveData(document.createForm.policyName.value, \"POLICY_policyName\");\r\n  top.saveData(document.createForm.policyDisplayName.value, \"POLICY_policyDisplayName\");\r\n  top.saveData(document.createForm.policyDescription.value, \"POLICY_policyDescription\");\r\n  top.saveData(document.createForm.userGroupId.value, \"POLICY_userGroupId\");\r\n  top.saveData(document.createForm.userGroup.value, \"POLICY_userGroup\");\r\n  i = document.createForm.actionGroup.selectedIndex;\r\n  top.saveData(document.createForm.actionGroup.options[i].value, \"POLICY_actionGroup\");\r\n  i = document.createForm.relation.selectedIndex;\r\n  top.saveData(document.createForm.relation.options[i].value, \"POLICY_relation\");\r\n  top.saveData(document.createForm.ownerId.value, \"POLICY_ownerId\");\r\n  top.saveData(document.createForm.viewname.value, \"POLICY_viewname\");\r\n  top.saveData(\"1\",\"POLICY_fromFind\");\r\n  top.saveData(document.createForm.ActionXMLFile.value, \"POLICY_ActionXMLFile\");\r\n  top.saveData(document.createForm.cmd.value, \"POLICY_cmd\");\r\n");
      // The search URL carries the current resourceGroupId and ownerId. validatePanelData checks
      // required fields in screen order and stops at the first one missing, then checks lengths of
      // 128, 128 and 254, matching the inputs' maxlength attributes.
      out.write("    top.saveData(document.createForm.policyType.checked, \"POLICY_policyType\");\r\n  top.setContent(getUserGroupSearchBCT(),\r\n       top.getWebappPath() +'NewDynamicListView?ActionXMLFile=policyeditor.userGroupFind' +\r\n       '&amp;cmd=FindUserGroupView&amp;XMLFile=policyeditor.policyNew&amp;resourceGroupId=' + \r\n       document.createForm.resourceGroupId.value + \"&amp;ownerId=\" + document.createForm.ownerId.value, true);\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n  \r\n}\r\n\r\nfunction doPrompt (field,msg)\r\n{\r\n    alertDialog(msg);\r\n    field.focus();\r\n}\r\n\r\n// Make sure all the required data is supplied\r\nfunction validatePanelData()\r\n{\r\n   var i;\r\n   var pattern = /^\\s*$/;             // pattern for a string which only contains whitespace\r\n  \r\n  // Policy name is required\r\n   if (pattern.test(document.createForm.policyName.value))\r\n   {\r\n     doPrompt(document.createForm.policyName, policyNameMissing);\r\n     return false;\r\n   }\r\n\r\n   // Policy display name is required\r\n   if (pattern.test(document.createForm.policyDisplayName.value))\r\n   {\r\n     doPrompt(document.createForm.policyDisplayName, displayNameMissing);\r\n     return false;\r\n   }\r\n  \r\n  // Resource group is required\r\n  i = document.createForm.resourceGroup.selectedIndex;\r\n  if (pattern.test(document.createForm.resourceGroup.options[i].value))\r\n  {\r\n     doPrompt(document.createForm.resourceGroup, resourceGroupMissing);\r\n     return false;\r\n   }\r\n   // Action group is required\r\n  i = document.createForm.actionGroup.selectedIndex;\r\n  if (pattern.test(document.createForm.actionGroup.options[i].value))\r\n  {\r\n     doPrompt(document.createForm.actionGroup, actionGroupMissing);\r\n     return false;\r\n   }\r\n   // User group is required\r\n   if (pattern.test(document.createForm.userGroupId.value))\r\n   {\r\n      doPrompt(document.createForm.userGroup, userGroupMissing);\r\n      return false;\r\n   }\r\n\r\n   if (!validateInputLength())\r\n   {\r\n      return false;\r\n   }\r\n   return true;\r\n}\r\n\r\n function validateInputLength() \r\n {\r\n   if (!isValidLength(document.createForm.policyName, 128))\r\n     return false;\r\n   if (!isValidLength(document.createForm.policyDisplayName, 128))\r\n     return false;\r\n   if (!isValidLength(document.createForm.policyDescription, 254))\r\n     return false;\r\n   return true;\r\n}\r\n\r\nfunction isValidLength(fieldName, maxLen) \r\n{\r\n if (fieldName.value != \"\") \r\n {\r\n   if (!isValidUTF8length(fieldName.value, maxLen)) \r\n   {\r\n     doPrompt(fieldName, InputFieldMax);\r\n     return false;\r\n   }\r\n  }\r\n return true;\r\n}\r\n</SCRIPT>\r\n\r\n\r\n</HEAD>\r\n<BODY ONLOAD=\"initializeState();\" class=\"content\">\r\n<H1>");
      out.print( UIUtil.toHTML((String) rb.get("newPolicy")) );
      out.write("</H1>\r\n ");
      // The form posts to CreatePolicyView, both on the final submit and on the repost done by
      // rePopulateActionGroups.
      out.write("\r\n<form name=\"createForm\" METHOD=\"POST\" ACTION=\"CreatePolicyView\">\r\n<TABLE>\r\n  ");
  // Name
      out.write("\r\n  <TR>\r\n    <TD ALIGN=\"LEFT\"><STRONG>");
      out.print( UIUtil.toHTML((String) rb.get("policyNameHeader")) );
      out.write("</STRONG> </TH></TR>\r\n  <TR>\r\n    <TD><INPUT size=\"70\" maxlength=\"128\" name=\"policyName\" value=\"\"></TD></TR>\r\n  ");
  // Display name
      out.write("<TR>\r\n    <TD ALIGN=\"LEFT\"><STRONG>");
      out.print( UIUtil.toHTML((String) rb.get("displayNameHeader")) );
      out.write("</STRONG> </TH></TR>\r\n  <TR>\r\n    <TD><INPUT size=\"70\" maxlength=\"128\" name=\"policyDisplayName\" value=\"\"></TD></TR>\r\n  ");
  // Description
      out.write("<TR>\r\n    <TD ALIGN=\"LEFT\"><STRONG>");
      out.print( UIUtil.toHTML((String) rb.get("policyDescriptionHeader")) );
      out.write("</STRONG></TH></TR>\r\n  <TR>\r\n    <TD><INPUT size=70 maxlength=\"254\" name=\"policyDescription\" value=\"\"></TD></TR>\r\n  ");
  // User group
      out.write("<TR>\r\n    <TD ALIGN=\"LEFT\"><STRONG>");
      out.print( UIUtil.toHTML((String) rb.get("policyUserGroupHeader")) );
      // Focusing the user-group text box moves focus to the Find button, so the group is filled in
      // only through the search panel; the matching id travels in the hidden userGroupId field.
      out.write("</STRONG></TH></TR>\r\n  <TR>\r\n    <TD><INPUT name=\"userGroup\" size=70 value=\"\" onFocus=\"document.createForm.find1.focus()\">\r\n        <input type=\"button\" value=\"");
      out.print( UIUtil.toHTML((String) rb.get("userGroupFindButton")) );
      out.write("\" name=\"find1\" onClick=\"goFind()\"></TD></TR>\r\n  ");
  // Resource group
      out.write("<TR>\r\n    <TD ALIGN=\"LEFT\"><STRONG>");
      out.print( UIUtil.toHTML((String) rb.get("policyResourceGroupHeader")) );
      out.write("</STRONG></TH></TR>\r\n  <TR>\r\n    <TD>\r\n       <SELECT name=\"resourceGroup\" onChange=\"rePopulateActionGroups()\">\r\n");
      // The empty "none" option is emitted, and selected, only when no valid resource group id
      // arrived, so validatePanelData rejects the form until a real group is picked.
      if (!resourceSet) {
      out.write("   \r\n       <OPTION value=\"\" selected>");
      out.print( rb.get("noneResourceGroup"));
      out.write("</OPTION>\r\n");
}
// Each resource group becomes one option whose value is its id and whose label is its HTML-escaped
// base name.
for (int rg=0; rg < resGroups.length; rg++) {
      out.write("\r\n       \r\n        <OPTION value=\"");
      out.print( resGroups[rg].getResourceGroupId().toString() );
      out.write("\"\r\n");

           // Marks the option whose id equals _rgId. With _rgId at -1, or an id not in the list,
           // no option gets SELECTED.
           if ( resGroups[rg].getResourceGroupId().intValue() == _rgId )
           {

      out.write("\r\n           SELECTED\r\n");

           }   

      out.write("\r\n        > ");
      out.print( UIUtil.toHTML(resGroups[rg].getResourceGroupBaseName()) );
      out.write("</OPTION>\r\n");
 } 

      out.write("\r\n        </SELECT>\r\n     </TD>\r\n  </TR>\r\n  ");
  // Action group(s)
      out.write("<TR>\r\n    <TD ALIGN=\"LEFT\"><STRONG>");
      out.print( UIUtil.toHTML((String) rb.get("policyActionGroupHeader")) );
      out.write("</STRONG></TH></TR>\r\n  <TR>\r\n    <TD>\r\n        <SELECT name=\"actionGroup\">\r\n");
      // Action groups are only listed once a resource group is known, because the action-group
      // bean is given that group's id.
      if (resourceSet)
      {
          
          // The action-group list is sorted by GROUPNAME under table alias T5.
          SortingAttribute actionGroupSorting = new PolicySortingAttribute(); 
          actionGroupSorting.setTableAlias("T5");
          actionGroupSorting.addSorting("GROUPNAME", true);   // Sort by name
          
  
      out.write("\r\n");

           boolean actionGroupBeanCreated = false;
           ActionGroupLightListBean actionGroupBean = null;
           // Uses the same page-scope look-up and create pattern as the resource-group bean, under
           // the name actionGroupListBean.
           synchronized (pageContext) {
             actionGroupBean = (ActionGroupLightListBean) pageContext.getAttribute( "actionGroupListBean" , PageContext.PAGE_SCOPE );
             if( actionGroupBean == null ){
               actionGroupBeanCreated = true;
               try {
               actionGroupBean = (ActionGroupLightListBean) Beans.instantiate(getClass().getClassLoader(),"com.ibm.commerce.accesscontrol.policyeditor.beans.ActionGroupLightListBean");
               } catch (ClassNotFoundException exc) {
                 throw new InstantiationException(exc.getMessage());
               } catch (Exception exc) {
               throw new ServletException(" Cannot create bean of class com.ibm.commerce.accesscontrol.policyeditor.beans.ActionGroupLightListBean", exc);
               }
               pageContext.setAttribute( "actionGroupListBean" , actionGroupBean , PageContext.PAGE_SCOPE );
             }
           }
       
      // On creation the bean gets request parameters, then languageId and the raw resourceGroupId
      // string, which has already parsed as an int at this point.
      if (actionGroupBeanCreated) {
      out.write("\r\n");
	// Initialize the bean properties
      JspRuntimeLibrary.introspect( actionGroupBean , request );
      out.write("\r\n");
	// Set the languageId property
      JspRuntimeLibrary.handleSetProperty( actionGroupBean , "languageId" , languageId );
      out.write("\r\n");
	// Set the resourceGroupId property
      JspRuntimeLibrary.handleSetProperty( actionGroupBean , "resourceGroupId" , resourceGroupId );
      out.write("\r\n");
      }
      out.write("\r\n");
	// Retrieve the data beans
      actionGroupBean.setSortAtt(actionGroupSorting);
 // Activation runs after the sort is set; its results fill the action-group options.
 DataBeanManager.activate(actionGroupBean, request); 
	// Return the found beans
 ActionGroupLightDataBean[] actionGroups = actionGroupBean.getActionGroupBeans(); 

           // The first action group is preselected. For example, groups with ids 5 and 9 give two
           // options with 5 selected; an empty array leaves the select with no options at all.
           for (int ag=0; ag < actionGroups.length; ag++) { 
        
      out.write("\r\n        <OPTION value=\"");
      out.print( actionGroups[ag].getActionGroupId().toString() );
      out.write("\"\r\n");
if (ag == 0) {
      out.write("\r\n         selected\r\n");
} 
      out.write("         \r\n        > ");
      out.print( UIUtil.toHTML(actionGroups[ag].getActionGroupBaseName()) );
      out.write("</OPTION>\r\n");

           }
        
  }
  else
  {
      
      // With no resource group chosen, a single empty "none" option stands in, so
      // validatePanelData reports a missing action group.
      out.write("\r\n        <OPTION  value=\"\" selected>");
      out.print( UIUtil.toHTML((String) rb.get("noneActionGroup")) );
      out.write("</OPTION> \r\n");

  }
          
      out.write(" \r\n      </SELECT>\r\n    </TD>\r\n  </TR>\r\n  ");
  // Relationship
      out.write("<TR>\r\n    <TD ALIGN=\"LEFT\"><STRONG>");
      out.print( rb.get("policyRelationshipHeader") );
      // The relation list always opens with a selected empty "none" option, so a relation stays
      // optional; this label and the policy-type text below are printed without HTML escaping.
      out.write("</STRONG></TH></TR>\r\n  <TR>\r\n    <TD><SELECT name=\"relation\"> \r\n        <OPTION  value=\"\" selected>");
      out.print( rb.get("noneRelation"));
      out.write("</OPTION> \r\n");
// Relations, like action groups, are queried only when a numeric resource group id arrived.
if (resourceSet) {
      

          // The relation list is sorted by RELATIONNAME under table alias T4.
          SortingAttribute relationSorting = new PolicySortingAttribute(); 
          relationSorting.setTableAlias("T4");
          relationSorting.addSorting("RELATIONNAME", true);   // Sort by name
          
  
      out.write("\r\n");

           boolean relationBeanCreated = false;
           RelationLightListBean relationBean = null;
           // Same page-scope look-up and create pattern, under the name relationListBean.
           synchronized (pageContext) {
             relationBean = (RelationLightListBean) pageContext.getAttribute( "relationListBean" , PageContext.PAGE_SCOPE );
             if( relationBean == null ){
               relationBeanCreated = true;
               try {
               relationBean = (RelationLightListBean) Beans.instantiate(getClass().getClassLoader(),"com.ibm.commerce.accesscontrol.policyeditor.beans.RelationLightListBean");
               } catch (ClassNotFoundException exc) {
                 throw new InstantiationException(exc.getMessage());
               } catch (Exception exc) {
               throw new ServletException(" Cannot create bean of class com.ibm.commerce.accesscontrol.policyeditor.beans.RelationLightListBean", exc);
               }
               pageContext.setAttribute( "relationListBean" , relationBean , PageContext.PAGE_SCOPE );
             }
           }
       
      // A new relation bean is configured from request parameters, then given languageId and
      // resourceGroupId.
      if (relationBeanCreated) {
      out.write("\r\n");
	// Initialize the bean properties
      JspRuntimeLibrary.introspect( relationBean , request );
      out.write("\r\n");
	// Set the languageId property
      JspRuntimeLibrary.handleSetProperty( relationBean , "languageId" , languageId );
      out.write("\r\n");
	// Set the resourceGroupId property
      JspRuntimeLibrary.handleSetProperty( relationBean , "resourceGroupId" , resourceGroupId );
      out.write("\r\n");
      }
      out.write("\r\n");
	// Retrieve the data beans
      relationBean.setSortAtt(relationSorting);
 // Activation fills the bean; each relation is then added after "none" without being selected.
 DataBeanManager.activate(relationBean, request); 
	// Return the found beans
 RelationLightDataBean[] relations = relationBean.getRelationBeans(); 

           // Each relation option's value is its id and its label is its HTML-escaped default
           // name.
           for (int r=0; r < relations.length; r++) { 
        
      out.write("\r\n        <OPTION value=\"");
      out.print( relations[r].getRelationId().toString() );
      out.write("\"> \r\n        ");
      out.print( UIUtil.toHTML(relations[r].getRelationDefaultName()) );
      out.write("</OPTION>\r\n");

           }
        
  }
          
      out.write(" \r\n       </SELECT>\r\n    </TD>\r\n </TR>\r\n");
// The checkbox sends the value 3 under policyType only when it is ticked, and its label comes from
// the policyDefaultOrg string.
String policyDefaultOrg = (String) rb.get("policyDefaultOrg");
      out.write("\r\n  <TR><TD ALIGN=\"LEFT\"><STRONG>");
      out.print( UIUtil.toHTML((String)rb.get("policyTypeHeader")) );
      out.write("</STRONG></TH></TR>\r\n  <TR><TD><INPUT TYPE=\"checkbox\" NAME=\"policyType\" VALUE=\"3\">");
      out.print( policyDefaultOrg );
      // The hidden fields carry userGroupId, filled by the search flow, and echo back
      // resourceGroupId, ownerId, viewname, ActionXMLFile and cmd. Every field except ownerId is
      // HTML-escaped when it is not null.
      out.write("\r\n    <TD>\r\n    </TD>\r\n  </TR>\r\n</TABLE>\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"userGroupId\" value=\"\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"resourceGroupId\" value=\"");
      out.print( resourceGroupId == null ? null : UIUtil.toHTML(resourceGroupId) );
      out.write("\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"ownerId\" VALUE=\"");
      out.print( ownerId );
      out.write("\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"viewname\" VALUE=\"");
      out.print( viewname == null ? null : UIUtil.toHTML(viewname) );
      out.write("\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"ActionXMLFile\" VALUE=\"");
      out.print( actionXMLFile == null ? null : UIUtil.toHTML(actionXMLFile) );
      out.write("\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"cmd\" VALUE=\"");
      out.print( cmdn == null ? null : UIUtil.toHTML(cmdn) );
      // After the form is built, the closing script puts focus on an empty policy name, then
      // restores saved values: after a resource-group repost, only the text, hidden and checkbox
      // fields; after a user-group search, those plus the action group and relation, matched by
      // option value.
      out.write("\">\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\nif(document.createForm.policyName.value == \"\")\r\n{\r\n  document.createForm.policyName.focus();\r\n}\r\n// Check if we are returning from repopulating the action group and relation drop downs\r\n// because the resource group was changed\r\nif(top.getData(\"POLICY_fromRepopulate\") != undefined && top.getData(\"POLICY_fromRepopulate\") != null)\r\n{\r\n  var fromRepopulate = null;\r\n  // Reset indicator\r\n  top.saveData(fromFind,\"POLICY_fromRepopulate\");\r\n  document.createForm.policyName.value = top.getData(\"POLICY_policyName\");\r\n  document.createForm.policyDisplayName.value = top.getData(\"POLICY_policyDisplayName\");\r\n  document.createForm.policyDescription.value = top.getData(\"POLICY_policyDescription\");\r\n  document.createForm.viewname.value = top.getData(\"POLICY_viewname\");\r\n  document.createForm.ActionXMLFile.value = top.getData(\"POLICY_ActionXMLFile\");\r\n  document.createForm.cmd.value = top.getData(\"POLICY_cmd\");\r\n  document.createForm.ownerId.value = top.getData(\"POLICY_ownerId\");\r\n  document.createForm.userGroupId.value = top.getData(\"POLICY_userGroupId\");\r\n  document.createForm.userGroup.value = top.getData(\"POLICY_userGroup\");\r\n   if(top.getData(\"POLICY_policyType\") == true)\r\n   {\r\n      document.createForm.policyType.checked = true;\r\n   }\r\n}\r\n// Check if we are returning from the user group find panel\r\nif(top.getData(\"POLICY_fromFind\") != undefined && top.getData(\"POLICY_fromFind\") != null)\r\n{\r\n  var fromFind = null;\r\n  var val;\r\n  var i;\r\n  // Reset indicator\r\n  top.saveData(fromFind,\"POLICY_fromFind\");\r\n  document.createForm.policyName.value = top.getData(\"POLICY_policyName\");\r\n  document.createForm.policyDisplayName.value = top.getData(\"POLICY_policyDisplayName\");\r\n  document.createForm.policyDescription.value = top.getData(\"POLICY_policyDescription\");\r\n  document.createForm.viewname.value = top.getData(\"POLICY_viewname\");\r\n  document.createForm.ActionXMLFile.value = top.getData(\"POLICY_ActionXMLFile\");\r\n  document.createForm.cmd.value = top.getData(\"POLICY_cmd\");\r\n  document.createForm.ownerId.value = top.getData(\"POLICY_ownerId\");\r\n  document.createForm.userGroupId.value = top.getData(\"POLICY_userGroupId\");\r\n  document.createForm.userGroup.value = top.getData(\"POLICY_userGroup\");\r\n  val = top.getData(\"POLICY_actionGroup\");\r\n  for (i = 0; i < document.createForm.actionGroup.options.length; i++)\r\n  {\r\n   if(document.createForm.actionGroup.options[i].value == val)\r\n   {\r\n      document.createForm.actionGroup.selectIndex = i;\r\n      document.createForm.actionGroup.options[i].selected = true;\r\n      break;\r\n   }\r\n  }\r\n  val = top.getData(\"POLICY_relation\");\r\n  for (i = 0; i < document.createForm.relation.options.length; i++)\r\n  {\r\n   if(document.createForm.relation.options[i].value == val)\r\n   {\r\n      document.createForm.relation.selectIndex = i;\r\n      document.createForm.relation.options[i].selected = true;\r\n      break;\r\n   }\r\n  }\r\n    if(top.getData(\"POLICY_policyType\") == true)\r\n    {\r\n       document.createForm.policyType.checked = true;\r\n    }\r\n}\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n\r\n");
} catch (Exception ex) { ExceptionHandler.displayJspException(request, response, ex); }
      // Trailing blank lines written after the inner try, whether or not it caught an exception.
      out.write("\r\n\r\n");
    } catch( Throwable pre_t ) {
      // Buffered output that has not been sent yet is discarded, so the error page does not follow
      // a half-written panel; the page context then handles the throwable.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null)
        pageContext.handlePageException(pre_t);
    } finally {
      // Releases any tag handlers left on tagStack, then hands the page context back to the
      // factory, which only happens when the factory was obtained.
      while (!tagStack.empty())
        ((Tag)tagStack.pop()).release();
      if ( _jspxFactory  != null )
         _jspxFactory .releasePageContext( pageContext );
    }
  }
}
